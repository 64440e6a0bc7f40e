/*
 * Links model nodes into a tree with parent links, a child listing and an RContext that a node can
 * resolve through its ancestors.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public interface IRNode {
    public void rSetParentRNode(IRNode parentRNode);

    public IRNode rGetParentRNode();

    public IRNode[] rGetRNodes();

    public RContext rGetRContext();

    public void rSetRContext(RContext rContext);

    public RContext rGetRContextResolved();
}
