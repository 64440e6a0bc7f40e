package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import org.w3c.dom.Element;

/**
 * This package's name for the binding runtime's cursor over an element's children.
 */
public final class RStack extends org.relaxer.xml.RStack {

    /**
     * Nothing is overridden; the subclass only gives the cursor this package's name.
     */
    public RStack(Element element) {
        super(element);
    }
}
