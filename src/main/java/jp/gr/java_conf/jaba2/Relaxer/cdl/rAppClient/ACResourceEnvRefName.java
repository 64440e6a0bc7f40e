/*
 * Maps a resource-env-ref-name XML element to an object holding its text and an optional id
 * attribute. The parent resource-env-ref builds it from a shared RStack, but it can also be read
 * on its own from a file, string, URL, stream, input source, reader, Document or Element. Each of
 * these passes through setup until init reads the element. The two fields are written back either
 * as a DOM element under a given parent or as markup text. The static matchers let a parent check
 * the next stack element and, in isMatchHungry, consume it.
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

public class ACResourceEnvRefName implements Serializable {
	
	/**
	 * Element text, emitted as escaped character data on output.
	 */
	private String content_;
	/**
	 * Optional id attribute, where null means the attribute is left out when writing.
	 */
	private String id_;
	
	public ACResourceEnvRefName() {
	}
	
	public ACResourceEnvRefName(RStack target) {
		setup(target);
	}
	
	public ACResourceEnvRefName(Document target) {
		setup(target);
	}
	
	public ACResourceEnvRefName(Element target) {
		setup(target);
	}
	
	public ACResourceEnvRefName(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRefName(String target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRefName(URL target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRefName(InputStream target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRefName(InputSource target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRefName(Reader target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public void setup(Document target) {
		setup(target.getDocumentElement());
	}
	
	public void setup(Element target) {
		init(target);
	}
	
	/**
	 * Pops the top of the stack and reads it as this element without checking its name, so the
	 * parent's next child becomes the top. This is how ACResourceEnvRef.init takes its name child.
	 */
	public void setup(RStack target) {
		setup(target.popElement());
	}
	
	/**
	 * Fills content and id from the element as given, whatever its name.
	 */
	private void init(Element target) {
		new RStack(target);
		
		content_ = URelaxer.getElementPropertyAsString(target);
		id_ = URelaxer.getAttributePropertyAsString(target, "id");
	}
	
	/**
	 * A Document has no owner document under DOM, so it creates the node itself, which places the
	 * new element at the root when called from makeDocument.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc  = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element newElement = doc.createElement("resource-env-ref-name");
		
		// Content is added before the attribute, and the element is appended to the parent last.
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
	 * UJAXP.getDocument receives the string unchanged, and the parsed document's root element
	 * supplies the fields.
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
	 * Same output as makeElement, but as text. For example, id n1 and content abc give
	 * <resource-env-ref-name id="n1">abc</resource-env-ref-name> when nothing needs escaping, and
	 * with id null the attribute and its leading space are omitted.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<resource-env-ref-name");
		
		if (id_ != null) {
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(getId()));
			buf.append("\"");
		}
		
		buf.append(">");
		buf.append(URelaxer.escapeCharData(getContent()));
		buf.append("</resource-env-ref-name>");
	}
	
	/**
	 * Writer version of the StringBuffer overload, which must stay in step with it.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<resource-env-ref-name");
		
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(getId()));
			out.print("\"");
		}
		
		out.print(">");
		out.print(URelaxer.escapeCharData(getContent()));
		out.print("</resource-env-ref-name>");
	}
	
	/**
	 * Returns the id converted by URelaxer.getString, while setIdByString stores its argument
	 * directly.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String datum) {
		setId(datum);
	}
	
	/**
	 * Requires the element name to match and a fresh RStack over the element, with nothing
	 * consumed, to report empty.
	 */
	public static boolean isMatch(Element target) {
		
		if (! URelaxer.isTargetElement(target, "resource-env-ref-name")) {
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
	 * Advances the stack by one element only on a match. A null peek or a mismatch returns false
	 * with the stack unchanged, which is how ACResourceEnvRef.isMatch rejects a missing name.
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
