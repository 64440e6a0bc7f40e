/*
 * Declares a tree node's parent link, child array and its own and resolved RContext.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

public interface IRNode {
  public void rSetParentRNode(IRNode parent);
  public IRNode rGetParentRNode();
  public IRNode[] rGetRNodes();
  public RContext rGetRContext();
  public void rSetRContext(RContext rc);
  public RContext rGetRContextResolved();
}
