/*
 * Binds a "move" XML element to an object that holds one scene string and an ordered list of
 * FCActionIn children, and writes it back out. Every parsing path ends in init: file, URI, URL,
 * stream, source and reader inputs are first turned into a DOM Document by UJAXP. init reads the
 * attribute and then takes FCActionIn children from an RStack while they match. Output goes
 * through makeElement, which builds DOM nodes under a parent, or through the makeTextElement
 * overloads, which write the same markup as text. The static isMatch methods test an element's
 * shape without building an object.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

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
 * Binding for the "move" element: a required "scene" attribute
 * followed by a sequence of FCActionIn children.
 */
public class FCSceneAction implements Serializable, Cloneable,IFCActionChoice {
	/**
	 * Only the no-arg constructor sets this to "". A null value, allowed through setScene, makes
	 * every writer leave the scene attribute out.
	 */
	private String            scene_;
	/**
	 * Raw list of FCActionIn in document order; accessors cast on each read.
	 */
	private List actionIn_ = new ArrayList();

	public FCSceneAction(){
		scene_ = "";
	}
	public FCSceneAction(FCSceneAction arg){
		setup(arg);
	}
	public FCSceneAction(RStack rs) {
		setup(rs);
	}
	public FCSceneAction(Document document){
		setup(document.getDocumentElement());
	}
	public FCSceneAction(Element element)
		{
		setup(element);
	}
	public FCSceneAction(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public FCSceneAction(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public FCSceneAction(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public FCSceneAction(InputStream inputstream) throws IOException, SAXException, ParserConfigurationException {
		setup(inputstream);
	}
	public FCSceneAction(InputSource inputsource) throws IOException, SAXException, ParserConfigurationException {
		setup(inputsource);
	}
	public FCSceneAction(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	// --- deep copy
	public void setup(FCSceneAction arg) {
			// The list is cleared first, so children held before are dropped. Each child is
			// cloned, so the copy and the source never share FCActionIn objects.
			setScene(arg.getScene());
			actionIn_.clear();
			int size = arg.actionIn_.size();
			for (int i=0;i < size;i++) {
				FCActionIn element_ = arg.getActionIn(i);
				addActionIn((FCActionIn)element_.clone());
			}
	}
	public void setup(org.w3c.dom.Document document){
		setup(document.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element target){
		init(target);
	}
	public void setup(RStack rs)
	{
		 // Pops the element off the caller's stack so the caller moves past it; init then reads it
		 // with a fresh stack of its own.
		 init(rs.popElement());
	}
	private void init(Element root) {
		// This stack walks root's children for the FCActionIn loop below.
		RStack rs = new RStack(root);
		{
			// The value URelaxer returns is stored as is, with no check here for a missing or
			// empty attribute.
			String     value = URelaxer.getAttributePropertyAsString(root, "scene");
			scene_ = value;
		}
		actionIn_.clear();
		// Adds children while FCActionIn.isMatch accepts the stack's top; the first rejected child
		// ends reading, and nothing after it is stored.
		while(true) {
			if (FCActionIn.isMatch(rs)) {
				FCActionIn v = new FCActionIn(rs);
				addActionIn(v);
				continue;
			}
			break;
		}
	}
	/**
	 * A deep copy made through the copy constructor, so the children are cloned too.
	 */
	public Object clone() {
		return new FCSceneAction(this);
	}
	public void makeElement(org.w3c.dom.Node parent){
		// --- create my document
		final Document my_document;
		// A Document parent is used directly because DOM's getOwnerDocument returns null for a
		// Document node.
		if (parent instanceof Document) {
			my_document =  (Document)parent;
		} else {
			my_document =  parent.getOwnerDocument();
		}
		final Element root = my_document.createElement("move");
		Element paren_ = root;
		{
			// A null scene omits the attribute, while an empty string still writes scene="".
			if (scene_ != null) {
				URelaxer.setAttributePropertyByString(paren_, "scene", scene_);
			}
		}
		int size = actionIn_.size();
		for (int i=0;i<size;i++) {
			FCActionIn r = (FCActionIn)(actionIn_.get(i));
			// Children attach themselves under root before root is appended to parent.
			r.makeElement(paren_);
		}
		// --- Attach
		parent.appendChild(root);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// The path becomes a URL and is then parsed like any other URL input.
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream inputstream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputstream, 0));
	}
	public void setup(InputSource inputsource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(inputsource, 0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		Document document = UJAXP.makeDocument();
		// The new Document is empty, so the appended move element becomes its root.
		makeElement(document);
		return document;
	}
	// --- scene
	final public String getScene() { return scene_; }
	final public void setScene(String v) { scene_ = v; }
	// --- action_in
	final public FCActionIn[] getActionIn() {
		// Because the array has the exact size, toArray fills and returns this same array.
		FCActionIn[] r = new FCActionIn[actionIn_.size()];
		return (FCActionIn[])actionIn_.toArray(r);
	}
	/**
	 * The list is cleared before the loop, so a null array throws only after the old children are
	 * gone.
	 */
	final public void setActionIn(FCActionIn[] v) {
		actionIn_.clear();
		for(int i=0; i < v.length;i++) {
			addActionIn(v[i]);
		}
	}
	final public void setActionIn(FCActionIn v) {
		actionIn_.clear();
		addActionIn(v);
	}
	/**
	 * There is no null or duplicate check; a child added twice is written twice.
	 */
	final public void addActionIn(FCActionIn v) {
		actionIn_.add(v);
	}
	final public void addActionIn(FCActionIn[] v) {
		for(int i=0; i < v.length;i++) {
			addActionIn(v[i]);
		}
	}
	final public int sizeActionIn() {
		return actionIn_.size();
	}
	/**
	 * The index methods follow List rules, so an index out of range throws
	 * IndexOutOfBoundsException.
	 */
	final public FCActionIn getActionIn(int index) {
		return (FCActionIn)actionIn_.get(index);
	}
	final public void setActionIn(int index,FCActionIn v) {
		actionIn_.set(index,v);
	}
	final public void addActionIn(int index,FCActionIn v) {
		actionIn_.add(index,v);
	}
	final public void removeActionIn(int index) {
		actionIn_.remove(index);
	}
	final public void removeActionIn(FCActionIn v) {
		// Removes only the first entry equal to v.
		actionIn_.remove(v);
	}
	final public void clearActionIn() {
		actionIn_.clear();
	}
	public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}
	/**
	 * All three makeTextElement overloads write the same markup and differ only in the sink. The
	 * scene is escaped for a double-quoted attribute, and an empty list still gives an explicit
	 * end tag, as in <move scene="a"></move>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<move");
		if (scene_ != null) {
			buffer.append(" scene=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScene())));
			buffer.append("\"");
		}
		buffer.append(">");
		{
			int size = actionIn_.size();
			for (int i=0;i<size;i++) {
				FCActionIn r = (FCActionIn)(actionIn_.get(i));
				r.makeTextElement(buffer);
			}
		}
		buffer.append("</move>");
	}
	public void makeTextElement(Writer writer) throws IOException {
		writer.write("<move");
		if (scene_ != null) {
			writer.write(" scene=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScene())));
			writer.write("\"");
		}
		writer.write(">");
		{
			int size = actionIn_.size();
			for (int i=0;i<size;i++) {
				FCActionIn r = (FCActionIn)(actionIn_.get(i));
				r.makeTextElement(writer);
			}
		}
		writer.write("</move>");
	}
	public void makeTextElement(PrintWriter writer){
		writer.print("<move");
		if (scene_ != null) {
			writer.print(" scene=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScene())));
			writer.print("\"");
		}
		writer.print(">");
		{
			int size = actionIn_.size();
			for (int i=0;i<size;i++) {
				FCActionIn r = (FCActionIn)(actionIn_.get(i));
				r.makeTextElement(writer);
			}
		}
		writer.print("</move>");
	}
	// --- attributes are written by makeTextElement; nothing to add here
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer writer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter writer) {
	}
	// --- scene
	public String getSceneAsString(){
		return URelaxer.getString(getScene());
	}
	public void setSceneByString(String v) {
		setScene(v);
	}
	public String toString() {
		// If building the text throws, for example inside a child, this falls back to
		// Object.toString.
		try {
			return makeTextDocument();
		} catch(Exception e) {
			return super.toString();
		}
	}
	static public boolean isMatch(Element element){
		// A match needs the tag "move", a scene attribute, then zero or more FCActionIn children
		// in a row.
		if (!URelaxer.isTargetElement(element, "move")) {
			return false;
		}
		RStack rs = new RStack(element);
		boolean isMatch = false;
		if (!URelaxer.hasAttributeHungry(rs, "scene")) {
			return false;
		}
		isMatch = true;
		while(true) {
		if (FCActionIn.isMatchHungry(rs)) {
			isMatch = true;
		} else {
			break;
		}
		}
		// Any child left after that run means the element is not a plain move, so it is rejected.
		if (!rs.isEmptyElement()) {
			return false;
		}
		return true;
	}
	static public boolean isMatch(RStack rs) {
		// This only peeks, so the stack is unchanged whether or not the element matches.
		Element top = rs.peekElement();
		if (top == null) {
			return false;
		}
		return isMatch(top);
	}
	static public boolean isMatchHungry(RStack rs) {
		Element top = rs.peekElement();
		if (top == null) {
			return false;
		}
		// The element is popped only on a match, so a caller's parsing loop advances past accepted
		// elements alone.
		if (isMatch(top)) {
			rs.popElement();
			return true;
		}
		return false;
	}
}
