package jp.gr.java_conf.jaba2.xml.relax.cooked;

import java.util.ArrayList;
import java.util.List;

/**
 * The cooked grammar: the modules read from a RELAX module or grammar (or a RELAX NG grammar),
 * one per target namespace, with their includes merged and their references checked.
 */
public class CRelax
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
    public CModule[] getModules() {
        return ((CModule[])modules_.toArray(new CModule[modules_.size()]));
    }
    /**
     * The module for the namespace (null for no namespace); null when there is none.
     */
    public CModule getModule(String namespace) {
        // A linear search; when two modules share a namespace, the first one added is returned.
        for (int i = 0; i < modules_.size(); i++) {
            CModule module = (CModule)modules_.get(i);
            String ns = module.getTargetNamespace();
            // Null matches only null, so the no-namespace module is looked up with null, not with
            // an empty string.
            if ((ns == null) ? (namespace == null) : ns.equals(namespace)) {
                return module;
            }
        }
        return null;
    }
    public void addModule(CModule module) {
        modules_.add(module);
    }
}
