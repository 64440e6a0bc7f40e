/*
 * Models a "define" element as a name attribute plus an ordered list of mixed content items, each
 * either a text run (RString) or a params marker (GParams). Every constructor and file, stream or
 * URI entry point funnels into setup(Element), which runs init to read the attribute and walk the
 * children through an RStack cursor. The same list is written back out either as DOM nodes through
 * makeElement or as markup text through makeTextElement, and each item serializes itself in list
 * order. The static isMatch family lets a parent such as GGenerics test whether the next stacked
 * element is a define before consuming it.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

import java.util.Arrays;
import java.util.List;

public class GDefine implements java.io.Serializable {
        /**
         * Read from and written to the "name" attribute; no default is set, so it stays null until
         * setup or setName assigns it.
         */
        private java.lang.String name_;

        /**
         * Holds the content items in document order; every accessor and serializer works on this
         * one list, and the casts in the serializers rely on the typed add and set methods being
         * the only way items get in.
         */
        private java.util.List content_ = new java.util.ArrayList();

        public GDefine() {
        }

        //----------------------------------------------------------------------
        public GDefine(RStack pStack) {
                // Pops the next element off the caller's stack, so the caller's cursor moves past
                // this define.
                this.setup(pStack);
        }

        //----------------------------------------------------------------------
        public GDefine(org.w3c.dom.Document pDOM) {
                // Parses from the root element; nothing else in the document is read.
                this.setup(pDOM.getDocumentElement());
        }
        //----------------------------------------------------------------------
        public GDefine(org.w3c.dom.Element pElement) {
                this.setup(pElement);
        }
        //----------------------------------------------------------------------
        public GDefine(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(file);
        }
        //----------------------------------------------------------------------
        public GDefine(java.lang.String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(uri);
        }
        //----------------------------------------------------------------------
        public GDefine(java.net.URL url)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(url);
        }
        //----------------------------------------------------------------------
        public GDefine(java.io.InputStream inputStream)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(inputStream);
        }
        //----------------------------------------------------------------------
        public GDefine(org.xml.sax.InputSource pInputSource)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(pInputSource);
        }
        //----------------------------------------------------------------------
        public GDefine(java.io.Reader inputStream)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                this.setup(inputStream);
        }
        //----------------------------------------------------------------------
        public void setContent(java.lang.String text) {
                // Replaces the whole content with one RString wrapping the text, because this
                // resolves to the single-item setContent overload, which clears the list first.
                setContent(new jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig.RString(text));
        }
        //----------------------------------------------------------------------
        public java.lang.String getContentAsString() {
                List list = content_;
                // Hands URelaxer the live list itself, so the result reflects the items as they
                // are at the time of the call.
                return URelaxer.getStringByMixedList(list);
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
                // No check is made here that the popped element is a define, so a prior isMatch
                // call is what guards this path.
                this.setup(pStack.popElement());
        }
        //------------------------------------------------------------------------------
        private void init(org.w3c.dom.Element element) {

                // The stack walks this element's children, and the loop below takes items from it
                // in order.
                RStack rstack = new RStack(element);

                //	prolog
                name_ = URelaxer.getAttributePropertyAsString(element, "name");

                // Clearing first makes a repeated setup replace the content rather than append to
                // it.
                content_.clear();
                // An element with no children leaves the stack empty from the start, so the
                // content stays empty.
                while (!rstack.isEmpty()) {
                        // Each leading text item becomes an RString and the loop continues, so
                        // consecutive text items are kept as separate entries.
                        if (RString.isMatch(rstack)) {
                                addContent(new RString(rstack));
                                continue;
                        }
                        // GParams.isMatch always returns true, so once the next item is not text a
                        // GParams is added and the break below ends the walk. For children of two
                        // text items followed by anything else, the content ends up as RString,
                        // RString, GParams, and whatever follows stays unread.
                        if (GParams.isMatch(rstack)) {
                                addContent(new GParams(rstack));
                        }
                        break;
                }
        }

        //	dump
        //------------------------------------------------------------------------------
        public void makeElement(org.w3c.dom.Node parent) {
                //	Document
                org.w3c.dom.Document document;
                // A Document node has no owner document, so when the parent is itself the Document
                // it is used directly; otherwise createElement has to go through the parent's
                // owner.
                if (parent instanceof org.w3c.dom.Document) document = (org.w3c.dom.Document)parent;
                else document = parent.getOwnerDocument();

                //	elementName
                org.w3c.dom.Element element = document.createElement("define");

                //	prolog
                URelaxer.setAttributePropertyByString(element, "name", name_);

                //	content
                int size = content_.size();
                for (int i = 0; i < size; i++) {
                        IGDefineMixed value = (IGDefineMixed)content_.get(i);
                        // Each item appends its own nodes under the new element, text items as
                        // text nodes.
                        value.makeElement(element);
                }

                // The element is attached only after all its children are built, so if an item
                // throws, nothing is added to the parent.
                parent.appendChild(element);
        }

        //	Launcher
        //------------------------------------------------------------------------------
        public void setup(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                // Converts the file to a URL and parses it through the URL path.
                setup(file.toURL());
        }
        //------------------------------------------------------------------------------
        public void setup(java.lang.String uri)
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
                // Each stream-style entry point parses a whole document with UJAXP and then reads
                // it from its root element.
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
                // Builds a fresh empty document and makes the define its root element via
                // makeElement.
                org.w3c.dom.Document document = UJAXP.makeDocument();
                makeElement(document);
                return document;
        }
    

        //  attribute get/set -----------------------------------------------------------
        public final java.lang.String getName() {
                return name_;
        }
        public final void setName(java.lang.String value) {
                name_ = value;
        }
        //  element's content get/set ---------------------------------------------------
        public final IGDefineMixed[] getContent() {
                // toArray fills this presized array and returns it, giving a snapshot the caller
                // can change without touching the list.
                IGDefineMixed[] content = new IGDefineMixed[content_.size()];
                return (IGDefineMixed[])content_.toArray(content);
        }
        public final void setContent(IGDefineMixed[] content) {
                // Replaces the content wholesale with the array's items in the same order.
                content_.clear();
                content_.addAll(Arrays.asList(content));
        }
        public final void setContent(IGDefineMixed content) {
                // Leaves exactly one item in the content.
                content_.clear();
                content_.add(content);
        }
        public final void addContent(IGDefineMixed value) {
                content_.add(value);
        }
        public final int getContentCount() {
                return content_.size();
        }
        public final IGDefineMixed getContent(int index) {
                return (IGDefineMixed)content_.get(index);
        }
        public final void setContent(int index, IGDefineMixed value) {
                // Replaces in place; the index must lie between 0 and getContentCount() minus one,
                // or the list throws IndexOutOfBoundsException.
                content_.set(index, value);
        }
    

        //	DUMP
        //------------------------------------------------------------------------------
        public java.lang.String makeTextDocument() {
                StringBuffer buffer = new StringBuffer();
                // Fills the buffer first and copies it into a String only once every item is
                // written.
                makeTextElement(buffer);
                return new String(buffer);
        }
        //------------------------------------------------------------------------------
        public void makeTextElement(StringBuffer buffer) {

                //	elementName
                buffer.append ("<define");

                //	prolog
                buffer.append (" name=\"" + URelaxer.escapeAttrQuot(getName()) + "\"");

                //	content
                buffer.append(">");

                // By here the start tag, carrying the name passed through URelaxer.escapeAttrQuot,
                // is closed; items then write their own markup in list order and the end tag
                // follows, so a name of a with no items gives <define name="a"></define>.
                int size = content_.size();
                for (int i = 0; i < size; i++) {
                        IGDefineMixed value = (IGDefineMixed)content_.get(i);
                        value.makeTextElement(buffer);
                }

                //	postlude
                buffer.append ("</define>");
        }
        //------------------------------------------------------------------------------
        public void makeTextElement(java.io.PrintWriter buffer) {

                //	elementName
                buffer.print ("<define");

                //	prolog
                buffer.print (" name=\"" + URelaxer.escapeAttrQuot(getName()) + "\"");

                //	content
                buffer.print(">");

                // Produces the same output as the StringBuffer version but prints it straight to
                // the writer.
                int size = content_.size();
                for (int i = 0; i < size; i++) {
                        IGDefineMixed value = (IGDefineMixed)content_.get(i);
                        value.makeTextElement(buffer);
                }

                //	postlude
                buffer.print ("</define>");
        }
    

