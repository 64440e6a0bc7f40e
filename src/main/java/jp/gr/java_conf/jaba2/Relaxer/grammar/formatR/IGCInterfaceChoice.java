package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * One child of an interface element (export, hedgeExport, div), as its parent holds and writes it.
 */
public interface IGCInterfaceChoice extends IRNode {
	/**
	 * Same output methods as IGCParticleChoice and IGCFacetChoice declare.
	 */
	public void makeElement(org.w3c.dom.Node parent);
	public void makeTextElement(StringBuffer buffer);
	public void makeTextElement(java.io.PrintWriter buffer);
}
