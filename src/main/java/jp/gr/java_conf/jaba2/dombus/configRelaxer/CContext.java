package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A leaf "context" element. The tree reads nothing from it beyond its tag, so it keeps no data.
 */
public class CContext implements java.io.Serializable {
    // コンストラクタ
    public CContext() {
    }
    public CContext( RStack rstack ) {
        setup( rstack );
    }
    public CContext( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CContext( Element relm ) {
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
        // Pops the element, so the caller's stack moves past it even though nothing is read.
        setup( rstack.popElement() );
    }
    /**
     * The factory and rstack are unused here; nothing of the element is kept.
     */
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );
    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       Document rdoc;
       // A Document has no owner document, so it serves as its own factory.
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       // Always written as an empty element, which is the only form isMatch accepts.
       Element relm = rdoc.createElement( "context" );

       rparent.appendChild( relm );
    }

    /**
     * A context must have no child elements. Any child element makes it fail to match.
     */
    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"context".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );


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
            // Pops only on a match, so a failed attempt leaves the stack unchanged for the
            // caller's next try.
            rstack.popElement();
            return true;
        }

        return false;
    }    
}
