/*
 * Holds one ejb-relation element: an optional id attribute, an optional description, an optional
 * ejb-relation-name and two ejb-relationship-role children, in that order. Input of any form is
 * parsed to a DOM Document and read from its root element by init, which walks the children
 * through an RStack so that each child class pops its own element in turn. makeElement and the two
 * makeTextElement overloads write the children back in the same order, skipping the optional ones
 * when they are null. The static isMatch methods check the same sequence without building objects
 * and also reject leftover children.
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

public class EEjbRelation implements Serializable {

  private String id_;
  /**
   * Optional child; null means no description is written on output.
   */
  private EDescription description_;
  /**
   * Optional child; null means no ejb-relation-name is written on output.
   */
  private EEjbRelationName ejbRelationName_;
  /**
   * First relationship role; the output methods call it without a null check, so it must be set
   * before makeElement, makeDocument or makeTextElement.
   */
  private EEjbRelationshipRole ejbRelationshipRole1_;
  /**
   * Second relationship role, read from the child that follows the first; the same must-be-set
   * rule applies on output.
   */
  private EEjbRelationshipRole ejbRelationshipRole2_;


  /*
   * default constructor
   */
	public EEjbRelation() {
	}

	public EEjbRelation(RStack target) {
		setup(target);
	}

	public EEjbRelation(Document document) {
		setup(document.getDocumentElement());
	}

	public EEjbRelation(Element element) {
		setup(element);
	}

	public EEjbRelation(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EEjbRelation(String sysId)
		throws IOException, SAXException, ParserConfigurationException {
		setup(sysId);
	}

	public EEjbRelation(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EEjbRelation(InputStream inputStream)
		throws IOException, SAXException, ParserConfigurationException {
		setup(inputStream);
	}

	public EEjbRelation(InputSource inputSource)
		throws IOException, SAXException, ParserConfigurationException {
		setup(inputSource);
	}

	public EEjbRelation(Reader reader)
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
  	// Pops this element from the caller's stack before reading it, so the caller's next peek sees
  	// the following sibling.
  	setup(target.popElement());
	}

	/*
	 * initialization from element
	 * @param element W3C element
	 */
	private void init(Element element) {
		// Cursor over this element's child elements; each constructor below pops one child from
		// it, so the calls must stay in document order.
		RStack target = new RStack(element);

		setId(URelaxer.getAttributePropertyAsString(element,"id"));

		// The description is built only when the next child is one, otherwise the stack is left
		// untouched for the name test.
		if (EDescription.isMatch(target)) {
	    setDescription(new EDescription(target));
    }

		// Tested after the description, so a name is only recognised when it follows any
		// description.
		if (EEjbRelationName.isMatch(target)) {
	    setEjbRelationName(new EEjbRelationName(target));
    }

    // Both roles are built without a match test, each popping the next remaining child: role1
    // takes the first and role2 the one after it, so swapping these two calls swaps the roles.
    setEjbRelationshipRole1(new EEjbRelationshipRole(target));
    setEjbRelationshipRole2(new EEjbRelationshipRole(target));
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

		Element element = document.createElement("ejb-relation");

		//set attribute if not null
		if (id_ !=null) {
			URelaxer.setAttributePropertyByString(element,"id",id_);
		}

    // Optional children are written only when set, in the same order init reads them and isMatch
    // expects them.
    if (description_ != null ) {
      description_.makeElement(element);
    }

    if (ejbRelationName_ != null ) {
      ejbRelationName_.makeElement(element);
    }

    // No null check: with either role unset this throws before the element is appended to parent,
    // leaving parent unchanged.
    ejbRelationshipRole1_.makeElement(element);
    ejbRelationshipRole2_.makeElement(element);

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

	// accessor for id
	public final String getId() {
  	return id_;
	}
	public final void setId(String id) {
  	id_ = id;
	}

	public final EDescription getDescription() {
  	return description_;
	}

	public final void setDescription(EDescription description) {
  	description_ = description;
	}

	public final EEjbRelationName getEjbRelationName() {
  	return ejbRelationName_;
	}

	public final void setEjbRelationName(EEjbRelationName ejbRelationName) {
  	ejbRelationName_ = ejbRelationName;
	}

	public final EEjbRelationshipRole getEjbRelationshipRole1() {
  	return ejbRelationshipRole1_;
	}

	public final void setEjbRelationshipRole1(EEjbRelationshipRole ejbRelationshipRole1) {
  	ejbRelationshipRole1_ = ejbRelationshipRole1;
	}

	public final EEjbRelationshipRole getEjbRelationshipRole2() {
  	return ejbRelationshipRole2_;
	}

	public final void setEjbRelationshipRole2(EEjbRelationshipRole ejbRelationshipRole2) {
  	ejbRelationshipRole2_ = ejbRelationshipRole2;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Mirrors makeElement as text; with id "rel1", no description or name and both roles set, it
	 * writes <ejb-relation id="rel1">, then each role's own markup in order, then </ejb-relation>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<ejb-relation");
		if (id_ !=null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");

		if(description_!=null) {
			description_.makeTextElement(buffer);
		}

		if(ejbRelationName_!=null) {
			ejbRelationName_.makeTextElement(buffer);
		}

		ejbRelationshipRole1_.makeTextElement(buffer);

		ejbRelationshipRole2_.makeTextElement(buffer);

		buffer.append("</ejb-relation>");
	}

	/**
	 * Same markup as the StringBuffer overload, printed straight to the writer.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<ejb-relation");
		if (id_ !=null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");

		if(description_!=null) {
			description_.makeTextElement(buffer);
		}

		if(ejbRelationName_!=null) {
			ejbRelationName_.makeTextElement(buffer);
		}

		ejbRelationshipRole1_.makeTextElement(buffer);

		ejbRelationshipRole2_.makeTextElement(buffer);

		buffer.print("</ejb-relation>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element,"ejb-relation")) {
			return false;
		}

		// Walks the children through a stack the same way init does, but only to test the
		// structure.
		RStack target = new RStack(element);

		// The empty bodies are deliberate in effect: a matching description or name is popped so
		// the role tests see the next child, and absence is accepted because both are optional.
		if (EDescription.isMatchHungry(target)) {
    }

		if (EEjbRelationName.isMatchHungry(target)) {
    }

		// Each role must match in turn; if either relationship-role child is missing, the whole
		// element is rejected.
		if (!EEjbRelationshipRole.isMatchHungry(target)) {
			return false;
    }

		if (!EEjbRelationshipRole.isMatchHungry(target)) {
			return false;
    }

		// A child left after the second role means extra content, so the element is rejected;
		// three role children, for example, fail here after the first two are consumed.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack stack) {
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
			// Removes the element only after a full match, so a failed test leaves the caller's
			// stack as it was.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
