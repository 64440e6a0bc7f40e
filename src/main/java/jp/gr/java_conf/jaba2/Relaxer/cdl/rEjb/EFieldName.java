/*
 * Binds a field-name XML element to an object holding its text content and an optional id
 * attribute. Each constructor and setup overload reaches init(Element). File, URI, URL, stream,
 * source and reader inputs are first parsed into a DOM Document with UJAXP, and an RStack input
 * has its top element popped. makeElement writes the data back as a DOM element, and the two
 * makeTextElement overloads write it as markup text. The static isMatch methods let an enclosing
 * class's parser test for a field-name element, and isMatchHungry also pops it from that parser's
 * RStack on success.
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

public class EFieldName
    implements Serializable
{

    /**
     * Relaxer code
     */
    
    private String content_;
    /**
     * content_ holds the element's text; id_ is the only attribute kept, and it is written back
     * only when non-null.
     */
    private String id_;
    
    
    
    /**
     * Constructor without args
     */
    public EFieldName()
    {
    }
    
    
    /**
     * Constructor setup from RStack
     */
    public EFieldName( RStack stack )
    {
        // Consumes the top element of the caller's stack through setup(RStack).
        setup( stack );
    }
    
    
    /**
     * Constructor setup from Document
     */
    public EFieldName( Document doc )
    {
        // Parses the document's root element, so the root itself is expected to be a field-name.
        setup( doc.getDocumentElement() );
    }
    
    
    /**
     * Constructor setup from Element
     */
    public EFieldName( Element element )
    {
        setup( element );
    }
    
    
    /**
     * Constructor setup from File
     */
    public EFieldName( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( file );
    }
    

    /**
     * Constructor setup from URI
     */
    public EFieldName( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( uri );
    }

    
    /**
     * Constructor setup from URL
     */
    public EFieldName( URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    
    /**
     * Constructor setup from InputStream
     */
    public EFieldName( InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( in );
    }
    
    
    /**
     * Constructor setup from InputSource
     */
    public EFieldName( InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    
    /**
     * Constructor setup from Reader
     */
    public EFieldName( Reader reader )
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
        // The popped element is parsed whatever its tag, so callers normally check isMatch(stack)
        // first.
        setup( stack.popElement() );
    }
    

    /**
     * Initialization from Element
     */
    private void init( Element element )
    {
        // init overwrites both content_ and id_ from the element, so a repeated setup fully
        // replaces the earlier values.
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
        // A Document parent, as passed by makeDocument, has a null owner document, so it is used
        // directly.
        Document doc =
            (parent instanceof Document)
            ? ((Document)parent)
            : parent.getOwnerDocument();
       
        Element element =
            doc.createElement( "field-name" );
        
        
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
        
        
        
        // The element is attached to the parent only once its content and attribute are in place.
        parent.appendChild( element );
    }
    
    
    /**
     * Setup from File
     */
    public void setup( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        // A File is converted to a URL and parsed along the URL path.
        setup( file.toURL() );
    }
    
    
    /**
     * Setup from URI
     */
    public void setup( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        // A failure while parsing throws before init runs, so the fields keep their old values.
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
        
        // The field-name element becomes the root of the newly created Document.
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
        // Returns just the field-name markup, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        // With content and id that need no escaping, an id of f1 and content of name give
        // <field-name id="f1">name</field-name>. The id attribute is left out when id_ is null.
        buffer.append( "<field-name" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            buffer.append( " id=\"" );
            buffer.append( URelaxer.escapeAttrQuot(getId()) );
            buffer.append( "\"" );
        }
        
        
        buffer.append( ">" );
        // Content is escaped with escapeCharData for element text, unlike the attribute, which
        // uses escapeAttrQuot.
        buffer.append( URelaxer.escapeCharData(getContent()) );
        buffer.append( "</field-name>" );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( PrintWriter buffer )
    {
        // Produces the same output as the StringBuffer overload, printed straight to the writer
        // without flushing.
        buffer.print( "<field-name" );
        
        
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
        buffer.print( "</field-name>" );
    }
    
    
    
    public String getIdAsString()
    {
        // Goes through URelaxer.getString rather than returning id_ directly.
        return URelaxer.getString( getId() );
    }
    
    
    public void setIdByString( String string )
    {
        // The string is stored as given, the same as setId.
        setId( string );
    }
    
    
    /**
     * Structure binder.
     */
    public static boolean isMatch( Element element )
    {
        /**
         * URelaxer.isTargetElement( 'field-name' )
         */
        if (false
            || !URelaxer.isTargetElement(
                element, "field-name" ) )
        {
            // A wrong tag name returns false before the children are examined.
            return false;
        }
        
        
        // A new stack over the element's children; checking here never consumes from the caller's
        // stack.
        RStack target = new RStack( element );
        
        
        
        /** 9-regexp: <end /> */
        {
            // The content model allows no child elements, so any element child makes the match
            // fail; text content is not checked.
            if (!target.isEmptyElement()) {
                return false;
            }
        }
        
        return true;
    }
    
    
    public static boolean isMatch( RStack stack )
    {
        // Peeks only; when the stack holds no element, the answer is false.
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
            // The pop happens only after a successful match, so a failed probe leaves the caller's
            // stack untouched.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
