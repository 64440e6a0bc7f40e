package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
* cdl.xsd subtract
*/

@SuppressWarnings({"unchecked", "rawtypes"})


public class CDLSubtract implements java.io.Serializable, Cloneable,
  IRNSContainer, IRVisitable,
  IRNode,
  ICDLExprHedgeChoice,
  ICDLConstraintExpressionsChoice {

  // Namespace context tied to this node and the CDL URI; makeElement and the makeTextElement
  // variants read prefixes and mappings from it, and rSetRNSContext can swap it out.
  private RNSContext rNSContext_ =
  	new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");

  public CDLSubtract() {
  }

  public CDLSubtract(CDLSubtract arg) {
    // Deep copy: setup(CDLSubtract) clones each child of arg rather than sharing it.
    setup(arg);
  }

  public CDLSubtract(RStack stack) {
    setup(stack);
  }

  public CDLSubtract(org.w3c.dom.Document doc) {
    // Only the document's root element is read; anything else in the document is not looked at.
    setup(doc.getDocumentElement());
  }

  public CDLSubtract(org.w3c.dom.Element element) {
    setup(element);
  }

  public CDLSubtract(java.io.File file)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public CDLSubtract(String uri)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public CDLSubtract(java.net.URL url)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public CDLSubtract(java.io.InputStream in)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public CDLSubtract(org.xml.sax.InputSource is)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public CDLSubtract(java.io.Reader reader)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  public void setup(CDLSubtract arg) {
    // Clearing first makes a repeated setup replace the children rather than append to them.
    exprHedge_.clear();
    for (int i = 0, size = arg.exprHedge_.size(); i < size; i++) {
      // Each child is copied through its own clone and reparented to this node by addExprHedge; a
      // null child in arg would throw NullPointerException here.
      addExprHedge((ICDLExprHedgeChoice)arg.getExprHedge(i).clone());
    }
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Takes the element through stack.popElement, so the caller's stack moves past this subtract
    // element.
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    // Kept so rGetElement can return the source element; it stays null for nodes built by copy or
    // by the setters.
    xmlElement = element;
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    RStack stack = new RStack(element);
    rNSContext_.declareNamespace(element);
    // childElements
    exprHedge_.clear();
    // Tries the alternatives in a fixed order, and the first whose isMatch accepts the top of the
    // stack builds the node. The loop moves forward only because each factory create call takes
    // the matched element off the stack. It stops at the first child no alternative accepts, and
    // any later children are dropped silently, unlike the static isMatch, which rejects such an
    // element.
    while(true) {
      if (CDLFetchOperation.isMatch(stack)) {
        addExprHedge(factory.createCDLFetchOperation(stack));
        continue;
      }
      if (CDLFetchAttribute.isMatch(stack)) {
        addExprHedge(factory.createCDLFetchAttribute(stack));
        continue;
      }
      if (CDLFetchParameter.isMatch(stack)) {
        addExprHedge(factory.createCDLFetchParameter(stack));
        continue;
      }
      if (CDLVerifyType.isMatch(stack)) {
        addExprHedge(factory.createCDLVerifyType(stack));
        continue;
      }
      if (CDLVerifyLabel.isMatch(stack)) {
        addExprHedge(factory.createCDLVerifyLabel(stack));
        continue;
      }
      if (CDLLessEqualThan.isMatch(stack)) {
        addExprHedge(factory.createCDLLessEqualThan(stack));
        continue;
      }
      if (CDLFetchResult.isMatch(stack)) {
        addExprHedge(factory.createCDLFetchResult(stack));
        continue;
      }
      if (CDLVerifyExpression.isMatch(stack)) {
        addExprHedge(factory.createCDLVerifyExpression(stack));
        continue;
      }
      if (CDLOr.isMatch(stack)) {
        addExprHedge(factory.createCDLOr(stack));
        continue;
      }
      if (CDLNot.isMatch(stack)) {
        addExprHedge(factory.createCDLNot(stack));
        continue;
      }
      if (CDLEqual.isMatch(stack)) {
        addExprHedge(factory.createCDLEqual(stack));
        continue;
      }
      if (CDLPlus.isMatch(stack)) {
        addExprHedge(factory.createCDLPlus(stack));
        continue;
      }
      if (CDLDivide.isMatch(stack)) {
        addExprHedge(factory.createCDLDivide(stack));
        continue;
      }
      if (CDLLessThan.isMatch(stack)) {
        addExprHedge(factory.createCDLLessThan(stack));
        continue;
      }
      if (CDLGreaterThan.isMatch(stack)) {
        addExprHedge(factory.createCDLGreaterThan(stack));
        continue;
      }
      if (CDLValue.isMatch(stack)) {
        addExprHedge(factory.createCDLValue(stack));
        continue;
      }
      if (CDLAnd.isMatch(stack)) {
        addExprHedge(factory.createCDLAnd(stack));
        continue;
      }
      // A nested subtract is checked with this class's own isMatch, so subtract expressions can
      // nest to any depth.
      if (isMatch(stack)) {
        addExprHedge(factory.createCDLSubtract(stack));
        continue;
      }
      if (CDLTimes.isMatch(stack)) {
        addExprHedge(factory.createCDLTimes(stack));
        continue;
      }
      if (CDLGreaterEqualThan.isMatch(stack)) {
        addExprHedge(factory.createCDLGreaterEqualThan(stack));
        continue;
      }
      break;
    }
  }

  public Object clone() {
    // Copying goes through the factory's createCDLSubtract(this), so whatever type the factory
    // supplies is what clone returns.
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    return factory.createCDLSubtract(this);
  }

  public void makeElement(org.w3c.dom.Node parent) {
    // The parent may be the Document itself, as makeDocument passes, or any node inside a
    // document.
    org.w3c.dom.Document doc = parent instanceof org.w3c.dom.Document
      ? (org.w3c.dom.Document)parent
      : parent.getOwnerDocument();
    org.w3c.dom.Element element = doc.createElementNS(
      "http://www.relaxer.org/xmlns/cdl",
      "subtract");
    rNSContext_.setupNamespace(element);
    // childElements
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      // Each child appends its own element under this one, in list order, so operand order is
      // kept; a null entry throws NullPointerException.
      value.makeElement(element);
    }
    // The element is attached only after all children are built beneath it.
    parent.appendChild(element);
  }

  public void setup(java.io.File file)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    // Converts the file to a URL and parses it through setup(URL).
    setup(file.toURL());
  }

  public void setup(String uri)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    // Parses the URI into a DOM document via UJAXP, then builds from its root element.
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(java.net.URL url)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(java.io.InputStream in)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(java.io.Reader reader)
	throws java.io.IOException,
	org.xml.sax.SAXException,
	javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  public org.w3c.dom.Document makeDocument()
	throws javax.xml.parsers.ParserConfigurationException {
    // A fresh empty document receives this node's element as its root.
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  // rNSContext

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext(RNSContext arg) {
    rNSContext_ = arg;
  }

  // Any exprHedge

  private java.util.List exprHedge_ = new java.util.ArrayList();

  // Returns a new array each call, so changing the array does not change the list, though its
  // entries are the same node objects.
  public final ICDLExprHedgeChoice[] getExprHedge() {
    ICDLExprHedgeChoice[] array = new ICDLExprHedgeChoice[exprHedge_.size()];
    return (ICDLExprHedgeChoice[])exprHedge_.toArray(array);
  }

  // Replaces all children. Null entries pass through addExprHedge, but the second loop then throws
  // NullPointerException after the list has already been replaced.
  public final void setExprHedge(ICDLExprHedgeChoice[] array) {
    exprHedge_.clear();
    for (int i = 0; i < array.length; i++) {
      addExprHedge(array[i]);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetParentRNode(this);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetRContext(rGetRContext());
    }
  }

  // Replaces all children with arg; a null arg leaves a list holding one null entry.
  public final void setExprHedge(ICDLExprHedgeChoice arg) {
    exprHedge_.clear();
    addExprHedge(arg);
    if (arg != null) {
      arg.rSetParentRNode(this);
    }
    if (arg != null) {
      arg.rSetRContext(rGetRContext());
    }
  }

  public final void addExprHedge(ICDLExprHedgeChoice arg) {
    // Null is accepted and stored; serialization of this node will then fail on that entry.
    exprHedge_.add(arg);
    if (arg != null) {
      arg.rSetParentRNode(this);
    }
    if (arg != null) {
      arg.rSetRContext(rGetRContext());
    }
  }

  public final void addExprHedge(ICDLExprHedgeChoice[] array) {
    for (int i = 0; i < array.length; i++) {
      addExprHedge(array[i]);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetParentRNode(this);
    }
    for (int i = 0; i < array.length; i++) {
      array[i].rSetRContext(rGetRContext());
    }
  }

  public final int sizeExprHedge() {
    return exprHedge_.size();
  }

  public final ICDLExprHedgeChoice getExprHedge(int index) {
    return (ICDLExprHedgeChoice)exprHedge_.get(index);
  }

  // Unlike addExprHedge(arg), this sets the new node's parent but leaves its RContext as it was.
  public final void setExprHedge(int index, ICDLExprHedgeChoice arg) {
    exprHedge_.set(index, arg);
    if (arg != null) {
      arg.rSetParentRNode(this);
    }
  }

  // Also sets only the parent, not the RContext; the index must be between 0 and the current size.
  public final void addExprHedge(int index, ICDLExprHedgeChoice arg) {
    exprHedge_.add(index, arg);
    if (arg != null) {
      arg.rSetParentRNode(this);
    }
  }

  public final void removeExprHedge(int index) {
    // The removed node still points to this object as its parent.
    exprHedge_.remove(index);
  }

  public final void removeExprHedge(ICDLExprHedgeChoice arg) {
    exprHedge_.remove(arg);
  }

  public final void clearExprHedge() {
    exprHedge_.clear();
  }

  private org.w3c.dom.Element xmlElement;
  public org.w3c.dom.Element rGetElement() {
    // Non-null only when this node was built by init from a DOM element.
    return xmlElement;
  }

  // for java.lang.String

  public String makeTextDocument() {
    // Builds the whole element text in memory; toString relies on it.
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // The prefix is whatever rNSContext_ maps the CDL URI to, so output can differ from the
    // source's prefix if the context was replaced.
    String prefix = rNSContext_.getPrefixByUri(
      "http://www.relaxer.org/xmlns/cdl");
    buffer.append("<");
    URelaxer.makeQName(prefix, "subtract", buffer);
    // Namespace mappings are written inside the start tag, before any child attributes.
    rNSContext_.makeNSMappings(buffer);
    // childAttributes
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      // Children may add attributes to this start tag before it closes; a nested subtract adds
      // none because its makeTextAttribute is empty. With two children A and B, the output is the
      // start tag, then A's text, then B's text, then the closing tag.
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    // childElements
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      // Child elements follow the start tag in list order.
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "subtract", buffer);
    buffer.append(">");
  }

  // for java.io.Writer

  public void makeTextElement(java.io.Writer buffer)
	throws java.io.IOException {
    // Same layout as the StringBuffer version; IOException from the writer propagates to the
    // caller and may leave partial output.
    String prefix = rNSContext_.getPrefixByUri(
      "http://www.relaxer.org/xmlns/cdl");
    buffer.write("<");
    URelaxer.makeQName(prefix, "subtract", buffer);
    rNSContext_.makeNSMappings(buffer);
    // childAttributes
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    // childElements
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "subtract", buffer);
    buffer.write(">");
  }

  // for java.io.PrintWriter

  public void makeTextElement(java.io.PrintWriter buffer) {
    // Same layout again; PrintWriter records write errors in its error flag rather than throwing,
    // so callers must check checkError.
    String prefix = rNSContext_.getPrefixByUri(
      "http://www.relaxer.org/xmlns/cdl");
    buffer.print("<");
    URelaxer.makeQName(prefix, "subtract", buffer);
    rNSContext_.makeNSMappings(buffer);
    // childAttributes
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    // childElements
    for (
      int i = 0, size = exprHedge_.size();
      i < size;
      i++) {
      ICDLExprHedgeChoice value = (ICDLExprHedgeChoice)exprHedge_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "subtract", buffer);
    buffer.print(">");
  }

  // This element has no attributes of its own

  public void makeTextAttribute(StringBuffer buffer) {
  }

  // for java.io.Writer

  public void makeTextAttribute(java.io.Writer buffer)
	throws java.io.IOException {
  }

  // for java.io.PrintWriter

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  // for java.lang.Object

  /**
   * debug print
   */
  public String toString() {
    // Falls back to Object's identity string if serialization throws, for example on a null child.
    try {
      return makeTextDocument();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * IRVisitable. Invoked when entering this node by a visitor.
   * @param visitor visitor
   * @return true if it is necessary to continue scanning by the visitor
   */
  public boolean enter(IRVisitor visitor) {return visitor.enter(this);}

  /**
   * IRVisitable. Invoked when visiting this node by a visitor.
   * @param visitor visitor
   * @return true if it is necessary to continue scanning by the visitor
   */
  public boolean visit(IRVisitor visitor) {return visitor.visit(this);}

  /**
   * IRVisitable. Invoked when leaving this node by a visitor.
   * @param visitor visitor
   * @return true if it is necessary to continue scanning by the visitor
   */
  public boolean leave(IRVisitor visitor) {return visitor.leave(this);}

  // rParentRNode

  private IRNode parentRNode_;

  public final IRNode rGetParentRNode() {
    // Null until a containing node adds this one, and nothing here clears it on removal.
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode arg) {
    parentRNode_ = arg;
  }

  // context

  public IRNode[] rGetRNodes() {
    // Only the expression children count as sub-nodes; the array is a fresh copy.
    java.util.List classNodes = new java.util.ArrayList();
    classNodes.addAll(exprHedge_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  private RContext rContext_;

  public final RContext rGetRContext() {
    return rContext_;
  }

  public final void rSetRContext(RContext arg) {
    // Pushes the context down to every current child and, through their rSetRContext, to their
    // descendants. Children added later get it from addExprHedge(arg).
    rContext_ = arg;
    IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i++) {
      contextRNodes[i].rSetRContext(rContext_);
    }
  }

  public RContext rGetRContextResolved() {
    // Uses this node's own context first, else climbs parents; a root with no context yields null.
    if (rContext_ != null) {
      return rContext_;
    }
    if (parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }

  // static

  public static boolean isMatch(org.w3c.dom.Element element) {
    // Rejects at once unless the element has the CDL namespace and local name "subtract".
    if (!URelaxer2.isTargetElement(element,
      "http://www.relaxer.org/xmlns/cdl",
      "subtract")) {
      return false;
    }
    // A fresh RStack over this element keeps the caller's stack untouched while children are
    // tested.
    RStack target = new RStack(element);
    boolean $match$ = false;
    // choice
    if (CDLFetchOperation.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLFetchAttribute.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLFetchParameter.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLVerifyType.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLVerifyLabel.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLLessEqualThan.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLFetchResult.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLVerifyExpression.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLOr.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLNot.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLEqual.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLPlus.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLDivide.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLLessThan.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLGreaterThan.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLValue.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLAnd.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLTimes.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (CDLGreaterEqualThan.isMatchHungry(target)) {
      $match$ = true;
    }
    else {
      return false;
    }
    // null repeat
    while (true) {
      // choice
      if (CDLFetchOperation.isMatchHungry(target)) {
        // Each isMatchHungry consumes one matching child, so the loop ends when a child fits no
        // alternative or none remain.
        $match$ = true;
      }
      else if (CDLFetchAttribute.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLFetchParameter.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLVerifyType.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLVerifyLabel.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLLessEqualThan.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLFetchResult.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLVerifyExpression.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLOr.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLNot.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLEqual.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLPlus.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLDivide.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLLessThan.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLGreaterThan.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLValue.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLAnd.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLTimes.isMatchHungry(target)) {
        $match$ = true;
      }
      else if (CDLGreaterEqualThan.isMatchHungry(target)) {
        $match$ = true;
      }
      else {
        break;
      }
    }
    // Leftover children make the whole match fail. For children value, value, unknown, the first
    // two are consumed, the unknown one stops the loop, and the check here returns false.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack) {
    // Peeks at the next element without consuming it; an empty stack gives false.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // The element leaves the stack only on a match, so a failed test lets the caller try other
    // alternatives on the same element.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    else {
      return false;
    }
  }
}
