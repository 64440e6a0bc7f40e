package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A mixed group: text with the children as alternatives between it, like a choice with text.
 */
public class EMixedNode extends ENode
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
    EMixedNode(int occurs) {
        // A mixed whose only child is a choice takes that choice's occurs, which an empty
        // alternative makes optional; any other mixed has occurs one.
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
        return ("mixed(" + _childrenString(" | ") + ")" + UERule.getOccursSymbol(occurs_));
    }
}
