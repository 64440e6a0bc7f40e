/*
 * Binds a method-intf element, which holds text content and an optional id attribute, to a Java
 * object and serializes it back. The parsing constructors and setup overloads all reach init,
 * which stores the element's text in content_ and its id attribute in id_. makeElement,
 * makeDocument and the two makeTextElement methods rebuild the element from those fields. The
 * static isMatch methods decide whether an element has this shape, and the hungry variant also
 * pops it from a parent's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class EMethodIntf implements java.io.Serializable {
  public EMethodIntf() {
  }

  /**
   * Pops the next element, which moves a parent's stack past this child.
   */
  public EMethodIntf(RStack stack) {
    setup(stack);
  }

  public EMethodIntf(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EMethodIntf(org.w3c.dom.Element element) {
    setup(element);
  }

  public EMethodIntf(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EMethodIntf(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EMethodIntf(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EMethodIntf(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EMethodIntf(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EMethodIntf(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  /**
   * Only the text and the id attribute are read into fields; the element's children are not
   * inspected here.
   */
  private void init(org.w3c.dom.Element element) {
    new RStack(element);
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * The content is written unconditionally, and the id only when non-null. parent is used as the
   * document when it is one, otherwise its owner document is used.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc = null;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element = doc.createElement("method-intf");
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
   * Parses the URI through UJAXP and reads the resulting root element.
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
   * The element's text; escaped with escapeCharData when written as markup.
   */
  private String content_;

  public final String getContent() {
    return content_;
  }

  public final void setContent(String content) {
    this.content_ = content;
  }

  /**
   * Optional id attribute; null leaves the attribute out.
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
   * With content "c" and no id, the output is <method-intf>, then the escaped text, then
   * </method-intf>. The attribute part appears only when an id is set, and is quoted after
   * escapeAttrQuot.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<method-intf");
    if (id_!=null) {
      buffer.append(" ");
      buffer.append("id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(getContent()));
    buffer.append("</method-intf>");
  }

  /**
   * Writer form of the method above, producing the same characters.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<method-intf");
    if (id_!=null) {
      buffer.print(" ");
      buffer.print("id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(getContent()));
    buffer.print("</method-intf>");
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Rejects any element not named method-intf. Because no child matchers run, acceptance depends
   * only on a fresh RStack over the element already reporting isEmptyElement.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "method-intf")) {
      return false;
    }
    RStack stack2 = new RStack(element);
    if (!stack2.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Inspects the next element without consuming it; an empty stack returns false.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element==null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Consumes the element only on a match, so a failed test leaves the parent's stack where it was.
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
