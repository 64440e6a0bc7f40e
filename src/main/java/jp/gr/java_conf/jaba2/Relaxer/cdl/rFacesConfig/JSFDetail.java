/*
 * Carries the text and optional xml:lang value of a "detail" element, reading it from a DOM
 * element, a stack of elements or parsed input, and writing it back as DOM nodes or XML text.
 * Constructors delegate to the matching setup overload. Parsing overloads build a Document with
 * UJAXP and then use its root, so all reading ends in init. The DOM writer and the three text
 * writers produce the same element shape. The static matchers let a caller test the next stack
 * element before committing to consume it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JSFDetail implements Serializable, Cloneable {
  /**
   * Element text; always emitted, with no null test in this class.
   */
  private String content_;
  /**
   * Optional xml:lang value; when null, no attribute is produced on either output path.
   */
  private String xmlLang_;
  public JSFDetail() {}
  public JSFDetail(JSFDetail source) {
    setup(source);
  }
  public JSFDetail(RStack stack) {
    setup(stack);
  }
  public JSFDetail(Document doc) {
    setup(doc.getDocumentElement());
  }
  public JSFDetail(Element element) {
    setup(element);
  }
  public JSFDetail(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }
  public JSFDetail(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  public JSFDetail(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  public JSFDetail(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }
  public JSFDetail(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }
  public JSFDetail(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }
  /**
   * Shares both String references with source, which is safe because Strings cannot change; clone
   * is built on this copy.
   */
  public void setup(JSFDetail source) {
    setContent(source.getContent());
    setXmlLang(source.getXmlLang());
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Consumes the top of the stack; the caller's stack is left positioned after this element.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * Both fields are overwritten from the element on every call, so earlier values do not survive a
   * second setup.
   */
  private void init(Element element) {
    new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    xmlLang_ = URelaxer.getAttributePropertyAsString(element, "xml:lang");
  }
  public Object clone() {
    return new JSFDetail(this);
  }
  /**
   * Document.getOwnerDocument returns null, so a Document parent is used directly to create the
   * element; any other parent supplies its owner document. The new element is appended after the
   * parent's existing children.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("detail");
    URelaxer.setElementPropertyByString(element, content_);
    if (xmlLang_ != null) {
      URelaxer.setAttributePropertyByString(element, "xml:lang", xmlLang_);
    }
    parent.appendChild(element);
  }
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }
  /**
   * Parses through UJAXP and reads the root element; parser and I/O failures are thrown to the
   * caller.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }
  /**
   * Returns a new Document whose root is the detail element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  public final String getContent () {
    return content_;
  }
  public final void setContent (String content) {
    content_ = content;
  }
  public final String getXmlLang () {
    return xmlLang_;
  }
  public final void setXmlLang (String xmlLang) {
    xmlLang_ = xmlLang;
  }
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Order is start tag, optional escaped xml:lang, closing bracket, escaped content, end tag. With
   * xmlLang null the result is <detail> followed by the escaped content and then </detail>. The
   * Writer and PrintWriter versions must emit the identical sequence.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<detail");
    if (xmlLang_ != null) {
      buffer.append(" xml:lang=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</detail>");
  }
  /**
   * Mirrors the StringBuffer version; IOExceptions from the writer propagate.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<detail"); 
    if (xmlLang_ != null) {
      buffer.write(" xml:lang=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</detail>"); 
  }
  /**
   * PrintWriter swallows I/O errors, so failures show only through its checkError method.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<detail"); 
    if (xmlLang_ != null) {
      buffer.print(" xml:lang=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</detail>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }
  public String getXmlLangAsString() {
    return URelaxer.getString(getXmlLang());
  }
  public void setContentByString(String string) {
    setContent(string);
  }
  public void setXmlLangByString(String string) {
    setXmlLang(string);
  }
  /**
   * Falls back to Object's default text if serialization throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception exc) {
      return super.toString();
    }
  }
  /**
   * True only when the element passes the "detail" target check and an RStack over it reports
   * isEmptyElement.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "detail")) {
      return false;
    }
    RStack target = new RStack(element);
    if (target.isEmptyElement()) {
      return true;
    }
    return false;
  }
  /**
   * Looks at the top element without removing it; an empty stack yields false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  /**
   * Pops only on success, so a failed test leaves the stack exactly as it was.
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
