/*
 * Exposes the RNSContext that an object keeps for namespace prefixes.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public interface IRNSContainer {
    public RNSContext rGetRNSContext();
}
