package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** <attribute> attribute=String [name=String path=String timing=String]
  */
public class CDLFetchAttribute
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
        ICDLConstraintExpressionsChoice, ICDLExprHedgeChoice {
    /**
     * Each instance owns its namespace context, bound to the CDL namespace URI. It supplies the
     * prefix and declarations for every writer below.
     */
    private RNSContext
        rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    private String
        content_;                                                /* attribute */
    private String
        name_;                                                   /* name */
    private String
        path_;                                                   /* path */
    private String
        timing_;                                                 /* timing */
    private Element
        xmlElement;
    private IRNode 
        parentRNode_;
    private RContext 
        rContext_;

    /** Create new instance and build this instance.
      */
    public CDLFetchAttribute() {
        // Only the no-argument constructor presets name to the empty string. A fresh instance
        // therefore writes an empty name attribute, while path and timing stay null and are left
        // out. Parsing and copying overwrite this value.
        name_ = "";
    }

    /** Create new instance and build this instance.
      *@param node     input parameter.
      */
    public CDLFetchAttribute(CDLFetchAttribute node) {
        // The node is read at once, so passing null throws NullPointerException. Name is not
        // preset to the empty string here; it takes whatever the source node holds, null included.
        setup(node);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param stack    input parameter.
      */
    public CDLFetchAttribute(RStack stack) {
        // The element is popped from the caller's stack, so the stack ends up one element further
        // along.
        setup(stack);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param xmlDocument    input parameter.
      */
    public CDLFetchAttribute(Document xmlDocument) {
        // Neither this constructor nor init checks the root element's name or namespace, so any
        // root is read as an "attribute" element. Call isMatch first when the input may hold some
        // other element.
        setup(xmlDocument.getDocumentElement());
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param xmlElement    input parameter.
      */
    public CDLFetchAttribute(Element xmlElement) {
        setup(xmlElement);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param xmlFile    input parameter.
      */
    public CDLFetchAttribute(File xmlFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(xmlFile);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param uri            input parameter.
      */
    public CDLFetchAttribute(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param url    input parameter.
      */
    public CDLFetchAttribute(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param in          input parameter.
      */
    public CDLFetchAttribute(InputStream in)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    /** Create new instance with parsing input parameter and build this
      * instance.
      *@param inputSource    input parameter.
      */
    public CDLFetchAttribute(InputSource inputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(inputSource);
    }

    /** Create new instance with parsing input parameter by this method,
      * and build this instance. This method use Reader-class.
      *@param reader          input parameter.
      */
    public CDLFetchAttribute(Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /** Copy all properties of input parameter to this instanct.
      *@param node          input parameter.
      */
    public void setup(CDLFetchAttribute node) {
        // Copies only the four values, through the setters. The namespace context, source element,
        // parent node and RContext of this instance keep their own values.
        this.setContent(node.getContent());
        this.setName(node.getName());
        this.setPath(node.getPath());
        this.setTiming(node.getTiming());
    }

    /** Parse input parameter and build this instance.
      *@param xmlDocument   input parameter
      */
    public void setup(Document xmlDocument) {
        setup(xmlDocument.getDocumentElement());
    }

    /** Parse input parameter and build this instance.
      *@param xmlElement    input parameter
      */
    public void setup(Element xmlElement) {
        init(xmlElement);
    }

    /** Parse input parameter and build this instance.
      *@param stack         input parameter
      */
    public void setup(RStack stack) {
        // popElement removes the element from the caller's stack, so the stack moves past this
        // "attribute" element. Check it with isMatch or isMatchHungry before calling this.
        init(stack.popElement());
    }

    /** initialize this instance, used by setup() or constructurs
      *@param xmlElement    input parameter.
      */
    private void init(Element xmlElement) {
        // Kept so rGetElement can return the element this instance was parsed from. Instances
        // built by the no-argument or copy constructor leave it null.
        this.xmlElement = xmlElement;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        RStack stack = new RStack(xmlElement);

        // Feeds the parsed element's namespaces into the context that makeElement and the
        // makeTextElement overloads later read prefixes and mappings from.
        rNSContext_.declareNamespace(xmlElement);

        // The element's text becomes the content. Name, path and timing come from attributes of
        // the same element.
        content_ =
            URelaxer.getElementPropertyAsString(xmlElement);
        name_ =
            URelaxer.getAttributePropertyAsString(xmlElement, "name");
        path_ =
            URelaxer.getAttributePropertyAsString(xmlElement, "path");
        timing_ =
            URelaxer.getAttributePropertyAsString(xmlElement, "timing");
    }

    /** Create clon of this instance
      *@return                 a copied instance.
      */
    public Object clone() {
        // Built through the factory rather than Object.clone, so the copy's concrete class is
        // whatever the factory creates.
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLFetchAttribute(this);
    }

    /** Convert this instance to XML-element.
      *@param parentNode       parent of the XML-node "attribute"
      */
    public void makeElement(Node parentNode) {
        Document ownerDoc;
        // A Document returns null from getOwnerDocument, so it has to be used directly. This
        // branch is how makeDocument gets the new element in as the document root.
        if (parentNode instanceof Document) {
            ownerDoc = (Document)parentNode;
        } else {
            ownerDoc = parentNode.getOwnerDocument();
        }

        Element E;
        E = ownerDoc.createElementNS(
                    "http://www.relaxer.org/xmlns/cdl",
                "attribute");
        rNSContext_.setupNamespace(E);

        // Content is written whatever its value, while each attribute is written only when it is
        // non-null.
        URelaxer.setElementPropertyByString(
            E,
            content_);
        if (name_ != null)
            URelaxer.setAttributePropertyByString(
                E,
                 "name",
                 name_);
        if (path_ != null)
            URelaxer.setAttributePropertyByString(
                E,
                 "path",
                 path_);
        if (timing_ != null)
            URelaxer.setAttributePropertyByString(
                E,
                 "timing",
                 timing_);

        // The element is appended only after all its properties are set. An exception thrown above
        // therefore leaves parentNode without a partly built child.
        parentNode.appendChild(E);
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param xmlFile       XML document
      */
    public void setup(File xmlFile)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Files are parsed through their URL form, so they follow the same path as setup(URL).
        setup(xmlFile.toURL());
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param uri               XML document
      */
    public void setup(String uri)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Every parsing overload passes the same second argument, 2, to UJAXP.getDocument. Keep
        // them alike so that all input kinds are parsed the same way.
        setup(UJAXP.getDocument(uri, 2));
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param url               XML document
      */
    public void setup(URL url)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param contentStream     XML document
      */
    public void setup(InputStream contentStream)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(contentStream, 2));
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param inputSource       XML document
      */
    public void setup(InputSource inputSource)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 2));
    }

    /** Parse input parameter by DOM-parser and build this instance.
      *@param reader            XML document
      */
    public void setup(Reader reader)
            throws java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /** Convert this instance to XML-document.
      */
    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        // makeElement appends directly to the new document, so the "attribute" element becomes its
        // root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /** return RNS context
      *@return           a RNSContext.
      */
    public final RNSContext rGetRNSContext() {
        // The context object itself is returned, not a copy. Changes made through it affect the
        // prefixes and mappings that this instance writes.
        return rNSContext_;
    }

    /** set RNS context
      *@param rNSContext a RNSContext.
      */
    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replacing the context changes the prefix and namespace declarations of all later text
        // output from this instance.
        rNSContext_ = rNSContext;
    }

    /** element typed content model getter
      *@return          return element
      */
    public final String getContent() {
        return content_;
    }

    /** element typed content model setter
      *@param content          element
      */
    public final void setContent(String content) {
        this.content_ = content;
    }

    /** "name" property getter
      *@return         a String
      */
    public final String getName() {
        return name_;
    }

    /** "name" property setter
      *@param name        a String
      */
    public final void setName(String name) {
        this.name_ = name;
    }

    /** "path" property getter
      *@return         a String
      */
    public final String getPath() {
        return path_;
    }

    /** "path" property setter
      *@param path        a String
      */
    public final void setPath(String path) {
        this.path_ = path;
    }

    /** "timing" property getter
      *@return         a String
      */
    public final String getTiming() {
        return timing_;
    }

    /** "timing" property setter
      *@param timing        a String
      */
    public final void setTiming(String timing) {
        this.timing_ = timing;
    }

    /**
     * This is the element the last parse read from. The setters do not touch it, so after any
     * setter call its text and attributes may differ from this instance's values.
     */
    public Element rGetElement() {
        return xmlElement;
    }

    /** Convert this instance to XML-document.
      *@return          XML document
      */
    public String makeTextDocument() {
        // Only the element text is produced, with no XML declaration in front of it. The result is
        // the same text that makeTextElement(StringBuffer) writes.
        StringBuffer bf = new StringBuffer();
        makeTextElement(bf);
        return new String(bf);
    }

    /** Convert this instance to XML-element text.
      *@param string    buffer receiving the XML text
      */
    public void makeTextElement(StringBuffer string) {
        // The prefix is looked up once and used for both the start and the end tag, so the two
        // always agree.
        String prefix =
            rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        string.append("<");
        URelaxer.makeQName(prefix, "attribute", string);
        // Namespace mappings must come right after the tag name and before the attributes, so that
        // they land inside the start tag.
        rNSContext_.makeNSMappings(string);
        // Attributes are written in the fixed order name, path, timing, each only when set. Values
        // are quote-escaped because they sit inside double quotes.
        if (name_ != null) {
            string.append(" ");
            string.append("name");
            string.append("=\"");
            string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            string.append("\"");
        }
        if (path_ != null) {
            string.append(" ");
            string.append("path");
            string.append("=\"");
            string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            string.append("\"");
        }
        if (timing_ != null) {
            string.append(" ");
            string.append("timing");
            string.append("=\"");
            string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
            string.append("\"");
        }
        string.append(">");
        // The content is escaped as character data and is the only thing between the tags.
        string.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        string.append("</");
        URelaxer.makeQName(prefix, "attribute", string);
        string.append(">");
    }

    /**
     * Produces the same text as the StringBuffer overload. Write errors surface as IOException.
     * Keep all three overloads and makeElement in step when changing the format.
     */
    public void makeTextElement(Writer writer)
            throws IOException {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        writer.write("<");
        URelaxer.makeQName(prefix, "attribute", writer);
        rNSContext_.makeNSMappings(writer);
        if (name_ != null) {
            writer.write(" ");
            writer.write("name");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            writer.write("\"");
        }
        if (path_ != null) {
            writer.write(" ");
            writer.write("path");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            writer.write("\"");
        }
        if (timing_ != null) {
            writer.write(" ");
            writer.write("timing");
            writer.write("=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
            writer.write("\"");
        }
        writer.write(">");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        writer.write("</");
        URelaxer.makeQName(prefix, "attribute", writer);
        writer.write(">");
    }

    /**
     * PrintWriter reports no IOException, so write errors here are not thrown. Callers must check
     * checkError themselves.
     */
    public void makeTextElement(PrintWriter printWriter) {
        String prefix =
            rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

        printWriter.print("<");
        URelaxer.makeQName(prefix, "attribute", printWriter);
        rNSContext_.makeNSMappings(printWriter);
        if (name_ != null) {
            printWriter.print(" ");
            printWriter.print("name");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            printWriter.print("\"");
        }
        if (path_ != null) {
            printWriter.print(" ");
            printWriter.print("path");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
            printWriter.print("\"");
        }
        if (timing_ != null) {
            printWriter.print(" ");
            printWriter.print("timing");
            printWriter.print("=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
            printWriter.print("\"");
        }
        printWriter.print(">");
        printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        printWriter.print("</");
        URelaxer.makeQName(prefix, "attribute", printWriter);
        printWriter.print(">");

    }

    /**
     * Writes nothing. Name, path and timing are written inside the start tag by the
     * makeTextElement overloads, so calling this as well adds no text.
     */
    public void makeTextAttribute(StringBuffer string) {

    }

    /**
     * Writes nothing, the same as the StringBuffer overload.
     */
    public void makeTextAttribute(Writer writer)
            throws IOException {

    }

    /**
     * Writes nothing, the same as the StringBuffer overload.
     */
    public void makeTextAttribute(PrintWriter printWriter) {

    }

    /** element typed content model getter as String
      *@return          return element
      */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /** "name" property getter as String
      *@return         a String
      */
    public String getNameAsString() {
        // Unlike getName, this goes through URelaxer.getString, the same conversion the text
        // writers apply before escaping.
        return URelaxer.getString(getName());
    }

    /** "path" property getter as String
      *@return         a String
      */
    public String getPathAsString() {
        return URelaxer.getString(getPath());
    }

    /** "timing" property getter as String
      *@return         a String
      */
    public String getTimingAsString() {
        return URelaxer.getString(getTiming());
    }

    /** element typed content model setter by String value
      *@param string       element
      */
    public void setContentByString(String string) {
        // The value is stored as given. Conversion through URelaxer.getString happens only on the
        // read side, in the AsString getters and the text writers.
        setContent(string);
    }

    /** "name" property setter by String value
      *@param string       a String
      */
    public void setNameByString(String string) {
        setName(string);
    }

    /** "path" property setter by String value
      *@param string       a String
      */
    public void setPathByString(String string) {
        setPath(string);
    }

    /** "timing" property setter by String value
      *@param string       a String
      */
    public void setTimingByString(String string) {
        setTiming(string);
    }

    /** Convert this instance into XML-Document.
      * This method capture all Exceptions. */
    public String toString() {
        // Any exception during serialization falls back to Object.toString, so toString never
        // propagates one.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Each of these three methods hands this instance to the visitor and returns the visitor's
     * answer unchanged.
     */
    public boolean enter(IRVisitor irVisitor) {
        return irVisitor.enter(this);
    }

    public boolean visit(IRVisitor irVisitor) {
        return irVisitor.visit(this);
    }

    public boolean leave(IRVisitor irVisitor) {
        return irVisitor.leave(this);
    }

    /**
     * Only rSetParentRNode sets this field. Parsing and setup(CDLFetchAttribute) leave it as it
     * was, and rGetRContextResolved follows it upward.
     */
    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }


    /**
     * This element holds text content only, so this always returns an empty array. As a result the
     * loop in rSetRContext never runs for this class.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])(classNodes.toArray(nodes));
    }
    public final RContext rGetRContext() {
        return rContext_;
    }
    public final void rSetRContext(RContext rContext) {
        // The field is set before the children are visited, so each child receives the same
        // context. For this class the array is empty, so only the field changes.
        this.rContext_ = rContext;
        IRNode[] contextNodes = rGetRNodes();
        for (int $i = 0; $i < contextNodes.length; $i++) {
            contextNodes[$i].rSetRContext(rContext_);
        }
    }


    /**
     * A context set on this node hides any context on its ancestors. Null means no node up the
     * parent chain has one.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null) {         /* this node has context?        */
            return rContext_;            /* yes, return it                */
        } else {                         /* no,  search parent node       */
            if (parentRNode_ == null) {  /* this node has parent node?    */
                return null;             /* no, null is the context       */
            } else {
                return parentRNode_.rGetRContextResolved();
            }
        }
    }



    /** 
      * Judge is this element matched to this instance.
      *@return  if do match then true otherwise false
      */
    public static boolean isMatch(Element xmlElement) {
        // Both the CDL namespace URI and the local name "attribute" must match before the content
        // is examined.
        if (!URelaxer2.isTargetElement(
               xmlElement,
               "http://www.relaxer.org/xmlns/cdl",
               "attribute")) {
            return false;
        }

        RStack rStackChild = new RStack(xmlElement);
        boolean match = false;

        // Even with the right name, the element is rejected unless the RStack built over it
        // reports it empty.
        if (!rStackChild.isEmptyElement()) {
            return false;
        }

        return true;
    }


    /** 
      * Judge is this RStack matched to this instance.
      *@return  if do match then true otherwise false
      */
    public static boolean isMatch(RStack rStackArg) {
        // Only peeks, so the stack is unchanged whatever the result. An exhausted stack, where
        // peekElement gives null, simply yields false.
        Element xmlElement = rStackArg.peekElement();
        if (xmlElement == null) return false;
        return isMatch(xmlElement);
    }


    /** 
      * Judge is this RStack matched to this instance; on match the
      * element is popped from the stack.
      *@return  if do match then true otherwise false
      */
    public static boolean isMatchHungry(RStack rStackArg) {
        // Pops only on a match. On failure the stack is left as it was, so the caller can try
        // another alternative at the same position.
        Element xmlElement = rStackArg.peekElement();
        if (xmlElement == null) return false;
        if (isMatch(xmlElement)) {
            rStackArg.popElement();
            return true;
        }
        return false;
    }

}
