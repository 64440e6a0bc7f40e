/*
 * Binds one relaxCore 'hedgeRef' element to a Java object and writes it back; the element has an
 * optional occurs attribute, a label attribute and no child elements. All parsing routes end in
 * init, which copies both attributes as plain strings. makeElement and the makeTextElement
 * overloads emit them, writing occurs only when it is set and label unconditionally. getRNodes
 * returns an empty array, since the class holds no R-node children. The static isMatch forms check
 * the namespace, the local name and that no children remain, and isMatchHungry also pops the
 * element when it passes.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * Relaxer annotated grammar mode 'hedgeRef' element grammar class.
 */
public class GCHedgeRef implements java.io.Serializable, IRNSContainer, IRNode,
                     IGCHedgeModelChoice,
		     IGCParticleChoice,
		     IGNTopLevelChoice {
    /**
     * constructor 1
     */
    public GCHedgeRef() {
    }
    /**
     * constructor 2(use RStack)
     */
    public GCHedgeRef(RStack elementStack) {
	// Calls setup(RStack), which pops, so building from a stack consumes its top element.
	setup(elementStack);
    }
    /**
     * constructor 3(use org.w3c.dom.Document)
     */
    public GCHedgeRef(org.w3c.dom.Document document) {
	// The document's root element is read as the hedgeRef element.
	setup(document.getDocumentElement());
    }
    /**
     * constructor 4(use org.w3c.dom.Element)
     */
    public GCHedgeRef(org.w3c.dom.Element element) {
	setup(element);
    }
    /**
     * constructor 5(use java.io.File)
     */
    public GCHedgeRef(java.io.File file)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	// Goes through the URL path; parse and configuration failures come back as the declared
	// checked exceptions.
	setup(file);
    }
    /**
     * constructor 6(use java.lang.String)
     */
    public GCHedgeRef(java.lang.String systemId)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(systemId);
    }
    /**
     * constructor 7(use java.net.URL)
     */
    public GCHedgeRef(java.net.URL url)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(url);
    }
    /**
     * constructor 8(use java.io.InputStream)
     */
    public GCHedgeRef(java.io.InputStream inputStream)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputStream);
    }
    /**
     * constructor 9(use org.xml.sax.InputSource)
     */
    public GCHedgeRef(org.xml.sax.InputSource inputSource)
		     throws java.io.IOException, org.xml.sax.SAXException,
			    javax.xml.parsers.ParserConfigurationException {
	setup(inputSource);
    }
    /**
     * constructor 10(use java.io.Reader)
     */
    public GCHedgeRef(java.io.Reader reader)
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
	// Pops the element, unlike isMatch(RStack), which only peeks; call that first when the top of
	// the stack is uncertain.
	setup(elementStack.popElement());
    }
    /**
     * init by org.w3c.dom.Element
     */
    private void init(org.w3c.dom.Element element) {
	RStack elementStack = new RStack(element);
	// rNSContext_ already exists here, because field initializers run before the constructor body
	// reaches setup.
	rNSContext_.declareNamespace(element);
	// Both attributes are stored as raw strings; nothing here parses or checks their values, and
	// no child element is read.
	occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
	label_ = URelaxer.getAttributePropertyAsString(element, "label");
    }
    /**
     * make org.w3c element
     */
    public void makeElement(org.w3c.dom.Node node) {
	org.w3c.dom.Document document;
	// A Document has no owner document in DOM, so it creates the element itself; any other node
	// lends its owner document.
	if (node instanceof org.w3c.dom.Document) {
	    document = (org.w3c.dom.Document) node;
	} else {
	    document = node.getOwnerDocument();
	}
	org.w3c.dom.Element element;
	element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore",
		"hedgeRef");
	rNSContext_.setupNamespace(element);
	// occurs is written only when set, so a null occurs_ produces an element without that
	// attribute, while label is always passed on.
	if (occurs_ != null) {
	    URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
	}
	URelaxer.setAttributePropertyByString(element, "label", label_);
	// Appended once the namespace and attributes are in place; no children are ever added.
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
	// The system ID is parsed into a Document by UJAXP and then read from its root.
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
	// Yields a new document whose root is this hedgeRef element.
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
	// Every later makeElement and makeTextElement call uses the replacement context for its prefix
	// and mappings.
	rNSContext_ = value;
    }
    /**
     * model group(hedgeRef) : occurs attribute DT
     */
    private java.lang.String occurs_;
    /**
     * get occurs(model group(hedgeRef) : attribute DT)
     * @return java.lang.String
     */
    public final java.lang.String getOccurs() {
	return occurs_;
    }
    /**
     * set occurs(model group(hedgeRef) : attribute DT)
     * @param  value
     */
    public final void setOccurs(java.lang.String value) {
	occurs_ = value;
    }
    /**
     * model group(hedgeRef) : label attribute
     */
    private java.lang.String label_;
    /**
     * get label(model group(hedgeRef) : attribute)
     * @return java.lang.String
     */
    public final java.lang.String getLabel() {
	return label_;
    }
    /**
     * set label(model group(hedgeRef) : attribute)
     * @param  value
     */
    public final void setLabel(java.lang.String value) {
	label_ = value;
    }
    /**
     * generate text document
     */
    public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	// Returns the markup from makeTextElement(StringBuffer) as one string.
	return new String(buffer);
    }
    /**
     * make text element
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
	String prefix;
	// Fetched once for both tags, so the start and end names always agree.
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	buffer.append("<");
	URelaxer.makeQName(prefix, "hedgeRef", buffer);
	rNSContext_.makeNSMappings(buffer);
	// Example: occurs "*" and label "x" give "<", the qname, the mappings, then ' occurs="*"
	// label="x"></', the qname and ">". With occurs_ null, the occurs part is left out.
	if (occurs_ != null) {
	    buffer.append(" ");
	    buffer.append("occurs");
	    buffer.append("=\"");
	    buffer.append(URelaxer.escapeAttrQuot(getOccurs()));
	    buffer.append("\"");
	}
	buffer.append(" ");
	buffer.append("label");
	buffer.append("=\"");
	buffer.append(URelaxer.escapeAttrQuot(getLabel()));
	buffer.append("\"");
	// Nothing goes between the tags, since hedgeRef has no content.
	buffer.append(">");
	buffer.append("</");
	URelaxer.makeQName(prefix, "hedgeRef", buffer);
	buffer.append(">");
    }
    /**
     * make text element
     */
    public void makeTextElement(java.io.PrintWriter printWriter) {
	// Same steps as the StringBuffer overload but printed to the writer; edit both together to
	// keep their output alike.
	String prefix;
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	printWriter.print("<");
	URelaxer.makeQName(prefix, "hedgeRef", printWriter);
	rNSContext_.makeNSMappings(printWriter);
	if (occurs_ != null) {
	    printWriter.print(" ");
	    printWriter.print("occurs");
	    printWriter.print("=\"");
	    printWriter.print(URelaxer.escapeAttrQuot(getOccurs()));
	    printWriter.print("\"");
	}
	printWriter.print(" ");
	printWriter.print("label");
	printWriter.print("=\"");
	printWriter.print(URelaxer.escapeAttrQuot(getLabel()));
	printWriter.print("\"");
	printWriter.print(">");
	printWriter.print("</");
	URelaxer.makeQName(prefix, "hedgeRef", printWriter);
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
	java.util.List classNodes = new java.util.ArrayList();
	// Nothing is ever added to the list, so the returned array always has length 0.
	IRNode[] rNodes = new IRNode[classNodes.size()];
	return (IRNode[]) classNodes.toArray(rNodes);
    }
    /**
     * check R-node
     * @return boolean
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
	// Fails straight away unless the element is hedgeRef in the relaxCore namespace.
	if (!URelaxer2.isTargetElement(element,
			               "http://www.xml.gr.jp/xmlns/relaxCore",
			               "hedgeRef")) {
	    return false;
	}
	RStack eStack = new RStack(element);
	// Anything left on the stack means no match: a hedgeRef takes no child elements, not even an
	// annotation.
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
	// An empty top of stack counts as no match.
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
	    // The element is popped only after a successful match, so a failed test leaves the stack
	    // for other candidates.
	    elementStack.popElement();
	    return true;
	}
	return false;
    }
}
