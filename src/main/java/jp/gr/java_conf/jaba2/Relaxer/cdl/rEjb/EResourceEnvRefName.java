/*
 * Holds the resource-env-ref-name element, which has text content and an optional id attribute.
 * Every setup overload and constructor ends in init, which reads the text into content_ and the
 * attribute into id_. makeElement builds a DOM element from those two fields, and makeTextElement
 * writes the same data as markup into a StringBuffer or a PrintWriter. The static match methods
 * let a parent such as EResourceEnvRef check and consume this element on an RStack.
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

public class EResourceEnvRefName implements Serializable {
    // constructors
    public EResourceEnvRefName() {
    }
    /**
     * Takes the element returned by target.popElement, which moves the parent's stack on to the
     * next child.
     */
    public EResourceEnvRefName(RStack target) {
        setup(target);
    }
    public EResourceEnvRefName(Document document) {
        setup(document.getDocumentElement());
    }
    public EResourceEnvRefName(Element element) {
        setup(element);
    }
    public EResourceEnvRefName(File docFile)
    throws IOException, SAXException, ParserConfigurationException {
        setup(docFile);
    }
    public EResourceEnvRefName(String uri)
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public EResourceEnvRefName(URL url)
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public EResourceEnvRefName(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public EResourceEnvRefName(InputSource source)
    throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }
    public EResourceEnvRefName(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack target) {
	setup(target.popElement());
    }
    // setup
    private void init(Element element) {
        new RStack(element);
        // The whole text of the element becomes content_, as read by
        // URelaxer.getElementPropertyAsString.
        content_ = URelaxer.getElementPropertyAsString(element);
	// attribute: String
	// id
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }
    // makeElement
    public void makeElement(Node elem) {
        // When given a Document, the new element becomes its root; otherwise it is appended under
        // the given node.
        Document document = elem instanceof Document ? (Document)elem
                          : elem.getOwnerDocument();
        Element element = document.createElement("resource-env-ref-name");
        // Text content is set before the id attribute, and both come from the fields as they are
        // now.
        URelaxer.setElementPropertyByString(element, content_);
	// attribute: String
	// id
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
	// append
        elem.appendChild(element);
    }
    public void setup(File docFile)
    throws IOException, SAXException, ParserConfigurationException {
        // Reads the file through its URL, which is the same path that setup(URL) uses.
        setup(docFile.toURL());
    }
    public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 1));
    }
    public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 1));
    }
    public void setup(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 1));
    }
    public void setup(InputSource source)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 1));
    }
    public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 1));
    }
    // makeDocument
    public Document makeDocument() throws ParserConfigurationException {
        // Returns a fresh document with this element as its root.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // property: Content
    private String content_;
    /**
     * Holds the element's text as read by init or as set through setContent; makeTextElement
     * escapes it when writing.
     */
    public final String getContent() {
        return content_;
    }
    public final void setContent(String content) {
        content_ = content;
    }
    // method: String
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // The buffer holds only this element, not a document header.
        makeTextElement(buffer);
        return new String(buffer);
    }
    // method: StringBuffer
    public void makeTextElement(StringBuffer buffer) {
        // With id "n1" and content "jms/Queue", this writes <resource-env-ref-name
        // id="n1">jms/Queue</resource-env-ref-name>, with the attribute and text passed through
        // URelaxer's escape methods.
        buffer.append("<resource-env-ref-name");
        // attribute
        // id
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</resource-env-ref-name>");
    }
    // method: PrintWriter
    public void makeTextElement(PrintWriter buffer) {
        // Same output as the StringBuffer overload; keep the two in step.
        buffer.print("<resource-env-ref-name");
        // attribute
        // id
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</resource-env-ref-name>");
    }


    // attribute: id
    private String id_;
    /**
     * Null when the source element had no id; in that case no attribute is written.
     */
    public final String getId() {
        return id_;
    }
    public final void setId(String id) {
        id_ = id;
    }
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Accepts only an element with this name, and then only when the RStack built over it reports
     * isEmptyElement.
     */
    public static boolean isMatch(Element element) {
	// name
	if (!URelaxer.isTargetElement(element, "resource-env-ref-name"))
            return false;
	// node
	RStack target = new RStack(element);
	if (!target.isEmptyElement())
            return false;
	return true;
    }
    /**
     * Checks the element at the top of the stack without removing it; an empty stack gives false.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }
    /**
     * Removes the element from the stack only when it matches, so a parent's isMatch moves forward
     * exactly one child each time this returns true.
     */
    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            target.popElement();
            return true;
        }
        else {
            return false;
        }
    }
}
