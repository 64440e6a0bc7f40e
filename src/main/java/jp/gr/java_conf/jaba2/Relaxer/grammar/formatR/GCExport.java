/*
 * Binds one relaxCore 'export' element to a Java object and writes it back out; the element
 * carries a label attribute and an optional annotation child. Every input route (file, system ID,
 * URL, stream, InputSource, reader, Document, RStack) ends in init. init reads the label and, when
 * the first child qualifies, builds a GCAnnotation that points back to this node as its parent.
 * Output goes to a DOM node through makeElement or to text through the makeTextElement overloads,
 * and both use the shared rNSContext_ for the prefix and namespace mappings. The static isMatch
 * forms let a parent test an element before building from it, and isMatchHungry also takes it off
 * the stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * Relaxer annotated grammar mode 'export' element grammar class.
 */
public class GCExport implements java.io.Serializable, IRNSContainer, IRNode,
                     IGCInterfaceChoice,
		     IGCDivInInterfaceChoice {
    /**
     * constructor 1
     */
    public GCExport() {
    }
    /**
     * constructor 2(use RStack)
     */
    public GCExport(RStack elementStack) {
	// Goes through setup(RStack), which pops, so the caller's stack moves past this element;
	// isMatch(RStack) only peeks, so a parent can test first and then construct.
	setup(elementStack);
    }
    /**
     * constructor 3(use org.w3c.dom.Document)
     */
    public GCExport(org.w3c.dom.Document document) {
	// The document element itself is read as the export element, so the parsed document must have
	// export as its root for the data to be meaningful.
	setup(document.getDocumentElement());
    }
    /**
     * constructor 4(use org.w3c.dom.Element)
     */
    public GCExport(org.w3c.dom.Element element) {
	setup(element);
    }
    /**
     * constructor 5(use java.io.File)
     */
    public GCExport(java.io.File file)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	// The file becomes a URL and takes the URL parsing path; parse and configuration failures
	// surface as the declared checked exceptions.
	setup(file);
    }
    /**
     * constructor 6(use java.lang.String)
     */
    public GCExport(java.lang.String systemId)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(systemId);
    }
    /**
     * constructor 7(use java.net.URL)
     */
    public GCExport(java.net.URL url)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }
    /**
     * constructor 8(use java.io.InputStream)
     */
    public GCExport(java.io.InputStream inputStream)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputStream);
    }
    /**
     * constructor 9(use org.xml.sax.InputSource)
     */
    public GCExport(org.xml.sax.InputSource inputSource)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputSource);
    }
    /**
     * constructor 10(use java.io.Reader)
     */
    public GCExport(java.io.Reader reader)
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
	// Pops instead of peeking, so each call consumes the element at the top of the caller's stack.
	setup(elementStack.popElement());
    }
    /**
     * init by org.w3c.dom.Element
     */
    private void init(org.w3c.dom.Element element) {
	// A stack over this element, used below to look at its first child.
	RStack elementStack = new RStack(element);
	// Hands the element to rNSContext_ so later output can reuse its namespace context; the field
	// is already set here because field initializers run before any constructor body.
	rNSContext_.declareNamespace(element);
	label_ = URelaxer.getAttributePropertyAsString(element, "label");
	// The annotation is optional: when the check fails, annotation_ keeps its current value (null
	// on a new object) and nothing else is read.
	if (GCAnnotation.isMatch(elementStack)) {
	    setAnnotation(new GCAnnotation(elementStack));
	}
    }
    /**
     * make org.w3c element
     */
    public void makeElement(org.w3c.dom.Node node) {
	org.w3c.dom.Document document;
	// Under DOM a Document has no owner document, so it is used directly; any other node supplies
	// the document that must create the new element.
	if (node instanceof org.w3c.dom.Document) {
	    document = (org.w3c.dom.Document) node;
	} else {
	    document = node.getOwnerDocument();
	}
	org.w3c.dom.Element element;
	// Created with the same namespace and local name that isMatch requires, so output from here
	// matches again on input.
	element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore",
		"export");
	rNSContext_.setupNamespace(element);
	URelaxer.setAttributePropertyByString(element, "label", label_);
	if (annotation_ != null) {
	    annotation_.makeElement(element);
	}
	// Appended last, after the namespace, label and annotation are in place.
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
	// UJAXP parses the system ID into a Document, whose root then goes through setup(Document).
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
	// The new document gets this export element as its root, because makeElement appends straight
	// to a Document node.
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
	// Replacing the context changes the prefix and mappings used by every later makeElement and
	// makeTextElement call.
	rNSContext_ = value;
    }
    /**
     * model group(export) : label attribute DT
     */
    private java.lang.String label_;
    /**
     * get label(model group(export) : attribute DT)
     * @return java.lang.String
     */
    public final java.lang.String getLabel() {
	return label_;
    }
    /**
     * set label(model group(export) : attribute DT)
     * @param  value
     */
    public final void setLabel(java.lang.String value) {
	label_ = value;
    }
    /**
     * model group(export) : annotation AT
     */
    private GCAnnotation annotation_;
    /**
     * get annotation(model group(export) : element AT)
     * @return GCAnnotation
     */
    public final GCAnnotation getAnnotation() {
	return annotation_;
    }
    /**
     * set annotation(model group(export) : element AT)
     * @param  value
     */
    public final void setAnnotation(GCAnnotation value) {
	annotation_ = value;
	// A null value only clears the field. A non-null one gets this node as parent, so
	// getParentRNode on the annotation leads back here.
	if (value != null) annotation_.setParentRNode(this);
    }
    /**
     * generate text document
     */
    public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	// Returns the full markup built by makeTextElement(StringBuffer) as one string.
	return new String(buffer);
    }
    /**
     * make text element
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
	String prefix;
	// Looked up once and used for both the start and the end tag, so the two names agree.
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	buffer.append("<");
	URelaxer.makeQName(prefix, "export", buffer);
	// Namespace mappings go right after the tag name and before label.
	rNSContext_.makeNSMappings(buffer);
	buffer.append(" ");
	buffer.append("label");
	buffer.append("=\"");
	// The label is quoted after passing through URelaxer.escapeAttrQuot. Example: label "a" with
	// no annotation yields "<", the qname, the mappings, then ' label="a"></', the qname and ">".
	buffer.append(URelaxer.escapeAttrQuot(getLabel()));
	buffer.append("\"");
	buffer.append(">");
	// The annotation is the only possible content, so an export without one is written as an empty
	// start and end pair, never as a self-closing tag.
	if (annotation_ != null) {
	    annotation_.makeTextElement(buffer);
	}
	buffer.append("</");
	URelaxer.makeQName(prefix, "export", buffer);
	buffer.append(">");
    }
    /**
     * make text element
     */
    public void makeTextElement(java.io.PrintWriter printWriter) {
	// Mirrors the StringBuffer overload step for step but prints to the writer; a change to one
	// should be made to the other to keep both outputs alike.
	String prefix;
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	printWriter.print("<");
	URelaxer.makeQName(prefix, "export", printWriter);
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
	URelaxer.makeQName(prefix, "export", printWriter);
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
	// Holds zero or one node: the annotation when set, nothing otherwise.
	java.util.List classNodes = new java.util.ArrayList();
	if (annotation_ != null) {
	    classNodes.add(annotation_);
	}
	IRNode[] rNodes = new IRNode[classNodes.size()];
	// toArray fills the presized array, so the result's length equals the list size.
	return (IRNode[]) classNodes.toArray(rNodes);
    }
    /**
     * check R-node
     * @return boolean
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
	// Any element outside the relaxCore namespace, or with a local name other than export, is
	// rejected before its children are looked at.
	if (!URelaxer2.isTargetElement(element,
			               "http://www.xml.gr.jp/xmlns/relaxCore",
			               "export")) {
	    return false;
	}
	RStack eStack = new RStack(element);
	// The annotation child is optional. The hungry check pops it when it matches, so the emptiness
	// test below sees only what follows it; the boolean result is not needed.
	if (GCAnnotation.isMatchHungry(eStack)) {
	    ;
	}
	// Anything left after the optional annotation fails the match; for example, an annotation
	// followed by another child element returns false.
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
	// No element at the top counts as no match rather than an error.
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
	    // Pops only on success, so a failed test leaves the stack unchanged for the next candidate
	    // class to try.
	    elementStack.popElement();
	    return true;
	}
	return false;
    }
}
