/*
 * Holds one CDL preCondition element as an in-memory node with an ordered list of
 * constraint-expression children. Every constructor and setup overload ends in init, which walks
 * the element's children through an RStack and has the factory build one child object for each one
 * it recognizes. The node is written back out either as DOM, through makeElement and makeDocument,
 * or as text, through the makeTextElement overloads, keeping the list order. Children are linked
 * back to this node as their parent and share its RContext; rSetRContext pushes the context down
 * the tree and rGetRContextResolved looks it up through ancestors. The static isMatch methods
 * check an element's shape without building objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * Cloning goes through the factory rather than Object.clone, so the installed factory picks the
 * concrete class of the copy.
 */
public class CDLPreCondition implements java.io.Serializable, Cloneable, IRNSContainer , IRVisitable , IRNode {
    /**
     * Bound to this node and the CDL namespace URI; init records the element's namespace
     * declarations here, and both output paths take their prefix and xmlns mappings from it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    /**
     * Children in document order. The add and set methods store whatever they are given, including
     * null, so output and traversal see exactly this order.
     */
    private java.util.List constraintExpressions_ = new java.util.ArrayList();
    /**
     * Only init assigns this, so it stays null for nodes built empty, copied, or filled through
     * the setters.
     */
    private org.w3c.dom.Element xmlElement;
    /**
     * Set by the container that adds this node, and used by rGetRContextResolved to fall back to
     * an ancestor's context.
     */
    private IRNode parentRNode_;
    /**
     * Null until rSetRContext is called; children added later inherit whatever value it holds at
     * that moment.
     */
    private RContext rContext_;
    
    /**
     * Starts with an empty child list, no source element and no parent.
     */
    public CDLPreCondition() {
        super();
    }

    /**
     * Deep-copies only the children; the element reference, namespace context, parent and RContext
     * of the source are not copied.
     */
    public CDLPreCondition(CDLPreCondition source) {
        super();
        setup(source);
    }

    /**
     * Consumes the stack's top element, so the caller's stack moves past it.
     */
    public CDLPreCondition(RStack stack) {
        super();
        setup(stack);
    }



    /**
     * Parses from the document's root element.
     */
    public CDLPreCondition(org.w3c.dom.Document doc) {
        super();
        setup(doc.getDocumentElement());
    }

    public CDLPreCondition(org.w3c.dom.Element element) {
        super();
        setup(element);
    }





    /**
     * The file, URI, URL, stream, InputSource and Reader constructors all parse into a DOM
     * document first, and parser and I/O errors propagate unchanged.
     */
    public CDLPreCondition(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(file);
    }
    public CDLPreCondition(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }
    public CDLPreCondition(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }
    public CDLPreCondition(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }
    public CDLPreCondition(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }

