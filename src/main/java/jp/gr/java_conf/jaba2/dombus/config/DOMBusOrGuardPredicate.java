/*
 * Evaluates an or-guard read from configuration: a DOMBus signal passes when any child guard
 * accepts it.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.IDOMBusGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.COrGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.ICOrGuardPredicateContent;

public class DOMBusOrGuardPredicate extends COrGuardPredicate implements IDOMBusGuard {

  /**
   * Short-circuits on the first acceptance, and no children means false. A child that does not
   * implement IDOMBusGuard makes the cast throw ClassCastException.
   */
  public boolean isAccept(DOMBusSignal signal) {
    ICOrGuardPredicateContent[] contents = getContent();
    for (int i = 0; i < contents.length; i++) {
      IDOMBusGuard guard = (IDOMBusGuard) contents[i];
      if (guard.isAccept(signal)) {
        return true;
      }
    }
    return false;
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusOrGuardPredicate.java]
