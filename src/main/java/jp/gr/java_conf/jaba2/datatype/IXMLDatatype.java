package jp.gr.java_conf.jaba2.datatype;

/**
 * A datatype of a grammar: its type name (an XML Schema built-in name such as "string" or "int")
 * and its facets.
 */
public interface IXMLDatatype
{
    /**
     * The bare type name, such as "int", without its facets.
     */
    String getName();
    /**
     * The facets in the order they were written; null when there are none.
     */
    XMLFacet[] getFacets();
}
