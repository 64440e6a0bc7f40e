package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

/**
 * The model binding's name for the shared helpers of org.relaxer.xml; all of them are inherited.
 */
public final class URelaxer extends org.relaxer.xml.URelaxer {

    /**
     * Never instantiated; the class only gathers inherited static helpers.
     */
    private URelaxer() {
    }
}
