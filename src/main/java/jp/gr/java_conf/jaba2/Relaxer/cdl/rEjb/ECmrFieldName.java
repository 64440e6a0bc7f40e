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
 * Class for ECmrFieldName.
 *
 * - subelements
 *   - content
 *
 */
public class ECmrFieldName implements java.io.Serializable {

  /**
   *
   * Default Constructor for ECmrFieldName.
   *
   */
  public ECmrFieldName() {}
  
  /**
   *
   * Constructor for ECmrFieldName.
   *
   * @param RStack stack
   *   target stack.
   *
   */
  public ECmrFieldName(RStack stack) {
    // setup(RStack) pops the element it reads, so the caller's stack is left positioned after this
    // cmr-field-name.
    setup(stack);
  }

  /**
   *
   * Constructor for ECmrFieldName.
   *
   * @param Document doc
   *   target document.
   *
   */
  public ECmrFieldName(org.w3c.dom.Document doc) {
    // Only the root element of the document is read; nothing else in the document is looked at.
    setup(doc.getDocumentElement());
  }

  /**
   *
   * Constructor for root element.
   *
   * @param element target element.
   *
   */
  public ECmrFieldName(Element element) {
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
  public ECmrFieldName(File file)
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
  public ECmrFieldName(String systemId)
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
  public ECmrFieldName(URL url)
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
  public ECmrFieldName(InputStream in)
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
  public ECmrFieldName(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * A Reader source is parsed the same way as the other stream sources, then its root element is
   * read.
   */
  public ECmrFieldName(Reader reader)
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
   * Both fields are overwritten on every call, so calling setup again on an instance replaces the
   * earlier content and id rather than merging them.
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

    // A Document has no owner document of its own, so when the parent is the Document it is used
    // directly as the factory. Any other node supplies its owner document.
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("cmr-field-name");

    // The content is always written. The id attribute is added only when id_ is non-null, so an
    // instance without an id produces no id attribute.
    URelaxer.setElementPropertyByString(element, content_);
    
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
      
    // The element is appended only after its content and attribute are set, and it becomes the
    // parent's last child.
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
    // A File is turned into a URL and parsed through the URL overload, so file and URL input share
    // one path.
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

    // The fresh Document is passed as the parent, so makeElement uses it directly and this element
    // becomes its root.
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
    // The text is built through the StringBuffer overload. The PrintWriter overload must keep
    // producing the same markup.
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
    // cmr-field-name
    //
    buffer.append("<cmr-field-name");
    
    // id
    if (id_ != null) {
      // The id is quote-escaped so that a double quote inside it cannot close the attribute early.
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }

    // The start tag is closed before the content is written, and the content is escaped as
    // character data. No XML declaration is written.
    buffer.append(">");

    // content
    buffer.append(URelaxer.escapeCharData(getContent()));

    buffer.append("</cmr-field-name>");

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
    // cmr-field-name
    //
    buffer.print("<cmr-field-name");
    
    // id
    if (id_ != null) {
      // This mirrors the StringBuffer version step for step, and the two must stay in step.
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }

    buffer.print(">");

    // content
    buffer.print(URelaxer.escapeCharData(getContent()));

    buffer.print("</cmr-field-name>");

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
   * The element matches only if its name is cmr-field-name and a fresh RStack over it already
   * reports empty. This type reads no child elements.
   */
  public static boolean isMatch(Element element) {

    if ( ! URelaxer.isTargetElement(element, "cmr-field-name") ) {
      return false;
    }

    RStack target = new RStack(element);
    if ( ! target.isEmptyElement() ) {
      return false;
    }
    
    return true;

  }

  /**
   * This only peeks and consumes nothing. An exhausted stack, where the top is null, is a
   * non-match, not an error.
   */
  public static boolean isMatch(RStack stack) {

    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    return isMatch(element);

  }

  /**
   * The top element is popped only on a match, so a failed test leaves the stack unchanged for the
   * next alternative.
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
