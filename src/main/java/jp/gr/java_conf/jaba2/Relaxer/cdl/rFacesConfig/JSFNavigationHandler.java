/*
 * Holds a navigation-handler element whose only data is its text content, kept as one string.
 * setup either copies another instance or parses a DOM element, given directly, popped from an
 * RStack, or from a document that UJAXP loads from a file, URI, URL, stream, input source or
 * reader. makeElement and the makeTextElement overloads write the string back as the element's
 * escaped content. It implements IJSFApplicationChoice, so it can be used wherever that type is
 * expected, and its static isMatch methods test an element before an instance is built.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JSFNavigationHandler implements Serializable, Cloneable, jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.IJSFApplicationChoice {
	/**
	 * Stays null until it is set or parsed; the no-argument constructor leaves it null.
	 */
	private String content_;
	public JSFNavigationHandler() {
	}
	public JSFNavigationHandler(JSFNavigationHandler source) {
		setup(source);
	}
	public JSFNavigationHandler(RStack stack) {
		setup(stack);
	}
	public JSFNavigationHandler(Document doc) {
		setup(doc.getDocumentElement());
	}
	public JSFNavigationHandler(Element element) {
		setup(element);
	}
	public JSFNavigationHandler(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public JSFNavigationHandler(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public JSFNavigationHandler(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public JSFNavigationHandler(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public JSFNavigationHandler(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public JSFNavigationHandler(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies the string reference; strings are immutable, so later setContent calls on either
	 * instance don't affect the other.
	 */
	public void setup(JSFNavigationHandler source) {
		setContent(source.getContent());
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	/**
	 * Pops the next element from the caller's stack, so the parent's parse moves past this child.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * Takes the content from the element itself through URelaxer.getElementPropertyAsString; no
	 * child elements are read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		content_ = (java.lang.String)URelaxer.getElementPropertyAsString(element);
	}
	public Object clone() {
		return new JSFNavigationHandler(this);
	}
	/**
	 * Appends a navigation-handler element holding content_ to parent. When parent is itself a
	 * Document it is used directly, because a Document's getOwnerDocument is null.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if(parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("navigation-handler");
		URelaxer.setElementPropertyByString(element, content_);
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
	    	makeElement(doc);
	    	return doc;
	}
	public final String getContent() {
		return content_;
	}
	public final void setContent(String content) {
		this.content_ = content;
	}
	/**
	 * Returns the element markup only, built through the StringBuffer overload.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * The content passes through URelaxer.getString and then escapeCharData before it is written;
	 * the three overloads differ only in where the text goes.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<navigation-handler");
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</navigation-handler>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<navigation-handler");
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</navigation-handler>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<navigation-handler");
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</navigation-handler>");
	}
	/**
	 * navigation-handler has no attributes here, so all three attribute writers emit nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	public java.lang.String getContentAsString() {
		return URelaxer.getString((java.lang.String)getContent());
	}
	public void setContentByString(java.lang.String string) {
		setContent((java.lang.String)string);
	}
	/**
	 * Falls back to Object.toString if building the markup throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}
	/**
	 * Matches an element named navigation-handler for which the RStack over its children reports
	 * isEmptyElement; its text is not checked.
	 */
	public static boolean isMatch(Element element) {
		if(! URelaxer.isTargetElement(element, "navigation-handler")) return false;
		RStack target = new RStack(element);
		boolean $match$ = false;
		if(! target.isEmptyElement()) return false;
		return true;
	}
	/**
	 * Only peeks, leaving the caller's stack where it was.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}
	/**
	 * Pops the element only on a match, which advances a parent's parse.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if(element == null) return false;
		if(isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
