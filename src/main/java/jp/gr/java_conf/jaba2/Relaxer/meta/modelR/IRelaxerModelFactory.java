/*
 * Declares a factory contract for building a model of grammar parts: a generic entry point that
 * yields an IRNode, and typed entry points that each yield one of twenty-one model types such as
 * MGrammar, MChoice or MAttribute. Input can be a File, a URI string, a URL, a byte stream, a SAX
 * InputSource, a character stream, a DOM Document or Element, an RStack, an object of the target
 * type, or nothing at all. Every create method except createRContext has a twin whose name ends in
 * _Context and whose parameter and result types match. The factory also holds three settings, an
 * error handler, an entity resolver and a base URI, each read back through its getter. The
 * interface does not tie those settings to any creation call and does not impose a call order.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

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
 * Every member is an abstract method, so a class that implements this interface must supply all of
 * them, and adding a method here breaks every implementation until it provides one. The typed
 * methods come in blocks of twenty-one, one per model type, always in the same order from MGrammar
 * to MAttribute, so a missing entry shows up when two blocks are compared. RStack, RContext,
 * IRNode and the M types are used without imports, so they must live in this same package.
 */
public interface IRelaxerModelFactory {

    /**
     * Stores the SAX ErrorHandler that getErrorHandler hands back. Under SAX an ErrorHandler
     * receives warning, error and fatalError callbacks while a document is parsed. Which of the
     * parsing create methods consult the handler held here is left to the implementing class.
     */
    public void setErrorHandler(ErrorHandler arErrorHandler);

    /**
     * Reads back the handler that the factory holds. The interface fixes no starting value, so
     * callers should not assume a non-null result before setErrorHandler has been called.
     */
    public ErrorHandler getErrorHandler();

    /**
     * Stores the SAX EntityResolver that getEntityResolver returns. Under SAX a resolver is asked
     * about each external entity by public and system id. It may return an InputSource to read
     * instead, or null to fall back to the parser's default lookup.
     */
    public void setEntityResolver(EntityResolver arEntityResolver);

    /**
     * Counterpart of setEntityResolver. As with getErrorHandler, no default is stated here, so a
     * null result has to be expected before the setter runs.
     */
    public EntityResolver getEntityResolver();

    /**
     * Stores a base URI as a plain String; the parameter type implies no parsing or checking of
     * its form. A bare InputStream or Reader carries no location of its own, so those inputs have
     * nothing else to resolve relative references against.
     */
    public void setBaseUri(String arBaseUri);

    /**
     * Returns the stored base URI string. Its value before the first setBaseUri call is not fixed
     * by this interface.
     */
    public String getBaseUri();

    /**
     * Generic entry point. The result is typed only as IRNode, so a caller learns the concrete
     * kind only by testing the returned object. The throws clause is the usual JAXP and SAX trio:
     * IOException for reading failures, including FileNotFoundException for a missing file;
     * SAXException for malformed or rejected XML; and ParserConfigurationException when a parser
     * with the requested settings cannot be built. Callers must catch or declare all three.
     */
    public IRNode create(File arFile) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Same parameter, result and exceptions as create(File). Only the name differs, so calling
     * code chooses between the plain form and the _Context form purely by the name it writes.
     */
    public IRNode create_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    /**
     * The source is given as a String named arUri. Overload resolution binds any String argument
     * here, so a filesystem path passed as a String goes through this form rather than
     * create(File); wrap it in new File(path) to reach that one. A MalformedURLException would
     * fall under the declared IOException, since it is a subclass of it.
     */
    public IRNode create(String arUri) throws IOException, SAXException, ParserConfigurationException;

