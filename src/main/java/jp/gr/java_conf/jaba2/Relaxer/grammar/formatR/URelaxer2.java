package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

/**
 * This package's name for the binding runtime's namespace-aware helpers; all are inherited.
 * hasAttribute(element, "null", name) looks for the attribute in no namespace.
 */
public final class URelaxer2 extends org.relaxer.xml.URelaxer2 {

    /**
     * The private constructor leaves the inherited static helpers as the only use.
     */
    private URelaxer2() {
    }
}
