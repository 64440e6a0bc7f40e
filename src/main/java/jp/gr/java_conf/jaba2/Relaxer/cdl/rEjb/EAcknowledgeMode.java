/*
 * Binds an acknowledge-mode XML element to an object holding its text content and optional id
 * attribute. Constructors and setup overloads parse a file, URI, URL, stream, input source or
 * reader into a DOM document through UJAXP, take the root element and hand it to init. Output goes
 * either to DOM nodes through makeElement and makeDocument or to markup text through two
 * makeTextElement overloads that produce the same characters. The static isMatch and isMatchHungry
 * methods are the hooks a parent element uses to recognise, and optionally consume, this element
 * on an RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EAcknowledgeMode implements Serializable {
	/**
	 * Element text, filled by init or setContent and emitted by every output method.
	 */
	private String content_;

	/**
	 * Optional id attribute value; null means no id attribute is written.
	 */
	private String id_;

	public EAcknowledgeMode() {
	}

	/**
	 * Pops the next element off the caller's stack through setup(RStack) and reads it.
	 */
	public EAcknowledgeMode(RStack stack) {
		setup(stack);
	}

	public EAcknowledgeMode(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EAcknowledgeMode(Element element) {
		setup(element);
	}

	public EAcknowledgeMode(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EAcknowledgeMode(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public EAcknowledgeMode(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EAcknowledgeMode(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public EAcknowledgeMode(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public EAcknowledgeMode(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * Replaces both fields with what the element holds, so reusing the object for another element
	 * discards the earlier values.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	/**
	 * The instanceof branch is needed because getOwnerDocument returns null when called on a
	 * Document; other parents lend their own document, and the new element is appended after any
	 * existing children.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("acknowledge-mode");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Goes through the URL overload after converting the file.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// Parses into a document and reads its root element; failures surface as the declared
		// IOException, SAXException or ParserConfigurationException.
		setup(UJAXP.getDocument(uri, 1));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 1));
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 1));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	/**
	 * Returns a new document whose root element is this one.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getContent() {
		return content_;
	}

	public final void setContent(String content) {
		content_ = content;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Kept identical to the PrintWriter overload: with id_ "m1" the start tag gains an id
	 * attribute holding "m1" after escapeAttrQuot, then the escaped content and the end tag
	 * follow.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<acknowledge-mode");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</acknowledge-mode>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<acknowledge-mode");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</acknowledge-mode>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * True only when URelaxer.isTargetElement accepts the tag name and the RStack over the element
	 * is empty, so the element may hold no child elements.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "acknowledge-mode")) {
			return false;
		}
		RStack target = new RStack(element);
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top of the stack without removing it; null there means no element is left,
	 * giving false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Consumes the element only when it matches, so a failed test leaves the stack for the next
	 * candidate type to try.
	 */
	public static boolean isMatchHungry(RStack stack) {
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
