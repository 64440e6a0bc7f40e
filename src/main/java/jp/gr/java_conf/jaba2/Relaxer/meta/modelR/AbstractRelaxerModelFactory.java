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
 * This abstract class is a base class for factories of the Relaxer model objects.
 */
public abstract class AbstractRelaxerModelFactory implements IRelaxerModelFactory {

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
   * Set the {@link org.xml.sax.ErrorHandler} to used later.
   *
   * @param  errorHandler  the handler to used later.
   */
  public void setErrorHandler(ErrorHandler errorHandler) {
    // The handler is only stored here. Each create call reads the field when it parses, so a new
    // handler affects later calls and never a document already parsed. A null value is passed on
    // to UJAXP unchanged.
    this.errorHandler = errorHandler;
  }

  /**
   * Returns the {@link org.xml.sax.ErrorHandler} previously set.
   *
   * @return  the handler previously set.
   */
  public ErrorHandler getErrorHandler() {
    return errorHandler;
  }

  /**
   * Set the {@link org.xml.sax.EntityResolver} to used later.
   *
   * @param  entityResolver  the resolver to used later.
   */
  public void setEntityResolver(EntityResolver entityResolver) {
    // The resolver is only stored here. Each parse reads the field at call time, so replacing it
    // affects only later create calls. A null value is passed on to UJAXP unchanged.
    this.entityResolver = entityResolver;
  }

  /**
   * Returns the {@link org.xml.sax.EntityResolver} previously set.
   *
   * @return  the resolver previously set.
   */
  public EntityResolver getEntityResolver() {
    return entityResolver;
  }

  /**
   * Set the baseUri to used later.
   *
   * @param  baseUri  the base URI used to resolve a relative URI from the specified document URI.
   */
  public void setBaseUri(String baseUri) {
    // Only the String uri overloads hand this value to UJAXP.getDocument. The File, URL, stream,
    // reader and source forms never read it. The _Context(String) forms also leave it out when
    // they build the context's base URL.
    this.baseUri = baseUri;
  }

