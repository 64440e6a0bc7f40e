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
 * Wrapper class for <code>data</code> element.
 *
 */
public class PData
	implements	Serializable, Cloneable, IRNode, IPTextPatternChoice {

	/**
	 * The no-arg constructor sets this to "". The other constructors set it from the type
	 * attribute or from the source object.
	 */
	private		String	type_;
	/**
	 * Not copied by setup(PData) or clone. It is set by the container that adds this node.
	 */
	private		IRNode	parentRNode_;
	public PData() {
		// Only this constructor sets ""; the parsing constructors store whatever the attribute
		// lookup returns.
		this.type_ = "";
	}

	public PData(PData object0) {
		this.setup(object0);
	}
	/**
	 * Pops exactly one element from rStack.
	 */
	public PData(RStack rStack) {
		setup(rStack);
	}
	public PData(Document document0) {
		setup(document0.getDocumentElement());
	}
	public PData(Element element0) {
		setup(element0);
	}

	public PData(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0);
	}

	public PData(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(systemId0);
	}

	public PData(URL url0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(url0);
	}
	public PData(InputStream in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PData(InputSource in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PData(Reader in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * Copies the type only. The parent node is not copied.
	 */
	public void setup(PData object0) {
		this.type_=object0.type_;
	}

	public void setup(Document document0) {
		setup(document0.getDocumentElement());
	}
	public void setup(Element element0) {
		this.init(element0);
	}

	public void setup(RStack rStack) {
		Element element0 = rStack.popElement();
		init(element0);
	}

	/**
	 * The type attribute is the only thing a data element carries.
	 */
	private void init(Element element0) {
		RStack rStack = new RStack(element0);

// ------ process attributes ------

		this.type_=URelaxer.getAttributePropertyAsString(element0,"type");

	}

	public Object clone(){
		// The clone has no parent link until a container adds it.
		return new PData(this);
	}

	/**
	 * Writes a single data element carrying the type attribute and appends it to node0.
	 */
	public void makeElement(Node node0) {
		Document document0;
		// A Document parent makes this the root element. DOM allows only one root, so a document
		// that already has one throws DOMException on append.
		if(node0 instanceof Document){
			document0=(Document)node0;
		}else{
			document0=node0.getOwnerDocument();
		}

		Element element0 =
			(Element)document0.createElement("data");

		URelaxer.setAttributePropertyByString(element0,"type",this.type_);

		node0.appendChild((Node)element0);
	}

	public void setup(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0.toURL());
	}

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

	public Document makeDocument()
	throws	ParserConfigurationException
	{
		// A fresh document, so the data element becomes its root.
		Document output0 = UJAXP.makeDocument();
		makeElement((Node)output0);
		return output0;
	}

// Property:type
	public	final	String	getType()
	{
		return	this.type_;
	}

	public	final	void	setType(String input0)
	{
		this.type_=input0;
	}





	public	String	makeTextDocument()
	{
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return	new String(buffer);
	}

	public	void	makeTextElement(StringBuffer buffer)
	{
		// Always writes an explicit end tag: a data of type a comes out as <data type="a"></data>.
		buffer.append("<");
buffer.append("data");
		buffer.append(" ");
buffer.append("type");
		buffer.append("=\"");
// Quotes inside the type are escaped so they cannot end the attribute value early.
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getType()));
  buffer.append(node0);
		buffer.append("\"");


		buffer.append(">");

		buffer.append("</");
buffer.append("data");
		buffer.append(">");
	}

	/**
	 * Gives the same output as the StringBuffer overload, so the three overloads must change
	 * together.
	 */
	public	void	makeTextElement(Writer buffer)
	throws IOException
	{
		buffer.write("<");
buffer.write("data");
		buffer.write(" ");
buffer.write("type");
		buffer.write("=\"");
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getType()));
  buffer.write(node0);
		buffer.write("\"");


		buffer.write(">");

		buffer.write("</");
buffer.write("data");
		buffer.write(">");
	}

	/**
	 * PrintWriter throws no IOException. Write failures show only through checkError.
	 */
	public	void	makeTextElement(PrintWriter buffer)
	{
		buffer.print("<");
buffer.print("data");
		buffer.print(" ");
buffer.print("type");
		buffer.print("=\"");
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getType()));
  buffer.print(node0);
		buffer.print("\"");


		buffer.print(">");

		buffer.print("</");
buffer.print("data");
		buffer.print(">");
	}

	/**
	 * data adds nothing to a parent's opening tag. Its attribute goes in its own tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public	void	makeTextAttribute(Writer buffer)
	throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// Property:type
	public	String	getTypeAsString()
	{
		// The same value makeTextElement writes before escaping.
		String	output0=URelaxer.getString((String)this.getType());
		return	output0;
	}
	/**
	 * Stores the string unchanged. No conversion is needed for a String property.
	 */
	public	void	setTypeByString(String input0)
	{
		String	output0= (String)input0;
this.setType(output0);
	}

	/**
	 * Any exception while writing falls back to Object's identity string.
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
	 * Always an empty array, since a data element holds no child nodes.
	 */
	public IRNode[] rGetRNodes() {
		List	classNodes=new ArrayList();
		IRNode[] output0 = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(output0);
	}


	/**
	 * A data element matches only with a type attribute. hasAttributeHungry consumes that attribute, so the
	 * emptiness check then rejects any other content left on the stack.
	 */
	public	static	boolean isMatch(Element element0) {

		boolean	$match$;

		// Checked first, so an element with another tag name fails before any attribute work.
		if (!URelaxer.isTargetElement((Element)element0, "data")) {
			return false;
		}

		RStack		rStack = new RStack(element0);

// ------ process attributes ------

// rule of type_
		$match$=false;

// attribute rule
		if (URelaxer.hasAttributeHungry(rStack, "type")) {
			$match$ = true;
		}
		else{
			return false;
		}

		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks only, so the stack is unchanged whatever the result.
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
	 * Pops only on a match, so other kinds can still test the same element.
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
