/*
 * Wraps one trans-attribute XML element as its text content and an optional id attribute,
 * translating between that pair of strings and DOM nodes, parsed input or literal markup. Inputs
 * converge on setup(Element). A File becomes a URL, every raw source is parsed by
 * UJAXP.getDocument, and the root element of the resulting Document is read by init. Output takes
 * the reverse path through makeElement, which makeDocument wraps, or through makeTextElement,
 * which writes the same tag as text. Static isMatch and isMatchHungry tests let a caller scanning
 * an RStack recognize this element, and the hungry variant also removes it from the stack.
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
 *  要素[trans-attribute]に対するクラス
 * </pre>
 */
public class ETransAttribute
  implements Serializable
{
  /**
   * Element text content; it is null after the no-argument constructor until setContent or a setup
   * call assigns it.
   */
  private String content_;
  /**
   * Optional id attribute; when null, no id appears in DOM or text output.
   */
  private String id_;
  
  public ETransAttribute(){
  }

  /**
   * コンストラクタ
   * @param r 要素を取り出すRStack
   */
  public ETransAttribute(RStack r){
    // Delegates to setup(RStack), which reads the element returned by r.popElement().
    this.setup(r);
  }
  
  public ETransAttribute(Document document){
    this.setup(document);
  }
    
  public ETransAttribute(Element element){
    this.setup(element);
  }

  public ETransAttribute(File file)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(file);
  }

  public ETransAttribute(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(uri);
  }

  public ETransAttribute(URL url)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(url);
  }

  public ETransAttribute(InputStream in)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(in);
  }

  public ETransAttribute(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(inputSource);
  }

  public ETransAttribute(Reader reader)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(reader);
  }

  public void setup(Document document){
    // The root element alone supplies the field values.
    this.setup(document.getDocumentElement());
  }
  
  public void setup(Element element){
    this.init(element);
  }
  
  public void setup(RStack r) {
    // Takes the element with popElement, unlike isMatch(RStack), which only peeks.
    this.setup(r.popElement());
  }
  
  private void init(Element element){
    RStack r = new RStack(element);
    // Each setup reassigns both fields, discarding any values set earlier through the setters.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }
    
  public void makeElement(Node parent){
    Document ownerDocument = null;
    // A Document has no owner document, so it creates the element directly; other parents provide
    // their owner document.
    if(parent instanceof Document){
      ownerDocument = (Document)parent;
    }else{
      ownerDocument = parent.getOwnerDocument();
    }
    Element me = ownerDocument.createElement("trans-attribute");
    URelaxer.setElementPropertyByString(me,this.content_);
    // The id attribute is added only for a non-null id_.
    if(this.id_ != null){
      URelaxer.setAttributePropertyByString(me,"id",this.id_);
    }
    // The element is attached only after it is filled in; when the parent is a Document it becomes
    // the document element.
    parent.appendChild(me);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException{
    // The file is handled as a URL through the URL overload.
    this.setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    // A parse or I/O exception escapes before setup(Document) runs, so the existing field values
    // are kept.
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
    // makeElement makes this element the root of the new, empty Document.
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
    buffer.append("<trans-attribute");
    // With id_ null, the opening tag is written as "<trans-attribute>" with no attribute.
    if(this.id_ != null){
      buffer.append(" id=\"");
      // Each value is escaped for its position: escapeAttrQuot for the double-quoted id and
      // escapeCharData for the content.
      buffer.append(URelaxer.escapeAttrQuot(this.getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(this.getContent()));
    buffer.append("</trans-attribute>");
  }
  
  public void makeTextElement(PrintWriter printWriter){
    // Emits the same sequence as the StringBuffer overload; the caller stays responsible for
    // flushing and closing the writer.
    printWriter.print("<trans-attribute");
    if(this.id_ != null){
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(this.getId()));
      printWriter.print("\"");
    }
    printWriter.print(">");
    printWriter.print(URelaxer.escapeCharData(this.getContent()));
    printWriter.print("</trans-attribute>");
  }
  
  public String getIdAsString(){
   // Returns the id passed through URelaxer.getString rather than the raw field that getId gives.
   return (URelaxer.getString(this.getId()));   
  }

  public void setIdByString(String value){
    this.setId(value);
  }
  
  public static boolean isMatch(Element element) {
    // The name test runs first, so elements with other names are rejected without creating an
    // RStack.
    if(!URelaxer.isTargetElement(element,"trans-attribute")){
      return(false);
    }
    RStack r = new RStack(element);
    // Passing the name test is not enough: RStack must also report the element empty for the
    // result to be true.
    if(!r.isEmptyElement()){
      return (false);
    }
    return (true);
  }
  
  public static boolean isMatch(RStack r) {
    // The stack is only peeked and therefore left unchanged; a null peek returns false.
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
    // Pops only after a match, so on false the element stays available for the next candidate
    // class.
    if(isMatch(element)){
      r.popElement();
      return (true);
    }
    return (false);
  }
}
