/*
 * Represents one small-icon XML element as its text content plus an optional id attribute, and
 * moves that pair between DOM trees, parsed input and hand-built markup. Input funnels down to
 * setup(Element). A File is turned into a URL, while URI strings, URLs, streams, InputSources and
 * Readers are parsed by UJAXP.getDocument, and the resulting Document's root element is read by
 * init. Output runs through makeElement, which makeDocument reuses, or through the makeTextElement
 * overloads, which print the tag directly. The static isMatch and isMatchHungry methods test the
 * next element of an RStack, and only the hungry form advances it.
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
 *  要素[small-icon]に対するクラス
 * </pre>
 */
public class ESmallIcon
  implements Serializable
{
  /**
   * Element text; it is null after the no-argument constructor until setContent or a setup call
   * assigns it.
   */
  private String content_;
  /**
   * Optional id attribute; a null value makes every output method leave the attribute out.
   */
  private String id_;
  
  public ESmallIcon(){
  }

  /**
   * コンストラクタ
   * @param r 要素を取り出すRStack
   */
  public ESmallIcon(RStack r){
    // Delegates to setup(RStack), which reads the element returned by r.popElement().
    this.setup(r);
  }
  
  public ESmallIcon(Document document){
    this.setup(document);
  }
    
  public ESmallIcon(Element element){
    this.setup(element);
  }

  public ESmallIcon(File file)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(file);
  }

  public ESmallIcon(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(uri);
  }

  public ESmallIcon(URL url)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(url);
  }

  public ESmallIcon(InputStream in)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(in);
  }

  public ESmallIcon(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(inputSource);
  }

  public ESmallIcon(Reader reader)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(reader);
  }

  public void setup(Document document){
    // Reads only the root element of the document.
    this.setup(document.getDocumentElement());
  }
  
  public void setup(Element element){
    this.init(element);
  }
  
  public void setup(RStack r) {
    // Consumes the element via popElement, whereas isMatch(RStack) only peeks.
    this.setup(r.popElement());
  }
  
  private void init(Element element){
    RStack r = new RStack(element);
    // Both fields are overwritten from the element, so earlier setter values do not survive a
    // setup call.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }
    
  public void makeElement(Node parent){
    Document ownerDocument = null;
    // A Document has no owner document, so it creates the element itself; any other parent
    // supplies its owner.
    if(parent instanceof Document){
      ownerDocument = (Document)parent;
    }else{
      ownerDocument = parent.getOwnerDocument();
    }
    Element me = ownerDocument.createElement("small-icon");
    URelaxer.setElementPropertyByString(me,this.content_);
    // The id attribute is added only when id_ is non-null.
    if(this.id_ != null){
      URelaxer.setAttributePropertyByString(me,"id",this.id_);
    }
    // The element is complete before it is attached; under a Document parent it becomes the
    // document element.
    parent.appendChild(me);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException{
    // The file is converted to a URL and parsed through the URL overload.
    this.setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    // A parse or I/O failure is thrown before setup(Document) runs, leaving the fields unchanged.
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
    // makeElement on the empty new Document installs this element as its root.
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
    buffer.append("<small-icon");
    // With a null id the tag closes immediately after its name, so no id attribute appears in the
    // text.
    if(this.id_ != null){
      buffer.append(" id=\"");
      // The id is escaped for a double-quoted attribute value and the content for character data,
      // matching where each is placed.
      buffer.append(URelaxer.escapeAttrQuot(this.getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(this.getContent()));
    buffer.append("</small-icon>");
  }
  
  public void makeTextElement(PrintWriter printWriter){
    // Same output as the StringBuffer overload, printed piece by piece; the writer is neither
    // flushed nor closed here.
    printWriter.print("<small-icon");
    if(this.id_ != null){
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(this.getId()));
      printWriter.print("\"");
    }
    printWriter.print(">");
    printWriter.print(URelaxer.escapeCharData(this.getContent()));
    printWriter.print("</small-icon>");
  }
  
  public String getIdAsString(){
   // Routes the id through URelaxer.getString, unlike the plain getId accessor.
   return (URelaxer.getString(this.getId()));   
  }

  public void setIdByString(String value){
    this.setId(value);
  }
  
  public static boolean isMatch(Element element) {
    // Rejects on name before building an RStack, so mismatched elements cost only the name test.
    if(!URelaxer.isTargetElement(element,"small-icon")){
      return(false);
    }
    RStack r = new RStack(element);
    // Even a small-icon element is rejected unless RStack reports it empty.
    if(!r.isEmptyElement()){
      return (false);
    }
    return (true);
  }
  
  public static boolean isMatch(RStack r) {
    // Peeking keeps the stack untouched; an empty peek result returns false.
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
    // The element is popped only after a positive match, so a failed test can be retried by
    // another class on the same stack.
    if(isMatch(element)){
      r.popElement();
      return (true);
    }
    return (false);
  }
}
