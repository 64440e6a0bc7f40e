/*
 * Binds an application-client XML element to a Java object and back. Each parsing constructor or
 * setup overload turns its source into a Document and passes the root element to init. init walks
 * the children with an RStack in a fixed order: an optional icon, a display name, an optional
 * description, runs of env-entry, ejb-ref, resource-ref and resource-env-ref values, and an
 * optional callback handler. makeElement builds a DOM subtree and the two makeTextElement
 * overloads write markup, all in that same order, so their output can be read back by init. The
 * static isMatch methods test an element against that order without building objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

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
 * Holds the id attribute and the child values, where each list keeps its repeated children in
 * document order.
 */
public class ACApplicationClient implements Serializable {
	private String id_;
	private ACIcon icon_;
	/**
	 * displayName_ is written by every serializer without a null check, so it must be set before
	 * makeElement, makeTextElement or makeDocument is called.
	 */
	private ACDisplayName displayName_;
	private ACDescription description_;
	/**
	 * The lists are created here, so they exist even after the no-argument constructor. init and
	 * the setters clear and refill them in place and never replace them.
	 */
	private List envEntry_ = new ArrayList();
	private List ejbRef_ = new ArrayList();
	private List resourceRef_ = new ArrayList();
	private List resourceEnvRef_ = new ArrayList();
	private ACCallbackHandler callbackHandler_;

	/**
	 * Leaves displayName_ null and all four lists empty until values are set.
	 */
	public ACApplicationClient() {
	}

	/**
	 * Consumes one element from the caller's stack through setup(RStack) and parses it, so the
	 * caller's stack moves past that element.
	 */
	public ACApplicationClient(RStack stack) {
		setup(stack);
	}