    public CDLPreCondition(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Clears first, so the result replaces the current children. Each source child is cloned
     * through its own clone, and the copy is added with addConstraintExpressions, which makes this
     * node its parent and gives it this node's current RContext.
     */
    public void setup(CDLPreCondition source) {
        constraintExpressions_.clear();
        int size = source.constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            addConstraintExpressions((ICDLConstraintExpressionsChoice) ((ICDLConstraintExpressionsChoice) source.getConstraintExpressions(i)).clone());
        }
    }


    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Pops unconditionally, so the top element must already be a preCondition; isMatch(RStack) can
     * check this first without popping.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Builds the children from the element's child elements. Each pass tries twenty candidate
     * classes in a fixed order, and the first whose isMatch accepts the stack top is built by the
     * factory from the stack. The continue then restarts at the first candidate for the next
     * child. Because the first match wins, moving a candidate earlier changes which class wins
     * when two shapes overlap.
     */
    private void init(org.w3c.dom.Element element) {
        xmlElement = element;
        // Children are built through the shared factory, so a replaced factory can supply other
        // implementations.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(element);
        // Namespace declarations are recorded before any child is built, so output later
        // reproduces the same mappings.
        rNSContext_.declareNamespace(element);
        // Clearing makes a repeated setup replace the earlier children rather than append to them.
        constraintExpressions_.clear();
        while (true){
          if(CDLFetchOperation.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLFetchOperation(stack));
            continue;
          }
          if(CDLFetchAttribute.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLFetchAttribute(stack));
            continue;
          }
          if(CDLFetchParameter.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLFetchParameter(stack));
            continue;
          }
          if(CDLVerifyType.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLVerifyType(stack));
            continue;
          }
          if(CDLLessEqualThan.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLLessEqualThan(stack));
            continue;
          }
          if(CDLGreaterEqualThan.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLGreaterEqualThan(stack));
            continue;
          }
          if(CDLFetchResult.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLFetchResult(stack));
            continue;
          }
          if(CDLVerifyLabel.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLVerifyLabel(stack));
            continue;
          }
          if(CDLVerifyExpression.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLVerifyExpression(stack));
            continue;
          }
          if(CDLGreaterThan.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLGreaterThan(stack));
            continue;
          }
          if(CDLOr.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLOr(stack));
            continue;
          }
          if(CDLEqual.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLEqual(stack));
            continue;
          }
          if(CDLValue.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLValue(stack));
            continue;
          }
          if(CDLAnd.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLAnd(stack));
            continue;
          }
          if(CDLNot.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLNot(stack));
            continue;
          }
          if(CDLPlus.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLPlus(stack));
            continue;
          }
          if(CDLSubtract.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLSubtract(stack));
            continue;
          }
          if(CDLTimes.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLTimes(stack));
            continue;
          }
          if(CDLDivide.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLDivide(stack));
            continue;
          }
          if(CDLLessThan.isMatch(stack)){
            addConstraintExpressions((ICDLConstraintExpressionsChoice) factory.createCDLLessThan(stack));
            continue;
          }
          // Reached when no candidate matches the current child. That child and any after it are
          // left out without an error, unlike isMatch, which rejects such an element.
          break;
        }
    }

    /**
     * Returns whatever object the factory builds from this node.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLPreCondition(this);
    }
    /**
     * Accepts a Document or any node inside one. For a Document, getOwnerDocument would return
     * null, so the document itself is used to create the element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if(parent instanceof org.w3c.dom.Document){
            doc = (org.w3c.dom.Document) parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElementNS( "http://www.relaxer.org/xmlns/cdl", "preCondition");
        // Writes the recorded namespace declarations onto the new element before the children are
        // attached.
        rNSContext_.setupNamespace(element);
        int size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            // Each child appends its own subtree under the new element, in list order.
            value.makeElement(element);
        }
        // Attached only after all children are built, so the parent never holds a half-filled
        // element.
        parent.appendChild(element);
    }


    /**
     * Converts the file to a URL and follows the URL path.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The second argument is passed to UJAXP exactly as in the other parsing overloads.
        setup(jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.getDocument(uri, 2));
    }
    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.getDocument(url, 2));
    }
    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.getDocument(in, 2));
    }
    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a fresh document, and this node's element becomes its root through makeElement.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // accessor

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    
    /**
     * Returns a new array on each call, so changing the array does not change the list, though the
     * child objects are shared.
     */
    public final ICDLConstraintExpressionsChoice[] getConstraintExpressions() {
        ICDLConstraintExpressionsChoice[] array = new ICDLConstraintExpressionsChoice[constraintExpressions_.size()];
        return (ICDLConstraintExpressionsChoice[])constraintExpressions_.toArray(array);
    }

    /**
     * Replaces all children with the array's contents in order. A null array throws at its length,
     * and an empty one leaves the list empty. addConstraintExpressions already sets parent and
     * context, so the two later loops assign the same values again.
     */
    public final void setConstraintExpressions(ICDLConstraintExpressionsChoice[] constraintExpressions) {
        constraintExpressions_.clear();
        for (int i = 0; i < constraintExpressions.length; i++) {
            addConstraintExpressions(constraintExpressions[i]);
        }
        for (int i = 0; i < constraintExpressions.length; i++) {
            constraintExpressions[i].rSetParentRNode(this);
        }
        for (int i = 0; i < constraintExpressions.length; i++) {
            constraintExpressions[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Leaves exactly one entry, even when the argument is null, because the add call stores null
     * as well.
     */
    public final void setConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions) {
        constraintExpressions_.clear();
        addConstraintExpressions(constraintExpressions);
        if(constraintExpressions != null ){
            constraintExpressions.rSetParentRNode(this);
        }
        if(constraintExpressions != null ){
            constraintExpressions.rSetRContext(this.rGetRContext());
        }
    }

    /**
     * Appends even a null. For a non-null child it sets the parent and this node's current
     * RContext, which may be null until rSetRContext is called here.
     */
    public final void addConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions) {
        constraintExpressions_.add(constraintExpressions);
        if(constraintExpressions != null ){
            constraintExpressions.rSetParentRNode(this);
        }
        if(constraintExpressions != null ){
            constraintExpressions.rSetRContext(this.rGetRContext());
        }
    }
    
    /**
     * Appends the array's elements at the end, keeping their order.
     */
    public final void addConstraintExpressions(ICDLConstraintExpressionsChoice[] constraintExpressions) {
        for (int i = 0; i < constraintExpressions.length; i++) {
            addConstraintExpressions(constraintExpressions[i]);
        }
        for (int i = 0; i < constraintExpressions.length; i++) {
            constraintExpressions[i].rSetParentRNode(this);
        }
        for (int i = 0; i < constraintExpressions.length; i++) {
            constraintExpressions[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeConstraintExpressions() {
        return constraintExpressions_.size();
    }

    /**
     * An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
     */
    public final ICDLConstraintExpressionsChoice getConstraintExpressions(int index) {
        return (ICDLConstraintExpressionsChoice) constraintExpressions_.get(index);
    }

    /**
     * Replaces the entry at index and sets only the parent; the new child keeps its own RContext
     * until rSetRContext is called on this node.
     */
    public final void setConstraintExpressions(int index, ICDLConstraintExpressionsChoice constraintExpressions) {
        constraintExpressions_.set(index, constraintExpressions);
        if(constraintExpressions != null ){
            constraintExpressions.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later entries right. Like the indexed set, it sets the parent
     * but not the RContext.
     */
    public final void addConstraintExpressions(int index, ICDLConstraintExpressionsChoice constraintExpressions) {
        constraintExpressions_.add(index, constraintExpressions);
        if(constraintExpressions != null ){
            constraintExpressions.rSetParentRNode(this);
        }
    }

    /**
     * Shifts later entries left. The removed child still refers to this node as its parent.
     */
    public final void removeConstraintExpressions(int index) {
        constraintExpressions_.remove(index);
    }

    /**
     * Removes the first entry equal to the argument and does nothing when none is found.
     */
    public final void removeConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions) {
        constraintExpressions_.remove(constraintExpressions);
    }

    public final void clearConstraintExpressions() {
        constraintExpressions_.clear();
    }

    /**
     * Returns the element last parsed by init, or null if the node was never built from DOM.
     */
    public org.w3c.dom.Element rGetElement() {
        return xmlElement;
    }



    // output

    public String makeTextDocument() {
        // Builds only the element markup; this method adds no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Makes two passes over the children: first their makeTextAttribute output goes inside the
     * opening tag, then their makeTextElement output goes in the body. For children A and B the
     * result is the open tag with its mappings, A's attributes, B's attributes, then a closing
     * bracket, A's element, B's element and the end tag. The end tag is written separately even
     * when there are no children, so the element never self-closes.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix comes from this node's namespace context, and the same prefix is used for
        // both the start tag and the end tag.
        String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        rNSContext_.makeNSMappings(buffer);
        
        int size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        
        // Re-reads the size between the two passes, although neither pass changes the list.
        size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        buffer.append(">");

    }

    /**
     * Same layout as the StringBuffer version. An IOException stops output partway, so the writer
     * may already hold a partial tag.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        rNSContext_.makeNSMappings(buffer);
        
        int size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        
        size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        buffer.write(">");
    }
    
    /**
     * Same layout again. PrintWriter reports write errors through checkError instead of throwing.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        rNSContext_.makeNSMappings(buffer);
        
        int size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        
        size = constraintExpressions_.size();
        for (int i = 0; i < size; ++i) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice) constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.URelaxer.makeQName( prefix,  "preCondition", buffer);
        buffer.print(">");
    }
    
    /**
     * Empty because a preCondition adds no attributes to a parent's opening tag. The Writer and
     * PrintWriter overloads below are empty for the same reason.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }
    
    /**
     * Falls back to Object.toString if building the text throws, so printing a node never throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }catch(Exception e) {
        }
        return super.toString();
    }
    
    /**
     * The visitor callbacks return the visitor's own results, which it uses to decide whether to
     * walk into the children.
     */
    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }
    
    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }
    
    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }
    
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Returns a snapshot of the children as IRNode, in list order. The toArray call requires every
     * child to be an IRNode, and null entries are copied through as they are.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
        classNodes.addAll(constraintExpressions_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }   
    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context, then calls rSetRContext on each child, which passes it down in turn to
     * reach the whole subtree.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Uses this node's own context first and otherwise asks the parent, repeating up the chain. A
     * node with no context under a parent holding context C returns C, and a root without a
     * context returns null.
     */
    public RContext rGetRContextResolved() {
        if(rContext_ != null ){
            return rContext_;
        }
        if(parentRNode_ == null){
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }



    /**
     * Checks the shape without building objects. First the element's namespace and local name must
     * be CDL preCondition. Then each child is consumed in the same twenty-candidate order that
     * init uses, through isMatchHungry, which pops only the children it accepts.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if(!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "preCondition" )){
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        while (true){
      // Each hit pops a child and restarts at the first candidate, as in init.
      if(CDLFetchOperation.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLFetchAttribute.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLFetchParameter.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLVerifyType.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLLessEqualThan.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLGreaterEqualThan.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLFetchResult.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLVerifyLabel.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLVerifyExpression.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLGreaterThan.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLOr.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLEqual.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLValue.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLAnd.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLNot.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLPlus.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLSubtract.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLTimes.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLDivide.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
      if(CDLLessThan.isMatchHungry(target)){
              $match$ = true;
              continue;
          }
            break;
        }
        // Any child that no candidate consumed makes the whole element fail, which is stricter
        // than init.
        if(!target.isEmptyElement()){
            return false;
        }
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if(element == null){
            return false;
        }
        return  isMatch(element);
    }

    /**
     * Pops the top element only when it matches. A parent's own isMatch uses this to step past a
     * preCondition child and keep checking the rest.
     */
    public static boolean isMatchHungry(RStack stack) {

        org.w3c.dom.Element element = stack.peekElement();
        if(element == null){
            return false;
        }

        if(isMatch(element)){
            stack.popElement();
            return true;
        }
        return false;
    }

}
