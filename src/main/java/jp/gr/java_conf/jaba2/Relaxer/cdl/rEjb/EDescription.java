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
 * Class for EDescription.
 *
 * - subelements
 *   - content
 *
 */
public class EDescription implements java.io.Serializable {

  /**
   *
   * Default Constructor for EDescription.
   *
   */
  public EDescription() {}
  
  /**
   *
   * Constructor for EDescription.
   *
   * @param RStack stack
   *   target stack.
   *
   */
  public EDescription(RStack stack) {
    // setup(RStack) pops the element it reads. EContainerTransaction relies on this to move on to
    // its method children.
    setup(stack);
  }

  /**
   *
   * Constructor for EDescription.
   *
   * @param Document doc
   *   target document.
   *
   */
  public EDescription(org.w3c.dom.Document doc) {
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
  public EDescription(Element element) {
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
  public EDescription(File file)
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
  public EDescription(String systemId)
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
  public EDescription(URL url)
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
  public EDescription(InputStream in)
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
  public EDescription(InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  /**
   * A Reader source is parsed like the other stream sources, then its root element is read.
   */
  public EDescription(Reader reader)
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
   * Content and id are overwritten on every call, so calling setup again replaces the earlier
   * values instead of merging them.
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

    // A Document has no owner document, so it is used directly as the factory. Any other parent
    // supplies its owner document.
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("description");

    // The content is always written, and the id attribute only when id_ is non-null.
    URelaxer.setElementPropertyByString(element, content_);
    
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
      
    // The element is appended once complete and becomes the parent's last child, after any
    // siblings already there.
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
    // A File is parsed through the URL overload, so both inputs take one path.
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

    // The new Document is the parent, so this element becomes its root.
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
    // The text comes from the StringBuffer overload, and the PrintWriter overload must produce the
    // same markup.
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
    // description
    //
    buffer.append("<description");
    
    // id
    if (id_ != null) {
      // Quote escaping stops a double quote in the id from closing the attribute early.
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }

    // The start tag closes before the content, which is escaped as character data.
    buffer.append(">");

    // content
    buffer.append(URelaxer.escapeCharData(getContent()));

    buffer.append("</description>");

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
    // description
    //
    buffer.print("<description");
    
    // id
    if (id_ != null) {
      // This mirrors the StringBuffer version, and the two must change together.
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }

    buffer.print(">");

    // content
    buffer.print(URelaxer.escapeCharData(getContent()));

    buffer.print("</description>");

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
   * The element matches only if it is named description and an RStack over it is already empty,
   * since no child elements are read.
   */
  public static boolean isMatch(Element element) {

    if ( ! URelaxer.isTargetElement(element, "description") ) {
      return false;
    }

    RStack target = new RStack(element);
    if ( ! target.isEmptyElement() ) {
      return false;
    }
    
    return true;

  }

  /**
   * This peeks without consuming. EContainerTransaction uses it to test for its optional
   * description.
   */
  public static boolean isMatch(RStack stack) {

    Element element = stack.peekElement();
    if ( element == null ) {
      return false;
    }
    return isMatch(element);

  }

  /**
   * The top is popped only on a match, so a missing description leaves the stack for the method
   * check.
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
