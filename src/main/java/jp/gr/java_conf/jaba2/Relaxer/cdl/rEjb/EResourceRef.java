/*
 * Maps a resource-ref XML element to fields and writes it back out. The element has an optional id
 * attribute, an optional description child, required res-ref-name, res-type and res-auth children,
 * and an optional res-sharing-scope child. Every constructor that takes input ends in init, which
 * reads the children in that fixed order from one RStack. The File, String, URL, stream,
 * InputSource and Reader overloads first load a DOM Document through UJAXP. makeElement and both
 * makeTextElement methods write the fields in the same order, either as DOM nodes or as text. The
 * static isMatch methods test an element against this shape without building an object.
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
*  このクラスは要素 resource-ref を表現します。このクラスは要素の子を表現します。
* このクラスは Serializable インターフェイスを実装します。
*
*/

public class EResourceRef implements Serializable {
  /**
   * Optional id attribute; when it is null, both the DOM and the text writers leave the attribute
   * out.
   */
  private String id_;
  /**
   * Optional child: null when absent on input, and then skipped on output.
   */
  private EDescription description_;
  /**
   * Required children: init always assigns them, and the writers dereference them with no null
   * check, so they must be set before any make call.
   */
  private EResRefName resRefName_;
  private EResType resType_;
  private EResAuth resAuth_;
  private EResSharingScope resSharingScope_;
  
  public EResourceRef() {
  }
  
  /**
   * Consumes the next element from the caller's stack and reads this object from it.
   */
  public EResourceRef(RStack s) {
    setup(s);
  }
  
  public EResourceRef(Document d) {
    setup(d.getDocumentElement());
  }
  
  public EResourceRef(Element e) {
    setup(e);
  }
  
  public EResourceRef(File source)
           throws IOException, SAXException, ParserConfigurationException {
    setup(source);
  }
  
  public EResourceRef(String uri)
           throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  
  public EResourceRef(URL url)
           throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  
  public EResourceRef(InputStream yourStream)
           throws IOException, SAXException, ParserConfigurationException {
    setup(yourStream);
  }
  
  public EResourceRef(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
    setup(source);
  }
  
  public EResourceRef(Reader yourReader)
           throws IOException, SAXException, ParserConfigurationException {
    setup(yourReader);
  }
  
  public void setup(Document d) {
    setup(d.getDocumentElement());
  }
  
  public void setup(Element e) {
    init(e);
  }
  
  public void setup(RStack s) {
    setup(s.popElement());
  }
  
  /**
   * The single stack s over e is shared by every child constructor below, so these calls must stay
   * in the child order of the element.
   */
  private void init(Element e) {
    RStack s = new RStack(e);
    
    id_ = URelaxer.getAttributePropertyAsString(e, "id");
    // Only description and res-sharing-scope are guarded by isMatch; the three required children
    // are built unconditionally from whatever comes next on s.
    if (EDescription.isMatch(s)) {
      setDescription(new EDescription(s));
    }
    setResRefName(new EResRefName(s));
    setResType(new EResType(s));
    setResAuth(new EResAuth(s));
    if (EResSharingScope.isMatch(s)) {
      setResSharingScope(new EResSharingScope(s));
    }
  }
  
