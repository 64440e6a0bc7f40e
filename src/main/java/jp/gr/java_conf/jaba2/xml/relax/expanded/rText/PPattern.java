/*
 * Builds a list of child pattern nodes from a DOM element and writes them back out, either as DOM
 * nodes or as markup text. To build the list, init repeatedly offers the next element on an RStack
 * to a fixed sequence of candidate node types, and the first type that accepts it is constructed
 * from that same stack. Every node added through addTextPattern gets this object as its parent.
 * The static isMatch methods check an element without building anything: they consume children
 * with each type's isMatchHungry and accept only if rStack.isEmptyElement() is true afterwards.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded.rText;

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
 * Wrapper class for <code>pattern</code> element.
 *
 */
public class PPattern
	implements	Serializable, Cloneable, IRNode {

	/**
	 * Children in the order they were parsed or added; the DOM and text writers emit them in this
	 * order.
	 */
	private		List	textPattern_=new ArrayList();
	/**
	 * Set by an enclosing node through rSetParentRNode; it stays null for a root object and for a
	 * fresh clone.
	 */
	private		IRNode	parentRNode_;
	public PPattern() {
	}

	/**
	 * Deep copy: setup(PPattern) clones every child instead of sharing it.
	 */
	public PPattern(PPattern object0) {
		this.setup(object0);
	}
	/**
	 * Takes its element by popping it off the caller's stack, so the caller's stack moves past
	 * this pattern.
	 */
	public PPattern(RStack rStack) {
		setup(rStack);
	}
	public PPattern(Document document0) {
		setup(document0.getDocumentElement());
	}
	public PPattern(Element element0) {
		setup(element0);
	}

	public PPattern(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0);
	}

	public PPattern(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(systemId0);
	}

	public PPattern(URL url0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(url0);
	}
	public PPattern(InputStream in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PPattern(InputSource in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PPattern(Reader in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * Appends clones without clearing first, so calling this on a populated object adds to its
	 * existing children. Each clone is reparented to this object by addTextPattern.
	 */
	public void setup(PPattern object0) {
		int count;
		count = object0.textPattern_.size();
		for(int i = 0 ; i < count ; i++){
			IPTextPatternChoice child0=(IPTextPatternChoice)object0.textPattern_.get(i);
			this.addTextPattern((IPTextPatternChoice)child0.clone());
		}

	}

	public void setup(Document document0) {
		setup(document0.getDocumentElement());
	}
	public void setup(Element element0) {
		this.init(element0);
	}

	/**
	 * Pops rather than peeks, so callers are expected to have checked isMatch(rStack) first, as
	 * init does for its candidates.
	 */
	public void setup(RStack rStack) {
		Element element0 = rStack.popElement();
		init(element0);
	}

	/**
	 * Clears the list, then loops: each pass tries the candidates in a fixed order, and a hit
	 * restarts the sequence at the top. The order matters when more than one type could accept an
	 * element, because the earliest one wins. For the shown PRef and PText, the RStack constructor
	 * pops the element. Example: children <ref name="a"/><text/> give a PRef on the first pass, a
	 * PText on the second, and the loop ends on the third pass.
	 */
	private void init(Element element0) {
		RStack rStack = new RStack(element0);

		this.textPattern_.clear();

		for(;;) {
			if (PData.isMatch(rStack)) {
				addTextPattern(new PData(rStack));
				continue;
			}

			if (PValue.isMatch(rStack)) {
				addTextPattern(new PValue(rStack));
				continue;
			}

			if (PRef.isMatch(rStack)) {
				addTextPattern(new PRef(rStack));
				continue;
			}

			if (PDefine.isMatch(rStack)) {
				addTextPattern(new PDefine(rStack));
				continue;
			}

			if (PElement.isMatch(rStack)) {
				addTextPattern(new PElement(rStack));
				continue;
			}

			if (PAttribute.isMatch(rStack)) {
				addTextPattern(new PAttribute(rStack));
				continue;
			}

			if (POptional.isMatch(rStack)) {
				addTextPattern(new POptional(rStack));
				continue;
			}

			if (POneOrMore.isMatch(rStack)) {
				addTextPattern(new POneOrMore(rStack));
				continue;
			}

			if (PZeroOrMore.isMatch(rStack)) {
				addTextPattern(new PZeroOrMore(rStack));
				continue;
			}

			if (PGroup.isMatch(rStack)) {
				addTextPattern(new PGroup(rStack));
				continue;
			}

			if (PExcept.isMatch(rStack)) {
				addTextPattern(new PExcept(rStack));
				continue;
			}

			if (PText.isMatch(rStack)) {
				addTextPattern(new PText(rStack));
				continue;
			}

			if (PList.isMatch(rStack)) {
				addTextPattern(new PList(rStack));
				continue;
			}

			if (PNotAllowed.isMatch(rStack)) {
				addTextPattern(new PNotAllowed(rStack));
				continue;
			}

			if (PEmpty.isMatch(rStack)) {
				addTextPattern(new PEmpty(rStack));
				continue;
			}

			if (PChoice.isMatch(rStack)) {
				addTextPattern(new PChoice(rStack));
				continue;
			}

			// Reached when no candidate accepts the next element. Any elements still left on the
			// stack are not read.
			break;
		}
	}

	/**
	 * The result does not copy parentRNode_, so the copy starts with no parent.
	 */
	public Object clone(){
		return new PPattern(this);
	}

	/**
	 * node0 may be a Document or any node inside one, and the new element is created in that
	 * document. The children write themselves into the new element before it is appended to node0.
	 */
	public void makeElement(Node node0) {
		Document document0;
		if(node0 instanceof Document){
			document0=(Document)node0;
		}else{
			document0=node0.getOwnerDocument();
		}

		Element element0 =
			(Element)document0.createElement("pattern");

		IPTextPatternChoice child0;
		int count;

		count = this.textPattern_.size();
		for(int i = 0 ; i < count ; i++){
			child0 = (IPTextPatternChoice)this.textPattern_.get(i);
			child0.makeElement((Node)element0);
		}

		node0.appendChild((Node)element0);
	}

	/**
	 * Converts the file to a URL and parses through the URL overload.
	 */
	public void setup(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0.toURL());
	}

	/**
	 * These overloads parse the source with UJAXP and then read the resulting document's root
	 * element.
	 */
	public void setup(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(systemId0,0));
	}

	public void setup(URL url0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url0,0));
	}
	public void setup(InputStream in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in,0));
	}
	public void setup(InputSource in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in,0));
	}
	public void setup(Reader in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in,0));
	}

	/**
	 * The pattern element becomes the root of a new document.
	 */
	public Document makeDocument()
	throws	ParserConfigurationException
	{
		Document output0 = UJAXP.makeDocument();
		makeElement((Node)output0);
		return output0;
	}

