package jp.gr.java_conf.jaba2.datatype;

/**
 * A facet of a datatype, such as "minInclusive" with the value "0".
 */
public class XMLFacet
{
    /********************************************************************
    *
    *   Variable
    *
    */
    public String name;
    /**
     * The value is kept as raw text and is not parsed or checked. Both fields stay public and
     * writable.
     */
    public String value;

    /********************************************************************
    *
    *   Constructor
    *
    */
    public XMLFacet(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
