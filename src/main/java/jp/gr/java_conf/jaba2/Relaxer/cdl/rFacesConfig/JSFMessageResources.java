/*
 * Binds a message-resources XML element to a Java object and back. Every input form ends in init,
 * which walks the element's children through an RStack and fills three lists and two strings. The
 * static isMatch methods check the same child sequence without building anything, so a parent can
 * test a child before constructing it. Output runs the other way: makeElement builds DOM nodes,
 * and the three makeTextElement overloads write the same markup as text, with every list emitted
 * in stored order before the id and class.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds one message-resources element. Its children come in this order: any description,
 * display-name and icon entries, then one message-resources-id and one
 * message-resources-class.
 */
public class JSFMessageResources
implements Serializable, Cloneable, IJSFFacesConfigChoice {
	/**
	 * Entries keep list order, which is also the order makeElement and makeTextElement emit them
	 * in; the raw list is expected to hold only JSFDescription objects, since every reader casts
	 * to that type.
	 */
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	/**
	 * Filled by init from the first child left after the icon entries, taken by position with no
	 * check of its name.
	 */
	private String messageResourcesId_;
	/**
	 * Filled from the child right after the id, again by position; the names message-resources-id
	 * and message-resources-class are enforced only in isMatch.
	 */
	private String messageResourcesClass_;

	// ** Constructor ** //

	public JSFMessageResources() {
		// Both strings are written unconditionally on output, so starting them at the empty string
		// makes a fresh object produce empty message-resources-id and message-resources-class
		// elements.
		this.messageResourcesId_ = "";
		this.messageResourcesClass_ = "";
	}

	public JSFMessageResources(JSFMessageResources source) {
		// Copies through setup(JSFMessageResources), so list entries come from each source entry's
		// clone() rather than being the same references.
		setup(source);
	}

	public JSFMessageResources(RStack stack) {
		// Takes the next element off the caller's stack, which is how a parent's init loop moves
		// past this child.
		setup(stack);
	}

	public JSFMessageResources(Document doc) {
		setup(doc.getDocumentElement());
	}

	public JSFMessageResources(Element element) {
		setup(element);
	}


	/**
	 * The File, URI, URL, stream, source and reader constructors each parse to a Document in the
	 * matching setup overload and then read its document element.
	 */
	public JSFMessageResources(File file)
	throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public JSFMessageResources(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public JSFMessageResources(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public JSFMessageResources(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public JSFMessageResources(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public JSFMessageResources(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each list is cleared before refilling, so calling this on an object that already has content
	 * replaces it instead of appending. The two strings are copied by reference, which is harmless
	 * because String is immutable.
	 */
	public void setup(JSFMessageResources source) {
		this.description_.clear();
		int size = source.description_.size();
		for (int i = 0; i < size; ++i) {
			addDescription((JSFDescription) source.getDescription(i).clone());
		}
		this.displayName_.clear();
		size = source.displayName_.size();
		for (int i = 0; i < size; ++i) {
			addDisplayName((JSFDisplayName) source.getDisplayName(i).clone());
		}
		this.icon_.clear();
		size = source.icon_.size();
		for (int i = 0; i < size; ++i) {
			addIcon((JSFIcon) source.getIcon(i).clone());
		}
		setMessageResourcesId(source.getMessageResourcesId());
		setMessageResourcesClass(source.getMessageResourcesClass());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks, so the caller's stack advances past this element.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads the children strictly in sequence: each while loop stops at the first child that does
	 * not match its type, so a description placed after an icon is not picked up by the
	 * description loop. The lists are cleared first so a repeated setup replaces earlier content.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		this.description_.clear();
		// isMatch(RStack) only peeks, so this loop can only end if the constructor taking the
		// stack removes the matched child, as this class's own setup(RStack) does with popElement.
		while (JSFDescription.isMatch(stack)) {
			addDescription(new JSFDescription(stack));
		}
		this.displayName_.clear();
		while (JSFDisplayName.isMatch(stack)) {
			addDisplayName(new JSFDisplayName(stack));
		}
		this.icon_.clear();
		while (JSFIcon.isMatch(stack)) {
			addIcon(new JSFIcon(stack));
		}
		// These two pops take whatever elements come next, without checking names; input that has
		// not passed isMatch first may put the wrong children into the id and class.
		this.messageResourcesId_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.messageResourcesClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
	}

	public Object clone() {
		// Cloning goes through the copy constructor, so the copy's depth is exactly what
		// setup(JSFMessageResources) gives.
		return new JSFMessageResources(this);
	}

	// ** makeElement ** //

	public void makeElement(Node parent) {
		// createElement has to be called on the document that will own the node, so a Document
		// parent is used directly and any other node supplies its owner document.
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The element is filled completely before being appended as the last child of parent.
		Element element = doc.createElement("message-resources");
		int size = this.description_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDescription value = (JSFDescription) this.description_.get(i);
			value.makeElement(element);
		}
		size = this.displayName_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDisplayName value = (JSFDisplayName) this.displayName_.get(i);
			value.makeElement(element);
		}
		size = this.icon_.size();
		for (int i = 0; i < size; i += 1) {
			JSFIcon value = (JSFIcon) this.icon_.get(i);
			value.makeElement(element);
		}
		URelaxer.setElementPropertyByString(element, "message-resources-id", this.messageResourcesId_);
		URelaxer.setElementPropertyByString(element, "message-resources-class", this.messageResourcesClass_);
		parent.appendChild(element);
	}

	// ** input <-> Document ** //

	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and continues through setup(URL).
		setup(file.toURL());
	}

	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		// Parses with UJAXP and hands the resulting Document to setup(Document), which reads its
		// document element.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
	throws ParserConfigurationException {
		// Builds a new Document whose root element is this message-resources element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// ** *property* ** //

	public final JSFDescription[] getDescription() {
		// toArray fills the sized array, so each call returns a new array; changing it does not
		// change the list, though its entries are the same objects the list holds.
		JSFDescription[] array = new JSFDescription[this.description_.size()];
		return (JSFDescription[]) this.description_.toArray(array);
	}

	/**
	 * Replaces every entry: the list is cleared and the array's entries are added in order.
	 */
	public final void setDescription(JSFDescription[] description) {
		this.description_.clear();
		for (int i = 0; i < description.length; ++i) {
			addDescription(description[i]);
		}
	}

	/**
	 * Replaces the whole list with exactly one entry, unlike addDescription(JSFDescription), which
	 * appends.
	 */
	public final void setDescription(JSFDescription description) {
		this.description_.clear();
		addDescription(description);
	}

	public final void addDescription(JSFDescription description) {
		this.description_.add(description);
	}

	public final void addDescription(JSFDescription[] description) {
		for (int i = 0; i < description.length; ++i) {
			addDescription(description[i]);
		}
	}

	public final int sizeDescription() {
		return this.description_.size();
	}

	public final JSFDescription getDescription(int index) {
		return (JSFDescription) this.description_.get(index);
	}

	/**
	 * Index rules are those of List: set and remove need 0 <= index < size, add also allows index
	 * == size, and anything else throws IndexOutOfBoundsException.
	 */
	public final void setDescription(int index, JSFDescription description) {
		this.description_.set(index, description);
	}

	public final void addDescription(int index, JSFDescription description) {
		this.description_.add(index, description);
	}

	public final void removeDescription(int index) {
		this.description_.remove(index);
	}

	/**
	 * Removes only the first entry equal to the argument, since List.remove(Object) compares with
	 * equals.
	 */
	public final void removeDescription(JSFDescription description) {
		this.description_.remove(description);
	}

	public final void clearDescription() {
		this.description_.clear();
	}

	public final JSFDisplayName[] getDisplayName() {
		JSFDisplayName[] array = new JSFDisplayName[this.displayName_.size()];
		return (JSFDisplayName[]) this.displayName_.toArray(array);
	}

	public final void setDisplayName(JSFDisplayName[] displayName) {
		this.displayName_.clear();
		for (int i = 0; i < displayName.length; ++i) {
			addDisplayName(displayName[i]);
		}
	}

	public final void setDisplayName(JSFDisplayName displayName) {
		this.displayName_.clear();
		addDisplayName(displayName);
	}

	public final void addDisplayName(JSFDisplayName displayName) {
		this.displayName_.add(displayName);
	}

	public final void addDisplayName(JSFDisplayName[] displayName) {
		for (int i = 0; i < displayName.length; ++i) {
			addDisplayName(displayName[i]);
		}
	}

	public final int sizeDisplayName() {
		return this.displayName_.size();
	}

	public final JSFDisplayName getDisplayName(int index) {
		return (JSFDisplayName) this.displayName_.get(index);
	}

	public final void setDisplayName(int index, JSFDisplayName displayName) {
		this.displayName_.set(index, displayName);
	}

	public final void addDisplayName(int index, JSFDisplayName displayName) {
		this.displayName_.add(index, displayName);
	}

	public final void removeDisplayName(int index) {
		this.displayName_.remove(index);
	}

	public final void removeDisplayName(JSFDisplayName displayName) {
		this.displayName_.remove(displayName);
	}

	public final void clearDisplayName() {
		this.displayName_.clear();
	}

	public final JSFIcon[] getIcon() {
		JSFIcon[] array = new JSFIcon[this.icon_.size()];
		return (JSFIcon[]) this.icon_.toArray(array);
	}

	public final void setIcon(JSFIcon[] icon) {
		this.icon_.clear();
		for (int i = 0; i < icon.length; ++i) {
			addIcon(icon[i]);
		}
	}

	public final void setIcon(JSFIcon icon) {
		this.icon_.clear();
		addIcon(icon);
	}

	public final void addIcon(JSFIcon icon) {
		this.icon_.add(icon);
	}

	public final void addIcon(JSFIcon[] icon) {
		for (int i = 0; i < icon.length; ++i) {
			addIcon(icon[i]);
		}
	}

	public final int sizeIcon() {
		return this.icon_.size();
	}

	public final JSFIcon getIcon(int index) {
		return (JSFIcon) this.icon_.get(index);
	}

	public final void setIcon(int index, JSFIcon icon) {
		this.icon_.set(index, icon);
	}

	public final void addIcon(int index, JSFIcon icon) {
		this.icon_.add(index, icon);
	}

	public final void removeIcon(int index) {
		this.icon_.remove(index);
	}

	public final void removeIcon(JSFIcon icon) {
		this.icon_.remove(icon);
	}

	public final void clearIcon() {
		this.icon_.clear();
	}

	public final String getMessageResourcesId() {
		return this.messageResourcesId_;
	}

	public final void setMessageResourcesId(String messageResourcesId) {
		this.messageResourcesId_ = messageResourcesId;
	}

	public final String getMessageResourcesClass() {
		return this.messageResourcesClass_;
	}

	public final void setMessageResourcesClass(String messageResourcesClass) {
		this.messageResourcesClass_ = messageResourcesClass;
	}

	// ** makeTextElement ** //

	public String makeTextDocument() {
		// The whole markup is collected in one StringBuffer and returned as one string, with no
		// XML declaration in front.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The three makeTextElement overloads emit identical markup to different sinks and have to be
	 * changed together. Child order matches makeElement, and each string value passes through
	 * URelaxer.getString and then URelaxer.escapeCharData before being written between its tags.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<message-resources");
		buffer.append(">");
		int size = this.description_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDescription value = (JSFDescription) this.description_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.displayName_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDisplayName value = (JSFDisplayName) this.displayName_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.icon_.size();
		for (int i = 0; i < size; i += 1) {
			JSFIcon value = (JSFIcon) this.icon_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("<message-resources-id>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesId())));
		buffer.append("</message-resources-id>");
		buffer.append("<message-resources-class>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesClass())));
		buffer.append("</message-resources-class>");
		buffer.append("</message-resources>");
	}

	/**
	 * Same output as the StringBuffer form; an IOException from the Writer goes straight to the
	 * caller and can leave partial markup already written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<message-resources");
		buffer.write(">");
		int size = this.description_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDescription value = (JSFDescription) this.description_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.displayName_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDisplayName value = (JSFDisplayName) this.displayName_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.icon_.size();
		for (int i = 0; i < size; i += 1) {
			JSFIcon value = (JSFIcon) this.icon_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("<message-resources-id>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesId())));
		buffer.write("</message-resources-id>");
		buffer.write("<message-resources-class>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesClass())));
		buffer.write("</message-resources-class>");
		buffer.write("</message-resources>");
	}

	/**
	 * PrintWriter does not throw on write errors, so this form has no throws clause and failures
	 * show only through the writer's own error check.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<message-resources");
		buffer.print(">");
		int size = this.description_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDescription value = (JSFDescription) this.description_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.displayName_.size();
		for (int i = 0; i < size; i += 1) {
			JSFDisplayName value = (JSFDisplayName) this.displayName_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.icon_.size();
		for (int i = 0; i < size; i += 1) {
			JSFIcon value = (JSFIcon) this.icon_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("<message-resources-id>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesId())));
		buffer.print("</message-resources-id>");
		buffer.print("<message-resources-class>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getMessageResourcesClass())));
		buffer.print("</message-resources-class>");
		buffer.print("</message-resources>");
	}

	// ** *attribute

	/**
	 * The message-resources element carries no XML attributes, so these write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// ** *property as String

	public String getMessageResourcesIdAsString() {
		// Applies URelaxer.getString, the same conversion the text output uses before escaping.
		return URelaxer.getString(getMessageResourcesId());
	}

	public String getMessageResourcesClassAsString() {
		return URelaxer.getString(getMessageResourcesClass());
	}

	public void setMessageResourcesIdByString(String string) {
		// Stores the string as given, with no conversion.
		setMessageResourcesId(string);
	}

	public void setMessageResourcesClassByString(String string) {
		setMessageResourcesClass(string);
	}

	// ** Java2 Lang ** //

	public String toString() {
		// Falls back to Object.toString if building the text throws an exception.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// ** RelaxerRuntime ** //

	public static boolean isMatch(Element element) {
		// Checks a candidate element's whole child sequence without building an object. Trace with
		// children [description, message-resources-id, message-resources-class]: if JSFDescription
		// accepts the first child the description loop takes it, the other loops take nothing, the
		// two pops find id then class, and nothing is left, so the result is true. With only
		// [message-resources-id] the second pop returns null and the result is false.
		if (!URelaxer.isTargetElement(element, "message-resources")) { return false; }
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Hungry matches consume what they accept, so these three loops leave the stack at the
		// first child that is none of these types.
		while (JSFDescription.isMatchHungry(target)) { $match$ = true; }
		while (JSFDisplayName.isMatchHungry(target)) { $match$ = true; }
		while (JSFIcon.isMatchHungry(target)) { $match$ = true; }
		element = target.popElement();
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "message-resources-id")) { return false; }
		$match$ = true;
		element = target.popElement();
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "message-resources-class")) { return false; }
		$match$ = true;
		// Any child left after message-resources-class makes the whole element fail.
		if (!target.isEmptyElement()) { return false; }
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Only peeks, so the stack is unchanged whatever the answer; an empty stack gives false.
		Element element = stack.peekElement();
		if (element == null) { return false; }
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		// Consumes the element only when it matches, so a false result leaves the stack as it was.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