  /**
   * Returns the baseUri previously set.
   *
   * @return  the baseUri previously set.
   */
  public String getBaseUri() {
    return baseUri;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified file.
   *
   * @param  file the document.
   * @return a Relaxer model object.
   */
  public IRNode create(File file) throws IOException, SAXException, ParserConfigurationException {
    // The file is parsed into a Document, and create(Document) then decides the node type from the
    // document element. The result is null when that element matches none of the known kinds.
    // Every parse in this class passes the same literal 2 to UJAXP.getDocument; changing it in one
    // overload would make that overload parse differently from all the others.
    IRNode n = create(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified file.
   *
   * @param  file the document.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} holding the specified file.
   */
  public IRNode create_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    // The base URL comes from the file's own location, so the returned node's context points at
    // the file it was read from. The context is attached only after create succeeds, so a parse
    // failure throws before any context is built.
    IRNode n = create(file);
    if (n == null) return null;
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified URI.
   *
   * @param  uri the URI.
   * @return a Relaxer model object.
   */
  public IRNode create(String uri) throws IOException, SAXException, ParserConfigurationException {
    // This is the only generic overload that passes baseUri along with uri, together with the
    // handler and the resolver read at this moment.
    IRNode n = create(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified URI.
   *
   * @param  uri the URI.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} holding the specified URI.
   * @see    URelaxer#makeURL(String)
   */
  public IRNode create_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    IRNode n = create(uri);
    if (n == null) return null;
    RContext rc = createRContext();
    // URelaxer.makeURL gets uri alone, without baseUri. When baseUri is set and uri is relative,
    // the URL stored in the context is built without it, while the parse above was given both.
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified URL.
   *
   * @param  url the URL.
   * @return a Relaxer model object.
   */
  public IRNode create(URL url) throws IOException, SAXException, ParserConfigurationException {
    // The URL is parsed as given. Here baseUri is not passed.
    IRNode n = create(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified URL.
   *
   * @param  url the URL.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} holding the specified URL.
   */
  public IRNode create_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    // Parsing happens first. The context is built and attached only once a node exists, and its
    // base URL is the same URL object that was read.
    IRNode n = create(url);
    if (n == null) return null;
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified stream.
   *
   * @param  in the stream.
   * @return a Relaxer model object.
   */
  public IRNode create(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // A stream has no location of its own, so the _Context variant below attaches a context
    // without a base URL.
    IRNode n = create(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified stream.
   *
   * @param  in the stream.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // Unlike the File, URL and String forms, no base URL is set here. The context is exactly what
    // createRContext returns.
    IRNode n = create(in);
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified source.
   *
   * @param  is the source.
   * @return a Relaxer model object.
   */
  public IRNode create(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // Whatever the InputSource carries is handed to UJAXP as is. Nothing is read from it in this
    // class.
    IRNode n = create(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified source.
   *
   * @param  is the source.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // No base URL is taken from the InputSource. The context comes straight from createRContext.
    IRNode n = create(is);
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified reader.
   *
   * @param  reader the reader.
   * @return a Relaxer model object.
   */
  public IRNode create(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // A reader carries no location, so only the handler and resolver go along with it.
    IRNode n = create(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified reader.
   *
   * @param  reader the reader.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // No base URL is set. The node gets a fresh context with nothing filled in by this class.
    IRNode n = create(reader);
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(IRNode source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} cloned from the specified node.
   *
   * @param  source the node having a {@link org.w3c.dom.Element}.
   * @return a Relaxer model object.
   */
  public IRNode create(IRNode source) throws IOException, SAXException, ParserConfigurationException {
    // The branches are tried in this order and the first type that source is an instance of
    // decides the type of the copy. If one of these types is a subtype of another listed earlier,
    // its branch is never reached, so a new kind must be placed before any supertype.
    if (source instanceof MGrammar) {
      MGrammar n = createMGrammar();
      n.setup((MGrammar) source);
      return n;
    }
    if (source instanceof MModule) {
      MModule n = createMModule();
      n.setup((MModule) source);
      return n;
    }
    if (source instanceof MTypeElement) {
      MTypeElement n = createMTypeElement();
      n.setup((MTypeElement) source);
      return n;
    }
    if (source instanceof MDatatype) {
      MDatatype n = createMDatatype();
      n.setup((MDatatype) source);
      return n;
    }
    if (source instanceof MParam) {
      MParam n = createMParam();
      n.setup((MParam) source);
      return n;
    }
    if (source instanceof MValue) {
      MValue n = createMValue();
      n.setup((MValue) source);
      return n;
    }
    if (source instanceof MAttributeSlot) {
      MAttributeSlot n = createMAttributeSlot();
      n.setup((MAttributeSlot) source);
      return n;
    }
    if (source instanceof MExternalElementRef) {
      MExternalElementRef n = createMExternalElementRef();
      n.setup((MExternalElementRef) source);
      return n;
    }
    if (source instanceof MExternalHedgeRef) {
      MExternalHedgeRef n = createMExternalHedgeRef();
      n.setup((MExternalHedgeRef) source);
      return n;
    }
    if (source instanceof MAttributeRef) {
      MAttributeRef n = createMAttributeRef();
      n.setup((MAttributeRef) source);
      return n;
    }
    if (source instanceof MElementSlot) {
      MElementSlot n = createMElementSlot();
      n.setup((MElementSlot) source);
      return n;
    }
    if (source instanceof MElementRef) {
      MElementRef n = createMElementRef();
      n.setup((MElementRef) source);
      return n;
    }
    if (source instanceof MHedgeRef) {
      MHedgeRef n = createMHedgeRef();
      n.setup((MHedgeRef) source);
      return n;
    }
    if (source instanceof MInterleave) {
      MInterleave n = createMInterleave();
      n.setup((MInterleave) source);
      return n;
    }
    if (source instanceof MAnyOtherElement) {
      MAnyOtherElement n = createMAnyOtherElement();
      n.setup((MAnyOtherElement) source);
      return n;
    }
    if (source instanceof MMixed) {
      MMixed n = createMMixed();
      n.setup((MMixed) source);
      return n;
    }
    if (source instanceof MAnyOtherAttribute) {
      MAnyOtherAttribute n = createMAnyOtherAttribute();
      n.setup((MAnyOtherAttribute) source);
      return n;
    }
    if (source instanceof MChoice) {
      MChoice n = createMChoice();
      n.setup((MChoice) source);
      return n;
    }
    if (source instanceof MNodeElement) {
      MNodeElement n = createMNodeElement();
      n.setup((MNodeElement) source);
      return n;
    }
    if (source instanceof MHedge) {
      MHedge n = createMHedge();
      n.setup((MHedge) source);
      return n;
    }
    if (source instanceof MAttribute) {
      MAttribute n = createMAttribute();
      n.setup((MAttribute) source);
      return n;
    }
    // This is reached when source is of none of the listed kinds, and also when source is null,
    // because instanceof is false for null.
    return null;
  }

  /**
   * Returns an {@link IRNode} having a {@link org.w3c.dom.Element} created from the specified node.
   *
   * @param  source the node having a <code>org.w3c.dom.Element</code>.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(IRNode source) throws IOException, SAXException, ParserConfigurationException {
    // The node gets a new context from createRContext, not the context of source.
    IRNode n = create(source);
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Document doc).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} having a <code>org.w3c.dom.Element</code> created from the specified document.
   *
   * @param  doc the document of a Relaxer grammar.
   * @return a Relaxer model object
   * or <code>null</code> if the document element is not a recognized component.
   */
  public IRNode create(Document doc) throws IOException, SAXException, ParserConfigurationException {
    // Only the document element is looked at. The type is chosen by the isMatch order in
    // create(Element), and null comes back when nothing matches.
    IRNode n = create(doc.getDocumentElement());
    return n;
  }

  /**
   * Returns an {@link IRNode} having a <code>org.w3c.dom.Element</code> created from the specified document.
   *
   * @param  doc the document of a Relaxer grammar.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(Document doc) throws IOException, SAXException, ParserConfigurationException {
    // This goes straight to create(Element), which gives the same node as create(doc) would.
    IRNode n = create(doc.getDocumentElement());
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public IRNode create(Element element).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an {@link IRNode} created from the specified <code>org.w3c.dom.Element</code>.
   *
   * @param  element the element of a Relaxer grammar.
   * @return a Relaxer model object
   * or <code>null</code> if the document element is not a recognized component.
   * @see #createMGrammar(Element)
   * @see #createMModule(Element)
   * @see #createMTypeElement(Element)
   * @see #createMDatatype(Element)
   * @see #createMParam(Element)
   * @see #createMAttributeSlot(Element)
   * @see #createMExternalElementRef(Element)
   * @see #createMExternalHedgeRef(Element)
   * @see #createMAttributeRef(Element)
   * @see #createMElementSlot(Element)
   * @see #createMElementRef(Element)
   * @see #createMHedgeRef(Element)
   * @see #createMInterleave(Element)
   * @see #createMAnyOtherElement(Element)
   * @see #createMMixed(Element)
   * @see #createMAnyOtherAttribute(Element)
   * @see #createMChoice(Element)
   * @see #createMNodeElement(Element)
   * @see #createMHedge(Element)
   * @see #createMAttribute(Element)
   */
  public IRNode create(Element element) throws IOException, SAXException, ParserConfigurationException {
    // Each isMatch test is tried in this order and the first match wins. An element that satisfies
    // more than one test becomes the earliest kind listed, so reordering these blocks can change
    // which class a document produces.
    if (MGrammar.isMatch(element)) {
      MGrammar n = createMGrammar();
      n.setup(element);
      return n;
    }
    if (MModule.isMatch(element)) {
      MModule n = createMModule();
      n.setup(element);
      return n;
    }
    if (MTypeElement.isMatch(element)) {
      MTypeElement n = createMTypeElement();
      n.setup(element);
      return n;
    }
    if (MDatatype.isMatch(element)) {
      MDatatype n = createMDatatype();
      n.setup(element);
      return n;
    }
    if (MParam.isMatch(element)) {
      MParam n = createMParam();
      n.setup(element);
      return n;
    }
    if (MValue.isMatch(element)) {
      MValue n = createMValue();
      n.setup(element);
      return n;
    }
    if (MAttributeSlot.isMatch(element)) {
      MAttributeSlot n = createMAttributeSlot();
      n.setup(element);
      return n;
    }
    if (MExternalElementRef.isMatch(element)) {
      MExternalElementRef n = createMExternalElementRef();
      n.setup(element);
      return n;
    }
    if (MExternalHedgeRef.isMatch(element)) {
      MExternalHedgeRef n = createMExternalHedgeRef();
      n.setup(element);
      return n;
    }
    if (MAttributeRef.isMatch(element)) {
      MAttributeRef n = createMAttributeRef();
      n.setup(element);
      return n;
    }
    if (MElementSlot.isMatch(element)) {
      MElementSlot n = createMElementSlot();
      n.setup(element);
      return n;
    }
    if (MElementRef.isMatch(element)) {
      MElementRef n = createMElementRef();
      n.setup(element);
      return n;
    }
    if (MHedgeRef.isMatch(element)) {
      MHedgeRef n = createMHedgeRef();
      n.setup(element);
      return n;
    }
    if (MInterleave.isMatch(element)) {
      MInterleave n = createMInterleave();
      n.setup(element);
      return n;
    }
    if (MAnyOtherElement.isMatch(element)) {
      MAnyOtherElement n = createMAnyOtherElement();
      n.setup(element);
      return n;
    }
    if (MMixed.isMatch(element)) {
      MMixed n = createMMixed();
      n.setup(element);
      return n;
    }
    if (MAnyOtherAttribute.isMatch(element)) {
      MAnyOtherAttribute n = createMAnyOtherAttribute();
      n.setup(element);
      return n;
    }
    if (MChoice.isMatch(element)) {
      MChoice n = createMChoice();
      n.setup(element);
      return n;
    }
    if (MNodeElement.isMatch(element)) {
      MNodeElement n = createMNodeElement();
      n.setup(element);
      return n;
    }
    if (MHedge.isMatch(element)) {
      MHedge n = createMHedge();
      n.setup(element);
      return n;
    }
    if (MAttribute.isMatch(element)) {
      MAttribute n = createMAttribute();
      n.setup(element);
      return n;
    }
    // The element matched none of the kinds above. Callers of create(Element), create(Document)
    // and the parsing overloads all receive this null.
    return null;
  }

  /**
   * Returns an {@link IRNode} created from the specified <code>org.w3c.dom.Element</code>.
   *
   * @param  element the element of a Relaxer grammar.
   * @return a Relaxer model object
   * having a {@link RContext rcontext} created.
   */
  public IRNode create_Context(Element element) throws IOException, SAXException, ParserConfigurationException {
    // A fresh context is attached to whatever create(Element) returned.
    IRNode n = create(element);
    if (n == null) return null;
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MGrammar createMGrammar(File file) throws IOException, SAXException, ParserConfigurationException {
    // No isMatch check is made. The caller has chosen the type, and the whole parsed Document is
    // handed to setup whatever its root element is. Every createX(File) method below follows this
    // same pattern for its own type.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MModule createMModule(File file) throws IOException, SAXException, ParserConfigurationException {
    // This is the same pattern as createMGrammar(File), for MModule. The blank instance comes from
    // createMModule(), so that call decides the concrete class for every MModule overload.
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(File file) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MDatatype createMDatatype(File file) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MParam createMParam(File file) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MValue createMValue(File file) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(File file) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(File file) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(File file) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MElementRef createMElementRef(File file) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(File file) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MInterleave createMInterleave(File file) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(File file) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MMixed createMMixed(File file) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MChoice createMChoice(File file) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(File file) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MHedge createMHedge(File file) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified file.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttribute createMAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(file, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    // This form does not parse through UJAXP. The node's setup receives the File itself, so this
    // call does not hand over the factory's errorHandler and entityResolver. The context is built
    // first but attached only after setup returns, so a failure in setup throws before the node
    // gets a context.
    MGrammar n = createMGrammar();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    // setup runs before rSetRContext, so the context is attached after setup has finished.
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MModule createMModule_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    // This follows the same order as createMGrammar_Context(File): base URL from the file, setup
    // from the File itself, context attached last.
    MModule n = createMModule();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    // This follows the same order as createMGrammar_Context(File), for MTypeElement.
    MTypeElement n = createMTypeElement();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MParam createMParam_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MValue createMValue_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(File file).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified file
   * using the specified file to set as the <code>XML Base</code>.
   *
   * @param  file the document to be parsed.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(File file) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(file.toURL());
    n.setup(file);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(String uri) throws IOException, SAXException, ParserConfigurationException {
    // This parses through UJAXP with baseUri, so a relative uri is handled the same way as in
    // create(String). The whole Document goes to setup without an isMatch check.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MModule createMModule(String uri) throws IOException, SAXException, ParserConfigurationException {
    // This is the same as createMGrammar(String), for MModule, and it passes the same baseUri and
    // the same literal 2.
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(String uri) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(String uri) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MParam createMParam(String uri) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MValue createMValue(String uri) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(String uri) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(String uri) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(String uri) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(String uri) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(String uri) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(String uri) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified URI.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(uri, baseUri, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    // The context's base URL is built from uri alone, and setup then receives the raw uri string
    // rather than a parsed document. Neither call is given baseUri, errorHandler or entityResolver
    // by this method.
    MGrammar n = createMGrammar();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    // setup gets the string itself. This differs from createMGrammar(String), which resolves it
    // through UJAXP with baseUri.
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    // This follows the same order as createMGrammar_Context(String): makeURL(uri) for the base,
    // setup(uri), context attached last.
    MModule n = createMModule();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(String uri).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified URI
   * using the specified URI to set as the <code>XML Base</code>.
   *
   * @param  uri the URI to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(String uri) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(URelaxer.makeURL(uri));
    n.setup(uri);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(URL url) throws IOException, SAXException, ParserConfigurationException {
    // The URL is parsed through UJAXP with the factory's handler and resolver. baseUri is not
    // used.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MModule createMModule(URL url) throws IOException, SAXException, ParserConfigurationException {
    // This is the same as createMGrammar(URL), for MModule.
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(URL url) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(URL url) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MParam createMParam(URL url) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MValue createMValue(URL url) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(URL url) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(URL url) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(URL url) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(URL url) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(URL url) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(URL url) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified URL.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(url, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    // The URL object is both the context's base URL and the argument to setup. setup receives the
    // URL directly and not a Document parsed by this factory.
    MGrammar n = createMGrammar();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    // Because setup reads the URL itself, the errorHandler and entityResolver fields are not
    // handed over on this path.
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    // This follows the same order as createMGrammar_Context(URL), for MModule.
    MModule n = createMModule();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(URL url).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified URL
   * using the specified URL to set as the <code>XML Base</code>.
   *
   * @param  url the URL to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(URL url) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    RContext rc = createRContext();
    rc.setBaseURL(url);
    n.setup(url);
    n.rSetRContext(rc);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MGrammar createMGrammar(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // The stream is parsed through UJAXP. This method does not close it.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MModule createMModule(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // This is the same as createMGrammar(InputStream), for MModule.
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MDatatype createMDatatype(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MParam createMParam(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MValue createMValue(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MElementRef createMElementRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MInterleave createMInterleave(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MMixed createMMixed(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MChoice createMChoice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MHedge createMHedge(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttribute createMAttribute(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(in, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // This builds through the plain stream overload and then attaches a context with no base URL,
    // because a stream carries no location. Every _Context(InputStream) method below works the
    // same way.
    MGrammar n = createMGrammar(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MModule createMModule_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // This is the same as createMGrammar_Context(InputStream), for MModule. The context has no
    // base URL.
    MModule n = createMModule(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MParam createMParam_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MValue createMValue_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(InputStream in).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>InputStream</code>.
   *
   * @param  in load the document.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute(in);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // The InputSource is parsed through UJAXP with the factory's handler and resolver. baseUri is
    // not used.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MModule createMModule(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MParam createMParam(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MValue createMValue(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(is, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // This builds through the plain InputSource overload, then attaches a fresh context. No base
    // URL is taken from the source. Every _Context(InputSource) method below works the same way.
    MGrammar n = createMGrammar(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MModule n = createMModule(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(InputSource is).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>InputSource</code>.
   *
   * @param  is the source to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute(is);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // The reader is parsed through UJAXP. This method does not close it.
    MGrammar n = createMGrammar();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MModule createMModule(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MModule n = createMModule();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MParam createMParam(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MValue createMValue(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute();
    n.setup(UJAXP.getDocument(reader, 2, errorHandler, entityResolver));
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // This builds through the plain Reader overload and then attaches a context with no base URL.
    // Every _Context(Reader) method below works the same way.
    MGrammar n = createMGrammar(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MModule n = createMModule(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MTypeElement n = createMTypeElement(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MDatatype n = createMDatatype(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MParam n = createMParam(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MValue n = createMValue(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttributeSlot n = createMAttributeSlot(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MExternalElementRef n = createMExternalElementRef(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MExternalHedgeRef n = createMExternalHedgeRef(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttributeRef n = createMAttributeRef(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MElementSlot n = createMElementSlot(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MElementRef n = createMElementRef(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MHedgeRef n = createMHedgeRef(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MInterleave n = createMInterleave(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherElement n = createMAnyOtherElement(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MMixed n = createMMixed(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAnyOtherAttribute n = createMAnyOtherAttribute(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MChoice n = createMChoice(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MNodeElement n = createMNodeElement(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MHedge n = createMHedge(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(Reader reader).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified <code>Reader</code>.
   *
   * @param  reader the reader to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    MAttribute n = createMAttribute(reader);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created as an empty instance.
   *
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context() {
    // The instance is left blank apart from its context, so it is not set up from any source.
    // Every no-argument _Context method below works the same way.
    MGrammar n = createMGrammar();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created as an empty instance.
   *
   * @return a created instance.
   */
  public MModule createMModule_Context() {
    MModule n = createMModule();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created as an empty instance.
   *
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context() {
    MTypeElement n = createMTypeElement();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created as an empty instance.
   *
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context() {
    MDatatype n = createMDatatype();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created as an empty instance.
   *
   * @return a created instance.
   */
  public MParam createMParam_Context() {
    MParam n = createMParam();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created as an empty instance.
   *
   * @return a created instance.
   */
  public MValue createMValue_Context() {
    MValue n = createMValue();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created as an empty instance.
   *
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context() {
    MAttributeSlot n = createMAttributeSlot();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created as an empty instance.
   *
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context() {
    MExternalElementRef n = createMExternalElementRef();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created as an empty instance.
   *
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context() {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created as an empty instance.
   *
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context() {
    MAttributeRef n = createMAttributeRef();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created as an empty instance.
   *
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context() {
    MElementSlot n = createMElementSlot();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created as an empty instance.
   *
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context() {
    MElementRef n = createMElementRef();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created as an empty instance.
   *
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context() {
    MHedgeRef n = createMHedgeRef();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created as an empty instance.
   *
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context() {
    MInterleave n = createMInterleave();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created as an empty instance.
   *
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context() {
    MAnyOtherElement n = createMAnyOtherElement();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created as an empty instance.
   *
   * @return a created instance.
   */
  public MMixed createMMixed_Context() {
    MMixed n = createMMixed();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created as an empty instance.
   *
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context() {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created as an empty instance.
   *
   * @return a created instance.
   */
  public MChoice createMChoice_Context() {
    MChoice n = createMChoice();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created as an empty instance.
   *
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context() {
    MNodeElement n = createMNodeElement();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created as an empty instance.
   *
   * @return a created instance.
   */
  public MHedge createMHedge_Context() {
    MHedge n = createMHedge();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context().
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created as an empty instance.
   *
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context() {
    MAttribute n = createMAttribute();
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(MGrammar source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MGrammar createMGrammar(MGrammar source) {
    // The fresh instance is filled from source by its own setup, and this factory adds nothing.
    // Unlike create(IRNode), no type dispatch happens, because the type is fixed by the signature.
    MGrammar n = createMGrammar();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(MModule source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MModule createMModule(MModule source) {
    // This is the same as createMGrammar(MGrammar), for MModule.
    MModule n = createMModule();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(MTypeElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(MTypeElement source) {
    MTypeElement n = createMTypeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(MDatatype source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MDatatype createMDatatype(MDatatype source) {
    MDatatype n = createMDatatype();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(MParam source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MParam createMParam(MParam source) {
    MParam n = createMParam();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(MValue source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MValue createMValue(MValue source) {
    MValue n = createMValue();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(MAttributeSlot source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(MAttributeSlot source) {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(MExternalElementRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(MExternalElementRef source) {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(MExternalHedgeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(MExternalHedgeRef source) {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(MAttributeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(MAttributeRef source) {
    MAttributeRef n = createMAttributeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(MElementSlot source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(MElementSlot source) {
    MElementSlot n = createMElementSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(MElementRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MElementRef createMElementRef(MElementRef source) {
    MElementRef n = createMElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(MHedgeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(MHedgeRef source) {
    MHedgeRef n = createMHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(MInterleave source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MInterleave createMInterleave(MInterleave source) {
    MInterleave n = createMInterleave();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(MAnyOtherElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(MAnyOtherElement source) {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(MMixed source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MMixed createMMixed(MMixed source) {
    MMixed n = createMMixed();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(MAnyOtherAttribute source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(MAnyOtherAttribute source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(MChoice source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MChoice createMChoice(MChoice source) {
    MChoice n = createMChoice();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(MNodeElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(MNodeElement source) {
    MNodeElement n = createMNodeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(MHedge source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MHedge createMHedge(MHedge source) {
    MHedge n = createMHedge();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(MAttribute source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttribute createMAttribute(MAttribute source) {
    MAttribute n = createMAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(MGrammar source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(MGrammar source) {
    // The copy gets a new context from createRContext, and does not take the one source holds.
    // rSetRContext runs after setup, so the fresh context is the one attached last. Every
    // _Context(source) method below works the same way.
    MGrammar n = createMGrammar(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(MModule source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MModule createMModule_Context(MModule source) {
    MModule n = createMModule(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(MTypeElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(MTypeElement source) {
    MTypeElement n = createMTypeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(MDatatype source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(MDatatype source) {
    MDatatype n = createMDatatype(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(MParam source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MParam createMParam_Context(MParam source) {
    MParam n = createMParam(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(MValue source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MValue createMValue_Context(MValue source) {
    MValue n = createMValue(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(MAttributeSlot source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(MAttributeSlot source) {
    MAttributeSlot n = createMAttributeSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(MExternalElementRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(MExternalElementRef source) {
    MExternalElementRef n = createMExternalElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(MExternalHedgeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(MExternalHedgeRef source) {
    MExternalHedgeRef n = createMExternalHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(MAttributeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(MAttributeRef source) {
    MAttributeRef n = createMAttributeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(MElementSlot source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(MElementSlot source) {
    MElementSlot n = createMElementSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(MElementRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(MElementRef source) {
    MElementRef n = createMElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(MHedgeRef source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(MHedgeRef source) {
    MHedgeRef n = createMHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(MInterleave source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(MInterleave source) {
    MInterleave n = createMInterleave(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(MAnyOtherElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(MAnyOtherElement source) {
    MAnyOtherElement n = createMAnyOtherElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(MMixed source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(MMixed source) {
    MMixed n = createMMixed(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(MAnyOtherAttribute source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(MAnyOtherAttribute source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(MChoice source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(MChoice source) {
    MChoice n = createMChoice(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(MNodeElement source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(MNodeElement source) {
    MNodeElement n = createMNodeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(MHedge source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(MHedge source) {
    MHedge n = createMHedge(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(MAttribute source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} cloned from the specified source.
   *
   * @param  source instance to be cloned.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(MAttribute source) {
    MAttribute n = createMAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(Document source) {
    // The whole Document goes to setup without an isMatch check. The caller decides the type,
    // whereas create(Document) chooses it from the root element.
    MGrammar n = createMGrammar();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MModule createMModule(Document source) {
    // This is the same as createMGrammar(Document), for MModule.
    MModule n = createMModule();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(Document source) {
    MTypeElement n = createMTypeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(Document source) {
    MDatatype n = createMDatatype();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MParam createMParam(Document source) {
    MParam n = createMParam();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MValue createMValue(Document source) {
    MValue n = createMValue();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(Document source) {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(Document source) {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(Document source) {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(Document source) {
    MAttributeRef n = createMAttributeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(Document source) {
    MElementSlot n = createMElementSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(Document source) {
    MElementRef n = createMElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(Document source) {
    MHedgeRef n = createMHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(Document source) {
    MInterleave n = createMInterleave();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(Document source) {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(Document source) {
    MMixed n = createMMixed();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(Document source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(Document source) {
    MChoice n = createMChoice();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(Document source) {
    MNodeElement n = createMNodeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(Document source) {
    MHedge n = createMHedge();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(Document source) {
    MAttribute n = createMAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(Document source) {
    // This builds through createMGrammar(Document) and then attaches a fresh context with no base
    // URL, because a Document is given here without a location. Every _Context(Document) method
    // below works the same way.
    MGrammar n = createMGrammar(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(Document source) {
    MModule n = createMModule(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(Document source) {
    MTypeElement n = createMTypeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(Document source) {
    MDatatype n = createMDatatype(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(Document source) {
    MParam n = createMParam(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(Document source) {
    MValue n = createMValue(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(Document source) {
    MAttributeSlot n = createMAttributeSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(Document source) {
    MExternalElementRef n = createMExternalElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(Document source) {
    MExternalHedgeRef n = createMExternalHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(Document source) {
    MAttributeRef n = createMAttributeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(Document source) {
    MElementSlot n = createMElementSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(Document source) {
    MElementRef n = createMElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(Document source) {
    MHedgeRef n = createMHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(Document source) {
    MInterleave n = createMInterleave(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(Document source) {
    MAnyOtherElement n = createMAnyOtherElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(Document source) {
    MMixed n = createMMixed(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(Document source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(Document source) {
    MChoice n = createMChoice(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(Document source) {
    MNodeElement n = createMNodeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(Document source) {
    MHedge n = createMHedge(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(Document source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified document.
   *
   * @param  source the document to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(Document source) {
    MAttribute n = createMAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(Element source) {
    // The element goes to setup without an isMatch check. This differs from create(Element), which
    // returns null for an element it does not recognise.
    MGrammar n = createMGrammar();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MModule createMModule(Element source) {
    // This is the same as createMGrammar(Element), for MModule.
    MModule n = createMModule();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(Element source) {
    MTypeElement n = createMTypeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(Element source) {
    MDatatype n = createMDatatype();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MParam createMParam(Element source) {
    MParam n = createMParam();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MValue createMValue(Element source) {
    MValue n = createMValue();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(Element source) {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(Element source) {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(Element source) {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(Element source) {
    MAttributeRef n = createMAttributeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(Element source) {
    MElementSlot n = createMElementSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(Element source) {
    MElementRef n = createMElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(Element source) {
    MHedgeRef n = createMHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(Element source) {
    MInterleave n = createMInterleave();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(Element source) {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(Element source) {
    MMixed n = createMMixed();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(Element source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(Element source) {
    MChoice n = createMChoice();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(Element source) {
    MNodeElement n = createMNodeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(Element source) {
    MHedge n = createMHedge();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(Element source) {
    MAttribute n = createMAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(Element source) {
    // This builds through createMGrammar(Element), then attaches a fresh context with no base URL.
    // Every _Context(Element) method below works the same way.
    MGrammar n = createMGrammar(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(Element source) {
    MModule n = createMModule(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(Element source) {
    MTypeElement n = createMTypeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(Element source) {
    MDatatype n = createMDatatype(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(Element source) {
    MParam n = createMParam(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(Element source) {
    MValue n = createMValue(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(Element source) {
    MAttributeSlot n = createMAttributeSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(Element source) {
    MExternalElementRef n = createMExternalElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(Element source) {
    MExternalHedgeRef n = createMExternalHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(Element source) {
    MAttributeRef n = createMAttributeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(Element source) {
    MElementSlot n = createMElementSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(Element source) {
    MElementRef n = createMElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(Element source) {
    MHedgeRef n = createMHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(Element source) {
    MInterleave n = createMInterleave(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(Element source) {
    MAnyOtherElement n = createMAnyOtherElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(Element source) {
    MMixed n = createMMixed(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(Element source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(Element source) {
    MChoice n = createMChoice(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(Element source) {
    MNodeElement n = createMNodeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(Element source) {
    MHedge n = createMHedge(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(Element source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified element.
   *
   * @param  source the element node to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(Element source) {
    MAttribute n = createMAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar(RStack source) {
    // The stack is handed to setup. This class does not read it or check it.
    MGrammar n = createMGrammar();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MModule createMModule(RStack source) {
    // This is the same as createMGrammar(RStack), for MModule.
    MModule n = createMModule();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement(RStack source) {
    MTypeElement n = createMTypeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype(RStack source) {
    MDatatype n = createMDatatype();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MParam createMParam(RStack source) {
    MParam n = createMParam();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MValue createMValue(RStack source) {
    MValue n = createMValue();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot(RStack source) {
    MAttributeSlot n = createMAttributeSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef(RStack source) {
    MExternalElementRef n = createMExternalElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef(RStack source) {
    MExternalHedgeRef n = createMExternalHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef(RStack source) {
    MAttributeRef n = createMAttributeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot(RStack source) {
    MElementSlot n = createMElementSlot();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef(RStack source) {
    MElementRef n = createMElementRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef(RStack source) {
    MHedgeRef n = createMHedgeRef();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave(RStack source) {
    MInterleave n = createMInterleave();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement(RStack source) {
    MAnyOtherElement n = createMAnyOtherElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MMixed createMMixed(RStack source) {
    MMixed n = createMMixed();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute(RStack source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MChoice createMChoice(RStack source) {
    MChoice n = createMChoice();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement(RStack source) {
    MNodeElement n = createMNodeElement();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MHedge createMHedge(RStack source) {
    MHedge n = createMHedge();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute(RStack source) {
    MAttribute n = createMAttribute();
    n.setup(source);
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MGrammar createMGrammar_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MGrammar} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MGrammar createMGrammar_Context(RStack source) {
    // This builds through createMGrammar(RStack), then attaches a fresh context with no base URL.
    // Every _Context(RStack) method below works the same way.
    MGrammar n = createMGrammar(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MModule createMModule_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MModule} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MModule createMModule_Context(RStack source) {
    MModule n = createMModule(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MTypeElement createMTypeElement_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MTypeElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MTypeElement createMTypeElement_Context(RStack source) {
    MTypeElement n = createMTypeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MDatatype createMDatatype_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MDatatype} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MDatatype createMDatatype_Context(RStack source) {
    MDatatype n = createMDatatype(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MParam createMParam_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MParam} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MParam createMParam_Context(RStack source) {
    MParam n = createMParam(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MValue createMValue_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MValue} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MValue createMValue_Context(RStack source) {
    MValue n = createMValue(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeSlot createMAttributeSlot_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeSlot} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttributeSlot createMAttributeSlot_Context(RStack source) {
    MAttributeSlot n = createMAttributeSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalElementRef createMExternalElementRef_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalElementRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MExternalElementRef createMExternalElementRef_Context(RStack source) {
    MExternalElementRef n = createMExternalElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MExternalHedgeRef createMExternalHedgeRef_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MExternalHedgeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MExternalHedgeRef createMExternalHedgeRef_Context(RStack source) {
    MExternalHedgeRef n = createMExternalHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttributeRef createMAttributeRef_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttributeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttributeRef createMAttributeRef_Context(RStack source) {
    MAttributeRef n = createMAttributeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementSlot createMElementSlot_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementSlot} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MElementSlot createMElementSlot_Context(RStack source) {
    MElementSlot n = createMElementSlot(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MElementRef createMElementRef_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MElementRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MElementRef createMElementRef_Context(RStack source) {
    MElementRef n = createMElementRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedgeRef createMHedgeRef_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedgeRef} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MHedgeRef createMHedgeRef_Context(RStack source) {
    MHedgeRef n = createMHedgeRef(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MInterleave createMInterleave_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MInterleave} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MInterleave createMInterleave_Context(RStack source) {
    MInterleave n = createMInterleave(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherElement createMAnyOtherElement_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAnyOtherElement createMAnyOtherElement_Context(RStack source) {
    MAnyOtherElement n = createMAnyOtherElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MMixed createMMixed_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MMixed} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MMixed createMMixed_Context(RStack source) {
    MMixed n = createMMixed(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAnyOtherAttribute createMAnyOtherAttribute_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAnyOtherAttribute} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAnyOtherAttribute createMAnyOtherAttribute_Context(RStack source) {
    MAnyOtherAttribute n = createMAnyOtherAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MChoice createMChoice_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MChoice} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MChoice createMChoice_Context(RStack source) {
    MChoice n = createMChoice(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MNodeElement createMNodeElement_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MNodeElement} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MNodeElement createMNodeElement_Context(RStack source) {
    MNodeElement n = createMNodeElement(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MHedge createMHedge_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MHedge} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MHedge createMHedge_Context(RStack source) {
    MHedge n = createMHedge(source);
    n.rSetRContext(createRContext());
    return n;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // public MAttribute createMAttribute_Context(RStack source).
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a {@link MAttribute} created from the specified stack.
   *
   * @param  source the stack to be read.
   * @return a created instance.
   */
  public MAttribute createMAttribute_Context(RStack source) {
    MAttribute n = createMAttribute(source);
    n.rSetRContext(createRContext());
    return n;
  }

  /**
   * Every _Context method in this class gets its context from here, so each returned node holds
   * its own new instance and no two nodes share one. A subclass that overrides this changes the
   * context type for all of them.
   */
  public RContext createRContext() {
    return new RContext();
  }

}
