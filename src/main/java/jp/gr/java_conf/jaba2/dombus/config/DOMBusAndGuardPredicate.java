/*
 * Evaluates an and-guard read from configuration against a DOMBus signal, accepting the signal
 * only when every child guard accepts it.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.IDOMBusGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CAndGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.ICAndGuardPredicateContent;

public class DOMBusAndGuardPredicate extends CAndGuardPredicate implements IDOMBusGuard {

  /**
   * Stops at the first child that rejects. With no children the signal is accepted. A child that
   * does not implement IDOMBusGuard makes the cast throw ClassCastException.
   */
  public boolean isAccept(DOMBusSignal signal) {
    ICAndGuardPredicateContent[] contents = getContent();
    for (int i = 0; i < contents.length; i++) {
      IDOMBusGuard guard = (IDOMBusGuard) contents[i];
      if (!guard.isAccept(signal)) {
        return false;
      }
    }
    return true;
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusAndGuardPredicate.java]
