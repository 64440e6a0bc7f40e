/*
 * Represents a CDL "module" element that has no content and two optional string attributes,
 * namespace and location, and converts it between XML and objects. Input from a file, URI, URL,
 * stream, InputSource or Reader is parsed into a DOM Document with UJAXP. The document's root
 * element then reaches init, which records the element, declares its namespaces in rNSContext_ and
 * reads the two attributes. Output goes the other way: as a DOM node through makeElement or
 * makeDocument, or as markup text through the makeTextElement overloads. Both output paths use the
 * prefixes and mappings held in rNSContext_. The static isMatch methods let a parent decide
 * whether an element is a module before it builds one.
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
 * A leaf node in the IRNode tree: it has no child nodes, so its runtime context comes either from
 * rSetRContext or from its parent chain.
 */
public class CDLModule
    implements Serializable,
               Cloneable,
               IRNSContainer,
               IRVisitable,
               IRNode,
               ICDLInterfaceChoice1
{
	/* RNSContext */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	/* property */
	private String namespace_ =  null;
    private String location_ =  null;

    /**
     * Holds the DOM element this object was read from. It stays null for objects built empty or
     * copied from another CDLModule.
     */
    private Element xmlElement = null;

    public CDLModule() {
	}

	/**
	 * Copies only the two attribute values. The source element, parent link and runtime context
	 * are not carried over.
	 */
	public CDLModule(CDLModule source) {
		setup(source);
	}

	public CDLModule(RStack stack) {
		setup(stack);
	}

	public CDLModule(Document doc) {
		setup(doc.getDocumentElement());
	}

	public CDLModule(Element element) {
		setup(element);
	}

	public CDLModule(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public CDLModule(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CDLModule(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CDLModule(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CDLModule(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public CDLModule(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the two attributes, leaving the namespace context of this object as it was.
	 */
	public void setup(CDLModule source) {
		setNamespace(source.getNamespace());
		setLocation(source.getLocation());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Consumes the next element from the stack, so a parent's stack moves past this module once it
	 * is built.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Every element-based setup path ends here, so this is the one place where DOM attributes
	 * become field values.
	 */
	private void init(Element element) {
		xmlElement = element;

		RelaxerCDLFactory.getFactory(); // dummy
		RStack stack = new RStack(element);
		// Namespaces must be declared before anything else is read, so that makeElement and
		// makeTextElement can later reuse the same prefixes.
		rNSContext_.declareNamespace(element);

        // Only these two attributes are read; any other attributes on the element are ignored.
        namespace_ = (String)URelaxer.getAttributePropertyAsString(element, "namespace");
        location_ = (String)URelaxer.getAttributePropertyAsString(element, "location");
	}

    /**
     * Delegates to the shared factory, so a replacement factory can return a subclass.
     */
    public Object clone() {
    	IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

        return factory.createCDLModule(this);
    }

    /**
     * Builds a "module" element in the CDL namespace and appends it as the last child of parent.
     * Parent may be a Document or any node that belongs to one.
     */
    public void makeElement(Node parent) {
        Document doc;

        // A Document has no owner document of its own, so it is used directly. Any other node
        // supplies the document that will create the new element.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "module");
        rNSContext_.setupNamespace(element);

        // Null attributes are omitted entirely rather than written as empty values. The same rule
        // applies in every text output method.
        if (namespace_ != null)
            URelaxer.setAttributePropertyByString(element, "namespace", namespace_);

        if (location_ != null)
            URelaxer.setAttributePropertyByString(element, "location", location_);

        // Appended only after its attributes are set, so the parent never holds a half-built
        // element.
        parent.appendChild(element);

    }
    ////////////////////////////////////////////////////////////////
    // Setup from File, URI, URL, InputStream, InputSource, Reader
    ////////////////////////////////////////////////////////////////
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and continues along the URL path.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        // Parses the URI into a Document, then continues through setup(Document), which takes the
        // root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

	////////////////////////////////////////////////////////////////
	// Make Document
	////////////////////////////////////////////////////////////////
	
	public Document makeDocument() throws ParserConfigurationException {
		// Creates a new empty Document and makes the module element its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

    public final String getNamespace()
    {
        return namespace_;
    }
    
    public final void setNamespace(String namespace)
    {
        namespace_ = namespace;
    }

    public final String getLocation()
    {
        return location_;
    }
    
    public final void setLocation(String location)
    {
        location_ = location;
    }

    /**
     * Returns the element passed to init, or null when the object was not built from XML.
     */
    public Element rGetElement() {
        return xmlElement;
    }

	////////////////////////////////////////////////////////////////
	// Make String by StringBuffer (optinal)
	////////////////////////////////////////////////////////////////

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag, namespace mappings and non-null attributes, then the matching end tag
	 * with nothing between them. The prefix is looked up once so that both tags use the same one.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.append("<");
		URelaxer.makeQName(prefix, "module", buffer);

		// Namespace declarations are written right after the element name and before the ordinary
		// attributes.
		rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
            buffer.append(" ");
            buffer.append("namespace");
            buffer.append("=\"");
            // Values are escaped with escapeAttrQuot because they are written inside double
            // quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.append("\"");
        }
        if (location_ != null) {
            buffer.append(" ");
            buffer.append("location");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
            buffer.append("\"");
        }
		
		// A module has no children, so the end tag follows the start tag directly.
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "module", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer version, but writes to a Writer and passes on
	 * its IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.write("<");
		URelaxer.makeQName(prefix, "module", buffer);

		rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
            buffer.write(" ");
            buffer.write("namespace");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.write("\"");
        }
        if (location_ != null) {
            buffer.write(" ");
            buffer.write("location");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
            buffer.write("\"");
        }
		
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "module", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same output as the StringBuffer version, but prints to a PrintWriter, which
	 * does not throw IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

		buffer.print("<");
		URelaxer.makeQName(prefix, "module", buffer);

		rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
            buffer.print(" ");
            buffer.print("namespace");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            buffer.print("\"");
        }
        if (location_ != null) {
            buffer.print(" ");
            buffer.print("location");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
            buffer.print("\"");
        }
		
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "module", buffer);
		buffer.print(">");
	}

	/**
	 * Writes nothing: a module adds no attributes to an enclosing element's start tag. The Writer
	 * and PrintWriter versions below behave the same way.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	////////////////////////////////////////////////////////////////
	//文字列処理(getは出力時にエスケープされる)(optional)
	////////////////////////////////////////////////////////////////
	
    public String getNamespaceAsString() {
        // Uses the same URelaxer.getString conversion that makeTextElement applies before it
        // escapes the value.
        return URelaxer.getString(getNamespace());
    }

    public String getLocationAsString() {
        return URelaxer.getString(getLocation());
    }    
    public void setNamespaceByString(String string) {
        setNamespace(string);
    }
    public void setLocationByString(String string) {
        setLocation(string);
    }

	////////////////////////////////////////////////////////////////
	// toString()
	////////////////////////////////////////////////////////////////
	public String toString() {
		// Falls back to Object.toString if text generation throws, so printing a module never
		// raises an exception.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	////////////////////////////////////////////////////////////////
	// Visitor 
	////////////////////////////////////////////////////////////////

	public boolean enter(IRVisitor visitor) {
		// Double dispatch: passing this lets the visitor pick its CDLModule-specific overload.
		// visit and leave work the same way.
		return visitor.enter(this);
	}

	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}

	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}

	/*Containment*/
	private IRNode parentRNode_; 

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * A module has no child nodes, so this always returns an empty array.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/*Context(Runtime)*/
	private RContext rContext_;
	
	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Stores the context and passes it down to every child node. For a module the loop never runs,
	 * because rGetRNodes returns nothing.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < (int)contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * Returns this node's own context if one is set. Otherwise it asks the parent chain, and
	 * returns null once the chain runs out without finding a context.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved();
	}

	////////////////////////////////////////////////////////////////
	// Element Matcher
	////////////////////////////////////////////////////////////////

	public static boolean isMatch(Element element) {
		// Checks that the element has the CDL namespace and the local name "module", then checks
		// its content through a new stack built over the element.
		if (! URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "module"))
		    return false;
		RStack target = new RStack(element);
		boolean $match$ = false;
		
        // A module must have no content, so an element that still holds anything is rejected.
        if (! target.isEmptyElement())
            return false;
 
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Looks at the next element without removing it, so the caller's stack is left unchanged.
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Works like isMatch(RStack), but on success it removes the element from the stack. A parent's
	 * matcher uses this to consume one child per alternative it tries.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;

		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
