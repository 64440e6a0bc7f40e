/*
 * Maps a resource-env-ref XML element to an object with an optional id attribute, an optional
 * description child, and required name and type children in that order. Every input is reduced to
 * an Element, and init then walks that element's children with a single RStack, each child
 * constructor taking the next element off it. DOM and text output write the attribute, then
 * delegate to each child's makeElement or makeTextElement in the same fixed order. The static
 * isMatch checks the whole child sequence on a private stack without building anything, and
 * isMatchHungry pops the element when that check passes.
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

public class ACResourceEnvRef implements Serializable {
	
	/**
	 * Optional id attribute, where null means it is neither read nor written.
	 */
	private String id_;
	/**
	 * Optional child, where null means no description element is written.
	 */
	private ACDescription description_;
	/**
	 * Required child. makeElement and makeTextElement dereference it without a null check, so an
	 * object made with the no-argument constructor must have it set before output.
	 */
	private ACResourceEnvRefName resourceEnvRefName_;
	/**
	 * Required child, with the same rule as the name: it must be non-null before any output method
	 * runs.
	 */
	private ACResourceEnvRefType resourceEnvRefType_;
	
	public ACResourceEnvRef() {
	}
	
	public ACResourceEnvRef(RStack target) {
		setup(target);
	}
	
	public ACResourceEnvRef(Document target) {
		setup(target);
	}
	
	public ACResourceEnvRef(Element target) {
		setup(target);
	}
	
	public ACResourceEnvRef(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRef(String target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRef(URL target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRef(InputStream target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRef(InputSource target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public ACResourceEnvRef(Reader target) throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	
	public void setup(Document target) {
		setup(target.getDocumentElement());
	}
	
	public void setup(Element target) {
		init(target);
	}
	
	/**
	 * Pops this element from the parent's stack, so the parent's next child becomes the top.
	 */
	public void setup(RStack target) {
		setup(target.popElement());
	}
	
	/**
	 * All children share this one stack, so each constructor reads the element after the previous
	 * one. The description is only peeked with isMatch because it is optional, while name and type
	 * are built unconditionally, so the order of these calls is the order the children are read.
	 */
	private void init(Element target) {
		RStack stack = new RStack(target);
		
		id_ = URelaxer.getAttributePropertyAsString(target, "id");
		if (ACDescription.isMatch(stack)) {
			setDescription(new ACDescription(stack));
		}
		setResourceEnvRefName(new ACResourceEnvRefName(stack));
		setResourceEnvRefType(new ACResourceEnvRefType(stack));
	}
	
	/**
	 * Writes the attribute first, then the children in fixed order (description when present, then
	 * name, then type), and attaches the new element to the parent only once it is complete. A
	 * Document parent is used itself because it has no owner document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc  = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element newElement = doc.createElement("resource-env-ref");
		
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(newElement, "id", id_);
		}
		if (description_ != null) {
			description_.makeElement(newElement);
		}
		resourceEnvRefName_.makeElement(newElement);
		resourceEnvRefType_.makeElement(newElement);
		
		parent.appendChild(newElement);
	}
	
	public void setup(File target) throws IOException, SAXException, ParserConfigurationException {
		setup(target.toURL());
	}
	
	/**
	 * The string is given unchanged to UJAXP.getDocument, and init then reads the parsed
	 * document's root.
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
	
	public final String getId() {
		return id_;
	}
	
	public final void setId(String id) {
		id_ = id;
	}
	
	public final ACDescription getDescription() {
		return description_;
	}
	
	public final void setDescription(ACDescription description) {
		description_ = description;
	}
	
	public final ACResourceEnvRefName getResourceEnvRefName() {
		return resourceEnvRefName_;
	}
	
	public final void setResourceEnvRefName(ACResourceEnvRefName resourceEnvRefName) {
		resourceEnvRefName_ = resourceEnvRefName;
	}
	
	public final ACResourceEnvRefType getResourceEnvRefType() {
		return resourceEnvRefType_;
	}
	
	public final void setResourceEnvRefType(ACResourceEnvRefType resourceEnvRefType) {
		resourceEnvRefType_ = resourceEnvRefType;
	}
	
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}
	
	/**
	 * Text counterpart of makeElement with the same ordering. For example, with id and description
	 * null the output is <resource-env-ref>, then the name's markup, then the type's markup, then
	 * </resource-env-ref>.
	 */
	public void makeTextElement(StringBuffer buf) {
		buf.append("<resource-env-ref");
		
		if (id_ != null) {
			buf.append(" id=\"");
			buf.append(URelaxer.escapeAttrQuot(getId()));
			buf.append("\"");
		}
		
		buf.append(">");
		if (description_ != null) {
			description_.makeTextElement(buf);
		}
		resourceEnvRefName_.makeTextElement(buf);
		resourceEnvRefType_.makeTextElement(buf);
		buf.append("</resource-env-ref>");
	}
	
	/**
	 * Prints the same sequence as the StringBuffer overload, so the two must change together.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<resource-env-ref");
		
		if (id_ != null) {
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(getId()));
			out.print("\"");
		}
		
		out.print(">");
		if (description_ != null) {
			description_.makeTextElement(out);
		}
		resourceEnvRefName_.makeTextElement(out);
		resourceEnvRefType_.makeTextElement(out);
		out.print("</resource-env-ref>");
	}
	
	/**
	 * Runs the id through URelaxer.getString, while setIdByString stores its argument unchanged.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public void setIdByString(String datum) {
		setId(datum);
	}
	
	/**
	 * Validates against a fresh stack over this element, so the caller's stack is not moved. For
	 * example, the children name then type pass, while type then name fail at the name check
	 * because the first remaining child is not a name. Any child left after the type also fails
	 * the match.
	 */
	public static boolean isMatch(Element target) {
		
		if (! URelaxer.isTargetElement(target, "resource-env-ref")) {
			return false;
		}
		
		RStack stack = new RStack(target);
		
		// optional description
		ACDescription.isMatchHungry(stack);
		// required name
		if (! ACResourceEnvRefName.isMatchHungry(stack)) {
			return false;
		}
		// required type
		if (! ACResourceEnvRefType.isMatchHungry(stack)) {
			return false;
		}
		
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
	 * Pops the element only after the full child check succeeds. A failed or empty peek leaves the
	 * stack where it was.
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
