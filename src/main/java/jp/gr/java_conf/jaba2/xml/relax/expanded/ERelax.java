package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.List;

/**
 * The expanded grammar: one module per target namespace.
 */
public class ERelax
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private List modules_ = new ArrayList();

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The modules, in the order the grammar names their namespaces.
     */
    public EModule[] getModules() {
        return ((EModule[])modules_.toArray(new EModule[modules_.size()]));
    }

    void addModule(EModule module) {
        // Package-private: only UERule adds modules, one for each CRelax module and in the same
        // order.
        modules_.add(module);
    }
}
