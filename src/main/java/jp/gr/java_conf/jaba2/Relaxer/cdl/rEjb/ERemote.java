/*
 * Binds one remote element that holds text content and an optional id attribute. Every input form
 * is turned into a DOM Element, and init copies its text and id into two string fields.
 * makeElement, makeDocument and the two makeTextElement overloads write those fields back. The
 * static isMatch methods accept only a remote element with no child elements left to consume;
 * isMatchHungry also pops it from the caller's RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ERemote implements java.io.Serializable {

    public ERemote() {
    }

    public ERemote(RStack target) {
        this.setup(target);
    }

    public ERemote(
            Document document) {
        this.setup(document);
    }

    public ERemote(
            Element element) {
        this.setup(element);
    }

    public ERemote(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public ERemote(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public ERemote(
            URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }


    public ERemote(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }


    public ERemote(
            InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public ERemote(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }

    public void setup(Document document) {
        this.setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        this.init(element);
    }

    /**
     * Pops the next element from the caller's stack, so the caller moves past this element, then
     * reads it.
     */
    public void setup(RStack target) {
        this.setup((Element) target.popElement());
    }

    /**
     * Both fields are assigned on every call, from the element's text through URelaxer and from
     * the id attribute, so a repeat setup overwrites the earlier values.
     */
    private void init(Element element) {
        new RStack(element);
        this.setContent(URelaxer.getElementPropertyAsString(element));
        this.setId(URelaxer.getAttributePropertyAsString(element, "id"));
    }

    /**
     * A Document node supplies itself as factory, and any other node supplies its owner document.
     * The text is set before the id attribute, and the element is appended to the node last, once
     * complete.
     */
    public void makeElement(Node node) {
        Document document = ((node instanceof Document) ? (Document) node : (Document) node
                .getOwnerDocument());
        Element element = (Element) document.createElement("remote");
        URelaxer.setElementPropertyByString(element, this.content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id",
                    this.id_);
        }
        node.appendChild(element);
    }

    public void setup(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(file.toURL());
    }

    public void setup(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(uri, 1);
        this.setup(document);
    }

    public void setup(
            URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(url, 1);
        this.setup(document);
    }

    public void setup(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(in, 1);
        this.setup(document);
    }

    public void setup(
            InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(in, 1);
        this.setup(document);
    }

    public void setup(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(reader, 1);
        this.setup(document);
    }

    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        this.makeElement(document);
        return document;
    }

    /**
     * Text content of the element, stored as given; the text writers pass it through
     * escapeCharData on output.
     */
    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent(String data) {
        content_ = data;
    }

    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String data) {
        id_ = data;
    }


    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes <remote, then an id attribute escaped with escapeAttrQuot when id is set, then the
     * content escaped with escapeCharData and the closing tag. With id "r" the output is <remote
     * id="r">, the escaped content and </remote>. The PrintWriter overload below repeats these
     * steps and must be kept in step.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<remote");
        if (id_ != null) {
            buffer.append(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.append(">");
        buffer.append(URelaxer
                .escapeCharData(this.getContent()));
        buffer.append("</remote>");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<remote");
        if (id_ != null) {
            buffer.print(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.print(">");
        buffer.print(URelaxer
                .escapeCharData(this.getContent()));
        buffer.print("</remote>");
    }


    /**
     * Returns the id through URelaxer.getString rather than as the raw field.
     */
    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setIdByString(String data) {
        this.setId(data);
    }


    /**
     * Accepts only an element tagged remote whose private RStack reports itself empty, so any
     * child element left to consume makes it fail; the text content is not checked here.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "remote")) {
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping, leaving the caller's stack where it was; returns false when no
     * element is left.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        return ERemote.isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed check leaves the stack unchanged.
     */
    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        if (ERemote.isMatch(element)) {
            target.popElement();
            return true;
        }
        return false;
    }
}
