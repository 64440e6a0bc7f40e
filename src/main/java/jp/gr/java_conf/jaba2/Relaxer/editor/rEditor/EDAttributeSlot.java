/*
 * All input routes end in init, which copies the two attributes of a single element. The file,
 * string, URL, stream, source and reader overloads first parse a Document and use its root, while
 * the RStack route pops the stack's next element. Output mirrors input: makeElement builds an
 * unqualified DOM element under a parent node, and the two makeTextElement overloads write the
 * same markup to a StringBuffer or a PrintWriter. isMatch checks an element's shape without
 * touching caller state, and isMatchHungry moves the caller's stack forward only when that check
 * passes.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

/**
 * Data binding for an "attributeSlot" element. It holds a "name" and an "ns" attribute and has no
 * children. An instance can be built from DOM, from an RStack or from a parsed source, and written
 * back either as DOM or as text.
 */
public class EDAttributeSlot implements java.io.Serializable{

    //#######################################################################
    //##
    //## Field
    //##
    //#######################################################################
    private String name_;
    /**
     * Both fields stay null after the no-argument constructor until init or a setter assigns them.
     */
    private String ns_;


    //#######################################################################
    //##
    //## Construction
    //##
    //#######################################################################
    public EDAttributeSlot() {
    }


    /**
     * Takes one element off the caller's stack, so the stack is left at the element after it.
     */
    public EDAttributeSlot(final RStack that) {
        setup(that);
    }


    /**
     * Uses the document's root element as the slot.
     */
    public EDAttributeSlot(final org.w3c.dom.Document that) {
        setup(that);
    }


    public EDAttributeSlot(final org.w3c.dom.Element that) {
        setup(that);
    }


