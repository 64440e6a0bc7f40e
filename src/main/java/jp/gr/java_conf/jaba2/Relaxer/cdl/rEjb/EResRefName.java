/*
 * Converts a single "res-ref-name" XML element, holding text content and an optional "id"
 * attribute, to and from a Java object. Each constructor and setup overload that takes input leads
 * to setup(Element), where init reads both values. File, URI, URL, stream, InputSource and Reader
 * inputs are first turned into a Document by UJAXP, and its root element is used. makeElement and
 * makeDocument write DOM nodes, and the makeTextElement pair writes equivalent markup text. The
 * static isMatch methods check an element or the top of an RStack, and only isMatchHungry removes
 * what it checks.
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

public class EResRefName
    implements Serializable 
{
    /**
     * Element text; every output path writes it, while the id is written only when non-null.
     */
    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }


    /**
     * The "id" attribute value; null makes every output form omit the attribute.
     */
    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    
    /**
     * Both fields start null until a setter or setup call fills them.
     */
    public EResRefName() {
    }

    /**
     * Uses up the stack's current element, since setup(RStack) pops it.
     */
    public EResRefName(RStack stack) {
        setup(stack);
    }

    public EResRefName(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EResRefName(Element element) {
        setup(element);
    }

    public EResRefName(File file) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(file);
    }
    public EResRefName(String uri) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(uri);
    }
    public EResRefName(URL url) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(url);
    }
    public EResRefName(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(in);
    }
    public EResRefName(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(is);
    }
    public EResRefName(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(reader);
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Replaces both fields with what the element holds, so reusing an object through this call
     * drops its previous values.
     */
    public void setup(Element element) {
        init(element);
    }
  
    /**
     * Pops instead of peeking, so the stack advances past this element; test with isMatch(RStack)
     * beforehand when the element kind is not known.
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
     * Creates the element in the parent's owning Document, sets the content, adds "id" only if it
     * is non-null, and appends the result as the parent's last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document's owner document is null, so a Document parent must create the node itself;
        // makeDocument relies on this when it passes a new Document.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = (Element)doc.createElement("res-ref-name");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    
    /**
     * Converts the file to a URL and hands off to the URL overload.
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
     * Creates a Document with UJAXP and puts this element in it as its only child.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    /**
     * Gives back the element markup alone, with nothing ahead of the opening tag.
     */
    public String 
    makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    
    /**
     * Example: id "r1" with content "jdbc/Main" yields <res-ref-name
     * id="r1">jdbc/Main</res-ref-name>, and without an id it yields
     * <res-ref-name>jdbc/Main</res-ref-name>. The id is escaped by escapeAttrQuot and the content
     * by escapeCharData before being appended.
     */
    public void 
    makeTextElement(StringBuffer buffer) {
        buffer.append("<res-ref-name");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</res-ref-name>");


    }


    /**
     * Emits exactly what the StringBuffer overload builds, directly to the writer, which is
     * neither flushed nor closed here.
     */
    public void
    makeTextElement(PrintWriter buffer) {
        buffer.print("<res-ref-name");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</res-ref-name>");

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
        // Keeps the string unchanged because the id field is already a String.
        setId(string);
    }


   ////////////////////////////////////////////////////////////
   // Rapid Matching
   ////////////////////////////////////////////////////////////

    public static boolean isMatch(Element element) {
        // Gives true only when URelaxer treats the element as "res-ref-name" and an RStack
        // wrapping it reports isEmptyElement; failing either test returns false.
        if (!URelaxer.isTargetElement(element, "res-ref-name")) {
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Only peeks, so the stack is left as it was; a null top element returns false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Same test as isMatch(RStack), but a match pops the element, so true means it has been
     * consumed and false leaves the stack untouched.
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
