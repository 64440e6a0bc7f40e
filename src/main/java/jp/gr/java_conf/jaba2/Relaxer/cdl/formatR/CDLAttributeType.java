/*
 * Holds one CDL "attribute" element in memory: five string properties (name, mode, access,
 * default, type) and an ordered list of CDLFacet children. Every input form (file, URI, URL,
 * stream, reader, Document, Element, RStack) ends in init(Element), which reads the attributes and
 * then takes CDLFacet children from an RStack for as long as they match. Output goes to a DOM node
 * through makeElement, or to text through the three makeTextElement overloads, which write the
 * same attributes in the same order and then each facet. Facets linked through the add and set
 * methods get this object as parent and its RContext, and rSetRContext pushes a new context down
 * to every facet. The static isMatch methods decide whether an element, or the top of an RStack,
 * can be read as this type.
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
 * Each instance is a tree node: parentRNode_ links upward, facet_ links downward, and rGetRNodes
 * exposes the facets for context propagation.
 */
public class CDLAttributeType
implements
                Serializable,
                Cloneable,
                IRNSContainer,
                IRVisitable,
                IRNode,
		ICDLAttributeChoice {
    /**
     * name_ and type_ start as empty strings, so they are still written as attributes. mode_,
     * access_ and default_ stay null, and the output methods leave them out until they are set.
     */
    public CDLAttributeType() {
        name_ = "";
        type_ = "";
    }

    /**
     * Copies through setup(source): strings are shared because they are immutable, and facets are
     * cloned.
     */
    public	CDLAttributeType(CDLAttributeType source) {                                                                         setup(source);    }
    public	CDLAttributeType(RStack          stack )                                                                           { setup(stack ); }
    public	CDLAttributeType(Document        doc   )                                                                           { setup(doc.getDocumentElement());                                     }
    public	CDLAttributeType(Element         element)                                                                          { setup(element);    }
    /**
     * Each parsing constructor throws the parse or I/O exception from its setup overload, so no
     * half-built object is returned.
     */
    public	CDLAttributeType(File            file  ) throws IOException, SAXException, ParserConfigurationException            { setup(file  ); }
    public	CDLAttributeType(String          uri   ) throws IOException, SAXException, ParserConfigurationException            { setup(uri   ); }
    public	CDLAttributeType(URL             url   ) throws IOException, SAXException, ParserConfigurationException            { setup(url   ); }
    public	CDLAttributeType(InputStream     in    ) throws IOException, SAXException, ParserConfigurationException            { setup(in    ); }
    public	CDLAttributeType(InputSource     is    ) throws IOException, SAXException, ParserConfigurationException            { setup(is    ); }
    public	CDLAttributeType(Reader          reader) throws IOException, SAXException, ParserConfigurationException            { setup(reader); }

    /**
     * Property strings are copied by reference. Facets are cloned and re-linked to this object, so
     * the source keeps its own children and their parent links.
     */
    public void
    setup(CDLAttributeType source) {
        setName(source.getName());
        setMode(source.getMode());
        setAccess(source.getAccess());
        setDefault(source.getDefault());
        setType(source.getType());

        // Clearing first makes a repeated setup replace the facet list instead of appending to it.
        facet_.clear();
        int num_facet = source.facet_.size();
        for (int ix = 0; ix < num_facet; ++ix) {
            CDLFacet e = source.getFacet(ix);
            e = (CDLFacet)e.clone();
            addFacet(e);
        }
    }
    public void setup(Document doc                                           )                              { setup(doc.getDocumentElement());                                     }
    /**
     * Any DOM entry point reaches init with the element itself; a Document contributes its root
     * element.
     */
    public void setup(Element element                                        )                              { init(element);                                                       }
    // RStack 入力では次の要素を pop して使う
    public void setup(RStack  stack                                          )                              { init(stack.popElement());                                   }

    /**
     * Reading starts here for every input path. The element is stored for rGetElement, its
     * namespace declarations are added to rNSContext_, the five attributes are read, and facets
     * are collected in document order.
     */
    private void
    init(Element element) {
        xmlElement = element;

        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        // The stack walks this element's children; only the facet loop below takes from it.
        RStack  stack = new RStack(element);
        if (true) {
            rNSContext_.declareNamespace(element);
            name_ = URelaxer.getAttributePropertyAsString(element, "name") ;
            mode_ = URelaxer.getAttributePropertyAsString(element, "mode") ;
            access_ = URelaxer.getAttributePropertyAsString(element, "access") ;
            default_ = URelaxer.getAttributePropertyAsString(element, "default") ;
            type_ = URelaxer.getAttributePropertyAsString(element, "type") ;
            facet_.clear();
            // Facets are taken until the first child that is not a facet, so later children are
            // never read. Each createCDLFacet call must remove its element from the stack, or
            // CDLFacet.isMatch would keep seeing the same child and the loop would not end.
            while (true) {
                if (CDLFacet.isMatch(stack)) {
                    CDLFacet e = factory.createCDLFacet(stack);
                    addFacet(e);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * The copy comes from the factory's createCDLAttributeType(this), so a replaced factory
     * decides the concrete class of the copy.
     */
    public Object
    clone() {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        return factory.createCDLAttributeType(this);
    }

    /**
     * parentNode may be a Document or any node inside one; the new element is created in that
     * owner document. It receives the non-null attributes and the facet elements, and it is
     * appended to parentNode only at the end.
     */
    public void
    makeElement(Node parentNode) {
        Document ownerDocument = null;
        if (parentNode instanceof Document) {
            ownerDocument = (Document)parentNode;
        } else {
            ownerDocument = parentNode.getOwnerDocument();
        }

        // The qualified name is "attribute" in the cdl namespace; rNSContext_ then applies the
        // stored namespace mappings to the element.
        Element element = ownerDocument.createElementNS("http://www.relaxer.org/xmlns/cdl", "attribute");

        rNSContext_.setupNamespace(element);

	// attributes ここから
        if (name_ != null) {
// A null property writes no attribute, but an empty string still writes one. After the default
// constructor, name and type therefore appear with empty values.
URelaxer.setAttributePropertyByString(element, "name", getName());
        }

        if (mode_ != null) {
URelaxer.setAttributePropertyByString(element, "mode", getMode());
        }

        if (access_ != null) {
URelaxer.setAttributePropertyByString(element, "access", getAccess());
        }

        if (default_ != null) {
URelaxer.setAttributePropertyByString(element, "default", getDefault());
        }

        if (type_ != null) {
URelaxer.setAttributePropertyByString(element, "type", getType());
        }

	// attributes ここまで

	// contents ここから
	{
		// Facets are written in list order, and each appends its own element under this one.
		int num = facet_.size();
		for (int ix = 0; ix < num; ++ix) {
			CDLFacet value = (CDLFacet)facet_.get(ix);
			value.makeElement(element);
		}
	}

	// contents ここまで

	parentNode.appendChild(element);
    }

    public void
    setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // A file is turned into a URL and read through the URL overload.
        setup(file.toURL());
    }

    public void
    setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Every parsing overload builds a Document with UJAXP.getDocument using the same second
        // argument and then continues through setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void
    setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void
    setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void
    setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void
    setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new Document whose root element is this attribute element.
     */
    public Document
    makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    final
    public RNSContext
    rGetRNSContext() {
        return rNSContext_;
    }

    final
    public void
    rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    final
    public String
    getName() {
        return name_;
    }

    final
    public void
    setName(String name) {
        name_ = name;
    }

    final
    public String
    getMode() {
        return mode_;
    }

    final
    public void
    setMode(String mode) {
        mode_ = mode;
    }

    final
    public String
    getAccess() {
        return access_;
    }

    final
    public void
    setAccess(String access) {
        access_ = access;
    }

    final
    public String
    getDefault() {
        return default_;
    }

    /**
     * The parameter is not called default because that word is a Java keyword.
     */
    final
    public void
    setDefault(String default_property) {
        default_ = default_property;
    }

    final
    public String
    getType() {
        return type_;
    }

    final
    public void
    setType(String type) {
        type_ = type;
    }

    /**
     * Returns a new array, so changing the array leaves the list unchanged; the facet objects
     * themselves are shared.
     */
    final
    public CDLFacet[] getFacet() {
        CDLFacet[] tmp = new CDLFacet[facet_.size()];
        return (CDLFacet[])facet_.toArray(tmp);
    }

    /**
     * Replaces the whole list. Each element is given this object as parent and this object's
     * RContext.
     */
    final
    public void setFacet(CDLFacet[] facet) {
		facet_.clear();
		for (int ix = 0; ix < facet.length; ++ix) {
			addFacet(facet[ix]);
		}
		for (int ix = 0; ix < facet.length; ++ix) {
			facet[ix].rSetParentRNode(this);
		}
		for (int ix = 0; ix < facet.length; ++ix) {
			facet[ix].rSetRContext(rGetRContext());
		}
    }

    /**
     * Replaces the list with the single facet. A null argument leaves a list of size one that
     * holds null, and no links are set.
     */
    final
    public void setFacet(CDLFacet facet) {
		facet_.clear();
		addFacet(facet);
		if (facet != null) {
			facet.rSetParentRNode(this);
		}
		if (facet != null) {
			facet.rSetRContext(rGetRContext());
		}
    }

    /**
     * Appends at the end. A null argument is stored in the list, but only non-null facets get the
     * parent link and the context.
     */
    final
    public void addFacet(CDLFacet facet) {
		facet_.add(facet);
		if (facet != null) {
			facet.rSetParentRNode(this);
		}
		if (facet != null) {
			facet.rSetRContext(rGetRContext());
		}
    }

    final
    public void addFacet(CDLFacet[] facet) {
		for (int ix = 0; ix < facet.length; ++ix) {
			addFacet(facet[ix]);
		}
		for (int ix = 0; ix < facet.length; ++ix) {
			facet[ix].rSetParentRNode(this);
		}
		for (int ix = 0; ix < facet.length; ++ix) {
			facet[ix].rSetRContext(rGetRContext());
		}
    }

    final
    public int sizeFacet() {
	return facet_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= ix < sizeFacet().
     */
    final
    public CDLFacet getFacet(int ix) {
	return (CDLFacet)facet_.get(ix);
    }

    /**
     * Replaces the entry at ix and sets only the parent link; the facet's RContext is left as it
     * was.
     */
    final
    public void setFacet(int ix, CDLFacet facet) {
	facet_.set(ix, facet);
	if (facet != null) {
		facet.rSetParentRNode(this);
	}
    }

    /**
     * Inserts at ix and shifts later facets one place right. ix may equal sizeFacet() to append,
     * and only the parent link is set.
     */
    final
    public void addFacet(int ix, CDLFacet facet) {
	facet_.add(ix, facet);
	if (facet != null) {
		facet.rSetParentRNode(this);
	}
    }

    /**
     * The removed facet keeps its parent link to this object.
     */
    final
    public void removeFacet(int ix) {
	facet_.remove(ix);
    }

    final
    public void removeFacet(CDLFacet facet) {
	// Uses List.remove(Object), which removes the first equal entry and does nothing when the
	// facet is absent.
	facet_.remove(facet);
    }

    final
    public void clearFacet() {
	facet_.clear();
    }

    public Element
    rGetElement() {
        // Set only by init, so it stays null for objects built by the default or copy
        // constructors.
        return xmlElement;
    }

    public String
    makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The prefix for the cdl namespace is looked up once and used for both start and end tags.
     * Namespace mappings follow the element name, then the non-null attributes in the order name,
     * mode, access, default, type. Separate start and end tags are always written, even when there
     * are no facets. For example, name_ "a", type_ "" and the other three null give the attribute
     * text name="a" type="".
     */
    public void
    makeTextElement(StringBuffer buffer) {

        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

	// HEADER ここから
        buffer.append("<");

        URelaxer.makeQName(prefix, "attribute", buffer);

        rNSContext_.makeNSMappings(buffer);

	// attributes ここから
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
	        // The value goes through URelaxer.getString and is then escaped for a double-quoted
	        // attribute before it is placed between the quotes.
	        buffer.append(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getName())
		));
            buffer.append("\"");
        }

        if (mode_ != null) {
            buffer.append(" ");
            buffer.append("mode");
            buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getMode())
		));
            buffer.append("\"");
        }

        if (access_ != null) {
            buffer.append(" ");
            buffer.append("access");
            buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getAccess())
		));
            buffer.append("\"");
        }

        if (default_ != null) {
            buffer.append(" ");
            buffer.append("default");
            buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getDefault())
		));
            buffer.append("\"");
        }

        if (type_ != null) {
            buffer.append(" ");
            buffer.append("type");
            buffer.append("=\"");
	        buffer.append(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getType())
		));
            buffer.append("\"");
        }

	// attributes ここまで
        buffer.append(">");
	// HEADER ここまで

	// contents ここから
	{
		int num = facet_.size();
		for (int ix = 0; ix < num; ++ix) {
			CDLFacet value = (CDLFacet)facet_.get(ix);
			value.makeTextElement(buffer);
		}
	}

	// contents ここまで

	// FOOTER ここから
        buffer.append("</");

        URelaxer.makeQName(prefix, "attribute", buffer);

        buffer.append(">");
	// FOOTER ここまで

    }

    /**
     * Writes the same text as the StringBuffer form. An IOException stops the output partway, so
     * the writer may already hold part of the element.
     */
    public void
    makeTextElement(Writer buffer) throws IOException {

        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

	// HEADER ここから
        buffer.write("<");

        URelaxer.makeQName(prefix, "attribute", buffer);

        rNSContext_.makeNSMappings(buffer);

	// attributes ここから
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
	        buffer.write(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getName())
		));
            buffer.write("\"");
        }

        if (mode_ != null) {
            buffer.write(" ");
            buffer.write("mode");
            buffer.write("=\"");
	        buffer.write(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getMode())
		));
            buffer.write("\"");
        }

        if (access_ != null) {
            buffer.write(" ");
            buffer.write("access");
            buffer.write("=\"");
	        buffer.write(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getAccess())
		));
            buffer.write("\"");
        }

        if (default_ != null) {
            buffer.write(" ");
            buffer.write("default");
            buffer.write("=\"");
	        buffer.write(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getDefault())
		));
            buffer.write("\"");
        }

        if (type_ != null) {
            buffer.write(" ");
            buffer.write("type");
            buffer.write("=\"");
	        buffer.write(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getType())
		));
            buffer.write("\"");
        }

	// attributes ここまで
        buffer.write(">");
	// HEADER ここまで

	// contents ここから
	{
		int num = facet_.size();
		for (int ix = 0; ix < num; ++ix) {
			CDLFacet value = (CDLFacet)facet_.get(ix);
			value.makeTextElement(buffer);
		}
	}

	// contents ここまで

	// FOOTER ここから
        buffer.write("</");

        URelaxer.makeQName(prefix, "attribute", buffer);

        buffer.write(">");
	// FOOTER ここまで

    }

    /**
     * Same output again; PrintWriter.print does not throw, so write errors only show through the
     * writer's checkError.
     */
    public void
    makeTextElement(PrintWriter buffer) {

        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

	// HEADER ここから
        buffer.print("<");

        URelaxer.makeQName(prefix, "attribute", buffer);

        rNSContext_.makeNSMappings(buffer);

	// attributes ここから
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
	        buffer.print(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getName())
		));
            buffer.print("\"");
        }

        if (mode_ != null) {
            buffer.print(" ");
            buffer.print("mode");
            buffer.print("=\"");
	        buffer.print(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getMode())
		));
            buffer.print("\"");
        }

        if (access_ != null) {
            buffer.print(" ");
            buffer.print("access");
            buffer.print("=\"");
	        buffer.print(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getAccess())
		));
            buffer.print("\"");
        }

        if (default_ != null) {
            buffer.print(" ");
            buffer.print("default");
            buffer.print("=\"");
	        buffer.print(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getDefault())
		));
            buffer.print("\"");
        }

        if (type_ != null) {
            buffer.print(" ");
            buffer.print("type");
            buffer.print("=\"");
	        buffer.print(URelaxer.escapeAttrQuot(
		    URelaxer.getString(getType())
		));
            buffer.print("\"");
        }

	// attributes ここまで
        buffer.print(">");
	// HEADER ここまで

	// contents ここから
	{
		int num = facet_.size();
		for (int ix = 0; ix < num; ++ix) {
			CDLFacet value = (CDLFacet)facet_.get(ix);
			value.makeTextElement(buffer);
		}
	}

	// contents ここまで

	// FOOTER ここから
        buffer.print("</");

        URelaxer.makeQName(prefix, "attribute", buffer);

        buffer.print(">");
	// FOOTER ここまで

    }

    /**
     * Attributes are written inside makeTextElement, so these overloads write nothing.
     */
    public void makeTextAttribute(StringBuffer  buffer) { ; }
    public void makeTextAttribute(Writer        buffer) throws IOException { ; }
    public void makeTextAttribute(PrintWriter   buffer) { ; }

    /**
     * Each AsString getter uses URelaxer.getString, the same conversion the text output applies to
     * attribute values.
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getModeAsString() {
        return URelaxer.getString(getMode());
    }

    public String getAccessAsString() {
        return URelaxer.getString(getAccess());
    }

    public String getDefaultAsString() {
        return URelaxer.getString(getDefault());
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * The ByString setters store the string unchanged through the plain setters.
     */
    public void setNameByString(String string) {
        setName(string);
    }

    public void setModeByString(String string) {
        setMode(string);
    }

    public void setAccessByString(String string) {
        setAccess(string);
    }

    public void setDefaultByString(String string) {
        setDefault(string);
    }

    public void setTypeByString(String string) {
        setType(string);
    }

    public String
    toString() {
        // Uses the markup text as the string form. If building it throws, the default Object
        // string is returned instead.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
        【機能】	ビジター訪問

        【戻り値】	訪問を継続する場合は true
					訪問を終了する場合は false
     */
    public boolean
    enter(IRVisitor visitor) {
        return visitor.enter(this);
    }

    public boolean
    visit(IRVisitor visitor) {
        // The visitor's return value is passed straight back; enter and leave work the same way.
        return visitor.visit(this);
    }

    public boolean
    leave(IRVisitor visitor) {
        return visitor.leave(this);
    }

    final
    public IRNode
    rGetParentRNode() {
        return parentRNode_;
    }

    final
    public void
    rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

	// --------------------------------------

	public IRNode[]
	rGetRNodes() {
		// The facets are the only child nodes, listed in order; any null entries in facet_ are
		// included.
		List classNodes = new ArrayList();

		if (true) {
			classNodes.addAll(facet_);
		}

		IRNode[] tmp = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(tmp);
	}

    final
    public RContext
    rGetRContext() {
        return rContext_;
    }

    final
    public void
    rSetRContext(RContext rContext) {
        // The field is set before the children are updated, so each child receives this same
        // value.
        rContext_ = rContext;
        // 子ノードにも同じコンテキストを伝える
        IRNode[] contextRNodes = rGetRNodes();
        for (int ix = 0; ix < contextRNodes.length; ++ix) {
            contextRNodes[ix].rSetRContext(rContext_);
        }
    }

    /**
     * Walks up through the parent links until a non-null RContext is found, and returns null when
     * no ancestor has one. For example, a node with no context whose parent holds context C
     * returns C.
     */
    public RContext
    rGetRContextResolved() {
        if (rContext_ != null) {
            return rContext_;
        }
        if (parentRNode_ == null) {
            return null;
        }
        return parentRNode_.rGetRContextResolved();
    }

    /**
     * Bound to this node and the cdl namespace. init adds the declarations read from the source
     * element, and all output methods use it to choose the prefix.
     */
    private RNSContext 	rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
    private String  		name_;
    private String  		mode_;
    private String  		access_;
    private String  		default_;
    private String  		type_;
    /**
     * Untyped list of CDLFacet; the single-facet add and set methods accept null into it.
     */
    private List    		facet_ = new ArrayList();

    private Element 		xmlElement;
    private IRNode  		parentRNode_;
    /**
     * Null until set; rGetRContextResolved then falls back to the parent chain.
     */
    private RContext		rContext_;

    /**
     * Matches only a cdl "attribute" element without a "label" attribute whose children are all
     * facets. Every child must be consumed by CDLFacet.isMatchHungry; any other child leaves the
     * stack non-empty and the element is rejected. An element with no children still matches.
     */
    public static boolean
    isMatch(Element element) {
        boolean rtn ;

	if (true) {
            // Requires the cdl namespace and the local name "attribute" before any other test.
            rtn = URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "attribute");
	    if (! rtn) {
	        return false;
	    }

            // An element carrying "label" is rejected, so it is left for another choice of
            // ICDLAttributeChoice to claim.
            rtn = URelaxer.hasAttribute(element, "label");
            if (rtn) {
                return false;
            }
	}

        // Facets are removed from a separate stack over the children; the caller's data is not
        // touched. For example, children facet, facet, then one other child: two are removed, the
        // stack is not empty, and the result is false.
        RStack target = new RStack(element);
        rtn = false;
        while (true) {
            if (CDLFacet.isMatchHungry(target)) {
                rtn = true;
            } else {
                break;
            }
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean
    isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged; an empty stack gives null and the result is
        // false.
        Element target = stack.peekElement();
        if (target == null) {
            return false;
        }
        return isMatch(target);
    }

    public static boolean
    isMatchHungry(RStack stack) {
        Element target = stack.peekElement();
        if (target == null) {
            return false;
        }
        // Removes the top element only when it matches, so a failed test leaves the stack as it
        // was for the next candidate.
        if (isMatch(target)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
