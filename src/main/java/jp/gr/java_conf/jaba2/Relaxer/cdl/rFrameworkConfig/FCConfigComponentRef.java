/*
 * Maps a "component" XML element carrying role and ref attributes onto a mutable Java object and
 * back. Every input path (File, URI string, URL, InputStream, InputSource, Reader) parses to a DOM
 * with UJAXP.getDocument, takes the document element, and hands it to the private init, which
 * reads the two attributes; RStack input pops its element first. Output goes to a DOM through
 * makeElement and makeDocument, or to text through the three makeTextElement overloads, which
 * write the same markup to different sinks. The static isMatch methods let a caller test an
 * element or the top of an RStack before constructing, and isMatchHungry also pops it on success.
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

public
class FCConfigComponentRef
  implements Serializable, Cloneable, IFCComponentRefChoice {


  // member variables
  private String role_;  // attribute


  /**
   * Value of the ref attribute, following the same null rule as role_.
   */
  private String ref_;  // attribute


  // ---------------------------------------------------------------------
  // constructors
  // ---------------------------------------------------------------------

  public
  FCConfigComponentRef(
  ) {
    // init member variables
    role_ = "";
    // Both fields start as empty strings rather than null, so a default-built instance writes both
    // attributes on output.
    ref_ = "";
  }


  /**
   * Copy constructor; copying the two String references is enough because strings are immutable,
   * and clone relies on this.
   */
  public
  FCConfigComponentRef(
    FCConfigComponentRef instance_
  ) {
    // init member variables
    setup(instance_);
  }


  /**
   * Consumes the top element of the caller's stack (see setup(RStack)), so that stack is advanced
   * by one element.
   */
  public
  FCConfigComponentRef(
    RStack relaxerStack_
  ) {
    // init member variables
    setup(relaxerStack_);
  }


  /**
   * Reads the root element of an already parsed DOM.
   */
  public
  FCConfigComponentRef(
    Document document_
  ) {
    // init member variables
    setup(document_.getDocumentElement());
  }


  public
  FCConfigComponentRef(
    Element element_
  ) {
    // init member variables
    setup(element_);
  }


  /**
   * The File, URI, URL, stream, InputSource and Reader constructors parse the whole input to a DOM
   * first and then read its root element; parse and I/O failures propagate as the declared
   * exceptions.
   */
  public
  FCConfigComponentRef(
    File file_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(file_);
  }


  public
  FCConfigComponentRef(
    String uri_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(uri_);
  }


  public
  FCConfigComponentRef(
    URL url_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(url_);
  }


  public
  FCConfigComponentRef(
    InputStream in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(in_);
  }


  public
  FCConfigComponentRef(
    InputSource in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(in_);
  }


  public
  FCConfigComponentRef(
    Reader in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(in_);
  }


  // ---------------------------------------------------------------------
  // setup
  // ---------------------------------------------------------------------

  public
  void
  setup(
    FCConfigComponentRef instance_
  ) {
    // setup member variables
    setRole(instance_.getRole());
    // Goes through the setters rather than the fields, so copies pass through the same path as any
    // other assignment.
    setRef(instance_.getRef());
  }


  public
  void
  setup(
    Document document_
  ) {
    // Only the root element is read, and neither here nor in init is its name checked to be
    // "component"; callers that need that check call isMatch first.
    setup(document_.getDocumentElement());
  }


  public
  void
  setup(
    Element element_
  ) {
    // setup member variables
    init(element_);
  }


  public
  void
  setup(
    RStack relaxerStack_
  ) {
    final Element me = relaxerStack_.popElement();
    // Pops before reading, unlike setup(Element), so the caller can go on matching the following
    // elements from the same stack.
    init(me);
  }


  private
  void
  init(
    Element element_
  ) {
    final RStack relaxerStack_ = new RStack(element_);
    // setup member variables

    role_ = URelaxer.getAttributePropertyAsString(element_, "role");

    // Each attribute is read independently and replaces whatever value the field held before, so
    // setup can be called again on an existing instance.
    ref_ = URelaxer.getAttributePropertyAsString(element_, "ref");

  }


  public
  Object
  clone(
  ) {
    // Builds through the copy constructor instead of Object.clone, so there is no
    // CloneNotSupportedException path.
    return new FCConfigComponentRef(this);
  }


  public
  void
  makeElement(
    Node parent_   // Document or Element
  ) {
    Document document;
    // A Document has no owner document of its own, so it must create the node itself; for an
    // Element the owner document does it.
    if (parent_ instanceof Document) {
      document = (Document)parent_;
    } else {
      document = parent_.getOwnerDocument();
    }

    // make myself
    Element element_ = document.createElement("component");

    // copy member variables to myself
    if (role_ != null) {
      URelaxer.setAttributePropertyByString(element_, "role", role_);
    }
    if (ref_ != null) {
      // Null fields are skipped, so they produce no attribute at all rather than an empty one.
      URelaxer.setAttributePropertyByString(element_, "ref", ref_);
    }

    // insert myself
    parent_.appendChild(element_);
  }


  // ---------------------------------------------------------------------
  // setup
  // ---------------------------------------------------------------------

  public
  void
  setup(
    File file_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // Converts the file to a URL and reuses the URL path, so file and URL input are parsed the
    // same way.
    setup(file_.toURL());
  }


  public
  void
  setup(
    String uri_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // Parses the URI into a DOM and delegates to setup(Document), which reads only the root
    // element.
    setup(UJAXP.getDocument(uri_, 0));
  }


  public
  void
  setup(
    URL url_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(UJAXP.getDocument(url_, 0));
  }


  public
  void
  setup(
    InputStream in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(UJAXP.getDocument(in_, 0));
  }


  public
  void
  setup(
    InputSource in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(UJAXP.getDocument(in_, 0));
  }


  public
  void
  setup(
    Reader in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(UJAXP.getDocument(in_, 0));
  }


  public
  Document
  makeDocument(
  ) throws ParserConfigurationException {
    // Starts from a fresh empty document, so the element appended by makeElement becomes its root.
    final Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }


  // ---------------------------------------------------------------------
  // accessor methods
  // ---------------------------------------------------------------------

  public final
  String
  getRole(
  ) {
    return role_;
  }


  public final
  void
  setRole(
    String role_
  ) {
    this.role_ = role_;
  }


  public final
  String
  getRef(
  ) {
    return ref_;
  }


  public final
  void
  setRef(
    String ref_
  ) {
    this.ref_ = ref_;
  }


  // ---------------------------------------------------------------------
  // text output
  // ---------------------------------------------------------------------

  public
  String
  makeTextDocument(
  ) {
    final StringBuffer buffer = new StringBuffer();
    // Returns only the element markup; no XML declaration is added here.
    makeTextElement(buffer);
    return new String(buffer);
  }


  public
  void
  makeTextElement(
    StringBuffer buffer
  ) {

    // initialize
    buffer.append("<component");


    // attributes
    if(role_ != null){
      buffer.append(" role=\"");
      // The value passes through URelaxer.getString and then escapeAttrQuot before being placed
      // between the double quotes written around it.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRole())));
      buffer.append("\"");
    }
    if(ref_ != null){
      buffer.append(" ref=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRef())));
      buffer.append("\"");
    }

    // finalize
    buffer.append(">");
    // The element is always closed with a separate end tag, never self-closed: with both fields
    // null the whole output is <component></component>.
    buffer.append("</component>");

  }


  /**
   * Writes the same markup as the StringBuffer overload; the three makeTextElement overloads must
   * be changed together to keep output identical, and IOException from the writer propagates.
   */
  public
  void
  makeTextElement(
    Writer buffer
  ) throws IOException {

    // initialize
    buffer.write("<component");


    // attributes
    if(role_ != null){
      buffer.write(" role=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRole())));
      buffer.write("\"");
    }
    if(ref_ != null){
      buffer.write(" ref=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRef())));
      buffer.write("\"");
    }

    // finalize
    buffer.write(">");
    buffer.write("</component>");

  }


  /**
   * PrintWriter methods do not throw IOException, so write failures in this overload show up only
   * through the writer's checkError.
   */
  public
  void
  makeTextElement(
    PrintWriter buffer
  ) {

    // initialize
    buffer.print("<component");


    // attributes
    if(role_ != null){
      buffer.print(" role=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRole())));
      buffer.print("\"");
    }
    if(ref_ != null){
      buffer.print(" ref=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRef())));
      buffer.print("\"");
    }

    // finalize
    buffer.print(">");
    buffer.print("</component>");

  }


  public
  void
  makeTextAttribute(
    StringBuffer buffer
  ) {
  }


  public
  void
  makeTextAttribute(
    Writer buffer
  ) throws IOException {
  }


  public
  void
  makeTextAttribute(
    PrintWriter buffer
  ) {
  }


  // ---------------------------------------------------------------------
  // property accessor methods
  // ---------------------------------------------------------------------

  public
  String
  getRoleAsString(
  ) {
    // Converts the stored value with URelaxer.getString for string-based callers; getRole returns
    // the field itself.
    return URelaxer.getString(getRole());
  }


  public
  String
  getRefAsString(
  ) {
    return URelaxer.getString(getRef());
  }


  // ---------------------------------------------------------------------
  // property modifier methods
  // ---------------------------------------------------------------------

  public
  void
  setRoleByString(
    String string_
  ) {
    // Role is already a String, so the value is stored as given with no conversion.
    setRole(string_);
  }


  public
  void
  setRefByString(
    String string_
  ) {
    setRef(string_);
  }


  public
  String
  toString(
  ) {
    try {
      // Any exception from serialization falls back to Object's default representation, so it does
      // not escape toString.
      return makeTextDocument();
    } catch(Exception e) {
      return super.toString();
    }
  }


  // ---------------------------------------------------------------------
  // matching
  // ---------------------------------------------------------------------

  public
  static
  boolean
  isMatch(
    Element e_
  ) {

    // Rejects any element whose name is not "component" before the attributes are looked at.
    if (!URelaxer.isTargetElement(e_, "component")) { return false; }
    // A fresh stack over e_, so these checks never disturb the caller's stack.
    final RStack relaxerStack_ = new RStack(e_);

    // attributes

    boolean hasAttribute = false;
    // Both role and ref are required; an element lacking either one fails the match.
    if (!URelaxer.hasAttributeHungry(relaxerStack_, "role")) { return false; }
    hasAttribute = true;
    if (!URelaxer.hasAttributeHungry(relaxerStack_, "ref")) { return false; }
    hasAttribute = true;

    // After the attribute checks on this same stack, it must report an empty element; an element
    // with anything further is rejected.
    if (!relaxerStack_.isEmptyElement()) { return false; }

    return true;
  }


  public
  static
  boolean
  isMatch(
    RStack relaxerStack_
  ) {
    // Peeks only, leaving the stack unchanged; an exhausted stack with a null top is a non-match.
    final Element e_ = relaxerStack_.peekElement();
    if (e_ == null) { return false; }
    return isMatch(e_);
  }


  public
  static
  boolean
  isMatchHungry(
    RStack relaxerStack_
  ) {
    final Element e_ = relaxerStack_.peekElement();
    if (e_ == null) { return false; }
    if (isMatch(e_)) {
      // Pops only when the element matched, so a failed test leaves the stack ready for the next
      // candidate type.
      relaxerStack_.popElement();  // pop myself
      return true;
    } else {
      return false;
    }
  }


}
