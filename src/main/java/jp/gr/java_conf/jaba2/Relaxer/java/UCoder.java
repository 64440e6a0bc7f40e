package jp.gr.java_conf.jaba2.Relaxer.java;

import java.io.IOException;

import jp.gr.java_conf.jaba2.io.UIO;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorArtifact;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorException;
import jp.gr.java_conf.jaba2.j2fw.generator.TextArtifact;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;

/**
 * Helpers for generated Java code.
 */
public final class UCoder
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Puts a package declaration before the code.
     */
    public static String addPackage(String code, String pkg) {
        // A null pkg would produce the text "package null;", which is why makeArtifact adds a
        // package only when pkg is set.
        return "package " + pkg + ";\n\n" + code;
    }

    /**
     * A library source of the classpath as a UTF-8 artifact, in the package when one is given.
     */
    public static GeneratorArtifact makeArtifact(String resource, String fileName, String pkg) {
        try {
            String code = UIO.resource2String(resource, UCoder.class);
            if (pkg != null) {
                code = addPackage(code, pkg);
            }
            return (new TextArtifact(fileName, code, "UTF-8"));
        } catch (IOException ex) {
            // The IOException is wrapped because this method declares no checked exceptions, so a
            // missing or unreadable resource surfaces as this exception.
            throw new GeneratorException(ex);
        }
    }

    /**
     * True for an element whose content is a datatype.
     */
    public static boolean isDataElement(EElementNode node) {
        return (node.getDatatype() != null);
    }

    /**
     * Appends the property's value as its wrapper object, e.g. Integer.valueOf(getCount()).
     */
    public static void makeGetValueObject(String property, DataType type, StringBuffer buffer) {
        _makeValueObject(type, "get" + UString.capitalize(property) + "()", buffer);
    }

    /**
     * Appends the value at the index as its wrapper object.
     */
    public static void makeGetValueIndexedObject(String property, DataType type, String index,
                                                 StringBuffer buffer) {
        // The index is pasted in as source text, so "i" gives getItem(i), and it must name
        // something in scope in the generated code.
        _makeValueObject(type, "get" + UString.capitalize(property) + "(" + index + ")", buffer);
    }

    /**
     * Appends the statement that sets the property from the Number or Boolean "value".
     */
    public static void makeSetValueObject(String property, DataType type, StringBuffer buffer) {
        _makeCall("set", property, "", type, buffer);
    }

    /**
     * Appends the statement that adds the Number or Boolean "value" to the property.
     */
    public static void makeAddValueObject(String property, DataType type, StringBuffer buffer) {
        _makeCall("add", property, "", type, buffer);
    }

    /**
     * Appends the statement that sets the value at "index" from the Number or Boolean "value".
     */
    public static void makeSetValueIndexedObject(String property, DataType type,
                                                 StringBuffer buffer) {
        // The generated statement uses variables named index and value, which the surrounding
        // generated method must declare.
        _makeCall("set", property, "index, ", type, buffer);
    }

    /**
     * The text as a Java string literal, with its backslashes and quotes escaped.
     */
    public static String makeStringLiteral(String text) {
        // Backslashes are doubled before quotes are escaped, since the other order would also
        // double the backslash added before each quote. For example, a"b\ becomes "a\"b\\".
        return ("\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    private static void _makeValueObject(DataType type, String value, StringBuffer buffer) {
        // For example, with object type name Integer and value getCount(), this appends
        // Integer.valueOf(getCount()).
        buffer.append(type.getObjectTypeName());
        buffer.append(".valueOf(");
        buffer.append(value);
        buffer.append(")");
    }

    private static void _makeCall(String verb, String property, String index, DataType type,
                                  StringBuffer buffer) {
        buffer.append(verb);
        buffer.append(UString.capitalize(property));
        buffer.append("(");
        // A non-empty index must end in ", " because value follows it directly. For a type whose
        // Java name is int, "index, " gives setItem(index, value.intValue()).
        buffer.append(index);
        buffer.append("value.");
        buffer.append(type.getJavaTypeName());
        buffer.append("Value());\n");
    }
}
