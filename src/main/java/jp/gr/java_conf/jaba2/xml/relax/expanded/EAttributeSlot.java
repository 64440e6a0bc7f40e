/*
 * Describes one concrete attribute by name, namespace, datatype and whether it must appear; all
 * four are fixed at construction and only read afterwards.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * An attribute with its datatype.
 */
public class EAttributeSlot extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String attrName_;
    private String namespace_;
    private IXMLDatatype datatype_;
    /**
     * False marks an optional attribute, which toString flags with a trailing question mark.
     */
    private boolean required_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EAttributeSlot(String attrName, String namespace, IXMLDatatype datatype, boolean required) {
        attrName_ = attrName;
        namespace_ = namespace;
        datatype_ = datatype;
        required_ = required;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String getAttrName() {
        return attrName_;
    }
    /**
     * The attribute's namespace; null for an attribute in no namespace.
     */
    public String getNamespace() {
        return namespace_;
    }
    public IXMLDatatype getDatatype() {
        return datatype_;
    }
    public boolean isRequired() {
        return required_;
    }

    public String toString() {
        // For an optional attribute named "id" the text is "@id ", then the datatype text, then
        // "?"; a required one gets no suffix.
        return ("@" + attrName_ + " " + _datatypeString(datatype_) + (required_ ? "" : "?"));
    }
}