    public EDAttributeSlot(final java.io.File that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDAttributeSlot(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDAttributeSlot(final java.net.URL that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDAttributeSlot(final java.io.InputStream that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDAttributeSlot(final org.xml.sax.InputSource that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDAttributeSlot(final java.io.Reader that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }




    //#######################################################################
    //##
    //## Setup
    //##
    //#######################################################################
    public void setup(final org.w3c.dom.Document that) {
        // The root is read without any check on its name; call isMatch first if the input could be
        // some other element.
        setup(that.getDocumentElement());
    }


    public void setup(final org.w3c.dom.Element that) {
        init(that);
    }


    /**
     * Pops without checking; a caller usually tests the top with isMatch(stack) or isMatchHungry
     * beforehand.
     */
    public void setup(final RStack stack) {

        //makeCurrent
        setup(stack.popElement());
    }


    /**
     * Reads only this element. Every call overwrites name_ and ns_, so a second setup fully
     * replaces earlier state.
     */
    private void init(final org.w3c.dom.Element element) {

        //makeStack
        final RStack stack = new RStack(element);

        //Attribute
        name_ = URelaxer.getAttributePropertyAsString(
            element, "name");

        // A missing attribute is read the same way as a present one; only isMatch rejects elements
        // that lack one.
        ns_ = URelaxer.getAttributePropertyAsString(
            element, "ns");
    }


    //#######################################################################
    //##
    //## Setup(Marshal)
    //##
    //#######################################################################
    public void makeElement(final org.w3c.dom.Node dom) {

        //makeDocument
        final org.w3c.dom.Document document;
        // The Document case must come first, because a Document cannot supply itself as an owner
        // document.
        if (dom instanceof org.w3c.dom.Document) {
            document = (org.w3c.dom.Document)dom; //root
        } else {
            // For any other node, the new element is created in that node's own document so it can
            // be appended there.
            document = dom.getOwnerDocument(); //node
        }

        //makeCurrent
        final org.w3c.dom.Element element = document.createElement(
            "attributeSlot");

        //Attribute
        URelaxer.setAttributePropertyByString(element,
            "name", name_);

        // Both attributes go through the same setter helper, in the order name then ns.
        URelaxer.setAttributePropertyByString(element,
            "ns", ns_);

        //appendChild
        dom.appendChild(element);
    }


    //#######################################################################
    //##
    //## Setup(Wrapper)
    //##
    //#######################################################################
    public void setup(final java.io.File that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // A file goes through its URL, so file and URL input share one parsing path.
        setup(that.toURL());
    }


    public void setup(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // Parses the whole source into a Document, then continues through setup(Document) to init
        // on the root.
        setup(
            UJAXP.getDocument(that, 0));
    }


    public void setup(final java.net.URL that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(
            UJAXP.getDocument(that, 0));
    }


    public void setup(final java.io.InputStream that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(
            UJAXP.getDocument(that, 0));
    }


    public void setup(final org.xml.sax.InputSource that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(
            UJAXP.getDocument(that, 0));
    }


    public void setup(final java.io.Reader that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(
            UJAXP.getDocument(that, 0));
    }




    //## docMake ##//
    public org.w3c.dom.Document makeDocument()
    throws
        javax.xml.parsers.ParserConfigurationException {

        //makeDocument
        final org.w3c.dom.Document document = UJAXP.makeDocument();

        //Element
        makeElement(document);

        //return
        return document;
    }



    //=============================
    //-- Attribute Property
    //=============================
    public final String getName() {
        return this.name_;
    }
    /**
     * Stores the value as given, null included, with no checking; the text writers convert it with
     * URelaxer.getString when output is built.
     */
    public final void setName(final String value) {
        this.name_ = value;
    }
    public final String getNs() {
        return this.ns_;
    }
    public final void setNs(final String value) {
        this.ns_ = value;
    }


    //=============================
    //-- Text
    //=============================
    public String makeTextDocument() {

        //newStringBuffer
        final StringBuffer buf = new StringBuffer();

        //makeTextCurrent
        makeTextElement(buf);

        //returnAsString
        return new String(buf);
    }






    /**
     * Writes the element as text with no declaration, for example
     * <attributeSlot name="..." ns="..."></attributeSlot>, with separate open and close tags rather
     * than an empty-element tag.
     */
    public void makeTextElement(final StringBuffer buf) {

        //start(open)
        buf.append("<attributeSlot");

        //Attribute
        buf.append(" name=\"");
        // The name and ns attributes are always written, even when unset.
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        // Closes the name value before the ns attribute starts.
        buf.append("\"");

        // The ns value passes through the same getString and quote escaping as name.
        buf.append(" ns=\"");
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
        // Closes the ns value. The start tag ends right after this, so adding an attribute means
        // inserting it here.
        buf.append("\"");

        //start(close)
        buf.append(">");

        //end
        buf.append("</attributeSlot>");
    }


    //=============================
    //-- Text *(with:PrintWriter)
    //=============================
    public void makeTextElement(final java.io.PrintWriter buf) {

        //start(open)
        buf.print("<attributeSlot");

        //Attribute
        buf.print(" name=\"");
        // Must stay in step with the StringBuffer overload, so that both text routes give
        // identical markup.
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buf.print("\"");

        buf.print(" ns=\"");
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
        buf.print("\"");

        //start(close)
        buf.print(">");

        //end
        buf.print("</attributeSlot>");
    }


    //=============================
    //-- Text
    //=============================
    public String getNameAsString() {
        // Returns the value after URelaxer.getString, the same form the text writers output.
        return URelaxer.getString(getName());
    }
    public String getNsAsString() {
        return URelaxer.getString(getNs());
    }



    //=============================
    //-- Text
    //=============================
    public void setNameByString(final java.lang.String value) {
        // Stores the string as is, like setName, with no conversion.
        setName(value);
    }
    public void setNsByString(final java.lang.String value) {
        setNs(value);
    }


    //=============================
    //-- Text *(for Debug)
    //=============================
    public String toString() {
        // Returns the markup when it can be built, and otherwise falls back to Object's default
        // text.
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }




    //=================================================================
    //==
    //== static
    //==
    //=================================================================
    //#######################################################################
    //##
    //## (Direct)
    //##
    //#######################################################################
    public static boolean isMatch(final org.w3c.dom.Element element) {

        //validateFirstElement
        if (!URelaxer.isTargetElement(element,
            "attributeSlot")) {

            // Only the element name is checked here, with no namespace, matching the unqualified
            // element that makeElement creates.
            return false;
        }

        //makeStack
        final RStack target = new RStack(element);

        //match(sequence)
        boolean matchAll = false;


        //## attribute
        if (!target.hasAttributeHungry("name")) {
            // Both "name" and "ns" attributes are required for a match, and no child is allowed.
            return false;
        }
        matchAll = true;

        // The name attribute has already been consumed from the local stack, so this check looks
        // only at what is left.
        if (!target.hasAttributeHungry("ns")) {
            return false;
        }
        matchAll = true;


        //emptyElement
        if (!target.isEmptyElement()) {
            // Any child fails the whole match.
            return false;
        }

        //lastElement
        return true;
    }
    public static boolean isMatch(final RStack stack) {
        // A null peek means the stack is empty at this position, and that counts as no match.
        final org.w3c.dom.Element current = stack.peekElement();
        if (current == null) {
            return false;
        }
        return isMatch(current);
    }
    public static boolean isMatchHungry(final RStack stack) {
        final org.w3c.dom.Element current = stack.peekElement();
        if (current == null) {
            return false;
        }
        if (isMatch(current)) {
            // The element is removed only after a full match. For example, with an attributeSlot
            // followed by another element on the stack, a match pops just the attributeSlot, and a
            // failed check pops nothing.
            stack.popElement();
            return true;
        }
        return false;
    }
}
