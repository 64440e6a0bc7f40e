package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.IDOMBusGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CEventGuardPredicate;

/**
 * Leaf guard: accepts a signal whose label is this event's label.
 */
public class DOMBusEventGuardPredicate extends CEventGuardPredicate implements IDOMBusGuard {

  public boolean isAccept(DOMBusSignal signal) {
    // Throws NullPointerException if this guard has no label. A null signal label simply fails to
    // match.
    return getLabel().equals(signal.getLabel());
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusEventGuardPredicate.java]
