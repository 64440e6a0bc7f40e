/*
 * Links nodes into a tree through a settable parent reference and a getRNodes array of contained
 * nodes.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

public interface IRNode
{
	public void setParentRNode( IRNode parent );
	
	public IRNode getParentRNode();
	
	public IRNode[] getRNodes();
}
