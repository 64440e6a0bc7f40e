package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
* This class stores the XML contents.
*
*/
public class CDLVerifyExpression implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExprHedgeChoice, ICDLConstraintExpressionsChoice {
  /** Namespace context. */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");

  /** Text of expression */
  private String expression_;

  /** XML Element used to gernate this object. */
  private Element xmlElement;

  /** TREX parent node */
  private IRNode parentRNode_;

  /** TREX context */
  private RContext rContext_;

  /** empty constructor */
  public CDLVerifyExpression() {
    // A new object starts with an empty expression instead of null, so makeElement and
    // makeTextElement still write expression="" until it is set to null.
    this.expression_ = "";
  }

  /** copy constructor */
  public CDLVerifyExpression(CDLVerifyExpression source) {
    // Only the expression is copied. The copy keeps its own new namespace context and has no
    // source element, parent or context.
    setup(source);
  }

  /** Create a element , 'verify' */
  public CDLVerifyExpression(RStack rStack) {
    setup(rStack);
  }

  /** Create a element , 'verify' */
  public CDLVerifyExpression(Document document) {
    setup(document.getDocumentElement());
  }

  /** Create a element , 'verify' */
  public CDLVerifyExpression(Element element) {
    setup(element);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyExpression(File in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyExpression(String in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyExpression(java.net.URL in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyExpression(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyExpression(org.xml.sax.InputSource in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML(but a part of XML) file; <verify> */
  public CDLVerifyExpression(Reader in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Copy the contents of another object. */
  public void setup(CDLVerifyExpression source) {
    setExpression(source.getExpression());
  }

  /** Create a element from the XML file; <verify> */
  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  /** Create a element from the XML file; <verify> */
  public void setup(Element element) {
    init(element);
  }

  /** Create a element from the XML file; <verify> */
  public void setup(RStack rStack) {
    // This consumes the top element of the caller's stack, so the caller's next match starts after
    // this element.
    init(rStack.popElement());
  }

  /** Create a element from the XML file; <verify> */
  private void init(Element element) {
    // A element node will be one.

    this.xmlElement = element;

    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

    RStack rStack = null;

    // Element 'verify' cannot have any child element.

    rStack = new RStack(element);

    // Namespace declaration
    rNSContext_.declareNamespace(element);
    // An attribute 'expression' will be one. It is not required.

    this.expression_ = URelaxer.getAttributePropertyAsString(element, "expression");
  }

  /** Clone method */
  public Object clone() {
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    // The clone is built by the factory from this object, not by Object.clone, so it holds what
    // the factory's copy carries.
    return factory.createCDLVerifyExpression(this);
  }

  /** Generate XML element from this object. */
  public void makeElement(Node parent) {
    Document owner = null;
    // A Document has no owner document, so when the parent is itself a Document it is used to
    // create the element.
    if(parent instanceof Document) {
      owner = (Document)parent;
    } else {
      owner = parent.getOwnerDocument();
    }

    // Generate a element node.

    Element element = owner.createElementNS("http://www.relaxer.org/xmlns/cdl", "verify");
    // Namespace declaration
    rNSContext_.setupNamespace(element);
    // The attribute is left out only for null. An empty string is still written as expression="".
    if(this.expression_ != null) {
      // Generate a attribute 'expression'.
      URelaxer.setAttributePropertyByString(element, "expression", this.expression_);
    }

    // When the parent is a Document, this becomes its document element, so the Document must not
    // already have one.
    parent.appendChild(element);
  }

  /** Generate object from this XML file. */
  public void setup(File in) throws IOException, SAXException, ParserConfigurationException {
    // The File is turned into a URL so it is parsed the same way as a URL.
    setup(in.toURL());
  }

  /** Generate object from this XML file. */
  public void setup(String in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /** Generate object from this XML file. */
  public void setup(java.net.URL in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /** Generate object from this XML file. */
  public void setup(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /** Generate object from this XML file. */
  public void setup(org.xml.sax.InputSource in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /** Generate object from this XML file. */
  public void setup(Reader in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /** Generate XML document from this object. */
  public Document makeDocument() throws ParserConfigurationException {
    Document result = UJAXP.makeDocument();

    // The new document's only content is this element, as its root.
    makeElement(result);

    return result;
  }

  /** return namespace context. */
  public final RNSContext rGetRNSContext() {
    return this.rNSContext_;
  }

  /** set namespace context. */
  public final void rSetRNSContext(RNSContext rnsContext) {
    this.rNSContext_ = rnsContext;
  }

  /** Get 'expression' attribute */
  public final String getExpression() { return this.expression_; }
  /** Set 'expression' attribute */
  public final void setExpression(String expression) {
    this.expression_ = expression;
  }

  /** Return a XML source. */
  public Element rGetElement() {
    return this.xmlElement;
  }

  /** Make text XML document from this object. */
  public String makeTextDocument() {
    StringBuffer text = new StringBuffer();

    makeTextElement(text);

    // The text starts at the element itself, with nothing written before it.
    return new String(text);
  }

  /** Make text XML element from this object. */
  public void makeTextElement(StringBuffer text) {
    String u_prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    text.append("<");
    URelaxer.makeQName(u_prefix, "verify", text);

    // Namespace declaration
    rNSContext_.makeNSMappings(text);

    // This must match makeElement: the attribute is written only when not null.
    if(this.expression_ != null) {
      text.append(" ");
      text.append("expression");
      text.append("=\"");
      text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
      text.append("\"");
    }
    // The element is always written as a start and end tag pair, never in the self-closing form.
    text.append(">");
    // This is an empty tag.
    text.append("</");
    URelaxer.makeQName(u_prefix, "verify", text);
    text.append(">");
  }

  /** Make text XML element from this object. */
  public void makeTextElement(Writer text) throws IOException {
    // This Writer version must stay in step with the StringBuffer and PrintWriter versions.
    String u_prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    text.write("<");
    URelaxer.makeQName(u_prefix, "verify", text);

    // Namespace declaration
    rNSContext_.makeNSMappings(text);

    if(this.expression_ != null) {
      text.write(" ");
      text.write("expression");
      text.write("=\"");
      text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
      text.write("\"");
    }
    text.write(">");
    // This is an empty tag.
    text.write("</");
    URelaxer.makeQName(u_prefix, "verify", text);
    text.write(">");
  }

  /** Make text XML element from this object. */
  public void makeTextElement(PrintWriter text) {
    String u_prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    text.print("<");
    URelaxer.makeQName(u_prefix, "verify", text);

    // Namespace declaration
    rNSContext_.makeNSMappings(text);

    if(this.expression_ != null) {
      text.print(" ");
      text.print("expression");
      text.print("=\"");
      text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getExpression())));
      text.print("\"");
    }
    text.print(">");
    // This is an empty tag.
    text.print("</");
    URelaxer.makeQName(u_prefix, "verify", text);
    text.print(">");
  }

  /** Make text XML attribute from this object. */
  public void makeTextAttribute(StringBuffer text) {
  }

  /** Make text XML attribute from this object. */
  public void makeTextAttribute(Writer text) throws IOException {
  }

  /** Make text XML attribute from this object. */
  public void makeTextAttribute(PrintWriter text) {
  }

  /** Return a 'expression' attribute as String type. */
  public String getExpressionAsString() {
    return URelaxer.getString(getExpression());
  }

  /** Set a 'expression' attribute as String type. */
  public void setExpressionByString(String expression) {
    setExpression(expression);
  }

  /** Assign this object to a String object. */
  public String toString() {
    // If text generation throws, Object.toString is returned, so toString itself never throws from
    // here.
    try {
      return makeTextDocument();
    } catch(Exception e0) {
      return super.toString();
    }
  }

  /** Visitor pattern interface. */
  public boolean enter(IRVisitor visitor) {
    return visitor.enter(this);
  }

  /** Visitor pattern interface. */
  public boolean visit(IRVisitor visitor) {
    return visitor.visit(this);
  }

  /** Visitor pattern interface. */
  public boolean leave(IRVisitor visitor) {
    return visitor.leave(this);
  }

  /** TREX parent node */
  public final IRNode rGetParentRNode() {
    return this.parentRNode_;
  }

  /** TREX parent node */
  public final void rSetParentRNode(IRNode rParentRNode) {
    this.parentRNode_ = rParentRNode;
  }

  /** Gets the child nodes of this node. */
  public IRNode[] rGetRNodes() {
    // This class has no child nodes, so the array is always empty.
    java.util.List classNodes = new ArrayList();

    IRNode[] temp = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(temp);
  }

  /** TREX context property */
  public final RContext rGetRContext() {
    return this.rContext_;
  }

  /** TREX context property */
  public final void rSetRContext(RContext rContext) {
    this.rContext_ = rContext;
    // There are no children here, so the loop does nothing. It is kept the same as in classes that
    // have children.
    IRNode[] rNodes = rGetRNodes();
    for(int i0 = 0 ; i0 < rNodes.length ; i0++) {
      rNodes[i0].rSetRContext(this.rContext_);
    }
  }

  /** TREX context property */
  public RContext rGetRContextResolved() {
    // Walks up the parents until one has a context. The result is null when no node up to the root
    // has one.
    RContext rc0 = rGetRContext();
    if(rc0 != null) { return rc0; }
    IRNode p0 = rGetParentRNode();
    if(p0 == null) { return null; }
    return p0.rGetRContextResolved();
  }

  /** Check for this class is instance of XML element. */
  public static boolean isMatch(Element element) {
    // Both the namespace URI and the local name 'verify' must match.
    if(URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "verify") == false) {
      return false;
    }

    RStack rStack = null;

    // Element 'verify' cannot have any child element.

    rStack = new RStack(element);

    boolean matchFound0 = false;
    // An attribute 'expression' will be one. It is not required.


    if(rStack.isEmptyElement()) {
    } else {
      return false;
    }

    return true;
  }

  /** Check for this class is instance of XML element. */
  public static boolean isMatch(RStack rStack) {
    // Peeking leaves the stack unchanged, so a caller can test several alternatives against the
    // same element.
    Element element = rStack.peekElement();
    if(element == null) {
      return false;
    }

    if(isMatch(element) == true) {
      return true;
    }
    return false;
  }

  /** Check for this class is instance of XML element. */
  public static boolean isMatchHungry(RStack rStack) {
    Element element = rStack.peekElement();
    if(element == null) {
      return false;
    }

    if(isMatch(element) == true) {
      // On a match the element is popped, so the next alternative is tested against the following
      // sibling.
      rStack.popElement();
      return true;
    }
    return false;
  }
}
