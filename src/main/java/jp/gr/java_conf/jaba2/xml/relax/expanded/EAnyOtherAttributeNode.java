package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A wildcard: any attribute of another namespace.
 */
public class EAnyOtherAttributeNode extends ENode
{
    /********************************************************************
    *
    *   Constructor
    *
    */
    EAnyOtherAttributeNode() {
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String toString() {
        // The fixed text shown where _childrenString lists a parent's children; the node holds no
        // state.
        return ("anyOtherAttribute");
    }
}
