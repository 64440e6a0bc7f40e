package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * This package's name for the binding runtime's namespace context. The enclosing context is the
 * one of the owner's parent node.
 */
public final class RNSContext extends org.relaxer.xml.RNSContext {

    public RNSContext(IRNSContainer owner, String uri) {
        super(owner, uri);
    }

    /**
     * The owner must also be an IRNode; a parent that is null or keeps no context ends the search
     * with null.
     */
    protected org.relaxer.xml.RNSContext getParentContext() {
        IRNode parent = ((IRNode)getOwner()).getParentRNode();
        if (parent instanceof IRNSContainer) return ((IRNSContainer)parent).getRNSContext();
        return null;
    }
}
