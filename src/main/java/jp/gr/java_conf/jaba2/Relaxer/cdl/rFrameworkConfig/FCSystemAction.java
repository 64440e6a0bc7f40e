/*
 * Binds an action element that carries a system attribute to a Java object and back, and can be
 * used where an IFCActionChoice is expected. Its state is the system string and an ordered list of
 * FCActionIn children. Every input form ends in init, which reads the attribute and then takes
 * FCActionIn elements from an RStack over the element. makeElement and the makeTextElement
 * overloads write the same shape back out as DOM or text. The static isMatch methods test an
 * element against that shape without building objects.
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

public class FCSystemAction
implements Serializable, Cloneable, IFCActionChoice
{
	/**
	 * system starts as an empty string, not null, so a new instance still writes the system
	 * attribute that isMatch requires.
	 */
	public FCSystemAction()
	{
		system_ = "";
	}

	public FCSystemAction(FCSystemAction source)
	{
		setup(source);
	}

	public FCSystemAction(RStack stack)
	{
		setup(stack);
	}

	public FCSystemAction(Document doc)
	{
		setup(doc);
	}

	public FCSystemAction(Element element)
	{
		setup(element);
	}

	public FCSystemAction(File file)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public FCSystemAction(String uri)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public FCSystemAction(URL url)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public FCSystemAction(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public FCSystemAction(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FCSystemAction(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Makes a deep copy. The system string is shared, while each FCActionIn is cloned. The
	 * existing children are cleared first, so calling setup on a populated object replaces its
	 * children instead of appending to them.
	 */
	public void setup(FCSystemAction source)
	{
		setSystem(source.getSystem());

		actionIn_.clear();
		int size = source.actionIn_.size();
		for (int i = 0; i < size; ++i) {
			FCActionIn value = source.getActionIn(i);
			addActionIn((FCActionIn)value.clone());
		}
	}

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	/**
	 * Pops the action element from the caller's stack, moving that stack past it.
	 */
	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Reads system, then builds FCActionIn children for as long as the element on top of the local
	 * stack matches. The list is cleared first, so a second setup does not keep the old children.
	 */
	private void init(Element element)
	{
		RStack stack = new RStack(element);

		system_ = URelaxer.getAttributePropertyAsString(element, "system");

		actionIn_.clear();
		while (FCActionIn.isMatch(stack))
		{
			addActionIn(new FCActionIn(stack));
		}
	}

	/**
	 * Returns a deep copy through the copy constructor instead of Object.clone.
	 */
	public Object clone()
	{
		return new FCSystemAction(this);
	}

	/**
	 * A Document is used directly because its own getOwnerDocument is null. A null system leaves
	 * the attribute out. The children are appended in list order, and only then is the finished
	 * element attached to parent.
	 */
	public void makeElement(Node parent)
	{
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("action");

		if (system_ != null) {
			URelaxer.setAttributePropertyByString(element, "system", system_);
		}

		int size = actionIn_.size();
		for (int i = 0; i < size; ++i) {
			FCActionIn value = (FCActionIn)actionIn_.get(i);
			value.makeElement(element);
		}

		parent.appendChild(element);

	}

	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(uri, 0);
		setup(doc);

	}

	public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(url, 0);
		setup(doc);

	}

	public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(in, 0);
		setup(doc);

	}

	public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(is, 0);
		setup(doc);

	}

	public void setup(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(reader, 0);
		setup(doc);

	}

	/**
	 * Builds a fresh DOM document with this action as its root element.
	 */
	public Document makeDocument()
	throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);

		return doc;
	}

	private String system_;

	public final String getSystem()
	{
		return system_;
	}

	public final void setSystem(String system)
	{
		this.system_ = system;
	}

	/**
	 * Children in order. Unlike FCStory's slots there is no name index, so duplicates are kept as
	 * given.
	 */
	private List actionIn_ = new ArrayList();

	public final FCActionIn[] getActionIn()
	{
		FCActionIn[] array = new FCActionIn[actionIn_.size()];
		return (FCActionIn[])actionIn_.toArray(array);
	}

	/**
	 * Replaces the whole list; an empty array leaves the action with no children.
	 */
	public final void setActionIn(FCActionIn[] actionIn)
	{
		actionIn_.clear();
		for (int i = 0; i < actionIn.length; i++) {
			this.addActionIn(actionIn[i]);
		}

	}

	public final void setActionIn(FCActionIn actionIn)
	{
		actionIn_.clear();
		this.addActionIn(actionIn);
	}

	public final void addActionIn(FCActionIn actionIn)
	{
		actionIn_.add(actionIn);
	}

	public final void addActionIn(FCActionIn[] actionIn)
	{
		for (int i = 0; i < actionIn.length; i++) {
			this.addActionIn(actionIn[i]);
		}
	}

	public final int sizeActionIn()
	{
		return actionIn_.size();
	}

	public final FCActionIn getActionIn(int index)
	{
		return (FCActionIn)actionIn_.get(index);
	}

	/**
	 * The index must lie within the current list, or ArrayList throws IndexOutOfBoundsException.
	 */
	public final void setActionIn(int index, FCActionIn actionIn)
	{
		actionIn_.set(index, actionIn);
	}

	public final void addActionIn(int index, FCActionIn actionIn)
	{
		actionIn_.add(index, actionIn);
	}

	public final void removeActionIn(int index)
	{
		actionIn_.remove(index);
	}

	public final void removeActionIn(FCActionIn actionIn)
	{
		actionIn_.remove(actionIn);
	}

	public final void clearActionIn()
	{
		actionIn_.clear();
	}

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * Wraps the children in action tags, with system passed through URelaxer.escapeAttrQuot and
	 * left out when null. The open and close tags are written even when there are no children.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<action");

		if (system_ != null) {
			buffer.append(" system=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSystem())));
			buffer.append("\"");
		}

		buffer.append(">");

		int size = actionIn_.size();
		for (int i = 0; i < size; ++i) {
			FCActionIn value = (FCActionIn)actionIn_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.append("</action>");

	}

	/**
	 * Writes the same text as the StringBuffer form; a failed write surfaces as an IOException.
	 */
	public void makeTextElement(Writer buffer)
	throws IOException
	{
		buffer.write("<action");

		if (system_ != null) {
			buffer.write(" system=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSystem())));
			buffer.write("\"");
		}

		buffer.write(">");

		int size = actionIn_.size();
		for (int i = 0; i < size; ++i) {
			FCActionIn value = (FCActionIn)actionIn_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.write("</action>");

	}

	/**
	 * Writes the same text. PrintWriter does not throw IOException, so a failed write shows only
	 * through checkError.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<action");

		if (system_ != null) {
			buffer.print(" system=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSystem())));
			buffer.print("\"");
		}

		buffer.print(">");

		int size = actionIn_.size();
		for (int i = 0; i < size; ++i) {
			FCActionIn value = (FCActionIn)actionIn_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.print("</action>");

	}

	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(Writer buffer)
	throws IOException
	{	
	}

	public void makeTextAttribute(PrintWriter buffer)
	{
	}

	public String getSystemAsString()
	{
		return URelaxer.getString(getSystem());
	}

	public void setSystemByString(String string)
	{
		setSystem(string);
	}

	/**
	 * Falls back to Object.toString if building the text throws.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Accepts only an action element that has a system attribute and any number of FCActionIn
	 * children, including none. The stack is local, so the hungry checks never advance a caller's
	 * stack.
	 */
	public static boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "action")) {
			return false;
		}

		RStack target = new RStack(element);

		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "system")) {
			return false;
		} else {
			$match$ = true;
		}

		while (FCActionIn.isMatchHungry(target)) 
		{
			{
				$match$ = true;
			}
		}

		// Anything left unconsumed after the checks above makes the match fail.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, leaving the stack unchanged. Returns false when no element is on top.
	 */
	public static boolean isMatch(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so a false result leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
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
