/*
 * Binds one relaxCore 'hedgeExport' element to a Java object and writes it back; the element has a
 * label attribute and an optional annotation child. Each constructor and setup overload funnels
 * into init, which reads the label. If the first child is an annotation, init builds a
 * GCAnnotation whose parent link points back here. makeElement writes the element into a DOM tree,
 * and the makeTextElement overloads write markup text; both take the prefix and namespace mappings
 * from rNSContext_. Parents call the static isMatch forms to test an element without consuming it,
 * or isMatchHungry to test and pop it.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * Relaxer annotated grammar mode 'hedgeExport' element grammar class.
 */
public class GCHedgeExport implements java.io.Serializable, IRNSContainer, IRNode,
                     IGCInterfaceChoice,
		     IGCDivInInterfaceChoice {
    /**
     * constructor 1
     */
    public GCHedgeExport() {
    }
    /**
     * constructor 2(use RStack)
     */
    public GCHedgeExport(RStack elementStack) {
	// Delegates to setup(RStack), which pops the element, so the caller's stack advances by one.
	setup(elementStack);
    }
    /**
     * constructor 3(use org.w3c.dom.Document)
     */
    public GCHedgeExport(org.w3c.dom.Document document) {
	// Reads the root element of the document as the hedgeExport element.
	setup(document.getDocumentElement());
    }
    /**
     * constructor 4(use org.w3c.dom.Element)
     */
    public GCHedgeExport(org.w3c.dom.Element element) {
	setup(element);
    }
    /**
     * constructor 5(use java.io.File)
     */
    public GCHedgeExport(java.io.File file)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	// Converted to a URL and parsed along that path; parse and configuration failures surface as
	// the declared checked exceptions.
	setup(file);
    }
    /**
     * constructor 6(use java.lang.String)
     */
    public GCHedgeExport(java.lang.String systemId)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(systemId);
    }
    /**
     * constructor 7(use java.net.URL)
     */
    public GCHedgeExport(java.net.URL url)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }
    /**
     * constructor 8(use java.io.InputStream)
     */
    public GCHedgeExport(java.io.InputStream inputStream)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputStream);
    }
    /**
     * constructor 9(use org.xml.sax.InputSource)
     */
    public GCHedgeExport(org.xml.sax.InputSource inputSource)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputSource);
    }
    /**
     * constructor 10(use java.io.Reader)
     */
    public GCHedgeExport(java.io.Reader reader)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(reader);
    }
    /**
     * setup by org.w3c.dom.Document
     */
    public void setup(org.w3c.dom.Document document) {
	setup(document.getDocumentElement());
    }
    /**
     * setup by org.w3c.dom.Element
     */
    public void setup(org.w3c.dom.Element element) {
	init(element);
    }
    /**
     * setup by RStack
     */
    public void setup(RStack elementStack) {
	// Consumes the top element of the caller's stack; test with isMatch(RStack) first if the stack
	// may hold something else.
	setup(elementStack.popElement());
    }
    /**
     * init by org.w3c.dom.Element
     */
    private void init(org.w3c.dom.Element element) {
	RStack elementStack = new RStack(element);
	// rNSContext_ is already initialised here, because field initializers run before the
	// constructor body that calls setup.
	rNSContext_.declareNamespace(element);
	label_ = URelaxer.getAttributePropertyAsString(element, "label");
	// Only a qualifying first child becomes the annotation; without one, annotation_ keeps its
	// current value (null on a new object).
	if (GCAnnotation.isMatch(elementStack)) {
	    setAnnotation(new GCAnnotation(elementStack));
	}
    }
    /**
     * make org.w3c element
     */
    public void makeElement(org.w3c.dom.Node node) {
	org.w3c.dom.Document document;
	// A Document has no owner document in DOM, so it serves as its own factory; other nodes lend
	// their owner document.
	if (node instanceof org.w3c.dom.Document) {
	    document = (org.w3c.dom.Document) node;
	} else {
	    document = node.getOwnerDocument();
	}
	org.w3c.dom.Element element;
	// The namespace and local name match what isMatch accepts, so the element round-trips.
	element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore",
		"hedgeExport");
	rNSContext_.setupNamespace(element);
	URelaxer.setAttributePropertyByString(element, "label", label_);
	if (annotation_ != null) {
	    // The annotation is written as a child of the new element before that element is attached
	    // to the tree.
	    annotation_.makeElement(element);
	}
	node.appendChild(element);
    }
    /**
     * setup by java.io.File
     */
    public void setup(java.io.File file)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(file.toURL());
    }
    /**
     * setup by java.lang.String
     */
    public void setup(java.lang.String systemId)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	// The system ID is parsed by UJAXP into a Document and handled like any other Document from
	// there.
	setup(UJAXP.getDocument(systemId, 3));
    }
    /**
     * setup by java.net.URL
     */
    public void setup(java.net.URL url)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(url, 3));
    }
    /**
     * setup by java.io.InputStream
     */
    public void setup(java.io.InputStream inputStream)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(inputStream, 3));
    }
    /**
     * setup by org.xml.sax.InputSource
     */
    public void setup(org.xml.sax.InputSource inputSource)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(inputSource, 3));
    }
    /**
     * setup by java.io.Reader
     */
    public void setup(java.io.Reader reader)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(UJAXP.getDocument(reader, 3));
    }
    /**
     * make document
     */
    public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
	// Builds a fresh document and makes this element its root through makeElement.
	org.w3c.dom.Document document = UJAXP.makeDocument();
	makeElement(document);
	return document;
    }
    /**
     * R-namespace context
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
    /**
     * get RNSContext
     * @return RNSContext
     */
    public final RNSContext getRNSContext() {
	return rNSContext_;
    }
    /**
     * set RNSContext
     * @param  value
     */
    public final void setRNSContext(RNSContext value) {
	// A new context affects the prefix and mappings of all later output from this node.
	rNSContext_ = value;
    }
    /**
     * model group(hedgeExport) : label attribute DT
     */
    private java.lang.String label_;
    /**
     * get label(model group(hedgeExport) : attribute DT)
     * @return java.lang.String
     */
    public final java.lang.String getLabel() {
	return label_;
    }
    /**
     * set label(model group(hedgeExport) : attribute DT)
     * @param  value
     */
    public final void setLabel(java.lang.String value) {
	label_ = value;
    }
    /**
     * model group(hedgeExport) : annotation AT
     */
    private GCAnnotation annotation_;
    /**
     * get annotation(model group(hedgeExport) : element AT)
     * @return GCAnnotation
     */
    public final GCAnnotation getAnnotation() {
	return annotation_;
    }
    /**
     * set annotation(model group(hedgeExport) : element AT)
     * @param  value
     */
    public final void setAnnotation(GCAnnotation value) {
	annotation_ = value;
	// Sets the back link from a non-null annotation to this node; passing null only empties the
	// field.
	if (value != null) annotation_.setParentRNode(this);
    }
    /**
     * generate text document
     */
    public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	// Returns what makeTextElement(StringBuffer) appends, as a string.
	return new String(buffer);
    }
    /**
     * make text element
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
	String prefix;
	// One lookup serves both tags, keeping the start and end names identical.
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	buffer.append("<");
	URelaxer.makeQName(prefix, "hedgeExport", buffer);
	// xmlns mappings are written before the label attribute.
	rNSContext_.makeNSMappings(buffer);
	buffer.append(" ");
	buffer.append("label");
	buffer.append("=\"");
	// Example: label "x" and no annotation give "<", the qname, the mappings, then '
	// label="x"></', the qname and ">".
	buffer.append(URelaxer.escapeAttrQuot(getLabel()));
	buffer.append("\"");
	buffer.append(">");
	// The annotation is the only content, so without it the element is an empty start and end
	// pair.
	if (annotation_ != null) {
	    annotation_.makeTextElement(buffer);
	}
	buffer.append("</");
	URelaxer.makeQName(prefix, "hedgeExport", buffer);
	buffer.append(">");
    }
    /**
     * make text element
     */
    public void makeTextElement(java.io.PrintWriter printWriter) {
	// Same sequence as the StringBuffer overload, sent to the writer instead; keep the two in step
	// when editing.
	String prefix;
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	printWriter.print("<");
	URelaxer.makeQName(prefix, "hedgeExport", printWriter);
	rNSContext_.makeNSMappings(printWriter);
	printWriter.print(" ");
	printWriter.print("label");
	printWriter.print("=\"");
	printWriter.print(URelaxer.escapeAttrQuot(getLabel()));
	printWriter.print("\"");
	printWriter.print(">");
	if (annotation_ != null) {
	    annotation_.makeTextElement(printWriter);
	}
	printWriter.print("</");
	URelaxer.makeQName(prefix, "hedgeExport", printWriter);
	printWriter.print(">");
    }
    /**
     *  parent
     */
    private IRNode parentRNode_;
    /**
     * get parent
     * @return IRNode
     */
    public final IRNode getParentRNode() {
	return parentRNode_;
    }
    /**
     * set parent
     * @param  value
     */
    public final void setParentRNode(IRNode value) {
	parentRNode_ = value;
    }
    /**
     * get R-node sub group
     * @return IRNode[]
     */
    public IRNode[] getRNodes() {
	// At most one entry: the annotation, if set.
	java.util.List classNodes = new java.util.ArrayList();
	if (annotation_ != null) {
	    classNodes.add(annotation_);
	}
	IRNode[] rNodes = new IRNode[classNodes.size()];
	// The presized array is filled and returned, so its length is 0 or 1.
	return (IRNode[]) classNodes.toArray(rNodes);
    }
    /**
     * check R-node
     * @return boolean
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
	// Wrong namespace or local name fails at once, before any child is looked at.
	if (!URelaxer2.isTargetElement(element,
			               "http://www.xml.gr.jp/xmlns/relaxCore",
			               "hedgeExport")) {
	    return false;
	}
	RStack eStack = new RStack(element);
	// An optional annotation is popped when present, so the check below looks only at what
	// remains; the boolean is ignored.
	if (GCAnnotation.isMatchHungry(eStack)) {
	    ;
	}
	// Any child left after the optional annotation means no match; for example, two annotations
	// fail because the second one remains.
	if (!eStack.isEmptyElement()) {
	    return false;		// unexpected child elements remain
	}
	return true;
    }
    /**
     * check R-node(no pop)
     * @return boolean
     */
    public static boolean isMatch(RStack elementStack) {
	org.w3c.dom.Element element = elementStack.peekElement();
	// An empty top of stack is reported as no match.
	if (element == null) {
	    return false;
	}
	return isMatch(element);
    }
    /**
     * check R-node(hungry pop)
     * @return boolean
     */
    public static boolean isMatchHungry(RStack elementStack) {
	org.w3c.dom.Element element = elementStack.peekElement();
	if (element == null) {
	    return false;
	}
	if (isMatch(element)) {
	    // The stack advances only when the element matched; on failure it is left as it was.
	    elementStack.popElement();
	    return true;
	}
	return false;
    }
}
