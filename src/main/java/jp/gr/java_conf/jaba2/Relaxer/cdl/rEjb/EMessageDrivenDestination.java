/*
 * Binds a message-driven-destination XML element to a Java object and writes it back out. Every
 * parsing constructor and setup overload ends in init. File, URI, URL, stream, InputSource and
 * Reader input is first parsed by UJAXP into a DOM document, and its root element is read. init
 * walks the element's children through one RStack, taking a required destination-type child and
 * then an optional subscription-durability child, in that order. makeElement, makeDocument and the
 * makeTextElement pair emit the same structure as DOM nodes or as markup text. The static isMatch
 * family tests an element against that content model without building an object.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class EMessageDrivenDestination implements java.io.Serializable {
  public EMessageDrivenDestination() {
  }

  /**
   * Pops the stack's next element and reads it, so the caller's stack moves past this element.
   */
  public EMessageDrivenDestination(RStack stack) {
    setup(stack);
  }

  public EMessageDrivenDestination(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EMessageDrivenDestination(org.w3c.dom.Element element) {
    setup(element);
  }

  public EMessageDrivenDestination(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EMessageDrivenDestination(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EMessageDrivenDestination(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EMessageDrivenDestination(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EMessageDrivenDestination(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EMessageDrivenDestination(Reader reader) throws IOException, SAXException, ParserConfigurationException {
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
   * Each child constructor consumes from this one local stack, so these calls must follow the
   * element's child order. The destination-type is read unconditionally, and
   * subscription-durability only if the next remaining element matches it. Swapping the calls
   * would hand each constructor the wrong element.
   */
  private void init(org.w3c.dom.Element element) {
    RStack stack = new RStack(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    this.setDestinationType(new EDestinationType(stack));
    if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.ESubscriptionDurability.isMatch(stack)) {
      this.setSubscriptionDurability(new ESubscriptionDurability(stack));
    }
  }

  /**
   * Accepts a Document or any node inside one, because a Document has no owner document of its
   * own. destinationType_ is dereferenced without a null check, so it must be set first. The id
   * attribute and the durability child are written only when non-null.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc = null;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element = doc.createElement("message-driven-destination");
    if (id_!=null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    destinationType_.makeElement(element);
    if (subscriptionDurability_!=null) {
      subscriptionDurability_.makeElement(element);
    }
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and parses it through the URL overload.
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
   * Creates an empty document and appends this element to it as the root.
   */
  public org.w3c.dom.Document makeDocument() throws ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * The id attribute; null means absent, and nothing is written for it.
   */
  private String id_;

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    this.id_ = id;
  }

  /**
   * The required child; every serializer calls into it directly.
   */
  private EDestinationType destinationType_;

  public final EDestinationType getDestinationType() {
    return destinationType_;
  }

  public final void setDestinationType(EDestinationType destinationType) {
    destinationType_ = destinationType;
  }

  /**
   * The optional child; it stays null when the parsed element has none.
   */
  private ESubscriptionDurability subscriptionDurability_;

  public final ESubscriptionDurability getSubscriptionDurability() {
    return subscriptionDurability_;
  }

  public final void setSubscriptionDurability(ESubscriptionDurability subscriptionDurability) {
    subscriptionDurability_ = subscriptionDurability;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Appends markup in the same order as makeElement. For example, with id "d1" and no durability,
   * the text is <message-driven-destination id="d1">, then the destination-type markup, then the
   * closing tag. The id passes through URelaxer.escapeAttrQuot before it is quoted.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<message-driven-destination");
    if (id_!=null) {
      buffer.append(" ");
      buffer.append("id=\"");
      buffer.append(URelaxer.escapeAttrQuot(getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    destinationType_.makeTextElement(buffer);
    if (subscriptionDurability_!=null) {
      subscriptionDurability_.makeTextElement(buffer);
    }
    buffer.append("</message-driven-destination>");
  }

  /**
   * Writer form of the method above; the two must stay in step.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<message-driven-destination");
    if (id_!=null) {
      buffer.print(" ");
      buffer.print("id=\"");
      buffer.print(URelaxer.escapeAttrQuot(getId()));
      buffer.print("\"");
    }
    buffer.print(">");
    destinationType_.makeTextElement(buffer);
    if (subscriptionDurability_!=null) {
      subscriptionDurability_.makeTextElement(buffer);
    }
    buffer.print("</message-driven-destination>");
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Checks the content model on a fresh stack. The destination-type must match and be consumed
   * first, and an optional durability may then be consumed. The element is accepted only if the
   * stack reports isEmptyElement afterwards, so any leftover or out-of-order child rejects it.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "message-driven-destination")) {
      return false;
    }
    RStack stack2 = new RStack(element);
    {
      if (!jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.EDestinationType.isMatchHungry(stack2)) {
        return false;
      }
    }
    {
      if (jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb.ESubscriptionDurability.isMatchHungry(stack2)) {
        // optional
      }
    }
    if (!stack2.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming; an exhausted stack yields false.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element==null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Consumes the next element only when it matches, so a failed test leaves the stack as it was
   * for the next alternative.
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
