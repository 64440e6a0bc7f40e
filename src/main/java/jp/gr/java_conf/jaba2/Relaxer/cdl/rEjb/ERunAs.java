/*
 * Binds a run-as XML element to a Java object with an optional id attribute, an optional
 * description child and a required role-name child. Every constructor goes through setup, which
 * parses a source into a DOM Document when needed and hands its root element to init. init reads
 * the fields in child order from an RStack built over that element. makeElement, makeDocument and
 * both makeTextElement overloads write the same fields back in the same order, and the static
 * isMatch methods test an element's shape without building an object.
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

public class ERunAs implements java.io.Serializable,IESecurityIdentityChoice {
	public ERunAs() {
	}

	/**
	 * Takes its element off the caller's stack through setup(RStack), so the parent's stack moves
	 * past this run-as.
	 */
	public ERunAs(RStack rStack) {
		super();
		setup(rStack);
	}

	public ERunAs(org.w3c.dom.Document xDocument) {
		super();
		setup(xDocument.getDocumentElement());
	}

	public ERunAs(org.w3c.dom.Element xElement) {
		super();
		setup(xElement);
	}

	public ERunAs(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	public ERunAs(String systemId) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(systemId);
	}

	public ERunAs(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	public ERunAs(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputStream);
	}

	public ERunAs(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputSource);
	}

	public ERunAs(Reader reader) throws IOException, SAXException, ParserConfigurationException {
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
	 * Reads the id attribute, then the children through one RStack, so the order of reads must
	 * follow the child order. Description is read only when EDescription.isMatch accepts the
	 * current element. Role-name is read without a check because it is mandatory.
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
	 * Accepts a Document or any node inside one, and creates the element from the owning Document
	 * so it can be appended to xNode. roleName_ must be set beforehand because it is dereferenced
	 * without a null check, while a null id_ or description_ is simply skipped.
	 */
	public void makeElement(org.w3c.dom.Node xNode) {
		org.w3c.dom.Document xDocument;
		if (xNode instanceof org.w3c.dom.Document) {
			xDocument = (org.w3c.dom.Document) xNode;
		}
		else {
			xDocument = xNode.getOwnerDocument();
		}

		org.w3c.dom.Element xElement = xDocument.createElement("run-as");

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

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Each source overload parses with UJAXP.getDocument and continues with setup(Document), so
	 * every input ends in init.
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

	public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
		org.w3c.dom.Document xDocument = UJAXP.makeDocument();
		makeElement(xDocument);
		return xDocument;
	}

	/**
	 * Holds the id attribute value; null leaves the attribute out of every output.
	 */
	private String id_;

	public final String getId() {
		return id_;
	}

	public final void setId(String string) {
		id_ = string;
	}

	private EDescription description_;

	public final EDescription getDescription() {
		return description_;
	}

	public final void setDescription(EDescription eDescription) {
		description_ = eDescription;
	}

	/**
	 * Required child, and every output method calls it directly.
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
	 * Writes the same structure as makeElement, but as text. The id is passed through
	 * escapeAttrQuot because it sits inside double quotes, and a null id yields a bare <run-as>
	 * tag.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
// begin
		stringBuffer.append("<run-as");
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
		stringBuffer.append("</run-as>");
	}

	/**
	 * Prints the same markup as the StringBuffer overload, so keep the two overloads in step.
	 */
	public void makeTextElement(PrintWriter printWriter) {
// begin
		printWriter.print("<run-as");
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
		printWriter.print("</run-as>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}


    public static boolean isMatch(org.w3c.dom.Element xElement){
//  自分自身がMatchであるか
    	if (! URelaxer.isTargetElement(xElement,"run-as")) {
    		return false;
    	}
    	// Walks the children on a fresh stack. The description isMatchHungry call is made only to
    	// consume an optional description, so its if has an empty body. Role-name must then match,
    	// and isEmptyElement decides whether anything left over fails the match. Example:
    	// description followed by role-name passes, while description alone fails at the role-name
    	// step.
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
     * Peeks without popping, so the caller's stack is unchanged, and an empty stack gives false.
     */
    public static boolean isMatch(RStack rStack){
        org.w3c.dom.Element xElement = rStack.peekElement();
        if (xElement == null) {
            return false;
        }
        return isMatch(xElement);
    }

    /**
     * Pops the element only on success, so a caller can test and consume an optional child in one
     * call.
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
