/*
 * Parses a "guard" DOM element whose children are or, and, and event predicates into a list of
 * ICGuardContent, and writes it back as DOM. Constructors and setup overloads all reach init. init
 * walks an RStack over the element and hands each top element to the factory method of the first
 * predicate type whose isMatch accepts it. isMatch checks the same grammar without building
 * objects, and makeElement emits the children in list order under a new guard element.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CGuard implements java.io.Serializable {
    // コンストラクタ
    public CGuard() {
    }
    public CGuard( RStack rstack ) {
        setup( rstack );
    }
    public CGuard( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CGuard( Element relm ) {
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
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );

       content.clear();
       // Tries or, then and, then event, and the continue restarts the tests for the next element.
       // The first element that none of them accept hits break, so it and everything after it are
       // skipped.
       while( !rstack.isEmptyElement() ) {
          if( COrGuardPredicate.isMatch( rstack ) ) {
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
       Element relm = rdoc.createElement( "guard" );

       int iCount = content.size();
       for( int lpc1=0; lpc1 < iCount; lpc1++ ){
            // Each entry came from addContent or setContent, so the ICGuardContent cast holds for
            // all of them.
            ICGuardContent relm_sub = (ICGuardContent) content.get( lpc1 );
            relm_sub.makeElement( relm );
       }

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private List content = new ArrayList();
    public final ICGuardContent[] getContent() {
       ICGuardContent[] arrayOfICGuardContent = new ICGuardContent[ content.size() ];
       return ((ICGuardContent[]) content.toArray(arrayOfICGuardContent ));
    }
    public final void setContent( ICGuardContent[] arrayOfICGuardContent ) {
       content.clear();
       content.addAll( Arrays.asList( arrayOfICGuardContent ));
    }
    public final void addContent( ICGuardContent value ) {
       content.add( value );
    }

    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"guard".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );

        // The || stops at the first isMatchHungry that pops an element, and the loop ends when
        // none match or the stack is empty. The guard matches only if the stack was fully used: an
        // or followed by an event gives true, while an unknown tag stays on the stack and gives
        // false.
        while( !rstack.isEmptyElement() && 
              ( COrGuardPredicate.isMatchHungry( rstack ) ||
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