//  getter/setter for xs:string -----------------------------------------------
        public java.lang.String getNameAsString() {
                // Passes the name through URelaxer.getString rather than returning the raw field.
                return URelaxer.getString(getName());
        }

        public void setNameByString(java.lang.String value) {
                // Stores the string unchanged, exactly as setName does.
                setName(value);
        }

//	Element match
//------------------------------------------------------------------------------
        public static boolean isMatch(org.w3c.dom.Element e) {
                // Rejects anything that is not a define element before looking at its children.
                if (!URelaxer.isTargetElement(e, "define")) return false;

                RStack rstack = new RStack(e);

                // GParams.isMatchHungry accepts without popping, so this step leaves the stack
                // unchanged and the outcome rests on the emptiness test below.
                if (!rstack.isEmptyElement()) {
                       GParams.isMatchHungry(rstack);
                }
                // A define matches only when the fresh stack over its children already reports
                // isEmptyElement.
                if (!rstack.isEmptyElement()) return false;
                return true;
        }

//------------------------------------------------------------------------------
        public static boolean isMatch(RStack rstack) {
                // Only peeks, so testing never moves the caller's cursor; a null peek gives false.
                org.w3c.dom.Element element = rstack.peekElement();
                if (element == null) return false;
                return isMatch(element);
        }

//	Element match & popElement
//------------------------------------------------------------------------------
        public static boolean isMatchHungry(RStack rstack) {
                org.w3c.dom.Element element = rstack.peekElement();
                if (element == null) return false;
                // Pops only on a match, so a failed test leaves the stack as it was.
                if (isMatch(element)) {
                        rstack.popElement();
                        return true;
                }
                return false;
        }



}
