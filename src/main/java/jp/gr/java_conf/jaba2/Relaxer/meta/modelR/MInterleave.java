/*
 * Holds one interleave node of the RelaxerModel vocabulary and converts it between a DOM element,
 * XML text and Java objects. init walks the element's children with an RStack. For each child it
 * tries the part types in a fixed order and builds the first match through the shared factory.
 * isMatch runs the same order without building anything, to decide whether an element can be read
 * at all. Parts stay in parts_ in document order, and each part added through the adders is linked
 * back to this node as parent and given this node's context. Output writes occurs and mixed, then
 * every part in list order.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.util.ArrayList;
import java.util.List;

public class MInterleave implements java.io.Serializable, Cloneable, IRNSContainer, IRNode, IMPartsChoice {
	
	// members.
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");
	/**
	 * Raw text of the occurs attribute. Output leaves the attribute out only when this is null, so
	 * an empty string is still written as occurs="".
	 */
	private java.lang.String occurs_;
	/**
	 * Written on every output, even when false, because a boolean has no absent state.
	 */
	private boolean mixed_;
	/**
	 * Parts in the order init read them, which is also the order they are written back out.
	 */
	private java.util.List/* <IMPartsChoice> */ parts_ = new java.util.ArrayList();
	/**
	 * Set by the container that adds this node; rGetRContextResolved climbs through it when this
	 * node has no context of its own.
	 */
	private IRNode parentRNode_; // [nillable, R's members]
	/**
	 * This node's own context, which rSetRContext also hands to every part.
	 */
	private RContext rContext_; // [nillable, R's members]

	/**
	 * Parts start empty and mixed starts false. occurs starts as an empty string rather than null,
	 * so a new node still writes an occurs attribute.
	 */
	public MInterleave() {
		occurs_ = "";
	}
	public MInterleave(MInterleave source) {
		setup(source);
	}
	public MInterleave(RStack rstack) {
		setup(rstack);
	}
	public MInterleave(org.w3c.dom.Document document) {
		setup(document);
	}
	public MInterleave(org.w3c.dom.Element element) {
		setup(element);
	}
	public MInterleave(java.io.File inFile) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inFile);
	}
	public MInterleave(java.lang.String inXmlUri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inXmlUri);
	}
	public MInterleave(java.net.URL inXmlUrl) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inXmlUrl);
	}
	public MInterleave(java.io.InputStream inStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inStream);
	}
	public MInterleave(org.xml.sax.InputSource reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}
	public MInterleave(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copies occurs and mixed, then replaces the parts with clones of the source's parts, so the
	 * two nodes share no part objects. The namespace context, parent and context of the source are
	 * not copied. addParts re-parents each clone to this node.
	 */
	public void setup(MInterleave source) {
		setOccurs(source.getOccurs());
		setMixed(source.getMixed());
		parts_.clear();
		// occurs here is only the loop bound: the source's part count, read once before the loop
		// starts.
		for (int occurs = source.parts_.size(), i = 0; i < occurs; i++) {
			addParts((IMPartsChoice)(source.getParts(i).clone()));
		}
	}
	public void setup(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}
	/**
	 * Pops the top element without checking its name, so the caller's stack moves on by one either
	 * way. init then reads that element's children with a fresh stack of its own.
	 */
	public void setup(RStack rstack) {
		init(rstack.popElement());
	}
	/**
	 * Reads the two attributes, then consumes children one at a time. Each pass tries the part
	 * types in order; the first whose isMatch accepts the top child builds the part, which takes
	 * that child off the stack. The loop stops at the first child no type accepts, and any
	 * children after it are left unread.
	 */
	private void init(org.w3c.dom.Element element) {
		IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
		RStack rstack = new RStack(element);
		
		// Records this element's namespace declarations so the same mappings are there when the
		// node is written back out.
		rNSContext_.declareNamespace(element);
		occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
		mixed_ = URelaxer.getAttributePropertyAsBoolean(element, "mixed");
		// Clearing first makes a repeated setup replace the parts rather than append to them.
		parts_.clear();
		for (;;) {
			// The first type whose isMatch accepts the child wins, so when two types would accept
			// the same element, the earlier test decides its class. Example: for an element-ref
			// child followed by a choice child, pass one builds an MElementRef, pass two an
			// MChoice, and pass three finds nothing and breaks with two parts.
			if (MAttributeSlot.isMatch(rstack))
				{ addParts(factory.createMAttributeSlot(rstack)); continue; }
			if (MExternalElementRef.isMatch(rstack))
				{ addParts(factory.createMExternalElementRef(rstack)); continue; }
			if (MExternalHedgeRef.isMatch(rstack))
				{ addParts(factory.createMExternalHedgeRef(rstack)); continue; }
			if (MAttributeRef.isMatch(rstack))
				{ addParts(factory.createMAttributeRef(rstack)); continue; }
			if (MElementSlot.isMatch(rstack))
				{ addParts(factory.createMElementSlot(rstack)); continue; }
			if (MElementRef.isMatch(rstack))
				{ addParts(factory.createMElementRef(rstack)); continue; }
			if (MHedgeRef.isMatch(rstack))
				{ addParts(factory.createMHedgeRef(rstack)); continue; }
			if (MChoice.isMatch(rstack))
				{ addParts(factory.createMChoice(rstack)); continue; }
			if (MAnyOtherElement.isMatch(rstack))
				{ addParts(factory.createMAnyOtherElement(rstack)); continue; }
			if (MDatatype.isMatch(rstack))
				{ addParts(factory.createMDatatype(rstack)); continue; }
			if (MMixed.isMatch(rstack))
				{ addParts(factory.createMMixed(rstack)); continue; }
			if (MAnyOtherAttribute.isMatch(rstack))
				{ addParts(factory.createMAnyOtherAttribute(rstack)); continue; }
			// A nested interleave is accepted as a part, so parsing recurses through the factory
			// for each nested interleave element.
			if (isMatch(rstack))
				{ addParts(factory.createMInterleave(rstack)); continue; }
			if (MValue.isMatch(rstack))
				{ addParts(factory.createMValue(rstack)); continue; }
			// Reached when no part type accepts the top element or no children remain.
			break;
		}
	}
	/**
	 * Goes through the factory so a replaced factory can return a subclass; the copy is made by
	 * setup(MInterleave).
	 */
	public Object clone() {
		IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
		return factory.createMInterleave(this);
	}
	/**
	 * Builds the interleave element in the RelaxerModel namespace. A Document argument serves as
	 * the owner directly; any other node supplies its owner document. The element is appended to
	 * parentNode only after its attributes and parts are on it.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document)parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		org.w3c.dom.Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "interleave");
		rNSContext_.setupNamespace(element);
		if (occurs_ != null) {
			URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
		}
		URelaxer.setAttributePropertyByBoolean(element, "mixed", mixed_);
		// Each part appends its own element under this one, in list order.
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeElement(element);
		}
		parentNode.appendChild(element);
	}
	/**
	 * Converts the file to a URL and parses it through the URL overload.
	 */
	public void setup(java.io.File inFile) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inFile.toURL());
	}
	/**
	 * Parses the text and reads the document element as the interleave; init does not check that
	 * element's name.
	 */
	public void setup(java.lang.String inXmlUri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inXmlUri, 2));
	}
	public void setup(java.net.URL inXmlUrl) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inXmlUrl, 2));
	}
	public void setup(java.io.InputStream inStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inStream, 2));
	}
	public void setup(org.xml.sax.InputSource reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * A new empty document receives this node as its root element.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
	public final java.lang.String getOccurs() {
		return occurs_;
	}
	public final void setOccurs(java.lang.String x) {
		occurs_ = x;
	}
	public final boolean getMixed() {
		return mixed_;
	}
	public final void setMixed(boolean x) {
		mixed_ = x;
	}
	/**
	 * Returns a new array on every call. Changing the array leaves the list alone, but the part
	 * objects themselves are shared.
	 */
	public final IMPartsChoice[] getParts() {
		IMPartsChoice[] x = new IMPartsChoice[parts_.size()];
		return (IMPartsChoice[])parts_.toArray(x);
	}
	/**
	 * Replaces all parts. addParts already sets each part's parent and context, and the two later
	 * passes set them again to the same values.
	 */
	public final void setParts(IMPartsChoice[] x) {
		parts_.clear();
			for (int len1 = x.length, i = 0; i < len1; i++) {
				addParts(x[i]);
			}
			for (int len1 = x.length, i = 0; i < len1; i++) {
				x[i].rSetParentRNode(this);
			}
			for (int len1 = x.length, i = 0; i < len1; i++) {
				x[i].rSetRContext(rGetRContext());
			}
	}
	/**
	 * Leaves exactly one entry. A null x is stored as a null entry and gets no links.
	 */
	public final void setParts(IMPartsChoice x) {
		parts_.clear();
		addParts(x);
		if (x != null) {
			x.rSetParentRNode(this);
		}
		if (x != null) {
			x.rSetRContext(rGetRContext());
		}
	}
	/**
	 * Appends x and links it: its parent becomes this node, and its context becomes this node's
	 * own context. That is rContext_, not the resolved one, so it may be null.
	 */
	public final void addParts(IMPartsChoice x) {
		parts_.add(x);
		if (x != null) {
			x.rSetParentRNode(this);
		}
		if (x != null) {
			x.rSetRContext(rGetRContext());
		}
	}
	public final void addParts(IMPartsChoice[] x) {
			for (int len1 = x.length, i = 0; i < len1; i++) {
				addParts(x[i]);
			}
			for (int len1 = x.length, i = 0; i < len1; i++) {
				x[i].rSetParentRNode(this);
			}
			for (int len1 = x.length, i = 0; i < len1; i++) {
				x[i].rSetRContext(rGetRContext());
			}
	}
	public final int sizeParts() {
		return parts_.size();
	}
	public final IMPartsChoice getParts(int index) {
		return (IMPartsChoice)(parts_.get(index));
	}
	/**
	 * Replaces the entry at index, which must be in 0..size-1, and sets only the parent link. The
	 * new part keeps whatever context it already had.
	 */
	public final void setParts(int index, IMPartsChoice x) {
		parts_.set(index, x);
		if (x != null) {
			x.rSetParentRNode(this);
		}
	}
	/**
	 * Inserts at index, which may equal size to append. As with setParts(int, ...), only the
	 * parent link is set.
	 */
	public final void addParts(int index, IMPartsChoice x) {
		parts_.add(index, x);
		if (x != null) {
			x.rSetParentRNode(this);
		}
	}
	public final void removeParts(int index) {
		parts_.remove(index);
	}
	/**
	 * Removes the first entry that equals x by equals; nothing happens if x is absent.
	 */
	public final void removeParts(IMPartsChoice x) {
		parts_.remove(x);
	}
	public final void clearParts() {
		parts_.clear();
	}
	
	public java.lang.String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with its prefix and namespace mappings, occurs (if not null,
	 * quote-escaped) and mixed. Each part may then add attributes while the tag is still open.
	 * After the tag closes, each part's element text follows, then the end tag. An interleave with
	 * no parts still gets separate start and end tags.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
		buffer.append("<");
		URelaxer.makeQName(prefix, "interleave", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (occurs_ != null) {
			buffer.append(" ");
			buffer.append("occurs");
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
			buffer.append("\"");
		}
		buffer.append(" ");
		buffer.append("mixed");
		buffer.append("=\"");
		buffer.append(URelaxer.getString(getMixed()));
		buffer.append("\"");
		// Parts get to add attributes here because the start tag has not been closed yet; a nested
		// interleave adds none.
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "interleave", buffer);
		buffer.append(">");
	}
	/**
	 * Produces the same text as the StringBuffer overload, written to a Writer; any IOException
	 * from the writer propagates to the caller.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
		buffer.write("<");
		URelaxer.makeQName(prefix, "interleave", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (occurs_ != null) {
			buffer.write(" ");
			buffer.write("occurs");
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
			buffer.write("\"");
		}
		buffer.write(" ");
		buffer.write("mixed");
		buffer.write("=\"");
		buffer.write(URelaxer.getString(getMixed()));
		buffer.write("\"");
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "interleave", buffer);
		buffer.write(">");
	}
	/**
	 * Produces the same text again. PrintWriter does not throw, so write errors show up only
	 * through its checkError.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
		buffer.print("<");
		URelaxer.makeQName(prefix, "interleave", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (occurs_ != null) {
			buffer.print(" ");
			buffer.print("occurs");
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
			buffer.print("\"");
		}
		buffer.print(" ");
		buffer.print("mixed");
		buffer.print("=\"");
		buffer.print(URelaxer.getString(getMixed()));
		buffer.print("\"");
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int occurs = parts_.size(), i = 0; i < occurs; i++) {
			IMPartsChoice part = (IMPartsChoice)(parts_.get(i));
			part.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "interleave", buffer);
		buffer.print(">");
	}
	/**
	 * An interleave contributes no attributes to its parent's start tag; these overloads are empty on
	 * purpose so a parent can call them uniformly on every part.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}
	
	public java.lang.String getOccursAsString() {
		return URelaxer.getString(getOccurs());
	}
	public void setOccursByString(java.lang.String arg) {
		setOccurs(arg);
	}
	public java.lang.String getMixedAsString() {
		return URelaxer.getString(getMixed());
	}
	/**
	 * new Boolean(arg) is true only when arg equals "true", ignoring case; any other text gives
	 * false.
	 */
	public void setMixedByString(java.lang.String arg) {
		setMixed((new Boolean(arg)).booleanValue());
	}
	
	/**
	 * If text output throws any exception, falls back to Object's identity string.
	 */
	public java.lang.String toString() {
		try {
			return makeTextDocument();
		} catch (Exception ex) {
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
	 * The children seen by context propagation are exactly the parts, copied into a new array.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(parts_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public final RContext rGetRContext() {
		return rContext_;
	}
	/**
	 * Stores the context, then calls rSetRContext with it on every part.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Returns this node's own context if set, otherwise delegates upward; a root node without a
	 * context returns null.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		}
		return parentRNode_ != null ? parentRNode_.rGetRContextResolved() : null;
	}
	
	/**
	 * Validates without building objects: the element must be an interleave in the RelaxerModel
	 * namespace, and every child must be consumed by one of the part types in the same order init
	 * uses, otherwise the match fails. $match$ is set but never read, so zero children still
	 * matches.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "interleave")) {
			return false;
		}
		RStack rstack = new RStack(element);
		for (boolean $match$ = false;;) {
			if (MAttributeSlot.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MExternalElementRef.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MExternalHedgeRef.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MAttributeRef.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MElementSlot.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MElementRef.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MHedgeRef.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MChoice.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MAnyOtherElement.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MDatatype.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MMixed.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MAnyOtherAttribute.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (isMatchHungry(rstack))
				{ $match$ = true; continue; }
			if (MValue.isMatchHungry(rstack))
				{ $match$ = true; continue; }
			break;
		}
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Only peeks, so the stack is unchanged whatever the answer. An empty stack gives false.
	 */
	public static boolean isMatch(RStack rstack) {
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Pops the top element only when it matches, which lets a parent's isMatch consume it as one
	 * child. On failure the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
