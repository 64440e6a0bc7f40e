/*
 * Maps a "local" XML element to a Java object that holds the element's text content and an
 * optional id attribute. Every input form (file, URI, URL, stream, source or reader) is parsed
 * through UJAXP into a Document. That Document's root element then goes to init, which fills both
 * fields. The object writes itself back as a DOM node through makeElement and makeDocument, or as
 * escaped markup through makeTextElement. The static isMatch methods test elements without
 * building an instance.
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

public class ELocal implements Serializable {
	public ELocal() {
	}	
	/**
	 * Calls popElement, so the stack moves past the element this object is built from.
	 */
	public ELocal(RStack stack) { setup(stack); }
	public ELocal(Document doc) { setup(doc.getDocumentElement()); }
	public ELocal(Element element) { setup(element); }
	public ELocal(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
	public ELocal(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
	public ELocal(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
	public ELocal(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
	public ELocal(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
	public ELocal(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

	public void setup(Document doc) { setup(doc.getDocumentElement()); }
	public void setup(Element element) { init(element); }
	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * Both fields are overwritten, so a later setup on the same instance replaces the earlier
	 * content and id rather than merging with them.
	 */
	private void init(Element element) {
		new RStack(element);
		content_            = URelaxer.getElementPropertyAsString(element);
		id_                 = URelaxer.getAttributePropertyAsString(element, "id");
	}
	/**
	 * The parent may be a Document or any node inside one; the element is created by the owning
	 * document and appended as the parent's last child.
	 */
	public void makeElement(Node parent) {
		Document doc = parent instanceof Document ? (Document)parent : parent.getOwnerDocument();
		Element element = doc.createElement("local");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		parent.appendChild(element);
	}
	/**
	 * The file becomes a URL, the URL is parsed into a Document, and that Document's root element
	 * reaches init.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }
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
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public final String getContent() { return(content_); }
	public final void   setContent(String x) { content_ = x; }
	public final String getId() { return(id_); }
	public final void   setId(String x) { id_ = x; }

	/**
	 * Returns only the element markup, with no XML declaration before it.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}
	public void makeTextElement(StringBuffer buffer) {
		// When id_ is null the attribute is left out, so the output is <local>, then the escaped
		// content, then </local>.
		buffer.append("<local");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}		
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</local>");
	}
	/**
	 * Produces the same text as the StringBuffer overload, written straight to the writer; this
	 * method neither flushes nor closes it.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<local");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}		
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</local>");
	}

	public String getIdAsString() { return URelaxer.getString(getId()); }
	public void   setIdByString(String x) { setId(x); }

	/**
	 * A null id_ suppresses the id attribute in both the DOM output and the text output.
	 */
	private String content_;
	private String id_;

	/**
	 * Returns true only when the element passes the "local" name test and an RStack built over it
	 * reports isEmptyElement.
	 */
	public static boolean isMatch(Element targetElement) {
		RStack stack;
		// local
		if (URelaxer.isTargetElement(targetElement, "local") == false) return(false);
		stack = new RStack(targetElement);
		if (!stack.isEmptyElement()) return(false);
		return(true);
	}
	/**
	 * Only peeks, so the stack is unchanged whatever the result; a null peek, as on an empty
	 * stack, gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element targetElement;
		targetElement = stack.peekElement();
		if (targetElement == null) return(false);
		return(isMatch(targetElement));
	}
	/**
	 * Pops the element only on a match, so a caller can test and consume in one step; on a miss
	 * the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element targetElement;
		targetElement = stack.peekElement();
		if (targetElement == null) return(false);
		if (isMatch(targetElement)) {
			stack.popElement();
			return(true);
		} else { 
			return(false);
		}
	}
}
