/*
 * Maps a managed-bean XML element to a Java object and back. Its state is three ordered lists of
 * child objects (descriptions, display names, icons), three strings (the bean's name, class and
 * scope) and a list of managed properties. Input arrives as a copy, a DOM element, an RStack, or a
 * file, URI, URL, stream, input source or reader; the last six are parsed to a DOM document first.
 * From any source, init reads the children in one fixed order. makeElement and the makeTextElement
 * overloads write them back in that same order, so output can be read in again, and isMatch checks
 * that order before reading.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class JSFManagedBean implements java.io.Serializable,Cloneable , jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig.IJSFFacesConfigChoice {
	/**
	 * The three strings start as empty strings rather than null, and the lists start empty from
	 * their field initializers, so a new bean can be serialized at once.
	 */
	public JSFManagedBean() {
		managedBeanName_ = "";
		managedBeanClass_ = "";
		managedBeanScope_ = "";
	}

	/**
	 * Deep copy: each child object in the source is cloned, so later edits to either bean do not
	 * reach the other's lists.
	 */
	public JSFManagedBean(final JSFManagedBean copy) {
		setup(copy);
	}

	/**
	 * The element is popped from the caller's stack, so that stack moves past this bean.
	 */
	public JSFManagedBean(final RStack rstack) {
		setup(rstack);
	}

	/**
	 * Reads the document's root element as the managed-bean element.
	 */
	public JSFManagedBean(final Document document) {
		setup(document.getDocumentElement());
	}

	public JSFManagedBean(final Element element) {
		setup(element);
	}

	/**
	 * Parses the file and reads its root element; parser and I/O exceptions reach the caller.
	 */
	public JSFManagedBean(final File file) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(file);
	}

	public JSFManagedBean(final String uri) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(uri);
	}

	public JSFManagedBean(final URL url) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(url);
	}

	public JSFManagedBean(final InputStream istream) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(istream);
	}

	public JSFManagedBean(final InputSource source) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(source);
	}

	public JSFManagedBean(final Reader reader) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each list is cleared before the cloned entries are added, so calling this on a populated
	 * bean replaces its content instead of appending to it. The strings are shared as they are,
	 * since Java strings cannot change.
	 */
	public void setup(final JSFManagedBean copy) {
		description_.clear();
		for (int i = 0, length = copy.description_.size(); i < length; ++i)
			addDescription((JSFDescription) copy.getDescription(i).clone());
		displayName_.clear();
		for (int i = 0, length = copy.displayName_.size(); i < length; ++i)
			addDisplayName((JSFDisplayName) copy.getDisplayName(i).clone());
		icon_.clear();
		for (int i = 0, length = copy.icon_.size(); i < length; ++i)
			addIcon((JSFIcon) copy.getIcon(i).clone());
		setManagedBeanName(copy.getManagedBeanName());
		setManagedBeanClass(copy.getManagedBeanClass());
		setManagedBeanScope(copy.getManagedBeanScope());
		managedProperty_.clear();
		for (int i = 0, length = copy.managedProperty_.size(); i < length; ++i)
			addManagedProperty((JSFManagedProperty) copy
					.getManagedProperty(i).clone());
	}

	public void setup(final Document document) {
		setup(document.getDocumentElement());
	}

	/**
	 * Neither the element name nor the child order is checked here; isMatch does that, and init
	 * reads the children only by position.
	 */
	public void setup(final Element element) {
		init(element);
	}

	/**
	 * Unlike setup(Element), this pops the element, so the caller's stack advances by one.
	 */
	public void setup(final RStack rstack) {
		init(rstack.popElement());
	}

	/**
	 * A new RStack over the element's children is read front to back. Each while loop keeps
	 * building a child object while the next element matches, and relies on that child's
	 * constructor to take its element off the stack. Name, class and scope are then taken by
	 * position, one pop each, not looked up by tag. For example, the children description,
	 * managed-bean-name, managed-bean-class, managed-bean-scope, managed-property,
	 * managed-property give one description, no display names or icons, the three strings, and two
	 * managed properties.
	 */
	private void init(final Element element) {
		final RStack rstack = new RStack(element);
		description_.clear();
		while (JSFDescription.isMatch(rstack)) {
			addDescription(new JSFDescription(rstack));
		}
		displayName_.clear();
		while (JSFDisplayName.isMatch(rstack)) {
			addDisplayName(new JSFDisplayName(rstack));
		}
		icon_.clear();
		while (JSFIcon.isMatch(rstack)) {
			addIcon(new JSFIcon(rstack));
		}
		managedBeanName_ = URelaxer
				.getElementPropertyAsString(rstack.popElement());
		managedBeanClass_ = URelaxer
				.getElementPropertyAsString(rstack.popElement());
		managedBeanScope_ = URelaxer
				.getElementPropertyAsString(rstack.popElement());
		managedProperty_.clear();
		while (JSFManagedProperty.isMatch(rstack)) {
			addManagedProperty(new JSFManagedProperty(rstack));
		}
	}

	/**
	 * Builds a new bean through the copy constructor, so clone gives a deep copy and does not call
	 * Object.clone.
	 */
	public Object clone() {
		return new JSFManagedBean(this);
	}

	public void makeElement(final Node parent) {
		final Document document;
		// A Document has no owner document of its own, so it has to be used directly when it is
		// the parent.
		if (parent instanceof Document)
			document = (Document) parent;
		else
			document = parent.getOwnerDocument();
		final Element element;
		element = document.createElement("managed-bean");
		{

			// The children are built on the new element before that element is attached to the
			// parent, in the same order that init expects.
			for (int i = 0, length = description_.size(); i < length; ++i) {
				final JSFDescription value = (JSFDescription) description_
						.get(i);
				value.makeElement(element);
			}
		}
		{

			for (int i = 0, length = displayName_.size(); i < length; ++i) {
				final JSFDisplayName value = (JSFDisplayName) displayName_
						.get(i);
				value.makeElement(element);
			}
		}
		{

			for (int i = 0, length = icon_.size(); i < length; ++i) {
				final JSFIcon value = (JSFIcon) icon_.get(i);
				value.makeElement(element);
			}
		}
		// The name, class and scope elements are written on every call, between the icons and the
		// managed properties.
		URelaxer.setElementPropertyByString(element, "managed-bean-name",
				managedBeanName_);
		URelaxer.setElementPropertyByString(element, "managed-bean-class",
				managedBeanClass_);
		URelaxer.setElementPropertyByString(element, "managed-bean-scope",
				managedBeanScope_);
		{

			for (int i = 0, length = managedProperty_.size(); i < length; ++i) {
				final JSFManagedProperty value = (JSFManagedProperty) managedProperty_
						.get(i);
				value.makeElement(element);
			}
		}
		parent.appendChild(element);
	}

	public void setup(final File file) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		// The file is turned into a URL and parsed along the URL path.
		setup(file.toURL());
	}

	public void setup(final String uri) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		// The URI is parsed into a DOM document, and its root element becomes this bean's content.
		final Document document = UJAXP.getDocument(uri, 0);
		setup(document);
	}

	public void setup(final URL url) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		final Document document = UJAXP.getDocument(url, 0);
		setup(document);
	}

	public void setup(final InputStream istream) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		final Document document = UJAXP.getDocument(istream, 0);
		setup(document);
	}

	public void setup(final InputSource source) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		final Document document = UJAXP.getDocument(source, 0);
		setup(document);
	}

	public void setup(final Reader reader) throws IOException,
			org.xml.sax.SAXException, ParserConfigurationException {
		final Document document = UJAXP.getDocument(reader, 0);
		setup(document);
	}

	/**
	 * Returns a new document whose root is this bean's managed-bean element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		final Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Returns a new array filled from the list. Replacing array slots does not change the bean,
	 * but the child objects in it are the same ones the bean holds.
	 */
	public final JSFDescription[] getDescription() {
		final JSFDescription[] array = new JSFDescription[description_.size()];
		return (JSFDescription[]) description_.toArray(array);
	}

	/**
	 * Replaces the whole list. A null array throws NullPointerException after the list has already
	 * been cleared.
	 */
	public final void setDescription(final JSFDescription[] array) {
		description_.clear();
		for (int i = 0; i < array.length; ++i)
			addDescription(array[i]);
	}

	/**
	 * Leaves the list with exactly this one entry.
	 */
	public final void setDescription(final JSFDescription value) {
		description_.clear();
		addDescription(value);
	}

	/**
	 * Appends without any null or duplicate check; the order of the list is the order used in the
	 * output.
	 */
	public final void addDescription(final JSFDescription value) {
		description_.add(value);
	}

	public final void addDescription(final JSFDescription[] array) {
		for (int i = 0; i < array.length; ++i)
			addDescription(array[i]);
	}

	public final int sizeDescription() {
		return description_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException when the index is outside 0 to size minus one.
	 */
	public final JSFDescription getDescription(final int index) {
		return (JSFDescription) description_.get(index);
	}

	public final void setDescription(final int index,
			final JSFDescription value) {
		description_.set(index, value);
	}

	/**
	 * Inserts at the index and shifts later entries back by one; an index equal to the size
	 * appends.
	 */
	public final void addDescription(final int index,
			final JSFDescription value) {
		description_.add(index, value);
	}

	public final void removeDescription(final int index) {
		description_.remove(index);
	}

	/**
	 * Removes only the first entry that is equal to the value; nothing changes if there is none.
	 */
	public final void removeDescription(final JSFDescription value) {
		description_.remove(value);
	}

	public final void clearDescription() {
		description_.clear();
	}

	/**
	 * The display-name accessors follow the same rules as the description accessors above.
	 */
	public final JSFDisplayName[] getDisplayName() {
		final JSFDisplayName[] array = new JSFDisplayName[displayName_.size()];
		return (JSFDisplayName[]) displayName_.toArray(array);
	}

	public final void setDisplayName(final JSFDisplayName[] array) {
		displayName_.clear();
		for (int i = 0; i < array.length; ++i)
			addDisplayName(array[i]);
	}

	public final void setDisplayName(final JSFDisplayName value) {
		displayName_.clear();
		addDisplayName(value);
	}

	public final void addDisplayName(final JSFDisplayName value) {
		displayName_.add(value);
	}

	public final void addDisplayName(final JSFDisplayName[] array) {
		for (int i = 0; i < array.length; ++i)
			addDisplayName(array[i]);
	}

	public final int sizeDisplayName() {
		return displayName_.size();
	}

	public final JSFDisplayName getDisplayName(final int index) {
		return (JSFDisplayName) displayName_.get(index);
	}

	public final void setDisplayName(final int index,
			final JSFDisplayName value) {
		displayName_.set(index, value);
	}

	public final void addDisplayName(final int index,
			final JSFDisplayName value) {
		displayName_.add(index, value);
	}

	public final void removeDisplayName(final int index) {
		displayName_.remove(index);
	}

	public final void removeDisplayName(final JSFDisplayName value) {
		displayName_.remove(value);
	}

	public final void clearDisplayName() {
		displayName_.clear();
	}

	/**
	 * The icon accessors follow the same rules as the description accessors above.
	 */
	public final JSFIcon[] getIcon() {
		final JSFIcon[] array = new JSFIcon[icon_.size()];
		return (JSFIcon[]) icon_.toArray(array);
	}

	public final void setIcon(final JSFIcon[] array) {
		icon_.clear();
		for (int i = 0; i < array.length; ++i)
			addIcon(array[i]);
	}

	public final void setIcon(final JSFIcon value) {
		icon_.clear();
		addIcon(value);
	}

	public final void addIcon(final JSFIcon value) {
		icon_.add(value);
	}

	public final void addIcon(final JSFIcon[] array) {
		for (int i = 0; i < array.length; ++i)
			addIcon(array[i]);
	}

	public final int sizeIcon() {
		return icon_.size();
	}

	public final JSFIcon getIcon(final int index) {
		return (JSFIcon) icon_.get(index);
	}

	public final void setIcon(final int index, final JSFIcon value) {
		icon_.set(index, value);
	}

	public final void addIcon(final int index, final JSFIcon value) {
		icon_.add(index, value);
	}

	public final void removeIcon(final int index) {
		icon_.remove(index);
	}

	public final void removeIcon(final JSFIcon value) {
		icon_.remove(value);
	}

	public final void clearIcon() {
		icon_.clear();
	}

	public final String getManagedBeanName() {
		return managedBeanName_;
	}

	/**
	 * Stores the value as given, null included.
	 */
	public final void setManagedBeanName(final String value) {
		managedBeanName_ = value;
	}

	public final String getManagedBeanClass() {
		return managedBeanClass_;
	}

	public final void setManagedBeanClass(final String value) {
		managedBeanClass_ = value;
	}

	public final String getManagedBeanScope() {
		return managedBeanScope_;
	}

	public final void setManagedBeanScope(final String value) {
		managedBeanScope_ = value;
	}

	/**
	 * The managed-property accessors follow the same rules as the description accessors; these
	 * entries are written after the scope.
	 */
	public final JSFManagedProperty[] getManagedProperty() {
		final JSFManagedProperty[] array = new JSFManagedProperty[managedProperty_
				.size()];
		return (JSFManagedProperty[]) managedProperty_.toArray(array);
	}

	public final void setManagedProperty(final JSFManagedProperty[] array) {
		managedProperty_.clear();
		for (int i = 0; i < array.length; ++i)
			addManagedProperty(array[i]);
	}

	public final void setManagedProperty(final JSFManagedProperty value) {
		managedProperty_.clear();
		addManagedProperty(value);
	}

	public final void addManagedProperty(final JSFManagedProperty value) {
		managedProperty_.add(value);
	}

	public final void addManagedProperty(final JSFManagedProperty[] array) {
		for (int i = 0; i < array.length; ++i)
			addManagedProperty(array[i]);
	}

	public final int sizeManagedProperty() {
		return managedProperty_.size();
	}

	public final JSFManagedProperty getManagedProperty(final int index) {
		return (JSFManagedProperty) managedProperty_.get(index);
	}

	public final void setManagedProperty(final int index,
			final JSFManagedProperty value) {
		managedProperty_.set(index, value);
	}

	public final void addManagedProperty(final int index,
			final JSFManagedProperty value) {
		managedProperty_.add(index, value);
	}

	public final void removeManagedProperty(final int index) {
		managedProperty_.remove(index);
	}

	public final void removeManagedProperty(final JSFManagedProperty value) {
		managedProperty_.remove(value);
	}

	public final void clearManagedProperty() {
		managedProperty_.clear();
	}

	/**
	 * Gives only the managed-bean element as text, with no XML declaration before it.
	 */
	public String makeTextDocument() {
		final StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the same child order as makeElement. The start tag is closed at once because this
	 * element has no attributes. Each child object appends its own markup to the same buffer.
	 */
	public void makeTextElement(final StringBuffer buffer) {
		buffer.append("<managed-bean");
		buffer.append(">");
		{

			for (int i = 0, length = description_.size(); i < length; ++i) {
				final JSFDescription value = (JSFDescription) description_
						.get(i);
				value.makeTextElement(buffer);
			}
		}
		{

			for (int i = 0, length = displayName_.size(); i < length; ++i) {
				final JSFDisplayName value = (JSFDisplayName) displayName_
						.get(i);
				value.makeTextElement(buffer);
			}
		}
		{

			for (int i = 0, length = icon_.size(); i < length; ++i) {
				final JSFIcon value = (JSFIcon) icon_.get(i);
				value.makeTextElement(buffer);
			}
		}
		// Each string goes through URelaxer.getString and then escapeCharData before it is placed
		// between its tags.
		buffer.append("<managed-bean-name>");
		buffer
				.append(URelaxer.escapeCharData(URelaxer
						.getString(getManagedBeanName())));
		buffer.append("</managed-bean-name>");
		buffer.append("<managed-bean-class>");
		buffer.append(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanClass())));
		buffer.append("</managed-bean-class>");
		buffer.append("<managed-bean-scope>");
		buffer.append(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanScope())));
		buffer.append("</managed-bean-scope>");
		{

			for (int i = 0, length = managedProperty_.size(); i < length; ++i) {
				final JSFManagedProperty value = (JSFManagedProperty) managedProperty_
						.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</managed-bean>");
	}

	/**
	 * Same output as the StringBuffer version. An IOException stops the write part-way, and
	 * whatever was already written stays in the writer.
	 */
	public void makeTextElement(final Writer writer) throws IOException {
		writer.write("<managed-bean");
		writer.write(">");
		{

			for (int i = 0, length = description_.size(); i < length; ++i) {
				final JSFDescription value = (JSFDescription) description_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		{

			for (int i = 0, length = displayName_.size(); i < length; ++i) {
				final JSFDisplayName value = (JSFDisplayName) displayName_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		{

			for (int i = 0, length = icon_.size(); i < length; ++i) {
				final JSFIcon value = (JSFIcon) icon_.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.write("<managed-bean-name>");
		writer.write(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanName())));
		writer.write("</managed-bean-name>");
		writer.write("<managed-bean-class>");
		writer.write(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanClass())));
		writer.write("</managed-bean-class>");
		writer.write("<managed-bean-scope>");
		writer.write(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanScope())));
		writer.write("</managed-bean-scope>");
		{

			for (int i = 0, length = managedProperty_.size(); i < length; ++i) {
				final JSFManagedProperty value = (JSFManagedProperty) managedProperty_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.write("</managed-bean>");
	}

	/**
	 * Same output again; PrintWriter.print does not throw, so write errors show only through the
	 * writer's checkError.
	 */
	public void makeTextElement(final PrintWriter writer) {
		writer.print("<managed-bean");
		writer.print(">");
		{

			for (int i = 0, length = description_.size(); i < length; ++i) {
				final JSFDescription value = (JSFDescription) description_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		{

			for (int i = 0, length = displayName_.size(); i < length; ++i) {
				final JSFDisplayName value = (JSFDisplayName) displayName_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		{

			for (int i = 0, length = icon_.size(); i < length; ++i) {
				final JSFIcon value = (JSFIcon) icon_.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.print("<managed-bean-name>");
		writer.print(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanName())));
		writer.print("</managed-bean-name>");
		writer.print("<managed-bean-class>");
		writer.print(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanClass())));
		writer.print("</managed-bean-class>");
		writer.print("<managed-bean-scope>");
		writer.print(URelaxer.escapeCharData(URelaxer
				.getString(getManagedBeanScope())));
		writer.print("</managed-bean-scope>");
		{

			for (int i = 0, length = managedProperty_.size(); i < length; ++i) {
				final JSFManagedProperty value = (JSFManagedProperty) managedProperty_
						.get(i);
				value.makeTextElement(writer);
			}
		}
		writer.print("</managed-bean>");
	}

	/**
	 * Left empty because managed-bean carries no attributes; makeTextElement never calls it.
	 */
	public void makeTextAttribute(final StringBuffer buffer) {
	}

	public void makeTextAttribute(final Writer writer) throws IOException {
	}

	public void makeTextAttribute(final PrintWriter writer) {
	}

	/**
	 * Passes the stored name through URelaxer.getString.
	 */
	public String getManagedBeanNameAsString() {
		return URelaxer.getString(getManagedBeanName());
	}

	public String getManagedBeanClassAsString() {
		return URelaxer.getString(getManagedBeanClass());
	}

	public String getManagedBeanScopeAsString() {
		return URelaxer.getString(getManagedBeanScope());
	}

	/**
	 * Stores the string unchanged, the same as setManagedBeanName.
	 */
	public void setManagedBeanNameByString(final String string) {
		setManagedBeanName(string);
	}

	public void setManagedBeanClassByString(final String string) {
		setManagedBeanClass(string);
	}

	public void setManagedBeanScopeByString(final String string) {
		setManagedBeanScope(string);
	}

	/**
	 * If rendering throws any exception, for example a NullPointerException from a null entry in a
	 * list, the default Object text is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * The lists are untyped and their order matters: it decides both how input is read and how
	 * output is written.
	 */
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	/**
	 * The three strings are empty after the no-argument constructor; the other constructors fill
	 * them from their source.
	 */
	private String managedBeanName_;
	private String managedBeanClass_;
	private String managedBeanScope_;
	private List managedProperty_ = new ArrayList();

	/**
	* Checks whether the element is a managed-bean with the expected children in order.
	* */
	public static boolean isMatch(final Element element) {
		// The tag name is checked first, so a wrongly named element is rejected without looking at
		// its children.
		if (!URelaxer.isTargetElement(element, "managed-bean"))
			return false;
		// A separate stack over the children is used, so checking never moves the caller's stack.
		final RStack rstack = new RStack(element);
		{
			boolean $match$ = false;
			// Each hungry loop takes zero or more matching children of one kind, in the order
			// description, display-name, icon.
			while (JSFDescription.isMatchHungry(rstack))
				$match$ = true;
			while (JSFDisplayName.isMatchHungry(rstack))
				$match$ = true;
			while (JSFIcon.isMatchHungry(rstack))
				$match$ = true;
			{
				// Name, class and scope must each appear exactly once, in that order. If one is
				// missing or out of place, the match fails; for example, a managed-bean-class
				// right after the icons fails the name check.
				Element child = rstack.popElement();
				if (child == null)
					return false;
				if (!URelaxer.isTargetElement(child, "managed-bean-name"))
					return false;
				$match$ = true;
			}
			{
				Element child = rstack.popElement();
				if (child == null)
					return false;
				if (!URelaxer.isTargetElement(child, "managed-bean-class"))
					return false;
				$match$ = true;
			}
			{
				Element child = rstack.popElement();
				if (child == null)
					return false;
				if (!URelaxer.isTargetElement(child, "managed-bean-scope"))
					return false;
				$match$ = true;
			}
			// Any number of managed properties may follow the scope, including none.
			while (JSFManagedProperty.isMatchHungry(rstack))
				$match$ = true;
		}
		// Any child left over after the managed properties makes the match fail, whereas init
		// simply ignores extra trailing children.
		if (!rstack.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(final RStack rstack) {
		// Looks at the top element without removing it; an empty stack gives null, which is not a
		// match.
		final Element element = rstack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	* Pops the top element off the stack when it matches.
	* */
	public static boolean isMatchHungry(final RStack rstack) {
		// The whole structure is checked before the element is popped, so when the result is false
		// the stack is unchanged.
		final Element element = rstack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
