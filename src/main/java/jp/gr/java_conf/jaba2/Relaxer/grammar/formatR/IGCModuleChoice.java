package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * Marks the classes that may stand in one choice of the RELAX Core syntax; no class of this
 * package holds a child of this type.
 */
public interface IGCModuleChoice extends IRNode {
}
