/*
 * Maps an XML element named option that carries only a ref attribute to a Java object and back.
 * Input from a DOM node, an RStack or a source parsed through UJAXP ends in init, which reads ref
 * into ref_. makeElement and the makeTextElement overloads write it back out. FCOption uses the
 * same element name, so when reading, only the attribute checks in isMatch tell the two shapes
 * apart; here ref is required and nothing may follow it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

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

public class FCOptionRef implements Serializable, Cloneable,
                                    IFCOptionSetChoice {

  /**
   * Starts as an empty string in the no-argument constructor; when it is null, the writers omit
   * the ref attribute.
   */
  private String ref_;

  public FCOptionRef() {
    ref_ = "";
  }
  public FCOptionRef(FCOptionRef source) {
    setup(source);
  }
  public FCOptionRef(RStack stack) {
    setup(stack);
  }
  public FCOptionRef(Document doc) {
    setup(doc.getDocumentElement());
  }
  public FCOptionRef(Element element) {
    setup(element);
  }
  public FCOptionRef(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }
  public FCOptionRef(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  public FCOptionRef(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  public FCOptionRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }
  public FCOptionRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }
  public FCOptionRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }
  public void setup(FCOptionRef source) {
    setRef(source.getRef());
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the top element unconditionally, so callers should check isMatch(RStack) first or a
   * mismatched element is lost from the stack.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  private void init(Element element) {
    new RStack(element);
    ref_ = URelaxer.getAttributePropertyAsString(element,"ref");
  }
  public Object clone() {
    return new FCOptionRef(this);
  }
  /**
   * Uses a Document parent directly and otherwise takes the parent's owner document, which
   * createElement needs. The element name is option, the same name FCOption writes.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("option");
    if (ref_ != null)
      URelaxer.setAttributePropertyByString(element,"ref",ref_);
    parent.appendChild(element);
  }
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // Turns the file into a URL and delegates, so file input follows the URL path.
    setup(file.toURL());
  }
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument(uri, 0) );
  }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument(url, 0) );
  }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument(in, 0) );
  }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument(is, 0) );
  }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument(reader, 0) );
  }
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  public final String getRef() { return ref_; }
  public final void setRef(String ref) { ref_ = ref; }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Always writes an explicit end tag, never the empty-element form; for ref "r" the output is
   * <option ref="r"></option>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<option");
    if (ref_ != null) {
      buffer.append(" ref=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRef())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</option>");
  }
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<option");
    if (ref_ != null) {
      buffer.write(" ref=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRef())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</option>");
  }
  /**
   * PrintWriter does not throw on write errors, so a failure here is visible only through
   * checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<option");
    if (ref_ != null) {
      buffer.print(" ref=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRef())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</option>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  public String getRefAsString() {
    return URelaxer.getString(getRef());
  }
  public void setRefByString(String string) {
    setRef(string);
  }
  public String toString() {
    // Any Exception raised while building the text falls back to Object.toString.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Runs on a fresh RStack over the element, so the caller's stack is untouched. It requires the
   * name option, then the ref attribute, then a true isEmptyElement. A missing ref fails first.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element,"option")) return false;
    RStack target = new RStack(element);
    boolean matched = false;
    if (!URelaxer.hasAttributeHungry(target,"ref")) return false;
    matched = true;
    if (!target.isEmptyElement()) return false;
    return true;
  }
  public static boolean isMatch(RStack stack) {
    // Only peeks; an empty stack gives a null peek and therefore false.
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    // Pops only on a match, leaving the element on the stack for another candidate when the test
    // fails.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    else
      return false;
  }
}
