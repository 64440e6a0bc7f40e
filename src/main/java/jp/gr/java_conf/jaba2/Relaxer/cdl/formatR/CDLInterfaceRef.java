/*
 * Holds the three attribute values of a CDL "interface" element that points to another description
 * by location, and moves them between DOM, text and object form. Input comes through the
 * constructors and setup overloads, which parse a source if needed and end in init, where the
 * attributes are read from the element. Output goes through makeElement for DOM and the three
 * makeTextElement overloads for text. Each of these writes location, java.type and javaType in
 * that order, and only the ones that are non-null. The static isMatch methods let a parent's
 * parser test a stack position before building this object, and isMatchHungry also consumes the
 * element.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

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
 * Binding for the CDL "interface" element that refers to an interface description by its
 * location, holding that location and its two Java type attribute values.
 */
public class CDLInterfaceRef implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLComponentChoice, ICDLProviderChoice {

	/**
	 * Namespace context for the CDL URI. init hands it the parsed element through
	 * declareNamespace, and the output methods take the prefix and namespace mappings from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	private String location_;
	private String javaType1_;
	private String javaType2_;

	/**
	 * The element last passed to init, returned by rGetElement. It stays null for objects built
	 * with the no-argument or copy constructor.
	 */
	private Element xmlElement;
	/**
	 * Set by whatever node adopts this one through rSetParentRNode. rGetRContextResolved climbs
	 * through it.
	 */
	private IRNode parentRNode_;
	private RContext rContext_;

	public CDLInterfaceRef() {
	}

	public CDLInterfaceRef(CDLInterfaceRef source) {
		setup(source);
	}

	public CDLInterfaceRef(RStack stack) {
		setup(stack);
	}

