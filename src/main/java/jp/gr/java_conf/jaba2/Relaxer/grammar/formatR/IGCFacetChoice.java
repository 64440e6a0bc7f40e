package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * One child of a facet of an element, as its parent holds and writes it.
 */
public interface IGCFacetChoice extends IRNode {
	/**
	 * Same output methods as IGCParticleChoice and IGCInterfaceChoice declare.
	 */
	public void makeElement(org.w3c.dom.Node parent);
	public void makeTextElement(StringBuffer buffer);
	public void makeTextElement(java.io.PrintWriter buffer);
}
