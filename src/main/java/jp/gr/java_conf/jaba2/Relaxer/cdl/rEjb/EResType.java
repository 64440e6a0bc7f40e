/*
 * Turns a single "res-type" XML element, which carries text content and an optional "id"
 * attribute, into a Java object and back. Each constructor and setup overload that takes input
 * ends up in setup(Element), where init reads both values. File, URI, URL, stream, InputSource and
 * Reader inputs first become a Document via UJAXP, and its root element is read. makeElement and
 * makeDocument produce DOM output, and the two makeTextElement overloads produce the same markup
 * as text. The static isMatch methods examine an element or an RStack's top, and only
 * isMatchHungry consumes a match.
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

public class EResType 
    implements Serializable 
{
    /**
     * The element's text; every output path writes it, unlike the id, which may be omitted.
     */
    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }


    /**
     * The "id" attribute; a null value keeps the attribute out of every output form.
     */
    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    
    /**
     * Fields stay null until setters or setup assign them.
     */
    public EResType() {
    }

    /**
     * Consumes the stack's current element, since setup(RStack) pops it.
     */
    public EResType(RStack stack) {
        setup(stack);
    }

    public EResType(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EResType(Element element) {
        setup(element);
    }

    public EResType(File file) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(file);
    }
    public EResType(String uri) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(uri);
    }
    public EResType(URL url) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(url);
    }
    public EResType(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(in);
    }
    public EResType(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(is);
    }
    public EResType(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(reader);
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Overwrites both fields from the element, so a reused object loses its earlier values.
     */
    public void setup(Element element) {
        init(element);
    }
  
    /**
     * Pops instead of peeking, moving the stack past this element; use isMatch(RStack) first when
     * the element kind is uncertain.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    private void init(Element element)  {
        RStack target = new RStack(element);
       
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Creates the element in the parent's owning Document, fills its content, sets "id" only if
     * non-null, and appends it as the parent's last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document reports a null owner document, so a Document parent must create the node
        // itself, which makeDocument needs when it passes a fresh Document.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = (Element)doc.createElement("res-type");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    
    /**
     * Converts the file into a URL and continues through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL()); 
    }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 1)); 
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 1)); 
    }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 1)); 
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 1)); 
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 1)); 
    }

    
    /**
     * Builds a Document with UJAXP holding this element as its only child.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    /**
     * Returns just the element markup, with nothing written before the opening tag.
     */
    public String 
    makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    
    /**
     * Example: id "t1" and content "javax.sql.DataSource" give <res-type
     * id="t1">javax.sql.DataSource</res-type>, and a null id gives
     * <res-type>javax.sql.DataSource</res-type>. The id is escaped by escapeAttrQuot and the
     * content by escapeCharData before appending.
     */
    public void 
    makeTextElement(StringBuffer buffer) {
        buffer.append("<res-type");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</res-type>");


    }


    /**
     * Sends the same characters as the StringBuffer overload to the writer and leaves flushing and
     * closing to the caller.
     */
    public void
    makeTextElement(PrintWriter buffer) {
        buffer.print("<res-type");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</res-type>");

    }


  //////////////////////////////////////////////////////////////////////
    // for id
  //////////////////////////////////////////////////////////////////////
    public String 
    getIdAsString() {
      return URelaxer.getString(getId());
    }

    public void
    setIdByString(String string) {
        // Stores the string unchanged, as the id field is a String already.
        setId(string);
    }


   ////////////////////////////////////////////////////////////
   // Rapid Matching
   ////////////////////////////////////////////////////////////

    public static boolean isMatch(Element element) {
        // Returns true only when URelaxer accepts the element as "res-type" and an RStack built on
        // it reports isEmptyElement; otherwise it returns false.
        if (!URelaxer.isTargetElement(element, "res-type")) {
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Peeks only, so the stack stays unchanged either way; a null top element yields false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Runs the isMatch(RStack) test and pops the element on success, so true means it was consumed
     * and false leaves the stack untouched.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
