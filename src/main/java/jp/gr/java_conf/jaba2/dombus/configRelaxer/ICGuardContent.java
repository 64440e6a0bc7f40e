/*
 * Type of entries a CGuard holds; each writes itself under a DOM node.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Node;

public interface ICGuardContent {
    public abstract void makeElement( Node r );
}
