/*
 * Binds a security-role-ref element to a Java object with an optional id attribute, an optional
 * description, a required role-name and an optional role-link, in that child order. Every
 * constructor passes its source through setup; file, URL, stream and reader input is first parsed
 * into a Document. init then reads the attribute and children from an RStack over the root
 * element. makeElement, makeDocument and the two makeTextElement overloads write the fields back
 * in the same order, skipping optional ones that are null. The static isMatch methods test the
 * structure, and isMatchHungry also pops a match from a parent's stack.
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

public class ESecurityRoleRef implements java.io.Serializable {
	public ESecurityRoleRef() {
	}

	/**
	 * Reads its element by popping it off the parent's stack through setup(RStack), so the parent
	 * stack advances.
	 */
	public ESecurityRoleRef(RStack rStack) {
		super();
		setup(rStack);
	}

	public ESecurityRoleRef(org.w3c.dom.Document xDocument) {
		super();
		setup(xDocument.getDocumentElement());
	}

	public ESecurityRoleRef(org.w3c.dom.Element xElement) {
		super();
		setup(xElement);
	}

	public ESecurityRoleRef(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	public ESecurityRoleRef(String systemId) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(systemId);
	}

	public ESecurityRoleRef(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	public ESecurityRoleRef(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputStream);
	}

	public ESecurityRoleRef(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(inputSource);
	}

	public ESecurityRoleRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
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
	 * Reads id, then draws children from one RStack in schema order. Description is taken only if
	 * EDescription.isMatch accepts the current child, role-name is always taken, and role-link is
	 * taken only if ERoleLink.isMatch accepts what follows. Because the reads share the stack,
	 * changing their order changes which child each one consumes.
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

// role-link
		if (ERoleLink.isMatch(rStack)) {
			setRoleLink(new ERoleLink(rStack));
		}
	}

	/**
	 * Uses xNode itself when it is a Document, or else its owner, to create the element. Children
	 * are added in the same order init reads them. roleName_ must be set because it is
	 * dereferenced directly, while null description_ and roleLink_ are skipped.
	 */
	public void makeElement(org.w3c.dom.Node xNode) {
		org.w3c.dom.Document xDocument;
		if (xNode instanceof org.w3c.dom.Document) {
			xDocument = (org.w3c.dom.Document) xNode;
		}
		else {
			xDocument = xNode.getOwnerDocument();
		}

		org.w3c.dom.Element xElement = xDocument.createElement("security-role-ref");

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

// role-link
		if (roleLink_ != null) {
			roleLink_.makeElement(xElement);
		}

		xNode.appendChild(xElement);
	}

	/**
	 * Turns the file into a URL and delegates to setup(URL).
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * This overload and the ones below parse with UJAXP.getDocument and then reuse
	 * setup(Document), so every source reaches init.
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
	 * Returns a fresh Document with this security-role-ref as its root element.
	 */
	public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
		org.w3c.dom.Document xDocument = UJAXP.makeDocument();
		makeElement(xDocument);
		return xDocument;
	}

	/**
	 * Holds the id attribute value; null omits the attribute from every output.
	 */
	private String id_;

	public final String getId() {
		return id_;
	}

	public final void setId(String string) {
		id_ = string;
	}

	/**
	 * Holds the optional description, which is skipped when null.
	 */
	private EDescription description_;

	public final EDescription getDescription() {
		return description_;
	}

	public final void setDescription(EDescription eDescription) {
		description_ = eDescription;
	}

	/**
	 * Holds the required role-name, which is used without a null check on output.
	 */
	private ERoleName roleName_;

	public final ERoleName getRoleName() {
		return roleName_;
	}

	public final void setRoleName(ERoleName eRoleName) {
		roleName_ = eRoleName;
	}

	/**
	 * Holds the optional role-link that follows role-name, and is written only when non-null.
	 */
	private ERoleLink roleLink_;

	public final ERoleLink getRoleLink() {
		return roleLink_;
	}

	public final void setRoleLink(ERoleLink eRoleLink) {
		roleLink_ = eRoleLink;
	}

	public String makeTextDocument() {
		StringBuffer stringBuffer = new StringBuffer();
		makeTextElement(stringBuffer);
		return new String(stringBuffer);
	}

	/**
	 * Writes the markup in makeElement's order: the id escaped with escapeAttrQuot for its double
	 * quotes, then description, role-name and role-link.
	 */
	public void makeTextElement(StringBuffer stringBuffer) {
// begin
		stringBuffer.append("<security-role-ref");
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

// role-link
		if (roleLink_ != null) {
			roleLink_.makeTextElement(stringBuffer);
		}

// end
		stringBuffer.append("</security-role-ref>");
	}

	/**
	 * Produces the same text as the StringBuffer overload but prints it to the writer; change both
	 * together.
	 */
	public void makeTextElement(PrintWriter printWriter) {
// begin
		printWriter.print("<security-role-ref");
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

// role-link
		if (roleLink_ != null) {
			roleLink_.makeTextElement(printWriter);
		}

// end
		printWriter.print("</security-role-ref>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}


    public static boolean isMatch(org.w3c.dom.Element xElement){
//  自分自身がMatchであるか
    	if (! URelaxer.isTargetElement(xElement,"security-role-ref")) {
    		return false;
    	}
    	// Checks the children on a fresh stack. Description and role-link are optional, so each is
    	// consumed by an isMatchHungry call whose if has an empty body, while role-name must match
    	// or the result is false. Whatever remains is judged by isEmptyElement. Example:
    	// description, role-name and role-link are consumed in turn, leaving nothing behind, while
    	// a missing role-name returns false before role-link is tried.
    	RStack target = new RStack(xElement);
// description?
    	if (EDescription.isMatchHungry(target)) {
    	}
// role-name
    	if (! ERoleName.isMatchHungry(target)) {
    		return false;
    	}
// role-link?
	   	    if (ERoleLink.isMatchHungry(target)) {
	   	    }
    	if (! target.isEmptyElement())return false;
    	return true;
    }

    /**
     * Peeks without consuming, so a false result leaves the stack unchanged, and a null peek
     * returns false.
     */
    public static boolean isMatch(RStack rStack){
        org.w3c.dom.Element xElement = rStack.peekElement();
        if (xElement == null) {
            return false;
        }
        return isMatch(xElement);
    }

    /**
     * Pops the element only after isMatch succeeds, which lets a parent test and consume it in one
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
