/*
 * Models an "or" predicate that holds nested or, and, and event predicates, parsing them from DOM
 * and writing them back. It implements the or, and, and guard content interfaces, so the same
 * object can sit under a guard, an and, or another or. init recurses through the factory: an or
 * child is built by createCOrGuardPredicate, whose own setup then parses that child's children.
 * isMatch walks the same grammar recursively to decide whether a whole subtree fits.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class COrGuardPredicate implements java.io.Serializable, ICOrGuardPredicateContent, ICAndGuardPredicateContent, ICGuardContent {
    // コンストラクタ
    public COrGuardPredicate() {
    }
    public COrGuardPredicate( RStack rstack ) {
        setup( rstack );
    }
    public COrGuardPredicate( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public COrGuardPredicate( Element relm ) {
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
        setup( rstack.popElement() );
    }
    /**
     * Clearing content first means a repeated setup rebuilds the list from the new element.
     */
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );

       content.clear();
       while( !rstack.isEmptyElement() ) {
          // The dispatch order is the same as in CGuard: or, then and, then event. The first child
          // that none of them accept ends parsing, and the children after it are dropped.
          if( isMatch( rstack ) ) {
             addContent( fctry.createCOrGuardPredicate( rstack ) ); continue;
          }
          if( CAndGuardPredicate.isMatch( rstack ) ) {
             addContent( fctry.createCAndGuardPredicate( rstack ) ); continue;
          }
          if( CEventGuardPredicate.isMatch( rstack ) ) {
             addContent( fctry.createCEventGuardPredicate( rstack ) ); continue;
          }
          break;
       }
    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "or" );

       int iCount = content.size();
       for( int lpc1=0; lpc1 < iCount; lpc1++ ){
            // The cast relies on every entry having been added through the typed adders.
            ICOrGuardPredicateContent relm_sub = (ICOrGuardPredicateContent) content.get( lpc1 );
            relm_sub.makeElement( relm );
       }

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private List content = new ArrayList();
    /**
     * The array is new on each call, so callers may change it without touching this predicate's
     * list.
     */
    public final ICOrGuardPredicateContent[] getContent() {
       ICOrGuardPredicateContent[] arrayOfICOrGuardPredicateContent = new ICOrGuardPredicateContent[ content.size() ];
       return ((ICOrGuardPredicateContent[]) content.toArray(arrayOfICOrGuardPredicateContent ));
    }
    public final void setContent( ICOrGuardPredicateContent[] arrayOfICOrGuardPredicateContent ) {
       content.clear();
       content.addAll( Arrays.asList( arrayOfICOrGuardPredicateContent ));
    }
    public final void addContent( ICOrGuardPredicateContent value ) {
       content.add( value );
    }

    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"or".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );

        // isMatchHungry here is this class's own, so nested or elements are checked all the way
        // down before being popped. An or holding an and and an event matches; an or holding a
        // post does not, because the post stays on the stack.
        while( !rstack.isEmptyElement() && ( isMatchHungry( rstack ) ||
                CAndGuardPredicate.isMatchHungry( rstack ) ||
                CEventGuardPredicate.isMatchHungry( rstack ) ) ){ }

        if( !rstack.isEmptyElement() )
            return false;

        return true;
    }
    public static boolean isMatch( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        return isMatch( relm );
    }
    public static boolean isMatchHungry( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        if( isMatch( relm ) ) {
            rstack.popElement();
            return true;
        }

        return false;
    }    
}
