/*
 * Wraps a ref element whose only data is a name attribute. The name is read from a DOM element,
 * written back as a DOM element or as markup text, and exposed through plain and string-form
 * accessors. isMatch accepts a ref element only if it has a name attribute and
 * rStack.isEmptyElement() holds once that attribute has been consumed. The node has no children,
 * so rGetRNodes returns an empty array.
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
 * Wrapper class for <code>ref</code> element.
 *
 */
public class PRef
	implements	Serializable, Cloneable, IRNode, IPTextPatternChoice {

	/**
	 * "" after the no-argument constructor; every other constructor takes it from its source.
	 */
	private		String	name_;
	private		IRNode	parentRNode_;
	public PRef() {
		this.name_ = "";
	}

	public PRef(PRef object0) {
		this.setup(object0);
	}
	public PRef(RStack rStack) {
		setup(rStack);
	}
	public PRef(Document document0) {
		setup(document0.getDocumentElement());
	}
	public PRef(Element element0) {
		setup(element0);
	}

	public PRef(File file0)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file0);
	}

	public PRef(String systemId0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(systemId0);
	}

	public PRef(URL url0)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(url0);
	}
	public PRef(InputStream in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PRef(InputSource in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	public PRef(Reader in)
		throws	IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * Copies only the name; the parent is not copied.
	 */
	public void setup(PRef object0) {
		this.name_=object0.name_;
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
	 * Reads the name attribute through URelaxer, and nothing else of the element.
	 */
	private void init(Element element0) {
		RStack rStack = new RStack(element0);

// ------ process attributes ------

		this.name_=URelaxer.getAttributePropertyAsString(element0,"name");

	}

	public Object clone(){
		return new PRef(this);
	}

	/**
	 * Creates the ref element in node0's document (or in node0 itself if it is a Document), sets
	 * name on it, and appends it to node0.
	 */
	public void makeElement(Node node0) {
		Document document0;
		if(node0 instanceof Document){
			document0=(Document)node0;
		}else{
			document0=node0.getOwnerDocument();
		}

		Element element0 =
			(Element)document0.createElement("ref");

		URelaxer.setAttributePropertyByString(element0,"name",this.name_);

		node0.appendChild((Node)element0);
	}

	/**
	 * Parses the source and then reads the document's root element as the ref.
	 */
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

	/**
	 * The ref element becomes the root of a new document.
	 */
	public Document makeDocument()
	throws	ParserConfigurationException
	{
		Document output0 = UJAXP.makeDocument();
		makeElement((Node)output0);
		return output0;
	}

// Property:name
	public	final	String	getName()
	{
		return	this.name_;
	}

	public	final	void	setName(String input0)
	{
		this.name_=input0;
	}





	public	String	makeTextDocument()
	{
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return	new String(buffer);
	}

	/**
	 * The name goes through URelaxer.getString and then escapeAttrQuot before it is quoted. An
	 * explicit end tag is always written; for example, name x gives <ref name="x"></ref>.
	 */
	public	void	makeTextElement(StringBuffer buffer)
	{
		buffer.append("<");
buffer.append("ref");
		buffer.append(" ");
buffer.append("name");
		buffer.append("=\"");
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
  buffer.append(node0);
		buffer.append("\"");


		buffer.append(">");

		buffer.append("</");
buffer.append("ref");
		buffer.append(">");
	}

	public	void	makeTextElement(Writer buffer)
	throws IOException
	{
		buffer.write("<");
buffer.write("ref");
		buffer.write(" ");
buffer.write("name");
		buffer.write("=\"");
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
  buffer.write(node0);
		buffer.write("\"");


		buffer.write(">");

		buffer.write("</");
buffer.write("ref");
		buffer.write(">");
	}

	public	void	makeTextElement(PrintWriter buffer)
	{
		buffer.print("<");
buffer.print("ref");
		buffer.print(" ");
buffer.print("name");
		buffer.print("=\"");
String node0 = URelaxer.escapeAttrQuot(URelaxer.getString(getName()));
  buffer.print(node0);
		buffer.print("\"");


		buffer.print(">");

		buffer.print("</");
buffer.print("ref");
		buffer.print(">");
	}

	/**
	 * A ref adds nothing to an enclosing start tag, so all three overloads are empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public	void	makeTextAttribute(Writer buffer)
	throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// Property:name
	public	String	getNameAsString()
	{
		// Passes the stored name through URelaxer.getString, the same step the text writers use.
		String	output0=URelaxer.getString((String)this.getName());
		return	output0;
	}
	public	void	setNameByString(String input0)
	{
		// Stores the string exactly as given.
		String	output0= (String)input0;
this.setName(output0);
	}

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
	 * A leaf node, so the result is always a zero-length array.
	 */
	public IRNode[] rGetRNodes() {
		List	classNodes=new ArrayList();
		IRNode[] output0 = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(output0);
	}


	public	static	boolean isMatch(Element element0) {

		boolean	$match$;

		if (!URelaxer.isTargetElement((Element)element0, "ref")) {
			return false;
		}

		// The stack lets hasAttributeHungry consume the name attribute, so the emptiness check
		// below sees only what is left.
		RStack		rStack = new RStack(element0);

// ------ process attributes ------

// rule of name_
		$match$=false;

// attribute rule
		if (URelaxer.hasAttributeHungry(rStack, "name")) {
			$match$ = true;
		}
		else{
			// A ref element without a name attribute never matches.
			return false;
		}

		if (!rStack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public	static	boolean isMatch(RStack rStack) {
		Element element0;
		element0 = rStack.peekElement();
		if (element0 == null) {
			return false;
		}
		return isMatch(element0);
	}

	/**
	 * Pops the element only when isMatch accepts it.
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
