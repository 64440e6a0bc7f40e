/*
 * Converts a method-permission XML element to and from an object holding an optional id attribute,
 * an optional description child, one required choice child (an ERef1 or an EUnchecked) and a list
 * of EMethod children. Every constructor and every setup overload ends in init, which reads the
 * children in document order from an RStack so that each child constructor consumes the element it
 * matched. Output goes either to DOM nodes through makeElement or to markup text through
 * makeTextElement, and both write children in the same order init reads them. The static isMatch
 * methods test an element's shape without building an object.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EMethodPermission
    implements java.io.Serializable
{
    public EMethodPermission() {}
    /**
     * Pops the next element off the caller's stack, so that stack has moved past this element once
     * construction returns.
     */
    public EMethodPermission(RStack stack) { setup(stack); }
    public EMethodPermission(Document doc) { setup(doc.getDocumentElement()); }
    public EMethodPermission(Element element) { setup(element); }
    public EMethodPermission(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file); }
    public EMethodPermission(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(systemId); }
    public EMethodPermission(URL systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(systemId); }
    public EMethodPermission(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }
    public EMethodPermission(InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }
    public EMethodPermission(Reader in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(in); }

    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    public void setup(RStack stack) { setup(stack.popElement()); }
    /**
     * The order of checks matters because children are consumed front to back: the optional
     * description is tested first, then ERef1 before EUnchecked. If neither choice matches,
     * IllegalArgumentException is thrown, so an empty or description-only element cannot be read.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        // attribute
        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // child element
        if (EDescription.isMatch(stack))
            setDescription(new EDescription(stack));
        if (ERef1.isMatch(stack))
            setContent(new ERef1(stack));
        else
        if (EUnchecked.isMatch(stack))
            setContent(new EUnchecked(stack));
        else
            throw (new IllegalArgumentException());
        // Clearing first makes a repeated setup on the same object replace the methods rather than
        // append to them. The loop takes EMethod children until the stack is empty or until the
        // first child that is not an EMethod, which stays unread.
        method_.clear();
        while (!stack.isEmptyElement()) {
            if (EMethod.isMatch(stack))
                addMethod(new EMethod(stack));
            else
                break;
        }
    }

    /**
     * Accepts either a Document or any node inside one. The new element is created by that
     * document, filled with its attribute and children, and only then appended as the parent's
     * last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElement("method-permission");
        // attribute
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        // child element
        if (description_ != null) description_.makeElement(element);
        // The choice child is written without a null check, so content must be set by parsing or
        // by setContent before this is called.
        content_.makeElement(element);
        int iMethod;
        for (iMethod = 0; iMethod < method_.size(); iMethod++) {
            EMethod elem = (EMethod)method_.get(iMethod);
            elem.makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     * A File is turned into a URL and then parsed exactly like the URL overload.
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(file.toURL()); }
    /**
     * Each remaining source is parsed into a Document by UJAXP and read from its root element.
     */
    public void setup(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(systemId, 1)); }
    public void setup(URL systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(systemId, 1)); }
    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }
    public void setup(InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }
    public void setup(Reader in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException { setup(UJAXP.getDocument(in, 1)); }

    /**
     * Builds a fresh document from UJAXP whose root is the element made from this object.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    private String id_;
    public final String getId() { return id_; }
    public final void setId(String Id) { id_ = Id; }
    private EDescription description_;
    public final EDescription getDescription() { return description_; }
    public final void setDescription(EDescription description) { description_ = description; }
    private IEMethodPermissionChoice content_;
    public final IEMethodPermissionChoice getContent() { return content_; }
    public final void setContent(IEMethodPermissionChoice content) { content_ = content; }
    /**
     * Raw list of EMethod objects in document order; entries are cast back to EMethod when read.
     */
    private List method_ = new ArrayList();
    /**
     * Returns a new array on each call, sized to the list so that toArray fills and returns that
     * same array; changing the array leaves the list as it was.
     */
    public final EMethod[] getMethod() { 
        EMethod[] toArrayParameter = new EMethod[method_.size()];
        return (EMethod[])method_.toArray(toArrayParameter);
    }
    /**
     * Replaces all existing methods with the array's entries, keeping their order.
     */
    public final void setMethod(EMethod[] method) {
        method_.clear();
        method_.addAll(Arrays.asList(method));
    }
    public final void setMethod(EMethod method) {
        method_.clear();
        method_.add(method);
    }
    public final void addMethod(EMethod method) { method_.add(method); }
    public final int getMethodCount() { return method_.size(); }
    public final EMethod getMethod(int idx) { return (EMethod)method_.get(idx); }
    /**
     * Overwrites the method at idx, which must lie between 0 and getMethodCount() minus one or the
     * list throws IndexOutOfBoundsException.
     */
    public final void setMethod(int idx, EMethod method) { method_.set(idx, method); }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes compact markup with no whitespace between tags, and the id is escaped for a
     * double-quoted attribute. For example, id "p1" with no description gives <method-permission
     * id="p1">, then the choice child's text, then each method's text in list order, then
     * </method-permission>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<method-permission");
        // attribute
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        // child element
        if (description_ != null) description_.makeTextElement(buffer);
        content_.makeTextElement(buffer);
        int iMethod;
        for (iMethod = 0; iMethod < method_.size(); iMethod++) {
            EMethod elem = (EMethod)method_.get(iMethod);
            elem.makeTextElement(buffer);
        }
        buffer.append("</method-permission>");
    }
    /**
     * Emits the same sequence as the StringBuffer overload straight to the writer, so the two must
     * be changed together.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<method-permission");
        // attribute
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        // child element
        if (description_ != null) description_.makeTextElement(buffer);
        content_.makeTextElement(buffer);
        int iMethod;
        for (iMethod = 0; iMethod < method_.size(); iMethod++) {
            EMethod elem = (EMethod)method_.get(iMethod);
            elem.makeTextElement(buffer);
        }
        buffer.print("</method-permission>");
    }

    // auxiliary
    public String getIdAsString(){
        // How a null id is rendered is left to URelaxer.getString.
        return URelaxer.getString(getId());
    }
    public void setIdByString(String str){
        // The string is stored unchanged, since the id is already held as a string.
        setId(str);
    }

    // utility
    public static boolean isMatch(Element element) {
        // check QNM
        if (!URelaxer.isTargetElement(element, "method-permission"))
            return false;
        // Uses a local RStack over the element's children, so the caller's stack is untouched, and
        // each hungry check pops its matched child from it. The description is optional, one
        // choice child is required, at least one EMethod must follow, and any child left after the
        // methods makes the match fail.
        RStack stack = new RStack(element);
        // check child element
        if (EDescription.isMatchHungry(stack)) ;
        if (ERef1.isMatchHungry(stack) || EUnchecked.isMatchHungry(stack)) ;
        else return false;
        if (!EMethod.isMatchHungry(stack))
            return false;
        while (!stack.isEmptyElement())
            if (!EMethod.isMatchHungry(stack)) break;
        // if there are some content in the stack,
        // then mismatch
        if (!stack.isEmptyElement())
            return false;
        // match
        return true;
    }
    /**
     * Peeks without consuming; a null top element gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * Pops the element only when it matches, so a caller can try several alternatives in turn on
     * the same stack, as isMatch does with ERef1 and EUnchecked.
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
