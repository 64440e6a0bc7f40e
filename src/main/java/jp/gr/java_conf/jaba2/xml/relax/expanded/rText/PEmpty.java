/*
 * Models an empty pattern that carries no children and no attributes, converting between parsed
 * XML, DOM nodes and markup text. Every file, URI, URL, stream, InputSource or Reader input is
 * parsed to a Document, and its root element reaches setup(Element) and then init. None of these
 * paths reads content into the node. Each output form writes or builds a bare empty element. The
 * static isMatch and isMatchHungry checks let an enclosing parser test, and optionally consume, an
 * empty element before building one. The only state is the parent link.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded.rText;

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
 * Node for an "empty" element. It has no attributes and no children, so every text form is
 * just an empty start and end tag pair.
 */
public class PEmpty
	implements Serializable, Cloneable, IRNode, IPTextPatternChoice {

	/**
	 * Link to the enclosing node. It is set by that node through rSetParentRNode and left null by
	 * every constructor and by clone.
	 */
	private IRNode parentRNode_;

	public PEmpty() {}

	public PEmpty(PEmpty source) {
		setup(source);
	}

	/**
	 * Takes the current element off the caller's stack, since setup(RStack) pops it. This is how a
	 * parent's parse loop advances by one child per node it builds.
	 */
	public PEmpty(RStack stack) {
		setup(stack);
	}

	public PEmpty(Document doc) {
		setup(doc.getDocumentElement());
	}

	public PEmpty(Element element) {
		setup(element);
	}

	public PEmpty(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public PEmpty(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public PEmpty(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public PEmpty(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public PEmpty(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public PEmpty(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * The node holds no pattern data, so there is nothing to copy. The copy's parent link stays
	 * null.
	 */
	public void setup(PEmpty source) {}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(final Element element) {
		final RStack rStack = new RStack(element);
	}

	/**
	 * Copies through the copy constructor rather than Object.clone, so the result starts without a
	 * parent link.
	 */
	public Object clone() {
		return new PEmpty(this);
	}

	/**
	 * Uses the parent itself when it is a Document, otherwise its owner, so createElement works
	 * both for a root and for a nested position. The new element becomes parent's last child.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// make target element
		final Element element = doc.createElement("empty");

		// append
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and takes the URL path. That path and the other parsing forms all
	 * read the document element of the Document returned by UJAXP.getDocument.
	 */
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
	 * The element becomes the root of a fresh document, because makeElement appends straight to a
	 * Document.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		final Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// start tag
		buffer.append("<");
		buffer.append("empty");

		// append
		buffer.append(">");

		// append end-tag
		buffer.append("</");
		buffer.append("empty");

		// append
		buffer.append(">");
	}

	public void makeTextElement(Writer buffer)
		throws IOException {
		// start tag
		buffer.write("<");
		buffer.write("empty");

		// append
		buffer.write(">");

		// append end-tag
		buffer.write("</");
		buffer.write("empty");

		// append
		buffer.write(">");
	}

	public void makeTextElement(PrintWriter buffer) {
		// start tag
		buffer.print("<");
		buffer.print("empty");

		// append
		buffer.print(">");

		// append end-tag
		buffer.print("</");
		buffer.print("empty");

		// append
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {}

	public void makeTextAttribute(Writer buffer) throws IOException {}

	public void makeTextAttribute(PrintWriter buffer) {}

	/**
	 * Falls back to Object.toString if building the text throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Always returns a zero-length array, since the list is created empty and nothing is added.
	 */
	public IRNode[] rGetRNodes() {
		final List classNodes = new ArrayList();

		// class nodes
		IRNode[] nodes = new IRNode[classNodes.size()];
		nodes = (IRNode[]) classNodes.toArray(nodes);
		return nodes;
	}

	/**
	 * Accepts only an element that URelaxer.isTargetElement confirms as empty. No children are
	 * consumed before the isEmptyElement test on a fresh RStack, so any content still on that
	 * stack rejects it.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "empty")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;

		if (!target.isEmptyElement()) {
			return false;
		}



		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the answer. A null peek yields false.
	 */
	public static boolean isMatch(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, so after a failure the caller's next alternative sees
	 * the same element.
	 */
	public static boolean isMatchHungry(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
