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

public class WSSoapBinding implements Serializable
, Cloneable
, IRNSContainer
, IRNode
 {
	/**
	 * Created fresh for every instance. init updates it from the parsed element, and both output
	 * paths take their prefix and namespace mappings from it. Copies do not share it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/soap/");
	private String transport_;
	private String style_;
	private IRNode parentRNode_;

	//constructors
	public WSSoapBinding() {
		// Only this constructor starts the attributes as empty strings; the other constructors
		// leave them to setup.
		transport_ = "";
		style_ = "";
	}
	public WSSoapBinding(WSSoapBinding source) {
		setup(source);
	}
	public WSSoapBinding(RStack stack) {
		setup(stack);
	}
	public WSSoapBinding(Document doc) {
		setup(doc.getDocumentElement());
	}

	public WSSoapBinding(Element element) {
		setup(element);
	}

	public WSSoapBinding(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public WSSoapBinding(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public WSSoapBinding(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public WSSoapBinding(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public WSSoapBinding(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public WSSoapBinding(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies transport and style only; this object's namespace context and parent node stay as
	 * they were, which is also what clone gets.
	 */
	public void setup(WSSoapBinding source) {
		this.transport_ = source.transport_;
		this.style_ = source.style_;
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element off the caller's stack before reading it, so the stack moves past it.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Every input path ends here, and the namespace context is updated before the attributes are
	 * read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		this.transport_ = URelaxer.getAttributePropertyAsString(element, "transport");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
	}

	public Object clone() {
		return new WSSoapBinding(this);
	}

	public void makeElement(Node parent) {
		Document doc;
		// A Document has no owner document, since getOwnerDocument returns null for it, so a
		// document parent must create the element itself.
		if (parent instanceof Document) {
                		doc = (Document)parent;
            		} else {
			doc = parent.getOwnerDocument();
		}
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		Element element = doc.createElementNS(namespaceURI, "binding");
		rNSContext_.setupNamespace(element);
		URelaxer.setAttributePropertyByString(element, "transport", this.transport_);
		URelaxer.setAttributePropertyByString(element, "style", this.style_);
		// The element is attached last; with a Document parent this makes it the root element.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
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

	public final String getTransport() {
		return transport_;
	}

	public final void setTransport(String transport) {
		this.transport_ = transport;
	}

	public final String getStyle() {
		return style_;
	}

	public final void setStyle(String style) {
		this.style_ = style;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag and namespace mappings, then transport and style in that order. Each
	 * attribute is a space, the name, =", the value passed through getString and escapeAttrQuot,
	 * and a closing quote. The end tag follows at once because the element has no content. The
	 * PrintWriter overload emits the same sequence, so change both together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		String prefix = rNSContext_.getPrefixByUri(namespaceURI);
		buffer.append("<");
		URelaxer.makeQName(prefix, "binding", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.append(" ");
		buffer.append("transport");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTransport())));
		buffer.append("\"");
		buffer.append(" ");
		buffer.append("style");
		buffer.append("=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
		buffer.append("\"");
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "binding", buffer);
		buffer.append(">");
	}

	public void makeTextElement(PrintWriter buffer) {
		final String namespaceURI = "http://schemas.xmlsoap.org/wsdl/soap/";
		String prefix = rNSContext_.getPrefixByUri(namespaceURI);
		buffer.print("<");
		URelaxer.makeQName(prefix, "binding", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(" ");
		buffer.print("transport");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTransport())));
		buffer.print("\"");
		buffer.print(" ");
		buffer.print("style");
		buffer.print("=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
		buffer.print("\"");
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "binding", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getTransportAsString() {
		return URelaxer.getString(getTransport());
	}

	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	public void setTransportByString(String string) {
		this.setTransport(string);
	}

	public void setStyleByString(String string) {
		this.setStyle(string);
	}

	/**
	 * Falls back to Object's default text if building the markup throws.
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
	 * Nothing is added to the list, so the result is always a zero-length array.
	 */
	public IRNode[] getRNodes() {
		List classNodes = new ArrayList();

		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}



	/**
	 * True only for the binding name in the SOAP namespace with both transport and style present
	 * and no other content once those two are taken. The checks run on a fresh stack over the
	 * element, so no caller's stack changes.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "http://schemas.xmlsoap.org/wsdl/soap/", "binding")) {
			return false;
		}
		RStack target = new RStack(element);

		boolean $match$ = false;

		// each required attribute is consumed from the stack
		if (!URelaxer.hasAttributeHungry(target, "transport")) {
			return false;
		}
		$match$ = true;
		if (!URelaxer.hasAttributeHungry(target, "style")) {
			return false;
		}
		$match$ = true;


		// no further content is allowed
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}


	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element==null) {
			return false;
		}
		return isMatch(element);
	}


	/**
	 * Peeks like isMatch(RStack), where an empty stack yields null and no match, but pops the
	 * element only when it matches and leaves the stack untouched otherwise.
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
