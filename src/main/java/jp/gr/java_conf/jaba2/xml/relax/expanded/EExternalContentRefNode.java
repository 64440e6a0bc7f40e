package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to a content (hedge) rule of the module for another namespace.
 */
public class EExternalContentRefNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private EContentNode contentNode_;
    private String namespace_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EExternalContentRefNode(EContentNode contentNode, String namespace, int occurs) {
        // _activate and _checkRecursion both follow this reference, so cycles and reachability
        // that cross modules are found.
        contentNode_ = contentNode;
        namespace_ = namespace;
        // The target module's namespace, which is null for the no-namespace module; toString then
        // prints "{null}".
        occurs_ = occurs;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The rule referred to.
     */
    public EContentNode getContentNode() {
        return contentNode_;
    }
    /**
     * The target namespace of the module the target rule belongs to.
     */
    public String getNamespace() {
        return namespace_;
    }
    public int getOccurs() {
        return occurs_;
    }

    public String toString() {
        return ("hedgeRef " + contentNode_.getLabel() + " {" + namespace_ + "}"
                + UERule.getOccursSymbol(occurs_));
    }
}
