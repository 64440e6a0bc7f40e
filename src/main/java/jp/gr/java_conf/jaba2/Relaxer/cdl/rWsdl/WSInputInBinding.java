/*
 * Holds the wsdl input element that appears inside a binding, whose only content is one soap body
 * child, and converts it between DOM, text and object form. Every constructor first runs the
 * no-argument one to create the namespace context, then hands its argument to the matching setup
 * overload. The parsing overloads turn a file, URL, stream, reader or system id into a Document,
 * the Document gives its root element, and init reads that element. makeElement and makeDocument
 * rebuild DOM nodes, while the makeTextElement pair writes markup directly. The static isMatch
 * methods test whether an element has this shape without building an object, and isMatchHungry
 * also takes it off the stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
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
 * "http://schemas.xmlsoap.org/wsdl/:input"
 *
 */
@SuppressWarnings("all")
public class WSInputInBinding
  implements Serializable, Cloneable,
             IRNSContainer, IRNode
{

  /**
   * Namespace context bound to this node with the wsdl namespace; it declares namespaces when
   * reading and supplies prefixes and mappings when writing.
   */
  private RNSContext rNSContext_;

  /**
   * The single soap body child; it stays null until setup or setSoapBody fills it, and the writers
   * use it without a null check.
   */
  private WSSoapBody soapBody_;

  /**
   * Reference to the enclosing node, set by whoever adds this node as a child.
   */
  private IRNode parentRNode_;

  public WSInputInBinding() {
    // "http://schemas.xmlsoap.org/wsdl/"
    rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
  }

  public WSInputInBinding(WSInputInBinding target) {
    this();
    setup(target);
  }

  public WSInputInBinding(RStack rStack) {
    this();
    setup(rStack);
  }

  public WSInputInBinding(Document document) {
    this();
    setup(document);
  }

  public WSInputInBinding(Element element) {
    this();
    setup(element);
  }

  public WSInputInBinding(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(file);
  }

  public WSInputInBinding(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(systemId);
  }

  public WSInputInBinding(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(url);
  }

  public WSInputInBinding(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSInputInBinding(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSInputInBinding(Reader in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public void setup(WSInputInBinding target) {
    // Deep-copies the source's body through clone, so the source must already hold a non-null
    // body.
    soapBody_ = (WSSoapBody)target.soapBody_.clone();
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack rStack) {
      // Takes the element off the caller's stack, so a parent parsing its children moves past this
      // input.
      init(rStack.popElement());
  }

  private void init(Element element) {
    // A fresh stack over this element's own content; the WSSoapBody constructor reads from it.
    RStack rStack = new RStack(element);

    rNSContext_.declareNamespace(element);

    // Going through the setter links the new body back to this node as its parent.
    setSoapBody(new WSSoapBody(rStack));

  }

  public Object clone() {
    return new WSInputInBinding(this);
  }

  public void makeElement(Node target) {
    Document document_;
    // A Document target is used directly to create the element; any other node supplies its owner
    // document, and the new element is then appended to the target itself.
    if( target instanceof Document )
      document_ = (Document)target;
    else
     document_ = target.getOwnerDocument();

    Element element = document_.createElementNS("http://schemas.xmlsoap.org/wsdl/", "input");

    rNSContext_.setupNamespace(element);

    // The body is written as a child of the new input element before that element is attached to
    // the target.
    soapBody_.makeElement(element);

    target.appendChild(element);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file.toURL());
  }

  public void setup(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document _document_ = UJAXP.getDocument(systemId, 2);
      setup(_document_);
  }

  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document _document_ = UJAXP.getDocument(url, 2);
      setup(_document_);
  }

  public void setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document _document_ = UJAXP.getDocument(in, 2);
      setup(_document_);
  }

  public void setup(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document _document_ = UJAXP.getDocument(in, 2);
      setup(_document_);
  }

  public void setup(Reader in)
    throws IOException, SAXException, ParserConfigurationException
  {
    Document _document_ = UJAXP.getDocument(in, 2);
      setup(_document_);
  }

  public Document makeDocument()
    throws ParserConfigurationException
  {
    Document document_ = UJAXP.makeDocument();
    makeElement(document_);
    return document_;
  }

  public final RNSContext getRNSContext() {
    return rNSContext_;
  }

  public final void setRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final WSSoapBody getSoapBody() {
    return soapBody_;
  }

  public final void setSoapBody(WSSoapBody soapBody) {
    soapBody_ = soapBody;
    if( soapBody!=null )
      soapBody.setParentRNode(this);
  }

  public String makeTextDocument() {
    StringBuffer _sb_ = new StringBuffer();
    makeTextElement(_sb_);
    return new String(_sb_);
  }

  public void makeTextElement(StringBuffer _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <input>
      _sb_.append("<");
      URelaxer.makeQName(prefix_, "input", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      // Namespace mappings go inside the start tag, before it is closed, so they are in force for
      // the body written next.
      _sb_.append(">");

      soapBody_.makeTextElement(_sb_);

      // element end tag for input
      _sb_.append("</");
      URelaxer.makeQName(prefix_, "input", _sb_);
      _sb_.append(">");
  }

  /**
   * Writes the same markup as the StringBuffer version, but streams it to the writer instead of
   * buffering it.
   */
  public void makeTextElement(PrintWriter _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <input>
      _sb_.print("<");
      URelaxer.makeQName(prefix_, "input", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      _sb_.print(">");

      soapBody_.makeTextElement(_sb_);

      // element end tag for input
      _sb_.print("</");
      URelaxer.makeQName(prefix_, "input", _sb_);
      _sb_.print(">");
  }

  public void makeTextAttribute(StringBuffer _sb_) {
  }

  public void makeTextAttribute(PrintWriter _sb_) {
  }

  public String toString() {
      // Any exception while writing, for example from a null body, falls back to the default
      // Object text.
      try {
          return makeTextDocument();
      }
      catch(Exception e) {}
      return super.toString();
  }

  public final IRNode getParentRNode() {
    return parentRNode_;
  }

  public final void setParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  public IRNode[] getRNodes() {
    // No children are gathered here, so the returned array is always empty.
    List<IRNode> _vector_ = new ArrayList<IRNode>();
    IRNode[] X_ = new IRNode[_vector_.size()];
    return _vector_.toArray(X_);
  }

  public static boolean isMatch(Element element) {
      // The element must be a wsdl input, must hold one soap body read from a stack over its
      // children, and must have nothing left after it.
      if( !URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/", "input") ) return false;
      RStack rStack = new RStack(element);
      boolean $_flag;

      $_flag = false;

      if( !WSSoapBody.isMatchHungry(rStack) ) return false;
      $_flag = true;

      if( !rStack.isEmptyElement() ) return false;
      return true;
  }

  public static boolean isMatch(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      // Peeks without popping, so the stack is unchanged whether or not the element matches.
      if( element==null ) return false;
      return isMatch(element);
  }

  public static boolean isMatchHungry(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      if( element==null ) return false;
      if( !isMatch(element) ) return false;
      // Pops only after a full match, so on failure the caller can try another type on the same
      // element.
      rStack.popElement();
      return true;
  }

}
