/*
 * Binds a story XML element to a Java object and back. Its state is two string attributes, name
 * and rootScene, an ordered list of FCSlot children paired with a map from slot name to slot, and
 * an ordered list of FCScene children. Every input form (file, URI, URL, stream, reader, DOM
 * document or element, RStack) ends in init. init reads the attributes, then takes slot elements
 * followed by scene elements from an RStack over the element. Output goes to a DOM node through
 * makeElement or to text through the makeTextElement overloads, both writing slots before scenes.
 * The static isMatch methods test whether an element has this shape without building objects.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FCStory
implements Serializable, Cloneable
{
	/**
	 * Both attributes start as empty strings rather than null, so a fresh instance still writes
	 * name and rootScene when serialized, and isMatch requires both.
	 */
	public FCStory()
	{
		name_ = "";
		rootScene_ = "";
	}

	public FCStory(FCStory source)
	{
		setup(source);
	}

	public FCStory(RStack stack)
	{
		setup(stack);
	}

	public FCStory(Document doc)
	{
		setup(doc);
	}

	public FCStory(Element element)
	{
		setup(element);
	}

	public FCStory(File file)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public FCStory(String uri)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public FCStory(URL url)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public FCStory(InputStream in)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public FCStory(InputSource is)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public FCStory(Reader reader)
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Makes a deep copy. The attribute strings are shared, but each slot and scene is cloned, so
	 * later edits to this story's children leave the source untouched. Slots go through addSlot,
	 * so getSlotByName works on the copy.
	 */
	public void setup(FCStory source)
	{
		setName(source.getName());

		setRootScene(source.getRootScene());

		slot_.clear();
		int size = source.slot_.size();
		for (int i = 0; i < size; ++i) {
			FCSlot value = source.getSlot(i);
			addSlot((FCSlot)value.clone());
		}

		scene_.clear();
		size = source.scene_.size();
		for (int i = 0; i < size; ++i) {
			FCScene value = source.getScene(i);
			addScene((FCScene)value.clone());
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
	 * Pops the story element off the caller's stack, so the caller's stack moves past it.
	 */
	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Reads the attributes first, then the children in two runs. Each loop keeps going while the
	 * element on top of the local stack matches, so the children are taken as a run of slots
	 * followed by a run of scenes. Both lists are cleared first, so a repeated setup replaces
	 * rather than appends.
	 */
	private void init(Element element)
	{
		RStack stack = new RStack(element);

		name_ = URelaxer.getAttributePropertyAsString(element, "name");

		rootScene_ = URelaxer.getAttributePropertyAsString(element, "rootScene");

		slot_.clear();
		while (FCSlot.isMatch(stack))
		{
			addSlot(new FCSlot(stack));
		}

		scene_.clear();
		while (FCScene.isMatch(stack))
		{
			addScene(new FCScene(stack));
		}
	}

	/**
	 * Returns a deep copy through the copy constructor instead of Object.clone.
	 */
	public Object clone()
	{
		return new FCStory(this);
	}

	/**
	 * A Document has no owner document (its getOwnerDocument is null), so when parent is itself a
	 * Document it is used directly to create the element. A null attribute is left out. Children
	 * are written slots first, then scenes, the order init and isMatch expect.
	 */
	public void makeElement(Node parent)
	{
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("story");

		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}

		if (rootScene_ != null) {
			URelaxer.setAttributePropertyByString(element, "rootScene", rootScene_);
		}

		int size = slot_.size();
		for (int i = 0; i < size; ++i) {
			FCSlot value = (FCSlot)slot_.get(i);
			value.makeElement(element);
		}

		size = scene_.size();
		for (int i = 0; i < size; ++i) {
			FCScene value = (FCScene)scene_.get(i);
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
	 * Creates an empty DOM document and makes this story its root element.
	 */
	public Document makeDocument()
	throws ParserConfigurationException
	{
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

	private String rootScene_;

	public final String getRootScene()
	{
		return rootScene_;
	}

	public final void setRootScene(String rootScene)
	{
		this.rootScene_ = rootScene;
	}

	/**
	 * Slots in insertion order, plus an index from slot name to slot. addSlot keeps at most one
	 * slot per name in the list, and the map points at the latest one added.
	 */
	private List slot_ = new ArrayList();
	private Map slot_$map = new HashMap();

	public final FCSlot[] getSlot()
	{
		FCSlot[] array = new FCSlot[slot_.size()];
		return (FCSlot[])slot_.toArray(array);
	}

	public final void setSlot(FCSlot[] slot)
	{
		slot_.clear();
		for (int i = 0; i < slot.length; i++) {
			this.addSlot(slot[i]);
		}

	}

	public final void setSlot(FCSlot slot)
	{
		slot_.clear();
		this.addSlot(slot);
	}

	/**
	 * Replaces any slot with the same name. The old slot is looked up in the map and removed from
	 * the list, then the new one is appended at the end. Example: with slots [A, B], adding a new
	 * B' gives [A, B'], and getSlotByName("B") returns B'. HashMap accepts a null key, so slots
	 * whose name is null also replace each other.
	 */
	public final void addSlot(FCSlot slot)
	{
		Object key$ = slot.getName();
		Object $value$map = slot_$map.get(key$);
		if ($value$map != null) {
			slot_.remove($value$map);
		}

		slot_$map.put(key$, slot);
		slot_.add(slot);
	}

	public final void addSlot(FCSlot[] slot)
	{
		for (int i = 0; i < slot.length; i++) {
			this.addSlot(slot[i]);
		}
	}

	public final int sizeSlot()
	{
		return slot_.size();
	}

	public final FCSlot getSlot(int index)
	{
		return (FCSlot)slot_.get(index);
	}

	/**
	 * The same-named slot is removed before the set, which can shift positions. Example: with [A,
	 * B, C], setSlot(0, C') first drops C, then replaces A, giving [C', B].
	 */
	public final void setSlot(int index, FCSlot slot)
	{
		Object key$ = slot.getName();
		Object $value$map = slot_$map.get(key$);
		if ($value$map != null) {
			slot_.remove($value$map);
		}

		slot_$map.put(key$, slot);
		slot_.set(index, slot);
	}

	/**
	 * Like addSlot, but inserts at index. The index counts positions in the list after any
	 * same-named slot has been dropped.
	 */
	public final void addSlot(int index, FCSlot slot)
	{
		Object key$ = slot.getName();
		Object $value$map = slot_$map.get(key$);
		if ($value$map != null) {
			slot_.remove($value$map);
		}

		slot_$map.put(key$, slot);
		slot_.add(index, slot);
	}

	/**
	 * Drops the map entry under the removed slot's name, then removes the list entry.
	 */
	public final void removeSlot(int index)
	{
		Object $value$ = slot_.get(index);
		if ($value$ != null) {
			slot_$map.remove(((FCSlot)$value$).getName());
		}

		slot_.remove(index);
	}

	/**
	 * Removes the slot from the name index by its name and from the list by equality.
	 */
	public final void removeSlot(FCSlot slot)
	{
		Object key$ = slot.getName();
		slot_$map.remove(key$);

		slot_.remove(slot);
	}

	public final void clearSlot()
	{
		slot_$map.clear();
		slot_.clear();
	}

	/**
	 * Returns the latest slot added under that name, or null if there is none.
	 */
	public final FCSlot getSlotByName(String key)
	{
		return (FCSlot)slot_$map.get(key);
	}

	/**
	 * Scenes have no name index: duplicates are kept, and list position is the only way to reach a
	 * scene.
	 */
	private List scene_ = new ArrayList();

	public final FCScene[] getScene()
	{
		FCScene[] array = new FCScene[scene_.size()];
		return (FCScene[])scene_.toArray(array);
	}

	public final void setScene(FCScene[] scene)
	{
		scene_.clear();
		for (int i = 0; i < scene.length; i++) {
			this.addScene(scene[i]);
		}

	}

	public final void setScene(FCScene scene)
	{
		scene_.clear();
		this.addScene(scene);
	}

	public final void addScene(FCScene scene)
	{
		scene_.add(scene);
	}

	public final void addScene(FCScene[] scene)
	{
		for (int i = 0; i < scene.length; i++) {
			this.addScene(scene[i]);
		}
	}

	public final int sizeScene()
	{
		return scene_.size();
	}

	public final FCScene getScene(int index)
	{
		return (FCScene)scene_.get(index);
	}

	public final void setScene(int index, FCScene scene)
	{
		scene_.set(index, scene);
	}

	public final void addScene(int index, FCScene scene)
	{
		scene_.add(index, scene);
	}

	public final void removeScene(int index)
	{
		scene_.remove(index);
	}

	public final void removeScene(FCScene scene)
	{
		scene_.remove(scene);
	}

	public final void clearScene()
	{
		scene_.clear();
	}

	/**
	 * Collects the element text in a StringBuffer. No XML declaration is added, only the story
	 * element itself.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * Attribute values pass through URelaxer.escapeAttrQuot before being put inside double quotes,
	 * and a null attribute is left out. The open and close tags are always written, even with no
	 * children. Slots come before scenes, as in makeElement.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<story");

		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}

		if (rootScene_ != null) {
			buffer.append(" rootScene=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRootScene())));
			buffer.append("\"");
		}

		buffer.append(">");

		int size = slot_.size();
		for (int i = 0; i < size; ++i) {
			FCSlot value = (FCSlot)slot_.get(i);
			value.makeTextElement(buffer);
		}

		size = scene_.size();
		for (int i = 0; i < size; ++i) {
			FCScene value = (FCScene)scene_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.append("</story>");

	}

	/**
	 * Writes the same text as the StringBuffer form; a failed write surfaces as an IOException.
	 */
	public void makeTextElement(Writer buffer)
	throws IOException
	{
		buffer.write("<story");

		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}

		if (rootScene_ != null) {
			buffer.write(" rootScene=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRootScene())));
			buffer.write("\"");
		}

		buffer.write(">");

		int size = slot_.size();
		for (int i = 0; i < size; ++i) {
			FCSlot value = (FCSlot)slot_.get(i);
			value.makeTextElement(buffer);
		}

		size = scene_.size();
		for (int i = 0; i < size; ++i) {
			FCScene value = (FCScene)scene_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.write("</story>");

	}

	/**
	 * Writes the same text again. PrintWriter does not throw IOException, so a failed write shows
	 * only through its checkError.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<story");

		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}

		if (rootScene_ != null) {
			buffer.print(" rootScene=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRootScene())));
			buffer.print("\"");
		}

		buffer.print(">");

		int size = slot_.size();
		for (int i = 0; i < size; ++i) {
			FCSlot value = (FCSlot)slot_.get(i);
			value.makeTextElement(buffer);
		}

		size = scene_.size();
		for (int i = 0; i < size; ++i) {
			FCScene value = (FCScene)scene_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.print("</story>");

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

	public String getNameAsString()
	{
		return URelaxer.getString(getName());
	}

	public String getRootSceneAsString()
	{
		return URelaxer.getString(getRootScene());
	}

	public void setNameByString(String string)
	{
		setName(string);
	}

	public void setRootSceneByString(String string)
	{
		setRootScene(string);
	}

	/**
	 * Falls back to Object.toString if building the text throws, so an error during serialization
	 * never escapes from toString.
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
	 * Checks the shape without building objects. The element must be a story with both name and
	 * rootScene, followed by any number of slot children and then any number of scene children;
	 * zero of each is accepted. The stack is local, so the hungry checks consume only this copy
	 * and never advance a caller's stack.
	 */
	public static boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "story")) {
			return false;
		}

		RStack target = new RStack(element);

		boolean $match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "name")) {
			return false;
		} else {
			$match$ = true;
		}

		if (!URelaxer.hasAttributeHungry(target, "rootScene")) {
			return false;
		} else {
			$match$ = true;
		}

		while (FCSlot.isMatchHungry(target)) 
		{
				$match$ = true;
		}

		while (FCScene.isMatchHungry(target)) 
		{
			{
				$match$ = true;
			}
		}

		// Anything the checks above did not consume makes the match fail.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, so the stack is left as it was. Returns false when no element is on top.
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
	 * Pops the element only when it matches, so on false the stack is unchanged.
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
