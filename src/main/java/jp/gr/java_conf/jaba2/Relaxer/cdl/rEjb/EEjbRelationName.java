/*
 * Holds one ejb-relation-name element as its text content plus an optional id attribute, and
 * converts it to and from XML. Every input form is parsed into a DOM Document and read from its
 * root element by init, while the RStack constructor pops the next child from a parent's stack,
 * which is how EEjbRelation builds its optional name. Output goes to DOM through makeElement and
 * makeDocument or to markup through the two makeTextElement overloads. EEjbRelation uses the
 * static isMatch methods to decide whether its next child is a name before constructing one.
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

public class EEjbRelationName implements Serializable {

  /**
   * Text inside the element, read from its character data in init and written back as its only
   * content.
   */
  private String content_;
	/**
	 * Value of the optional id attribute; null means the attribute is left out on output.
	 */
	private String id_;

  /*
   * default constructor
   */
	public EEjbRelationName() {
	}

	/**
	 * Consumes the stack's next element, advancing the parent to its following child.
	 */
	public EEjbRelationName(RStack target) {
		setup(target);
	}

	public EEjbRelationName(Document document) {
		setup(document.getDocumentElement());
	}

	public EEjbRelationName(Element element) {
		setup(element);
	}

	public EEjbRelationName(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EEjbRelationName(String sysId)
		throws IOException, SAXException, ParserConfigurationException {
		setup(sysId);
	}

	public EEjbRelationName(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EEjbRelationName(InputStream inputStream)
		throws IOException, SAXException, ParserConfigurationException {
		setup(inputStream);
	}

	public EEjbRelationName(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException {
		setup(inputSource);
	}

	public EEjbRelationName(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/*
	 * setup from W3C Document
	 * @param document W3C document
	 */
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	/*
	 * setup from W3C Element
	 * @param element W3C Element
	 */
	public void setup(Element element) {
		init(element);
	}

	/*
	 * setup from runtime stack
	 * @param target runtime stack
	 */
	public void setup(RStack target) {
  	// Pops without testing, so EEjbRelation calls isMatch before this; the element is removed from
  	// the stack in any case.
  	setup(target.popElement());
	}

	/*
	 * initialization from element
	 * @param element W3C element
	 */
	private void init(Element element) {
		RStack target = new RStack(element);

		setContent(URelaxer.getElementPropertyAsString(element));

		setId(URelaxer.getAttributePropertyAsString(element,"id"));
	}

	/*
	 * make W3C dom Element
	 * @param parent W3C parent
	 */
	public void makeElement(Node parent) {
		Document document;

		//detect owner document
		if (parent instanceof Document) {
			document = (Document)parent;
		} else {
			document = parent.getOwnerDocument();
		}

		Element element = document.createElement("ejb-relation-name");

		// set string as PCDATA
    URelaxer.setElementPropertyByString(element,content_);

		//set attribute if not null
		if (id_ !=null) {
			// Only a non-null id becomes an attribute; a null id writes none.
			URelaxer.setAttributePropertyByString(element,"id",id_);
		}

		//append element
		parent.appendChild(element);
	}

	/*
	 * setup from File
	 * @param file input file
	 */
	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and reuses the URL overload.
		setup(file.toURL());
	}

	/*
	 * setup from system id
	 * @param sysId input system id
	 */
	public void setup(String sysId)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(sysId, 1));
	}

	/*
	 * setup from URL
	 * @param url input URL
	 */
	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	/*
	 * setup from stream
	 * @param inputStream input stream
	 */
	public void setup(InputStream inputStream)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputStream, 1));
	}

	/*
	 * setup from SAX InputSource
	 * @param inputSource input SAX inputSource
	 */
	public void setup(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputSource, 1));
	}

	/*
	 * setup from reader
	 * @param reader input reader
	 */
	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	/*
	 * make Document
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// A fresh document gets this element appended as its root by makeElement.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	// accessors for content
	public final String getContent() {
		return content_;
	}
	public final void setContent(String content) {
  	content_ = content;
	}

	// accessors for id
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
	 * For id "n1" and content "Owns", neither needing escaping, this appends <ejb-relation-name
	 * id="n1">Owns</ejb-relation-name>; with a null id the attribute part is skipped.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<ejb-relation-name");
		if (id_ !=null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</ejb-relation-name>");
	}

	/**
	 * Same markup as the StringBuffer overload, printed to the writer.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<ejb-relation-name");
		if (id_ !=null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</ejb-relation-name>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	public static boolean isMatch(Element element) {
		// Rejects elements with any other name before checking children.
		if (!URelaxer.isTargetElement(element,"ejb-relation-name")) {
			return false;
		}
		RStack target = new RStack(element);
		// The element must hold no child elements for the stack to be empty; a name with nested
		// elements does not match.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Peeks only, so the stack is unchanged whatever the outcome; a null peek means no element
		// is left and gives no match.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
			// Pops only on a match, so EEjbRelation.isMatch can skip an absent name without
			// disturbing the stack.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
