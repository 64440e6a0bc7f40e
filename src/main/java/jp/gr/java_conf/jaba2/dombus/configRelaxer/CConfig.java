package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The root of a configuration. The tree reads none of its content, so it keeps no data.
 */
public class CConfig implements java.io.Serializable {
    // コンストラクタ
    public CConfig() {
    }
    public CConfig( RStack rstack ) {
        setup( rstack );
    }
    public CConfig( Document rdoc ) {
        setup( rdoc.getDocumentElement() );
    }
    public CConfig( Element relm ) {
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
        // popElement takes the root off the caller's stack, so that stack moves past it even
        // though nothing is read.
        setup( rstack.popElement() );
    }
    /**
     * The factory and rstack are unused here; nothing of the root is kept.
     */
    private void init( Element relm ) {
       IConfigFileFactory fctry = ConfigFileFactory.getFactory();

       RStack rstack = new RStack( relm );
    }
}
