package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * A method, or a constructor when the return type is null. The implementation is a list of
 * statement lines, each ending in a newline; leading '@'s give a line's depth in the body.
 */
public class LJMethod
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String name_;
    private int mode_;
    private LJType returnType_;
    private LJArgument[] arguments_;
    /**
     * Starts empty, so a method without setExceptions gets no throws clause.
     */
    private LJType[] exceptions_ = new LJType[0];
    private String description_;
    /**
     * Starts empty, so the body is written as just its braces.
     */
    private String implementation_ = "";
    private boolean static_ = false;
    private Map properties_ = new HashMap();

    /********************************************************************
    *
    *   Construct
    *
    */
    public LJMethod(String name, int mode, LJType returnType, LJArgument... arguments) {
        // A null return type makes this a constructor; a call with no arguments stores an empty
        // array.
        name_ = name;
        mode_ = mode;
        returnType_ = returnType;
        arguments_ = arguments;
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
    public boolean isStatic() {
        return (static_);
    }
    public void setStatic(boolean isStatic) {
        static_ = isStatic;
    }
    public LJType getReturnType() {
        return (returnType_);
    }
    public LJArgument[] getArguments() {
        // The stored array itself, not a copy.
        return (arguments_);
    }
    public LJType[] getExceptions() {
        return (exceptions_);
    }
    public void setExceptions(LJType[] exceptions) {
        exceptions_ = exceptions;
    }
    public String getDescription() {
        return (description_);
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public String getImplementation() {
        return (implementation_);
    }
    public void setImplementation(String implementation) {
        implementation_ = implementation;
    }
    /**
     * Marks a method for those who change it later, e.g. "dataType" or "systemMethod".
     */
    public Object getProperty(String name) {
        return (properties_.get(name));
    }
    public void setProperty(String name, Object value) {
        properties_.put(name, value);
    }
}
