package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represents the ejb-ref-name element.
 * 
 * <pre>
 * &lt;!ELEMENT ejb-ref-name     (#PCDATA)>
 * &lt;!ATTLIST ejb-ref-name
 *  id                   ID    #IMPLIED>
 * </pre>
 */
public class ACEjbRefName implements Serializable {
  /**
   * Text content of the element. A null id means the attribute is left out when writing.
   */
  private String content_;
  private String id_;

  /**
   * Create a target class by default.
   */
  public ACEjbRefName() {
  }

  /**
   * Create a target class by RStack.
   */
  public ACEjbRefName(RStack rstack) {
    // Consumes the next element from the stack, so the caller's RStack moves past this one.
    setup(rstack);
  }

  /**
   * Create a target class by Document.
   */
  public ACEjbRefName(Document document) {
    setup(document.getDocumentElement());
  }

  /**
   * Create a target class by Element.
   */
  public ACEjbRefName(Element rootElement) {
    setup(rootElement);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEjbRefName(File xml) throws IOException, SAXException,
      ParserConfigurationException {
    setup(xml);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEjbRefName(String systemId) throws IOException, SAXException,
      ParserConfigurationException {
    setup(systemId);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEjbRefName(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    setup(url);
  }

  /**
   * Create a target class by InputStream.
   */
  public ACEjbRefName(InputStream is) throws IOException, SAXException,
      ParserConfigurationException {
    setup(is);
  }

  /**
   * Create a target class by InputSource.
   */
  public ACEjbRefName(InputSource is) throws IOException, SAXException,
      ParserConfigurationException {
    setup(is);
  }

  /**
   * Create a target class by Reader.
   */
  public ACEjbRefName(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    setup(reader);
  }

  /**
   * Setup by Document.
   */
  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  /**
   * Setup by Element.
   */
  public void setup(Element rootElement) {
    init(rootElement);
  }

  /**
   * Setup by RStack.
   */
  public void setup(RStack rstack) {
    setup(rstack.popElement());
  }

  /**
   * Initialize myself by Element.
   */
  private void init(Element rootElement) {
    new RStack(rootElement);

    // content
    content_ = URelaxer.getElementPropertyAsString(rootElement);

    // attribute
    id_ = URelaxer.getAttributePropertyAsString(rootElement, "id");
  }

  /**
   * Make my Element and append to the argment node.
   */
  public void makeElement(Node node) {
    // A Document has no owner document, so it must serve as the factory itself. Any other node
    // supplies its owner.
    Document doc;
    if (node instanceof Document) {
      doc = (Document) node;
    } else {
      doc = node.getOwnerDocument();
    }

    Element ret1 = doc.createElement("ejb-ref-name");

    // content
    URelaxer.setElementPropertyByString(ret1, content_);

    // The id attribute is written only when set. The content is passed on even when null.
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(ret1, "id", this.id_);
    }
    // The new element becomes the last child of node. DOM allows a Document only one root element,
    // so makeDocument starts from a fresh document.
    node.appendChild(ret1);
  }

  /**
   * Setup by XML file.
   */
  public void setup(File xml) throws IOException, SAXException,
      ParserConfigurationException {
    // A file is read through its URL form, so it takes the same parsing path as the URL overload.
    setup(xml.toURL());
  }

  /**
   * Setup by XML file.
   */
  public void setup(String systemId) throws IOException, SAXException,
      ParserConfigurationException {
    setup(UJAXP.getDocument(systemId, 1));
  }

  /**
   * Setup by XML file.
   */
  public void setup(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    setup(UJAXP.getDocument(url, 1));
  }

  /**
   * Setup by XML file.
   */
  public void setup(InputStream is) throws IOException, SAXException,
      ParserConfigurationException {
    setup(UJAXP.getDocument(is, 1));
  }

  /**
   * Setup by XML file.
   */
  public void setup(InputSource inputSource) throws IOException, SAXException,
      ParserConfigurationException {
    setup(UJAXP.getDocument(inputSource, 1));
  }

  /**
   * Setup by XML file.
   */
  public void setup(Reader reader) throws IOException, SAXException,
      ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 1));
  }

  /**
   * Make Document.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getContent() {
    return content_;
  }

  public final void setContent(String content) {
    this.content_ = content;
  }

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    id_ = id;
  }

  /**
   * Return a text document.
   */
  public String makeTextDocument() {
    // Only the element itself is produced, with no XML declaration.
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * Append a text element which is equal to this object.
   */
  public void makeTextElement(StringBuffer buf) {
    buf.append("<ejb-ref-name");

    if (id_ != null) {
      // The id sits inside double quotes, which is why quote-aware escaping is used here. The
      // content below uses character-data escaping instead.
      buf.append(" id=\"");
      buf.append(URelaxer.escapeAttrQuot(getId()));
      buf.append("\"");
    }
    buf.append(">");

    // Content
    buf.append(URelaxer.escapeCharData(getContent()));

    buf.append("</ejb-ref-name>");
  }

  /**
   * Append a text element which is equal to this object.
   */
  public void makeTextElement(PrintWriter out) {
    // Must write exactly the same text as the StringBuffer version so that both outputs agree.
    out.print("<ejb-ref-name");

    if (id_ != null) {
      out.print(" id=\"");
      out.print(URelaxer.escapeAttrQuot(getId()));
      out.print("\"");
    }
    out.print(">");

    // Content
    out.print(URelaxer.escapeCharData(getContent()));

    out.print("</ejb-ref-name>");
  }

  /*
   * ID attribute methods.
   */

  /**
   * Return an id attribute as String.
   */
  public String getIdAsString() {
    return URelaxer.getString(this.getId());
  }

  /**
   * Set an id attribute by String.
   */
  public void setIdByString(String value) {
    setId(value);
  }

  /**
   * Matches only an element named ejb-ref-name whose RStack over its children is empty, so one
   * carrying child elements is refused. The text content is not checked.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "ejb-ref-name")) {
      return false;
    }
    RStack rstack = new RStack(element);
    if (!rstack.isEmptyElement()) {
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack rstack) {
    // Looks without consuming. A null peek means no element is left, which never matches.
    Element element = rstack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only on a match. On failure the stack is left as it was for the next
   * candidate.
   */
  public static boolean isMatchHungry(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      rstack.popElement();
      return true;
    }
    return false;
  }
}
