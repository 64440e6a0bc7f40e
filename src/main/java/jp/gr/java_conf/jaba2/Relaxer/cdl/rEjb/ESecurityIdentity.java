/*
 * Binds a security-identity element to a Java object with an optional id attribute, an optional
 * description child and exactly one choice child, either use-caller-identity or run-as.
 * Constructors route every source through setup into init, which reads the children in order from
 * an RStack. The chosen child is held as an IESecurityIdentityChoice, so makeElement and both
 * makeTextElement overloads delegate to it without knowing its concrete type. The static isMatch
 * methods check the same structure without building objects, and isMatchHungry also consumes the
 * element from a parent's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ESecurityIdentity implements java.io.Serializable {
	public ESecurityIdentity() {
	}

	/**
	 * Pops this element from the parent's stack through setup(RStack) before reading it.
	 */
	public ESecurityIdentity(RStack rStack) {
		super();
		setup(rStack);
	}

	public ESecurityIdentity(org.w3c.dom.Document xDocument) {
		super();
		setup(xDocument.getDocumentElement());
	}

	public ESecurityIdentity(org.w3c.dom.Element xElement) {
		super();
		setup(xElement);
	}

	public ESecurityIdentity(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	public ESecurityIdentity(String systemId) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(systemId);
	}

	public ESecurityIdentity(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	public ESecurityIdentity(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputStream);
	}

	public ESecurityIdentity(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputSource);
	}

	public ESecurityIdentity(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}

	public void setup(org.w3c.dom.Document xDocument) {
		setup(xDocument.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element xElement) {
		init(xElement);
	}

	public void setup(RStack rStack) {
		setup(rStack.popElement());
	}

	/**
	 * Reads the id attribute, then an optional description, then the choice from the same stack,
	 * in that order. Use-caller-identity is tried before run-as. If neither matches the current
	 * child, init throws IllegalArgumentException, so parsing never completes with content_ left
	 * null.
	 */
	private void init(org.w3c.dom.Element xElement) {
		RStack rStack = new RStack(xElement);

// attribute:id
		id_ = URelaxer.getAttributePropertyAsString(xElement, "id");

// description
		if (EDescription.isMatch(rStack)) {
			setDescription(new EDescription(rStack));
		}

// choice
		if (EUseCallerIdentity.isMatch(rStack)) {
			setContent(new EUseCallerIdentity(rStack));
		}
		else
		if (ERunAs.isMatch(rStack)) {
			setContent(new ERunAs(rStack));
		}
		else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Resolves the owning Document either directly or through getOwnerDocument, builds the element
	 * with its id, description and choice, then appends it to xNode. content_ must be set, because
	 * it is used without a null check, which the default constructor does not guarantee.
	 */
	public void makeElement(org.w3c.dom.Node xNode) {
		org.w3c.dom.Document xDocument;
		if (xNode instanceof org.w3c.dom.Document) {
			xDocument = (org.w3c.dom.Document) xNode;
		}
		else {
			xDocument = xNode.getOwnerDocument();
		}

		org.w3c.dom.Element xElement = xDocument.createElement("security-identity");

// attribute:id
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(xElement, "id", id_);
		}

// description
		if (description_ != null) {
			description_.makeElement(xElement);
		}

// choice
		content_.makeElement(xElement);

		xNode.appendChild(xElement);
	}

	/**
	 * Turns the file into a URL and parses it through setup(URL).
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Like the other stream overloads, parses with UJAXP.getDocument and then reuses
	 * setup(Document).
	 */
	public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(systemId, 1));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputStream, 1));
	}

	public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputSource, 1));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	/**
	 * Returns a new Document whose root is this security-identity element.
	 */
	public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
		org.w3c.dom.Document xDocument = UJAXP.makeDocument();
		makeElement(xDocument);
		return xDocument;
	}

	/**
	 * Holds the id attribute value; null means the attribute is absent and not written.
	 */
	private String id_;

	public final String getId() {
		return id_;
	}

	public final void setId(String string) {
		id_ = string;
	}

	/**
	 * Holds the optional description child, which is omitted from output when null.
	 */
	private EDescription description_;

	public final EDescription getDescription() {
		return description_;
	}

	public final void setDescription(EDescription eDescription) {
		description_ = eDescription;
	}

	/**
	 * Holds whichever choice child is present. Both EUseCallerIdentity and ERunAs are passed to
	 * setContent, so each implements this interface.
	 */
	private IESecurityIdentityChoice content_;

	public final IESecurityIdentityChoice getContent() {
		return content_;
	}

	public final void setContent(IESecurityIdentityChoice eChoice) {
		content_ = eChoice;
	}

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Appends the markup in the same order as makeElement, with the id escaped by escapeAttrQuot
	 * for the double-quoted attribute. The choice writes its own element.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
// begin
		stringBuffer.append("<security-identity");
// add attributes
// attribute:id
		if (id_ != null) {
			stringBuffer.append(" id=\"");
			stringBuffer.append(URelaxer.escapeAttrQuot(getId()));
			stringBuffer.append("\"");
		}
// upper tag close
		stringBuffer.append(">");

// description
		if (description_ != null) {
			description_.makeTextElement(stringBuffer);
		}

// choice
		content_.makeTextElement(stringBuffer);

// end
		stringBuffer.append("</security-identity>");
	}

	/**
	 * Prints the same markup as the StringBuffer overload to the writer.
	 */
	public void makeTextElement(PrintWriter printWriter) {
// begin
		printWriter.print("<security-identity");
// add attributes
// attribute:id
		if (id_ != null) {
			printWriter.print(" id=\"");
			printWriter.print(URelaxer.escapeAttrQuot(getId()));
			printWriter.print("\"");
		}
// upper tag close
		printWriter.print(">");

// description
		if (description_ != null) {
			description_.makeTextElement(printWriter);
		}

// choice
		content_.makeTextElement(printWriter);

// end
		printWriter.print("</security-identity>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}


    public static boolean isMatch(org.w3c.dom.Element xElement){
//  自分自身がMatchであるか
    	if (! URelaxer.isTargetElement(xElement,"security-identity")) {
    		return false;
    	}
    	// Uses a fresh stack over the children. An optional description is consumed by an
    	// isMatchHungry call whose if has an empty body. The || short-circuits: when
    	// use-caller-identity matches and is consumed, run-as is not tried, and if neither matches
    	// the result is false. Example: description followed by run-as consumes description, fails
    	// use-caller-identity, consumes run-as, and then reaches the leftover check.
    	RStack target = new RStack(xElement);
// description?
    	if (EDescription.isMatchHungry(target)) {
    	}
// choice
    	if (EUseCallerIdentity.isMatchHungry(target)||
		ERunAs.isMatchHungry(target)) {
    	}
    	else return false;
    	if (! target.isEmptyElement())return false;
    	return true;
    }

    /**
     * Peeks without consuming, and returns false on an empty stack.
     */
    public static boolean isMatch(RStack rStack){
        org.w3c.dom.Element xElement = rStack.peekElement();
        if (xElement == null) {
            return false;
        }
        return isMatch(xElement);
    }

    /**
     * Consumes the element only when it matches, leaving the stack unchanged otherwise.
     */
    public static boolean isMatchHungry(RStack rStack){
        org.w3c.dom.Element xElement = rStack.peekElement();
        if (xElement == null) {
            return false;
        }
        if (isMatch(xElement)) {
            rStack.popElement();
            return true;
        }
        return false;
    }

}
