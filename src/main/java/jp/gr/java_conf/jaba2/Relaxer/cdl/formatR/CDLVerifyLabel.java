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
public class CDLVerifyLabel implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExprHedgeChoice, ICDLConstraintExpressionsChoice {
  /** Namespace context. */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");

  /** This is TREXValue(name 'label'). */
  private String label_;

  /** This is TREXValue(name 'exprHedge'). */
  private ICDLExprHedgeChoice exprHedge_;

  /** XML Element used to gernate this object. */
  private Element xmlElement;

  /** TREX parent node */
  private IRNode parentRNode_;

  /** TREX context */
  private RContext rContext_;

  /** empty constructor */
  public CDLVerifyLabel() {
    // A new object has an empty label and no child. makeElement and makeTextElement read
    // exprHedge_ without a null check, so a child must be set before they are called.
    this.label_ = "";
  }

  /** copy constructor */
  public CDLVerifyLabel(CDLVerifyLabel source) {
    setup(source);
  }

  /** Create a element , 'verify' */
  public CDLVerifyLabel(RStack rStack) {
    setup(rStack);
  }

  /** Create a element , 'verify' */
  public CDLVerifyLabel(Document document) {
    setup(document.getDocumentElement());
  }

  /** Create a element , 'verify' */
  public CDLVerifyLabel(Element element) {
    setup(element);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyLabel(File in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyLabel(String in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyLabel(java.net.URL in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyLabel(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML file; <verify> */
  public CDLVerifyLabel(org.xml.sax.InputSource in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Create a element from the XML(but a part of XML) file; <verify> */
  public CDLVerifyLabel(Reader in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /** Copy the contents of another object. */
  public void setup(CDLVerifyLabel source) {
    // Strings are immutable, so the label is shared. The child is cloned so both trees can change
    // on their own.
    setLabel(source.getLabel());
    if(source.exprHedge_ != null) {
      // Going through setExprHedge links the cloned child to this copy as its parent. A null child
      // in the source leaves the copy without one.
      setExprHedge((ICDLExprHedgeChoice)source.getExprHedge().clone());
    }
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
    // This consumes the top element of the caller's stack.
    init(rStack.popElement());
  }

  /** Create a element from the XML file; <verify> */
  private void init(Element element) {
    // A element node will be one.

    this.xmlElement = element;

    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

    RStack rStack = null;

    // The stack is built over this element's children. The chosen alternative's factory method
    // pops the child it builds from.
    rStack = new RStack(element);

    // Namespace declaration
    rNSContext_.declareNamespace(element);
    // An attribute 'label' will be one. It is not required.

    this.label_ = URelaxer.getAttributePropertyAsString(element, "label");
    // This is a hedge pattern(choice).

    if(CDLFetchOperation.isMatch(rStack) == true) {
      // The first alternative whose isMatch accepts the next child wins. Changing the order
      // changes which class is built when more than one accepts.
      setExprHedge(factory.createCDLFetchOperation(rStack)); // CHOICE
    } else if(CDLFetchAttribute.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLFetchAttribute(rStack)); // CHOICE
    } else if(CDLFetchParameter.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLFetchParameter(rStack)); // CHOICE
    } else if(CDLVerifyType.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLVerifyType(rStack)); // CHOICE
    } else if(CDLLessEqualThan.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLLessEqualThan(rStack)); // CHOICE
    } else if(CDLFetchResult.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLFetchResult(rStack)); // CHOICE
    } else if(isMatch(rStack) == true) {
      // This is this class's own matcher, so a 'verify' child that holds a child of its own
      // becomes a nested label. That recursion goes as deep as the XML nests.
      setExprHedge(factory.createCDLVerifyLabel(rStack)); // CHOICE
    } else if(CDLVerifyExpression.isMatch(rStack) == true) {
      // CDLVerifyExpression accepts only a 'verify' with empty content, so it picks up the nested
      // verify forms that the label matcher rejects.
      setExprHedge(factory.createCDLVerifyExpression(rStack)); // CHOICE
    } else if(CDLOr.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLOr(rStack)); // CHOICE
    } else if(CDLNot.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLNot(rStack)); // CHOICE
    } else if(CDLEqual.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLEqual(rStack)); // CHOICE
    } else if(CDLPlus.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLPlus(rStack)); // CHOICE
    } else if(CDLGreaterThan.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLGreaterThan(rStack)); // CHOICE
    } else if(CDLValue.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLValue(rStack)); // CHOICE
    } else if(CDLAnd.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLAnd(rStack)); // CHOICE
    } else if(CDLSubtract.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLSubtract(rStack)); // CHOICE
    } else if(CDLTimes.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLTimes(rStack)); // CHOICE
    } else if(CDLDivide.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLDivide(rStack)); // CHOICE
    } else if(CDLLessThan.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLLessThan(rStack)); // CHOICE
    } else if(CDLGreaterEqualThan.isMatch(rStack) == true) {
      setExprHedge(factory.createCDLGreaterEqualThan(rStack)); // CHOICE
    } else {
      // This is reached when there is no child, or when the next child fits no alternative. Only
      // one child is read here; isMatch rejects any extra children.
      throw new IllegalArgumentException();
    }
  }

  /** Clone method */
  public Object clone() {
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    return factory.createCDLVerifyLabel(this);
  }

  /** Generate XML element from this object. */
  public void makeElement(Node parent) {
    Document owner = null;
    if(parent instanceof Document) {
      owner = (Document)parent;
    } else {
      owner = parent.getOwnerDocument();
    }

    // Generate a element node.

    Element element = owner.createElementNS("http://www.relaxer.org/xmlns/cdl", "verify");
    // Namespace declaration
    rNSContext_.setupNamespace(element);
    // The attribute is left out only for null. An empty label is still written.
    if(this.label_ != null) {
      // Generate a attribute 'label'.
      URelaxer.setAttributePropertyByString(element, "label", this.label_);
    }
    // This is a make of the hedge pattern(choice).
    this.exprHedge_.makeElement(element);

    // When the parent is a Document, this becomes its document element.
    parent.appendChild(element);
  }

  /** Generate object from this XML file. */
  public void setup(File in) throws IOException, SAXException, ParserConfigurationException {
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

  /** Get 'label' attribute */
  public final String getLabel() { return this.label_; }
  /** Set 'label' attribute */
  public final void setLabel(String label) {
    this.label_ = label;
  }

  /** Get 'exprHedge' property */
  public final ICDLExprHedgeChoice getExprHedge() {
    return this.exprHedge_;
  }
  /** Set 'exprHedge' property */
  public final void setExprHedge(ICDLExprHedgeChoice exprHedge) {
    // Linking the parent lets the child resolve its context through this node. The child is also
    // given this node's current context, which may still be null during init.
    this.exprHedge_ = exprHedge;
    if(this.exprHedge_ != null) { this.exprHedge_.rSetParentRNode(this); }
    if(this.exprHedge_ != null) { this.exprHedge_.rSetRContext(rGetRContext()); }
  }

  /** Return a XML source. */
  public Element rGetElement() {
    return this.xmlElement;
  }

  /** Make text XML document from this object. */
  public String makeTextDocument() {
    StringBuffer text = new StringBuffer();

    makeTextElement(text);

    return new String(text);
  }

  /** Make text XML element from this object. */
  public void makeTextElement(StringBuffer text) {
    String u_prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    text.append("<");
    URelaxer.makeQName(u_prefix, "verify", text);

    // Namespace declaration
    rNSContext_.makeNSMappings(text);

    if(this.label_ != null) {
      text.append(" ");
      text.append("label");
      text.append("=\"");
      text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
      text.append("\"");
    }
    // The child may add attributes to this start tag, so this call must come before '>' is
    // written.
    this.exprHedge_.makeTextAttribute(text); // HEDGE
    text.append(">");
    // The child's element text goes between this element's start and end tags.
    this.exprHedge_.makeTextElement(text); // HEDGE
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

    if(this.label_ != null) {
      text.write(" ");
      text.write("label");
      text.write("=\"");
      text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
      text.write("\"");
    }
    this.exprHedge_.makeTextAttribute(text); // HEDGE
    text.write(">");
    this.exprHedge_.makeTextElement(text); // HEDGE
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

    if(this.label_ != null) {
      text.print(" ");
      text.print("label");
      text.print("=\"");
      text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
      text.print("\"");
    }
    this.exprHedge_.makeTextAttribute(text); // HEDGE
    text.print(">");
    this.exprHedge_.makeTextElement(text); // HEDGE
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

  /** Return a 'label' attribute as String type. */
  public String getLabelAsString() {
    return URelaxer.getString(getLabel());
  }

  /** Set a 'label' attribute as String type. */
  public void setLabelByString(String label) {
    setLabel(label);
  }

  /** Assign this object to a String object. */
  public String toString() {
    // A missing child makes text generation throw. The exception is caught here and
    // Object.toString is returned.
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
    // There is at most one child: the expression hedge.
    java.util.List classNodes = new ArrayList();

    if(this.exprHedge_ != null) {
        classNodes.add(this.exprHedge_);
    }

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
    // The context is pushed down recursively, so setting it on a root updates the whole subtree.
    IRNode[] rNodes = rGetRNodes();
    for(int i0 = 0 ; i0 < rNodes.length ; i0++) {
      rNodes[i0].rSetRContext(this.rContext_);
    }
  }

  /** TREX context property */
  public RContext rGetRContextResolved() {
    RContext rc0 = rGetRContext();
    if(rc0 != null) { return rc0; }
    IRNode p0 = rGetParentRNode();
    if(p0 == null) { return null; }
    return p0.rGetRContextResolved();
  }

  /** Check for this class is instance of XML element. */
  public static boolean isMatch(Element element) {
    if(URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "verify") == false) {
      return false;
    }
    // A 'verify' element with a 'type' attribute is never a label, whatever its content.
    if(URelaxer.hasAttribute(element, "type") == true) { return false; }

    RStack rStack = null;

    // Each hungry matcher below pops the child it accepts, so at most one child is consumed.
    rStack = new RStack(element);

    boolean matchFound0 = false;
    // An attribute 'label' will be one. It is not required.

    // This is a hedge pattern(choice).
    matchFound0 = false;
    if(CDLFetchOperation.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLFetchAttribute.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLFetchParameter.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLVerifyType.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLLessEqualThan.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLFetchResult.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLVerifyExpression.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLOr.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLNot.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLEqual.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLPlus.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLGreaterThan.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLValue.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLAnd.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLSubtract.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLTimes.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLDivide.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLLessThan.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    else if(CDLGreaterEqualThan.isMatchHungry(rStack) == true) {
      matchFound0 = true;
    }
    // A 'verify' with no matching child is rejected here and left for CDLVerifyExpression.
    if(matchFound0 == false) { return false; }

    // After one child is consumed nothing may remain, so exactly one child is allowed.
    if(rStack.isEmptyElement()) {
    } else {
      return false;
    }

    return true;
  }

  /** Check for this class is instance of XML element. */
  public static boolean isMatch(RStack rStack) {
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

    // This pops only on a match, so a failed test leaves the stack unchanged for the next
    // alternative.
    if(isMatch(element) == true) {
      rStack.popElement();
      return true;
    }
    return false;
  }
}
