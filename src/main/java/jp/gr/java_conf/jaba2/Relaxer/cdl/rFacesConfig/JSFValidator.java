/*
 * Converts a faces-config validator element between XML and Java objects, and back to XML. Input
 * from a file, URI, URL, stream, InputSource or Reader is parsed into a DOM Document by UJAXP,
 * then init walks the root's children through an RStack in a fixed order and hands each repeated
 * child to its own class. Output runs the other way: makeElement builds DOM nodes under a parent,
 * and the makeTextElement overloads write the same child sequence as markup text. The static
 * isMatch methods check an element's whole child sequence without building anything, and
 * setup(JSFValidator) or clone copy each child by cloning it.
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
 * Holds one validator element. Its children come in this order: any description, display-name
 * and icon entries, then one validator-id and one validator-class, then any attribute and
 * property entries.
 */
public class JSFValidator
implements Serializable, Cloneable, IJSFFacesConfigChoice {
	/**
	 * Each list keeps its children in the order they were added or read. makeElement and
	 * makeTextElement write them in list order, so the order of add calls decides the output
	 * order.
	 */
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	/**
	 * The id and class are single values. The setters accept any string, including null. Text
	 * output passes them through URelaxer.getString before writing.
	 */
	private String validatorId_;
	private String validatorClass_;
	private List attribute_ = new ArrayList();
	private List property_ = new ArrayList();

	// ** Constructor ** //

	public JSFValidator() {
		// The lists are already empty from their initializers, so a default instance has no
		// children and empty-string id and class.
		this.validatorId_ = "";
		this.validatorClass_ = "";
	}

	/**
	 * Gives a deep copy: every child object is cloned. The id and class strings are shared, which
	 * is harmless because strings are immutable.
	 */
	public JSFValidator(JSFValidator source) {
		setup(source);
	}

	/**
	 * Consumes the next element from the stack, so a caller should check it with isMatch(RStack)
	 * before constructing.
	 */
	public JSFValidator(RStack stack) {
		setup(stack);
	}

	/**
	 * Reads only the document's root element.
	 */
	public JSFValidator(Document doc) {
		setup(doc.getDocumentElement());
	}

	public JSFValidator(Element element) {
		setup(element);
	}


	/**
	 * The stream and location constructors parse first and then populate. Parse or I/O failures
	 * propagate, so no instance is returned.
	 */
	public JSFValidator(File file)
	throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public JSFValidator(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public JSFValidator(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public JSFValidator(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public JSFValidator(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public JSFValidator(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each list is cleared before copying, so calling this on a filled instance replaces its
	 * children instead of appending. Children are cloned, so later edits to the source's children
	 * never reach this copy. The source and every entry in its lists must be non-null, because
	 * clone is called on each entry.
	 */
	public void setup(JSFValidator source) {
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
		setValidatorId(source.getValidatorId());
		setValidatorClass(source.getValidatorClass());
		this.attribute_.clear();
		size = source.attribute_.size();
		for (int i = 0; i < size; ++i) {
			addAttribute((JSFAttribute) source.getAttribute(i).clone());
		}
		this.property_.clear();
		size = source.property_.size();
		for (int i = 0; i < size; ++i) {
			addProperty((JSFProperty) source.getProperty(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element, so the shared stack moves past this validator.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads the children in schema order. Each while loop takes children as long as the next one
	 * matches that type and stops at the first one that does not. For example, children
	 * description, description, validator-id, validator-class, property give two descriptions, no
	 * names, icons or attributes, and one property. Any children left after the properties are not
	 * read.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		this.description_.clear();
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
		// These two pops check no element names. They rely on the element having passed isMatch,
		// which requires validator-id and then validator-class at exactly this position.
		this.validatorId_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.validatorClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.attribute_.clear();
		while (JSFAttribute.isMatch(stack)) {
			addAttribute(new JSFAttribute(stack));
		}
		this.property_.clear();
		while (JSFProperty.isMatch(stack)) {
			addProperty(new JSFProperty(stack));
		}
	}

	/**
	 * Delegates to the copy constructor, so the clone is deep for every child list.
	 */
	public Object clone() {
		return new JSFValidator(this);
	}

	// ** makeElement ** //

	public void makeElement(Node parent) {
		Document doc;
		// A Document parent is its own factory, so makeDocument can pass the document itself to
		// create the root element. Any other node supplies its owner document.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The new element is filled with all its children first and attached to the parent only at
		// the end.
		Element element = doc.createElement("validator");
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
		// The id and class are written as child elements between the icons and the attributes.
		// This matches the order init reads them, so output can be parsed back into an equal
		// object.
		URelaxer.setElementPropertyByString(element, "validator-id", this.validatorId_);
		URelaxer.setElementPropertyByString(element, "validator-class", this.validatorClass_);
		size = this.attribute_.size();
		for (int i = 0; i < size; i += 1) {
			JSFAttribute value = (JSFAttribute) this.attribute_.get(i);
			value.makeElement(element);
		}
		size = this.property_.size();
		for (int i = 0; i < size; i += 1) {
			JSFProperty value = (JSFProperty) this.property_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	// ** input <-> Document ** //

	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and reuses the URL path, so files and URLs parse the same
		// way.
		setup(file.toURL());
	}

	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		// Each of these overloads parses into a Document and then goes through setup(Document),
		// which reads the root element.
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
		// Builds a new document whose root is this validator element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// ** *property* ** //

	public final JSFDescription[] getDescription() {
		// Returns a new array each time. Changing the array does not change the list, but the
		// array holds the same child objects as the list.
		JSFDescription[] array = new JSFDescription[this.description_.size()];
		return (JSFDescription[]) this.description_.toArray(array);
	}

	/**
	 * Replaces all current descriptions. An empty array leaves the list empty.
	 */
	public final void setDescription(JSFDescription[] description) {
		this.description_.clear();
		for (int i = 0; i < description.length; ++i) {
			addDescription(description[i]);
		}
	}

	/**
	 * Replaces all current descriptions with exactly this one.
	 */
	public final void setDescription(JSFDescription description) {
		this.description_.clear();
		addDescription(description);
	}

	/**
	 * ArrayList accepts null, but a null entry would throw a NullPointerException later when
	 * makeElement or makeTextElement calls a method on it.
	 */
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
	 * The index-based methods follow java.util.List rules. An index outside the list throws
	 * IndexOutOfBoundsException, and add(index, value) also accepts index equal to the size.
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

	public final void removeDescription(JSFDescription description) {
		// Removes only the first entry that equals the argument, as List.remove(Object) does. If
		// there is no such entry, nothing changes.
		this.description_.remove(description);
	}

	public final void clearDescription() {
		this.description_.clear();
	}

	/**
	 * Display names use the same accessor pattern as descriptions: the array getter copies, the
	 * setters replace, and the index methods follow List rules.
	 */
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

	/**
	 * Icons use the same accessor pattern as descriptions.
	 */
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

	public final String getValidatorId() {
		return this.validatorId_;
	}

	public final void setValidatorId(String validatorId) {
		this.validatorId_ = validatorId;
	}

	public final String getValidatorClass() {
		return this.validatorClass_;
	}

	public final void setValidatorClass(String validatorClass) {
		this.validatorClass_ = validatorClass;
	}

	/**
	 * Attributes use the same accessor pattern as descriptions. These are child attribute
	 * elements, not XML attributes of validator.
	 */
	public final JSFAttribute[] getAttribute() {
		JSFAttribute[] array = new JSFAttribute[this.attribute_.size()];
		return (JSFAttribute[]) this.attribute_.toArray(array);
	}

	public final void setAttribute(JSFAttribute[] attribute) {
		this.attribute_.clear();
		for (int i = 0; i < attribute.length; ++i) {
			addAttribute(attribute[i]);
		}
	}

	public final void setAttribute(JSFAttribute attribute) {
		this.attribute_.clear();
		addAttribute(attribute);
	}

	public final void addAttribute(JSFAttribute attribute) {
		this.attribute_.add(attribute);
	}

	public final void addAttribute(JSFAttribute[] attribute) {
		for (int i = 0; i < attribute.length; ++i) {
			addAttribute(attribute[i]);
		}
	}

	public final int sizeAttribute() {
		return this.attribute_.size();
	}

	public final JSFAttribute getAttribute(int index) {
		return (JSFAttribute) this.attribute_.get(index);
	}

	public final void setAttribute(int index, JSFAttribute attribute) {
		this.attribute_.set(index, attribute);
	}

	public final void addAttribute(int index, JSFAttribute attribute) {
		this.attribute_.add(index, attribute);
	}

	public final void removeAttribute(int index) {
		this.attribute_.remove(index);
	}

	public final void removeAttribute(JSFAttribute attribute) {
		this.attribute_.remove(attribute);
	}

	public final void clearAttribute() {
		this.attribute_.clear();
	}

	/**
	 * Properties use the same accessor pattern as descriptions.
	 */
	public final JSFProperty[] getProperty() {
		JSFProperty[] array = new JSFProperty[this.property_.size()];
		return (JSFProperty[]) this.property_.toArray(array);
	}

	public final void setProperty(JSFProperty[] property) {
		this.property_.clear();
		for (int i = 0; i < property.length; ++i) {
			addProperty(property[i]);
		}
	}

	public final void setProperty(JSFProperty property) {
		this.property_.clear();
		addProperty(property);
	}

	public final void addProperty(JSFProperty property) {
		this.property_.add(property);
	}

	public final void addProperty(JSFProperty[] property) {
		for (int i = 0; i < property.length; ++i) {
			addProperty(property[i]);
		}
	}

	public final int sizeProperty() {
		return this.property_.size();
	}

	public final JSFProperty getProperty(int index) {
		return (JSFProperty) this.property_.get(index);
	}

	public final void setProperty(int index, JSFProperty property) {
		this.property_.set(index, property);
	}

	public final void addProperty(int index, JSFProperty property) {
		this.property_.add(index, property);
	}

	public final void removeProperty(int index) {
		this.property_.remove(index);
	}

	public final void removeProperty(JSFProperty property) {
		this.property_.remove(property);
	}

	public final void clearProperty() {
		this.property_.clear();
	}

	// ** makeTextElement ** //

	public String makeTextDocument() {
		// Produces markup for this element alone, with no XML declaration.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// The start tag is closed at once because validator carries no XML attributes, which
		// matches the empty makeTextAttribute methods.
		buffer.append("<validator");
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
		buffer.append("<validator-id>");
		// A null id goes through URelaxer.getString before escapeCharData, the same conversion
		// getValidatorIdAsString uses.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getValidatorId())));
		buffer.append("</validator-id>");
		buffer.append("<validator-class>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
		buffer.append("</validator-class>");
		size = this.attribute_.size();
		for (int i = 0; i < size; i += 1) {
			JSFAttribute value = (JSFAttribute) this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.property_.size();
		for (int i = 0; i < size; i += 1) {
			JSFProperty value = (JSFProperty) this.property_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</validator>");
	}

	/**
	 * Writes the same sequence as the StringBuffer version. An IOException stops the writing
	 * partway and propagates, so part of the markup may already be in the writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<validator");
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
		buffer.write("<validator-id>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getValidatorId())));
		buffer.write("</validator-id>");
		buffer.write("<validator-class>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
		buffer.write("</validator-class>");
		size = this.attribute_.size();
		for (int i = 0; i < size; i += 1) {
			JSFAttribute value = (JSFAttribute) this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.property_.size();
		for (int i = 0; i < size; i += 1) {
			JSFProperty value = (JSFProperty) this.property_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</validator>");
	}

	/**
	 * PrintWriter methods throw no IOException, so write errors go unreported here. A caller has
	 * to check the writer's checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<validator");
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
		buffer.print("<validator-id>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getValidatorId())));
		buffer.print("</validator-id>");
		buffer.print("<validator-class>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getValidatorClass())));
		buffer.print("</validator-class>");
		size = this.attribute_.size();
		for (int i = 0; i < size; i += 1) {
			JSFAttribute value = (JSFAttribute) this.attribute_.get(i);
			value.makeTextElement(buffer);
		}
		size = this.property_.size();
		for (int i = 0; i < size; i += 1) {
			JSFProperty value = (JSFProperty) this.property_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</validator>");
	}

	// ** *attribute

	/**
	 * The validator element carries no XML attributes, so these write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// ** *property as String

	public String getValidatorIdAsString() {
		// Applies the same URelaxer.getString conversion that the text output uses.
		return URelaxer.getString(getValidatorId());
	}

	public String getValidatorClassAsString() {
		return URelaxer.getString(getValidatorClass());
	}

	public void setValidatorIdByString(String string) {
		// The string is stored unchanged, with no parsing or trimming.
		setValidatorId(string);
	}

	public void setValidatorClassByString(String string) {
		setValidatorClass(string);
	}

	// ** Java2 Lang ** //

	public String toString() {
		// Falls back to Object.toString if building the text throws, for example when a child list
		// holds a null entry.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	// ** RelaxerRuntime ** //

	public static boolean isMatch(Element element) {
		// Walks the children in the same order as init, but with the hungry matchers, which
		// consume each child that matches. For example, icon, validator-id, validator-class
		// matches. validator-class before validator-id fails at the validator-id name check.
		if (!URelaxer.isTargetElement(element, "validator")) { return false; }
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (JSFDescription.isMatchHungry(target)) { $match$ = true; }
		while (JSFDisplayName.isMatchHungry(target)) { $match$ = true; }
		while (JSFIcon.isMatchHungry(target)) { $match$ = true; }
		element = target.popElement();
		// Running out of children before validator-id means the required id is missing.
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "validator-id")) { return false; }
		$match$ = true;
		element = target.popElement();
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "validator-class")) { return false; }
		$match$ = true;
		while (JSFAttribute.isMatchHungry(target)) { $match$ = true; }
		while (JSFProperty.isMatchHungry(target)) { $match$ = true; }
		// Any child left over fails the match, for example a second validator-id after the
		// properties or a description placed after the class.
		if (!target.isEmptyElement()) { return false; }
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Only peeks, so the stack is unchanged. An enclosing reader calls this first and then the
		// RStack constructor, which consumes the element.
		Element element = stack.peekElement();
		if (element == null) { return false; }
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		// Pops the element only when it matches, so a failed test leaves the stack where it was
		// for the next candidate type.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
