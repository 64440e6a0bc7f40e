/*
 * Binds a method XML element and its ordered children to a Java object and writes it back out.
 * Parsing overloads converge on init. It reads an optional id attribute, then the children through
 * one RStack in a fixed sequence: optional description, required ejb-name, optional method-intf,
 * required method-name, optional method-params. makeElement and the makeTextElement pair emit the
 * children in that same sequence. The static isMatch mirrors the sequence on a fresh stack, so a
 * parent can test an element before constructing it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class EMethod implements java.io.Serializable {
  public EMethod() {
  }

  /**
   * Pops the next element from the parent's stack and reads it.
   */
  public EMethod(RStack stack) {
    setup(stack);
  }

  public EMethod(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EMethod(org.w3c.dom.Element element) {
    setup(element);
  }

  public EMethod(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EMethod(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EMethod(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EMethod(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EMethod(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EMethod(Reader reader) throws IOException, SAXException, ParserConfigurationException {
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
   * The calls must stay in this sequence because each child constructor consumes from the shared
   * stack. Optional children are guarded by isMatch, which peeks without consuming, while ejb-name
   * and method-name are constructed unconditionally. Example with children ejb-name then
   * method-name: the description test fails and consumes nothing, and EEjbName takes the first
   * element. The method-intf test then fails on method-name, EMethodName takes it, and
   * methodParams_ stays null.
   */
  private void init(org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EDescription.isMatch(stack)) {
      this.setDescription(new EDescription(stack));
    }
    this.setEjbName(new EEjbName(stack));
    if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EMethodIntf.isMatch(stack)) {
      this.setMethodIntf(new EMethodIntf(stack));
    }
    this.setMethodName(new EMethodName(stack));
    if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EMethodParams.isMatch(stack)) {
      this.setMethodParams(new EMethodParams(stack));
    }
  }

  /**
   * ejbName_ and methodName_ are dereferenced without null checks, so both must be set before this
   * runs. The id and the three optional children are emitted only when non-null, in the order init
   * reads them.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc = null;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element = doc.createElement("method");
    if (id_!=null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (description_!=null) {
      description_.makeElement(element);
    }
    ejbName_.makeElement(element);
    if (methodIntf_!=null) {
      methodIntf_.makeElement(element);
    }
    methodName_.makeElement(element);
    if (methodParams_!=null) {
      methodParams_.makeElement(element);
    }
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and defers to the URL overload.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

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

  /**
   * The document starts empty, and this element becomes its root.
   */
  public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  private String id_;

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    this.id_ = id;
  }

  /**
   * Optional child; null when the parsed element has no description.
   */
  private EDescription description_;

  public final EDescription getDescription() {
    return description_;
  }

  public final void setDescription(EDescription description) {
    description_ = description;
  }

  /**
   * Required child; every serializer dereferences it.
   */
  private EEjbName ejbName_;

  public final EEjbName getEjbName() {
    return ejbName_;
  }

  public final void setEjbName(EEjbName ejbName) {
    ejbName_ = ejbName;
  }

  /**
   * Optional child; null when no method-intf was present.
   */
  private EMethodIntf methodIntf_;

  public final EMethodIntf getMethodIntf() {
    return methodIntf_;
  }

  public final void setMethodIntf(EMethodIntf methodIntf) {
    methodIntf_ = methodIntf;
  }

  /**
   * Required child, read after the optional method-intf.
   */
  private EMethodName methodName_;

  public final EMethodName getMethodName() {
    return methodName_;
  }

  public final void setMethodName(EMethodName methodName) {
    methodName_ = methodName;
  }

  /**
   * Optional last child; null when absent.
   */
  private EMethodParams methodParams_;

  public final EMethodParams getMethodParams() {
    return methodParams_;
  }

  public final void setMethodParams(EMethodParams methodParams) {
    methodParams_ = methodParams;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Emits the same sequence as makeElement, as text. With only id "m1", ejb-name and method-name
   * set, the output is <method id="m1">, then the ejb-name and method-name markup, then </method>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<method");
    if (id_!=null) {
      buffer.append(" ");
      buffer.append("id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    if (description_!=null) {
      description_.makeTextElement(buffer);
    }
    ejbName_.makeTextElement(buffer);
    if (methodIntf_!=null) {
      methodIntf_.makeTextElement(buffer);
    }
    methodName_.makeTextElement(buffer);
    if (methodParams_!=null) {
      methodParams_.makeTextElement(buffer);
    }
    buffer.append("</method>");
  }

  /**
   * Writer form; it must stay in step with the StringBuffer version so both outputs agree.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<method");
    if (id_!=null) {
      buffer.print(" ");
      buffer.print("id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }
    buffer.print(">");
    if (description_!=null) {
      description_.makeTextElement(buffer);
    }
    ejbName_.makeTextElement(buffer);
    if (methodIntf_!=null) {
      methodIntf_.makeTextElement(buffer);
    }
    methodName_.makeTextElement(buffer);
    if (methodParams_!=null) {
      methodParams_.makeTextElement(buffer);
    }
    buffer.print("</method>");
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Walks the content model on a fresh stack. Each optional child is consumed if it matches and
   * skipped otherwise, and each required child must match at its position or the element fails.
   * Any child left over at the end also rejects the element. For example, children in the order
   * method-name, ejb-name fail, because the ejb-name test sees method-name where it needs
   * ejb-name.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "method")) {
      return false;
    }
    RStack stack2 = new RStack(element);
    {
      if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EDescription.isMatchHungry(stack2)) {
        // optional
      }
    }
    {
      if (!jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EEjbName.isMatchHungry(stack2)) {
        return false;
      }
    }
    {
      if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EMethodIntf.isMatchHungry(stack2)) {
        // optional
      }
    }
    {
      if (!jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EMethodName.isMatchHungry(stack2)) {
        return false;
      }
    }
    {
      if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EMethodParams.isMatchHungry(stack2)) {
        // optional
      }
    }
    if (!stack2.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks only, so the caller's stack is unchanged whatever the result.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element==null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only when it matches; on failure the stack is left for the next candidate.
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
