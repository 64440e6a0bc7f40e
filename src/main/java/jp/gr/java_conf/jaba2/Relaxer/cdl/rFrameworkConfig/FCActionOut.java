package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds one out element that carries a single slot attribute and has no content of its own.
 */
public class FCActionOut
    implements Serializable, Cloneable
{
    // Property Fields

    private String slot_;

    // Constructors

    /**
     * Constructs a Java object from nothing.
     *
     * Use setSlotByString("") for slot.
     */
    public FCActionOut() {
        super();
        // slot_ starts as an empty string, not null, so a fresh object still writes slot="" and
        // satisfies isMatch.
        slot_ = "";
    }

    /**
     * Constructs by copying.
     */
    public FCActionOut(FCActionOut src) {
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
    public FCActionOut(RStack stack) {
        super();
        setup(stack);
    }

    /**
     * Constructs from DOM.
     *
     * @param doc
     *          XML documrnt
     */
    public FCActionOut(Document doc) {
        super();
        setup(doc);
    }

    /**
     * Constructs from DOM.
     *
     * @param e
     *          XML element
     */
    public FCActionOut(Element e) {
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
    public FCActionOut(java.io.File file)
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
    public FCActionOut(String uri)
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
    public FCActionOut(java.net.URL url)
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
    public FCActionOut(java.io.InputStream in)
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
    public FCActionOut(org.xml.sax.InputSource is)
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
    public FCActionOut(java.io.Reader reader)
        throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
    {
        super();
        setup(reader);
    }

    // Initializers

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut by copying.
     *
     * @param src
     *          jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut
     */
    public void setup(FCActionOut src) {
        // A null src throws NullPointerException here, before anything is assigned.
        setSlot(src.getSlot());
    }

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut from DOM.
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
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut from DOM.
     *
     * @param e
     *          XML element
     */
    public void setup(Element e) {
        init(e);
    }

    /**
     * Initializes the jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut from a Relaxer stack of a parent element.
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
        // The slot attribute of e becomes slot_, replacing the earlier value, including the
        // default empty string.
        setSlot(URelaxer.getAttributePropertyAsString(e, "slot")); // CDATA
    }

    // Interface Implementations

    /**
     * Makes a deep-copy.
     *
     * The { @link #clone() } generates jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig.FCActionOut.
     *
     * { @link #FCActionOut(FCActionOut) } is revomended for speed.
     * Use this method only when an Object is needed.
     *
     * @return
     *          a clone of this Java object
     * @see #FCActionOut(FCActionOut)
     * @see #FCActionOut(RStack)
     */
    public Object clone() {
        // This goes through the copy constructor rather than Object.clone, so the result is always
        // exactly this class, even for a subclass instance, and no CloneNotSupportedException can
        // arise.
        return (new FCActionOut(this));
    }

    /**
     * Makes a { @code <out> } element.
     *
     * @param parent
     *          parent node
     */
    public void makeElement(Node parent) {
        Document doc = null;
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            // For a Document, getOwnerDocument returns null, so the instanceof branch must come
            // first. Otherwise makeDocument would fail.
            doc = parent.getOwnerDocument();
        }
        Element e = doc.createElement("out");
        // With a null slot_, no slot attribute is written, and isMatch, which requires slot, would
        // then reject the resulting element.
        if (slot_ != null) {
            URelaxer.setAttributePropertyByString(e, "slot", slot_);
        }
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
        Document doc = UJAXP.makeDocument();
        // The new document's root element becomes the out element built from this object.
        makeElement(doc);
        return (doc);
    }

    // Accessors (Getters & Setters)

    /**
     * Gets the @slot.
     *
     * @return
     *          the XSD @type - CDATA
     */
    public final String getSlot() {
        return (slot_);
    }

    /**
     * Sets slot_ by copying.
     *
     * @param value
     *          the CDATA to assign
     */
    public final void setSlot(String value) {
        slot_ = value;
    }

    // toString

    /**
     * Makes an XML document string.
     *
     * @return
     *          the XML document representing this object
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        // The result is the element text alone, with no XML declaration in front of it.
        makeTextElement(buf);
        return (new String(buf));
    }

    // Element Binders

    /**
     * Appends the text of a { @code <out> } element to the StringBuffer.
     *
     * @param buf
     *          the & - StringBuffer to be appended
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<out");
        // The attribute is written only for a non-null slot_. An empty string still yields
        // slot="".
        if (slot_ != null) {
            buf.append(" slot=\"");
            // Because the value sits inside double quotes, it passes through escapeAttrQuot before
            // it is written.
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
            buf.append("\"");
        }
        // The element is always written with a separate end tag and an empty body, never
        // self-closing. A slot of y gives <out slot="y"></out>.
        buf.append(">");
        // no substance
        buf.append("</out>");
    }

    /**
     * Appends the text of a { @code <out> } element to the Writer.
     *
     * @param buf
     *          the & - Writer to be appended
     */
    public void makeTextElement(Writer buf)
        throws IOException
    {
        // This must write the same text as the StringBuffer and PrintWriter overloads.
        buf.write("<out");
        if (slot_ != null) {
            buf.write(" slot=\"");
            buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
            buf.write("\"");
        }
        buf.write(">");
        // no substance
        buf.write("</out>");
    }

    /**
     * Appends the text of a { @code <out> } element to the PrintWriter.
     *
     * @param buf
     *          the & - PrintWriter to be appended
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<out");
        if (slot_ != null) {
            buf.print(" slot=\"");
            buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSlot())));
            buf.print("\"");
        }
        buf.print(">");
        // no substance
        buf.print("</out>");
    }

    // Attribute Binders

    /**
     * This method does nothing.
     *
     * @param buf
     *          the & - StringBuffer to be appended
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    /**
     * This method does nothing.
     *
     * @param buf
     *          the & - Writer to be appended
     */
    public void makeTextAttribute(Writer buf)
        throws IOException
    {
    }

    /**
     * This method does nothing.
     *
     * @param buf
     *          the & - PrintWriter to be appended
     */
    public void makeTextAttribute(PrintWriter buf) {
    }

    // Adapters

    /**
     * Gets the slot as a String.
     *
     * @return
     *          the slot
     */
    public String getSlotAsString() {
        return (URelaxer.getString(getSlot()));
    }

    /**
     * Sets the slot string.
     *
     * @param value
     *          slot
     */
    public void setSlotByString(String value) {
        setSlot(value);
    }

    // Debug Helpers

    /**
     * Gets the XML document.
     *
     * @return
     *          the XML document representing this object
     * @see #makeTextDocument()
     */
    public String toString() {
        try {
            // Any Exception raised while building the text falls back to Object.toString, so
            // toString does not pass it on.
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
        if (!URelaxer.isTargetElement(arg, "out")) {
            return (false);
        }
        RStack r = new RStack(arg);
        boolean isLastRequired = false;
        // Attributes
        // slot=string
        if (!URelaxer.hasAttributeHungry(r, "slot")) {
            return (false);
        }
        isLastRequired = true;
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
