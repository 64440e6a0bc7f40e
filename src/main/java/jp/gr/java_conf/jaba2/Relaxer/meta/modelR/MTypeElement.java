/*
 * Models one typeElement node of a schema model tree: three string attributes (id, label, name),
 * one content item (a datatype or value list) and an ordered list of part items. A node is built
 * from a DOM element, from an RStack, or from any XML source that is first parsed into a Document
 * and then read from its root element. It is written back either as a DOM element or as markup
 * text through three writer forms that produce the same output. init reads the attributes, then
 * the content child, then loops over the part alternatives; isMatch checks the same order without
 * building objects. Every child is linked to this node as its parent and shares its RContext,
 * which setId also uses to register the node under its id.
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

public class MTypeElement implements Serializable, Cloneable, IRNSContainer, IRNode, IMElementChoice {
    /**
     * id, label and name start as "" rather than null, so they are emitted as attributes even
     * when never set.
     */
    public MTypeElement() {
        id_ = "";
        label_ = "";
        name_ = "";
    }

    public MTypeElement(
        MTypeElement rSource
    ) {
        // Copies the source's attributes and stores the objects returned by clone() on its content
        // and on each part, rather than the source's own child objects.
        setup(rSource);
    }

    public MTypeElement(
        RStack rStack
    ) {
        // Pops the next element off the caller's stack, so that stack moves past the element
        // parsed here.
        setup(rStack);
    }

    public MTypeElement(Document document) {
        setup(document);
    }

    public MTypeElement(Element element) {
        setup(element);
    }

    public MTypeElement(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public MTypeElement(String resourceURI) throws IOException, SAXException, ParserConfigurationException {
        setup(resourceURI);
    }

    public MTypeElement(URL resourceURL) throws IOException, SAXException, ParserConfigurationException {
        setup(resourceURL);
    }

    public MTypeElement(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(inputStream);
    }

    public MTypeElement(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public MTypeElement(Reader reader_) throws IOException, SAXException, ParserConfigurationException {
        setup(reader_);
    }

    public void setup(
        MTypeElement rSource
    ) {
        // The copy goes through the setters, so setId registers the id only if this node already
        // has a context; a node just constructed has none.
        setId(rSource.getId());
        setLabel(rSource.getLabel());
        setName(rSource.getName());
        // When the source has no content, this node's content is left as it was; for a new node
        // that means null.
        if (rSource.content_ != null) {
            setContent((IMTypeElementChoice1)rSource.getContent().clone());
        }

        // Parts are cleared first, so calling setup on an existing node replaces its parts instead
        // of appending to them.
        parts_.clear();

        final int rSourceSize = rSource.parts_.size();
        for (int index = 0; index < rSourceSize; ++index) {
            // Each clone goes through addParts, which links it to this node as parent and passes
            // on this node's current context.
            addParts((IMPartsChoice)((IMPartsChoice)rSource.getParts(index)).clone());
        }
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(
        Element rElement
    ) {
        init(rElement);
    }

    public void setup(
        RStack rStack
    ) {
        // popElement removes the element from the caller's stack; init then walks that element's
        // children with a stack of its own.
        init(
            rStack.popElement()
        );
    }

    private void init(
        Element rElement
    ) {
        // Every child node below is created through this one factory instance.
        final IRelaxerModelFactory fr = RelaxerModelFactory.getFactory();

        // A new stack over this element's children; each factory call that receives it takes the
        // child it parses off the stack, as MValue's RStack constructor does with popElement.
        final RStack rStack = new RStack(rElement);

        // The same namespace context later supplies the prefix and mappings when makeElement or
        // makeTextElement write this node.
        rNSContext_.declareNamespace(rElement);

        // The fields are assigned directly, so unlike setId this does not register the node in any
        // context.
        id_ = URelaxer.getAttributePropertyAsString(rElement, "id");

        label_ = URelaxer.getAttributePropertyAsString(rElement, "label");

        name_ = URelaxer.getAttributePropertyAsString(rElement, "name");


        //*** CONTENT ***

        // The datatype or value list comes first, before the parts.
        if (MDatatype.isMatch(rStack)) {
            // If neither a datatype nor a value list matches, content_ keeps its previous value
            // and parsing goes straight on to the parts.
            setContent(
                fr.createMDatatype(rStack)
            );
        } else if (MValue.isMatch(rStack)) {
            setContent(
                fr.createMValue(rStack)
            );
        }

        //*** PARTS ***

        parts_.clear();
        // Each pass tries the alternatives in a fixed order and takes the first match; a pass with
        // no match ends the loop, and any later children are not read. For example, children
        // datatype, elementSlot, attributeSlot give content = datatype and parts = [elementSlot,
        // attributeSlot].
        for (boolean matchPartsChoice = true; matchPartsChoice;) {
            // Reset on each pass so the loop ends unless one branch consumes a child.
            matchPartsChoice = false;

            // If a child could satisfy two of these checks, the earlier branch wins, so reordering
            // the branches changes how such input is parsed.
            if (MAttributeSlot.isMatch(rStack)) {

                addParts(
                    fr.createMAttributeSlot(rStack)
                );
                matchPartsChoice = true;

            } else if (MExternalElementRef.isMatch(rStack)) {

                addParts(
                    fr.createMExternalElementRef(rStack)
                );
                matchPartsChoice = true;

            } else if (MExternalHedgeRef.isMatch(rStack)) {

                addParts(
                    fr.createMExternalHedgeRef(rStack)
                );
                matchPartsChoice = true;

            } else if (MAttributeRef.isMatch(rStack)) {

                addParts(
                    fr.createMAttributeRef(rStack)
                );
                matchPartsChoice = true;

            } else if (MElementSlot.isMatch(rStack)) {

                addParts(
                    fr.createMElementSlot(rStack)
                );
                matchPartsChoice = true;

            } else if (MElementRef.isMatch(rStack)) {

                addParts(
                    fr.createMElementRef(rStack)
                );
                matchPartsChoice = true;

            } else if (MHedgeRef.isMatch(rStack)) {

                addParts(
                    fr.createMHedgeRef(rStack)
                );
                matchPartsChoice = true;

            } else if (MInterleave.isMatch(rStack)) {

                addParts(
                    fr.createMInterleave(rStack)
                );
                matchPartsChoice = true;

            } else if (MAnyOtherElement.isMatch(rStack)) {

                addParts(
                    fr.createMAnyOtherElement(rStack)
                );
                matchPartsChoice = true;

            } else if (MDatatype.isMatch(rStack)) {

                // A datatype can reach this branch only after the content slot was filled, for
                // example a second datatype after the first one, so it is kept as a part.
                addParts(
                    fr.createMDatatype(rStack)
                );
                matchPartsChoice = true;

            } else if (MChoice.isMatch(rStack)) {

                addParts(
                    fr.createMChoice(rStack)
                );
                matchPartsChoice = true;

            } else if (MMixed.isMatch(rStack)) {

                addParts(
                    fr.createMMixed(rStack)
                );
                matchPartsChoice = true;

            } else if (MAnyOtherAttribute.isMatch(rStack)) {

                addParts(
                    fr.createMAnyOtherAttribute(rStack)
                );
                matchPartsChoice = true;

            } else if (MValue.isMatch(rStack)) {

                // Likewise, a value list reached here is stored as a part, not as the content.
                addParts(
                    fr.createMValue(rStack)
                );
                matchPartsChoice = true;

            }
        }
    }

    public Object clone() {
        final IRelaxerModelFactory fr = RelaxerModelFactory.getFactory();
        // Delegates to the factory's copy creation with this node as the source.
        return fr.createMTypeElement(this);
    }

    public void makeElement(Node parent) {
        final Document document;
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            // When the parent is an element, the new element must be created by the document that
            // owns it.
            document = parent.getOwnerDocument();
        }

        // Elements are created in the RelaxerModel namespace under the local name "typeElement",
        // the same pair isMatch checks for.
        final Element element = document.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "typeElement");

        // Namespace setup is applied to the new element before any attributes or children are
        // added.
        rNSContext_.setupNamespace(element);

        // A null attribute is left out, while "" is still written as an empty attribute.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (label_ != null) {
            URelaxer.setAttributePropertyByString(element, "label", label_);
        }
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }

        // The content writes itself into the new element first, so it comes before the parts, the
        // order that init and isMatch expect when reading.
        content_.makeElement(element);

        final int partsSize = parts_.size();
        for (int partsIndex = 0; partsIndex < partsSize; ++partsIndex) {
            final IMPartsChoice part = (IMPartsChoice)parts_.get(partsIndex);
            part.makeElement(element);
        }

        // The element is appended to the parent only after its attributes and all of its children
        // are in place.
        parent.appendChild(element);
    }

    public void setup(
        File file
    ) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL and parses it through the URL path.
        setup(file.toURL());
    }

    public void setup(
        String resourceURI
    ) throws IOException, SAXException, ParserConfigurationException {
        // Parses the source into a DOM Document, then reads its root element as this node.
        setup(UJAXP.getDocument(resourceURI, 2));
    }

    public void setup(URL resourceURL) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(resourceURL, 2));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 2));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 2));
    }

    public void setup(
        Reader reader_
    ) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader_, 2));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // A new empty document whose root becomes this node's element.
        final Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    //*** IRNSContainer ***

    private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public final void rSetRNSContext(RNSContext value) {
        rNSContext_ = value;
    }

    private String id_;

    public final String getId() {
        return id_;
    }
    /**
     * The context maps the id to this node only when a context is already attached; rSetRContext
     * calls this again, so a node that receives a context later is still registered.
     */
    public final void setId(String value) {
        id_ = value;
        if (rContext_ != null) {
            rContext_.setIRNode(value, this);
        }
    }

    private String label_;

    public final String getLabel() {
        return label_;
    }
    public final void setLabel(String value) {
        label_ = value;
    }

    private String name_;

    public final String getName() {
        return name_;
    }
    public final void setName(String value) {
        name_ = value;
    }

    private IMTypeElementChoice1 content_;

    public final IMTypeElementChoice1 getContent() {
        return content_;
    }
    /**
     * Null is accepted and clears the content; a non-null value is linked to this node as parent
     * and given this node's context.
     */
    public final void setContent(IMTypeElementChoice1 value) {
        content_ = value;

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(rGetRContext());
        }
    }

    /**
     * Holds IMPartsChoice items in document order; the raw list is cast on each read.
     */
    private List parts_ = new ArrayList();

    /**
     * Returns a new array each time, so changing the array does not change the list.
     */
    public final IMPartsChoice[] getParts() {
        final IMPartsChoice[] array = new IMPartsChoice[parts_.size()];
        return (IMPartsChoice[])parts_.toArray(array);
    }
    /**
     * Replaces all parts; each value is linked through addParts as it is added.
     */
    public final void setParts(IMPartsChoice[] values) {
        parts_.clear();
        for (int index = 0; index < values.length; ++index) {
            addParts(values[index]);
        }

        for (int index = 0; index < values.length; ++index) {
            values[index].rSetParentRNode(this);
        }
        for (int index = 0; index < values.length; ++index) {
            values[index].rSetRContext(rGetRContext());
        }
    }
    public final void setParts(IMPartsChoice value) {
        parts_.clear();
        addParts(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(rGetRContext());
        }
    }
    /**
     * Appends the value; null is stored but not linked.
     */
    public final void addParts(IMPartsChoice value) {
        parts_.add(value);

        if (value != null) {
            value.rSetParentRNode(this);
        }

        if (value != null) {
            value.rSetRContext(rGetRContext());
        }
    }
    public final void addParts(IMPartsChoice[] values) {
        for (int index = 0; index < values.length; ++index) {
            addParts(values[index]);
        }

        for (int index = 0; index < values.length; ++index) {
            values[index].rSetParentRNode(this);
        }
        for (int index = 0; index < values.length; ++index) {
            values[index].rSetRContext(rGetRContext());
        }
    }
    public final int sizeParts() {
        return parts_.size();
    }
    public final IMPartsChoice getParts(int index) {
        return (IMPartsChoice)parts_.get(index);
    }
    /**
     * Replaces the part at index and sets its parent link; unlike addParts, it does not pass on
     * the context.
     */
    public final void setParts(int index, IMPartsChoice value) {
        parts_.set(index, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }
    /**
     * Inserts at index and shifts later parts up by one; only the parent link is set.
     */
    public final void addParts(int index, IMPartsChoice value) {
        parts_.add(index, value);
        if (value != null) {
            value.rSetParentRNode(this);
        }
    }
    public final void removeParts(int index) {
        parts_.remove(index);
    }
    /**
     * Removes the first part that equals the value, as List.remove(Object) does.
     */
    public final void removeParts(IMPartsChoice value) {
        parts_.remove(value);
    }
    public final void clearParts() {
        parts_.clear();
    }

    /**
     * Returns the markup of this element alone, built through the StringBuffer form.
     */
    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix bound to the model namespace is looked up once and used for both the opening
        // and closing tags.
        final String namespacePrefix0 = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.append("<");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        // Namespace mappings are written into the opening tag before the attributes.
        rNSContext_.makeNSMappings(buffer);

        // A null id, label or name is left out; the default constructor sets them to "", which is
        // written as an empty attribute.
        if (id_ != null) {
            buffer.append(" ");
            buffer.append("id");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        if (label_ != null) {
            buffer.append(" ");
            buffer.append("label");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.append("\"");
        }

        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }

        // The content and then each part may add attributes to the open tag before it is closed
        // with ">"; MValue's makeTextAttribute, for instance, writes nothing.
        content_.makeTextAttribute(buffer);

        final int attributePartsSize = parts_.size();
        for (int attributePartsIndex = 0; attributePartsIndex < attributePartsSize; ++attributePartsIndex) {
            final IMPartsChoice attributePart = (IMPartsChoice)parts_.get(attributePartsIndex);
            attributePart.makeTextAttribute(buffer);
        }

        buffer.append(">");

        // Child markup follows in the same order as in makeElement: content first, then the parts.
        content_.makeTextElement(buffer);

        final int elementPartsSize = parts_.size();
        for (int elementPartsIndex = 0; elementPartsIndex < elementPartsSize; ++elementPartsIndex) {
            final IMPartsChoice elementPart = (IMPartsChoice)parts_.get(elementPartsIndex);
            elementPart.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same text as the StringBuffer form; any IOException from the writer propagates
     * to the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        final String namespacePrefix0 = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.write("<");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.write(" ");
            buffer.write("id");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        if (label_ != null) {
            buffer.write(" ");
            buffer.write("label");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.write("\"");
        }

        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }

        content_.makeTextAttribute(buffer);

        final int attributePartsSize = parts_.size();
        for (int attributePartsIndex = 0; attributePartsIndex < attributePartsSize; ++attributePartsIndex) {
            final IMPartsChoice attributePart = (IMPartsChoice)parts_.get(attributePartsIndex);
            attributePart.makeTextAttribute(buffer);
        }

        buffer.write(">");

        content_.makeTextElement(buffer);

        final int elementPartsSize = parts_.size();
        for (int elementPartsIndex = 0; elementPartsIndex < elementPartsSize; ++elementPartsIndex) {
            final IMPartsChoice elementPart = (IMPartsChoice)parts_.get(elementPartsIndex);
            elementPart.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; a PrintWriter does not throw IOException, so write errors are found only
     * through its checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        final String namespacePrefix0 = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");

        buffer.print("<");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        rNSContext_.makeNSMappings(buffer);

        if (id_ != null) {
            buffer.print(" ");
            buffer.print("id");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        if (label_ != null) {
            buffer.print(" ");
            buffer.print("label");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            buffer.print("\"");
        }

        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }

        content_.makeTextAttribute(buffer);

        final int attributePartsSize = parts_.size();
        for (int attributePartsIndex = 0; attributePartsIndex < attributePartsSize; ++attributePartsIndex) {
            final IMPartsChoice attributePart = (IMPartsChoice)parts_.get(attributePartsIndex);
            attributePart.makeTextAttribute(buffer);
        }

        buffer.print(">");

        content_.makeTextElement(buffer);

        final int elementPartsSize = parts_.size();
        for (int elementPartsIndex = 0; elementPartsIndex < elementPartsSize; ++elementPartsIndex) {
            final IMPartsChoice elementPart = (IMPartsChoice)parts_.get(elementPartsIndex);
            elementPart.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(namespacePrefix0, "typeElement", buffer);
        buffer.print(">");
    }

    /**
     * A typeElement adds no attributes to its parent's tag; its whole output comes from
     * makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public void setIdByString(String value) {
        setId(value);
    }

    public void setLabelByString(String value) {
        setLabel(value);
    }

    public void setNameByString(String value) {
        setName(value);
    }

    /**
     * Any exception while building the text falls back to Object.toString, so this method does not
     * pass such exceptions on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    //*** IRNode ***

    private IRNode parentRNode_;

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode value) {
        parentRNode_ = value;
    }

    /**
     * Only the content and the parts are child nodes; id, label and name are plain strings.
     */
    public IRNode[] rGetRNodes() {
        final List nodes = new ArrayList();
        if (content_ != null) {
            nodes.add(content_);
        }
        nodes.addAll(parts_);
        final IRNode[] array = new IRNode[nodes.size()];
        return (IRNode[])nodes.toArray(array);
    }

    private RContext rContext_;

    public final RContext rGetRContext() {
        return rContext_;
    }
    /**
     * Pushes the context down to the content and every part, and each of them passes it on to its
     * own children.
     */
    public final void rSetRContext(RContext value) {
        rContext_ = value;

        final IRNode[] contextRNodes = rGetRNodes();
        for (int index = 0; index < contextRNodes.length; ++index) {
            contextRNodes[index].rSetRContext(rContext_);
        }

        // Re-running setId registers this node's id in the context just attached.
        setId(getId());
    }

    /**
     * Returns this node's own context when set, else delegates to the parent; a root node with
     * neither yields null.
     */
    public RContext rGetRContextResolved() {
        if (rContext_ != null || parentRNode_ == null) {
            return rContext_;
        }
        return parentRNode_.rGetRContextResolved();
    }

	public static boolean isMatch(Element rElement) {
	    // Accepts only an "typeElement" element in the RelaxerModel namespace whose children are all
	    // consumed by the part alternatives below; any leftover child makes the element fail to
	    // match.
	    if (!URelaxer2.isTargetElement(rElement, "http://www.relaxer.org/xmlns/RelaxerModel", "typeElement")) return false;

	    // A stack over the children; each isMatchHungry call below pops a child only if that child
	    // matches.
	    final RStack rStack = new RStack(rElement);
	    // The datatype or value list is required before the parts.
	    if (MDatatype.isMatchHungry(rStack)) {
	    } else if (MValue.isMatchHungry(rStack)) {
	    } else {
	        // For example, a typeElement whose first child is an elementSlot returns false here.
	        return false;
	    }
		boolean matchPartsChoice = false;
	    // The alternatives are tried in the same order as in init, so a successful match and the
	    // later parse agree on how the children are split.
	    for (boolean matchPartsChoice$next = true; matchPartsChoice$next;) {
	        matchPartsChoice$next = false;

	        if (MAttributeSlot.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MExternalElementRef.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MExternalHedgeRef.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MAttributeRef.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MElementSlot.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MElementRef.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MHedgeRef.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MInterleave.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MAnyOtherElement.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MDatatype.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MChoice.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MMixed.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MAnyOtherAttribute.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			} else if (MValue.isMatchHungry(rStack)) {

				matchPartsChoice = true;
				matchPartsChoice$next = true;

			}
		}

		// For example, children datatype, elementSlot and then an element that no alternative
		// accepts stop the loop at that element; the stack is not empty, so the match fails.
		if (!rStack.isEmptyElement()) {
		    return false;
		}

		return true;
	}

	public static boolean isMatch(RStack rStack) {
        // peekElement does not consume the element, so the caller's stack is left unchanged.
        final Element rElement = rStack.peekElement();
        if (rElement == null) {
            return false;
        }
        return isMatch(rElement);
	}

	public static boolean isMatchHungry(RStack rStack) {
        final Element rElement = rStack.peekElement();
        if (rElement == null) {
            return false;
        }
        if (isMatch(rElement)) {
            // The element is popped only on a match, so a failed test leaves the stack ready for
            // the next alternative.
            rStack.popElement();
            return true;
        }

        return false;
	}
}
