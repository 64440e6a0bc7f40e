/*
 * Joins IRVisitable and IRNode and adds one method taking a DOM parent node.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

public interface IMMiPCDATA extends IRVisitable, IRNode {
  public void makeElement(Node parent) ;
}
