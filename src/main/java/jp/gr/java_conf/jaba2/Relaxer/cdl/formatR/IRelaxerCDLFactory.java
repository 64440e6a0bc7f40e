/*
 * Declares a factory contract that turns XML input, DOM nodes, existing model objects or an RStack
 * into CDL model objects, and holds a SAX ErrorHandler, an EntityResolver and a base URI as
 * factory settings. The generic create methods return the common IRNode type, while each createCDL
 * method returns one specific type, so a caller that knows the expected result needs no cast.
 * Every create and createCDL input form comes in a pair, one without and one with a trailing
 * RContext, and createRContext is the only member here that returns one. Which overloads declare
 * the checked parsing exceptions differs by group and is noted where each group begins.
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
 * Every member is abstract and, being in an interface, public, so an implementing class must
 * supply all of them. Adding an element type therefore means adding one method to each of the 22
 * createCDL families plus an implementation in every implementing class. The 49 element types
 * appear in one fixed order in every family, from CDLComponent to CDLRelaxer, so a missing
 * overload shows up when two families are compared side by side.
 */
public interface IRelaxerCDLFactory {
    /**
     * Keeps the handler as factory state rather than taking it per call, so every later call on
     * the same instance sees the same handler. The interface fixes no default and does not say
     * whether null is accepted. Nothing here ties the handler to particular overloads, so set it
     * before the calls it is meant to cover.
     */
    public abstract void setErrorHandler(ErrorHandler eh);

    /**
     * Returns the handler held by the factory; the contract fixes no value for the time before
     * setErrorHandler is first called.
     */
    public abstract ErrorHandler getErrorHandler();

    /**
     * A SAX EntityResolver lets the caller map an external entity's public and system identifiers
     * to an InputSource of its choosing. Like the error handler, it is instance state, so callers
     * that share one factory also share one resolver.
     */
    public abstract void setEntityResolver(EntityResolver resolver);

    /**
     * Counterpart of setEntityResolver; the contract promises no particular value before a
     * resolver has been set.
     */
    public abstract EntityResolver getEntityResolver();

    /**
     * The base URI is held as a plain String, and the signature puts no format check on it. The
     * accessor names spell Uri while the parameter spells URI, so a search for this setting should
     * try both spellings.
     */
    public abstract void setBaseUri(String baseURI);

    /**
     * Returns the stored base URI string; as with the other two settings, the interface does not
     * say what it holds before the setter is first called.
     */
    public abstract String getBaseUri();

    /**
     * The result is typed only as IRNode, so a caller that needs a particular CDL type must test
     * and cast it, whereas the createCDL families below return the specific type directly. The
     * three declared exceptions correspond to the JAXP stages of configuring a parser
     * (ParserConfigurationException), reading the source (IOException) and parsing it
     * (SAXException), so callers must catch or propagate all three.
     */
    public abstract IRNode create(File in) throws IOException, SAXException,
            ParserConfigurationException;

