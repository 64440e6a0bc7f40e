package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WSSoapAddress implements Serializable,Cloneable,IRNSContainer,IRNode {
  /**
   * Namespace context seeded with the SOAP binding URI; the text writers take the element prefix
   * from it.
   */
  private RNSContext    rNSContext_         = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/soap/");
  /**
   * Empty string after the no-argument constructor. Other constructors set it from the source
   * object or from the element's location attribute, and setLocation stores whatever it is given,
   * null included.
   */
  private String	location_;
  private IRNode	parentRNode_        ;

  public WSSoapAddress() {
    location_ = "";
  }

  public WSSoapAddress(WSSoapAddress source) {
    setup(source);
  }
  public WSSoapAddress(RStack stack){
    setup(stack);
  }
  public WSSoapAddress(Document doc) {
    setup(doc.getDocumentElement());
  }

  public WSSoapAddress(Element element) {
    setup(element);
  }

  public WSSoapAddress(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(file);
  }

  public WSSoapAddress(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(uri);
  }

  public WSSoapAddress(URL url)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(url);
  }

  public WSSoapAddress(InputStream in)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(in);
  }

  public WSSoapAddress(InputSource is)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(is);
  }

  public WSSoapAddress(Reader reader)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies only location. The namespace context stays the fresh one from the field initializer,
   * and the parent link stays null.
   */
  public void setup(WSSoapAddress source) {
    location_ = source.location_;
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads location from the element itself and reads no child elements, so any content inside the
   * address is not kept.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
rNSContext_.declareNamespace(element);
    location_ = URelaxer.getAttributePropertyAsString(element, "location");
  }

  public Object clone() {
    return new WSSoapAddress(this);
  }

  /**
   * A Document parent is its own owner, so getOwnerDocument is only called for other nodes. The
   * new element is appended last, after its attribute is set.
   */
  public void makeElement(Node parent) {
    Document document;
    if (parent instanceof Document) {
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElementNS("http://schemas.xmlsoap.org/wsdl/soap/","address");
rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element,"location",location_);
    parent.appendChild(element);
  }

  public void setup(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(uri,2));
  }

  public void setup(URL url)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(url,2));
  }

  public void setup(InputStream in)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(in,2));
  }

  public void setup(InputSource is)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(is,2));
  }

  public void setup(Reader reader)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(reader,2));
  }

  public Document makeDocument()
    throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    this.makeElement(doc);
    return(doc);
  }

  public final RNSContext getRNSContext(){
    return(rNSContext_);
  }

  public final void setRNSContext( RNSContext r){
    rNSContext_ = r;
  }

  public final String getLocation() {
    return location_;
  }

  public final void setLocation(String location) {
    this.location_ = location;
  }

  public String  makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return(new String(buffer));
  }

  /**
   * Always writes a start and end tag pair, never a self-closing tag. The location passes through
   * escapeAttrQuot before it is placed between the double quotes.
   */
  public void makeTextElement(StringBuffer buffer){
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/soap/");
    buffer.append("<");
    URelaxer.makeQName(prefix,"address",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("location");
    buffer.append("=\"");
    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
    buffer.append("\"");
    ;

    buffer.append(">");
    buffer.append("</"); 
    URelaxer.makeQName(prefix,"address",buffer);
    buffer.append(">"); 
  }

  /**
   * Must produce the same text as the StringBuffer version, which it mirrors call for call.
   */
  public void makeTextElement(PrintWriter buffer){
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/soap/");
    buffer.print("<");
    URelaxer.makeQName(prefix,"address",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(" ");
    buffer.print("location");
    buffer.print("=\"");
    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocation())));
    buffer.print("\"");
    ;

    buffer.print(">");
    buffer.print("</"); 
    URelaxer.makeQName(prefix,"address",buffer);
    buffer.print(">"); 
  }

  /**
   * Writes nothing, because location is written inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer){
  }

  public void makeTextAttribute(PrintWriter buffer){
  }

  public String  getLocationAsString(){
    return(URelaxer.getString(getLocation()));
  }

  public void  setLocationByString( String   string){
    setLocation(string);
  }

  /**
   * Falls back to Object's identity string if building the text throws.
   */
  public String toString(){
    String text = super.toString();
    try{
      text = makeTextDocument();
    }catch(Exception e){
    }
    return(text);
  }

  public final IRNode getParentRNode(){
    return(parentRNode_);
  }

  public final void setParentRNode( IRNode i){
    parentRNode_ = i;
  }

  /**
   * The list is created empty and nothing is added to it, so the result is always a zero-length
   * array.
   */
  public IRNode[] getRNodes(){
    List classNodes = new ArrayList();
    IRNode[]   uNode = new IRNode[classNodes.size()];
    	return((IRNode[])classNodes.toArray(uNode));
  }

  /**
   * The element must be a SOAP binding address that passes URelaxer.hasAttributeHungry for
   * location. After that, isEmptyElement must hold on the local stack, or the match fails.
   */
  public static boolean isMatch(Element element)  {
    boolean flag = true;
    do  {
      if (!URelaxer2.isTargetElement(element,"http://schemas.xmlsoap.org/wsdl/soap/","address"))  return (false);
      RStack hstack = new RStack(element);
      boolean match = false;
      match = false;
      if(!URelaxer.hasAttributeHungry(hstack,"location")) return(false);
      match = true;
      if(!hstack.isEmptyElement()) return(false);
      flag = true;
    }while(false);
    return flag;
  }

  /**
   * Only peeks, so the stack is unchanged; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack)  {
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Pops the top element only on a match; otherwise the stack is left as it was, so a parent can
   * try other types on it.
   */
  public static boolean isMatchHungry(RStack stack)  {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    else {
      return false;
    }
  }
}
