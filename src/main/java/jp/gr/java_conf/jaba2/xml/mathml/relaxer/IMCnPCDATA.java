/*
 * Type combining visitor hooks, parent links and a method given a DOM parent.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

public interface IMCnPCDATA extends IRVisitable, IRNode {
  public void makeElement(Node parent) ;
}
