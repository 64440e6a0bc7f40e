/*
 * Holds one session-type XML element as two strings, its text content and an optional id
 * attribute, and converts it between DOM, parsed XML sources and text markup. Every parsing path
 * ends at setup(Element). A file becomes a URL; a URI, URL, stream, InputSource or Reader is
 * parsed by UJAXP.getDocument into a Document, and init then reads that Document's root element.
 * Output goes through makeElement, which makeDocument reuses on a fresh document, or through the
 * two makeTextElement overloads, which write the same tag by hand. The static isMatch and
 * isMatchHungry tests let a caller walking an RStack decide whether the next element belongs to
 * this class, and the hungry form also consumes it.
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
 *  要素[session-type]に対するクラス
 * </pre>
 */
public class ESessionType
  implements Serializable
{
  /**
   * Text content of the element; it stays null after the no-argument constructor until setContent
   * or a setup call assigns it.
   */
  private String content_;
  /**
   * Optional id attribute; while it is null, both the DOM and the text output leave the attribute
   * out.
   */
  private String id_;
  
  public ESessionType(){
  }

  /**
   * コンストラクタ
   * @param r 要素を取り出すRStack
   */
  public ESessionType(RStack r){
    // Delegates to setup(RStack), which reads the element returned by r.popElement().
    this.setup(r);
  }
  
  public ESessionType(Document document){
    this.setup(document);
  }
    
  public ESessionType(Element element){
    this.setup(element);
  }

  public ESessionType(File file)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(file);
  }

  public ESessionType(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(uri);
  }

  public ESessionType(URL url)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(url);
  }

  public ESessionType(InputStream in)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(in);
  }

  public ESessionType(InputSource inputSource)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(inputSource);
  }

  public ESessionType(Reader reader)
      throws IOException, SAXException, ParserConfigurationException{
    this.setup(reader);
  }

  public void setup(Document document){
    // Only the root element is read, so nothing outside it in the document affects the fields.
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
    // Both fields are reassigned from the element, so values set earlier through the setters are
    // replaced, not merged.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }
    
  public void makeElement(Node parent){
    Document ownerDocument = null;
    // A Document has no owner document of its own, so it serves as the factory itself; any other
    // node lends its owner.
    if(parent instanceof Document){
      ownerDocument = (Document)parent;
    }else{
      ownerDocument = parent.getOwnerDocument();
    }
    Element me = ownerDocument.createElement("session-type");
    URelaxer.setElementPropertyByString(me,this.content_);
    // The attribute is written only for a non-null id.
    if(this.id_ != null){
      URelaxer.setAttributePropertyByString(me,"id",this.id_);
    }
    // The child is appended only after its content and attribute are set; with a Document parent
    // it becomes the document element.
    parent.appendChild(me);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException{
    // The file is turned into a URL and handled by the URL overload, so it throws the same
    // exceptions.
    this.setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException{
    // If parsing fails, the exception propagates before setup(Document) runs, so both fields keep
    // their previous values.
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
    // Calling makeElement on the new Document makes this element its root.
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
    // When id is null, the output goes straight from "<session-type" to ">", with no attribute.
    buffer.append("<session-type");
    if(this.id_ != null){
      buffer.append(" id=\"");
      // The id sits inside double quotes, so it goes through escapeAttrQuot, while the content
      // goes through escapeCharData.
      buffer.append(URelaxer.escapeAttrQuot(this.getId()));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(this.getContent()));
    buffer.append("</session-type>");
  }
  
  public void makeTextElement(PrintWriter printWriter){
    // Prints the same sequence as the StringBuffer overload; nothing here flushes or closes the
    // writer, so the caller owns it.
    printWriter.print("<session-type");
    if(this.id_ != null){
      printWriter.print(" id=\"");
      printWriter.print(URelaxer.escapeAttrQuot(this.getId()));
      printWriter.print("\"");
    }
    printWriter.print(">");
    printWriter.print(URelaxer.escapeCharData(this.getContent()));
    printWriter.print("</session-type>");
  }
  
  public String getIdAsString(){
   // Passes the id through URelaxer.getString instead of returning it directly as getId does.
   return (URelaxer.getString(this.getId()));   
  }

  public void setIdByString(String value){
    this.setId(value);
  }
  
  public static boolean isMatch(Element element) {
    // The name test comes first, so an element with another name is rejected before RStack
    // examines it.
    if(!URelaxer.isTargetElement(element,"session-type")){
      return(false);
    }
    RStack r = new RStack(element);
    // A correctly named element still fails unless RStack reports it empty, so both conditions
    // must hold for true.
    if(!r.isEmptyElement()){
      return (false);
    }
    return (true);
  }
  
  public static boolean isMatch(RStack r) {
    // Only peeks, so the stack is unchanged whatever the answer; a null peek gives false.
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
    // Pops only on a match, so a failed test leaves the stack in place for the next candidate
    // class.
    if(isMatch(element)){
      r.popElement();
      return (true);
    }
    return (false);
  }
}
