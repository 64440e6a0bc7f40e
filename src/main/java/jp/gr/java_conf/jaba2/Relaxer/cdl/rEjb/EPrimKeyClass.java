/*
 * Converts a prim-key-class XML element, holding a text value and an optional id attribute, to and
 * from an object with two string fields. Every construction path goes through init, which copies
 * the element's text and id. The same two fields are written back by makeElement as DOM nodes and
 * by the makeTextElement overloads as escaped markup. The static isMatch methods verify the
 * element name and that its RStack is empty, and isMatchHungry additionally pops a matching
 * element from the caller's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EPrimKeyClass
    implements java.io.Serializable
{
    public EPrimKeyClass() {}
    /**
     * Removes the next element from the caller's stack and reads it, so that stack advances by
     * one.
     */
    public EPrimKeyClass(RStack stack) { setup(stack); }
    public EPrimKeyClass(Document doc) { setup(doc.getDocumentElement()); }
    public EPrimKeyClass(Element element) { setup(element); }
    public EPrimKeyClass(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file); }
    public EPrimKeyClass(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(systemId); }
    public EPrimKeyClass(URL systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(systemId); }
    public EPrimKeyClass(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }
    public EPrimKeyClass(InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }
    public EPrimKeyClass(Reader in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }

    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    public void setup(RStack stack) { setup(stack.popElement()); }
    /**
     * Both fields are replaced on every call, so running setup again on the same object discards
     * the earlier text and id.
     */
    private void init(Element element) {
        new RStack(element);

        // element content
        content_ = URelaxer.getElementPropertyAsString(element);

        // attribute
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Accepts a Document or any node belonging to one. The text is written first, then the id if
     * set, and the element is appended as the parent's last child only after it is complete.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElement("prim-key-class");
        // element content
        URelaxer.setElementPropertyByString(element, content_);
        // attribute
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        parent.appendChild(element);
    }

    /**
     * File input becomes a URL and follows the URL overload; every other source is parsed by UJAXP
     * into a Document whose root element is read.
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file.toURL()); }
    public void setup(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(systemId, 1)); }
    public void setup(URL systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(systemId, 1)); }
    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }
    public void setup(InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }
    public void setup(Reader in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }

    /**
     * Creates a new document with this prim-key-class element as its root.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Text of the element; text output escapes it with URelaxer.escapeCharData.
     */
    private String content_;
    public final String getContent() { return content_; }
    public final void setContent(String content) { content_ = content; }
    /**
     * Optional attribute, omitted from both output forms when null.
     */
    private String id_;
    public final String getId() { return id_; }
    public final void setId(String Id) { id_ = Id; }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Produces markup without a DOM. For example, id "k1" and content "Key" give <prim-key-class
     * id="k1">Key</prim-key-class>, and a null id gives <prim-key-class>Key</prim-key-class>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<prim-key-class");
        // attribute
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        // element content
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</prim-key-class>");
    }
    /**
     * Mirrors the StringBuffer overload but prints directly to the writer; keep both in the same
     * order.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<prim-key-class");
        // attribute
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        // element content
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</prim-key-class>");
    }

    // auxiliary
    public String getIdAsString(){
        // The string used for a null id is whatever URelaxer.getString returns.
        return URelaxer.getString(getId());
    }
    public void setIdByString(String str){
        // Stores the given string as the id with no conversion.
        setId(str);
    }

    // utility
    public static boolean isMatch(Element element) {
        // check QNM
        if (!URelaxer.isTargetElement(element, "prim-key-class"))
            return false;
        // A separate RStack over the element's children keeps any caller's stack unchanged; the
        // element matches only when that stack reports nothing pending.
        RStack stack = new RStack(element);
        // if there are some content in the stack,
        // then mismatch
        if (!stack.isEmptyElement())
            return false;
        // match
        return true;
    }
    /**
     * Inspects the top element without popping it; a null top gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * Pops the top element only when it matches, so a failed check leaves the stack in place for
     * the next candidate.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
