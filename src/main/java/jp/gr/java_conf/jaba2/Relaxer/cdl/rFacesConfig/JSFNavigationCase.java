/*
 * Holds one navigation-case element as a mutable object: three ordered lists of description,
 * display-name and icon children, two optional strings and a to-tree-id string. Data comes in
 * through setup. It either copies another instance or parses a DOM element, given directly, taken
 * from an RStack, or from a document that UJAXP loads from a file, URI, URL, stream, input source
 * or reader. Fields are filled in the same child order that isMatch checks. Data goes out as a DOM
 * subtree through makeElement, or as escaped markup through the makeTextElement overloads, both
 * writing children in that same order.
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

public class JSFNavigationCase implements Serializable, Cloneable {
	/**
	 * These are raw lists, so every getter casts its entries; each list must hold only its
	 * matching child type (JSFDescription, JSFDisplayName or JSFIcon), kept in document order.
	 */
	private List description_ = new ArrayList();
	private List displayName_ = new ArrayList();
	private List icon_ = new ArrayList();
	/**
	 * Null means the optional child is absent, and both makeElement and makeTextElement then leave
	 * it out.
	 */
	private String fromActionRef_;
	private String fromOutcome_;
	/**
	 * Unlike the two optional strings, this is written on every output, even when null.
	 */
	private String toTreeId_;
	public JSFNavigationCase() {
		// Only the no-argument constructor seeds this with an empty string, so a fresh instance
		// still emits a to-tree-id child.
		toTreeId_ = "";
	}
	public JSFNavigationCase(JSFNavigationCase source) {
		setup(source);
	}
	public JSFNavigationCase(RStack stack) {
		setup(stack);
	}
	public JSFNavigationCase(Document doc) {
		setup(doc.getDocumentElement());
	}
	public JSFNavigationCase(Element element) {
		setup(element);
	}
	public JSFNavigationCase(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public JSFNavigationCase(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public JSFNavigationCase(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public JSFNavigationCase(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public JSFNavigationCase(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public JSFNavigationCase(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Each list is cleared first, so calling setup on a used instance replaces its children rather
	 * than appending to them. Every child is then replaced by its own clone. The strings are
	 * immutable and are shared as they are.
	 */
	public void setup(JSFNavigationCase source) {
		description_.clear();
		for(int i = 0, size = source.description_.size(); i < size; i++) {
			addDescription((JSFDescription)((JSFDescription)source.getDescription(i)).clone());
		}
		displayName_.clear();
		for(int i = 0, size = source.displayName_.size(); i < size; i++) {
			addDisplayName((JSFDisplayName)((JSFDisplayName)source.getDisplayName(i)).clone());
		}
		icon_.clear();
		for(int i = 0, size = source.icon_.size(); i < size; i++) {
			addIcon((JSFIcon)((JSFIcon)source.getIcon(i)).clone());
		}
		setFromActionRef(source.getFromActionRef());
		setFromOutcome(source.getFromOutcome());
		setToTreeId(source.getToTreeId());
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	/**
	 * Pops the next element from the caller's stack, so a parent's parse moves past this child.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * Reads children strictly in order: the leading run of description matches, then display-name,
	 * then icon, then the optional from-action-ref and from-outcome, then one more element taken
	 * as to-tree-id. For children description, icon, from-outcome, to-tree-id, the display-name
	 * list ends empty. fromActionRef_ gets whatever getElementPropertyAsStringByStack returns when
	 * from-action-ref is not next.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		description_.clear();
		while(JSFDescription.isMatch(stack)) {
			addDescription(new JSFDescription(stack));
		}
		displayName_.clear();
		while(JSFDisplayName.isMatch(stack)) {
			addDisplayName(new JSFDisplayName(stack));
		}
		icon_.clear();
		while(JSFIcon.isMatch(stack)) {
			addIcon(new JSFIcon(stack));
		}
		fromActionRef_ = (java.lang.String)URelaxer.getElementPropertyAsStringByStack(stack, "from-action-ref");
		fromOutcome_ = (java.lang.String)URelaxer.getElementPropertyAsStringByStack(stack, "from-outcome");
		// to-tree-id is popped without checking its name; isMatch is what guarantees that it is
		// present and last.
		toTreeId_ = (java.lang.String)URelaxer.getElementPropertyAsString(stack.popElement());
	}
	/**
	 * Delegates to the copy constructor, so a clone gets the same cloned children as
	 * setup(JSFNavigationCase).
	 */
	public Object clone() {
		return new JSFNavigationCase(this);
	}
	/**
	 * Builds the element in the document that owns parent and appends it as parent's last child.
	 * In DOM a Document has no owner document (getOwnerDocument returns null), which is why the
	 * branch is needed.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if(parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("navigation-case");
		for(int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription)description_.get(i);
			value.makeElement(element);
		}
		for(int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
			value.makeElement(element);
		}
		for(int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon)icon_.get(i);
			value.makeElement(element);
		}
		if(fromActionRef_ != null) {
			URelaxer.setElementPropertyByString(element, "from-action-ref", fromActionRef_);
		}
		if(fromOutcome_ != null) {
			URelaxer.setElementPropertyByString(element, "from-outcome", fromOutcome_);
		}
		// Written even when toTreeId_ is null, because isMatch rejects any navigation-case that
		// lacks to-tree-id.
		URelaxer.setElementPropertyByString(element, "to-tree-id", toTreeId_);
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	/**
	 * Returns a new document whose root element is this navigation-case.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
	    	makeElement(doc);
	    	return doc;
	}
	/**
	 * A new array is made on each call, so changing it leaves the list alone; the elements
	 * themselves are shared.
	 */
	public final JSFDescription[] getDescription() {
		JSFDescription[] array = new JSFDescription[description_.size()];
		return (JSFDescription[])description_.toArray(array);
	}
	/**
	 * Clears before adding, so a null array throws NullPointerException only after the old entries
	 * are already gone.
	 */
	public final void setDescription(JSFDescription[] description) {
		description_.clear();
		for(int i = 0; i < description.length; i++) {
			addDescription(description[i]);
		}
	}
	public final void setDescription(JSFDescription description) {
		description_.clear();
		addDescription(description);
	}
	public final void addDescription(JSFDescription description) {
		description_.add(description);
	}
	public final void addDescription(JSFDescription[] description) {
		for(int i = 0; i < description.length; i++) {
			addDescription(description[i]);
		}
	}
	public final int sizeDescription() {
		return description_.size();
	}
	public final JSFDescription getDescription(int index) {
		return (JSFDescription)description_.get(index);
	}
	/**
	 * The index must lie in 0..size-1, or the list throws IndexOutOfBoundsException.
	 */
	public final void setDescription(int index, JSFDescription description) {
		description_.set(index, description);
	}
	/**
	 * Here the index may equal size, which appends the entry.
	 */
	public final void addDescription(int index, JSFDescription description) {
		description_.add(index, description);
	}
	public final void removeDescription(int index) {
		description_.remove(index);
	}
	/**
	 * Removes only the first entry equal to the argument, and does nothing if there is none.
	 */
	public final void removeDescription(JSFDescription description) {
		description_.remove(description);
	}
	public final void clearDescription() {
		description_.clear();
	}
	public final JSFDisplayName[] getDisplayName() {
		JSFDisplayName[] array = new JSFDisplayName[displayName_.size()];
		return (JSFDisplayName[])displayName_.toArray(array);
	}
	/**
	 * Same clear-then-add behaviour as setDescription(array), with the same null-array case.
	 */
	public final void setDisplayName(JSFDisplayName[] displayName) {
		displayName_.clear();
		for(int i = 0; i < displayName.length; i++) {
			addDisplayName(displayName[i]);
		}
	}
	public final void setDisplayName(JSFDisplayName displayName) {
		displayName_.clear();
		addDisplayName(displayName);
	}
	public final void addDisplayName(JSFDisplayName displayName) {
		displayName_.add(displayName);
	}
	public final void addDisplayName(JSFDisplayName[] displayName) {
		for(int i = 0; i < displayName.length; i++) {
			addDisplayName(displayName[i]);
		}
	}
	public final int sizeDisplayName() {
		return displayName_.size();
	}
	public final JSFDisplayName getDisplayName(int index) {
		return (JSFDisplayName)displayName_.get(index);
	}
	public final void setDisplayName(int index, JSFDisplayName displayName) {
		displayName_.set(index, displayName);
	}
	public final void addDisplayName(int index, JSFDisplayName displayName) {
		displayName_.add(index, displayName);
	}
	public final void removeDisplayName(int index) {
		displayName_.remove(index);
	}
	public final void removeDisplayName(JSFDisplayName displayName) {
		displayName_.remove(displayName);
	}
	public final void clearDisplayName() {
		displayName_.clear();
	}
	public final JSFIcon[] getIcon() {
		JSFIcon[] array = new JSFIcon[icon_.size()];
		return (JSFIcon[])icon_.toArray(array);
	}
	/**
	 * Same clear-then-add behaviour as setDescription(array), with the same null-array case.
	 */
	public final void setIcon(JSFIcon[] icon) {
		icon_.clear();
		for(int i = 0; i < icon.length; i++) {
			addIcon(icon[i]);
		}
	}
	public final void setIcon(JSFIcon icon) {
		icon_.clear();
		addIcon(icon);
	}
	public final void addIcon(JSFIcon icon) {
		icon_.add(icon);
	}
	public final void addIcon(JSFIcon[] icon) {
		for(int i = 0; i < icon.length; i++) {
			addIcon(icon[i]);
		}
	}
	public final int sizeIcon() {
		return icon_.size();
	}
	public final JSFIcon getIcon(int index) {
		return (JSFIcon)icon_.get(index);
	}
	public final void setIcon(int index, JSFIcon icon) {
		icon_.set(index, icon);
	}
	public final void addIcon(int index, JSFIcon icon) {
		icon_.add(index, icon);
	}
	public final void removeIcon(int index) {
		icon_.remove(index);
	}
	public final void removeIcon(JSFIcon icon) {
		icon_.remove(icon);
	}
	public final void clearIcon() {
		icon_.clear();
	}
	public final String getFromActionRef() {
		return fromActionRef_;
	}
	public final void setFromActionRef(String fromActionRef) {
		this.fromActionRef_ = fromActionRef;
	}
	public final String getFromOutcome() {
		return fromOutcome_;
	}
	public final void setFromOutcome(String fromOutcome) {
		this.fromOutcome_ = fromOutcome;
	}
	public final String getToTreeId() {
		return toTreeId_;
	}
	public final void setToTreeId(String toTreeId) {
		this.toTreeId_ = toTreeId;
	}
	/**
	 * Builds the whole element as one string through the StringBuffer overload; no XML declaration
	 * is added in front.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * The three makeTextElement overloads emit the same markup, in the same child order as
	 * makeElement and isMatch, and must be changed together. Character data passes through
	 * URelaxer.getString and then escapeCharData, and null optional fields are left out.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<navigation-case");
		buffer.append(">");
		for(int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription)description_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon)icon_.get(i);
			value.makeTextElement(buffer);
		}
		if(fromActionRef_ != null) {
			buffer.append("<from-action-ref>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getFromActionRef())));
			buffer.append("</from-action-ref>");
		}
		if(fromOutcome_ != null) {
			buffer.append("<from-outcome>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getFromOutcome())));
			buffer.append("</from-outcome>");
		}
		buffer.append("<to-tree-id>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getToTreeId())));
		buffer.append("</to-tree-id>");
		buffer.append("</navigation-case>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<navigation-case");
		buffer.write(">");
		for(int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription)description_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon)icon_.get(i);
			value.makeTextElement(buffer);
		}
		if(fromActionRef_ != null) {
			buffer.write("<from-action-ref>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getFromActionRef())));
			buffer.write("</from-action-ref>");
		}
		if(fromOutcome_ != null) {
			buffer.write("<from-outcome>");
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getFromOutcome())));
			buffer.write("</from-outcome>");
		}
		buffer.write("<to-tree-id>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getToTreeId())));
		buffer.write("</to-tree-id>");
		buffer.write("</navigation-case>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<navigation-case");
		buffer.print(">");
		for(int i = 0, size = description_.size(); i < size; i++) {
			JSFDescription value = (JSFDescription)description_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = displayName_.size(); i < size; i++) {
			JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
			value.makeTextElement(buffer);
		}
		for(int i = 0, size = icon_.size(); i < size; i++) {
			JSFIcon value = (JSFIcon)icon_.get(i);
			value.makeTextElement(buffer);
		}
		if(fromActionRef_ != null) {
			buffer.print("<from-action-ref>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getFromActionRef())));
			buffer.print("</from-action-ref>");
		}
		if(fromOutcome_ != null) {
			buffer.print("<from-outcome>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getFromOutcome())));
			buffer.print("</from-outcome>");
		}
		buffer.print("<to-tree-id>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getToTreeId())));
		buffer.print("</to-tree-id>");
		buffer.print("</navigation-case>");
	}
	/**
	 * navigation-case carries no attributes here, so all three attribute writers emit nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * The AsString getters apply URelaxer.getString, the same conversion the text writers use.
	 */
	public java.lang.String getFromActionRefAsString() {
		return URelaxer.getString((java.lang.String)getFromActionRef());
	}
	public java.lang.String getFromOutcomeAsString() {
		return URelaxer.getString((java.lang.String)getFromOutcome());
	}
	public java.lang.String getToTreeIdAsString() {
		return URelaxer.getString((java.lang.String)getToTreeId());
	}
	/**
	 * The ByString setters store the string unchanged.
	 */
	public void setFromActionRefByString(java.lang.String string) {
		setFromActionRef(string);
	}
	public void setFromOutcomeByString(java.lang.String string) {
		setFromOutcome(string);
	}
	public void setToTreeIdByString(java.lang.String string) {
		setToTreeId(string);
	}
	/**
	 * Falls back to Object.toString if building the markup throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}
	/**
	 * Accepts only an element named navigation-case whose children come in this order: any number
	 * of description, display-name and icon matches, an optional from-action-ref, an optional
	 * from-outcome, a required to-tree-id, and nothing after that. Children display-name,
	 * to-tree-id pass, provided the first one passes its own match. Children to-tree-id,
	 * from-outcome fail, because from-outcome is still on the stack at the end.
	 */
	public static boolean isMatch(Element element) {
		if(! URelaxer.isTargetElement(element, "navigation-case")) return false;
		RStack target = new RStack(element);
		boolean $match$ = false;
		while(JSFDescription.isMatchHungry(target)) $match$ = true;
		while(JSFDisplayName.isMatchHungry(target)) $match$ = true;
		while(JSFIcon.isMatchHungry(target)) $match$ = true;
		{
			// Optional children are only peeked, and are popped only when the name matches, so a
			// missing one leaves the stack untouched for the next check.
			Element child = target.peekElement();
			if(child != null) if(URelaxer.isTargetElement(child, "from-action-ref")) target.popElement();
		}
		$match$ = true;
		{
			Element child = target.peekElement();
			if(child != null) if(URelaxer.isTargetElement(child, "from-outcome")) target.popElement();
		}
		$match$ = true;
		{
			// The required child is popped outright; an empty stack or a wrong name rejects the
			// element.
			Element child = target.popElement();
			if(child == null) return false;
			if(! URelaxer.isTargetElement(child, "to-tree-id")) return false;
		}
		$match$ = true;
		// Any child left after to-tree-id rejects the element.
		if(! target.isEmptyElement()) return false;
		return true;
	}
	/**
	 * Only peeks, so the stack is not advanced, unlike isMatchHungry.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}
	/**
	 * Pops the element on a match, which lets a parent loop consume a run of navigation-case
	 * children.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if(element == null) return false;
		if(isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
