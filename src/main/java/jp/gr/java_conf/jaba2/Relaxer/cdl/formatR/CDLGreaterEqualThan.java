/*
 * Represents a CDL greaterEqualThan element as an object holding two operand expressions, and can
 * build it from DOM or parsed input and write it back as DOM or text. Every parsing entry point
 * ends in init, which walks the element's children with an RStack and fills the first and then the
 * second operand from whichever candidate expression type matches first. The static isMatch
 * methods run the same two-operand test without building objects, and also require that no
 * children remain; isMatchHungry additionally consumes the element from a caller's stack when it
 * matches. Operands are linked back to this node through a parent pointer and receive an RContext
 * that rSetRContext pushes down the tree and rGetRContextResolved looks up through parents.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public  class CDLGreaterEqualThan implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
        ICDLExprHedgeChoice, ICDLConstraintExpressionsChoice {
    /**
     * Namespace bookkeeping for this node, seeded with the CDL namespace URI. init records the
     * source element's declarations into it, and makeElement and the makeTextElement methods read
     * it back so output reuses those prefixes. Each instance gets its own context unless
     * rSetRNSContext replaces it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    /**
     * First operand, always serialized before exprHedge2_. Both operands must be non-null before
     * any make* method runs, because those dereference them without a check.
     */
    private ICDLExprHedgeChoice exprHedge1_;
    private ICDLExprHedgeChoice exprHedge2_;
    /**
     * Source DOM element, exposed only through rGetElement; it stays null for objects built by the
     * no-argument or copy constructor.
     */
    private Element xmlElement;
    /**
     * Set by the enclosing node when it stores this node through one of its setters;
     * rGetRContextResolved follows it upward.
     */
    private IRNode parentRNode_;
    private RContext rContext_;
    /**
     * Leaves both operands null; set them through the setters before serializing.
     */
    public CDLGreaterEqualThan(){
    }
    /**
     * Deep copies the two operands; the namespace context, source element, parent link and
     * RContext are not copied.
     */
    public CDLGreaterEqualThan(CDLGreaterEqualThan node){
        setup(node);
    }
    /**
     * Consumes the top element of the caller's stack, so that stack advances past this node.
     */
    public CDLGreaterEqualThan(RStack stack){
        setup(stack);
    }
    public CDLGreaterEqualThan(Document doc){
        setup(doc.getDocumentElement());
    }
    public CDLGreaterEqualThan(Element element){
        setup(element);
    }
    /**
     * The File, URI, URL, stream, InputSource and Reader constructors all parse to a Document
     * through UJAXP and end in init; parse and I/O failures propagate as the declared exceptions.
     */
    public CDLGreaterEqualThan(File file)
        throws IOException, SAXException, ParserConfigurationException{
        setup(file);
    }
    public CDLGreaterEqualThan(String uri)
        throws IOException, SAXException, ParserConfigurationException{
        setup(uri);
    }
    public CDLGreaterEqualThan(URL url)
        throws IOException, SAXException, ParserConfigurationException{
        setup(url);
    }
    public CDLGreaterEqualThan(InputStream in)
        throws IOException, SAXException, ParserConfigurationException{
        setup(in);
    }
    public CDLGreaterEqualThan(InputSource is)
        throws IOException, SAXException, ParserConfigurationException{
        setup(is);
    }
    public CDLGreaterEqualThan(Reader reader)
        throws IOException, SAXException, ParserConfigurationException{
        setup(reader);
    }
    /**
     * Each operand is cloned so the copy and the source share no child objects, and the setters
     * reparent the clones to this node. A null operand in the source stays null here.
     */
    public void setup(CDLGreaterEqualThan node){
        if (node.exprHedge1_ != null) setExprHedge1((ICDLExprHedgeChoice) node.getExprHedge1().clone());
        if (node.exprHedge2_ != null) setExprHedge2((ICDLExprHedgeChoice) node.getExprHedge2().clone());
    }
    public void setup(Document doc){
        setup(doc.getDocumentElement());
    }
    public void setup(Element element){
        init(element);
    }
    /**
     * popElement removes the element from the caller's stack, unlike isMatch(RStack), which only
     * peeks.
     */
    public void setup(RStack stack){
        init(stack.popElement());
    }
    /**
     * Builds both operands from the element's children; the element must already have passed the
     * name check, because init itself never looks at the element's own name.
     */
    private void init(Element element){
        xmlElement = element;
        IRelaxerCDLFactory rFactory = RelaxerCDLFactory.getFactory();
        // A fresh stack over this element's children; both operand searches below read from it in
        // sequence, so the second search starts where the first left off.
        RStack rStack = new RStack(element);
        rNSContext_.declareNamespace(element);
        // Within each chain the first matching test wins, so the order of tests decides which type
        // is built when a child satisfies more than one; the two chains list the candidates in
        // different orders. Nested greaterEqualThan children are handled by the recursive isMatch
        // test at the end.
        if (CDLFetchOperation.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLFetchOperation(rStack));
        }
        else if (CDLFetchAttribute.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLFetchAttribute(rStack));
        }
        else if (CDLFetchParameter.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLFetchParameter(rStack));
        }
        else if (CDLVerifyType.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLVerifyType(rStack));
        }
        else if (CDLVerifyLabel.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLVerifyLabel(rStack));
        }
        else if (CDLEqual.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLEqual(rStack));
        }
        else if (CDLLessEqualThan.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLLessEqualThan(rStack));
        }
        else if (CDLFetchResult.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLFetchResult(rStack));
        }
        else if (CDLVerifyExpression.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLVerifyExpression(rStack));
        }
        else if (CDLAnd.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLAnd(rStack));
        }
        else if (CDLOr.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLOr(rStack));
        }
        else if (CDLNot.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLNot(rStack));
        }
        else if (CDLPlus.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLPlus(rStack));
        }
        else if (CDLSubtract.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLSubtract(rStack));
        }
        else if (CDLDivide.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLDivide(rStack));
        }
        else if (CDLLessThan.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLLessThan(rStack));
        }
        else if (CDLGreaterThan.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLGreaterThan(rStack));
        }
        else if (CDLValue.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLValue(rStack));
        }
        else if (CDLTimes.isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLTimes(rStack));
        }
        else if (isMatch(rStack)) {
            setExprHedge1((ICDLExprHedgeChoice) rFactory.createCDLGreaterEqualThan(rStack));
        }
        else {
            // No candidate matched the first child, or there was none: construction fails with an
            // exception that has no message, and exprHedge1_ stays unset.
            throw new IllegalArgumentException();
        }
        // Second operand, read from the same stack right after the first.
        if (CDLFetchOperation.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLFetchOperation(rStack));
        }
        else if (CDLFetchAttribute.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLFetchAttribute(rStack));
        }
        else if (CDLFetchParameter.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLFetchParameter(rStack));
        }
        else if (CDLVerifyType.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLVerifyType(rStack));
        }
        else if (CDLVerifyLabel.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLVerifyLabel(rStack));
        }
        else if (CDLEqual.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLEqual(rStack));
        }
        else if (CDLLessThan.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLLessThan(rStack));
        }
        else if (CDLGreaterThan.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLGreaterThan(rStack));
        }
        else if (CDLLessEqualThan.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLLessEqualThan(rStack));
        }
        else if (CDLFetchResult.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLFetchResult(rStack));
        }
        else if (CDLVerifyExpression.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLVerifyExpression(rStack));
        }
        else if (CDLAnd.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLAnd(rStack));
        }
        else if (CDLOr.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLOr(rStack));
        }
        else if (CDLNot.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLNot(rStack));
        }
        else if (CDLPlus.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLPlus(rStack));
        }
        else if (CDLSubtract.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLSubtract(rStack));
        }
        else if (CDLTimes.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLTimes(rStack));
        }
        else if (CDLDivide.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLDivide(rStack));
        }
        else if (isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLGreaterEqualThan(rStack));
        }
        else if (CDLValue.isMatch(rStack)) {
            setExprHedge2((ICDLExprHedgeChoice) rFactory.createCDLValue(rStack));
        }
        else {
            // Reached when a first operand was found but no valid second one follows it. init does
            // not look for children after the second operand; only isMatch rejects those.
            throw new IllegalArgumentException();
        }
    }
    /**
     * Goes through the shared factory rather than the copy constructor directly, so the copy is
     * whatever createCDLGreaterEqualThan(this) returns.
     */
    public Object clone(){
        IRelaxerCDLFactory rFactory = RelaxerCDLFactory.getFactory();
        return rFactory.createCDLGreaterEqualThan(this);
    }
    /**
     * Accepts either a Document, which creates the element and receives it as its root, or any
     * node inside a document, whose owner document creates the element.
     */
    public void makeElement(Node parent){
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "greaterEqualThan");
        rNSContext_.setupNamespace(elem);
        {
            // Operands are appended into elem in order before elem is attached to parent, so the
            // output child order is always exprHedge1 then exprHedge2.
            exprHedge1_.makeElement(elem);
        }
        {
            exprHedge2_.makeElement(elem);
        }
        {
            parent.appendChild(elem);
        }
    }
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException{
        setup(file.toURL());
    }
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(uri, 2));
    }
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(url, 2));
    }
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(in, 2));
    }
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(is, 2));
    }
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(reader, 2));
    }
    /**
     * Creates a new empty document and makes this node its document element.
     */
    public Document makeDocument()
        throws ParserConfigurationException{
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    final public RNSContext rGetRNSContext(){
        return rNSContext_;
    }
    final public void rSetRNSContext(RNSContext rNSContext){
        rNSContext_ = rNSContext;
    }
    final public ICDLExprHedgeChoice getExprHedge1(){
        return exprHedge1_;
    }
    /**
     * Besides storing the operand, reparents it to this node and hands it this node's current
     * RContext. That context is still null while init runs, so a later rSetRContext call is what
     * reaches parsed operands through rGetRNodes. Passing null clears the field without touching
     * the old operand's parent link.
     */
    final public void setExprHedge1(ICDLExprHedgeChoice exprHedge1){
        exprHedge1_ = exprHedge1;
        if (exprHedge1 != null) exprHedge1.rSetParentRNode(this);
        if (exprHedge1 != null) exprHedge1.rSetRContext(rGetRContext());
    }
    final public ICDLExprHedgeChoice getExprHedge2(){
        return exprHedge2_;
    }
    final public void setExprHedge2(ICDLExprHedgeChoice exprHedge2){
        exprHedge2_ = exprHedge2;
        if (exprHedge2 != null) exprHedge2.rSetParentRNode(this);
        if (exprHedge2 != null) exprHedge2.rSetRContext(rGetRContext());
    }
    public Element rGetElement(){
        return xmlElement;
    }
    /**
     * Serializes into a buffer through the StringBuffer form of makeTextElement.
     */
    public String makeTextDocument(){
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }
    /**
     * Writes the start tag with its qualified name and namespace mappings, lets each operand add
     * attributes to that tag, closes it, then writes each operand's content and the end tag. The
     * resulting shape is <q mappings attrs>operand1operand2</q>, with q built from the CDL prefix
     * and greaterEqualThan.
     */
    public void makeTextElement(StringBuffer buf){
        String prefix = (String) rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buf.append("<");
        URelaxer.makeQName(prefix, "greaterEqualThan", buf);
        {
            rNSContext_.makeNSMappings(buf);
        }
        {
            exprHedge1_.makeTextAttribute(buf);
        }
        {
            exprHedge2_.makeTextAttribute(buf);
        }
        buf.append(">");
        {
            exprHedge1_.makeTextElement(buf);
        }
        {
            exprHedge2_.makeTextElement(buf);
        }
        buf.append("</");
        URelaxer.makeQName(prefix, "greaterEqualThan", buf);
        buf.append(">");
    }
    /**
     * Same sequence as the StringBuffer form; IOException from the writer or the operands
     * propagates.
     */
    public void makeTextElement(Writer writer)
        throws IOException
    {
        String prefix = (String) rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        writer.write("<");
        URelaxer.makeQName(prefix, "greaterEqualThan", writer);
        {
            rNSContext_.makeNSMappings(writer);
        }
        {
            exprHedge1_.makeTextAttribute(writer);
        }
        {
            exprHedge2_.makeTextAttribute(writer);
        }
        writer.write(">");
        {
            exprHedge1_.makeTextElement(writer);
        }
        {
            exprHedge2_.makeTextElement(writer);
        }
        writer.write("</");
        URelaxer.makeQName(prefix, "greaterEqualThan", writer);
        writer.write(">");
    }
    /**
     * Same sequence again; PrintWriter reports write errors through checkError instead of
     * throwing, so this form declares no exception.
     */
    public void makeTextElement(PrintWriter writer)
    {
        String prefix = (String) rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        writer.print("<");
        URelaxer.makeQName(prefix, "greaterEqualThan", writer);
        {
            rNSContext_.makeNSMappings(writer);
        }
        {
            exprHedge1_.makeTextAttribute(writer);
        }
        {
            exprHedge2_.makeTextAttribute(writer);
        }
        writer.print(">");
        {
            exprHedge1_.makeTextElement(writer);
        }
        {
            exprHedge2_.makeTextElement(writer);
        }
        writer.print("</");
        URelaxer.makeQName(prefix, "greaterEqualThan", writer);
        writer.print(">");
    }
    /**
     * All three variants are empty: this element adds no attributes to an enclosing element's
     * start tag when it is itself an operand.
     */
    public void makeTextAttribute(StringBuffer buf){
    }
    public void makeTextAttribute(Writer writer)
        throws IOException
    {
    }
    public void makeTextAttribute(PrintWriter writer)
    {
    }
    /**
     * Any exception during serialization, such as a NullPointerException from an unset operand,
     * falls back to Object's identity string instead of propagating.
     */
    public String toString(){
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Double dispatch: the visitor's overload for this type decides the returned flag; enter,
     * visit and leave add no traversal of their own.
     */
    public boolean enter(IRVisitor visitor){
        return visitor.enter(this);
    }
    public boolean visit(IRVisitor visitor){
        return visitor.visit(this);
    }
    public boolean leave(IRVisitor visitor){
        return visitor.leave(this);
    }
    final public IRNode rGetParentRNode(){
        return parentRNode_;
    }
    final public void rSetParentRNode(IRNode parentRNode){
        parentRNode_ = parentRNode;
    }
    /**
     * Returns the non-null operands in first, second order, so the array holds 0, 1 or 2 entries;
     * a new array is built on every call.
     */
    public IRNode [] rGetRNodes(){
        List nodes = new ArrayList();
        if (exprHedge1_ != null) nodes.add(exprHedge1_);
        if (exprHedge2_ != null) nodes.add(exprHedge2_);
        IRNode [] rNodes = new IRNode[nodes.size()];
        return (IRNode []) nodes.toArray(rNodes);
    }
    final public RContext rGetRContext(){
        return rContext_;
    }
    /**
     * Stores the context and passes it to each current operand's rSetRContext, so a call made on
     * an upper node reaches this node's children as well.
     */
    final public void rSetRContext(RContext rContext){
        rContext_ = rContext;
        IRNode [] elements = rGetRNodes();
        for (int i = 0; i < elements.length; i++) {
            elements[i].rSetRContext(rContext_);
        }
    }
    /**
     * Uses this node's own context if it has one, otherwise asks the parent, and returns null at a
     * parentless node without context. Example: in a chain of greaterEqualThan nodes where only
     * the root holds context C, a grandchild walks up two links and returns C.
     */
    public RContext rGetRContextResolved(){
        if (rContext_ != null) return rContext_;
        if (parentRNode_ == null) return null;
        return parentRNode_.rGetRContextResolved();
    }
    /**
     * Checks the namespace and local name, then dry-runs the two operand searches from init on a
     * private stack without building objects. Each test uses isMatchHungry, so every success
     * advances that private stack to the next child.
     */
    public static boolean isMatch(Element element){
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "greaterEqualThan")) return false;
        // the element must hold exactly two expression children and nothing else
        RStack xRStack = new RStack(element);
        boolean $match$ = false;
        if (CDLFetchOperation.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchAttribute.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchParameter.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyType.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyLabel.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLEqual.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLLessEqualThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchResult.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyExpression.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLAnd.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLOr.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLNot.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLPlus.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLSubtract.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLDivide.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLLessThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLGreaterThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLValue.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLTimes.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else {
            return false;
        }
        if (CDLFetchOperation.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchAttribute.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchParameter.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyType.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyLabel.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLEqual.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLLessThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLGreaterThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLLessEqualThan.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLFetchResult.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLVerifyExpression.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLAnd.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLOr.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLNot.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLPlus.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLSubtract.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLTimes.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLDivide.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else if (CDLValue.isMatchHungry(xRStack)) {
            $match$ = true;
        }
        else {
            return false;
        }
        // Example: an element with three expression children passes both chains, but the third
        // child is still on the stack, so the match fails here.
        if (!xRStack.isEmptyElement()) return false;
        return true;
    }
    /**
     * Only peeks, so the caller's stack is unchanged; an empty stack yields false.
     */
    public static boolean isMatch(RStack stack){
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * Same test as isMatch(RStack), but pops the element on success so the caller's next test sees
     * the following sibling; on failure the stack is left unchanged.
     */
    public static boolean isMatchHungry(RStack stack){
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
