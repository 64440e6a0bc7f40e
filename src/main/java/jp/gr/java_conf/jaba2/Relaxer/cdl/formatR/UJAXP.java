package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * The CDL binding's name for the shared parser helpers of org.relaxer.xml; all of them are
 * inherited.
 */
public final class UJAXP extends org.relaxer.xml.UJAXP {

    /**
     * Private, so this holder is never instantiated. Its helpers are reached statically.
     */
    private UJAXP() {
    }
}
