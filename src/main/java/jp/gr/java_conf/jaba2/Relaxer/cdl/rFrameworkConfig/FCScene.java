/*
 * Binds a "scene" element to a Java object and writes it back out. A scene carries a name
 * attribute and an ordered list of actions, each of which is a system action, a service action or
 * a scene action. Parsing goes from File, URI, URL, stream or reader into a DOM Document, then to
 * its root element, then to init. Init reads the name and then keeps consuming children while one
 * of the three action kinds accepts the next one. Output walks the action list in order and lets
 * each action write itself under the scene, as DOM nodes or as text. isMatch checks the same shape
 * strictly, and isMatchHungry pops the scene from a parent's cursor when it matches.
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
 * Data object for a "scene" element: attribute name, then zero or more action children (each an
 * IFCActionChoice: system action, service action or move), kept in document order.
 */
public class FCScene
implements Serializable, Cloneable
{
	/**
	 * The attribute starts as an empty string, so a new scene serializes with name present.
	 */
	public FCScene()
	{
		name_ = "";
	}

	/**
	 * Does not run the no-argument constructor; setup assigns the name from the source instead.
	 */
	public FCScene(FCScene source)
	{
		setup(source);
	}

	/**
	 * Pops the scene element from the caller's cursor and reads it.
	 */
	public FCScene(RStack stack)
	{
		setup(stack);
	}

	public FCScene(Document doc)
	{
		setup(doc);
	}

	public FCScene(Element element)
	{
		setup(element);
	}

	public FCScene(File file)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public FCScene(String uri)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public FCScene(URL url)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public FCScene(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public FCScene(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FCScene(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Deep copy: each action is cloned, so later edits to the source never reach this copy.
	 */
	public void setup(FCScene source)
	{
		setName(source.getName());

		// Clearing first means running setup on an object already in use replaces its actions
		// rather than appending to them.
		action_.clear();
		int size = source.action_.size();
		for (int i = 0; i < size; ++i) {
			IFCActionChoice value = source.getAction(i);
			// clone returns Object, hence the cast back to the action interface.
			addAction((IFCActionChoice)value.clone());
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

	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Children are read in order while one of the action kinds matches; the system action, which
	 * requires its system attribute, is tried before the service action.
	 */
	private void init(Element element)
	{
		RStack stack = new RStack(element);

		// The name is read before any child, matching the order in which isMatch checks it.
		name_ = URelaxer.getAttributePropertyAsString(element, "name");

		// Cleared so that a repeated setup does not keep the actions from an earlier read.
		action_.clear();
		while (true)
		{
			// The loop stops at the first child that none of the three kinds accepts, and later
			// children are not read. For example, with children system action, move, unknown,
			// service action, two actions are added and the trailing service action is skipped.
			if (FCSystemAction.isMatch(stack)) {
				addAction(new FCSystemAction(stack));
			} else if (FCServiceAction.isMatch(stack)) {
				addAction(new FCServiceAction(stack));
			} else if (FCSceneAction.isMatch(stack)) {
				addAction(new FCSceneAction(stack));
			} else {
				break;
			}
		}
	}

	/**
	 * A deep copy through setup(FCScene), so the clone's action list and its actions are separate
	 * objects.
	 */
	public Object clone()
	{
		return new FCScene(this);
	}

	public void makeElement(Node parent)
	{
		Document doc;
		// The parent may be a Document or a node inside one; the scene element must be created by
		// the document that will own it.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("scene");

		// The name attribute is left out only when name_ is null; the no-argument constructor sets
		// it to an empty string.
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}

		// The actions append themselves under this element in list order, so the DOM child order
		// equals the list order.
		int size = action_.size();
		for (int i = 0; i < size; ++i) {
			IFCActionChoice value = (IFCActionChoice)action_.get(i);
			value.makeElement(element);
		}

		// The scene is attached to the parent only after its subtree is complete.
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
		// The root element of the parsed document is read through setup(Document); the other
		// parsing overloads below follow the same path.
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

	public Document makeDocument()
	throws ParserConfigurationException
	{
		// Builds a new empty Document and makes this scene its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);

		return doc;
	}

	private String name_;

	public final String getName()
	{
		return name_;
	}

	public final void setName(String name)
	{
		this.name_ = name;
	}

	/**
	 * Field initializers run before any constructor body, wherever they appear in the class, so
	 * every constructor path finds this list present and setup can clear it.
	 */
	private List action_ = new ArrayList();

	public final IFCActionChoice[] getAction()
	{
		IFCActionChoice[] array = new IFCActionChoice[action_.size()];
		// toArray fills the sized array it is given, so callers get a new array; the action
		// objects in it are shared with the list.
		return (IFCActionChoice[])action_.toArray(array);
	}

	public final void setAction(IFCActionChoice[] action)
	{
		// The list is cleared before the loop, so passing a null array throws NullPointerException
		// and leaves the scene with no actions.
		action_.clear();
		for (int i = 0; i < action.length; i++) {
			this.addAction(action[i]);
		}

	}

	public final void setAction(IFCActionChoice action)
	{
		action_.clear();
		this.addAction(action);
	}

	public final void addAction(IFCActionChoice action)
	{
		// No null check: a null entry is stored as given and makes makeElement and makeTextElement
		// throw NullPointerException when they reach it.
		action_.add(action);
	}

	public final void addAction(IFCActionChoice[] action)
	{
		for (int i = 0; i < action.length; i++) {
			this.addAction(action[i]);
		}
	}

	public final int sizeAction()
	{
		return action_.size();
	}

	public final IFCActionChoice getAction(int index)
	{
		return (IFCActionChoice)action_.get(index);
	}

	public final void setAction(int index, IFCActionChoice action)
	{
		// List.set throws IndexOutOfBoundsException unless 0 <= index < sizeAction().
		action_.set(index, action);
	}

	public final void addAction(int index, IFCActionChoice action)
	{
		// Inserts and shifts the later actions up by one; index may equal sizeAction() to append.
		action_.add(index, action);
	}

	public final void removeAction(int index)
	{
		action_.remove(index);
	}

	public final void removeAction(IFCActionChoice action)
	{
		// Removes only the first entry equal to the argument and does nothing if there is none.
		action_.remove(action);
	}

	public final void clearAction()
	{
		action_.clear();
	}

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);

		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<scene");

		if (name_ != null) {
			buffer.append(" name=\"");
			// The name is escaped for double quotes because it sits inside "...".
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}

		buffer.append(">");

		int size = action_.size();
		for (int i = 0; i < size; ++i) {
			IFCActionChoice value = (IFCActionChoice)action_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.append("</scene>");

	}

	public void makeTextElement(Writer buffer)
	throws IOException
	{
		// An IOException from the writer stops output part way through and propagates to the
		// caller.
		buffer.write("<scene");

		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}

		buffer.write(">");

		int size = action_.size();
		for (int i = 0; i < size; ++i) {
			IFCActionChoice value = (IFCActionChoice)action_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.write("</scene>");

	}

	public void makeTextElement(PrintWriter buffer)
	{
		// PrintWriter reports failures only through its error flag, never by throwing.
		buffer.print("<scene");

		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}

		buffer.print(">");

		int size = action_.size();
		for (int i = 0; i < size; ++i) {
			IFCActionChoice value = (IFCActionChoice)action_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.print("</scene>");

	}

	/**
	 * Writes nothing; the scene's only attribute is emitted inside makeTextElement.
	 */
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

	public String getNameAsString()
	{
		return URelaxer.getString(getName());
	}

	public void setNameByString(String string)
	{
		setName(string);
	}

	public String toString()
	{
		// If building the text throws, toString falls back to Object's class-and-hash form.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Strict match: the name attribute must exist and, after consuming the actions, nothing may
	 * remain; any other child makes the whole element fail.
	 */
	public static boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "scene")) {
			return false;
		}

		RStack target = new RStack(element);

		boolean $match$ = false;
		// A scene without a name attribute fails here, before any child is looked at.
		if (!URelaxer.hasAttributeHungry(target, "name")) {
			return false;
		} else {
			$match$ = true;
		}

		// The || tries the three kinds in the same order as init and stops at the first that
		// accepts; each pass handles one child, and the loop ends when none accepts.
		while (FCSystemAction.isMatchHungry(target)
		       || FCServiceAction.isMatchHungry(target)
		       || FCSceneAction.isMatchHungry(target)) 
		{
			{
				$match$ = true;
			}
		}

		// Anything left over, such as an unrecognised child, makes the whole scene fail even if
		// actions matched before it.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Peeks only, so the caller's cursor is unchanged.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}

		if (isMatch(element)) {
			// Pops only after a full match, so a failed test leaves the cursor for the caller's
			// next alternative.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
