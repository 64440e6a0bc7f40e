/*
 * Maps a method-params element, made of an optional id attribute and an ordered list of
 * EMethodParam children, between DOM or parsed input and DOM or XML text. Reading builds an RStack
 * over the element and pops each method-param child in turn, with EMethodParam.isMatch deciding
 * when to stop. Writing walks the list in order and lets each child emit itself through its own
 * makeElement or makeTextElement. The static isMatch consumes the children with
 * EMethodParam.isMatchHungry and accepts only when none remain.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds a method-params: an optional id, then any number of method-param children. An empty
 * method-params stands for a method without parameters.
 */
public class EMethodParams implements Serializable {
	private String id_;

	/**
	 * Holds EMethodParam objects in document order. It is created empty and only cleared or
	 * edited, never reassigned, so it is never null.
	 */
	private List methodParam_ = new ArrayList();

	public EMethodParams() {
	}

	/**
	 * setup(RStack) pops this element, so a parent's cursor advances past it.
	 */
	public EMethodParams(RStack stack) {
		setup(stack);
	}

	public EMethodParams(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EMethodParams(Element element) {
		setup(element);
	}

	public EMethodParams(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EMethodParams(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public EMethodParams(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EMethodParams(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public EMethodParams(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public EMethodParams(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element, so a parent reading from a stack moves past this method-params.
	 */
	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * The loop stops at the first element that is not a method-param. Each EMethodParam pops what
	 * it reads, which is what advances the loop.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Cleared before reading so that a second setup replaces the earlier children instead of
		// appending to them.
		methodParam_.clear();
		// For an element with two method-param children and nothing else, the loop runs twice,
		// each new EMethodParam popping one child, and ends with the cursor empty.
		while (!stack.isEmptyElement() && EMethodParam.isMatch(stack)) {
			addMethodParam(new EMethodParam(stack));
		}
	}

	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("method-params");
		if (id_ != null) {
			// The id is set before any child is appended, and a null id leaves the attribute out.
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		int size;
		size = methodParam_.size();
		for (int i = 0; i < size; i++) {
			EMethodParam value = (EMethodParam) methodParam_.get(i);
			// Each child appends itself to the new element. That element is attached to the parent
			// only after all children are in place.
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// UJAXP parses the URI into a Document, and its root element is then read as a
		// method-params.
		setup(UJAXP.getDocument(uri, 1));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 1));
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 1));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public final EMethodParam[] getMethodParam() {
		// Returns a new array sized to the list, so changing the array does not change the list,
		// though both hold the same EMethodParam objects.
		EMethodParam[] array = new EMethodParam[methodParam_.size()];
		return (EMethodParam[]) methodParam_.toArray(array);
	}

	public final void setMethodParam(EMethodParam[] methodParam) {
		methodParam_.clear();
		// addAll copies the array's entries into the list, so the caller's array is not kept. A
		// null array throws NullPointerException from Arrays.asList, after the list has already
		// been cleared.
		methodParam_.addAll(Arrays.asList(methodParam));
	}

	/**
	 * Replaces the whole list with this one entry, unlike addMethodParam, which appends.
	 */
	public final void setMethodParam(EMethodParam methodParam) {
		methodParam_.clear();
		methodParam_.add(methodParam);
	}

	public final void addMethodParam(EMethodParam methodParam) {
		// Appends at the end. The list order is the order in which makeElement and makeTextElement
		// write the children.
		methodParam_.add(methodParam);
	}

	public final int getMethodParamCount() {
		return methodParam_.size();
	}

	/**
	 * The index must run from 0 to getMethodParamCount() - 1, or the list throws
	 * IndexOutOfBoundsException.
	 */
	public final EMethodParam getMethodParam(int index) {
		return (EMethodParam) methodParam_.get(index);
	}

	public final void setMethodParam(int index, EMethodParam methodParam) {
		// Replaces the entry at index, which must already exist. List.set throws
		// IndexOutOfBoundsException otherwise.
		methodParam_.set(index, methodParam);
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * With id p and two id-less params with content a and b, the output is <method-params
	 * id="p"><method-param>a</method-param><method-param>b</method-param></method-params>. An
	 * empty list gives an open and close tag pair, not a self-closed tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<method-params");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");
		int size;
		size = methodParam_.size();
		for (int i = 0; i < size; i++) {
			EMethodParam value = (EMethodParam) methodParam_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</method-params>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<method-params");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");
		int size;
		size = methodParam_.size();
		for (int i = 0; i < size; i++) {
			EMethodParam value = (EMethodParam) methodParam_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</method-params>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Accepts the element only if nothing is left after its method-param children are consumed.
	 * Any other child makes it fail.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "method-params")) {
			return false;
		}
		RStack target = new RStack(element);
		// The loop has no body because isMatchHungry does the work. Each matching method-param is
		// popped, and the loop ends at an empty cursor or at the first child of another kind.
		while (!target.isEmptyElement() && EMethodParam.isMatchHungry(target)) {}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// Pops only on a match, leaving the cursor unchanged for the next alternative when this
		// check fails.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
