package jp.gr.java_conf.jaba2.xml.datatype;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.datatype.XMLFacet;

/**
 * An enumerated datatype: the values allowed, over an underlying type. Its name and facets are
 * those of the underlying type.
 */
public class DValue implements IXMLDatatype
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private IXMLDatatype type_;
    private String[] values_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    public DValue(IXMLDatatype type, String[] values) {
        // Name and facets are read from type on every call, so later changes to it show through
        // this object.
        type_ = type;
        values_ = values;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String getName() {
        return type_.getName();
    }
    public XMLFacet[] getFacets() {
        return type_.getFacets();
    }
    public IXMLDatatype getType() {
        return type_;
    }
    public String[] getValues() {
        // The stored array itself, not a copy.
        return values_;
    }
}
