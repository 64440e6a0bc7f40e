/*
 * Declares enter, visit and leave hooks, each taking an IRVisitor and returning boolean.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

public interface IRVisitable {
  public boolean enter(IRVisitor visitor);
  public boolean visit(IRVisitor visitor);
  public boolean leave(IRVisitor visitor);
}
