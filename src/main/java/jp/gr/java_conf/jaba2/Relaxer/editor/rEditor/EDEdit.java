/*
 * Maps an "edit" XML element, a sequence of "element" children, onto an ordered list of EDElement
 * objects and back again. Parsing walks the edit element's children with an RStack, building an
 * EDElement for each child that EDElement.isMatch accepts and stopping at the first child it
 * rejects. Marshalling to DOM or to text hands each child to its EDElement, in list order, inside
 * an edit wrapper. isMatch requires at least one matching child and no others, whereas init also
 * accepts an edit with none.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

public class EDEdit implements java.io.Serializable{

    //#######################################################################
    //##
    //## Field
    //##
    //#######################################################################
    private java.util.List element_ = new java.util.ArrayList();


    //#######################################################################
    //##
    //## Construction
    //##
    //#######################################################################
    public EDEdit() {
    }


    /**
     * Consumes the next element from the caller's stack (see setup(RStack)).
     */
    public EDEdit(final RStack that) {
        setup(that);
    }


    public EDEdit(final org.w3c.dom.Document that) {
        setup(that);
    }


    public EDEdit(final org.w3c.dom.Element that) {
        setup(that);
    }


    /**
     * The file, string, URL, stream, source and reader constructors each parse a whole document
     * and read its root element. Failures propagate as the declared exceptions.
     */
    public EDEdit(final java.io.File that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDEdit(final String that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDEdit(final java.net.URL that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDEdit(final java.io.InputStream that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDEdit(final org.xml.sax.InputSource that)
    throws
        java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
        setup(that);
    }


    public EDEdit(final java.io.Reader that)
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
     * Clears element_ before reading, so calling setup on a reused object replaces the list rather
     * than appending to it.
     */
    private void init(final org.w3c.dom.Element element) {

        //makeStack
        final RStack stack = new RStack(element);

        //initListField
        element_.clear();

        //SequenceList
        while (!stack.isEmptyElement()) {
            // EDElement.isMatch(stack) only peeks; the following new EDElement(stack) is what pops
            // the child, so each iteration advances exactly one child. Children after the first
            // non-matching one are skipped without error.
            if (!EDElement.isMatch(stack)) {
                break;
            }
            addElement(
                new EDElement(stack));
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
            "edit");

        //ListProperty
        EDElement value;
        {
            // Each EDElement appends itself to the new, still detached edit element, so children
            // appear in list order before the edit element is attached to dom.
            int size = element_.size();
            for (int i = 0; i < size; i++) {
                value = (EDElement)element_.get(i);
                value.makeElement(element);
            }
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
    //-- List
    //=============================
    public final EDElement[] getElement() {
        // Returns a new array; changing it does not alter the list.
        final EDElement[] array = new EDElement[this.element_.size()];
        return (EDElement[])this.element_.toArray(array);
    }
    public final void setElement(final EDElement[] list) {
        this.element_.clear();
        // Clearing first means the list then holds exactly the array's entries, in order.
        this.element_.addAll(java.util.Arrays.asList(list));
    }
    public final void setElement(final EDElement value) {
        this.element_.clear();
        this.element_.add(value);
    }
    public final void addElement(final EDElement value) {
        // Nothing is checked here. A null entry would throw later, when makeElement or
        // makeTextElement calls it.
        this.element_.add(value);
    }
    public final int getElementCount() {
        return this.element_.size();
    }
    public final EDElement getElement(final int index) {
        return (EDElement)this.element_.get(index);
    }
    public final void setElement(final int index, final EDElement value) {
        // The index must be in 0..getElementCount()-1. addElement(int, EDElement) also allows the
        // count itself, which appends.
        this.element_.set(index, value);
    }
    public final void addElement(final int index, final EDElement value) {
        this.element_.add(index, value);
    }
    public final void removeElement(final int index) {
        this.element_.remove(index);
    }
    public final void removeElement(final EDElement that) {
        // Removes the first entry equal to the argument. EDElement does not override equals, so
        // this removes that same object only, not a copy with the same content.
        this.element_.remove(that);
    }
    public final void clearElement() {
        this.element_.clear();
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
        buf.append("<edit");

        //start(close)
        buf.append(">");

        //loopElement
        EDElement element;
        int size = element_.size();
        for (int i = 0; i < size; i++) {

            //<element>makeText
            element = (EDElement)element_.get(i);
            element.makeTextElement(buf);
        }

        //end
        buf.append("</edit>");
    }


    //=============================
    //-- Text *(with:PrintWriter)
    //=============================
    public void makeTextElement(final java.io.PrintWriter buf) {

        //start(open)
        buf.print("<edit");

        //start(close)
        buf.print(">");

        //loopElement
        EDElement element;
        // Mirrors the StringBuffer version, so both outputs match. A change to one must be made in
        // the other.
        int size = element_.size();
        for (int i = 0; i < size; i++) {

            //<element>makeText
            element = (EDElement)element_.get(i);
            element.makeTextElement(buf);
        }

        //end
        buf.print("</edit>");
    }


    //=============================
    //-- Text *(for Debug)
    //=============================
    public String toString() {
        try {
            // If building the markup throws an Exception, this falls back to Object's default
            // text.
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
            "edit")) {

            return false;
        }

        //makeStack
        final RStack target = new RStack(element);

        //match(sequence)
        boolean matchAll = false;


        //## element List ##//
        if (!EDElement.isMatchHungry(target)) {
            // At least one element child is required. An edit with none fails here, even though
            // init would accept it.
            return false;
        }
        matchAll = true;

        // Consumes further element children one at a time. The loop stops at the first child that
        // does not match, or when none remain.
        while (!target.isEmptyElement()) {
            if (!EDElement.isMatchHungry(target)) {
                break;
            }
            matchAll = true;
        }


        //emptyElement
        if (!target.isEmptyElement()) {
            // A child is left over, so something other than element appeared, and the whole match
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
