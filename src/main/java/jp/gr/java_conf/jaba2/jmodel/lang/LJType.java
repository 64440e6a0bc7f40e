package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * A type named as it is spelled in source: "int", "String[]", "java.net.URL".
 */
public class LJType
{
    private String name_;

    /**
     * The name is the whole spelling; arrays and packages are not parsed.
     */
    public LJType(String name) {
        name_ = name;
    }

    public String getName() {
        return (name_);
    }
}
