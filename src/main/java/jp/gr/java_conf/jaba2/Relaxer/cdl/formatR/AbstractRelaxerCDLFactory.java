/*
 * Builds CDL node objects of 49 kinds from XML sources, DOM trees, existing nodes or an RStack,
 * and can attach an RContext to each result. Each parsing form passes its source, the stored error
 * handler and entity resolver (and, for string URIs only, the stored base URI) to
 * UJAXP.getDocument, then hands the parsed Document to the new node's setup. The generic create
 * methods choose the kind themselves: a parsed document is judged by its root element, and the
 * first of 49 isMatch tests that accepts it wins, while an existing node is routed by the first of
 * 49 instanceof tests to the matching typed copy method. The typed createCDLX forms skip that
 * choice and always set up the kind they are named for. Every two-argument form runs setup first
 * and rSetRContext second, so the context goes onto a node that has already been set up.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This abstract class is a base class for factories of the CDL objects. It implements every
 * method of IRelaxerCDLFactory except the no-argument createCDLX(), which a concrete factory
 * supplies (DefaultRelaxerCDLFactory); every other method gets its fresh instance from there.
 * A two-argument form takes the RContext the caller gives and attaches it to the new node after
 * the node is set up, so the context reaches the whole subtree.
 */
public abstract class AbstractRelaxerCDLFactory implements IRelaxerCDLFactory {

  /**
   * The {@link org.xml.sax.ErrorHandler} used when parsing documents in the factory.
   */
  protected ErrorHandler errorHandler;

  /**
   * The {@link org.xml.sax.EntityResolver} used when parsing documents in the factory.
   */
  protected EntityResolver entityResolver;

  /**
   * The default base URI used to resolve a relative URI from the specified document URI.
   */
  protected String baseUri;

  /**
   * Every parsing method reads this field when it calls UJAXP.getDocument, so a new handler
   * affects only parses started after this call. Until this setter runs, the field holds null, and
   * null is what gets passed on.
   */
  public void setErrorHandler(ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
  }

