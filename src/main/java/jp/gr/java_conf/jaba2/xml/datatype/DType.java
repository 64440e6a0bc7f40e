package jp.gr.java_conf.jaba2.xml.datatype;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.datatype.XMLFacet;

/**
 * A datatype named by its type name, with its facets.
 */
public class DType implements IXMLDatatype
{
    /********************************************************************
    *
    *   Variable
    *
    */
    /**
     * The XML Schema built-in names and RELAX Core's own "none" and "emptyString".
     */
    private static final Set names__ = new HashSet(Arrays.asList(new String[] {
        "string", "normalizedString", "token", "language", "Name", "NCName", "QName",
        "NMTOKEN", "NMTOKENS", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "NOTATION",
        "anyURI", "boolean", "decimal", "integer", "nonPositiveInteger", "negativeInteger",
        "nonNegativeInteger", "positiveInteger", "long", "int", "short", "byte",
        "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte", "float", "double",
        "duration", "dateTime", "time", "date", "gYearMonth", "gYear", "gMonthDay", "gDay",
        "gMonth", "hexBinary", "base64Binary", "none", "emptyString"
    }));

    private String name_;
    private XMLFacet[] facets_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    public DType(String name, XMLFacet[] facets) {
        // The name is stored as given and is not checked against the name set.
        name_ = name;
        // The array is kept, not copied, so later changes to it show through getFacets.
        facets_ = facets;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public String getName() {
        return name_;
    }
    public XMLFacet[] getFacets() {
        return facets_;
    }

    /**
     * Whether the name is one of the datatype names a grammar may use.
     */
    public static boolean isTypeName(String name) {
        // Exact, case-sensitive match; "String" or null gives false.
        return names__.contains(name);
    }
}
