package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import org.w3c.dom.Element;

/**
 * The CDL binding's name for the shared cursor of org.relaxer.xml.
 */
public class RStack extends org.relaxer.xml.RStack {

    /**
     * Adds nothing. It only gives this package a local name for the shared cursor.
     */
    public RStack(Element element) {
        super(element);
    }
}