    /**
     * String twin of create_Context(File). The same String-versus-File binding rule applies as for
     * create(String).
     */
    public IRNode create_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes an already built java.net.URL, so a badly formed address fails at the caller's new
     * URL(...) before this method is entered. Problems reached only while connecting or reading
     * would still arrive as IOException.
     */
    public IRNode create(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(URL), with the same parameter, result and throws clause.
     */
    public IRNode create_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes raw bytes whose character encoding is not yet decided and must come from the data
     * itself or from its XML declaration. An InputStream has no name or location, so nothing in
     * the argument says where relative references should point.
     */
    public IRNode create(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(InputStream). The same rules apply on encoding and on the
     * missing location of a bare stream.
     */
    public IRNode create_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    /**
     * A SAX InputSource can bundle a system id, a public id, a byte stream, a character stream and
     * an encoding in one object. That lets it carry a location alongside the data, which a bare
     * InputStream or Reader cannot.
     */
    public IRNode create(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(InputSource), with the same parameter name, result type and
     * exceptions.
     */
    public IRNode create_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes characters that are already decoded, so an encoding declared inside the XML text
     * cannot change how the bytes were turned into characters. Choose the InputStream form when
     * the document's own declaration should govern decoding.
     */
    public IRNode create(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(Reader). The Reader must already have been opened with the
     * correct charset.
     */
    public IRNode create_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes an IRNode named any and returns an IRNode, so any model node whose static type is
     * IRNode binds here. A bare null argument matches every reference-typed create overload at
     * once and fails to compile as ambiguous; write (IRNode) null to select this one.
     */
    public IRNode create(IRNode any) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(IRNode). A null argument needs the same cast to resolve the
     * overload.
     */
    public IRNode create_Context(IRNode any) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Starts from a DOM Document already in memory. Even so, this generic form still declares
     * IOException, SAXException and ParserConfigurationException, unlike the typed Document
     * methods further down, which declare none.
     */
    public IRNode create(Document document) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(Document), with the same three checked exceptions.
     */
    public IRNode create_Context(Document document) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Takes a single DOM Element rather than a whole Document, so input can begin at a subtree.
     * Like create(Document), it keeps the three checked exceptions, while the typed Element forms
     * drop them.
     */
    public IRNode create(Element element) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context counterpart of create(Element), the last of the generic IRNode entry points.
     */
    public IRNode create_Context(Element element) throws IOException, SAXException, ParserConfigurationException;

    /**
     * First typed block. Each method in this run reads from a File and returns one specific model
     * type, so the caller gets, for example, an MGrammar without a cast. All twenty-one declare
     * the same three checked exceptions as create(File). A String path argument selects the
     * URI-string block instead, because overloads are chosen by static type.
     */
    public MGrammar createMGrammar(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(File arFile) throws IOException, SAXException, ParserConfigurationException;

    /**
     * File block under _Context names. It mirrors the previous block entry for entry, twenty-one
     * methods in the same type order. A model type added to one block therefore needs a line here
     * and in every other block.
     */
    public MGrammar createMGrammar_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(File arFile) throws IOException, SAXException, ParserConfigurationException;

    /**
     * URI-string block. Because the parameter is a String, a string literal meant as a file path
     * lands here rather than in the File block. Every method still declares the three checked
     * exceptions.
     */
    public MGrammar createMGrammar(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(String arUri) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Its String parameter is named arUri, like every other method in this block, so it is a
     * source-location input and not value text.
     */
    public MValue createMValue(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(String arUri) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context twins of the URI-string block, in the same order and with the same throws clause.
     */
    public MGrammar createMGrammar_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(String arUri) throws IOException, SAXException, ParserConfigurationException;

    /**
     * URL block. Each method takes a java.net.URL, with the usual type order and the same three
     * checked exceptions. A URL object is already parsed when it is built, so a badly formed
     * address fails in the caller's constructor call, not inside these methods.
     */
    public MGrammar createMGrammar(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context twins of the URL block, entry for entry.
     */
    public MGrammar createMGrammar_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(URL arUrl) throws IOException, SAXException, ParserConfigurationException;

    /**
     * InputStream block, for callers that hold bytes but no location, such as data read from a
     * socket or a class-path resource. As with create(InputStream), nothing in the argument
     * records where the bytes came from.
     */
    public MGrammar createMGrammar(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context twins of the InputStream block, with the same three checked exceptions.
     */
    public MGrammar createMGrammar_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(InputStream arIs) throws IOException, SAXException, ParserConfigurationException;

    /**
     * InputSource block, where the parameter keeps the name arInputss throughout. Setting a system
     * id on the InputSource before the call gives the data a location, which a plain InputStream
     * or Reader argument cannot express.
     */
    public MGrammar createMGrammar(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context twins of the InputSource block, in the same type order.
     */
    public MGrammar createMGrammar_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(InputSource arInputss) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Reader block, where characters arrive already decoded. The caller is responsible for opening
     * the Reader with the right charset. An InputStreamReader built with the wrong one yields
     * wrong characters that no later step can repair.
     */
    public MGrammar createMGrammar(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    /**
     * _Context twins of the Reader block. This is the last run with a throws clause: from the
     * no-argument block on, no typed method declares a checked exception.
     */
    public MGrammar createMGrammar_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MModule createMModule_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MTypeElement createMTypeElement_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MDatatype createMDatatype_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MParam createMParam_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MValue createMValue_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeSlot createMAttributeSlot_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MExternalElementRef createMExternalElementRef_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MExternalHedgeRef createMExternalHedgeRef_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttributeRef createMAttributeRef_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MElementSlot createMElementSlot_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MElementRef createMElementRef_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MHedgeRef createMHedgeRef_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MInterleave createMInterleave_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherElement createMAnyOtherElement_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MMixed createMMixed_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MChoice createMChoice_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MNodeElement createMNodeElement_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MHedge createMHedge_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    public MAttribute createMAttribute_Context(Reader arReader) throws IOException, SAXException, ParserConfigurationException;

    /**
     * No-argument block. These methods take no input and declare no checked exceptions, so none of
     * them can report an I/O or parse failure through its signature. There is no generic create()
     * that returns an IRNode without an argument.
     */
    public MGrammar createMGrammar();

    public MModule createMModule();

    public MTypeElement createMTypeElement();

    public MDatatype createMDatatype();

    public MParam createMParam();

    public MValue createMValue();

    public MAttributeSlot createMAttributeSlot();

    public MExternalElementRef createMExternalElementRef();

    public MExternalHedgeRef createMExternalHedgeRef();

    public MAttributeRef createMAttributeRef();

    public MElementSlot createMElementSlot();

    public MElementRef createMElementRef();

    public MHedgeRef createMHedgeRef();

    public MInterleave createMInterleave();

    public MAnyOtherElement createMAnyOtherElement();

    public MMixed createMMixed();

    public MAnyOtherAttribute createMAnyOtherAttribute();

    public MChoice createMChoice();

    public MNodeElement createMNodeElement();

    public MHedge createMHedge();

    public MAttribute createMAttribute();

    /**
     * _Context twins of the no-argument block. Like their plain forms, they need no input and
     * declare nothing.
     */
    public MGrammar createMGrammar_Context();

    public MModule createMModule_Context();

    public MTypeElement createMTypeElement_Context();

    public MDatatype createMDatatype_Context();

    public MParam createMParam_Context();

    public MValue createMValue_Context();

    public MAttributeSlot createMAttributeSlot_Context();

    public MExternalElementRef createMExternalElementRef_Context();

    public MExternalHedgeRef createMExternalHedgeRef_Context();

    public MAttributeRef createMAttributeRef_Context();

    public MElementSlot createMElementSlot_Context();

    public MElementRef createMElementRef_Context();

    public MHedgeRef createMHedgeRef_Context();

    public MInterleave createMInterleave_Context();

    public MAnyOtherElement createMAnyOtherElement_Context();

    public MMixed createMMixed_Context();

    public MAnyOtherAttribute createMAnyOtherAttribute_Context();

    public MChoice createMChoice_Context();

    public MNodeElement createMNodeElement_Context();

    public MHedge createMHedge_Context();

    public MAttribute createMAttribute_Context();

    /**
     * Same-type block. Each method takes an object of the very type it returns; for example,
     * createMGrammar(MGrammar) yields an MGrammar. The signature does not fix whether the result
     * is a distinct object or the argument itself. A caller that needs the two kept apart must
     * check the implementing class first.
     */
    public MGrammar createMGrammar(MGrammar arMGrammar);

    public MModule createMModule(MModule arMModule);

    public MTypeElement createMTypeElement(MTypeElement arMTypeElement);

    public MDatatype createMDatatype(MDatatype arMDatatype);

    public MParam createMParam(MParam arMParam);

    public MValue createMValue(MValue arMValue);

    public MAttributeSlot createMAttributeSlot(MAttributeSlot arMAttributeSlot);

    public MExternalElementRef createMExternalElementRef(MExternalElementRef arMExternalElementRef);

    public MExternalHedgeRef createMExternalHedgeRef(MExternalHedgeRef arMExternalHedgeRef);

    public MAttributeRef createMAttributeRef(MAttributeRef arMAttributeRef);

    public MElementSlot createMElementSlot(MElementSlot arMElementSlot);

    public MElementRef createMElementRef(MElementRef arMElementRef);

    public MHedgeRef createMHedgeRef(MHedgeRef arMHedgeRef);

    public MInterleave createMInterleave(MInterleave arMInterleave);

    public MAnyOtherElement createMAnyOtherElement(MAnyOtherElement arMAnyOtherElement);

    public MMixed createMMixed(MMixed arMMixed);

    public MAnyOtherAttribute createMAnyOtherAttribute(MAnyOtherAttribute arMAnyOtherAttribute);

    public MChoice createMChoice(MChoice arMChoice);

    public MNodeElement createMNodeElement(MNodeElement arMNodeElement);

    public MHedge createMHedge(MHedge arMHedge);

    /**
     * A bare null here, as in createMAttribute(null), matches the File, String, URL, stream,
     * InputSource, Document, Element, RStack and MAttribute forms at once and will not compile.
     * Cast it to the intended parameter type.
     */
    public MAttribute createMAttribute(MAttribute arMAttribute);

    /**
     * _Context twins of the same-type block. The same null-ambiguity rule and the same lack of
     * checked exceptions apply.
     */
    public MGrammar createMGrammar_Context(MGrammar arMGrammar);

    public MModule createMModule_Context(MModule arMModule);

    public MTypeElement createMTypeElement_Context(MTypeElement arMTypeElement);

    public MDatatype createMDatatype_Context(MDatatype arMDatatype);

    public MParam createMParam_Context(MParam arMParam);

    public MValue createMValue_Context(MValue arMValue);

    public MAttributeSlot createMAttributeSlot_Context(MAttributeSlot arMAttributeSlot);

    public MExternalElementRef createMExternalElementRef_Context(MExternalElementRef arMExternalElementRef);

    public MExternalHedgeRef createMExternalHedgeRef_Context(MExternalHedgeRef arMExternalHedgeRef);

    public MAttributeRef createMAttributeRef_Context(MAttributeRef arMAttributeRef);

    public MElementSlot createMElementSlot_Context(MElementSlot arMElementSlot);

    public MElementRef createMElementRef_Context(MElementRef arMElementRef);

    public MHedgeRef createMHedgeRef_Context(MHedgeRef arMHedgeRef);

    public MInterleave createMInterleave_Context(MInterleave arMInterleave);

    public MAnyOtherElement createMAnyOtherElement_Context(MAnyOtherElement arMAnyOtherElement);

    public MMixed createMMixed_Context(MMixed arMMixed);

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(MAnyOtherAttribute arMAnyOtherAttribute);

    public MChoice createMChoice_Context(MChoice arMChoice);

    public MNodeElement createMNodeElement_Context(MNodeElement arMNodeElement);

    public MHedge createMHedge_Context(MHedge arMHedge);

    public MAttribute createMAttribute_Context(MAttribute arMAttribute);

    /**
     * DOM Document block, which starts from a parsed tree. Unlike the generic create(Document),
     * these typed forms declare no checked exceptions, so any failure an implementation reports
     * from them has to be unchecked.
     */
    public MGrammar createMGrammar(Document arDocument);

    public MModule createMModule(Document arDocument);

    public MTypeElement createMTypeElement(Document arDocument);

    public MDatatype createMDatatype(Document arDocument);

    public MParam createMParam(Document arDocument);

    public MValue createMValue(Document arDocument);

    public MAttributeSlot createMAttributeSlot(Document arDocument);

    public MExternalElementRef createMExternalElementRef(Document arDocument);

    public MExternalHedgeRef createMExternalHedgeRef(Document arDocument);

    public MAttributeRef createMAttributeRef(Document arDocument);

    public MElementSlot createMElementSlot(Document arDocument);

    public MElementRef createMElementRef(Document arDocument);

    public MHedgeRef createMHedgeRef(Document arDocument);

    public MInterleave createMInterleave(Document arDocument);

    public MAnyOtherElement createMAnyOtherElement(Document arDocument);

    public MMixed createMMixed(Document arDocument);

    public MAnyOtherAttribute createMAnyOtherAttribute(Document arDocument);

    public MChoice createMChoice(Document arDocument);

    public MNodeElement createMNodeElement(Document arDocument);

    public MHedge createMHedge(Document arDocument);

    public MAttribute createMAttribute(Document arDocument);

    /**
     * _Context twins of the Document block, again with no throws clause.
     */
    public MGrammar createMGrammar_Context(Document arDocument);

    public MModule createMModule_Context(Document arDocument);

    public MTypeElement createMTypeElement_Context(Document arDocument);

    public MDatatype createMDatatype_Context(Document arDocument);

    public MParam createMParam_Context(Document arDocument);

    public MValue createMValue_Context(Document arDocument);

    public MAttributeSlot createMAttributeSlot_Context(Document arDocument);

    public MExternalElementRef createMExternalElementRef_Context(Document arDocument);

    public MExternalHedgeRef createMExternalHedgeRef_Context(Document arDocument);

    public MAttributeRef createMAttributeRef_Context(Document arDocument);

    public MElementSlot createMElementSlot_Context(Document arDocument);

    public MElementRef createMElementRef_Context(Document arDocument);

    public MHedgeRef createMHedgeRef_Context(Document arDocument);

    public MInterleave createMInterleave_Context(Document arDocument);

    public MAnyOtherElement createMAnyOtherElement_Context(Document arDocument);

    public MMixed createMMixed_Context(Document arDocument);

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(Document arDocument);

    public MChoice createMChoice_Context(Document arDocument);

    public MNodeElement createMNodeElement_Context(Document arDocument);

    public MHedge createMHedge_Context(Document arDocument);

    public MAttribute createMAttribute_Context(Document arDocument);

    /**
     * DOM Element block. The argument is one Element rather than a whole Document, so a subtree
     * can be passed without wrapping it in a new Document. No checked exceptions are declared here
     * either.
     */
    public MGrammar createMGrammar(Element arElement);

    public MModule createMModule(Element arElement);

    public MTypeElement createMTypeElement(Element arElement);

    public MDatatype createMDatatype(Element arElement);

    public MParam createMParam(Element arElement);

    public MValue createMValue(Element arElement);

    public MAttributeSlot createMAttributeSlot(Element arElement);

    public MExternalElementRef createMExternalElementRef(Element arElement);

    public MExternalHedgeRef createMExternalHedgeRef(Element arElement);

    public MAttributeRef createMAttributeRef(Element arElement);

    public MElementSlot createMElementSlot(Element arElement);

    public MElementRef createMElementRef(Element arElement);

    public MHedgeRef createMHedgeRef(Element arElement);

    public MInterleave createMInterleave(Element arElement);

    public MAnyOtherElement createMAnyOtherElement(Element arElement);

    public MMixed createMMixed(Element arElement);

    public MAnyOtherAttribute createMAnyOtherAttribute(Element arElement);

    public MChoice createMChoice(Element arElement);

    public MNodeElement createMNodeElement(Element arElement);

    public MHedge createMHedge(Element arElement);

    public MAttribute createMAttribute(Element arElement);

    /**
     * _Context twins of the Element block, entry for entry in the usual type order.
     */
    public MGrammar createMGrammar_Context(Element arElement);

    public MModule createMModule_Context(Element arElement);

    public MTypeElement createMTypeElement_Context(Element arElement);

    public MDatatype createMDatatype_Context(Element arElement);

    public MParam createMParam_Context(Element arElement);

    public MValue createMValue_Context(Element arElement);

    public MAttributeSlot createMAttributeSlot_Context(Element arElement);

    public MExternalElementRef createMExternalElementRef_Context(Element arElement);

    public MExternalHedgeRef createMExternalHedgeRef_Context(Element arElement);

    public MAttributeRef createMAttributeRef_Context(Element arElement);

    public MElementSlot createMElementSlot_Context(Element arElement);

    public MElementRef createMElementRef_Context(Element arElement);

    public MHedgeRef createMHedgeRef_Context(Element arElement);

    public MInterleave createMInterleave_Context(Element arElement);

    public MAnyOtherElement createMAnyOtherElement_Context(Element arElement);

    public MMixed createMMixed_Context(Element arElement);

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(Element arElement);

    public MChoice createMChoice_Context(Element arElement);

    public MNodeElement createMNodeElement_Context(Element arElement);

    public MHedge createMHedge_Context(Element arElement);

    public MAttribute createMAttribute_Context(Element arElement);

    /**
     * RStack block. RStack is a type from this package and appears only in these typed forms;
     * there is no create(RStack) that returns an IRNode. No checked exceptions are declared.
     */
    public MGrammar createMGrammar(RStack arRStack);

    public MModule createMModule(RStack arRStack);

    public MTypeElement createMTypeElement(RStack arRStack);

    public MDatatype createMDatatype(RStack arRStack);

    public MParam createMParam(RStack arRStack);

    public MValue createMValue(RStack arRStack);

    public MAttributeSlot createMAttributeSlot(RStack arRStack);

    public MExternalElementRef createMExternalElementRef(RStack arRStack);

    public MExternalHedgeRef createMExternalHedgeRef(RStack arRStack);

    public MAttributeRef createMAttributeRef(RStack arRStack);

    public MElementSlot createMElementSlot(RStack arRStack);

    public MElementRef createMElementRef(RStack arRStack);

    public MHedgeRef createMHedgeRef(RStack arRStack);

    public MInterleave createMInterleave(RStack arRStack);

    public MAnyOtherElement createMAnyOtherElement(RStack arRStack);

    public MMixed createMMixed(RStack arRStack);

    public MAnyOtherAttribute createMAnyOtherAttribute(RStack arRStack);

    public MChoice createMChoice(RStack arRStack);

    public MNodeElement createMNodeElement(RStack arRStack);

    public MHedge createMHedge(RStack arRStack);

    public MAttribute createMAttribute(RStack arRStack);

    /**
     * _Context twins of the RStack block. This is the last of the twenty-two typed blocks, again
     * with twenty-one methods in the usual order.
     */
    public MGrammar createMGrammar_Context(RStack arRStack);

    public MModule createMModule_Context(RStack arRStack);

    public MTypeElement createMTypeElement_Context(RStack arRStack);

    public MDatatype createMDatatype_Context(RStack arRStack);

    public MParam createMParam_Context(RStack arRStack);

    public MValue createMValue_Context(RStack arRStack);

    public MAttributeSlot createMAttributeSlot_Context(RStack arRStack);

    public MExternalElementRef createMExternalElementRef_Context(RStack arRStack);

    public MExternalHedgeRef createMExternalHedgeRef_Context(RStack arRStack);

    public MAttributeRef createMAttributeRef_Context(RStack arRStack);

    public MElementSlot createMElementSlot_Context(RStack arRStack);

    public MElementRef createMElementRef_Context(RStack arRStack);

    public MHedgeRef createMHedgeRef_Context(RStack arRStack);

    public MInterleave createMInterleave_Context(RStack arRStack);

    public MAnyOtherElement createMAnyOtherElement_Context(RStack arRStack);

    public MMixed createMMixed_Context(RStack arRStack);

    public MAnyOtherAttribute createMAnyOtherAttribute_Context(RStack arRStack);

    public MChoice createMChoice_Context(RStack arRStack);

    public MNodeElement createMNodeElement_Context(RStack arRStack);

    public MHedge createMHedge_Context(RStack arRStack);

    public MAttribute createMAttribute_Context(RStack arRStack);

    /**
     * The only method that yields an RContext and the only creation method without a _Context
     * twin. It takes no arguments and declares no checked exceptions.
     */
    public RContext createRContext();

}
