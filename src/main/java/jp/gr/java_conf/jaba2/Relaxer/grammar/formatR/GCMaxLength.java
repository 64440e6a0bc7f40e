/*
 * Binds a maxLength element in the relaxCore namespace to an object holding a BigInteger value, a
 * fixed text and an optional annotation child, and writes it back out. Each constructor and setup
 * overload ends in init, which reads one element. Other input sources are parsed by UJAXP into a
 * Document whose root element is taken. makeElement builds DOM, and the two makeTextElement
 * overloads emit matching text with the same attribute order. The static isMatch and isMatchHungry
 * checks let a caller test the top of an RStack before setup(RStack) pops it.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCMaxLength implements java.io.Serializable, IRNSContainer, IRNode, IGCFacetChoice {
  /**
   * Namespace context tied to this node and the relaxCore URI. init loads it from the source
   * element, and output asks it for the prefix and the mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  /**
   * The value attribute is parsed into a BigInteger, so it can hold a length of any size, and it
   * is written back with setAttributePropertyByBigInteger.
   */
  private java.math.BigInteger value_;
  /**
   * Kept as text. When it is null, both output paths omit the fixed attribute.
   */
  private String fixed_;
  private GCAnnotation annotation_;
  /**
   * Upward link set through setParentRNode by the owner. It is not set while parsing.
   */
  private IRNode parentRNode_;

  public GCMaxLength() {
  }

  public GCMaxLength(RStack stack) {
    setup(stack);
  }

  public GCMaxLength(Document doc) {
    setup(doc.getDocumentElement());
  }

  public GCMaxLength(Element element) {
    setup(element);
  }

  public GCMaxLength(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public GCMaxLength(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public GCMaxLength(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public GCMaxLength(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public GCMaxLength(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public GCMaxLength(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the top element of the caller's stack and advances it. No name check happens here, so
   * isMatch(stack) is the way to test the element first.
   */
  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  private void init(Element element) {
    // The stack is built over this element to look for its annotation content. Only one annotation
    // is read here.
    RStack rStack = new RStack(element);
    rNSContext_.declareNamespace(element);
    value_ = URelaxer.getAttributePropertyAsBigInteger(element, "value");
    fixed_ = URelaxer.getAttributePropertyAsString(element, "fixed");
    // The tested stack goes straight to the GCAnnotation constructor, and setAnnotation then links
    // the annotation back to this node.
    if ( GCAnnotation.isMatch(rStack) ) {
      setAnnotation(new GCAnnotation(rStack));
    }
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document parent creates the element itself; any other parent lends its owner document, so
    // the element belongs to the same document it joins.
    if ( parent instanceof Document ) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","maxLength");
    rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByBigInteger(element, "value", value_);
    if ( this.fixed_ != null ) {
      URelaxer.setAttributePropertyByString(element, "fixed", fixed_);
    }
    if ( annotation_ != null ) {
      annotation_.makeElement(element);
    }
    // The element is appended after its attributes and annotation are set, so the parent gets a
    // complete element.
    parent.appendChild(element);
  }

  /**
   * The file is converted to a URL and parsed through the URL overload.
   */
  public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup( UJAXP.getDocument(uri,3) );
  }

  public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup( UJAXP.getDocument(url,3) );
  }

  public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup( UJAXP.getDocument(in,3) );
  }

  public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup( UJAXP.getDocument(is,3) );
  }

  public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup( UJAXP.getDocument(reader,3) );
  }

  /**
   * Creates an empty Document with this element as its root.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext getRNSContext() {
    return rNSContext_;
  }

  public final void setRNSContext(RNSContext value) {
    this.rNSContext_ = value;
  }

  public final java.math.BigInteger getValue() {
    return value_;
  }

  public final void setValue(java.math.BigInteger value) {
    this.value_ = value;
  }

  public final String getFixed() {
    return fixed_;
  }

  public final void setFixed(String value) {
    this.fixed_ = value;
  }

  public final GCAnnotation getAnnotation() {
    return annotation_;
  }

  /**
   * null clears the field only. A non-null annotation receives this node as its parent.
   */
  public final void setAnnotation(GCAnnotation value) {
    this.annotation_ = value;
    if ( value == null ) return;
    value.setParentRNode(this);
  }

  public String makeTextDocument() {
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * The prefix is looked up once so the start and end tags match. value_ is printed with
   * BigInteger.toString, which yields only digits and an optional minus sign, so it needs no
   * escaping; it must be non-null, or toString throws a NullPointerException. For example, value
   * 255 with no fixed and no annotation gives the start tag with value="255", then ">", then the
   * closing tag straight after.
   */
  public void makeTextElement(StringBuffer buf) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    buf.append("<");
    URelaxer.makeQName(prefix, "maxLength", buf);
    rNSContext_.makeNSMappings(buf);
    buf.append(" ");
    buf.append("value");
    buf.append("=\"");
    buf.append(getValue().toString());
    buf.append("\"");
    if ( fixed_ != null ) {
      buf.append(" ");
      buf.append("fixed");
      buf.append("=\"");
      buf.append(URelaxer.escapeAttrQuot(getFixed()));
      buf.append("\"");
    }
    buf.append(">");
    if ( annotation_ != null ) {
      annotation_.makeTextElement(buf);
    }
    buf.append("</");
    URelaxer.makeQName(prefix, "maxLength", buf);
    buf.append(">");
  }

  /**
   * Writes the same markup as the StringBuffer overload to the writer and has the same non-null
   * requirement on value_.
   */
  public void makeTextElement(java.io.PrintWriter writer) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    writer.print("<");
    URelaxer.makeQName(prefix, "maxLength", writer);
    rNSContext_.makeNSMappings(writer);
    writer.print(" ");
    writer.print("value");
    writer.print("=\"");
    writer.print(getValue().toString());
    writer.print("\"");
    if ( fixed_ != null ) {
      writer.print(" ");
      writer.print("fixed");
      writer.print("=\"");
      writer.print(URelaxer.escapeAttrQuot(getFixed()));
      writer.print("\"");
    }
    writer.print(">");
    if ( annotation_ != null ) {
      annotation_.makeTextElement(writer);
    }
    writer.print("</");
    URelaxer.makeQName(prefix, "maxLength", writer);
    writer.print(">");
  }

  public final IRNode getParentRNode() {
    return parentRNode_;
  }

  public final void setParentRNode(IRNode value) {
    this.parentRNode_ = value;
  }

  /**
   * Returns the annotation in a one-element array when it is set, and an empty array otherwise.
   */
  public IRNode[] getRNodes() {
    List list = new ArrayList();
    if ( annotation_ != null ) {
      list.add(annotation_);
    }
    IRNode[] result = new IRNode[list.size()];
    return (IRNode[])list.toArray(result);
  }

  /**
   * Matches only maxLength in the relaxCore namespace. A private stack first consumes an
   * annotation matched by GCAnnotation.isMatchHungry, and the element must then be reported empty,
   * so any other content fails the match.
   */
  public static boolean isMatch(Element element) {
    if ( ! URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "maxLength") ) {
      return false;
    }

    RStack rStack = new RStack(element);
    if (GCAnnotation.isMatchHungry(rStack)) {
    }

    if ( ! rStack.isEmptyElement() ) {
      return false;
    }

    return true;
  }

  /**
   * Returns false when the stack is exhausted, since peekElement then gives null. It never pops.
   */
  public static boolean isMatch(RStack stack) {
    final Element element;
    if ( (element=stack.peekElement()) == null ) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only on a match, so testing and consuming take one call. Otherwise the stack
   * is left as it was.
   */
  public static boolean isMatchHungry(RStack stack) {
    final Element element;
    if ( (element=stack.peekElement()) == null ) {
      return false;
    }
    if ( isMatch(element) ) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }

}
