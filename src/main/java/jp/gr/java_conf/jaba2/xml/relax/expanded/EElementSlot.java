/*
 * Describes an element declared in place, with a name, a datatype for its text and an occurrence
 * value, none of which change after construction.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * A local element with simple content (a RELAX Core <code>element</code>).
 */
public class EElementSlot extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String elementName_;
    private IXMLDatatype datatype_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EElementSlot(String elementName, IXMLDatatype datatype, int occurs) {
        elementName_ = elementName;
        datatype_ = datatype;
        occurs_ = occurs;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String getElementName() {
        return elementName_;
    }
    public IXMLDatatype getDatatype() {
        return datatype_;
    }
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        // Element "name" prints as "element <name> ", then the datatype text, then the occurrence
        // symbol; unlike a reference it shows the tag name, since there is no rule label.
        return ("element <" + elementName_ + "> " + _datatypeString(datatype_)
                + UERule.getOccursSymbol(occurs_));
    }
}
