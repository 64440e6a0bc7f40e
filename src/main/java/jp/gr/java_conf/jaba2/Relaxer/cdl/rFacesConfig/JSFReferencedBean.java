/*
 * Maps a referenced-bean XML element to a Java object and back. The object holds zero or more
 * description, display-name and icon children in lists, followed by the required
 * referenced-bean-name and referenced-bean-class text values. Every constructor runs initProperty
 * so the lists exist, then hands its argument to a setup overload. File, String, URL, stream,
 * InputSource and Reader inputs are parsed into a DOM Document by UJAXP.getDocument, and init
 * reads the root's children in order through an RStack. makeElement and the makeTextElement
 * overloads write the children back in that same order, and isMatch checks that an element has
 * this shape before it is read.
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
 * Each constructor calls initProperty before setup, because every setup path clears or fills lists
 * that must already exist.
 */
public class JSFReferencedBean implements Serializable, Cloneable, IJSFFacesConfigChoice {
	public JSFReferencedBean () {
		super();
		initProperty();
	}
	public JSFReferencedBean (JSFReferencedBean o) {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (RStack s) {
		super();
		initProperty();
		setup(s);
	}
	public JSFReferencedBean (Document o) {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (Element o) {
		super();
		initProperty();
		setup(o);
	}
	
	public JSFReferencedBean (File o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (String o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (URL o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (InputStream o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (InputSource o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	public JSFReferencedBean (Reader o) throws IOException, SAXException, ParserConfigurationException {
		super();
		initProperty();
		setup(o);
	}
	/**
	 * Starts with empty lists and empty-string names, so a bean built with the no-argument
	 * constructor can be written out without null fields.
	 */
	private void initProperty () {
		description_ = new ArrayList();
		displayName_ = new ArrayList();
		icon_ = new ArrayList();
		referencedBeanName_ = "";
		referencedBeanClass_ = "";
	}
	/**
	 * Makes a deep copy: each description, display name and icon is cloned, so later edits to the
	 * source's children do not reach this object. The strings are shared, which is harmless
	 * because strings are immutable. The lists are cleared first, so calling this on a filled
	 * object replaces its content instead of appending to it.
	 */
	public void setup (JSFReferencedBean o) {
		description_.clear();
		int $size = o.description_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			addDescription((JSFDescription) o.getDescription(i).clone());
		}
		displayName_.clear();
		$size = o.displayName_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			addDisplayName((JSFDisplayName) o.getDisplayName(i).clone());
		}
		icon_.clear();
		$size = o.icon_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			addIcon((JSFIcon) o.getIcon(i).clone());
		}
		setReferencedBeanName(o.getReferencedBeanName());
		setReferencedBeanClass(o.getReferencedBeanClass());
	}
	/**
	 * Reads the document's root element, so the root itself must be the referenced-bean element.
	 */
	public void setup (Document d) {
		setup(d.getDocumentElement());
	}
	public void setup (Element e) {
		init(e);
	}
	/**
	 * Pops, and so consumes, the next element from a parent's stack, which moves the parent's
	 * parsing past this bean.
	 */
	public void setup (RStack s) {
		init(s.popElement());
	}
	/**
	 * Order matters: each loop stops at the first child that does not match, and the name and
	 * class are then taken by position without their tag names being checked. For the children
	 * description, icon, referenced-bean-name, referenced-bean-class, this gives one description,
	 * no display names, one icon, then the name and the class. Input that failed isMatch can
	 * therefore be misread.
	 */
	private void init (Element element) {
		RStack stack = new RStack(element);
		description_.clear();
		while ( JSFDescription.isMatch(stack) ) addDescription(new JSFDescription (stack));
		displayName_.clear();
		while ( JSFDisplayName.isMatch(stack) ) addDisplayName(new JSFDisplayName (stack));
		icon_.clear();
		while ( JSFIcon.isMatch(stack) ) addIcon(new JSFIcon (stack));
		referencedBeanName_ = URelaxer.getElementPropertyAsString(stack.popElement());
		referencedBeanClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
	}
	/**
	 * Deep copy through the copy constructor, so the clone shares no child objects with this bean.
	 */
	public Object clone () {
		return new JSFReferencedBean (this);
	}
	/**
	 * Accepts either a Document or a node inside one, because elements must be created by their
	 * owner document. Appending to a Document makes this bean the root element.
	 */
	public void makeElement (Node n) {
		Document d;
		if ( n instanceof Document ) {
			d = (Document) n;
		} else {
			d = n.getOwnerDocument();
		}
		Element element = d.createElement("referenced-bean");
		int $size = description_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDescription o = (JSFDescription) description_.get(i);
			o.makeElement(element);
		}
		$size = displayName_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDisplayName o = (JSFDisplayName) displayName_.get(i);
			o.makeElement(element);
		}
		$size = icon_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFIcon o = (JSFIcon) icon_.get(i);
			o.makeElement(element);
		}
		// Name and class are written after the list children, which is the order init and isMatch
		// expect when the result is read back.
		URelaxer.setElementPropertyByString(element, "referenced-bean-name", referencedBeanName_) ;
		URelaxer.setElementPropertyByString(element, "referenced-bean-class", referencedBeanClass_) ;
		n.appendChild(element);
	}
	/**
	 * Converts the file to a URL and parses it exactly like a URL source.
	 */
	public void setup (File o) throws IOException, SAXException, ParserConfigurationException {
		setup(o.toURL());
	}
	public void setup (String o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}
	public void setup (URL o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}
	public void setup (InputStream o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}
	public void setup (InputSource o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}
	public void setup (Reader o) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(o, 0));
	}
	/**
	 * Builds a new document whose only root element is this bean.
	 */
	public Document makeDocument () throws ParserConfigurationException {
		Document ret = UJAXP.makeDocument();
		makeElement(ret);
		return ret;
	}
	/**
	 * Returns a fresh array: resizing it does not change the list, but its elements are the same
	 * objects the bean holds.
	 */
	public final JSFDescription[] getDescription () {
		JSFDescription[] ret = new JSFDescription [description_.size()];
		return (JSFDescription[]) description_.toArray(ret);
	}
	/**
	 * Replaces the whole list, storing the given objects without copying them.
	 */
	public final void setDescription (JSFDescription[] o) {
		description_.clear();
		for ( int i = 0 ; i < o.length ; i++ ) {
			addDescription(o[i]);
		}
	}
	/**
	 * Leaves exactly one element in the list.
	 */
	public final void setDescription (JSFDescription o) {
		description_.clear();
		addDescription(o);
	}
	public final void addDescription (JSFDescription o) {
		description_.add(o);
	}
	public final void addDescription (JSFDescription[] o) {
		for ( int i = 0 ; i < o.length ; i++ ) {
			addDescription(o[i]);
		}
	}
	public final int sizeDescription () {
		return description_.size();
	}
	/**
	 * An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
	 */
	public final JSFDescription getDescription (int n) {
		return (JSFDescription) description_.get(n);
	}
	public final void setDescription (int n,JSFDescription o) {
		description_.set(n,o);
	}
	/**
	 * Inserts at n and shifts later entries up; n may equal the size, which appends.
	 */
	public final void addDescription (int n,JSFDescription o) {
		description_.add(n,o);
	}
	public final void removeDescription (int n) {
		description_.remove(n);
	}
	/**
	 * Removes only the first entry equal to o according to equals, and does nothing if none is
	 * found.
	 */
	public final void removeDescription (JSFDescription o) {
		description_.remove(o);
	}
	public final void clearDescription () {
		description_.clear();
	}
	/**
	 * Display-name accessors follow the same rules as the description accessors: array getters
	 * copy the list, setters replace it without copying elements, and indexed calls may throw
	 * IndexOutOfBoundsException.
	 */
	public final JSFDisplayName[] getDisplayName () {
		JSFDisplayName[] ret = new JSFDisplayName [displayName_.size()];
		return (JSFDisplayName[]) displayName_.toArray(ret);
	}
	public final void setDisplayName (JSFDisplayName[] o) {
		displayName_.clear();
		for ( int i = 0 ; i < o.length ; i++ ) {
			addDisplayName(o[i]);
		}
	}
	public final void setDisplayName (JSFDisplayName o) {
		displayName_.clear();
		addDisplayName(o);
	}
	public final void addDisplayName (JSFDisplayName o) {
		displayName_.add(o);
	}
	public final void addDisplayName (JSFDisplayName[] o) {
		for ( int i = 0 ; i < o.length ; i++ ) {
			addDisplayName(o[i]);
		}
	}
	public final int sizeDisplayName () {
		return displayName_.size();
	}
	public final JSFDisplayName getDisplayName (int n) {
		return (JSFDisplayName) displayName_.get(n);
	}
	public final void setDisplayName (int n,JSFDisplayName o) {
		displayName_.set(n,o);
	}
	public final void addDisplayName (int n,JSFDisplayName o) {
		displayName_.add(n,o);
	}
	public final void removeDisplayName (int n) {
		displayName_.remove(n);
	}
	public final void removeDisplayName (JSFDisplayName o) {
		displayName_.remove(o);
	}
	public final void clearDisplayName () {
		displayName_.clear();
	}
	/**
	 * Icon accessors follow the same rules as the description and display-name accessors.
	 */
	public final JSFIcon[] getIcon () {
		JSFIcon[] ret = new JSFIcon [icon_.size()];
		return (JSFIcon[]) icon_.toArray(ret);
	}
	public final void setIcon (JSFIcon[] o) {
		icon_.clear();
		for ( int i = 0 ; i < o.length ; i++ ) {
			addIcon(o[i]);
		}
	}
	public final void setIcon (JSFIcon o) {
		icon_.clear();
		addIcon(o);
	}
	public final void addIcon (JSFIcon o) {
		icon_.add(o);
	}
	public final void addIcon (JSFIcon[] o) {
		for ( int i = 0 ; i < o.length ; i++ ) {
			addIcon(o[i]);
		}
	}
	public final int sizeIcon () {
		return icon_.size();
	}
	public final JSFIcon getIcon (int n) {
		return (JSFIcon) icon_.get(n);
	}
	public final void setIcon (int n,JSFIcon o) {
		icon_.set(n,o);
	}
	public final void addIcon (int n,JSFIcon o) {
		icon_.add(n,o);
	}
	public final void removeIcon (int n) {
		icon_.remove(n);
	}
	public final void removeIcon (JSFIcon o) {
		icon_.remove(o);
	}
	public final void clearIcon () {
		icon_.clear();
	}
	public final String getReferencedBeanName () {
		return referencedBeanName_;
	}
	/**
	 * No check is made here, so null can be stored, and text output then passes it through
	 * URelaxer.getString.
	 */
	public final void setReferencedBeanName (String str) {
		referencedBeanName_ = str;
	}
	public final String getReferencedBeanClass () {
		return referencedBeanClass_;
	}
	public final void setReferencedBeanClass (String str) {
		referencedBeanClass_ = str;
	}
	/**
	 * Returns only the element markup, with no XML declaration in front of it.
	 */
	public String makeTextDocument () {
		StringBuffer ret = new StringBuffer();
		makeTextElement(ret);
		return new String(ret);
	}
	/**
	 * Writes the same child order as makeElement, and passes the name and class through
	 * escapeCharData so that characters such as < cannot break the markup. The opening tag is
	 * closed at once because the element has no attributes.
	 */
	public void makeTextElement (StringBuffer ret) {
		ret.append("<referenced-bean");
		ret.append(">");
		int $size = description_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDescription o = (JSFDescription) description_.get(i);
			o.makeTextElement(ret);
		}
		$size = displayName_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDisplayName o = (JSFDisplayName) displayName_.get(i);
			o.makeTextElement(ret);
		}
		$size = icon_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFIcon o = (JSFIcon) icon_.get(i);
			o.makeTextElement(ret);
		}
		ret.append("<referenced-bean-name>");
		ret.append(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanName())));
		ret.append("</referenced-bean-name>");
		ret.append("<referenced-bean-class>");
		ret.append(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanClass())));
		ret.append("</referenced-bean-class>");
		ret.append("</referenced-bean>");
	}
	/**
	 * Same output as the StringBuffer form, but write errors come through as IOException.
	 */
	public void makeTextElement (Writer ret) throws IOException {
		ret.write("<referenced-bean");
		ret.write(">");
		int $size = description_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDescription o = (JSFDescription) description_.get(i);
			o.makeTextElement(ret);
		}
		$size = displayName_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDisplayName o = (JSFDisplayName) displayName_.get(i);
			o.makeTextElement(ret);
		}
		$size = icon_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFIcon o = (JSFIcon) icon_.get(i);
			o.makeTextElement(ret);
		}
		ret.write("<referenced-bean-name>");
		ret.write(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanName())));
		ret.write("</referenced-bean-name>");
		ret.write("<referenced-bean-class>");
		ret.write(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanClass())));
		ret.write("</referenced-bean-class>");
		ret.write("</referenced-bean>");
	}
	/**
	 * Same output again; PrintWriter reports no IOException, so write errors surface only through
	 * its own error state.
	 */
	public void makeTextElement (PrintWriter ret) {
		ret.print("<referenced-bean");
		ret.print(">");
		int $size = description_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDescription o = (JSFDescription) description_.get(i);
			o.makeTextElement(ret);
		}
		$size = displayName_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFDisplayName o = (JSFDisplayName) displayName_.get(i);
			o.makeTextElement(ret);
		}
		$size = icon_.size();
		for ( int i = 0 ; i < $size ; i++ ) {
			JSFIcon o = (JSFIcon) icon_.get(i);
			o.makeTextElement(ret);
		}
		ret.print("<referenced-bean-name>");
		ret.print(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanName())));
		ret.print("</referenced-bean-name>");
		ret.print("<referenced-bean-class>");
		ret.print(URelaxer.escapeCharData(URelaxer.getString(getReferencedBeanClass())));
		ret.print("</referenced-bean-class>");
		ret.print("</referenced-bean>");
	}
	/**
	 * Writes nothing, because referenced-bean carries no attributes in this mapping.
	 */
	public void makeTextAttribute (StringBuffer ret) {
	}
	public void makeTextAttribute (Writer ret) throws IOException {
	}
	public void makeTextAttribute (PrintWriter ret) {
	}
	/**
	 * Uses the same URelaxer.getString conversion that the text output applies to the stored name.
	 */
	public String getReferencedBeanNameAsString () {
		return URelaxer.getString(getReferencedBeanName());
	}
	public String getReferencedBeanClassAsString () {
		return URelaxer.getString(getReferencedBeanClass());
	}
	public void setReferencedBeanNameByString (String arg) {
		setReferencedBeanName(arg);
	}
	public void setReferencedBeanClassByString (String arg) {
		setReferencedBeanClass(arg);
	}
	/**
	 * Returns the element markup, and falls back to Object.toString if building it throws.
	 */
	public String toString () {
		try {
			return makeTextDocument();
		} catch ( Exception e ) {
			return super.toString();
		}
	}
	/**
	 * Succeeds only for a referenced-bean element with, in order, any number of descriptions,
	 * display names and icons, then exactly referenced-bean-name and referenced-bean-class, and
	 * nothing after them. A class placed before the name returns false, and so does an extra child
	 * after the class.
	 */
	public static boolean isMatch (Element node) {
		if ( ! URelaxer.isTargetElement(node,"referenced-bean") ) return false;
		RStack stack = new RStack(node);
		boolean _match = false;
		while ( JSFDescription.isMatchHungry(stack) ) _match = true;
		while ( JSFDisplayName.isMatchHungry(stack) ) _match = true;
		while ( JSFIcon.isMatchHungry(stack) ) _match = true;
		// The hungry loops above have already consumed every matching list child, so the next
		// element must be the name.
		Element e = stack.popElement();
		if ( e == null ) return false;
		if ( ! URelaxer.isTargetElement(e,"referenced-bean-name") ) return false;
		_match = true;
		e = stack.popElement();
		if ( e == null ) return false;
		if ( ! URelaxer.isTargetElement(e,"referenced-bean-class") ) return false;
		_match = true;
		// Rejects trailing children left after the class.
		if ( ! stack.isEmptyElement() ) return false;
		return true;
	}
	/**
	 * Only peeks, so the stack is unchanged whatever the result.
	 */
	public static boolean isMatch (RStack stack) {
		Element e = stack.peekElement();
		if ( e == null ) return false;
		return isMatch(e);
	}
	/**
	 * Consumes the element only when it matches, which lets a parent's matcher step over one
	 * referenced-bean and continue with the next child.
	 */
	public static boolean isMatchHungry (RStack stack) {
		Element e = stack.peekElement();
		if ( e == null ) return false;
		if ( isMatch(e) ) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Untyped lists holding JSFDescription, JSFDisplayName and JSFIcon objects in document order.
	 * The casts in the accessors rely on only those types being added.
	 */
	private List description_;
	private List displayName_;
	private List icon_;
	private String referencedBeanName_;
	private String referencedBeanClass_;
}
