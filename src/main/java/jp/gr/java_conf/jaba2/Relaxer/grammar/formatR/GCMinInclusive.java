/*
 * Holds one minInclusive facet of a grammar: a value string, an optional fixed string and an
 * optional annotation child, read from a DOM element and written back as a DOM element or as
 * markup text. All constructors and setup overloads end in init, which reads the attributes and
 * the annotation; the file, URL, stream, reader and system ID forms first parse a DOM document
 * with UJAXP. Callers test an RStack with the static isMatch methods before constructing, and
 * isMatchHungry also pops the matched element. The annotation is linked back to this node as its
 * parent and is the only entry getRNodes returns.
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

public class GCMinInclusive
  implements java.io.Serializable	, IRNSContainer	,
		  			IRNode	, 
  IGCFacetChoice{

  /**
   * Namespace context for this node; init fills it from the element's declarations, and the text
   * writers take the prefix and the mapping output from it.
   */
  private	RNSContext	rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  /**
   * Text of the value attribute, written by both writers whether or not fixed_ is set.
   */
  private	String	value_;
  /**
   * Text of the fixed attribute; null leaves the attribute out of every output.
   */
  private	String	fixed_;
  private	GCAnnotation	annotation_;
  /**
   * Enclosing node, changed only through setParentRNode and never serialized.
   */
  private	IRNode	parentRNode_;

  public	GCMinInclusive(	){}

  /**
   * Takes the top element off the stack, so check it first with isMatch(RStack).
   */
  public	GCMinInclusive(RStack	rstack	){
    setup(rstack);
  }

  public	GCMinInclusive(Document	document	){
    setup(document.getDocumentElement());
  }

  public	GCMinInclusive(Element	element	){
    setup(element);
  }

  public	GCMinInclusive(File	inputFile			)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputFile);
  }

  public	GCMinInclusive(String	systemId				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(systemId);
  }

  public	GCMinInclusive(URL			urlObject				)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(urlObject);
  }

  public	GCMinInclusive(InputStream		istream					)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(istream);
  }

  public	GCMinInclusive(InputSource	inputSource		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
    setup(inputSource);
  }

  public	GCMinInclusive(Reader				rdr		)throws	java.io.IOException	,SAXException	,ParserConfigurationException	{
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
    // Popping advances the caller's stack past this element before it is parsed.
    setup(rstack.popElement());
  }

  private	void init(Element	element){
  // New stack over this element's content, used only to find the optional annotation.
  RStack	rstack=new RStack(element);

    rNSContext_.declareNamespace(element);
    value_	=URelaxer.getAttributePropertyAsString(element,"value");
    fixed_	=URelaxer.getAttributePropertyAsString(element,"fixed");

    // The check only peeks; the GCAnnotation constructor is handed the same stack, and
    // setAnnotation sets its parent link.
    if	(GCAnnotation.isMatch(rstack)){
      setAnnotation(new GCAnnotation(rstack));
    }
  }

  public	void makeElement(Node	parent	){
  Document	document	;

    // getOwnerDocument gives no document when the parent is itself a Document, so that case is
    // taken directly; makeDocument depends on it.
    if	(parent	instanceof	Document)
      document=(Document)parent;
    else
      document	=parent.getOwnerDocument();

  Element	element	=document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","minInclusive");

    rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element,"value",value_);

    if	(fixed_!=null)
      URelaxer.setAttributePropertyByString(element,"fixed",fixed_);

    // Children are added to the new element before it is appended to parent.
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
   * Builds an empty document whose root becomes this facet.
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

    // Sets the annotation's parent link to this node; null just clears the field and does not
    // reset a previous annotation's link.
    if	(value!=null)
      value.setParentRNode(this);
  }

  /**
   * Produces only the element markup, with no XML declaration.
   */
  public	String	makeTextDocument(	){
  StringBuffer	buffer	=new	StringBuffer();

    makeTextElement(buffer);

    return	new	String(buffer);
  }

  /**
   * Builds the start tag from the namespace prefix, the mappings, the value attribute and an
   * optional fixed attribute, then the annotation and a separate end tag. With value 0, fixed
   * "true" and no annotation, the attributes read ` value="0" fixed="true">` before the closing
   * tag.
   */
  public	void	makeTextElement(StringBuffer	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.append("<");
    URelaxer.makeQName(prefix,"minInclusive",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("value");
    buffer.append("=");
    buffer.append("\"");
    // Values go through escapeAttrQuot because the attribute is quoted with double quotes.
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
    URelaxer.makeQName(prefix,"minInclusive",buffer);
    buffer.append(">");
  }

  /**
   * Same markup as the StringBuffer overload, sent to the writer; keep the two bodies in step.
   */
  public	void	makeTextElement(PrintWriter	buffer	){
  String	prefix	=rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");

    buffer.print("<");
    URelaxer.makeQName(prefix,"minInclusive",buffer);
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
    URelaxer.makeQName(prefix,"minInclusive",buffer);
    buffer.print(">");
  }

  public	final	IRNode	getParentRNode(	){
    return	parentRNode_;
  }

  public	final	void	setParentRNode(IRNode	parentRNode	){
    parentRNode_=parentRNode;
  }

  /**
   * Yields the annotation alone, or an empty array when none is set.
   */
  public	IRNode	[]	getRNodes(	){
  List	classNodes=new	ArrayList();

    if	(annotation_!=null)
      classNodes.add(annotation_);

  IRNode	[]nodes=new	IRNode[classNodes.size()];

    return	(IRNode	[])classNodes.toArray(nodes);
  }


  /**
   * Matches when the namespace and local name fit and the content is at most one annotation;
   * attributes are not checked in this method.
   */
  public	static	boolean	isMatch(Element	element	){
    if	(URelaxer2.isTargetElement(element,"http://www.xml.gr.jp/xmlns/relaxCore","minInclusive")	==false)
      return	false;

  RStack	rstack	=new	RStack(element);

    // skip the optional annotation; nothing else may remain
    GCAnnotation.isMatchHungry(rstack	);

    // Content left after the optional annotation means the element is not a minInclusive facet.
    if	(rstack.isEmptyElement()==false)
      return	false;

    return	true;
  }

  /**
   * Only peeks, so the stack is unchanged; false when the stack has no element.
   */
  public	static	boolean	isMatch(RStack	rstack	){
  Element	element	=rstack.peekElement();

    if	(element	==null)
      return	false;

    return	isMatch(element		);

  }

  /**
   * Pops the element only when it matches; otherwise the stack is untouched.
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
