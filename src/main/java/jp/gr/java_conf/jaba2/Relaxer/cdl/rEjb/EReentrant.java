/*
 * Maps a reentrant XML element to and from Java. The element is a leaf with text content and an
 * optional id attribute. Parsed input from a file, URI, URL, stream, source or reader becomes a
 * Document whose root reaches init. An RStack supplies its next element by popping. makeElement
 * builds a DOM child and makeTextElement writes markup text. The static isMatch methods test the
 * element's shape, and isMatchHungry also consumes it from a stack.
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

public class EReentrant implements Serializable {

    /**
     * Element text as read by URelaxer.getElementPropertyAsString and written back as the
     * element's content by both output forms.
     */
    private String content_;
    /**
     * Optional id attribute; while it is null, neither output form writes the attribute.
     */
    private String id_;

    public EReentrant() {
    }

    /**
     * Takes the next element off the given stack, advancing it for the caller.
     */
    public EReentrant(RStack stack) {
        setup(stack);
    }

    public EReentrant(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EReentrant(Element element) {
        setup(element);
    }

    public EReentrant(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(file);
    }

    public EReentrant(String uri)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(uri);
    }

    public EReentrant(URL url)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(url);
    }

    public EReentrant(InputStream in)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(in);
    }

    public EReentrant(InputSource is)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(is);
    }

    public EReentrant(Reader reader)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so a parent reading its children moves on to the next one. Callers
     * treating this element as optional check isMatch first.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    /**
     * Reads the text and id without checking the tag name. An element of another kind is read as
     * it is unless isMatch was tested beforehand.
     */
    private void init(Element element) {
        new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * A Document parent gets the element as its root. Otherwise the parent's owner document
     * creates it, and it is appended after the parent's existing children.
     */
    public void makeElement(Node parent) {
        Document doc = ((parent instanceof Document) ?
            (Document)parent : parent.getOwnerDocument());
        Element element = doc.createElement("reentrant");

        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null) 
            URelaxer.setAttributePropertyByString(element,"id", id_);

        parent.appendChild(element);

    }

    public void setup(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        // Sends file input through the URL overload so both are parsed the same way.
        setup(file.toURL());
    }

    public void setup(String uri)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 1));
    }

    public void setup(URL url)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 1));
    }

    public void setup(InputStream in)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 1));
    }

    public void setup(InputSource is)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 1));
    }

    public void setup(Reader reader)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 1));
    }

    /**
     * The element is appended directly to the document that UJAXP.makeDocument returns, so it
     * becomes the top-level element.
     */
    public Document makeDocument()
    throws 
        ParserConfigurationException
    {
        Document doc =  UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getContent() {
        return content_;
    }

    public final void setContent(
        String content
    ) {
        this.content_ = content;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(
        String id
    ) {
        this.id_ = id;
    }

    /**
     * Returns only this element's markup, with no XML declaration, built by makeTextElement.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Mirrors makeElement in text form. With id unset and content "False", and the escape helper
     * leaving that plain value unchanged, the output is <reentrant>False</reentrant>. With id set,
     * an id attribute passed through URelaxer.escapeAttrQuot goes inside the start tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<reentrant");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</reentrant>");
    }

    /**
     * Prints the same markup as the StringBuffer overload to the writer; both must be changed
     * together.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<reentrant");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</reentrant>");
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(
        String string
    ) 
    {
        setId(string);
    }

    /**
     * Matches only when URelaxer.isTargetElement recognizes reentrant and a new RStack over the
     * element reports isEmptyElement. Anything the stack treats as child content fails the match.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "reentrant"))
            return false;
        RStack target = new RStack(element);
        if (! target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without consuming; an empty stack, seen as a null top, gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only when the element matches, so a failed test leaves the stack in place for other
     * candidates.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