	public CDLInterfaceRef(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CDLInterfaceRef(Element element) {
		setup(element);
	}

	public CDLInterfaceRef(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public CDLInterfaceRef(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CDLInterfaceRef(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CDLInterfaceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CDLInterfaceRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public CDLInterfaceRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies only the location and the two type strings; the element, namespace context, parent
	 * node and RContext of the source are not carried over.
	 */
	public void setup(CDLInterfaceRef source) {
		setLocation(source.getLocation());
		setJavaType1(source.getJavaType1());
		setJavaType2(source.getJavaType2());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops rather than peeks, so the caller's stack moves past this element, as isMatchHungry also
	 * does on a match.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Keeps the source element, reads the location and reads both spellings, "java.type" and
	 * "javaType", into separate fields; makeElement and makeTextElement write each back under the
	 * same name.
	 */
	private void init(Element element) {
		xmlElement = element;

		RelaxerCDLFactory.getFactory();
		new RStack(element);

		rNSContext_.declareNamespace(element);
		location_ = URelaxer.getAttributePropertyAsString(element,
			"location"
		);
		javaType1_ = URelaxer.getAttributePropertyAsString(element,
			"java.type"
		);
		javaType2_ = URelaxer.getAttributePropertyAsString(element,
			"javaType"
		);

	}

	/**
	 * Goes through the factory so a subclass registered there is the type returned; the copy gets
	 * only the location and the two type strings.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLInterfaceRef(this);
	}

	public void makeElement(Node parent) {
		Document doc;
		// The owning Document is needed to create the element. DOM gives a Document no owner
		// document of its own, so a Document passed as parent is used directly. A null field
		// produces no attribute at all rather than an empty one.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "interface");
		rNSContext_.setupNamespace(element);
		if (location_ != null) {
			URelaxer.setAttributePropertyByString(element, "location", location_);
		}

		if (javaType1_ != null) {
			URelaxer.setAttributePropertyByString(element, "java.type", javaType1_);
		}

		if (javaType2_ != null) {
			URelaxer.setAttributePropertyByString(element, "javaType", javaType2_);
		}


		// The element is appended only after it is fully built. On a Document it becomes the root,
		// which makeDocument relies on.
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and continues through the URL overload. Every file, URI, URL,
	 * stream, source and reader input is parsed by UJAXP and then read from the document's root
	 * element.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());

	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Builds a new document whose root is this element, created through makeElement.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final String getLocation() {
		return location_;
	}

	public final void setLocation(String location) {
		location_ = location;
	}

	public final String getJavaType1() {
		return javaType1_;
	}

	public final void setJavaType1(String javaType1) {
		javaType1_ = javaType1;
	}

	public final String getJavaType2() {
		return javaType2_;
	}

	public final void setJavaType2(String javaType2) {
		javaType2_ = javaType2;
	}

	public Element rGetElement() {
		return xmlElement;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes an explicit start and end tag pair with no content, never the self-closing form.
	 * Example: with location "a.cdl" and both type fields null, one attribute location="a.cdl"
	 * follows the qualified name, then ">" and the end tag. Each value is passed through getString
	 * and then escapeAttrQuot before it is placed between double quotes.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		rNSContext_.makeNSMappings(buffer);
		with_location:
			if (location_ != null) {
				buffer.append(" ");
				buffer.append("location");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
				buffer.append("\"");
			}
		with_java_type:
			if (javaType1_ != null) {
				buffer.append(" ");
				buffer.append("java.type");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
				buffer.append("\"");
			}
		with_javaType:
			if (javaType2_ != null) {
				buffer.append(" ");
				buffer.append("javaType");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
				buffer.append("\"");
			}
		buffer.append(">");

		buffer.append("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.append(">");
	}

	/**
	 * Same output as the StringBuffer overload, written to a Writer. An IOException from the
	 * writer propagates midway and leaves a partial element written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		rNSContext_.makeNSMappings(buffer);
		with_location:
			if (location_ != null) {
				buffer.write(" ");
				buffer.write("location");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
				buffer.write("\"");
			}
		with_java_type:
			if (javaType1_ != null) {
				buffer.write(" ");
				buffer.write("java.type");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
				buffer.write("\"");
			}
		with_javaType:
			if (javaType2_ != null) {
				buffer.write(" ");
				buffer.write("javaType");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
				buffer.write("\"");
			}
		buffer.write(">");

		buffer.write("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.write(">");
	}

	/**
	 * PrintWriter form of the same output. PrintWriter does not throw on write errors, so no
	 * IOException is declared here.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "interface", buffer);
		rNSContext_.makeNSMappings(buffer);
		with_location:
			if (location_ != null) {
				buffer.print(" ");
				buffer.print("location");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
				buffer.print("\"");
			}
		with_java_type:
			if (javaType1_ != null) {
				buffer.print(" ");
				buffer.print("java.type");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
				buffer.print("\"");
			}
		with_javaType:
			if (javaType2_ != null) {
				buffer.print(" ");
				buffer.print("javaType");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
				buffer.print("\"");
			}
		buffer.print(">");

		buffer.print("</");
		URelaxer.makeQName(prefix, "interface", buffer);
		buffer.print(">");
	}

	/**
	 * Writes nothing. This element puts its attributes into its own start tag in makeTextElement,
	 * not into a parent's tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Passes the stored value through URelaxer.getString. The ByString setters below store their
	 * string unchanged.
	 */
	public String getLocationAsString() {
		return URelaxer.getString(getLocation());
	}

	public String getJavaType1AsString() {
		return URelaxer.getString(getJavaType1());
	}

	public String getJavaType2AsString() {
		return URelaxer.getString(getJavaType2());
	}

	public void setLocationByString(String string) {
		setLocation(string);
	}

	public void setJavaType1ByString(String string) {
		setJavaType1(string);
	}

	public void setJavaType2ByString(String string) {
		setJavaType2(string);
	}

	/**
	 * Returns the text form. If building it throws, this falls back to Object's identity string,
	 * so toString itself does not fail.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Passes this so that the visitor's overload for CDLInterfaceRef is chosen. The boolean result
	 * is the visitor's.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}

	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so the result is always a zero-length array and rSetRContext only
	 * stores the context.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode [ classNodes.size() ];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * Returns the nearest context up the parent chain: this node's own if it is set, otherwise the
	 * parent's resolved one. A root with no context yields null.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Accepts only an empty "interface" element in the CDL namespace that carries "location", the
	 * attribute CDLInterface and CDLJavaInterface both reject.
	 */
	public static boolean isMatch(Element element) {

		if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "interface")) {
			return false;
		}
		if (!URelaxer.hasAttribute(element, "location")) {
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
	 * Peeks without removing, so the stack is unchanged whatever the result. A stack with no
	 * element on top yields null and therefore false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Like isMatch, but pops the element on success, which lets a parent's check step through its
	 * children in sequence.
	 */
	public static boolean isMatchHungry(RStack stack) {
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
