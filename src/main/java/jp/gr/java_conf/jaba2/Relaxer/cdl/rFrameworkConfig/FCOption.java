/*
 * Maps an XML element named option to a Java object and back; the element carries name, component
 * and attribute values plus a sequence of FCHelp children. Every input path, whether a DOM node,
 * an RStack or a source parsed through UJAXP, ends in init. init reads the three attributes, then
 * pulls help children from a stack built over the element. makeElement and the makeTextElement
 * overloads rebuild the element, attributes first and help entries in list order. The static
 * isMatch methods check the same shape without building an object, delegating the children to
 * FCHelp's own match methods.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Serves as a value of both IFCOptionsChoice and IFCOptionSetChoice.
 */
public class FCOption implements Serializable, Cloneable,
                                 IFCOptionsChoice,
                                 IFCOptionSetChoice {

  private String name_;
  private String component_;
  private String attribute_;
  /**
   * Ordered help entries; list order is the order they are read from and written back to the
   * element.
   */
  private List help_;

  public FCOption() {
    help_ = new ArrayList();
    name_ = "";
    component_ = "";
    attribute_ = "";
  }
  public FCOption(FCOption source) {
    // The list is created before setup because setup clears and fills it; calling setup first
    // would throw NullPointerException on the null field.
    help_ = new ArrayList();
    setup(source);
  }
  public FCOption(RStack stack) {
    help_ = new ArrayList();
    setup(stack);
  }
  public FCOption(Document doc) {
    help_ = new ArrayList();
    setup(doc.getDocumentElement());
  }
  public FCOption(Element element) {
    help_ = new ArrayList();
    setup(element);
  }
  public FCOption(File file) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(file);
  }
  public FCOption(String uri) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(uri);
  }
  public FCOption(URL url) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(url);
  }
  public FCOption(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(in);
  }
  public FCOption(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(is);
  }
  public FCOption(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    help_ = new ArrayList();
    setup(reader);
  }
  /**
   * Copies the string fields as they are but clones each help entry, so later edits to the
   * source's FCHelp objects do not reach this copy. Clearing first means an existing instance is
   * overwritten rather than appended to.
   */
  public void setup(FCOption source) {
    setName(source.getName());
    setComponent(source.getComponent());
    setAttribute(source.getAttribute());
    help_.clear();
    int lim$i = source.help_.size();
    for (int i = 0; i < lim$i; ++i)
      addHelp((FCHelp)((FCHelp)source.getHelp(i)).clone());
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  public void setup(Element element) {
    init(element);
  }
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  private void init(Element element) {
    RStack stack = new RStack(element);
    name_ = URelaxer.getAttributePropertyAsString(element,"name");
    component_ = URelaxer.getAttributePropertyAsString(element,"component");
    attribute_ = URelaxer.getAttributePropertyAsString(element,"attribute");
    // Clearing here makes a repeated setup replace earlier help entries instead of adding to them.
    help_.clear();
    while (FCHelp.isMatch(stack)) addHelp(new FCHelp(stack));
  }
  public Object clone() {
    return new FCOption(this);
  }
  /**
   * Attributes are set only for non-null fields. Help elements are built inside the new element
   * before it is attached, so the parent receives the complete subtree in a single append.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElement("option");
    if (name_ != null)
      URelaxer.setAttributePropertyByString(element,"name",name_);
    if (component_ != null)
      URelaxer.setAttributePropertyByString(element,"component",component_);
    if (attribute_ != null)
      URelaxer.setAttributePropertyByString(element,"attribute",attribute_);
    int lim$i = help_.size();
    for (int i = 0; i < lim$i; ++i) {
      FCHelp value = (FCHelp)help_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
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
  public final String getName() { return name_; }
  public final void setName(String name) { name_ = name; }
  public final String getComponent() { return component_; }
  public final void setComponent(String component) { component_ = component; }
  public final String getAttribute() { return attribute_; }
  public final void setAttribute(String attribute) { attribute_ = attribute; }
  /**
   * Returns a new array on each call: reordering the array does not change the list, but its
   * FCHelp objects are the same ones the list holds.
   */
  public final FCHelp[] getHelp() {
    FCHelp[] array = new FCHelp[help_.size()];
    return (FCHelp[])help_.toArray(array);
  }
  /**
   * Stores the array's entries as given, without cloning. A null array throws NullPointerException
   * at help.length, after the list has already been cleared.
   */
  public final void setHelp(FCHelp[] help) {
    help_.clear();
    for (int i = 0; i < help.length; ++i)
      addHelp(help[i]);
  }
  /**
   * Leaves exactly one entry, the argument.
   */
  public final void setHelp(FCHelp help) {
    help_.clear();
    addHelp(help);
  }
  public final void addHelp(FCHelp help) {
    help_.add(help);
  }
  public final void addHelp(FCHelp[] help) {
    for (int i = 0; i < help.length; ++i)
      addHelp(help[i]);
  }
  public final int sizeHelp() {
    return help_.size();
  }
  /**
   * These index-based accessors follow ArrayList rules: an index outside 0..size-1, or outside
   * 0..size for the add form, throws IndexOutOfBoundsException.
   */
  public final FCHelp getHelp(int index) { return (FCHelp)help_.get(index); }
  public final void setHelp(int index,FCHelp help) { help_.set(index,help); }
  public final void addHelp(int index,FCHelp help) { help_.add(index,help); }
  public final void removeHelp(int index) { help_.remove(index); }
  /**
   * Removes the first entry that equals help according to equals, and does nothing if there is
   * none.
   */
  public final void removeHelp(FCHelp help) { help_.remove(help); }
  public final void clearHelp() { help_.clear(); }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Attributes always come in the order name, component, attribute, followed by each help entry's
   * own text and an explicit end tag. With name n, component c, attribute a and no help the result
   * is <option name="n" component="c" attribute="a"></option>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<option");
    if (name_ != null) {
      buffer.append(" name=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (component_ != null) {
      buffer.append(" component=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
      buffer.append("\"");
    }
    if (attribute_ != null) {
      buffer.append(" attribute=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
      buffer.append("\"");
    }
    buffer.append(">");
    int lim$i = help_.size();
    for (int i = 0; i < lim$i; ++i) {
      FCHelp value = (FCHelp)help_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</option>");
  }
  /**
   * Produces the same text as the StringBuffer form. An IOException from the writer propagates and
   * may leave part of the element already written.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<option");
    if (name_ != null) {
      buffer.write(" name=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (component_ != null) {
      buffer.write(" component=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
      buffer.write("\"");
    }
    if (attribute_ != null) {
      buffer.write(" attribute=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
      buffer.write("\"");
    }
    buffer.write(">");
    int lim$i = help_.size();
    for (int i = 0; i < lim$i; ++i) {
      FCHelp value = (FCHelp)help_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</option>");
  }
  /**
   * PrintWriter does not throw on write errors, so a failure here shows only through the writer's
   * checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<option");
    if (name_ != null) {
      buffer.print(" name=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (component_ != null) {
      buffer.print(" component=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getComponent())));
      buffer.print("\"");
    }
    if (attribute_ != null) {
      buffer.print(" attribute=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAttribute())));
      buffer.print("\"");
    }
    buffer.print(">");
    int lim$i = help_.size();
    for (int i = 0; i < lim$i; ++i) {
      FCHelp value = (FCHelp)help_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</option>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  public String getNameAsString() {
    return URelaxer.getString(getName());
  }
  public String getComponentAsString() {
    return URelaxer.getString(getComponent());
  }
  public String getAttributeAsString() {
    return URelaxer.getString(getAttribute());
  }
  public void setNameByString(String string) {
    setName(string);
  }
  public void setComponentByString(String string) {
    setComponent(string);
  }
  public void setAttributeByString(String string) {
    setAttribute(string);
  }
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * All three attributes are required and are checked in order, so a missing name fails before
   * component is looked at. Any number of help children, including none, is then consumed through
   * FCHelp.isMatchHungry. The element is accepted only if isEmptyElement reports true afterwards.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element,"option")) return false;
    RStack target = new RStack(element);
    boolean matched = false;
    if (!URelaxer.hasAttributeHungry(target,"name")) return false;
    matched = true;
    if (!URelaxer.hasAttributeHungry(target,"component")) return false;
    matched = true;
    if (!URelaxer.hasAttributeHungry(target,"attribute")) return false;
    matched = true;
    while (FCHelp.isMatchHungry(target)) {
      matched = true;
    }
    if (!target.isEmptyElement()) return false;
    return true;
  }
  public static boolean isMatch(RStack stack) {
    // Only peeks, so the stack is unchanged either way; an empty stack gives a null peek and
    // therefore false.
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    // Pops the element only when it matches, so a failed test leaves the stack intact for other
    // candidates.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    else
      return false;
  }
}
