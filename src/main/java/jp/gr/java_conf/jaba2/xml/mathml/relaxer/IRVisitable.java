/*
 * Gives a node separate entry and exit hooks, each taking an IRVisitor argument.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

public interface IRVisitable {
  void enter(IRVisitor visitor) ;

  void leave(IRVisitor visitor);
}
