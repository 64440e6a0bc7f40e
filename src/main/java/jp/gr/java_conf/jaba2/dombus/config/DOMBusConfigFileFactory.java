/*
 * Supplies the configuration parser with DOMBus-specific node objects. Guard, or, and,
 * event-predicate and post nodes come back as DOMBus subclasses that can evaluate or send signals.
 * Component set, slot, component and class nodes use the plain configuration types.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CAndGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CClass;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CComponent;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CComponentSet;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CConfig;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CEventGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.COrGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CPost;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CSlot;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.DefaultConfigFileFactory;

public class DOMBusConfigFileFactory extends DefaultConfigFileFactory {

  /**
   * Asking this factory for a bare CConfig throws InternalError instead of returning an object.
   */
  public CConfig createCConfig() {
    throw new InternalError();
  }

  public CComponentSet createCComponentSet() {
    return new CComponentSet();
  }

  public CSlot createCSlot() {
    return new CSlot();
  }

  public CComponent createCComponent() {
    return new CComponent();
  }

  /**
   * The top-level guard node is a DOMBusConfigGuard, so a parsed guard can be asked isAccept for a
   * signal.
   */
  public CGuard createCGuard() {
    return new DOMBusConfigGuard();
  }

  public COrGuardPredicate createCOrGuardPredicate() {
    return new DOMBusOrGuardPredicate();
  }

  public CAndGuardPredicate createCAndGuardPredicate() {
    return new DOMBusAndGuardPredicate();
  }

  public CEventGuardPredicate createCEventGuardPredicate() {
    return new DOMBusEventGuardPredicate();
  }

  public CClass createCClass() {
    return new CClass();
  }

  /**
   * Post nodes come back as DOMBusPost, so calling fire() on a parsed post sends its events on the
   * bus.
   */
  public CPost createCPost() {
    return new DOMBusPost();
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusConfigFileFactory.java]
