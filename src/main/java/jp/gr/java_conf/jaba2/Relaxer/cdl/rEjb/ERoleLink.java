/*
 * Maps a role-link XML element to its text content and an optional id attribute. Constructors with
 * input delegate to setup overloads that converge on init(Element); files, URIs, URLs, streams and
 * readers are parsed into a Document by UJAXP first. makeElement and makeTextElement write the two
 * values back as a DOM element or as escaped text. The static isMatch and isMatchHungry methods
 * test, and optionally consume, a candidate element on an RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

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
*  このクラスは要素 role-link を表現します。
* このクラスは Serializable インターフェイスを実装します。
*
*/

public class ERoleLink implements Serializable {
  /**
   * Element text as read in init; it is written back as the element body.
   */
  private String content_;
  /**
   * id attribute value, or null when the attribute is not wanted.
   */
  private String id_;
  
  public ERoleLink() {
  }
  
  public ERoleLink(RStack s) {
    setup(s);
  }
  
  public ERoleLink(Document d) {
    setup(d.getDocumentElement());
  }
  
  public ERoleLink(Element e) {
    setup(e);
  }
  
  public ERoleLink(File source)
           throws IOException, SAXException, ParserConfigurationException {
    setup(source);
  }
  
  public ERoleLink(String uri)
           throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  
  public ERoleLink(URL url)
           throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  
  public ERoleLink(InputStream yourStream)
           throws IOException, SAXException, ParserConfigurationException {
    setup(yourStream);
  }
  
  public ERoleLink(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
    setup(source);
  }
  
  public ERoleLink(Reader yourReader)
           throws IOException, SAXException, ParserConfigurationException {
    setup(yourReader);
  }
  
  public void setup(Document d) {
    setup(d.getDocumentElement());
  }
  
  public void setup(Element e) {
    init(e);
  }
  
  /**
   * Consumes one element from s and initializes this object from it.
   */
  public void setup(RStack s) {
    setup(s.popElement());
  }
  
  private void init(Element e) {
    RStack s = new RStack(e);
    
    content_ = URelaxer.getElementPropertyAsString(e);
    id_ = URelaxer.getAttributePropertyAsString(e, "id");
  }
  
  /**
   * Appends the new role-link element as the last child of parentNode.
   */
  public void makeElement(Node parentNode) {
    Document doc;
    
    // getOwnerDocument() is null for a Document node, so the Document must be used directly.
    if (parentNode instanceof Document) {
      doc = (Document)parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }
    Element e = doc.createElement("role-link");
    
    URelaxer.setElementPropertyByString(e, content_);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(e, "id", id_);
    }
    parentNode.appendChild(e);
  }
  
  public void setup(File source)
           throws IOException, SAXException, ParserConfigurationException {
    // Converts the file to a URL and delegates to the URL overload.
    setup(source.toURL());
  }
  
  public void setup(String uri)
           throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 1));
  }
  
  public void setup(URL url)
           throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 1));
  }
  
  public void setup(InputStream yourStream)
           throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(yourStream, 1));
  }
  
  public void setup(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(source, 1));
  }
  
  public void setup(Reader yourReader)
           throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(yourReader, 1));
  }
  
  /**
   * Wraps this element as the root of a newly made Document.
   */
  public org.w3c.dom.Document makeDocument()
           throws ParserConfigurationException {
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
  
  public final String getId() {
    return id_;
  }
  
  public final void setId(String id) {
    id_ = id;
  }
  
  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    
    makeTextElement(sb);
    return new String(sb);
  }
  
  /**
   * With id null this writes <role-link>, then the content escaped by escapeCharData, then
   * </role-link>. When an id is set, it is escaped with escapeAttrQuot inside double quotes.
   */
  public void makeTextElement(StringBuffer sb) {
    sb.append("<role-link");
    if (id_ != null) {
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(getId()));
      sb.append("\"");
    }
    sb.append(">");
    sb.append(URelaxer.escapeCharData(getContent()));
    sb.append("</role-link>");
  }
  
  /**
   * Same markup as the StringBuffer form, printed to a writer.
   */
  public void makeTextElement(java.io.PrintWriter sb) {
    sb.print("<role-link");
    if (id_ != null) {
      sb.print(" id=\"");
      sb.print(URelaxer.escapeAttrQuot(getId()));
      sb.print("\"");
    }
    sb.print(">");
    sb.print(URelaxer.escapeCharData(getContent()));
    sb.print("</role-link>");
  }
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }
  
  public void setIdByString(String data) {
    setId(data);
  }
  /**
   * Accepts only a role-link element for which the RStack built over it reports isEmptyElement.
   */
  public static boolean isMatch(Element e) {
    if (! URelaxer.isTargetElement(e, "role-link")) {
      return false;
    }
    RStack s = new RStack(e);
    
    if (! s.isEmptyElement()) {
      return false;
    }
    return true;
  }
  
  /**
   * Non-consuming check; false when the stack has no next element.
   */
  public static boolean isMatch(RStack s) {
    Element e = s.peekElement();
    
    if (e == null) {
      return false;
    } else {
      return isMatch(e);
    }
  }
  
  /**
   * On success pops the matched element; on failure the stack is untouched.
   */
  public static boolean isMatchHungry(RStack s) {
    Element e = s.peekElement();
    
    
    if (e == null) {
      return false;
    } else {
      if (isMatch(e)) {
        s.popElement();
        return true;
      } else {
        return false;
      }
    }
  }
  
}
