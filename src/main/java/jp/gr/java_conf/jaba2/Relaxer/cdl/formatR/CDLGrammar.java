/*
 * Holds the two optional attributes of an empty CDL grammar element, namespace and location, and
 * moves them between DOM, text and Java form. Every file, URI, URL, stream or reader source is
 * parsed by UJAXP into a Document, and its root element then reaches init, which reads the
 * attributes and records the element's namespace declarations in rNSContext_. makeElement and the
 * three makeTextElement overloads write the same data back out, taking the element prefix and
 * namespace mappings from rNSContext_. Parent and context links place the bean in a node tree, but
 * it has no child nodes. The static isMatch methods test whether an element is a grammar element
 * before anyone builds a bean from it.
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
 * Bean for the empty CDL 'grammar' element.
 */
public class CDLGrammar implements
	Serializable, Cloneable,
	IRNSContainer,
	IRVisitable, IRNode,
	ICDLInterfaceChoice1 {

	/**
	 * Bound to this bean and the CDL namespace URI; init fills it from parsed input, and every
	 * output path reads the element prefix and namespace mappings from it.
	 */
	private RNSContext rNSContext_ = new RNSContext (this, "http://www.relaxer.org/xmlns/cdl");
	/**
	 * A null value means the attribute is absent, and both makeElement and makeTextElement then
	 * leave it out of the output.
	 */
	private String namespace_;
	private String location_;

	public CDLGrammar () {
	}

	/**
	 * Copies only namespace and location; the namespace context, source element, parent node and
	 * context are not taken from the source.
	 */
	public CDLGrammar (CDLGrammar source) {
		setup (source);
	}

	/**
	 * Consumes the top element of the stack, so the caller's stack is one element shorter
	 * afterwards.
	 */
	public CDLGrammar (RStack stack) {
		setup (stack);
	}

	public CDLGrammar (Document doc) {
		setup (doc.getDocumentElement ());
	}

	public CDLGrammar (Element element) {
		setup (element);
	}

	public CDLGrammar (File file) throws IOException, SAXException, ParserConfigurationException {
		setup (file);
	}

	public CDLGrammar (String uri) throws IOException, SAXException, ParserConfigurationException {
		setup (uri);
	}

	public CDLGrammar (URL url) throws IOException, SAXException, ParserConfigurationException {
		setup (url);
	}

	public CDLGrammar (InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup (in);
	}

	public CDLGrammar (InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup (is);
	}

	public CDLGrammar (Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup (reader);
	}

	public void setup (CDLGrammar source) {
		setNamespace (source.getNamespace ());
		setLocation (source.getLocation ());
	}

	public void setup (Document doc) {
		setup (doc.getDocumentElement ());
	}

	public void setup (Element element) {
		init (element);
	}

	public void setup (RStack stack) {
		init (stack.popElement ());
	}

	private void init (Element element) {
		// Kept so that rGetElement can return the element this bean was read from; it stays null
		// for beans that were not built from an element.
		xmlElement = element;
		RelaxerCDLFactory.getFactory ();
		RStack rStack = new RStack (element);
		// Namespace declarations on the input element go into the context here, so a later output
		// can reuse the same prefixes.
		rNSContext_.declareNamespace (element);
		namespace_ = URelaxer.getAttributePropertyAsString (element, "namespace");
		location_ = URelaxer.getAttributePropertyAsString (element, "location");
	}

	/**
	 * The concrete class of the copy is whatever the factory's createCDLGrammar returns for this
	 * bean.
	 */
	public Object clone () {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory ();
		return factory.createCDLGrammar (this);
	}

	public void makeElement (Node parent) {
		Document doc;
		// The parent is either the Document itself, as in makeDocument, or a node that already
		// belongs to one, whose owner document then creates the element.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument ();
		}
		Element element = doc.createElementNS ("http://www.relaxer.org/xmlns/cdl", "grammar");
		// The namespace setup runs before the attributes are set, and the element is attached to
		// the parent only at the end, once it is complete.
		rNSContext_.setupNamespace (element);
		if (namespace_ != null)
			URelaxer.setAttributePropertyByString (element, "namespace", namespace_);
		if (location_ != null)
			URelaxer.setAttributePropertyByString (element, "location", location_);
		parent.appendChild (element);
	}

	public void setup (File file) throws IOException, SAXException, ParserConfigurationException {
		// A File is turned into a URL and parsed the same way as the URL overload.
		setup (file.toURL ());
	}

	public void setup (String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each parsing overload produces a Document and hands it to setup(Document), which reads
		// its root element.
		setup (UJAXP.getDocument (uri, 2));
	}

	public void setup (URL url) throws IOException, SAXException, ParserConfigurationException {
		setup (UJAXP.getDocument (url, 2));
	}

	public void setup (InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup (UJAXP.getDocument (in, 2));
	}

	public void setup (InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup (UJAXP.getDocument (is, 2));
	}

	public void setup (Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup (UJAXP.getDocument (reader, 2));
	}

	/**
	 * The grammar element becomes the root of a newly created document.
	 */
	public Document makeDocument () throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument ();
		makeElement (doc);
		return doc;
	}

	public final RNSContext rGetRNSContext () {
		return rNSContext_;
	}

	public final void rSetRNSContext (RNSContext rNSContext) {
		// Replacing the context changes the prefix and namespace mappings that the next
		// makeElement or makeTextElement call writes.
		rNSContext_ = rNSContext;
	}

	/** 
	 * Returns 'namespace' property.
	 */
	public final String getNamespace () {
		return namespace_;
	}

	/** 
	 * Sets 'namespace' property.
	 */
	public final void setNamespace (String namespace_) {
		this.namespace_ = namespace_;
	}

	/** 
	 * Returns 'location' property.
	 */
	public final String getLocation () {
		return location_;
	}

	/** 
	 * Sets 'location' property.
	 */
	public final void setLocation (String location_) {
		this.location_ = location_;
	}

	private Element xmlElement;

	public Element rGetElement () {
		return xmlElement;
	}

	/**
	 * The result contains only the grammar element, with no XML declaration.
	 */
	public String makeTextDocument () {
		StringBuffer buffer = new StringBuffer ();
		makeTextElement (buffer);
		return new String (buffer);
	}

	/**
	 * The tag is always written as a start and end pair, never self-closed. For example, with
	 * namespace "urn:a" and location null the output is the opening qualified name, the mappings,
	 * namespace="urn:a", a closing bracket and then the end tag.
	 */
	public void makeTextElement (StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri ("http://www.relaxer.org/xmlns/cdl");

		buffer.append ("<");
		URelaxer.makeQName (prefix, "grammar", buffer);
		rNSContext_.makeNSMappings (buffer);

		// namespace
		if (namespace_ != null) {
			buffer.append (" ");
			buffer.append ("namespace");
			buffer.append ("=\"");
			// The value is escaped for use inside the double quotes written around it.
			buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getNamespace ())));
			buffer.append ("\"");
		}

		// location
		if (location_ != null) {
			buffer.append (" ");
			buffer.append ("location");
			buffer.append ("=\"");
			buffer.append (URelaxer.escapeAttrQuot (URelaxer.getString (getLocation ())));
			buffer.append ("\"");
		}

		buffer.append (">");

		buffer.append ("</");
		URelaxer.makeQName (prefix, "grammar", buffer);
		buffer.append (">");
	}

	/**
	 * Produces the same text as the StringBuffer overload. Any change to one of the three
	 * overloads has to be made to the other two as well.
	 */
	public void makeTextElement (Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri ("http://www.relaxer.org/xmlns/cdl");

		buffer.write ("<");
		URelaxer.makeQName (prefix, "grammar", buffer);
		rNSContext_.makeNSMappings (buffer);

		// namespace
		if (namespace_ != null) {
			buffer.write (" ");
			buffer.write ("namespace");
			buffer.write ("=\"");
			buffer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getNamespace ())));
			buffer.write ("\"");
		}

		// location
		if (location_ != null) {
			buffer.write (" ");
			buffer.write ("location");
			buffer.write ("=\"");
			buffer.write (URelaxer.escapeAttrQuot (URelaxer.getString (getLocation ())));
			buffer.write ("\"");
		}

		buffer.write (">");

		buffer.write ("</");
		URelaxer.makeQName (prefix, "grammar", buffer);
		buffer.write (">");
	}

	/**
	 * PrintWriter variant of the same output; unlike the Writer overload, it declares no
	 * IOException.
	 */
	public void makeTextElement (PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri ("http://www.relaxer.org/xmlns/cdl");

		buffer.print ("<");
		URelaxer.makeQName (prefix, "grammar", buffer);
		rNSContext_.makeNSMappings (buffer);

		// namespace
		if (namespace_ != null) {
			buffer.print (" ");
			buffer.print ("namespace");
			buffer.print ("=\"");
			buffer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getNamespace ())));
			buffer.print ("\"");
		}

		// location
		if (location_ != null) {
			buffer.print (" ");
			buffer.print ("location");
			buffer.print ("=\"");
			buffer.print (URelaxer.escapeAttrQuot (URelaxer.getString (getLocation ())));
			buffer.print ("\"");
		}

		buffer.print (">");

		buffer.print ("</");
		URelaxer.makeQName (prefix, "grammar", buffer);
		buffer.print (">");
	}

	/**
	 * These write nothing, because grammar adds no attribute text to an enclosing element.
	 */
	public void makeTextAttribute (StringBuffer buffer) {
	}

	public void makeTextAttribute (Writer buffer) throws IOException {
	}

	public void makeTextAttribute (PrintWriter buffer) {
	}

	/**
	 * Returns 'namespace' value as String.
	 */
	public String getNamespaceAsString () {
		return URelaxer.getString (getNamespace ());
	}

	/**
	 * Returns 'location' value as String.
	 */
	public String getLocationAsString () {
		return URelaxer.getString (getLocation ());
	}

	/** 
	 * Sets 'namespace' property from a String.
	 */
	public void setNamespaceByString (String value) {
		setNamespace (value);
	}

	/** 
	 * Sets 'location' property from a String.
	 */
	public void setLocationByString (String value) {
		setLocation (value);
	}

	/**
	 * If building the text throws, toString falls back to Object's default form.
	 */
	public String toString () {
		try {
			return makeTextDocument ();
		} catch (Exception ex) {
			return super.toString ();
		}
	}

	/**
	 * Double dispatch: the visitor's enter, visit and leave overloads for CDLGrammar receive this
	 * bean.
	 */
	public boolean enter (IRVisitor visitor) {
		return visitor.enter (this);
	}

	public boolean visit (IRVisitor visitor) {
		return visitor.visit (this);
	}

	public boolean leave (IRVisitor visitor) {
		return visitor.leave (this);
	}

	private IRNode parentRNode_;

	public final IRNode rGetParentRNode () {
		return parentRNode_;
	}

	public final void rSetParentRNode (IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so the result is always an empty array, because grammar has no
	 * child nodes.
	 */
	public IRNode[] rGetRNodes () {
		List classNodes = new ArrayList ();
		IRNode[] nodes = new IRNode[classNodes.size ()];
		return (IRNode[]) classNodes.toArray (nodes);
	}

	private RContext rContext_;

	public final RContext rGetRContext () {
		return rContext_;
	}

	public final void rSetRContext (RContext rContext) {
		this.rContext_ = rContext;
		// Pushes the new context down to the child nodes; with the empty array from rGetRNodes
		// this loop does nothing.
		IRNode[] contextRNodes = rGetRNodes ();
		for (int i = 0; i < contextRNodes.length; i ++)
			contextRNodes[i].rSetRContext (rContext_);
	}

	/**
	 * Returns own context, or the nearest one found up the parent chain.
	 */
	public RContext rGetRContextResolved () {
		// A context set on this node wins; otherwise the parent chain is searched upward, and null
		// is returned if no ancestor has one.
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved ();
	}

	public static boolean isMatch (Element element) {
		// The element has to be in the CDL namespace with the local name grammar before its
		// content is checked.
		if (! URelaxer2.isTargetElement (element, "http://www.relaxer.org/xmlns/cdl", "grammar"))
			return false;
		RStack target = new RStack (element);
		boolean $match$ = false;

		// grammar must have no content
		if (! target.isEmptyElement ())
			return false;
		return true;
	}

	public static boolean isMatch (RStack stack) {
		// The element is peeked, not removed, so checking a match never changes the stack.
		Element element = stack.peekElement ();
		if (element == null)
			return false;
		return isMatch (element);
	}

	/**
	 * Like isMatch, but pops the element from the stack on success.
	 */
	public static boolean isMatchHungry (RStack stack) {
		Element element = stack.peekElement ();
		if (element == null)
			return false;
		if (isMatch (element)) {
			// The element is popped only after a successful match, so a failed check leaves the
			// stack unchanged for the next alternative the caller tries.
			stack.popElement ();
			return true;
		}
		return false;
	}

}
