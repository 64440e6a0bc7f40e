/*
 * Records an interface's parent interfaces in add order; each call returns a new array, which
 * ULJModel writes after "extends".
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * An interface of the Java model.
 */
public class LJInterface extends AbstractLJDeclaration
{
    private List parents_ = new ArrayList();

    public LJInterface(String name, int mode) {
        super(name, mode);
    }

    public void addParentInterface(LJInterface parent) {
        parents_.add(parent);
    }
    public LJInterface[] getParentInterfaces() {
        return ((LJInterface[])parents_.toArray(new LJInterface[parents_.size()]));
    }
}
