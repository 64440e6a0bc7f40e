/*
 * Binds a navigation-rule XML element to a Java object and back, in the same shape as
 * JSFMessageResources. Every input form ends in init, which reads the children through an RStack
 * into four lists and one optional string. The static isMatch methods test the same sequence
 * without building an object, and no part of that child sequence is required. makeElement builds
 * DOM nodes and the three makeTextElement overloads write matching markup as text, both skipping
 * from-tree-id while it is null.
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
 * Holds one navigation-rule element. Its children come in this order: any description,
 * display-name and icon entries, then an optional from-tree-id, then any navigation-case
 * entries. A null fromTreeId_ leaves from-tree-id out of every output form.
 */
public class JSFNavigationRule
implements Serializable, Cloneable, IJSFFacesConfigChoice {
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	/**
	 * Null means absent: the no-argument constructor leaves it null, and makeElement and every
	 * makeTextElement form then leave from-tree-id out.
	 */
	private String fromTreeId_;
	/**
	 * Emitted after from-tree-id, in list order, as the last children of the rule.
	 */
	private List navigationCase_ = new ArrayList();

	// ** Constructor ** //

	public JSFNavigationRule() {
	}

	public JSFNavigationRule(JSFNavigationRule source) {
		// Copies through setup(JSFNavigationRule), so list entries come from each source entry's
		// clone().
		setup(source);
	}

	public JSFNavigationRule(RStack stack) {
		// Takes the next element off the caller's stack, which is how a parent's init loop moves
		// past this child.
		setup(stack);
	}

	public JSFNavigationRule(Document doc) {
		setup(doc.getDocumentElement());
	}

	public JSFNavigationRule(Element element) {
		setup(element);
	}


	/**
	 * The File, URI, URL, stream, source and reader constructors each parse to a Document in the
	 * matching setup overload and then read its document element.
	 */
	public JSFNavigationRule(File file)
	throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public JSFNavigationRule(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public JSFNavigationRule(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public JSFNavigationRule(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public JSFNavigationRule(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public JSFNavigationRule(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each of the four lists is cleared and refilled from clones of the source's entries, so
	 * existing content is replaced; fromTreeId is copied as is, null included.
	 */
	public void setup(JSFNavigationRule source) {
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
		setFromTreeId(source.getFromTreeId());
		this.navigationCase_.clear();
		size = source.navigationCase_.size();
		for (int i = 0; i < size; ++i) {
			addNavigationCase((JSFNavigationCase) source.getNavigationCase(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Pops rather than peeks, so the caller's stack advances past this element.
		init(stack.popElement());
	}

	/**
	 * Reads children strictly in sequence, with each loop stopping at the first child of another
	 * type. Unlike the id and class of JSFMessageResources, the single string value here is looked
	 * up through the stack by the name from-tree-id rather than popped by position.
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
		// Looked up by name because from-tree-id is optional in this element; what comes back when
		// it is absent is decided inside URelaxer.
		this.fromTreeId_ = (java.lang.String)URelaxer.getElementPropertyAsStringByStack(stack, "from-tree-id");
		this.navigationCase_.clear();
		// Runs after the from-tree-id lookup so cases are read only from the children that follow
		// it; as in the other loops, the JSFNavigationCase constructor given the stack has to take
		// the matched child off for the loop to end.
		while (JSFNavigationCase.isMatch(stack)) {
			addNavigationCase(new JSFNavigationCase(stack));
		}
	}

	public Object clone() {
		// Cloning goes through the copy constructor, so the copy's depth is exactly what
		// setup(JSFNavigationRule) gives.
		return new JSFNavigationRule(this);
	}

	// ** makeElement ** //

	public void makeElement(Node parent) {
		Document doc;
		// createElement has to be called on the owning document, so a Document parent is used
		// directly and any other node supplies its owner document.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("navigation-rule");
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
		// Skipped while null so a rule without from-tree-id does not gain an empty element; an
		// empty string, by contrast, is written as an empty from-tree-id element.
		if (this.fromTreeId_ != null) {
			URelaxer.setElementPropertyByString(element, "from-tree-id", this.fromTreeId_);
		}
		size = this.navigationCase_.size();
		for (int i = 0; i < size; i += 1) {
			JSFNavigationCase value = (JSFNavigationCase) this.navigationCase_.get(i);
			value.makeElement(element);
		}
		// The element is filled completely before being appended as the last child of parent.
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
		// Builds a new Document whose root element is this navigation-rule element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// ** *property* ** //

	public final JSFDescription[] getDescription() {
		// toArray fills the sized array, so each call returns a new array; changing it does not
		// change the list, though its entries are the same objects.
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

	/**
	 * Returns null when the rule has no from-tree-id.
	 */
	public final String getFromTreeId() {
		return this.fromTreeId_;
	}

	/**
	 * Passing null drops from-tree-id from every later DOM and text output.
	 */
	public final void setFromTreeId(String fromTreeId) {
		this.fromTreeId_ = fromTreeId;
	}

	/**
	 * Returns a new array on each call; changing it does not change the stored navigation cases.
	 */
	public final JSFNavigationCase[] getNavigationCase() {
		JSFNavigationCase[] array = new JSFNavigationCase[this.navigationCase_.size()];
		return (JSFNavigationCase[]) this.navigationCase_.toArray(array);
	}

	public final void setNavigationCase(JSFNavigationCase[] navigationCase) {
		this.navigationCase_.clear();
		for (int i = 0; i < navigationCase.length; ++i) {
			addNavigationCase(navigationCase[i]);
		}
	}

	public final void setNavigationCase(JSFNavigationCase navigationCase) {
		this.navigationCase_.clear();
		addNavigationCase(navigationCase);
	}

	/**
	 * Appends at the end, so the case is emitted after all existing cases.
	 */
	public final void addNavigationCase(JSFNavigationCase navigationCase) {
		this.navigationCase_.add(navigationCase);
	}

	public final void addNavigationCase(JSFNavigationCase[] navigationCase) {
		for (int i = 0; i < navigationCase.length; ++i) {
			addNavigationCase(navigationCase[i]);
		}
	}

	public final int sizeNavigationCase() {
		return this.navigationCase_.size();
	}

	public final JSFNavigationCase getNavigationCase(int index) {
		return (JSFNavigationCase) this.navigationCase_.get(index);
	}

	public final void setNavigationCase(int index, JSFNavigationCase navigationCase) {
		this.navigationCase_.set(index, navigationCase);
	}

	public final void addNavigationCase(int index, JSFNavigationCase navigationCase) {
		this.navigationCase_.add(index, navigationCase);
	}

	public final void removeNavigationCase(int index) {
		this.navigationCase_.remove(index);
	}

	/**
	 * Removes only the first case equal to the argument, by equals.
	 */
	public final void removeNavigationCase(JSFNavigationCase navigationCase) {
		this.navigationCase_.remove(navigationCase);
	}

	public final void clearNavigationCase() {
		this.navigationCase_.clear();
	}

	// ** makeTextElement ** //

	public String makeTextDocument() {
		// The whole markup is collected in one StringBuffer and returned as one string, with no
		// XML declaration.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The three makeTextElement overloads emit identical markup to different sinks and have to be
	 * changed together; each string value passes through URelaxer.getString and then
	 * URelaxer.escapeCharData.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<navigation-rule");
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
		// Same null test as makeElement; keeping the two in step keeps DOM and text output alike.
		if (this.fromTreeId_ != null) {
			buffer.append("<from-tree-id>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getFromTreeId())));
			buffer.append("</from-tree-id>");
		}
		size = this.navigationCase_.size();
		for (int i = 0; i < size; i += 1) {
			JSFNavigationCase value = (JSFNavigationCase) this.navigationCase_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</navigation-rule>");
	}

	/**
	 * Same output as the StringBuffer form; an IOException from the Writer goes straight to the
	 * caller and can leave partial markup written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<navigation-rule");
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
		if (this.fromTreeId_ != null) {
			buffer.write("<from-tree-id>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getFromTreeId())));
			buffer.write("</from-tree-id>");
		}
		size = this.navigationCase_.size();
		for (int i = 0; i < size; i += 1) {
			JSFNavigationCase value = (JSFNavigationCase) this.navigationCase_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</navigation-rule>");
	}

	/**
	 * PrintWriter does not throw on write errors, so this form has no throws clause and failures
	 * show only through the writer's own error check.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<navigation-rule");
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
		if (this.fromTreeId_ != null) {
			buffer.print("<from-tree-id>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getFromTreeId())));
			buffer.print("</from-tree-id>");
		}
		size = this.navigationCase_.size();
		for (int i = 0; i < size; i += 1) {
			JSFNavigationCase value = (JSFNavigationCase) this.navigationCase_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</navigation-rule>");
	}

	// ** *attribute

	/**
	 * The navigation-rule element carries no XML attributes, so these write nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// ** *property as String

	public String getFromTreeIdAsString() {
		// Applies URelaxer.getString, the conversion the text output uses before escaping.
		return URelaxer.getString(getFromTreeId());
	}

	public void setFromTreeIdByString(String string) {
		// Stores the string as given, with no conversion.
		setFromTreeId(string);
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
		// Since every child part is optional, the fixed requirements are the element name and that
		// nothing is left over. Trace with children [navigation-case, from-tree-id]: the first
		// three loops take nothing, the peek sees navigation-case so nothing is popped, the case
		// loop takes that child if JSFNavigationCase accepts it, and the from-tree-id left behind
		// makes the result false. The order [from-tree-id, navigation-case] passes.
		if (!URelaxer.isTargetElement(element, "navigation-rule")) { return false; }
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (JSFDescription.isMatchHungry(target)) { $match$ = true; }
		while (JSFDisplayName.isMatchHungry(target)) { $match$ = true; }
		while (JSFIcon.isMatchHungry(target)) { $match$ = true; }
		element = target.peekElement();
		// from-tree-id is popped only when it is the very next child; otherwise the stack is left
		// untouched for the navigation-case loop.
		if (element != null && URelaxer.isTargetElement(element, "from-tree-id")) { target.popElement(); }
		$match$ = true;
		while (JSFNavigationCase.isMatchHungry(target)) { $match$ = true; }
		// Any child left after the navigation cases, such as a second from-tree-id, makes the
		// whole element fail.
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
