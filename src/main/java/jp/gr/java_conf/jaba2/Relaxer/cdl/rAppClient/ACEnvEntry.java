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
 * This class represents the env-entry element.
 * 
 * <pre>
 * &lt;!ELEMENT env-entry        (description?, env-entry-name, env-entry-type, env-entry-value?)>
 * &lt;!ATTLIST env-entry
 *  id                   ID    #IMPLIED>
 * </pre>
 */
public class ACEnvEntry implements Serializable {
  /**
   * Name and type are required by the content model. Description and value may stay null, and a
   * null optional child is skipped when writing.
   */
  private String id_;
  private ACDescription description_;
  private ACEnvEntryName envEntryName_;
  private ACEnvEntryType envEntryType_;
  private ACEnvEntryValue envEntryValue_;

  /**
   * Create a target class by default.
   */
  public ACEnvEntry() {
  }

  /**
   * Create a target class by RStack.
   */
  public ACEnvEntry(RStack rstack) {
    // Consumes the next element from the stack, so the caller's RStack moves past this whole
    // env-entry.
    setup(rstack);
  }

  /**
   * Create a target class by Document.
   */
  public ACEnvEntry(Document document) {
    setup(document.getDocumentElement());
  }

  /**
   * Create a target class by Element.
   */
  public ACEnvEntry(Element rootElement) {
    setup(rootElement);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEnvEntry(File xml) throws IOException, SAXException,
      ParserConfigurationException {
    setup(xml);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEnvEntry(String systemId) throws IOException, SAXException,
      ParserConfigurationException {
    setup(systemId);
  }

  /**
   * Create a target class by XML file.
   */
  public ACEnvEntry(URL url) throws IOException, SAXException,
      ParserConfigurationException {
    setup(url);
  }

  /**
   * Create a target class by InputStream.
   */
  public ACEnvEntry(InputStream is) throws IOException, SAXException,
      ParserConfigurationException {
    setup(is);
  }

  /**
   * Create a target class by InputSource.
   */
  public ACEnvEntry(InputSource is) throws IOException, SAXException,
      ParserConfigurationException {
    setup(is);
  }

  /**
   * Create a target class by Reader.
   */
  public ACEnvEntry(Reader reader) throws IOException, SAXException,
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
    // Children are read in content-model order: description?, env-entry-name, env-entry-type,
    // env-entry-value?. Reordering these steps would hand an element to the wrong class.
    RStack rstack = new RStack(rootElement);

    // attribute
    id_ = URelaxer.getAttributePropertyAsString(rootElement, "id");

    // element
    if (ACDescription.isMatch(rstack)) {
      // Optional. It is built only when the next element matches; otherwise that element is left
      // for the name step.
      setDescription(new ACDescription(rstack));
    }
    {
      // Name and type are required, so they are built without a match test and pop whatever
      // element comes next.
      ACEnvEntryName m = new ACEnvEntryName(rstack);
      setEnvEntryName(m);
    }
    {
      ACEnvEntryType m = new ACEnvEntryType(rstack);
      setEnvEntryType(m);
    }
    if (ACEnvEntryValue.isMatch(rstack)) {
      // Optional trailing value, taken only when it matches.
      setEnvEntryValue(new ACEnvEntryValue(rstack));
    }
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

    // envEntryName_ and envEntryType_ are written without a null check. Both must therefore be
    // set, by parsing or by setters, before this is called; the default constructor leaves them
    // null.
    Element ret1 = doc.createElement("env-entry");

    // The attribute is set first, then the children are appended in content-model order.
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(ret1, "id", this.id_);
    }
    // content
    if (this.description_ != null) {
      this.description_.makeElement(ret1);
    }
    // content
    this.envEntryName_.makeElement(ret1);
    // content
    this.envEntryType_.makeElement(ret1);
    // content
    if (this.envEntryValue_ != null) {
      this.envEntryValue_.makeElement(ret1);
    }
    // The new element becomes the last child of node.
    node.appendChild(ret1);
  }

  /**
   * Setup by XML file.
   */
  public void setup(File xml) throws IOException, SAXException,
      ParserConfigurationException {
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

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    id_ = id;
  }

  public final ACDescription getDescription() {
    return description_;
  }

  public final void setDescription(ACDescription description) {
    this.description_ = description;
  }

  public final ACEnvEntryName getEnvEntryName() {
    return envEntryName_;
  }

  public final void setEnvEntryName(ACEnvEntryName envEntryName) {
    this.envEntryName_ = envEntryName;
  }

  public final ACEnvEntryType getEnvEntryType() {
    return envEntryType_;
  }

  public final void setEnvEntryType(ACEnvEntryType envEntryType) {
    this.envEntryType_ = envEntryType;
  }

  public final ACEnvEntryValue getEnvEntryValue() {
    return envEntryValue_;
  }

  public final void setEnvEntryValue(ACEnvEntryValue envEntryValue) {
    this.envEntryValue_ = envEntryValue;
  }

  /**
   * Return a text document.
   */
  public String makeTextDocument() {
    StringBuffer buf = new StringBuffer();
    makeTextElement(buf);
    return new String(buf);
  }

  /**
   * Append a text element which is equal to this object.
   */
  public void makeTextElement(StringBuffer buf) {
    // Same child order and the same precondition as makeElement: name and type must be non-null.
    buf.append("<env-entry");
    if (id_ != null) {
      buf.append(" id=\"");
      buf.append(URelaxer.escapeAttrQuot(getId()));
      buf.append("\"");
    }
    buf.append(">");
    if (description_ != null) {
      description_.makeTextElement(buf);
    }
    envEntryName_.makeTextElement(buf);
    envEntryType_.makeTextElement(buf);
    if (envEntryValue_ != null) {
      envEntryValue_.makeTextElement(buf);
    }
    buf.append("</env-entry>");
  }

  /**
   * Append a text element which is equal to this object.
   */
  public void makeTextElement(PrintWriter out) {
    // Must write exactly the same text as the StringBuffer version so that both outputs agree.
    out.print("<env-entry");
    if (id_ != null) {
      out.print(" id=\"");
      out.print(URelaxer.escapeAttrQuot(getId()));
      out.print("\"");
    }
    out.print(">");
    if (description_ != null) {
      description_.makeTextElement(out);
    }
    envEntryName_.makeTextElement(out);
    envEntryType_.makeTextElement(out);
    if (envEntryValue_ != null) {
      envEntryValue_.makeTextElement(out);
    }
    out.print("</env-entry>");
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
   * Checks the whole child sequence on a separate RStack, so the caller's stack is not consumed.
   * Example: description, name, type matches; name alone fails at the type step; name, type, name
   * fails on the leftover element.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "env-entry")) {
      return false;
    }
    RStack rstack = new RStack(element);
    // The optional description is consumed if present and its result ignored. The optional value
    // below is handled the same way.
    if (ACDescription.isMatchHungry(rstack)) {
    }
    if (!ACEnvEntryName.isMatchHungry(rstack)) {
      return false;
    }
    if (!ACEnvEntryType.isMatchHungry(rstack)) {
      return false;
    }
    if (ACEnvEntryValue.isMatchHungry(rstack)) {
    }
    // Any element left after the sequence means the content does not fit, so no match.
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