	public ACApplicationClient(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ACApplicationClient(Element element) {
		setup(element);
	}

	public ACApplicationClient(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public ACApplicationClient(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public ACApplicationClient(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public ACApplicationClient(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public ACApplicationClient(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public ACApplicationClient(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks, so a parent's init can build its children one after another from one
	 * shared stack. Callers test isMatch first when the child is optional.
	 */
	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * Reads the id attribute, then the child elements through a new stack over this element. Each
	 * child constructor takes its element from that stack, so each check below sees the next
	 * unread child.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		if (ACIcon.isMatch(stack)) {
			setIcon(new ACIcon(stack));
		}

		// Read with no isMatch check, so whatever element is next is handed to ACDisplayName as
		// the required display name.
		setDisplayName(new ACDisplayName(stack));

		if (ACDescription.isMatch(stack)) {
			setDescription(new ACDescription(stack));
		}

		// Each group is cleared before it is filled, so calling setup again does not append to old
		// entries. The loop stops when the stack has no element left or the next child is of
		// another kind. With children env-entry, env-entry, ejb-ref, it takes two entries and
		// stops; the ejb-ref loop then takes the ejb-ref.
		envEntry_.clear();
		while (!stack.isEmptyElement() && ACEnvEntry.isMatch(stack)) {
			addEnvEntry(new ACEnvEntry(stack));
		}

		ejbRef_.clear();
		while (!stack.isEmptyElement() && ACEjbRef.isMatch(stack)) {
			addEjbRef(new ACEjbRef(stack));
		}

		resourceRef_.clear();
		while (!stack.isEmptyElement() && ACResourceRef.isMatch(stack)) {
			addResourceRef(new ACResourceRef(stack));
		}

		resourceEnvRef_.clear();
		while (!stack.isEmptyElement() && ACResourceEnvRef.isMatch(stack)) {
			addResourceEnvRef(new ACResourceEnvRef(stack));
		}

		if (ACCallbackHandler.isMatch(stack)) {
			setCallbackHandler(new ACCallbackHandler(stack));
		}
	}

	/**
	 * Builds the element in the parent's document, attaches all children, then appends it to
	 * parent. When parent is a Document, the element becomes its root, so a Document that already
	 * has a root element rejects it.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document's getOwnerDocument returns null, so the Document itself is used as the
		// factory.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("application-client");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		if (icon_ != null) {
			icon_.makeElement(element);
		}

		// A null displayName_ raises NullPointerException here.
		displayName_.makeElement(element);
		if (description_ != null) {
			description_.makeElement(element);
		}

		// Repeated children are written group after group in list order, the same order that init
		// and isMatch expect.
		int size = envEntry_.size();
		for (int i = 0; i < size; i++) {
			ACEnvEntry value = (ACEnvEntry) envEntry_.get(i);
			value.makeElement(element);
		}

		size = ejbRef_.size();
		for (int i = 0; i < size; i++) {
			ACEjbRef value = (ACEjbRef) ejbRef_.get(i);
			value.makeElement(element);
		}

		size = resourceRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceRef value = (ACResourceRef) resourceRef_.get(i);
			value.makeElement(element);
		}

		size = resourceEnvRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceEnvRef value = (ACResourceEnvRef) resourceEnvRef_.get(i);
			value.makeElement(element);
		}

		if (callbackHandler_ != null) {
			callbackHandler_.makeElement(element);
		}

		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses through the URL overload.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Each text-source overload parses into a Document and then continues through setup(Document),
	 * which reads the root element.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 1));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 1));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 1));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	/**
	 * Creates an empty document and appends this object as its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public final ACIcon getIcon() {
		return icon_;
	}

	public final void setIcon(ACIcon icon) {
		icon_ = icon;
	}

	public final ACDisplayName getDisplayName() {
		return displayName_;
	}

	public final void setDisplayName(ACDisplayName displayName) {
		displayName_ = displayName;
	}

	public final ACDescription getDescription() {
		return description_;
	}

	public final void setDescription(ACDescription description) {
		description_ = description;
	}

	/**
	 * Copies the list into a new array of exactly its size. Changing the array does not change the
	 * list, but the entry objects are shared.
	 */
	public final ACEnvEntry[] getEnvEntry() {
		ACEnvEntry[] dst = new ACEnvEntry[envEntry_.size()];
		return (ACEnvEntry[]) (envEntry_.toArray(dst));
	}

	/**
	 * Empties the list, then adds the array's contents in array order.
	 */
	public final void setEnvEntry(ACEnvEntry[] envEntry) {
		envEntry_.clear();
		envEntry_.addAll(Arrays.asList(envEntry));
	}

	/**
	 * Replaces the whole list with this one entry, whereas addEnvEntry appends.
	 */
	public final void setEnvEntry(ACEnvEntry envEntry) {
		envEntry_.clear();
		envEntry_.add(envEntry);
	}

	public final void addEnvEntry(ACEnvEntry envEntry) {
		envEntry_.add(envEntry);
	}

	public final int getEnvEntryCount() {
		return envEntry_.size();
	}

	public final ACEnvEntry getEnvEntry(int index) {
		return (ACEnvEntry) envEntry_.get(index);
	}

	/**
	 * index must lie between 0 and getEnvEntryCount() - 1, or ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public final void setEnvEntry(int index, ACEnvEntry envEntry) {
		envEntry_.set(index, envEntry);
	}

	/**
	 * The ejb-ref, resource-ref and resource-env-ref accessors below follow the same copy,
	 * replace, append and index rules as the env-entry accessors.
	 */
	public final ACEjbRef[] getEjbRef() {
		ACEjbRef[] dst = new ACEjbRef[ejbRef_.size()];
		return (ACEjbRef[]) (ejbRef_.toArray(dst));
	}

	public final void setEjbRef(ACEjbRef[] ejbRef) {
		ejbRef_.clear();
		ejbRef_.addAll(Arrays.asList(ejbRef));
	}

	public final void setEjbRef(ACEjbRef ejbRef) {
		ejbRef_.clear();
		ejbRef_.add(ejbRef);
	}

	public final void addEjbRef(ACEjbRef ejbRef) {
		ejbRef_.add(ejbRef);
	}

	public final int getEjbRefCount() {
		return ejbRef_.size();
	}

	public final ACEjbRef getEjbRef(int index) {
		return (ACEjbRef) ejbRef_.get(index);
	}

	public final void setEjbRef(int index, ACEjbRef ejbRef) {
		ejbRef_.set(index, ejbRef);
	}

	public final ACResourceRef[] getResourceRef() {
		ACResourceRef[] dst = new ACResourceRef[resourceRef_.size()];
		return (ACResourceRef[]) (resourceRef_.toArray(dst));
	}

	public final void setResourceRef(ACResourceRef[] resourceRef) {
		resourceRef_.clear();
		resourceRef_.addAll(Arrays.asList(resourceRef));
	}

	public final void setResourceRef(ACResourceRef resourceRef) {
		resourceRef_.clear();
		resourceRef_.add(resourceRef);
	}

	public final void addResourceRef(ACResourceRef resourceRef) {
		resourceRef_.add(resourceRef);
	}

	public final int getResourceRefCount() {
		return resourceRef_.size();
	}

	public final ACResourceRef getResourceRef(int index) {
		return (ACResourceRef) resourceRef_.get(index);
	}

	public final void setResourceRef(int index, ACResourceRef resourceRef) {
		resourceRef_.set(index, resourceRef);
	}

	public final ACResourceEnvRef[] getResourceEnvRef() {
		ACResourceEnvRef[] dst = new ACResourceEnvRef[resourceEnvRef_.size()];
		return (ACResourceEnvRef[]) (resourceEnvRef_.toArray(dst));
	}

	public final void setResourceEnvRef(ACResourceEnvRef[] resourceEnvRef) {
		resourceEnvRef_.clear();
		resourceEnvRef_.addAll(Arrays.asList(resourceEnvRef));
	}

	public final void setResourceEnvRef(ACResourceEnvRef resourceEnvRef) {
		resourceEnvRef_.clear();
		resourceEnvRef_.add(resourceEnvRef);
	}

	public final void addResourceEnvRef(ACResourceEnvRef resourceEnvRef) {
		resourceEnvRef_.add(resourceEnvRef);
	}

	public final int getResourceEnvRefCount() {
		return resourceEnvRef_.size();
	}

	public final ACResourceEnvRef getResourceEnvRef(int index) {
		return (ACResourceEnvRef) resourceEnvRef_.get(index);
	}

	public final void setResourceEnvRef(int index, ACResourceEnvRef resourceEnvRef) {
		resourceEnvRef_.set(index, resourceEnvRef);
	}

	public final ACCallbackHandler getCallbackHandler() {
		return callbackHandler_;
	}

	public final void setCallbackHandler(ACCallbackHandler callbackHandler) {
		callbackHandler_ = callbackHandler;
	}

	/**
	 * Returns only the element markup built by makeTextElement, with no XML declaration.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with the escaped id, then the children in init's order, then an
	 * explicit end tag. With a null id and only a display name, the output is
	 * <application-client>, the display name's markup, and </application-client>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<application-client");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}

		buffer.append(">");
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}

		// Same precondition as in makeElement: displayName_ must not be null.
		displayName_.makeTextElement(buffer);
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}

		int size = envEntry_.size();
		for (int i = 0; i < size; i++) {
			ACEnvEntry value = (ACEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}

		size = ejbRef_.size();
		for (int i = 0; i < size; i++) {
			ACEjbRef value = (ACEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}

		size = resourceRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceRef value = (ACResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}

		size = resourceEnvRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceEnvRef value = (ACResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}

		if (callbackHandler_ != null) {
			callbackHandler_.makeTextElement(buffer);
		}

		buffer.append("</application-client>");
	}

	/**
	 * Produces the same markup as the StringBuffer form, printed to the writer; nothing here
	 * flushes it.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<application-client");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}

		buffer.print(">");
		if (icon_ != null) {
			icon_.makeTextElement(buffer);
		}

		displayName_.makeTextElement(buffer);
		if (description_ != null) {
			description_.makeTextElement(buffer);
		}

		int size = envEntry_.size();
		for (int i = 0; i < size; i++) {
			ACEnvEntry value = (ACEnvEntry) envEntry_.get(i);
			value.makeTextElement(buffer);
		}

		size = ejbRef_.size();
		for (int i = 0; i < size; i++) {
			ACEjbRef value = (ACEjbRef) ejbRef_.get(i);
			value.makeTextElement(buffer);
		}

		size = resourceRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceRef value = (ACResourceRef) resourceRef_.get(i);
			value.makeTextElement(buffer);
		}

		size = resourceEnvRef_.size();
		for (int i = 0; i < size; i++) {
			ACResourceEnvRef value = (ACResourceEnvRef) resourceEnvRef_.get(i);
			value.makeTextElement(buffer);
		}

		if (callbackHandler_ != null) {
			callbackHandler_.makeTextElement(buffer);
		}

		buffer.print("</application-client>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Checks the element name and then that the children follow init's sequence. Each
	 * isMatchHungry call consumes a child only when it matches, so the empty if and while bodies
	 * are intended and the work happens in the conditions.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "application-client")) {
			return false;
		}

		RStack target = new RStack(element);

		if (ACIcon.isMatchHungry(target)) {
		}

		// A missing or misplaced display-name fails the whole match, in line with init's
		// unconditional read.
		if (!ACDisplayName.isMatchHungry(target)) {
			return false;
		}

		if (ACDescription.isMatchHungry(target)) {
		}

		while ((!target.isEmptyElement()) && ACEnvEntry.isMatchHungry(target)) {
		}

		while ((!target.isEmptyElement()) && ACEjbRef.isMatchHungry(target)) {
		}

		while ((!target.isEmptyElement()) && ACResourceRef.isMatchHungry(target)) {
		}

		while ((!target.isEmptyElement()) && ACResourceEnvRef.isMatchHungry(target)) {
		}

		if (ACCallbackHandler.isMatchHungry(target)) {
		}

		// Any child left over means the order was broken. With children display-name,
		// callback-handler, env-entry, the loops take nothing, the callback handler is taken, and
		// the env-entry remains, so the result is false.
		if (!target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Looks at the next element without removing it, and returns false when the stack has none.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	/**
	 * Removes the element only when it matches, so a failed test leaves the stack unchanged for
	 * the next alternative.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return false;
		}

		if (isMatch(element)) {
			stack.popElement();
			return true;
		}

		return false;
	}
}
