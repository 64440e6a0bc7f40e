/*
 * Binds a maxInclusive element in the relaxCore namespace to an object holding its value and fixed
 * attributes and an optional annotation child, and writes it back out. Every constructor and setup
 * overload ends in init, which reads from a single element. File, URI, URL, stream, input-source
 * and reader inputs are first parsed into a Document by UJAXP, and that Document's root element is
 * used. makeElement writes the data to DOM, and the two makeTextElement overloads write it as text
 * with the same tag and attribute order. The static isMatch and isMatchHungry checks let a caller
 * test an element before setup(RStack) pops it.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCMaxExclusive implements java.io.Serializable, IRNSContainer, IRNode, IGCFacetChoice {
  /**
   * Namespace context tied to this node and the relaxCore URI. init records the source element's
   * declarations in it, and both output paths ask it for the prefix and the mappings to write.
   */
  private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
  private String value_;
  /**
   * Kept as text. When it is null the attribute is left out of both the DOM and the text output,
   * while value is always written.
   */
  private String fixed_;
  private GCAnnotation annotation_;
  /**
   * Back-link set through setParentRNode by whoever adopts this node. init never sets it.
   */
  private IRNode parentRNode_;

  public GCMaxExclusive() {
  }

  public GCMaxExclusive(RStack stack) {
    setup(stack);
  }

  public GCMaxExclusive(Document doc) {
    setup(doc.getDocumentElement());
  }

  public GCMaxExclusive(Element element) {
    setup(element);
  }

  public GCMaxExclusive(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public GCMaxExclusive(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public GCMaxExclusive(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public GCMaxExclusive(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public GCMaxExclusive(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public GCMaxExclusive(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the top element off the caller's stack, so the stack moves past this node. Nothing here
   * checks the element's name; isMatch(stack) is the way to test it first.
   */
  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  private void init(Element element) {
    // The stack is built over the element itself so that its annotation content can be looked for.
    // Only one annotation is read, and init reads no other child content.
    RStack rStack = new RStack(element);
    rNSContext_.declareNamespace(element);
    value_ = URelaxer.getAttributePropertyAsString(element, "value");
    fixed_ = URelaxer.getAttributePropertyAsString(element, "fixed");
    // The same stack is handed to the GCAnnotation constructor, so it starts from the element that
    // was just tested. setAnnotation also links the annotation back to this node.
    if ( GCAnnotation.isMatch(rStack) ) {
      setAnnotation(new GCAnnotation(rStack));
    }
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document parent is its own factory. Any other node supplies its owner document, so the new
    // element is created in the same document it is appended to.
    if ( parent instanceof Document ) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore","maxExclusive");
    rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element, "value", value_);
    if ( this.fixed_ != null ) {
      URelaxer.setAttributePropertyByString(element, "fixed", fixed_);
    }
    if ( annotation_ != null ) {
      annotation_.makeElement(element);
    }
    // The element is appended only after its attributes and annotation child are attached, so the
    // parent receives a finished subtree.
    parent.appendChild(element);
  }

  /**
   * The file is turned into a URL and then parsed like any other URL source.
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
   * Builds a fresh empty Document and makes this element its root.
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
   * Passing null only clears the field. A non-null annotation gets this node as its parent, so the
   * tree can be walked upward.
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
   * Looks the prefix up once and reuses it for the closing tag, so the start and end names match.
   * An explicit end tag is always written: with value "10", no fixed and no annotation, the output
   * is the start tag with value="10", then ">", then the closing tag straight after. Attribute
   * values go through escapeAttrQuot because they sit inside double quotes.
   */
  public void makeTextElement(StringBuffer buf) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    buf.append("<");
    URelaxer.makeQName(prefix, "maxExclusive", buf);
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
    URelaxer.makeQName(prefix, "maxExclusive", buf);
    buf.append(">");
  }

  /**
   * Prints the same output as the StringBuffer overload to the writer, so the two must be changed
   * together.
   */
  public void makeTextElement(java.io.PrintWriter writer) {
    String prefix = "";
    prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
    writer.print("<");
    URelaxer.makeQName(prefix, "maxExclusive", writer);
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
    URelaxer.makeQName(prefix, "maxExclusive", writer);
    writer.print(">");
  }

  public final IRNode getParentRNode() {
    return parentRNode_;
  }

  public final void setParentRNode(IRNode value) {
    this.parentRNode_ = value;
  }

  /**
   * Returns the children for tree walking: a one-element array holding the annotation, or an empty
   * array when there is none.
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
   * Accepts only a maxInclusive element in the relaxCore namespace. An annotation matched by
   * GCAnnotation.isMatchHungry is consumed from a private stack first, and the element must then
   * be reported empty, so any other content makes the match fail.
   */
  public static boolean isMatch(Element element) {
    if ( ! URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "maxExclusive") ) {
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
   * Returns false on an exhausted stack, where peekElement gives null, and never changes the
   * stack.
   */
  public static boolean isMatch(RStack stack) {
    final Element element;
    if ( (element=stack.peekElement()) == null ) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Works like isMatch(stack) but pops the element when it matches, so a caller can test and
   * consume in one step. When there is no match the stack is left as it was.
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