// Property:textPattern
	public	final	IPTextPatternChoice[]	getTextPattern()
	{
		// Returns a new array, so changing the array does not change the list.
		IPTextPatternChoice[]	output0
			= new IPTextPatternChoice[this.textPattern_.size()];
			output0
				= (IPTextPatternChoice[])this.textPattern_.toArray(output0);
		return	output0;
	}

	/**
	 * Replaces all children with the array entries, in array order, each reparented to this node.
	 */
	public	final	void	setTextPattern(IPTextPatternChoice[] input0)
	{
		this.textPattern_.clear();
		for(int j = 0 ; j < input0.length ; j++){
			addTextPattern(input0[j]);
		}
		for(int j = 0 ; j < input0.length ; j++){
			input0[j].rSetParentRNode((IRNode)this);
		}
	}
	/**
	 * With null the list ends up holding one null entry, and no parent is set.
	 */
	public	final	void	setTextPattern(IPTextPatternChoice input0)
	{
		this.textPattern_.clear();
		addTextPattern(input0);
		if (input0 != null) {
			input0.rSetParentRNode((IRNode)this);
		}
	}
	public	final	void	addTextPattern(IPTextPatternChoice input0)
	{
		this.textPattern_.add(input0);
		if (input0 != null) {
			input0.rSetParentRNode((IRNode)this);
		}
	}
	/**
	 * Appends the entries after the existing children, without clearing.
	 */
	public	final	void	addTextPattern(IPTextPatternChoice[] input0)
	{
		for(int j = 0 ; j < input0.length ; j++){
			addTextPattern(input0[j]);
		}
		for(int j = 0 ; j < input0.length ; j++){
			input0[j].rSetParentRNode((IRNode)this);
		}
	}
	public	final	int	getTextPatternCount()
	{
		return	this.textPattern_.size();
	}
	public	final	IPTextPatternChoice	getTextPattern(int index)
	{
		return	(IPTextPatternChoice)this.textPattern_.get(index);
	}
	/**
	 * Unlike the non-indexed add methods, this method and addTextPattern(int, ...) do not set the
	 * parent of input0.
	 */
	public	final	void	setTextPattern(int index, IPTextPatternChoice input0)
	{
		this.textPattern_.set(index, input0);
	}
	public	final	void	addTextPattern(int index, IPTextPatternChoice input0)
	{
		this.textPattern_.add(index, input0);
	}
	/**
	 * Neither remove method clears the removed child's parent. The object form removes only the
	 * first equal entry, as List.remove does.
	 */
	public	final	void	removeTextPattern(int index)
	{
		this.textPattern_.remove(index);
	}
	public	final	void	removeTextPattern(IPTextPatternChoice input0)
	{
		this.textPattern_.remove(input0);
	}
	public	final	void	clearTextPattern()
	{
		this.textPattern_.clear();
	}



	public	String	makeTextDocument()
	{
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return	new String(buffer);
	}

	/**
	 * Writes "<pattern", then lets each child add attribute text into the start tag, then ">",
	 * each child's element text, and the end tag. With no children the output is
	 * "<pattern></pattern>".
	 */
	public	void	makeTextElement(StringBuffer buffer)
	{
		int	count;

		buffer.append("<");
buffer.append("pattern");

count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextAttribute(buffer);
}


		buffer.append(">");
