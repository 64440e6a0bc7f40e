package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

/**
 * The model binding's name for the shared parser helpers of org.relaxer.xml; all of them are
 * inherited.
 */
public final class UJAXP extends org.relaxer.xml.UJAXP {

    /**
     * Never instantiated; the class only gathers inherited static helpers.
     */
    private UJAXP() {
    }
}
