/*
 * Describes one field: its name, access mode, type and an optional initializer expression, which
 * ULJModel writes after " = " only when it is not null.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A field, with the expression that initializes it or none.
 */
public class LJField
{
    private String name_;
    /**
     * One of the IAccessMode values; it indexes ULJModel's modifier table, so any other number
     * fails when the class is written.
     */
    private int mode_;
    private LJType type_;
    private String initializer_;

    public LJField(String name, int mode, LJType type) {
        name_ = name;
        mode_ = mode;
        type_ = type;
    }

    public String getName() {
        return (name_);
    }
    public int getMode() {
        return (mode_);
    }
    public LJType getType() {
        return (type_);
    }
    public String getInitializer() {
        return (initializer_);
    }
    public void setInitializer(String initializer) {
        initializer_ = initializer;
    }
}
