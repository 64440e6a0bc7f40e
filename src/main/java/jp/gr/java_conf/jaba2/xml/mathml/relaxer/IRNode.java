/*
 * Lets a node be given a parent, report it, and return an array of nodes.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

public interface IRNode {
  void setParentRNode(IRNode unode) ;

  IRNode getParentRNode() ;

  public IRNode[] getRNodes() ;
}
