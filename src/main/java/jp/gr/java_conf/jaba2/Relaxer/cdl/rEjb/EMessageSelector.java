/*
 * Binds a message-selector element, which carries text content and an optional id attribute, to a
 * Java object and writes it back out. Every parsing constructor and setup overload funnels into
 * init, which copies the element's text into content_ and its id attribute into id_. makeElement
 * and makeDocument rebuild a DOM element from those two fields, and the makeTextElement pair
 * writes equivalent markup text. The static isMatch methods test whether an element fits this
 * shape, and isMatchHungry also consumes it from a caller's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class EMessageSelector implements java.io.Serializable {
  public EMessageSelector() {
  }

  public EMessageSelector(RStack stack) {
    setup(stack);
  }

  public EMessageSelector(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EMessageSelector(org.w3c.dom.Element element) {
    setup(element);
  }

  public EMessageSelector(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EMessageSelector(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EMessageSelector(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EMessageSelector(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EMessageSelector(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EMessageSelector(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * Pops the next element, which is how a parent's init moves past this child.
   */
  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  /**
   * Reads only the element's text and its id attribute into the two fields; no child elements are
   * read.
   */
  private void init(org.w3c.dom.Element element) {
    new RStack(element);
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * The content is always set on the new element, while the id is added only when non-null. The
   * owner document is parent itself when parent is a Document.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc = null;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element = doc.createElement("message-selector");
    URelaxer.setElementPropertyByString(element, content_);
    if (id_!=null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * Parses the URI into a document through UJAXP and then reads its root element.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 1));
  }

  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 1));
  }

  public void setup(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 1));
  }

  public void setup(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 1));
  }

  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 1));
  }

  public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * The element's text, written through setElementPropertyByString or escapeCharData on output.
   */
  private String content_;

  public final String getContent() {
    return content_;
  }

  public final void setContent(String content) {
    this.content_ = content;
  }

  /**
   * Optional id attribute; null means it is left out on output.
   */
  private String id_;

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    this.id_ = id;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * For example, content "x" with id "s1" produces <message-selector id="s1">, then the escaped
   * text, then </message-selector>. The content goes through escapeCharData and the id through
   * escapeAttrQuot.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<message-selector");
    if (id_!=null) {
      buffer.append(" ");
      buffer.append("id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(getContent()));
    buffer.append("</message-selector>");
  }

  /**
   * Writer form of the method above, with identical output.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<message-selector");
    if (id_!=null) {
      buffer.print(" ");
      buffer.print("id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(getContent()));
    buffer.print("</message-selector>");
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * A name other than message-selector fails first. No child matchers run before the emptiness
   * test, so the element is accepted only if a fresh RStack over it already reports
   * isEmptyElement.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "message-selector")) {
      return false;
    }
    RStack stack2 = new RStack(element);
    if (!stack2.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Looks at the stack's next element without removing it; an exhausted stack gives false.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element==null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Removes the element from the stack only on success, leaving the stack untouched otherwise so a
   * parent can try another alternative.
   */
  public static boolean isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element==null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
