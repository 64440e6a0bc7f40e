/*
 * Models a content element made of one required datatype followed by any number of attribute
 * slots, built from DOM input and written back to DOM or text. As in EDContentElement, every input
 * route ends in setup(Element), whose init reads the datatype from the first child position and
 * then collects attribute slots in order. isMatch checks the same shape statically and requires
 * the datatype to come first, so a content element whose first child is not a datatype does not
 * match here.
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

public class EDContentType implements java.io.Serializable, IEDElementChoice
{
	/**
	 * Leaves datatype_ null. Set it before calling makeElement or the text output methods, since
	 * they dereference it.
	 */
	public EDContentType()
	{
	}

	public EDContentType(RStack stack)
	{
		setup(stack);
	}

	public EDContentType(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EDContentType(Element element)
	{
		setup(element);
	}

	public EDContentType(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EDContentType(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EDContentType(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EDContentType(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EDContentType(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EDContentType(Reader reader)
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
		// Pops, so the caller's stack advances past this element.
		setup(stack.popElement());
	}

	private void init(Element element)
	{
		RStack stack = new RStack(element);
		// Built without any match check, from whatever the stack holds first; run isMatch
		// beforehand to make sure a datatype is there.
		setDatatype(new EDDatatype(stack));
		// Cleared on each init, and datatype_ is replaced too, so a reused instance keeps nothing
		// from earlier input.
		attributeSlot_.clear();
		// The loop advances only because each slot constructor removes its element from the stack.
		// The first non-slot child ends the loop, and it and everything after it are skipped
		// without error.
		while (!stack.isEmptyElement() && EDAttributeSlot.isMatch(stack)) {
			addAttributeSlot(new EDAttributeSlot(stack));
		}
	}

	public void makeElement(Node parent)
	{
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("content");
		// The datatype is written before the slots, the order isMatch requires. A null datatype_
		// throws NullPointerException here.
		datatype_.makeElement(element);
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Goes from File to URL, then to a parsed document, then its root element reaches init.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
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
		// The content element becomes the document root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final EDDatatype getDatatype()
	{
		return this.datatype_;
	}

	public final void setDatatype(EDDatatype datatype)
	{
		// Performs no null check; a null value makes makeElement and makeTextElement fail.
		this.datatype_ = datatype;
	}

	public final EDAttributeSlot[] getAttributeSlot()
	{
		EDAttributeSlot[] array = new EDAttributeSlot[this.attributeSlot_.size()];
		// Returns a fresh array, so edits to it do not reach the list.
		return (EDAttributeSlot[])this.attributeSlot_.toArray(array);
	}

	public final void setAttributeSlot(EDAttributeSlot[] attributeSlot)
	{
		// Clears the list and then copies the array's entries, so later edits to the array are not
		// seen.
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
		// List rules apply: the index must be 0 to count-1, or up to count for the add overload.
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
		// Removes only the first equal entry, and does nothing when there is none.
		this.attributeSlot_.remove(attributeSlot);
	}

	public final void clearAttributeSlot()
	{
		this.attributeSlot_.clear();
	}

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// Unlike EDContentElement, this tag carries no attribute; all its data is in the children.
		buffer.append("<content");
		buffer.append(">");
		datatype_.makeTextElement(buffer);
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</content>");
	}

    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<content");
        buffer.print(">");
		datatype_.makeTextElement(buffer);
		int size = attributeSlot_.size();
		for (int i = 0; i < size; ++i) {
			EDAttributeSlot value = (EDAttributeSlot)attributeSlot_.get(i);
			value.makeTextElement(buffer);
		}
        buffer.print("</content>");
    }

	public String toString()
	{
		try {
			// A NullPointerException from an unset datatype_ lands here, and the method falls back
			// to Object's identity string.
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "content")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// The datatype is required and must be the first child; if it does not match, the element
		// is rejected outright.
		if (!EDDatatype.isMatchHungry(target)) {
			return false;
		}
		matched = true;
		// After the datatype, any run of attribute slots is allowed. Anything left after the run
		// makes the result false, so a datatype, then a slot, then any non-slot child fails.
		while (!target.isEmptyElement() && EDAttributeSlot.isMatchHungry(target)) {
			matched = true;
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks; the stack is unchanged.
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
			// Pops only on success, so after a failure the stack is intact for the next matcher.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Must be set before output, because the output methods dereference it without a check.
	 */
	private EDDatatype datatype_;
	/**
	 * Raw list of EDAttributeSlot, cast on every read; list order is output order.
	 */
	private List attributeSlot_ = new ArrayList();
}
