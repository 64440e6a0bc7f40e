/*
 * Holds a wsdl message element with a name attribute and an ordered list of part children, and
 * converts it between DOM, text and object form. Each constructor runs the no-argument one, which
 * creates the namespace context and empties the name, then passes its argument to a setup
 * overload. The parsing overloads reduce their input to a root element, and init reads the name
 * and then builds one WSPart for each matching child. The part list is the shared state behind the
 * accessors, makeElement, both makeTextElement writers and getRNodes, all of which walk it in list
 * order. Adding parts through the addPart and setPart overloads that take WSPart objects also
 * points each part's parent back at this message.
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
 * "http://schemas.xmlsoap.org/wsdl/:message"
 *
 */
@SuppressWarnings("all")
public class WSMessage
  implements Serializable, Cloneable,
             IRNSContainer, IRNode
{

  /**
   * Namespace context bound to this node with the wsdl namespace; it declares namespaces on read
   * and supplies prefixes on write.
   */
  private RNSContext rNSContext_;

  /**
   * Name attribute; it is an empty string until read or set.
   */
  private String name_;

  /**
   * Ordered part children; their insertion order is the order in which they are written out.
   */
  private List<WSPart> part_ = new ArrayList<WSPart>();

  private IRNode parentRNode_;

  public WSMessage() {
    // "http://schemas.xmlsoap.org/wsdl/"
    rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
// init simple types
    name_ = "";
  }

  public WSMessage(WSMessage target) {
    this();
    setup(target);
  }

  public WSMessage(RStack rStack) {
    this();
    setup(rStack);
  }

  public WSMessage(Document document) {
    this();
    setup(document);
  }

  public WSMessage(Element element) {
    this();
    setup(element);
  }

  public WSMessage(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(file);
  }

  public WSMessage(String systemId)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(systemId);
  }

  public WSMessage(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(url);
  }

  public WSMessage(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSMessage(InputSource in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public WSMessage(Reader in)
    throws IOException, SAXException, ParserConfigurationException
  {
    this();
    setup(in);
  }

  public void setup(WSMessage target) {
    name_ = target.name_;

    // Each part is cloned and appended, so the copy shares no part objects with the source; the
    // list starts empty in the copy constructor, so the two counts match.
    int size_ = target.part_.size();
    for( int _$i_=0; _$i_<size_; _$i_++ ) {
      part_.add((WSPart)target.part_.get(_$i_).clone());
    }
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack rStack) {
      // Pops the element off the caller's stack, so the parent's parse moves past it.
      init(rStack.popElement());
  }

  /**
   * The list is cleared first, so a repeated setup replaces the parts instead of adding to them.
   * Parts are taken while consecutive children match; there may be none, as in isMatch.
   */
  private void init(Element element) {
    RStack rStack = new RStack(element);

    rNSContext_.declareNamespace(element);

    name_ = URelaxer.getAttributePropertyAsString(element, "name");

    part_.clear();
    // The loop stops at the first child that is not a part, and nothing after that child is read
    // here.
    while( WSPart.isMatch(rStack) ) {
      addPart(new WSPart(rStack));
    }

  }

  public Object clone() {
    return new WSMessage(this);
  }

  public void makeElement(Node target) {
    Document document_;
    // A Document target creates the element directly; any other node lends its owner document, and
    // the finished element is appended to the target.
    if( target instanceof Document )
      document_ = (Document)target;
    else
     document_ = target.getOwnerDocument();

    Element element = document_.createElementNS("http://schemas.xmlsoap.org/wsdl/", "message");

    rNSContext_.setupNamespace(element);

    URelaxer.setAttributePropertyByString(element, "name", name_);

    int size_ = part_.size();
    // Parts are written as children of the new element, in list order, before it is attached; for
    // example, a list of two parts gives two part children in the same order.
    for( int _$i_=0; _$i_<size_; _$i_++ ) {
      WSPart _value_ = (WSPart)part_.get(_$i_);
      _value_.makeElement(element);
    }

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

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    name_ = name;
  }

  public final WSPart[] getPart() {
    // Fills a new array with the list's current parts, so changing the array leaves the list
    // unchanged.
    WSPart[] _array_ = new WSPart[part_.size()];
    return part_.toArray(_array_);
  }

  public final void setPart(WSPart[] part) {
    // Clears first, so the given array replaces the whole list; addPart already links each part's
    // parent.
    part_.clear();
    for( int _$i_=0; _$i_<part.length; _$i_++ )
      addPart(part[_$i_]);
    for( int _$i_=0; _$i_<part.length; _$i_++ )
      part[_$i_].setParentRNode(this);
  }

  public final void setPart(WSPart part) {
    // Leaves exactly one entry, even when part is null, because addPart also stores null.
    part_.clear();
    addPart(part);
    if( part!=null )
      part.setParentRNode(this);
  }

  public final void addPart(WSPart part) {
    // Null is stored as given; only a non-null part gets its parent set.
    part_.add(part);
    if( part!=null )
      part.setParentRNode(this);
  }

  public final void addPart(WSPart[] part) {
    for( int _$i_=0; _$i_<part.length; _$i_++ )
      addPart(part[_$i_]);
    for( int _$i_=0; _$i_<part.length; _$i_++ )
      part[_$i_].setParentRNode(this);
  }

  public final int getPartCount() {
    return part_.size();
  }

  public final WSPart getPart(int $_$index) {
    // The index must lie between 0 and getPartCount()-1, or the list throws
    // IndexOutOfBoundsException.
    return (WSPart)part_.get($_$index);
  }

  public final void setPart(int $_$index, WSPart part) {
    // Replaces the entry at the index without setting the new part's parent, unlike the
    // addPart(WSPart) path.
    part_.set($_$index, part);
  }

  public final void addPart(int $_$index, WSPart part) {
    // Inserts at the index and shifts later parts along; an index equal to getPartCount() appends,
    // and the parent is not set here.
    part_.add($_$index, part);
  }

  public final void removePart(int $_$index) {
    part_.remove($_$index);
  }

  public final void removePart(WSPart part) {
    // Removes the first entry equal to part, if there is one; the list is unchanged when none
    // matches.
    part_.remove(part);
  }

  public final void clearPart() {
    part_.clear();
  }

  public String makeTextDocument() {
    StringBuffer _sb_ = new StringBuffer();
    makeTextElement(_sb_);
    return new String(_sb_);
  }

  public void makeTextElement(StringBuffer _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <message>
      _sb_.append("<");
      URelaxer.makeQName(prefix_, "message", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      _sb_.append(" ");
      _sb_.append("name");
      _sb_.append("=\"");
      // The name is converted by URelaxer.getString and passed through escapeAttrQuot before it is
      // placed between the double quotes.
      _sb_.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      _sb_.append("\"");
      _sb_.append(">");

      int size_ = part_.size();
      // Each part writes its own markup into the same buffer, between this element's start and end
      // tags.
      for( int _$i_=0; _$i_<size_; _$i_++ ) {
        WSPart _value_ = (WSPart)part_.get(_$i_);
          _value_.makeTextElement(_sb_);
      }

      // element end tag for message
      _sb_.append("</");
      URelaxer.makeQName(prefix_, "message", _sb_);
      _sb_.append(">");
  }

  /**
   * Streams the same markup as the StringBuffer version to the writer.
   */
  public void makeTextElement(PrintWriter _sb_) {
      // http://schemas.xmlsoap.org/wsdl/
      String prefix_ = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
      // element start tag for <message>
      _sb_.print("<");
      URelaxer.makeQName(prefix_, "message", _sb_);
      // element ns mapping
      rNSContext_.makeNSMappings(_sb_);

      _sb_.print(" ");
      _sb_.print("name");
      _sb_.print("=\"");
      _sb_.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      _sb_.print("\"");
      _sb_.print(">");

      int size_ = part_.size();
      for( int _$i_=0; _$i_<size_; _$i_++ ) {
        WSPart _value_ = (WSPart)part_.get(_$i_);
          _value_.makeTextElement(_sb_);
      }

      // element end tag for message
      _sb_.print("</");
      URelaxer.makeQName(prefix_, "message", _sb_);
      _sb_.print(">");
  }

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

  public void setPartByString(String partString_) throws IOException, SAXException, ParserConfigurationException {
      // Builds the part from the string through WSPart's String constructor, which can throw the
      // parse exceptions declared here, and then replaces the list with that part.
      setPart(new WSPart(partString_));
  }

  public void addPartByString(String partString_) throws IOException, SAXException, ParserConfigurationException {
      // Works like setPartByString, but appends the parsed part instead of replacing the list.
      addPart(new WSPart(partString_));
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
    List<IRNode> _vector_ = new ArrayList<IRNode>();
    // The child nodes are exactly the parts, in list order.
    _vector_.addAll(part_);
    IRNode[] X_ = new IRNode[_vector_.size()];
    return _vector_.toArray(X_);
  }

  /**
   * Requires the name attribute, then takes any number of parts, none included. Trailing content
   * of any other kind rejects the element.
   */
  public static boolean isMatch(Element element) {
      if( !URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/", "message") ) return false;
      RStack rStack = new RStack(element);
      boolean $_flag;

      $_flag = false;

      if( !URelaxer.hasAttributeHungry(rStack, "name") ) return false;
      $_flag = true;

      // Each successful hungry match uses up one part, so the loop ends at the first child that is
      // not a part or at the end of the content.
      while( WSPart.isMatchHungry(rStack) ) {
        $_flag = true;
      }

      if( !rStack.isEmptyElement() ) return false;
      return true;
  }

  public static boolean isMatch(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      // Peeks only, so the stack is unchanged whatever the result.
      if( element==null ) return false;
      return isMatch(element);
  }

  public static boolean isMatchHungry(RStack rStack) {
      // element
      Element element = rStack.peekElement();
      if( element==null ) return false;
      if( !isMatch(element) ) return false;
      // Takes the element off the stack only after it fully matches.
      rStack.popElement();
      return true;
  }

}
