/*
 * Binds one "help" element (its text content plus an optional locale attribute) to a Java object
 * and back again. Every constructor hands off to a setup overload. A File becomes a URL, each
 * parsing source is read into a DOM Document, the Document gives its root element, and the private
 * init reads content and locale from that element. Output goes into a DOM tree through makeElement
 * or makeDocument, or out as markup through the makeTextElement overloads for StringBuffer, Writer
 * and PrintWriter. The static isMatch and isMatchHungry methods test an element, or the element at
 * the front of an RStack cursor; the hungry form pops it on success so a parent can walk its
 * children.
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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public
class FCHelp
  implements Serializable, Cloneable {


  // member variables
  private String content_;  // pcdata


  /**
   * Optional: makeElement and all three text writers leave out the locale attribute while this is
   * null.
   */
  private Locale locale_;  // attribute


  // ---------------------------------------------------------------------
  // constructors
  // ---------------------------------------------------------------------

  public
  FCHelp(
  ) {
  }


  /**
   * Copies the content and locale references; String and Locale are immutable, so sharing them
   * between copies is harmless.
   */
  public
  FCHelp(
    FCHelp instance_
  ) {
    // init member variables
    setup(instance_);
  }


  /**
   * Reads the element at the front of the cursor and pops it, so the caller's cursor moves past
   * this help element.
   */
  public
  FCHelp(
    RStack relaxerStack_
  ) {
    // init member variables
    setup(relaxerStack_);
  }


  public
  FCHelp(
    Document document_
  ) {
    // init member variables
    setup(document_.getDocumentElement());
  }


  public
  FCHelp(
    Element element_
  ) {
    // init member variables
    setup(element_);
  }


  /**
   * The File, URI, URL, stream and reader constructors parse the whole source; parser and I/O
   * exceptions propagate unchanged.
   */
  public
  FCHelp(
    File file_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(file_);
  }


  public
  FCHelp(
    String uri_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(uri_);
  }


  public
  FCHelp(
    URL url_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(url_);
  }


  public
  FCHelp(
    InputStream in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(in_);
  }


  public
  FCHelp(
    InputSource in_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // init member variables
    setup(in_);
  }


  public
  FCHelp(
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
    FCHelp instance_
  ) {
    // setup member variables
    setContent(instance_.getContent());
    setLocale(instance_.getLocale());
  }


  public
  void
  setup(
    Document document_
  ) {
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
    // This pops rather than peeks, which is what advances a parent's cursor; isMatch(RStack) only
    // peeks.
    final Element me = relaxerStack_.popElement();
    init(me);
  }


  private
  void
  init(
    Element element_
  ) {
    final RStack relaxerStack_ = new RStack(element_);
    // setup member variables

    content_ = URelaxer.getElementPropertyAsString(element_);

    // The locale attribute's text is converted to a Locale by the runtime helper; the content was
    // taken from the element's text.
    locale_ = URelaxer.getAttributePropertyAsLocale(element_, "locale");

  }


  public
  Object
  clone(
  ) {
    // Uses the copy constructor, so the clone is always a fresh FCHelp with the same content
    // and locale.
    return new FCHelp(this);
  }


  public
  void
  makeElement(
    Node parent_   // Document or Element
  ) {
    Document document;
    // parent_ may be a Document, in which case the help element becomes its root, or any node
    // already inside a document. The element is created from that owner document because DOM
    // rejects appending a node that belongs to another document.
    if (parent_ instanceof Document) {
      document = (Document)parent_;
    } else {
      document = parent_.getOwnerDocument();
    }

    // make myself
    Element element_ = document.createElement("help");

    // copy member variables to myself
    URelaxer.setElementPropertyByString(element_, content_);
    if (locale_ != null) {
      URelaxer.setAttributePropertyByLocale(element_, "locale", locale_);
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
    // A File is turned into a URL and then follows the URL path.
    setup(file_.toURL());
  }


  public
  void
  setup(
    String uri_
  ) throws IOException,
           SAXException,
           ParserConfigurationException {
    // Each parsing overload builds a Document with the runtime parser, passing 0 as the second
    // argument throughout this class, and then reads its root element.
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
    // Builds a fresh empty Document and makes this help element its root.
    final Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }


  // ---------------------------------------------------------------------
  // accessor methods
  // ---------------------------------------------------------------------

  public final
  String
  getContent(
  ) {
    return content_;
  }


  public final
  void
  setContent(
    String content_
  ) {
    this.content_ = content_;
  }


  public final
  Locale
  getLocale(
  ) {
    return locale_;
  }


  public final
  void
  setLocale(
    Locale locale_
  ) {
    this.locale_ = locale_;
  }


  // ---------------------------------------------------------------------
  // text output
  // ---------------------------------------------------------------------

  public
  String
  makeTextDocument(
  ) {
    final StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }


  public
  void
  makeTextElement(
    StringBuffer buffer
  ) {

    // initialize
    buffer.append("<help");


    // attributes
    if(null != locale_){
      // The attribute is written only when a locale is set, in the form the runtime's getString
      // gives for it.
      buffer.append(" locale=\"");
      buffer.append(URelaxer.getString(this.getLocale()));
      buffer.append("\"");
    }

    // finalize
    buffer.append(">");

    // pcdata
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

    // Always written as a start and end tag pair, even when the content is empty.
    buffer.append("</help>");

  }


  public
  void
  makeTextElement(
    Writer buffer
  ) throws IOException {

    // initialize
    buffer.write("<help");


    // attributes
    if(null != locale_){
      // Same output as the StringBuffer form; an IOException from the writer stops it part way and
      // propagates.
      buffer.write(" locale=\"");
      buffer.write(URelaxer.getString(this.getLocale()));
      buffer.write("\"");
    }

    // finalize
    buffer.write(">");

    // pcdata
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

    buffer.write("</help>");

  }


  public
  void
  makeTextElement(
    PrintWriter buffer
  ) {

    // initialize
    buffer.print("<help");


    // attributes
    if(null != locale_){
      // PrintWriter never throws IOException, so a failing writer only sets its error flag.
      buffer.print(" locale=\"");
      buffer.print(URelaxer.getString(this.getLocale()));
      buffer.print("\"");
    }

    // finalize
    buffer.print(">");

    // pcdata
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));

    buffer.print("</help>");

  }


  /**
   * Writes nothing; the one attribute, locale, is emitted inside makeTextElement.
   */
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
  getContentAsString(
  ) {
    return URelaxer.getString(getContent());
  }


  public
  String
  getLocaleAsString(
  ) {
    return URelaxer.getString(getLocale());
  }


  // ---------------------------------------------------------------------
  // property modifier methods
  // ---------------------------------------------------------------------

  public
  void
  setContentByString(
    String string_
  ) {
    setContent(string_);
  }


  public
  void
  setLocaleByString(
    String string_
  ) {
    // The string is converted to a Locale by the runtime helper before it is stored.
    setLocale(URelaxer.getLocale(string_));
  }


  public
  String
  toString(
  ) {
    // If building the text throws, toString falls back to Object's class-and-hash form.
    try {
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

    // Only the element name and the emptiness of a fresh cursor are checked; the locale attribute
    // is not examined.
    if (!URelaxer.isTargetElement(e_, "help")) { return false; }
    final RStack relaxerStack_ = new RStack(e_);

    // attributes

    boolean hasAttribute = false;

    if (!relaxerStack_.isEmptyElement()) { return false; }

    return true;
  }


  public
  static
  boolean
  isMatch(
    RStack relaxerStack_
  ) {
    // Peeks only, so the cursor is unchanged whatever the result.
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
      // The cursor is popped only on a match, so a failed test leaves it in place for the next
      // alternative.
      relaxerStack_.popElement();  // pop myself
      return true;
    } else {
      return false;
    }
  }


}
