/*
 * Converts an ejb-class XML element to and from a Java object with two string properties, the text
 * content and an optional id attribute. Input arrives as a DOM Element, a Document's root element,
 * an RStack's next element, or a file, URI, URL, stream, SAX source or reader that UJAXP parses
 * first; all of these end in init. Output is either a DOM element appended to a node or text
 * markup written to a StringBuffer or PrintWriter. Static matchers let a parser decide whether the
 * next element on an RStack is an ejb-class before building one.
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

public class EEjbClass implements Serializable {
    /**
     * Text of the element, passed to URelaxer for both DOM and text output, even when null.
     */
    private String content_;
    /**
     * Optional id; a null value suppresses the id attribute in every output method.
     */
    private String id_;

    // Constructor
    public EEjbClass() { ; }
    /**
     * Takes the top element off the stack; on an empty or mismatched stack the result depends on
     * RStack and init, so check with isMatch first.
     */
    public EEjbClass(RStack target) {
        setup(target);
    }
    /**
     * Reads the document's root element rather than searching for an ejb-class element inside it.
     */
    public EEjbClass(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EEjbClass(Element target) {
        setup(target);
    }
    public EEjbClass(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(file);
    }
    public EEjbClass(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(uri);
    }
    public EEjbClass(URL context)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(context);
    }
    public EEjbClass(InputStream in)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(in);
    }
    public EEjbClass(InputSource sax)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(sax);
    }
    public EEjbClass(Reader reader)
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
     * Sets content and id from the element every time, discarding earlier values; no name check is
     * made here.
     */
    private void init(Element target) { // Element
        RStack rs = new RStack(target);

        content_ = URelaxer.getElementPropertyAsString(target);		// string
        id_ = URelaxer.
                getAttributePropertyAsString(target, "id");	// minOccurs: 0, maxOccurs: 1
    }

    /**
     * The element is created by the target itself if it is a Document, else by the target's owner
     * document, then appended as the target's last child; a Document that already has a root
     * cannot take it.
     */
    public void makeElement(Node target) {
        Document doc;
        if (target instanceof Document) {
            doc = (Document)target;
        } else {
            doc = target.getOwnerDocument();
        }
        Element ansElement = doc.createElement("ejb-class");

        URelaxer.setElementPropertyByString(ansElement, this.content_); // string
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(ansElement, "id", this.id_);
        }
        target.appendChild(ansElement);
    }

    public void setup(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Delegates to the URL overload after converting the path, so both inputs share one parse
        // route.
        this.setup(file.toURL());
    }
    public void setup(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Parses the URI with UJAXP and reads the root element of the result; failures surface as
        // IOException, SAXException or ParserConfigurationException.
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
        // A new empty document is required, since appending a second root element would violate
        // DOM rules.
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
     * Writes markup directly: the id attribute appears only when non-null and is escaped for
     * double quotes, then the content is escaped as character data. For id "c" and content "Foo"
     * the output is <ejb-class id="c">Foo</ejb-class>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<ejb-class");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(getId()));
            buf.append("\"");
        }
        buf.append(">");
        buf.append(URelaxer.escapeCharData(getContent()));
        buf.append("</ejb-class>");
    }

    /**
     * Mirrors the StringBuffer version for a PrintWriter; any format change must go into both.
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<ejb-class");
        if (id_ != null) {
            buf.print(" id=\"");
            buf.print(URelaxer.escapeAttrQuot(getId()));
            buf.print("\"");
        }
        buf.print(">");
        buf.print(URelaxer.escapeCharData(getContent()));
        buf.print("</ejb-class>");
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
        // Requires the element name ejb-class and a true isEmptyElement from an RStack built over
        // the element; otherwise false.
        if (!URelaxer.isTargetElement(target, "ejb-class"))
            return false;
        RStack stack = new RStack(target);
        if (!stack.isEmptyElement())
            return false;
        return true;
    }
    static public boolean isMatch(RStack stack) {
        // Inspects the top element without popping, so a false result leaves the stack untouched.
        Element e = stack.peekElement();
        if (e == null)
            return false;
        return isMatch(e);
    }
    /**
     * Consumes the element only when it matches; on false the stack is unchanged and the caller
     * can try another element type.
     */
    static public boolean isMatchHungry(RStack stack) {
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
