/*
 * Reads and writes one leaf entry element holding two attributes: relaxerContext as text and
 * viewHTML as a URL. Every constructor and setup overload ends in init, which reads both
 * attributes from the element. The RStack forms first consume the element at the cursor.
 * makeElement does the reverse, building a new entry element under a parent node. The static
 * isMatch methods test whether an element fits, and isMatchHungry advances the cursor only when it
 * does.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A leaf "entry" element: the Relaxer context and the URL of the HTML page that shows it, both
 * attributes.
 */
public class Entry implements java.io.Serializable {
    // コンストラクタ
    public Entry() {
    }
    /**
     * Consumes the element at the cursor, so the caller's RStack moves past this entry.
     */
    public Entry( RStack rstack ) throws MalformedURLException {
        setup( rstack );
    }
    public Entry( Document rdoc ) throws MalformedURLException {
        setup( rdoc.getDocumentElement() );
    }
    public Entry( Element relm ) throws MalformedURLException {
        setup( relm );
    }

    // セットアップ
    public void setup( Document rdoc ) throws MalformedURLException {
        setup( rdoc.getDocumentElement() );
    }
    public void setup( Element relm ) throws MalformedURLException {
        init( relm );
    }
    public void setup( RStack rstack ) throws MalformedURLException {
        setup( rstack.popElement() );
    }
    /**
     * viewHTML is a URL, or a file name taken relative to the current directory.
     */
    private void init( Element relm ) throws MalformedURLException {
       RStack rstack = new RStack( relm );

       relaxerContext = URelaxer.getAttributePropertyAsString( relm, "relaxerContext" );
       viewHTML = URelaxer.makeURL( URelaxer.getAttributePropertyAsString( relm, "viewHTML" ) );
    }

    // ドキュメント出力
    public void makeElement( Node rparent ) {
       // A Document has no owner document, so a Document parent is used directly and any other
       // node supplies its owner.
       Document rdoc;
       if( rparent instanceof Document )
          rdoc = (Document) rparent;
       else
          rdoc = rparent.getOwnerDocument();
       Element relm = rdoc.createElement( "entry" );

       URelaxer.setAttributePropertyByString( relm, "relaxerContext", relaxerContext );
       URelaxer.setAttributePropertyByString( relm, "viewHTML", viewHTML.toExternalForm() );

       rparent.appendChild( relm );
    }

    // Getter/Setter/Adder等
    private String relaxerContext;
    public final String getRelaxerContext() {
       return relaxerContext;
    }
    public final void setRelaxerContext( String value ) {
       relaxerContext = value;
    }
    private URL viewHTML;
    public final URL getViewHTML() {
       return viewHTML;
    }
    public final void setViewHTML( URL value ) {
       viewHTML = value;
    }

    /**
     * An entry must have no child elements.
     */
    public static boolean isMatch( Element relm ) {
        String strElem = relm.getTagName();
        if( !"entry".equals( strElem ) ) return false;
        RStack rstack = new RStack( relm );


        if( !rstack.isEmptyElement() )
            return false;

        return true;
    }
    public static boolean isMatch( RStack rstack ) {
        // Peeks without consuming, so the test leaves the cursor where it was whatever the result.
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        return isMatch( relm );
    }
    public static boolean isMatchHungry( RStack rstack ) {
        Element relm = rstack.peekElement();
        if( relm == null ) return false;

        // Only a match pops the element; on a miss the cursor stays put for the next candidate.
        if( isMatch( relm ) ) {
            rstack.popElement();
            return true;
        }

        return false;
    }    
}
