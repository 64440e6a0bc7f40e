package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * An interleave: the children in any order; with getMixed, text allowed between them.
 */
public class EInterleaveNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private int occurs_;
    private boolean mixed_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EInterleaveNode(int occurs, boolean mixed) {
        // The interleave particle's own occurs attribute.
        occurs_ = occurs;
        // True only for an interleave particle with mixed="true"; a RELAX Core mixed particle
        // becomes an EMixedNode instead.
        mixed_ = mixed;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public int getOccurs() {
        return occurs_;
    }
    /**
     * Whether text is allowed between the children (a RELAX NG interleave with text).
     */
    public boolean getMixed() {
        return mixed_;
    }

    public String toString() {
        return ((mixed_ ? "mixed" : "") + "(" + _childrenString(" & ") + ")"
                + UERule.getOccursSymbol(occurs_));
    }
}
