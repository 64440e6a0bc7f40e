/*
 * Represents a CDL "times" element in the relaxer CDL namespace as a node that holds an ordered
 * list of child expression nodes. Constructors and setup overloads turn a file, URI, stream,
 * reader, DOM node or element stack into an element, and init then builds one child per recognised
 * child element through the CDL factory. The static isMatch methods check the same structure
 * without building anything. makeElement and the makeTextElement overloads write the tree back out
 * as DOM or as text. Each child added through addExprHedge gets this node as its parent and
 * receives its context, and rSetRContext pushes a new context down the tree.
 */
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

public class CDLTimes
	implements
		Serializable,
		Cloneable,
		IRNSContainer,
		IRVisitable,
		IRNode,
		ICDLExprHedgeChoice,
		ICDLConstraintExpressionsChoice	{

	/**
	 * Namespace context bound to this node and seeded with the CDL URI. init adds the declarations
	 * of the parsed element, and both output paths read prefixes and mappings from it.
	 */
	private RNSContext	rNSContext_	=	new RNSContext(this,
			"http://www.relaxer.org/xmlns/cdl");
	/**
	 * Child expressions in document order; every output method writes them in this order.
	 */
	private List exprHedge_ = new ArrayList();
	/**
	 * Element last passed to init; it stays null for nodes built by the default or copy
	 * constructor, because setup(CDLTimes) never sets it.
	 */
	private Element xmlElement;
	private IRNode parentRNode_;
	/**
	 * Context shared down the tree; null until set, in which case rGetRContextResolved asks the
	 * parent chain.
	 */
	private RContext rContext_;

	public CDLTimes() {

		super();
	}

	/**
	 * Copies the children deeply through clone, but not the namespace context, source element,
	 * parent or context of source.
	 */
	public CDLTimes(CDLTimes source) {

		super();
		setup(source);
	}

	/**
	 * Takes the element on top of stack and removes it, so the caller's stack moves on to the next
	 * sibling.
	 */
	public CDLTimes(RStack stack) {

		super();
		setup(stack);
	}

	public CDLTimes(Document doc) {

		super();
		setup(doc.getDocumentElement());
	}

	public CDLTimes(Element element) {

		super();
		setup(element);
	}

	public CDLTimes(File file) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(file);
	}

	public CDLTimes(String uri) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(uri);
	}

	public CDLTimes(URL url) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(url);
	}

	public CDLTimes(InputStream in) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(in);
	}

	public CDLTimes(InputSource is) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(is);
	}

	public CDLTimes(Reader reader) throws IOException, SAXException,
		ParserConfigurationException {

		super();
		setup(reader);
	}

	public void setup(CDLTimes source) {

		// Clearing first makes setup replace existing children rather than append to them; each
		// clone is re-parented to this node by addExprHedge.
		this.exprHedge_.clear();
		int size = source.exprHedge_.size();
		for (int i = 0; i < size; ++i) {
			this.addExprHedge((ICDLExprHedgeChoice) ((ICDLExprHedgeChoice) source
				.getExprHedge(i)).clone());
		}
		return;
	}

	public void setup(Document doc) {

		setup(doc.getDocumentElement());
		return;
	}

	public void setup(Element element) {

		init(element);
		return;
	}

	public void setup(RStack stack) {

		// Popping here is what advances the caller's stack when a nested times child is built from
		// it.
		init(stack.popElement());
		return;
	}

	private void init(Element element) {

		xmlElement = element;
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// Stack over this element's content. The loop below depends on each factory create call
		// consuming the element it matched; otherwise the same child would match again forever.
		RStack stack = new RStack(element);
		// Namespaces are declared before any child is built or written.
		rNSContext_.declareNamespace(element);
		this.exprHedge_.clear();
		// consume child expressions, retrying from the first kind after each match
		while (true) {

			// The kinds are tried in a fixed order and the first whose isMatch accepts wins, so if
			// two kinds could accept the same element, the earlier one is chosen.
			if (CDLFetchOperation.isMatch(stack)) {

				addExprHedge(factory.createCDLFetchOperation(stack));
				continue;
			}
			if (CDLFetchAttribute.isMatch(stack)) {

				addExprHedge(factory.createCDLFetchAttribute(stack));
				continue;
			}
			if (CDLFetchParameter.isMatch(stack)) {

				addExprHedge(factory.createCDLFetchParameter(stack));
				continue;
			}
			if (CDLVerifyType.isMatch(stack)) {

				addExprHedge(factory.createCDLVerifyType(stack));
				continue;
			}
			if (CDLVerifyLabel.isMatch(stack)) {

				addExprHedge(factory.createCDLVerifyLabel(stack));
				continue;
			}
			if (CDLEqual.isMatch(stack)) {

				addExprHedge(factory.createCDLEqual(stack));
				continue;
			}
			if (CDLLessThan.isMatch(stack)) {

				addExprHedge(factory.createCDLLessThan(stack));
				continue;
			}
			if (CDLGreaterThan.isMatch(stack)) {

				addExprHedge(factory.createCDLGreaterThan(stack));
				continue;
			}
			if (CDLLessEqualThan.isMatch(stack)) {

				addExprHedge(factory.createCDLLessEqualThan(stack));
				continue;
			}
			if (CDLFetchResult.isMatch(stack)) {

				addExprHedge(factory.createCDLFetchResult(stack));
				continue;
			}
			if (CDLVerifyExpression.isMatch(stack)) {

				addExprHedge(factory
					.createCDLVerifyExpression(stack));
				continue;
			}
			if (CDLAnd.isMatch(stack)) {

				addExprHedge(factory.createCDLAnd(stack));
				continue;
			}
			if (CDLOr.isMatch(stack)) {

				addExprHedge(factory.createCDLOr(stack));
				continue;
			}
			if (CDLNot.isMatch(stack)) {

				addExprHedge(factory.createCDLNot(stack));
				continue;
			}
			if (CDLPlus.isMatch(stack)) {

				addExprHedge(factory.createCDLPlus(stack));
				continue;
			}
			if (CDLSubtract.isMatch(stack)) {

				addExprHedge(factory.createCDLSubtract(stack));
				continue;
			}
			if (CDLDivide.isMatch(stack)) {

				addExprHedge(factory.createCDLDivide(stack));
				continue;
			}
			if (CDLGreaterEqualThan.isMatch(stack)) {

				addExprHedge(factory.createCDLGreaterEqualThan(stack));
				continue;
			}
			if (CDLValue.isMatch(stack)) {

				addExprHedge(factory.createCDLValue(stack));
				continue;
			}
			// A nested times element is tried last. When nothing matches, init stops and leaves
			// any remaining children unread; rejecting leftovers is done only by isMatch.
			if (!isMatch(stack)) {

				return;
			}
			addExprHedge(factory.createCDLTimes(stack));
		}
	}

	/**
	 * Delegates to the factory with this node as source, so the factory picks the concrete class
	 * of the copy.
	 */
	public Object clone() {

		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLTimes(this);
	}

	/**
	 * parent may be a Document, which is used directly, or any node inside one, whose owner
	 * document creates the new element.
	 */
	public void makeElement(Node parent) {

		Document doc;
		if (parent instanceof Document) {

			doc = (Document) parent;
		}
		else {

			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "times");
		rNSContext_.setupNamespace(element);
		// Each child appends its own element under the new one before that element is attached to
		// parent.
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeElement(element);
			}
		}
		parent.appendChild(element);
		return;
	}

	public void setup(File file) throws IOException, SAXException,
		ParserConfigurationException {

		// Converts the file to a URL and parses it through the URL overload.
		setup(file.toURL());
		return;
	}

	public void setup(String uri) throws IOException, SAXException,
		ParserConfigurationException {

		// Parses the URI into a Document and builds from its root element; the URL, stream, source
		// and reader overloads below work the same way.
		setup(UJAXP.getDocument(uri, 2));
		return;
	}

	public void setup(URL url) throws IOException, SAXException,
		ParserConfigurationException {

		setup(UJAXP.getDocument(url, 2));
		return;
	}

	public void setup(InputStream in) throws IOException, SAXException,
		ParserConfigurationException {

		setup(UJAXP.getDocument(in, 2));
		return;
	}

	public void setup(InputSource is) throws IOException, SAXException,
		ParserConfigurationException {

		setup(UJAXP.getDocument(is, 2));
		return;
	}

	public void setup(Reader reader) throws IOException, SAXException,
		ParserConfigurationException {

		setup(UJAXP.getDocument(reader, 2));
		return;
	}

	/**
	 * Creates an empty document so that this node's element becomes its root element.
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
		return;
	}

	/**
	 * Returns a fresh array, so changing the array does not change the list, though the child
	 * nodes themselves are shared.
	 */
	public final ICDLExprHedgeChoice[] getExprHedge() {

		ICDLExprHedgeChoice[] array = new ICDLExprHedgeChoice[exprHedge_.size()];
		return (ICDLExprHedgeChoice[]) exprHedge_.toArray(array);
	}

	/**
	 * Replaces all children in array order. addExprHedge already sets parent and context on each
	 * one, and the two loops below set them again.
	 */
	public final void setExprHedge(ICDLExprHedgeChoice[] exprHedge) {

		exprHedge_.clear();
		for (int i = 0; i < exprHedge.length; ++i) {

			addExprHedge((ICDLExprHedgeChoice) exprHedge[i]);
		}
		for (int i = 0; i < exprHedge.length; ++i) {

			exprHedge[i].rSetParentRNode(this);
		}
		for (int i = 0; i < exprHedge.length; ++i) {

			exprHedge[i].rSetRContext(rGetRContext());
		}
		return;
	}

	/**
	 * Leaves exactly one entry; a null argument is stored as a null entry and skips the parent and
	 * context calls.
	 */
	public final void setExprHedge(ICDLExprHedgeChoice exprHedge) {

		exprHedge_.clear();
		addExprHedge((ICDLExprHedgeChoice) exprHedge);
		if (exprHedge != null) {

			exprHedge.rSetParentRNode(this);
		}
		if (exprHedge != null) {

			exprHedge.rSetRContext(rGetRContext());
		}
		return;
	}

	public final void addExprHedge(ICDLExprHedgeChoice exprHedge) {

		exprHedge_.add((ICDLExprHedgeChoice) exprHedge);
		if (exprHedge != null) {

			exprHedge.rSetParentRNode(this);
		}
		if (exprHedge != null) {

			exprHedge.rSetRContext(rGetRContext());
		}
		return;
	}

	public final void addExprHedge(ICDLExprHedgeChoice[] exprHedge) {

		for (int i = 0; i < exprHedge.length; ++i) {

			addExprHedge((ICDLExprHedgeChoice) exprHedge[i]);
		}
		for (int i = 0; i < exprHedge.length; ++i) {

			exprHedge[i].rSetParentRNode(this);
		}
		for (int i = 0; i < exprHedge.length; ++i) {

			exprHedge[i].rSetRContext(rGetRContext());
		}
		return;
	}

	public final int sizeExprHedge() {

		return exprHedge_.size();
	}

	public final ICDLExprHedgeChoice getExprHedge(int index) {

		return (ICDLExprHedgeChoice) exprHedge_.get(index);
	}

	/**
	 * Unlike addExprHedge, this sets the parent but not the context, so the new child keeps its
	 * own context until rSetRContext is called on this node.
	 */
	public final void setExprHedge(int index, ICDLExprHedgeChoice exprHedge) {

		exprHedge_.set(index, (ICDLExprHedgeChoice) exprHedge);
		if (exprHedge != null) {

			exprHedge.rSetParentRNode(this);
		}
		return;
	}

	/**
	 * Inserts at index, shifting later children right; like the indexed setter, it sets the parent
	 * only.
	 */
	public final void addExprHedge(int index, ICDLExprHedgeChoice exprHedge) {

		exprHedge_.add(index, (ICDLExprHedgeChoice) exprHedge);
		if (exprHedge != null) {

			exprHedge.rSetParentRNode(this);
		}
		return;
	}

	/**
	 * Removal drops the list entry but leaves the removed child's parent link pointing here.
	 */
	public final void removeExprHedge(int index) {

		exprHedge_.remove(index);
		return;
	}

	/**
	 * Removes the first entry equal to exprHedge by equals; nothing happens if there is none.
	 */
	public final void removeExprHedge(ICDLExprHedgeChoice exprHedge) {

		exprHedge_.remove(exprHedge);
		return;
	}

	public final void clearExprHedge() {

		exprHedge_.clear();
		return;
	}

	public Element rGetElement() {

		return xmlElement;
	}

	/**
	 * Builds the whole element as markup text; toString relies on this.
	 */
	public String makeTextDocument() {

		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes in two passes over the children: first each child may add attributes inside the start
	 * tag, then each writes its element content. With prefix "c" and one value child, the result
	 * is "<c:times" plus namespace mappings, ">", the child's text, then "</c:times>".
	 */
	public void makeTextElement(StringBuffer buffer) {

		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.append(">");
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.append(">");
		return;
	}

	/**
	 * Same two-pass output as the StringBuffer overload, sent to a Writer, whose IOExceptions pass
	 * to the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.write(">");
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.write(">");
		return;
	}

	/**
	 * Same output again for a PrintWriter, which reports errors through its own state instead of
	 * throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {

		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.print(">");
		$exprHedge$ : for (int i = 0, size = exprHedge_.size(); i < size; ++i) {

			{

				ICDLExprHedgeChoice value = (ICDLExprHedgeChoice) exprHedge_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.print(">");
		return;
	}

	/**
	 * A times element has no attributes, so it adds nothing when its parent collects attributes
	 * for the parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

		return;
	}

	public void makeTextAttribute(Writer buffer) throws IOException {

		return;
	}

	public void makeTextAttribute(PrintWriter buffer) {

		return;
	}

	/**
	 * Falls back to the default object text if building the markup throws.
	 */
	public String toString() {

		try {

			return makeTextDocument();
		}
		catch (Exception e) {

			return super.toString();
		}
	}

	/**
	 * Double dispatch: the visitor's enter overload for CDLTimes is chosen at compile time, and
	 * its result is returned as is.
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

		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {

		parentRNode_ = parentRNode;
		return;
	}

	/**
	 * Returns a new array of the children. rSetRContext uses it to reach every child.
	 */
	public IRNode[] rGetRNodes() {

		List classNodes = new ArrayList();
		classNodes.addAll(exprHedge_);
		IRNode[] array = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(array);
	}

	public final RContext rGetRContext() {

		return rContext_;
	}

	/**
	 * Stores the context and calls rSetRContext on each child, which pushes it down the whole
	 * subtree. Calling this on the root sets one context for the tree.
	 */
	public final void rSetRContext(RContext rContext) {

		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; ++i) {

			contextRNodes[i].rSetRContext(rContext_);
		}
		return;
	}

	/**
	 * Returns the nearest context found walking up: own, then the parent's resolved one, or null
	 * at a root without one. A child with no context under a root holding context C returns C.
	 */
	public RContext rGetRContextResolved() {

		if (rContext_ != null) {

			return rContext_;
		}
		if (parentRNode_ == null) {

			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Structural check that builds no nodes. It matches the element name and namespace, then uses
	 * a private stack over the children in which each isMatchHungry call consumes one child on
	 * success. It needs one child, then any number more, and finally no leftover content. Two
	 * value children give true: the first branch eats one and the loop eats the other. A trailing
	 * unknown element stops the loop and leaves content, so the result is false.
	 */
	public static boolean isMatch(Element element) {

		if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "times")) {

			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		// at least one child expression is required
		if (CDLFetchOperation.isMatchHungry(target)) {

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
		else if (CDLVerifyLabel.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLEqual.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLLessThan.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLGreaterThan.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLLessEqualThan.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLFetchResult.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLVerifyExpression.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLAnd.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLOr.isMatchHungry(target)) {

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
		else if (CDLDivide.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLGreaterEqualThan.isMatchHungry(target)) {

			$match$ = true;
		}
		else if (CDLValue.isMatchHungry(target)) {

			$match$ = true;
		}
		else {

			// A nested times element is the last choice for the first child; if even that fails,
			// the element is rejected.
			if (!isMatchHungry(target)) {

				return false;
			}
			$match$ = true;
		}
		// consume any further child expressions, retrying from the first kind after each match
		while (true) {

			if (CDLFetchOperation.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLFetchAttribute.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLFetchParameter.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLVerifyType.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLVerifyLabel.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLEqual.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLLessThan.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLGreaterThan.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLLessEqualThan.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLFetchResult.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLVerifyExpression.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLAnd.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLOr.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLNot.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLPlus.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLSubtract.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLDivide.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLGreaterEqualThan.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (CDLValue.isMatchHungry(target)) {

				$match$ = true;
				continue;
			}
			if (!isMatchHungry(target)) {

				break;
			}
			$match$ = true;
		}
		// Any child that no kind accepted stays on target, so the element is rejected.
		if (!target.isEmptyElement()) {

			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the result; a null top gives false.
	 */
	public static boolean isMatch(RStack stack) {

		Element element = stack.peekElement();
		if (element == null) {

			return false;
		}
		return isMatch(element);
	}

	/**
	 * Consumes the top element only on success, so a failed attempt leaves the stack for the next
	 * kind to try.
	 */
	public static boolean isMatchHungry(RStack stack) {

		Element element = stack.peekElement();
		if (element == null) {

			return false;
		}
		else if (isMatch(element)) {

			stack.popElement();
			return true;
		}
		return false;
	}
}
