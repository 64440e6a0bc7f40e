package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

/**
 * The model binding's namespace context: the shared one of org.relaxer.xml, whose enclosing
 * context is that of the owner's parent node.
 */
public class RNSContext extends org.relaxer.xml.RNSContext {

    public RNSContext(IRNSContainer owner, String uri) {
        super(owner, uri);
    }

    /**
     * The owner must be an IRNode and its parent an IRNSContainer, or a cast throws. A root node
     * has no enclosing context.
     */
    protected org.relaxer.xml.RNSContext getParentContext() {
        IRNode parent = ((IRNode)getOwner()).rGetParentRNode();
        if (parent == null) {
            return null;
        }
        return ((IRNSContainer)parent).rGetRNSContext();
    }
}
