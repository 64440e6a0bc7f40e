package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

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
 * CDLDivide is a class for <code>cdl:divide</code>.
 */
public
class CDLDivide
	implements
		Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExprHedgeChoice, ICDLConstraintExpressionsChoice {

	/**
	 	Namespace context.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	/**
	 	exprHedge children
	 */
	private List exprHedge_ = new ArrayList();
	/**
	 	A Element
	 */
	private Element xmlElement;
	/**
	 	Parent node(if any)
	 */
	private IRNode parentRNode_;
	/**
	 	Context for this node(if any)
	 */
	private RContext rContext_;
	/**
	 Constructor.
	 */
	public
	CDLDivide() {
	}
	/**
	 Constructor.
	 @param source	This is a CDLDivide from which initial data is obtained
	 */
	public
	CDLDivide(CDLDivide source) {
		setup(source);
	}
	/**
	 Constructor.
	 @param stack	This is a RStack from which initial data is obtained
	 */
	public
	CDLDivide(RStack stack) {
		setup(stack);
	}
	/**
	 	Constructor.
	 	@param doc	An XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(Document doc) {
		// Only the root element of the document is loaded.
		setup(doc.getDocumentElement());
	}
	/**
	 	Constructor.
	 	@param element	An XML element from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(Element element) {
		setup(element);
	}
	/**
	 	Constructor.
	 	@param file	A file having an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	/**
	 	Constructor.
	 	@param uri	A URI having an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	/**
	 	Constructor.
	 	@param url	An URL having an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	/**
	 	Constructor.
	 	@param in	An input stream having an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	/**
	 	Constructor.
	 	@param is	An source containing an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	/**
	 	Constructor.
	 	@param reader	A reader containing an XML document from which initial data of the RNode is loaded.
	 */
	public
	CDLDivide(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 Initializer.
	 @param source	This is a CDLDivide source from which initial data is obtained
	 */
	public void
	setup(CDLDivide source) {
		//	CDLExprHedge
		exprHedge_.clear();
		// Only the children are copied, each through its own clone; the namespace context,
		// element, parent and context of this object are left as they were.
		for (int $index = 0, $size = source.exprHedge_.size(); $index < $size; ++$index) {
			addExprHedge((ICDLExprHedgeChoice)(source.getExprHedge($index)).clone());
		}
	}
	/**
	 Initializer.
	 @param doc A document to be used for setting up this object.
	 */
	public void
	setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	/**
	 Initializer.
	 @param element	A element to be used for setting up this object.
	 */
	public void
	setup(Element element) {
		init(element);
	}
	/**
	 Initializer.
	 @param stack	This is a RStack from which initial data is obtained
	 */
	public void
	setup(RStack stack) {
		// Consumes the top element of the caller's stack, so the caller moves on to the next
		// sibling.
		init(stack.popElement());
	}
	/**
	 Initializer.
	 @param element	A element to be used for setting up this object.
	 */
	private void
	init(Element element) {
		//	Set Element
		xmlElement = element;
		//	Create a new factory
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		//	Create a stack
		RStack stack = new RStack(element);
		//	NS
		rNSContext_.declareNamespace(element);
		//	-------- BEGIN MEMBER_ELEMENT --------
		//	exprHedge_
		exprHedge_.clear();
		// Children are read in document order. The first alternative whose isMatch accepts the top
		// of the stack wins, so the order of these tests decides which class a child becomes. The
		// loop stops silently at the first child that fits none; that child and any after it are
		// not loaded. With no children the list stays empty.
		for ( ; ; ) {
			if      (CDLFetchOperation.isMatch(stack)) {
				addExprHedge(factory.createCDLFetchOperation(stack));
			}
			else if (CDLFetchAttribute.isMatch(stack)) {
				addExprHedge(factory.createCDLFetchAttribute(stack));
			}
			else if (CDLFetchParameter.isMatch(stack)) {
				addExprHedge(factory.createCDLFetchParameter(stack));
			}
			else if (CDLVerifyType.isMatch(stack)) {
				addExprHedge(factory.createCDLVerifyType(stack));
			}
			else if (CDLLessEqualThan.isMatch(stack)) {
				addExprHedge(factory.createCDLLessEqualThan(stack));
			}
			else if (CDLFetchResult.isMatch(stack)) {
				addExprHedge(factory.createCDLFetchResult(stack));
			}
			else if (CDLVerifyLabel.isMatch(stack)) {
				addExprHedge(factory.createCDLVerifyLabel(stack));
			}
			else if (CDLVerifyExpression.isMatch(stack)) {
				addExprHedge(factory.createCDLVerifyExpression(stack));
			}
			else if (CDLOr.isMatch(stack)) {
				addExprHedge(factory.createCDLOr(stack));
			}
			else if (CDLEqual.isMatch(stack)) {
				addExprHedge(factory.createCDLEqual(stack));
			}
			else if (CDLGreaterThan.isMatch(stack)) {
				addExprHedge(factory.createCDLGreaterThan(stack));
			}
			else if (CDLValue.isMatch(stack)) {
				addExprHedge(factory.createCDLValue(stack));
			}
			else if (CDLAnd.isMatch(stack)) {
				addExprHedge(factory.createCDLAnd(stack));
			}
			else if (CDLNot.isMatch(stack)) {
				addExprHedge(factory.createCDLNot(stack));
			}
			else if (CDLPlus.isMatch(stack)) {
				addExprHedge(factory.createCDLPlus(stack));
			}
			else if (CDLSubtract.isMatch(stack)) {
				addExprHedge(factory.createCDLSubtract(stack));
			}
			else if (CDLTimes.isMatch(stack)) {
				addExprHedge(factory.createCDLTimes(stack));
			}
			else if (CDLDivide.isMatch(stack)) {
				addExprHedge(factory.createCDLDivide(stack));
			}
			else if (CDLLessThan.isMatch(stack)) {
				addExprHedge(factory.createCDLLessThan(stack));
			}
			else if (CDLGreaterEqualThan.isMatch(stack)) {
				addExprHedge(factory.createCDLGreaterEqualThan(stack));
			}
			else {
				break;
			}
		}
		//	-------- END MEMBER_ELEMENT --------
	}
	/**
	 Return a clone.	
	 @return A clone of this.
	 */
	public Object
	clone() {
		//	Create a new factory
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// Built through the factory rather than super.clone(), which would share the exprHedge_
		// list with the original.
		return factory.createCDLDivide(this);
	}
	/**
	 Make a new element based on this data.
	 @param parent	The parent document or element of the new element.
	 */
	public void
	makeElement(Node parent) {
		Document doc;
		// The parent may be a Document or an Element; either way the new element is created by the
		// document that will own it.
		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "divide");
		//	namespace set
		rNSContext_.setupNamespace(element);
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeElement(element);
		}
		// Attached only after all children have been written into it.
		parent.appendChild(element);
	}
	/**
	 	Initializer.
	 	@param file	A file having an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Loads from the URL form of the file path.
		setup(file.toURL());
	}
	/**
	 	Initializer.
	 	@param uri	A URI having an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// The document is parsed first and then loaded through its root element.
		Document dom = UJAXP.getDocument(uri, 2);
		setup(dom);
	}
	/**
	 	Initializer.
	 	@param url	An URL having an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		Document dom = UJAXP.getDocument(url, 2);
		setup(dom);
	}
	/**
	 	Initializer.
	 	@param in	An input stream having an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		Document dom = UJAXP.getDocument(in, 2);
		setup(dom);
	}
	/**
	 	Initializer.
	 	@param is	An source containing an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		Document dom = UJAXP.getDocument(is, 2);
		setup(dom);
	}
	/**
	 	Initializer.
	 	@param reader	A reader containing an XML document from which initial data of the RNode is loaded.
	 */
	public void
	setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		Document dom = UJAXP.getDocument(reader, 2);
		setup(dom);
	}
	/**
	 Make a document[DOM][XML] based on this data.
	 @return The new document.
	 */
	public Document
	makeDocument()
		throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	///	cdl:divide.INTERFACE.NS
	/**
	 	Returns a namespace context.
	 @return NS context.
	 */
	public final RNSContext
	rGetRNSContext() {
		return rNSContext_;
	}
	/**
	 	Sets a namespace context.
	 @param rNSContext	NS context.
	 */
	public final void
	rSetRNSContext(RNSContext rNSContext) {
		// The given context replaces the current one as a shared reference; it is not copied.
		rNSContext_ = rNSContext;
	}
	///	cdl:divide.INTERFACE.MEMBER
	/**
	 	Returns the IRelaxerCDL.exprHedge.
	 @return exprHedge.
	 */
	public final ICDLExprHedgeChoice[]
	getExprHedge() {
		// Returns a new array; changing it does not change the child list.
		ICDLExprHedgeChoice[] array = new ICDLExprHedgeChoice[exprHedge_.size()];
		return (ICDLExprHedgeChoice[])exprHedge_.toArray(array);
	}
	/**
	 	Sets the IRelaxerCDL.exprHedge.
	 @param exprHedge	exprHedge.
	 */
	public final void
	setExprHedge(ICDLExprHedgeChoice[] exprHedge) {
		exprHedge_.clear();
		// A null array throws NullPointerException after the list has already been cleared.
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			addExprHedge(exprHedge[$index]);
		}
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			exprHedge[$index].rSetParentRNode(this);
		}
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			exprHedge[$index].rSetRContext(rGetRContext());
		}
	}
	/**
	 	Sets the IRelaxerCDL.exprHedge.
	 @param exprHedge	exprHedge.
	 */
	public final void
	setExprHedge(ICDLExprHedgeChoice exprHedge) {
		// Passing null leaves a single null entry in the list rather than an empty list.
		exprHedge_.clear();
		addExprHedge(exprHedge);
		if (exprHedge != null) {
			exprHedge.rSetParentRNode(this);
		}
		if (exprHedge != null) {
			exprHedge.rSetRContext(rGetRContext());
		}
	}
	/**
	 	Adds an exprHedge_.
	 	@param	exprHedge	exprHedge.
	 */
	public final void
	addExprHedge(ICDLExprHedgeChoice exprHedge) {
		// A null is stored as is; only non-null children are given this node as parent and this
		// node's context.
		exprHedge_.add(exprHedge);
		if (exprHedge != null) {
			exprHedge.rSetParentRNode(this);
		}
		if (exprHedge != null) {
			exprHedge.rSetRContext(rGetRContext());
		}
	}
	/**
	 	Adds exprHedge_.
	 	@param	exprHedge	exprHedge.
	 */
	public final void
	addExprHedge(ICDLExprHedgeChoice[] exprHedge) {
		// A null array throws NullPointerException before anything is added.
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			addExprHedge(exprHedge[$index]);
		}
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			exprHedge[$index].rSetParentRNode(this);
		}
		for (int $index = 0, $size = exprHedge.length; $index < $size; ++$index) {
			exprHedge[$index].rSetRContext(rGetRContext());
		}
	}
	/**
	 	Returns the size of IRelaxerCDL.exprHedge.
	 @return	The size of IRelaxerCDL.exprHedge.
	 */
	public final int
	sizeExprHedge() {
		return exprHedge_.size();
	}
	/**
	 	Returns the index-th IRelaxerCDL.exprHedge.
	 @param index	index.
	 @return	exprHedge.
	 */
	public final ICDLExprHedgeChoice
	getExprHedge(int index) {
		return (ICDLExprHedgeChoice)exprHedge_.get(index);
	}
	/**
	 	Sets the index-th IRelaxerCDL.exprHedge.
	 @param index	index.
	 @param exprHedge	exprHedge.
	 */
	public final void
	setExprHedge(int index, ICDLExprHedgeChoice exprHedge) {
		// Replaces the entry at index; an index outside 0..size-1 throws
		// IndexOutOfBoundsException.
		exprHedge_.set(index, exprHedge);
		if (exprHedge != null) {
			exprHedge.rSetParentRNode(this);
		}
	}
	/**
	 	Adds the index-th IRelaxerCDL.exprHedge.
	 @param index	index.
	 @param exprHedge	exprHedge.
	 */
	public final void
	addExprHedge(int index, ICDLExprHedgeChoice exprHedge) {
		exprHedge_.add(index, exprHedge);
		if (exprHedge != null) {
			exprHedge.rSetParentRNode(this);
		}
	}
	/**
	 	Removes the index-th IRelaxerCDL.exprHedge.
	 @param index	index.
	 */
	public final void
	removeExprHedge(int index) {
		exprHedge_.remove(index);
	}
	/**
	 	Removes the specified IRelaxerCDL.exprHedge.
	 @param exprHedge	exprHedge.
	 */
	public final void
	removeExprHedge(ICDLExprHedgeChoice exprHedge) {
		// Removes the first entry equal to the argument; nothing happens if none is.
		exprHedge_.remove(exprHedge);
	}
	/**
	 	Clear IRelaxerCDL.exprHedge.
	 */
	public final void
	clearExprHedge() {
		exprHedge_.clear();
	}
	/**
	 	Returns a XML element.
	 */
	public Element
	rGetElement() {
		return xmlElement;
	}
	/**
	 Make a text document based on this data.
	 @return The new text document.
	 */
	public String
	makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 Stringize this(Element) data.
	 @param buffer	The buffer the stringized data is appended to.
	 */
	public void
	makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once so the start and end tags use the same one.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "divide", buffer);
		rNSContext_.makeNSMappings(buffer);
		//	Content
		//	-------- BEGIN MEMBER_TEXT_ATTLIST --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextAttribute(buffer);
		}
		//	-------- END MEMBER_TEXT_ATTLIST --------
		buffer.append(">");
		//	=== SUBELEMENT ===
		//	-------- BEGIN MEMBER_TEXT_ELEMENT --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextElement(buffer);
		}
		//	-------- END MEMBER_TEXT_ELEMENT --------
		buffer.append("</");
		URelaxer.makeQName(prefix, "divide", buffer);
		buffer.append(">");
	}
	/**
	 Stringize this(Element) data.
	 @param buffer	The writer the stringized data is written to.
	 */
	public void
	makeTextElement(Writer buffer)
		throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "divide", buffer);
		rNSContext_.makeNSMappings(buffer);
		//	Content
		//	-------- BEGIN MEMBER_TEXT_ATTLIST --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextAttribute(buffer);
		}
		//	-------- END MEMBER_TEXT_ATTLIST --------
		buffer.write(">");
		//	=== SUBELEMENT ===
		//	-------- BEGIN MEMBER_TEXT_ELEMENT --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextElement(buffer);
		}
		//	-------- END MEMBER_TEXT_ELEMENT --------
		buffer.write("</");
		URelaxer.makeQName(prefix, "divide", buffer);
		buffer.write(">");
	}
	/**
	 Stringize this(Element) data.
	 @param buffer	The writer the stringized data is printed to.
	 */
	public void
	makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "divide", buffer);
		rNSContext_.makeNSMappings(buffer);
		//	Content
		//	-------- BEGIN MEMBER_TEXT_ATTLIST --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextAttribute(buffer);
		}
		//	-------- END MEMBER_TEXT_ATTLIST --------
		buffer.print(">");
		//	=== SUBELEMENT ===
		//	-------- BEGIN MEMBER_TEXT_ELEMENT --------
		//	exprHedge_
		for (int $index = 0, $size = exprHedge_.size(); $index < $size; ++$index) {
			ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get($index);
			value.makeTextElement(buffer);
		}
		//	-------- END MEMBER_TEXT_ELEMENT --------
		buffer.print("</");
		URelaxer.makeQName(prefix, "divide", buffer);
		buffer.print(">");
	}
	/**
	 Stringize this(Attribute) data; this element has no attributes.
	 @param buffer	The buffer the stringized data is appended to.
	 */
	public void
	makeTextAttribute(StringBuffer buffer) {
	}
	/**
	 Stringize this(Attribute) data; this element has no attributes.
	 @param buffer	The writer the stringized data is written to.
	 */
	public void
	makeTextAttribute(Writer buffer)
		throws IOException {
	}
	/**
	 Stringize this(Attribute) data; this element has no attributes.
	 @param buffer	The writer the stringized data is printed to.
	 */
	public void
	makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 	Return this class in String.
	 	@return A String representation of the object.
	 */
	public String
	toString() {
		// If building the text throws, the default Object representation is returned instead of
		// the exception.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 For visitor.
	 */
	public boolean
	enter(IRVisitor visitor) {
		return visitor.enter(this);
	}
	/**
	 For visitor.
	 */
	public boolean
	visit(IRVisitor visitor) {
		return visitor.visit(this);
	}
	/**
	 For visitor.
	 */
	public boolean
	leave(IRVisitor visitor) {
		return visitor.leave(this);
	}
	///	cdl:divide.INTERFACE.NODE
	public final IRNode
	rGetParentRNode() {
		return parentRNode_;
	}
	public final void
	rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	public IRNode[]
	rGetRNodes() {
		// Returns a new array each call; changing it does not change the child list.
		List classNodes = new ArrayList();
		classNodes.addAll(exprHedge_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public final RContext
	rGetRContext() {
		return rContext_;
	}
	public final void
	rSetRContext(RContext rContext) {
		// Setting a context pushes it down to every child, and through their own rSetRContext to
		// the whole subtree.
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int $index = 0, $size = contextRNodes.length; $index < $size; ++$index) {
			contextRNodes[$index].rSetRContext(rContext_);
		}
	}
	public RContext
	rGetRContextResolved() {
		// A context set on this node wins; otherwise the nearest ancestor's is used, and null is
		// returned when no node up the chain has one.
		if (rContext_ != null) {
			return rContext_;
		}
		else if (parentRNode_ == null) {
			return null;
		}
		else {
			return parentRNode_.rGetRContextResolved();
		}
	}
	/**
	 	A check
	 */
	public static boolean
	isMatch(Element element) {
		if (URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "divide") == false)
			return false;
		//	-------- BEGIN MEMBER_MATCH --------
		//	Create a stack
		RStack target = new RStack(element);
		boolean $match$ = false;
		// This first test demands at least one recognised child, so a divide with no operand
		// children never matches; the loop below then consumes any further ones.
		if      (CDLFetchOperation.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLFetchAttribute.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLFetchParameter.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLVerifyType.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLLessEqualThan.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLFetchResult.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLVerifyLabel.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLVerifyExpression.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLOr.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLEqual.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLGreaterThan.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLValue.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLAnd.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLNot.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLPlus.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLSubtract.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLTimes.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLDivide.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLLessThan.isMatchHungry(target)) {
			$match$ = true;
		}
		else if (CDLGreaterEqualThan.isMatchHungry(target)) {
			$match$ = true;
		}
		else {
			return false;
		}
		// Each successful isMatchHungry pops the child it matched, so this loop walks the children
		// in order until one fits no alternative.
		for ( ; ; ) {
			if      (CDLFetchOperation.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLFetchAttribute.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLFetchParameter.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLVerifyType.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLLessEqualThan.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLFetchResult.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLVerifyLabel.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLVerifyExpression.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLOr.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLEqual.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLGreaterThan.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLValue.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLAnd.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLNot.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLPlus.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLSubtract.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLTimes.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLDivide.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLLessThan.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (CDLGreaterEqualThan.isMatchHungry(target)) {
				$match$ = true;
			}
			else {
				break;
			}
		}
		// The element matches only if every child element was consumed above; any leftover,
		// unrecognised child makes the whole divide fail to match.
		if (target.isEmptyElement() == false)
			return false;
		//	-------- END MEMBER_MATCH --------
		return true;
	}
	/**
	 	A check
	 */
	public static boolean
	isMatch(RStack stack) {
		// Only peeks: the stack is left unchanged whether or not the element matches. An empty
		// stack gives false.
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	/**
	 	A check
	 */
	public static boolean
	isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element) == false) 
			return false;
		// Unlike isMatch(RStack), a successful check consumes the element, so callers can test and
		// advance in one step.
		stack.popElement(); // Hungry
		return true;	
	}
}
