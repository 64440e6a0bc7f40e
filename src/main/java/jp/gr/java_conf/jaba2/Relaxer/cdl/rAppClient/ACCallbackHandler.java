/*
 * Binds a callback-handler element, which holds a text value and an optional id attribute, to a
 * Java object and back. Each parsing overload turns its source into a Document and reads the root
 * element, or pops an element from a parent's RStack. init then stores the element's text and id.
 * makeElement and the makeTextElement overloads write the element out again. The static isMatch
 * methods accept an element by its name only when the RStack built over it is empty.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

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

/**
 * content_ is the element's text and id_ its attribute. Serializers write id_ only when it is
 * non-null.
 */
public class ACCallbackHandler implements Serializable {
	private String content_;
	private String id_;

	public ACCallbackHandler() {
	}

	public ACCallbackHandler(RStack stack) {
		setup(stack);
	}

	public ACCallbackHandler(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ACCallbackHandler(Element element) {
		setup(element);
	}

	public ACCallbackHandler(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public ACCallbackHandler(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public ACCallbackHandler(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public ACCallbackHandler(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public ACCallbackHandler(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public ACCallbackHandler(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element so a parent's init moves past it. ACApplicationClient calls this only after
	 * isMatch succeeds, because the handler is optional there.
	 */
	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * Both fields are overwritten on every call, so running setup again keeps no earlier values.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("callback-handler");
		// The content is passed on even when null, while id is written only when set.
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		// When parent is a Document, this element becomes its root.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 1));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 1));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 1));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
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
	 * Writes the start tag with the escaped id, the content escaped as character data, and the end
	 * tag. With a null id, only the escaped content sits between <callback-handler> and
	 * </callback-handler>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<callback-handler");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}

		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</callback-handler>");
	}

	/**
	 * Produces the same markup as the StringBuffer form, printed to the writer.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<callback-handler");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}

		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</callback-handler>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Accepts by name and then only when the stack built over the element reports isEmptyElement.
	 * A callback-handler that has child elements would therefore not match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "callback-handler")) {
			return false;
		}

		RStack target = new RStack(element);

		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Peeks without removing, and returns false when the stack holds no element.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so ACApplicationClient.isMatch can treat the callback
	 * handler as optional and still see the next child.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		element = stack.peekElement();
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
