/*
 * Maps a "datatype" XML element, which holds a name attribute and a run of "value" child elements,
 * onto a mutable Java object and back again. Input can arrive as a file, string, URL, stream,
 * reader, input source, DOM document, element or RStack, and every path funnels through
 * setup(Element) into init, which reads the fields. Output goes to DOM through makeElement and
 * makeDocument, or to markup text through the two makeTextElement overloads, which write the same
 * shape. The static isMatch family checks whether an element has this shape, and isMatchHungry
 * also pops it from a caller's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

public class EDDatatype implements java.io.Serializable{

    //#######################################################################
    //##
    //## Field
    //##
    //#######################################################################
    private String name_;
    /**
     * Ordered list of value strings. It starts as an empty ArrayList, but init replaces the whole
     * list object with the one URelaxer returns, so later mutators act on that returned list.
     */
    private java.util.List value_ = new java.util.ArrayList();


    //#######################################################################
    //##
    //## Construction
    //##
    //#######################################################################
    public EDDatatype() {
    }


    /**
     * Consumes the next element from the caller's stack (see setup(RStack)), so that stack moves
     * past it.
     */
    public EDDatatype(final RStack that) {
        setup(that);
    }


    public EDDatatype(final org.w3c.dom.Document that) {
        setup(that);
    }


    public EDDatatype(final org.w3c.dom.Element that) {
        setup(that);
    }


    /**
     * The file, string, URL, stream, source and reader constructors each parse a whole document
     * and read its root element. Parsing and I/O failures propagate as the declared exceptions.
     */
    public EDDatatype(final java.io.File that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDDatatype(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDDatatype(final java.net.URL that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDDatatype(final java.io.InputStream that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDDatatype(final org.xml.sax.InputSource that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDDatatype(final java.io.Reader that)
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
        // Only the root element is read.
        setup(that.getDocumentElement());
    }


    public void setup(final org.w3c.dom.Element that) {
        init(that);
    }


    /**
     * popElement removes the element from the caller's stack before parsing, so a parent reading
     * children in sequence moves on to the next sibling. The element is not checked against
     * isMatch here.
     */
    public void setup(final RStack stack) {

        //makeCurrent
        setup(stack.popElement());
    }


    /**
     * Builds a fresh RStack over this element's own children, so the parent's stack is untouched.
     * Both fields are assigned unconditionally, so calling setup again on an existing object
     * replaces its name and values rather than merging them.
     */
    private void init(final org.w3c.dom.Element element) {

        //makeStack
        final RStack stack = new RStack(element);

        //Attribute
        name_ = URelaxer.getAttributePropertyAsString(
            element, "name");

        //ElementList
        value_ = URelaxer.getElementPropertyAsStringListByStack(stack,
            "value");
    }


    //#######################################################################
    //##
    //## Setup(Marshal)
    //##
    //#######################################################################
    public void makeElement(final org.w3c.dom.Node dom) {

        //makeDocument
        final org.w3c.dom.Document document;
        // A Document cannot be its own owner, so the root case is taken separately. In both cases
        // the new element is created by the document that will hold it, which DOM requires for
        // appendChild. The element is fully built, with the attribute first and then the value
        // children in list order, before it is attached to dom.
        if (dom instanceof org.w3c.dom.Document) {
            document = (org.w3c.dom.Document)dom; //root
        } else {
            document = dom.getOwnerDocument(); //node
        }

        //makeCurrent
        final org.w3c.dom.Element element = document.createElement(
            "datatype");

        //Attribute
        URelaxer.setAttributePropertyByString(element,
            "name", name_);

        //ElementList
        URelaxer.setElementPropertyByStringList(element,
            "value", value_);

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
        // Converts the file to a URL and reuses the URL path, so files and URLs are parsed the
        // same way.
        setup(that.toURL());
    }


    public void setup(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        // Each parsing wrapper calls UJAXP.getDocument with the same second argument, then reads
        // the root element through setup(Document).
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
    public final void setName(final String value) {
        this.name_ = value;
    }


    //=============================
    //-- Element Property
    //=============================
    public final String[] getValue() {
        // Returns a new array. The presized array is filled by toArray, so the cast to String[]
        // holds, and editing the returned array does not change the list.
        final String[] array = new String[this.value_.size()];
        return (String[])this.value_.toArray(array);
    }
    public final void setValue(final String[] list) {
        // Clearing first means the list ends up holding exactly the array's elements, in order.
        // The clear runs before Arrays.asList, so a null array leaves the list empty when the call
        // throws.
        this.value_.clear();
        this.value_.addAll(java.util.Arrays.asList(list));
    }
    public final void setValue(final String value) {
        // After this call, getValueCount() returns 1.
        this.value_.clear();
        this.value_.add(value);
    }

    public final void addValue(final String value) {
        this.value_.add(value);
    }
    public final int getValueCount() {
        return this.value_.size();
    }
    public final String getValue(final int index) {
        // The index must be in 0..getValueCount()-1, or the list throws IndexOutOfBoundsException.
        return (String)this.value_.get(index);
    }
    public final void setValue(final int index, final String value) {
        // Uses the same index range as getValue(int). It replaces the entry in place without
        // changing the count.
        this.value_.set(index, value);
    }
    public final void addValue(final int index, final String value) {
        // Here the index may also equal the count, which appends. Later entries shift right by
        // one.
        this.value_.add(index, value);
    }
    public final void removeValue(final int index) {
        this.value_.remove(index);
    }
    public final void removeValue(final String that) {
        // Removes only the first entry that equals the argument. An absent value leaves the list
        // unchanged.
        this.value_.remove(that);
    }
    public final void clearValue() {
        this.value_.clear();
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






    public void makeTextElement(final StringBuffer buf) {

        //start(open)
        buf.append("<datatype");

        //Attribute
        buf.append(" name=\"");
        // The name attribute is written on every call, whether or not name_ is set. The value
        // passes through getString and then escapeAttrQuot before it goes between the double
        // quotes.
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buf.append("\"");

        //start(close)
        buf.append(">");

        //loopElement
        int size = getValueCount();
        // Writes one value child per list entry, in list order, each text passed through
        // escapeCharData. With two entries the output has the form <datatype
        // name="…"><value>…</value><value>…</value></datatype>, and an empty list gives <datatype
        // name="…"></datatype>.
        for (int i = 0; i < size; i++) {

            //<element>makeText
            buf.append("<value>");
            buf.append(URelaxer.escapeCharData(
                URelaxer.getString(getValue(i))));
            buf.append("</value>");
        }

        //end
        buf.append("</datatype>");
    }


    //=============================
    //-- Text *(with:PrintWriter)
    //=============================
    public void makeTextElement(final java.io.PrintWriter buf) {

        //start(open)
        buf.print("<datatype");

        //Attribute
        buf.print(" name=\"");
        // Mirrors the StringBuffer version print for print, so both outputs match. A change to one
        // must be made in the other.
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buf.print("\"");

        //start(close)
        buf.print(">");

        //loopElement
        int size = getValueCount();
        for (int i = 0; i < size; i++) {

            //<element>makeText
            buf.print("<value>");
            buf.print(URelaxer.escapeCharData(
                URelaxer.getString(getValue(i))));
            buf.print("</value>");
        }

        //end
        buf.print("</datatype>");
    }


    //=============================
    //-- Text
    //=============================
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    public String[] getValueAsString() {

        //getSize
        final int size = getValueCount();

        //newArray
        final String[] array = new String[size];

        //loop
        for (int i = 0; i < size; i++) {
            // Passes each value through getString, unlike getValue(), which returns the stored
            // strings as they are.
            array[i] = URelaxer.getString(getValue(i));
        }

        //return
        return array;
    }
    public String getValueAsString(final int index) {
        return URelaxer.getString(getValue(index));
    }



    //=============================
    //-- Text
    //=============================
    public void setNameByString(final java.lang.String value) {
        setName(value);
    }


    //=============================
    //-- Text *(multi)
    //=============================
    public void setValueByString(final java.lang.String[] array) {
        // An empty array changes nothing and keeps the current values, unlike setValue(String[]),
        // which would clear them. For {"x","y"}, setValue("x") leaves [x], and then addValue("y")
        // gives [x, y].
        if (array.length > 0) {
            String value = array[0];
            setValue(value);
            for (int i = 1; i < array.length; i++) {
                value = array[i];
                addValue(value);
            }
        }
    }
    public void setValueByString(final int index, final java.lang.String value) {
        setValue(index, value);
    }
    public void addValueByString(final java.lang.String value) {
        addValue(value);
    }


    //=============================
    //-- Text *(for Debug)
    //=============================
    public String toString() {
        try {
            // If building the markup throws an Exception, this falls back to Object's default
            // text, so the failure does not escape from toString.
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
            "datatype")) {

            return false;
        }

        //makeStack
        final RStack target = new RStack(element);

        //match(sequence)
        boolean matchAll = false;


        //## attribute
        if (!target.hasAttributeHungry("name")) {
            // The name attribute is required; an element without it does not match.
            return false;
        }
        matchAll = true;


        //## element Loop ##//
        org.w3c.dom.Element elm;
        // Pops the leading value children and stops at the first child that is not a value. Zero
        // is allowed, so a datatype with only a name matches.
        while ((elm = target.peekElement()) != null) {

            //isTargetElement
            if (!URelaxer.isTargetElement(elm, "value")) {
                break;
            }

            //pop
            target.popElement();

            matchAll = true;
        }

        //emptyElement
        if (!target.isEmptyElement()) {
            // Any child still left, such as a non-value element or a value placed after one, fails
            // the whole match. Only the name plus value children are accepted.
            return false;
        }

        //lastElement
        return true;
    }
    public static boolean isMatch(final RStack stack) {
        // Peeks without consuming, so a caller can test several candidates at the same position.
        // An exhausted stack gives false.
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
        // Pops only on a match; on failure the stack is left unchanged.
        if (isMatch(current)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
