/*
 * Maps a CDL `interface` element to a Java object and back. Input comes from a DOM element, an
 * RStack, a parsed file, URI, URL, stream or reader, or another instance. Every path except
 * copying ends in init, which reads four attributes and then takes child elements from a stack in
 * a fixed order: grammar or module content, attribute items, operations, invariants, then an
 * optional state-machine text element. makeElement and the three makeTextElement overloads write
 * the same fields back in that order. The add and set methods link each child to this node as
 * parent and pass down the RContext, and the static isMatch methods test an element against the
 * same shape without building anything.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * <code>&lt;interface&gt;</code> element.
 * &lt;interface&gt;
 * &lt;/interface&gt;
 */
public class CDLInterface implements java.io.Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,ICDLComponentChoice,ICDLProviderChoice
{
	/**
	 * Holds the namespace declarations for this element; init adds those found on the parsed
	 * element, and makeElement and the makeTextElement overloads use it to declare namespaces and
	 * to find the prefix for the CDL namespace.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	/**
	 * The four attribute strings map to `name`, `namespace`, `java.type` and `javaType`; a null
	 * value means the attribute is left out on output.
	 */
	private java.lang.String name_;
	private java.lang.String namespace_;
	private java.lang.String javaType1_;
	private java.lang.String javaType2_;
	/**
	 * Raw list of ICDLInterfaceChoice1 items, filled by init with CDLGrammar and CDLModule nodes;
	 * the other three lists follow the same pattern and every read casts back to the element type.
	 */
	private java.util.List content_ = new java.util.ArrayList();
	private java.util.List attribute_ = new java.util.ArrayList();
	private java.util.List operation_ = new java.util.ArrayList();
	private java.util.List invariant_ = new java.util.ArrayList();
	/**
	 * Text of the optional `state-machine` child element; null means no such child is written.
	 */
	private java.lang.String stateMachine_;
	/**
	 * The DOM element init last read from, returned by rGetElement; it stays null for objects
	 * built by the no-arg or copy constructors.
	 */
	private org.w3c.dom.Element xmlElement;
	/**
	 * Upward link used by rGetRContextResolved when this node has no context of its own.
	 */
	private IRNode parentRNode_;
	private RContext rContext_;

