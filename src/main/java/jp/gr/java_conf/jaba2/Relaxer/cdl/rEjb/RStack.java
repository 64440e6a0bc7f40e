package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import org.w3c.dom.Element;

/**
 * This package's name for the binding runtime's cursor over an element's children.
 */
public final class RStack extends org.relaxer.xml.RStack {

    public RStack(Element element) {
        super(element);
    }

    /**
     * Private, so outside code can copy a cursor only through makeClone, which keeps this subtype.
     */
    private RStack(RStack source) {
        super(source);
    }

    /**
     * An independent copy, for a dry-run match that must leave this cursor where it is.
     */
    public RStack makeClone() {
        return new RStack(this);
    }
}
