/*
 * Groups alternative nodes, held as children of the base node, under one occurrence value.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A choice; its children are the alternatives.
 */
public class EChoiceNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EChoiceNode(int occurs) {
        occurs_ = occurs;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        // Children are joined with " | " and wrapped in parentheses, so alternatives a and b print
        // as "(a | b)" plus the occurrence symbol.
        return ("(" + _childrenString(" | ") + ")" + UERule.getOccursSymbol(occurs_));
    }
}
