/*
 * Maps a display-name XML element to a Java object holding its text content and optional id
 * attribute. Constructors and setup overloads all reach init, either from a DOM Element directly
 * or after UJAXP parses a file, URI, URL, stream, SAX source or reader into a Document whose root
 * element is read. makeElement and makeDocument write the values back as DOM, while
 * makeTextElement writes them as escaped markup text. The static isMatch methods check the next
 * element of an RStack without consuming it, and isMatchHungry consumes it on success.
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

public class EDisplayName implements Serializable {
    /**
     * Element text; null until setup or setContent assigns it.
     */
    private String content_;
    /**
     * Optional id attribute; when null, neither output path writes an id attribute.
     */
    private String id_;

    // Constructor
    public EDisplayName() { ; }
    /**
     * Pops the next element from the stack and reads it, so the stack advances by one element.
     */
    public EDisplayName(RStack target) {
        setup(target);
    }
    /**
     * Uses the document's root element, so the root must itself be the display-name element.
     */
    public EDisplayName(Document doc) {
        setup(doc.getDocumentElement());
    }
    public EDisplayName(Element target) {
        setup(target);
    }
    public EDisplayName(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(file);
    }
    public EDisplayName(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(uri);
    }
    public EDisplayName(URL context)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(context);
    }
    public EDisplayName(InputStream in)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(in);
    }
    public EDisplayName(InputSource sax)
            throws IOException, SAXException,
                ParserConfigurationException {
        setup(sax);
    }
    public EDisplayName(Reader reader)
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
     * Replaces both fields from the element and does not verify its name; a wrong element yields
     * whatever its text and id attribute hold.
     */
    private void init(Element target) { // Element
        RStack rs = new RStack(target);

        content_ = URelaxer.getElementPropertyAsString(target);		// string
        id_ = URelaxer.
                getAttributePropertyAsString(target, "id");	// minOccurs: 0, maxOccurs: 1
    }

    /**
     * Chooses the document that creates the element: the target itself when it is a Document,
     * otherwise the target's owner document. Appending to a Document that already has a root
     * element breaks DOM's one-root rule.
     */
    public void makeElement(Node target) {
        Document doc;
        if (target instanceof Document) {
            doc = (Document)target;
        } else {
            doc = target.getOwnerDocument();
        }
        Element ansElement = doc.createElement("display-name");

        URelaxer.setElementPropertyByString(ansElement, this.content_); // string
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(ansElement, "id", this.id_);
        }
        target.appendChild(ansElement);
    }

    public void setup(File file)
            throws IOException, SAXException,
                ParserConfigurationException {
        // Goes through the URL overload so file input is parsed by the same UJAXP path.
        this.setup(file.toURL());
    }
    public void setup(String uri)
            throws IOException, SAXException,
                ParserConfigurationException {
        // The string is handed to UJAXP as a URI and parsed; the resulting root element then goes
        // through setup(Document).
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
        // Starts from an empty document so display-name becomes its root.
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
     * Appends the opening tag, then id="…" only for a non-null id with quotes escaped, then
     * escaped content and the closing tag. For content "Shop" and no id the output is
     * <display-name>Shop</display-name>.
     */
    public void makeTextElement(StringBuffer buf) {
        buf.append("<display-name");
        if (id_ != null) {
            buf.append(" id=\"");
            buf.append(URelaxer.escapeAttrQuot(getId()));
            buf.append("\"");
        }
        buf.append(">");
        buf.append(URelaxer.escapeCharData(getContent()));
        buf.append("</display-name>");
    }

    /**
     * Writes the same markup as the StringBuffer overload to a PrintWriter; nothing is flushed
     * here.
     */
    public void makeTextElement(PrintWriter buf) {
        buf.print("<display-name");
        if (id_ != null) {
            buf.print(" id=\"");
            buf.print(URelaxer.escapeAttrQuot(getId()));
            buf.print("\"");
        }
        buf.print(">");
        buf.print(URelaxer.escapeCharData(getContent()));
        buf.print("</display-name>");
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
        // Rejects elements with another name; a display-name element also has to pass RStack's
        // isEmptyElement check to match.
        if (!URelaxer.isTargetElement(target, "display-name"))
            return false;
        RStack stack = new RStack(target);
        if (!stack.isEmptyElement())
            return false;
        return true;
    }
    static public boolean isMatch(RStack stack) {
        // Reads the top of the stack without removing it; a null element means nothing is left,
        // giving false.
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
            // On a match the element is removed, so a later setup(RStack) would read the next
            // element, not this one.
            stack.popElement();
            return true;
        }
        return false;
    }

}
