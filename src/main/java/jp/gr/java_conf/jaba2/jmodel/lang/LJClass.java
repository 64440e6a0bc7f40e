/*
 * Collects a class's implemented interfaces, fields and constructors in the order they are added.
 * Each getter hands out a new array that ULJModel.getCode walks to write the source, so changing a
 * returned array leaves the class unchanged.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A class of the Java model. Its methods and its constructors are kept apart: getMethods gives
 * no constructor.
 */
public class LJClass extends AbstractLJDeclaration
{
    /**
     * Each list keeps add order and keeps duplicates, so the written source lists members exactly
     * as they were added.
     */
    private List interfaces_ = new ArrayList();
    private List constructors_ = new ArrayList();
    private List fields_ = new ArrayList();

    public LJClass(String name, int mode) {
        super(name, mode);
    }

    public void addImplementsInterface(LJInterface anInterface) {
        interfaces_.add(anInterface);
    }
    public LJInterface[] getImplementsInterfaces() {
        return ((LJInterface[])interfaces_.toArray(new LJInterface[interfaces_.size()]));
    }
    public void addField(LJField field) {
        fields_.add(field);
    }
    public LJField[] getFields() {
        return ((LJField[])fields_.toArray(new LJField[fields_.size()]));
    }
    public void addConstructor(LJMethod constructor) {
        constructors_.add(constructor);
    }
    public LJMethod[] getConstructors() {
        return ((LJMethod[])constructors_.toArray(new LJMethod[constructors_.size()]));
    }
}
