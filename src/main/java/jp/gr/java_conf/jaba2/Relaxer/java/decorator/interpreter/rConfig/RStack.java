package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

import org.w3c.dom.Element;

/**
 * This package's name for the binding runtime's cursor over an element's children, text runs
 * included (mixed content).
 */
public final class RStack extends org.relaxer.xml.RStack {

    public RStack(Element element) {
        super(element);
    }

    /**
     * Private, so copies are made only through makeClone.
     */
    private RStack(RStack source) {
        super(source);
    }

    /**
     * An independent copy, for a match test that must not move this stack.
     */
    public RStack makeClone() {
        return new RStack(this);
    }
}
