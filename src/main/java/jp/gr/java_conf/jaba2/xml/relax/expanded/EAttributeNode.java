package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * An attribute rule: a RELAX Core attribute pool (its role is both label and attribute name), or a
 * RELAX NG define holding one attribute (the define's name is the label).
 */
public class EAttributeNode extends ERuleNode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String attrName_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EAttributeNode(int id, String label, EModule module, String attrName) {
        super(id, label, module);
        // For a RELAX Core attPool, UERule passes the role as the name; an attPool with a name
        // attribute passes that name instead.
        attrName_ = attrName;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String getAttrName() {
        return attrName_;
    }

    public String toString() {
        return ("attPool " + getLabel() + "#" + getId() + " {" + _childrenString(", ") + "}");
    }
}
