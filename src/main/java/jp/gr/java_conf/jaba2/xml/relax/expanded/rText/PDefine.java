/*
 * Turns a define element into a Java node and back. The source can be a DOM element, a document,
 * an RStack, or a file, URL, stream or reader parsed through UJAXP. Parsing takes the name
 * attribute and then walks the element's children on a private RStack. Each child is built by the
 * first candidate class whose static isMatch accepts it, and that constructor pops the child, so
 * the walk moves forward. The static isMatch family runs the same walk without building anything.
 * It is true only when every attribute and child is consumed. Output goes either to DOM through
 * makeElement or to XML text through the makeTextElement overloads; both keep the children in list
 * order.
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
 * Node for a "define" element with a name attribute, holding an ordered list of text-pattern
 * children. Children added through addTextPattern(IPTextPatternChoice) get their parent link set
 * to this node.
 */
public class PDefine
	implements Serializable, Cloneable, IRNode, IPTextPatternChoice {

	/**
	 * Value of the name attribute. The no-arg constructor leaves it null; init and setName replace
	 * it.
	 */
	private String name_;

	/**
	 * Child patterns in document order. Parsing, DOM output and text output all walk it from index
	 * 0 upward, so the order here is the order written out.
	 */
	private List textPattern_ = new ArrayList();

	/**
	 * Enclosing node. A parent's addTextPattern sets it, and the copy constructor does not carry
	 * it over.
	 */
	private IRNode parentRNode_;

	public PDefine() {}

	/**
	 * Deep copy built through setup(PDefine); the new node starts with no parent link.
	 */
	public PDefine(PDefine source) {
		setup(source);
	}

	/**
	 * Consumes the top element of the caller's stack, so the caller's next peek sees the following
	 * sibling.
	 */
	public PDefine(RStack stack) {
		setup(stack);
	}

	public PDefine(Document doc) {
		setup(doc.getDocumentElement());
	}

	public PDefine(Element element) {
		setup(element);
	}

	public PDefine(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public PDefine(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public PDefine(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public PDefine(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public PDefine(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public PDefine(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Each child is cloned, not shared, so later edits to the copy's subtree leave the source
	 * alone. addTextPattern then points each clone's parent link at this copy.
	 */
	public void setup(PDefine source) {
		name_ = source.name_;
		int $size$ = source.textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			addTextPattern((IPTextPatternChoice)((IPTextPatternChoice)source.textPattern_.get($i$)).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * popElement both supplies the element and advances the caller's stack past it.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	private void init(final Element element) {
		// A fresh stack over this element's own content, kept apart from any stack the caller
		// holds.
		final RStack rStack = new RStack(element);

		// attribute name
		name_ = URelaxer.getAttributePropertyAsString(element, "name");

		// text-pattern choice
		textPattern_.clear();
		{
			// Each pass peeks at the next child and tries the candidates in this fixed order. The
			// first that accepts it builds the node, and that constructor pops the child. Example:
			// with children data, ref, foo, passes one and two add a PData and a PRef. Pass three
			// matches nothing and breaks, so foo and anything after it are not added.
			while (true) {
				if (PData.isMatch(rStack)) {
					addTextPattern(new PData(rStack));
					continue;
				}
				if (PValue.isMatch(rStack)) {
					addTextPattern(new PValue(rStack));
					continue;
				}
				if (PRef.isMatch(rStack)) {
					addTextPattern(new PRef(rStack));
					continue;
				}
				if (POneOrMore.isMatch(rStack)) {
					addTextPattern(new POneOrMore(rStack));
					continue;
				}
				if (PElement.isMatch(rStack)) {
					addTextPattern(new PElement(rStack));
					continue;
				}
				if (PAttribute.isMatch(rStack)) {
					addTextPattern(new PAttribute(rStack));
					continue;
				}
				if (PList.isMatch(rStack)) {
					addTextPattern(new PList(rStack));
					continue;
				}
				if (PChoice.isMatch(rStack)) {
					addTextPattern(new PChoice(rStack));
					continue;
				}
				if (PZeroOrMore.isMatch(rStack)) {
					addTextPattern(new PZeroOrMore(rStack));
					continue;
				}
				if (PGroup.isMatch(rStack)) {
					addTextPattern(new PGroup(rStack));
					continue;
				}
				if (PExcept.isMatch(rStack)) {
					addTextPattern(new PExcept(rStack));
					continue;
				}
				if (PText.isMatch(rStack)) {
					addTextPattern(new PText(rStack));
					continue;
				}
				if (PNotAllowed.isMatch(rStack)) {
					addTextPattern(new PNotAllowed(rStack));
					continue;
				}
				if (PEmpty.isMatch(rStack)) {
					addTextPattern(new PEmpty(rStack));
					continue;
				}
				if (POptional.isMatch(rStack)) {
					addTextPattern(new POptional(rStack));
					continue;
				}
				// The last alternative is this class itself, so nested define elements are
				// parsed recursively.
				if (isMatch(rStack)) {
					addTextPattern(new PDefine(rStack));
					continue;
				}
				break;
			}
		}
	}

	/**
	 * Returns a deep copy through the copy constructor.
	 */
	public Object clone() {
		return new PDefine(this);
	}

	public void makeElement(Node parent) {
		// A Document has no owner document, so it is used as the factory itself; any other node
		// supplies its owner.
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// make target element
		final Element element = doc.createElement("define");

		// attribute name
		URelaxer.setAttributePropertyByString(element, "name", name_);

		// text-pattern
		int $size$ = textPattern_.size();
		// Children build their DOM under the new element before it is attached, keeping list order
		// as sibling order.
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeElement(element);
		}

		// append
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and parses through the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each stream-style overload parses to a Document and then reads its root element.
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

	public Document makeDocument() throws ParserConfigurationException {
		// The define element becomes the root of a new, otherwise empty document.
		final Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String name) {
		name_ = name;
	}

	/**
	 * Returns a new array sized to the list. Replacing its slots does not change this node, but
	 * the child objects are shared.
	 */
	public final IPTextPatternChoice[] getTextPattern() {
		IPTextPatternChoice[] array = new IPTextPatternChoice[textPattern_.size()];
		return (IPTextPatternChoice[]) textPattern_.toArray(array);
	}

	public final void setTextPattern(IPTextPatternChoice[] textPattern) {
		// Replaces the whole list. A null array fails at the length read before anything is added.
		textPattern_.clear();
		for (int $i$ = 0; $i$ < textPattern.length; $i$++) {
			addTextPattern(textPattern[$i$]);
		}
		for (int $i$ = 0; $i$ < textPattern.length; $i$++) {
			textPattern[$i$].rSetParentRNode(this);
		}
	}

	public final void setTextPattern(IPTextPatternChoice textPattern) {
		// Leaves exactly this one entry in the list.
		textPattern_.clear();
		addTextPattern(textPattern);
		if (textPattern != null) {
			textPattern.rSetParentRNode(this);
		}
	}

	/**
	 * Appends at the end and links the child back to this node. A null is still stored but gets no
	 * link.
	 */
	public final void addTextPattern(IPTextPatternChoice textPattern) {
		textPattern_.add(textPattern);
		if (textPattern != null) {
			textPattern.rSetParentRNode(this);
		}
	}

	public final void addTextPattern(IPTextPatternChoice[] textPattern) {
		for (int $i$ = 0; $i$ < textPattern.length; $i$++) {
			addTextPattern(textPattern[$i$]);
		}
		for (int $i$ = 0; $i$ < textPattern.length; $i$++) {
			textPattern[$i$].rSetParentRNode(this);
		}
	}

	/**
	 * Number of entries, including any null ones that were added.
	 */
	public final int getTextPatternCount() {
		return textPattern_.size();
	}

	/**
	 * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
	 */
	public final IPTextPatternChoice getTextPattern(int index) {
		return (IPTextPatternChoice) textPattern_.get(index);
	}

	public final void setTextPattern(int index, IPTextPatternChoice textPattern) {
		// Overwrites the slot in place without touching parentRNode_ on either the old or the new
		// child.
		textPattern_.set(index, textPattern);
	}

	public final void addTextPattern(int index, IPTextPatternChoice textPattern) {
		// Inserts at index and shifts later children up by one; index may equal the count to
		// append.
		textPattern_.add(index, textPattern);
	}

	public final void removeTextPattern(int index) {
		textPattern_.remove(index);
	}

	public final void removeTextPattern(IPTextPatternChoice textPattern) {
		// Removes only the first entry equal to the argument; the list is unchanged if none is
		// found.
		textPattern_.remove(textPattern);
	}

	public final void clearTextPattern() {
		textPattern_.clear();
	}

	/**
	 * Builds the full text form in memory; the StringBuffer overload does the work.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Children's makeTextAttribute runs before the '>' so any attributes they emit land on this
	 * start tag. Their element text follows inside. An empty list gives "<define name="..."></define>".
	 */
	public void makeTextElement(StringBuffer buffer) {
		// start tag
		buffer.append("<");
		buffer.append("define");

		// attribute name
		buffer.append(" name=\"");
		// The name passes through getString and escapeAttrQuot, so a quote in it cannot close the
		// attribute value early.
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.append("\"");

		// bind attributes text-pattern
		int $size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextAttribute(buffer);
		}

		// append
		buffer.append(">");

		// text-pattern
		$size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextElement(buffer);
		}

		// append end-tag
		buffer.append("</");
		buffer.append("define");

		// append
		buffer.append(">");
	}

	/**
	 * Produces the same characters as the StringBuffer overload. An IOException from the writer
	 * stops output part-way, leaving a partial element in the writer.
	 */
	public void makeTextElement(Writer buffer)
		throws IOException {
		// start tag
		buffer.write("<");
		buffer.write("define");

		// attribute name
		buffer.write(" name=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.write("\"");

		// bind attributes text-pattern
		int $size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextAttribute(buffer);
		}

		// append
		buffer.write(">");

		// text-pattern
		$size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextElement(buffer);
		}

		// append end-tag
		buffer.write("</");
		buffer.write("define");

		// append
		buffer.write(">");
	}

	/**
	 * Same output again. PrintWriter does not throw, so write errors show only through its
	 * checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		// start tag
		buffer.print("<");
		buffer.print("define");

		// attribute name
		buffer.print(" name=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.print("\"");

		// bind attributes text-pattern
		int $size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextAttribute(buffer);
		}

		// append
		buffer.print(">");

		// text-pattern
		$size$ = textPattern_.size();
		for (int $i$ = 0; $i$ < $size$; $i$++) {
			final IPTextPatternChoice value = (IPTextPatternChoice)textPattern_.get($i$);
			value.makeTextElement(buffer);
		}

		// append end-tag
		buffer.print("</");
		buffer.print("define");

		// append
		buffer.print(">");
	}

	/**
	 * A define adds nothing to its parent's start tag; its name goes in its own tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {}

	public void makeTextAttribute(Writer buffer) throws IOException {}

	public void makeTextAttribute(PrintWriter buffer) {}

	/**
	 * If text building throws, the identity form from Object.toString is returned instead.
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
	 * Snapshot of the children as an array. Changing it does not change this node.
	 */
	public IRNode[] rGetRNodes() {
		final List classNodes = new ArrayList();
		classNodes.addAll(textPattern_);

		// class nodes
		IRNode[] nodes = new IRNode[classNodes.size()];
		nodes = (IRNode[]) classNodes.toArray(nodes);
		return nodes;
	}

	/**
	 * Checks the element without building nodes. It works on its own stack, so the caller's stack
	 * is untouched. Example: a define with a name and children data, text passes. Without the name
	 * attribute it fails at once, and with an unrecognised child it fails at the emptiness check.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "define")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;

		// attribute name is required
		if (!URelaxer.hasAttributeHungry(target, "name")) {
			return false;
		}

		// text-pattern
		{
			// Same candidate order as init. Each isMatchHungry pops the child it accepts, and the
			// loop ends at the first child no candidate accepts.
			while (true) {
				if (PData.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PValue.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PRef.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (POneOrMore.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PElement.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PAttribute.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PList.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PChoice.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PZeroOrMore.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PGroup.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PExcept.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PText.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PNotAllowed.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (PEmpty.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				if (POptional.isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				// Recursive check for a nested define child.
				if (isMatchHungry(target)) {
					$match$ = true;
					continue;
				}
				break;
			}
		}

		// Anything not consumed above, such as an unrecognised child, makes the whole element
		// fail.
		if (!target.isEmptyElement()) {
			return false;
		}



		return true;
	}

	/**
	 * Peeks only; an empty stack gives false and nothing is popped.
	 */
	public static boolean isMatch(final RStack stack) {
		final Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the top element only when it matches, so a failed test leaves the stack as it was.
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
