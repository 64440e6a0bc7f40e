package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A "contextRef" element. The tree reads none of its content, so it keeps no data.
 */
public class CContextRef implements java.io.Serializable {
    // コンストラクタ
    public CContextRef() {
    }
    public CContextRef( RStack rstack ) {
        setup( rstack );
    }
    public CContextRef( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CContextRef( Element relm ) {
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
        // popElement takes the element off the caller's stack, so that stack moves past it even
        // though nothing is read.
        setup( rstack.popElement() );
    }
    /**
     * The factory and rstack are unused here; nothing of the element is kept.
     */
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );
    }
}