  /**
   * Returns the handler as last stored, or null if setErrorHandler was never called; the factory
   * keeps no second copy of it.
   */
  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }

  /**
   * Works like the error handler: read at each parse, null until set, and passed unchanged to
   * UJAXP.getDocument by every File, String, URL, InputStream, InputSource and Reader form.
   */
  public void setEntityResolver(EntityResolver entityResolver) {
    this.entityResolver = entityResolver;
  }

  /**
   * Returns the resolver as last stored, or null if none was set.
   */
  public EntityResolver getEntityResolver() {
    return entityResolver;
  }

  /**
   * Only the String overloads hand this value to UJAXP.getDocument.
   */
  public void setBaseUri(String baseUri) {
    // The value is read at call time, so setting it between two createCDLX(String) calls makes the
    // same relative URI resolve against two different bases. The File, URL, InputStream,
    // InputSource and Reader forms never read this field, so changing it has no effect on them.
    this.baseUri = baseUri;
  }

  /**
   * Null until setBaseUri stores a value; a null base is passed on to UJAXP.getDocument as it is.
   */
  public String getBaseUri() {
    return baseUri;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Parses the source and lets create(Document) choose the node type from the document
   * element; the result is null when that element matches none of the known kinds. The other
   * source types below work the same way.
   */
  public IRNode create(File file) throws IOException, SAXException, ParserConfigurationException {
    // Unlike createCDLX(File), this path goes through create(Document), which takes a fresh
    // context from createRContext and attaches it. So this one-argument form still returns a node
    // that carries a context whenever some kind matches the root.
    return create(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
  }

  public IRNode create(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // Parses the same way as create(File) but skips createRContext: the caller's rc goes to
    // create(Element, rc), which attaches it only when some isMatch test accepts the root. When
    // none does, the result is null and rc goes nowhere.
    return create(UJAXP.getDocument(file, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  public IRNode create(String uri) throws IOException, SAXException, ParserConfigurationException {
    // baseUri joins the call here, so a relative uri resolves against whatever setBaseUri last
    // stored. The parsed document then goes through the same kind selection as create(File), fresh
    // context included.
    return create(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
  }

  public IRNode create(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The same as create(String), except that the caller's context takes the place of a fresh one;
    // rc is attached only if the root matches one of the 49 kinds.
    return create(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  public IRNode create(URL url) throws IOException, SAXException, ParserConfigurationException {
    // A URL is resolved without the factory's base, so baseUri is not passed here. Otherwise the
    // path is the same as create(File): parse, choose the kind from the root, attach a fresh
    // context.
    return create(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
  }

  public IRNode create(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The caller's rc replaces the fresh context that create(URL) would create; the result is null
    // when no kind matches.
    return create(UJAXP.getDocument(url, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  public IRNode create(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // The stream goes straight to UJAXP.getDocument; this method neither wraps it nor closes it.
    // The result, when not null, carries a fresh context by way of create(Document).
    return create(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
  }

  public IRNode create(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // Same parse as create(InputStream); only the source of the attached context differs.
    return create(UJAXP.getDocument(in, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  public IRNode create(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // The InputSource is passed through as built by the caller. The factory adds only its handler
    // and resolver, and the result gets a fresh context through create(Document).
    return create(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
  }

  public IRNode create(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The caller's rc is attached only if the root element matches a kind.
    return create(UJAXP.getDocument(is, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  public IRNode create(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // A character stream takes the same route as the other sources: parse, choose the kind from
    // the root, attach a fresh context.
    return create(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
  }

  public IRNode create(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The Reader counterpart of create(InputStream, RContext); null comes back when no kind
    // matches.
    return create(UJAXP.getDocument(reader, 2, errorHandler, entityResolver), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(IRNode source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Copies the node through the typed factory of its class; null when source is of none of
   * the CDL kinds.
   */
  public IRNode create(IRNode source) {
    // The tests run from top to bottom and return at the first hit, so if one CDL class ever
    // extended another, the one listed earlier would take the instances of both. A null source
    // fails every instanceof test and reaches the final return null. The copy this entry returns
    // carries no context from this method.
    if (source instanceof CDLComponent) {
      return createCDLComponent((CDLComponent) source);
    }
    // Test 2 of 49. Only a source that failed the CDLComponent test gets here, and the cast cannot
    // fail because the instanceof test has just passed.
    if (source instanceof CDLInterface) {
      return createCDLInterface((CDLInterface) source);
    }
    if (source instanceof CDLGrammar) {
      return createCDLGrammar((CDLGrammar) source);
    }
    if (source instanceof CDLModule) {
      return createCDLModule((CDLModule) source);
    }
    // Test 5 of 49. A CDLAttributeLabel source has by now passed through four failed tests.
    if (source instanceof CDLAttributeLabel) {
      return createCDLAttributeLabel((CDLAttributeLabel) source);
    }
    if (source instanceof CDLAttributeType) {
      return createCDLAttributeType((CDLAttributeType) source);
    }
    if (source instanceof CDLFacet) {
      return createCDLFacet((CDLFacet) source);
    }
    if (source instanceof CDLAttributeJava) {
      return createCDLAttributeJava((CDLAttributeJava) source);
    }
    // Test 9 of 49. The copy comes from createCDLOperation(CDLOperation), which sets the new node
    // up from the source object rather than from any DOM.
    if (source instanceof CDLOperation) {
      return createCDLOperation((CDLOperation) source);
    }
    if (source instanceof CDLInLabel) {
      return createCDLInLabel((CDLInLabel) source);
    }
    if (source instanceof CDLInType) {
      return createCDLInType((CDLInType) source);
    }
    if (source instanceof CDLOutLabel) {
      return createCDLOutLabel((CDLOutLabel) source);
    }
    if (source instanceof CDLOutType) {
      return createCDLOutType((CDLOutType) source);
    }
    // Test 14 of 49. Each entry, this one included, calls the one-argument copy form, so no
    // context is attached at this level.
    if (source instanceof CDLPreCondition) {
      return createCDLPreCondition((CDLPreCondition) source);
    }
    if (source instanceof CDLFetchOperation) {
      return createCDLFetchOperation((CDLFetchOperation) source);
    }
    if (source instanceof CDLFoParam) {
      return createCDLFoParam((CDLFoParam) source);
    }
    if (source instanceof CDLFetchAttribute) {
      return createCDLFetchAttribute((CDLFetchAttribute) source);
    }
    if (source instanceof CDLFetchParameter) {
      return createCDLFetchParameter((CDLFetchParameter) source);
    }
    if (source instanceof CDLVerifyType) {
      return createCDLVerifyType((CDLVerifyType) source);
    }
    if (source instanceof CDLVerifyLabel) {
      return createCDLVerifyLabel((CDLVerifyLabel) source);
    }
    // Test 21 of 49. A CDLEqual source is routed only after twenty other classes have been ruled
    // out.
    if (source instanceof CDLEqual) {
      return createCDLEqual((CDLEqual) source);
    }
    if (source instanceof CDLLessEqualThan) {
      return createCDLLessEqualThan((CDLLessEqualThan) source);
    }
    if (source instanceof CDLFetchResult) {
      return createCDLFetchResult((CDLFetchResult) source);
    }
    // Test 24 of 49. Here the chain moves to the next distinct name on its list,
    // CDLVerifyExpression, which the Element chain also tests 24th.
    if (source instanceof CDLVerifyExpression) {
      return createCDLVerifyExpression((CDLVerifyExpression) source);
    }
    // Test 25 of 49. For example, a CDLAnd source fails the first 24 tests, matches here and
    // returns createCDLAnd(source), a new CDLAnd set up from it.
    if (source instanceof CDLAnd) {
      return createCDLAnd((CDLAnd) source);
    }
    if (source instanceof CDLOr) {
      return createCDLOr((CDLOr) source);
    }
    if (source instanceof CDLNot) {
      return createCDLNot((CDLNot) source);
    }
    if (source instanceof CDLPlus) {
      return createCDLPlus((CDLPlus) source);
    }
    if (source instanceof CDLSubtract) {
      return createCDLSubtract((CDLSubtract) source);
    }
    if (source instanceof CDLDivide) {
      return createCDLDivide((CDLDivide) source);
    }
    if (source instanceof CDLLessThan) {
      return createCDLLessThan((CDLLessThan) source);
    }
    if (source instanceof CDLGreaterThan) {
      return createCDLGreaterThan((CDLGreaterThan) source);
    }
    // Test 33 of 49. The order here is the same as in create(Element), so each kind holds the same
    // position in both chains.
    if (source instanceof CDLValue) {
      return createCDLValue((CDLValue) source);
    }
    if (source instanceof CDLTimes) {
      return createCDLTimes((CDLTimes) source);
    }
    if (source instanceof CDLGreaterEqualThan) {
      return createCDLGreaterEqualThan((CDLGreaterEqualThan) source);
    }
    // Test 36 of 49. Every later entry, this one included, is reached only by sources that none of
    // the earlier classes accepted.
    if (source instanceof CDLPostCondition) {
      return createCDLPostCondition((CDLPostCondition) source);
    }
    if (source instanceof CDLInvariant) {
      return createCDLInvariant((CDLInvariant) source);
    }
    // Test 38 of 49. CDLInterfaceRef is tested long after CDLInterface, which is test 2; each is a
    // separate instanceof check on its own class.
    if (source instanceof CDLInterfaceRef) {
      return createCDLInterfaceRef((CDLInterfaceRef) source);
    }
    if (source instanceof CDLJavaInterface) {
      return createCDLJavaInterface((CDLJavaInterface) source);
    }
    // Test 40 of 49. The cast and the call use the same class named in the test, so the return
    // type of the copy is that class.
    if (source instanceof CDLSpecification) {
      return createCDLSpecification((CDLSpecification) source);
    }
    if (source instanceof CDLExtension) {
      return createCDLExtension((CDLExtension) source);
    }
    if (source instanceof CDLProvider) {
      return createCDLProvider((CDLProvider) source);
    }
    // Test 43 of 49. Three tests on the Variable classes follow here one after another, each
    // routed to its own copy form.
    if (source instanceof CDLVariableLabel) {
      return createCDLVariableLabel((CDLVariableLabel) source);
    }
    if (source instanceof CDLVariableType) {
      return createCDLVariableType((CDLVariableType) source);
    }
    if (source instanceof CDLVariableJava) {
      return createCDLVariableJava((CDLVariableJava) source);
    }
    // Test 46 of 49. Only three classes remain after this one.
    if (source instanceof CDLRealization) {
      return createCDLRealization((CDLRealization) source);
    }
    // Test 47 of 49. CDLComponentRef is tested separately from CDLComponent, which comes first in
    // the chain.
    if (source instanceof CDLComponentRef) {
      return createCDLComponentRef((CDLComponentRef) source);
    }
    if (source instanceof CDLResourceRef) {
      return createCDLResourceRef((CDLResourceRef) source);
    }
    // Test 49 of 49, the last class. A source failing this test falls to null.
    if (source instanceof CDLRelaxer) {
      return createCDLRelaxer((CDLRelaxer) source);
    }
    // Reached after all 49 tests fail: when source is null, or when it is an IRNode of some class
    // not listed above. Callers must expect null here; create(IRNode, rc) does.
    return null;
  }

  public IRNode create(IRNode source, RContext rc) {
    // The kind is chosen by create(IRNode), and the node comes back from that path without a
    // context.
    IRNode n = create(source);
    // This guard matters: an unmatched or null source yields null, and calling rSetRContext on it
    // would throw a NullPointerException.
    if (n != null) {
      n.rSetRContext(rc);
    }
    // Null when create(IRNode) found no class; rc is then simply left unused.
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Document doc).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * The node made from the document element gets a fresh context from createRContext, so a
   * caller can set the base URL on it (CDLImporter does).
   */
  public IRNode create(Document doc) throws IOException, SAXException, ParserConfigurationException {
    // createRContext is called once per document, so two documents that take this path never share
    // a context object. A subclass that overrides createRContext changes the context that every
    // one-argument parsing create form attaches.
    return create(doc, createRContext());
  }

  public IRNode create(Document doc, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // A document without a root element has nothing to map.
    if (doc.getDocumentElement() == null) {
      return null;
    }
    // Only the root element decides the kind. The element is then passed on unchanged to
    // create(Element, rc), which sets the node up from it and attaches rc.
    return create(doc.getDocumentElement(), rc);
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Element element).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Each isMatch test is tried in this order and the first match wins; null comes back when
   * nothing matches.
   */
  public IRNode create(Element element) throws IOException, SAXException, ParserConfigurationException {
    // These are the same 49 kinds in the same order as the instanceof chain in create(IRNode).
    // When an element satisfies several isMatch tests, only the earliest counts, and an element
    // matching none costs all 49 static calls and yields null. Each branch calls the one-argument
    // createCDLX(Element) form, so no context is attached here.
    if (CDLComponent.isMatch(element)) {
      return createCDLComponent(element);
    }
    // Test 2 of 49. An element reaching it has been rejected by CDLComponent.isMatch. If an
    // element satisfied both this test and CDLInterfaceRef.isMatch, test 38, this earlier one
    // would claim it.
    if (CDLInterface.isMatch(element)) {
      return createCDLInterface(element);
    }
    if (CDLGrammar.isMatch(element)) {
      return createCDLGrammar(element);
    }
    // Test 4 of 49, after CDLComponent, CDLInterface and CDLGrammar have all declined the element.
    if (CDLModule.isMatch(element)) {
      return createCDLModule(element);
    }
    if (CDLAttributeLabel.isMatch(element)) {
      return createCDLAttributeLabel(element);
    }
    if (CDLAttributeType.isMatch(element)) {
      return createCDLAttributeType(element);
    }
    if (CDLFacet.isMatch(element)) {
      return createCDLFacet(element);
    }
    // Test 8 of 49. The createCDLAttributeJava(Element) form called here makes no isMatch check of
    // its own; the test on this line is the only one.
    if (CDLAttributeJava.isMatch(element)) {
      return createCDLAttributeJava(element);
    }
    if (CDLOperation.isMatch(element)) {
      return createCDLOperation(element);
    }
    if (CDLInLabel.isMatch(element)) {
      return createCDLInLabel(element);
    }
    if (CDLInType.isMatch(element)) {
      return createCDLInType(element);
    }
    if (CDLOutLabel.isMatch(element)) {
      return createCDLOutLabel(element);
    }
    // Test 13 of 49. Moving an entry changes which kind wins for any element that more than one
    // isMatch accepts, so the order must be kept in step with create(IRNode).
    if (CDLOutType.isMatch(element)) {
      return createCDLOutType(element);
    }
    if (CDLPreCondition.isMatch(element)) {
      return createCDLPreCondition(element);
    }
    if (CDLFetchOperation.isMatch(element)) {
      return createCDLFetchOperation(element);
    }
    if (CDLFoParam.isMatch(element)) {
      return createCDLFoParam(element);
    }
    if (CDLFetchAttribute.isMatch(element)) {
      return createCDLFetchAttribute(element);
    }
    // Test 18 of 49. Each element that reaches this point has caused seventeen static isMatch
    // calls already.
    if (CDLFetchParameter.isMatch(element)) {
      return createCDLFetchParameter(element);
    }
    if (CDLVerifyType.isMatch(element)) {
      return createCDLVerifyType(element);
    }
    if (CDLVerifyLabel.isMatch(element)) {
      return createCDLVerifyLabel(element);
    }
    if (CDLEqual.isMatch(element)) {
      return createCDLEqual(element);
    }
    if (CDLLessEqualThan.isMatch(element)) {
      return createCDLLessEqualThan(element);
    }
    // Test 23 of 49. The chosen node is set up from the element given, which need not be a
    // document root when a caller calls create(Element) directly.
    if (CDLFetchResult.isMatch(element)) {
      return createCDLFetchResult(element);
    }
    if (CDLVerifyExpression.isMatch(element)) {
      return createCDLVerifyExpression(element);
    }
    if (CDLAnd.isMatch(element)) {
      return createCDLAnd(element);
    }
    if (CDLOr.isMatch(element)) {
      return createCDLOr(element);
    }
    // Test 27 of 49; the element is passed to createCDLNot(Element) unchanged.
    if (CDLNot.isMatch(element)) {
      return createCDLNot(element);
    }
    if (CDLPlus.isMatch(element)) {
      return createCDLPlus(element);
    }
    if (CDLSubtract.isMatch(element)) {
      return createCDLSubtract(element);
    }
    if (CDLDivide.isMatch(element)) {
      return createCDLDivide(element);
    }
    if (CDLLessThan.isMatch(element)) {
      return createCDLLessThan(element);
    }
    if (CDLGreaterThan.isMatch(element)) {
      return createCDLGreaterThan(element);
    }
    // Test 33 of 49. For example, an element accepted only by CDLValue.isMatch fails 32 tests,
    // matches here and yields a CDLValue set up from that element.
    if (CDLValue.isMatch(element)) {
      return createCDLValue(element);
    }
    if (CDLTimes.isMatch(element)) {
      return createCDLTimes(element);
    }
    // Test 35 of 49. This test and test 22 sit far apart, and each depends only on its own class's
    // isMatch.
    if (CDLGreaterEqualThan.isMatch(element)) {
      return createCDLGreaterEqualThan(element);
    }
    if (CDLPostCondition.isMatch(element)) {
      return createCDLPostCondition(element);
    }
    if (CDLInvariant.isMatch(element)) {
      return createCDLInvariant(element);
    }
    // Test 38 of 49. An element accepted by CDLInterface.isMatch never gets this far, because test
    // 2 returns first.
    if (CDLInterfaceRef.isMatch(element)) {
      return createCDLInterfaceRef(element);
    }
    // Test 39 of 49. All tests are static calls on the class, so no node is made until one of them
    // succeeds.
    if (CDLJavaInterface.isMatch(element)) {
      return createCDLJavaInterface(element);
    }
    if (CDLSpecification.isMatch(element)) {
      return createCDLSpecification(element);
    }
    if (CDLExtension.isMatch(element)) {
      return createCDLExtension(element);
    }
    // Test 42 of 49. Only seven kinds remain after this one.
    if (CDLProvider.isMatch(element)) {
      return createCDLProvider(element);
    }
    if (CDLVariableLabel.isMatch(element)) {
      return createCDLVariableLabel(element);
    }
    if (CDLVariableType.isMatch(element)) {
      return createCDLVariableType(element);
    }
    // Test 45 of 49, the last of the three Variable tests in a row.
    if (CDLVariableJava.isMatch(element)) {
      return createCDLVariableJava(element);
    }
    if (CDLRealization.isMatch(element)) {
      return createCDLRealization(element);
    }
    if (CDLComponentRef.isMatch(element)) {
      return createCDLComponentRef(element);
    }
    // Test 48 of 49. CDLResourceRef comes just before the final kind.
    if (CDLResourceRef.isMatch(element)) {
      return createCDLResourceRef(element);
    }
    // Test 49 of 49. An element reaching this line has been rejected by every other kind.
    if (CDLRelaxer.isMatch(element)) {
      return createCDLRelaxer(element);
    }
    // Reached when all 49 isMatch tests fail. No node is created, so nothing is built that the
    // caller does not receive.
    return null;
  }

  public IRNode create(Element element, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The createCDLX(Element) form chosen inside create(Element) attaches nothing, so rc is set
    // only here, after setup has already run inside that call.
    IRNode n = create(element);
    // Without this guard an unmatched element, which yields null, would make rSetRContext throw a
    // NullPointerException.
    if (n != null) {
      n.rSetRContext(rc);
    }
    // Null when no kind matched; otherwise the same node with rc attached.
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Parses the source and sets the new node up from the whole document, without an isMatch
   * check: the caller has chosen the type.
   */
  public CDLComponent createCDLComponent(File file) throws IOException, SAXException, ParserConfigurationException {
    // The instance comes from the no-argument createCDLComponent. Each form for this kind in this
    // class starts that way, so overriding that one method changes what the File, String, URL,
    // stream, node, DOM, RContext and RStack forms return.
    CDLComponent n = createCDLComponent();
    // Parsing happens after the instance exists: if UJAXP.getDocument throws IOException,
    // SAXException or ParserConfigurationException, setup never runs and the new node is dropped
    // without being returned. No isMatch check is made, so the document is set up as a
    // CDLComponent whatever its root element is.
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    // No context is attached on this path, unlike create(File), which goes through
    // create(Document) and gets one from createRContext.
    return n;
  }

  /**
   * Like every File form, this reads errorHandler and entityResolver at call time and ignores
   * baseUri. create(file) would choose CDLInterface only after CDLComponent.isMatch had declined
   * the root.
   */
  public CDLInterface createCDLInterface(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGrammar createCDLGrammar(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLModule createCDLModule(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(file) would reach CDLAttributeLabel only after four earlier isMatch tests failed. Here
   * the caller fixes the kind, so a root that CDLComponent.isMatch accepts would still be handed
   * to CDLAttributeLabel's setup.
   */
  public CDLAttributeLabel createCDLAttributeLabel(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeType createCDLAttributeType(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFacet createCDLFacet(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Every File form parses with the same handler, resolver and literal argument. The only thing
   * that differs from kind to kind is which no-argument method supplies the node, and therefore
   * which class's setup(Document) reads it.
   */
  public CDLOperation createCDLOperation(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInLabel createCDLInLabel(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInType createCDLInType(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutLabel createCDLOutLabel(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * This class keeps no document cache: two calls on one file call UJAXP.getDocument twice and set
   * up two separate CDLOutType instances.
   */
  public CDLOutType createCDLOutType(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPreCondition createCDLPreCondition(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFoParam createCDLFoParam(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * As with the other File forms, a parse failure ends the call before setup, so the node from
   * createCDLFetchAttribute() is never returned half set up.
   */
  public CDLFetchAttribute createCDLFetchAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyType createCDLVerifyType(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The file is parsed in full before setup sees it; setup(Document) is chosen by overload
   * resolution because UJAXP.getDocument returns a Document.
   */
  public CDLEqual createCDLEqual(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchResult createCDLFetchResult(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Position 25 in the kind chains is irrelevant here: createCDLAnd(file) sets up a CDLAnd even
   * when an earlier isMatch test would have claimed the root.
   */
  public CDLAnd createCDLAnd(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOr createCDLOr(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLNot createCDLNot(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPlus createCDLPlus(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The result has no context. A caller that needs one should use the two-argument form, or
   * create(file), which picks the kind itself.
   */
  public CDLSubtract createCDLSubtract(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLDivide createCDLDivide(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessThan createCDLLessThan(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * For a file whose root only CDLValue.isMatch accepts, create(file) makes 33 isMatch calls to
   * reach the same kind and also attaches a fresh context; this form does neither.
   */
  public CDLValue createCDLValue(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLTimes createCDLTimes(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPostCondition createCDLPostCondition(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same three steps as every File form: make an empty CDLInvariant, parse the file, set the
   * node up from the document.
   */
  public CDLInvariant createCDLInvariant(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSpecification createCDLSpecification(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Nothing here resolves relative paths against baseUri; the File object alone identifies the
   * document.
   */
  public CDLExtension createCDLExtension(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLProvider createCDLProvider(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableType createCDLVariableType(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLVariableJava is test 45 in create(Element); this form bypasses the chain entirely.
   */
  public CDLVariableJava createCDLVariableJava(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRealization createCDLRealization(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLComponentRef createCDLComponentRef(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLResourceRef createCDLResourceRef(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLRelaxer is the last of the 49 kinds: create(file) reaches it only after 48 failed isMatch
   * tests, while this form gets there directly.
   */
  public CDLRelaxer createCDLRelaxer(File file) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(File file, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * As createCDLX(File), then the given context is attached.
   */
  public CDLComponent createCDLComponent(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The node is made before any parsing, from the same no-argument method that every other
    // CDLComponent form uses.
    CDLComponent n = createCDLComponent();
    // A parse failure throws before rSetRContext, so rc is never attached to a node that is then
    // thrown away; this method changes nothing about rc in that case.
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    // The context is attached only after setup has run. The same rc reference the caller passed is
    // handed over, and a null rc is passed on without a check.
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Same three steps as the CDLComponent version: make, parse and set up, then attach rc.
   */
  public CDLInterface createCDLInterface(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Unlike create(file, rc), which returns null when no kind matches, this always returns a
   * CDLGrammar for a file that parses.
   */
  public CDLGrammar createCDLGrammar(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is attached even when the root element is of some other kind, since no isMatch test is made
   * before setup.
   */
  public CDLFacet createCDLFacet(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * One rc object passed to several calls ends up referenced by each node those calls return; this
   * method makes no copy of it.
   */
  public CDLInType createCDLInType(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * If the same CDLFetchOperation node should carry a different context later, a fresh
   * rSetRContext call on it is the way; this method sets one only once.
   */
  public CDLFetchOperation createCDLFetchOperation(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The order setup then rSetRContext is the same in every two-argument form in this class, so the
   * context is applied to a node that has already been set up.
   */
  public CDLVerifyType createCDLVerifyType(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * baseUri plays no part: File sources never pass it to UJAXP.getDocument.
   */
  public CDLFetchResult createCDLFetchResult(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * For a file whose root CDLNot.isMatch accepts, create(file, rc) would do 27 isMatch calls and
   * return an equivalent CDLNot; this form skips them.
   */
  public CDLNot createCDLNot(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Any of the three checked exceptions leaves rc unattached and returns nothing.
   */
  public CDLLessThan createCDLLessThan(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The handler and resolver in use are those stored at the moment of this call.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLJavaInterface is chosen by the caller here; in the generic chains it sits at position 39.
   */
  public CDLJavaInterface createCDLJavaInterface(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as the other two-argument File forms, applied to CDLVariableLabel.
   */
  public CDLVariableLabel createCDLVariableLabel(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLComponentRef and CDLComponent are separate kinds with separate factory methods; this one
   * uses createCDLComponentRef().
   */
  public CDLComponentRef createCDLComponentRef(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The last two-argument File form; the pattern is the same as in the 48 above.
   */
  public CDLRelaxer createCDLRelaxer(File file, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(String uri) throws IOException, SAXException, ParserConfigurationException {
    // Instance first, parse second, so a failing parse leaves no partly set-up node behind.
    CDLComponent n = createCDLComponent();
    // This is where String differs from File, URL, stream, InputSource and Reader sources: baseUri
    // is passed along, so a relative uri resolves against the last value from setBaseUri, and a
    // null base is passed on as null.
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    // No context is attached here; create(uri) would attach a fresh one from createRContext.
    return n;
  }

  /**
   * A relative uri given here and one given to create(uri) resolve the same way, since both pass
   * the same baseUri field.
   */
  public CDLInterface createCDLInterface(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGrammar createCDLGrammar(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLModule createCDLModule(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Changing the base between calls changes which document a relative uri names; the factory reads
   * baseUri afresh on every call.
   */
  public CDLAttributeType createCDLAttributeType(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFacet createCDLFacet(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOperation createCDLOperation(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No isMatch check: the document that the uri names is set up as a CDLInLabel regardless of its
   * root.
   */
  public CDLInLabel createCDLInLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInType createCDLInType(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutLabel createCDLOutLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutType createCDLOutType(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Like every parsing form, a failure in UJAXP.getDocument propagates to the caller unchanged;
   * nothing here catches it.
   */
  public CDLPreCondition createCDLPreCondition(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFoParam createCDLFoParam(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * For an absolute uri the base is still passed; what UJAXP.getDocument then does with it is its
   * own concern.
   */
  public CDLFetchParameter createCDLFetchParameter(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyType createCDLVerifyType(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLEqual createCDLEqual(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The uri string is passed as given, with no trimming or checking in this method.
   */
  public CDLLessEqualThan createCDLLessEqualThan(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchResult createCDLFetchResult(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAnd createCDLAnd(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(uri) would reach CDLOr at test 26; this form names the kind directly.
   */
  public CDLOr createCDLOr(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLNot createCDLNot(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPlus createCDLPlus(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSubtract createCDLSubtract(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same parse arguments as the other String forms; only the target class differs.
   */
  public CDLDivide createCDLDivide(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessThan createCDLLessThan(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLValue createCDLValue(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Each call parses again, so edits to the resource between calls show up in the next CDLTimes
   * built.
   */
  public CDLTimes createCDLTimes(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPostCondition createCDLPostCondition(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInvariant createCDLInvariant(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * baseUri and the handlers are all read at this call, so a concurrent setter call on the factory
   * can change them between two parses.
   */
  public CDLInterfaceRef createCDLInterfaceRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSpecification createCDLSpecification(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLExtension createCDLExtension(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No context is attached: the result is exactly what setup(Document) made of the parsed
   * resource.
   */
  public CDLProvider createCDLProvider(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableType createCDLVariableType(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableJava createCDLVariableJava(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The document goes to setup without any check that its root fits CDLRealization.
   */
  public CDLRealization createCDLRealization(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLComponentRef createCDLComponentRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLResourceRef createCDLResourceRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The last String form; the same three steps as the first one.
   */
  public CDLRelaxer createCDLRelaxer(String uri) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(String uri, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // Every two-argument String form starts from the no-argument factory method for its kind.
    CDLComponent n = createCDLComponent();
    // baseUri is read here as in the one-argument form, so the two forms resolve a given relative
    // uri identically.
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    // rc goes on last, after setup; a parse failure means this line is never reached.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Compared with create(uri, rc), this never returns null for a resource that parses, because no
   * kind choice can fail.
   */
  public CDLModule createCDLModule(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same rc object may be passed to many calls; each resulting node holds the reference this
   * method passed.
   */
  public CDLAttributeJava createCDLAttributeJava(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Here the caller names CDLOutLabel; the generic chains would test it 12th.
   */
  public CDLOutLabel createCDLOutLabel(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Handler, resolver and base are those stored at the time of the call.
   */
  public CDLFoParam createCDLFoParam(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A relative uri and the stored base go to UJAXP.getDocument together, and the result is set up
   * as a CDLVerifyLabel.
   */
  public CDLVerifyLabel createCDLVerifyLabel(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The context is attached to the node after setup, so it lands on the node that setup built
   * rather than on an empty one.
   */
  public CDLVerifyExpression createCDLVerifyExpression(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Any exception from parsing propagates, and rc is left unattached.
   */
  public CDLPlus createCDLPlus(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * For a root accepted only by CDLGreaterThan.isMatch, create(uri, rc) would make 32 isMatch
   * calls to reach this kind; this form makes none.
   */
  public CDLGreaterThan createCDLGreaterThan(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Same pattern as the other two-argument String forms, for CDLPostCondition.
   */
  public CDLPostCondition createCDLPostCondition(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference is passed through unchanged; this method neither copies it nor checks it for
   * null.
   */
  public CDLSpecification createCDLSpecification(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLVariableType is test 44 in the generic chains; this form goes straight to it.
   */
  public CDLVariableType createCDLVariableType(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLResourceRef follows the same make, parse, set up and attach order as every two-argument
   * form.
   */
  public CDLResourceRef createCDLResourceRef(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(String uri, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(URL url) throws IOException, SAXException, ParserConfigurationException {
    // As in every form, the instance exists before the URL is opened.
    CDLComponent n = createCDLComponent();
    // The URL form does not pass baseUri: the URL is already absolute, so setBaseUri has no effect
    // on this path.
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    // The result carries no context; create(url) would attach one from createRContext.
    return n;
  }

  public CDLInterface createCDLInterface(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The document the URL names is set up as a CDLGrammar without checking its root against any
   * isMatch.
   */
  public CDLGrammar createCDLGrammar(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLModule createCDLModule(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeType createCDLAttributeType(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Opening or reading the URL happens inside UJAXP.getDocument; an IOException from it propagates
   * before setup.
   */
  public CDLFacet createCDLFacet(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOperation createCDLOperation(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInLabel createCDLInLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The handler and resolver stored at the time of the call are used for this parse.
   */
  public CDLInType createCDLInType(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutLabel createCDLOutLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutType createCDLOutType(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPreCondition createCDLPreCondition(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Each call fetches and parses the URL again; nothing is cached here.
   */
  public CDLFetchOperation createCDLFetchOperation(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFoParam createCDLFoParam(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(url) would reach CDLVerifyType only after 18 isMatch tests; this form skips them.
   */
  public CDLVerifyType createCDLVerifyType(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLEqual createCDLEqual(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same three steps as the other URL forms, for CDLFetchResult.
   */
  public CDLFetchResult createCDLFetchResult(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAnd createCDLAnd(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOr createCDLOr(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No context is attached; the two-argument form below attaches one after setup.
   */
  public CDLNot createCDLNot(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPlus createCDLPlus(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSubtract createCDLSubtract(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLDivide createCDLDivide(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLLessThan is test 31 in the generic chains; this form bypasses them.
   */
  public CDLLessThan createCDLLessThan(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLValue createCDLValue(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLTimes createCDLTimes(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * A failure to parse leaves no CDLGreaterEqualThan behind, because setup only runs on a parsed
   * document.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPostCondition createCDLPostCondition(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInvariant createCDLInvariant(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * setup(Document) is the overload chosen here, exactly as in the File and String forms.
   */
  public CDLJavaInterface createCDLJavaInterface(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSpecification createCDLSpecification(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLExtension createCDLExtension(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLProvider createCDLProvider(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The URL alone locates the document; baseUri is not consulted.
   */
  public CDLVariableLabel createCDLVariableLabel(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableType createCDLVariableType(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableJava createCDLVariableJava(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRealization createCDLRealization(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLComponentRef is built by its own no-argument factory method, separate from CDLComponent's.
   */
  public CDLComponentRef createCDLComponentRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLResourceRef createCDLResourceRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRelaxer createCDLRelaxer(URL url) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(URL url, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The no-argument factory method supplies the node, as in each other form for this kind.
    CDLComponent n = createCDLComponent();
    // As with the one-argument URL form, baseUri plays no part here.
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    // rc is attached after setup, and only once parsing has succeeded.
    n.rSetRContext(rc);
    return n;
  }

  /**
   * For a URL whose root CDLInterface.isMatch accepts, create(url, rc) returns an equivalent node
   * after 2 tests; this form makes none.
   */
  public CDLInterface createCDLInterface(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same rc reference the caller passed is handed to the node; no copy is made here.
   */
  public CDLAttributeType createCDLAttributeType(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A parse failure ends the call before rSetRContext, so rc is never attached to a lost node.
   */
  public CDLInLabel createCDLInLabel(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The caller names CDLPreCondition; its position 14 in the chains is irrelevant here.
   */
  public CDLPreCondition createCDLPreCondition(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Each two-argument URL form differs from its one-argument twin only in the final rSetRContext
   * call.
   */
  public CDLFetchParameter createCDLFetchParameter(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No null check on rc; whatever the caller passes is handed to rSetRContext.
   */
  public CDLLessEqualThan createCDLLessEqualThan(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The kind is fixed, so this never returns null for a URL that parses, unlike create(url, rc).
   */
  public CDLOr createCDLOr(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same make, parse, set up and attach order as every other two-argument form.
   */
  public CDLDivide createCDLDivide(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Handler and resolver are read at this call; a later setter does not reach this node.
   */
  public CDLTimes createCDLTimes(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLInterfaceRef is set up here even if the root would have matched CDLInterface, test 2, in
   * the generic chain.
   */
  public CDLInterfaceRef createCDLInterfaceRef(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc goes on last, so the node setup built is the one that carries it.
   */
  public CDLProvider createCDLProvider(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The generic chains would test CDLRealization 46th; this form goes straight there.
   */
  public CDLRealization createCDLRealization(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The last two-argument URL form, with the same steps as the first.
   */
  public CDLRelaxer createCDLRelaxer(URL url, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // The node is created first, as in every other CDLComponent form.
    CDLComponent n = createCDLComponent();
    // The stream goes to UJAXP.getDocument as it is. This method neither wraps nor closes it, and
    // baseUri is not passed, so nothing here supplies a base for relative references inside the
    // stream.
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    // No context on this path; create(in) would attach a fresh one.
    return n;
  }

  public CDLInterface createCDLInterface(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGrammar createCDLGrammar(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLModule createCDLModule(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The stream's document is set up as a CDLAttributeLabel with no isMatch check of its root.
   */
  public CDLAttributeLabel createCDLAttributeLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeType createCDLAttributeType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFacet createCDLFacet(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * A read or parse failure propagates before setup, leaving no partly built CDLOperation.
   */
  public CDLOperation createCDLOperation(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInLabel createCDLInLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInType createCDLInType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutLabel createCDLOutLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * One stream can be parsed only as far as it can be read; a second call on the same, already
   * read stream is the caller's concern.
   */
  public CDLOutType createCDLOutType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPreCondition createCDLPreCondition(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFoParam createCDLFoParam(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Same three steps as the other InputStream forms, for CDLFetchAttribute.
   */
  public CDLFetchAttribute createCDLFetchAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyType createCDLVerifyType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(in) would reach CDLEqual at test 21; this form names it directly.
   */
  public CDLEqual createCDLEqual(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchResult createCDLFetchResult(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * For a stream whose root matches CDLAnd.isMatch, create(in) makes 25 calls to choose this kind
   * and then attaches a fresh context; this form does neither.
   */
  public CDLAnd createCDLAnd(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOr createCDLOr(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLNot createCDLNot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPlus createCDLPlus(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The handler and resolver are those stored when the call starts.
   */
  public CDLSubtract createCDLSubtract(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLDivide createCDLDivide(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessThan createCDLLessThan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLValue is built from the whole parsed document, not from a chosen element.
   */
  public CDLValue createCDLValue(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLTimes createCDLTimes(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPostCondition createCDLPostCondition(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No context is attached; use the two-argument form for one.
   */
  public CDLInvariant createCDLInvariant(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSpecification createCDLSpecification(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same make, parse and set up order as every InputStream form.
   */
  public CDLExtension createCDLExtension(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLProvider createCDLProvider(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableType createCDLVariableType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLVariableJava is test 45 in the generic chains; here it is fixed by the caller.
   */
  public CDLVariableJava createCDLVariableJava(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRealization createCDLRealization(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLComponentRef createCDLComponentRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLResourceRef createCDLResourceRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The last InputStream form; CDLRelaxer is also the last kind in both chains.
   */
  public CDLRelaxer createCDLRelaxer(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(InputStream in, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The instance comes from the same no-argument method as in the other CDLComponent forms.
    CDLComponent n = createCDLComponent();
    // As in the one-argument form, the stream is passed unchanged and baseUri is not used.
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    // rc is attached only after a successful parse and setup.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * If the stream cannot be parsed, rc is never attached and no CDLGrammar is returned.
   */
  public CDLGrammar createCDLGrammar(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Unlike create(in, rc), which returns null when the root matches no kind, this always returns a
   * CDLFacet for a stream that parses.
   */
  public CDLFacet createCDLFacet(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same rc reference goes to the node; this method makes no copy.
   */
  public CDLInType createCDLInType(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is attached after setup, as in every two-argument form.
   */
  public CDLFetchOperation createCDLFetchOperation(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLVerifyType is test 19 in the generic chains; here the caller chooses it.
   */
  public CDLVerifyType createCDLVerifyType(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed on without a check.
   */
  public CDLFetchResult createCDLFetchResult(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as the other two-argument InputStream forms, for CDLNot.
   */
  public CDLNot createCDLNot(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Handler and resolver are read at this call.
   */
  public CDLLessThan createCDLLessThan(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLGreaterEqualThan is set up from the whole document, with no isMatch check.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A parse failure leaves rc unattached and returns nothing.
   */
  public CDLJavaInterface createCDLJavaInterface(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * One rc may be shared by many nodes built this way; each gets the same reference.
   */
  public CDLVariableLabel createCDLVariableLabel(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLComponentRef uses its own factory method and its own setup.
   */
  public CDLComponentRef createCDLComponentRef(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(InputStream in, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // Created first, like every other CDLComponent in this class.
    CDLComponent n = createCDLComponent();
    // The InputSource is passed as the caller built it, and baseUri is not used, so any system id
    // for relative references must be set on the source by the caller.
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    // No context is attached; create(is) would attach a fresh one.
    return n;
  }

  public CDLInterface createCDLInterface(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGrammar createCDLGrammar(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The document is set up as a CDLModule without any isMatch check of its root.
   */
  public CDLModule createCDLModule(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeType createCDLAttributeType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFacet createCDLFacet(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * A parse failure propagates before setup, so no partly built CDLAttributeJava is returned.
   */
  public CDLAttributeJava createCDLAttributeJava(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOperation createCDLOperation(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInLabel createCDLInLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInType createCDLInType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(is) would reach CDLOutLabel at test 12; this form goes straight there.
   */
  public CDLOutLabel createCDLOutLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutType createCDLOutType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPreCondition createCDLPreCondition(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same three steps as the other InputSource forms, for CDLFoParam.
   */
  public CDLFoParam createCDLFoParam(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyType createCDLVerifyType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Handler and resolver are read at call time, as in every parsing form.
   */
  public CDLVerifyLabel createCDLVerifyLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLEqual createCDLEqual(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchResult createCDLFetchResult(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLVerifyExpression is test 24 in both generic chains.
   */
  public CDLVerifyExpression createCDLVerifyExpression(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAnd createCDLAnd(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOr createCDLOr(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLNot createCDLNot(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No context here; the two-argument form attaches one after setup.
   */
  public CDLPlus createCDLPlus(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSubtract createCDLSubtract(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLDivide createCDLDivide(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessThan createCDLLessThan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * For a source whose root only CDLGreaterThan.isMatch accepts, create(is) makes 32 isMatch
   * calls; this form makes none.
   */
  public CDLGreaterThan createCDLGreaterThan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLValue createCDLValue(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLTimes createCDLTimes(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The same make, parse and set up order, for CDLPostCondition.
   */
  public CDLPostCondition createCDLPostCondition(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInvariant createCDLInvariant(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLSpecification is set up from the whole parsed document.
   */
  public CDLSpecification createCDLSpecification(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLExtension createCDLExtension(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLProvider createCDLProvider(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLVariableType is chosen by the caller here; it is test 44 in the chains.
   */
  public CDLVariableType createCDLVariableType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableJava createCDLVariableJava(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRealization createCDLRealization(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLComponentRef createCDLComponentRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLResourceRef uses its own no-argument factory method.
   */
  public CDLResourceRef createCDLResourceRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRelaxer createCDLRelaxer(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(InputSource is, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // Same first step as every CDLComponent form: ask the no-argument method for the node.
    CDLComponent n = createCDLComponent();
    // The InputSource goes to the parser unchanged, and baseUri is not passed.
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    // rc is attached after setup, and only when parsing has succeeded.
    n.rSetRContext(rc);
    return n;
  }

  /**
   * For a source whose root CDLInterface.isMatch accepts, create(is, rc) would return an
   * equivalent node; this form skips the test.
   */
  public CDLInterface createCDLInterface(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * This always returns a CDLAttributeType for a source that parses, while create(is, rc) may
   * return null.
   */
  public CDLAttributeType createCDLAttributeType(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference is passed through unchanged.
   */
  public CDLInLabel createCDLInLabel(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A parse failure ends the call before rSetRContext.
   */
  public CDLPreCondition createCDLPreCondition(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLFetchParameter is test 18 in the generic chains; here the caller names it.
   */
  public CDLFetchParameter createCDLFetchParameter(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument InputSource form.
   */
  public CDLLessEqualThan createCDLLessEqualThan(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is handed to rSetRContext without a check.
   */
  public CDLOr createCDLOr(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLDivide is set up from the whole parsed document, with no isMatch check.
   */
  public CDLDivide createCDLDivide(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc lands on the node setup built, since it is attached afterwards.
   */
  public CDLTimes createCDLTimes(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLInterfaceRef is set up here even if the root would match CDLInterface in the generic
   * chains.
   */
  public CDLInterfaceRef createCDLInterfaceRef(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Handler and resolver stored at the time of the call are used.
   */
  public CDLProvider createCDLProvider(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLRealization is test 46 in the chains; this form goes straight to it.
   */
  public CDLRealization createCDLRealization(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(InputSource is, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // The instance is created before the Reader is read.
    CDLComponent n = createCDLComponent();
    // The Reader is passed unchanged, and baseUri is not used; this method does not close it.
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    // No context is attached here, unlike create(reader).
    return n;
  }

  public CDLInterface createCDLInterface(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * The Reader's document is set up as a CDLGrammar without an isMatch check.
   */
  public CDLGrammar createCDLGrammar(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLModule createCDLModule(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeType createCDLAttributeType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * A parse failure propagates before setup, so no partly built CDLFacet is returned.
   */
  public CDLFacet createCDLFacet(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOperation createCDLOperation(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInLabel createCDLInLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * create(reader) would reach CDLInType at test 11; this form names it directly.
   */
  public CDLInType createCDLInType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOutType createCDLOutType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPreCondition createCDLPreCondition(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Same three steps as the other Reader forms, for CDLFetchOperation.
   */
  public CDLFetchOperation createCDLFetchOperation(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFoParam createCDLFoParam(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Handler and resolver are read at call time.
   */
  public CDLVerifyType createCDLVerifyType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLEqual createCDLEqual(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLFetchResult is built from the whole parsed document.
   */
  public CDLFetchResult createCDLFetchResult(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLAnd createCDLAnd(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLOr createCDLOr(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * No context is attached here; the two-argument form below attaches one.
   */
  public CDLNot createCDLNot(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPlus createCDLPlus(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSubtract createCDLSubtract(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLDivide createCDLDivide(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLLessThan is test 31 in the generic chains.
   */
  public CDLLessThan createCDLLessThan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLValue createCDLValue(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLTimes createCDLTimes(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * A read failure leaves no CDLGreaterEqualThan behind.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInvariant createCDLInvariant(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * setup(Document) is chosen by overload resolution, as in the other parsing forms.
   */
  public CDLJavaInterface createCDLJavaInterface(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLSpecification createCDLSpecification(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLExtension createCDLExtension(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLProvider createCDLProvider(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLVariableLabel is chosen by the caller; it is test 43 in the chains.
   */
  public CDLVariableLabel createCDLVariableLabel(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableType createCDLVariableType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLVariableJava createCDLVariableJava(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRealization createCDLRealization(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * CDLComponentRef uses its own no-argument factory method.
   */
  public CDLComponentRef createCDLComponentRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  public CDLRelaxer createCDLRelaxer(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Reader reader, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    // The no-argument method supplies the node, as in each form for this kind.
    CDLComponent n = createCDLComponent();
    // As in the one-argument Reader form, the Reader is passed as is and baseUri is not used.
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    // rc is attached after a successful parse and setup.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterface n = createCDLInterface();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGrammar n = createCDLGrammar();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLModule n = createCDLModule();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * This always returns a CDLAttributeLabel for a Reader that parses, while create(reader, rc) may
   * return null.
   */
  public CDLAttributeLabel createCDLAttributeLabel(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFacet n = createCDLFacet();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same rc reference is handed to the node; no copy is made.
   */
  public CDLOperation createCDLOperation(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOperation n = createCDLOperation();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInLabel n = createCDLInLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInType n = createCDLInType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A parse failure ends the call before rc is attached.
   */
  public CDLOutType createCDLOutType(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOutType n = createCDLOutType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFoParam n = createCDLFoParam();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLFetchAttribute is test 17 in the chains; here the kind is fixed.
   */
  public CDLFetchAttribute createCDLFetchAttribute(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument Reader form, for CDLEqual.
   */
  public CDLEqual createCDLEqual(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLEqual n = createCDLEqual();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * For a Reader whose root CDLAnd.isMatch accepts, create(reader, rc) makes 25 isMatch calls to
   * reach this kind; this form makes none.
   */
  public CDLAnd createCDLAnd(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLAnd n = createCDLAnd();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLOr n = createCDLOr();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLNot n = createCDLNot();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPlus n = createCDLPlus();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed on without a check.
   */
  public CDLSubtract createCDLSubtract(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSubtract n = createCDLSubtract();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLDivide n = createCDLDivide();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLLessThan n = createCDLLessThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLValue is set up from the whole document, with no isMatch check.
   */
  public CDLValue createCDLValue(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLValue n = createCDLValue();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLTimes n = createCDLTimes();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc lands on the node that setup has already built.
   */
  public CDLInvariant createCDLInvariant(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInvariant n = createCDLInvariant();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLSpecification n = createCDLSpecification();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Handler and resolver are read at this call.
   */
  public CDLExtension createCDLExtension(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLExtension n = createCDLExtension();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLProvider n = createCDLProvider();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableType n = createCDLVariableType();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLVariableJava is test 45 in the chains.
   */
  public CDLVariableJava createCDLVariableJava(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRealization n = createCDLRealization();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The last two-argument Reader form; the same steps as the first.
   */
  public CDLRelaxer createCDLRelaxer(Reader reader, RContext rc) throws IOException, SAXException, ParserConfigurationException {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * An empty instance holding the given context.
   */
  public CDLComponent createCDLComponent(RContext rc) {
    // No source is read and setup is never called; the node holds only what the no-argument method
    // gave it, plus rc.
    CDLComponent n = createCDLComponent();
    // rc is attached straight away, since there is nothing to set up first; null is passed on
    // unchecked.
    n.rSetRContext(rc);
    // Nothing here can throw a checked exception, because no parsing takes place.
    return n;
  }

  /**
   * An empty CDLInterface with the caller's context, made without reading any source.
   */
  public CDLInterface createCDLInterface(RContext rc) {
    CDLInterface n = createCDLInterface();
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(RContext rc) {
    CDLGrammar n = createCDLGrammar();
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(RContext rc) {
    CDLModule n = createCDLModule();
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(RContext rc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same two steps as every RContext form, for CDLAttributeType.
   */
  public CDLAttributeType createCDLAttributeType(RContext rc) {
    CDLAttributeType n = createCDLAttributeType();
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(RContext rc) {
    CDLFacet n = createCDLFacet();
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(RContext rc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(RContext rc) {
    CDLOperation n = createCDLOperation();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No setup call: any content of this CDLInLabel must come from later calls on the node.
   */
  public CDLInLabel createCDLInLabel(RContext rc) {
    CDLInLabel n = createCDLInLabel();
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(RContext rc) {
    CDLInType n = createCDLInType();
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(RContext rc) {
    CDLOutLabel n = createCDLOutLabel();
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(RContext rc) {
    CDLOutType n = createCDLOutType();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The no-argument factory method decides the starting state; this method only adds rc.
   */
  public CDLPreCondition createCDLPreCondition(RContext rc) {
    CDLPreCondition n = createCDLPreCondition();
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(RContext rc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(RContext rc) {
    CDLFoParam n = createCDLFoParam();
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(RContext rc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same rc object can be passed to several of these calls; each node gets the same reference.
   */
  public CDLFetchParameter createCDLFetchParameter(RContext rc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(RContext rc) {
    CDLVerifyType n = createCDLVerifyType();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(RContext rc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(RContext rc) {
    CDLEqual n = createCDLEqual();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No parse, so neither the handlers nor baseUri play any part here.
   */
  public CDLLessEqualThan createCDLLessEqualThan(RContext rc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(RContext rc) {
    CDLFetchResult n = createCDLFetchResult();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(RContext rc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(RContext rc) {
    CDLAnd n = createCDLAnd();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * An empty CDLOr carrying rc; no checked exceptions are declared.
   */
  public CDLOr createCDLOr(RContext rc) {
    CDLOr n = createCDLOr();
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(RContext rc) {
    CDLNot n = createCDLNot();
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(RContext rc) {
    CDLPlus n = createCDLPlus();
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(RContext rc) {
    CDLSubtract n = createCDLSubtract();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same two steps, for CDLDivide.
   */
  public CDLDivide createCDLDivide(RContext rc) {
    CDLDivide n = createCDLDivide();
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(RContext rc) {
    CDLLessThan n = createCDLLessThan();
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(RContext rc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(RContext rc) {
    CDLValue n = createCDLValue();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Nothing here is chosen by isMatch; the caller names CDLTimes.
   */
  public CDLTimes createCDLTimes(RContext rc) {
    CDLTimes n = createCDLTimes();
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(RContext rc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(RContext rc) {
    CDLPostCondition n = createCDLPostCondition();
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(RContext rc) {
    CDLInvariant n = createCDLInvariant();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLInterfaceRef starts empty, with the caller's context attached.
   */
  public CDLInterfaceRef createCDLInterfaceRef(RContext rc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(RContext rc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(RContext rc) {
    CDLSpecification n = createCDLSpecification();
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(RContext rc) {
    CDLExtension n = createCDLExtension();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No source and no setup, just instance plus context.
   */
  public CDLProvider createCDLProvider(RContext rc) {
    CDLProvider n = createCDLProvider();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(RContext rc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(RContext rc) {
    CDLVariableType n = createCDLVariableType();
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(RContext rc) {
    CDLVariableJava n = createCDLVariableJava();
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same two steps as the other RContext forms, for CDLRealization.
   */
  public CDLRealization createCDLRealization(RContext rc) {
    CDLRealization n = createCDLRealization();
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(RContext rc) {
    CDLComponentRef n = createCDLComponentRef();
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(RContext rc) {
    CDLResourceRef n = createCDLResourceRef();
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(RContext rc) {
    CDLRelaxer n = createCDLRelaxer();
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(CDLX source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * A copy of source made by its setup; clone() comes here.
   */
  public CDLComponent createCDLComponent(CDLComponent source) {
    // The copy is made into a brand-new instance from the no-argument method, never into source
    // itself.
    CDLComponent n = createCDLComponent();
    // setup(CDLComponent) is chosen by overload resolution on source's static type. Its result is
    // what create(IRNode) returns for a CDLComponent source, which is test 1 there.
    n.setup(source);
    // The copy carries no context from this method; the two-argument form below attaches one.
    return n;
  }

  public CDLInterface createCDLInterface(CDLInterface source) {
    CDLInterface n = createCDLInterface();
    n.setup(source);
    return n;
  }

  /**
   * create(IRNode) reaches this form at test 3 for a CDLGrammar source.
   */
  public CDLGrammar createCDLGrammar(CDLGrammar source) {
    CDLGrammar n = createCDLGrammar();
    n.setup(source);
    return n;
  }

  public CDLModule createCDLModule(CDLModule source) {
    CDLModule n = createCDLModule();
    n.setup(source);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(CDLAttributeLabel source) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(source);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(CDLAttributeType source) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(source);
    return n;
  }

  /**
   * create(IRNode) routes a CDLFacet source here after 6 failed instanceof tests.
   */
  public CDLFacet createCDLFacet(CDLFacet source) {
    CDLFacet n = createCDLFacet();
    n.setup(source);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(CDLAttributeJava source) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(source);
    return n;
  }

  public CDLOperation createCDLOperation(CDLOperation source) {
    CDLOperation n = createCDLOperation();
    n.setup(source);
    return n;
  }

  public CDLInLabel createCDLInLabel(CDLInLabel source) {
    CDLInLabel n = createCDLInLabel();
    n.setup(source);
    return n;
  }

  /**
   * No context is attached here, whether called directly or from create(IRNode).
   */
  public CDLInType createCDLInType(CDLInType source) {
    CDLInType n = createCDLInType();
    n.setup(source);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(CDLOutLabel source) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(source);
    return n;
  }

  public CDLOutType createCDLOutType(CDLOutType source) {
    CDLOutType n = createCDLOutType();
    n.setup(source);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(CDLPreCondition source) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(source);
    return n;
  }

  /**
   * CDLFetchOperation is test 15 in create(IRNode), which calls this form.
   */
  public CDLFetchOperation createCDLFetchOperation(CDLFetchOperation source) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(source);
    return n;
  }

  public CDLFoParam createCDLFoParam(CDLFoParam source) {
    CDLFoParam n = createCDLFoParam();
    n.setup(source);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(CDLFetchAttribute source) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(source);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(CDLFetchParameter source) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(source);
    return n;
  }

  /**
   * The copy is set up from source through setup(CDLVerifyType); no parsing or DOM is involved.
   */
  public CDLVerifyType createCDLVerifyType(CDLVerifyType source) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(source);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(CDLVerifyLabel source) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(source);
    return n;
  }

  public CDLEqual createCDLEqual(CDLEqual source) {
    CDLEqual n = createCDLEqual();
    n.setup(source);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(CDLLessEqualThan source) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(source);
    return n;
  }

  /**
   * create(IRNode) reaches this form at test 23.
   */
  public CDLFetchResult createCDLFetchResult(CDLFetchResult source) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(source);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(CDLVerifyExpression source) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(source);
    return n;
  }

  public CDLAnd createCDLAnd(CDLAnd source) {
    CDLAnd n = createCDLAnd();
    n.setup(source);
    return n;
  }

  public CDLOr createCDLOr(CDLOr source) {
    CDLOr n = createCDLOr();
    n.setup(source);
    return n;
  }

  /**
   * A new CDLNot is made even though one already exists as source; the factory method decides its
   * class.
   */
  public CDLNot createCDLNot(CDLNot source) {
    CDLNot n = createCDLNot();
    n.setup(source);
    return n;
  }

  public CDLPlus createCDLPlus(CDLPlus source) {
    CDLPlus n = createCDLPlus();
    n.setup(source);
    return n;
  }

  public CDLSubtract createCDLSubtract(CDLSubtract source) {
    CDLSubtract n = createCDLSubtract();
    n.setup(source);
    return n;
  }

  public CDLDivide createCDLDivide(CDLDivide source) {
    CDLDivide n = createCDLDivide();
    n.setup(source);
    return n;
  }

  /**
   * CDLLessThan is test 31 in create(IRNode).
   */
  public CDLLessThan createCDLLessThan(CDLLessThan source) {
    CDLLessThan n = createCDLLessThan();
    n.setup(source);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(CDLGreaterThan source) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(source);
    return n;
  }

  public CDLValue createCDLValue(CDLValue source) {
    CDLValue n = createCDLValue();
    n.setup(source);
    return n;
  }

  public CDLTimes createCDLTimes(CDLTimes source) {
    CDLTimes n = createCDLTimes();
    n.setup(source);
    return n;
  }

  /**
   * No checked exceptions: the copy path never parses.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(CDLGreaterEqualThan source) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(source);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(CDLPostCondition source) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(source);
    return n;
  }

  public CDLInvariant createCDLInvariant(CDLInvariant source) {
    CDLInvariant n = createCDLInvariant();
    n.setup(source);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(CDLInterfaceRef source) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(source);
    return n;
  }

  /**
   * create(IRNode) routes a CDLJavaInterface source here at test 39.
   */
  public CDLJavaInterface createCDLJavaInterface(CDLJavaInterface source) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(source);
    return n;
  }

  public CDLSpecification createCDLSpecification(CDLSpecification source) {
    CDLSpecification n = createCDLSpecification();
    n.setup(source);
    return n;
  }

  public CDLExtension createCDLExtension(CDLExtension source) {
    CDLExtension n = createCDLExtension();
    n.setup(source);
    return n;
  }

  public CDLProvider createCDLProvider(CDLProvider source) {
    CDLProvider n = createCDLProvider();
    n.setup(source);
    return n;
  }

  /**
   * The same make and set up steps as every copy form.
   */
  public CDLVariableLabel createCDLVariableLabel(CDLVariableLabel source) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(source);
    return n;
  }

  public CDLVariableType createCDLVariableType(CDLVariableType source) {
    CDLVariableType n = createCDLVariableType();
    n.setup(source);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(CDLVariableJava source) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(source);
    return n;
  }

  public CDLRealization createCDLRealization(CDLRealization source) {
    CDLRealization n = createCDLRealization();
    n.setup(source);
    return n;
  }

  /**
   * CDLComponentRef is test 47 in create(IRNode), which calls this form.
   */
  public CDLComponentRef createCDLComponentRef(CDLComponentRef source) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(source);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(CDLResourceRef source) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(source);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(CDLRelaxer source) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(CDLX source, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(CDLComponent source, RContext rc) {
    // The copy starts from a fresh instance, as in the one-argument form.
    CDLComponent n = createCDLComponent();
    // setup(source) runs first; create(IRNode, rc) reaches the same result through the
    // one-argument form followed by its own rSetRContext.
    n.setup(source);
    // rc is attached after the copy is set up, so the copy ends with the caller's rc.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(CDLInterface source, RContext rc) {
    CDLInterface n = createCDLInterface();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(CDLGrammar source, RContext rc) {
    CDLGrammar n = createCDLGrammar();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument copy form, for CDLModule.
   */
  public CDLModule createCDLModule(CDLModule source, RContext rc) {
    CDLModule n = createCDLModule();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(CDLAttributeLabel source, RContext rc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(CDLAttributeType source, RContext rc) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(CDLFacet source, RContext rc) {
    CDLFacet n = createCDLFacet();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference is passed through unchanged.
   */
  public CDLAttributeJava createCDLAttributeJava(CDLAttributeJava source, RContext rc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(CDLOperation source, RContext rc) {
    CDLOperation n = createCDLOperation();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(CDLInLabel source, RContext rc) {
    CDLInLabel n = createCDLInLabel();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(CDLInType source, RContext rc) {
    CDLInType n = createCDLInType();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLOutLabel is test 12 in create(IRNode); this form is called directly rather than through it.
   */
  public CDLOutLabel createCDLOutLabel(CDLOutLabel source, RContext rc) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(CDLOutType source, RContext rc) {
    CDLOutType n = createCDLOutType();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(CDLPreCondition source, RContext rc) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(CDLFetchOperation source, RContext rc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed to rSetRContext without a check.
   */
  public CDLFoParam createCDLFoParam(CDLFoParam source, RContext rc) {
    CDLFoParam n = createCDLFoParam();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(CDLFetchAttribute source, RContext rc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(CDLFetchParameter source, RContext rc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(CDLVerifyType source, RContext rc) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The copy is set up before the context is attached.
   */
  public CDLVerifyLabel createCDLVerifyLabel(CDLVerifyLabel source, RContext rc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(CDLEqual source, RContext rc) {
    CDLEqual n = createCDLEqual();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(CDLLessEqualThan source, RContext rc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(CDLFetchResult source, RContext rc) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No parsing: only setup(CDLVerifyExpression) and rSetRContext run.
   */
  public CDLVerifyExpression createCDLVerifyExpression(CDLVerifyExpression source, RContext rc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(CDLAnd source, RContext rc) {
    CDLAnd n = createCDLAnd();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(CDLOr source, RContext rc) {
    CDLOr n = createCDLOr();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(CDLNot source, RContext rc) {
    CDLNot n = createCDLNot();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLPlus.
   */
  public CDLPlus createCDLPlus(CDLPlus source, RContext rc) {
    CDLPlus n = createCDLPlus();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(CDLSubtract source, RContext rc) {
    CDLSubtract n = createCDLSubtract();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(CDLDivide source, RContext rc) {
    CDLDivide n = createCDLDivide();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(CDLLessThan source, RContext rc) {
    CDLLessThan n = createCDLLessThan();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * create(IRNode, rc) gives an equivalent result for a CDLGreaterThan source after 32 instanceof
   * tests.
   */
  public CDLGreaterThan createCDLGreaterThan(CDLGreaterThan source, RContext rc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(CDLValue source, RContext rc) {
    CDLValue n = createCDLValue();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(CDLTimes source, RContext rc) {
    CDLTimes n = createCDLTimes();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(CDLGreaterEqualThan source, RContext rc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is attached to the new copy.
   */
  public CDLPostCondition createCDLPostCondition(CDLPostCondition source, RContext rc) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(CDLInvariant source, RContext rc) {
    CDLInvariant n = createCDLInvariant();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(CDLInterfaceRef source, RContext rc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(CDLJavaInterface source, RContext rc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLSpecification.
   */
  public CDLSpecification createCDLSpecification(CDLSpecification source, RContext rc) {
    CDLSpecification n = createCDLSpecification();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(CDLExtension source, RContext rc) {
    CDLExtension n = createCDLExtension();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(CDLProvider source, RContext rc) {
    CDLProvider n = createCDLProvider();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(CDLVariableLabel source, RContext rc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLVariableType is test 44 in create(IRNode).
   */
  public CDLVariableType createCDLVariableType(CDLVariableType source, RContext rc) {
    CDLVariableType n = createCDLVariableType();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(CDLVariableJava source, RContext rc) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(CDLRealization source, RContext rc) {
    CDLRealization n = createCDLRealization();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(CDLComponentRef source, RContext rc) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same make, set up and attach order as every two-argument form.
   */
  public CDLResourceRef createCDLResourceRef(CDLResourceRef source, RContext rc) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(CDLRelaxer source, RContext rc) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(source);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Document doc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Document doc) {
    // An already parsed Document is accepted, so no handler, resolver or base is involved and no
    // checked exception is declared.
    CDLComponent n = createCDLComponent();
    // Unlike create(Document), this makes no null-root check and no isMatch test; the whole
    // document goes to setup(Document) as it is.
    n.setup(doc);
    // No context is attached here; create(doc) would attach a fresh one.
    return n;
  }

  /**
   * The document is set up as a CDLInterface regardless of its root element.
   */
  public CDLInterface createCDLInterface(Document doc) {
    CDLInterface n = createCDLInterface();
    n.setup(doc);
    return n;
  }

  public CDLGrammar createCDLGrammar(Document doc) {
    CDLGrammar n = createCDLGrammar();
    n.setup(doc);
    return n;
  }

  public CDLModule createCDLModule(Document doc) {
    CDLModule n = createCDLModule();
    n.setup(doc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(Document doc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(doc);
    return n;
  }

  /**
   * The same DOM may be handed to several of these forms; each makes its own node from it.
   */
  public CDLAttributeType createCDLAttributeType(Document doc) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(doc);
    return n;
  }

  public CDLFacet createCDLFacet(Document doc) {
    CDLFacet n = createCDLFacet();
    n.setup(doc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Document doc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(doc);
    return n;
  }

  public CDLOperation createCDLOperation(Document doc) {
    CDLOperation n = createCDLOperation();
    n.setup(doc);
    return n;
  }

  /**
   * create(doc) would reach CDLInLabel only after 10 isMatch tests on the root.
   */
  public CDLInLabel createCDLInLabel(Document doc) {
    CDLInLabel n = createCDLInLabel();
    n.setup(doc);
    return n;
  }

  public CDLInType createCDLInType(Document doc) {
    CDLInType n = createCDLInType();
    n.setup(doc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Document doc) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(doc);
    return n;
  }

  public CDLOutType createCDLOutType(Document doc) {
    CDLOutType n = createCDLOutType();
    n.setup(doc);
    return n;
  }

  /**
   * The same two steps as every Document form, for CDLPreCondition.
   */
  public CDLPreCondition createCDLPreCondition(Document doc) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(doc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(Document doc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(doc);
    return n;
  }

  public CDLFoParam createCDLFoParam(Document doc) {
    CDLFoParam n = createCDLFoParam();
    n.setup(doc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(Document doc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(doc);
    return n;
  }

  /**
   * No parse here: the caller has already produced the Document, with whatever handlers it chose.
   */
  public CDLFetchParameter createCDLFetchParameter(Document doc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(doc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(Document doc) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(doc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Document doc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(doc);
    return n;
  }

  public CDLEqual createCDLEqual(Document doc) {
    CDLEqual n = createCDLEqual();
    n.setup(doc);
    return n;
  }

  /**
   * CDLLessEqualThan is test 22 in the chains; here the caller names it.
   */
  public CDLLessEqualThan createCDLLessEqualThan(Document doc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(doc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(Document doc) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(doc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Document doc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(doc);
    return n;
  }

  public CDLAnd createCDLAnd(Document doc) {
    CDLAnd n = createCDLAnd();
    n.setup(doc);
    return n;
  }

  /**
   * A document whose root CDLOr.isMatch accepts would also reach this kind through create(doc).
   */
  public CDLOr createCDLOr(Document doc) {
    CDLOr n = createCDLOr();
    n.setup(doc);
    return n;
  }

  public CDLNot createCDLNot(Document doc) {
    CDLNot n = createCDLNot();
    n.setup(doc);
    return n;
  }

  public CDLPlus createCDLPlus(Document doc) {
    CDLPlus n = createCDLPlus();
    n.setup(doc);
    return n;
  }

  public CDLSubtract createCDLSubtract(Document doc) {
    CDLSubtract n = createCDLSubtract();
    n.setup(doc);
    return n;
  }

  /**
   * setup(Document) rather than setup(Element) is used, as the argument's static type selects.
   */
  public CDLDivide createCDLDivide(Document doc) {
    CDLDivide n = createCDLDivide();
    n.setup(doc);
    return n;
  }

  public CDLLessThan createCDLLessThan(Document doc) {
    CDLLessThan n = createCDLLessThan();
    n.setup(doc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Document doc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(doc);
    return n;
  }

  public CDLValue createCDLValue(Document doc) {
    CDLValue n = createCDLValue();
    n.setup(doc);
    return n;
  }

  /**
   * No context is attached here.
   */
  public CDLTimes createCDLTimes(Document doc) {
    CDLTimes n = createCDLTimes();
    n.setup(doc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(Document doc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(doc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Document doc) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(doc);
    return n;
  }

  public CDLInvariant createCDLInvariant(Document doc) {
    CDLInvariant n = createCDLInvariant();
    n.setup(doc);
    return n;
  }

  /**
   * CDLInterfaceRef is set up here even for a root that CDLInterface.isMatch accepts.
   */
  public CDLInterfaceRef createCDLInterfaceRef(Document doc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(doc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(Document doc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(doc);
    return n;
  }

  public CDLSpecification createCDLSpecification(Document doc) {
    CDLSpecification n = createCDLSpecification();
    n.setup(doc);
    return n;
  }

  public CDLExtension createCDLExtension(Document doc) {
    CDLExtension n = createCDLExtension();
    n.setup(doc);
    return n;
  }

  /**
   * The same steps, for CDLProvider.
   */
  public CDLProvider createCDLProvider(Document doc) {
    CDLProvider n = createCDLProvider();
    n.setup(doc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(Document doc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(doc);
    return n;
  }

  public CDLVariableType createCDLVariableType(Document doc) {
    CDLVariableType n = createCDLVariableType();
    n.setup(doc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(Document doc) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(doc);
    return n;
  }

  /**
   * CDLRealization is test 46 in the chains.
   */
  public CDLRealization createCDLRealization(Document doc) {
    CDLRealization n = createCDLRealization();
    n.setup(doc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(Document doc) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(doc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Document doc) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(doc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(Document doc) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(doc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Document doc, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Document doc, RContext rc) {
    // The node comes from the no-argument method, as in each form for this kind.
    CDLComponent n = createCDLComponent();
    // As in the one-argument Document form, no root check is made before setup.
    n.setup(doc);
    // rc is attached after setup; create(doc, rc) would attach it only if some isMatch accepted
    // the root.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(Document doc, RContext rc) {
    CDLInterface n = createCDLInterface();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * This always returns a CDLGrammar, even for a document with no root, where create(doc, rc)
   * returns null.
   */
  public CDLGrammar createCDLGrammar(Document doc, RContext rc) {
    CDLGrammar n = createCDLGrammar();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(Document doc, RContext rc) {
    CDLModule n = createCDLModule();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(Document doc, RContext rc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(Document doc, RContext rc) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference goes to the node unchanged.
   */
  public CDLFacet createCDLFacet(Document doc, RContext rc) {
    CDLFacet n = createCDLFacet();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Document doc, RContext rc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(Document doc, RContext rc) {
    CDLOperation n = createCDLOperation();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(Document doc, RContext rc) {
    CDLInLabel n = createCDLInLabel();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument Document form, for CDLInType.
   */
  public CDLInType createCDLInType(Document doc, RContext rc) {
    CDLInType n = createCDLInType();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Document doc, RContext rc) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(Document doc, RContext rc) {
    CDLOutType n = createCDLOutType();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(Document doc, RContext rc) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLFetchOperation is test 15 in the chains; here the caller names it.
   */
  public CDLFetchOperation createCDLFetchOperation(Document doc, RContext rc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(Document doc, RContext rc) {
    CDLFoParam n = createCDLFoParam();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(Document doc, RContext rc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(Document doc, RContext rc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed on without a check.
   */
  public CDLVerifyType createCDLVerifyType(Document doc, RContext rc) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Document doc, RContext rc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(Document doc, RContext rc) {
    CDLEqual n = createCDLEqual();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(Document doc, RContext rc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No parse, so no checked exceptions are declared.
   */
  public CDLFetchResult createCDLFetchResult(Document doc, RContext rc) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Document doc, RContext rc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(Document doc, RContext rc) {
    CDLAnd n = createCDLAnd();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(Document doc, RContext rc) {
    CDLOr n = createCDLOr();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is set on the node that setup built.
   */
  public CDLNot createCDLNot(Document doc, RContext rc) {
    CDLNot n = createCDLNot();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(Document doc, RContext rc) {
    CDLPlus n = createCDLPlus();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(Document doc, RContext rc) {
    CDLSubtract n = createCDLSubtract();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(Document doc, RContext rc) {
    CDLDivide n = createCDLDivide();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * create(doc, rc) would reach CDLLessThan at test 31.
   */
  public CDLLessThan createCDLLessThan(Document doc, RContext rc) {
    CDLLessThan n = createCDLLessThan();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Document doc, RContext rc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(Document doc, RContext rc) {
    CDLValue n = createCDLValue();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(Document doc, RContext rc) {
    CDLTimes n = createCDLTimes();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLGreaterEqualThan.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(Document doc, RContext rc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Document doc, RContext rc) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(Document doc, RContext rc) {
    CDLInvariant n = createCDLInvariant();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(Document doc, RContext rc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLJavaInterface is test 39 in the chains.
   */
  public CDLJavaInterface createCDLJavaInterface(Document doc, RContext rc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(Document doc, RContext rc) {
    CDLSpecification n = createCDLSpecification();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(Document doc, RContext rc) {
    CDLExtension n = createCDLExtension();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(Document doc, RContext rc) {
    CDLProvider n = createCDLProvider();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same DOM may feed several nodes; each gets the rc given to its own call.
   */
  public CDLVariableLabel createCDLVariableLabel(Document doc, RContext rc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(Document doc, RContext rc) {
    CDLVariableType n = createCDLVariableType();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(Document doc, RContext rc) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(Document doc, RContext rc) {
    CDLRealization n = createCDLRealization();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLComponentRef uses its own factory method.
   */
  public CDLComponentRef createCDLComponentRef(Document doc, RContext rc) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Document doc, RContext rc) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(Document doc, RContext rc) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(doc);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Element element).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Element element) {
    // This is the form create(Element) calls once CDLComponent.isMatch accepts an element, test 1,
    // so that path sets up through this method.
    CDLComponent n = createCDLComponent();
    // Any Element is accepted, not just a document root; setup(Element) reads the node from the
    // element given.
    n.setup(element);
    // No context is attached; create(Element, rc) adds it after this returns.
    return n;
  }

  public CDLInterface createCDLInterface(Element element) {
    CDLInterface n = createCDLInterface();
    n.setup(element);
    return n;
  }

  public CDLGrammar createCDLGrammar(Element element) {
    CDLGrammar n = createCDLGrammar();
    n.setup(element);
    return n;
  }

  public CDLModule createCDLModule(Element element) {
    CDLModule n = createCDLModule();
    n.setup(element);
    return n;
  }

  /**
   * create(Element) calls this form after 5 tests, when CDLAttributeLabel.isMatch accepts.
   */
  public CDLAttributeLabel createCDLAttributeLabel(Element element) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(element);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(Element element) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(element);
    return n;
  }

  public CDLFacet createCDLFacet(Element element) {
    CDLFacet n = createCDLFacet();
    n.setup(element);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Element element) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(element);
    return n;
  }

  /**
   * Called from create(Element) at test 9; called directly, it skips the test.
   */
  public CDLOperation createCDLOperation(Element element) {
    CDLOperation n = createCDLOperation();
    n.setup(element);
    return n;
  }

  public CDLInLabel createCDLInLabel(Element element) {
    CDLInLabel n = createCDLInLabel();
    n.setup(element);
    return n;
  }

  public CDLInType createCDLInType(Element element) {
    CDLInType n = createCDLInType();
    n.setup(element);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Element element) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(element);
    return n;
  }

  /**
   * No isMatch check here, so an element of another kind is still handed to CDLOutType's setup.
   */
  public CDLOutType createCDLOutType(Element element) {
    CDLOutType n = createCDLOutType();
    n.setup(element);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(Element element) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(element);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(Element element) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(element);
    return n;
  }

  public CDLFoParam createCDLFoParam(Element element) {
    CDLFoParam n = createCDLFoParam();
    n.setup(element);
    return n;
  }

  /**
   * create(Element) reaches this form at test 17.
   */
  public CDLFetchAttribute createCDLFetchAttribute(Element element) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(element);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(Element element) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(element);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(Element element) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(element);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Element element) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(element);
    return n;
  }

  /**
   * The same two steps, for CDLEqual.
   */
  public CDLEqual createCDLEqual(Element element) {
    CDLEqual n = createCDLEqual();
    n.setup(element);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(Element element) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(element);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(Element element) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(element);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Element element) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(element);
    return n;
  }

  /**
   * For an element accepted only by CDLAnd.isMatch, create(Element) makes 25 calls and then calls
   * this method.
   */
  public CDLAnd createCDLAnd(Element element) {
    CDLAnd n = createCDLAnd();
    n.setup(element);
    return n;
  }

  public CDLOr createCDLOr(Element element) {
    CDLOr n = createCDLOr();
    n.setup(element);
    return n;
  }

  public CDLNot createCDLNot(Element element) {
    CDLNot n = createCDLNot();
    n.setup(element);
    return n;
  }

  public CDLPlus createCDLPlus(Element element) {
    CDLPlus n = createCDLPlus();
    n.setup(element);
    return n;
  }

  /**
   * create(Element) reaches CDLSubtract at test 29.
   */
  public CDLSubtract createCDLSubtract(Element element) {
    CDLSubtract n = createCDLSubtract();
    n.setup(element);
    return n;
  }

  public CDLDivide createCDLDivide(Element element) {
    CDLDivide n = createCDLDivide();
    n.setup(element);
    return n;
  }

  public CDLLessThan createCDLLessThan(Element element) {
    CDLLessThan n = createCDLLessThan();
    n.setup(element);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Element element) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(element);
    return n;
  }

  /**
   * create(Element) calls this at test 33 for a CDLValue element.
   */
  public CDLValue createCDLValue(Element element) {
    CDLValue n = createCDLValue();
    n.setup(element);
    return n;
  }

  public CDLTimes createCDLTimes(Element element) {
    CDLTimes n = createCDLTimes();
    n.setup(element);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(Element element) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(element);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Element element) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(element);
    return n;
  }

  /**
   * No context is attached on this path.
   */
  public CDLInvariant createCDLInvariant(Element element) {
    CDLInvariant n = createCDLInvariant();
    n.setup(element);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(Element element) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(element);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(Element element) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(element);
    return n;
  }

  public CDLSpecification createCDLSpecification(Element element) {
    CDLSpecification n = createCDLSpecification();
    n.setup(element);
    return n;
  }

  /**
   * CDLExtension is test 41 in create(Element).
   */
  public CDLExtension createCDLExtension(Element element) {
    CDLExtension n = createCDLExtension();
    n.setup(element);
    return n;
  }

  public CDLProvider createCDLProvider(Element element) {
    CDLProvider n = createCDLProvider();
    n.setup(element);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(Element element) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(element);
    return n;
  }

  public CDLVariableType createCDLVariableType(Element element) {
    CDLVariableType n = createCDLVariableType();
    n.setup(element);
    return n;
  }

  /**
   * The same steps, for CDLVariableJava.
   */
  public CDLVariableJava createCDLVariableJava(Element element) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(element);
    return n;
  }

  public CDLRealization createCDLRealization(Element element) {
    CDLRealization n = createCDLRealization();
    n.setup(element);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(Element element) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(element);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Element element) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(element);
    return n;
  }

  /**
   * CDLRelaxer is the last kind create(Element) tests; it calls this form only after 48 failures.
   */
  public CDLRelaxer createCDLRelaxer(Element element) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(element);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(Element element, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(Element element, RContext rc) {
    // The instance comes from the no-argument method, as in each form for this kind.
    CDLComponent n = createCDLComponent();
    // Like the one-argument form, this skips isMatch, so the element is set up as a CDLComponent
    // whatever it is.
    n.setup(element);
    // rc goes on after setup, as in create(Element, rc), which differs only in choosing the kind
    // and possibly returning null.
    n.rSetRContext(rc);
    return n;
  }

  /**
   * This always returns a CDLInterface, where create(element, rc) would return null for an element
   * no isMatch accepts.
   */
  public CDLInterface createCDLInterface(Element element, RContext rc) {
    CDLInterface n = createCDLInterface();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGrammar createCDLGrammar(Element element, RContext rc) {
    CDLGrammar n = createCDLGrammar();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(Element element, RContext rc) {
    CDLModule n = createCDLModule();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(Element element, RContext rc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference passes through unchanged.
   */
  public CDLAttributeType createCDLAttributeType(Element element, RContext rc) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFacet createCDLFacet(Element element, RContext rc) {
    CDLFacet n = createCDLFacet();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(Element element, RContext rc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(Element element, RContext rc) {
    CDLOperation n = createCDLOperation();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLInLabel is test 10 in create(Element).
   */
  public CDLInLabel createCDLInLabel(Element element, RContext rc) {
    CDLInLabel n = createCDLInLabel();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInType createCDLInType(Element element, RContext rc) {
    CDLInType n = createCDLInType();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(Element element, RContext rc) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(Element element, RContext rc) {
    CDLOutType n = createCDLOutType();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument Element form.
   */
  public CDLPreCondition createCDLPreCondition(Element element, RContext rc) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(Element element, RContext rc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(Element element, RContext rc) {
    CDLFoParam n = createCDLFoParam();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(Element element, RContext rc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed on without a check.
   */
  public CDLFetchParameter createCDLFetchParameter(Element element, RContext rc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(Element element, RContext rc) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(Element element, RContext rc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(Element element, RContext rc) {
    CDLEqual n = createCDLEqual();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is set on the node that setup built from the element.
   */
  public CDLLessEqualThan createCDLLessEqualThan(Element element, RContext rc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(Element element, RContext rc) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(Element element, RContext rc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(Element element, RContext rc) {
    CDLAnd n = createCDLAnd();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * create(element, rc) reaches CDLOr at test 26.
   */
  public CDLOr createCDLOr(Element element, RContext rc) {
    CDLOr n = createCDLOr();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLNot createCDLNot(Element element, RContext rc) {
    CDLNot n = createCDLNot();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(Element element, RContext rc) {
    CDLPlus n = createCDLPlus();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(Element element, RContext rc) {
    CDLSubtract n = createCDLSubtract();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLDivide.
   */
  public CDLDivide createCDLDivide(Element element, RContext rc) {
    CDLDivide n = createCDLDivide();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessThan createCDLLessThan(Element element, RContext rc) {
    CDLLessThan n = createCDLLessThan();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(Element element, RContext rc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(Element element, RContext rc) {
    CDLValue n = createCDLValue();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No checked exceptions: no parsing is done.
   */
  public CDLTimes createCDLTimes(Element element, RContext rc) {
    CDLTimes n = createCDLTimes();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(Element element, RContext rc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(Element element, RContext rc) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(Element element, RContext rc) {
    CDLInvariant n = createCDLInvariant();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLInterfaceRef is set up even for an element that CDLInterface.isMatch accepts.
   */
  public CDLInterfaceRef createCDLInterfaceRef(Element element, RContext rc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(Element element, RContext rc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(Element element, RContext rc) {
    CDLSpecification n = createCDLSpecification();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(Element element, RContext rc) {
    CDLExtension n = createCDLExtension();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLProvider.
   */
  public CDLProvider createCDLProvider(Element element, RContext rc) {
    CDLProvider n = createCDLProvider();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(Element element, RContext rc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(Element element, RContext rc) {
    CDLVariableType n = createCDLVariableType();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(Element element, RContext rc) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLRealization is test 46 in create(Element).
   */
  public CDLRealization createCDLRealization(Element element, RContext rc) {
    CDLRealization n = createCDLRealization();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(Element element, RContext rc) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(Element element, RContext rc) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(Element element, RContext rc) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(element);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(RStack stack).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * The RStack form consumes one element of the stack.
   */
  public CDLComponent createCDLComponent(RStack stack) {
    // The node is made before the stack is touched; setup(RStack) is chosen by the argument's
    // static type.
    CDLComponent n = createCDLComponent();
    // Whatever setup(RStack) takes from the stack, the stack object is the caller's and is passed
    // without a copy.
    n.setup(stack);
    // No context is attached here; the two-argument form below adds one.
    return n;
  }

  public CDLInterface createCDLInterface(RStack stack) {
    CDLInterface n = createCDLInterface();
    n.setup(stack);
    return n;
  }

  public CDLGrammar createCDLGrammar(RStack stack) {
    CDLGrammar n = createCDLGrammar();
    n.setup(stack);
    return n;
  }

  /**
   * The same two steps as every RStack form, for CDLModule.
   */
  public CDLModule createCDLModule(RStack stack) {
    CDLModule n = createCDLModule();
    n.setup(stack);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(RStack stack) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(stack);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(RStack stack) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(stack);
    return n;
  }

  public CDLFacet createCDLFacet(RStack stack) {
    CDLFacet n = createCDLFacet();
    n.setup(stack);
    return n;
  }

  /**
   * No isMatch test: the caller decides that the stack holds a CDLAttributeJava.
   */
  public CDLAttributeJava createCDLAttributeJava(RStack stack) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(stack);
    return n;
  }

  public CDLOperation createCDLOperation(RStack stack) {
    CDLOperation n = createCDLOperation();
    n.setup(stack);
    return n;
  }

  public CDLInLabel createCDLInLabel(RStack stack) {
    CDLInLabel n = createCDLInLabel();
    n.setup(stack);
    return n;
  }

  public CDLInType createCDLInType(RStack stack) {
    CDLInType n = createCDLInType();
    n.setup(stack);
    return n;
  }

  /**
   * No parse, so no checked exceptions are declared.
   */
  public CDLOutLabel createCDLOutLabel(RStack stack) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(stack);
    return n;
  }

  public CDLOutType createCDLOutType(RStack stack) {
    CDLOutType n = createCDLOutType();
    n.setup(stack);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(RStack stack) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(stack);
    return n;
  }

  public CDLFetchOperation createCDLFetchOperation(RStack stack) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(stack);
    return n;
  }

  /**
   * The same steps, for CDLFoParam.
   */
  public CDLFoParam createCDLFoParam(RStack stack) {
    CDLFoParam n = createCDLFoParam();
    n.setup(stack);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(RStack stack) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(stack);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(RStack stack) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(stack);
    return n;
  }

  public CDLVerifyType createCDLVerifyType(RStack stack) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(stack);
    return n;
  }

  /**
   * The kind is fixed by the caller, not chosen by any chain.
   */
  public CDLVerifyLabel createCDLVerifyLabel(RStack stack) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(stack);
    return n;
  }

  public CDLEqual createCDLEqual(RStack stack) {
    CDLEqual n = createCDLEqual();
    n.setup(stack);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(RStack stack) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(stack);
    return n;
  }

  public CDLFetchResult createCDLFetchResult(RStack stack) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(stack);
    return n;
  }

  /**
   * The same steps, for CDLVerifyExpression.
   */
  public CDLVerifyExpression createCDLVerifyExpression(RStack stack) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(stack);
    return n;
  }

  public CDLAnd createCDLAnd(RStack stack) {
    CDLAnd n = createCDLAnd();
    n.setup(stack);
    return n;
  }

  public CDLOr createCDLOr(RStack stack) {
    CDLOr n = createCDLOr();
    n.setup(stack);
    return n;
  }

  public CDLNot createCDLNot(RStack stack) {
    CDLNot n = createCDLNot();
    n.setup(stack);
    return n;
  }

  /**
   * No context on this path.
   */
  public CDLPlus createCDLPlus(RStack stack) {
    CDLPlus n = createCDLPlus();
    n.setup(stack);
    return n;
  }

  public CDLSubtract createCDLSubtract(RStack stack) {
    CDLSubtract n = createCDLSubtract();
    n.setup(stack);
    return n;
  }

  public CDLDivide createCDLDivide(RStack stack) {
    CDLDivide n = createCDLDivide();
    n.setup(stack);
    return n;
  }

  public CDLLessThan createCDLLessThan(RStack stack) {
    CDLLessThan n = createCDLLessThan();
    n.setup(stack);
    return n;
  }

  /**
   * The same two steps, for CDLGreaterThan.
   */
  public CDLGreaterThan createCDLGreaterThan(RStack stack) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(stack);
    return n;
  }

  public CDLValue createCDLValue(RStack stack) {
    CDLValue n = createCDLValue();
    n.setup(stack);
    return n;
  }

  public CDLTimes createCDLTimes(RStack stack) {
    CDLTimes n = createCDLTimes();
    n.setup(stack);
    return n;
  }

  public CDLGreaterEqualThan createCDLGreaterEqualThan(RStack stack) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(stack);
    return n;
  }

  /**
   * The stack is passed straight to setup.
   */
  public CDLPostCondition createCDLPostCondition(RStack stack) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(stack);
    return n;
  }

  public CDLInvariant createCDLInvariant(RStack stack) {
    CDLInvariant n = createCDLInvariant();
    n.setup(stack);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(RStack stack) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(stack);
    return n;
  }

  public CDLJavaInterface createCDLJavaInterface(RStack stack) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(stack);
    return n;
  }

  /**
   * The same steps, for CDLSpecification.
   */
  public CDLSpecification createCDLSpecification(RStack stack) {
    CDLSpecification n = createCDLSpecification();
    n.setup(stack);
    return n;
  }

  public CDLExtension createCDLExtension(RStack stack) {
    CDLExtension n = createCDLExtension();
    n.setup(stack);
    return n;
  }

  public CDLProvider createCDLProvider(RStack stack) {
    CDLProvider n = createCDLProvider();
    n.setup(stack);
    return n;
  }

  public CDLVariableLabel createCDLVariableLabel(RStack stack) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(stack);
    return n;
  }

  /**
   * No isMatch check is made before setup.
   */
  public CDLVariableType createCDLVariableType(RStack stack) {
    CDLVariableType n = createCDLVariableType();
    n.setup(stack);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(RStack stack) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(stack);
    return n;
  }

  public CDLRealization createCDLRealization(RStack stack) {
    CDLRealization n = createCDLRealization();
    n.setup(stack);
    return n;
  }

  public CDLComponentRef createCDLComponentRef(RStack stack) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(stack);
    return n;
  }

  /**
   * CDLResourceRef uses its own no-argument factory method.
   */
  public CDLResourceRef createCDLResourceRef(RStack stack) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(stack);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(RStack stack) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(stack);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public CDLX createCDLX(RStack stack, RContext rc).
  ////////////////////////////////////////////////////////////////////////////////

  public CDLComponent createCDLComponent(RStack stack, RContext rc) {
    // The node comes from the no-argument method, as in each form for this kind.
    CDLComponent n = createCDLComponent();
    // setup(RStack) runs first, with the caller's stack.
    n.setup(stack);
    // rc is attached after setup has taken what it needs from the stack.
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterface createCDLInterface(RStack stack, RContext rc) {
    CDLInterface n = createCDLInterface();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps as every two-argument RStack form.
   */
  public CDLGrammar createCDLGrammar(RStack stack, RContext rc) {
    CDLGrammar n = createCDLGrammar();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLModule createCDLModule(RStack stack, RContext rc) {
    CDLModule n = createCDLModule();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeLabel createCDLAttributeLabel(RStack stack, RContext rc) {
    CDLAttributeLabel n = createCDLAttributeLabel();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeType createCDLAttributeType(RStack stack, RContext rc) {
    CDLAttributeType n = createCDLAttributeType();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference goes to the node unchanged.
   */
  public CDLFacet createCDLFacet(RStack stack, RContext rc) {
    CDLFacet n = createCDLFacet();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAttributeJava createCDLAttributeJava(RStack stack, RContext rc) {
    CDLAttributeJava n = createCDLAttributeJava();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOperation createCDLOperation(RStack stack, RContext rc) {
    CDLOperation n = createCDLOperation();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInLabel createCDLInLabel(RStack stack, RContext rc) {
    CDLInLabel n = createCDLInLabel();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * A null rc is passed on without a check.
   */
  public CDLInType createCDLInType(RStack stack, RContext rc) {
    CDLInType n = createCDLInType();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutLabel createCDLOutLabel(RStack stack, RContext rc) {
    CDLOutLabel n = createCDLOutLabel();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOutType createCDLOutType(RStack stack, RContext rc) {
    CDLOutType n = createCDLOutType();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPreCondition createCDLPreCondition(RStack stack, RContext rc) {
    CDLPreCondition n = createCDLPreCondition();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * rc is set on the node setup built.
   */
  public CDLFetchOperation createCDLFetchOperation(RStack stack, RContext rc) {
    CDLFetchOperation n = createCDLFetchOperation();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFoParam createCDLFoParam(RStack stack, RContext rc) {
    CDLFoParam n = createCDLFoParam();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchAttribute createCDLFetchAttribute(RStack stack, RContext rc) {
    CDLFetchAttribute n = createCDLFetchAttribute();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLFetchParameter createCDLFetchParameter(RStack stack, RContext rc) {
    CDLFetchParameter n = createCDLFetchParameter();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLVerifyType.
   */
  public CDLVerifyType createCDLVerifyType(RStack stack, RContext rc) {
    CDLVerifyType n = createCDLVerifyType();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyLabel createCDLVerifyLabel(RStack stack, RContext rc) {
    CDLVerifyLabel n = createCDLVerifyLabel();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLEqual createCDLEqual(RStack stack, RContext rc) {
    CDLEqual n = createCDLEqual();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLLessEqualThan createCDLLessEqualThan(RStack stack, RContext rc) {
    CDLLessEqualThan n = createCDLLessEqualThan();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * No checked exceptions: there is no parsing.
   */
  public CDLFetchResult createCDLFetchResult(RStack stack, RContext rc) {
    CDLFetchResult n = createCDLFetchResult();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVerifyExpression createCDLVerifyExpression(RStack stack, RContext rc) {
    CDLVerifyExpression n = createCDLVerifyExpression();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLAnd createCDLAnd(RStack stack, RContext rc) {
    CDLAnd n = createCDLAnd();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLOr createCDLOr(RStack stack, RContext rc) {
    CDLOr n = createCDLOr();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same order: make, set up from the stack, attach rc.
   */
  public CDLNot createCDLNot(RStack stack, RContext rc) {
    CDLNot n = createCDLNot();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPlus createCDLPlus(RStack stack, RContext rc) {
    CDLPlus n = createCDLPlus();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSubtract createCDLSubtract(RStack stack, RContext rc) {
    CDLSubtract n = createCDLSubtract();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLDivide createCDLDivide(RStack stack, RContext rc) {
    CDLDivide n = createCDLDivide();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The kind is fixed by the caller.
   */
  public CDLLessThan createCDLLessThan(RStack stack, RContext rc) {
    CDLLessThan n = createCDLLessThan();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLGreaterThan createCDLGreaterThan(RStack stack, RContext rc) {
    CDLGreaterThan n = createCDLGreaterThan();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLValue createCDLValue(RStack stack, RContext rc) {
    CDLValue n = createCDLValue();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLTimes createCDLTimes(RStack stack, RContext rc) {
    CDLTimes n = createCDLTimes();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLGreaterEqualThan.
   */
  public CDLGreaterEqualThan createCDLGreaterEqualThan(RStack stack, RContext rc) {
    CDLGreaterEqualThan n = createCDLGreaterEqualThan();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLPostCondition createCDLPostCondition(RStack stack, RContext rc) {
    CDLPostCondition n = createCDLPostCondition();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInvariant createCDLInvariant(RStack stack, RContext rc) {
    CDLInvariant n = createCDLInvariant();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLInterfaceRef createCDLInterfaceRef(RStack stack, RContext rc) {
    CDLInterfaceRef n = createCDLInterfaceRef();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The rc reference is passed through unchanged.
   */
  public CDLJavaInterface createCDLJavaInterface(RStack stack, RContext rc) {
    CDLJavaInterface n = createCDLJavaInterface();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLSpecification createCDLSpecification(RStack stack, RContext rc) {
    CDLSpecification n = createCDLSpecification();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLExtension createCDLExtension(RStack stack, RContext rc) {
    CDLExtension n = createCDLExtension();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLProvider createCDLProvider(RStack stack, RContext rc) {
    CDLProvider n = createCDLProvider();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * The same steps, for CDLVariableLabel.
   */
  public CDLVariableLabel createCDLVariableLabel(RStack stack, RContext rc) {
    CDLVariableLabel n = createCDLVariableLabel();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableType createCDLVariableType(RStack stack, RContext rc) {
    CDLVariableType n = createCDLVariableType();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLVariableJava createCDLVariableJava(RStack stack, RContext rc) {
    CDLVariableJava n = createCDLVariableJava();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRealization createCDLRealization(RStack stack, RContext rc) {
    CDLRealization n = createCDLRealization();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * CDLComponentRef uses its own factory method.
   */
  public CDLComponentRef createCDLComponentRef(RStack stack, RContext rc) {
    CDLComponentRef n = createCDLComponentRef();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLResourceRef createCDLResourceRef(RStack stack, RContext rc) {
    CDLResourceRef n = createCDLResourceRef();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  public CDLRelaxer createCDLRelaxer(RStack stack, RContext rc) {
    CDLRelaxer n = createCDLRelaxer();
    n.setup(stack);
    n.rSetRContext(rc);
    return n;
  }

  /**
   * Every create form with no RContext argument that attaches a context gets it from here.
   */
  public RContext createRContext() {
    // A new RContext is made on every call, so no two calls share one. create(Document) is its
    // only caller here, and the public non-final declaration lets a subclass supply another
    // context.
    return new RContext();
  }
}
