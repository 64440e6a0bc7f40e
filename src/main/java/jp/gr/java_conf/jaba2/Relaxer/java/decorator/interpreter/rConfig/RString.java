/*
 * Holds one run of character data from a define's mixed content. setup takes the text by popping
 * the next item off an RStack and storing its toString value, and isMatch lets a caller check that
 * the next item is a String before doing so. The text goes back out as a DOM text node through
 * makeElement, or as character data passed through URelaxer.escapeCharData through
 * makeTextElement.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

public class RString implements java.io.Serializable, IGDefineMixed {
        /**
         * The only state; every getter and toString return it unchanged, and it stays null after
         * the no-argument constructor until a setter assigns it.
         */
        private java.lang.String text;
        //------------------------------------------------------------------------------
        public RString() {
        }

        //------------------------------------------------------------------------------
        public RString(String text) {
                this.text = text;
        }

        //------------------------------------------------------------------------------
        public RString(RStack rstack) {
                // Pops one item from the caller's stack, so the caller's cursor moves past this
                // text.
                setup(rstack);
        }

//	TextContent
//------------------------------------------------------------------------------
        public void setup(RStack rstack) {

                //	content
                this.text = rstack.pop().toString();
        }

//------------------------------------------------------------------------------
        public void makeElement(org.w3c.dom.Node merge_element) {
                //	Document
                org.w3c.dom.Document document = merge_element.getOwnerDocument();

                //	Element
                org.w3c.dom.Node element = merge_element;

                //	content
                element.appendChild(document.createTextNode(text));
        }
    

//------------------------------------------------------------------------------
        public java.lang.String getText() {
                return text;
        }
//------------------------------------------------------------------------------
        public void setText(java.lang.String text) {
                // Writes the same field as setContent, so either setter replaces the text.
                this.text = text;
        }
//------------------------------------------------------------------------------
        public java.lang.String getContent() {
                return text;
        }
//------------------------------------------------------------------------------
        public void setContent(java.lang.String text) {
                this.text = text;
        }
//------------------------------------------------------------------------------
        public java.lang.String getContentAsString() {
                return text;
        }
//-----------------------------------------------------------------------------------
        public java.lang.String toString() {
                // Returns the stored text itself, so toString gives null when no text has been
                // set.
                return text;
        }

        //	DUMP
        //------------------------------------------------------------------------------
        public void makeTextElement(StringBuffer buffer) {

                //	content
                buffer.append(URelaxer.escapeCharData(text));
        }

//------------------------------------------------------------------------------
        public void makeTextElement(java.io.PrintWriter buffer) {

                //	content
                buffer.print(URelaxer.escapeCharData(text));
        }
    

//	Match
//------------------------------------------------------------------------------
        public static boolean isMatch(RStack command) {
                // Peeks without popping, so the check does not move the stack; a null peek fails
                // the instanceof test and gives false.
                Object s = command.peek();
                if (s instanceof String) return true;
                return false;
        }



}