count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextElement(buffer);
}


		buffer.append("</");
buffer.append("pattern");
		buffer.append(">");
	}

	public	void	makeTextElement(Writer buffer)
	throws IOException
	{
		int	count;

		buffer.write("<");
buffer.write("pattern");

count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextAttribute(buffer);
}


		buffer.write(">");
count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextElement(buffer);
}


		buffer.write("</");
buffer.write("pattern");
		buffer.write(">");
	}

	public	void	makeTextElement(PrintWriter buffer)
	{
		int	count;

		buffer.print("<");
buffer.print("pattern");

count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextAttribute(buffer);
}


		buffer.print(">");
count = this.textPattern_.size();
for(int j = 0 ; j < count ; j++){
	IPTextPatternChoice child0=(IPTextPatternChoice)this.textPattern_.get(j);
	child0.makeTextElement(buffer);
}


		buffer.print("</");
buffer.print("pattern");
		buffer.print(">");
	}

	/**
	 * A pattern has no attributes, so all three overloads write nothing; they exist so that an
	 * enclosing node can call them like any other child.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public	void	makeTextAttribute(Writer buffer)
	throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Falls back to Object.toString only if building the text throws.
	 */
	public String toString() {
		try{
			return makeTextDocument();
		}catch(Exception e0){
		}
		return super.toString();
	}

	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public final void rSetParentRNode(IRNode input0) {
		this.parentRNode_=input0;
	}

	/**
	 * Returns a snapshot array of the children in list order.
	 */
	public IRNode[] rGetRNodes() {
		List	classNodes=new ArrayList();
		classNodes.addAll(this.textPattern_);
		IRNode[] output0 = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(output0);
	}


	/**
	 * Rejects elements whose name fails URelaxer.isTargetElement for "pattern". It then greedily
	 * consumes children in the same candidate order as init, and a hit restarts the sequence. An
	 * element with no children passes when the emptiness check holds.
	 */
	public	static	boolean isMatch(Element element0) {

		boolean	$match$;

		if (!URelaxer.isTargetElement((Element)element0, "pattern")) {
			return false;
		}

		RStack		rStack = new RStack(element0);

// rule of textPattern_
		$match$=false;

		for(;;){
			if (PData.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PValue.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PRef.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PDefine.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PElement.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PAttribute.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (POptional.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (POneOrMore.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PZeroOrMore.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PGroup.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PExcept.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PText.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PList.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PNotAllowed.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PEmpty.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}

			if (PChoice.isMatchHungry(rStack)) {
				$match$=true;
				continue;
			}
			break;
		}


		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the result.
	 */
	public	static	boolean isMatch(RStack rStack) {
		Element element0;
		element0 = rStack.peekElement();
		if (element0 == null) {
			return false;
		}
		return isMatch(element0);
	}

	/**
	 * Pops the element only on a match. The enclosing isMatch loops use this to step through their
	 * children.
	 */
	public	static	boolean isMatchHungry(RStack rStack) {
		Element element0;
		element0 = rStack.peekElement();
		if (element0 == null) {
			return false;
		}
		if (isMatch(element0)) {
			rStack.popElement();
			return true;
		}
		return false;
	}
}
