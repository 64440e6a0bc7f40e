package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A content (hedge) rule: a named content model with no tag of its own.
 */
public class EContentNode extends ERuleNode
{
    /********************************************************************
    *
    *   Constructor
    *
    */
    EContentNode(int id, String label, EModule module) {
        // UERule._lift also makes these for groups nested in groups, labelled after the owner rule
        // with a "_n" suffix.
        super(id, label, module);
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String toString() {
        return ("hedgeRule " + getLabel() + "#" + getId() + " {" + _childrenString(", ") + "}");
    }
}
