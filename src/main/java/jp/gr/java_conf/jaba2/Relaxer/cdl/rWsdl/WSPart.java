/*
 * Binds a WSDL "part" element to a Java object and writes it back, using namespaces. A part holds
 * the attributes name, element and type. Each instance owns an RNSContext for the WSDL namespace,
 * created in the no-argument constructor. Every other constructor runs that constructor first and
 * then a setup overload. Parsing runs from File, URI, URL, stream or reader into a Document, then
 * its root element, then init, which passes the element to the context and copies the three
 * attributes. Output asks the context for the prefix and namespace declarations, as a namespaced
 * DOM element or as text. The static isMatch checks the namespace, the name attribute and the
 * absence of leftovers.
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
 * "http://schemas.xmlsoap.org/wsdl/:part"
 *
 */
@SuppressWarnings("all")
public class WSPart
  implements Serializable, Cloneable,
             IRNSContainer, IRNode
{

  /**
   * Namespace context for this part, owned by this object; makeElement and both text writers read
   * their prefix and mappings from it.
   */
  private RNSContext rNSContext_;

  private String name_;

  private String element_; // optional

  private String type_; // optional

  /**
   * Link to the enclosing node; RNSContext.getParentContext follows it to reach the parent's
   * namespace context, and it stays null until setParentRNode is called.
   */
  private IRNode parentRNode_;

  /**
   * name_ starts as "" rather than null, so text output always has a name attribute; element and
   * type are optional and start as null, which leaves them out.
   */
  public WSPart() {
    // "http://schemas.xmlsoap.org/wsdl/"
    rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
// init simple types
    name_ = "";
  }

  public WSPart(WSPart target) {
    // this() must run first so that rNSContext_ exists before init calls declareNamespace on it;
    // without it that call would throw NullPointerException.
    this();
    setup(target);
  }

  public WSPart(RStack rStack) {
    this();
    setup(rStack);
  }

  public WSPart(Document document) {
    this();
    setup(document);
  }

  public WSPart(Element element) {
    this();
    setup(element);
  }

  public WSPart(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(file);
  }

  public WSPart(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(systemId);
  }

  public WSPart(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(url);
  }

  public WSPart(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSPart(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSPart(Reader in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public void setup(WSPart target) {
    // Copies only the three attribute strings. A copy made by the copy constructor keeps its own
    // fresh context, and its parent link stays null.
    name_ = target.name_;
    element_ = target.element_;
    type_ = target.type_;
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack rStack) {
      // Pops the part element from the caller's cursor and reads it.
      init(rStack.popElement());
  }

  /**
   * Only the attributes are read here; an absent element or type reads as null. Child elements are
   * ignored.
   */
  private void init(Element element) {
    RStack rStack = new RStack(element);

    // The parsed element is handed to this part's namespace context before the attributes are
    // read.
    rNSContext_.declareNamespace(element);

    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    element_ = URelaxer.getAttributePropertyAsString(element, "element");
    type_ = URelaxer.getAttributePropertyAsString(element, "type");
  }

  public Object clone() {
    // The clone shares the immutable attribute strings but gets its own namespace context and no
    // parent link.
    return new WSPart(this);
  }

  /**
   * The target may be a Document or a node within one. The attributes are set before the element
   * is appended; a null element or type is left out.
   */
  public void makeElement(Node target) {
    Document document_;
    if( target instanceof Document )
      document_ = (Document)target;
    else
     document_ = target.getOwnerDocument();

    // Created with the WSDL namespace URI; the context then sets up namespace information on the
    // element.
    Element element = document_.createElementNS("http://schemas.xmlsoap.org/wsdl/", "part");

    rNSContext_.setupNamespace(element);

    URelaxer.setAttributePropertyByString(element, "name", name_);
    URelaxer.setAttributePropertyByString(element, "element", element_);
    URelaxer.setAttributePropertyByString(element, "type", type_);

    // The element is attached only after its attributes are set.
    target.appendChild(element);
  }

  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    // A File is turned into a URL and then follows the URL path.
    setup(file.toURL());
  }

  public void setup(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    // Each parsing overload hands the whole parsed document to setup(Document), which reads only
    // its root element.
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
    // Builds a new empty Document and makes this part its root element.
    Document document_ = UJAXP.makeDocument();
    makeElement(document_);
    return document_;
  }

  public final RNSContext getRNSContext() {
    return rNSContext_;
  }

  public final void setRNSContext(RNSContext rNSContext) {
    // Replacing the context changes the prefix and mappings used by any later output.
    rNSContext_ = rNSContext;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    name_ = name;
  }

  public final String getElement() {
    return element_;
  }

  public final void setElement(String element) {
    element_ = element;
  }

  public final String getType() {
    return type_;
  }

  public final void setType(String type) {
    type_ = type;
  }

  public String makeTextDocument() {
    // Builds the markup in memory through the StringBuffer writer.
    StringBuffer _sb_ = new StringBuffer();
    makeTextElement(_sb_);
    return new String(_sb_);
  }

  /**
   * The values are escaped for double quotes because they are written inside "...". The element is
   * always written with a start and end tag, never self-closing.
   */
  public void makeTextElement(StringBuffer _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <part>
      _sb_.append("<");
      // The prefix is looked up from the context at every call, so changes to the context show in
      // the next output.
      URelaxer.makeQName(prefix_, "part", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      // The attributes come after the namespace mappings and before '>'. Moving them past the '>'
      // would turn them into text content.
      _sb_.append(" ");
      _sb_.append("name");
      _sb_.append("=\"");
      _sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      _sb_.append("\"");
      if( element_!=null ) {
        _sb_.append(" ");
        _sb_.append("element");
        _sb_.append("=\"");
        _sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getElement())));
        _sb_.append("\"");
      }
      if( type_!=null ) {
        _sb_.append(" ");
        _sb_.append("type");
        _sb_.append("=\"");
        _sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
        _sb_.append("\"");
      }
      // Nothing is written between the tags because a part keeps no child content.
      _sb_.append(">");

      // element end tag for part
      _sb_.append("</");
      // The end tag uses the same prefix as the start tag, so the two names match.
      URelaxer.makeQName(prefix_, "part", _sb_);
      _sb_.append(">");
  }

  /**
   * Same output as the StringBuffer form; PrintWriter reports failures through its error flag, not
   * by throwing.
   */
  public void makeTextElement(PrintWriter _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <part>
      _sb_.print("<");
      URelaxer.makeQName(prefix_, "part", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      _sb_.print(" ");
      _sb_.print("name");
      _sb_.print("=\"");
      _sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      _sb_.print("\"");
      if( element_!=null ) {
        _sb_.print(" ");
        _sb_.print("element");
        _sb_.print("=\"");
        _sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getElement())));
        _sb_.print("\"");
      }
      if( type_!=null ) {
        _sb_.print(" ");
        _sb_.print("type");
        _sb_.print("=\"");
        _sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
        _sb_.print("\"");
      }
      _sb_.print(">");

      // element end tag for part
      _sb_.print("</");
      URelaxer.makeQName(prefix_, "part", _sb_);
      _sb_.print(">");
  }

  /**
   * Both makeTextAttribute forms write nothing; the attributes are emitted inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer _sb_) {
  }

  public void makeTextAttribute(PrintWriter _sb_) {
  }

  public String getNameAsString() {
     return URelaxer.getString(getName());
  }

  public void setNameByString(String name) {
    setName(name);
  }

  public String getElementAsString() {
     return URelaxer.getString(getElement());
  }

  public void setElementByString(String element) {
    setElement(element);
  }

  public String getTypeAsString() {
     return URelaxer.getString(getType());
  }

  public void setTypeByString(String type) {
    setType(type);
  }

  /**
   * Any exception while building the text falls back to Object's class-and-hash form.
   */
  public String toString() {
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

  /**
   * Nothing is ever added to the list, so this returns a zero-length array.
   */
  public IRNode[] getRNodes() {
    List<IRNode> _vector_ = new ArrayList<IRNode>();
    IRNode[] X_ = new IRNode[_vector_.size()];
    return _vector_.toArray(X_);
  }

  /**
   * Requires the name attribute and no child element; element and type may be there or not.
   */
  public static boolean isMatch(Element element) {
      // Both the WSDL namespace URI and the local name "part" must match; the prefix does not
      // matter.
      if( !URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/", "part") ) return false;
      RStack rStack = new RStack(element);
      boolean $_flag;

      $_flag = false;

      // A part without a name attribute fails at once.
      if( !URelaxer.hasAttributeHungry(rStack, "name") ) return false;
      $_flag = true;

      // After the name check the cursor must report nothing left, so any child element makes the
      // part fail.
      if( !rStack.isEmptyElement() ) return false;
      return true;
  }

  public static boolean isMatch(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      // Peeks only, leaving the cursor where it was.
      if( element==null ) return false;
      return isMatch(element);
  }

  public static boolean isMatchHungry(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      if( element==null ) return false;
      if( !isMatch(element) ) return false;
      // Pops only after a full match, so a failed test leaves the cursor for another alternative.
      rStack.popElement();
      return true;
  }

}
