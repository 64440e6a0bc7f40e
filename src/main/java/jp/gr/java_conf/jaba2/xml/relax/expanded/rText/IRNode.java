package jp.gr.java_conf.jaba2.xml.relax.expanded.rText;

/**
 * A node of the bound pattern tree, with a parent link and its child nodes.
 */
public interface IRNode {
	public IRNode rGetParentRNode();
	/**
	 * A parent sets this on each child it adds.
	 */
	public void rSetParentRNode(IRNode parentRNode);
	/**
	 * The child nodes in document order, as a new array.
	 */
	public IRNode[] rGetRNodes();
}
