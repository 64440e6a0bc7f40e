/*
 * Binds one anyOtherElement element of the RelaxerModel namespace to an object and writes it back
 * out. Every input source (file, URI, URL, stream, InputSource, reader) is parsed by UJAXP into a
 * DOM document, and its root element goes through init, which records namespaces and reads the two
 * attribute strings. Output either builds a DOM element with makeElement or writes text with
 * makeTextElement; both emit only the attributes that are non-null. The static isMatch methods
 * test an element, or the next element on an RStack, without binding it, and isMatchHungry also
 * consumes it.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Model node for the anyOtherElement element. It keeps the includedNamespace and
 * excludedNamespace attributes and has no child nodes.
 */
public class MAnyOtherElement implements Serializable, Cloneable,
                                         IRNSContainer, IRNode,
                                         IMPartsChoice {
    /**
     * init hands it each parsed element's namespaces, and makeElement and the text writers use it
     * for the prefix and namespace mappings on output.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");

    /**
     * Both attribute fields follow one rule: null leaves the attribute out on output. The default
     * constructor sets both to empty strings, so a new node writes both attributes.
     */
    private String includedNamespace_;
    private String excludedNamespace_;
    /**
     * This parent link is what rGetRContextResolved climbs when this node has no context of its
     * own.
     */
    private IRNode parentRNode_;
    private RContext rContext_;

    public MAnyOtherElement() {
        includedNamespace_ = "";
        excludedNamespace_ = "";
    }

    /**
     * Copies only the two attribute strings. The copy gets its own new namespace context, and its
     * parent and context stay null.
     */
    public MAnyOtherElement(MAnyOtherElement source) {
        setup(source);
    }

    /**
     * Binds the stack's next element and pops it, so the stack moves past it.
     */
    public MAnyOtherElement(RStack stack) {
        setup(stack);
    }

    public MAnyOtherElement(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MAnyOtherElement(Element element) {
        setup(element);
    }

    /**
     * The file is converted to a URL and then parsed like the other sources.
     */
    public MAnyOtherElement(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MAnyOtherElement(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public MAnyOtherElement(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public MAnyOtherElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public MAnyOtherElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public MAnyOtherElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Overwrites both attributes from the source and leaves this node's namespace context, parent
     * and context unchanged.
     */
    public void setup(MAnyOtherElement source) {
        setIncludedNamespace(source.getIncludedNamespace());
        setExcludedNamespace(source.getExcludedNamespace());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element, so call isMatch(stack) first if the next element may not be an
     * anyOtherElement.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        RelaxerModelFactory.getFactory();

        RStack rStack = new RStack(element);

        rNSContext_.declareNamespace(element);


        // Both fields are replaced from the element, discarding the empty-string defaults or any
        // earlier values.
        includedNamespace_ = URelaxer.getAttributePropertyAsString(element, "includedNamespace");
        excludedNamespace_ = URelaxer.getAttributePropertyAsString(element, "excludedNamespace");

    }

    /**
     * Cloning goes through the model factory with this node as the source, so the copy is whatever
     * createMAnyOtherElement builds from it, not a field-by-field Object.clone.
     */
    public Object clone() {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        return factory.createMAnyOtherElement(this);
    }

    /**
     * If the parent is a Document, the new element becomes its root; otherwise it is created in
     * the parent's owner document and appended as the last child.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }

        // Created with the RelaxerModel namespace URI, so the element keeps that namespace in the
        // DOM.
        Element element = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "anyOtherElement");
        rNSContext_.setupNamespace(element);

        if (includedNamespace_ != null) {
            URelaxer.setAttributePropertyByString(element, "includedNamespace", includedNamespace_);
        }

        if (excludedNamespace_ != null) {
            URelaxer.setAttributePropertyByString(element, "excludedNamespace", excludedNamespace_);
        }

        // Attached last, after its namespaces and attributes are in place.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // The URI is parsed into a DOM document, and binding continues from its root element
        // through setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new document whose only root is this element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getIncludedNamespace() {
        return includedNamespace_;
    }

    public final void setIncludedNamespace(String includedNamespace) {
        includedNamespace_ = includedNamespace;
    }

    public final String getExcludedNamespace() {
        return excludedNamespace_;
    }

    public final void setExcludedNamespace(String excludedNamespace) {
        excludedNamespace_ = excludedNamespace;
    }

    /**
     * Renders through the StringBuffer writer, so the text equals what
     * makeTextElement(StringBuffer) appends.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);

        String text = new String(buffer);
        return text;
    }

    /**
     * Writes the start tag, then the namespace mappings, then each non-null attribute, and closes
     * at once with a separate end tag; it never uses the self-closing form. The same prefix is
     * used for both tags.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.append("<");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (includedNamespace_ != null) {
            buffer.append(" ");
            buffer.append("includedNamespace");
            buffer.append("=\"");
            // The value goes through getString and then escapeAttrQuot, so it can sit inside the
            // double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIncludedNamespace())));
            buffer.append("\"");
        }

        if (excludedNamespace_ != null) {
            buffer.append(" ");
            buffer.append("excludedNamespace");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getExcludedNamespace())));
            buffer.append("\"");
        }

        buffer.append(">");

        buffer.append("</");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);
        buffer.append(">");

    }

    /**
     * Gives the same output as the StringBuffer version; errors from the Writer surface as
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.write("<");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (includedNamespace_ != null) {
            buffer.write(" ");
            buffer.write("includedNamespace");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIncludedNamespace())));
            buffer.write("\"");
        }

        if (excludedNamespace_ != null) {
            buffer.write(" ");
            buffer.write("excludedNamespace");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getExcludedNamespace())));
            buffer.write("\"");
        }

        buffer.write(">");

        buffer.write("</");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);
        buffer.write(">");

    }

    /**
     * Gives the same output again; PrintWriter never throws IOException, so write errors show only
     * through its checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.print("<");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (includedNamespace_ != null) {
            buffer.print(" ");
            buffer.print("includedNamespace");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIncludedNamespace())));
            buffer.print("\"");
        }

        if (excludedNamespace_ != null) {
            buffer.print(" ");
            buffer.print("excludedNamespace");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getExcludedNamespace())));
            buffer.print("\"");
        }

        buffer.print(">");

        buffer.print("</");
        URelaxer.makeQName(prefix, "anyOtherElement", buffer);
        buffer.print(">");

    }

    /**
     * Left empty because this element adds no attributes to an enclosing start tag; the same holds
     * for the Writer and PrintWriter forms.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * The raw field is passed through URelaxer.getString, so the result can differ from
     * getIncludedNamespace.
     */
    public String getIncludedNamespaceAsString() {
        return URelaxer.getString(getIncludedNamespace());
    }

    public String getExcludedNamespaceAsString() {
        return URelaxer.getString(getExcludedNamespace());
    }

    public void setIncludedNamespaceByString(String string) {
        setIncludedNamespace(string);
    }

    public void setExcludedNamespaceByString(String string) {
        setExcludedNamespace(string);
    }

    /**
     * Any exception during rendering falls back to Object's class-and-hash text instead of
     * propagating.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * No children are ever added, so the result is always an empty array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();


        IRNode[] nodes = new IRNode[classNodes.size()];
        nodes = (IRNode[])classNodes.toArray(nodes);
        return nodes;
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Because rGetRNodes is empty, the loop never runs and the context is only stored here.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();

        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    public RContext rGetRContextResolved() {
        // This node's own context is used when set, or when there is no parent to take it from.
        if (rContext_ != null || parentRNode_ == null) {
            return rContext_;
        }
        // Recurses up the parents until one has a context; it returns null when no node up to the
        // root has one.
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Accepts only an anyOtherElement in the RelaxerModel namespace that has no children on its
     * RStack cursor, text runs included.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "anyOtherElement")) {
            return false;
        }

        RStack target = new RStack(element);

        boolean $match$ = false;
        // Any child left on the stack rejects the element, because this element allows no content.
        if (!target.isEmptyElement()) {
            return false;
        }


        return true;
    }

    /**
     * Only peeks, so a failed or successful test leaves the stack where it was.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * On a match the element is popped, so the caller's stack advances past it; on failure the
     * stack is untouched.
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
        else {
            return false;
        }
    }
}
