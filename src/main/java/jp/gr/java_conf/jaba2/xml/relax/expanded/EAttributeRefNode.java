/*
 * Links content to an attribute rule by holding the EAttributeNode object itself, not its label,
 * plus an occurrence value kept as given.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to an attribute rule (a RELAX Core <code>ref role</code>).
 */
public class EAttributeRefNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private EAttributeNode attributeNode_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EAttributeRefNode(EAttributeNode attributeNode, int occurs) {
        attributeNode_ = attributeNode;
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
    public EAttributeNode getAttributeNode() {
        return attributeNode_;
    }
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        // Reads the label from the rule, so the rule must be non-null; label "common" prints as
        // "ref role common" plus the occurrence symbol.
        return ("ref role " + attributeNode_.getLabel() + UERule.getOccursSymbol(occurs_));
    }
}
