/*
 * Marks an object that can hand its RNSContext to callers.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

public interface IRNSContainer
{
	public RNSContext getRNSContext();
}
