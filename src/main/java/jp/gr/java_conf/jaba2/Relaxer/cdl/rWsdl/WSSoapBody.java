package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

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

public class WSSoapBody implements Serializable
, Cloneable
, IRNSContainer
, IRNode
 {
	/**
	 * Each instance has its own namespace context. The copy constructor and clone do not carry it
	 * over, so a copy starts with a new one bound to itself.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/soap/");
	private String encodingStyle_;
	private String use_;
	private String namespace_;
	private IRNode parentRNode_;

	//constructors
	public WSSoapBody() {
		// The no-argument constructor is the only one that starts all three attributes as empty
		// strings.
		encodingStyle_ = "";
		use_ = "";
		namespace_ = "";
	}
	public WSSoapBody(WSSoapBody source) {
		setup(source);
	}
	public WSSoapBody(RStack stack) {
		setup(stack);
	}
	public WSSoapBody(Document doc) {
		setup(doc.getDocumentElement());
	}

	public WSSoapBody(Element element) {
		setup(element);
	}

	public WSSoapBody(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public WSSoapBody(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public WSSoapBody(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public WSSoapBody(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public WSSoapBody(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public WSSoapBody(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the three attribute strings by reference; the namespace context and parent node are
	 * left untouched.
	 */
	public void setup(WSSoapBody source) {
		this.encodingStyle_ = source.encodingStyle_;
		this.use_ = source.use_;
		this.namespace_ = source.namespace_;
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Removes the top element from the caller's stack before reading it.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * The namespace context is updated from the element before any of the three attributes is
	 * read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		this.encodingStyle_ = URelaxer.getAttributePropertyAsString(element, "encodingStyle");
		this.use_ = URelaxer.getAttributePropertyAsString(element, "use");
		this.namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
	}

	public Object clone() {
		return new WSSoapBody(this);
	}

	public void makeElement(Node parent) {
		Document doc;
		// getOwnerDocument returns null when called on a Document. In that case the element is
		// created through the document itself, and otherwise through the parent's owner document.
		if (parent instanceof Document) {
                		doc = (Document)parent;
            		} else {
			doc = parent.getOwnerDocument();
		}
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		Element element = doc.createElementNS(namespaceURI, "body");
		rNSContext_.setupNamespace(element);
		URelaxer.setAttributePropertyByString(element, "encodingStyle", this.encodingStyle_);
		URelaxer.setAttributePropertyByString(element, "use", this.use_);
		URelaxer.setAttributePropertyByString(element, "namespace", this.namespace_);
		// The element is appended only after all three attributes are set, so the parent never
		// holds a half-built element.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each parsed-source overload builds a Document with UJAXP and then reads its root element
		// as setup(Document) does.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * The new document gets this body element as its root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	//accessors
	public final RNSContext getRNSContext() {
		return rNSContext_;
	}

	public final void setRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

	public final String getEncodingStyle() {
		return encodingStyle_;
	}

	public final void setEncodingStyle(String encodingStyle) {
		this.encodingStyle_ = encodingStyle;
	}

	public final String getUse() {
		return use_;
	}

	public final void setUse(String use) {
		this.use_ = use;
	}

	public final String getNamespace() {
		return namespace_;
	}

	public final void setNamespace(String namespace) {
		this.namespace_ = namespace;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The start tag carries the namespace mappings and then encodingStyle, use and namespace in
	 * that order. Each is written as name="value", with the value passed through getString and
	 * escapeAttrQuot. All three are always written, and none is skipped. The end tag comes
	 * directly after because no child content exists.
	 */
	public void makeTextElement(StringBuffer buffer) {
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		String prefix = rNSContext_.getPrefixByUri(namespaceURI);
		buffer.append("<");
		URelaxer.makeQName(prefix, "body", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.append(" ");
		buffer.append("encodingStyle");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEncodingStyle())));
		buffer.append("\"");
		buffer.append(" ");
		buffer.append("use");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getUse())));
		buffer.append("\"");
		buffer.append(" ");
		buffer.append("namespace");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
		buffer.append("\"");
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.append(">");
	}

	/**
	 * Mirrors the StringBuffer overload step for step with print calls; keep the two in sync.
	 */
	public void makeTextElement(PrintWriter buffer) {
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		String prefix = rNSContext_.getPrefixByUri(namespaceURI);
		buffer.print("<");
		URelaxer.makeQName(prefix, "body", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(" ");
		buffer.print("encodingStyle");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEncodingStyle())));
		buffer.print("\"");
		buffer.print(" ");
		buffer.print("use");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getUse())));
		buffer.print("\"");
		buffer.print(" ");
		buffer.print("namespace");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
		buffer.print("\"");
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getEncodingStyleAsString() {
		return URelaxer.getString(getEncodingStyle());
	}

	public String getUseAsString() {
		return URelaxer.getString(getUse());
	}

	public String getNamespaceAsString() {
		return URelaxer.getString(getNamespace());
	}

	public void setEncodingStyleByString(String string) {
		this.setEncodingStyle(string);
	}

	public void setUseByString(String string) {
		this.setUse(string);
	}

	public void setNamespaceByString(String string) {
		this.setNamespace(string);
	}

	/**
	 * Returns the markup text, or Object's default text if building it throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public final IRNode getParentRNode() {
		return parentRNode_;
	}

	public final void setParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The list never receives entries, so callers always get an empty array.
	 */
	public IRNode[] getRNodes() {
		List classNodes = new ArrayList();

		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}



	/**
	 * Requires the body name in the SOAP namespace, then each of the three attributes in turn,
	 * stopping at the first one missing. It is a match only when nothing remains on the working
	 * stack afterwards.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/soap/", "body")) {
			return false;
		}
		RStack target = new RStack(element);

		boolean $match$ = false;

		// each required attribute is consumed from the stack
		if (!URelaxer.hasAttributeHungry(target, "encodingStyle")) {
			return false;
		}
		$match$ = true;
		if (!URelaxer.hasAttributeHungry(target, "use")) {
			return false;
		}
		$match$ = true;
		if (!URelaxer.hasAttributeHungry(target, "namespace")) {
			return false;
		}
		$match$ = true;


		// no further content is allowed
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}


	/**
	 * Tests the top element without popping it; a null top means no match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
			return false;
		}
		return isMatch(element);
	}


	/**
	 * Removes the top element only after a successful match, so a failed test leaves the caller's
	 * stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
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
