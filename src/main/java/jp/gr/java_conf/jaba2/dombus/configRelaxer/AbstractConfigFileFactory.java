/*
 * Base class for the factories that build the configuration object tree from XML. Subclasses
 * decide the concrete class of each node through the abstract no-argument creators. The concrete
 * overloads here take a DOM Document, a DOM Element or an RStack, obtain an empty node from the
 * matching creator, and then call that node's setup with the same source. Node classes call back
 * into a factory while parsing their children, so the factory in use determines the type of nested
 * nodes as well as the root.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AbstractConfigFileFactory implements IConfigFileFactory{

  /**
   * Each abstract creator should return a new, unconfigured instance. The overloads below fill it
   * in at once, so a shared instance would have its content replaced by the next parse.
   */
  public abstract CContextRef createCContextRef();
  
  public abstract CComponent createCComponent();
  
  public abstract CPostEvent createCPostEvent();
  
  public abstract CPost createCPost();
  
  public abstract CEventGuardPredicate createCEventGuardPredicate();

  public abstract CAndGuardPredicate createCAndGuardPredicate();
  
  public abstract COrGuardPredicate createCOrGuardPredicate();
  
  public abstract CGuard createCGuard();
  
  public abstract CSlot createCSlot();

  public abstract CComponentSet createCComponentSet();
  
  public abstract CClass createCClass();

  public abstract CContext createCContext();
  
  public abstract CContextSet createCContextSet();
  
  /**
   * The Document, Element and RStack overloads of createCConfig all go through this creator, so a
   * subclass that throws here makes all three throw.
   */
  public abstract CConfig createCConfig();

  
  /**
   * The Document overloads pass the whole document to setup. For the node classes shown,
   * setup(Document) reads from the document element, so the root tag is what gets parsed.
   */
  public CConfig createCConfig(Document doc) {
    CConfig cConfig = createCConfig();
    cConfig.setup(doc);
    return cConfig;
  }
  public CContextSet createCContextSet(Document doc) {
    CContextSet cContextSet = createCContextSet();
    cContextSet.setup(doc);
    return cContextSet;
  }
  public CContext createCContext(Document doc) {
    CContext cContext = createCContext();
    cContext.setup(doc);
    return cContext;
  }
  public CClass createCClass(Document doc) {
    CClass cClass = createCClass();
    cClass.setup(doc);
    return cClass;
  }
  public CComponentSet createCComponentSet(Document doc) {
    CComponentSet cComponentSet = createCComponentSet();
    cComponentSet.setup(doc);
    return cComponentSet;
  }
  public CSlot createCSlot(Document doc) {
    CSlot cSlot = createCSlot();
    cSlot.setup(doc);
    return cSlot;
  }
  /**
   * The node is created before setup so that setup runs on the subclass's type. Any exception from
   * setup propagates, and the half-built node is never returned.
   */
  public CGuard createCGuard(Document doc) {
    CGuard cGuard = createCGuard();
    cGuard.setup(doc);
    return cGuard;
  }
  public COrGuardPredicate createCOrGuardPredicate(Document doc) {
    COrGuardPredicate cOrGuardPredicate = createCOrGuardPredicate();
    cOrGuardPredicate.setup(doc);
    return cOrGuardPredicate;
  }
  public CAndGuardPredicate createCAndGuardPredicate(Document doc) {
    CAndGuardPredicate cAndGuardPredicate = createCAndGuardPredicate();
    cAndGuardPredicate.setup(doc);
    return cAndGuardPredicate;
  }
  public CEventGuardPredicate createCEventGuardPredicate(Document doc) {
    CEventGuardPredicate cEventGuardPredicate = createCEventGuardPredicate();
    cEventGuardPredicate.setup(doc);
    return cEventGuardPredicate;
  }
  public CPost createCPost(Document doc) {
    CPost cPost = createCPost();
    cPost.setup(doc);
    return cPost;
  }
  public CPostEvent createCPostEvent(Document doc) {
    CPostEvent cPostEvent = createCPostEvent();
    cPostEvent.setup(doc);
    return cPostEvent;
  }
  public CComponent createCComponent(Document doc) {
    CComponent cComponent = createCComponent();
    cComponent.setup(doc);
    return cComponent;
  }
  public CContextRef createCContextRef(Document doc) {
    CContextRef cContextRef = createCContextRef();
    cContextRef.setup(doc);
    return cContextRef;
  }
  /**
   * The Element overloads build a node from one given element. For the node classes shown, setup
   * clears earlier children and then reads that element's child elements.
   */
  public CConfig createCConfig(Element element) {
    CConfig cConfig = createCConfig();
    cConfig.setup(element);
    return cConfig;
  }
  public CContextSet createCContextSet(Element element) {
    CContextSet cContextSet = createCContextSet();
    cContextSet.setup(element);
    return cContextSet;
  }
  public CContext createCContext(Element element) {
    CContext cContext = createCContext();
    cContext.setup(element);
    return cContext;
  }
  public CClass createCClass(Element element) {
    CClass cClass = createCClass();
    cClass.setup(element);
    return cClass;
  }
  public CComponentSet createCComponentSet(Element element) {
    CComponentSet cComponentSet = createCComponentSet();
    cComponentSet.setup(element);
    return cComponentSet;
  }
  public CSlot createCSlot(Element element) {
    CSlot cSlot = createCSlot();
    cSlot.setup(element);
    return cSlot;
  }
  public CGuard createCGuard(Element element) {
    CGuard cGuard = createCGuard();
    cGuard.setup(element);
    return cGuard;
  }
  public COrGuardPredicate createCOrGuardPredicate(Element element) {
    COrGuardPredicate cOrGuardPredicate = createCOrGuardPredicate();
    cOrGuardPredicate.setup(element);
    return cOrGuardPredicate;
  }
  public CAndGuardPredicate createCAndGuardPredicate(Element element) {
    CAndGuardPredicate cAndGuardPredicate = createCAndGuardPredicate();
    cAndGuardPredicate.setup(element);
    return cAndGuardPredicate;
  }
  public CEventGuardPredicate createCEventGuardPredicate(Element element) {
    CEventGuardPredicate cEventGuardPredicate = createCEventGuardPredicate();
    cEventGuardPredicate.setup(element);
    return cEventGuardPredicate;
  }
  public CPost createCPost(Element element) {
    CPost cPost = createCPost();
    cPost.setup(element);
    return cPost;
  }
  public CPostEvent createCPostEvent(Element element) {
    CPostEvent cPostEvent = createCPostEvent();
    cPostEvent.setup(element);
    return cPostEvent;
  }
  public CComponent createCComponent(Element element) {
    CComponent cComponent = createCComponent();
    cComponent.setup(element);
    return cComponent;
  }
  public CContextRef createCContextRef(Element element) {
    CContextRef cContextRef = createCContextRef();
    cContextRef.setup(element);
    return cContextRef;
  }
  /**
   * The RStack overloads are what node classes use for their children during parsing. For the node
   * classes shown, setup(RStack) pops the stack's next element and builds from it, so each call
   * advances the caller's stack by one element. The callers' loops rely on that advance to
   * terminate.
   */
  public CConfig createCConfig(RStack stack) {
    CConfig cConfig = createCConfig();
    cConfig.setup(stack);
    return cConfig;
  }
  public CContextSet createCContextSet(RStack stack) {
    CContextSet cContextSet = createCContextSet();
    cContextSet.setup(stack);
    return cContextSet;
  }
  public CContext createCContext(RStack stack) {
    CContext cContext = createCContext();
    cContext.setup(stack);
    return cContext;
  }
  public CClass createCClass(RStack stack) {
    CClass cClass = createCClass();
    cClass.setup(stack);
    return cClass;
  }
  public CComponentSet createCComponentSet(RStack stack) {
    CComponentSet cComponentSet = createCComponentSet();
    cComponentSet.setup(stack);
    return cComponentSet;
  }
  /**
   * A component set calls this repeatedly while it walks its children, once per slot element.
   */
  public CSlot createCSlot(RStack stack) {
    CSlot cSlot = createCSlot();
    cSlot.setup(stack);
    return cSlot;
  }
  public CGuard createCGuard(RStack stack) {
    CGuard cGuard = createCGuard();
    cGuard.setup(stack);
    return cGuard;
  }
  public COrGuardPredicate createCOrGuardPredicate(RStack stack) {
    COrGuardPredicate cOrGuardPredicate = createCOrGuardPredicate();
    cOrGuardPredicate.setup(stack);
    return cOrGuardPredicate;
  }
  /**
   * Also reached recursively from an and-predicate's own parse when an and element is nested
   * inside another.
   */
  public CAndGuardPredicate createCAndGuardPredicate(RStack stack) {
    CAndGuardPredicate cAndGuardPredicate = createCAndGuardPredicate();
    cAndGuardPredicate.setup(stack);
    return cAndGuardPredicate;
  }
  /**
   * An and-predicate's parse reaches this only after the or and and tests fail for the next child.
   */
  public CEventGuardPredicate createCEventGuardPredicate(RStack stack) {
    CEventGuardPredicate cEventGuardPredicate = createCEventGuardPredicate();
    cEventGuardPredicate.setup(stack);
    return cEventGuardPredicate;
  }
  public CPost createCPost(RStack stack) {
    CPost cPost = createCPost();
    cPost.setup(stack);
    return cPost;
  }
  public CPostEvent createCPostEvent(RStack stack) {
    CPostEvent cPostEvent = createCPostEvent();
    cPostEvent.setup(stack);
    return cPostEvent;
  }
  public CComponent createCComponent(RStack stack) {
    CComponent cComponent = createCComponent();
    cComponent.setup(stack);
    return cComponent;
  }
  /**
   * Like every overload here, this returns the populated node rather than storing it, and the
   * caller decides where the node is attached.
   */
  public CContextRef createCContextRef(RStack stack) {
    CContextRef cContextRef = createCContextRef();
    cContextRef.setup(stack);
    return cContextRef;
  }  
}
// [end of AbstractConfigFileFactory.java]
