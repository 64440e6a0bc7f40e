/*
 * Binds an "event" element to an object that holds its label attribute, and writes it back out.
 * Every constructor and setup overload ends in init, which reads the label; the RStack overloads
 * pop the element first, so they consume it from the parent's cursor. The static isMatch methods
 * test an element without building anything, and isMatchHungry pops it only when it matches.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A leaf "event" element inside a guard, an "and" or an "or", carrying only a label attribute.
 */
public class CEventGuardPredicate implements java.io.Serializable, ICGuardContent, ICAndGuardPredicateContent, ICOrGuardPredicateContent {
    // コンストラクタ
    public CEventGuardPredicate() {
    }
    public CEventGuardPredicate( RStack rstack ) {
        setup( rstack );
    }
    public CEventGuardPredicate( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CEventGuardPredicate( Element relm ) {
        setup( relm );
    }

    // セットアップ
    public void setup( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public void setup( Element relm ) {
        init( relm );
    }
    public void setup( RStack rstack ) {
        // Popping moves the parent's cursor past this element, so the next sibling is the one
        // looked at next.
        setup( rstack.popElement() );
    }
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );

       label = URelaxer.getAttributePropertyAsString( relm, "label" );
    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       // A Document is its own owner, and getOwnerDocument on a Document returns null, so the
       // parent is used directly in that case.
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "event" );

       URelaxer.setAttributePropertyByString( relm, "label", label );

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private String label;
    public final String getLabel() {
       return label;
    }
    public final void setLabel( String value ) {
       label = value;
    }

    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"event".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );


        // An event may not have child elements; one child, e.g. a nested "event", makes the match
        // fail.
        if( !rstack.isEmptyElement() )
            return false;

        return true;
    }
    public static boolean isMatch( RStack rstack ) {
        // With no element left under the cursor the peek gives null, and the match fails without
        // looking further.
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        return isMatch( relm );
    }
    public static boolean isMatchHungry( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        // The element is popped only on success, so a failed test leaves the cursor where it was
        // for the next candidate.
        if( isMatch( relm ) ) {
            rstack.popElement();
            return true;
        }

        return false;
    }    
}
