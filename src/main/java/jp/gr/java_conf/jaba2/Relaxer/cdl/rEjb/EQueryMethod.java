/*
 * Maps a query-method element to and from Java. The element has an optional id attribute and, in
 * this order, a required method-name, an optional method-intf and a required method-params child.
 * Any setup overload leads to init, which reads the children from one RStack, each child class
 * popping its own element. makeElement and the makeTextElement overloads write the children back
 * in the same order. The static isMatch methods check that order on a scratch stack without
 * building objects, and isMatchHungry pops the element after a successful check.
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

public class EQueryMethod implements Serializable {

    private String id_;
    /**
     * Required child. Output calls it without a null check, so it must be set before any output
     * method runs.
     */
    private EMethodName methodName_;
    /**
     * Optional child; null when absent, and then left out of both output forms.
     */
    private EMethodIntf methodIntf_;
    /**
     * Required child, called on output without a null check like methodName_.
     */
    private EMethodParams methodParams_;

    public EQueryMethod() {
    }

    public EQueryMethod(RStack stack) {
        setup(stack);
    }

    public EQueryMethod(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EQueryMethod(Element element) {
        setup(element);
    }

    public EQueryMethod(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(file);
    }

    public EQueryMethod(String uri)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(uri);
    }

    public EQueryMethod(URL url)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(url);
    }

    public EQueryMethod(InputStream in)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(in);
    }

    public EQueryMethod(InputSource is)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(is);
    }

    public EQueryMethod(Reader reader)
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
     * Pops this element off the parent's stack, so a parent that reads its children in order moves
     * past it.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    /**
     * One stack is consumed in order. method-name is built at once and pops the first child,
     * method-intf is built only if isMatch sees it next, and method-params pops whatever follows.
     * Example: with children method-name, method-params, the first pop takes method-name,
     * method-intf's peek sees method-params and fails, and method-params is popped. Reordering
     * would put elements into the wrong fields.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        setMethodName(new EMethodName(stack));
        if (EMethodIntf.isMatch(stack))
            setMethodIntf(new EMethodIntf(stack));
        setMethodParams(new EMethodParams(stack));
    }

    /**
     * The child order must match init so the output reads back into the same fields. A Document
     * parent gets the element as its root; other parents supply their owner document.
     */
    public void makeElement(Node parent) {
        Document doc = ((parent instanceof Document) ?
            (Document)parent : parent.getOwnerDocument());
        Element element = doc.createElement("query-method");

        if (id_ != null) 
            URelaxer.setAttributePropertyByString(element,"id", id_);

        methodName_.makeElement(element);
        // Only the optional method-intf is null-checked; the required children are assumed set.
        if (methodIntf_ != null)
            methodIntf_.makeElement(element);
        methodParams_.makeElement(element);

        parent.appendChild(element);

    }

    public void setup(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        // Sends file input through the URL overload so both are parsed alike.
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
     * Appends this element straight to the document that UJAXP.makeDocument returns, making it the
     * top-level element.
     */
    public Document makeDocument()
    throws 
        ParserConfigurationException
    {
        Document doc =  UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(
        String id
    ) {
        this.id_ = id;
    }

    public final EMethodName getMethodName() {
        return methodName_;
    }

    public final void setMethodName(
        EMethodName methodName
    ) {
        this.methodName_ = methodName;
    }

    public final EMethodIntf getMethodIntf() {
        return methodIntf_;
    }

    public final void setMethodIntf(
        EMethodIntf methodIntf
    ) {
        this.methodIntf_ = methodIntf;
    }

    public final EMethodParams getMethodParams() {
        return methodParams_;
    }

    public final void setMethodParams(
        EMethodParams methodParams
    ) {
        this.methodParams_ = methodParams;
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
     * Start tag with the id only when set, then method-name, the method-intf if present and
     * method-params, each writing itself, then the end tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<query-method");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        methodName_.makeTextElement(buffer);
        if (methodIntf_ != null)
            methodIntf_.makeTextElement(buffer);
        methodParams_.makeTextElement(buffer);
        buffer.append("</query-method>");
    }

    /**
     * Prints the same markup as the StringBuffer overload to the writer; a change to one needs the
     * same change to the other.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<query-method");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        methodName_.makeTextElement(buffer);
        if (methodIntf_ != null)
            methodIntf_.makeTextElement(buffer);
        methodParams_.makeTextElement(buffer);
        buffer.print("</query-method>");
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
     * Replays init's order on a scratch stack. A missing method-name or method-params fails the
     * match, a missing method-intf does not, and leftover children fail it. For children
     * method-name, method-intf, method-params all three pop, the stack ends empty, and the result
     * is true. With only method-name the method-params test fails and the result is false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "query-method"))
            return false;
        RStack target = new RStack(element);
        if (! EMethodName.isMatchHungry(target))
            return false;
        // Only the pop of a method-intf that is present matters; its absence is allowed.
        if (EMethodIntf.isMatchHungry(target)) {
        }
        if (! EMethodParams.isMatchHungry(target))
            return false;
        if (! target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without consuming; a null top, meaning nothing is left, gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Consumes the element only when it matches, so after a failed test the caller can try another
     * type at the same place.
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
