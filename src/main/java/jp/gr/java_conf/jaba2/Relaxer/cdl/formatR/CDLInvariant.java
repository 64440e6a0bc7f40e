/*
 * Represents a CDL "invariant" element as a tree node that holds an ordered list of
 * constraint-expression children. The Element, Document, stream and file setups all end in init,
 * which walks the element's content with an RStack. For each item it asks every expression type's
 * isMatch in turn and has the factory build the first one that matches. Adding a child links it
 * back to this node as parent and hands it this node's RContext; rSetRContext pushes a new context
 * down to every child. The tree is written back out as a DOM element (makeElement) or as markup
 * text (makeTextElement). The static isMatch methods check whether an element has this shape
 * without building any objects.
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

public class CDLInvariant implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {
    /**
     * Namespace context owned by this node for the CDL namespace URI; init records the parsed
     * element's declarations here, and both output paths ask it for the prefix and the namespace
     * declarations to write.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.relaxer.org/xmlns/cdl");

    public CDLInvariant() {
    }
    
    /**
     * Deep copy: each child of source is cloned, not shared.
     */
    public CDLInvariant(CDLInvariant source) {
        setup(source);
    }
    /**
     * Takes the next element off the caller's stack, so the caller's stack moves past this
     * invariant.
     */
    public CDLInvariant(RStack stack) {
        setup(stack);
    }
    public CDLInvariant(Document doc) {
        setup(doc.getDocumentElement());
    }
    public CDLInvariant(Element element) {
        setup(element);
    }
    /**
     * The File, String, URL, stream and reader constructors parse a Document through UJAXP and
     * then run the same element setup; parse and I/O exceptions propagate unchanged.
     */
    public CDLInvariant(File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file);
    }
    public CDLInvariant(String uri) throws IOException,SAXException,ParserConfigurationException {
        setup(uri);
    }
    public CDLInvariant(URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(url);
    }
    public CDLInvariant(InputStream in) throws IOException,SAXException,ParserConfigurationException {
        setup(in);
    }
    public CDLInvariant(InputSource is) throws IOException,SAXException,ParserConfigurationException {
        setup(is);
    }
    public CDLInvariant(Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Replaces this node's children with clones of source's children, in the same order. Each
     * clone goes through addConstraintExpressions, so it gets this node as parent and this node's
     * RContext. The namespace context, element and parent link of source are not copied. A null
     * entry in source throws NullPointerException at clone.
     */
    public void setup(CDLInvariant source) {
        constraintExpressions_.clear();
        int size = source.constraintExpressions_.size();
        for (int index1=0; index1<size; index1++) {
            addConstraintExpressions((ICDLConstraintExpressionsChoice)((ICDLConstraintExpressionsChoice)source.getConstraintExpressions(index1)).clone());
        }
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Consumes the element at the top of the stack rather than just peeking at it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Element this node was parsed from; stays null for nodes built by copying or through setters.
     */
    private Element xmlElement;
    private IRNode parentRNode_;
    
    /**
     * Clearing the list first makes a repeated setup replace the children instead of appending to
     * them.
     */
    private void init(Element el) {
        xmlElement = el;
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        RStack stack = new RStack(el);
        
        rNSContext_.declareNamespace(el);
        
        constraintExpressions_.clear();
        // isMatch only peeks, so the loop moves on because each factory create call is given the
        // stack. When more than one type could accept an item, the earlier test in this chain
        // wins. The loop ends at the first item no type accepts, and init does not check whether
        // anything is left after that.
        while (true) {
            if (CDLFetchOperation.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLFetchOperation(stack));
            } else if (CDLFetchAttribute.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLFetchAttribute(stack));
            } else if (CDLFetchParameter.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLFetchParameter(stack));
            } else if (CDLVerifyType.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLVerifyType(stack));
            } else if (CDLLessEqualThan.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLLessEqualThan(stack));
            } else if (CDLFetchResult.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLFetchResult(stack));
            } else if (CDLVerifyLabel.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLVerifyLabel(stack));
            } else if (CDLVerifyExpression.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLVerifyExpression(stack));
            } else if (CDLGreaterThan.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLGreaterThan(stack));
            } else if (CDLOr.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLOr(stack));
            } else if (CDLNot.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLNot(stack));
            } else if (CDLEqual.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLEqual(stack));
            } else if (CDLPlus.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLPlus(stack));
            } else if (CDLDivide.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLDivide(stack));
            } else if (CDLLessThan.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLLessThan(stack));
            } else if (CDLValue.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLValue(stack));
            } else if (CDLAnd.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLAnd(stack));
            } else if (CDLSubtract.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLSubtract(stack));
            } else if (CDLTimes.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLTimes(stack));
            } else if (CDLGreaterEqualThan.isMatch(stack)) {
                addConstraintExpressions(factory.createCDLGreaterEqualThan(stack));
            } else {
                break;
            }
        }
    }
    
    /**
     * Copying goes through the factory with this node as the source, so the concrete class of the
     * clone is decided by the installed factory.
     */
    public Object clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLInvariant(this);
    }
    
    /**
     * For a Document parent the new element is created by that document itself, since a Document
     * has no owner document. Every child is built inside the new element before the element is
     * attached to parentNode.
     */
    public void makeElement(Node parentNode) {
        Document doc;
        if (parentNode instanceof Document) {
            doc = (Document)parentNode;
        } else {
            doc = parentNode.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl","invariant");
        rNSContext_.setupNamespace(element);
        
        int size = constraintExpressions_.size();
        for (int i=0; i<size; i++) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
            value.makeElement(element);
        }
        parentNode.appendChild(element);
    }
    
    /**
     * Converts the file to a URL and parses it like any other URL.
     */
    public void setup(File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(uri,2));
    }
    
    public void setup(URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(url,2));
    }
    
    public void setup(InputStream in) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(in,2));
    }
    
    public void setup(InputSource is) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(is,2));
    }
    
    public void setup(Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(reader,2));
    }
    
    /**
     * Starts from a new empty document, so the invariant element becomes its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /**
     * Replacing the context changes the prefixes and namespace declarations used by later output
     * calls.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    /**
     * Ordered child expressions; the add and set methods do not reject null, so a null entry can
     * be stored.
     */
    private List constraintExpressions_ = new ArrayList();
    
    /**
     * Returns a new array sized to the list, so changing the array does not change this node's
     * children.
     */
    public final ICDLConstraintExpressionsChoice[] getConstraintExpressions() {
        ICDLConstraintExpressionsChoice[] array = new ICDLConstraintExpressionsChoice[constraintExpressions_.size()];
        return (ICDLConstraintExpressionsChoice[])constraintExpressions_.toArray(array);
    }
    
    /**
     * Clears the list, then adds every array entry in order. Each entry ends with this node as
     * parent and this node's current RContext.
     */
    public final void setConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions_array[]) {
        constraintExpressions_.clear();
        for (int i=0; i<constraintExpressions_array.length; i++) {
            addConstraintExpressions(constraintExpressions_array[i]);
        }
        for (int index1=0; index1<constraintExpressions_array.length; index1++) {
            constraintExpressions_array[index1].rSetParentRNode(this);
        }
        for (int index1=0; index1<constraintExpressions_array.length; index1++) {
            constraintExpressions_array[index1].rSetRContext(rGetRContext());
        }
    }
    
    /**
     * Leaves exactly one entry; passing null stores a single null entry, giving size 1.
     */
    public final void setConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions_single) {
        constraintExpressions_.clear();
        addConstraintExpressions(constraintExpressions_single);
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetParentRNode(this);
        }
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetRContext(rGetRContext());
        }
    }
    
    /**
     * Appends the entry and, when it is non-null, links it to this node and gives it this node's
     * RContext.
     */
    public final void addConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions_single) {
        constraintExpressions_.add(constraintExpressions_single);
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetParentRNode(this);
        }
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetRContext(rGetRContext());
        }
    }
    
    /**
     * Appends every array entry in order after the existing children.
     */
    public final void addConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions_array[]) {
        for (int i=0; i<constraintExpressions_array.length; i++) {
            addConstraintExpressions(constraintExpressions_array[i]);
        }
        for (int index1=0; index1<constraintExpressions_array.length; index1++) {
            constraintExpressions_array[index1].rSetParentRNode(this);
        }
        for (int index1=0; index1<constraintExpressions_array.length; index1++) {
            constraintExpressions_array[index1].rSetRContext(rGetRContext());
        }
    }
    
    public final int sizeConstraintExpressions() {
        return constraintExpressions_.size();
    }
    
    /**
     * index must lie in 0..size-1; otherwise List.get throws IndexOutOfBoundsException.
     */
    public final ICDLConstraintExpressionsChoice getConstraintExpressions(int index) {
        return (ICDLConstraintExpressionsChoice)constraintExpressions_.get(index);
    }
    
    /**
     * Sets the parent link of the new entry but, unlike the append methods, not its RContext. The
     * replaced entry keeps whatever parent link it had.
     */
    public final void setConstraintExpressions(int index,ICDLConstraintExpressionsChoice constraintExpressions_single) {
        constraintExpressions_.set(index,constraintExpressions_single);
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetParentRNode(this);
        }
    }
    
    /**
     * Inserts at index, which may range from 0 to size, and shifts later entries right; sets the
     * parent link but not the RContext.
     */
    public final void addConstraintExpressions(int index,ICDLConstraintExpressionsChoice constraintExpressions_single) {
        constraintExpressions_.add(index,constraintExpressions_single);
        if (constraintExpressions_single!=null) {
            constraintExpressions_single.rSetParentRNode(this);
        }
    }
    
    /**
     * The removed child keeps its parent link to this node.
     */
    public final void removeConstraintExpressions(int index) {
        constraintExpressions_.remove(index);
    }
    
    /**
     * Removes only the first entry equal to the argument, by List.remove(Object) rules; does
     * nothing if there is no such entry.
     */
    public final void removeConstraintExpressions(ICDLConstraintExpressionsChoice constraintExpressions_single) {
        constraintExpressions_.remove(constraintExpressions_single);
    }
    
    public final void clearConstraintExpressions() {
        constraintExpressions_.clear();
    }
    
    /**
     * Null unless this node was built by init from an element.
     */
    public Element rGetElement() {
        return xmlElement;
    }
    
    /**
     * Builds the whole element as markup text in memory.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the open tag, the namespace declarations, then each child's makeTextAttribute output
     * into the start tag, then each child's element text, then the end tag. With no children this
     * gives a start tag followed right away by an end tag, never a self-closing tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
            buffer.append("<");
            URelaxer.makeQName(prefix,"invariant",buffer);
            rNSContext_.makeNSMappings(buffer);
            
            int size = constraintExpressions_.size();
            for (int i=0; i<size; i++) {
                ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
                value.makeTextAttribute(buffer);
            }
            buffer.append(">");
        size = constraintExpressions_.size();
        for (int i=0; i<size; i++) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix,"invariant",buffer);
        buffer.append(">");
    }

    /**
     * Same tag sequence as the StringBuffer version, written to a Writer; IOException from the
     * writer or a child propagates.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
            buffer.write("<");
            URelaxer.makeQName(prefix,"invariant",buffer);
            rNSContext_.makeNSMappings(buffer);
            
            int size = constraintExpressions_.size();
            for (int i=0; i<size; i++) {
                ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
                value.makeTextAttribute(buffer);
            }
            buffer.write(">");
        size = constraintExpressions_.size();
        for (int i=0; i<size; i++) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix,"invariant",buffer);
        buffer.write(">");
    }

    /**
     * Same tag sequence again for a PrintWriter, which throws no checked exceptions.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
            buffer.print("<");
            URelaxer.makeQName(prefix,"invariant",buffer);
            rNSContext_.makeNSMappings(buffer);
            
            int size = constraintExpressions_.size();
            for (int i=0; i<size; i++) {
                ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
                value.makeTextAttribute(buffer);
            }
            buffer.print(">");
        size = constraintExpressions_.size();
        for (int i=0; i<size; i++) {
            ICDLConstraintExpressionsChoice value = (ICDLConstraintExpressionsChoice)constraintExpressions_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix,"invariant",buffer);
        buffer.print(">");
    }

    /**
     * An invariant adds no attributes to its parent's start tag; the Writer and PrintWriter forms
     * below are empty for the same reason.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Falls back to Object's identity text if building the markup throws, so toString itself does
     * not throw.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception err) {
            return super.toString();
        }
    }

    /**
     * Each visitor hook passes this node to the visitor and returns the visitor's boolean
     * unchanged.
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
     * Child nodes for tree traversal, which are all constraint expressions in list order, returned
     * in a new array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(constraintExpressions_);
        
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    private RContext rContext_;
    
    public final RContext rGetRContext() {
        return rContext_;
    }
    
    /**
     * Stores the context and hands it to each current child; children added later get it through
     * the add methods.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int index=0; index<contextRNodes.length; index++) {
            contextRNodes[index].rSetRContext(rContext_);
        }
    }
    
    /**
     * Uses this node's own context when set, otherwise asks the parent chain. For example, a node
     * with no context under a parent holding context C returns C, and a root with no context
     * returns null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_!=null) {
            return rContext_;
        } else if (parentRNode_==null) {
            return null;
        } else {
            return parentRNode_.rGetRContextResolved();
        }
    }
    
    /**
     * Checks the element name and namespace, then consumes content with isMatchHungry, trying the
     * types in the same order as init. Acceptance requires the target stack to report an empty
     * element after consumption, so an element with no content passes. An element whose one
     * recognised child is followed by an unknown element fails, because the loop stops at the
     * unknown element and it is left on the stack.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element,"http://www.relaxer.org/xmlns/cdl","invariant")) {
            return false;
        }
        RStack target = new RStack(element);
        
        boolean match = false;
        while (true) {
            if (CDLFetchOperation.isMatchHungry(target)) {
                match = true;
            } else if (CDLFetchAttribute.isMatchHungry(target)) {
                match = true;
            } else if (CDLFetchParameter.isMatchHungry(target)) {
                match = true;
            } else if (CDLVerifyType.isMatchHungry(target)) {
                match = true;
            } else if (CDLLessEqualThan.isMatchHungry(target)) {
                match = true;
            } else if (CDLFetchResult.isMatchHungry(target)) {
                match = true;
            } else if (CDLVerifyLabel.isMatchHungry(target)) {
                match = true;
            } else if (CDLVerifyExpression.isMatchHungry(target)) {
                match = true;
            } else if (CDLGreaterThan.isMatchHungry(target)) {
                match = true;
            } else if (CDLOr.isMatchHungry(target)) {
                match = true;
            } else if (CDLNot.isMatchHungry(target)) {
                match = true;
            } else if (CDLEqual.isMatchHungry(target)) {
                match = true;
            } else if (CDLPlus.isMatchHungry(target)) {
                match = true;
            } else if (CDLDivide.isMatchHungry(target)) {
                match = true;
            } else if (CDLLessThan.isMatchHungry(target)) {
                match = true;
            } else if (CDLValue.isMatchHungry(target)) {
                match = true;
            } else if (CDLAnd.isMatchHungry(target)) {
                match = true;
            } else if (CDLSubtract.isMatchHungry(target)) {
                match = true;
            } else if (CDLTimes.isMatchHungry(target)) {
                match = true;
            } else if (CDLGreaterEqualThan.isMatchHungry(target)) {
                match = true;
            } else {
                break;
            }
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Peeks only, so the stack is unchanged whatever the result; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return false;
        }
        return CDLInvariant.isMatch(element);
    }
    
    /**
     * Pops the element only on a match, so on failure the caller can still test other types
     * against the same element.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return false;
        } else if (CDLInvariant.isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
