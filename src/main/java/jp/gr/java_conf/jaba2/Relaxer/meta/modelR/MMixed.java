/*
 * Represents a RelaxerModel "mixed" element as an in-memory node that holds an occurs attribute
 * string and an ordered list of child parts. It can be built from a DOM element, or from a file,
 * URI, URL, stream, input source or reader after parsing. In that case init walks the element's
 * children through each part type's matcher in a fixed order and creates the first match through
 * the factory. The node is written back out either as DOM through makeElement or as markup text
 * through the makeTextElement variants. Parts added through addParts get this node as parent and
 * the current RContext, so rSetRContext pushes a context down the tree and rGetRContextResolved
 * walks up it.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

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

public class MMixed implements Serializable , Cloneable , IRNSContainer , IRNode , IMPartsChoice {
    /**
     * Holds the namespace prefix mappings: init fills it from the source element, and both the DOM
     * and text writers read it to choose prefixes and emit declarations.
     */
    private RNSContext rNSContext_;

    private String occurs_; //:本パターンの出現回数を指定する修飾子
    private List parts_; //:本パターンの構成要素のリストを指定する要素

    /**
     * Set by the owning node when this node is added as a part; it stays null for a root, which is
     * where rGetRContextResolved stops climbing.
     */
    private IRNode parentRNode_;
    /**
     * May be null; each part added through addParts receives whatever value this field holds at
     * that moment.
     */
    private RContext rContext_;

    public MMixed() {
        rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        // Only this constructor starts occurs_ as an empty string rather than leaving it to setup,
        // so the text writers emit an occurs attribute even for a fresh instance.
        occurs_= "";
    }

    /**
     * Copy constructor; the parts are cloned one by one in setup(MMixed), so the new node does not
     * share part objects with the source's list.
     */
    public MMixed(MMixed source) {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(source);
    }

    public MMixed(RStack stack) {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(stack);
    }

    public MMixed(Document doc) {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(doc.getDocumentElement());
    }

    public MMixed(Element element) {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(element);
    }

    public MMixed(File file)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(file);
    }

    public MMixed(String uri)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(uri);
    }

    public MMixed(URL url)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(url);
    }

    public MMixed(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(in);
    }

    public MMixed(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(is);
    }

    public MMixed(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
        this.rNSContext_= new RNSContext(this , "http://www.relaxer.org/xmlns/RelaxerModel");
        parts_= new ArrayList();
        setup(reader);
    }

    /**
     * Copies occurs by reference (strings are immutable) and replaces each part with its clone()
     * result, which addParts then re-parents to this node and gives this node's context.
     */
    public void setup(MMixed source) {
        setOccurs(source.getOccurs());
        // Clearing first makes repeated setup calls replace the part list instead of appending to
        // it.
        parts_.clear();
        IMPartsChoice[] sourceParts = source.getParts();
        for (int i = 0; i < sourceParts.length; i++) {
            addParts((IMPartsChoice)sourceParts[i].clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the current element off the caller's stack, so the caller's next match starts at the
     * following sibling.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads occurs and the child parts from the element; any parts already held are discarded.
     */
    private void init(Element element) {
        IRelaxerModelFactory factory= RelaxerModelFactory.getFactory();
        // This stack runs over the element's children, and each factory call below is expected to
        // consume the child it matched. MMixed(RStack) does this through setup(RStack).
        RStack stack= new RStack(element);
        // Records the element's namespace declarations so that later output can reuse the same
        // prefixes.
        rNSContext_.declareNamespace(element);

        occurs_= URelaxer.getAttributePropertyAsString(element, "occurs");

        parts_.clear();
        // Tests run in a fixed order and the first that matches wins, so an element that fits two
        // types becomes the earlier one. The own-type test covers nested mixed elements. The loop
        // ends at the first child that no type accepts, and any later children are not read.
        while (true) {
            if (MAttributeSlot.isMatch(stack)) {
                addParts(factory.createMAttributeSlot(stack));
            } else if (MExternalElementRef.isMatch(stack)) {
                addParts(factory.createMExternalElementRef(stack));
            } else if (MExternalHedgeRef.isMatch(stack)) {
                addParts(factory.createMExternalHedgeRef(stack));
            } else if (MAttributeRef.isMatch(stack)) {
                addParts(factory.createMAttributeRef(stack));
            } else if (MElementSlot.isMatch(stack)) {
                addParts(factory.createMElementSlot(stack));
            } else if (MElementRef.isMatch(stack)) {
                addParts(factory.createMElementRef(stack));
            } else if (MHedgeRef.isMatch(stack)) {
                addParts(factory.createMHedgeRef(stack));
            } else if (MInterleave.isMatch(stack)) {
                addParts(factory.createMInterleave(stack));
            } else if (MAnyOtherElement.isMatch(stack)) {
                addParts(factory.createMAnyOtherElement(stack));
            } else if (MDatatype.isMatch(stack)) {
                addParts(factory.createMDatatype(stack));
            } else if (MAnyOtherAttribute.isMatch(stack)) {
                addParts(factory.createMAnyOtherAttribute(stack));
            } else if (MChoice.isMatch(stack)) {
                addParts(factory.createMChoice(stack));
            } else if (isMatch(stack)) {
                addParts(factory.createMMixed(stack));
            } else if (MValue.isMatch(stack)) {
                addParts(factory.createMValue(stack));
            } else {
                break;
            }
        }
    }

    /**
     * Delegates to the factory's createMMixed with this node as the source, so the copy is
     * whatever object that factory builds.
     */
    public Object clone() {
        IRelaxerModelFactory factory= RelaxerModelFactory.getFactory();
        return factory.createMMixed(this);
    }

    /**
     * The parent may be a Document or any node inside one; elements must be created by the owning
     * document, hence the branch.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc= (Document)parent;
        } else {
            doc= parent.getOwnerDocument();
        }
        // Creates the element with the bare local name; setupNamespace then applies the prefix and
        // declarations kept in rNSContext_.
        Element element= doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "mixed");
        rNSContext_.setupNamespace(element);

        // A null occurs leaves the attribute off entirely.
        if (occurs_ != null) {
            URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
        }

        // Each part appends its own element beneath this one in list order, and the finished
        // element is attached to the parent only at the end.
        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses it through the URL path.
     */
    public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
        // Parses the URI into a Document; setup(Document) then reads its root element through
        // init.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Produces a new document whose root element is this node.
     */
    public Document makeDocument()
      throws ParserConfigurationException {
        Document doc= UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_= rNSContext;
    }

    public final String getOccurs() {
        return occurs_;
    }

    public final void setOccurs(String occurs) {
        occurs_= occurs;
    }

    /**
     * Returns a new array on every call; changing the array does not change the list, although the
     * part objects themselves are shared.
     */
    public final IMPartsChoice[] getParts() {
        IMPartsChoice[] array= new IMPartsChoice[parts_.size()];
        return (IMPartsChoice[])parts_.toArray(array);
    }

    public final void setParts(IMPartsChoice[] parts) {
        parts_.clear();
        for (int i= 0; i < parts.length; i++) {
            addParts(parts[i]);
        }
        for (int i= 0; i < parts.length; ++i) {
            parts[i].rSetParentRNode(this);
        }
        for (int i= 0; i < parts.length; ++i) {
            parts[i].rSetRContext(rGetRContext());
        }
    }

    /**
     * Replaces the whole list with one entry. A null argument is stored as a null entry, and no
     * parent or context is set for it.
     */
    public final void setParts(IMPartsChoice parts) {
        parts_.clear();
        { addParts(parts); }
        if (parts != null) {
            parts.rSetParentRNode(this);
        }
        if (parts != null) {
            parts.rSetRContext(rGetRContext());
        }
    }

    /**
     * Appends the part, null included; only a non-null part gets this node as parent and the
     * current rContext_.
     */
    public final void addParts(IMPartsChoice parts) {
        parts_.add(parts);
        if (parts != null) {
            parts.rSetParentRNode(this);
        }
        if (parts != null) {
            parts.rSetRContext(rGetRContext());
        }
    }

    public final void addParts(IMPartsChoice[] parts) {
        for (int i= 0; i < parts.length; i++) {
            addParts(parts[i]);
        }
        for (int i= 0; i < parts.length; ++i) {
            parts[i].rSetParentRNode(this);
        }
        for (int i= 0; i < parts.length; ++i) {
            parts[i].rSetRContext(rGetRContext());
        }
    }

    public final int sizeParts() {
        return parts_.size();
    }

    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from the underlying list.
     */
    public final IMPartsChoice getParts(int index) {
        return (IMPartsChoice)parts_.get(index);
    }

    /**
     * Only the parent link is set here; the RContext is not handed down, unlike addParts.
     */
    public final void setParts(int index, IMPartsChoice parts) {
        parts_.set(index, parts);
        if (parts != null) {
            parts.rSetParentRNode(this);
        }
    }

    /**
     * Same rule as the indexed setter: the parent is set, the context is not.
     */
    public final void addParts(int index, IMPartsChoice parts) {
        parts_.add(index, parts);
        if (parts != null) {
            parts.rSetParentRNode(this);
        }
    }

    /**
     * The removed part keeps its parent link to this node.
     */
    public final void removeParts(int index) {
        parts_.remove(index);
    }

    /**
     * Removes only the first entry equal to the argument, and does nothing if none is equal.
     */
    public final void removeParts(IMPartsChoice parts) {
        parts_.remove(parts);
    }

    public final void clearParts() {
        parts_.clear();
    }

    /**
     * Returns just this element's markup, without an XML declaration.
     */
    public String makeTextDocument() {
        StringBuffer buffer= new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Builds the start tag, lets every part add attributes while the tag is still open, then
     * closes it and lets every part add child markup. Example: with occurs "*" and no parts, the
     * start tag carries occurs="*" and is followed directly by an end tag; it is never
     * self-closed.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix= rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "mixed", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (occurs_ != null) {
            buffer.append(" "); buffer.append("occurs");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            buffer.append("\"");
        }

        // This attribute pass must come before the closing ">" so that attribute-type parts end up
        // inside this start tag.
        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");

        // The element pass writes the child markup in list order between the start and end tags.
        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "mixed", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer variant; write failures surface as IOException.
     */
    public void makeTextElement(Writer buffer)
      throws IOException {
        String prefix= rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "mixed", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (occurs_ != null) {
            buffer.write(" "); buffer.write("occurs");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            buffer.write("\"");
        }

        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");

        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "mixed", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter reports errors through checkError instead of throwing them.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix= rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.print("<");
        URelaxer.makeQName(prefix, "mixed", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (occurs_ != null) {
            buffer.print(" "); buffer.print("occurs");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            buffer.print("\"");
        }

        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");

        for (int i= 0; i < parts_.size(); ++i) {
            IMPartsChoice value= (IMPartsChoice)parts_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "mixed", buffer);
        buffer.print(">");
    }

    /**
     * A mixed node adds nothing to its parent's start tag; all of its output comes from
     * makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
      throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getOccursAsString() {
        return URelaxer.getString(getOccurs());
    }

    public void setOccursByString(String string) {
        setOccurs(string);
    }

    /**
     * XMLドキュメント形式の文字列に変換します。
     *
     * @return 文字列
     */
    public String toString() {
        // If building the text throws, the result falls back to Object's default string instead of
        // propagating the exception.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_= parentRNode;
    }

    /**
     * The child nodes are exactly the parts, in list order, including any null entries; a new
     * array is made on every call.
     */
    public IRNode[] rGetRNodes() {
        List classNodes= new ArrayList();
        classNodes.addAll(parts_);
        IRNode[] nodes= new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
        return rContext_;
    }

    /**
     * Stores the context and then sets it on every child, which recurses through them, so one call
     * gives a whole subtree the same context.
     */
    public final void rSetRContext(RContext rContext) {
        rContext_= rContext;
        IRNode[] contextRNodes= rGetRNodes();
        for (int i= 0; i < contextRNodes.length; ++i) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Returns this node's own context when it is set; otherwise resolution goes to the parent, and
     * a node that has neither yields null.
     */
    public RContext rGetRContextResolved() {
        // Parts attached by addParts already hold the context they were given, so the climb to the
        // parent matters mainly for parts attached through the indexed setters, which never
        // receive one.
        if (rContext_ != null || parentRNode_ == null) {
            return rContext_;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Matches without building objects: the element must be a RelaxerModel "mixed" whose children
     * are all consumed by the hungry matchers, tried in the same order as init. An element with no
     * children therefore matches.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "mixed")) {
            return false;
        }
        // A fresh stack over the element's children leaves any caller's stack untouched.
        RStack target= new RStack(element);
        boolean $match$= false;
        while (true) {
            if (MAttributeSlot.isMatchHungry(target)) {
                $match$= true;
            } else if (MExternalElementRef.isMatchHungry(target)) {
                $match$= true;
            } else if (MExternalHedgeRef.isMatchHungry(target)) {
                $match$= true;
            } else if (MAttributeRef.isMatchHungry(target)) {
                $match$= true;
            } else if (MElementSlot.isMatchHungry(target)) {
                $match$= true;
            } else if (MElementRef.isMatchHungry(target)) {
                $match$= true;
            } else if (MHedgeRef.isMatchHungry(target)) {
                $match$= true;
            } else if (MInterleave.isMatchHungry(target)) {
                $match$= true;
            } else if (MAnyOtherElement.isMatchHungry(target)) {
                $match$= true;
            } else if (MDatatype.isMatchHungry(target)) {
                $match$= true;
            } else if (MAnyOtherAttribute.isMatchHungry(target)) {
                $match$= true;
            } else if (MChoice.isMatchHungry(target)) {
                $match$= true;
            } else if (isMatchHungry(target)) {
                $match$= true;
            } else if (MValue.isMatchHungry(target)) {
                $match$= true;
            } else {
                break;
            }
        }
        // Any child left unconsumed means the content does not fit, so the element is rejected.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming; an exhausted stack yields false.
     */
    public static boolean isMatch(RStack stack) {
        Element element= stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only on success, which advances the enclosing matcher's loop to the next
     * sibling.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element= stack.peekElement();
        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
