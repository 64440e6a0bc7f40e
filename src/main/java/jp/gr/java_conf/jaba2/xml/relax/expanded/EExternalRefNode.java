package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to an element rule of the module for another namespace.
 */
public class EExternalRefNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private EElementNode elementNode_;
    private String namespace_;
    private int occurs_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EExternalRefNode(EElementNode elementNode, String namespace, int occurs) {
        // _activate marks the target active in its own module, even when that module does not
        // export it.
        elementNode_ = elementNode;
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
    public EElementNode getElementNode() {
        return elementNode_;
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
        return ("ref " + elementNode_.getLabel() + " {" + namespace_ + "}"
                + UERule.getOccursSymbol(occurs_));
    }
}