  /**
   * Builds a resource-ref element and appends it as the last child of parentNode only after all
   * its children are filled in.
   */
  public void makeElement(Node parentNode) {
    Document doc;
    
    // In DOM, getOwnerDocument() on a Document returns null, so a Document parent must itself
    // create the element.
    if (parentNode instanceof Document) {
      doc = (Document)parentNode;
    } else {
      doc = parentNode.getOwnerDocument();
    }
    Element e = doc.createElement("resource-ref");
    
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(e, "id", id_);
    }
    if (description_ != null) {
      description_.makeElement(e);
    }
    // A NullPointerException is thrown here if any of the three required children is unset.
    resRefName_.makeElement(e);
    resType_.makeElement(e);
    resAuth_.makeElement(e);
    if (resSharingScope_ != null) {
      resSharingScope_.makeElement(e);
    }
    parentNode.appendChild(e);
  }
  
  public void setup(File source)
           throws IOException, SAXException, ParserConfigurationException {
    // Turns the file into a URL and reuses the URL path.
    setup(source.toURL());
  }
  
  public void setup(String uri)
           throws IOException, SAXException, ParserConfigurationException {
    // Parses the source with UJAXP and reads the root element of the resulting Document.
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
   * Returns a new Document whose root is this resource-ref element.
   */
  public org.w3c.dom.Document makeDocument()
           throws ParserConfigurationException {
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
  
  public final EDescription getDescription() {
    return description_;
  }
  
  public final void setDescription(EDescription description) {
    description_ = description;
  }
  
  public final EResRefName getResRefName() {
    return resRefName_;
  }
  
  public final void setResRefName(EResRefName name) {
    resRefName_ = name;
  }
  
  public final EResType getResType() {
    return resType_;
  }
  
  public final void setResType(EResType type) {
    resType_ = type;
  }
  
  public final EResAuth getResAuth() {
    return resAuth_;
  }
  
  public final void setResAuth(EResAuth auth) {
    resAuth_ = auth;
  }
  
  public final EResSharingScope getResSharingScope() {
    return resSharingScope_;
  }
  
  public final void setResSharingScope(EResSharingScope sharingScope) {
    resSharingScope_ = sharingScope;
  }
  
  /**
   * The result holds only the element markup, with no XML declaration.
   */
  public String makeTextDocument() {
    StringBuffer sb = new StringBuffer();
    
    makeTextElement(sb);
    return new String(sb);
  }
  
  /**
   * The id value is passed through escapeAttrQuot; with id null the start tag is just
   * <resource-ref>. Children follow in the same order as in makeElement.
   */
  public void makeTextElement(StringBuffer sb) {
    sb.append("<resource-ref");
    if (id_ != null) {
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(getId()));
      sb.append("\"");
    }
    sb.append(">");
    if (description_ != null) {
      description_.makeTextElement(sb);
    }
    resRefName_.makeTextElement(sb);
    resType_.makeTextElement(sb);
    resAuth_.makeTextElement(sb);
    if (resSharingScope_ != null) {
      resSharingScope_.makeTextElement(sb);
    }
    sb.append("</resource-ref>");
  }
  
  /**
   * Prints the same text as the StringBuffer overload, so the two overloads must be changed
   * together.
   */
  public void makeTextElement(java.io.PrintWriter sb) {
    sb.print("<resource-ref");
    if (id_ != null) {
      sb.print(" id=\"");
      sb.print(URelaxer.escapeAttrQuot(getId()));
      sb.print("\"");
    }
    sb.print(">");
    if (description_ != null) {
      description_.makeTextElement(sb);
    }
    resRefName_.makeTextElement(sb);
    resType_.makeTextElement(sb);
    resAuth_.makeTextElement(sb);
    if (resSharingScope_ != null) {
      resSharingScope_.makeTextElement(sb);
    }
    sb.print("</resource-ref>");
  }
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }
  
  public void setIdByString(String data) {
    setId(data);
  }
  /**
   * The tag must be resource-ref, and its children are then matched hungrily, in order, on a local
   * stack. Optional description and res-sharing-scope are consumed if present and their result is
   * ignored. A missing required child fails the match, and so does any element still left on s at
   * the end.
   */
  public static boolean isMatch(Element e) {
    if (! URelaxer.isTargetElement(e, "resource-ref")) {
      return false;
    }
    RStack s = new RStack(e);
    
    if (EDescription.isMatchHungry(s)) {
    } // end if
    if (! EResRefName.isMatchHungry(s)) {
      return false;
    }
    if (! EResType.isMatchHungry(s)) {
      return false;
    }
    if (! EResAuth.isMatchHungry(s)) {
      return false;
    }
    if (EResSharingScope.isMatchHungry(s)) {
    } // end if
    
    if (! s.isEmptyElement()) {
      return false;
    }
    return true;
  }
  
  /**
   * Peeks without consuming; returns false when the stack has no next element.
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
   * Pops only on a match, so after false the stack is unchanged and the caller can try another
   * candidate.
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
