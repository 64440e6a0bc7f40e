package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * Implemented by every node that keeps its own RNSContext.
 */
public interface IRNSContainer {
	/**
	 * RNSContext.getParentContext reads this from a parent node to find the enclosing context.
	 */
	public RNSContext getRNSContext();
	public void setRNSContext(RNSContext rNSContext);
}
