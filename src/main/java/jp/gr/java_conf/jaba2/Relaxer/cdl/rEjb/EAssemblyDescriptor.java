/*
 * Binds an assembly-descriptor XML element, its optional id attribute and its child elements to an
 * object and back. init walks the children on an RStack in a fixed order: any number of
 * security-role entries, then method-permission entries, then container-transaction entries, then
 * at most one exclude-list, each built by its own class popping from the shared stack. makeElement
 * and both makeTextElement overloads write the children back in that same order. The static
 * isMatch checks that an element's children follow this order with nothing left over, and
 * isMatchHungry lets an enclosing parser consume the element once it matches.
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

public class EAssemblyDescriptor implements Serializable {
	private String id_;

	/**
	 * Child objects kept in document order; this list and the next two start empty and are cleared
	 * at the start of their parsing phase in init.
	 */
	private List securityRole_ = new ArrayList();

	private List methodPermission_ = new ArrayList();

	private List containerTransaction_ = new ArrayList();

	/**
	 * Optional child; while null, nothing is written for it in any output form.
	 */
	private EExcludeList excludeList_;

	public EAssemblyDescriptor() {
	}

	/**
	 * Pops this element off the caller's stack through setup(RStack), leaving the stack positioned
	 * at the following sibling.
	 */
	public EAssemblyDescriptor(RStack stack) {
		setup(stack);
	}

	public EAssemblyDescriptor(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EAssemblyDescriptor(Element element) {
		setup(element);
	}

	public EAssemblyDescriptor(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EAssemblyDescriptor(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public EAssemblyDescriptor(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EAssemblyDescriptor(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public EAssemblyDescriptor(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public EAssemblyDescriptor(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	/**
	 * Each loop stops at the first child its type rejects, so order matters. Children
	 * [security-role, security-role, method-permission, exclude-list] give 2 roles, 1 permission,
	 * 0 transactions and a set exclude list. Each child constructor pops what it reads from the
	 * shared stack, which moves the next loop forward.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		securityRole_.clear();
		while (!stack.isEmptyElement() && ESecurityRole.isMatch(stack)) {
			addSecurityRole(new ESecurityRole(stack));
		}
		methodPermission_.clear();
		while (!stack.isEmptyElement() && EMethodPermission.isMatch(stack)) {
			addMethodPermission(new EMethodPermission(stack));
		}
		containerTransaction_.clear();
		while (!stack.isEmptyElement() && EContainerTransaction.isMatch(stack)) {
			addContainerTransaction(new EContainerTransaction(stack));
		}
		// Taken only when the next remaining child is an exclude-list; EExcludeList.isMatch
		// returns false when the stack has nothing left.
		if (EExcludeList.isMatch(stack)) {
			setExcludeList(new EExcludeList(stack));
		}
	}

	/**
	 * The new element's document comes from the parent itself when the parent is the Document,
	 * since getOwnerDocument on a Document returns null. Children are emitted in the order init
	 * reads them, so output built here can be read back by init.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("assembly-descriptor");
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// One counter is reused for the three list sizes, each read just before its loop.
		int size;
		size = securityRole_.size();
		for (int i = 0; i < size; i++) {
			ESecurityRole value = (ESecurityRole) securityRole_.get(i);
			value.makeElement(element);
		}
		size = methodPermission_.size();
		for (int i = 0; i < size; i++) {
			EMethodPermission value = (EMethodPermission) methodPermission_.get(i);
			value.makeElement(element);
		}
		size = containerTransaction_.size();
		for (int i = 0; i < size; i++) {
			EContainerTransaction value = (EContainerTransaction) containerTransaction_.get(i);
			value.makeElement(element);
		}
		if (excludeList_ != null) {
			excludeList_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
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

	/**
	 * Returns a new array holding the list's current entries, so changes to the array do not reach
	 * this object.
	 */
	public final ESecurityRole[] getSecurityRole() {
		ESecurityRole[] array = new ESecurityRole[securityRole_.size()];
		return (ESecurityRole[]) securityRole_.toArray(array);
	}

	/**
	 * Replaces the whole list with the array's entries in array order.
	 */
	public final void setSecurityRole(ESecurityRole[] securityRole) {
		securityRole_.clear();
		securityRole_.addAll(Arrays.asList(securityRole));
	}

	/**
	 * Replaces the whole list with this single entry rather than appending it.
	 */
	public final void setSecurityRole(ESecurityRole securityRole) {
		securityRole_.clear();
		securityRole_.add(securityRole);
	}

	public final void addSecurityRole(ESecurityRole securityRole) {
		securityRole_.add(securityRole);
	}

	public final int getSecurityRoleCount() {
		return securityRole_.size();
	}

	/**
	 * The index must lie from 0 to getSecurityRoleCount() - 1, or the list throws
	 * IndexOutOfBoundsException; the same holds for the other indexed accessors.
	 */
	public final ESecurityRole getSecurityRole(int index) {
		return (ESecurityRole) securityRole_.get(index);
	}

	public final void setSecurityRole(int index, ESecurityRole securityRole) {
		securityRole_.set(index, securityRole);
	}

	public final EMethodPermission[] getMethodPermission() {
		EMethodPermission[] array = new EMethodPermission[methodPermission_.size()];
		return (EMethodPermission[]) methodPermission_.toArray(array);
	}

	/**
	 * Like setSecurityRole(array): clears first, then copies the array's entries in order.
	 */
	public final void setMethodPermission(EMethodPermission[] methodPermission) {
		methodPermission_.clear();
		methodPermission_.addAll(Arrays.asList(methodPermission));
	}

	public final void setMethodPermission(EMethodPermission methodPermission) {
		methodPermission_.clear();
		methodPermission_.add(methodPermission);
	}

	public final void addMethodPermission(EMethodPermission methodPermission) {
		methodPermission_.add(methodPermission);
	}

	public final int getMethodPermissionCount() {
		return methodPermission_.size();
	}

	public final EMethodPermission getMethodPermission(int index) {
		return (EMethodPermission) methodPermission_.get(index);
	}

	public final void setMethodPermission(int index, EMethodPermission methodPermission) {
		methodPermission_.set(index, methodPermission);
	}

	/**
	 * Snapshot copy of the container-transaction list, as with the other array getters.
	 */
	public final EContainerTransaction[] getContainerTransaction() {
		EContainerTransaction[] array = new EContainerTransaction[containerTransaction_.size()];
		return (EContainerTransaction[]) containerTransaction_.toArray(array);
	}

	public final void setContainerTransaction(EContainerTransaction[] containerTransaction) {
		containerTransaction_.clear();
		containerTransaction_.addAll(Arrays.asList(containerTransaction));
	}

	public final void setContainerTransaction(EContainerTransaction containerTransaction) {
		containerTransaction_.clear();
		containerTransaction_.add(containerTransaction);
	}

	public final void addContainerTransaction(EContainerTransaction containerTransaction) {
		containerTransaction_.add(containerTransaction);
	}

	public final int getContainerTransactionCount() {
		return containerTransaction_.size();
	}

	public final EContainerTransaction getContainerTransaction(int index) {
		return (EContainerTransaction) containerTransaction_.get(index);
	}

	public final void setContainerTransaction(int index, EContainerTransaction containerTransaction) {
		containerTransaction_.set(index, containerTransaction);
	}

	public final EExcludeList getExcludeList() {
		return excludeList_;
	}

	/**
	 * Passing null removes the exclude-list from every output form.
	 */
	public final void setExcludeList(EExcludeList excludeList) {
		excludeList_ = excludeList;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with an optional escaped id, then each child's own text in parse order,
	 * then the end tag; it must stay in step with the PrintWriter overload and with makeElement.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<assembly-descriptor");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		buffer.append(">");
		int size;
		size = securityRole_.size();
		for (int i = 0; i < size; i++) {
			ESecurityRole value = (ESecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}
		size = methodPermission_.size();
		for (int i = 0; i < size; i++) {
			EMethodPermission value = (EMethodPermission) methodPermission_.get(i);
			value.makeTextElement(buffer);
		}
		size = containerTransaction_.size();
		for (int i = 0; i < size; i++) {
			EContainerTransaction value = (EContainerTransaction) containerTransaction_.get(i);
			value.makeTextElement(buffer);
		}
		if (excludeList_ != null) {
			excludeList_.makeTextElement(buffer);
		}
		buffer.append("</assembly-descriptor>");
	}

	/**
	 * Same sequence as the StringBuffer overload, printed straight to the writer.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<assembly-descriptor");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		buffer.print(">");
		int size;
		size = securityRole_.size();
		for (int i = 0; i < size; i++) {
			ESecurityRole value = (ESecurityRole) securityRole_.get(i);
			value.makeTextElement(buffer);
		}
		size = methodPermission_.size();
		for (int i = 0; i < size; i++) {
			EMethodPermission value = (EMethodPermission) methodPermission_.get(i);
			value.makeTextElement(buffer);
		}
		size = containerTransaction_.size();
		for (int i = 0; i < size; i++) {
			EContainerTransaction value = (EContainerTransaction) containerTransaction_.get(i);
			value.makeTextElement(buffer);
		}
		if (excludeList_ != null) {
			excludeList_.makeTextElement(buffer);
		}
		buffer.print("</assembly-descriptor>");
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Validates structure without building objects: each hungry loop pops matching children of one
	 * kind in the same order init reads them, then at most one exclude-list is taken. Any child
	 * still left means the order or content is not allowed. For children [method-permission,
	 * security-role], the first loop takes nothing, the second takes the method-permission, and
	 * the security-role remains, giving false.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "assembly-descriptor")) {
			return false;
		}
		RStack target = new RStack(element);
		while (!target.isEmptyElement() && ESecurityRole.isMatchHungry(target)) {}
		while (!target.isEmptyElement() && EMethodPermission.isMatchHungry(target)) {}
		while (!target.isEmptyElement() && EContainerTransaction.isMatchHungry(target)) {}
		// The result is ignored; the call is made only so that a matching exclude-list is popped
		// before the emptiness check.
		if (EExcludeList.isMatchHungry(target)) {
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Tests the top of the stack without popping it; a null peek means no element is left and
	 * gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only after a full structural match, so a rejected element stays on the
	 * stack for the caller's next test.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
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
