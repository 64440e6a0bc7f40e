/*
 * Models a CDL postCondition element as an ordered list of constraint-expression child nodes.
 * Instances are filled by copying another instance, by reading a DOM element or the next element
 * on an RStack, or by parsing a file, URI, URL, stream, input source or reader into a Document
 * first. init walks the element's children through an RStack, trying each expression type's
 * isMatch in a fixed order and creating the first match through the factory. The child-list
 * mutators link children back to this node as parent, and most of them also hand down the current
 * RContext. The node is written back out as a DOM element or as text in the cdl namespace,
 * children in list order.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * CDLPostCondition型のRelaxerルートクラス
 */
public  class CDLPostCondition
	implements java.io.Serializable, Cloneable,
	IRNSContainer, IRVisitable, IRNode{
    
    ///////////////////////////////////////////////////////////////////////////
    // Instance member 
    ///////////////////////////////////////////////////////////////////////////

    private RNSContext rNSContext_ = new RNSContext(this,
	"http://www.relaxer.org/xmlns/cdl");
    /**
     * Holds the child expressions in document order, each typed as
     * ICDLConstraintExpressionsChoice. The single-item add stores null as given, but it then skips
     * the parent and context setup for that entry.
     */
    private List constraintExpressions_ = new ArrayList();
    /**
     * Set only by init. It stays null for instances made with the default constructor or filled by
     * setup(CDLPostCondition), so rGetElement returns null for them.
     */
    private Element xmlElement;
    /**
     * Written by the enclosing node through rSetParentRNode. rGetRContextResolved climbs through
     * it when this node has no context of its own.
     */
    private IRNode parentRNode_;
    /**
     * Pushed down to every child whenever rSetRContext is called. It is also given to each child
     * added through the single-item or array add and set methods.
     */
    private RContext rContext_;
    
    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public CDLPostCondition() {
    }

    /**
     * Copies the child expressions by cloning each one. The namespace context, source element,
     * parent and RContext are not taken from source.
     */
    public CDLPostCondition(CDLPostCondition source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the next element, so the caller's stack moves past the element this node
     * is built from.
     */
    public CDLPostCondition(RStack stackInput) {
        setup(stackInput);
    }

    public CDLPostCondition(Document document) {
        // Only the document's root element is read.
        setup(document.getDocumentElement());
    }

    public CDLPostCondition(Element element) {
        setup(element);
    }

    public CDLPostCondition(File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Parses the file's content through setup(File), which reads it by URL.
        setup(file);
    }

    public CDLPostCondition(String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public CDLPostCondition(URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public CDLPostCondition(InputStream inputStream)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(inputStream);
    }

    public CDLPostCondition(InputSource inputSource)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(inputSource);
    }

    public CDLPostCondition(Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }


    ///////////////////////////////////////////////////////////////////////////
    // Setup
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * 他の CDLPostCondition から自身を設定します.
     * @param  other 設定元となる他のCDLPostConditionインスタンス
     */
    public void setup(CDLPostCondition other) {
        // Clearing first makes this a replace, not a merge, when the instance already had
        // children.
        constraintExpressions_.clear();
        int constraintExpressionsSize = other.constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            // Each child is cloned before it is added, so this node and other never share child
            // objects. Adding also makes this node the clone's parent.
            addConstraintExpressions((ICDLConstraintExpressionsChoice)
                ((ICDLConstraintExpressionsChoice) other.
                    getConstraintExpressions(ii)).clone());
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    
    public void setup(Element element) {
        // The element itself must be the postCondition element. Its children are read as
        // expressions.
        init(element);
    }
    
    // for RSetup
    public void setup(RStack stack) {
        // Consumes one element from the shared stack, so a parent parser can go on with the next
        // sibling afterwards.
        init(stack.popElement());
    }
    
    // for Setup
    private void init(Element element) {
    
        // Kept so rGetElement can return the element this node was read from.
        this.xmlElement = element;
        IRelaxerCDLFactory classFactory = RelaxerCDLFactory.getFactory();
        // Each factory call below receives this same stack. The loop advances only when those
        // calls take elements off it.
        RStack stack = new RStack(element);
        // Records the element's namespace declarations in rNSContext_, the same context that
        // makeElement and makeTextElement use when writing.
        rNSContext_.declareNamespace(element);
        // Re-reading an element replaces any children from an earlier setup.
        constraintExpressions_.clear();
        // Checks run in a fixed order, and the first type whose isMatch accepts the next child
        // wins. If two types could accept the same child, reordering these blocks changes which
        // class is built. Every hit restarts the loop from the first check.
        for(;;) {
            if(CDLFetchOperation.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLFetchOperation(
                    stack));
                continue;
            }
            if(CDLFetchAttribute.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLFetchAttribute(
                    stack));
                continue;
            }
            if(CDLFetchParameter.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLFetchParameter(
                    stack));
                continue;
            }
            if(CDLVerifyType.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLVerifyType(
                    stack));
                continue;
            }
            if(CDLVerifyLabel.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLVerifyLabel(
                    stack));
                continue;
            }
            if(CDLGreaterThan.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLGreaterThan(
                    stack));
                continue;
            }
            if(CDLLessEqualThan.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLLessEqualThan(
                    stack));
                continue;
            }
            if(CDLEqual.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLEqual(
                    stack));
                continue;
            }
            if(CDLLessThan.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLLessThan(
                    stack));
                continue;
            }
            if(CDLFetchResult.isMatch(stack)) {
                addConstraintExpressions(classFactory.createCDLFetchResult(
                    stack));
                continue;
            }
            if(CDLVerifyExpression.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLVerifyExpression(stack));
                continue;
            }
            if(CDLAnd.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLAnd(stack));
                continue;
            }
            if(CDLOr.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLOr(stack));
                continue;
            }
            if(CDLNot.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLNot(stack));
                continue;
            }
            if(CDLPlus.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLPlus(stack));
                continue;
            }
            if(CDLSubtract.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLSubtract(stack));
                continue;
            }
            if(CDLDivide.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLDivide(stack));
                continue;
            }
            if(CDLGreaterEqualThan.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLGreaterEqualThan(stack));
                continue;
            }
            if(CDLValue.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLValue(stack));
                continue;
            }
            if(CDLTimes.isMatch(stack)) {
                addConstraintExpressions(classFactory.
                    createCDLTimes(stack));
                continue;
            }
            // Reached at the first child no type accepts, or when the children run out. Any
            // children left over are not read and raise no error here.
            break;

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Clone
    ///////////////////////////////////////////////////////////////////////////

    public Object clone() {
        // Clones go through the factory, so the returned object is whatever createCDLPostCondition
        // builds from this instance.
        IRelaxerCDLFactory classFactory = RelaxerCDLFactory.getFactory();
        CDLPostCondition newNode = null;

        newNode = classFactory.createCDLPostCondition(this);

        return newNode;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Element
    ///////////////////////////////////////////////////////////////////////////

    /**
     * DOM構築の際に用いられます.
     * @param  parent XML文章拡張ノード (org.w3c.dom.Document型 もしくは org.w3c.dom.Node型).
     */
    public void makeElement(Node parent) {
    
        // Accepts either a Document or a node inside one. New elements must come from the owning
        // Document to be appendable there.
        Document document = null;
        if(parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }

        // The element is always created in the cdl namespace with local name postCondition,
        // whatever the prefix mapping.
        Element element = document.createElementNS(
            "http://www.relaxer.org/xmlns/cdl", "postCondition");
        // Applies the namespace declarations recorded in rNSContext_ to the new element.
        rNSContext_.setupNamespace(element);
        
        int constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            // Each child appends its own element under the new postCondition element, in list
            // order.
            ice.makeElement(element);
        }
        // Attached last, so the parent receives the finished subtree in one append.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // The file is converted to a URL and read through the URL overload.
        setup(file.toURL());
        }

    public void setup(String uri)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // Parses the whole source into a Document. setup(Document) then reads the root element.
        Document document = UJAXP.getDocument(uri, 2);
        setup(document);
        }

    public void setup(URL url)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(url, 2);
        setup(document);
        }

    public void setup(InputStream inputStream)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(inputStream, 2);
        setup(document);
        }

    public void setup(InputSource inputSource)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(inputSource, 2);
        setup(document);
        }

    public void setup(Reader reader)
        throws java.io.IOException, org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.getDocument(reader, 2);
        setup(document);
        }

    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        // Builds a fresh Document whose root is this node's postCondition element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessors
    ///////////////////////////////////////////////////////////////////////////

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the context reference outright. Later writes use whatever prefixes the new
        // context holds.
        rNSContext_ = rNSContext;
    }

    /**
     * ConstraintExpressions[]を取得します.
     * @return ConstraintExpressions[]
     */
    public final ICDLConstraintExpressionsChoice[] getConstraintExpressions() {
        // The array is sized exactly to the list, so toArray fills this array and returns a
        // snapshot. Changing the array does not change the list.
        ICDLConstraintExpressionsChoice[] result = 
            new ICDLConstraintExpressionsChoice[constraintExpressions_.size()];
        return (ICDLConstraintExpressionsChoice[]) 
            constraintExpressions_.toArray(result);
    }

    /**
     * ConstraintExpressions[]を設定します.
     */
    public final void setConstraintExpressions(
            ICDLConstraintExpressionsChoice[] constraintExpressions) {
        // The old children are dropped first. The adds below already set parent and context, and
        // the two later loops set them again. Those loops call methods on every entry, so the
        // array must contain no null entries.
        constraintExpressions_.clear();
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
            addConstraintExpressions(constraintExpressions[ii]);
        }
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
                constraintExpressions[ii].rSetParentRNode(this);
        }
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
            constraintExpressions[ii].rSetRContext(rGetRContext());
        }
    }

    /**
     * ConstraintExpressionsを設定します.
     */
    public final void setConstraintExpressions(
        ICDLConstraintExpressionsChoice constraintExpressions) {
        // Leaves exactly one entry. For example, passing null gives a list of size 1 holding null,
        // with no parent or context set.
        constraintExpressions_.clear();
        addConstraintExpressions(constraintExpressions);
        if(constraintExpressions != null) {
            constraintExpressions.rSetParentRNode(this);
        }
        if(constraintExpressions != null) {
            constraintExpressions.rSetRContext(rGetRContext());
        }
    }

    /**
     * ConstraintExpressionsを追加します.
     */
    public final void addConstraintExpressions(
        ICDLConstraintExpressionsChoice constraintExpressions) {
        // Appends to the end. The child gets this node's own rContext_, not the resolved one, so
        // it gets null while this node has no context of its own.
        constraintExpressions_.add(constraintExpressions);
        if(constraintExpressions != null) {
            constraintExpressions.rSetParentRNode(this);
        }
        if(constraintExpressions != null) {
            constraintExpressions.rSetRContext(rGetRContext());
        }
    }

    /**
     * ConstraintExpressions[]を追加します.
     */
    public final void addConstraintExpressions(
            ICDLConstraintExpressionsChoice[] constraintExpressions) {
        // Entries are appended after any existing children in array order. The later loops call
        // methods on every entry, so null entries are not allowed.
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
            addConstraintExpressions(constraintExpressions[ii]);
        }
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
            constraintExpressions[ii].rSetParentRNode(this);
        }
        for(int ii = 0; ii < constraintExpressions.length; ii++) {
            constraintExpressions[ii].rSetRContext(rGetRContext());
        }
    }

    /**
     * ConstraintExpressionsのサイズを取得します.
     */
    public final int sizeConstraintExpressions() {
        return constraintExpressions_.size();
    }

    /**
     * ConstraintExpressionsを取得します.
     * @param  index インデックス
     * @return ConstraintExpressions
     */
    public final ICDLConstraintExpressionsChoice getConstraintExpressions(int index) {
        return (ICDLConstraintExpressionsChoice) 
            constraintExpressions_.get(index);
    }

    /**
     * ConstraintExpressionsを設定します.
     */
    public final void setConstraintExpressions(int index,
        ICDLConstraintExpressionsChoice constraintExpressions) {
        // Only the parent link is set here. The new child's RContext is left as it was. The index
        // must be between 0 and size minus 1, or the list throws.
        constraintExpressions_.set(index, constraintExpressions);
        if(constraintExpressions != null) {
            constraintExpressions.rSetParentRNode(this);
        }
    }

    /**
     * ConstraintExpressionsを追加します.
     */
    public final void addConstraintExpressions(int index,
        ICDLConstraintExpressionsChoice constraintExpressions) {
        // Inserts before the given index, which may range from 0 to size, with size meaning
        // append. Only the parent link is set here, not the RContext.
        constraintExpressions_.add(index, constraintExpressions);
        if(constraintExpressions != null) {
            constraintExpressions.rSetParentRNode(this);
        }
    }

    /**
     * ConstraintExpressionsを削除します.
     */
    public final void removeConstraintExpressions(int index) {
        // The removed child keeps its parent link to this node.
        constraintExpressions_.remove(index);
    }

    /**
     * ConstraintExpressionsを削除します.
     */
    public final void removeConstraintExpressions(
        ICDLConstraintExpressionsChoice constraintExpressions) {
        // Removes only the first entry equal to the argument, and does nothing if none is found.
        constraintExpressions_.remove(constraintExpressions);
    }

    /**
     * ConstraintExpressionsをクリアします.
     */
    public final void clearConstraintExpressions() {
        constraintExpressions_.clear();
    }

    /**
     * 自身のルートノードから設定されたのであればその Element を、そうでない場合、
     * nullを返します。
     * @return 自身元になった Element
     */
    public Element rGetElement() {
        // Returns the element passed to init, or null if this node was never read from an element.
        return xmlElement;
    }

    public String makeTextDocument() {
        // Produces only this element's markup, with nothing placed before the start tag.
        StringBuffer sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }

    public void makeTextElement(StringBuffer sb) {
        // The prefix comes from rNSContext_, so output changes with the namespaces declared there.
        String prefix = rNSContext_.getPrefixByUri(
            "http://www.relaxer.org/xmlns/cdl");

        sb.append("<");
        URelaxer.makeQName(prefix, "postCondition", sb);
        // Namespace declarations from rNSContext_ are written into the start tag.
        rNSContext_.makeNSMappings(sb);
        
        int constraintExpressionsSize = constraintExpressions_.size();
        // First pass: children may contribute attributes to this start tag. Children whose
        // makeTextAttribute does nothing add no text here.
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextAttribute(sb);
        }
        // The start tag is never self-closing. For example, with no children the output is the
        // start tag followed at once by the matching end tag.
        sb.append(">");

        // Second pass: each child writes its own element content between the tags.
        constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextElement(sb);
        }

        sb.append("</");
        URelaxer.makeQName(prefix, "postCondition", sb);
        sb.append(">");
    }

    /**
     * Same two-pass layout as the StringBuffer form, but I/O failures from the writer propagate as
     * IOException.
     */
    public void makeTextElement(Writer writer) throws IOException {

        String prefix = rNSContext_.getPrefixByUri(
            "http://www.relaxer.org/xmlns/cdl");
        writer.write("<");
        URelaxer.makeQName(prefix, "postCondition", writer);
        rNSContext_.makeNSMappings(writer);
        
        int constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextAttribute(writer);
        }
        writer.write(">");

        constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextElement(writer);
        }

        writer.write("</");
        URelaxer.makeQName(prefix, "postCondition", writer);
        writer.write(">");
    }

    /**
     * Same layout again. PrintWriter does not throw on write errors, so callers must check its
     * error state themselves.
     */
    public void makeTextElement(PrintWriter printWriter) {
        String prefix = rNSContext_.getPrefixByUri(
            "http://www.relaxer.org/xmlns/cdl");

        printWriter.print("<");
        URelaxer.makeQName(prefix, "postCondition", printWriter);
        rNSContext_.makeNSMappings(printWriter);
        
        int constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextAttribute(printWriter);
        }
        printWriter.print(">");

        constraintExpressionsSize = constraintExpressions_.size();
        for(int ii = 0; ii < constraintExpressionsSize; ii++) {
            ICDLConstraintExpressionsChoice ice = (ICDLConstraintExpressionsChoice)
                (constraintExpressions_.get(ii));
            ice.makeTextElement(printWriter);
        }

        printWriter.print("</");
        URelaxer.makeQName(prefix, "postCondition", printWriter);
        printWriter.print(">");
    }

    /**
     * A postCondition adds no attributes when a parent runs its attribute pass over it.
     */
    public void makeTextAttribute(StringBuffer sb) {
        // nop
    }

    /**
     * Writes nothing, so the writer is untouched when a parent runs its attribute pass.
     */
    public void makeTextAttribute(Writer writer) throws IOException {
        // nop
    }

    /**
     * Writes nothing, so the print writer is untouched when a parent runs its attribute pass.
     */
    public void makeTextAttribute(PrintWriter printWriter) {
        // nop
    }

    /**
     * Any exception while building the text, for example from a null child, falls back to Object's
     * default string.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // IRVisitable
    ///////////////////////////////////////////////////////////////////////////
    
    public boolean enter(IRVisitor irVisitor) {
        // Double dispatch: the visitor's overload for CDLPostCondition is chosen at compile time
        // here.
        return irVisitor.enter(this);
    }
    public boolean visit(IRVisitor irVisitor) {
        return irVisitor.visit(this);
    }
    public boolean leave(IRVisitor irVisitor) {
        return irVisitor.leave(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Relaxer関係
    ///////////////////////////////////////////////////////////////////////////

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * 子ノードを RNode 配列として返します.
     */
    public IRNode[] rGetRNodes() {
        // Returns a new array, so callers can iterate it while the list changes. It holds the same
        // child objects, not copies.
        List xmlReferenceNodes = new ArrayList();
        xmlReferenceNodes.addAll(constraintExpressions_);
        IRNode[] resultNodes = new IRNode[xmlReferenceNodes.size()];
        return (IRNode[]) xmlReferenceNodes.toArray(resultNodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * The new context is pushed recursively to every current child. Each child then hands it on to
     * its own children.
     */
    public final void rSetRContext(RContext rContext) {
        this.rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for(int ii = 0; ii < contextRNodes.length; ii++) {
            contextRNodes[ii].rSetRContext(this.rContext_);
        }
    }

    /**
     * 自身の RContext を返します. 未設定の場合は親ノードを遡って解決し、
     * 親が無ければ null を返します.
     */
    public RContext rGetRContextResolved() {
        // A context set on this node takes priority over any ancestor's.
        if(rContext_ != null) {
            return rContext_;
        }
        if(parentRNode_ == null) {
            return null;
        }
        // Walks up the parent chain until some ancestor has a context. It yields null if none has
        // one.
        return parentRNode_.rGetRContextResolved();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Relaxer static 関連
    ///////////////////////////////////////////////////////////////////////////

    /**
     * element が CDLPostCondition であれば true を、そうでなければfalseを返す<br>
     * @param  element 評価対象のElementインスタンス
     * @return element が CDLPostCondition であれば true を、そうでなければfalse.
     */
    public static boolean isMatch(Element element) {
        // Rejects the element at once unless both its namespace and local name match.
        if(! URelaxer2.isTargetElement(element,
			"http://www.relaxer.org/xmlns/cdl",
			"postCondition")) {
            return false;
        }
        boolean matched_x = false;
        // Each check below that matches removes that child from this local stack, so the loop ends
        // when no type accepts the next child.
        RStack stack = new RStack(element);
        for(;;) {
            if(CDLFetchOperation.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLFetchAttribute.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLFetchParameter.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLVerifyType.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLVerifyLabel.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLGreaterThan.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLLessEqualThan.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLEqual.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLLessThan.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLFetchResult.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLVerifyExpression.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLAnd.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLOr.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLNot.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLPlus.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLSubtract.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLDivide.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLGreaterEqualThan.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLValue.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
        if(CDLTimes.isMatchHungry(stack)) {
                matched_x = true;
                continue;
        }
            break;
            
        } if(! stack.isEmptyElement()) {
            return false;
        }
        return true;
    }


    public static boolean isMatch(RStack target) {
        // Peeks without consuming, so the stack is left unchanged whether or not the element
        // matches.
        Element element = target.peekElement();
        if(element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if(element == null) {
            return false;
        } else {
            if(isMatch(element)) {
                // Pops only on success, so a matching call moves the stack forward by exactly one
                // element.
                target.popElement();
                return true;
            }
        }
        return false;
    }

}
