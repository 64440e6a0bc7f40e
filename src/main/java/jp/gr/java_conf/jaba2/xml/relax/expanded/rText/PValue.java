/*
 * Binds a "value" element to a single string. The constructors and setup overloads parse or
 * receive a DOM element, and init stores its content through URelaxer. makeElement and
 * makeDocument turn it back into DOM, and the makeTextElement overloads write it as markup text. A
 * parent such as PZeroOrMore first tests the next element on an RStack with the static isMatch or
 * isMatchHungry, and only then builds a PValue from that stack. The parent link is kept for tree
 * navigation, and the node has no children.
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
 * Wrapper class for <code>value</code> element.
 *
 */
public class PValue
	implements	Serializable, Cloneable, IRNode, IPTextPatternChoice {

	/**
	 * Text body of the element, filled by init or setContent and written through
	 * URelaxer.getString and escapeCharData by every makeTextElement overload.
	 */
	private		String	content_;
	/**
	 * Set from outside through rSetParentRNode, for example by PZeroOrMore.addTextPattern; nothing
	 * in this class assigns it.
	 */
	private		IRNode	parentRNode_;
	public PValue() {
	}

	public PValue(PValue object0) {
		this.setup(object0);
	}
	/**
	 * Consumes the next element from the stack, so the caller's cursor moves past it;
	 * isMatch(rStack) is the check that it is a value element.
	 */
	public PValue(RStack rStack) {
		setup(rStack);
	}
	public PValue(Document document0) {
		setup(document0.getDocumentElement());
	}
	public PValue(Element element0) {
		setup(element0);
	}

	public PValue(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0);
	}

	public PValue(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(systemId0);
	}

	public PValue(URL url0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(url0);
	}
	public PValue(InputStream in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PValue(InputSource in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PValue(Reader in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * Copies only the content, so a copy or clone starts with no parent link until a container
	 * adds it.
	 */
	public void setup(PValue object0) {
		this.content_=object0.content_;
	}

	public void setup(Document document0) {
		setup(document0.getDocumentElement());
	}
	public void setup(Element element0) {
		this.init(element0);
	}

	/**
	 * popElement removes the element from the caller's stack; no tag-name check happens here.
	 */
	public void setup(RStack rStack) {
		Element element0 = rStack.popElement();
		init(element0);
	}

	/**
	 * Reads the content without looking at the tag name, so any element passed to setup(Element)
	 * is read as a value.
	 */
	private void init(Element element0) {
		RStack rStack = new RStack(element0);

		this.content_=URelaxer.getElementPropertyAsString(element0);

	}

	public Object clone(){
		return new PValue(this);
	}

	/**
	 * Writes the content as the body of a new value element and appends it to node0.
	 */
	public void makeElement(Node node0) {
		// A Document has no owner document, so it is used directly; any other node supplies its
		// owner to create the new element.
		Document document0;
		if(node0 instanceof Document){
			document0=(Document)node0;
		}else{
			document0=node0.getOwnerDocument();
		}

		Element element0 =
			(Element)document0.createElement("value");

		URelaxer.setElementPropertyByString(element0,this.content_);

		// The new element goes after any children node0 already has.
		node0.appendChild((Node)element0);
	}

	public void setup(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		// The file is turned into a URL and parsed through the URL overload.
		setup(file0.toURL());
	}

	public void setup(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		// Every stream-like overload parses into a Document through UJAXP and then reads that
		// document's root element.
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

	public Document makeDocument()
	throws	ParserConfigurationException
	{
		// The value element becomes the root of a fresh document from UJAXP.
		Document output0 = UJAXP.makeDocument();
		makeElement((Node)output0);
		return output0;
	}

// Property:content
	public	final	String	getContent()
	{
		return	this.content_;
	}

	public	final	void	setContent(String input0)
	{
		this.content_=input0;
	}

	public	String	makeTextDocument()
	{
		// Collects makeTextElement's output, so content abc gives the string <value>abc</value>.
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return	new String(buffer);
	}

	public	void	makeTextElement(StringBuffer buffer)
	{
		buffer.append("<");
buffer.append("value");

		buffer.append(">");
String element2 = URelaxer.escapeCharData(URelaxer.getString(getContent()));
  buffer.append(element2);

		buffer.append("</");
buffer.append("value");
		buffer.append(">");
	}

	/**
	 * Same text as the StringBuffer form; IOException from the Writer propagates to the caller.
	 */
	public	void	makeTextElement(Writer buffer)
	throws IOException
	{
		buffer.write("<");
buffer.write("value");

		buffer.write(">");
String element2 = URelaxer.escapeCharData(URelaxer.getString(getContent()));
  buffer.write(element2);

		buffer.write("</");
buffer.write("value");
		buffer.write(">");
	}

	public	void	makeTextElement(PrintWriter buffer)
	{
		buffer.print("<");
buffer.print("value");

		buffer.print(">");
String element2 = URelaxer.escapeCharData(URelaxer.getString(getContent()));
  buffer.print(element2);

		buffer.print("</");
buffer.print("value");
		buffer.print(">");
	}

	/**
	 * value has no attributes to add to a parent's opening tag.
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
	 * Any exception while building the text falls back to Object.toString.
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
	 * Always an empty array, since a value holds no child nodes.
	 */
	public IRNode[] rGetRNodes() {
		List	classNodes=new ArrayList();
		IRNode[] output0 = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(output0);
	}


	/**
	 * Accepts a value element only when a fresh RStack over it reports the element empty. The
	 * content that init reads is not examined here.
	 */
	public	static	boolean isMatch(Element element0) {

		boolean	$match$;

		if (!URelaxer.isTargetElement((Element)element0, "value")) {
			return false;
		}

		RStack		rStack = new RStack(element0);

		$match$=false;

		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged; a null peek means no element is left and gives false.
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
	 * On a match the element is popped without building a PValue, which lets PZeroOrMore.isMatch
	 * walk children cheaply.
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
