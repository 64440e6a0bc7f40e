/*
 * Represents one cdl "verify" element as an editable tree node. It holds a "type" attribute
 * string, an ordered list of CDLFacet children and exactly one expression child of twenty possible
 * kinds. Every file, URI, URL, stream, reader or document route ends in init, which reads the
 * attribute and walks the child elements through an RStack, creating children via the shared
 * factory. Children are linked back through rSetParentRNode and receive this node's RContext, and
 * rGetRContextResolved climbs that parent chain. The static isMatch methods test an element's
 * shape without building anything, while makeElement and the makeTextElement methods write the
 * node back out and need the expression set first.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.Serializable;

public class CDLVerifyType implements Serializable, Cloneable, IRNSContainer, ICDLExprHedgeChoice, IRVisitable, IRNode, ICDLConstraintExpressionsChoice {
    
    /**
     * Namespace context bound to this node and the cdl URI; init records the element's
     * declarations into it, and the serializers take the prefix and namespace mappings from it.
     */
    private RNSContext rNSContext_;
    
    /**
     * Value of the "type" attribute. It is "" after the no-argument constructor, and setType can
     * make it null, in which case every serializer omits the attribute.
     */
    private String type_;
    
    /**
     * Untyped list holding CDLFacet entries in document order; serializers and rGetRNodes rely on
     * that order, with facets always emitted before the expression.
     */
    private java.util.List facet_;
    
    /**
     * The single expression child; null until init or setExprHedge assigns it.
     */
    private ICDLExprHedgeChoice exprHedge_;
    
    /**
     * Element this node was last parsed from by init; stays null for nodes built with the
     * no-argument or copy constructor.
     */
    private org.w3c.dom.Element xmlElement;
    
    private IRNode parentRNode_;
    
    /**
     * Context handed down to children; when null, rGetRContextResolved falls back to the parent
     * chain.
     */
    private RContext rContext_;
    
    /**
     * Every constructor first creates the namespace context and the facet list, because the setup
     * methods they call write into both.
     */
    public CDLVerifyType() {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        type_ = "";
    }
    
    /**
     * Builds a deep copy through setup(CDLVerifyType); the copy's parent and context stay null, so
     * it is detached from the source's tree.
     */
    public CDLVerifyType(final CDLVerifyType source) {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(source);
    }
    
    /**
     * Consumes the next element from the caller's stack, since setup(RStack) pops it.
     */
    public CDLVerifyType(final RStack param) {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(param);
    }
    
    public CDLVerifyType(final org.w3c.dom.Document doc) {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(doc.getDocumentElement());
    }
    
    public CDLVerifyType(final org.w3c.dom.Element element) {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(element);
    }
    
    /**
     * Each constructor from here on parses its source into a DOM document and then builds from the
     * root element, passing parser and I/O exceptions on to the caller.
     */
    public CDLVerifyType(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(file);
    }
    
    public CDLVerifyType(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(uri);
    }
    
    public CDLVerifyType(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(url);
    }
    
    public CDLVerifyType(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(in);
    }
    
    public CDLVerifyType(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(is);
    }
    
    public CDLVerifyType(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
        facet_ = new java.util.ArrayList();
        setup(reader);
    }
    
    /**
     * Facets and expression are cloned rather than shared, and adding them through addFacet and
     * setExprHedge re-parents the clones to this node. The list is cleared first so a repeated
     * setup does not append to older facets; if the source has no expression, the one already here
     * is kept.
     */
    public void setup(final CDLVerifyType source) {
        setType(source.getType());
        facet_.clear();
        for (int i = 0, imax = source.facet_.size(); (i < imax); i++) {
            addFacet(((CDLFacet)((source.getFacet(i)).clone())));
        }
        if (source.exprHedge_ != null) {
            setExprHedge(((ICDLExprHedgeChoice)(source.getExprHedge().clone())));
        }
    }
    
    public void setup(final org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(final org.w3c.dom.Element element) {
        init(element);
    }
    
    /**
     * popElement removes the element from the caller's stack, which lets a parent's parsing loop
     * advance past this child.
     */
    public void setup(final RStack param) {
        final org.w3c.dom.Element element = param.popElement();
        init(element);
    }
    
    /**
     * Reads children through a fresh RStack over the element: first any number of facets, then
     * exactly one expression. The expression kinds are tried in the same order as in isMatch, and
     * the first kind that matches wins.
     */
    private void init(final org.w3c.dom.Element element) {
        xmlElement = element;
        final IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        final RStack param = new RStack(element);
        rNSContext_.declareNamespace(element);
        type_ = URelaxer.getAttributePropertyAsString(element, "type");
        facet_.clear();
        // Each createCDLFacet call must take the matched element off param; the loop stops at the
        // first child that is not a facet, which then has to be the expression.
        while (CDLFacet.isMatch(param)) {
            addFacet(factory.createCDLFacet(param));
        }
        if (CDLFetchOperation.isMatch(param)) {
            setExprHedge(factory.createCDLFetchOperation(param));
        } else if (CDLFetchAttribute.isMatch(param)) {
            setExprHedge(factory.createCDLFetchAttribute(param));
        } else if (CDLFetchParameter.isMatch(param)) {
            setExprHedge(factory.createCDLFetchParameter(param));
        } else if (CDLVerifyType.isMatch(param)) {
            setExprHedge(factory.createCDLVerifyType(param));
        } else if (CDLVerifyLabel.isMatch(param)) {
            setExprHedge(factory.createCDLVerifyLabel(param));
        } else if (CDLEqual.isMatch(param)) {
            setExprHedge(factory.createCDLEqual(param));
        } else if (CDLLessEqualThan.isMatch(param)) {
            setExprHedge(factory.createCDLLessEqualThan(param));
        } else if (CDLFetchResult.isMatch(param)) {
            setExprHedge(factory.createCDLFetchResult(param));
        } else if (CDLVerifyExpression.isMatch(param)) {
            setExprHedge(factory.createCDLVerifyExpression(param));
        } else if (CDLAnd.isMatch(param)) {
            setExprHedge(factory.createCDLAnd(param));
        } else if (CDLOr.isMatch(param)) {
            setExprHedge(factory.createCDLOr(param));
        } else if (CDLNot.isMatch(param)) {
            setExprHedge(factory.createCDLNot(param));
        } else if (CDLPlus.isMatch(param)) {
            setExprHedge(factory.createCDLPlus(param));
        } else if (CDLSubtract.isMatch(param)) {
            setExprHedge(factory.createCDLSubtract(param));
        } else if (CDLDivide.isMatch(param)) {
            setExprHedge(factory.createCDLDivide(param));
        } else if (CDLLessThan.isMatch(param)) {
            setExprHedge(factory.createCDLLessThan(param));
        } else if (CDLGreaterThan.isMatch(param)) {
            setExprHedge(factory.createCDLGreaterThan(param));
        } else if (CDLValue.isMatch(param)) {
            setExprHedge(factory.createCDLValue(param));
        } else if (CDLTimes.isMatch(param)) {
            setExprHedge(factory.createCDLTimes(param));
        } else if (CDLGreaterEqualThan.isMatch(param)) {
            setExprHedge(factory.createCDLGreaterEqualThan(param));
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * Creation goes through the factory returned by RelaxerCDLFactory.getFactory with this as the
     * source, so a replaced factory decides the concrete class of the clone.
     */
    public Object clone() {
        final IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        final CDLVerifyType rtn = factory.createCDLVerifyType(this);
        return rtn;
    }
    
    /**
     * Works whether parent is the document itself or a node inside one, taking the owner document
     * in the second case. Children are written facets first, then the expression, the same order
     * init reads them. The element is appended to parent only once complete, and exprHedge_ must
     * be non-null here.
     */
    public void makeElement(final org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if ((parent instanceof org.w3c.dom.Document)) {
            doc = ((org.w3c.dom.Document)(parent));
        } else {
            doc = parent.getOwnerDocument();
        }
        final org.w3c.dom.Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "verify");
        rNSContext_.setupNamespace(element);
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", type_);
        }
        for (int i = 0, imax = facet_.size(); (i < imax); i++) {
            final CDLFacet value = ((CDLFacet)(facet_.get(i)));
            value.makeElement(element);
        }
        exprHedge_.makeElement(element);
        parent.appendChild(element);
    }
    
    /**
     * Converts the file to a URL and continues through setup(URL).
     */
    public void setup(final java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final java.net.URL url = file.toURL();
        setup(url);
    }
    
    /**
     * Each source-based setup parses with UJAXP into a DOM document and then goes through
     * setup(Document) and init, which overwrites the type, clears the facets and sets a new
     * expression.
     */
    public void setup(final String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.getDocument(uri, 2);
        setup(doc);
    }
    
    public void setup(final java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.getDocument(url, 2);
        setup(doc);
    }
    
    public void setup(final java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.getDocument(in, 2);
        setup(doc);
    }
    
    public void setup(final org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.getDocument(is, 2);
        setup(doc);
    }
    
    public void setup(final java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.getDocument(reader, 2);
        setup(doc);
    }
    
    /**
     * Creates a new empty document with UJAXP and makes this node its root element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        final org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    public final void rSetRNSContext(final RNSContext param) {
        rNSContext_ = param;
    }
    
    public final String getType() {
        return type_;
    }
    
    public final void setType(final String param) {
        type_ = param;
    }
    
    /**
     * Returns a new array on each call; changing the array does not change the list, though the
     * facets in it are the same objects.
     */
    public final CDLFacet[] getFacet() {
        final CDLFacet[] array = new CDLFacet[facet_.size()];
        return ((CDLFacet[])(facet_.toArray(array)));
    }
    
    /**
     * Replaces the whole list. addFacet already sets parent and context, and the two later loops
     * set them again for every entry. A null entry is added by addFacet but then makes the second
     * loop throw NullPointerException, with the list already replaced.
     */
    public final void setFacet(final CDLFacet[] array) {
        facet_.clear();
        for (int i = 0; (i < array.length); i++) {
            addFacet(array[i]);
        }
        for (int i = 0; (i < array.length); i++) {
            array[i].rSetParentRNode(this);
        }
        for (int i = 0; (i < array.length); i++) {
            array[i].rSetRContext(rGetRContext());
        }
    }
    
    /**
     * Leaves exactly one entry; a null param is stored as a single null entry rather than emptying
     * the list.
     */
    public final void setFacet(final CDLFacet param) {
        facet_.clear();
        addFacet(param);
        if (param != null) param.rSetParentRNode(this);
        if (param != null) param.rSetRContext(rGetRContext());
    }
    
    /**
     * The new facet gets this node as parent and this node's current context, which may still be
     * null while parsing.
     */
    public final void addFacet(final CDLFacet arg) {
        facet_.add(arg);
        if (arg != null) arg.rSetParentRNode(this);
        if (arg != null) arg.rSetRContext(rGetRContext());
    }
    
    public final void addFacet(final CDLFacet[] array) {
        for (int i = 0; (i < array.length); i++) {
            addFacet(array[i]);
        }
        for (int i = 0; (i < array.length); i++) {
            array[i].rSetParentRNode(this);
        }
        for (int i = 0; (i < array.length); i++) {
            array[i].rSetRContext(rGetRContext());
        }
    }
    
    public final int sizeFacet() {
        return facet_.size();
    }
    
    public final CDLFacet getFacet(final int index) {
        return ((CDLFacet)(facet_.get(index)));
    }
    
    /**
     * index must lie in 0 to size-1. Only the parent link is set here, not the context, so the
     * facet keeps whatever context it had.
     */
    public final void setFacet(final int index, final CDLFacet param) {
        facet_.set(index, param);
        if (param != null) param.rSetParentRNode(this);
    }
    
    /**
     * index may range from 0 to size, inserting before the entry at index; like setFacet(int,
     * CDLFacet), it sets only the parent link.
     */
    public final void addFacet(final int index, final CDLFacet param) {
        facet_.add(index, param);
        if (param != null) param.rSetParentRNode(this);
    }
    
    /**
     * The removed facet keeps its parent link to this node.
     */
    public final void removeFacet(final int index) {
        facet_.remove(index);
    }
    
    /**
     * Removes only the first entry equal to param; nothing changes if none matches.
     */
    public final void removeFacet(final CDLFacet param) {
        facet_.remove(param);
    }
    
    public final void clearFacet() {
        facet_.clear();
    }
    
    public final ICDLExprHedgeChoice getExprHedge() {
        return exprHedge_;
    }
    
    /**
     * Replaces the expression and links it to this node; the previous expression keeps its parent
     * link. null is accepted, but serializing then throws, so an expression must be set before
     * output.
     */
    public final void setExprHedge(final ICDLExprHedgeChoice param) {
        exprHedge_ = param;
        if (param != null) param.rSetParentRNode(this);
        if (param != null) param.rSetRContext(rGetRContext());
    }
    
    /**
     * Returns null for nodes not built by init.
     */
    public org.w3c.dom.Element rGetElement() {
        return xmlElement;
    }
    
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * The start tag stays open while the expression's makeTextAttribute runs, so an expression can
     * add attributes to this verify element before the closing ">" is written. The body is written
     * facets first, then the expression. The Writer and PrintWriter versions below repeat these
     * steps and must be kept in step.
     */
    public void makeTextElement(final StringBuffer buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.append("\"");
        }
        exprHedge_.makeTextAttribute(buffer);
        buffer.append(">");
        for (int i = 0, imax = facet_.size(); (i < imax); i++) {
            final CDLFacet value = (CDLFacet)(facet_.get(i));
            value.makeTextElement(buffer);
        }
        exprHedge_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.append(">");
    }
    
    public void makeTextElement(final java.io.Writer buffer) throws java.io.IOException {
        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.write("\"");
        }
        exprHedge_.makeTextAttribute(buffer);
        buffer.write(">");
        for (int i = 0, imax = facet_.size(); (i < imax); i++) {
            final CDLFacet value = (CDLFacet)(facet_.get(i));
            value.makeTextElement(buffer);
        }
        exprHedge_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.write(">");
    }
    
    public void makeTextElement(final java.io.PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "verify", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            buffer.print("\"");
        }
        exprHedge_.makeTextAttribute(buffer);
        buffer.print(">");
        for (int i = 0, imax = facet_.size(); (i < imax); i++) {
            final CDLFacet value = (CDLFacet)(facet_.get(i));
            value.makeTextElement(buffer);
        }
        exprHedge_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix, "verify", buffer);
        buffer.print(">");
    }
    
    /**
     * Writes nothing: this node adds no attributes to a parent's start tag when it is that
     * parent's expression, and its own type attribute goes inside its own makeTextElement.
     */
    public void makeTextAttribute(final StringBuffer buffer) {}
    
    public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException {}
    
    public void makeTextAttribute(final java.io.PrintWriter buffer) {}
    
    /**
     * Passes the type through URelaxer.getString, while setTypeByString stores the string as
     * given.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }
    
    public void setTypeByString(final String string) {
        setType(string);
    }
    
    /**
     * Falls back to the default Object text when building the text throws, for example a
     * NullPointerException when no expression has been set.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * The three visitor hooks hand this node to the visitor and return its boolean answer.
     */
    public boolean enter(final IRVisitor visitor) {
        return visitor.enter(this);
    }
    
    public boolean visit(final IRVisitor visitor) {
        return visitor.visit(this);
    }
    
    public boolean leave(final IRVisitor visitor) {
        return visitor.leave(this);
    }
    
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public final void rSetParentRNode(final IRNode parent) {
        parentRNode_ = parent;
    }
    
    /**
     * Builds a new array on each call: facets in list order, then the expression if present.
     * Example: two facets and an expression give an array of length 3 with the expression at index
     * 2.
     */
    public IRNode[] rGetRNodes() {
        final java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(facet_);
        if (exprHedge_ != null) {
            classNodes.add(exprHedge_);
        }
        final IRNode[] array = new IRNode[classNodes.size()];
        return ((IRNode[])(classNodes.toArray(array)));
    }
    
    public final RContext rGetRContext() {
        return rContext_;
    }
    
    /**
     * Pushes the same context to every facet and to the expression; a child that is itself a
     * CDLVerifyType passes it further down in turn.
     */
    public final void rSetRContext(final RContext rContextArg) {
        this.rContext_ = rContextArg;
        final IRNode[] contextRNode = rGetRNodes();
        for (int i = 0; (i < contextRNode.length); i++) {
            contextRNode[i].rSetRContext(rContext_);
        }
    }
    
    /**
     * Climbs parents until one holds a context. Example: this node has none, its parent has none
     * and the grandparent holds C, so C is returned; a root without a context returns null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        if (this.parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }
    
    /**
     * Checks the shape without building nodes. The element must be cdl "verify" with no "label"
     * attribute and may start with any number of facets. It must then have exactly one expression
     * of the twenty kinds, and nothing may follow. Example: children matching CDLFacet, CDLFacet,
     * CDLEqual pass; facets alone fail; CDLEqual followed by CDLValue fails at isEmptyElement.
     */
    public static boolean isMatch(final org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "verify")) {
            return false;
        }
        if (URelaxer.hasAttribute(element, "label")) {
            return false;
        }
        final RStack target = new RStack(element);
        boolean $match$ = false;
        // Each isMatchHungry call consumes the child it matches, so the loop moves past every
        // leading facet.
        while (CDLFacet.isMatchHungry(target)) {
            $match$ = true;
        }
        if (CDLFetchOperation.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchAttribute.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchParameter.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyType.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyLabel.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLEqual.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLFetchResult.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLVerifyExpression.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLAnd.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLOr.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLNot.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLPlus.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLSubtract.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLDivide.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLLessThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLGreaterThan.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLValue.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLTimes.isMatchHungry(target)) {
            $match$ = true;
        } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
            $match$ = true;
        } else {
            return false;
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     * Looks at the top element without consuming it; an empty stack yields false.
     */
    public static boolean isMatch(final RStack stack) {
        final org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Consumes the top element only when it matches, which lets callers scan children greedily as
     * isMatch does.
     */
    public static boolean isMatchHungry(final RStack stack) {
        final org.w3c.dom.Element element = stack.peekElement();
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
