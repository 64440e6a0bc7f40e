package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * A node of the bound RELAX Core tree, with a parent link and its child nodes.
 */
public interface IRNode {
	/**
	 * Null at a root; RNSContext then finds no enclosing context.
	 */
	public IRNode getParentRNode();
	public void setParentRNode(IRNode parentRNode);
	/**
	 * The child nodes in document order, as a new array.
	 */
	public IRNode[] getRNodes();
}
