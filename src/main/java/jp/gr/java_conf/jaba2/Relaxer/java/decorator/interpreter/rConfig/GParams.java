/*
 * Stands for a params item in a define's mixed content that carries no data. It implements
 * IGDefineMixed with setup, makeElement and both text writers adding nothing, so a GParams
 * contributes no nodes or text to its parent. Its matching methods accept any stack without taking
 * anything from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

public class GParams implements java.io.Serializable, IGDefineMixed {
        public GParams() {
        }

        //----------------------------------------------------------------------
        public GParams(RStack pStack) {
                // setup reads nothing, so building one from a stack leaves that stack where it
                // was.
                this.setup(pStack);
        }

//------------------------------------------------------------------------------
        public void setup(RStack rstack) {
        }

//------------------------------------------------------------------------------
        public void makeElement(org.w3c.dom.Node merge_element) {
                //	Document
                org.w3c.dom.Document document = merge_element.getOwnerDocument();

                //	Element
                org.w3c.dom.Element element = (org.w3c.dom.Element)merge_element;
        }
    

        //	DUMP
        //------------------------------------------------------------------------------
        public java.lang.String makeTextDocument() {
                StringBuffer buffer = new StringBuffer();
                // Always yields an empty string, because makeTextElement writes nothing into the
                // buffer.
                makeTextElement(buffer);
                return new String(buffer);
        }
        //------------------------------------------------------------------------------
        public void makeTextElement(StringBuffer buffer) {
        }

//------------------------------------------------------------------------------
        public void makeTextElement(java.io.PrintWriter buffer) {
        }
    

//	Element match
//------------------------------------------------------------------------------
        public static boolean isMatch(RStack rstack) {

                // Tests against a clone so the caller's stack cannot move; since isMatchHungry
                // always returns true, this also always returns true.
                return isMatchHungry(rstack.makeClone());
        }

//	Element match & popElement
//------------------------------------------------------------------------------
        public static boolean isMatchHungry(RStack rstack) {
                // params have no content, so every stack matches
                return true;
        }



}
