/*
 * Maps a relaxCore ref element that carries a required role and an optional namespace attribute to
 * and from a plain object. Parsed input from a file, URI, URL, stream or reader reaches
 * setup(Document) and then init, which stores namespace declarations in rNSContext_ and reads role
 * and namespace. makeElement, makeDocument and the makeTextElement methods write the element back
 * out as DOM or text using the prefix held in rNSContext_. The static isMatch methods accept only
 * an empty ref element with role and without label; isMatchHungry also consumes it from an RStack.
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
// AttrPattern: role,namespace?
public class GCRefWithRole implements
    Serializable,
    IRNSContainer,
    IRNode,
    IGCClauseBodyChoice1,
    IGCClauseBodyChoice2
{
    // member variables.
    private RNSContext	rNSContext_		= new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
    /**
     * Written on output without a null check, since role is required by isMatch.
     */
    private String	role_;
    /**
     * Optional; null leaves the namespace attribute out of both DOM and text output.
     */
    private String	namespace_;
    /**
     * Assigned only by setParentRNode; none of the setup methods set it.
     */
    private IRNode parentRNode_;

    // constructors.
    public GCRefWithRole() {
    }
    /**
     * Builds from the top element of the stack, which setup(RStack) pops.
     */
    public GCRefWithRole(RStack target) {
	setup(target);
    }
    public GCRefWithRole(Document doc) {
	setup(doc.getDocumentElement());
    }
    public GCRefWithRole(Element target) {
	setup(target);
    }

    public GCRefWithRole(File file)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(file);
    }

    public GCRefWithRole(String uri)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(uri);
    }

    public GCRefWithRole(URL url)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(url);
    }

    public GCRefWithRole(InputStream is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(is);
    }

    public GCRefWithRole(InputSource is)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	setup(is);
    }

    public GCRefWithRole(Reader reader)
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
	// Popping consumes the element so the caller's stack advances past this ref.
	Element targetElement = target.popElement();
	setup(targetElement);
    }

    /**
     * Namespace declarations are recorded before the attributes are read so rNSContext_ can
     * reproduce the element's prefix mappings on output.
     */
    private void init(Element startElement) {
	new RStack(startElement);

	rNSContext_.declareNamespace(startElement);

	// core attributes.
	role_ = URelaxer.getAttributePropertyAsString(startElement, "role");
	namespace_ = URelaxer.getAttributePropertyAsString(startElement, "namespace");
    }

    // IRNSContainer.makeElement
    public void makeElement(Node startNode) {
	// setup document and parent element.
	Document doc;
	// A Document has no owner document in DOM, so it creates the element itself and receives it as
	// root.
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
	URelaxer.setAttributePropertyByString(parentElement, "role", role_);
	// Only a non-null namespace is written; role above is set on every call.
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
	// The file is handled as a URL, so file and URL input share the parse step.
	url = file.toURL();
	setup(url);
    }

    public void setup(String uri)
	throws	IOException,
		SAXException,
		ParserConfigurationException
    {
	Document doc;
	// Parses the URI, then setup(Document) reads only the root element.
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
	// makeElement appends the ref element to the fresh Document as its root.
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
    public final String getRole() {
	return role_;
    }
    public final void setRole(String role) {
	role_ = role;
    }
    public final String getNamespace() {
	return namespace_;
    }
    public final void setNamespace(String namespace) {
	namespace_ = namespace;
    }

    // IRNode.makeTextElement
    public String makeTextDocument() {
	// Shares markup with makeTextElement(StringBuffer), so string output and buffer output cannot
	// differ.
	StringBuffer sb = new StringBuffer();
	makeTextElement(sb);
	return new String(sb);
    }

    public void makeTextElement(StringBuffer sb) {
	String prefix;
	// Looked up once so the start and end tag use the same prefix.
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	sb.append("<");
	URelaxer.makeQName(prefix, "ref", sb);

	// namespaces.
	rNSContext_.makeNSMappings(sb);

	// attributes.
	sb.append(" ");
	// Role comes first, then namespace if present: role "r" with namespace null yields role="r" as
	// the only attribute.
	sb.append("role");
	sb.append("=\"");
	sb.append(URelaxer.escapeAttrQuot(getRole()));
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

	// The element has no content, so the end tag comes right after the start tag.
	sb.append("</");
	URelaxer.makeQName(prefix, "ref", sb);
	sb.append(">");
    }

    /**
     * Mirrors the StringBuffer version step for step; keep the two in sync.
     */
    public void makeTextElement(PrintWriter out) {
	String prefix;
	prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
	out.print("<");
	URelaxer.makeQName(prefix, "ref", out);

	// namespaces.
	rNSContext_.makeNSMappings(out);

	// attributes.
	out.print(" ");
	out.print("role");
	out.print("=\"");
	out.print(URelaxer.escapeAttrQuot(getRole()));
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
	// With no child nodes the empty list always gives a zero-length array.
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
	// role ?namespace !label
	// case2-1: role is required.
	// case2-2: namespace is optional.
	// case2-3: label attribute is not allowed.
	if(URelaxer2.hasAttribute(startElement, "null", "label")) {
	    // GCRefWithLabel requires label and rejects role, so these checks keep the two ref forms
	    // apart.
	    return false;
	}
	if(false == URelaxer2.hasAttribute(startElement, "null", "role")) {
	    return false;
	}

	// The stack over this element serves only to confirm it has no content.
	RStack target = new RStack(startElement);

	// case3: check children.
	// case3-1: empty children model.
	if(false == target.isEmptyElement()) {
	    // Any content reported inside the element rules out a match.
	    return false;
	}

	return true;
    }

    public static boolean isMatch(RStack target) {
	Element targetElement;
	targetElement = target.peekElement();
	// An empty stack has no element to test, so there is no match.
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
	// After a match the element is popped so the next matcher starts at the following sibling; ref
	// has no children, so nothing else needs consuming.
	if (isMatch(targetElement)) {
	    // because of no children.
	    target.popElement();
	    return true;
	}
	return false;
    }
}
