/*
 * Models an `or` element in the CDL namespace as an ordered list of child expression objects.
 * Every constructor and `setup` overload ends in `init` with a DOM element. `init` walks that
 * element's children through an `RStack`, asks each child type's `isMatch` in a fixed order, and
 * builds the chosen child through the factory. The same list is written back out as a DOM element
 * by `makeElement`, or as text to a `StringBuffer`, `Writer` or `PrintWriter`. `isMatch` and
 * `isMatchHungry` test an element without building anything. The add and set methods link each
 * child to this node as parent, and most of them also give it this node's `RContext`.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class CDLOr implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode,ICDLExprHedgeChoice,ICDLConstraintExpressionsChoice{
    /**
        名前空間マッピング
    */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.relaxer.org/xmlns/cdl");

    //プロパティ
    /**

        exprHedge属性
    */
    private List exprHedge_ = new ArrayList();

    //変数を追加
    /**
        XMLElement
    */
    private Element xmlElement;
    
    //rab
    /**
        親クラス。ルート要素ならばnull
    */
    private IRNode parentRNode_;
    
    /**
        rab コンテキストを保持する
    */
    private RContext rContext_;
    
    /**
     * Leaves the list empty and `xmlElement` null. Children are then added through the add and set
     * methods.
     */
    public CDLOr(){
    }
    
    /**
     * Deep copy of the children only. The namespace context, element, parent and `RContext` of `r`
     * are not copied.
     */
    public CDLOr(CDLOr r){
        setup(r);
    }
    
    /**
     * Takes the element at the top of the stack, popping it in `setup(RStack)`.
     */
    public CDLOr(RStack r){
        setup(r);
    }

    /**
     * Reads from the document's root element.
     */
    public CDLOr(Document doc){
        setup(doc.getDocumentElement());
    }
    
    
    public CDLOr(Element element){
        setup(element);
    }
    
    /**
     * All parsing constructors go through `setup`, which parses to a `Document` with `UJAXP` and
     * then reads its root element. IO and parser exceptions pass straight to the caller.
     */
    public CDLOr(File file) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(file);
    }
    
    public CDLOr(String uri) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(uri);
    }
    
    public CDLOr(URL url) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(url);
    }
    
    public CDLOr(java.io.InputStream in) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(in);
    }

    public CDLOr(InputSource is) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(is);
    }
    
    public CDLOr(java.io.Reader reader)  throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        setup(reader);
    }

    /**
     * Clears first, then adds a clone of each child of `r`. Because each clone goes through
     * `addExprHedge`, it is parented to this object and given this object's context. If `r` is
     * this object, the clear empties the source too, so size is 0 and the result is empty.
     */
    public void setup(CDLOr r){
        exprHedge_.clear();
        int size = r.exprHedge_.size();
        for(int i =0;i<size;i++){
            addExprHedge((ICDLExprHedgeChoice)r.getExprHedge(i).clone());
        }
    }

    public void setup(Document doc){
        setup(doc.getDocumentElement());
    }
    
    /**
     * The element is not checked against `isMatch` here; `init` reads whatever children it has.
     */
    public void setup(Element element){
        init(element);  
    }
    
    /**
     * Consumes the next element from r whether or not it is an or.
     */
    public void setup(RStack r){
        init(r.popElement());
    }
  
    /**
     * Rebuilds the child list from a DOM element. The element is kept for `rGetElement`, and its
     * namespaces are registered before any child is read.
     */
    private void init(Element element){
        //XMLElement
        xmlElement = element;
        IRelaxerCDLFactory f = RelaxerCDLFactory.getFactory();
        // The stack walks the element's children. Each `isMatch(ih)` only peeks, and the matching
        // factory call is what pops the child.
        RStack ih = new RStack(element);
        rNSContext_.declareNamespace(element);

        // Clearing makes a second `setup` on the same object replace the children instead of
        // appending to them.
        exprHedge_.clear();

        // The first type whose test matches claims the child, and the loop restarts from the top.
        // At the first child that no type claims, the loop stops silently. For children [value,
        // and, x], value and and are added and x ends the loop without any error.
        while(true){
            if(CDLFetchOperation.isMatch(ih)){
                addExprHedge(f.createCDLFetchOperation(ih));
                continue;
            }
            if(CDLFetchAttribute.isMatch(ih)){
                addExprHedge(f.createCDLFetchAttribute(ih));
                continue;
            }
            if(CDLFetchParameter.isMatch(ih)){
                addExprHedge(f.createCDLFetchParameter(ih));
                continue;
            }
            if(CDLVerifyType.isMatch(ih)){
                addExprHedge(f.createCDLVerifyType(ih));
                continue;
            }
            if(CDLLessEqualThan.isMatch(ih)){
                addExprHedge(f.createCDLLessEqualThan(ih));
                continue;
            }
            if(CDLFetchResult.isMatch(ih)){
                addExprHedge(f.createCDLFetchResult(ih));
                continue;
            }
            if(CDLVerifyLabel.isMatch(ih)){
                addExprHedge(f.createCDLVerifyLabel(ih));
                continue;
            }
            if(CDLVerifyExpression.isMatch(ih)){
                addExprHedge(f.createCDLVerifyExpression(ih));
                continue;
            }
            if(CDLPlus.isMatch(ih)){
                addExprHedge(f.createCDLPlus(ih));
                continue;
            }
            if(CDLEqual.isMatch(ih)){
                addExprHedge(f.createCDLEqual(ih));
                continue;
            }
            if(CDLGreaterThan.isMatch(ih)){
                addExprHedge(f.createCDLGreaterThan(ih));
                continue;
            }
            if(CDLValue.isMatch(ih)){
                addExprHedge(f.createCDLValue(ih));
                continue;
            }
            if(CDLAnd.isMatch(ih)){
                addExprHedge(f.createCDLAnd(ih));
                continue;
            }
            if(CDLNot.isMatch(ih)){
                addExprHedge(f.createCDLNot(ih));
                continue;
            }
            // A nested or recurses through the factory into another instance of this class.
            if(CDLOr.isMatch(ih)){
                addExprHedge(f.createCDLOr(ih));
                continue;
            }
            if(CDLSubtract.isMatch(ih)){
                addExprHedge(f.createCDLSubtract(ih));
                continue;
            }
            if(CDLTimes.isMatch(ih)){
                addExprHedge(f.createCDLTimes(ih));
                continue;
            }
            if(CDLDivide.isMatch(ih)){
                addExprHedge(f.createCDLDivide(ih));
                continue;
            }
            if(CDLLessThan.isMatch(ih)){
                addExprHedge(f.createCDLLessThan(ih));
                continue;
            }
            if(CDLGreaterEqualThan.isMatch(ih)){
                addExprHedge(f.createCDLGreaterEqualThan(ih));
                continue;
            }
            break;
        }
        
        return ;
    }

    /**
     * The copy is built by the factory from this object, so its runtime type is whatever the
     * factory produces.
     */
    public Object clone(){
        IRelaxerCDLFactory f = RelaxerCDLFactory.getFactory();
        return f.createCDLOr(this);
    }

    /**
     * `parent` may be a `Document` or any other node. A `Document` has no owner document, which is
     * why it is handled separately.
     */
    public void makeElement(Node parent){

        Document doc;
        if(parent instanceof Document){
            doc=(Document)parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        // The new element uses the CDL namespace URI and the local name `or`. Prefix and
        // declarations come from `rNSContext_`.
        Element element =doc.createElementNS("http://www.relaxer.org/xmlns/cdl","or");
        rNSContext_.setupNamespace(element);
 
        {
            int size = exprHedge_.size();
            for(int i =0;i<size;i++){
                ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
                // Each child appends its own element into the new element. That happens before the
                // new element is attached, so children are built on a detached subtree.
                object.makeElement(element);
            }
        }
        
        // Attached only after all children are in place, so at this point `parent` receives the
        // complete element.
        parent.appendChild(element);
    
        return;
    }

    public void setup(File file) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        // Converts the file to a URL so that files follow the same parsing path as URLs.
        setup(file.toURL());
    }

    public void setup(String uri) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        // Parses with `UJAXP`, then continues through `setup(Document)` to the root element.
        setup(UJAXP.getDocument(uri,2));
    }
    
    public void setup(URL url) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        setup(UJAXP.getDocument(url,2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        setup(UJAXP.getDocument(in,2));
    }

    public void setup(InputSource is) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        setup(UJAXP.getDocument(is,2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException{
        
        setup(UJAXP.getDocument(reader,2));
    }
    
    /**
     * A fresh document whose root element becomes this or.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

        public final RNSContext rGetRNSContext(){
        return rNSContext_;
    }
    
    /**
     * Replaces the context object only. The children and the existing output are untouched.
     */
    public final void rSetRNSContext(RNSContext rNSContext){
        rNSContext_ = rNSContext;
    }
    
        /**
         * Returns a new array on each call. Changing the array does not change the list, but its
         * entries are the same child objects.
         */
        public final ICDLExprHedgeChoice[] getExprHedge(){
        ICDLExprHedgeChoice[] array =
            new ICDLExprHedgeChoice[exprHedge_.size()];
        return ((ICDLExprHedgeChoice[])exprHedge_.toArray(array));
    }

        /**
         * 
         * @param array セットしたい値
         */
        public final void setExprHedge(ICDLExprHedgeChoice[] array){
        // Each entry already passes through `addExprHedge`, which sets parent and context, and the
        // two loops below set them again. Entries must be non-null: a null one is added to the
        // list, and then the loop below throws `NullPointerException`.
        exprHedge_.clear();
        int size = array.length;
        for(int i = 0;i<size;i++){
            addExprHedge(array[i]);
        }
        //rab
        for(int i=0;i<array.length;i++){
            array[i].rSetParentRNode(this);
        }
        for(int i=0;i<array.length;i++){
            array[i].rSetRContext(rGetRContext());
        }
    }
    
        /**
         * 
         * @param exprHedge セットしたい値
         */
        public final void setExprHedge(ICDLExprHedgeChoice exprHedge){
        // Replaces the whole list with one entry. Passing null leaves a list holding a single null
        // entry.
        exprHedge_.clear();
        addExprHedge(exprHedge);
        //rab
            if(exprHedge!=null){
        exprHedge.rSetParentRNode(this);
            }
            if(exprHedge!=null){
        exprHedge.rSetRContext(rGetRContext());
            }
        
    }
    
        /**
         * 
         * @param exprHedge セットしたい値
         */
        public final void addExprHedge(ICDLExprHedgeChoice exprHedge){
        // Appends even a null value. Parent and context are set only for non-null values. The
        // context passed down is this node's own `rContext_`, which may be null.
        exprHedge_.add(exprHedge);
        
        //rab
            if(exprHedge!=null){
        exprHedge.rSetParentRNode(this);
            }
            if(exprHedge!=null){
        exprHedge.rSetRContext(rGetRContext());
            }
    }
    
        /**
         * 
         * @param array セットしたい値
         */
        public final void addExprHedge(ICDLExprHedgeChoice[] array){
        // Appends after any existing children, unlike `setExprHedge(array)`, which clears first.
        int size = array.length;
        for(int i = 0;i<size;i++){
            addExprHedge(array[i]);
        }
        //rab
        for(int i=0;i<array.length;i++){
            array[i].rSetParentRNode(this);
        }
        for(int i=0;i<array.length;i++){
            array[i].rSetRContext(rGetRContext());
        }
    }
    
        public final int sizeExprHedge(){
        return exprHedge_.size();
    }
    
        /**
         * 
         * @param index  取得したいindex 
         */
        public final ICDLExprHedgeChoice getExprHedge(int index){
        return (ICDLExprHedgeChoice)exprHedge_.get(index);
    }
    
        /**
         * 
         * @param index  セットしたいindex 
         * @param exprHedge セットしたい値
         */
        public final void setExprHedge(int index,ICDLExprHedgeChoice exprHedge){
        // Unlike the other setters, this sets only the parent, not the `RContext`. A bad index
        // throws `IndexOutOfBoundsException`. The replaced child keeps its parent link to this
        // node.
        exprHedge_.set(index,exprHedge);
            //rab
            if(exprHedge!=null){
        exprHedge.rSetParentRNode(this);
    }
    }
    
        /**
         * 
         * @param index  セットしたいindex 
         * @param exprHedge セットしたい値
         */
        public final void addExprHedge(int index,ICDLExprHedgeChoice exprHedge){
        // Inserts at `index` (0 to size) and shifts later children right. Only the parent link is
        // set, not the `RContext`.
        exprHedge_.add(index,exprHedge);
            //rab
            if(exprHedge!=null){
        exprHedge.rSetParentRNode(this);
    }
    }
    
        /**
         * 
         * @param index インデックス
         */
        public final void removeExprHedge(int index){
        // The removed child still holds this node as its parent.
        exprHedge_.remove(index);
    }
    
        /**
         * 
         * @param exprHedge remove対象の値
         */
        public final void removeExprHedge(ICDLExprHedgeChoice exprHedge){
        // Removes only the first entry equal to `exprHedge`, by `equals`. It does nothing if none
        // is found.
        exprHedge_.remove(exprHedge);
    }
    
        public final void clearExprHedge(){
        exprHedge_.clear();
    }
    
        /**
        XMLElementを取得
    */
    public Element rGetElement(){
        // Non-null only after parsing. Objects built with the default constructor or copied return
        // null.
        return xmlElement;
    }
    
    /**
        XMLDocumentの生成
    */
    public String makeTextDocument(){
        // Produces only the element's text, built in a fresh buffer. The shown code writes no XML
        // declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
        XMLElementの生成(String)
    */
    public void makeTextElement(StringBuffer buffer){
        // The prefix for the CDL URI is looked up in `rNSContext_`, and the same prefix is reused
        // for the end tag so the two tags stay paired.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix,"or",buffer);

        // Namespace declarations must go into the start tag before it is closed, just like child
        // attributes.
        rNSContext_.makeNSMappings(buffer);

        int size = exprHedge_.size();
        // Every child is asked for attributes before '>' is written, because attributes can only
        // go into the open start tag. An or child adds none (see makeTextAttribute).
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextAttribute(buffer);
        }

        // The start tag is closed only after all attribute contributions are written.
        buffer.append(">");

        size = exprHedge_.size();
        // Children are written in list order between the start and end tags.
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix,"or",buffer);
        buffer.append(">");
    }

    /**
        XMLElementの生成(Writer)
    */
    public void makeTextElement(Writer buffer)throws java.io.IOException{
        // Same order as the `StringBuffer` form. Any `IOException` from the writer or a child
        // propagates.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix,"or",buffer);

        rNSContext_.makeNSMappings(buffer);

        int size = exprHedge_.size();
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextAttribute(buffer);
        }

        buffer.write(">");

        size = exprHedge_.size();
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix,"or",buffer);
        buffer.write(">");
    }
    
    /**
        XMLElementの生成(PrintWriter)
    */
    public void makeTextElement(PrintWriter buffer){
        // Same order again. `PrintWriter` reports no `IOException`, so none is declared.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix,"or",buffer);

        rNSContext_.makeNSMappings(buffer);

        int size = exprHedge_.size();
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextAttribute(buffer);
        }

        buffer.print(">");

        size = exprHedge_.size();
        for(int i = 0;i<size;i++){
            ICDLExprHedgeChoice object = (ICDLExprHedgeChoice)exprHedge_.get(i);
            object.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix,"or",buffer);
        buffer.print(">");
    }
    
    /**
     * Or has no attributes of its own, so nested inside another element it adds nothing to that
     * element's start tag.
     */
    public void makeTextAttribute(StringBuffer buffer){
        
    }
    
    /**
     * Writes nothing, like the `StringBuffer` form. The three text forms are kept in step with the
     * three `makeTextElement` forms.
     */
    public void makeTextAttribute(Writer buffer)throws java.io.IOException{

    }
    
    public void makeTextAttribute(PrintWriter buffer){

    }
    
    /**
        XMLElementの生成(String)
    */
    public String toString(){
        // Any exception while building the text, for example from a null child, falls back to
        // `Object.toString` instead of propagating.
        try{
            return makeTextDocument();
        }catch(Exception e){
            return super.toString();
        }
    }
            
    //rab
    
    public boolean enter(IRVisitor v){
        // Double dispatch: calling back with `this` selects the visitor's overload for this class.
        // The visitor's boolean is returned unchanged.
        return v.enter(this);
    }
    
    public boolean visit(IRVisitor v){
        return v.visit(this);
    }
    
    public boolean leave(IRVisitor v){
        return  v.leave(this);
    }

    /** 
     * 親クラスを取得する。親クラスがnullの時はroot Class。
     */
    public final IRNode rGetParentRNode(){
        return parentRNode_;
    }
    /** 
     * 親クラスを設定する。
     * @param parentRNode IRNode 
     */
    public final void rSetParentRNode(IRNode parentRNode){
        parentRNode_ = parentRNode;
    }
    
    
    /**
     * Returns the children as a new array in list order, including any null entries. Used by
     * `rSetRContext` to push the context down.
     */
    public IRNode[] rGetRNodes(){
        List classNodes = new ArrayList();
        //ソートはせず
        classNodes.addAll(exprHedge_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /** 
     * コンテキストを取得する。親はみない。
     */
    public final RContext rGetRContext(){
        return rContext_;
    }
    
    /** 
     * コンテキストを下方へ伝搬する。
     */
   public final void rSetRContext(RContext rContext){
        // Stores the context, then hands it to each current child. A nested or repeats this for
        // its own children, so a value set on an outer or reaches every or below it.
        rContext_ = rContext;
        //伝搬
        IRNode[] contextRNodes = rGetRNodes();
        for(int i=0;i<contextRNodes.length;i++){
            contextRNodes[i].rSetRContext(rContext_);
        }
    }
    
    /** 
     * コンテキストを取得する。解決する。
     */
    public RContext rGetRContextResolved(){
        // Uses this node's own context first and otherwise asks the parent. If this node has no
        // context but its parent holds C, the result is C. A node with no context and no parent
        // yields null.
        if(rContext_!=null){
            return rContext_;
        }
        if(parentRNode_ == null){
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }
    
    /**
     * An element is an or only if it is in the CDL namespace with local name or, has at least
     * one recognised expression child, and has nothing left over once those children are consumed.
     * For children [fetchOperation, value, x], where x matches no choice, the first two are
     * popped, the loop stops at x and the check below returns false.
     */
    public static boolean isMatch(Element e){
        // The namespace and local name are checked before any children are looked at.
        if(!URelaxer2.isTargetElement(e,"http://www.relaxer.org/xmlns/cdl","or")){
            return false;
        }
        // A separate stack over this element's children, so the hungry tests pop only from it and
        // never from the caller's stack.
        RStack ih = new RStack(e);
        boolean $match$ = false;
        // This first chain demands at least one child, so an empty or element never matches. The
        // order of the tests decides which type claims a child that could match more than one.
        if(CDLFetchOperation.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLFetchAttribute.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLFetchParameter.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLVerifyType.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLLessEqualThan.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLFetchResult.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLVerifyLabel.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLVerifyExpression.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLPlus.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLEqual.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLGreaterThan.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLValue.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLAnd.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLNot.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLOr.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLSubtract.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLTimes.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLDivide.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLLessThan.isMatchHungry(ih)){
            $match$ = true;
        }else if(CDLGreaterEqualThan.isMatchHungry(ih)){
            $match$ = true;
        }else{
            return false;
        }
        // Consumes the remaining children with the same type order as `init`. If the order here
        // and in `init` differ, a child could be accepted here and then built as a different type.
        // Keep this list, the first chain above and `init` in step.
        while(true){
            if(CDLFetchOperation.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLFetchAttribute.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLFetchParameter.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLVerifyType.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLLessEqualThan.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLFetchResult.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLVerifyLabel.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLVerifyExpression.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLPlus.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLEqual.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLGreaterThan.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLValue.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLAnd.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLNot.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLOr.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLSubtract.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLTimes.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLDivide.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLLessThan.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            if(CDLGreaterEqualThan.isMatchHungry(ih)){
                $match$ = true;
                continue;
            }
            break;
        }
        // Leftover content of any kind means the element is not an or, even if earlier children
        // matched.
        if(!ih.isEmptyElement()){
            return false;
        }
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged. When no element is left, the answer is false.
     */
    public static boolean isMatch(RStack r){
        Element e = r.peekElement();
        if(e==null){return false;}else{
            return isMatch(e);
        }
    }
    
    /**
     * Pops the element only when it matches, which lets a parent's `isMatch` consume children one
     * by one. On a mismatch the stack stays as it was, so the next type can be tried.
     */
    public static boolean isMatchHungry(RStack r){
        Element e = r.peekElement();
        if(e==null){
            return false;
        }else if(isMatch(e)){
            r.popElement();
            return true;
        }else{
            return false;
        }
    }
}
