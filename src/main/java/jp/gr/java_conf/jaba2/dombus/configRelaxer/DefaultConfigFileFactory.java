/*
 * Default factory returned by ConfigFileFactory.getFactory when no other has been set. Each
 * no-argument method here returns a new, unparsed instance from the class's empty constructor.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * The Document, Element and RStack overloads that IConfigFileFactory also requires are not
 * declared here, so they come from AbstractConfigFileFactory. A subclass can override any single
 * creator to substitute its own type.
 */
public class DefaultConfigFileFactory extends AbstractConfigFileFactory {
    public CConfig createCConfig() {
        return new CConfig();
    }
    public CContextSet createCContextSet() {
        return new CContextSet();
    }
    public CContext createCContext() {
        return new CContext();
    }
    public CClass createCClass() {
        return new CClass();
    }
    public CComponentSet createCComponentSet() {
        return new CComponentSet();
    }
    public CSlot createCSlot() {
        return new CSlot();
    }
    public CGuard createCGuard() {
        return new CGuard();
    }
    public COrGuardPredicate createCOrGuardPredicate() {
        return new COrGuardPredicate();
    }
    public CAndGuardPredicate createCAndGuardPredicate() {
        return new CAndGuardPredicate();
    }
    public CEventGuardPredicate createCEventGuardPredicate() {
        return new CEventGuardPredicate();
    }
    public CPost createCPost() {
        return new CPost();
    }
    public CPostEvent createCPostEvent() {
        return new CPostEvent();
    }
    public CComponent createCComponent() {
        return new CComponent();
    }
    public CContextRef createCContextRef() {
        return new CContextRef();
    }
}
