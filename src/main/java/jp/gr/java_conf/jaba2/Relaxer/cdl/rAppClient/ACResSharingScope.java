/*
 * Maps a res-sharing-scope XML element to an object holding its text content and optional id
 * attribute, and writes it back out. Every constructor and setup overload ends in init: files,
 * strings, URLs, streams, input sources and readers are parsed by UJAXP into a Document, and that
 * Document's root element is read. Output goes to DOM through makeElement and makeDocument, or to
 * markup through makeTextElement. The static isMatch methods test an element or the top of an
 * RStack without reading it, and isMatchHungry also pops the element when it matches, so a parent
 * can step through its children.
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

public class ACResSharingScope implements Serializable {
	
	/**
	 * Text content of the element, written back as its character data.
	 */
	private String content_;
	/**
	 * Value of the id attribute, or null when it is absent; a null value leaves the attribute out
	 * of every output form.
	 */
	private String id_;
	
	public ACResSharingScope() {
	}
	
	public ACResSharingScope(RStack target) {
		setup(target);
	}
	
	public ACResSharingScope(Document target) {
		setup(target);
	}
	
	public ACResSharingScope(Element target) {
		setup(target);
	}
	
	public ACResSharingScope(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResSharingScope(String target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResSharingScope(URL target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResSharingScope(InputStream target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResSharingScope(InputSource target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResSharingScope(Reader target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public void setup(Document target) {
		setup(target.getDocumentElement());
	}
	
	public void setup(Element target) {
		init(target);
	}
	
	/**
	 * Pops the next element off the caller's stack, which moves the stack past this element. The
	 * element's name is not checked here, so callers use isMatch first when the element may be
	 * some other one.
	 */
	public void setup(RStack target) {
		setup(target.popElement());
	}
	
	/**
	 * Reads content and id directly from the given element, whatever its name.
	 */
	private void init(Element target) {
		new RStack(target);
		
		content_ = URelaxer.getElementPropertyAsString(target);
		id_ = URelaxer.getAttributePropertyAsString(target, "id");
	}
	
	/**
	 * The owner document is needed to create the new node. Under DOM a Document has no owner
	 * document, so a Document parent is used as is, and makeDocument relies on this to make the
	 * element the root.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc  = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element newElement = doc.createElement("res-sharing-scope");
		
		URelaxer.setElementPropertyByString(newElement, content_);
		
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(newElement, "id", id_);
		}
		
		parent.appendChild(newElement);
	}
	
	public void setup(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target.toURL());
	}
	
	/**
	 * The string is handed unchanged to UJAXP.getDocument, and the root of the parsed document
	 * supplies both fields.
	 */
	public void setup(String target) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(target, 1);
		
		setup(document);
	}
	
	public void setup(URL target) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(target, 1);
		
		setup(document);
	}
	
	public void setup(InputStream target) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(target, 1);
		
		setup(document);
	}
	
	public void setup(InputSource target) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(target, 1);
		
		setup(document);
	}
	
	public void setup(Reader target) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(target, 1);
		
		setup(document);
	}
	
	public Document makeDocument() throws ParserConfigurationException {
		Document newInstance = UJAXP.makeDocument();
		
		makeElement(newInstance);
		
		return newInstance;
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
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	
	/**
	 * Builds the same markup as makeElement, but as text. The id is quote-escaped and written only
	 * when non-null, and the content is escaped as character data. For example, id r1 and content
	 * x give <res-sharing-scope id="r1">x</res-sharing-scope> when neither value needs escaping.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<res-sharing-scope");
		
		if (id_ != null) {
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(getId()));
			buf.append("\"");
		}
		
		buf.append(">");
		buf.append(URelaxer.escapeCharData(getContent()));
		buf.append("</res-sharing-scope>");
	}
	
	/**
	 * Prints the same sequence as the StringBuffer overload straight to the writer, so any change
	 * to one must be made to both.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<res-sharing-scope");
		
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(getId()));
			out.print("\"");
		}
		
		out.print(">");
		out.print(URelaxer.escapeCharData(getContent()));
		out.print("</res-sharing-scope>");
	}
	
	/**
	 * Passes the id through URelaxer.getString, while setIdByString stores its argument unchanged.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String datum) {
		setId(datum);
	}
	
	/**
	 * True only if the element has this name and an RStack built over it, with nothing consumed,
	 * reports itself empty.
	 */
	public static boolean isMatch(Element target) {
		
		if (! URelaxer.isTargetElement(target, "res-sharing-scope")) {
			return false;
		}
		
		RStack stack = new RStack(target);
		
		if (! stack.isEmptyElement()) {
			return false;
		}
		
		return true;
	}
	
	public static boolean isMatch(RStack stack) {
		Element target = stack.peekElement();
		if (target == null) {
			return false;
		}
		
		return isMatch(target);
	}
	
	/**
	 * Pops the element only when isMatch accepts it. On an empty stack or a mismatch the stack is
	 * left as it was, so an optional element can be tried without side effects.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element target = stack.peekElement();
		if (target == null) {
			return false;
		}
		if (isMatch(target)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
