package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * Access modes of the Java model's types, fields and methods.
 */
public interface IAccessMode
{
    /**
     * The values index ULJModel's MODES array, so their order must match it.
     */
    int PACKAGE = 0;
    int PRIVATE = 1;
    int PROTECTED = 2;
    int PUBLIC = 3;
}
