/*
 * Models a "generics" element whose only content is a sequence of define elements, each held as a
 * GDefine. All constructors and input-source entry points reduce to setup(Element), whose init
 * walks the children with an RStack and builds one GDefine per child until a child fails to match.
 * Output mirrors that list: makeElement builds a generics DOM element and lets each GDefine add
 * its own subtree, while makeTextElement writes the same structure as markup. The static isMatch
 * methods check the whole shape first, so a caller can test an element before setup consumes it.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

import java.util.Arrays;

public class GGenerics implements java.io.Serializable {
        /**
         * Ordered GDefine list; every accessor and both serializers read this one list, and the
         * casts rely on the typed add and set methods being the only way items get in.
         */
        private java.util.List define_ = new java.util.ArrayList();

        public GGenerics() {
        }

        //----------------------------------------------------------------------
        public GGenerics(RStack pStack) {
                // Pops the element at the top of the caller's stack and parses it as generics.
                this.setup(pStack);
        }

        //----------------------------------------------------------------------
        public GGenerics(org.w3c.dom.Document pDOM) {
                // Reads from the document's root element only.
                this.setup(pDOM.getDocumentElement());
        }
        //----------------------------------------------------------------------
        public GGenerics(org.w3c.dom.Element pElement) {
                this.setup(pElement);
        }
        //----------------------------------------------------------------------
        public GGenerics(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(file);
        }
        //----------------------------------------------------------------------
        public GGenerics(java.lang.String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(uri);
        }
        //----------------------------------------------------------------------
        public GGenerics(java.net.URL url)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(url);
        }
        //----------------------------------------------------------------------
        public GGenerics(java.io.InputStream inputStream)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(inputStream);
        }
        //----------------------------------------------------------------------
        public GGenerics(org.xml.sax.InputSource pInputSource)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(pInputSource);
        }
        //----------------------------------------------------------------------
        public GGenerics(java.io.Reader inputStream)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(inputStream);
        }
        //==============================================================================

        //	parse
        //------------------------------------------------------------------------------
        public void setup(org.w3c.dom.Document pDOM) {
                this.setup(pDOM.getDocumentElement());
        }

        //------------------------------------------------------------------------------
        public void setup(org.w3c.dom.Element element) {
                init(element);
        }
        //------------------------------------------------------------------------------
        public void setup(RStack pStack) {
                // Takes the next element without checking its name, so a prior isMatch is what
                // ensures it is a generics element.
                this.setup(pStack.popElement());
        }
        //------------------------------------------------------------------------------
        private void init(org.w3c.dom.Element element) {

                // Cursor over this element's children, moved forward by each GDefine constructor
                // as it pops its element.
                RStack rstack = new RStack(element);

                // Clearing first makes repeated setup calls replace the defines rather than
                // accumulate them.
                define_.clear();
                // GDefine.isMatch only peeks, and the GDefine constructor then pops, so each pass
                // takes one element. With three define children followed by some other element,
                // three GDefines are added and the walk stops at the fourth child, which is left
                // unread.
                while ((!rstack.isEmptyElement()) &&
                       (GDefine.isMatch(rstack))) {
                        addDefine(new GDefine(rstack));
                }
        }

        //	dump
        //------------------------------------------------------------------------------
        public void makeElement(org.w3c.dom.Node parent) {
                //	Document
                org.w3c.dom.Document document;
                // Uses the parent directly when it is the Document, since a Document node has no
                // owner document.
                if (parent instanceof org.w3c.dom.Document) document = (org.w3c.dom.Document)parent;
                else document = parent.getOwnerDocument();

                //	elementName
                org.w3c.dom.Element element = document.createElement("generics");

                //	content
                int size = define_.size();
                for (int i = 0; i < size; i++) {
                        GDefine value = (GDefine)define_.get(i);
                        // Each define appends its own element and content under the generics
                        // element, keeping list order.
                        value.makeElement(element);
                }

                // Attached last, after all child defines are built.
                parent.appendChild(element);
        }

        //	Launcher
        //------------------------------------------------------------------------------
        public void setup(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                // Parses through the file's URL.
                setup(file.toURL());
        }
        //------------------------------------------------------------------------------
        public void setup(java.lang.String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                // Parses the whole input into a DOM document, then reads it from the root element;
                // the other stream-style overloads follow the same pattern.
                setup(UJAXP.getDocument(uri, 0));
        }
        //------------------------------------------------------------------------------
        public void setup(java.net.URL url)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(url, 0));
        }
        //------------------------------------------------------------------------------
        public void setup(java.io.InputStream inputStream)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(inputStream, 0));
        }
        //------------------------------------------------------------------------------
        public void setup(org.xml.sax.InputSource pInputSource)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(pInputSource, 0));
        }
        //------------------------------------------------------------------------------
        public void setup(java.io.Reader reader)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                setup(UJAXP.getDocument(reader, 0));
        }
        //------------------------------------------------------------------------------
        public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
                // Creates a new empty document with the generics element as its root.
                org.w3c.dom.Document document = UJAXP.makeDocument();
                makeElement(document);
                return document;
        }
    

        //  element's content get/set ---------------------------------------------------
        public final GDefine[] getDefine() {
                GDefine[] content = new GDefine[define_.size()];
                // Returns a new array filled from the list, so changing the array does not change
                // the list.
                return (GDefine[])define_.toArray(content);
        }
        public final void setDefine(GDefine[] content) {
                // Replaces all defines with the array's items in order.
                define_.clear();
                define_.addAll(Arrays.asList(content));
        }
        public final void setDefine(GDefine content) {
                // Leaves exactly one define.
                define_.clear();
                define_.add(content);
        }
        public final void addDefine(GDefine value) {
                define_.add(value);
        }
        public final int getDefineCount() {
                // Valid indexes for getDefine and setDefine run from 0 to this value minus one.
                return define_.size();
        }
        public final GDefine getDefine(int index) {
                return (GDefine)define_.get(index);
        }
        public final void setDefine(int index, GDefine value) {
                // Replaces in place; an out-of-range index makes the list throw
                // IndexOutOfBoundsException.
                define_.set(index, value);
        }
    

        //	DUMP
        //------------------------------------------------------------------------------
        public java.lang.String makeTextDocument() {
                StringBuffer buffer = new StringBuffer();
                // Builds the markup into the buffer, then copies it into a String.
                makeTextElement(buffer);
                return new String(buffer);
        }
        //------------------------------------------------------------------------------
        public void makeTextElement(StringBuffer buffer) {

                //	elementName
                buffer.append ("<generics");

                //	content
                buffer.append(">");

                // No attributes are written; the start tag is closed and each define writes its
                // own markup in order, so an empty list yields <generics></generics>.
                int size = define_.size();
                for (int i = 0; i < size; i++) {
                        GDefine value = (GDefine)define_.get(i);
                        value.makeTextElement(buffer);
                }

                //	postlude
                buffer.append ("</generics>");
        }
        //------------------------------------------------------------------------------
        public void makeTextElement(java.io.PrintWriter buffer) {

                //	elementName
                buffer.print ("<generics");

                //	content
                buffer.print(">");

                // Produces the same output as the StringBuffer version, printed straight to the
                // writer.
                int size = define_.size();
                for (int i = 0; i < size; i++) {
                        GDefine value = (GDefine)define_.get(i);
                        value.makeTextElement(buffer);
                }

                //	postlude
                buffer.print ("</generics>");
        }
    


