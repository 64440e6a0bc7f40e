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

/**
 * element {http://www.relaxer.org/xmlns/cdl}value is 
 * pcdata, that is, contains string data. 
 * 
 */
public class CDLValue implements Serializable, Cloneable, 
    IRNSContainer, IRVisitable, IRNode, 
    ICDLExprHedgeChoice, 
    ICDLConstraintExpressionsChoice {
       
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    private String content_;

    private Element xmlElement;
    private IRNode parentRNode_;
    private RContext rContext_;

    // ------------------------------------------------------------
    // Constructor & Initializer
    // ------------------------------------------------------------

    /**
     * Default Constructor.
     */
    public CDLValue() {
    }
    /**
     * Copy Constructor.
     *
     * @param source a source object
     */
    public CDLValue(final CDLValue source) {
        setup(source);
    }
    /**
     * A initializer from RStack.
     *
     * @param stack a source <code>RStack</code> object
     */
    public CDLValue(final RStack stack) {
        setup(stack);
    }
    /**
     * A initializer from <code>Document</code>.
     *
     * @param doc a source <code>Document</code> object
     */
    public CDLValue(final Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * A initializer from <code>Element</code>.
     *
     * @param element a source <code>Element</code> object
     */
    public CDLValue(final Element element) {
        setup(element);
    }
    /**
     * A initializer from <code>File</code>.
     *
     * @param file a source <code>File</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final File file) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     *
     * @param uri a string of URI
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    /**
     *
     * @param url a source URL
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    /**
     * A initializer from <code>InputStream</code>.
     *
     * @param in a source <code>InputStream</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    /**
     * A initializer from <code>InputSource</code>.
     *
     * @param is a source <code>InputSource</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    /**
     * A initializer from <code>Reader</code>.
     *
     * @param reader a source <code>Reader</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public CDLValue(final Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    // ------------------------------------------------------------
    // Setup Utility Methods
    // ------------------------------------------------------------

    /**
     * Copies the values of another object.
     *
     * @param source a source object
     */
    public void setup(final CDLValue source) {
        // Copies only the content. The namespace context, source element, parent and RContext of
        // the source are not carried over.
        setContent(source.getContent());
    }
    /**
     * A initializer from <code>Document</code>.
     *
     * @param doc a source <code>Document</code> object
     */
    public void setup(final Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * A initializer from <code>Element</code>.
     *
     * @param element a source <code>Element</code> object
     */
    public void setup(final Element element) {
        init(element);
    }
    /**
     * A initializer from <code>RStack</code>.
     *
     * @param stack a source <code>RStack</code> object
     */
    public void setup(final RStack stack) {
        // Consumes the top element of the stack. Callers that only want to test the element first
        // should use isMatch(RStack), which peeks without popping.
        init(stack.popElement());
    }
    /**
     * Fills this object from an element that is already parsed. Both setup(Element) and
     * setup(RStack) come here. Only the content is read. The parent node and RContext are left as
     * they were.
     */
    private void init(final Element element) {
        // Kept so rGetElement can return the element this object was read from. It stays null for
        // objects built by hand or copied with setup(CDLValue).
        xmlElement = element;

        RelaxerCDLFactory.getFactory();

        new RStack(element);

        // Runs on every read, before the content is copied. setupNamespace and makeNSMappings use
        // this same context later, when the object is written out.
        rNSContext_.declareNamespace(element); 

        String elementProperty; 
        elementProperty = URelaxer.getElementPropertyAsString(element);
        setContent(elementProperty);
    }
    // ------------------------------------------------------------
    // clone() is an implements of <code>Cloneable</code> interface.
    // ------------------------------------------------------------

    public Object clone() {
        // The copy is made by the factory from this object, not by Object.clone. The factory
        // therefore decides the concrete class and which values carry over.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLValue(this); 
    }

    public void makeElement(final Node parent) {
        final Document doc;
        // A Document has no owner document, since DOM returns null for it, so it is used directly.
        // Any other node supplies its owner.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        final Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "value");

        rNSContext_.setupNamespace(element);

        URelaxer.setElementPropertyByString(element, content_);

        // When the parent is a Document, this becomes its document element. A Document that
        // already has a root element rejects a second one.
        parent.appendChild(element);
    }
   
    /**
     * A initializer from <code>File</code>.
     *
     * @param file a source <code>File</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final File file) 
        throws IOException, SAXException, ParserConfigurationException {
        // Converted to a URL so that files take the same parsing path as setup(URL).
        setup(file.toURL());
    }

    /**
     *
     * @param uri a string of URI
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final String uri) 
        throws IOException, SAXException, ParserConfigurationException {
        // The string is a location to load from, not XML text. Use setup(Reader) to parse text
        // held in memory.
        setup(UJAXP.getDocument(uri, 2));
    }
    /**
     *
     * @param url a source URL
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final URL url) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    /**
     *
     * @param in a source <code>InputStream</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final InputStream in) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    /**
     *
     * @param is a source <code>InputSource</code> object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final InputSource is) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    /**
     *
     * @param reader a Reader object
     * @exception java.io.IOException if the source cannot be read
     * @exception org.xml.sax.SAXException if the source cannot be parsed
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public void setup(final Reader reader) 
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }
    /**
     *
     * @return a <code>Document</code> object
     * @exception javax.xml.parsers.ParserConfigurationException if no parser can be configured
     */
    public Document makeDocument() 
        throws ParserConfigurationException {
        // Builds a fresh document on each call, so the new element is always its only root.
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // ------------------------------------------------------------
    // Namespace Context Accessors (IRNSContainer)
    // ------------------------------------------------------------

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public final void rSetRNSContext(final RNSContext rNSContext) {
        // Replaces the context created at construction. Later output takes prefixes and namespace
        // declarations from the new one.
        rNSContext_ = rNSContext;
    }
    
    // ------------------------------------------------------------
    // Content Accessors
    // ------------------------------------------------------------

    public final String getContent() {
            return content_;
    }
    public final void setContent(final String content) {
            content_ = content;
    }

    
    
    // ------------------------------------------------------------
    // Overridable RNode Methods 
    // ------------------------------------------------------------
    public Element rGetElement() {
        return xmlElement;
    }

    /**
     * Yields only the element text, with no XML declaration in front.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The StringBuffer, Writer and PrintWriter variants must produce identical text. A change to
     * one has to be repeated in the other two.
     */
    public void makeTextElement(StringBuffer buffer) {

        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);

        buffer.append(">");
        // The content goes between the tags, so it is escaped as character data. Separate start
        // and end tags are written even when the content is empty.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException  {

        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {

        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

   
    // ------------------------------------------------------------
    // String Accessors
    // ------------------------------------------------------------
    
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public void setContentByString(String value) {
        setContent(value);
    }

    
    /**
     * Returns the XML text of this element, or the default string if that fails.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    
    // ------------------------------------------------------------
    // Visitor Interface 
    // ------------------------------------------------------------

    public boolean enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public boolean visit(IRVisitor visitor) {
        return visitor.visit(this);
    }

    public boolean leave(IRVisitor visitor) {
        return visitor.leave(this);
    }
        

    // ------------------------------------------------------------
    // Parent and Child Nodes
    // ------------------------------------------------------------

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    
    /**
     * No child nodes are ever added, so this always returns an empty array.
     */
    public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

   
    // ------------------------------------------------------------
    // Context
    // ------------------------------------------------------------
    public final RContext rGetRContext() {
        return rContext_;
    }
    public final void rSetRContext(final RContext rContext) {
        rContext_ = rContext;
        // Pushes the context down to the nodes from rGetRNodes. Since there are none, only this
        // node's own context changes.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    /**
     * Walks up the parent chain and returns the first context that is set. Returns null when
     * neither this node nor any ancestor has one. The recursion is as deep as this node's depth in
     * the tree.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     *
     * @param element its target
     * @return result
     */
    public static boolean isMatch(Element element) {
        // The namespace URI and local name here must stay equal to those used in makeElement and
        // makeTextElement. Otherwise output written by this class would not be recognized when
        // read back.
        if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "value")) {
            return false;
        }
        RStack rStack = new RStack(element);
        // matches only when no child elements are left
        if (!rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     *
     * @param stack its target
     * @return result
     */
    public static boolean isMatch(RStack stack) {
        // Leaves the stack unchanged. An empty stack gives false rather than an exception.
        Element element;
        element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     *
     * @param stack its target
     * @return result
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops the element only when it matches. A failed test leaves the stack as it was, so
        // another candidate can try the same element.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
