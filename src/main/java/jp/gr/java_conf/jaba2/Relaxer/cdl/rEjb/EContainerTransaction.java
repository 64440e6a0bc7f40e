package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class for EContainerTransaction.
 *
 * - subelements
 *   - description 0..1
 *   - method 1+
 *   - trans-attribute 1
 *
 */
public class EContainerTransaction implements java.io.Serializable {

  /**
   *
   * Default Constructor for EContainerTransaction.
   *
   */
  public EContainerTransaction() {}
  
  /**
   *
   * Constructor for EContainerTransaction.
   *
   * @param RStack stack
   *   target stack.
   *
   */
  public EContainerTransaction(RStack stack) {
    // setup(RStack) pops this element, so the caller's stack moves past the whole
    // container-transaction.
    setup(stack);
  }

  /**
   *
   * Constructor for EContainerTransaction.
   *
   * @param Document doc
   *   target document.
   *
   */
  public EContainerTransaction(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   *
   * Constructor for root element.
   *
   * @param element target element.
   *
   */
  public EContainerTransaction(Element element) {
    setup(element);
  }

  /**
   *
   * Constructor for file.
   *
   * @param file target file.
   *
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public EContainerTransaction(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  /**
   *
   * Constructor for systemId.
   * @param systemId target systemId.
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public EContainerTransaction(String systemId)
    throws IOException, SAXException, ParserConfigurationException {
    setup(systemId);
  }

  /**
   * constructor for URL.
   * @param url target url
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   */
  public EContainerTransaction(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  } 

  /**
   * constructor for InputStream.
   * @param in target input stream
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   */
  public EContainerTransaction(InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  /**
   * constructor for InuptSource.
   * @param is target input source
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   */
  public EContainerTransaction(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EContainerTransaction(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   *
   * Setup Document.
   *
   * @param doc target document
   *
   */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
      
  /**
   *
   * Setup Element.
   * @param element target element.
   *
   */
  public void setup(Element element) {
    init(element);
  }

  /**
   *
   * Setup Stack.
   * @param stack target stack.
   *
   */
  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  /**
   * Children are read in schema order: an optional description, then method elements, then one
   * trans-attribute. Each stack constructor pops what it reads, so these steps must follow
   * document order.
   */
  private void init(Element element) {

    RStack stack = new RStack(element);

    id_ = URelaxer.getAttributePropertyAsString(element, "id");

    // The description is read only when it is the next child. When it is absent, setDescription is
    // not called and description_ keeps whatever value it held before.
    if ( EDescription.isMatch(stack) ) {
      setDescription(new EDescription(stack));
    }


    // The list is cleared so that a repeated setup replaces the methods instead of appending to
    // them. The loop stops at the first non-method child or when the stack is empty. Zero methods
    // pass here; only isMatch requires at least one.
    method_.clear();
    while ( !stack.isEmptyElement() ) {
      if ( EMethod.isMatch(stack) ) {
        addMethod(new EMethod(stack));
      } else {
        break;
      }
    }


    // trans-attribute is read from whatever follows the methods, without a check. isMatch is where
    // its presence is verified.
    setTransAttribute(new ETransAttribute(stack));

  }

  /**
   *
   * Make Element.
   *
   * @param parent element container. 
   *
   */
  public void makeElement(org.w3c.dom.Node parent) {

    // A Document has no owner document, so it is used as the factory itself. Any other parent
    // supplies its owner.
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("container-transaction");

    
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
      


    // Children are written in the same order init reads them, so the output can be parsed back.
    if (description_ != null) {
      description_.makeElement(element);
    }

    { int size = method_.size();
      for (int i = 0; i < size; i++) {
        EMethod value = (EMethod) method_.get(i);
        value.makeElement(element);
      }
    }

    // transAttribute_ is dereferenced without a null check. It must be set, by init or
    // setTransAttribute, before makeElement or either makeTextElement is called.
    transAttribute_.makeElement(element);
      
    parent.appendChild(element);
      
  }

  /**
   *
   * Setup File.
   * @param file target file.
   *
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   *
   * Setup systemId.
   * @param systemId target systemId.
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public void setup(String systemId)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(systemId, 1));
  }

  /**
   *
   * Setup URL.
   *
   * @param url target url.
   *
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 1)); 
  }

  /**
   *
   * Setup InputStream.
   *
   * @param in target input stream.
   *
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public void setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 1));
  }

  /**
   *
   * Setup InuptSource.
   *
   * @param is target input source.
   *
   * @throws IOException
   * @throws SAXException
   * @throws ParserConfigurationException
   *
   */
  public void setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 1));
  }

  public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 1));
  }

  /**
   *
   * Make Document From this.
   *
   * @return Document doccument
   *
   * @throws ParserConfigurationException configuration error
   *
   */
  public Document makeDocument()
    throws ParserConfigurationException {

    Document doc = UJAXP.makeDocument();

    makeElement(doc);
      
    return doc;
      
  }

  /**
   *   get id.
   *
   * @return String id
   *
   */
  public final String getId() {
    return id_;
  }

  /**
   *   set id.
   *
   * param String id
   *
   */
  public final void setId(String id) {
    id_ = id;
  }

  /**
   *   get description.
   *
   * @return EDescription description
   *
   */
  public final EDescription getDescription() {
    return description_;
  }

  /**
   *   set description.
   *
   * param EDescription description
   *
   */
  public final void setDescription(EDescription description) {
    description_ = description;
  }

  /**
   *   get method[].
   *
   * @return EMethod method[]
   *
   */
  public final EMethod[] getMethod() {
    // Each call returns a new array, so changing the array does not change the list. The EMethod
    // objects themselves are shared.
    EMethod[] array = new EMethod[method_.size()];
    return (EMethod[]) method_.toArray(array);
  }

  /**
   *   set method[]
   *
   * param EMethod method[]
   *
   */
  public final void setMethod(EMethod[] method) {
    // The array must be non-null. Its entries are copied into the list, so later changes to the
    // caller's array do not reach this object.
    method_.clear();
    method_.addAll(Arrays.asList(method));
  }

  /**
   *   set method[]
   *
   * param EMethod method
   *
   */
  public final void setMethod(EMethod method) {
    // The whole list is replaced by this single entry.
    method_.clear();
    method_.add(method);
  }



  /**
   *   add method[]
   *
   * param EMethod method
   *
   */
  public final void addMethod(EMethod method) {
    method_.add(method);
  }

  /**
   *   get method[] Lenght.
   *
   * @return int size of method[]
   *
   */
  public final int getMethodCount() {
    return method_.size();
  }

  /**
   *   get method[] indexed.
   *
   * @param int( index of method[] )
   * @return EMethod method at
   *
   */
  public final EMethod getMethod(int index) {
    // index must be in 0..getMethodCount()-1. For example, with 2 methods the valid indexes are 0
    // and 1; others make the list throw IndexOutOfBoundsException.
    return (EMethod) method_.get(index);
  }

  /**
   *   set method[] indexed
   *
   * param EMethod method
   *
   */
  public final void setMethod(int index, EMethod method) {
    // This replaces an existing entry only and cannot grow the list. The same index range as
    // getMethod(int) applies.
    method_.set(index, method);
  }


  /**
   *   get transAttribute.
   *
   * @return ETransAttribute transAttribute
   *
   */
  public final ETransAttribute getTransAttribute() {
    return transAttribute_;
  }

  /**
   *   set transAttribute.
   *
   * param ETransAttribute transAttribute
   *
   */
  public final void setTransAttribute(ETransAttribute transAttribute) {
    transAttribute_ = transAttribute;
  }

  /**
   *
   *   Make text document.
   *
   * @return Stirng document.
   *
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   *
   *   Make text element.
   *
   * @param buffer output stringBuffer.
   *
   */
  public void makeTextElement(StringBuffer buffer) {

    //
    // container-transaction
    //
    buffer.append("<container-transaction");
    
    // id
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }

    // The children follow the start tag in schema order: description, methods, trans-attribute.
    buffer.append(">");

    // description
    if (description_ != null) {
      description_.makeTextElement(buffer);
    }

    // method
    { int size = method_.size();
      for (int i = 0; i < size; i++) {
        EMethod value = (EMethod) method_.get(i);
        value.makeTextElement(buffer);
      }
    }

    // trans-attribute
    transAttribute_.makeTextElement(buffer);

    buffer.append("</container-transaction>");

  }

  /**
   *
   *   Make text element.
   *
   * @param buffer output PrintWriter.
   *
   */
  public void makeTextElement(PrintWriter buffer) {

    //
    // container-transaction
    //
    buffer.print("<container-transaction");
    
    // id
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }

    // The children follow in the same order as the StringBuffer version, and both must stay in
    // step.
    buffer.print(">");

    // description
    if (description_ != null) {
      description_.makeTextElement(buffer);
    }

    // method
    { int size = method_.size();
      for (int i = 0; i < size; i++) {
        EMethod value = (EMethod) method_.get(i);
        value.makeTextElement(buffer);
      }
    }

    // trans-attribute
    transAttribute_.makeTextElement(buffer);

    buffer.print("</container-transaction>");

  }

  /**
   *
   *   get id as string.
   *
   * @return String id.
   *
   */
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  /**
   *
   *   set id by string.
   *
   * @param string id.
   *
   */
  public void setIdByString(String string) {
    setId(string);
  }

  private String id_;
  private EDescription description_;
  private List method_ = new ArrayList();
  private ETransAttribute transAttribute_;

  /**
   * This is a structural check that builds no objects. For example, children description, method,
   * method, trans-attribute match. method, trans-attribute also matches. description,
   * trans-attribute fails for lack of a method.
   */
  public static boolean isMatch(Element element) {

    if ( ! URelaxer.isTargetElement(element, "container-transaction") ) {
      return false;
    }

    RStack target = new RStack(element);
    // The result is ignored because the description is optional. When it is present it is
    // consumed, so the method check sees the next child.
    if ( EDescription.isMatchHungry(target) ) {}
    // The first method is mandatory, which gives the one-or-more rule.
    if ( ! EMethod.isMatchHungry(target) ) { return false; }
    // Further methods are consumed until one fails to match.
    while ( !target.isEmptyElement() ) {
      if ( !EMethod.isMatchHungry(target) ) {
        break;
      }
    }
    if ( ! ETransAttribute.isMatchHungry(target) ) { return false; }
    // Any child left after trans-attribute rejects the element.
    if ( ! target.isEmptyElement() ) {
      return false;
    }
    
    return true;

  }

  /**
   * This peeks without consuming, and an exhausted stack is a non-match.
   */
  public static boolean isMatch(RStack stack) {

    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    return isMatch(element);

  }

  /**
   * The top is popped only on a full structural match, so a failed test leaves the stack
   * unchanged.
   */
  public static boolean isMatchHungry(RStack stack) {
    
    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    } 

    if ( isMatch(element) ) {
      stack.popElement();
      return true;
    }

    return false;

  }

}
