/*
 * Holds one destination-type XML element as a Java object: its text content and an optional id
 * attribute, both kept as strings. Every constructor and setup overload ends in init, either
 * directly from a DOM Element or after UJAXP parses a file, URI, URL, stream, SAX source or reader
 * into a Document whose root element is used. Output goes the other way, as a DOM element appended
 * under a given node or as markup text built by hand. The static isMatch and isMatchHungry methods
 * let a caller test, and optionally consume, the next element on an RStack before building from
 * it.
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

public class EDestinationType implements Serializable {
    /**
     * Text content of the element; if never set it stays null and is still handed to URelaxer on
     * output.
     */
    private String content_;
    /**
     * Value of the optional id attribute; null means the attribute is left out on output.
     */
    private String id_;

    // Constructor
    public EDestinationType() { ; }
    /**
     * Consumes the stack's next element, because setup(RStack) pops rather than peeks; call
     * isMatch first when the element type is not known.
     */
    public EDestinationType(RStack target) {
        setup(target);
    }
    /**
     * Reads from the root element of the document, not from any destination-type element nested
     * deeper.
     */
    public EDestinationType(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EDestinationType(Element target) {
        setup(target);
    }
    public EDestinationType(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(file);
    }
    public EDestinationType(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(uri);
    }
    public EDestinationType(URL context)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(context);
    }
    public EDestinationType(InputStream in)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(in);
    }
    public EDestinationType(InputSource sax)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(sax);
    }
    public EDestinationType(Reader reader)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(reader);
    }

    // Parser
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element target) {
        init(target);
    }
    public void setup(RStack target) {
        setup(target.popElement());
    }
    /**
     * Overwrites both fields, so an object reused through setup keeps nothing of its earlier
     * values; the element name is not checked here, which is left to isMatch.
     */
    private void init(Element target) { // Element
        RStack rs = new RStack(target);

        content_ = URelaxer.getElementPropertyAsString(target);		// string
        id_ = URelaxer.
                getAttributePropertyAsString(target, "id");	// minOccurs: 0, maxOccurs: 1
    }

    /**
     * For a Document target the new element is created there and appended as its root, which DOM
     * allows only while no document element exists; for any other node its owner document creates
     * the element and it becomes target's last child.
     */
    public void makeElement(Node target) {
        Document doc;
        if (target instanceof Document) {
            doc = (Document)target;
        } else {
            doc = target.getOwnerDocument();
        }
        Element ansElement = doc.createElement("destination-type");

        URelaxer.setElementPropertyByString(ansElement, this.content_); // string
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(ansElement, "id", this.id_);
        }
        target.appendChild(ansElement);
    }

    public void setup(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Converts the file to a URL and reuses the URL overload, so files and URLs parse the same
        // way.
        this.setup(file.toURL());
    }
    public void setup(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Parses the source into a Document and initialises from its root element; parse and I/O
        // failures propagate as the declared exceptions.
        this.setup(UJAXP.getDocument(uri,
                1));
    }
    public void setup(URL context)
            throws IOException, SAXException,
                ParserConfigurationException {
        this.setup(UJAXP.getDocument(context,
                1));
    }
    public void setup(InputStream src)
            throws IOException, SAXException,
                ParserConfigurationException {
        this.setup(UJAXP.getDocument(src,
                1));
    }
    public void setup(InputSource src)
            throws IOException, SAXException,
                ParserConfigurationException {
        this.setup(UJAXP.getDocument(src,
                1));
    }
    public void setup(Reader src)
            throws IOException, SAXException,
                ParserConfigurationException {
        this.setup(UJAXP.getDocument(src,
                1));
    }

    public Document makeDocument()
            throws ParserConfigurationException {
        // A fresh empty document is needed so the appended element becomes its root.
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final String getContent() {
        return content_;
    }
    public final void setContent(String content) {
        this.content_ = content;
    }
    public final String getId() {
        return id_;
    }
    public final void setId(String id) {
        this.id_ = id;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        this.makeTextElement(buf);
        return new String(buf);
    }
    /**
     * Builds the markup by string concatenation rather than DOM: the id attribute only when
     * non-null, escaped for a double-quoted value, then the escaped content. For id "d1" and
     * content "Queue" the result is <destination-type id="d1">Queue</destination-type>, with no
     * XML declaration.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<destination-type");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(getId()));
            buf.append("\"");
        }
        buf.append(">");
        buf.append(URelaxer.escapeCharData(getContent()));
        buf.append("</destination-type>");
    }

    /**
     * Same output as the StringBuffer overload, sent to a writer instead; the two must be changed
     * together to keep the formats equal.
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<destination-type");
        if (id_ != null) {
            buf.print(" id=\"");
            buf.print(URelaxer.escapeAttrQuot(getId()));
            buf.print("\"");
        }
        buf.print(">");
        buf.print(URelaxer.escapeCharData(getContent()));
        buf.print("</destination-type>");
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(String value) {
        this.setId(value);
    }

    //
    // static
    //
    static public boolean isMatch(Element target) {
        // Accepts only an element named destination-type for which an RStack built over it reports
        // isEmptyElement; any other name, or a failed check, gives false.
        if (!URelaxer.isTargetElement(target, "destination-type"))
            return false;
        RStack stack = new RStack(target);
        if (!stack.isEmptyElement())
            return false;
        return true;
    }
    static public boolean isMatch(RStack stack) {
        // Peeks, so the stack is left unchanged; an exhausted stack gives false.
        Element e = stack.peekElement();
        if (e == null)
            return false;
        return isMatch(e);
    }
    static public boolean isMatchHungry(RStack stack) {
        // Unlike isMatch, this pops the element on a match, so after true the caller must not also
        // call setup(RStack), which would pop the element after it.
        Element e = stack.peekElement();
        if (e == null)
            return false;

        if (isMatch(e)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
