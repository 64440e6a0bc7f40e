/*
 * Reads and writes one "res-sharing-scope" XML element, made of text content and an optional "id"
 * attribute, as a Java object. All constructors and setup overloads that take input reach
 * setup(Element), and init pulls both values from it. For File, URI, URL, stream, InputSource and
 * Reader inputs, UJAXP first yields a Document, whose root element is then used. Output is built
 * as DOM by makeElement or makeDocument, or as markup text by either makeTextElement overload. The
 * static isMatch methods test an element or an RStack's top element, and isMatchHungry alone pops
 * a match off the stack.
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

public class EResSharingScope
    implements Serializable 
{
    /**
     * Element text content; every output path includes it, while the id is conditional.
     */
    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }


    /**
     * Holds the "id" attribute; when null, no output form writes the attribute.
     */
    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    
    /**
     * Starts with null fields, to be set through setters or setup.
     */
    public EResSharingScope() {
    }

    /**
     * Takes the current element off the stack through setup(RStack), which pops.
     */
    public EResSharingScope(RStack stack) {
        setup(stack);
    }

    public EResSharingScope(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EResSharingScope(Element element) {
        setup(element);
    }

    public EResSharingScope(File file) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(file);
    }
    public EResSharingScope(String uri) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(uri);
    }
    public EResSharingScope(URL url) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(url);
    }
    public EResSharingScope(InputStream in) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(in);
    }
    public EResSharingScope(InputSource is) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(is);
    }
    public EResSharingScope(Reader reader) 
        throws IOException, SAXException, ParserConfigurationException 
    {
        setup(reader);
    }


    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Sets both fields from the element, overwriting whatever a reused object held before.
     */
    public void setup(Element element) {
        init(element);
    }
  
    /**
     * Pops rather than peeks, advancing the stack past this element; call isMatch(RStack) first if
     * the next element may be of another kind.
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
     * Builds the element in the parent's owning Document, sets its content, adds "id" only when
     * non-null, and appends it as the parent's last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        // Because a Document's own owner document is null, a Document parent has to create the
        // node directly; makeDocument depends on this path.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element;
        element = (Element)doc.createElement("res-sharing-scope");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    
    /**
     * Converts the file to a URL and delegates to the URL overload.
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
     * Creates a Document through UJAXP and adds this element as its sole child.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    /**
     * The returned text is the element markup only; nothing precedes the opening tag.
     */
    public String 
    makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    
    /**
     * Example: id "s1" with content "Shareable" produces <res-sharing-scope
     * id="s1">Shareable</res-sharing-scope>, and with a null id it produces
     * <res-sharing-scope>Shareable</res-sharing-scope>. The id goes through escapeAttrQuot and the
     * content through escapeCharData first.
     */
    public void 
    makeTextElement(StringBuffer buffer) {
        buffer.append("<res-sharing-scope");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</res-sharing-scope>");


    }


    /**
     * Produces the same characters as the StringBuffer overload on the writer, without flushing or
     * closing it.
     */
    public void
    makeTextElement(PrintWriter buffer) {
        buffer.print("<res-sharing-scope");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</res-sharing-scope>");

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
        // Passes the string through unchanged because the id is stored as a String.
        setId(string);
    }


   ////////////////////////////////////////////////////////////
   // Rapid Matching
   ////////////////////////////////////////////////////////////

    public static boolean isMatch(Element element) {
        // True only if URelaxer recognises the element as "res-sharing-scope" and an RStack over
        // it reports isEmptyElement; a failure of either check returns false.
        if (!URelaxer.isTargetElement(element, "res-sharing-scope")) {
            return false;
        }
        RStack target = new RStack(element);
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Reads the top element without removing it, so the stack never changes here; a null top
     * element gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Applies the isMatch(RStack) test but pops the element when it matches, so true means
     * consumed and false means the stack is unchanged.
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
