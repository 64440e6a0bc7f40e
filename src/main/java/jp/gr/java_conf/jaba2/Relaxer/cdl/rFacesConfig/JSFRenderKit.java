/*
 * Holds one render-kit element of a faces configuration as a mutable object: ordered lists of
 * description, display-name, icon and renderer children, plus two optional strings for the kit id
 * and kit class. An instance is filled by parsing (File goes to URL, then UJAXP builds a Document,
 * whose root element reaches init through an RStack), by copying another instance, or by the
 * setters. It is written back out either as DOM nodes through makeElement and makeDocument, or as
 * markup through the makeTextElement overloads. Every reader and writer visits the children in the
 * same fixed order, so a parsed and re-emitted element keeps its layout. The static isMatch
 * methods check an element's shape before anything is built from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JSFRenderKit implements
            Serializable,
            Cloneable,
            IJSFFacesConfigChoice
{


    /**
     * JSFDescription objects in document order; the list is raw, so every read casts, and anything
     * that is not a JSFDescription fails at that cast.
     */
    private List description_ = new ArrayList();

    private List displayName_ = new ArrayList();

    private List icon_ = new ArrayList();

    /**
     * Null means the element is absent; makeElement and every makeTextElement then skip it.
     */
    private String renderKitId_;

    /**
     * Null means absent, with the same skip rule as renderKitId_.
     */
    private String renderKitClass_;

    /**
     * Renderers, which are always read and written after the id and class.
     */
    private List renderer_ = new ArrayList();

    public JSFRenderKit() {
    }

    /**
     * Copies another instance through setup(JSFRenderKit), so each child is replaced by the result
     * of its own clone().
     */
    public JSFRenderKit( final JSFRenderKit source ) {
        setup( source );
    }

    /**
     * Takes the next element off the caller's stack, so the stack moves forward by one element.
     */
    public JSFRenderKit( final RStack stack ) {
        setup( stack );
    }

    public JSFRenderKit( final Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public JSFRenderKit( final Element element ) {
        setup( element );
    }

    /**
     * Any parse or I/O exception escapes the constructor, so no partly filled instance reaches the
     * caller.
     */
    public JSFRenderKit( final File file )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( file );
    }

    public JSFRenderKit( final String uri )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( uri );
    }

    public JSFRenderKit( final URL url )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( url );
    }

    public JSFRenderKit( final InputStream in )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( in );
    }

    public JSFRenderKit( final InputSource is )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( is );
    }

    public JSFRenderKit( final Reader reader )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( reader );
    }

    /**
     * Each list is cleared before it is filled, so calling this on an existing instance replaces
     * its children instead of appending. Children are copied through clone(), while the two
     * strings are shared, which is harmless because String is immutable.
     */
    public void setup( final JSFRenderKit source ) {
        description_.clear();
        for (    int
                     $index$ = 0,
                     $size$ = source.description_.size();
                     $index$ < $size$;
                     $index$++
                )
        {
            addDescription( (JSFDescription)( source.getDescription( $index$ ).clone() ) );
        }
        displayName_.clear();
        for (    int
                     $index$ = 0,
                     $size$ = source.displayName_.size();
                     $index$ < $size$;
                     $index$++
                )
        {
            addDisplayName( (JSFDisplayName)( source.getDisplayName( $index$ ).clone() ) );
        }
        icon_.clear();
        for (    int
                     $index$ = 0,
                     $size$ = source.icon_.size();
                     $index$ < $size$;
                     $index$++
                )
        {
            addIcon( (JSFIcon)( source.getIcon( $index$ ).clone() ) );
        }
        setRenderKitId( source.getRenderKitId() );
        setRenderKitClass( source.getRenderKitClass() );
        renderer_.clear();
        for (    int
                     $index$ = 0,
                     $size$ = source.renderer_.size();
                     $index$ < $size$;
                     $index$++
                )
        {
            addRenderer( (JSFRenderer)( source.getRenderer( $index$ ).clone() ) );
        }
    }

    public void setup( final Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public void setup( final Element element ) {
        init( element );
    }

    /**
     * Pops the element, so the caller's stack no longer holds it; use isMatch(RStack) first to
     * learn whether it fits.
     */
    public void setup( final RStack stack ) {
        init( stack.popElement() );
    }

    /**
     * Builds a private RStack over the element's children and reads them in schema order:
     * descriptions, display names, icons, id, class, renderers. Each while loop keeps constructing
     * children as long as the next one matches, and those child constructors take their element
     * from the stack. Changing the order of the steps would leave children unread. Children still
     * left after the renderer loop are not reported here; only isMatch rejects them.
     */
    private void init( final Element element ) {
        RStack stack = new RStack( element );
        description_.clear();
        while( JSFDescription.isMatch( stack ) ) {
            addDescription( new JSFDescription( stack ) );
        }
        displayName_.clear();
        while( JSFDisplayName.isMatch( stack ) ) {
            addDisplayName( new JSFDisplayName( stack ) );
        }
        icon_.clear();
        while( JSFIcon.isMatch( stack ) ) {
            addIcon( new JSFIcon( stack ) );
        }
        // The id is assigned straight to the field rather than through setRenderKitId, as is the
        // class below.
        renderKitId_ = URelaxer.getElementPropertyAsStringByStack(
                            stack,
                         "render-kit-id"
                    );
        renderKitClass_ = URelaxer.getElementPropertyAsStringByStack(
                            stack,
                         "render-kit-class"
                    );
        renderer_.clear();
        while( JSFRenderer.isMatch( stack ) ) {
            addRenderer( new JSFRenderer( stack ) );
        }
    }

    /**
     * Builds the copy through the copy constructor, so it has new lists and cloned children.
     */
    public Object clone() {
        return new JSFRenderKit( this );
    }

    /**
     * Appends a new render-kit element under parent and fills it in the same order that init
     * reads. A Document has no owner document under DOM, since getOwnerDocument returns null for
     * one, so a Document parent is used directly and the element becomes its root.
     */
    public void makeElement( final Node parent ) {
        Document doc;
        if( parent instanceof Document ) {
           doc = (Document)parent;
        }
        else {
           doc = parent.getOwnerDocument();
        }
        // The element is filled while still detached and is appended to parent only at the end.
        Element element = doc.createElement( "render-kit" );
        {
            for (    int
                         $index$ = 0,
                         $size$ = description_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDescription value = (JSFDescription)( description_.get( $index$ ) );
                value.makeElement( element );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = displayName_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDisplayName value = (JSFDisplayName)( displayName_.get( $index$ ) );
                value.makeElement( element );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = icon_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFIcon value = (JSFIcon)( icon_.get( $index$ ) );
                value.makeElement( element );
            }
        }
        {
            // A null id writes no render-kit-id child at all, not an empty one.
            if( renderKitId_ != null ) {
                URelaxer.setElementPropertyByString(
                         element,
                         "render-kit-id",
                         renderKitId_
                );
            }
        }
        {
            if( renderKitClass_ != null ) {
                URelaxer.setElementPropertyByString(
                         element,
                         "render-kit-class",
                         renderKitClass_
                );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = renderer_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFRenderer value = (JSFRenderer)( renderer_.get( $index$ ) );
                value.makeElement( element );
            }
        }
        // If parent is a Document that already has a root element, DOM rejects this second root
        // here.
        parent.appendChild( element );
    }

    public void setup( final File file )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        // Converts the File to a URL, so file parsing follows the same path as setup(URL).
        setup( file.toURL() );
    }

    public void setup( final String uri )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        // Each stream-like overload parses into a Document and then continues through
        // setup(Document) and init.
        setup( UJAXP.getDocument( uri, 0 ) );
    }

    public void setup( final URL url )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( UJAXP.getDocument( url, 0 ) );
    }

    public void setup( final InputStream in )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( UJAXP.getDocument( in, 0 ) );
    }

    public void setup( final InputSource is )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( UJAXP.getDocument( is, 0 ) );
    }

    public void setup( final Reader reader )
                    throws    IOException,
                              SAXException,
                              ParserConfigurationException
    {
        setup( UJAXP.getDocument( reader, 0 ) );
    }

    /**
     * Builds a fresh document whose root element is this render-kit.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    /**
     * Returns a new array sized to the list. Changing the array leaves the list alone, but its
     * entries are the same objects the list holds.
     */
    public final JSFDescription[] getDescription() {
        JSFDescription[] array = new JSFDescription[ description_.size() ];
        return (JSFDescription[])( description_.toArray( array ) );
    }

    /**
     * Clears first, then adds each entry. A null array clears the list and then throws
     * NullPointerException on length, leaving the list empty.
     */
    public final void setDescription( final JSFDescription[] $description$ ) {
        description_.clear();
        for (    int
                     $index$ = 0;
                     $index$ < $description$.length;
                     $index$++
                )
        {
            addDescription( $description$[ $index$ ] );
        }
    }

    /**
     * Leaves exactly one entry. Passing null stores a single null entry, because ArrayList accepts
     * null.
     */
    public final void setDescription( final JSFDescription $description$ ) {
        description_.clear();
        addDescription( $description$ );
    }

    public final void addDescription( final JSFDescription $description$ ) {
        description_.add( $description$ );
    }

    /**
     * Appends after the existing entries instead of replacing them.
     */
    public final void addDescription( final JSFDescription[] $description$ ) {
        for (    int
                     $index$ = 0;
                     $index$ < $description$.length;
                     $index$++
                )
        {
            addDescription( $description$[ $index$ ] );
        }
    }

    public final int sizeDescription() {
        return description_.size();
    }

    public final JSFDescription getDescription( final int $index$ ) {
        return (JSFDescription)( description_.get( $index$ ) );
    }

    /**
     * The index must lie in 0 to size-1, or the list throws IndexOutOfBoundsException.
     */
    public final void setDescription( final int $index$, final JSFDescription $description$ ) {
        description_.set( $index$, $description$ );
    }

    /**
     * Unlike set, index may equal size, which appends. Later entries shift one place to the right.
     */
    public final void addDescription( final int $index$, final JSFDescription $description$ ) {
        description_.add( $index$, $description$ );
    }

    public final void removeDescription( final int $index$ ) {
        description_.remove( $index$ );
    }

    /**
     * Removes only the first entry equal to the argument, under its equals method, and does
     * nothing if none matches.
     */
    public final void removeDescription( final JSFDescription $description$ ) {
        description_.remove( $description$ );
    }

    public final void clearDescription() {
        description_.clear();
    }

    /**
     * The display-name accessors follow the same rules as the description ones: copied arrays,
     * replacing setters, and appending adders.
     */
    public final JSFDisplayName[] getDisplayName() {
        JSFDisplayName[] array = new JSFDisplayName[ displayName_.size() ];
        return (JSFDisplayName[])( displayName_.toArray( array ) );
    }

    public final void setDisplayName( final JSFDisplayName[] $displayName$ ) {
        displayName_.clear();
        for (    int
                     $index$ = 0;
                     $index$ < $displayName$.length;
                     $index$++
                )
        {
            addDisplayName( $displayName$[ $index$ ] );
        }
    }

    public final void setDisplayName( final JSFDisplayName $displayName$ ) {
        displayName_.clear();
        addDisplayName( $displayName$ );
    }

    public final void addDisplayName( final JSFDisplayName $displayName$ ) {
        displayName_.add( $displayName$ );
    }

    public final void addDisplayName( final JSFDisplayName[] $displayName$ ) {
        for (    int
                     $index$ = 0;
                     $index$ < $displayName$.length;
                     $index$++
                )
        {
            addDisplayName( $displayName$[ $index$ ] );
        }
    }

    public final int sizeDisplayName() {
        return displayName_.size();
    }

    public final JSFDisplayName getDisplayName( final int $index$ ) {
        return (JSFDisplayName)( displayName_.get( $index$ ) );
    }

    public final void setDisplayName( final int $index$, final JSFDisplayName $displayName$ ) {
        displayName_.set( $index$, $displayName$ );
    }

    public final void addDisplayName( final int $index$, final JSFDisplayName $displayName$ ) {
        displayName_.add( $index$, $displayName$ );
    }

    public final void removeDisplayName( final int $index$ ) {
        displayName_.remove( $index$ );
    }

    public final void removeDisplayName( final JSFDisplayName $displayName$ ) {
        displayName_.remove( $displayName$ );
    }

    public final void clearDisplayName() {
        displayName_.clear();
    }

    /**
     * Icon accessors follow the same array, index and removal rules as the description ones.
     */
    public final JSFIcon[] getIcon() {
        JSFIcon[] array = new JSFIcon[ icon_.size() ];
        return (JSFIcon[])( icon_.toArray( array ) );
    }

    public final void setIcon( final JSFIcon[] $icon$ ) {
        icon_.clear();
        for (    int
                     $index$ = 0;
                     $index$ < $icon$.length;
                     $index$++
                )
        {
            addIcon( $icon$[ $index$ ] );
        }
    }

    public final void setIcon( final JSFIcon $icon$ ) {
        icon_.clear();
        addIcon( $icon$ );
    }

    public final void addIcon( final JSFIcon $icon$ ) {
        icon_.add( $icon$ );
    }

    public final void addIcon( final JSFIcon[] $icon$ ) {
        for (    int
                     $index$ = 0;
                     $index$ < $icon$.length;
                     $index$++
                )
        {
            addIcon( $icon$[ $index$ ] );
        }
    }

    public final int sizeIcon() {
        return icon_.size();
    }

    public final JSFIcon getIcon( final int $index$ ) {
        return (JSFIcon)( icon_.get( $index$ ) );
    }

    public final void setIcon( final int $index$, final JSFIcon $icon$ ) {
        icon_.set( $index$, $icon$ );
    }

    public final void addIcon( final int $index$, final JSFIcon $icon$ ) {
        icon_.add( $index$, $icon$ );
    }

    public final void removeIcon( final int $index$ ) {
        icon_.remove( $index$ );
    }

    public final void removeIcon( final JSFIcon $icon$ ) {
        icon_.remove( $icon$ );
    }

    public final void clearIcon() {
        icon_.clear();
    }

    /**
     * Returns null when the element had no render-kit-id or it was cleared with
     * setRenderKitId(null).
     */
    public final String getRenderKitId() {
        return renderKitId_;
    }

    public final void setRenderKitId( final String $renderKitId$ ) {
        renderKitId_ = $renderKitId$;
    }

    public final String getRenderKitClass() {
        return renderKitClass_;
    }

    public final void setRenderKitClass( final String $renderKitClass$ ) {
        renderKitClass_ = $renderKitClass$;
    }

    /**
     * Renderer accessors follow the same rules as the other list accessors. The order they keep is
     * the order in which renderers are written out.
     */
    public final JSFRenderer[] getRenderer() {
        JSFRenderer[] array = new JSFRenderer[ renderer_.size() ];
        return (JSFRenderer[])( renderer_.toArray( array ) );
    }

    public final void setRenderer( final JSFRenderer[] $renderer$ ) {
        renderer_.clear();
        for (    int
                     $index$ = 0;
                     $index$ < $renderer$.length;
                     $index$++
                )
        {
            addRenderer( $renderer$[ $index$ ] );
        }
    }

    public final void setRenderer( final JSFRenderer $renderer$ ) {
        renderer_.clear();
        addRenderer( $renderer$ );
    }

    public final void addRenderer( final JSFRenderer $renderer$ ) {
        renderer_.add( $renderer$ );
    }

    public final void addRenderer( final JSFRenderer[] $renderer$ ) {
        for (    int
                     $index$ = 0;
                     $index$ < $renderer$.length;
                     $index$++
                )
        {
            addRenderer( $renderer$[ $index$ ] );
        }
    }

    public final int sizeRenderer() {
        return renderer_.size();
    }

    public final JSFRenderer getRenderer( final int $index$ ) {
        return (JSFRenderer)( renderer_.get( $index$ ) );
    }

    public final void setRenderer( final int $index$, final JSFRenderer $renderer$ ) {
        renderer_.set( $index$, $renderer$ );
    }

    public final void addRenderer( final int $index$, final JSFRenderer $renderer$ ) {
        renderer_.add( $index$, $renderer$ );
    }

    public final void removeRenderer( final int $index$ ) {
        renderer_.remove( $index$ );
    }

    public final void removeRenderer( final JSFRenderer $renderer$ ) {
        renderer_.remove( $renderer$ );
    }

    public final void clearRenderer() {
        renderer_.clear();
    }

    /**
     * Produces only the element's markup, with no XML declaration. An empty instance yields an
     * opening and a closing render-kit tag with nothing between them.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    /**
     * Writes markup in the same child order as makeElement. For an instance holding only the id
     * k1, the output is the render-kit opening tag, a render-kit-id element containing k1 as
     * escaped by URelaxer.escapeCharData, and the closing tag. Each child list writes its own
     * markup through the child's makeTextElement.
     */
    public void makeTextElement( final StringBuffer buffer ) {
        buffer.append( "<render-kit" );

        // The start tag is closed right away, because makeTextAttribute adds nothing to this
        // element.
        buffer.append( ">" );
        {
            for (    int
                         $index$ = 0,
                         $size$ = description_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDescription value = (JSFDescription)( description_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = displayName_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDisplayName value = (JSFDisplayName)( displayName_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = icon_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFIcon value = (JSFIcon)( icon_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            if( renderKitId_ != null ) {
                buffer.append( "<render-kit-id>" );
                // The id goes through URelaxer.getString and then escapeCharData, so markup
                // characters in it cannot break the element.
                buffer.append(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitId()
                        )
                    )
                );
                buffer.append( "</render-kit-id>" );
            }
        }
        {
            if( renderKitClass_ != null ) {
                buffer.append( "<render-kit-class>" );
                buffer.append(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitClass()
                        )
                    )
                );
                buffer.append( "</render-kit-class>" );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = renderer_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFRenderer value = (JSFRenderer)( renderer_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        buffer.append( "</render-kit>" );
    }

    /**
     * Gives the same output as the StringBuffer version. An IOException from the writer propagates
     * at once, which can leave partial markup already written.
     */
    public void makeTextElement( final Writer buffer )
                    throws IOException
    {
        buffer.write( "<render-kit" );

        buffer.write( ">" );
        {
            for (    int
                         $index$ = 0,
                         $size$ = description_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDescription value = (JSFDescription)( description_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = displayName_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDisplayName value = (JSFDisplayName)( displayName_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = icon_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFIcon value = (JSFIcon)( icon_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            if( renderKitId_ != null ) {
                buffer.write( "<render-kit-id>" );
                buffer.write(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitId()
                        )
                    )
                );
                buffer.write( "</render-kit-id>" );
            }
        }
        {
            if( renderKitClass_ != null ) {
                buffer.write( "<render-kit-class>" );
                buffer.write(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitClass()
                        )
                    )
                );
                buffer.write( "</render-kit-class>" );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = renderer_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFRenderer value = (JSFRenderer)( renderer_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        buffer.write( "</render-kit>" );
    }

    /**
     * PrintWriter.print throws no IOException; write failures are recorded and can only be seen
     * later through checkError.
     */
    public void makeTextElement( final PrintWriter buffer ) {
        buffer.print( "<render-kit" );

        buffer.print( ">" );
        {
            for (    int
                         $index$ = 0,
                         $size$ = description_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDescription value = (JSFDescription)( description_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = displayName_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFDisplayName value = (JSFDisplayName)( displayName_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = icon_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFIcon value = (JSFIcon)( icon_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        {
            if( renderKitId_ != null ) {
                buffer.print( "<render-kit-id>" );
                buffer.print(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitId()
                        )
                    )
                );
                buffer.print( "</render-kit-id>" );
            }
        }
        {
            if( renderKitClass_ != null ) {
                buffer.print( "<render-kit-class>" );
                buffer.print(
                    URelaxer.escapeCharData(
                        URelaxer.getString(
                            getRenderKitClass()
                        )
                    )
                );
                buffer.print( "</render-kit-class>" );
            }
        }
        {
            for (    int
                         $index$ = 0,
                         $size$ = renderer_.size();
                         $index$ < $size$;
                         $index$++
                    )
            {
                JSFRenderer value = (JSFRenderer)( renderer_.get( $index$ ) );
                value.makeTextElement( buffer );
            }
        }
        buffer.print( "</render-kit>" );
    }

    /**
     * Writes nothing because this element has no attributes; the Writer and PrintWriter overloads
     * are likewise empty.
     */
    public void makeTextAttribute( final StringBuffer buffer ) {
    }

    public void makeTextAttribute( final Writer buffer )
                    throws IOException
    {
    }

    public void makeTextAttribute( final PrintWriter buffer ) {
    }

    /**
     * Converts through URelaxer.getString, the same conversion the text output applies before
     * escaping.
     */
    public String getRenderKitIdAsString() {
        return URelaxer.getString( getRenderKitId() );
    }

    public String getRenderKitClassAsString() {
        return URelaxer.getString( getRenderKitClass() );
    }

    /**
     * Stores the string unchanged, with no parsing or trimming.
     */
    public void setRenderKitIdByString( final String string ) {
        setRenderKitId( string );
    }

    public void setRenderKitClassByString( final String string ) {
        setRenderKitClass( string );
    }

    /**
     * Returns the markup text, and falls back to Object.toString if building it throws, for
     * example from a child's text output.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch( Exception e ) {
            return super.toString();
        }
    }

    /**
     * Checks the element's name, then runs a dry run of init's reading order on a scratch stack.
     * Each child type's isMatchHungry is called until it returns false, and the id and class are
     * popped only when present. The result is true only if the stack then reports no children
     * left. For example, children description, render-kit-id and renderer pass. In the order
     * render-kit-class then render-kit-id, the class is popped, the id remains, and the method
     * returns false.
     */
    public static boolean isMatch( final Element element ) {
        if( !URelaxer.isTargetElement(
                    element,
                 "render-kit"
            )
        ) {
            return false;
        }
        // The scratch stack covers the element's children only, so the caller's own stack is not
        // moved by this check.
        RStack target = new RStack( element );
        boolean $match$ = false;
        Element child;
        while( JSFDescription.isMatchHungry( target ) ) {
            $match$ = true;
        }
        while( JSFDisplayName.isMatchHungry( target ) ) {
            $match$ = true;
        }
        while( JSFIcon.isMatchHungry( target ) ) {
            $match$ = true;
        }
        // The id is optional: if the next child has another name, nothing is consumed and checking
        // moves on to the class.
        child = target.peekElement();
        if( child != null && URelaxer.isTargetElement( child, "render-kit-id" )) {
            target.popElement();
        }
        $match$ = true;
        child = target.peekElement();
        if( child != null && URelaxer.isTargetElement( child, "render-kit-class" )) {
            target.popElement();
        }
        $match$ = true;
        while( JSFRenderer.isMatchHungry( target ) ) {
            $match$ = true;
        }
        // Any child left over, such as a duplicate render-kit-id or an element in the wrong place,
        // makes the whole element fail.
        if( !target.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element without consuming it. An empty stack gives false.
     */
    public static boolean isMatch( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        return isMatch( element );
    }

    /**
     * Pops the element only when it matches, so a false result leaves the stack exactly as it was.
     * The isMatch overloads of this class's children use the same pattern.
     */
    public static boolean isMatchHungry( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        if( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }
}
