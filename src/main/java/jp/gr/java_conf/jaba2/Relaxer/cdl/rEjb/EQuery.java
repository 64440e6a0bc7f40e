/*
 * Maps a query element to and from Java. The element has an optional id attribute and, in this
 * order, an optional description, a required query-method, an optional result-type-mapping and a
 * required ejb-ql child, each held by its own element class. Parsing goes from any setup overload
 * to init, which walks the children with one RStack and lets each child class pop its own element.
 * makeElement (DOM) and makeTextElement (text) write the children back in the same order, each
 * child writing itself inside this element. The static isMatch checks the same sequence on a
 * scratch stack without building objects.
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

public class EQuery implements Serializable {

    private String id_;
    /**
     * Optional child; null when no description was present, and then neither output form writes
     * one.
     */
    private EDescription description_;
    /**
     * Required child. The output methods call it without a null check, so it must be set before
     * makeElement, makeDocument or makeTextElement is used.
     */
    private EQueryMethod queryMethod_;
    /**
     * Optional child; null when absent, and then skipped on output.
     */
    private EResultTypeMapping resultTypeMapping_;
    /**
     * Required child, called without a null check on output just like queryMethod_.
     */
    private EEjbQl ejbQl_;

    public EQuery() {
    }

    public EQuery(RStack stack) {
        setup(stack);
    }

    public EQuery(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EQuery(Element element) {
        setup(element);
    }

    public EQuery(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(file);
    }

    public EQuery(String uri)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(uri);
    }

    public EQuery(URL url)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(url);
    }

    public EQuery(InputStream in)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(in);
    }

    public EQuery(InputSource is)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        setup(is);
    }

    public EQuery(Reader reader)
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

    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    /**
     * Order matters because the one stack is consumed front to back. Optional children are peeked
     * with isMatch before being built, while required children are built at once and pop whatever
     * comes next. Example: with children description, query-method, ejb-ql, the description
     * matches and is popped, query-method is popped, result-type-mapping's isMatch sees ejb-ql and
     * fails, and ejb-ql is popped. Swapping these calls would put elements into the wrong fields.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EDescription.isMatch(stack))
            setDescription(new EDescription(stack));
        setQueryMethod(new EQueryMethod(stack));
        if (EResultTypeMapping.isMatch(stack))
            setResultTypeMapping(new EResultTypeMapping(stack));
        setEjbQl(new EEjbQl(stack));
    }

    /**
     * The child order here must match init so that the output parses back into the same fields. A
     * Document parent receives the element as its root; other parents supply their owner document.
     */
    public void makeElement(Node parent) {
        Document doc = ((parent instanceof Document) ?
            (Document)parent : parent.getOwnerDocument());
        Element element = doc.createElement("query");

        if (id_ != null) 
            URelaxer.setAttributePropertyByString(element,"id", id_);

        // Null optional children are skipped. Required children are written without a check, which
        // is why queryMethod_ and ejbQl_ must be set.
        if (description_ != null)
            description_.makeElement(element);
        queryMethod_.makeElement(element);
        if (resultTypeMapping_ != null)
            resultTypeMapping_.makeElement(element);
        ejbQl_.makeElement(element);

        parent.appendChild(element);

    }

    public void setup(File file)
    throws 
        IOException,
        SAXException,
        ParserConfigurationException
    {
        // Reuses the URL overload so file input is parsed the same way as URL input.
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
     * The element is appended directly to the document that UJAXP.makeDocument returns, so the
     * query becomes its top-level element.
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

    public final EDescription getDescription() {
        return description_;
    }

    public final void setDescription(
        EDescription description
    ) {
        this.description_ = description;
    }

    public final EQueryMethod getQueryMethod() {
        return queryMethod_;
    }

    public final void setQueryMethod(
        EQueryMethod queryMethod
    ) {
        this.queryMethod_ = queryMethod;
    }

    public final EResultTypeMapping getResultTypeMapping() {
        return resultTypeMapping_;
    }

    public final void setResultTypeMapping(
        EResultTypeMapping resultTypeMapping
    ) {
        this.resultTypeMapping_ = resultTypeMapping;
    }

    public final EEjbQl getEjbQl() {
        return ejbQl_;
    }

    public final void setEjbQl(
        EEjbQl ejbQl
    ) {
        this.ejbQl_ = ejbQl;
    }

    /**
     * Gives this element's markup alone, with no XML declaration, built by makeTextElement.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with the id only when set, then each present child through its own
     * makeTextElement in schema order, then the end tag. Children handle their own escaping.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<query");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        queryMethod_.makeTextElement(buffer);
        if (resultTypeMapping_ != null)
            resultTypeMapping_.makeTextElement(buffer);
        ejbQl_.makeTextElement(buffer);
        buffer.append("</query>");
    }

    /**
     * Same output as the StringBuffer overload, printed straight to the writer; the two must be
     * kept in step.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<query");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        queryMethod_.makeTextElement(buffer);
        if (resultTypeMapping_ != null)
            resultTypeMapping_.makeTextElement(buffer);
        ejbQl_.makeTextElement(buffer);
        buffer.print("</query>");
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
     * Checks the tag, then runs the child sequence on a scratch stack. Optional children are
     * consumed if present, required ones fail the match when missing, and any leftover fails it
     * too. For children query-method, ejb-ql: description pops nothing, query-method pops,
     * result-type-mapping pops nothing, ejb-ql pops, the stack is empty, and the result is true.
     * Without ejb-ql the result is false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "query"))
            return false;
        RStack target = new RStack(element);
        // Only the pop of a matching description matters here; its absence is allowed, so the
        // result is not used.
        if (EDescription.isMatchHungry(target)) {
        }
        if (! EQueryMethod.isMatchHungry(target))
            return false;
        // As with description, a missing result-type-mapping is allowed; the call only advances
        // past one that is present.
        if (EResultTypeMapping.isMatchHungry(target)) {
        }
        if (! EEjbQl.isMatchHungry(target))
            return false;
        if (! target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks only, leaving the stack untouched; a null top gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only on success, so a failed test leaves the caller's position unchanged for trying
     * another type.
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
