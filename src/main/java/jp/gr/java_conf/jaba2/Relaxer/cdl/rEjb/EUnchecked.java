/*
 * Converts an unchecked XML element, which has no content and only an optional id attribute, to
 * and from a Java object, and provides every member that IEMethodPermissionChoice declares. All
 * constructors and loaders end in setup(Element), which reads the id in init. Sources that are not
 * yet DOM are first parsed into a Document by UJAXP, and its root element is used. The object is
 * written out as DOM through makeElement or makeDocument, or as text through makeTextElement.
 * isMatch tests an element, and isMatchHungry also pops it from an RStack.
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

public class EUnchecked implements Serializable, IEMethodPermissionChoice {
	public EUnchecked() {
	}
	
	public EUnchecked(RStack stack) {
		setup(stack);
	}
	
	public EUnchecked(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EUnchecked(Element element) {
		setup(element);
	}
	
	public EUnchecked(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EUnchecked(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public EUnchecked(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EUnchecked(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public EUnchecked(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public EUnchecked(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		// use the element directly, without a stack.
		init(element);
	}
	
	/**
	 * Takes the element off the stack, so the stack moves past it.
	 */
	public void setup(RStack stack) {
		setup(stack.popElement());
	}
	
	/**
	 * Only the id is read; nothing from the element's children is kept.
	 */
	private void init(Element element) {
		new RStack(element);
		{	
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}		
	}
	
	/**
	 * Uses the parent when it is a Document and its owner document otherwise, because DOM only
	 * lets a node be appended within the document that created it.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("unchecked");
		
		// A null id writes no attribute.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);		
		}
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
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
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
	 * Has the same output as the PrintWriter overload; with id_ null it yields
	 * <unchecked></unchecked>, and otherwise the escaped id appears as id="..." in the start tag.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<unchecked");
		{
			if (id_ != null) {
				buf.append(" id=\"");
				buf.append(URelaxer.escapeAttrQuot(getId()));
				buf.append("\"");
			}
		}
		buf.append(">");
		buf.append("</unchecked>");
	}

	public void makeTextElement(PrintWriter buf) {
		buf.print("<unchecked");
		{
			if (id_ != null) {
				buf.print(" id=\"");
				buf.print(URelaxer.escapeAttrQuot(getId()));
				buf.print("\"");
			}
		}
		buf.print(">");
		buf.print("</unchecked>");
	}
	
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * Returns true only for an unchecked target element for which an RStack over it reports
	 * isEmptyElement.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "unchecked")) {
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
	 * Looks at the top of the stack without consuming it; a null peek gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element); 
	}
	
	/**
	 * The element is popped only on a match, so a failed test leaves the stack for the next
	 * alternative.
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
