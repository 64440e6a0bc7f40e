/*
 * Models one subscription-durability XML element as two strings, its character content and an
 * optional id attribute, and converts it between DOM nodes, parsed XML sources and serialized
 * text. Every reading path ends at setup(Element). File input is turned into a URL, other raw
 * sources are parsed by UJAXP.getDocument, and setup(Document) hands the root element to init,
 * which fills both fields. Writing goes through makeElement, which makeDocument builds on, or
 * through makeTextElement, which emits equivalent markup into a StringBuffer or PrintWriter. The
 * static isMatch tests check whether an element or the top of an RStack fits this class, and
 * isMatchHungry additionally pops the element on success.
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
 * <pre>        
 *  要素[subscription-durability]に対するクラス
 * </pre>
 */
public class ESubscriptionDurability
  implements Serializable
{
  /**
   * Character content of the element; it stays null after the no-argument constructor until
   * setContent or setup assigns it.
   */
  private String content_;
  /**
   * Optional id attribute; null means no id attribute is produced by makeElement or
   * makeTextElement.
   */
  private String id_;
  
  public ESubscriptionDurability(){
  }

  /**
   * コンストラクタ
   * @param r 要素を取り出すRStack
   */
  public ESubscriptionDurability(RStack r){
    // Delegates to setup(RStack), which reads the element returned by r.popElement().
    this.setup(r);
  }
  
  public ESubscriptionDurability(Document document){
    this.setup(document);
  }
    
  public ESubscriptionDurability(Element element){
    this.setup(element);
  }

  public ESubscriptionDurability(File file)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(file);
  }

  public ESubscriptionDurability(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(uri);
  }

  public ESubscriptionDurability(URL url)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(url);
  }

  public ESubscriptionDurability(InputStream in)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(in);
  }

  public ESubscriptionDurability(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(inputSource);
  }

  public ESubscriptionDurability(Reader reader)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(reader);
  }

  public void setup(Document document){
    // Only the document's root element is read.
    this.setup(document.getDocumentElement());
  }
  
  public void setup(Element element){
    this.init(element);
  }
  
  public void setup(RStack r) {
    // Pops the element from the stack, whereas the isMatch tests merely peek.
    this.setup(r.popElement());
  }
  
  private void init(Element element){
    RStack r = new RStack(element);
    // Both fields are replaced on every setup, so earlier setter calls are discarded rather than
    // combined.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }
    
  public void makeElement(Node parent){
    Document ownerDocument = null;
    // A Document returns no owner document of its own, so it acts as the element factory; other
    // nodes provide their owner.
    if(parent instanceof Document){
      ownerDocument = (Document)parent;
    }else{
      ownerDocument = parent.getOwnerDocument();
    }
    Element me = ownerDocument.createElement("subscription-durability");
    URelaxer.setElementPropertyByString(me,this.content_);
    // The attribute is set only when id_ is non-null, so a null id produces no attribute node.
    if(this.id_ != null){
      URelaxer.setAttributePropertyByString(me,"id",this.id_);
    }
    // The element is appended only after its content and attribute are set; under a Document
    // parent it becomes the root.
    parent.appendChild(me);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException{
    // Converts the file to a URL and reuses the URL overload, with its exceptions.
    this.setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    // If parsing throws, setup(Document) is never reached, so the fields keep their previous
    // values.
    this.setup(UJAXP.getDocument(uri, 1));
  }

  public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(UJAXP.getDocument(url, 1));
  }

  public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(UJAXP.getDocument(in, 1));
  }

  public void setup(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(UJAXP.getDocument(inputSource, 1));
  }

  public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(UJAXP.getDocument(reader, 1));
  }

  public Document makeDocument() throws ParserConfigurationException{
    // The fresh Document receives this element as its root through makeElement.
    Document document = UJAXP.makeDocument();
    this.makeElement(document);
    return document;
  }

  public final String getContent(){
    return (this.content_);
  }

  public final void setContent(String value){
    this.content_ = value;
  }
  
  public final String getId(){
    return (this.id_);
  }

  public final void setId(String value){
    this.id_ = value;
  }
  
  public String makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    this.makeTextElement(buffer);
    return (new String(buffer));
  }

  public void makeTextElement(StringBuffer buffer){
    buffer.append("<subscription-durability");
    // A null id produces "<subscription-durability>" with no attribute; otherwise the id is
    // inserted before the closing bracket.
    if(this.id_ != null){
      buffer.append(" id=\"");
      // The id value is placed between double quotes, so it uses escapeAttrQuot, while the content
      // uses escapeCharData.
      buffer.append(URelaxer.escapeAttrQuot(this.getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(this.getContent()));
    buffer.append("</subscription-durability>");
  }
  
  public void makeTextElement(PrintWriter printWriter){
    // Same markup as the StringBuffer overload, written straight to the writer; flushing and
    // closing are left to the caller.
    printWriter.print("<subscription-durability");
    if(this.id_ != null){
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(this.getId()));
      printWriter.print("\"");
    }
    printWriter.print(">");
    printWriter.print(URelaxer.escapeCharData(this.getContent()));
    printWriter.print("</subscription-durability>");
  }
  
  public String getIdAsString(){
   // Returns the id passed through URelaxer.getString, unlike getId, which returns the field
   // directly.
   return (URelaxer.getString(this.getId()));   
  }

  public void setIdByString(String value){
    this.setId(value);
  }
  
  public static boolean isMatch(Element element) {
    // The element name is checked first, so an element with another name fails without building an
    // RStack.
    if(!URelaxer.isTargetElement(element,"subscription-durability")){
      return(false);
    }
    RStack r = new RStack(element);
    // A correctly named element is still rejected unless RStack reports it empty, so true needs
    // both checks to pass.
    if(!r.isEmptyElement()){
      return (false);
    }
    return (true);
  }
  
  public static boolean isMatch(RStack r) {
    // Only peeks at the stack, so it stays where it was; a null peek result returns false.
    Element element = r.peekElement();
    if(element == null){
      return(false);
    }
    return (isMatch(element));
  }
  
  public static boolean isMatchHungry(RStack r) {
    Element element = r.peekElement();
    if(element == null){
      return(false);
    }
    // The stack advances only on a match, so after false the same element remains for the next
    // candidate class.
    if(isMatch(element)){
      r.popElement();
      return (true);
    }
    return (false);
  }
}
