/*
 * Base for decorators that add members to the classes and interfaces the Java generator builds.
 * setup must run before anything else, because it stores the generator, the class model and the
 * Relaxer model, and the helpers read these fields. _makePackagedFileName dereferences generator_
 * and _addProperty dereferences ljModel_, so both throw NullPointerException if setup has not run.
 * Subclasses supply the four abstract hooks; the protected helpers give them package-aware file
 * names, a primitive-type test and a ready-made field with getter and setter.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.Relaxer.RelaxerContext;
import jp.gr.java_conf.jaba2.Relaxer.RelaxerModel;
import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJField;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

/**
 * A decorator adds to the classes the Java generator builds: setup once, decorate each class and
 * interface of a rule, and add its own files at the end.
 */
public abstract class AbstractDecorator
{
    /********************************************************************
    *
    *   Variable
    *
    */
    protected JavaGenerator generator_;
    /**
     * Resolves type names to LJType objects for _addProperty, including "void" for the setter's
     * return type.
     */
    protected LJModel ljModel_;
    protected RelaxerModel rModel_;

    /********************************************************************
    *
    *   Method
    *
    */
    public void setup(JavaGenerator generator, LJModel ljModel) {
        generator_ = generator;
        ljModel_ = ljModel;
        // The model is read from the current context once, at setup, so the context must already
        // hold it. If the context's model is replaced later, rModel_ still refers to the earlier
        // one.
        rModel_ = RelaxerContext.getContext().getModel();
    }

    public abstract void addFiles(GeneratorResult result);
    public abstract void decorate(LJClass ljClass, ERuleNode rule);
    public abstract void decorate(LJInterface ljInterface, ERuleNode rule);
    public abstract void decorateRString(LJClass ljClass);

    /********************************************************************
    *
    *   Helper
    *
    */
    protected final String _makePackagedFileName(String name) {
        // Passes the name to the generator to get its packaged form, so it needs generator_ from
        // setup.
        return (generator_.makePackagedFileName(name));
    }

    /**
     * Matches only the eight Java primitive names, exactly and case-sensitively. "void",
     * "Integer", "INT" and null all give false, because equals is called on the literal.
     */
    protected final boolean _isPrimitiveArgumentType(String typeName) {
        return ("boolean".equals(typeName) || "byte".equals(typeName)
                || "char".equals(typeName) || "short".equals(typeName)
                || "int".equals(typeName) || "long".equals(typeName)
                || "float".equals(typeName) || "double".equals(typeName));
    }

    /**
     * Adds a field of the property's own name with its getter and setter.
     */
    protected final void _addProperty(LJClass ljClass, String typeName, String propName) {
        // The type is looked up once and shared by the field, the getter's return type and the
        // setter's argument. For propName "count", this adds a field count, a method getCount
        // returning (count) and a method setCount(value) assigning count.
        LJType type = ljModel_.getType(typeName);
        ljClass.addField(new LJField(propName, 1, type));
        LJMethod getter = new LJMethod("get" + UString.capitalize(propName), 3, type);
        getter.setImplementation("return (" + propName + ");\n");
        ljClass.addMethod(getter);
        // The setter's argument is named "value" to match the body "propName = value;".
        LJMethod setter = new LJMethod("set" + UString.capitalize(propName), 3,
                                       ljModel_.getType("void"), new LJArgument("value", type));
        setter.setImplementation(propName + " = value;\n");
        // Only the setter is tagged with the property's type under "dataType"; the getter gets no
        // such tag.
        setter.setProperty("dataType", type);
        ljClass.addMethod(setter);
    }
}
