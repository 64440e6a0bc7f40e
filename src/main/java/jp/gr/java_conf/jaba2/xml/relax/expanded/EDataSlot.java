/*
 * Wraps a single datatype for typed text inside content; unlike EElementSlot it has no name and no
 * occurrence value.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;

/**
 * Typed text within content (a RELAX NG <code>data</code> beside other content).
 */
public class EDataSlot extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private IXMLDatatype datatype_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EDataSlot(IXMLDatatype datatype) {
        datatype_ = datatype;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public IXMLDatatype getDatatype() {
        return datatype_;
    }

    public String toString() {
        // The datatype text comes from the shared _datatypeString helper, the same one
        // EAttributeSlot and EElementSlot use.
        return ("data " + _datatypeString(datatype_));
    }
}
