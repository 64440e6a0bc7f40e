/*
 * Holds one minLength facet of a grammar: an integer value kept as a BigInteger, an optional fixed
 * string and an optional annotation child, read from a DOM element and written back as a DOM
 * element or as markup text. Each constructor and setup overload ends in init, which converts the
 * value attribute to a BigInteger and looks for the annotation; the file, URL, stream, reader and
 * system ID forms first parse a DOM document with UJAXP. The static isMatch methods test the head
 * of an RStack before construction, and isMatchHungry also pops it. The annotation gets this node
 * as its parent and is the only child that getRNodes returns.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class GCMinLength
  implements java.io.Serializable	, IRNSContainer	,
		  			IRNode	, 
  IGCFacetChoice{

  /**
   * Namespace context for this node, filled by init from the element and used by both writers for
   * the prefix and the mappings.
   */
  private	RNSContext	rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  /**
   * The value attribute read as an arbitrary-precision integer, so the stored length has no fixed
   * bit width.
   */
  private	BigInteger	value_;
  /**
   * Text of the fixed attribute; null means it is not written.
   */
  private	String	fixed_;
  private	GCAnnotation	annotation_;
  /**
   * Enclosing node, set only through setParentRNode and not serialized.
   */
  private	IRNode	parentRNode_;

  public	GCMinLength(	){}

  /**
   * Consumes the stack's top element; confirm it first with isMatch(RStack).
   */
  public	GCMinLength(RStack	rstack	){
    setup(rstack);
  }

  public	GCMinLength(Document	document	){
    setup(document.getDocumentElement());
  }

  public	GCMinLength(Element	element	){
    setup(element);
  }

  public	GCMinLength(File	inputFile			)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputFile);
  }

  public	GCMinLength(String	systemId				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(systemId);
  }

  public	GCMinLength(URL			urlObject				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(urlObject);
  }

  public	GCMinLength(InputStream		istream					)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(istream);
  }

  public	GCMinLength(InputSource	inputSource		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputSource);
  }

  public	GCMinLength(Reader				rdr		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(rdr);
  }

  /**
   * Perform default setup by the XML document.
   */
  public	void setup(Document	document){
    setup(document.getDocumentElement());
  }

  /**
   * Perform default setup by the XML element.
   */
  public	void setup(Element	element){
    init(element);
  }

  /**
   * Perform default setup by the specified XML element.
   */
  public	void setup(RStack	rstack){
    // Pops, so the caller's stack moves past this element before init parses it.
    setup(rstack.popElement());
  }

  private	void init(Element	element){
  // Stack over this element's content, used only for the optional annotation child.
  RStack	rstack=new RStack(element);

    rNSContext_.declareNamespace(element);
    // The attribute text is converted here by URelaxer, so an integer reaches value_ rather than a
    // string.
    value_	=URelaxer.getAttributePropertyAsBigInteger(element,"value");
    fixed_	=URelaxer.getAttributePropertyAsString(element,"fixed");

    // Peek-only check; the GCAnnotation constructor receives the same stack, and setAnnotation
    // sets the back-link.
    if	(GCAnnotation.isMatch(rstack)){
      setAnnotation(new GCAnnotation(rstack));
    }
  }

  public	void makeElement(Node	parent	){
  Document	document	;

    // A Document is its own document and has no owner, so it is used as is; makeDocument relies on
    // this.
    if	(parent	instanceof	Document)
      document=(Document)parent;
    else
      document	=parent.getOwnerDocument();

  Element	element	=document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","minLength");

    rNSContext_.setupNamespace(element);
    // Written back through the BigInteger helper, which mirrors how init read it.
    URelaxer.setAttributePropertyByBigInteger(element,"value",value_);

    if	(fixed_!=null)
      URelaxer.setAttributePropertyByString(element,"fixed",fixed_);

    if	(annotation_!=null)
      annotation_.makeElement(element);

    parent.appendChild(element);
  }

  public	void setup(File	inputFile)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(inputFile.toURL());
  }

  public	void setup(String	systemId)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(UJAXP.getDocument(systemId,3));
  }

  public	void setup(URL	urlObject)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(UJAXP.getDocument(urlObject,3));
  }

  public	void setup(InputStream	istream)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(UJAXP.getDocument(istream,3));
  }

  public	void setup(InputSource	inputSource)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(UJAXP.getDocument(inputSource,3));
  }

  public	void setup(Reader	rdr)throws	java.io.IOException	,SAXException	,ParserConfigurationException{
    setup(UJAXP.getDocument(rdr,3));
  }

  /**
   * Builds an empty document with this facet as its root element.
   */
  public	Document	makeDocument()throws	ParserConfigurationException{
  Document	document	=UJAXP.makeDocument();

    makeElement(document);

    return	document;
  }

  public	final	RNSContext	getRNSContext(	){
    return	rNSContext_;
  }

  public	final	void	setRNSContext(RNSContext	value	){
    rNSContext_=value;
  }

  public	final	BigInteger	getValue(	){
    return	value_;
  }

  public	final	void	setValue(BigInteger	value	){
    value_=value;
  }

  public	final	String	getFixed(	){
    return	fixed_;
  }

  public	final	void	setFixed(String	value	){
    fixed_=value;
  }

  public	final	GCAnnotation	getAnnotation(	){
    return	annotation_;
  }

  public	final	void	setAnnotation(GCAnnotation	value	){
    annotation_=value;

    // Gives the annotation this node as its parent; null only clears the field.
    if	(value!=null)
      value.setParentRNode(this);
  }

  /**
   * Returns the element markup alone, with no XML declaration.
   */
  public	String	makeTextDocument(	){
  StringBuffer	buffer	=new	StringBuffer();

    makeTextElement(buffer);

    return	new	String(buffer);
  }

  /**
   * Prints the prefixed start tag, the mappings, the value, an optional fixed attribute, the
   * annotation and an explicit end tag. With value 10 and nothing else, the attributes read `
   * value="10">` before the closing tag.
   */
  public	void	makeTextElement(StringBuffer	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.append("<");
    URelaxer.makeQName(prefix,"minLength",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("value");
    buffer.append("=");
    buffer.append("\"");
    // A BigInteger prints as digits with an optional minus sign, so no quote escaping is applied,
    // unlike fixed.
    buffer.append(getValue().toString());
    buffer.append("\"");

    if	(fixed_!=null){
      buffer.append(" ");
      buffer.append("fixed");
      buffer.append("=");
      buffer.append("\"");
      buffer.append(URelaxer.escapeAttrQuot(getFixed()));
      buffer.append("\"");
    }

    buffer.append(">");

    if	(annotation_!=null)
      annotation_.makeTextElement(buffer);


    buffer.append("</");
    URelaxer.makeQName(prefix,"minLength",buffer);
    buffer.append(">");
  }

  /**
   * Same markup as the StringBuffer overload, written to the writer; change both together.
   */
  public	void	makeTextElement(PrintWriter	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.print("<");
    URelaxer.makeQName(prefix,"minLength",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(" ");
    buffer.print("value");
    buffer.print("=");
    buffer.print("\"");
    buffer.print(getValue().toString());
    buffer.print("\"");

    if	(fixed_!=null){
      buffer.print(" ");
      buffer.print("fixed");
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(getFixed()));
      buffer.print("\"");
    }

    buffer.print(">");

    if	(annotation_!=null)
      annotation_.makeTextElement(buffer);


    buffer.print("</");
    URelaxer.makeQName(prefix,"minLength",buffer);
    buffer.print(">");
  }

  public	final	IRNode	getParentRNode(	){
    return	parentRNode_;
  }

  public	final	void	setParentRNode(IRNode	parentRNode	){
    parentRNode_=parentRNode;
  }

  /**
   * Returns the annotation alone, or an empty array.
   */
  public	IRNode	[]	getRNodes(	){
  List	classNodes=new	ArrayList();

    if	(annotation_!=null)
      classNodes.add(annotation_);

  IRNode	[]nodes=new	IRNode[classNodes.size()];

    return	(IRNode	[])classNodes.toArray(nodes);
  }


  /**
   * Requires the expected namespace and local name and content of at most one annotation; the
   * value is not parsed here.
   */
  public	static	boolean	isMatch(Element	element	){
    if	(URelaxer2.isTargetElement(element,"http://www.xml.gr.jp/xmlns/relaxCore","minLength")	==false)
      return	false;

  RStack	rstack	=new	RStack(element);

    // skip the optional annotation; nothing else may remain
    GCAnnotation.isMatchHungry(rstack	);

    // Leftover content after the optional annotation rejects the element.
    if	(rstack.isEmptyElement()==false)
      return	false;

    return	true;
  }

  /**
   * Peeks only; the stack stays as it was, and an empty stack yields false.
   */
  public	static	boolean	isMatch(RStack	rstack	){
  Element	element	=rstack.peekElement();

    if	(element	==null)
      return	false;

    return	isMatch(element		);

  }

  /**
   * Pops only on a match, leaving the stack unchanged otherwise.
   */
  public	static	boolean	isMatchHungry(RStack	rstack	){
  Element	element	=rstack.peekElement();

    if	(element	==null)
      return	false;

    if	(isMatch(element	)==true){
      rstack.popElement();
      return	true;
    }

    return	false;
  }

}
