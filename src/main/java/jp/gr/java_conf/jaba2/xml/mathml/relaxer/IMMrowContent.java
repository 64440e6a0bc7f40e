/*
 * Requires visit hooks, tree links, and makeElement on a DOM Node parent.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Node;

public interface IMMrowContent extends IRVisitable, IRNode {
  public void makeElement(Node parent) ;
}
