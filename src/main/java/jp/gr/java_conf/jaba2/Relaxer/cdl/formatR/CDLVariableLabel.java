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
 * element {http://www.relaxer.org/xmlns/cdl}variable that has
 * a label attribute.
 * 
 */
public class CDLVariableLabel implements Serializable, Cloneable, 
    IRNSContainer, IRVisitable, IRNode, 
    ICDLVariableChoice {
       
    /**
     * Each object starts with its own context bound to the cdl namespace. init adds the
     * declarations found on a parsed element, and the DOM and text writers read this same context
     * back.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    /**
     * Attribute values, always written in the order name, mode, access, default, label. A null
     * field means the attribute is absent. isMatch needs label on input, but label_ can still be
     * null on an object built by hand.
     */
    private String name_;
    private String mode_;
    private String access_;
    private String default_;
    private String label_;

    private Element xmlElement;
    /**
     * Set only through rSetParentRNode. Reading from XML never sets it, so it stays null until a
     * caller links this node to a parent.
     */
    private IRNode parentRNode_;
    /**
     * Null means the context comes from the nearest ancestor that has one. See
     * rGetRContextResolved.
     */
    private RContext rContext_;

    // ------------------------------------------------------------
    // Constructor & Initializer
    // ------------------------------------------------------------

    public CDLVariableLabel() {
        // Only name starts as an empty string. The other attributes start null and are left out of
        // the output until set. A fresh object therefore writes an empty name attribute and
        // nothing else.
        name_ = "";
    }
    /**
     * Copy Constructor.
     *
     * @param source a source object
     */
    public CDLVariableLabel(final CDLVariableLabel source) {
        setup(source);
    }
    /**
     * A initializer from RStack.
     *
     * @param stack a source <code>RStack</code> object
     */
    public CDLVariableLabel(final RStack stack) {
        // Pops the top element of the stack without checking it. Run isMatch(RStack) first, or an
        // unrelated element is consumed and its attributes are read as if it were a labelled
        // variable.
        setup(stack);
    }
    /**
     * A initializer from <code>Document</code>.
     *
     * @param doc a source <code>Document</code> object
     */
    public CDLVariableLabel(final Document doc) {
        // Only the root element is read, and the rest of the document is ignored.
        setup(doc.getDocumentElement());
    }
    /**
     * A initializer from <code>Element</code>.
     *
     * @param element a source <code>Element</code> object
     */
    public CDLVariableLabel(final Element element) {
        // The element is not checked with isMatch(Element). Any element is accepted, and only its
        // name, mode, access, default and label attributes are read from it.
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
    public CDLVariableLabel(final File file) 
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
    public CDLVariableLabel(final String uri) 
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
    public CDLVariableLabel(final URL url) 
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
    public CDLVariableLabel(final InputStream in) 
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
    public CDLVariableLabel(final InputSource is) 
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
    public CDLVariableLabel(final Reader reader) 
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
    public void setup(final CDLVariableLabel source) {
        // Copies the five attribute values only. A null in the source stays null here, because the
        // no-argument constructor's empty name is not applied. The namespace context, source
        // element, parent and RContext are not carried over.
        setName(source.getName());
        setMode(source.getMode());
        setAccess(source.getAccess());
        setDefault(source.getDefault());
        setLabel(source.getLabel());
    }
    /**
     * A initializer from <code>Document</code>.
     *
     * @param doc a source <code>Document</code> object
     */
    public void setup(final Document doc) {
        // Only the root element is read, so a labelled variable nested deeper in the document is
        // not found.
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
     * Fills this object from an element that is already parsed. Every attribute field is
     * overwritten, so name comes from the element alone. The empty-name default of the no-argument
     * constructor plays no part here.
     */
    private void init(final Element element) {
        // Kept so rGetElement can return the element this object was read from. It stays null for
        // objects built by hand or copied with setup(CDLVariableLabel).
        xmlElement = element;

        RelaxerCDLFactory.getFactory();

        new RStack(element);

        // Runs on every read, before the attributes are copied. setupNamespace and makeNSMappings
        // use this same context later, when the object is written out.
        rNSContext_.declareNamespace(element); 

        setName(URelaxer.getAttributePropertyAsString(element, "name"));
        setMode(URelaxer.getAttributePropertyAsString(element, "mode"));
        setAccess(URelaxer.getAttributePropertyAsString(element, "access"));
        setDefault(URelaxer.getAttributePropertyAsString(element, "default"));
        setLabel(URelaxer.getAttributePropertyAsString(element, "label"));
    }
    // ------------------------------------------------------------
    // clone() is an implements of <code>Cloneable</code> interface.
    // ------------------------------------------------------------

    public Object clone() {
        // The copy is made by the factory from this object, not by Object.clone. The factory
        // therefore decides the concrete class and which values carry over.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLVariableLabel(this); 
    }

    public void makeElement(final Node parent) {
        final Document doc;
        // A Document has no owner document, since DOM returns null for it, so it is used directly.
        // Any other node supplies its owner.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        // Created with the bare local name variable, so the element name has no prefix at this
        // point.
        final Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "variable");

        rNSContext_.setupNamespace(element);

        // An attribute is added only when its field is non-null, so null means absent rather than
        // empty. Setting a field to null drops that attribute from the output.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (mode_ != null) {
            URelaxer.setAttributePropertyByString(element, "mode", mode_);
        }
        if (access_ != null) {
            URelaxer.setAttributePropertyByString(element, "access", access_);
        }
        if (default_ != null) {
            URelaxer.setAttributePropertyByString(element, "default", default_);
        }
        if (label_ != null) {
            URelaxer.setAttributePropertyByString(element, "label", label_);
        }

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
        // Each stream or location form parses a whole document. Then, through setup(Document), it
        // reads only the root element, so the rules of setup(Element) apply here too.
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
    // Fast Accessors of XML Attributes 
    // ------------------------------------------------------------

    public final String getName() {
            return name_;
    }
    public final void setName(final String name) {
            // No value is validated. A null removes the attribute from both the DOM and the text
            // output. An empty string still writes the attribute, with an empty value, as a fresh
            // object does for name.
            name_ = name;
    }

    public final String getMode() {
            return mode_;
    }
    public final void setMode(final String mode) {
            mode_ = mode;
    }

    public final String getAccess() {
            return access_;
    }
    public final void setAccess(final String access) {
            access_ = access;
    }

    public final String getDefault() {
            return default_;
    }
    public final void setDefault(final String defaultValue) {
            default_ = defaultValue;
    }

    public final String getLabel() {
            return label_;
    }
    public final void setLabel(final String label) {
            label_ = label;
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
        // The StringBuffer overload is used, so this method and toString produce the same text as
        // makeTextElement(StringBuffer).
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The StringBuffer, Writer and PrintWriter variants must produce identical text, with
     * attributes in the fixed order name, mode, access, default, label. A change to
     * one has to be repeated in the other two.
     */
    public void makeTextElement(StringBuffer buffer) {

        // The prefix is looked up once and used for both the start tag and the end tag, so the two
        // tags always carry the same qualified name. The Writer and PrintWriter variants do the
        // same.
        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.append("<");
        URelaxer.makeQName(prefix, "variable", buffer);
        // Namespace declarations are written right after the element name and before any
        // attribute.
        rNSContext_.makeNSMappings(buffer);

        // The null checks mirror makeElement, so the text and DOM output carry the same set of
        // attributes.
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            // Each value is wrapped in double quotes here, so it is escaped for a quoted attribute
            // context.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.append("\"");
        }
        if (access_ != null) {
            buffer.append(" ");
            buffer.append("access");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.append("\"");
        }
        if (default_ != null) {
            buffer.append(" ");
            buffer.append("default");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.append("\"");
        }
        if (label_ != null) {
            buffer.append(" ");
            buffer.append("label");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.append("\"");
        }
        
        // Separate start and end tags are always written, even though this element never has
        // content. For example, with only name set, the output is the start tag carrying that one
        // attribute, followed directly by the end tag.
        buffer.append(">");

        buffer.append("</");
        URelaxer.makeQName(prefix, "variable", buffer);
        buffer.append(">");
    }

    /**
     * An IOException from the writer stops output part way and propagates, so the caller may be
     * left with a partial tag. The writer is neither flushed nor closed here.
     */
    public void makeTextElement(Writer buffer) throws IOException  {

        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.write("<");
        URelaxer.makeQName(prefix, "variable", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.write("\"");
        }
        if (access_ != null) {
            buffer.write(" ");
            buffer.write("access");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.write("\"");
        }
        if (default_ != null) {
            buffer.write(" ");
            buffer.write("default");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.write("\"");
        }
        if (label_ != null) {
            buffer.write(" ");
            buffer.write("label");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.write("\"");
        }
        
        buffer.write(">");

        buffer.write("</");
        URelaxer.makeQName(prefix, "variable", buffer);
        buffer.write(">");
    }

    /**
     * A PrintWriter reports write errors through checkError instead of throwing. Unlike the Writer
     * variant, this one cannot signal a failed write to its caller.
     */
    public void makeTextElement(PrintWriter buffer) {

        final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
        buffer.print("<");
        URelaxer.makeQName(prefix, "variable", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
            buffer.print("\"");
        }
        if (access_ != null) {
            buffer.print(" ");
            buffer.print("access");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.print("\"");
        }
        if (default_ != null) {
            buffer.print(" ");
            buffer.print("default");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefault())));
            buffer.print("\"");
        }
        if (label_ != null) {
            buffer.print(" ");
            buffer.print("label");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.print("\"");
        }
        
        buffer.print(">");

        buffer.print("</");
        URelaxer.makeQName(prefix, "variable", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing. All attributes are emitted inside makeTextElement itself.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

   
    // ------------------------------------------------------------
    // String Accessors
    // ------------------------------------------------------------
    
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    public String getModeAsString() {
        return URelaxer.getString(getMode());
    }
    public String getAccessAsString() {
        return URelaxer.getString(getAccess());
    }
    public String getDefaultAsString() {
        return URelaxer.getString(getDefault());
    }
    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }

    public void setNameByString(String value) {
        // Attributes are held as plain strings, so each ByString setter stores the value exactly
        // as given, null included.
        setName(value);
    }
    public void setModeByString(String value) {
        setMode(value);
    }
    public void setAccessByString(String value) {
        setAccess(value);
    }
    public void setDefaultByString(String value) {
        setDefault(value);
    }
    public void setLabelByString(String value) {
        setLabel(value);
    }
    
    
    /**
     * Returns the XML text of this element, or the default string if that fails.
     */
    public String toString() {
        try {
            // makeTextDocument declares no checked exceptions, so only runtime exceptions land
            // here. One example is a NullPointerException after rSetRNSContext was given null.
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
        // Only this side of the link is recorded, and the parent is not told about this node.
        // rGetRContextResolved follows the link upward, so a chain of parents that loops back on
        // itself would recurse without end.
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
        if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "variable")) {
            return false;
        }
        // a variable without a label attribute is a different variant
        if (!URelaxer.hasAttribute(element, "label")) {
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
        // another candidate, such as a variant with a type or a Java type, can try the same
        // element.
        Element element = stack.peekElement();
        // An empty stack gives false, the same as an element that does not match.
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // The pop happens only after isMatch has succeeded. The stack moves by exactly one
            // element on true and does not move on false.
            stack.popElement();
            return true;
        }
        return false;
    }
}
