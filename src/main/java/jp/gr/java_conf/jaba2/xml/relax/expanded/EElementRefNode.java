/*
 * Points from content to an element rule by holding its EElementNode directly, so any number of
 * references can share one rule, and keeps an occurrence value as given.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to an element rule of the same module.
 */
public class EElementRefNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private EElementNode elementNode_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EElementRefNode(EElementNode elementNode, int occurs) {
        elementNode_ = elementNode;
        occurs_ = occurs;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The rule referred to.
     */
    public EElementNode getElementNode() {
        return elementNode_;
    }
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        // Prints the rule's label, not its tag name; label "title" gives "ref title" plus the
        // occurrence symbol.
        return ("ref " + elementNode_.getLabel() + UERule.getOccursSymbol(occurs_));
    }
}
