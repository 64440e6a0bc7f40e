/*
 * The abstract base of every node in the expanded grammar model, holding an ordered list of
 * children. Children are added only during construction, in schema order. The two protected
 * helpers give subclasses' toString methods a readable form for nested children and for datatypes.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.datatype.XMLFacet;
import jp.gr.java_conf.jaba2.xml.datatype.DValue;

/**
 * A node of the expanded grammar model. toString gives a short readable form for the debug log.
 */
public abstract class ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private List children_ = new ArrayList();

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The children in schema order; an empty array for a leaf.
     */
    public ENode[] getChildren() {
        // The array is sized to fit, so it is a fresh array on each call, and changing it does not
        // change the child list.
        return ((ENode[])children_.toArray(new ENode[children_.size()]));
    }

    /**
     * This is package-private, so only the builder in this package adds children, and the order of
     * calls is the order the children keep.
     */
    void addChild(ENode child) {
        children_.add(child);
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    protected final String _childrenString(String separator) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < children_.size(); i++) {
            if (i > 0) {
                buffer.append(separator);
            }
            // append(Object) uses each child's toString, so nested groups render recursively;
            // children a and b with separator " | " give "a | b", and no children give "".
            buffer.append(children_.get(i));
        }
        return (new String(buffer));
    }

    protected static String _datatypeString(IXMLDatatype datatype) {
        // An enumerated type renders as its name and its quoted values, for example string ("x" |
        // "y"); the facets of the wrapped type are not shown.
        if (datatype instanceof DValue) {
            String[] values = ((DValue)datatype).getValues();
            StringBuffer buffer = new StringBuffer(datatype.getName());
            buffer.append(" (");
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    buffer.append(" | ");
                }
                buffer.append('"');
                buffer.append(values[i]);
                buffer.append('"');
            }
            buffer.append(")");
            return (new String(buffer));
        }
        StringBuffer buffer = new StringBuffer(datatype.getName());
        XMLFacet[] facets = datatype.getFacets();
        // The facets may be null, since the builder passes null when there are none, so the null
        // check must stay in the loop condition.
        for (int i = 0; facets != null && i < facets.length; i++) {
            buffer.append(" " + facets[i].name + "=" + facets[i].value);
        }
        return (new String(buffer));
    }
}
