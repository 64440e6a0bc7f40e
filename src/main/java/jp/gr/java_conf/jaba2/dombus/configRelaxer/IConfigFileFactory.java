/*
 * Declares one creator per configuration class in four overload groups, so every object the
 * parsers build comes from a single replaceable factory. The init methods of CContextSet, CGuard,
 * COrGuardPredicate and CPost fetch it through ConfigFileFactory.getFactory on each call. As a
 * result, an implementation passed to setFactory changes which type of child each parser stores.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface IConfigFileFactory {
    /**
     * DefaultConfigFileFactory implements this group with plain new calls. For example, it gives a
     * CPost with no events or a CPostEvent whose label is null.
     */
    public CConfig createCConfig();
    public CContextSet createCContextSet();
    public CContext createCContext();
    public CClass createCClass();
    public CComponentSet createCComponentSet();
    public CSlot createCSlot();
    public CGuard createCGuard();
    public COrGuardPredicate createCOrGuardPredicate();
    public CAndGuardPredicate createCAndGuardPredicate();
    public CEventGuardPredicate createCEventGuardPredicate();
    public CPost createCPost();
    public CPostEvent createCPostEvent();
    public CComponent createCComponent();
    public CContextRef createCContextRef();

    /**
     * The Document overloads take the whole document, matching the shown classes' constructors,
     * which read from its document element.
     */
    public CConfig createCConfig( Document doc );
    public CContextSet createCContextSet( Document doc );
    public CContext createCContext( Document doc );
    public CClass createCClass( Document doc );
    public CComponentSet createCComponentSet( Document doc );
    public CSlot createCSlot( Document doc );
    public CGuard createCGuard( Document doc );
    public COrGuardPredicate createCOrGuardPredicate( Document doc );
    public CAndGuardPredicate createCAndGuardPredicate( Document doc );
    public CEventGuardPredicate createCEventGuardPredicate( Document doc );
    public CPost createCPost( Document doc );
    public CPostEvent createCPostEvent( Document doc );
    public CComponent createCComponent( Document doc );
    public CContextRef createCContextRef( Document doc );

    /**
     * The Element overloads take the element to parse directly, without going through a stack.
     */
    public CConfig createCConfig( Element elem );
    public CContextSet createCContextSet( Element elem );
    public CContext createCContext( Element elem );
    public CClass createCClass( Element elem );
    public CComponentSet createCComponentSet( Element elem );
    public CSlot createCSlot( Element elem );
    public CGuard createCGuard( Element elem );
    public COrGuardPredicate createCOrGuardPredicate( Element elem );
    public CAndGuardPredicate createCAndGuardPredicate( Element elem );
    public CEventGuardPredicate createCEventGuardPredicate( Element elem );
    public CPost createCPost( Element elem );
    public CPostEvent createCPostEvent( Element elem );
    public CComponent createCComponent( Element elem );
    public CContextRef createCContextRef( Element elem );

    /**
     * The parsers call these only after the matching isMatch has accepted the top element of
     * rstack. Their loops assume that each call removes that element from the stack.
     */
    public CConfig createCConfig( RStack rstack );
    public CContextSet createCContextSet( RStack rstack );
    public CContext createCContext( RStack rstack );
    public CClass createCClass( RStack rstack );
    public CComponentSet createCComponentSet( RStack rstack );
    public CSlot createCSlot( RStack rstack );
    public CGuard createCGuard( RStack rstack );
    public COrGuardPredicate createCOrGuardPredicate( RStack rstack );
    public CAndGuardPredicate createCAndGuardPredicate( RStack rstack );
    public CEventGuardPredicate createCEventGuardPredicate( RStack rstack );
    public CPost createCPost( RStack rstack );
    public CPostEvent createCPostEvent( RStack rstack );
    public CComponent createCComponent( RStack rstack );
    public CContextRef createCContextRef( RStack rstack );
}
