/*
 * Holds the wsdl input element that appears inside a port type, which carries only a message
 * attribute and no child content, and converts it between DOM, text and object form. Each
 * constructor first runs the no-argument one, which creates the namespace context and sets the
 * message to an empty string, then passes its argument to the matching setup overload. The parsing
 * overloads reduce their input to a Document and then to its root element, and init reads the
 * message attribute from that element. makeElement and the makeTextElement pair write the element
 * back out. The static isMatch methods check an element's shape without building an object.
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
public class WSInputInPortType
  implements Serializable, Cloneable,
             IRNSContainer, IRNode
{

  /**
   * Namespace context tied to this node with the wsdl namespace; it declares namespaces on read
   * and supplies prefixes and mappings on write.
   */
  private RNSContext rNSContext_;

  /**
   * Value of the message attribute; it starts as an empty string, so an instance that was never
   * read still writes message="".
   */
  private String message_;

  private IRNode parentRNode_;

  public WSInputInPortType() {
    // "http://schemas.xmlsoap.org/wsdl/"
    rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
// init simple types
    message_ = "";
  }

  public WSInputInPortType(WSInputInPortType target) {
    this();
    setup(target);
  }

  public WSInputInPortType(RStack rStack) {
    this();
    setup(rStack);
  }

  public WSInputInPortType(Document document) {
    this();
    setup(document);
  }

  public WSInputInPortType(Element element) {
    this();
    setup(element);
  }

  public WSInputInPortType(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(file);
  }

  public WSInputInPortType(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(systemId);
  }

  public WSInputInPortType(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(url);
  }

  public WSInputInPortType(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSInputInPortType(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSInputInPortType(Reader in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public void setup(WSInputInPortType target) {
    // Only the message is copied; sharing the string reference is enough because Java strings are
    // immutable.
    message_ = target.message_;
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack rStack) {
      // Pops the element from the caller's stack, so the parent's parse moves past this input.
      init(rStack.popElement());
  }

  private void init(Element element) {
    RStack rStack = new RStack(element);

    rNSContext_.declareNamespace(element);

    // Replaces the default empty message with the attribute value as URelaxer reads it.
    message_ = URelaxer.getAttributePropertyAsString(element, "message");
  }

  public Object clone() {
    return new WSInputInPortType(this);
  }

  public void makeElement(Node target) {
    Document document_;
    // A Document target creates the element itself and receives it as a child; any other node
    // lends its owner document, and the element is then appended to that node.
    if( target instanceof Document )
      document_ = (Document)target;
    else
     document_ = target.getOwnerDocument();

    Element element = document_.createElementNS("http://schemas.xmlsoap.org/wsdl/", "input");

    rNSContext_.setupNamespace(element);

    // The message is written as an attribute, and the element gets no child content.
    URelaxer.setAttributePropertyByString(element, "message", message_);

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

  public final String getMessage() {
    return message_;
  }

  public final void setMessage(String message) {
    message_ = message;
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

      _sb_.append(" ");
      _sb_.append("message");
      _sb_.append("=\"");
      _sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMessage())));
      _sb_.append("\"");
      // The start tag is closed right after the attribute and followed at once by the end tag,
      // because this element has no content.
      _sb_.append(">");

      // element end tag for input
      _sb_.append("</");
      URelaxer.makeQName(prefix_, "input", _sb_);
      _sb_.append(">");
  }

  /**
   * Streams the same markup as the StringBuffer version to the writer.
   */
  public void makeTextElement(PrintWriter _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <input>
      _sb_.print("<");
      URelaxer.makeQName(prefix_, "input", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      _sb_.print(" ");
      _sb_.print("message");
      _sb_.print("=\"");
      _sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMessage())));
      _sb_.print("\"");
      _sb_.print(">");

      // element end tag for input
      _sb_.print("</");
      URelaxer.makeQName(prefix_, "input", _sb_);
      _sb_.print(">");
  }

  public void makeTextAttribute(StringBuffer _sb_) {
  }

  public void makeTextAttribute(PrintWriter _sb_) {
  }

  public String getMessageAsString() {
     // Uses URelaxer.getString, the same conversion the text writers apply to the attribute value.
     return URelaxer.getString(getMessage());
  }

  public void setMessageByString(String message) {
    // Stores the string unchanged through the plain setter.
    setMessage(message);
  }

  public String toString() {
      // If writing the text throws, the default Object text is returned instead.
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
    // This element has no child nodes, so the array returned is always empty.
    List<IRNode> _vector_ = new ArrayList<IRNode>();
    IRNode[] X_ = new IRNode[_vector_.size()];
    return _vector_.toArray(X_);
  }

  public static boolean isMatch(Element element) {
      if( !URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/", "input") ) return false;
      RStack rStack = new RStack(element);
      boolean $_flag;

      $_flag = false;

      // The message attribute is required, and once it is checked any remaining content rejects
      // the element.
      if( !URelaxer.hasAttributeHungry(rStack, "message") ) return false;
      $_flag = true;

      if( !rStack.isEmptyElement() ) return false;
      return true;
  }

  public static boolean isMatch(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      // Peeks only, leaving the stack as it was whether or not the element matches.
      if( element==null ) return false;
      return isMatch(element);
  }

  public static boolean isMatchHungry(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      if( element==null ) return false;
      if( !isMatch(element) ) return false;
      // Takes the element off the stack only after a full match.
      rStack.popElement();
      return true;
  }

}
