package jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer;

/**
 * This package's name for the binding runtime's value helpers; all are inherited.
 */
public final class URelaxer extends org.relaxer.xml.URelaxer {

    /**
     * Never instantiated; only its inherited static helpers are used.
     */
    private URelaxer() {
    }
}
