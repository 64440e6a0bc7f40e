/*
 * Maps an XML element named out, carrying a single type attribute, to a Java object and back.
 * Input can come from a DOM Element or Document, an RStack, or a file, URI, URL, stream,
 * InputSource or Reader that UJAXP parses into a Document. Every one of these paths ends in init,
 * which reads the attribute into type_. Output goes to a DOM tree through makeElement, or to text
 * through three makeTextElement overloads that write the same markup to different sinks. The
 * static isMatch methods test an element's shape without building an object, and isMatchHungry
 * also pops the element when it fits.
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

public class FCOperationOut implements Serializable, Cloneable {

  /**
   * The no-argument constructor sets this to an empty string. It can become null through
   * setType(null) or a null attribute lookup, and the writers then leave the type attribute out,
   * while an empty string is still written as type="".
   */
  private String type_;

  public FCOperationOut() {
    type_ = "";
  }
  public FCOperationOut(FCOperationOut source) {
    setup(source);
  }
  public FCOperationOut(RStack stack) {
    setup(stack);
  }
  public FCOperationOut(Document doc) {
    setup(doc.getDocumentElement());
  }
  public FCOperationOut(Element element) {
    setup(element);
  }
  public FCOperationOut(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }
  public FCOperationOut(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  public FCOperationOut(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  public FCOperationOut(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }
  public FCOperationOut(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }
  public FCOperationOut(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }
  public void setup(FCOperationOut source) {
    setType(source.getType());
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  /**
   * Pops the top element without checking it first, so callers should test with isMatch(RStack)
   * beforehand; a mismatched element is popped all the same.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  private void init(Element element) {
    new RStack(element);
    type_ = URelaxer.getAttributePropertyAsString(element,"type");
  }
  public Object clone() {
    return new FCOperationOut(this);
  }
  /**
   * createElement needs the owning Document, so a Document parent is used directly and any other
   * node supplies it through getOwnerDocument. The new element is appended as the parent's last
   * child.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("out");
    if (type_ != null)
      URelaxer.setAttributePropertyByString(element,"type",type_);
    parent.appendChild(element);
  }
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // Turns the file into a URL and delegates, so file input is parsed exactly as URL input is.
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
  public final String getType() { return type_; }
  public final void setType(String type) { type_ = type; }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Always writes an explicit end tag, never the empty-element form; for type "x" the output is
   * <out type="x"></out>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<out");
    if (type_ != null) {
      buffer.append(" type=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append("</out>");
  }
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<out");
    if (type_ != null) {
      buffer.write(" type=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write("</out>");
  }
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<out");
    if (type_ != null) {
      buffer.print(" type=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print("</out>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  public String getTypeAsString() {
    return URelaxer.getString(getType());
  }
  public void setTypeByString(String string) {
    setType(string);
  }
  /**
   * Any Exception raised while building the text falls back to Object.toString, so toString does
   * not pass such an exception on.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Works on a fresh RStack over the element, leaving the caller's stack alone. It requires the
   * name out, then takes the type attribute, and accepts only if isEmptyElement then reports true.
   * A missing type attribute fails before the emptiness check is reached.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element,"out")) return false;
    RStack target = new RStack(element);
    boolean matched = false;
    if (!URelaxer.hasAttributeHungry(target,"type")) return false;
    matched = true;
    if (!target.isEmptyElement()) return false;
    return true;
  }
  public static boolean isMatch(RStack stack) {
    // Only peeks, so the stack is unchanged whatever the result; an empty stack gives a null peek
    // and therefore false.
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    // Pops only on a match, so a failed test leaves the element in place for the next candidate
    // type to try.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    else
      return false;
  }
}