    /**
     * Same input as the one-argument File form with an RContext added; the two signatures differ
     * only by that trailing argument, so switching between them needs no change to how the input
     * is passed.
     */
    public abstract IRNode create(File in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Declares the same three exceptions as the File form; the signature alone does not say how
     * the string is interpreted, so read the implementation before choosing what to pass.
     */
    public abstract IRNode create(String in) throws IOException, SAXException,
            ParserConfigurationException;

    /**
     * Twin of create(String); the single-argument form has no RContext parameter, so what stands
     * in for it there is up to the implementation.
     */
    public abstract IRNode create(String in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Takes a java.net.URL; if the implementation opens it, the IOException can come from whatever
     * protocol handler serves that URL, not only from local file access.
     */
    public abstract IRNode create(URL in) throws IOException, SAXException,
            ParserConfigurationException;

    /**
     * Twin of create(URL) with a trailing RContext and the same three checked exceptions.
     */
    public abstract IRNode create(URL in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Takes a byte stream; nothing in the signature says who closes it or whether it is read to
     * the end, so a caller that goes on using the stream should check the implementation first.
     * With raw bytes, an XML parser can work out the encoding itself from a byte order mark or the
     * XML declaration.
     */
    public abstract IRNode create(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * A plain InputStream cannot in general be rewound, so feeding the same input to both this and
     * the one-argument form, or to two factories, needs a fresh stream or one whose mark and reset
     * are supported and used.
     */
    public abstract IRNode create(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * A SAX InputSource can carry a character stream, a byte stream, a system identifier or
     * several of these; SAX parsers use the character stream first, then the byte stream, and open
     * the system identifier only when neither is set, so which fields a caller fills decides what
     * gets read.
     */
    public abstract IRNode create(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Twin of create(InputSource); the same rule about which InputSource field is read applies,
     * and the RContext is simply an extra argument.
     */
    public abstract IRNode create(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * A Reader supplies characters that are already decoded, so an encoding declaration inside the
     * XML no longer changes how the text is decoded; this form suits callers that have done the
     * decoding themselves.
     */
    public abstract IRNode create(Reader in) throws IOException, SAXException,
            ParserConfigurationException;

    /**
     * Twin of create(Reader); as with InputStream, the signature leaves closing the Reader and
     * reading it again unspecified.
     */
    public abstract IRNode create(Reader in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Unlike the parsing forms, this one declares no checked exceptions, so it can be called
     * without try or catch. It takes an IRNode and returns an IRNode, and the interface does not
     * say whether the result is the argument itself, a copy or a new tree.
     */
    public abstract IRNode create(IRNode node);

    /**
     * Twin of create(IRNode) with a trailing RContext, also free of checked exceptions.
     */
    public abstract IRNode create(IRNode node, RContext rc);

    /**
     * Although a Document is already parsed, this generic form still declares IOException,
     * SAXException and ParserConfigurationException, while the typed createCDL Document family
     * further down declares none. Code moving from one to the other must add, or may drop, its
     * exception handling accordingly.
     */
    public abstract IRNode create(Document document) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Twin of create(Document); it declares the same three checked exceptions, unlike the typed
     * Document twins with an RContext.
     */
    public abstract IRNode create(Document document, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Element and Document are separate DOM interfaces, neither extending the other, and the
     * overload is picked by the static type rather than the runtime class. A variable typed only
     * as org.w3c.dom.Node therefore matches neither overload and must be cast first.
     */
    public abstract IRNode create(Element element) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Twin of create(Element); like create(Element), it declares the three checked exceptions.
     */
    public abstract IRNode create(Element element, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * First of the 22 typed families: each method reads a File and returns the one CDL type in its
     * name, so no cast is needed, and it declares the same three checked exceptions as the generic
     * create. The interface does not say what happens if the input does not hold the requested
     * type. A bare null argument does not compile against any createCDL name, because the input
     * types of the one-argument families and the returned type itself all accept it; cast the null
     * to the intended parameter type.
     */
    public abstract CDLComponent createCDLComponent(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(File in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(File in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(File in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last member of the File family. Every later family repeats these 49 names in the same order,
     * changing only the parameter list and, for some, the declared exceptions.
     */
    public abstract CDLRelaxer createCDLRelaxer(File in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * The File family again, with each method taking a trailing RContext. A caller with no
     * RContext of its own can get one from createRContext on the same factory.
     */
    public abstract CDLComponent createCDLComponent(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(File in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(File in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(File in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(File in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(File in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Ends the File and RContext family; the checked exceptions are the same as in the
     * one-argument File family, so adding an RContext never changes what a caller must catch.
     */
    public abstract CDLRelaxer createCDLRelaxer(File in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Typed String family; like create(String), it leaves the meaning of the string to the
     * implementation and keeps the three checked exceptions, so callers must handle all of them
     * even for short inputs.
     */
    public abstract CDLComponent createCDLComponent(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(String in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(String in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(String in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last of the String family; the String and RContext family that follows takes the same string
     * with an RContext added.
     */
    public abstract CDLRelaxer createCDLRelaxer(String in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * String family with a trailing RContext; signatures and exceptions otherwise match the
     * one-argument String family.
     */
    public abstract CDLComponent createCDLComponent(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(String in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(String in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(String in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(String in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRelaxer createCDLRelaxer(String in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Typed URL family, the URL counterpart of create(URL); any IOException raised while the URL
     * is opened reaches the caller through the declared throws clause.
     */
    public abstract CDLComponent createCDLComponent(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(URL in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last of the URL family; the URL and RContext family follows.
     */
    public abstract CDLRelaxer createCDLRelaxer(URL in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * URL family with a trailing RContext, keeping the same three checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(URL in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(URL in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(URL in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(URL in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(URL in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(URL in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(URL in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(URL in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(URL in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRelaxer createCDLRelaxer(URL in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Typed InputStream family; the points about closing and rewinding at create(InputStream)
     * apply to every method here, so each call needs its own unread stream unless the
     * implementation is known to leave it reusable.
     */
    public abstract CDLComponent createCDLComponent(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(InputStream in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            InputStream in) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last of the InputStream family; the InputStream and RContext family follows.
     */
    public abstract CDLRelaxer createCDLRelaxer(InputStream in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * InputStream family with a trailing RContext; the stream rules and checked exceptions are
     * unchanged.
     */
    public abstract CDLComponent createCDLComponent(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            InputStream in, RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLValue createCDLValue(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            InputStream in, RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(InputStream in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLRelaxer createCDLRelaxer(InputStream in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Typed InputSource family; the InputSource decides, by which of its fields are set, whether
     * characters, bytes or a system identifier are read.
     */
    public abstract CDLComponent createCDLComponent(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(InputSource in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            InputSource in) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last of the InputSource family; the InputSource and RContext family follows.
     */
    public abstract CDLRelaxer createCDLRelaxer(InputSource in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * InputSource family with a trailing RContext and the same three checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            InputSource in, RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLValue createCDLValue(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            InputSource in, RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(InputSource in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLRelaxer createCDLRelaxer(InputSource in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Typed Reader family for input that is already decoded to characters; an encoding declaration
     * in the text no longer affects decoding.
     */
    public abstract CDLComponent createCDLComponent(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(Reader in)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Last of the Reader family, and the end of the families that read serialized input; all of
     * them declare the three checked exceptions.
     */
    public abstract CDLRelaxer createCDLRelaxer(Reader in) throws IOException,
            SAXException, ParserConfigurationException;

    /**
     * Reader family with a trailing RContext; it is the last family that declares any checked
     * exceptions.
     */
    public abstract CDLComponent createCDLComponent(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterface createCDLInterface(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGrammar createCDLGrammar(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLModule createCDLModule(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeLabel createCDLAttributeLabel(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAttributeType createCDLAttributeType(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFacet createCDLFacet(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLAttributeJava createCDLAttributeJava(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLOperation createCDLOperation(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInLabel createCDLInLabel(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInType createCDLInType(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutLabel createCDLOutLabel(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOutType createCDLOutType(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLPreCondition createCDLPreCondition(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchOperation createCDLFetchOperation(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFoParam createCDLFoParam(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLFetchAttribute createCDLFetchAttribute(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchParameter createCDLFetchParameter(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVerifyType createCDLVerifyType(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyLabel createCDLVerifyLabel(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLEqual createCDLEqual(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessEqualThan createCDLLessEqualThan(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLFetchResult createCDLFetchResult(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVerifyExpression createCDLVerifyExpression(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLAnd createCDLAnd(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLOr createCDLOr(Reader in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLNot createCDLNot(Reader in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLPlus createCDLPlus(Reader in, RContext rc) throws IOException,
            SAXException, ParserConfigurationException;

    public abstract CDLSubtract createCDLSubtract(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLDivide createCDLDivide(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLLessThan createCDLLessThan(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterThan createCDLGreaterThan(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLValue createCDLValue(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLTimes createCDLTimes(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLPostCondition createCDLPostCondition(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLInvariant createCDLInvariant(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLInterfaceRef createCDLInterfaceRef(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLJavaInterface createCDLJavaInterface(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLSpecification createCDLSpecification(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLExtension createCDLExtension(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLProvider createCDLProvider(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableLabel createCDLVariableLabel(Reader in,
            RContext rc) throws IOException, SAXException,
            ParserConfigurationException;

    public abstract CDLVariableType createCDLVariableType(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLVariableJava createCDLVariableJava(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRealization createCDLRealization(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLComponentRef createCDLComponentRef(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLResourceRef createCDLResourceRef(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    public abstract CDLRelaxer createCDLRelaxer(Reader in, RContext rc)
            throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes no input and declares no checked exceptions, so whatever state the returned object
     * starts with comes from the implementation alone rather than from any source document.
     */
    public abstract CDLComponent createCDLComponent();

    public abstract CDLInterface createCDLInterface();

    public abstract CDLGrammar createCDLGrammar();

    public abstract CDLModule createCDLModule();

    public abstract CDLAttributeLabel createCDLAttributeLabel();

    public abstract CDLAttributeType createCDLAttributeType();

    public abstract CDLFacet createCDLFacet();

    public abstract CDLAttributeJava createCDLAttributeJava();

    public abstract CDLOperation createCDLOperation();

    public abstract CDLInLabel createCDLInLabel();

    public abstract CDLInType createCDLInType();

    public abstract CDLOutLabel createCDLOutLabel();

    public abstract CDLOutType createCDLOutType();

    public abstract CDLPreCondition createCDLPreCondition();

    public abstract CDLFetchOperation createCDLFetchOperation();

    public abstract CDLFoParam createCDLFoParam();

    public abstract CDLFetchAttribute createCDLFetchAttribute();

    public abstract CDLFetchParameter createCDLFetchParameter();

    public abstract CDLVerifyType createCDLVerifyType();

    public abstract CDLVerifyLabel createCDLVerifyLabel();

    public abstract CDLEqual createCDLEqual();

    public abstract CDLLessEqualThan createCDLLessEqualThan();

    public abstract CDLFetchResult createCDLFetchResult();

    public abstract CDLVerifyExpression createCDLVerifyExpression();

    public abstract CDLAnd createCDLAnd();

    public abstract CDLOr createCDLOr();

    public abstract CDLNot createCDLNot();

    public abstract CDLPlus createCDLPlus();

    public abstract CDLSubtract createCDLSubtract();

    public abstract CDLDivide createCDLDivide();

    public abstract CDLLessThan createCDLLessThan();

    public abstract CDLGreaterThan createCDLGreaterThan();

    public abstract CDLValue createCDLValue();

    public abstract CDLTimes createCDLTimes();

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan();

    public abstract CDLPostCondition createCDLPostCondition();

    public abstract CDLInvariant createCDLInvariant();

    public abstract CDLInterfaceRef createCDLInterfaceRef();

    public abstract CDLJavaInterface createCDLJavaInterface();

    public abstract CDLSpecification createCDLSpecification();

    public abstract CDLExtension createCDLExtension();

    public abstract CDLProvider createCDLProvider();

    public abstract CDLVariableLabel createCDLVariableLabel();

    public abstract CDLVariableType createCDLVariableType();

    public abstract CDLVariableJava createCDLVariableJava();

    public abstract CDLRealization createCDLRealization();

    public abstract CDLComponentRef createCDLComponentRef();

    public abstract CDLResourceRef createCDLResourceRef();

    /**
     * Last of the no-argument family; the next family takes only an RContext.
     */
    public abstract CDLRelaxer createCDLRelaxer();

    /**
     * Takes only an RContext and, like the no-argument family, reads no input and declares no
     * checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(RContext rc);

    public abstract CDLInterface createCDLInterface(RContext rc);

    public abstract CDLGrammar createCDLGrammar(RContext rc);

    public abstract CDLModule createCDLModule(RContext rc);

    public abstract CDLAttributeLabel createCDLAttributeLabel(RContext rc);

    public abstract CDLAttributeType createCDLAttributeType(RContext rc);

    public abstract CDLFacet createCDLFacet(RContext rc);

    public abstract CDLAttributeJava createCDLAttributeJava(RContext rc);

    public abstract CDLOperation createCDLOperation(RContext rc);

    public abstract CDLInLabel createCDLInLabel(RContext rc);

    public abstract CDLInType createCDLInType(RContext rc);

    public abstract CDLOutLabel createCDLOutLabel(RContext rc);

    public abstract CDLOutType createCDLOutType(RContext rc);

    public abstract CDLPreCondition createCDLPreCondition(RContext rc);

    public abstract CDLFetchOperation createCDLFetchOperation(RContext rc);

    public abstract CDLFoParam createCDLFoParam(RContext rc);

    public abstract CDLFetchAttribute createCDLFetchAttribute(RContext rc);

    public abstract CDLFetchParameter createCDLFetchParameter(RContext rc);

    public abstract CDLVerifyType createCDLVerifyType(RContext rc);

    public abstract CDLVerifyLabel createCDLVerifyLabel(RContext rc);

    public abstract CDLEqual createCDLEqual(RContext rc);

    public abstract CDLLessEqualThan createCDLLessEqualThan(RContext rc);

    public abstract CDLFetchResult createCDLFetchResult(RContext rc);

    public abstract CDLVerifyExpression createCDLVerifyExpression(RContext rc);

    public abstract CDLAnd createCDLAnd(RContext rc);

    public abstract CDLOr createCDLOr(RContext rc);

    public abstract CDLNot createCDLNot(RContext rc);

    public abstract CDLPlus createCDLPlus(RContext rc);

    public abstract CDLSubtract createCDLSubtract(RContext rc);

    public abstract CDLDivide createCDLDivide(RContext rc);

    public abstract CDLLessThan createCDLLessThan(RContext rc);

    public abstract CDLGreaterThan createCDLGreaterThan(RContext rc);

    public abstract CDLValue createCDLValue(RContext rc);

    public abstract CDLTimes createCDLTimes(RContext rc);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(RContext rc);

    public abstract CDLPostCondition createCDLPostCondition(RContext rc);

    public abstract CDLInvariant createCDLInvariant(RContext rc);

    public abstract CDLInterfaceRef createCDLInterfaceRef(RContext rc);

    public abstract CDLJavaInterface createCDLJavaInterface(RContext rc);

    public abstract CDLSpecification createCDLSpecification(RContext rc);

    public abstract CDLExtension createCDLExtension(RContext rc);

    public abstract CDLProvider createCDLProvider(RContext rc);

    public abstract CDLVariableLabel createCDLVariableLabel(RContext rc);

    public abstract CDLVariableType createCDLVariableType(RContext rc);

    public abstract CDLVariableJava createCDLVariableJava(RContext rc);

    public abstract CDLRealization createCDLRealization(RContext rc);

    public abstract CDLComponentRef createCDLComponentRef(RContext rc);

    public abstract CDLResourceRef createCDLResourceRef(RContext rc);

    public abstract CDLRelaxer createCDLRelaxer(RContext rc);

    /**
     * Each method takes an instance of the very type it returns. The interface does not say
     * whether the result is a copy, a wrapper or the argument itself, so don't rely on the two
     * sharing state, or on their being independent, without reading the implementation. No checked
     * exceptions are declared.
     */
    public abstract CDLComponent createCDLComponent(CDLComponent cdlcomponent);

    public abstract CDLInterface createCDLInterface(CDLInterface cdlinterface);

    public abstract CDLGrammar createCDLGrammar(CDLGrammar cdlgrammar);

    public abstract CDLModule createCDLModule(CDLModule cdlmodule);

    public abstract CDLAttributeLabel createCDLAttributeLabel(
            CDLAttributeLabel cdlattributelabel);

    public abstract CDLAttributeType createCDLAttributeType(
            CDLAttributeType cdlattributetype);

    public abstract CDLFacet createCDLFacet(CDLFacet cdlfacet);

    public abstract CDLAttributeJava createCDLAttributeJava(
            CDLAttributeJava cdlattributejava);

    public abstract CDLOperation createCDLOperation(CDLOperation cdloperation);

    public abstract CDLInLabel createCDLInLabel(CDLInLabel cdlinlabel);

    public abstract CDLInType createCDLInType(CDLInType cdlintype);

    public abstract CDLOutLabel createCDLOutLabel(CDLOutLabel cdloutlabel);

    public abstract CDLOutType createCDLOutType(CDLOutType cdlouttype);

    public abstract CDLPreCondition createCDLPreCondition(
            CDLPreCondition cdlprecondition);

    public abstract CDLFetchOperation createCDLFetchOperation(
            CDLFetchOperation cdlfetchoperation);

    public abstract CDLFoParam createCDLFoParam(CDLFoParam cdlfoparam);

    public abstract CDLFetchAttribute createCDLFetchAttribute(
            CDLFetchAttribute cdlfetchattribute);

    public abstract CDLFetchParameter createCDLFetchParameter(
            CDLFetchParameter cdlfetchparameter);

    public abstract CDLVerifyType createCDLVerifyType(
            CDLVerifyType cdlverifytype);

    public abstract CDLVerifyLabel createCDLVerifyLabel(
            CDLVerifyLabel cdlverifylabel);

    public abstract CDLEqual createCDLEqual(CDLEqual cdlequal);

    public abstract CDLLessEqualThan createCDLLessEqualThan(
            CDLLessEqualThan cdllessequalthan);

    public abstract CDLFetchResult createCDLFetchResult(
            CDLFetchResult cdlfetchresult);

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            CDLVerifyExpression cdlverifyexpression);

    public abstract CDLAnd createCDLAnd(CDLAnd cdland);

    public abstract CDLOr createCDLOr(CDLOr cdlor);

    public abstract CDLNot createCDLNot(CDLNot cdlnot);

    public abstract CDLPlus createCDLPlus(CDLPlus cdlplus);

    public abstract CDLSubtract createCDLSubtract(CDLSubtract cdlsubtract);

    public abstract CDLDivide createCDLDivide(CDLDivide cdldivide);

    public abstract CDLLessThan createCDLLessThan(CDLLessThan cdllessthan);

    public abstract CDLGreaterThan createCDLGreaterThan(
            CDLGreaterThan cdlgreaterthan);

    public abstract CDLValue createCDLValue(CDLValue cdlvalue);

    public abstract CDLTimes createCDLTimes(CDLTimes cdltimes);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            CDLGreaterEqualThan cdlgreaterequalthan);

    public abstract CDLPostCondition createCDLPostCondition(
            CDLPostCondition cdlpostcondition);

    public abstract CDLInvariant createCDLInvariant(CDLInvariant cdlinvariant);

    public abstract CDLInterfaceRef createCDLInterfaceRef(
            CDLInterfaceRef cdlinterfaceref);

    public abstract CDLJavaInterface createCDLJavaInterface(
            CDLJavaInterface cdljavainterface);

    public abstract CDLSpecification createCDLSpecification(
            CDLSpecification cdlspecification);

    public abstract CDLExtension createCDLExtension(CDLExtension cdlextension);

    public abstract CDLProvider createCDLProvider(CDLProvider cdlprovider);

    public abstract CDLVariableLabel createCDLVariableLabel(
            CDLVariableLabel cdlvariablelabel);

    public abstract CDLVariableType createCDLVariableType(
            CDLVariableType cdlvariabletype);

    public abstract CDLVariableJava createCDLVariableJava(
            CDLVariableJava cdlvariablejava);

    public abstract CDLRealization createCDLRealization(
            CDLRealization cdlrealization);

    public abstract CDLComponentRef createCDLComponentRef(
            CDLComponentRef cdlcomponentref);

    public abstract CDLResourceRef createCDLResourceRef(
            CDLResourceRef cdlresourceref);

    /**
     * Last of the same-type family; the family that follows adds an RContext to each.
     */
    public abstract CDLRelaxer createCDLRelaxer(CDLRelaxer cdlrelaxer);

    /**
     * Same-type family with a trailing RContext, again free of checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(CDLComponent cdlcomponent,
            RContext rc);

    public abstract CDLInterface createCDLInterface(CDLInterface cdlinterface,
            RContext rc);

    public abstract CDLGrammar createCDLGrammar(CDLGrammar cdlgrammar,
            RContext rc);

    public abstract CDLModule createCDLModule(CDLModule cdlmodule, RContext rc);

    public abstract CDLAttributeLabel createCDLAttributeLabel(
            CDLAttributeLabel cdlattributelabel, RContext rc);

    public abstract CDLAttributeType createCDLAttributeType(
            CDLAttributeType cdlattributetype, RContext rc);

    public abstract CDLFacet createCDLFacet(CDLFacet cdlfacet, RContext rc);

    public abstract CDLAttributeJava createCDLAttributeJava(
            CDLAttributeJava cdlattributejava, RContext rc);

    public abstract CDLOperation createCDLOperation(CDLOperation cdloperation,
            RContext rc);

    public abstract CDLInLabel createCDLInLabel(CDLInLabel cdlinlabel,
            RContext rc);

    public abstract CDLInType createCDLInType(CDLInType cdlintype, RContext rc);

    public abstract CDLOutLabel createCDLOutLabel(CDLOutLabel cdloutlabel,
            RContext rc);

    public abstract CDLOutType createCDLOutType(CDLOutType cdlouttype,
            RContext rc);

    public abstract CDLPreCondition createCDLPreCondition(
            CDLPreCondition cdlprecondition, RContext rc);

    public abstract CDLFetchOperation createCDLFetchOperation(
            CDLFetchOperation cdlfetchoperation, RContext rc);

    public abstract CDLFoParam createCDLFoParam(CDLFoParam cdlfoparam,
            RContext rc);

    public abstract CDLFetchAttribute createCDLFetchAttribute(
            CDLFetchAttribute cdlfetchattribute, RContext rc);

    public abstract CDLFetchParameter createCDLFetchParameter(
            CDLFetchParameter cdlfetchparameter, RContext rc);

    public abstract CDLVerifyType createCDLVerifyType(CDLVerifyType cdlverifytype,
            RContext rc);

    public abstract CDLVerifyLabel createCDLVerifyLabel(
            CDLVerifyLabel cdlverifylabel, RContext rc);

    public abstract CDLEqual createCDLEqual(CDLEqual cdlequal, RContext rc);

    public abstract CDLLessEqualThan createCDLLessEqualThan(
            CDLLessEqualThan cdllessequalthan, RContext rc);

    public abstract CDLFetchResult createCDLFetchResult(
            CDLFetchResult cdlfetchresult, RContext rc);

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            CDLVerifyExpression cdlverifyexpression, RContext rc);

    public abstract CDLAnd createCDLAnd(CDLAnd cdland, RContext rc);

    public abstract CDLOr createCDLOr(CDLOr cdlor, RContext rc);

    public abstract CDLNot createCDLNot(CDLNot cdlnot, RContext rc);

    public abstract CDLPlus createCDLPlus(CDLPlus cdlplus, RContext rc);

    public abstract CDLSubtract createCDLSubtract(CDLSubtract cdlsubtract,
            RContext rc);

    public abstract CDLDivide createCDLDivide(CDLDivide cdldivide, RContext rc);

    public abstract CDLLessThan createCDLLessThan(CDLLessThan cdllessthan,
            RContext rc);

    public abstract CDLGreaterThan createCDLGreaterThan(
            CDLGreaterThan cdlgreaterthan, RContext rc);

    public abstract CDLValue createCDLValue(CDLValue cdlvalue, RContext rc);

    public abstract CDLTimes createCDLTimes(CDLTimes cdltimes, RContext rc);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            CDLGreaterEqualThan cdlgreaterequalthan, RContext rc);

    public abstract CDLPostCondition createCDLPostCondition(
            CDLPostCondition cdlpostcondition, RContext rc);

    public abstract CDLInvariant createCDLInvariant(CDLInvariant cdlinvariant,
            RContext rc);

    public abstract CDLInterfaceRef createCDLInterfaceRef(
            CDLInterfaceRef cdlinterfaceref, RContext rc);

    public abstract CDLJavaInterface createCDLJavaInterface(
            CDLJavaInterface cdljavainterface, RContext rc);

    public abstract CDLSpecification createCDLSpecification(
            CDLSpecification cdlspecification, RContext rc);

    public abstract CDLExtension createCDLExtension(CDLExtension cdlextension,
            RContext rc);

    public abstract CDLProvider createCDLProvider(CDLProvider cdlprovider,
            RContext rc);

    public abstract CDLVariableLabel createCDLVariableLabel(
            CDLVariableLabel cdlvariablelabel, RContext rc);

    public abstract CDLVariableType createCDLVariableType(
            CDLVariableType cdlvariabletype, RContext rc);

    public abstract CDLVariableJava createCDLVariableJava(
            CDLVariableJava cdlvariablejava, RContext rc);

    public abstract CDLRealization createCDLRealization(
            CDLRealization cdlrealization, RContext rc);

    public abstract CDLComponentRef createCDLComponentRef(
            CDLComponentRef cdlcomponentref, RContext rc);

    public abstract CDLResourceRef createCDLResourceRef(
            CDLResourceRef cdlresourceref, RContext rc);

    public abstract CDLRelaxer createCDLRelaxer(CDLRelaxer cdlrelaxer,
            RContext rc);

    /**
     * Because the input is already a DOM tree, none of the three parsing exceptions appear here.
     * As far as the signature goes, a problem found in the tree can reach the caller only as an
     * unchecked exception or through the returned object.
     */
    public abstract CDLComponent createCDLComponent(Document document);

    public abstract CDLInterface createCDLInterface(Document document);

    public abstract CDLGrammar createCDLGrammar(Document document);

    public abstract CDLModule createCDLModule(Document document);

    public abstract CDLAttributeLabel createCDLAttributeLabel(Document document);

    public abstract CDLAttributeType createCDLAttributeType(Document document);

    public abstract CDLFacet createCDLFacet(Document document);

    public abstract CDLAttributeJava createCDLAttributeJava(Document document);

    public abstract CDLOperation createCDLOperation(Document document);

    public abstract CDLInLabel createCDLInLabel(Document document);

    public abstract CDLInType createCDLInType(Document document);

    public abstract CDLOutLabel createCDLOutLabel(Document document);

    public abstract CDLOutType createCDLOutType(Document document);

    public abstract CDLPreCondition createCDLPreCondition(Document document);

    public abstract CDLFetchOperation createCDLFetchOperation(Document document);

    public abstract CDLFoParam createCDLFoParam(Document document);

    public abstract CDLFetchAttribute createCDLFetchAttribute(Document document);

    public abstract CDLFetchParameter createCDLFetchParameter(Document document);

    public abstract CDLVerifyType createCDLVerifyType(Document document);

    public abstract CDLVerifyLabel createCDLVerifyLabel(Document document);

    public abstract CDLEqual createCDLEqual(Document document);

    public abstract CDLLessEqualThan createCDLLessEqualThan(Document document);

    public abstract CDLFetchResult createCDLFetchResult(Document document);

    public abstract CDLVerifyExpression createCDLVerifyExpression(Document document);

    public abstract CDLAnd createCDLAnd(Document document);

    public abstract CDLOr createCDLOr(Document document);

    public abstract CDLNot createCDLNot(Document document);

    public abstract CDLPlus createCDLPlus(Document document);

    public abstract CDLSubtract createCDLSubtract(Document document);

    public abstract CDLDivide createCDLDivide(Document document);

    public abstract CDLLessThan createCDLLessThan(Document document);

    public abstract CDLGreaterThan createCDLGreaterThan(Document document);

    public abstract CDLValue createCDLValue(Document document);

    public abstract CDLTimes createCDLTimes(Document document);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(Document document);

    public abstract CDLPostCondition createCDLPostCondition(Document document);

    public abstract CDLInvariant createCDLInvariant(Document document);

    public abstract CDLInterfaceRef createCDLInterfaceRef(Document document);

    public abstract CDLJavaInterface createCDLJavaInterface(Document document);

    public abstract CDLSpecification createCDLSpecification(Document document);

    public abstract CDLExtension createCDLExtension(Document document);

    public abstract CDLProvider createCDLProvider(Document document);

    public abstract CDLVariableLabel createCDLVariableLabel(Document document);

    public abstract CDLVariableType createCDLVariableType(Document document);

    public abstract CDLVariableJava createCDLVariableJava(Document document);

    public abstract CDLRealization createCDLRealization(Document document);

    public abstract CDLComponentRef createCDLComponentRef(Document document);

    public abstract CDLResourceRef createCDLResourceRef(Document document);

    /**
     * Last of the typed Document family; the Document and RContext family follows.
     */
    public abstract CDLRelaxer createCDLRelaxer(Document document);

    /**
     * Typed Document family with a trailing RContext; like the one-argument Document family, it
     * declares no checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(Document document,
            RContext rc);

    public abstract CDLInterface createCDLInterface(Document document,
            RContext rc);

    public abstract CDLGrammar createCDLGrammar(Document document, RContext rc);

    public abstract CDLModule createCDLModule(Document document, RContext rc);

    public abstract CDLAttributeLabel createCDLAttributeLabel(Document document,
            RContext rc);

    public abstract CDLAttributeType createCDLAttributeType(Document document,
            RContext rc);

    public abstract CDLFacet createCDLFacet(Document document, RContext rc);

    public abstract CDLAttributeJava createCDLAttributeJava(Document document,
            RContext rc);

    public abstract CDLOperation createCDLOperation(Document document,
            RContext rc);

    public abstract CDLInLabel createCDLInLabel(Document document, RContext rc);

    public abstract CDLInType createCDLInType(Document document, RContext rc);

    public abstract CDLOutLabel createCDLOutLabel(Document document, RContext rc);

    public abstract CDLOutType createCDLOutType(Document document, RContext rc);

    public abstract CDLPreCondition createCDLPreCondition(Document document,
            RContext rc);

    public abstract CDLFetchOperation createCDLFetchOperation(Document document,
            RContext rc);

    public abstract CDLFoParam createCDLFoParam(Document document, RContext rc);

    public abstract CDLFetchAttribute createCDLFetchAttribute(Document document,
            RContext rc);

    public abstract CDLFetchParameter createCDLFetchParameter(Document document,
            RContext rc);

    public abstract CDLVerifyType createCDLVerifyType(Document document,
            RContext rc);

    public abstract CDLVerifyLabel createCDLVerifyLabel(Document document,
            RContext rc);

    public abstract CDLEqual createCDLEqual(Document document, RContext rc);

    public abstract CDLLessEqualThan createCDLLessEqualThan(Document document,
            RContext rc);

    public abstract CDLFetchResult createCDLFetchResult(Document document,
            RContext rc);

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            Document document, RContext rc);

    public abstract CDLAnd createCDLAnd(Document document, RContext rc);

    public abstract CDLOr createCDLOr(Document document, RContext rc);

    public abstract CDLNot createCDLNot(Document document, RContext rc);

    public abstract CDLPlus createCDLPlus(Document document, RContext rc);

    public abstract CDLSubtract createCDLSubtract(Document document, RContext rc);

    public abstract CDLDivide createCDLDivide(Document document, RContext rc);

    public abstract CDLLessThan createCDLLessThan(Document document, RContext rc);

    public abstract CDLGreaterThan createCDLGreaterThan(Document document,
            RContext rc);

    public abstract CDLValue createCDLValue(Document document, RContext rc);

    public abstract CDLTimes createCDLTimes(Document document, RContext rc);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            Document document, RContext rc);

    public abstract CDLPostCondition createCDLPostCondition(Document document,
            RContext rc);

    public abstract CDLInvariant createCDLInvariant(Document document,
            RContext rc);

    public abstract CDLInterfaceRef createCDLInterfaceRef(Document document,
            RContext rc);

    public abstract CDLJavaInterface createCDLJavaInterface(Document document,
            RContext rc);

    public abstract CDLSpecification createCDLSpecification(Document document,
            RContext rc);

    public abstract CDLExtension createCDLExtension(Document document,
            RContext rc);

    public abstract CDLProvider createCDLProvider(Document document, RContext rc);

    public abstract CDLVariableLabel createCDLVariableLabel(Document document,
            RContext rc);

    public abstract CDLVariableType createCDLVariableType(Document document,
            RContext rc);

    public abstract CDLVariableJava createCDLVariableJava(Document document,
            RContext rc);

    public abstract CDLRealization createCDLRealization(Document document,
            RContext rc);

    public abstract CDLComponentRef createCDLComponentRef(Document document,
            RContext rc);

    public abstract CDLResourceRef createCDLResourceRef(Document document,
            RContext rc);

    public abstract CDLRelaxer createCDLRelaxer(Document document, RContext rc);

    /**
     * Takes a single Element rather than a whole Document, so a caller can pass one subtree of a
     * larger DOM without wrapping it in its own Document; no checked exceptions are declared.
     */
    public abstract CDLComponent createCDLComponent(Element element);

    public abstract CDLInterface createCDLInterface(Element element);

    public abstract CDLGrammar createCDLGrammar(Element element);

    public abstract CDLModule createCDLModule(Element element);

    public abstract CDLAttributeLabel createCDLAttributeLabel(Element element);

    public abstract CDLAttributeType createCDLAttributeType(Element element);

    public abstract CDLFacet createCDLFacet(Element element);

    public abstract CDLAttributeJava createCDLAttributeJava(Element element);

    public abstract CDLOperation createCDLOperation(Element element);

    public abstract CDLInLabel createCDLInLabel(Element element);

    public abstract CDLInType createCDLInType(Element element);

    public abstract CDLOutLabel createCDLOutLabel(Element element);

    public abstract CDLOutType createCDLOutType(Element element);

    public abstract CDLPreCondition createCDLPreCondition(Element element);

    public abstract CDLFetchOperation createCDLFetchOperation(Element element);

    public abstract CDLFoParam createCDLFoParam(Element element);

    public abstract CDLFetchAttribute createCDLFetchAttribute(Element element);

    public abstract CDLFetchParameter createCDLFetchParameter(Element element);

    public abstract CDLVerifyType createCDLVerifyType(Element element);

    public abstract CDLVerifyLabel createCDLVerifyLabel(Element element);

    public abstract CDLEqual createCDLEqual(Element element);

    public abstract CDLLessEqualThan createCDLLessEqualThan(Element element);

    public abstract CDLFetchResult createCDLFetchResult(Element element);

    public abstract CDLVerifyExpression createCDLVerifyExpression(Element element);

    public abstract CDLAnd createCDLAnd(Element element);

    public abstract CDLOr createCDLOr(Element element);

    public abstract CDLNot createCDLNot(Element element);

    public abstract CDLPlus createCDLPlus(Element element);

    public abstract CDLSubtract createCDLSubtract(Element element);

    public abstract CDLDivide createCDLDivide(Element element);

    public abstract CDLLessThan createCDLLessThan(Element element);

    public abstract CDLGreaterThan createCDLGreaterThan(Element element);

    public abstract CDLValue createCDLValue(Element element);

    public abstract CDLTimes createCDLTimes(Element element);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(Element element);

    public abstract CDLPostCondition createCDLPostCondition(Element element);

    public abstract CDLInvariant createCDLInvariant(Element element);

    public abstract CDLInterfaceRef createCDLInterfaceRef(Element element);

    public abstract CDLJavaInterface createCDLJavaInterface(Element element);

    public abstract CDLSpecification createCDLSpecification(Element element);

    public abstract CDLExtension createCDLExtension(Element element);

    public abstract CDLProvider createCDLProvider(Element element);

    public abstract CDLVariableLabel createCDLVariableLabel(Element element);

    public abstract CDLVariableType createCDLVariableType(Element element);

    public abstract CDLVariableJava createCDLVariableJava(Element element);

    public abstract CDLRealization createCDLRealization(Element element);

    public abstract CDLComponentRef createCDLComponentRef(Element element);

    public abstract CDLResourceRef createCDLResourceRef(Element element);

    /**
     * Last of the typed Element family; the Element and RContext family follows.
     */
    public abstract CDLRelaxer createCDLRelaxer(Element element);

    /**
     * Typed Element family with a trailing RContext, also free of checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(Element element, RContext rc);

    public abstract CDLInterface createCDLInterface(Element element, RContext rc);

    public abstract CDLGrammar createCDLGrammar(Element element, RContext rc);

    public abstract CDLModule createCDLModule(Element element, RContext rc);

    public abstract CDLAttributeLabel createCDLAttributeLabel(Element element,
            RContext rc);

    public abstract CDLAttributeType createCDLAttributeType(Element element,
            RContext rc);

    public abstract CDLFacet createCDLFacet(Element element, RContext rc);

    public abstract CDLAttributeJava createCDLAttributeJava(Element element,
            RContext rc);

    public abstract CDLOperation createCDLOperation(Element element, RContext rc);

    public abstract CDLInLabel createCDLInLabel(Element element, RContext rc);

    public abstract CDLInType createCDLInType(Element element, RContext rc);

    public abstract CDLOutLabel createCDLOutLabel(Element element, RContext rc);

    public abstract CDLOutType createCDLOutType(Element element, RContext rc);

    public abstract CDLPreCondition createCDLPreCondition(Element element,
            RContext rc);

    public abstract CDLFetchOperation createCDLFetchOperation(Element element,
            RContext rc);

    public abstract CDLFoParam createCDLFoParam(Element element, RContext rc);

    public abstract CDLFetchAttribute createCDLFetchAttribute(Element element,
            RContext rc);

    public abstract CDLFetchParameter createCDLFetchParameter(Element element,
            RContext rc);

    public abstract CDLVerifyType createCDLVerifyType(Element element,
            RContext rc);

    public abstract CDLVerifyLabel createCDLVerifyLabel(Element element,
            RContext rc);

    public abstract CDLEqual createCDLEqual(Element element, RContext rc);

    public abstract CDLLessEqualThan createCDLLessEqualThan(Element element,
            RContext rc);

    public abstract CDLFetchResult createCDLFetchResult(Element element,
            RContext rc);

    public abstract CDLVerifyExpression createCDLVerifyExpression(
            Element element, RContext rc);

    public abstract CDLAnd createCDLAnd(Element element, RContext rc);

    public abstract CDLOr createCDLOr(Element element, RContext rc);

    public abstract CDLNot createCDLNot(Element element, RContext rc);

    public abstract CDLPlus createCDLPlus(Element element, RContext rc);

    public abstract CDLSubtract createCDLSubtract(Element element, RContext rc);

    public abstract CDLDivide createCDLDivide(Element element, RContext rc);

    public abstract CDLLessThan createCDLLessThan(Element element, RContext rc);

    public abstract CDLGreaterThan createCDLGreaterThan(Element element,
            RContext rc);

    public abstract CDLValue createCDLValue(Element element, RContext rc);

    public abstract CDLTimes createCDLTimes(Element element, RContext rc);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            Element element, RContext rc);

    public abstract CDLPostCondition createCDLPostCondition(Element element,
            RContext rc);

    public abstract CDLInvariant createCDLInvariant(Element element, RContext rc);

    public abstract CDLInterfaceRef createCDLInterfaceRef(Element element,
            RContext rc);

    public abstract CDLJavaInterface createCDLJavaInterface(Element element,
            RContext rc);

    public abstract CDLSpecification createCDLSpecification(Element element,
            RContext rc);

    public abstract CDLExtension createCDLExtension(Element element, RContext rc);

    public abstract CDLProvider createCDLProvider(Element element, RContext rc);

    public abstract CDLVariableLabel createCDLVariableLabel(Element element,
            RContext rc);

    public abstract CDLVariableType createCDLVariableType(Element element,
            RContext rc);

    public abstract CDLVariableJava createCDLVariableJava(Element element,
            RContext rc);

    public abstract CDLRealization createCDLRealization(Element element,
            RContext rc);

    public abstract CDLComponentRef createCDLComponentRef(Element element,
            RContext rc);

    public abstract CDLResourceRef createCDLResourceRef(Element element,
            RContext rc);

    public abstract CDLRelaxer createCDLRelaxer(Element element, RContext rc);

    /**
     * RStack appears in this interface only as an input type. This family, like the DOM families,
     * declares no checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(RStack rstack);

    public abstract CDLInterface createCDLInterface(RStack rstack);

    public abstract CDLGrammar createCDLGrammar(RStack rstack);

    public abstract CDLModule createCDLModule(RStack rstack);

    public abstract CDLAttributeLabel createCDLAttributeLabel(RStack rstack);

    public abstract CDLAttributeType createCDLAttributeType(RStack rstack);

    public abstract CDLFacet createCDLFacet(RStack rstack);

    public abstract CDLAttributeJava createCDLAttributeJava(RStack rstack);

    public abstract CDLOperation createCDLOperation(RStack rstack);

    public abstract CDLInLabel createCDLInLabel(RStack rstack);

    public abstract CDLInType createCDLInType(RStack rstack);

    public abstract CDLOutLabel createCDLOutLabel(RStack rstack);

    public abstract CDLOutType createCDLOutType(RStack rstack);

    public abstract CDLPreCondition createCDLPreCondition(RStack rstack);

    public abstract CDLFetchOperation createCDLFetchOperation(RStack rstack);

    public abstract CDLFoParam createCDLFoParam(RStack rstack);

    public abstract CDLFetchAttribute createCDLFetchAttribute(RStack rstack);

    public abstract CDLFetchParameter createCDLFetchParameter(RStack rstack);

    public abstract CDLVerifyType createCDLVerifyType(RStack rstack);

    public abstract CDLVerifyLabel createCDLVerifyLabel(RStack rstack);

    public abstract CDLEqual createCDLEqual(RStack rstack);

    public abstract CDLLessEqualThan createCDLLessEqualThan(RStack rstack);

    public abstract CDLFetchResult createCDLFetchResult(RStack rstack);

    public abstract CDLVerifyExpression createCDLVerifyExpression(RStack rstack);

    public abstract CDLAnd createCDLAnd(RStack rstack);

    public abstract CDLOr createCDLOr(RStack rstack);

    public abstract CDLNot createCDLNot(RStack rstack);

    public abstract CDLPlus createCDLPlus(RStack rstack);

    public abstract CDLSubtract createCDLSubtract(RStack rstack);

    public abstract CDLDivide createCDLDivide(RStack rstack);

    public abstract CDLLessThan createCDLLessThan(RStack rstack);

    public abstract CDLGreaterThan createCDLGreaterThan(RStack rstack);

    public abstract CDLValue createCDLValue(RStack rstack);

    public abstract CDLTimes createCDLTimes(RStack rstack);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            RStack rstack);

    public abstract CDLPostCondition createCDLPostCondition(RStack rstack);

    public abstract CDLInvariant createCDLInvariant(RStack rstack);

    public abstract CDLInterfaceRef createCDLInterfaceRef(RStack rstack);

    public abstract CDLJavaInterface createCDLJavaInterface(RStack rstack);

    public abstract CDLSpecification createCDLSpecification(RStack rstack);

    public abstract CDLExtension createCDLExtension(RStack rstack);

    public abstract CDLProvider createCDLProvider(RStack rstack);

    public abstract CDLVariableLabel createCDLVariableLabel(RStack rstack);

    public abstract CDLVariableType createCDLVariableType(RStack rstack);

    public abstract CDLVariableJava createCDLVariableJava(RStack rstack);

    public abstract CDLRealization createCDLRealization(RStack rstack);

    public abstract CDLComponentRef createCDLComponentRef(RStack rstack);

    public abstract CDLResourceRef createCDLResourceRef(RStack rstack);

    /**
     * Last of the RStack family; the RStack and RContext family that follows is the final typed
     * family.
     */
    public abstract CDLRelaxer createCDLRelaxer(RStack rstack);

    /**
     * RStack family with a trailing RContext, the 22nd and last typed family; like the other
     * in-memory families, it declares no checked exceptions.
     */
    public abstract CDLComponent createCDLComponent(RStack rstack, RContext rc);

    public abstract CDLInterface createCDLInterface(RStack rstack, RContext rc);

    public abstract CDLGrammar createCDLGrammar(RStack rstack, RContext rc);

    public abstract CDLModule createCDLModule(RStack rstack, RContext rc);

    public abstract CDLAttributeLabel createCDLAttributeLabel(RStack rstack,
            RContext rc);

    public abstract CDLAttributeType createCDLAttributeType(RStack rstack,
            RContext rc);

    public abstract CDLFacet createCDLFacet(RStack rstack, RContext rc);

    public abstract CDLAttributeJava createCDLAttributeJava(RStack rstack,
            RContext rc);

    public abstract CDLOperation createCDLOperation(RStack rstack, RContext rc);

    public abstract CDLInLabel createCDLInLabel(RStack rstack, RContext rc);

    public abstract CDLInType createCDLInType(RStack rstack, RContext rc);

    public abstract CDLOutLabel createCDLOutLabel(RStack rstack, RContext rc);

    public abstract CDLOutType createCDLOutType(RStack rstack, RContext rc);

    public abstract CDLPreCondition createCDLPreCondition(RStack rstack,
            RContext rc);

    public abstract CDLFetchOperation createCDLFetchOperation(RStack rstack,
            RContext rc);

    public abstract CDLFoParam createCDLFoParam(RStack rstack, RContext rc);

    public abstract CDLFetchAttribute createCDLFetchAttribute(RStack rstack,
            RContext rc);

    public abstract CDLFetchParameter createCDLFetchParameter(RStack rstack,
            RContext rc);

    public abstract CDLVerifyType createCDLVerifyType(RStack rstack, RContext rc);

    public abstract CDLVerifyLabel createCDLVerifyLabel(RStack rstack,
            RContext rc);

    public abstract CDLEqual createCDLEqual(RStack rstack, RContext rc);

    public abstract CDLLessEqualThan createCDLLessEqualThan(RStack rstack,
            RContext rc);

    public abstract CDLFetchResult createCDLFetchResult(RStack rstack,
            RContext rc);

    public abstract CDLVerifyExpression createCDLVerifyExpression(RStack rstack,
            RContext rc);

    public abstract CDLAnd createCDLAnd(RStack rstack, RContext rc);

    public abstract CDLOr createCDLOr(RStack rstack, RContext rc);

    public abstract CDLNot createCDLNot(RStack rstack, RContext rc);

    public abstract CDLPlus createCDLPlus(RStack rstack, RContext rc);

    public abstract CDLSubtract createCDLSubtract(RStack rstack, RContext rc);

    public abstract CDLDivide createCDLDivide(RStack rstack, RContext rc);

    public abstract CDLLessThan createCDLLessThan(RStack rstack, RContext rc);

    public abstract CDLGreaterThan createCDLGreaterThan(RStack rstack,
            RContext rc);

    public abstract CDLValue createCDLValue(RStack rstack, RContext rc);

    public abstract CDLTimes createCDLTimes(RStack rstack, RContext rc);

    public abstract CDLGreaterEqualThan createCDLGreaterEqualThan(
            RStack rstack, RContext rc);

    public abstract CDLPostCondition createCDLPostCondition(RStack rstack,
            RContext rc);

    public abstract CDLInvariant createCDLInvariant(RStack rstack, RContext rc);

    public abstract CDLInterfaceRef createCDLInterfaceRef(RStack rstack,
            RContext rc);

    public abstract CDLJavaInterface createCDLJavaInterface(RStack rstack,
            RContext rc);

    public abstract CDLSpecification createCDLSpecification(RStack rstack,
            RContext rc);

    public abstract CDLExtension createCDLExtension(RStack rstack, RContext rc);

    public abstract CDLProvider createCDLProvider(RStack rstack, RContext rc);

    public abstract CDLVariableLabel createCDLVariableLabel(RStack rstack,
            RContext rc);

    public abstract CDLVariableType createCDLVariableType(RStack rstack,
            RContext rc);

    public abstract CDLVariableJava createCDLVariableJava(RStack rstack,
            RContext rc);

    public abstract CDLRealization createCDLRealization(RStack rstack,
            RContext rc);

    public abstract CDLComponentRef createCDLComponentRef(RStack rstack,
            RContext rc);

    public abstract CDLResourceRef createCDLResourceRef(RStack rstack,
            RContext rc);

    /**
     * Last typed creation method; a new element type would need a matching member here and in each
     * of the other 21 families.
     */
    public abstract CDLRelaxer createCDLRelaxer(RStack rstack, RContext rc);

    /**
     * The only member of the interface that returns an RContext, and its result can be passed as
     * the trailing argument of any paired overload above. Nothing in the contract says whether
     * each call returns a new instance.
     */
    public abstract RContext createRContext();
}
