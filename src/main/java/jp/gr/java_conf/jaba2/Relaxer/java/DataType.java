package jp.gr.java_conf.jaba2.Relaxer.java;

import java.util.HashMap;
import java.util.Map;

import jp.gr.java_conf.jaba2.Relaxer.RelaxerModel;
import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;
import jp.gr.java_conf.jaba2.xml.datatype.DValue;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EDataSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;

/**
 * The Java type of a node's datatype. A value that may be absent (an optional attribute or
 * element slot) takes the wrapper of a primitive type, so that null can stand for "absent".
 */
public class DataType
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final Map TYPES = new HashMap();
    /**
     * Its keys are exactly the primitive names, so isPrimitive and the boxing of optional values
     * both read from it.
     */
    private static final Map WRAPPERS = new HashMap();
    static {
        TYPES.put("boolean", "boolean");
        TYPES.put("byte", "byte");
        TYPES.put("short", "short");
        // Unsigned types go one size up to hold their range: unsignedByte runs 0 to 255, beyond
        // byte's -128 to 127, so it becomes short; unsignedLong goes to BigInteger.
        TYPES.put("unsignedByte", "short");
        TYPES.put("int", "int");
        TYPES.put("unsignedShort", "int");
        TYPES.put("long", "long");
        TYPES.put("unsignedInt", "long");
        TYPES.put("float", "float");
        TYPES.put("double", "double");
        TYPES.put("decimal", "java.math.BigDecimal");
        TYPES.put("integer", "java.math.BigInteger");
        TYPES.put("nonPositiveInteger", "java.math.BigInteger");
        TYPES.put("negativeInteger", "java.math.BigInteger");
        TYPES.put("nonNegativeInteger", "java.math.BigInteger");
        TYPES.put("positiveInteger", "java.math.BigInteger");
        TYPES.put("unsignedLong", "java.math.BigInteger");
        WRAPPERS.put("boolean", "Boolean");
        WRAPPERS.put("byte", "Byte");
        WRAPPERS.put("short", "Short");
        WRAPPERS.put("int", "Integer");
        WRAPPERS.put("long", "Long");
        WRAPPERS.put("float", "Float");
        WRAPPERS.put("double", "Double");
    }

    private String javaTypeName_;
    private LJModel ljModel_;

    /********************************************************************
    *
    *   Construct
    *
    */
    public DataType(EElementNode node, RelaxerModel model, LJModel ljModel) {
        this(node.getDatatype(), true, ljModel);
    }
    /**
     * An attribute rule carries no datatype of its own: its value is text.
     */
    public DataType(EAttributeNode node, RelaxerModel model, LJModel ljModel) {
        this((IXMLDatatype)null, true, ljModel);
    }
    public DataType(EAttributeSlot slot, RelaxerModel model, LJModel ljModel) {
        this(slot.getDatatype(), slot.isRequired(), ljModel);
    }
    public DataType(EElementSlot slot, RelaxerModel model, LJModel ljModel) {
        // Only an occurs of 2 makes the slot optional, and so boxed when primitive.
        this(slot.getDatatype(), slot.getOccurs() != 2, ljModel);
    }
    public DataType(EDataSlot slot, RelaxerModel model, LJModel ljModel) {
        this(slot.getDatatype(), true, ljModel);
    }
    private DataType(IXMLDatatype datatype, boolean required, LJModel ljModel) {
        // Unwraps nested DValue layers down to the first type that is no DValue.
        while (datatype instanceof DValue) {
            datatype = ((DValue)datatype).getType();
        }
        // A null datatype or an unknown name gives String, which is never boxed.
        String name = (datatype == null) ? null : (String)TYPES.get(datatype.getName());
        if (name == null) {
            name = "String";
        } else if (!required && WRAPPERS.containsKey(name)) {
            name = (String)WRAPPERS.get(name);
        }
        javaTypeName_ = name;
        ljModel_ = ljModel;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The Java type of the datatype of this name for a required value, String when the name is
     * not one of the known datatypes.
     */
    public static String getJavaTypeName(String datatypeName) {
        // Never boxes, whatever the optionality of the value.
        String name = (String)TYPES.get(datatypeName);
        return (name == null ? "String" : name);
    }
    public String getJavaTypeName() {
        return (javaTypeName_);
    }
    public LJType getJavaType() {
        return (ljModel_.getType(javaTypeName_));
    }
    /**
     * True for the Java primitive types, whose values are never null.
     */
    public boolean isPrimitive() {
        return (WRAPPERS.containsKey(javaTypeName_));
    }
    /**
     * The object type that holds a value in a list: the wrapper of a primitive type.
     */
    public String getObjectTypeName() {
        return (isPrimitive() ? (String)WRAPPERS.get(javaTypeName_) : javaTypeName_);
    }
    /**
     * An expression turning the text expression into a value of this type.
     */
    public String makeParse(String text) {
        // Text for a String is kept untrimmed.
        if ("String".equals(javaTypeName_)) {
            return (text);
        }
        if ("boolean".equals(javaTypeName_)) {
            // Only "true" after trimming gives true; "1" or "TRUE" give false and never throw.
            return ("\"true\".equals(" + text + ".trim())");
        }
        if ("Boolean".equals(javaTypeName_)) {
            return ("Boolean.valueOf(\"true\".equals(" + text + ".trim()))");
        }
        if (isPrimitive()) {
            String wrapper = (String)WRAPPERS.get(javaTypeName_);
            // The method name joins the wrapper's first letter to the rest of the type: int gives
            // Integer.parseInt(text.trim()), long gives Long.parseLong(text.trim()).
            return (wrapper + ".parse" + wrapper.substring(0, 1)
                    + javaTypeName_.substring(1) + "(" + text + ".trim())");
        }
        if (javaTypeName_.startsWith("java.math.")) {
            return ("new " + javaTypeName_ + "(" + text + ".trim())");
        }
        // Reached for boxed types, for example Integer.valueOf(text.trim()).
        return (javaTypeName_ + ".valueOf(" + text + ".trim())");
    }
    /**
     * An expression turning the value expression into its text.
     */
    public String makeString(String value) {
        if ("String".equals(javaTypeName_)) {
            return (value);
        }
        // A null value would give "null" here; the generator's _forValues skips null before
        // calling this.
        return ("String.valueOf(" + value + ")");
    }
}
