/*
 * Maps one "component" XML element to a Java object and back again. Its content is kept in a fixed
 * order: lists of description, display-name and icon children, then the single component-type and
 * component-class texts, then lists of attribute and property children. The setup overloads read
 * it. Each byte or text source is parsed into a DOM Document through UJAXP, and init then walks
 * the element's children in that order. makeElement builds DOM nodes, and the makeTextElement
 * overloads write markup, both in the same order. The static isMatch methods check an element
 * against this sequence without building objects.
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

public class JSFComponent
implements Serializable, Cloneable, IJSFFacesConfigChoice {
	/**
	 * The seven fields follow the XML child order; the lists are raw and are filled only through
	 * the typed add methods, and every serializer casts entries back to that type.
	 */
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	private String componentType_;
	private String componentClass_;
	private List attribute_ = new ArrayList();
	private List property_ = new ArrayList();

	// ** Constructor ** //

	public JSFComponent() {
		// Empty strings, so a new instance serializes with empty component-type and
		// component-class elements.
		this.componentType_ = "";
		this.componentClass_ = "";
	}

	public JSFComponent(JSFComponent source) {
		// Deep copy: each child object is cloned, so the copy's lists can be changed without
		// touching the source.
		setup(source);
	}

	/**
	 * Reads from a parent's stack; the element consumed is the next one on that stack.
	 */
	public JSFComponent(RStack stack) {
		setup(stack);
	}

	public JSFComponent(Document doc) {
		setup(doc.getDocumentElement());
	}

	public JSFComponent(Element element) {
		setup(element);
	}


	public JSFComponent(File file)
	throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public JSFComponent(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public JSFComponent(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public JSFComponent(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public JSFComponent(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public JSFComponent(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each list is cleared before it is refilled, so calling this on a used instance replaces its
	 * content rather than appending to it.
	 */
	public void setup(JSFComponent source) {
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
		// Strings are immutable, so sharing the references is enough for a deep copy.
		setComponentType(source.getComponentType());
		setComponentClass(source.getComponentClass());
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
	 * popElement advances the caller's stack by one, which lets a parent parse its children one
	 * after another.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Each while loop takes as many leading children of one kind as match, so the loop order must
	 * follow the schema order. For example, children description, description, component-type,
	 * component-class, property give two descriptions, no display names or icons, the two strings,
	 * no attributes and one property.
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
		// The next two children are taken as component-type and component-class without checking
		// their names; isMatch checks those names.
		this.componentType_ = URelaxer.getElementPropertyAsString(stack.popElement());
		this.componentClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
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
	 * Returns a deep copy through the copy constructor rather than through super.clone.
	 */
	public Object clone() {
		return new JSFComponent(this);
	}

	// ** makeElement ** //

	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("component");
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
		// The two strings are written between icons and attributes to keep the order that init and
		// isMatch expect.
		URelaxer.setElementPropertyByString(element, "component-type", this.componentType_);
		URelaxer.setElementPropertyByString(element, "component-class", this.componentClass_);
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
		// A File is turned into a URL and then read the same way as any URL.
		setup(file.toURL());
	}

	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException {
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

	/**
	 * The component element becomes the root of a new empty document.
	 */
	public Document makeDocument()
	throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// ** *property* ** //

	public final JSFDescription[] getDescription() {
		JSFDescription[] array = new JSFDescription[this.description_.size()];
		return (JSFDescription[]) this.description_.toArray(array);
	}

	/**
	 * The list is cleared before the array is read; a null array leaves the list empty and throws
	 * NullPointerException.
	 */
	public final void setDescription(JSFDescription[] description) {
		this.description_.clear();
		for (int i = 0; i < description.length; ++i) {
			addDescription(description[i]);
		}
	}

	/**
	 * Replaces the whole list with one entry.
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

	/**
	 * Valid indexes run from 0 to sizeDescription() - 1; others throw IndexOutOfBoundsException.
	 */
	public final JSFDescription getDescription(int index) {
		return (JSFDescription) this.description_.get(index);
	}

	public final void setDescription(int index, JSFDescription description) {
		this.description_.set(index, description);
	}

	/**
	 * Here index may also equal the size, which appends.
	 */
	public final void addDescription(int index, JSFDescription description) {
		this.description_.add(index, description);
	}

	public final void removeDescription(int index) {
		this.description_.remove(index);
	}

	/**
	 * Removes the first entry equal to the argument, and does nothing if there is none.
	 */
	public final void removeDescription(JSFDescription description) {
		this.description_.remove(description);
	}

	public final void clearDescription() {
		this.description_.clear();
	}

	/**
	 * The display-name accessors follow the same rules as the description ones: the array getter
	 * returns a copy, and set clears before adding.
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
	 * The icon accessors follow the same copy, clear and index rules as the description ones.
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

	/**
	 * Returns the stored reference, which may be null if null was set; the text writers pass it
	 * through URelaxer.getString first.
	 */
	public final String getComponentType() {
		return this.componentType_;
	}

	public final void setComponentType(String componentType) {
		this.componentType_ = componentType;
	}

	public final String getComponentClass() {
		return this.componentClass_;
	}

	public final void setComponentClass(String componentClass) {
		this.componentClass_ = componentClass;
	}

	/**
	 * The attribute accessors repeat the description pattern.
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
	 * The property accessors repeat the description pattern.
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
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// The opening tag is written in two pieces, and nothing is written between them here.
		buffer.append("<component");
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
		buffer.append("<component-type>");
		// The text values go through URelaxer.getString and escapeCharData before output, while
		// each child object writes its own markup.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getComponentType())));
		buffer.append("</component-type>");
		buffer.append("<component-class>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getComponentClass())));
		buffer.append("</component-class>");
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
		buffer.append("</component>");
	}

	/**
	 * Writes the same sequence as the StringBuffer form; an IOException from the writer stops it
	 * partway, leaving partial output.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<component");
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
		buffer.write("<component-type>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getComponentType())));
		buffer.write("</component-type>");
		buffer.write("<component-class>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getComponentClass())));
		buffer.write("</component-class>");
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
		buffer.write("</component>");
	}

	/**
	 * PrintWriter does not throw on write failures; it records them for checkError instead.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<component");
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
		buffer.print("<component-type>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getComponentType())));
		buffer.print("</component-type>");
		buffer.print("<component-class>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getComponentClass())));
		buffer.print("</component-class>");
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
		buffer.print("</component>");
	}

	// ** *attribute

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// ** *property as String

	public String getComponentTypeAsString() {
		return URelaxer.getString(getComponentType());
	}

	public String getComponentClassAsString() {
		return URelaxer.getString(getComponentClass());
	}

	public void setComponentTypeByString(String string) {
		setComponentType(string);
	}

	public void setComponentClassByString(String string) {
		setComponentClass(string);
	}

	// ** Java2 Lang ** //

	public String toString() {
		// If building the text throws, for example from a null list entry, toString falls back to
		// Object.toString.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString(); 
		}
	}

	// ** RelaxerRuntime ** //

	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "component")) { return false; }
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (JSFDescription.isMatchHungry(target)) { $match$ = true; }
		while (JSFDisplayName.isMatchHungry(target)) { $match$ = true; }
		while (JSFIcon.isMatchHungry(target)) { $match$ = true; }
		element = target.popElement();
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "component-type")) { return false; }
		$match$ = true;
		element = target.popElement();
		if (element == null) { return false; }
		if (!URelaxer.isTargetElement(element, "component-class")) { return false; }
		$match$ = true;
		while (JSFAttribute.isMatchHungry(target)) { $match$ = true; }
		while (JSFProperty.isMatchHungry(target)) { $match$ = true; }
		// Any child left over after the last loop is out of place, so the element does not match.
		if (!target.isEmptyElement()) { return false; }
		return true;
	}

	/**
	 * peekElement leaves the stack unchanged, so this check consumes nothing.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, so a parent can loop on this to take a run of
	 * components.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
