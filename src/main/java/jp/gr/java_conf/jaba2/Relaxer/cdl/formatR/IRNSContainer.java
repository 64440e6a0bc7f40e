/*
 * Declares read access to an RNSContext, with no setter.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

public interface IRNSContainer {
  public RNSContext rGetRNSContext();
}
