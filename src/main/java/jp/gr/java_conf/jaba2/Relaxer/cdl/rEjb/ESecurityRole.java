/*
 * Binds a security-role element to a Java object with an optional id attribute, an optional
 * description and a required role-name child, the same layout that run-as uses under a different
 * tag. Input from a file, URL, system id, stream, reader, Document, Element or parent RStack
 * passes through setup into init, which reads children in order from an RStack. makeElement,
 * makeDocument and the two makeTextElement overloads emit the same fields in the same order. The
 * static isMatch methods check the structure, and isMatchHungry also pops a matching element off
 * the caller's stack.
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

public class ESecurityRole implements java.io.Serializable {
	public ESecurityRole() {
	}

	/**
	 * Pops its own element from the parent's stack through setup(RStack), advancing that stack.
	 */
	public ESecurityRole(RStack rStack) {
		super();
		setup(rStack);
	}

	public ESecurityRole(org.w3c.dom.Document xDocument) {
		super();
		setup(xDocument.getDocumentElement());
	}

	public ESecurityRole(org.w3c.dom.Element xElement) {
		super();
		setup(xElement);
	}

	public ESecurityRole(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	public ESecurityRole(String systemId) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(systemId);
	}

	public ESecurityRole(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	public ESecurityRole(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputStream);
	}

	public ESecurityRole(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputSource);
	}

	public ESecurityRole(Reader reader) throws IOException, SAXException, ParserConfigurationException {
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
	 * Reads the id attribute first, then children from one RStack in schema order. Description is
	 * read only when EDescription.isMatch accepts the current child, and role-name is always read
	 * because it is required. Swapping these two reads would make them take children from the
	 * stack in the wrong order.
	 */
	private void init(org.w3c.dom.Element xElement) {
		RStack rStack = new RStack(xElement);

// attribute:id
		id_ = URelaxer.getAttributePropertyAsString(xElement, "id");

// description
		if (EDescription.isMatch(rStack)) {
			setDescription(new EDescription(rStack));
		}

// role-name
		setRoleName(new ERoleName(rStack));
	}

	/**
	 * Works whether xNode is a Document or a node inside one, because elements must come from the
	 * owning Document. roleName_ must be non-null, while a null id_ or description_ is left out.
	 */
	public void makeElement(org.w3c.dom.Node xNode) {
		org.w3c.dom.Document xDocument;
		if (xNode instanceof org.w3c.dom.Document) {
			xDocument = (org.w3c.dom.Document) xNode;
		}
		else {
			xDocument = xNode.getOwnerDocument();
		}

		org.w3c.dom.Element xElement = xDocument.createElement("security-role");

// attribute:id
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(xElement, "id", id_);
		}

// description
		if (description_ != null) {
			description_.makeElement(xElement);
		}

// role-name
		roleName_.makeElement(xElement);

		xNode.appendChild(xElement);
	}

	/**
	 * Converts the file to a URL and continues with setup(URL).
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * This overload and the following source overloads parse with UJAXP.getDocument and hand the
	 * Document to setup(Document).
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
	 * Creates an empty Document and makes this security-role its root element.
	 */
	public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
		org.w3c.dom.Document xDocument = UJAXP.makeDocument();
		makeElement(xDocument);
		return xDocument;
	}

	/**
	 * Holds the id attribute value, where null means no attribute in any output form.
	 */
	private String id_;

	public final String getId() {
		return id_;
	}

	public final void setId(String string) {
		id_ = string;
	}

	/**
	 * Holds the optional description, which is skipped on output when null.
	 */
	private EDescription description_;

	public final EDescription getDescription() {
		return description_;
	}

	public final void setDescription(EDescription eDescription) {
		description_ = eDescription;
	}

	/**
	 * Holds the required role-name, which the output methods use without a null check.
	 */
	private ERoleName roleName_;

	public final ERoleName getRoleName() {
		return roleName_;
	}

	public final void setRoleName(ERoleName eRoleName) {
		roleName_ = eRoleName;
	}

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Builds the text form in the same order as makeElement. The id goes through escapeAttrQuot
	 * because it is written inside double quotes, and a null id gives a bare <security-role> tag.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
// begin
		stringBuffer.append("<security-role");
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

// role-name
		roleName_.makeTextElement(stringBuffer);

// end
		stringBuffer.append("</security-role>");
	}

	/**
	 * Prints the same markup to the writer; keep it matching the StringBuffer overload.
	 */
	public void makeTextElement(PrintWriter printWriter) {
// begin
		printWriter.print("<security-role");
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

// role-name
		roleName_.makeTextElement(printWriter);

// end
		printWriter.print("</security-role>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}


    public static boolean isMatch(org.w3c.dom.Element xElement){
//  自分自身がMatchであるか
    	if (! URelaxer.isTargetElement(xElement,"security-role")) {
    		return false;
    	}
    	// Walks the children on its own stack. The empty-bodied description check exists only to
    	// consume an optional description, role-name must then match, and isEmptyElement decides
    	// whether any remaining child fails the match. Example: role-name alone passes, while
    	// description with no role-name returns false at the role-name step.
    	RStack target = new RStack(xElement);
// description?
    	if (EDescription.isMatchHungry(target)) {
    	}
// role-name
    	if (! ERoleName.isMatchHungry(target)) {
    		return false;
    	}
    	if (! target.isEmptyElement())return false;
    	return true;
    }

    /**
     * Peeks without popping, and returns false when the stack is empty.
     */
    public static boolean isMatch(RStack rStack){
        org.w3c.dom.Element xElement = rStack.peekElement();
        if (xElement == null) {
            return false;
        }
        return isMatch(xElement);
    }

    /**
     * Pops the element only when isMatch accepts it.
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
