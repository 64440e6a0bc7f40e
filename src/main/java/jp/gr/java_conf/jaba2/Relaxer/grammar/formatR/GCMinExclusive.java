/*
 * Holds one minExclusive facet of a grammar: a value string, an optional fixed string and an
 * optional annotation child, read from a DOM element and written back out as a DOM element or as
 * markup text. Every constructor and setup overload ends in init, which reads the attributes and
 * looks for the annotation; the file, URL, stream, reader and system ID forms first build a DOM
 * document through UJAXP. The static isMatch and isMatchHungry methods let a caller test the head
 * of an RStack before constructing, and the hungry form also pops the matched element. The
 * annotation keeps a back-link to this node, and getRNodes exposes it as the only child.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class GCMinExclusive
  implements java.io.Serializable	, IRNSContainer	,
		  			IRNode	, 
  IGCFacetChoice{

  /**
   * Namespace context tied to this node; init records the element's namespace declarations into
   * it, and both text writers use it to choose the prefix and print the mappings.
   */
  private	RNSContext	rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  /**
   * Text of the value attribute; both writers emit it unconditionally, unlike fixed_.
   */
  private	String	value_;
  /**
   * Text of the fixed attribute; null means the attribute is absent, and both writers then leave
   * it out.
   */
  private	String	fixed_;
  private	GCAnnotation	annotation_;
  /**
   * Link to the enclosing node; only setParentRNode changes it, and no writer emits it.
   */
  private	IRNode	parentRNode_;

  public	GCMinExclusive(	){}

  /**
   * Consumes the top element of the stack, so a caller normally checks it with isMatch(RStack)
   * first.
   */
  public	GCMinExclusive(RStack	rstack	){
    setup(rstack);
  }

  public	GCMinExclusive(Document	document	){
    setup(document.getDocumentElement());
  }

  public	GCMinExclusive(Element	element	){
    setup(element);
  }

  public	GCMinExclusive(File	inputFile			)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputFile);
  }

  public	GCMinExclusive(String	systemId				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(systemId);
  }

  public	GCMinExclusive(URL			urlObject				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(urlObject);
  }

  public	GCMinExclusive(InputStream		istream					)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(istream);
  }

  public	GCMinExclusive(InputSource	inputSource		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputSource);
  }

  public	GCMinExclusive(Reader				rdr		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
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
    // Pops rather than peeks, so the shared stack moves past this element before init parses it.
    setup(rstack.popElement());
  }

  private	void init(Element	element){
  // A fresh stack over this element's content, used only to look for the optional annotation
  // child.
  RStack	rstack=new RStack(element);

    rNSContext_.declareNamespace(element);
    value_	=URelaxer.getAttributePropertyAsString(element,"value");
    fixed_	=URelaxer.getAttributePropertyAsString(element,"fixed");

    // isMatch only peeks at the head of the stack; building the annotation from that same stack is
    // left to the GCAnnotation constructor, and setAnnotation then links it back to this node.
    if	(GCAnnotation.isMatch(rstack)){
      setAnnotation(new GCAnnotation(rstack));
    }
  }

  public	void makeElement(Node	parent	){
  Document	document	;

    // A Document has no owner document of its own, so it is used directly; this is how
    // makeDocument makes the facet the root element.
    if	(parent	instanceof	Document)
      document=(Document)parent;
    else
      document	=parent.getOwnerDocument();

  Element	element	=document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","minExclusive");

    rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element,"value",value_);

    if	(fixed_!=null)
      URelaxer.setAttributePropertyByString(element,"fixed",fixed_);

    // The annotation is nested into the new element before that element is attached to parent.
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
   * Creates an empty document and makes this facet its root through makeElement.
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

  public	final	String	getValue(	){
    return	value_;
  }

  public	final	void	setValue(String	value	){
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

    // Points the annotation's parent link at this node; passing null only clears the field and
    // leaves any earlier annotation's link as it was.
    if	(value!=null)
      value.setParentRNode(this);
  }

  /**
   * Returns just the element markup, with no XML declaration in front.
   */
  public	String	makeTextDocument(	){
  StringBuffer	buffer	=new	StringBuffer();

    makeTextElement(buffer);

    return	new	String(buffer);
  }

  /**
   * Writes the start tag with the prefix the context maps to the namespace, then the mappings, the
   * value attribute, an optional fixed attribute, the annotation if any and an explicit end tag.
   * For value 5 with no fixed and no annotation, the text after the qualified name and mappings is
   * ` value="5">` followed by the closing tag.
   */
  public	void	makeTextElement(StringBuffer	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.append("<");
    URelaxer.makeQName(prefix,"minExclusive",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("value");
    buffer.append("=");
    buffer.append("\"");
    // The attribute is delimited by double quotes, so the value is passed through escapeAttrQuot.
    buffer.append(URelaxer.escapeAttrQuot(getValue()));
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
    URelaxer.makeQName(prefix,"minExclusive",buffer);
    buffer.append(">");
  }

  /**
   * Emits the same markup as the StringBuffer overload, printed directly to the writer; the two
   * bodies must be changed together.
   */
  public	void	makeTextElement(PrintWriter	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.print("<");
    URelaxer.makeQName(prefix,"minExclusive",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(" ");
    buffer.print("value");
    buffer.print("=");
    buffer.print("\"");
    buffer.print(URelaxer.escapeAttrQuot(getValue()));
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
    URelaxer.makeQName(prefix,"minExclusive",buffer);
    buffer.print(">");
  }

  public	final	IRNode	getParentRNode(	){
    return	parentRNode_;
  }

  public	final	void	setParentRNode(IRNode	parentRNode	){
    parentRNode_=parentRNode;
  }

  /**
   * Returns the annotation as the sole child, or a zero-length array when there is none.
   */
  public	IRNode	[]	getRNodes(	){
  List	classNodes=new	ArrayList();

    if	(annotation_!=null)
      classNodes.add(annotation_);

  IRNode	[]nodes=new	IRNode[classNodes.size()];

    return	(IRNode	[])classNodes.toArray(nodes);
  }


  /**
   * Accepts the element only if it has the expected namespace and local name and its content is at
   * most one annotation; this method inspects no attribute.
   */
  public	static	boolean	isMatch(Element	element	){
    if	(URelaxer2.isTargetElement(element,"http://www.xml.gr.jp/xmlns/relaxCore","minExclusive")	==false)
      return	false;

  RStack	rstack	=new	RStack(element);

    // skip the optional annotation; nothing else may remain
    GCAnnotation.isMatchHungry(rstack	);

    // Anything other than the one optional annotation still on the stack makes the match fail.
    if	(rstack.isEmptyElement()==false)
      return	false;

    return	true;
  }

  /**
   * Peeks without consuming, so the stack is unchanged whatever the result; an exhausted stack
   * gives false.
   */
  public	static	boolean	isMatch(RStack	rstack	){
  Element	element	=rstack.peekElement();

    if	(element	==null)
      return	false;

    return	isMatch(element		);

  }

  /**
   * Same test as isMatch(RStack), but on success the matched element is popped; on failure the
   * stack is left as it was.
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
