/*
 * Converts a transaction-type XML element, with its text content and an optional id attribute, to
 * and from a Java object. Every constructor and loader ends in setup(Element), which reads both
 * values in init. Files, URIs, URLs, streams and readers are first parsed into a Document by
 * UJAXP, and that Document's root element is then used. Output goes into a DOM tree through
 * makeElement or makeDocument, or into text through the two makeTextElement overloads. isMatch
 * only tests an element, while isMatchHungry also takes it off an RStack when it matches.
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

public class ETransactionType implements Serializable {
	public ETransactionType() {
	}
	
	/**
	 * Pops the next element off the caller's stack, so the stack moves forward by one element
	 * before the fields are read.
	 */
	public ETransactionType(RStack stack) {
		setup(stack);
	}
	
	public ETransactionType(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ETransactionType(Element element) {
		setup(element);
	}
	
	public ETransactionType(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public ETransactionType(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public ETransactionType(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public ETransactionType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public ETransactionType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public ETransactionType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		// use the element directly, without a stack.
		init(element);
	}
	
	public void setup(RStack stack) {
		setup(stack.popElement());
	}
	
	/**
	 * Overwrites both fields from the given element, so a second setup call keeps only the values
	 * of the latest element.
	 */
	private void init(Element element) {
		new RStack(element);
		// ElementProperty
		content_ = URelaxer.getElementPropertyAsString(element);
		
		{	
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}		
	}
	
	/**
	 * A Document parent is used as it is, so the new element is appended to the document itself;
	 * any other node gives its owner document, because DOM only lets a node be appended within the
	 * document that created it.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("transaction-type");
		URelaxer.setElementPropertyByString(element, content_);
		
		// A null id is left out rather than written, so an element read without an id is written
		// back without one.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);		
		}
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// A File goes through its URL, so it follows the same parse path as setup(URL).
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
	
	/**
	 * Appends this element to a new Document from UJAXP, using the Document branch of makeElement.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	private String content_;

	public final String getContent() {
		return content_;
	}
	
	public final void setContent(String content) {
		 content_ = content;
	}

	private String id_;

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		 id_ = id;
	}

	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Writes the same markup as the PrintWriter overload, so the two must be changed together;
	 * with id_ null and escaped content C the result is <transaction-type>C</transaction-type>.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<transaction-type");
		{
			if (id_ != null) {
				buf.append(" id=\"");
				buf.append(URelaxer.escapeAttrQuot(getId()));
				buf.append("\"");
			}
		}
		buf.append(">");
		buf.append(URelaxer.escapeCharData(getContent()));
		buf.append("</transaction-type>");
	}

	public void makeTextElement(PrintWriter buf) {
		buf.print("<transaction-type");
		{
			if (id_ != null) {
				buf.print(" id=\"");
				buf.print(URelaxer.escapeAttrQuot(getId()));
				buf.print("\"");
			}
		}
		buf.print(">");
		buf.print(URelaxer.escapeCharData(getContent()));
		buf.print("</transaction-type>");
	}
	
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * Returns true only when the element is a transaction-type target and an RStack over it
	 * reports isEmptyElement.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "transaction-type")) {
			return false;
		}
		// todo: id check
		RStack stack = new RStack(element);
		if (!stack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the stack is never changed; a null peek gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element); 
	}
	
	/**
	 * Pops only when isMatch succeeds, so on false the stack is unchanged and the caller can try
	 * another candidate on the same element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// hungry
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
	
}
