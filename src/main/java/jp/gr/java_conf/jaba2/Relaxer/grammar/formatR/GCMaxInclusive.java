/*
 * Binds a maxInclusive element in the relaxCore namespace to an object holding its value and fixed
 * text plus an optional annotation child, and serializes it again. All constructors and setup
 * overloads end in init, which reads attributes from one element. File, URI, URL, stream,
 * input-source and reader sources are parsed by UJAXP into a Document whose root element is used.
 * Output goes to DOM through makeElement or to text through two makeTextElement overloads that
 * keep the same attribute order. The static isMatch and isMatchHungry checks test an element
 * before setup(RStack) pops it off a shared stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCMaxInclusive implements java.io.Serializable, IRNSContainer, IRNode, IGCFacetChoice {
  /**
   * Namespace context bound to this node and the relaxCore URI. It is filled from the source
   * element in init and consulted for the prefix and the namespace mappings on output.
   */
  private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  private String value_;
  /**
   * Optional text. null means no fixed attribute is written, whereas value is written
   * unconditionally.
   */
  private String fixed_;
  private GCAnnotation annotation_;
  /**
   * Upward link assigned through setParentRNode by the owning node. Parsing leaves it unset.
   */
  private IRNode parentRNode_;

  public GCMaxInclusive() {
  }

  public GCMaxInclusive(RStack stack) {
    setup(stack);
  }

  public GCMaxInclusive(Document doc) {
    setup(doc.getDocumentElement());
  }

  public GCMaxInclusive(Element element) {
    setup(element);
  }

  public GCMaxInclusive(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public GCMaxInclusive(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public GCMaxInclusive(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public GCMaxInclusive(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public GCMaxInclusive(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public GCMaxInclusive(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Consumes the top element of the caller's stack. The element's name is not verified here, so
   * isMatch(stack) is the test to run beforehand.
   */
  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  private void init(Element element) {
    // The stack wraps this element so that its annotation content can be examined. At most one
    // annotation is read, and no other child content is read here.
    RStack rStack = new RStack(element);
    rNSContext_.declareNamespace(element);
    value_ = URelaxer.getAttributePropertyAsString(element, "value");
    fixed_ = URelaxer.getAttributePropertyAsString(element, "fixed");
    // The GCAnnotation constructor receives the same stack, so it starts at the element just
    // tested. setAnnotation then records this node as the annotation's parent.
    if ( GCAnnotation.isMatch(rStack) ) {
      setAnnotation(new GCAnnotation(rStack));
    }
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document parent serves as its own factory. Otherwise the parent's owner document creates
    // the element, keeping the new node in the same document as its parent.
    if ( parent instanceof Document ) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","maxInclusive");
    rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element, "value", value_);
    if ( this.fixed_ != null ) {
      URelaxer.setAttributePropertyByString(element, "fixed", fixed_);
    }
    if ( annotation_ != null ) {
      annotation_.makeElement(element);
    }
    // The element is attached last, once its attributes and annotation are in place, so the parent
    // never sees a half-built element.
    parent.appendChild(element);
  }

  /**
   * The file goes through its URL, then follows the URL path.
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
   * Creates an empty Document and appends this element as its root.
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

  public final String getValue() {
    return value_;
  }

  public final void setValue(String value) {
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
   * null simply clears the annotation. A non-null annotation is given this node as its parent.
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
   * The prefix is fetched once and used for both the start and end tags so they agree. An explicit
   * end tag is always written; for example, value "5" with no fixed and no annotation gives the
   * start tag with value="5", then ">", then the closing tag right after. Quoted attribute values
   * pass through escapeAttrQuot.
   */
  public void makeTextElement(StringBuffer buf) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    buf.append("<");
    URelaxer.makeQName(prefix, "maxInclusive", buf);
    rNSContext_.makeNSMappings(buf);
    buf.append(" ");
    buf.append("value");
    buf.append("=\"");
    buf.append(URelaxer.escapeAttrQuot(getValue()));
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
    URelaxer.makeQName(prefix, "maxInclusive", buf);
    buf.append(">");
  }

  /**
   * Writes the same markup as the StringBuffer overload to a PrintWriter, so any change has to be
   * mirrored in both.
   */
  public void makeTextElement(java.io.PrintWriter writer) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    writer.print("<");
    URelaxer.makeQName(prefix, "maxInclusive", writer);
    rNSContext_.makeNSMappings(writer);
    writer.print(" ");
    writer.print("value");
    writer.print("=\"");
    writer.print(URelaxer.escapeAttrQuot(getValue()));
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
    URelaxer.makeQName(prefix, "maxInclusive", writer);
    writer.print(">");
  }

  public final IRNode getParentRNode() {
    return parentRNode_;
  }

  public final void setParentRNode(IRNode value) {
    this.parentRNode_ = value;
  }

  /**
   * Lists the child nodes: the annotation alone when it is set, otherwise an empty array.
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
   * Requires a maxInclusive element in the relaxCore namespace. After a private stack consumes an
   * annotation matched by GCAnnotation.isMatchHungry, the element must be reported empty, so any
   * further content rejects it.
   */
  public static boolean isMatch(Element element) {
    if ( ! URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "maxInclusive") ) {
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
   * Gives false when the stack is exhausted and peekElement returns null. It only peeks and leaves
   * the stack untouched.
   */
  public static boolean isMatch(RStack stack) {
    final Element element;
    if ( (element=stack.peekElement()) == null ) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only if it matches, combining the test and the consumption in one step. On a
   * mismatch the stack keeps its position.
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
