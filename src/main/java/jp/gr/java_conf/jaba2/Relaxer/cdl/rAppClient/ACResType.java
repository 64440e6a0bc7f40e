/*
 * Maps a res-type XML element to an object holding its text and an optional id attribute. Each
 * constructor calls the matching setup overload, and each overload narrows its input to an
 * Element: raw inputs are parsed by UJAXP, Documents give their root, and an RStack gives its
 * popped top. From that Element, init fills both fields. The same two fields drive DOM output
 * (makeElement, makeDocument) and text output (makeTextElement), while the static isMatch and
 * isMatchHungry methods let a parent test or consume this element on a shared RStack.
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

public class ACResType implements Serializable {
	
	/**
	 * Element text, written back as character data.
	 */
	private String content_;
	/**
	 * Optional id attribute, where null means absent and suppresses the attribute on output.
	 */
	private String id_;
	
	public ACResType() {
	}
	
	public ACResType(RStack target) {
		setup(target);
	}
	
	public ACResType(Document target) {
		setup(target);
	}
	
	public ACResType(Element target) {
		setup(target);
	}
	
	public ACResType(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResType(String target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResType(URL target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResType(InputStream target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResType(InputSource target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResType(Reader target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public void setup(Document target) {
		setup(target.getDocumentElement());
	}
	
	public void setup(Element target) {
		init(target);
	}
	
	/**
	 * Consumes the top element of the shared stack. No name check happens here, so the caller is
	 * expected to have tested with isMatch when the top may be a different element.
	 */
	public void setup(RStack target) {
		setup(target.popElement());
	}
	
	/**
	 * Takes content and id straight from the element without checking its name, so setup(Document)
	 * reads whatever the root is.
	 */
	private void init(Element target) {
		new RStack(target);
		
		content_ = URelaxer.getElementPropertyAsString(target);
		id_ = URelaxer.getAttributePropertyAsString(target, "id");
	}
	
	/**
	 * Document parents are used directly because a Document's owner document is null under DOM.
	 * Any other node supplies its owner document to create the element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc  = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element newElement = doc.createElement("res-type");
		
		// Content is set before the attribute. The element is attached to the parent only once it
		// is complete.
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
	 * The string goes to UJAXP.getDocument as given, and the resulting document's root element
	 * fills the fields.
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
	 * Text form of makeElement. With id null and content x the output is <res-type>x</res-type>; a
	 * non-null id adds id="…" after quote escaping, and the content is escaped as character data.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<res-type");
		
		if (id_ != null) {
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(getId()));
			buf.append("\"");
		}
		
		buf.append(">");
		buf.append(URelaxer.escapeCharData(getContent()));
		buf.append("</res-type>");
	}
	
	/**
	 * Mirrors the StringBuffer overload but prints to the writer, so the two need to stay
	 * identical in output.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<res-type");
		
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(getId()));
			out.print("\"");
		}
		
		out.print(">");
		out.print(URelaxer.escapeCharData(getContent()));
		out.print("</res-type>");
	}
	
	/**
	 * Converts the id with URelaxer.getString, while setIdByString keeps its argument as it is.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String datum) {
		setId(datum);
	}
	
	/**
	 * Accepts only an element with this name for which a fresh RStack over it, with nothing taken
	 * off, reports empty.
	 */
	public static boolean isMatch(Element target) {
		
		if (! URelaxer.isTargetElement(target, "res-type")) {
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
	 * On a match the element is popped so the caller's stack advances. Otherwise the stack is
	 * untouched, which keeps trying an optional element harmless.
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
