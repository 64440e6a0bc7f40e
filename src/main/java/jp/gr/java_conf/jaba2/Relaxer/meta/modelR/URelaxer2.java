package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

/**
 * The model binding's name for the shared namespace helpers of org.relaxer.xml; all of them are
 * inherited.
 */
public final class URelaxer2 extends org.relaxer.xml.URelaxer2 {

    /**
     * Never instantiated; the class only gathers inherited static helpers.
     */
    private URelaxer2() {
    }
}
