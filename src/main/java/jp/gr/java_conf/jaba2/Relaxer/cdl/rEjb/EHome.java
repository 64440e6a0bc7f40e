/*
 * Binds a home XML element to an object holding its text content and an optional id attribute. All
 * constructors and setup overloads lead to init(Element). File, URI, URL, stream, source and
 * reader inputs pass through a DOM Document parsed by UJAXP first. makeElement rebuilds the
 * element under a given DOM parent, and makeTextElement writes it out as escaped markup to a
 * StringBuffer or PrintWriter. The static isMatch methods test whether an element, or the top of
 * an RStack, is a home element with no child elements, and isMatchHungry also pops it on success.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EHome
    implements Serializable
{

    /**
     * Relaxer code
     */
    
    private String content_;
    /**
     * content_ and id_ are both replaced on each init; only id_ is left out of the output when it
     * is null.
     */
    private String id_;
    
    
    
    /**
     * Constructor without args
     */
    public EHome()
    {
    }
    
    
    /**
     * Constructor setup from RStack
     */
    public EHome( RStack stack )
    {
        // setup(RStack) pops the top element, so the caller's stack moves past it.
        setup( stack );
    }
    
    
    /**
     * Constructor setup from Document
     */
    public EHome( Document doc )
    {
        // The document's root element is what gets read.
        setup( doc.getDocumentElement() );
    }
    
    
    /**
     * Constructor setup from Element
     */
    public EHome( Element element )
    {
        setup( element );
    }
    
    
    /**
     * Constructor setup from File
     */
    public EHome( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( file );
    }
    

    /**
     * Constructor setup from URI
     */
    public EHome( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( uri );
    }

    
    /**
     * Constructor setup from URL
     */
    public EHome( URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    
    /**
     * Constructor setup from InputStream
     */
    public EHome( InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( in );
    }
    
    
    /**
     * Constructor setup from InputSource
     */
    public EHome( InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    
    /**
     * Constructor setup from Reader
     */
    public EHome( Reader reader )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( reader );
    }
    
    
    /**
     * Setup from Document
     */
    public void setup( Document doc )
    {
        setup( doc.getDocumentElement() );
    }
    

    /**
     * Setup From Element
     */
    public void setup( Element element )
    {
        init( element );
    }
    

    /**
     * Setup from RStack
     */
    public void setup( RStack stack )
    {
        // The popped element is read without a tag check, so a parent parser usually tests
        // isMatch(stack) first.
        setup( stack.popElement() );
    }
    

    /**
     * Initialization from Element
     */
    private void init( Element element )
    {
        // Reads the element text into content_ and the id attribute into id_, overwriting any
        // previous values.
        new RStack( element );
        
        /**
         * element property
         */
        content_ =
            URelaxer.getElementPropertyAsString( element );
        
        /**
         * attribute property 'id'
         */
        id_ =
            URelaxer.getAttributePropertyAsString( element, "id" );
        

    }

    
    /**
     * Make element for this instance.
     */
    public void makeElement( Node parent )
    {
        // When the parent is the Document itself, as from makeDocument, its getOwnerDocument is
        // null, hence this branch.
        Document doc =
            (parent instanceof Document)
            ? ((Document)parent)
            : parent.getOwnerDocument();
       
        Element element =
            doc.createElement( "home" );
        
        
        /**
         * element property
         */
        URelaxer.setElementPropertyByString( element, content_ );
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(
                element, "id", id_ );
        }
        
        
        
        // The finished element is appended as the parent's last child.
        parent.appendChild( element );
    }
    
    
    /**
     * Setup from File
     */
    public void setup( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        // File input is converted to a URL and parsed the same way as a URL.
        setup( file.toURL() );
    }
    
    
    /**
     * Setup from URI
     */
    public void setup( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parsing completes before init runs, so a thrown exception leaves the fields unchanged.
        setup( UJAXP.getDocument( uri, 1 ) );
    }
    
    
    /**
     * Setup from URL
     */
    public void setup( URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( url, 1 ) );
    }
    
    
    /**
     * Setup from InputStream
     */
    public void setup( InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( in, 1 ) );
    }
    
    
    /**
     * Setup from InputSource
     */
    public void setup( InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( is, 1 ) );
    }
    
    
    /**
     * Setup from Reader
     */
    public void setup( Reader reader )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( reader, 1 ) );
    }
    
    
    /**
     * Make new Document.
     */
    public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException
    {
        org.w3c.dom.Document root = UJAXP.makeDocument();
        
        // Builds home as the root element of a fresh Document.
        makeElement( root );
        
        return root;
    }
    
    
    
    /**
     * property accessor for element-content
     */
    public final String getContent()
    {
        return content_;
    }
    
    
    /**
     * property accessor for element-content
     */
    public final void setContent( String content )
    {
        content_ = content;
    }
    
    
    /**
     * property accessor for 'id'
     */
    public final String getId()
    {
        return id_;
    }
    
    
    /**
     * property accessor for 'id'
     */
    public final void setId( String id )
    {
        id_ = id;
    }
    
    
    /**
     * Make text element.
     */
    public String makeTextDocument()
    {
        // Yields only the home markup, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        // With no characters needing escaping, an id of h and content of X give <home
        // id="h">X</home>.
        buffer.append( "<home" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            buffer.append( " id=\"" );
            buffer.append( URelaxer.escapeAttrQuot(getId()) );
            buffer.append( "\"" );
        }
        
        
        buffer.append( ">" );
        // Text goes through escapeCharData, while the id attribute uses escapeAttrQuot since it
        // sits inside double quotes.
        buffer.append( URelaxer.escapeCharData(getContent()) );
        buffer.append( "</home>" );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( PrintWriter buffer )
    {
        // Mirrors the StringBuffer overload on a PrintWriter; flushing is left to the caller.
        buffer.print( "<home" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot(getId()) );
            buffer.print( "\"" );
        }
        
        
        buffer.print( ">" );
        buffer.print( URelaxer.escapeCharData(getContent()) );
        buffer.print( "</home>" );
    }
    
    
    
    public String getIdAsString()
    {
        // Delegates to URelaxer.getString.
        return URelaxer.getString( getId() );
    }
    
    
    public void setIdByString( String string )
    {
        // Stores the string as is, just like setId.
        setId( string );
    }
    
    
    /**
     * Structure binder.
     */
    public static boolean isMatch( Element element )
    {
        /**
         * URelaxer.isTargetElement( 'home' )
         */
        if (false
            || !URelaxer.isTargetElement(
                element, "home" ) )
        {
            // A tag other than home fails immediately.
            return false;
        }
        
        
        // A separate stack, so the check never consumes from the caller's stack.
        RStack target = new RStack( element );
        
        
        
        /** 9-regexp: <end /> */
        {
            if (!target.isEmptyElement()) {
                // Any child element makes the match fail; only text content is allowed.
                return false;
            }
        }
        
        return true;
    }
    
    
    public static boolean isMatch( RStack stack )
    {
        // A null from peekElement means the stack has no element, which counts as no match.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch( element );
        }
    }
    
    public static boolean isMatchHungry( RStack stack )
    {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        } else if ( isMatch( element ) ) {
            // The pop happens only on success, so a failed probe leaves the stack as it was.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
