package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * This package's name for the binding runtime's namespace-aware helpers; all are inherited.
 */
public final class URelaxer2 extends org.relaxer.xml.URelaxer2 {

    /**
     * No instances are made; the class only republishes the runtime's inherited helpers under this
     * package.
     */
    private URelaxer2() {
    }
}
