/*
 * Binds an exclude-list XML element to an object holding an id attribute, an optional EDescription
 * and an ordered list of EMethod children. Every constructor and setup overload ends in
 * init(Element). Sources such as files, URLs, streams and readers are first parsed into a Document
 * through UJAXP, and an RStack passed in has its top element popped. init walks the children with
 * an RStack, and each child constructor consumes what it matched. makeElement and the
 * makeTextElement overloads write the same data back out as DOM nodes or as markup text. The
 * static isMatch methods check the content model, and isMatchHungry also consumes the element, for
 * an enclosing class's parser.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EExcludeList
    implements Serializable
{

    /**
     * Relaxer code
     */
    
    private String id_;
    private EDescription description_;
    /**
     * EMethod objects in document order; the list is created with the instance and is only cleared
     * and refilled, so the reference itself is never null.
     */
    private List method_ = new ArrayList();
    
    
    
    /**
     * Constructor without args
     */
    public EExcludeList()
    {
    }
    
    
    /**
     * Constructor setup from RStack
     */
    public EExcludeList( RStack stack )
    {
        // Goes through setup(RStack), which pops the element off the caller's stack, so the
        // caller's stack moves past this exclude-list.
        setup( stack );
    }
    
    
    /**
     * Constructor setup from Document
     */
    public EExcludeList( Document doc )
    {
        setup( doc.getDocumentElement() );
    }
    
    
    /**
     * Constructor setup from Element
     */
    public EExcludeList( Element element )
    {
        setup( element );
    }
    
    
    /**
     * Constructor setup from File
     */
    public EExcludeList( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( file );
    }
    

    /**
     * Constructor setup from URI
     */
    public EExcludeList( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( uri );
    }

    
    /**
     * Constructor setup from URL
     */
    public EExcludeList( URL url )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    
    /**
     * Constructor setup from InputStream
     */
    public EExcludeList( InputStream in )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( in );
    }
    
    
    /**
     * Constructor setup from InputSource
     */
    public EExcludeList( InputSource is )
        throws IOException, SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    
    /**
     * Constructor setup from Reader
     */
    public EExcludeList( Reader reader )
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
        // popElement consumes the element, so callers usually test isMatch(stack) first; otherwise
        // whatever element is on top gets parsed as an exclude-list.
        setup( stack.popElement() );
    }
    

    /**
     * Initialization from Element
     */
    private void init( Element element )
    {
        // This stack runs over the element's children in order; each child constructor given the
        // stack pops what it reads, so later checks see the next sibling.
        RStack stack = new RStack( element );
        
        /**
         * attribute property 'id'
         */
        id_ =
            URelaxer.getAttributePropertyAsString( element, "id" );
        

        /**
         * element <description />
         */
        if (EDescription.isMatch( stack )) {
            // When no description matches, description_ keeps whatever value it held before, while
            // method_ below is cleared on every init.
            setDescription( new EDescription(stack) );
        }
        
        
        /**
         * element <method />
         */
        method_.clear();
        // method_ is cleared just before this loop, so a repeated setup replaces the methods
        // instead of appending to them. The loop stops at the first child that is not a method, or
        // at the end, and init does not look at anything left over; isMatch is the check for the
        // full sequence.
        while(        true
               &&    !stack.isEmptyElement()
               &&     EMethod.isMatch( stack ) )
        {
            addMethod(  new EMethod( stack ) );
        }
    }

    
    /**
     * Make element for this instance.
     */
    public void makeElement( Node parent )
    {
        // makeDocument passes the Document itself, and a Document's getOwnerDocument is null, so
        // that case needs its own branch.
        Document doc =
            (parent instanceof Document)
            ? ((Document)parent)
            : parent.getOwnerDocument();
       
        Element element =
            doc.createElement( "exclude-list" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            // The id attribute is written only when it has been set.
            URelaxer.setAttributePropertyByString(
                element, "id", id_ );
        }
        
        
        /**
         * element <description />
         */
        if (description_ != null) {
            description_.makeElement( element );
        }
        
        
        /**
         * element <method />
         */
        {
            // Methods are appended after the description and in list order, which is the order
            // isMatch requires when the result is read back.
            int size = method_.size();
            
            for ( int i=0; i<size; i++ ) {
                EMethod value =
                    (EMethod)method_.get( i );
                
                value.makeElement( element );
            }
        }
     
        // The element is attached only after all its children are built.
        parent.appendChild( element );
    }
    
    
    /**
     * Setup from File
     */
    public void setup( File file )
        throws IOException, SAXException, ParserConfigurationException
    {
        // A File is turned into a URL and then follows the URL parsing path.
        setup( file.toURL() );
    }
    
    
    /**
     * Setup from URI
     */
    public void setup( String uri )
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parsing happens before init runs, so a parse exception leaves the object's fields as
        // they were.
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
        // A new Document is created, and makeElement takes the Document branch, so exclude-list
        // becomes its root element.
        org.w3c.dom.Document root = UJAXP.makeDocument();
        
        makeElement( root );
        
        return root;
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
     * element accessor for <description />
     */
    public final EDescription getDescription()
    {
        return description_;
    }
    
    
    /**
     * element accessor for <description />
     */
    public final void setDescription( EDescription description )
    {
        description_ = description;
    }
    
    
    /**
     * element accessor for <method />
     */
    public final EMethod[] getMethod()
    {
        EMethod[] array = new EMethod[ method_.size() ];
        // The array is allocated at exactly the list size, so toArray fills and returns that same
        // array. Changing the array does not change the list, but the EMethod objects themselves
        // are shared.
        return (EMethod[])method_.toArray( array );
    }
    
    
    /**
     * element setter for <method />
     */
    public final void setMethod( EMethod[] method )
    {
        // The list is cleared first, so a null array empties it before Arrays.asList throws
        // NullPointerException.
        method_.clear();
        method_.addAll( Arrays.asList( method ) );
    }
    
    
    /**
     * element setter for <method />
     */
    public final void setMethod( EMethod method )
    {
        method_.clear();
        // Replaces the whole list with this one method; use addMethod to append instead.
        method_.add( method );
    }
        
    
    /**
     * element adder for <method />
     */
    public final void addMethod( EMethod method )
    {
        method_.add( method );
    }
    
    
    /**
     * element count for <method />
     */
    public final int getMethodCount()
    {
        // Gives the valid index range for getMethod(int) and setMethod(int, EMethod): 0 to
        // getMethodCount() - 1.
        return method_.size();
    }
    

    /**
     * element accessor for <method />
     */
    public final EMethod getMethod( int index )
    {
        // Throws IndexOutOfBoundsException for an index outside the current list.
        return (EMethod)method_.get( index );
    }
    

    /**
     * element setter for <method />
     */
    public final void setMethod( int index, EMethod method )
    {
        // List.set only replaces an existing position and never grows the list, so index must
        // already be below getMethodCount().
        method_.set( index, method );
    }
    

    /**
     * Make text element.
     */
    public String makeTextDocument()
    {
        // The result is the exclude-list markup alone, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        // The opening tag is always closed with a separate end tag, even with no children; an id
        // of x and no children gives <exclude-list id="x"></exclude-list>.
        buffer.append( "<exclude-list" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            buffer.append( " id=\"" );
            // The id is escaped with escapeAttrQuot because it is written between double quotes.
            buffer.append( URelaxer.escapeAttrQuot(getId()) );
            buffer.append( "\"" );
        }
        
        
        buffer.append( ">" );
        
        
        /**
         * element <description />
         */
        if (description_ != null) {
            description_.makeTextElement( buffer );
        }
        
        
        /**
         * element <method />
         */
        {
            int size = method_.size();
            
            for ( int i=0; i<size; i++ ) {
                EMethod value =
                    (EMethod)method_.get( i );
                
                value.makeTextElement( buffer );
            }
        }
     
        buffer.append( "</exclude-list>" );
    }
    
    
    /**
     * Make text element.
     */
    public void makeTextElement( PrintWriter buffer )
    {
        // Writes the same sequence as the StringBuffer overload; this method does not flush the
        // writer.
        buffer.print( "<exclude-list" );
        
        
        /**
         * attribute property 'id'
         */
        if (id_ != null) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot(getId()) );
            buffer.print( "\"" );
        }
        
        
        buffer.print( ">" );
        
        
        /**
         * element <description />
         */
        if (description_ != null) {
            description_.makeTextElement( buffer );
        }
        
        
        /**
         * element <method />
         */
        {
            int size = method_.size();
            
            for ( int i=0; i<size; i++ ) {
                EMethod value =
                    (EMethod)method_.get( i );
                
                value.makeTextElement( buffer );
            }
        }
     
        buffer.print( "</exclude-list>" );
    }
    
    
    
    public String getIdAsString()
    {
        // Delegates to URelaxer.getString instead of returning id_ directly.
        return URelaxer.getString( getId() );
    }
    
    
    public void setIdByString( String string )
    {
        // Stores the string unchanged, exactly like setId.
        setId( string );
    }
    
    
    /**
     * Structure binder.
     */
    public static boolean isMatch( Element element )
    {
        /**
         * URelaxer.isTargetElement( 'exclude-list' )
         */
        if (false
            || !URelaxer.isTargetElement(
                element, "exclude-list" ) )
        {
            // A wrong tag name fails at once, before any child is looked at.
            return false;
        }
        
        
        // A separate stack over the element's children, so probing here consumes nothing from the
        // caller's stack.
        RStack target = new RStack( element );
        
        
        
        /** 1-regexp: <description? /> */
        {
            // The description is optional: the result is ignored, and the stack is popped only
            // when a description is on top.
            EDescription.isMatchHungry( target );
        }
        
        
        
        /** 2-regexp: <method-hungry{1,} /> */
        {
            // At least one method is required. For the children description, method, method, this
            // consumes the first method and the loop takes the second. A description alone fails
            // here.
            if (!EMethod.isMatchHungry( target )) {
                return false;
            }
            while (        true
                &&    !target.isEmptyElement()
                &&     EMethod.isMatchHungry( target ) )
            {
            }
        }
        
        
        /** 9-regexp: <end /> */
        {
            // Anything left over fails the match. For the children method, description, the
            // description is still on the stack after the method loop, so the result is false.
            if (!target.isEmptyElement()) {
                return false;
            }
        }
        
        return true;
    }
    
    
    public static boolean isMatch( RStack stack )
    {
        // Peeks without consuming; a null means the stack holds no element, which counts as no
        // match.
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
            // The pop happens only on a successful match, so a failed probe leaves the stack
            // unchanged for the caller to try another alternative.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
