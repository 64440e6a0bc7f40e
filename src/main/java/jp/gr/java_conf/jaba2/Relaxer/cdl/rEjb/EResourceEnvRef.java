/*
 * Maps a resource-env-ref XML element to an object and back. The element has an optional id
 * attribute and child elements in a fixed order: an optional description, a required name and a
 * required type. Any setup overload (File, URI string, URL, stream, InputSource, Reader) ends in
 * init, which reads the attribute and the children in that order. makeElement and makeDocument
 * build DOM nodes, and the two makeTextElement overloads write the same markup as text. The static
 * isMatch and isMatchHungry methods let a parent check that an element has this shape before
 * building the object.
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

public class EResourceEnvRef implements Serializable {
    // constructors
    public EResourceEnvRef() {
    }
    /**
     * Builds the object from the element that target.popElement returns, so the caller's stack
     * moves past that element.
     */
    public EResourceEnvRef(RStack target) {
        setup(target);
    }
    public EResourceEnvRef(Document document) {
        setup(document.getDocumentElement());
    }
    public EResourceEnvRef(Element element) {
        setup(element);
    }
    public EResourceEnvRef(File docFile)
    throws IOException, SAXException, ParserConfigurationException {
        setup(docFile);
    }
    public EResourceEnvRef(String uri)
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public EResourceEnvRef(URL url)
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public EResourceEnvRef(InputStream is)
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public EResourceEnvRef(InputSource source)
    throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }
    public EResourceEnvRef(Reader reader)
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
	// Popping rather than peeking is what lets a parent build its children one after another from
	// a single stack.
	setup(target.popElement());
    }
    // setup
    private void init(Element element) {
        // The children are read in schema order from this stack; the name and type constructors
        // pop unconditionally, so init expects an element that isMatch would accept.
        RStack target = new RStack(element);
	// attribute: String
	// id
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
	// element: EDescription
	if (EDescription.isMatch(target)) {
            // Only built when EDescription.isMatch sees a description at the top of the stack,
            // because isMatch only peeks; otherwise description_ keeps its earlier value, which is
            // null on a new object.
            setDescription(new EDescription(target));
        }
	// element: EResourceEnvRefName
        setResourceEnvRefName(new EResourceEnvRefName(target));
	// element: EResourceEnvRefType
        setResourceEnvRefType(new EResourceEnvRefType(target));
    }
    // makeElement
    public void makeElement(Node elem) {
        // Accepts either a Document, so the element becomes the document's root, or any other
        // node, where the element is appended as its child.
        Document document = elem instanceof Document ? (Document)elem
                          : elem.getOwnerDocument();
        Element element = document.createElement("resource-env-ref");
	// attribute: String
	// id
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
	// element: EDescription
	if (description_ != null) {
            // Children are appended in the order isMatch expects, so the result can be read back
            // by setup; name and type must be set first because they are used without a null
            // check.
            description_.makeElement(element);
        }
	// element: EResourceEnvRefName
        resourceEnvRefName_.makeElement(element);
	// element: EResourceEnvRefType
        resourceEnvRefType_.makeElement(element);
	// append
        elem.appendChild(element);
    }
    public void setup(File docFile)
    throws IOException, SAXException, ParserConfigurationException {
        // Parses the file through its URL form, so it follows the same path as setup(URL).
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
        // Builds a new document whose root is this element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // property: EDescription
    private EDescription description_;
    /**
     * Null when the element had no description child; makeElement and makeTextElement then leave
     * it out.
     */
    public final EDescription getDescription() {
        return description_;
    }
    public final void setDescription(EDescription description) {
        description_ = description;
    }
    // property: EResourceEnvRefName
    private EResourceEnvRefName resourceEnvRefName_;
    public final EResourceEnvRefName getResourceEnvRefName() {
        return resourceEnvRefName_;
    }
    public final void setResourceEnvRefName(EResourceEnvRefName resourceEnvRefName) {
        resourceEnvRefName_ = resourceEnvRefName;
    }
    // property: EResourceEnvRefType
    private EResourceEnvRefType resourceEnvRefType_;
    public final EResourceEnvRefType getResourceEnvRefType() {
        return resourceEnvRefType_;
    }
    public final void setResourceEnvRefType(EResourceEnvRefType resourceEnvRefType) {
        resourceEnvRefType_ = resourceEnvRefType;
    }
    // method: String
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // Collects the markup from makeTextElement in a buffer; there is no XML declaration, only
        // the element.
        makeTextElement(buffer);
        return new String(buffer);
    }
    // method: StringBuffer
    public void makeTextElement(StringBuffer buffer) {
        // With no id and no description this writes "<resource-env-ref>", then the name and type
        // markup, then "</resource-env-ref>".
        buffer.append("<resource-env-ref");
        // attribute
        // id
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        // element: EDescription
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        // element: EResourceEnvRefName
        resourceEnvRefName_.makeTextElement(buffer);
        // element: EResourceEnvRefType
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.append("</resource-env-ref>");
    }
    // method: PrintWriter
    public void makeTextElement(PrintWriter buffer) {
        // Must write the same text as the StringBuffer overload, so any change to one has to be
        // made in both.
        buffer.print("<resource-env-ref");
        // attribute
        // id
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        // element: EDescription
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        // element: EResourceEnvRefName
        resourceEnvRefName_.makeTextElement(buffer);
        // element: EResourceEnvRefType
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.print("</resource-env-ref>");
    }


    // attribute: id
    private String id_;
    /**
     * Null when the attribute is absent, and then no id attribute is written.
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
     * Checks the element's name, then consumes its children with isMatchHungry in schema order;
     * the description is skipped when absent, while a missing name or type fails the match.
     */
    public static boolean isMatch(Element element) {
	// name
	if (!URelaxer.isTargetElement(element, "resource-env-ref"))
            return false;
	// node
	RStack target = new RStack(element);
	// element: EDescription (optional, consumed if present)
	if (EDescription.isMatchHungry(target))
            ;
	// element: EResourceEnvRefName
	if (!EResourceEnvRefName.isMatchHungry(target))
            return false;
	// element: EResourceEnvRefType
	if (!EResourceEnvRefType.isMatchHungry(target))
            return false;
	// Fails when anything is left after the type, such as a second type or elements in the wrong
	// order.
	if (!target.isEmptyElement())
            return false;
	return true;
    }
    /**
     * Peeks without popping, so the stack is unchanged whatever the result.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }
    /**
     * Pops the element only on a match; on a failed match the stack is left as it was, so the
     * caller can try another element type at the same position.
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
