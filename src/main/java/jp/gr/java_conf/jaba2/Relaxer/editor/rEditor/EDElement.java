/*
 * Maps an "element" XML element onto a Java object made of name and ns attributes, an optional
 * context child, one required content child, and an optional feature child, in that order. The
 * content child is either a type form (EDContentType) or an element form (EDContentElement). init
 * reads the children in this fixed order from an RStack, and isMatch tests the same order, so the
 * two must stay aligned. makeElement and the makeTextElement overloads write the parts back in
 * that order. Content is held through IEDElementChoice, so the output methods can call it without
 * knowing which form it is.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

public class EDElement implements java.io.Serializable{

    //#######################################################################
    //##
    //## Field
    //##
    //#######################################################################
    private String name_;
    private String ns_;
    /**
     * Optional. It is null when no context child was read or set, and then nothing is written for
     * it.
     */
    private EDContext context_;
    /**
     * Required for output: makeElement and both makeTextElement overloads call it without a null
     * check.
     */
    private IEDElementChoice content_;
    /**
     * Optional in the same way as context_.
     */
    private EDFeature feature_;


    //#######################################################################
    //##
    //## Construction
    //##
    //#######################################################################
    public EDElement() {
    }


    /**
     * Consumes the next element from the caller's stack (see setup(RStack)).
     */
    public EDElement(final RStack that) {
        setup(that);
    }


    public EDElement(final org.w3c.dom.Document that) {
        setup(that);
    }


    public EDElement(final org.w3c.dom.Element that) {
        setup(that);
    }


    /**
     * The file, string, URL, stream, source and reader constructors each parse a whole document
     * and read its root element. Failures propagate as the declared exceptions.
     */
    public EDElement(final java.io.File that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDElement(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDElement(final java.net.URL that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDElement(final java.io.InputStream that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDElement(final org.xml.sax.InputSource that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDElement(final java.io.Reader that)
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
     * popElement removes the element from the caller's stack before parsing, so the caller's next
     * read sees the following sibling. No isMatch check is made here.
     */
    public void setup(final RStack stack) {

        //makeCurrent
        setup(stack.popElement());
    }


    /**
     * Reads children from a stack local to this element, in schema order: context, then content,
     * then feature. Each constructor that matches pops its child, so the next check sees the
     * following sibling.
     */
    private void init(final org.w3c.dom.Element element) {

        //makeStack
        final RStack stack = new RStack(element);

        //Attribute
        name_ = URelaxer.getAttributePropertyAsString(
            element, "name");

        ns_ = URelaxer.getAttributePropertyAsString(
            element, "ns");


        //ElementNullable
        if (EDContext.isMatch(stack)) {
            // Assigned only on a match. Otherwise context_ keeps its prior value, which is null
            // for a new object.
            setContext(
                new EDContext(stack));
        }


        //IFChoice
        if (EDContentType.isMatch(stack)) {
            // EDContentType is tried first; EDContentElement is tried only if it rejects the
            // current child.
            setContent(
                new EDContentType(stack));
        } else if (EDContentElement.isMatch(stack)) {
            setContent(
                new EDContentElement(stack));
        } else {
            // Neither content form matched the child at this position, for example when content is
            // missing or an unexpected child comes first. By this point name_, ns_ and possibly
            // context_ have already been set.
            throw new IllegalArgumentException();
        }


        //ElementNullable
        if (EDFeature.isMatch(stack)) {
            // Feature is optional. Any children left after it are not examined.
            setFeature(
                new EDFeature(stack));
        }
    }


    //#######################################################################
    //##
    //## Setup(Marshal)
    //##
    //#######################################################################
    public void makeElement(final org.w3c.dom.Node dom) {

        //makeDocument
        final org.w3c.dom.Document document;
        // A Document is used directly; any other node supplies its owner document, so the new
        // element belongs to the document it is appended into.
        if (dom instanceof org.w3c.dom.Document) {
            document = (org.w3c.dom.Document)dom; //root
        } else {
            document = dom.getOwnerDocument(); //node
        }

        //makeCurrent
        final org.w3c.dom.Element element = document.createElement(
            "element");

        //Attribute
        URelaxer.setAttributePropertyByString(element,
            "name", name_);

        URelaxer.setAttributePropertyByString(element,
            "ns", ns_);


        //ElementNullable
        if (context_ != null) {
            // The order context, content, feature matches what init and isMatch expect, so the
            // output can be read back.
            context_.makeElement(element);
        }


        //IF
        content_.makeElement(element);


        //ElementNullable
        if (feature_ != null) {
            // Feature goes last. content_ has already been written before this point without a
            // null check, so a null content throws NullPointerException first.
            feature_.makeElement(element);
        }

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
        // Converts the file to a URL and reuses the URL path.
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
    public final String getNs() {
        return this.ns_;
    }
    public final void setNs(final String value) {
        this.ns_ = value;
    }


    //=============================
    //-- Element Property
    //=============================
    public final EDContext getContext() {
        return this.context_;
    }
    public final void setContext(final EDContext value) {
        // Passing null clears the context, and the context child is then left out of the output.
        this.context_ = value;
    }
    public final IEDElementChoice getContent() {
        return this.content_;
    }
    public final void setContent(final IEDElementChoice value) {
        // Null is accepted here, but marshalling then throws, because content is written
        // unconditionally.
        this.content_ = value;
    }
    public final EDFeature getFeature() {
        return this.feature_;
    }
    public final void setFeature(final EDFeature value) {
        this.feature_ = value;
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
        buf.append("<element");

        //Attribute
        buf.append(" name=\"");
        // Both attributes are written on every call, each passed through getString and then
        // escapeAttrQuot, whether or not the field is set.
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buf.append("\"");

        buf.append(" ns=\"");
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
        buf.append("\"");

        //start(close)
        buf.append(">");

        //ElementNullable
        if (context_ != null) {
            // Context and feature are written only when set, while content is always written. This
            // matches the order isMatch checks.
            context_.makeTextElement(buf);
        }

        //If
        content_.makeTextElement(buf);

        //ElementNullable
        if (feature_ != null) {
            feature_.makeTextElement(buf);
        }

        //end
        buf.append("</element>");
    }


    //=============================
    //-- Text *(with:PrintWriter)
    //=============================
    public void makeTextElement(final java.io.PrintWriter buf) {

        //start(open)
        buf.print("<element");

        //Attribute
        buf.print(" name=\"");
        // Mirrors the StringBuffer version print for print, so both outputs match. A change to one
        // must be made in the other.
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buf.print("\"");

        buf.print(" ns=\"");
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
        buf.print("\"");

        //start(close)
        buf.print(">");

        //ElementNullable
        if (context_ != null) {
            context_.makeTextElement(buf);
        }

        //If
        content_.makeTextElement(buf);

        //ElementNullable
        if (feature_ != null) {
            feature_.makeTextElement(buf);
        }

        //end
        buf.print("</element>");
    }


    //=============================
    //-- Text
    //=============================
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    public String getNsAsString() {
        return URelaxer.getString(getNs());
    }



    //=============================
    //-- Text
    //=============================
    public void setNameByString(final java.lang.String value) {
        setName(value);
    }
    public void setNsByString(final java.lang.String value) {
        setNs(value);
    }


    //=============================
    //-- Text *(for Debug)
    //=============================
    public String toString() {
        try {
            // If building the markup throws an Exception, this returns Object's default text. For
            // example, with a null content makeTextElement throws NullPointerException, and that
            // default text is returned instead.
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
            "element")) {

            return false;
        }

        //makeStack
        final RStack target = new RStack(element);

        //match(sequence)
        boolean matchAll = false;


        //## attribute
        if (!target.hasAttributeHungry("name")) {
            // Both name and ns are required; missing either one fails the match.
            return false;
        }
        matchAll = true;

        if (!target.hasAttributeHungry("ns")) {
            return false;
        }
        matchAll = true;


        //## Nullable
        if (EDContext.isMatchHungry(target)) {
        }
        // The empty if above only pops an optional context child. Matching carries on whether or
        // not one was present.
        matchAll = true;


        //## Choice
        if (EDContentType.isMatchHungry(target)) {
            // The type form is tried first; the element form is tried only if the type form
            // rejects the child.
            matchAll = true;
        } else if (EDContentElement.isMatchHungry(target)) {
            matchAll = true;
        } else {
            // No content form at this position, so the element does not match.
            return false;
        }


        //## Nullable
        if (EDFeature.isMatchHungry(target)) {
        }
        // As with context, an optional feature child is popped if present and its absence is
        // ignored.
        matchAll = true;


        //emptyElement
        if (!target.isEmptyElement()) {
            // A child is left over after feature, or one appeared out of order, so the match
            // fails.
            return false;
        }

        //lastElement
        return true;
    }
    public static boolean isMatch(final RStack stack) {
        // Peeks without consuming; an exhausted stack gives false.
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
