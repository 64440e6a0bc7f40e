/*
 * Contract for writing an entry as DOM under a given node; COrGuardPredicate implements it.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Node;

public interface ICAndGuardPredicateContent {
    public abstract void makeElement( Node r );
}
