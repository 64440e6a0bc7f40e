/*
 * Models a CDL "out" element as four optional string attributes (name, type, java.type, javaType)
 * plus an ordered list of CDLFacet children. An instance is filled either by copying another
 * instance, with its facets deep-cloned, or by reading a DOM element, which the file, URL, stream
 * and reader overloads first parse through UJAXP. Reading walks the element's children with an
 * RStack and takes facets while they match. The same data is written back as a DOM element or as
 * text to a StringBuffer, Writer or PrintWriter, with the attributes in a fixed order followed by
 * the facets. Facets attached through addFacet and the whole-list setters take this object as
 * parent and its current RContext, and rSetRContext pushes a new context down to every facet.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * consulting definition for CDLFormatR's out_type.
 */
public class CDLOutType implements java.io.Serializable, java.lang.Cloneable, 
                                     IRNSContainer, IRVisitable, IRNode, 
                                     ICDLOutputChoice {
    /**
     * Bound to the CDL namespace URI that makeElement and makeTextElement use for the "out"
     * element.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    /**
     * Each of the four attribute fields is null when the attribute is absent, and both writers
     * skip a null field, so null and the empty string give different output.
     */
    private java.lang.String name_;
    private java.lang.String type_;
    /**
     * java.type and javaType are read, stored and written as separate attributes; when both are
     * set, both appear in the output.
     */
    private java.lang.String javaType1_;
    private java.lang.String javaType2_;
    /**
     * Raw list of CDLFacet in document order; the writers emit facets in exactly this order.
     */
    private java.util.List facet_ = new java.util.ArrayList();
    /**
     * Set only by init, so it stays null for instances built with the default or copy constructor;
     * rGetElement returns it.
     */
    private org.w3c.dom.Element xmlElement;
    private IRNode parentRNode_;
    /**
     * May be null; rGetRContextResolved then falls back to the parent chain.
     */
    private RContext rContext_;

    /**
     * Only type is preset, to the empty string, so a fresh instance writes type="" but no name or
     * javaType attributes.
     */
    public CDLOutType() {
        type_ = "";
    }

    /**
     * Copies through setup(CDLOutType): strings are shared, facets are cloned, and the DOM
     * element, parent and RContext are not copied.
     */
    public CDLOutType(CDLOutType source) {
        this.setup(source);
    }

    public CDLOutType(RStack rstack) {
        this.setup(rstack);
    }

    public CDLOutType(org.w3c.dom.Document document) {
        this.setup(document);
    }

    public CDLOutType(org.w3c.dom.Element root) {
        this.setup(root);
    }

    public CDLOutType(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public CDLOutType(java.lang.String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(systemId);
    }

    public CDLOutType(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }

    public CDLOutType(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public CDLOutType(org.xml.sax.InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public CDLOutType(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }

    /**
     * Clears before copying, so reusing an instance replaces its facets rather than appending.
     * Each clone goes through addFacet, which makes this object its parent and gives it this
     * object's current RContext, not the source's.
     */
    public void setup(CDLOutType source) {
        this.setName(source.getName());
        this.setType(source.getType());
        this.setJavaType1(source.getJavaType1());
        this.setJavaType2(source.getJavaType2());
        this.facet_.clear();
        for (int i = 0, size = source.facet_.size(); i < size; ++i) {
            this.addFacet((CDLFacet)source.getFacet(i).clone());
        }
    }

    /**
     * Only the document element is read; anything outside it is ignored.
     */
    public void setup(org.w3c.dom.Document document) {
        this.setup(document.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element root) {
        this.init(root);
    }

    /**
     * Pops the next element off the caller's stack, so the caller advances past this element. The
     * caller is expected to have checked isMatch(rstack) first, because init does not validate the
     * element.
     */
    public void setup(RStack rstack) {
        this.init(rstack.popElement());
    }

    /**
     * Reads all four attributes and then the facet children. Reading stops at the first child that
     * is not a facet, without error; any later children are ignored here, since only isMatch
     * rejects them.
     */
    private void init(org.w3c.dom.Element root) {
        this.xmlElement = root;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack rstack = new RStack(root);
        
        // Records the namespace declarations of the source element so that text output can reuse
        // the same prefixes.
        this.rNSContext_.declareNamespace(root);
        
        this.name_ = URelaxer.getAttributePropertyAsString(root, "name");
        this.type_ = URelaxer.getAttributePropertyAsString(root, "type");
        this.javaType1_ = URelaxer.getAttributePropertyAsString(root, "java.type");
        this.javaType2_ = URelaxer.getAttributePropertyAsString(root, "javaType");
        // Clearing first makes a repeated init replace the facets instead of appending to them.
        this.facet_.clear();
        // The loop never pops by itself; it advances only because createCDLFacet builds from the
        // stack it is given.
        while (CDLFacet.isMatch(rstack)) {
            this.addFacet(factory.createCDLFacet(rstack));
        }
    }

    /**
     * The factory chooses the concrete class, so a replaced factory can return a subclass.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return (CDLOutType)factory.createCDLOutType(this);
    }

    /**
     * Accepts either a Document or any node inside one; the new element is created in that node's
     * owner document.
     */
    public void makeElement(org.w3c.dom.Node parentNode) {
        org.w3c.dom.Document document;
        if (parentNode instanceof org.w3c.dom.Document) {
            document = (org.w3c.dom.Document)parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        org.w3c.dom.Element element = document.createElementNS("http://www.relaxer.org/xmlns/cdl", "out");
        // Applies the namespace declarations held in rNSContext_ to the new element.
        this.rNSContext_.setupNamespace(element);
        if (this.name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", this.name_);
        }
        if (this.type_ != null) {
            URelaxer.setAttributePropertyByString(element, "type", this.type_);
        }
        if (this.javaType1_ != null) {
            URelaxer.setAttributePropertyByString(element, "java.type", this.javaType1_);
        }
        if (this.javaType2_ != null) {
            URelaxer.setAttributePropertyByString(element, "javaType", this.javaType2_);
        }
        for (int i = 0, size = this.facet_.size(); i < size; ++i) {
            CDLFacet value = (CDLFacet)this.facet_.get(i);
            value.makeElement(element);
        }
        // The element is appended only after all its attributes and facets are built, so the
        // parent never holds a partly built element.
        parentNode.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Routes through the URL overload, so a file is parsed exactly like a URL.
        this.setup(file.toURL());
    }

    public void setup(java.lang.String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(systemId, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(in, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new empty document in which this element becomes the document element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document document = UJAXP.makeDocument();
        this.makeElement(document);
        return document;
    }

    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    /**
     * Replacing the context changes the prefix and the namespace declarations used by every later
     * makeElement and makeTextElement call.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public final java.lang.String getName() {
        return this.name_;
    }

    public final void setName(java.lang.String name) {
        this.name_ = name;
    }

    public final java.lang.String getType() {
        return this.type_;
    }

    public final void setType(java.lang.String type) {
        this.type_ = type;
    }

    public final java.lang.String getJavaType1() {
        return this.javaType1_;
    }

    public final void setJavaType1(java.lang.String javaType1) {
        this.javaType1_ = javaType1;
    }

    public final java.lang.String getJavaType2() {
        return this.javaType2_;
    }

    public final void setJavaType2(java.lang.String javaType2) {
        this.javaType2_ = javaType2;
    }

    /**
     * Returns a fresh array each time; changing the array does not change the list, but the facet
     * objects themselves are shared.
     */
    public final CDLFacet[] getFacet() {
        CDLFacet[] array = new CDLFacet[this.facet_.size()];
        return (CDLFacet[])this.facet_.toArray(array);
    }

    /**
     * Replaces the whole list. addFacet already sets parent and context, so the two later loops
     * repeat that work; entries must be non-null, since those loops dereference each one.
     */
    public final void setFacet(CDLFacet[] array) {
        this.facet_.clear();
        for (int i = 0; i < array.length; ++i) {
            this.addFacet(array[i]);
        }
        for (int i = 0; i < array.length; ++i) {
            array[i].rSetParentRNode(this);
            
        }
        for (int i = 0; i < array.length; ++i) {
            array[i].rSetRContext(this.rGetRContext());
            
        }
    }

    /**
     * Replaces the list with this single value; a null value still leaves a one-element list
     * holding null.
     */
    public final void setFacet(CDLFacet value) {
        this.facet_.clear();
        this.addFacet(value);
        if (value != null) {
            value.rSetParentRNode(this);
            
        }
        if (value != null) {
            value.rSetRContext(this.rGetRContext());
            
        }
    }

    /**
     * Appends and adopts the facet, handing it this object's current RContext, which may be null.
     */
    public final void addFacet(CDLFacet value) {
        this.facet_.add(value);
        if (value != null) {
            value.rSetParentRNode(this);
            
        }
        if (value != null) {
            value.rSetRContext(this.rGetRContext());
            
        }
    }

    /**
     * Same as setFacet(CDLFacet[]) except that existing facets are kept and the new ones go after
     * them.
     */
    public final void addFacet(CDLFacet[] array) {
        for (int i = 0; i < array.length; ++i) {
            this.addFacet(array[i]);
        }
        for (int i = 0; i < array.length; ++i) {
            array[i].rSetParentRNode(this);
            
        }
        for (int i = 0; i < array.length; ++i) {
            array[i].rSetRContext(this.rGetRContext());
            
        }
    }

    public final int sizeFacet() {
        return this.facet_.size();
    }

    public final CDLFacet getFacet(int offset) {
        return (CDLFacet)this.facet_.get(offset);
    }

    /**
     * Unlike the other setters, this one and addFacet(int, CDLFacet) set only the parent, not the
     * RContext; the offset follows java.util.List rules.
     */
    public final void setFacet(int offset, CDLFacet value) {
        this.facet_.set(offset, value);
        if (value != null) {
            value.rSetParentRNode(this);
            
        }
    }

    public final void addFacet(int offset, CDLFacet value) {
        this.facet_.add(offset, value);
        if (value != null) {
            value.rSetParentRNode(this);
            
        }
    }

    /**
     * A removed facet keeps its parent pointer and context; neither remove method clears them.
     */
    public final void removeFacet(int offset) {
        this.facet_.remove(offset);
    }

    public final void removeFacet(CDLFacet value) {
        this.facet_.remove(value);
    }

    public final void clearFacet() {
        this.facet_.clear();
    }

    public org.w3c.dom.Element rGetElement() {
        return this.xmlElement;
    }

    /**
     * Returns only the element text, with no XML declaration.
     */
    public java.lang.String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new java.lang.String(buffer);
    }

    /**
     * Writes the start tag with its namespace mappings, the attributes that are not null, each
     * facet, and then an end tag. Even with no facets it writes a separate end tag and never a
     * self-closing one. For example, name "a", type "" and both javaType fields null give the
     * attribute text name="a" type="".
     */
    public void makeTextElement(StringBuffer buffer) {
        java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "out", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        
        if (this.name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // Values are escaped for a double-quoted attribute, which is why each value is wrapped
            // in literal quote characters.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.append("\"");
        }
        if (this.type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.append("\"");
        }
        if (this.javaType1_ != null) {
            buffer.append(" ");
            buffer.append("java.type");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1())));
            buffer.append("\"");
        }
        if (this.javaType2_ != null) {
            buffer.append(" ");
            buffer.append("javaType");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2())));
            buffer.append("\"");
        }
        buffer.append(">");
        for (int i = 0, size = this.facet_.size(); i < size; ++i) {
            CDLFacet value = (CDLFacet)this.facet_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "out", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same text as the StringBuffer version; any IOException from the Writer or from
     * a facet propagates to the caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "out", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        
        if (this.name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.write("\"");
        }
        if (this.type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.write("\"");
        }
        if (this.javaType1_ != null) {
            buffer.write(" ");
            buffer.write("java.type");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1())));
            buffer.write("\"");
        }
        if (this.javaType2_ != null) {
            buffer.write(" ");
            buffer.write("javaType");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2())));
            buffer.write("\"");
        }
        buffer.write(">");
        for (int i = 0, size = this.facet_.size(); i < size; ++i) {
            CDLFacet value = (CDLFacet)this.facet_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "out", buffer);
        buffer.write(">");
    }

    /**
     * Same text again; PrintWriter does not throw IOException, so write failures show up only
     * through its checkError method.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "out", buffer);
        this.rNSContext_.makeNSMappings(buffer);
        
        if (this.name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
            buffer.print("\"");
        }
        if (this.type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
            buffer.print("\"");
        }
        if (this.javaType1_ != null) {
            buffer.print(" ");
            buffer.print("java.type");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType1())));
            buffer.print("\"");
        }
        if (this.javaType2_ != null) {
            buffer.print(" ");
            buffer.print("javaType");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getJavaType2())));
            buffer.print("\"");
        }
        buffer.print(">");
        for (int i = 0, size = this.facet_.size(); i < size; ++i) {
            CDLFacet value = (CDLFacet)this.facet_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "out", buffer);
        buffer.print(">");
    }

    /**
     * Left empty: every attribute of this element is written inside its own start tag, so it adds
     * nothing to an enclosing element's attributes.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public java.lang.String getNameAsString() {
        return URelaxer.getString(this.getName());
    }

    public java.lang.String getTypeAsString() {
        return URelaxer.getString(this.getType());
    }

    public java.lang.String getJavaType1AsString() {
        return URelaxer.getString(this.getJavaType1());
    }

    public java.lang.String getJavaType2AsString() {
        return URelaxer.getString(this.getJavaType2());
    }

    /**
     * The ByString setters store the string unchanged through the plain setters.
     */
    public void setNameByString(java.lang.String string) {
        this.setName(string);
    }

    public void setTypeByString(java.lang.String string) {
        this.setType(string);
    }

    public void setJavaType1ByString(java.lang.String string) {
        this.setJavaType1(string);
    }

    public void setJavaType2ByString(java.lang.String string) {
        this.setJavaType2(string);
    }

    /**
     * Falls back to Object's toString when building the text throws any exception, so toString
     * itself does not throw for that reason.
     */
    public java.lang.String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception ex) {
        }
        return super.toString();
    }

    /**
     * The visitor decides the return value; this node only passes itself in.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * The children are the facets only, copied into a new array in list order.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(this.facet_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return this.rContext_;
    }

    /**
     * Pushes the context down to every facet, each of which passes it on to its own children
     * through its rSetRContext.
     */
    public final void rSetRContext(RContext rContext) {
        this.rContext_ = rContext;
        IRNode[] contextRNodes = this.rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(this.rContext_);
            
        }
    }

    /**
     * Uses its own context first, then the parent's resolved context, and gives null when neither
     * exists. For example, own context null and parent context C resolves to C.
     */
    public RContext rGetRContextResolved() {
        if (this.rContext_ != null) {
            return this.rContext_;
            
        }
        if (this.parentRNode_ == null) {
            return null;
            
        }
        return this.parentRNode_.rGetRContextResolved();
    }

    /**
     * Matches an "out" element in the CDL namespace only if it has no "label" or "namespace"
     * attribute, so those variants are left to other output choices. All leading facet children are
     * consumed, and any remaining child rejects the match. An "out" with no facets at all still
     * matches.
     */
    public static boolean isMatch(org.w3c.dom.Element root) {
        if (!URelaxer2.isTargetElement(root, "http://www.relaxer.org/xmlns/cdl", "out")) {
            return false;
        }
        if (URelaxer.hasAttribute(root, "label")) {
            return false;
        }
        if (URelaxer.hasAttribute(root, "namespace")) {
            return false;
        }
        // Uses a separate stack over the children, so testing the element never moves the caller's
        // stack.
        RStack rstack = new RStack(root);
        boolean retval = false;
        while (CDLFacet.isMatchHungry(rstack)) {
            retval = true;
        }
        // After the facets are consumed, any remaining child makes the element fail to match.
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged whatever the result; an empty stack does not match.
     */
    public static boolean isMatch(RStack rstack) {
        org.w3c.dom.Element root = rstack.peekElement();
        if (root == null) {
            return false;
        }
        return isMatch(root);
    }

    /**
     * Pops only on a match, so a failed test leaves the stack in place for the next alternative to
     * try.
     */
    public static boolean isMatchHungry(RStack rstack) {
        org.w3c.dom.Element root = rstack.peekElement();
        if (root == null) {
            return false;
        }
        if (isMatch(root)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
