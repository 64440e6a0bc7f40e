/*
 * Holds the content of one "renderer" XML element as Java fields and converts it both ways: from
 * DOM nodes, parsed sources or an RStack into fields, and from fields back to a DOM element or
 * escaped XML text. Repeatable children (description, display-name, icon, attribute,
 * component-type, component-class) live in lists, and renderer-type and renderer-class are single
 * strings. Every reader and writer walks the children in the same fixed order: description,
 * display-name, icon, renderer-type, renderer-class, attribute, component-type, component-class.
 * Because of that shared order, output from makeElement or makeTextElement can be read back by
 * init. The static isMatch methods check that order without building an object, and constructors
 * that take an RStack rely on callers having checked it first.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Cloning goes through the copy constructor rather than Object.clone, so nested child objects are
 * cloned as well.
 */
public class JSFRenderer
	implements java.io.Serializable, Cloneable {

	/**
	 * Holds JSFDescription objects in document order. The list is raw, so each read casts its
	 * entries back to the element type.
	 */
	private java.util.List description_ = new java.util.ArrayList();

	private java.util.List displayName_ = new java.util.ArrayList();

	private java.util.List icon_ = new java.util.ArrayList();

	/**
	 * Set to the empty string by the no-arg constructor and overwritten by init with the string
	 * read from the renderer-type child.
	 */
	private java.lang.String rendererType_;

	private java.lang.String rendererClass_;

	private java.util.List attribute_ = new java.util.ArrayList();

	/**
	 * init replaces this list object with the one it reads, rather than adding to the list created
	 * here.
	 */
	private java.util.List componentType_ = new java.util.ArrayList();

	private java.util.List componentClass_ = new java.util.ArrayList();

	/**
	 * With empty lists and empty strings, makeTextElement on a fresh object still writes empty
	 * renderer-type and renderer-class elements.
	 */
	public JSFRenderer() {
		rendererType_ = "";
		rendererClass_ = "";
	}

	/**
	 * Deep copy: each nested child object is cloned, so editing the copy's children does not touch
	 * the source.
	 */
	public JSFRenderer(JSFRenderer src) {
		setup(src);
	}

	/**
	 * Consumes the next element from the caller's stack, so callers check isMatch(stack) first, as
	 * init does for the child types.
	 */
	public JSFRenderer(RStack stack) {
		setup(stack);
	}

	public JSFRenderer(Document document) {
		setup(document.getDocumentElement());
	}

	public JSFRenderer(Element element) {
		setup(element);
	}

	/**
	 * This and the other source-based constructors parse a whole document and read its root
	 * element through setup(Document).
	 */
	public JSFRenderer(File selfFile)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfFile);
	}

	public JSFRenderer(String selfURI)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfURI);
	}

	public JSFRenderer(URL selfURL)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfURL);
	}

	public JSFRenderer(InputStream selfInputStream)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfInputStream);
	}

	public JSFRenderer(InputSource selfInputSource)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfInputSource);
	}

	public JSFRenderer(Reader selfReader)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfReader);
	}

	/**
	 * Each list is cleared before refilling, so the result replaces this object's content rather
	 * than merging into it.
	 */
	public void setup(JSFRenderer src) {
		description_.clear();
		for (int i = 0, size = src.description_.size(); i < size; i++) {
			JSFDescription value = src.getDescription(i);
			addDescription((JSFDescription) value.clone());
		}
		displayName_.clear();
		for (int i = 0, size = src.displayName_.size(); i < size; i++) {
			JSFDisplayName value = src.getDisplayName(i);
			addDisplayName((JSFDisplayName) value.clone());
		}
		icon_.clear();
		for (int i = 0, size = src.icon_.size(); i < size; i++) {
			JSFIcon value = src.getIcon(i);
			addIcon((JSFIcon) value.clone());
		}
		// Strings are immutable, so sharing the references with the source is enough here.
		setRendererType(src.getRendererType());
		setRendererClass(src.getRendererClass());
		attribute_.clear();
		for (int i = 0, size = src.attribute_.size(); i < size; i++) {
			JSFAttribute value = src.getAttribute(i);
			addAttribute((JSFAttribute) value.clone());
		}
		// getComponentType returns a fresh array, and setComponentType clears this object's list
		// and adds the values one by one, so the two objects never share a list.
		setComponentType(src.getComponentType());
		setComponentClass(src.getComponentClass());
	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops one element from the caller's stack and reads its children, leaving the stack
	 * positioned at the following sibling.
	 */
	public void setup(RStack stack) {
		Element element = stack.popElement();
		init(element);
	}

	/**
	 * A new RStack over the element's children is read strictly in schema order. Each while loop
	 * peeks with isMatch, and the constructor then pops the matched child. renderer-type and
	 * renderer-class are popped unconditionally, so they must sit right after the optional
	 * description, display-name and icon runs. For example, children
	 * <description/><renderer-type/><renderer-class/> give one description, no display names or
	 * icons, and then the two strings.
	 */
	private void init(Element element) {
		RStack stack = new RStack((Element) element);
		description_.clear();
		while (JSFDescription.isMatch(stack)) {
			addDescription(new JSFDescription(stack));
		}
		displayName_.clear();
		while (JSFDisplayName.isMatch(stack)) {
			addDisplayName(new JSFDisplayName(stack));
		}
		icon_.clear();
		while (JSFIcon.isMatch(stack)) {
			addIcon(new JSFIcon(stack));
		}
		rendererType_ = URelaxer.getElementPropertyAsString(stack.popElement());
		rendererClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
		attribute_.clear();
		while (JSFAttribute.isMatch(stack)) {
			addAttribute(new JSFAttribute(stack));
		}
		// Each returned list replaces the field outright, so earlier contents are dropped, not
		// appended to.
		java.util.List lists = null;
		lists = URelaxer.getElementPropertyAsStringListByStack(stack, "component-type");
		componentType_ = lists;
		lists = URelaxer.getElementPropertyAsStringListByStack(stack, "component-class");
		componentClass_ = lists;
	}

	/**
	 * Returns a deep copy built by the copy constructor.
	 */
	public Object clone() {
		return new JSFRenderer(this);
	}

	/**
	 * Elements are created through the owning Document, which is the parent itself when the parent
	 * is a Document. Children are written in the same order init reads them.
	 */
	public void makeElement(Node parentNode) {
		Document document;
		if (parentNode instanceof Document) {
			document = (Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		Element element = document.createElement("renderer");
		for (int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription) description_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName) displayName_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon) icon_.get(i);
			value.makeElement(element);
		}
		URelaxer.setElementPropertyByString(element, "renderer-type", rendererType_);
		URelaxer.setElementPropertyByString(element, "renderer-class", rendererClass_);
		for (int i = 0, size = attribute_.size(); i < size; i++) {
			JSFAttribute value = (JSFAttribute) attribute_.get(i);
			value.makeElement(element);
		}
		URelaxer.setElementPropertyByStringList(element, "component-type", componentType_);
		URelaxer.setElementPropertyByStringList(element, "component-class", componentClass_);
		// The renderer element is attached only after all its children are built, and it goes
		// after any existing children of parentNode.
		parentNode.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses it through the URL overload.
	 */
	public void setup(File selfFile)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(selfFile.toURL());
	}

	public void setup(String selfURI)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(selfURI, 0));
	}

	public void setup(URL selfURL)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(selfURL, 0));
	}

	public void setup(InputStream selfInputStream)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(selfInputStream, 0));
	}

	public void setup(InputSource selfInputSource)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(selfInputSource, 0));
	}

	public void setup(Reader selfReader)
		throws IOException, org.xml.sax.SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(selfReader, 0));
	}

	/**
	 * Produces a new document whose root is this renderer element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Returns a new array each call: replacing entries in it leaves the list unchanged, though the
	 * entries are the same objects the list holds.
	 */
	public final JSFDescription[] getDescription() {
		JSFDescription[] selfObjectArray = new JSFDescription[description_.size()];
		return (JSFDescription[]) description_.toArray(selfObjectArray);
	}

	/**
	 * Replaces the whole list with the array's entries in order; an empty array leaves the list
	 * empty.
	 */
	public final void setDescription(JSFDescription[] selfObjectArray) {
		description_.clear();
		for (int i = 0; i < selfObjectArray.length; i++) {
			addDescription(selfObjectArray[i]);
		}
	}

	/**
	 * Leaves exactly one entry, the given object.
	 */
	public final void setDescription(JSFDescription selfObject) {
		description_.clear();
		addDescription(selfObject);
	}

	public final void addDescription(JSFDescription selfObject) {
		description_.add(selfObject);
	}

	public final void addDescription(JSFDescription[] selfObjectArray) {
		for (int i = 0; i < selfObjectArray.length; i++) {
			addDescription(selfObjectArray[i]);
		}
	}

	public final int sizeDescription() {
		return description_.size();
	}

	/**
	 * An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
	 */
	public final JSFDescription getDescription(int i) {
		return (JSFDescription) description_.get(i);
	}

	public final void setDescription(int i, JSFDescription selfObject) {
		description_.set(i, selfObject);
	}

	/**
	 * Inserts at index i and shifts later entries up; i may equal the size to append.
	 */
	public final void addDescription(int i, JSFDescription selfObject) {
		description_.add(i, selfObject);
	}

	public final void removeDescription(int i) {
		description_.remove(i);
	}

	/**
	 * Removes the first entry that equals the argument by equals; nothing changes if none does.
	 */
	public final void removeDescription(JSFDescription selfObject) {
		description_.remove(selfObject);
	}

	public final void clearDescription() {
		description_.clear();
	}

	/**
	 * The display-name accessors follow the description pattern: array getters copy, set clears
	 * then adds, and index forms delegate to the list.
	 */
	public final JSFDisplayName[] getDisplayName() {
		JSFDisplayName[] selfObjectArray = new JSFDisplayName[displayName_.size()];
		return (JSFDisplayName[]) displayName_.toArray(selfObjectArray);
	}

	public final void setDisplayName(JSFDisplayName[] selfObjectArray) {
		displayName_.clear();
		for (int i = 0; i < selfObjectArray.length; i++) {
			addDisplayName(selfObjectArray[i]);
		}
	}

	public final void setDisplayName(JSFDisplayName selfObject) {
		displayName_.clear();
		addDisplayName(selfObject);
	}

	public final void addDisplayName(JSFDisplayName selfObject) {
		displayName_.add(selfObject);
	}

	public final void addDisplayName(JSFDisplayName[] selfObjectArray) {
		for (int i = 0; i < selfObjectArray.length; i++) {
			addDisplayName(selfObjectArray[i]);
		}
	}

	public final int sizeDisplayName() {
		return displayName_.size();
	}

	public final JSFDisplayName getDisplayName(int i) {
		return (JSFDisplayName) displayName_.get(i);
	}

	public final void setDisplayName(int i, JSFDisplayName selfObject) {
		displayName_.set(i, selfObject);
	}

	public final void addDisplayName(int i, JSFDisplayName selfObject) {
		displayName_.add(i, selfObject);
	}

	public final void removeDisplayName(int i) {
		displayName_.remove(i);
	}

	public final void removeDisplayName(JSFDisplayName selfObject) {
		displayName_.remove(selfObject);
	}

	public final void clearDisplayName() {
		displayName_.clear();
	}

	/**
	 * Icon accessors follow the same copy, clear-then-add and index-delegation rules as
	 * descriptions.
	 */
	public final JSFIcon[] getIcon() {
		JSFIcon[] selfObjectArray = new JSFIcon[icon_.size()];
		return (JSFIcon[]) icon_.toArray(selfObjectArray);
	}

	public final void setIcon(JSFIcon[] selfObjectArray) {
		icon_.clear();
		for (int i = 0; i < selfObjectArray.length; i++) {
			addIcon(selfObjectArray[i]);
		}
	}

	public final void setIcon(JSFIcon selfObject) {
		icon_.clear();
		addIcon(selfObject);
	}

	public final void addIcon(JSFIcon selfObject) {
		icon_.add(selfObject);
	}

	public final void addIcon(JSFIcon[] selfObjectArray) {
		for (int i = 0; i < selfObjectArray.length; i++) {
			addIcon(selfObjectArray[i]);
		}
	}

	public final int sizeIcon() {
		return icon_.size();
	}

	public final JSFIcon getIcon(int i) {
		return (JSFIcon) icon_.get(i);
	}

	public final void setIcon(int i, JSFIcon selfObject) {
		icon_.set(i, selfObject);
	}

	public final void addIcon(int i, JSFIcon selfObject) {
		icon_.add(i, selfObject);
	}

	public final void removeIcon(int i) {
		icon_.remove(i);
	}

	public final void removeIcon(JSFIcon selfObject) {
		icon_.remove(selfObject);
	}

	public final void clearIcon() {
		icon_.clear();
	}

	public final java.lang.String getRendererType() {
		return rendererType_;
	}

	/**
	 * Stores the reference as given. makeElement and makeTextElement write whatever value is held
	 * when they run.
	 */
	public final void setRendererType(java.lang.String selfPrimitive) {
		rendererType_ = selfPrimitive;
	}

	public final java.lang.String getRendererClass() {
		return rendererClass_;
	}

	public final void setRendererClass(java.lang.String selfPrimitive) {
		rendererClass_ = selfPrimitive;
	}

	/**
	 * Attribute accessors follow the same pattern; attributes serialize after renderer-class and
	 * before component types.
	 */
	public final JSFAttribute[] getAttribute() {
		JSFAttribute[] selfObjectArray = new JSFAttribute[attribute_.size()];
		return (JSFAttribute[]) attribute_.toArray(selfObjectArray);
	}

	public final void setAttribute(JSFAttribute[] selfObjectArray) {
		attribute_.clear();
		for (int i = 0; i < selfObjectArray.length; i++) {
			addAttribute(selfObjectArray[i]);
		}
	}

	public final void setAttribute(JSFAttribute selfObject) {
		attribute_.clear();
		addAttribute(selfObject);
	}

	public final void addAttribute(JSFAttribute selfObject) {
		attribute_.add(selfObject);
	}

	public final void addAttribute(JSFAttribute[] selfObjectArray) {
		for (int i = 0; i < selfObjectArray.length; i++) {
			addAttribute(selfObjectArray[i]);
		}
	}

	public final int sizeAttribute() {
		return attribute_.size();
	}

	public final JSFAttribute getAttribute(int i) {
		return (JSFAttribute) attribute_.get(i);
	}

	public final void setAttribute(int i, JSFAttribute selfObject) {
		attribute_.set(i, selfObject);
	}

	public final void addAttribute(int i, JSFAttribute selfObject) {
		attribute_.add(i, selfObject);
	}

	public final void removeAttribute(int i) {
		attribute_.remove(i);
	}

	public final void removeAttribute(JSFAttribute selfObject) {
		attribute_.remove(selfObject);
	}

	public final void clearAttribute() {
		attribute_.clear();
	}

	/**
	 * The cast to String[] holds only while every entry in the list is a String, which is true for
	 * the adders in this class.
	 */
	public final java.lang.String[] getComponentType() {
		java.lang.String[] selfPrimitiveArray = new java.lang.String[componentType_.size()];
		return (java.lang.String[]) componentType_.toArray(selfPrimitiveArray);
	}

	/**
	 * Clears first, so an empty array empties the list, unlike setComponentTypeByString, which
	 * leaves it unchanged.
	 */
	public final void setComponentType(java.lang.String[] selfPrimitiveArray) {
		componentType_.clear();
		for (int i = 0; i < selfPrimitiveArray.length; i++) {
			addComponentType(selfPrimitiveArray[i]);
		}
	}

	public final void setComponentType(java.lang.String selfPrimitive) {
		componentType_.clear();
		addComponentType(selfPrimitive);
	}

	public final void addComponentType(java.lang.String selfPrimitive) {
		componentType_.add(selfPrimitive);
	}

	public final void addComponentType(java.lang.String[] selfPrimitiveArray) {
		for (int i = 0; i < selfPrimitiveArray.length; i++) {
			addComponentType(selfPrimitiveArray[i]);
		}
	}

	public final int sizeComponentType() {
		return componentType_.size();
	}

	public final java.lang.String getComponentType(int i) {
		return (java.lang.String) componentType_.get(i);
	}

	public final void setComponentType(int i, java.lang.String selfPrimitive) {
		componentType_.set(i, selfPrimitive);
	}

	public final void addComponentType(int i, java.lang.String selfPrimitive) {
		componentType_.add(i, selfPrimitive);
	}

	public final void removeComponentType(int i) {
		componentType_.remove(i);
	}

	/**
	 * Overload chosen by argument type: a String removes by equals, and an int removes by
	 * position.
	 */
	public final void removeComponentType(java.lang.String selfPrimitive) {
		componentType_.remove(selfPrimitive);
	}

	public final void clearComponentType() {
		componentType_.clear();
	}

	public final java.lang.String[] getComponentClass() {
		java.lang.String[] selfPrimitiveArray = new java.lang.String[componentClass_.size()];
		return (java.lang.String[]) componentClass_.toArray(selfPrimitiveArray);
	}

	public final void setComponentClass(java.lang.String[] selfPrimitiveArray) {
		componentClass_.clear();
		for (int i = 0; i < selfPrimitiveArray.length; i++) {
			addComponentClass(selfPrimitiveArray[i]);
		}
	}

	public final void setComponentClass(java.lang.String selfPrimitive) {
		componentClass_.clear();
		addComponentClass(selfPrimitive);
	}

	public final void addComponentClass(java.lang.String selfPrimitive) {
		componentClass_.add(selfPrimitive);
	}

	public final void addComponentClass(java.lang.String[] selfPrimitiveArray) {
		for (int i = 0; i < selfPrimitiveArray.length; i++) {
			addComponentClass(selfPrimitiveArray[i]);
		}
	}

	public final int sizeComponentClass() {
		return componentClass_.size();
	}

	public final java.lang.String getComponentClass(int i) {
		return (java.lang.String) componentClass_.get(i);
	}

	public final void setComponentClass(int i, java.lang.String selfPrimitive) {
		componentClass_.set(i, selfPrimitive);
	}

	public final void addComponentClass(int i, java.lang.String selfPrimitive) {
		componentClass_.add(i, selfPrimitive);
	}

	public final void removeComponentClass(int i) {
		componentClass_.remove(i);
	}

	public final void removeComponentClass(java.lang.String selfPrimitive) {
		componentClass_.remove(selfPrimitive);
	}

	public final void clearComponentClass() {
		componentClass_.clear();
	}

	/**
	 * Returns only the renderer element's markup, with no XML declaration.
	 */
	public java.lang.String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new java.lang.String(buffer);
	}

	/**
	 * Writes the same child order as makeElement. Each string value goes through
	 * URelaxer.getString and then escapeCharData before it is appended. The start tag is appended
	 * in two pieces with nothing written between them.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<renderer");
		buffer.append(">");
		for (int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription) description_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName) displayName_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon) icon_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("<renderer-type>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getRendererType())));
		buffer.append("</renderer-type>");
		buffer.append("<renderer-class>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getRendererClass())));
		buffer.append("</renderer-class>");
		for (int i = 0, size = attribute_.size(); i < size; i++) {
			JSFAttribute value = (JSFAttribute) attribute_.get(i);
			value.makeTextElement(buffer);
		}
		// Writes one element per list entry; an empty list writes nothing.
		for (int i = 0, size = sizeComponentType(); i < size; i++) {
			buffer.append("<component-type>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getComponentType(i))));
			buffer.append("</component-type>");
		}
		for (int i = 0, size = sizeComponentClass(); i < size; i++) {
			buffer.append("<component-class>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getComponentClass(i))));
			buffer.append("</component-class>");
		}
		buffer.append("</renderer>");
	}

	/**
	 * Produces the same text as the StringBuffer version but streams it, passing any IOException
	 * from the writer on to the caller.
	 */
	public void makeTextElement(Writer writer)
		throws IOException {
		writer.write("<renderer");
		writer.write(">");
		for (int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription) description_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName) displayName_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon) icon_.get(i);
			value.makeTextElement(writer);
		}
		writer.write("<renderer-type>");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getRendererType())));
		writer.write("</renderer-type>");
		writer.write("<renderer-class>");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(getRendererClass())));
		writer.write("</renderer-class>");
		for (int i = 0, size = attribute_.size(); i < size; i++) {
			JSFAttribute value = (JSFAttribute) attribute_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = sizeComponentType(); i < size; i++) {
			writer.write("<component-type>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getComponentType(i))));
			writer.write("</component-type>");
		}
		for (int i = 0, size = sizeComponentClass(); i < size; i++) {
			writer.write("<component-class>");
			writer.write(URelaxer.escapeCharData(URelaxer.getString(getComponentClass(i))));
			writer.write("</component-class>");
		}
		writer.write("</renderer>");
	}

	/**
	 * PrintWriter methods do not throw IOException, so write failures are not reported by this
	 * method; callers can check them with checkError.
	 */
	public void makeTextElement(PrintWriter writer) {
		writer.print("<renderer");
		writer.print(">");
		for (int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription) description_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName) displayName_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon) icon_.get(i);
			value.makeTextElement(writer);
		}
		writer.print("<renderer-type>");
		writer.print(URelaxer.escapeCharData(URelaxer.getString(getRendererType())));
		writer.print("</renderer-type>");
		writer.print("<renderer-class>");
		writer.print(URelaxer.escapeCharData(URelaxer.getString(getRendererClass())));
		writer.print("</renderer-class>");
		for (int i = 0, size = attribute_.size(); i < size; i++) {
			JSFAttribute value = (JSFAttribute) attribute_.get(i);
			value.makeTextElement(writer);
		}
		for (int i = 0, size = sizeComponentType(); i < size; i++) {
			writer.print("<component-type>");
			writer.print(URelaxer.escapeCharData(URelaxer.getString(getComponentType(i))));
			writer.print("</component-type>");
		}
		for (int i = 0, size = sizeComponentClass(); i < size; i++) {
			writer.print("<component-class>");
			writer.print(URelaxer.escapeCharData(URelaxer.getString(getComponentClass(i))));
			writer.print("</component-class>");
		}
		writer.print("</renderer>");
	}

	/**
	 * Writes nothing; the serializers above write the renderer start tag with no XML attributes.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer writer)
		throws IOException {
	}

	public void makeTextAttribute(PrintWriter writer) {
	}

	/**
	 * Returns the value after URelaxer.getString, the same conversion used when writing text.
	 */
	public java.lang.String getRendererTypeAsString() {
		return URelaxer.getString(getRendererType());
	}

	public java.lang.String getRendererClassAsString() {
		return URelaxer.getString(getRendererClass());
	}

	/**
	 * Builds a new array, passing each entry through URelaxer.getString in list order.
	 */
	public java.lang.String[] getComponentTypeAsString() {
		int size = sizeComponentType();
		String[] array = new String[size];
		for (int i = 0; i < size; i++) {
			array[i] = URelaxer.getString(getComponentType(i));
		}
		return array;
	}

	public java.lang.String getComponentTypeAsString(int i) {
		return URelaxer.getString(getComponentType(i));
	}

	public java.lang.String[] getComponentClassAsString() {
		int size = sizeComponentClass();
		String[] array = new String[size];
		for (int i = 0; i < size; i++) {
			array[i] = URelaxer.getString(getComponentClass(i));
		}
		return array;
	}

	public java.lang.String getComponentClassAsString(int i) {
		return URelaxer.getString(getComponentClass(i));
	}

	public void setRendererTypeByString(java.lang.String string) {
		setRendererType(string);
	}

	public void setRendererClassByString(java.lang.String string) {
		setRendererClass(string);
	}

	/**
	 * Resets the list to the first value and then appends the rest. An empty array returns at once
	 * and keeps the existing entries; for example, passing a zero-length array after two adds
	 * leaves both entries in place.
	 */
	public void setComponentTypeByString(java.lang.String[] array) {
		if (array.length > 0) {
			String string = array[0];
			setComponentType(string);
			for (int i = 1; i < array.length; i++) {
				string = array[i];
				addComponentType(string);
			}
		}
	}

	public void setComponentTypeByString(int i, java.lang.String string) {
		setComponentType(i, string);
	}

	/**
	 * Same as the component-type version: an empty array leaves componentClass_ unchanged.
	 */
	public void setComponentClassByString(java.lang.String[] array) {
		if (array.length > 0) {
			String string = array[0];
			setComponentClass(string);
			for (int i = 1; i < array.length; i++) {
				string = array[i];
				addComponentClass(string);
			}
		}
	}

	public void setComponentClassByString(int i, java.lang.String string) {
		setComponentClass(i, string);
	}

	public void addComponentTypeByString(java.lang.String string) {
		addComponentType(string);
	}

	public void addComponentClassByString(java.lang.String string) {
		addComponentClass(string);
	}

	/**
	 * If building the text throws any exception, falls back to Object.toString instead of
	 * propagating it.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * The element name is checked first, then a fresh stack walks the children in schema order.
	 * Runs of description, display-name and icon are skipped by the hungry matchers, renderer-type
	 * and renderer-class must follow in that order, and then attribute, component-type and
	 * component-class runs are skipped. For example, renderer-class placed before renderer-type is
	 * popped where renderer-type is expected, so the result is false.
	 */
	public static boolean isMatch(Element element) {
		boolean $match$ = false;
		if (!URelaxer.isTargetElement(element, "renderer")) {
			return false;
		}
		RStack stack = new RStack((Element) element);
		while (JSFDescription.isMatchHungry(stack)) {
			$match$ = true;
		}
		while (JSFDisplayName.isMatchHungry(stack)) {
			$match$ = true;
		}
		while (JSFIcon.isMatchHungry(stack)) {
			$match$ = true;
		}
		// A child list that ends before renderer-type returns false.
		element = stack.popElement();
		if (element == null) {
			return false;
		}
		if (!URelaxer.isTargetElement(element, "renderer-type")) {
			return false;
		} else {
			$match$ = true;
		}
		element = stack.popElement();
		if (element == null) {
			return false;
		}
		if (!URelaxer.isTargetElement(element, "renderer-class")) {
			return false;
		} else {
			$match$ = true;
		}
		while (JSFAttribute.isMatchHungry(stack)) {
			$match$ = true;
		}
		// Peeking before popping leaves a non-matching child on the stack for the next loop or for
		// the final emptiness check.
		while (true) {
			element = stack.peekElement();
			if (element != null && URelaxer.isTargetElement(element, "component-type")) {
				stack.popElement();
				$match$ = true;
				continue;
			} else {
				break;
			}
		}
		while (true) {
			element = stack.peekElement();
			if (element != null && URelaxer.isTargetElement(element, "component-class")) {
				stack.popElement();
				$match$ = true;
				continue;
			} else {
				break;
			}
		}
		// Any child left unconsumed rejects the element; for example, a component-type after a
		// component-class remains and gives false.
		if (!stack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks only, so the stack is unchanged whatever the result.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the top element only when it matches. Parent matchers can therefore loop on this method
	 * to skip a run of renderer elements and stop at the first non-matching one.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
