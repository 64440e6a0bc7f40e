/*
 * Models a content element holding an optional boolean mixed flag, a list of attribute slots and a
 * list of element slots, and converts it between DOM and text forms. Every input route (file, URI,
 * URL, stream, InputSource, reader, Document, RStack) ends in setup(Element), which calls init.
 * init walks the element's children through a local RStack, taking attribute slots first and then
 * element slots. makeElement and both makeTextElement overloads write the state back in that same
 * order. The static isMatch family checks whether an element has this shape before anything is
 * built from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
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

public class EDContentElement implements java.io.Serializable, IEDElementChoice
{
	/**
	 * Leaves mixed_ null and both slot lists empty; fill them through the setters before writing
	 * out.
	 */
	public EDContentElement()
	{
	}

	public EDContentElement(RStack stack)
	{
		// Consumes the next element of the caller's stack; see setup(RStack).
		setup(stack);
	}

	public EDContentElement(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EDContentElement(Element element)
	{
		setup(element);
	}

	public EDContentElement(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EDContentElement(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EDContentElement(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EDContentElement(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EDContentElement(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EDContentElement(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Pops rather than peeks, so the caller's stack moves past the element this object is
		// built from.
		setup(stack.popElement());
	}

	private void init(Element element)
	{
		// The stack is local and built over this element, so the caller's own stack is not touched
		// while the children are read.
		RStack stack = new RStack(element);
		// Reassigned on every init, and both lists are cleared below, so reusing an instance for
		// new input keeps nothing from the earlier parse.
		mixed_ = URelaxer.getAttributePropertyAsBooleanObject(element, "mixed");
		attributeSlot_.clear();
		// Each loop advances only because the slot constructor takes its element off the stack. A
		// child that matches neither kind ends the loops and is ignored here, whereas isMatch
		// would reject the whole element.
		while (!stack.isEmptyElement() && EDAttributeSlot.isMatch(stack)) {
			addAttributeSlot(new EDAttributeSlot(stack));
		}
		elementSlot_.clear();
		while (!stack.isEmptyElement() && EDElementSlot.isMatch(stack)) {
			addElementSlot(new EDElementSlot(stack));
		}
	}

	public void makeElement(Node parent)
	{
		// Accepting a Document lets makeDocument create the root. For any other node, the new
		// element is created by that node's owner document so that it can be appended to it.
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("content");
		// A null flag means unset, so the attribute is left out rather than written as false.
		if (mixed_ != null) {
			URelaxer.setAttributePropertyByBoolean(element, "mixed", mixed_);
		}
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeElement(element);
		}
		size = elementSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDElementSlot value = (EDElementSlot)elementSlot_.get(i);
			value.makeElement(element);
		}
		// Appended only after all children are built, so it becomes the last child of parent.
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Converts the file to a URL and takes the same parse path as setup(URL).
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Each parse-based setup passes the parsed document to setup(Document), which hands its
		// root element to init.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		// The content element becomes the new document's root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public boolean getMixed()
		throws IllegalStateException
	{
		// An unset flag is an error here; use checkMixed or getMixedAsBoolean when it may be
		// absent.
		if (mixed_ == null) {
			throw new IllegalStateException("mixed_");
		}
		return mixed_.booleanValue();
	}

	public Boolean getMixedAsBoolean()
		throws IllegalStateException
	{
		return mixed_;
	}

	public boolean checkMixed()
	{
		return mixed_ != null;
	}

	public void setMixed(boolean mixed)
	{
		mixed_ = new Boolean(mixed);
	}

	public void setMixed(Boolean mixed)
	{
		mixed_ = mixed;
	}

	public final EDAttributeSlot[] getAttributeSlot()
	{
		// Returns a fresh array, so changing it does not change the list.
		EDAttributeSlot[] array = new EDAttributeSlot[this.attributeSlot_.size()];
		return (EDAttributeSlot[])this.attributeSlot_.toArray(array);
	}

	public final void setAttributeSlot(EDAttributeSlot[] attributeSlot)
	{
		// Clears the list and then copies the array's entries into it, so later writes to the
		// array are not seen.
		this.attributeSlot_.clear();
		this.attributeSlot_.addAll(Arrays.asList(attributeSlot));
	}

	public final void setAttributeSlot(EDAttributeSlot attributeSlot)
	{
		this.attributeSlot_.clear();
		this.attributeSlot_.add(attributeSlot);
	}

	public final void addAttributeSlot(EDAttributeSlot attributeSlot)
	{
		this.attributeSlot_.add(attributeSlot);
	}

	public final int getAttributeSlotCount()
	{
		return this.attributeSlot_.size();
	}

	public final EDAttributeSlot getAttributeSlot(int index)
	{
		// Follows List rules: an index outside 0 to count-1 throws IndexOutOfBoundsException,
		// while the add overload also accepts count to append.
		return (EDAttributeSlot)this.attributeSlot_.get(index);
	}

	public final void setAttributeSlot(int index, EDAttributeSlot attributeSlot)
	{
		this.attributeSlot_.set(index, attributeSlot);
	}

	public final void addAttributeSlot(int index, EDAttributeSlot attributeSlot)
	{
		this.attributeSlot_.add(index, attributeSlot);
	}

	public final void removeAttributeSlot(int index)
	{
		this.attributeSlot_.remove(index);
	}

	public final void removeAttributeSlot(EDAttributeSlot attributeSlot)
	{
		// Removes only the first entry equal to the argument, and does nothing if there is none.
		this.attributeSlot_.remove(attributeSlot);
	}

	public final void clearAttributeSlot()
	{
		this.attributeSlot_.clear();
	}

	public final EDElementSlot[] getElementSlot()
	{
		EDElementSlot[] array = new EDElementSlot[this.elementSlot_.size()];
		return (EDElementSlot[])this.elementSlot_.toArray(array);
	}

	public final void setElementSlot(EDElementSlot[] elementSlot)
	{
		this.elementSlot_.clear();
		this.elementSlot_.addAll(Arrays.asList(elementSlot));
	}

	public final void setElementSlot(EDElementSlot elementSlot)
	{
		this.elementSlot_.clear();
		this.elementSlot_.add(elementSlot);
	}

	public final void addElementSlot(EDElementSlot elementSlot)
	{
		this.elementSlot_.add(elementSlot);
	}

	public final int getElementSlotCount()
	{
		return this.elementSlot_.size();
	}

	public final EDElementSlot getElementSlot(int index)
	{
		return (EDElementSlot)this.elementSlot_.get(index);
	}

	public final void setElementSlot(int index, EDElementSlot elementSlot)
	{
		this.elementSlot_.set(index, elementSlot);
	}

	public final void addElementSlot(int index, EDElementSlot elementSlot)
	{
		this.elementSlot_.add(index, elementSlot);
	}

	public final void removeElementSlot(int index)
	{
		this.elementSlot_.remove(index);
	}

	public final void removeElementSlot(EDElementSlot elementSlot)
	{
		this.elementSlot_.remove(elementSlot);
	}

	public final void clearElementSlot()
	{
		this.elementSlot_.clear();
	}

	public String makeTextDocument()
	{
		// Gives the same output as makeTextElement(StringBuffer), returned as a String.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<content");
		// getMixed is reached only once mixed_ is known to be non-null, so it cannot throw here.
		if (mixed_ != null) {
			buffer.append(" mixed=\"");
			buffer.append(URelaxer.getString(getMixed()));
			buffer.append("\"");
		}
		buffer.append(">");
		// Children are written attribute slots first and then element slots, the order that init
		// and isMatch expect.
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeTextElement(buffer);
		}
		size = elementSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDElementSlot value = (EDElementSlot)elementSlot_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</content>");
	}

    /**
     * Writes the same markup as the StringBuffer overload, directly to the writer.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<content");
        if (mixed_ != null) {
            buffer.print(" mixed=\"");
            buffer.print(URelaxer.getString(getMixed()));
            buffer.print("\"");
        }
        buffer.print(">");
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeTextElement(buffer);
		}
		size = elementSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDElementSlot value = (EDElementSlot)elementSlot_.get(i);
			value.makeTextElement(buffer);
		}
        buffer.print("</content>");
    }

	public String getMixedAsString()
	{
		// Throws IllegalStateException through getMixed when the flag is unset.
		return URelaxer.getString(getMixed());
	}

	public void setMixedByString(String string)
	{
		// Boolean(String) yields true only for "true" in any letter case. "yes", "1" and null all
		// become false without an exception.
		setMixed(new Boolean(string).booleanValue());
	}

	public String toString()
	{
		try {
			// Any exception while building the text falls back to Object's default identity
			// string.
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(Element element)
	{
		// Rejects at once on the wrong element name, before looking at any children.
		if (!URelaxer.isTargetElement(element, "content")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// Greedily consumes the leading run of attribute slots and then the run of element slots.
		// The element matches only if nothing is left, so any child that neither run takes makes
		// the result false. An empty content element matches.
		while (!target.isEmptyElement() && EDAttributeSlot.isMatchHungry(target)) {
			matched = true;
		}
		while (!target.isEmptyElement() && EDElementSlot.isMatchHungry(target)) {
			matched = true;
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks; the stack is unchanged whatever the result.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Consumes the element only when it matched, so after a failed test the stack is
			// intact for the next matcher.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Null means the mixed attribute is absent.
	 */
	private Boolean mixed_;
	/**
	 * Raw lists of EDAttributeSlot and EDElementSlot instances, cast on every read; list order is
	 * output order.
	 */
	private List attributeSlot_ = new ArrayList();
	private List elementSlot_ = new ArrayList();
}