	// Constructor
	public CDLInterface() {
		// Only name starts as an empty string, so a fresh object still writes `name=""` while the
		// other attributes, being null, are left out.
		this.name_ = "";
	}
	public CDLInterface(CDLInterface opt) {
		setup(opt);
	}
	public CDLInterface(RStack stack) {
		// Builds from the next element on the stack and advances the stack past it, because
		// setup(RStack) pops.
		setup(stack);
	}
	public CDLInterface(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}
	public CDLInterface(org.w3c.dom.Element element) {
		setup(element);
	}
	public CDLInterface(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}
	public CDLInterface(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}
	public CDLInterface(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}
	public CDLInterface(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}
	public CDLInterface(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}
	public CDLInterface(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}
	// setup
	public void setup(CDLInterface opt) {
		// Copies the strings by reference and clones every child, so the copy shares no child
		// nodes with opt. Each list is cleared first, so calling setup on a used instance replaces
		// its contents instead of appending. A null entry in one of opt's lists fails here with a
		// NullPointerException from clone.
		setName(opt.getName());
		setNamespace(opt.getNamespace());
		setJavaType1(opt.getJavaType1());
		setJavaType2(opt.getJavaType2());
		this.content_.clear();
		for (int i=0,size=opt.content_.size(); i<size; i++) {
			addContent((ICDLInterfaceChoice1)opt.getContent(i).clone());
		}
		this.attribute_.clear();
		for (int i=0,size=opt.attribute_.size(); i<size; i++) {
			addAttribute((ICDLAttributeChoice)opt.getAttribute(i).clone());
		}
		this.operation_.clear();
		for (int i=0,size=opt.operation_.size(); i<size; i++) {
			addOperation((CDLOperation)opt.getOperation(i).clone());
		}
		this.invariant_.clear();
		for (int i=0,size=opt.invariant_.size(); i<size; i++) {
			addInvariant((CDLInvariant)opt.getInvariant(i).clone());
		}
		setStateMachine(opt.getStateMachine());
	}
	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		// Popping rather than peeking moves the caller's stack past this element, which is what
		// lets a parent's parse loop go on to the next sibling.
		init(stack.popElement());
	}
	private void init(org.w3c.dom.Element element) {
		// Kept so rGetElement can return the source element later.
		this.xmlElement = element;

		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// This stack walks the element's children in document order; each factory call below takes
		// what it matches off it, so the order of the loops must match the order the children
		// appear in.
		RStack stack = new RStack(element);
		// Namespace declarations are recorded before anything is read, so later output can reuse
		// the same prefixes.
		rNSContext_.declareNamespace(element);
		this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
		this.namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
		this.javaType1_ = URelaxer.getAttributePropertyAsString(element, "java.type");
		this.javaType2_ = URelaxer.getAttributePropertyAsString(element, "javaType");
		this.content_.clear();
		// Tries grammar, then module, again and again, and stops at the first child that is
		// neither. For children grammar, module, grammar, operation the content list gets three
		// entries and the loop ends at the operation.
		while (true) {
			if (CDLGrammar.isMatch(stack)) {
				addContent(factory.createCDLGrammar(stack));
				continue;
			}
			if (CDLModule.isMatch(stack)) {
				addContent(factory.createCDLModule(stack));
				continue;
			}
			break;
		}
		this.attribute_.clear();
		// Same scheme for the three attribute kinds; they may be mixed in any order, but they must
		// all come after the content items.
		while (true) {
			if (CDLAttributeLabel.isMatch(stack)) {
				addAttribute(factory.createCDLAttributeLabel(stack));
				continue;
			}
			if (CDLAttributeType.isMatch(stack)) {
				addAttribute(factory.createCDLAttributeType(stack));
				continue;
			}
			if (CDLAttributeJava.isMatch(stack)) {
				addAttribute(factory.createCDLAttributeJava(stack));
				continue;
			}
			break;
		}
		this.operation_.clear();
		// Operations, then invariants, are read only while consecutive matching children follow.
		while (CDLOperation.isMatch(stack)) {
			addOperation(factory.createCDLOperation(stack));
		}
		this.invariant_.clear();
		while (CDLInvariant.isMatch(stack)) {
			addInvariant(factory.createCDLInvariant(stack));
		}
		// The state-machine text is read last. Any children still left after this are not read by
		// init; only isMatch checks that none remain.
		this.stateMachine_ = URelaxer2.getElementPropertyAsStringByStack(stack, "http://www.relaxer.org/xmlns/cdl", "state-machine");
	}
	/**
	 * Returns a deep copy of the CDLInterface.  This method performs a deep traversal of
	 * the instance to ensure a complete copy is made.  Child nodes are copied by calling
	 * their <code>clone()</code> methods in turn.
	 * @return Object A deep copy of the set of data for this node.  It incorporates the
	 * copied state of the CDLInterface instance being cloned.  The returned instance is a peer
	 * object of the CDLInterface instance being cloned.
	 */
	public Object clone() {
		// Copying goes through the factory with this as the source, so the factory decides the
		// class of the copy.
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLInterface(this);
	}

	// makeElement
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// A Document's own getOwnerDocument returns null under DOM, so a Document parent must be
		// used directly to create the new element.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "interface");
		// Namespaces are set on the element before attributes and children are added.
		rNSContext_.setupNamespace(element);
		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", this.name_);
		}
		if (this.namespace_ != null) {
			URelaxer.setAttributePropertyByString(element, "namespace", this.namespace_);
		}
		if (this.javaType1_ != null) {
			URelaxer.setAttributePropertyByString(element, "java.type", this.javaType1_);
		}
		if (this.javaType2_ != null) {
			URelaxer.setAttributePropertyByString(element, "javaType", this.javaType2_);
		}
		// Children are appended in the same order init reads them, so reading the output back
		// gives the same list contents.
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeElement(element);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeElement(element);
		}
		for (int i=0,size=this.operation_.size(); i<size; i++) {
			CDLOperation value = (CDLOperation)this.operation_.get(i);
			value.makeElement(element);
		}
		for (int i=0,size=this.invariant_.size(); i<size; i++) {
			CDLInvariant value = (CDLInvariant)this.invariant_.get(i);
			value.makeElement(element);
		}
		// The state-machine child is written after all other children, matching its place in init.
		if (this.stateMachine_ != null) {
			URelaxer2.setElementPropertyByString(element, "http://www.relaxer.org/xmlns/cdl", "state-machine", this.stateMachine_, rNSContext_);
		}
		// The element is attached to the parent only once it is complete.
		parent.appendChild(element);
	}
	// setup many convenience methods for de-serialization
	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// A file is turned into a URL and parsed the same way as the URL overload.
		setup(file.toURL());
	}
	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Every stream-style overload parses into a DOM Document with UJAXP and then reads its
		// root element.
		setup(UJAXP.getDocument(uri, 2));
	}
	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}
	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}
	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}
	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	// and makeDocument method for serialization
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// Builds a new empty document and makes this element its root.
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public final void rSetRNSContext(RNSContext rNSContext) {
		// Replaces the context used by makeElement and makeTextElement; children keep their own
		// contexts.
		rNSContext_ = rNSContext;
	}

	// getter
	public final java.lang.String getName() {
		return this.name_;
	}
	public final java.lang.String getNamespace() {
		return this.namespace_;
	}
	public final java.lang.String getJavaType1() {
		return this.javaType1_;
	}
	public final java.lang.String getJavaType2() {
		return this.javaType2_;
	}
	// content
	public final ICDLInterfaceChoice1[] getContent() {
		// Returns a new array, so changing the array does not change the list, though the child
		// objects are shared.
		ICDLInterfaceChoice1[] array = new ICDLInterfaceChoice1[this.content_.size()];
		return (ICDLInterfaceChoice1[])this.content_.toArray(array);
	}
	public final void setContent(ICDLInterfaceChoice1 opt[]) {
		// Clears first, then adds each entry through addContent, which already links parent and
		// context; a null array throws NullPointerException.
		this.content_.clear();
		for (int i=0; i<opt.length; i++) {
			addContent(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	/**
	 * Replaces the whole list with one item; a null item is still stored.
	 */
	public final void setContent(ICDLInterfaceChoice1 opt) {
		this.content_.clear();
		addContent(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addContent(ICDLInterfaceChoice1 opt) {
		// A null item is stored in the list but not linked. The context passed down is this node's
		// own rContext_, which may be null even if an ancestor has one.
		this.content_.add(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	/**
	 * Appends without clearing, unlike setContent.
	 */
	public final void addContent(ICDLInterfaceChoice1 opt[]) {
		for (int i=0; i<opt.length; i++) {
			addContent(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final int sizeContent() {
		return this.content_.size();
	}
	public final ICDLInterfaceChoice1 getContent(int n) {
		return (ICDLInterfaceChoice1)this.content_.get(n);
	}
	public final void setContent(int n, ICDLInterfaceChoice1 opt) {
		// Replaces the item at index n and throws IndexOutOfBoundsException outside 0..size-1;
		// only the parent link is set here, not the context.
		this.content_.set(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void addContent(int n, ICDLInterfaceChoice1 opt) {
		// Inserts at n, shifting later items right; n may equal size to append.
		this.content_.add(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void removeContent(int n) {
		// The removed item keeps its parent link to this node.
		this.content_.remove(n);
	}
	public final void removeContent(ICDLInterfaceChoice1 opt) {
		// Removes only the first item that equals opt; nothing happens if none does.
		this.content_.remove(opt);
	}
	public final void clearContent() {
		this.content_.clear();
	}
	// attribute
	public final ICDLAttributeChoice[] getAttribute() {
		// Attribute items follow the same access rules as content items: fresh array, shared
		// elements.
		ICDLAttributeChoice[] array = new ICDLAttributeChoice[this.attribute_.size()];
		return (ICDLAttributeChoice[])this.attribute_.toArray(array);
	}
	public final void setAttribute(ICDLAttributeChoice opt[]) {
		// Clears and refills the attribute list; see setContent for the linking rules.
		this.attribute_.clear();
		for (int i=0; i<opt.length; i++) {
			addAttribute(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final void setAttribute(ICDLAttributeChoice opt) {
		this.attribute_.clear();
		addAttribute(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addAttribute(ICDLAttributeChoice opt) {
		// Same linking rule as addContent: null is stored but not linked.
		this.attribute_.add(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addAttribute(ICDLAttributeChoice opt[]) {
		for (int i=0; i<opt.length; i++) {
			addAttribute(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final int sizeAttribute() {
		return this.attribute_.size();
	}
	public final ICDLAttributeChoice getAttribute(int n) {
		return (ICDLAttributeChoice)this.attribute_.get(n);
	}
	public final void setAttribute(int n, ICDLAttributeChoice opt) {
		// Index replacement sets only the parent link, as for content.
		this.attribute_.set(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void addAttribute(int n, ICDLAttributeChoice opt) {
		this.attribute_.add(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void removeAttribute(int n) {
		this.attribute_.remove(n);
	}
	public final void removeAttribute(ICDLAttributeChoice opt) {
		this.attribute_.remove(opt);
	}
	public final void clearAttribute() {
		this.attribute_.clear();
	}
	// operation
	public final CDLOperation[] getOperation() {
		// Operations use the same list methods as content and attributes.
		CDLOperation[] array = new CDLOperation[this.operation_.size()];
		return (CDLOperation[])this.operation_.toArray(array);
	}
	public final void setOperation(CDLOperation opt[]) {
		this.operation_.clear();
		for (int i=0; i<opt.length; i++) {
			addOperation(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final void setOperation(CDLOperation opt) {
		this.operation_.clear();
		addOperation(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addOperation(CDLOperation opt) {
		// A null operation is stored but left unlinked.
		this.operation_.add(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addOperation(CDLOperation opt[]) {
		for (int i=0; i<opt.length; i++) {
			addOperation(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final int sizeOperation() {
		return this.operation_.size();
	}
	public final CDLOperation getOperation(int n) {
		return (CDLOperation)this.operation_.get(n);
	}
	public final void setOperation(int n, CDLOperation opt) {
		// Sets only the parent link of the new operation.
		this.operation_.set(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void addOperation(int n, CDLOperation opt) {
		this.operation_.add(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void removeOperation(int n) {
		this.operation_.remove(n);
	}
	public final void removeOperation(CDLOperation opt) {
		this.operation_.remove(opt);
	}
	public final void clearOperation() {
		this.operation_.clear();
	}
	// invariant
	public final CDLInvariant[] getInvariant() {
		// Invariants use the same list methods as the other three lists.
		CDLInvariant[] array = new CDLInvariant[this.invariant_.size()];
		return (CDLInvariant[])this.invariant_.toArray(array);
	}
	public final void setInvariant(CDLInvariant opt[]) {
		this.invariant_.clear();
		for (int i=0; i<opt.length; i++) {
			addInvariant(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final void setInvariant(CDLInvariant opt) {
		this.invariant_.clear();
		addInvariant(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addInvariant(CDLInvariant opt) {
		// A null invariant is stored but left unlinked.
		this.invariant_.add(opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
		if (opt != null) {
			opt.rSetRContext(rGetRContext());
		}
	}
	public final void addInvariant(CDLInvariant opt[]) {
		for (int i=0; i<opt.length; i++) {
			addInvariant(opt[i]);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetParentRNode(this);
		}
		for (int i=0; i<opt.length; i++) {
			opt[i].rSetRContext(rGetRContext());
		}
	}
	public final int sizeInvariant() {
		return this.invariant_.size();
	}
	public final CDLInvariant getInvariant(int n) {
		return (CDLInvariant)this.invariant_.get(n);
	}
	public final void setInvariant(int n, CDLInvariant opt) {
		// Sets only the parent link of the new invariant.
		this.invariant_.set(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void addInvariant(int n, CDLInvariant opt) {
		this.invariant_.add(n, opt);
		if (opt != null) {
			opt.rSetParentRNode(this);
		}
	}
	public final void removeInvariant(int n) {
		this.invariant_.remove(n);
	}
	public final void removeInvariant(CDLInvariant opt) {
		this.invariant_.remove(opt);
	}
	public final void clearInvariant() {
		this.invariant_.clear();
	}
	public final java.lang.String getStateMachine() {
		return this.stateMachine_;
	}

	// setter
	public final void setName(java.lang.String name) {
		this.name_ = name;
	}
	public final void setNamespace(java.lang.String namespace) {
		this.namespace_ = namespace;
	}
	public final void setJavaType1(java.lang.String javaType1) {
		this.javaType1_ = javaType1;
	}
	public final void setJavaType2(java.lang.String javaType2) {
		this.javaType2_ = javaType2;
	}
	public final void setStateMachine(java.lang.String stateMachine) {
		this.stateMachine_ = stateMachine;
	}
	// Relaxer specific
	public org.w3c.dom.Element rGetElement() {
		// Null unless the object was built by init.
		return this.xmlElement;
	}
	public java.lang.String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		// Serializes this element and all children into one string, with no XML declaration added
		// here.
		return new String(buffer);
	}
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and used for the start tag, the state-machine tags and the
		// end tag, so all of them share it.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		// Namespace declarations go inside the start tag, right after the element name.
		rNSContext_.makeNSMappings(buffer);
		if (this.name_ != null) {
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=\"");
			// getString guards against null before the value is escaped for a double-quoted
			// attribute.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		if (this.namespace_ != null) {
			buffer.append(" ");
			buffer.append("namespace");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
			buffer.append("\"");
		}
		if (this.javaType1_ != null) {
			buffer.append(" ");
			buffer.append("java.type");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
			buffer.append("\"");
		}
		if (this.javaType2_ != null) {
			buffer.append(" ");
			buffer.append("javaType");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
			buffer.append("\"");
		}
		// Children get a chance to add attributes to this start tag before it is closed with `>`;
		// this class's own makeTextAttribute writes nothing, so an interface adds nothing to its
		// parent's tag.
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		// Child elements follow the same order as makeElement and init: content, attributes,
		// operations, invariants.
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.operation_.size(); i<size; i++) {
			CDLOperation value = (CDLOperation)this.operation_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.invariant_.size(); i<size; i++) {
			CDLInvariant value = (CDLInvariant)this.invariant_.get(i);
			value.makeTextElement(buffer);
		}
		// The state-machine text is escaped as character data and wrapped in prefixed start and
		// end tags.
		if (this.stateMachine_ != null) {
			buffer.append("<");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.append(">");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
			buffer.append("</");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.append(">");
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.append(">");
	}
	/**
	 * Writes the same output as the StringBuffer version; an IOException ends the write and leaves
	 * partial output in the writer.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (this.name_ != null) {
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		if (this.namespace_ != null) {
			buffer.write(" ");
			buffer.write("namespace");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
			buffer.write("\"");
		}
		if (this.javaType1_ != null) {
			buffer.write(" ");
			buffer.write("java.type");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
			buffer.write("\"");
		}
		if (this.javaType2_ != null) {
			buffer.write(" ");
			buffer.write("javaType");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
			buffer.write("\"");
		}
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.operation_.size(); i<size; i++) {
			CDLOperation value = (CDLOperation)this.operation_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.invariant_.size(); i<size; i++) {
			CDLInvariant value = (CDLInvariant)this.invariant_.get(i);
			value.makeTextElement(buffer);
		}
		if (this.stateMachine_ != null) {
			buffer.write("<");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.write(">");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
			buffer.write("</");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.write(">");
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.write(">");
	}
	/**
	 * Same output again; PrintWriter does not throw, so write errors are not reported here.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (this.name_ != null) {
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		if (this.namespace_ != null) {
			buffer.print(" ");
			buffer.print("namespace");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
			buffer.print("\"");
		}
		if (this.javaType1_ != null) {
			buffer.print(" ");
			buffer.print("java.type");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
			buffer.print("\"");
		}
		if (this.javaType2_ != null) {
			buffer.print(" ");
			buffer.print("javaType");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
			buffer.print("\"");
		}
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i=0,size=this.content_.size(); i<size; i++) {
			ICDLInterfaceChoice1 value = (ICDLInterfaceChoice1)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.attribute_.size(); i<size; i++) {
			ICDLAttributeChoice value = (ICDLAttributeChoice)this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.operation_.size(); i<size; i++) {
			CDLOperation value = (CDLOperation)this.operation_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i=0,size=this.invariant_.size(); i<size; i++) {
			CDLInvariant value = (CDLInvariant)this.invariant_.get(i);
			value.makeTextElement(buffer);
		}
		if (this.stateMachine_ != null) {
			buffer.print("<");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.print(">");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getStateMachine())));
			buffer.print("</");
			URelaxer.makeQName(prefix, "state-machine", buffer);
			buffer.print(">");
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.print(">");
	}
	/**
	 * Empty for all three sinks, since this element puts no attributes on its parent's tag.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer) {
	}
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}
	public java.lang.String getNameAsString() {
		// The AsString getters pass each value through URelaxer.getString, the same conversion the
		// text serializers use.
		return URelaxer.getString(getName());
	}
	public java.lang.String getNamespaceAsString() {
		return URelaxer.getString(getNamespace());
	}
	public java.lang.String getJavaType1AsString() {
		return URelaxer.getString(getJavaType1());
	}
	public java.lang.String getJavaType2AsString() {
		return URelaxer.getString(getJavaType2());
	}
	public java.lang.String getStateMachineAsString() {
		return URelaxer.getString(getStateMachine());
	}
	public void setNameByString(java.lang.String str) {
		// The ByString setters store the string as given, with no parsing.
		setName(str);
	}
	public void setNamespaceByString(java.lang.String str) {
		setNamespace(str);
	}
	public void setJavaType1ByString(java.lang.String str) {
		setJavaType1(str);
	}
	public void setJavaType2ByString(java.lang.String str) {
		setJavaType2(str);
	}
	public void setStateMachineByString(java.lang.String str) {
		setStateMachine(str);
	}

	// Object method
	public java.lang.String toString() {
		// Any exception during text output, such as a null entry in a child list, falls back to
		// Object's default string.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// IRVisitable
	public boolean enter(IRVisitor visitor) {
		// The three visitor hooks pass this object to the matching visitor method and return its
		// result.
		return visitor.enter(this);
	}
	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}
	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}
	// IRNode
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	public IRNode[] rGetRNodes() {
		// Collects child nodes in the order content, attribute, operation, invariant; the state
		// machine is a plain string and is not a node. Null list entries are copied in as they
		// are.
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(this.content_);
		classNodes.addAll(this.attribute_);
		classNodes.addAll(this.operation_);
		classNodes.addAll(this.invariant_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public final RContext rGetRContext() {
		return rContext_;
	}
	public final void rSetRContext(RContext rContext) {
		// Setting the context also passes it down to every current child, which in turn passes it
		// down to theirs.
		this.rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i=0; i<contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
	}
	public RContext rGetRContextResolved() {
		// Walks up through the parents until one has a context. It returns null when the root has
		// none.
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		else {
			return parentRNode_.rGetRContextResolved();
		}
	}
	// is Match
	public static boolean isMatch(org.w3c.dom.Element element) {
		// The element must be a CDL `interface` element without a `location` attribute, or it is
		// not this type.
		if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "interface")) {
			return false;
		}
		if (URelaxer.hasAttribute(element, "location")) {
			return false;
		}
		// Runs the same sequence as init on a fresh stack, using isMatchHungry so each matched
		// child is popped and the next check sees the following sibling.
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (true) {
			if (CDLGrammar.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLModule.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			break;
		}
		while (true) {
			if (CDLAttributeLabel.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLAttributeType.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLAttributeJava.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			break;
		}
		while (CDLOperation.isMatchHungry(target)) {
			$match$ = true;
		}
		while (CDLInvariant.isMatchHungry(target)) {
			$match$ = true;
		}
		{
			// The state-machine child is optional: it is popped if present and skipped otherwise.
			org.w3c.dom.Element child = target.peekElement();
			if (child != null && URelaxer2.isTargetElement(child, "http://www.relaxer.org/xmlns/cdl", "state-machine")) {
				target.popElement();
			}
			$match$ = true;
		}
		// Any child left over means the element does not fit. For children operation, grammar: the
		// content and attribute loops match nothing, the operation is popped, no invariant or
		// state-machine follows, and the grammar remains, so the result is false.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack stack) {
		// Peeks only, leaving the stack unchanged; an empty stack gives false.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	public static boolean isMatchHungry(RStack stack) {
		// Pops the element only when it matches, which is what lets a parent's isMatch loop move
		// past this child.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		else
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		else {
			return false;
		}
	}
}
