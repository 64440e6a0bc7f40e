/*
 * Maps one abstract-schema-name XML element, with its text content and optional id attribute, to
 * an object and back. Every constructor and setup overload ends in init, which reads the element.
 * The parsing overloads first turn a file, URI, URL, stream, input source or reader into a DOM
 * document through UJAXP and then take its root element. makeElement and makeDocument write the
 * state back as DOM nodes, and the two makeTextElement overloads write the same element as markup
 * text. The static isMatch and isMatchHungry methods let an enclosing parser test, and optionally
 * consume, the next element on an RStack.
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

public class EAbstractSchemaName implements Serializable {
	/**
	 * Text content, set by init or setContent and written out by makeElement and both
	 * makeTextElement overloads.
	 */
	private String content_;

	/**
	 * Value of the id attribute; while null, the attribute is left out of both the DOM and the
	 * text output.
	 */
	private String id_;

	public EAbstractSchemaName() {
	}

	/**
	 * Reads from the stack through setup(RStack), which pops the next element, so the caller's
	 * stack moves past it.
	 */
	public EAbstractSchemaName(RStack stack) {
		setup(stack);
	}

	public EAbstractSchemaName(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EAbstractSchemaName(Element element) {
		setup(element);
	}

	public EAbstractSchemaName(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EAbstractSchemaName(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public EAbstractSchemaName(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EAbstractSchemaName(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public EAbstractSchemaName(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public EAbstractSchemaName(Reader reader)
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
	 * Overwrites both fields from the element, so calling setup again on the same object replaces
	 * its state rather than merging into it.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	/**
	 * A DOM Document returns null from getOwnerDocument, so the Document itself is used as the
	 * factory when it is the parent; for any other node the element is created in that node's
	 * document and appended as its last child.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("abstract-schema-name");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and parses through the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// Parses the source into a document and reads its root element; I/O, parse and
		// parser-setup failures propagate as the declared exceptions.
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
	 * Builds a fresh document whose root is this element.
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
	 * Must stay in step with the PrintWriter overload: with id_ null and content "x", both emit
	 * the start tag with no attributes, then "x" after escapeCharData, then the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<abstract-schema-name");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</abstract-schema-name>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<abstract-schema-name");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</abstract-schema-name>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Accepts the element only when URelaxer.isTargetElement accepts it for this tag name and the
	 * RStack built over it reports empty, so it must hold no child elements.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "abstract-schema-name")) {
			return false;
		}
		RStack target = new RStack(element);
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming; an empty stack, seen as a null peek, gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Same test as isMatch(RStack), but pops the element on success so repeated calls walk forward
	 * through matching siblings; on failure the stack is left as it was.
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
