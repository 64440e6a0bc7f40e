/*
 * Maps a relaxCore ref element that carries a required label and optional occurs and namespace
 * attributes to and from a plain object. Input from a file, URI, URL, stream or reader is parsed
 * into a Document by UJAXP, and every input path ends in init, which records namespace
 * declarations in rNSContext_ and reads the three attributes. Output runs the other way:
 * makeElement and makeDocument build a DOM element, while makeTextElement writes the same element
 * as text, both taking the prefix and namespace mappings from rNSContext_. The static isMatch
 * methods check the element name, the allowed attributes and empty content; isMatchHungry also
 * pops a matched element off an RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// G-Code for ref element.
//
// ElementName: ref
// AttrPattern: label,occurs?,namespace?
public class GCRefWithLabel implements
    Serializable,
    IRNSContainer,
    IRNode,
    IGCHedgeModelChoice,
    IGCParticleChoice,
    IGNTopLevelChoice
{
    // member variables.
    private RNSContext	rNSContext_		= new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
    /**
     * Optional attribute; null means absent, and both makeElement and makeTextElement omit it when
     * null.
     */
    private String	occurs_;
    /**
     * Unlike occurs_ and namespace_, label is written by makeElement and both makeTextElement
     * methods without a null check.
     */
    private String	label_;
    /**
     * Optional like occurs_; a null value leaves the attribute out of any output.
     */
    private String	namespace_;
    /**
     * Set only through setParentRNode; no setup path assigns it.
     */
    private IRNode parentRNode_;

    // constructors.
    public GCRefWithLabel() {
    }
    /**
     * setup(RStack) pops the element, so building from a stack also advances that stack.
     */
    public GCRefWithLabel(RStack target) {
	setup(target);
    }
    public GCRefWithLabel(Document doc) {
	setup(doc.getDocumentElement());
    }
    public GCRefWithLabel(Element target) {
	setup(target);
    }

    public GCRefWithLabel(File file)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(file);
    }

    public GCRefWithLabel(String uri)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(uri);
    }

    public GCRefWithLabel(URL url)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(url);
    }

    public GCRefWithLabel(InputStream is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(is);
    }

    public GCRefWithLabel(InputSource is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(is);
    }

    public GCRefWithLabel(Reader reader)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(reader);
    }

    // IRNSContainer.setup(DOM)
    public void setup(Document doc) {
	setup(doc.getDocumentElement());
    }

    public void setup(Element target) {
	init(target);
    }

    public void setup(RStack target) {
	// Popping rather than peeking consumes the element, so the caller's stack moves on to the next
	// sibling.
	Element targetElement = target.popElement();
	setup(targetElement);
    }

    /**
     * Namespaces are declared before the attributes are read, so the prefix mappings on this
     * element are stored in rNSContext_ and reused on output.
     */
    private void init(Element startElement) {
	new RStack(startElement);

	rNSContext_.declareNamespace(startElement);

	// core attributes.
	occurs_ = URelaxer.getAttributePropertyAsString(startElement, "occurs");
	label_ = URelaxer.getAttributePropertyAsString(startElement, "label");
	namespace_ = URelaxer.getAttributePropertyAsString(startElement, "namespace");
    }

    // IRNSContainer.makeElement
    public void makeElement(Node startNode) {
	// setup document and parent element.
	Document doc;
	// A Document node has no owner document under DOM rules, so it serves as the factory itself
	// and the new element becomes its root.
	if(startNode instanceof Document) {
	    doc = (Document)startNode;
	} else {
	    doc = startNode.getOwnerDocument();
	}

	Element parentElement;
	parentElement = doc.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore", "ref");

	// setup namespace mappings.
	rNSContext_.setupNamespace(parentElement);

	// setup attrs.
	if(occurs_!=null) {
	    URelaxer.setAttributePropertyByString(parentElement, "occurs", occurs_);
	}
	// The label attribute is set on every call, whatever its value.
	URelaxer.setAttributePropertyByString(parentElement, "label", label_);
	if(namespace_!=null) {
	    URelaxer.setAttributePropertyByString(parentElement, "namespace", namespace_);
	}

	// append to parent node.
	startNode.appendChild(parentElement);
    }

    public void setup(File file)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	URL url;
	// Turning the file into a URL sends file input down the same parse path as setup(URL).
	url = file.toURL();
	setup(url);
    }

    public void setup(String uri)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	// The parsed Document goes to setup(Document), which uses only its root element.
	doc = UJAXP.getDocument(uri, 3);
	setup(doc);
    }

    public void setup(URL url)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	doc = UJAXP.getDocument(url, 3);
	setup(doc);
    }

    public void setup(InputStream is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	doc = UJAXP.getDocument(is, 3);
	setup(doc);
    }

    public void setup(InputSource is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	doc = UJAXP.getDocument(is, 3);
	setup(doc);
    }

    public void setup(Reader reader)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	doc = UJAXP.getDocument(reader, 3);
	setup(doc);
    }

    // IRNSContainer.makeDocument()
    public Document makeDocument()
	throws	ParserConfigurationException
    {
	Document doc;
	// makeElement appends the ref element directly to the new empty Document, making it the root.
	doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
    }

    // getters and setters.
    public final RNSContext getRNSContext() {
	return rNSContext_;
    }
    public final void setRNSContext(RNSContext rNSContext) {
	rNSContext_ = rNSContext;
    }
    public final String getOccurs() {
	return occurs_;
    }
    public final void setOccurs(String occurs) {
	occurs_ = occurs;
    }
    public final String getLabel() {
	return label_;
    }
    public final void setLabel(String label) {
	label_ = label;
    }
    public final String getNamespace() {
	return namespace_;
    }
    public final void setNamespace(String namespace) {
	namespace_ = namespace;
    }

    // IRNode.makeTextElement
    public String makeTextDocument() {
	// Delegates to makeTextElement(StringBuffer) so the String and PrintWriter forms produce the
	// same markup.
	StringBuffer sb = new StringBuffer();
	makeTextElement(sb);
	return new String(sb);
    }

    public void makeTextElement(StringBuffer sb) {
	String prefix;
	// The prefix is looked up once and used for both the start and end tag so the two names match.
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	sb.append("<");
	URelaxer.makeQName(prefix, "ref", sb);

	// namespaces.
	rNSContext_.makeNSMappings(sb);

	// attributes.
	if(occurs_!=null) {
	    sb.append(" ");
	    sb.append("occurs");
	    sb.append("=\"");
	    sb.append(URelaxer.escapeAttrQuot(getOccurs()));
	    sb.append("\"");
	}

	// Attributes are written in a fixed order: with occurs "*", label "a" and namespace null the
	// start tag gets occurs="*" label="a" and nothing else.
	sb.append(" ");
	sb.append("label");
	sb.append("=\"");
	sb.append(URelaxer.escapeAttrQuot(getLabel()));
	sb.append("\"");

	if(namespace_!=null) {
	    sb.append(" ");
	    sb.append("namespace");
	    sb.append("=\"");
	    sb.append(URelaxer.escapeAttrQuot(getNamespace()));
	    sb.append("\"");
	}

	// append terminal.
	sb.append(">");

	// The element has no content, so the end tag follows the start tag at once.
	sb.append("</");
	URelaxer.makeQName(prefix, "ref", sb);
	sb.append(">");
    }

    /**
     * Same steps as the StringBuffer version, written to a PrintWriter; a change to one should be
     * made to both.
     */
    public void makeTextElement(PrintWriter out) {
	String prefix;
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	out.print("<");
	URelaxer.makeQName(prefix, "ref", out);

	// namespaces.
	rNSContext_.makeNSMappings(out);

	// attributes.
	if(occurs_!=null) {
	    out.print(" ");
	    out.print("occurs");
	    out.print("=\"");
	    out.print(URelaxer.escapeAttrQuot(getOccurs()));
	    out.print("\"");
	}

	out.print(" ");
	out.print("label");
	out.print("=\"");
	out.print(URelaxer.escapeAttrQuot(getLabel()));
	out.print("\"");

	if(namespace_!=null) {
	    out.print(" ");
	    out.print("namespace");
	    out.print("=\"");
	    out.print(URelaxer.escapeAttrQuot(getNamespace()));
	    out.print("\"");
	}

	// append terminal.
	out.print(">");

	out.print("</");
	URelaxer.makeQName(prefix, "ref", out);
	out.print(">");
    }

    // IRNode.getParentRNode()
    public final IRNode getParentRNode() {
	return parentRNode_;
    }
    public final void setParentRNode(IRNode parentRNode) {
	parentRNode_	= parentRNode;
    }

    // IRNode.getRNodes()
    public IRNode[] getRNodes() {
	// This element has no child nodes, so the empty list always yields a zero-length array.
	List classNodes = new ArrayList();
	IRNode rNodes[] = new IRNode[classNodes.size()];
	return (IRNode[])classNodes.toArray(rNodes);
    }

    // check valid element or not.
    public static boolean isMatch(Element startElement) {
	// case1: check elementName.
	if(false == URelaxer2.isTargetElement(startElement, "http://www.xml.gr.jp/xmlns/relaxCore", "ref")) {
	    return false;
	}

	// case2: check attributes.
	// label ?occurs ?namespace !role
	// case2-1: occurs is optional.
	// case2-2: namespace is optional.
	// case2-3: role attribute is not allowed.
	if(URelaxer2.hasAttribute(startElement, "null", "role")) {
	    // GCRefWithRole in turn rejects label, so an element with both label and role matches
	    // neither class.
	    return false;
	}

	// case2-4: label is required.
	if(false == URelaxer2.hasAttribute(startElement, "null", "label")) {
	    return false;
	}

	// The RStack over this element is used here only to test that nothing is left inside it.
	RStack target = new RStack(startElement);

	// case3: check children.
	// case3-1: empty children model.
	if(false == target.isEmptyElement()) {
	    // Any content the stack reports inside the element makes this class fail to match.
	    return false;
	}

	return true;
    }

    public static boolean isMatch(RStack target) {
	Element targetElement;
	// Peeking leaves the stack unchanged, so this form only tests and never consumes.
	targetElement = target.peekElement();
	if(targetElement==null) {
	    return false;
	}
	return isMatch(targetElement);
    }

    public static boolean isMatchHungry(RStack target) {
	Element targetElement;
	targetElement = target.peekElement();
	if(targetElement==null) {
	    return false;
	}
	// On a match the element is popped so later matchers see the next sibling; as ref has no
	// children, nothing else needs consuming.
	if (isMatch(targetElement)) {
	    // because of no children.
	    target.popElement();
	    return true;
	}
	return false;
    }
}
