package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A named rule: an element rule, a content (hedge) rule or an attribute rule. Its children are an
 * implicit sequence.
 */
public abstract class ERuleNode extends ENode
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private int id_;
    private String label_;
    private EModule module_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    ERuleNode(int id, String label, EModule module) {
        // Ids come from EModule.makeId, so they start at 1, and rules of different modules may
        // share an id.
        id_ = id;
        // Labels need not be unique; several element rules may share one.
        label_ = label;
        module_ = module;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The node id, unique within its module.
     */
    public int getId() {
        return id_;
    }
    public String getLabel() {
        return label_;
    }
    public EModule getModule() {
        return module_;
    }
}