//	Element match
//------------------------------------------------------------------------------
        public static boolean isMatch(org.w3c.dom.Element e) {
                // Fails fast when the element is not a generics element.
                if (!URelaxer.isTargetElement(e, "generics")) return false;

                // A private stack over the children, so checking never disturbs any caller's
                // cursor.
                RStack rstack = new RStack(e);

                //        (define)*
                while ((!rstack.isEmptyElement()) &&
                       (GDefine.isMatchHungry(rstack))) {
                       // The loop body is empty because GDefine.isMatchHungry does the work: each
                       // matching define child is popped as part of the test itself.
                       ;
                }
                // If the loop stopped because a child failed GDefine's test, nothing was popped
                // and the stack is still not empty, so the element is rejected; it matches only
                // when the defines alone use up the stack.
                if (!rstack.isEmptyElement()) return false;
                return true;
        }

//------------------------------------------------------------------------------
        public static boolean isMatch(RStack rstack) {
                // Peeks only, leaving the caller's stack untouched; a null peek gives false.
                org.w3c.dom.Element element = rstack.peekElement();
                if (element == null) return false;
                return isMatch(element);
        }

//	Element match & popElement
//------------------------------------------------------------------------------
        public static boolean isMatchHungry(RStack rstack) {
                org.w3c.dom.Element element = rstack.peekElement();
                if (element == null) return false;
                // Pops only after a full match, so a failed test leaves the stack as it was.
                if (isMatch(element)) {
                        rstack.popElement();
                        return true;
                }
                return false;
        }



}
