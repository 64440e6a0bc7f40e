/*
 * Name and mode are fixed at construction. The package name can be set only from this package,
 * while author and version are open to any caller. Methods are kept in the order they were added.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * What a class and an interface of the Java model share: name, access mode, package, author,
 * version and methods.
 */
public abstract class AbstractLJDeclaration
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String name_;
    private int mode_;
    private String packageName_;
    private String author_;
    private String version_;
    /**
     * A raw list that only addMethod fills, so it holds only LJMethod; the cast in getMethods
     * relies on that.
     */
    private List methods_ = new ArrayList();

    /********************************************************************
    *
    *   Construct
    *
    */
    protected AbstractLJDeclaration(String name, int mode) {
        name_ = name;
        mode_ = mode;
    }

    /********************************************************************
    *
    *   Property
    *
    */
    public String getName() {
        return (name_);
    }
    public int getMode() {
        return (mode_);
    }
    public String getPackageName() {
        return (packageName_);
    }
    void setPackageName(String packageName) {
        packageName_ = packageName;
    }
    public String getAuthor() {
        return (author_);
    }
    public void setAuthor(String author) {
        author_ = author;
    }
    public String getVersion() {
        return (version_);
    }
    public void setVersion(String version) {
        version_ = version;
    }
    public void addMethod(LJMethod method) {
        methods_.add(method);
    }
    /**
     * Returns a new array on each call, so changing the array leaves the list unchanged; the
     * LJMethod objects themselves are shared.
     */
    public LJMethod[] getMethods() {
        return ((LJMethod[])methods_.toArray(new LJMethod[methods_.size()]));
    }
}
