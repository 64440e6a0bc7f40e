/*
 * Models one operation element of the cdl namespace: a name, an optional query flag, an optional
 * description, an ordered list of input choices, and an optional output, pre-condition and
 * post-condition. Every constructor and setup overload ends in init, which reads the attributes
 * and then takes children off an RStack in a fixed order. makeElement rebuilds a DOM element, and
 * the makeTextElement overloads write markup in that same order. Attaching a child through an add
 * or set method links it back to this node and hands it the node's RContext. The static isMatch
 * checks an element's shape in the same order without building anything.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

public class CDLOperation implements
		java.io.Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {

	/**
	 * Only the name gets a value, the empty string, so serializing a fresh instance still writes a
	 * name attribute with an empty value; all other fields stay null or empty.
	 */
	public CDLOperation() {
		name_ = "";
	}

	/**
	 * Builds a deep copy: scalar fields are copied and child nodes are cloned, so the copy shares
	 * no children with obj.
	 */
	public CDLOperation(CDLOperation obj) {
		setup(obj);
	}
	/**
	 * Takes the element on top of the stack, which moves the caller's stack to the next sibling.
	 */
	public CDLOperation(RStack stack) {
		setup(stack);
	}
	public CDLOperation(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}
	public CDLOperation(org.w3c.dom.Element element) {
		setup(element);
	}
	public CDLOperation(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}
	public CDLOperation(java.lang.String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}
	public CDLOperation(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}
	public CDLOperation(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}
	public CDLOperation(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}
	public CDLOperation(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Input, output and conditions are cloned before they are attached, so the clones get this
	 * node as parent while obj's children keep theirs. input_ is cleared first, so calling this on
	 * a filled instance replaces its inputs instead of appending to them. The source element and
	 * namespace context of obj are not copied.
	 */
	public void setup(CDLOperation obj) {
		setName(obj.getName());
		setQuery(obj.getQuery());
		setDescription(obj.getDescription());
		input_.clear();
		int size1 = obj.input_.size();
		for (int i1=0;i1<size1;i1++) {
			addInput((ICDLInputChoice)obj.getInput(i1).clone());
		}
		if (obj.output_ != null) {
			setOutput((ICDLOutputChoice)obj.getOutput().clone());
		}
		if (obj.preCondition_ != null) {
			setPreCondition((CDLPreCondition)obj.getPreCondition().clone());
		}
		if (obj.postCondition_ != null) {
			setPostCondition((CDLPostCondition)obj.getPostCondition().clone());
		}
	}

	public void setup(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Keeps the element for rGetElement, then reads its children in this order: description, any
	 * number of inputs, at most one output, then the optional pre-condition and post-condition.
	 * Each factory create call is given the stack to read its child from, and children not matched
	 * in this order are not read.
	 */
	private void init(org.w3c.dom.Element element) {

		xmlElement = element;

		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		RStack stack = new RStack(element);

		// Records the namespace declarations found on the source element, so later output can
		// reuse its prefixes.
		rNSContext_.declareNamespace(element);

		name_ = URelaxer.getAttributePropertyAsString(element,"name");
		query_ = URelaxer.getAttributePropertyAsBooleanObject(element,"query");
		description_ = URelaxer2.getElementPropertyAsStringByStack(stack,"http://www.relaxer.org/xmlns/cdl",
				"description");
		input_.clear();
		// Label and type inputs may be mixed in any order. For example, children [inLabel, inType,
		// outLabel] give two inputs, and the loop stops at outLabel, which then becomes the
		// output.
		for (;;) {
			if (CDLInLabel.isMatch(stack)) {
				addInput(factory.createCDLInLabel(stack));
			} else if (CDLInType.isMatch(stack)) {
				addInput(factory.createCDLInType(stack));
			} else {
				break;
			}
		}
		if (CDLOutLabel.isMatch(stack)) {
			setOutput(factory.createCDLOutLabel(stack));
		} else if (CDLOutType.isMatch(stack)) {
			setOutput(factory.createCDLOutType(stack));
		}
		if (CDLPreCondition.isMatch(stack)) {
			setPreCondition(factory.createCDLPreCondition(stack));
		}
		if (CDLPostCondition.isMatch(stack)) {
			setPostCondition(factory.createCDLPostCondition(stack));
		}
	}

	/**
	 * Hands this to the factory's createCDLOperation, so the factory decides the concrete type of
	 * the copy.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLOperation(this);
	}

	/**
	 * Takes a Document or any node inside one; the new element is created in that document. It is
	 * appended to node only after all its attributes and children are in place, and children are
	 * written in the order init reads them.
	 */
	public void makeElement(org.w3c.dom.Node node) {
		org.w3c.dom.Document document;
		if (node instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		org.w3c.dom.Element element = document.createElementNS("http://www.relaxer.org/xmlns/cdl","operation");

		// Namespace declarations go onto the element before the attributes and child elements that
		// use its prefix.
		rNSContext_.setupNamespace(element);
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element,"name",name_);
		}
		if (query_ != null) {
			URelaxer.setAttributePropertyByBoolean(element,"query",query_);
		}
		if (description_ != null) {
			URelaxer2.setElementPropertyByString(element,"http://www.relaxer.org/xmlns/cdl",
					"description",description_,rNSContext_);
		}
		int size1 = input_.size();
		for (int i1=0;i1<size1;i1++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i1);
			obj.makeElement(element);
		}
		if (output_ != null) {
			output_.makeElement(element);
		}
		if (preCondition_ != null) {
			preCondition_.makeElement(element);
		}
		if (postCondition_ != null) {
			postCondition_.makeElement(element);
		}

		node.appendChild(element);
	}

	public void setup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(java.lang.String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri,2));
	}
	public void setup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url,2));
	}
	public void setup(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in,2));
	}
	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is,2));
	}
	public void setup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader,2));
	}
	/**
	 * The operation element becomes the root of a new empty document.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public final void rSetRNSContext(RNSContext rns) {
		rNSContext_ = rns;
	}

	/**
	 * Binds this node to the cdl namespace; makeElement and makeTextElement get prefixes and
	 * namespace declarations from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.relaxer.org/xmlns/cdl");

	// name
	private java.lang.String name_;
	public final java.lang.String getName() {
		return name_;
	}
	public final void setName(java.lang.String obj) {
		name_ = obj;
	}

	// query
	private java.lang.Boolean query_;
	/**
	 * An absent query is read as false. For example, with no query attribute, getQuery() gives
	 * false, getQuery(true) gives true and checkQuery() gives false.
	 */
	public boolean getQuery() {
		if (query_ == null) {
			return false;
		} else {
			return query_.booleanValue();
		}
	}
	public boolean getQuery(boolean default_) {
		if (query_ == null) {
			return default_;
		} else {
			return query_.booleanValue();
		}
	}
	public java.lang.Boolean getQueryAsBoolean() {
		return query_;
	}
	public boolean checkQuery() {
		if (query_ == null) {
			return false;
		} else {
			return true;
		}
	}
	public void setQuery(boolean obj) {
		query_ = new java.lang.Boolean(obj);
	}
	public void setQuery(java.lang.Boolean obj) {
		query_ = obj;
	}

	// description
	private java.lang.String description_;
	public final java.lang.String getDescription() {
		return description_;
	}
	public final void setDescription(java.lang.String obj) {
		description_ = obj;
	}

	// input
	private java.util.List input_ = new java.util.ArrayList();
	public final ICDLInputChoice[] getInput() {
		ICDLInputChoice[] result = new ICDLInputChoice[input_.size()];
		return (ICDLInputChoice[])input_.toArray(result);
	}
	/**
	 * objs must not contain null, because the later loops call methods on each entry.
	 */
	public final void setInput(ICDLInputChoice[] objs) {
		input_.clear();
		for (int i1=0;i1<objs.length;i1++) {
			addInput(objs[i1]);
		}
		for (int i2=0;i2<objs.length;i2++) {
			objs[i2].rSetParentRNode(this);
		}
		for (int i3=0;i3<objs.length;i3++) {
			objs[i3].rSetRContext(rGetRContext());
		}
	}
	public final void setInput(ICDLInputChoice obj) {
		input_.clear();
		addInput(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
		if (obj != null) {
			obj.rSetRContext(rGetRContext());
		}
	}
	/**
	 * Attaches obj to this tree: sets its parent and gives it this node's current RContext. A
	 * later rSetRContext on this node then reaches it through rGetRNodes.
	 */
	public final void addInput(ICDLInputChoice obj) {
		input_.add(obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
		if (obj != null) {
			obj.rSetRContext(rGetRContext());
		}
	}
	public final void addInput(ICDLInputChoice[] objs) {
		for (int i1=0;i1<objs.length;i1++) {
			addInput(objs[i1]);
		}
		for (int i2=0;i2<objs.length;i2++) {
			objs[i2].rSetParentRNode(this);
		}
		for (int i3=0;i3<objs.length;i3++) {
			objs[i3].rSetRContext(rGetRContext());
		}
	}
	public final int sizeInput() {
		return input_.size();
	}
	public final ICDLInputChoice getInput(int index) {
		return (ICDLInputChoice)input_.get(index);
	}
	/**
	 * Sets only the parent link. The child keeps its own RContext until rSetRContext is next
	 * called on this node.
	 */
	public final void setInput(int index,ICDLInputChoice obj) {
		input_.set(index,obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}
	public final void addInput(int index,ICDLInputChoice obj) {
		input_.add(index,obj);
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
	}
	/**
	 * The removed child keeps its parent link to this node.
	 */
	public final void removeInput(int index) {
		input_.remove(index);
	}
	public final void removeInput(ICDLInputChoice obj) {
		input_.remove(obj);
	}
	public final void clearInput() {
		input_.clear();
	}

	// output
	private ICDLOutputChoice output_;
	public final ICDLOutputChoice getOutput() {
		return output_;
	}
	/**
	 * Passing null clears the output, and makeElement and the text writers then skip it.
	 */
	public final void setOutput(ICDLOutputChoice obj) {
		output_ = obj;
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
		if (obj != null) {
			obj.rSetRContext(rGetRContext());
		}
	}

	// pre-condition
	private CDLPreCondition preCondition_;
	public final CDLPreCondition getPreCondition() {
		return preCondition_;
	}
	public final void setPreCondition(CDLPreCondition obj) {
		preCondition_ = obj;
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
		if (obj != null) {
			obj.rSetRContext(rGetRContext());
		}
	}
	// post-condition
	private CDLPostCondition postCondition_;
	public final CDLPostCondition getPostCondition() {
		return postCondition_;
	}
	public final void setPostCondition(CDLPostCondition obj) {
		postCondition_ = obj;
		if (obj != null) {
			obj.rSetParentRNode(this);
		}
		if (obj != null) {
			obj.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Holds the element given to init. It stays null for instances built without a DOM element,
	 * including copies made by setup(CDLOperation).
	 */
	private org.w3c.dom.Element xmlElement;
	public org.w3c.dom.Element rGetElement() {
		return xmlElement;
	}

	public java.lang.String makeTextDocument() {
		java.lang.StringBuffer buffer = new java.lang.StringBuffer();
		makeTextElement(buffer);
		return new java.lang.String(buffer);
	}
	/**
	 * The start tag is finished in two steps: first this node's own attributes, then any
	 * attributes that each input and the output add through makeTextAttribute. After the closing
	 * ">", the description is written as an escaped child element, followed by the child elements
	 * in the same order makeElement uses. For example, name "x", query false and no children give
	 * the start tag with name="x" query="false" followed directly by the end tag.
	 */
	public void makeTextElement(java.lang.StringBuffer buffer) {
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix,"operation",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (query_ != null) {
			buffer.append(" ");
			buffer.append("query");
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getQuery()));
			buffer.append("\"");
		}
		int size1 = input_.size();
		for (int i1=0;i1<size1;i1++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i1);
			obj.makeTextAttribute(buffer);
		}
		if (output_ != null) {
			output_.makeTextAttribute(buffer);
		}
		buffer.append(">");
		if (description_ != null) {
			buffer.append("<");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.append(">");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.append("</");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.append(">");
		}
		size1 = input_.size();
		for (int i2=0;i2<size1;i2++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i2);
			obj.makeTextElement(buffer);
		}
		if (output_ != null) {
			output_.makeTextElement(buffer);
		}
		if (preCondition_ != null) {
			preCondition_.makeTextElement(buffer);
		}
		if (postCondition_ != null) {
			postCondition_.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix,"operation",buffer);
		buffer.append(">");
	}
	/**
	 * Writes the same markup as the StringBuffer version, but to a Writer, so an IOException from
	 * the writer or a child is passed to the caller.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix,"operation",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (query_ != null) {
			buffer.write(" ");
			buffer.write("query");
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getQuery()));
			buffer.write("\"");
		}
		int size1 = input_.size();
		for (int i1=0;i1<size1;i1++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i1);
			obj.makeTextAttribute(buffer);
		}
		if (output_ != null) {
			output_.makeTextAttribute(buffer);
		}
		buffer.write(">");
		if (description_ != null) {
			buffer.write("<");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.write(">");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.write("</");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.write(">");
		}
		size1 = input_.size();
		for (int i2=0;i2<size1;i2++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i2);
			obj.makeTextElement(buffer);
		}
		if (output_ != null) {
			output_.makeTextElement(buffer);
		}
		if (preCondition_ != null) {
			preCondition_.makeTextElement(buffer);
		}
		if (postCondition_ != null) {
			postCondition_.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix,"operation",buffer);
		buffer.write(">");
	}
	/**
	 * Writes the same markup to a PrintWriter, which throws no checked exception.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix,"operation",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (name_ != null) {
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (query_ != null) {
			buffer.print(" ");
			buffer.print("query");
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getQuery()));
			buffer.print("\"");
		}
		int size1 = input_.size();
		for (int i1=0;i1<size1;i1++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i1);
			obj.makeTextAttribute(buffer);
		}
		if (output_ != null) {
			output_.makeTextAttribute(buffer);
		}
		buffer.print(">");
		if (description_ != null) {
			buffer.print("<");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.print(">");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDescription())));
			buffer.print("</");
			URelaxer.makeQName(prefix,"description",buffer);
			buffer.print(">");
		}
		size1 = input_.size();
		for (int i2=0;i2<size1;i2++) {
			ICDLInputChoice obj = (ICDLInputChoice)input_.get(i2);
			obj.makeTextElement(buffer);
		}
		if (output_ != null) {
			output_.makeTextElement(buffer);
		}
		if (preCondition_ != null) {
			preCondition_.makeTextElement(buffer);
		}
		if (postCondition_ != null) {
			postCondition_.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix,"operation",buffer);
		buffer.print(">");
	}
	/**
	 * An operation adds no attributes to its parent's start tag, so all three overloads write
	 * nothing.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer) {
	}
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}
	public java.lang.String getNameAsString() {
		return URelaxer.getString(getName());
	}
	/**
	 * Uses the primitive getQuery, so an absent query is shown as the text for false.
	 */
	public java.lang.String getQueryAsString() {
		return URelaxer.getString(getQuery());
	}
	public java.lang.String getDescriptionAsString() {
		return URelaxer.getString(getDescription());
	}
	public void setNameByString(java.lang.String obj) {
		setName(obj);
	}
	/**
	 * java.lang.Boolean(String) gives true only for "true" in any letter case. Any other text,
	 * null included, sets query to false rather than clearing it.
	 */
	public void setQueryByString(java.lang.String obj) {
		setQuery(new java.lang.Boolean(obj).booleanValue());
	}
	public void setDescriptionByString(java.lang.String obj) {
		setDescription(obj);
	}
	/**
	 * If serialization throws for any reason, the default Object text is returned instead.
	 */
	public java.lang.String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Calls the visitor's overload for CDLOperation; the boolean it returns is passed back to the
	 * caller.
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

	private IRNode parentRNode_;
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public final void rSetParentRNode(IRNode parent_) {
		parentRNode_ = parent_;
	}

	/**
	 * Lists the inputs in order, then the output, pre-condition and post-condition when they are
	 * set. A new array is returned each time, so changing it does not change this node.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List rNodes = new java.util.ArrayList();
		rNodes.addAll(input_);
		if (output_ != null) {
			rNodes.add(output_);
		}
		if (preCondition_ != null) {
			rNodes.add(preCondition_);
		}
		if (postCondition_ != null) {
			rNodes.add(postCondition_);
		}
		IRNode[] result = new IRNode[rNodes.size()];
		return (IRNode[])rNodes.toArray(result);
	}

	private RContext rContext_;
	public final RContext rGetRContext() {
		return rContext_;
	}
	/**
	 * Passes the context down to every child attached now. Children attached later get it from the
	 * add and set methods that copy it.
	 */
	public final void rSetRContext(RContext obj) {
		rContext_ = obj;
		IRNode[] rNodes = rGetRNodes();
		for (int i=0;i<rNodes.length;i++) {
			rNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Walks up the parent links until a node has a context. It returns null if the top node has
	 * none.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		} else if (parentRNode_ == null) {
			return null;
		} else {
			return parentRNode_.rGetRContextResolved();
		}
	}

	/**
	 * Checks the shape without building: the element must have the operation name in the cdl
	 * namespace. Its children are then checked on a separate stack in init's order: an optional
	 * description, then inputs, output and the two conditions. The element matches only if nothing
	 * is left on the stack afterwards, so an extra child in an unexpected place makes the result
	 * false.
	 */
	public static boolean isMatch(org.w3c.dom.Element element_) {
		if (!URelaxer2.isTargetElement(element_,"http://www.relaxer.org/xmlns/cdl","operation")) {
			return false;
		}
		RStack target = new RStack(element_);
		boolean $match$ = false;
		org.w3c.dom.Element peek2 = target.peekElement();
		if (peek2 != null && URelaxer2.isTargetElement(peek2,"http://www.relaxer.org/xmlns/cdl","description")) {
			target.popElement();
		}
		$match$ = true;
		for (;;) {
			if (CDLInLabel.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLInType.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		if (CDLOutLabel.isMatchHungry(target)) {
			$match$ = true;
		} else if (CDLOutType.isMatchHungry(target)) {
			$match$ = true;
		}
		if (CDLPreCondition.isMatchHungry(target)) {
		}
		if (CDLPostCondition.isMatchHungry(target)) {
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Looks at the top element without taking it off; an empty stack gives false.
	 */
	public static boolean isMatch(RStack target) {
		org.w3c.dom.Element element_ = target.peekElement();
		if (element_ == null) {
			return false;
		}
		return isMatch(element_);
	}
	/**
	 * Takes the element off the stack only when it matches, so a failed check leaves the stack as
	 * it was for the next candidate.
	 */
	public static boolean isMatchHungry(RStack target) {
		org.w3c.dom.Element element_ = target.peekElement();
		if (element_ == null) {
			return false;
		}
		boolean result = isMatch(element_);
		if (result) {
			target.popElement();
		}
		return result;
	}
}
