/*
 * Represents an ejb-client-jar XML element as a Java object with its text content and optional id
 * attribute, both as strings. Construction funnels into init, either from a DOM Element or after
 * UJAXP parses a file, URI, URL, stream, SAX source or reader into a Document whose root element
 * is read. The same values are written back either as a DOM element appended to a node or as
 * escaped markup text. isMatch tests the next element on an RStack without removing it, while
 * isMatchHungry removes it when it matches.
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

public class EEjbClientJar implements Serializable {
    /**
     * Text content; null until assigned, and passed to URelaxer as-is on output.
     */
    private String content_;
    /**
     * Optional id attribute; only a non-null value is written out.
     */
    private String id_;

    // Constructor
    public EEjbClientJar() { ; }
    /**
     * Reads the element popped from the stack, so the caller's stack moves past it.
     */
    public EEjbClientJar(RStack target) {
        setup(target);
    }
    /**
     * Relies on the document's root element being the ejb-client-jar element.
     */
    public EEjbClientJar(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EEjbClientJar(Element target) {
        setup(target);
    }
    public EEjbClientJar(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(file);
    }
    public EEjbClientJar(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(uri);
    }
    public EEjbClientJar(URL context)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(context);
    }
    public EEjbClientJar(InputStream in)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(in);
    }
    public EEjbClientJar(InputSource sax)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(sax);
    }
    public EEjbClientJar(Reader reader)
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
     * Assigns both fields on every call, so repeated setup replaces rather than merges; the
     * element's name is not validated.
     */
    private void init(Element target) { // Element
        RStack rs = new RStack(target);

        content_ = URelaxer.getElementPropertyAsString(target);		// string
        id_ = URelaxer.
                getAttributePropertyAsString(target, "id");	// minOccurs: 0, maxOccurs: 1
    }

    /**
     * If target is a Document it creates the element and takes it as root, which fails once a root
     * exists; otherwise the owner document creates it and target receives it as last child.
     */
    public void makeElement(Node target) {
        Document doc;
        if (target instanceof Document) {
            doc = (Document)target;
        } else {
            doc = target.getOwnerDocument();
        }
        Element ansElement = doc.createElement("ejb-client-jar");

        URelaxer.setElementPropertyByString(ansElement, this.content_); // string
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(ansElement, "id", this.id_);
        }
        target.appendChild(ansElement);
    }

    public void setup(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Turns the file into a URL and parses through the URL overload.
        this.setup(file.toURL());
    }
    public void setup(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        // UJAXP parses the URI into a Document, then the root element is read through
        // setup(Document).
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
        // Uses a new document so the element becomes its only root.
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
     * Concatenates the markup: the id attribute only for a non-null id, escaped for double quotes,
     * then escaped content. For id "j1" and content "client" the result is <ejb-client-jar
     * id="j1">client</ejb-client-jar>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<ejb-client-jar");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(getId()));
            buf.append("\"");
        }
        buf.append(">");
        buf.append(URelaxer.escapeCharData(getContent()));
        buf.append("</ejb-client-jar>");
    }

    /**
     * Produces the same text as the StringBuffer overload but prints it to a PrintWriter; keep
     * both versions identical.
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<ejb-client-jar");
        if (id_ != null) {
            buf.print(" id=\"");
            buf.print(URelaxer.escapeAttrQuot(getId()));
            buf.print("\"");
        }
        buf.print(">");
        buf.print(URelaxer.escapeCharData(getContent()));
        buf.print("</ejb-client-jar>");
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
        // Matches only an element named ejb-client-jar that also satisfies RStack's isEmptyElement
        // check.
        if (!URelaxer.isTargetElement(target, "ejb-client-jar"))
            return false;
        RStack stack = new RStack(target);
        if (!stack.isEmptyElement())
            return false;
        return true;
    }
    static public boolean isMatch(RStack stack) {
        // Peeks so the stack stays unchanged; an empty stack gives false.
        Element e = stack.peekElement();
        if (e == null)
            return false;
        return isMatch(e);
    }
    static public boolean isMatchHungry(RStack stack) {
        Element e = stack.peekElement();
        if (e == null)
            return false;

        if (isMatch(e)) {
            // Pops only after a successful match, so true means the element has been consumed and
            // false leaves the stack as it was.
            stack.popElement();
            return true;
        }
        return false;
    }

}
