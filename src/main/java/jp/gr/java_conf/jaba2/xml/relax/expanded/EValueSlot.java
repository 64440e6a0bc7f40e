package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A literal value within content (a RELAX NG <code>value</code> beside other content).
 */
public class EValueSlot extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String text_;
    private String type_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EValueSlot(String text, String type) {
        text_ = text;
        // type is the type attribute as written, an empty string when it is absent; text is the
        // element's full, untrimmed text content.
        type_ = type;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The literal, as written.
     */
    public String getText() {
        return text_;
    }
    /**
     * The name of the literal's datatype.
     */
    public String getType() {
        return type_;
    }

    public String toString() {
        return ("value \"" + text_ + "\" " + type_);
    }
}
