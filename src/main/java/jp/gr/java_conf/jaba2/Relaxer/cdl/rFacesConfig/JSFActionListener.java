/*
 * Holds the text of an action-listener element as a single string and converts it between XML and
 * that string. Every parsing route ends in init: file, URI, URL, stream, input source and reader
 * inputs are parsed by UJAXP into a Document, the Document yields its root element, and init reads
 * that element's text through URelaxer. Output runs the other way, either as a DOM element
 * appended to a parent or as escaped markup text. The static isMatch methods let a parent check
 * whether the next element on its RStack is an action-listener before building one.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JSFActionListener
implements
  java.io.Serializable,
  Cloneable,
  IJSFApplicationChoice {
  /**
   * Element text; null after the no-argument constructor until setup or setContent assigns it.
   */
  private String content_;


  public JSFActionListener() {
  }

  public JSFActionListener(JSFActionListener source) {
    setup(source);
  }

  public JSFActionListener(RStack stack) {
    setup(stack);
  }

  public JSFActionListener(Document doc) {
    setup(doc.getDocumentElement());
  }

  public JSFActionListener(Element element) {
    setup(element);
  }

  public JSFActionListener(File file) throws
    IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public JSFActionListener(String uri) throws
    IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public JSFActionListener(URL url) throws
    IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public JSFActionListener(InputStream in) throws
    IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public JSFActionListener(InputSource is) throws
    IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public JSFActionListener(Reader reader) throws
    IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copy setup: a String is immutable, so sharing the reference gives clone an independent copy.
   */
  public void setup(JSFActionListener source) {
    setContent(
      source.getContent());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Takes the element with popElement, unlike isMatch, which only peeks, so a parent parsing from
   * the same stack moves on afterwards.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(Element element) {
    RStack er = new RStack(element);
    {
      // The RStack built just above is not consulted; the text comes straight from the element.
      content_ = URelaxer.getElementPropertyAsString(element);
    }
  }

  public Object clone() {
    return new JSFActionListener(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document, so it is used directly; any other parent supplies the
    // document that must create the new element.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("action-listener");
    URelaxer.setElementPropertyByString(
      element, content_);
    parent.appendChild(element);
  }

  public void setup(File file) throws
    IOException, SAXException, ParserConfigurationException {
    // File.toURL turns the path into a URL so file input follows the URL parsing route.
    setup(file.toURL());
  }

  public void setup(String uri) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getContent() {
    return content_;
  }

  public final void setContent(String content) {
    content_ = content;
  }

  public String makeTextDocument() {
    StringBuffer b = new StringBuffer();
    makeTextElement(b);
    return new String(b);
  }

  public void makeTextElement(StringBuffer buffer) {
    // The content is passed through URelaxer.getString and then escapeCharData before being placed
    // between the tags.
    buffer.append("<action-listener");
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(
      URelaxer.getString(getContent())));
    buffer.append("</action-listener>");
  }

  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<action-listener");
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(
      URelaxer.getString(getContent())));
    buffer.write("</action-listener>");
  }

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<action-listener");
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(
      URelaxer.getString(getContent())));
    buffer.print("</action-listener>");
  }

  /**
   * Writes nothing: this element has only text, so it adds no attributes to a parent's open start
   * tag.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   *  convenience function wrappered by URelaxer.getString.
   *  @see URelaxer
   */
  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  public void setContentByString(String string) {
    setContent(string);
  }

  /**
   * If building the text throws an exception, falls back to Object.toString, so toString does not
   * propagate it.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Accepts only an action-listener element for which a fresh RStack reports isEmptyElement; since
   * this type reads only text, nothing is consumed before that check.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "action-listener")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (!target.isEmptyElement()) return false;
    return true;
  }

  /**
   * Peeks without consuming, so a false result lets the caller try another type on the same
   * element; an empty stack (null peek) gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Same check, but on success it also pops the element; JSFApplication.isMatch uses this to step
   * past accepted children.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
