/*
 * A method parameter's name and type, which ULJModel writes as the type name, a space and the
 * name.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A method argument.
 */
public class LJArgument
{
    private String name_;
    private LJType type_;

    public LJArgument(String name, LJType type) {
        name_ = name;
        type_ = type;
    }

    public String getName() {
        return (name_);
    }
    public LJType getType() {
        return (type_);
    }
}
