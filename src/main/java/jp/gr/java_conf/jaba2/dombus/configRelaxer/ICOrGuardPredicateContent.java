/*
 * Type of entries a COrGuardPredicate holds; each writes itself with makeElement.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Node;

public interface ICOrGuardPredicateContent {
    public abstract void makeElement( Node r );
}
