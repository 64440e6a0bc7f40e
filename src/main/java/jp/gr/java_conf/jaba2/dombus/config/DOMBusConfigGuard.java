/*
 * Evaluates the top-level guard of a configuration against a DOMBus signal, accepting it when at
 * least one child guard accepts.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.IDOMBusGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.ICGuardContent;

public class DOMBusConfigGuard extends CGuard implements IDOMBusGuard {

  /**
   * Returns on the first accepting child. An empty guard rejects every signal. Each child must
   * implement IDOMBusGuard, or the cast throws.
   */
  public boolean isAccept(DOMBusSignal signal) {
    ICGuardContent[] contents = getContent();
    for (int i = 0; i < contents.length; i++) {
      IDOMBusGuard guard = (IDOMBusGuard) contents[i];
      if (guard.isAccept(signal)) {
        return true;
      }
    }
    return false;
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusConfigGuard.java]
