package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * An element rule. With a datatype it is a data element (simple content); its children are then
 * only its attributes.
 */
public class EElementNode extends ERuleNode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String elementName_;
    private IXMLDatatype datatype_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EElementNode(int id, String label, EModule module, String elementName,
                 IXMLDatatype datatype) {
        super(id, label, module);
        // Taken from the rule's own tag child, or else from the module tag named by the rule's
        // role.
        elementName_ = elementName;
        // Null exactly when the rule has no type attribute. Only then is its content expanded
        // after the attributes; otherwise only the attributes are added.
        datatype_ = datatype;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The tag name, which several rules with different labels may share.
     */
    public String getElementName() {
        return elementName_;
    }
    /**
     * The datatype of a data element; null for an element with structured content.
     */
    public IXMLDatatype getDatatype() {
        return datatype_;
    }

    public String toString() {
        return ("elementRule " + getLabel() + "#" + getId() + " <" + elementName_ + ">"
                + (datatype_ != null ? " " + _datatypeString(datatype_) : "")
                + " {" + _childrenString(", ") + "}");
    }
}
