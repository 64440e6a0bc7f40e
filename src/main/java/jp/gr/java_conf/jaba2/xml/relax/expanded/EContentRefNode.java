/*
 * Points from content to a hedge rule by holding its EContentNode directly, with an occurrence
 * value kept unchanged for later readers and printing.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to a content (hedge) rule of the same module.
 */
public class EContentRefNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private EContentNode contentNode_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EContentRefNode(EContentNode contentNode, int occurs) {
        contentNode_ = contentNode;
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
    public EContentNode getContentNode() {
        return contentNode_;
    }
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        // The rule must be non-null because its label is read here; label "body" prints as
        // "hedgeRef body" plus the occurrence symbol.
        return ("hedgeRef " + contentNode_.getLabel() + UERule.getOccursSymbol(occurs_));
    }
}
