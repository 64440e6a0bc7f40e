package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

/**
 * This package's name for the binding runtime's parser helpers; all are inherited.
 */
public final class UJAXP extends org.relaxer.xml.UJAXP {

    /**
     * Private so that this holder of inherited static helpers is never instantiated.
     */
    private UJAXP() {
    }
}
