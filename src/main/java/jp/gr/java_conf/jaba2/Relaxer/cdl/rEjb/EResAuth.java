/*
 * Maps one "res-auth" XML element, made of text content plus an optional "id" attribute, to and
 * from a Java object. Every constructor and setup overload that takes input ends in
 * setup(Element), and init reads both values there. File, URI, URL, stream, InputSource and Reader
 * inputs first get a Document from UJAXP and then use its root element. Output goes to DOM through
 * makeElement or makeDocument, or to text through the two makeTextElement overloads, which write
 * the same tag shape. The static isMatch methods test an element or the top of an RStack, and only
 * isMatchHungry consumes what it tests.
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

public class EResAuth 
    implements Serializable 
{
    /**
     * Text content of the element; every output path writes it, whereas the id is written only
     * when set.
     */
    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }


    /**
     * Value of the "id" attribute; null means the attribute is left out of every output form.
     */
    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    
    /**
     * Leaves both fields null; callers fill them with the setters or a later setup call.
     */
    public EResAuth() {
    }

    /**
     * Consumes the stack's current element, because setup(RStack) pops it.
     */
    public EResAuth(RStack stack) {
        setup(stack);
    }

    public EResAuth(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EResAuth(Element element) {
        setup(element);
    }

    public EResAuth(File file) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(file);
    }
    public EResAuth(String uri) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(uri);
    }
    public EResAuth(URL url) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(url);
    }
    public EResAuth(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(in);
    }
    public EResAuth(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(is);
    }
    public EResAuth(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(reader);
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Overwrites both fields with values read from the element, so calling it again on a reused
     * object discards the earlier values.
     */
    public void setup(Element element) {
        init(element);
    }
  
    /**
     * Pops rather than peeks, so the stack moves past this element; check with isMatch(RStack)
     * first if the element kind is uncertain.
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
     * Creates the element in the parent's owning Document, sets its content, adds "id" only when
     * non-null, and appends it as the parent's last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document of its own, so it must create the nodes itself; this is
        // what lets makeDocument pass a fresh Document as the parent.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = (Element)doc.createElement("res-auth");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    
    /**
     * Turns the file into a URL and defers to the URL overload.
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
     * Returns a new Document from UJAXP whose single child is this element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    /**
     * Returns only the element markup; nothing is written before the opening tag.
     */
    public String 
    makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    
    /**
     * Example: id "a1" and content "Container" give <res-auth id="a1">Container</res-auth>, and a
     * null id gives <res-auth>Container</res-auth>. The id passes through escapeAttrQuot and the
     * content through escapeCharData before being appended.
     */
    public void 
    makeTextElement(StringBuffer buffer) {
        buffer.append("<res-auth");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</res-auth>");


    }


    /**
     * Writes the same characters as the StringBuffer overload straight to the writer, and neither
     * flushes nor closes it.
     */
    public void
    makeTextElement(PrintWriter buffer) {
        buffer.print("<res-auth");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</res-auth>");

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
        // Stores the string as given; no conversion is needed because the id field is already a
        // String.
        setId(string);
    }


   ////////////////////////////////////////////////////////////
   // Rapid Matching
   ////////////////////////////////////////////////////////////

    public static boolean isMatch(Element element) {
        // True only when URelaxer accepts the element as "res-auth" and an RStack built on it
        // reports isEmptyElement; if either check fails the result is false.
        if (!URelaxer.isTargetElement(element, "res-auth")) {
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Peeks without popping, so the stack is unchanged whatever the result; a null peek gives
     * false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Works like isMatch(RStack) but pops on a match, so true means the element was consumed and
     * false leaves the stack as it was.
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
