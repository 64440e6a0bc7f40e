package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class for ECmrFieldType.
 *
 * - subelements
 *   - content
 *
 */
public class ECmrFieldType implements java.io.Serializable {

  /**
   *
   * Default Constructor for ECmrFieldType.
   *
   */
  public ECmrFieldType() {}
  
  /**
   *
   * Constructor for ECmrFieldType.
   *
   * @param RStack stack
   *   target stack.
   *
   */
  public ECmrFieldType(RStack stack) {
    // setup(RStack) pops the element it reads, so the caller's stack is left positioned after this
    // cmr-field-type.
    setup(stack);
  }

  /**
   *
   * Constructor for ECmrFieldType.
   *
   * @param Document doc
   *   target document.
   *
   */
  public ECmrFieldType(org.w3c.dom.Document doc) {
    // Only the root element of the document is read.
    setup(doc.getDocumentElement());
  }

  /**
   *
   * Constructor for root element.
   *
   * @param element target element.
   *
   */
  public ECmrFieldType(Element element) {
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
  public ECmrFieldType(File file)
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
  public ECmrFieldType(String systemId)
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
  public ECmrFieldType(URL url)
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
  public ECmrFieldType(InputStream in)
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
  public ECmrFieldType(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * A Reader source is parsed the same way as the other stream sources, then its root element is
   * read.
   */
  public ECmrFieldType(Reader reader)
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
   * Content and id are overwritten on each call, so calling setup again replaces earlier values
   * instead of merging them.
   */
  private void init(Element element) {

    RStack stack = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);
    id_      = URelaxer.getAttributePropertyAsString(element, "id");
      
  }

  /**
   *
   * Make Element.
   *
   * @param parent element container. 
   *
   */
  public void makeElement(org.w3c.dom.Node parent) {

    // A Document has no owner document, so it serves as its own factory. Any other parent supplies
    // its owner document.
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("cmr-field-type");

    // The content is written unconditionally. The id attribute appears only when id_ is non-null.
    URelaxer.setElementPropertyByString(element, content_);
    
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
      
    // The element is appended after it is complete and becomes the parent's last child.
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
    // A File goes through the URL overload, so file and URL input parse identically.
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

    // The new Document is the parent here, so this element becomes the document's root.
    Document doc = UJAXP.makeDocument();

    makeElement(doc);
      
    return doc;
      
  }

  /**
   *   get content.
   *
   * @return String content
   *
   */
  public final String getContent() {
    return content_;
  }

  /**
   *   set content.
   *
   * param String content
   *
   */
  public final void setContent(String content) {
    content_ = content;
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
   *
   *   Make text document.
   *
   * @return Stirng document.
   *
   */
  public String makeTextDocument() {
    // The text comes from the StringBuffer overload, and the PrintWriter overload must match it.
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
    // cmr-field-type
    //
    buffer.append("<cmr-field-type");
    
    // id
    if (id_ != null) {
      // Quote escaping keeps a double quote in the id from ending the attribute value.
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }

    // The start tag closes before the content, which is escaped as character data.
    buffer.append(">");

    // content
    buffer.append(URelaxer.escapeCharData(getContent()));

    buffer.append("</cmr-field-type>");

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
    // cmr-field-type
    //
    buffer.print("<cmr-field-type");
    
    // id
    if (id_ != null) {
      // This mirrors the StringBuffer version, and both must change together.
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }

    buffer.print(">");

    // content
    buffer.print(URelaxer.escapeCharData(getContent()));

    buffer.print("</cmr-field-type>");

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

  private String content_;
  private String id_;

  /**
   * The element matches only if it is named cmr-field-type and an RStack over it is already empty,
   * since no child elements are read.
   */
  public static boolean isMatch(Element element) {

    if ( ! URelaxer.isTargetElement(element, "cmr-field-type") ) {
      return false;
    }

    RStack target = new RStack(element);
    if ( ! target.isEmptyElement() ) {
      return false;
    }
    
    return true;

  }

  /**
   * This peeks without consuming. A null top means the stack is exhausted and counts as a
   * non-match.
   */
  public static boolean isMatch(RStack stack) {

    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    return isMatch(element);

  }

  /**
   * The top is popped only on success, so a failed test leaves the stack for the next candidate.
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
