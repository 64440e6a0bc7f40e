/*
 * Models an empty hedgeRef element in the RelaxerModel namespace with three string attributes,
 * occurs, label and idref, read from XML input and written back as DOM or text. Each path from XML
 * input (file, URI, URL, stream, reader, Document, RStack) ends in init, which reads the
 * attributes from one Element. The output methods write the same attributes in the same order and
 * skip any that are null. A parent link and an RContext place the node in a tree, where the
 * context resolves idref to another node. The static isMatch methods test an element before it is
 * built.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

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

public  class MHedgeRef
		implements	Serializable, Cloneable,
					IRNSContainer, IRNode, IMPartsChoice
{
	/**
	 * Namespace context bound to this node. init records the element's declarations here, and the
	 * output methods later read the prefix and namespace mappings back from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");
	private String		occurs_;
	private String		label_;
	private String		idref_;
	
	private IRNode parentRNode_;
	private RContext rContext_;

	public MHedgeRef() 
	{
		// Attributes start as empty strings, not null, so a default node still writes occurs,
		// label and idref as empty attributes.
		idref_   =  occurs_  =  label_   =  "";
	}
	
	public MHedgeRef(MHedgeRef x) 
	{
		// Only the three attributes are copied. The namespace context is the fresh one from the
		// field initializer, and the parent and RContext stay null.
		setup(x);
	}
	
	public MHedgeRef(RStack t) 
	{
		setup(t);
	}
	
	public MHedgeRef(Document doc)
	{
		setup(doc.getDocumentElement());
	}
	
	public MHedgeRef(Element element)
	{
		setup(element);
	}
	
	public MHedgeRef(File file)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}
	
	public MHedgeRef(String strUri)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(strUri);
	}
	
	public MHedgeRef(URL url)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	
	public MHedgeRef(InputStream is)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}
	
	public MHedgeRef(InputSource is)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}
	
	public MHedgeRef(Reader reader)
	throws	IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}
	
	public void setup(MHedgeRef x) 
	{
		setOccurs( x.getOccurs() );
		setLabel( x.getLabel() );
		setIdref( x.getIdref() );
	}
	
	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element)
	{
		init(element);
	}
	
	public void setup(RStack rStack)
	{
		// Consumes the top element of the stack, so the caller's stack moves past this hedgeRef.
		init(rStack.popElement());
	}
	
	private void init(Element element)
	{
		RelaxerModelFactory.getFactory();
		new RStack(element);
		
		// Namespaces must be declared before output so that makeTextElement can find a prefix for
		// the model namespace.
		rNSContext_.declareNamespace(element);
		
		occurs_  = URelaxer.getAttributePropertyAsString(element, "occurs");
		label_   = URelaxer.getAttributePropertyAsString(element, "label");
		idref_   = URelaxer.getAttributePropertyAsString(element, "idref");
	}
	
	public Object clone()
	{
		IRelaxerModelFactory factory	= RelaxerModelFactory.getFactory();
		// The copy is whatever the current factory's createMHedgeRef builds from this node, which
		// through the copy constructor carries only the attributes.
		return factory.createMHedgeRef(this);
	}
	
	public void makeElement(Node parent)
	{
		Document doc;
		// A Document has no owner document, so it is used directly. This is the case when
		// makeDocument passes a new empty document.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		
		Element element = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "hedgeRef");
		
		rNSContext_.setupNamespace(element);
		
		// A null attribute is left off the element, while an empty string is still written.
		if (occurs_  != null) URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
		if (label_   != null) URelaxer.setAttributePropertyByString(element, "label", label_);
		if (idref_   != null) URelaxer.setAttributePropertyByString(element, "idref", idref_);
		
		parent.appendChild(element);
	}
	
	public void setup(File file)
	throws	IOException, SAXException, ParserConfigurationException
	{
		// The file is turned into a URL and parsed along the URL path.
		setup(file.toURL());
	}
	
	public void setup(String strUri)
	throws	IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(strUri, 2);
		setup(doc);
	}
	
	public void setup(URL url)
	throws	IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(url, 2);
		setup(doc);
	}
	
	public void setup(InputStream is)
	throws	IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(is, 2);
		setup(doc);
	}
	
	public void setup(InputSource is)
	throws	IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(is, 2);
		setup(doc);
	}
	
	public void setup(Reader reader)
	throws	IOException, SAXException, ParserConfigurationException
	{
		Document doc = UJAXP.getDocument(reader, 2);
		setup(doc);
	}
	
	public Document makeDocument()
	throws	ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public final RNSContext rGetRNSContext()
	{ return rNSContext_; }
	
	public final void rSetRNSContext(RNSContext nsContext)
	{ rNSContext_ = nsContext; }
	
	public final String getOccurs()
	{ return occurs_; }
	
	public final void setOccurs(String value)
	{ occurs_ = value; }
	
	public final String getLabel()
	{ return label_; }
	
	public final void setLabel(String value)
	{ label_ = value; }
	
	public final String getIdref()
	{ return idref_; }
	
	public final void setIdref(String value)
	{ idref_ = value; }
	
	
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix comes from the declarations recorded in init, and makeQName joins it with the
		// local name.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

		buffer.append("<"); URelaxer.makeQName(prefix, "hedgeRef", buffer);
		rNSContext_.makeNSMappings(buffer);
		// For example, with occurs "*" and label and idref null, only occurs="*" follows the tag
		// name. Each value is passed through getString and escapeAttrQuot before it is written.
		if (occurs_ != null) {
			buffer.append(" "); buffer.append("occurs"); buffer.append("=\"");
			buffer.append( URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())) );
			buffer.append("\"");
		}
		if (label_ != null) {
			buffer.append(" "); buffer.append("label"); buffer.append("=\"");
			buffer.append( URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())) );
			buffer.append("\"");
		}
		if (idref_ != null) {
			buffer.append(" "); buffer.append("idref"); buffer.append("=\"");
			buffer.append( URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())) );
			buffer.append("\"");
		}
		// The element never has content, so the opening tag is closed at once by a matching end
		// tag rather than written self-closing.
		buffer.append(">");
		buffer.append("</"); URelaxer.makeQName(prefix, "hedgeRef", buffer); buffer.append(">");
	}
	
	/**
	 * Writes the same sequence as the StringBuffer version, and any IOException from the writer
	 * reaches the caller.
	 */
	public void makeTextElement(Writer buffer)
	throws	IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

		buffer.write("<"); URelaxer.makeQName(prefix, "hedgeRef", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (occurs_ != null) {
			buffer.write(" "); buffer.write("occurs"); buffer.write("=\"");
			buffer.write( URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())) );
			buffer.write("\"");
		}
		if (label_ != null) {
			buffer.write(" "); buffer.write("label"); buffer.write("=\"");
			buffer.write( URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())) );
			buffer.write("\"");
		}
		if (idref_ != null) {
			buffer.write(" "); buffer.write("idref"); buffer.write("=\"");
			buffer.write( URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())) );
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</"); URelaxer.makeQName(prefix, "hedgeRef", buffer); buffer.write(">");
	}
	
	/**
	 * Writes the same sequence again. PrintWriter does not throw IOException, so this variant
	 * declares none.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

		buffer.print("<"); URelaxer.makeQName(prefix, "hedgeRef", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (occurs_ != null) {
			buffer.print(" "); buffer.print("occurs"); buffer.print("=\"");
			buffer.print( URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())) );
			buffer.print("\"");
		}
		if (label_ != null) {
			buffer.print(" "); buffer.print("label"); buffer.print("=\"");
			buffer.print( URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())) );
			buffer.print("\"");
		}
		if (idref_ != null) {
			buffer.print(" "); buffer.print("idref"); buffer.print("=\"");
			buffer.print( URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())) );
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</"); URelaxer.makeQName(prefix, "hedgeRef", buffer); buffer.print(">");
	}
	
	
	/**
	 * A hedgeRef adds nothing when written in attribute form, so the three attribute variants have
	 * empty bodies.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}
	
	public void makeTextAttribute(Writer buffer)
	throws	IOException
	{
	}
	
	public void makeTextAttribute(PrintWriter buffer)
	{
	}
	
	public String getOccursAsString()
	{ return URelaxer.getString(getOccurs()); }
	
	public String getLabelAsString()
	{ return URelaxer.getString(getLabel()); }
	
	public String getIdrefAsString()
	{ return URelaxer.getString(getIdref()); }
	
	public void setOccursByString(String value)
	{ setOccurs(value); }
	
	public void setLabelByString(String value)
	{ setLabel(value); }
	
	public void setIdrefByString(String value)
	{ setIdref(value); }
	
	
	/**
	 * If building the text throws, the result falls back to Object's default string.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return	super.toString();
		}
	}
	
	
	public final IRNode rGetParentRNode()
	{ return parentRNode_; }
	
	public final void rSetParentRNode(IRNode rNode)
	{ parentRNode_ = rNode; }
	
	/**
	 * The list is never filled, so the result is always an empty array and a hedgeRef reports no
	 * child nodes.
	 */
	public IRNode[] rGetRNodes()
	{
		List tmp = new ArrayList(); 
		
		IRNode[] children = new IRNode[tmp.size()];
		return	(IRNode[])tmp.toArray(children);
	}
	
	public final RContext rGetRContext()
	{ return rContext_; }
	
	public final void rSetRContext(RContext rContext)
	{ 
		// The context is stored first and then passed to each child. With no children here, only
		// this node changes.
		rContext_ = rContext;
		
		IRNode[]  childRNodes = rGetRNodes();
		for (int  i = 0;  i < childRNodes.length;  ++i) {
			childRNodes[i].rSetRContext(rContext_);
		}
	}
	
	/**
	 * Returns this node's own context when one is set or there is no parent node; otherwise
	 * delegates to the parent node.
	 */
	public RContext rGetRContextResolved()
	{ return rContext_ != null || parentRNode_ == null ? rContext_ : parentRNode_.rGetRContextResolved(); }

	/**
	 * Looks up idref only in this node's own context, not the one resolved through parents, so a
	 * node whose context is inherited from a parent gets null.
	 */
	public IRNode getIdrefAsIRNode()
	{
		if (rContext_ == null) {
			return null;
		} else {
			return rContext_.getIRNode(getIdref()); 
		}
	}
	
	public static boolean isMatch(Element  element)
	{
		// The namespace and local name are checked first, so any other element fails before an
		// RStack is built.
		if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "hedgeRef") ) 
			return false;
		
		RStack target = new RStack(element);
		boolean match = false;
		
		// An element that its RStack reports as not empty does not match, because a hedgeRef may
		// have no content.
		if (target.isEmptyElement() == false) { match = false; return match; }
		
		match = true;
		return match;
	}

	public static boolean isMatch(RStack target)
	{
		// peekElement leaves the stack unchanged, so this test consumes nothing.
		Element element = target.peekElement();
		
		if (element == null) 
			return false;
		else
			return isMatch(element);
	}

	public static boolean isMatchHungry(RStack target)
	{
		Element element = target.peekElement();

		if (element == null)
			return false;
		else
			if (isMatch(element)) {
				// The element is removed only after a match, so on failure the stack is left for
				// other candidates.
				target.popElement(); 
				return true;
			} else {
				return false;
			}
	}
}
