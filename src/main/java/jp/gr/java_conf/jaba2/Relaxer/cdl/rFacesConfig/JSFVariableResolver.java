package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds one variable-resolver element whose only data is its text content, held in content_. The
 * element has no attributes and no child elements.
 */
public class JSFVariableResolver
    implements Serializable, Cloneable, IJSFApplicationChoice
{
    // Property Fields

    private String content_;

    // Constructors

    /**
     * Constructs a Java object from nothing.
     *
     * Use setContentByString("") for content.
     */
    public JSFVariableResolver() {
        // content_ stays null here, while FCActionIn and FCActionOut start their slot at an empty
        // string. Set the content before writing if null is not wanted.
        super();
    }

    /**
     * Constructs by copying.
     */
    public JSFVariableResolver(JSFVariableResolver src) {
        super();
        // Only the String reference is copied. Since String is immutable, the copy and the source
        // cannot change each other through it.
        setup(src);
    }

    /**
     * Constructs from a Relaxer stack of a parent element.
     *
     * @param stack
     *          Relaxer stack of a parent
     */
    public JSFVariableResolver(RStack stack) {
        super();
        // Exactly one element is consumed from the caller's stack, so the caller's cursor ends up
        // past it.
        setup(stack);
    }

    /**
     * Constructs from DOM.
     *
     * @param doc
     *          XML documrnt
     */
    public JSFVariableResolver(Document doc) {
        super();
        setup(doc);
    }

    /**
     * Constructs from DOM.
     *
     * @param e
     *          XML element
     */
    public JSFVariableResolver(Element e) {
        super();
        setup(e);
    }

    /**
     * Constructs from DOM specified by a pathname.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param file
     *          the pathname
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(java.io.File file)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(file);
    }

    /**
     * Constructs from DOM specified by a URI.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param uri
     *          URI, file name
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(String uri)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(uri);
    }

    /**
     * Constructs from DOM specified by a URL.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param url
     *          URL
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(java.net.URL url)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(url);
    }

    /**
     * Constructs from DOM specified by a byte stream.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param in
     *          input data
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(java.io.InputStream in)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(in);
    }

    /**
     * Constructs from DOM specified by an input source.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param is
     *          input source
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(org.xml.sax.InputSource is)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(is);
    }

    /**
     * Constructs from DOM specified by a character stream.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param reader
     *          input data
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public JSFVariableResolver(java.io.Reader reader)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(reader);
    }

    // Initializers

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver by copying.
     *
     * @param src
     *          jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver
     */
    public void setup(JSFVariableResolver src) {
        // A null src throws NullPointerException here, before anything is assigned.
        setContent(src.getContent());
    }

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver from DOM.
     *
     * @param doc
     *          XML documrnt
     */
    public void setup(Document doc) {
        // This binds the root element. Its name is not checked here, so a document rooted in any
        // other element is read the same way.
        setup(doc.getDocumentElement());
    }

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver from DOM.
     *
     * @param e
     *          XML element
     */
    public void setup(Element e) {
        init(e);
    }

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver from a Relaxer stack of a parent element.
     *
     * @param stack
     *          Relaxer stack of a parent
     */
    public void setup(RStack stack) {
        // This pops rather than peeks, so the parent's parse moves on to the next sibling. init
        // reads whatever element comes off the stack, so test with isMatch or isMatchHungry first
        // when the next element may be of another kind.
        Element e = (Element)(stack.popElement());
        init(e);
    }

    private void init(Element e) {
        new RStack(e);
        // The element's text becomes content_, replacing any earlier value.
        setContent(URelaxer.getElementPropertyAsString(e)); // STRING
    }

    // Interface Implementations

    /**
     * Makes a deep-copy.
     *
     * The { @link #clone() } generates jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.JSFVariableResolver.
     *
     * { @link #JSFVariableResolver(JSFVariableResolver) } is revomended for speed.
     * Use this method only when an Object is needed.
     *
     * @return
     *          a clone of this Java object
     * @see #JSFVariableResolver(JSFVariableResolver)
     * @see #JSFVariableResolver(RStack)
     */
    @Override
    public Object clone() {
        // This goes through the copy constructor rather than Object.clone, so the result is always
        // exactly this class, even for a subclass instance, and no CloneNotSupportedException can
        // arise.
        return (new JSFVariableResolver(this));
    }

    /**
     * Makes a { @code <variable-resolver> } element.
     *
     * @param parent
     *          parent node
     */
    public void makeElement(Node parent) {
        // The parent may be the Document itself, as in makeDocument, or any node already inside a
        // document.
        Document doc = null;
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            // For a Document, getOwnerDocument returns null, so the instanceof branch must come
            // first. Otherwise makeDocument would fail when it passes the Document itself as
            // parent.
            doc = parent.getOwnerDocument();
        }
        Element e = doc.createElement("variable-resolver");
        URelaxer.setElementPropertyByString(e, content_);
        // The element is appended as the last child. Calling this twice on one parent adds two
        // elements.
        parent.appendChild(e);
    }

    // Binders

    /**
     * Constructs from DOM specified by a pathname.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param file
     *          the pathname
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(java.io.File file)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // The file is turned into a URL and read through the URL overload, so both paths parse
        // alike.
        setup(file.toURL());
    }

    /**
     * Constructs from DOM specified by a URI.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param uri
     *          URI, file name
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(String uri)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Every binder parses its source into a Document and then binds that document's root
        // element through setup(Document).
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Constructs from DOM specified by a URL.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param url
     *          URL
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(java.net.URL url)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Constructs from DOM specified by a byte stream.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param in
     *          input data
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(java.io.InputStream in)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Constructs from DOM specified by an input source.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param is
     *          input source
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(org.xml.sax.InputSource is)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Constructs from DOM specified by a character stream.
     *
     * Elements can be omitted from the DOM element tree as long as
     * the root element is not omitted.
     *
     * @param reader
     *          input data
     * @throws IOException
     *          for I/O errors
     * @throws org.xml.sax.SAXException
     *          for xml parse errors
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public void setup(java.io.Reader reader)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Makes a DOM document.
     *
     * @return
     *          XML documrnt
     * @throws javax.xml.parsers.ParserConfigurationException
     *          for unexpected parser configuration errors
     */
    public Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException
    {
        // The new document's root element becomes the variable-resolver element built from this
        // object.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }

    // Accessors (Getters & Setters)

    /**
     * Gets the @content_.
     *
     * @return
     *          the XSD @type - STRING
     */
    public final String getContent() {
        return (content_);
    }

    /**
     * Sets content_ by copying.
     *
     * @param value
     *          the STRING to assign
     */
    public final void setContent(String value) {
        content_ = value;
    }

    // toString

    /**
     * Makes an XML document string.
     *
     * @return
     *          the XML document representing this object
     */
    public String makeTextDocument() {
        // The result is the element text alone, with no XML declaration in front of it.
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return (new String(buf));
    }

    // Element Binders

    /**
     * Appends the text of a { @code <variable-resolver> } element to the StringBuffer.
     *
     * @param buf
     *          the & - StringBuffer to be appended
     */
    public void makeTextElement(StringBuffer buf) {
        // There are no attributes, so the start tag is closed right after the name. The
        // StringBuffer, Writer and PrintWriter overloads must keep writing identical text.
        buf.append("<variable-resolver");
        // no substance
        buf.append(">");
        // The content passes through getString and escapeCharData before it is placed between the
        // start and end tags.
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buf.append("</variable-resolver>");
    }

    /**
     * Appends the text of a { @code <variable-resolver> } element to the Writer.
     *
     * @param buf
     *          the & - Writer to be appended
     */
    public void makeTextElement(Writer buf)
        throws IOException
    {
        buf.write("<variable-resolver");
        // no substance
        buf.write(">");
        buf.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buf.write("</variable-resolver>");
    }

    /**
     * Appends the text of a { @code <variable-resolver> } element to the PrintWriter.
     *
     * @param buf
     *          the & - PrintWriter to be appended
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<variable-resolver");
        // no substance
        buf.print(">");
        buf.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buf.print("</variable-resolver>");
    }

    // Attribute Binders

    /**
     * This method does nothing,fro no associative attribute.
     *
     * @param buf
     *          the & - StringBuffer to be appended
     */
    public void makeTextAttribute(StringBuffer buf) {
        //(No direct attribute.)
    }

    /**
     * This method does nothing,fro no associative attribute.
     *
     * @param buf
     *          the & - Writer to be appended
     */
    public void makeTextAttribute(Writer buf)
        throws IOException
    {
        //(No direct attribute.)
    }

    /**
     * This method does nothing,fro no associative attribute.
     *
     * @param buf
     *          the & - PrintWriter to be appended
     */
    public void makeTextAttribute(PrintWriter buf) {
        //(No direct attribute.)
    }

    // Adapters

    /**
     * Gets the content as a String.
     *
     * @return
     *          the content
     */
    public String getContentAsString() {
        return (URelaxer.getString(getContent()));
    }

    /**
     * Sets the content string.
     *
     * @param value
     *          content
     */
    public void setContentByString(String value) {
        setContent(value);
    }

    // Debug Helpers

    /**
     * Gets the XML document.
     *
     * @return
     *          the XML document representing this object
     * @see #makeTextDocument()
     */
    @Override
    public String toString() {
        // Any Exception raised while building the text falls back to Object.toString, so toString
        // does not pass it on.
        try {
            return (makeTextDocument());
        }
        catch (Exception ex) {
            return (super.toString());
        }
    }

    /**
     * Tests if the element matches this class.
     *
     * @param arg
     *          the element to test
     * @return
     *          syntax test result
     */
    public static boolean isMatch(Element arg) {
        // Element Name
        if (!URelaxer.isTargetElement(arg, "variable-resolver")) {
            return (false);
        }
        // Nothing is taken from r after the name check, so the element is accepted only when r
        // already reports it empty.
        RStack r = new RStack(arg);
        boolean isLastRequired = false;
        // # of Children
        if (!r.isEmptyElement()) {
            return (false); // too many
        }
        return (true);
    }

    /**
     * Tests if the current image of the stack backward-matches this class.
     *
     * The cursor of the stack is unchanged.
     *
     * @param stack
     *          Relaxer stack
     * @return
     *          syntax test result
     */
    public static boolean isMatch(RStack stack) {
        // Peeking leaves the cursor unchanged; an exhausted stack gives false instead of an
        // exception.
        Element e = stack.peekElement();
        if (e == null) {
            return (false);
        }
        return (isMatch(e));
    }

    /**
     * Tests if the current image of the stack backward-matches this class.
     *
     * The cursor of the stack is updated (hungry).
     *
     * @param stack
     *          Relaxer stack
     * @return
     *          syntax test result
     */
    public static boolean isMatchHungry(RStack stack) {
        Element e = stack.peekElement();
        if (e == null) {
            return (false);
        }
        if (isMatch(e)) {
            // The stack is popped only after a successful match, so a failed test leaves the
            // cursor where it was.
            stack.popElement();
            return (true);
        }
        else {
            return (false);
        }
    }
}
