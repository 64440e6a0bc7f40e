package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A wildcard: any element of another namespace.
 */
public class EAnyOtherElementNode extends ENode
{
    /********************************************************************
    *
    *   Constructor
    *
    */
    EAnyOtherElementNode() {
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String toString() {
        // The fixed text shown where _childrenString lists a parent's children; the node holds no
        // state.
        return ("anyOtherElement");
    }
}
