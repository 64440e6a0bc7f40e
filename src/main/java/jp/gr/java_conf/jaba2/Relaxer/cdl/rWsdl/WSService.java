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

public class WSService implements Serializable,Cloneable,IRNSContainer,IRNode {
  /**
   * Namespace context seeded with the WSDL URI. init declares the element's namespaces into it,
   * and the text writers take the element prefix from it.
   */
  private RNSContext	rNSContext_         = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
  private String	name_;
  /**
   * Holds WSPort entries, and may hold null if addPort or setPort is given null. The order here is
   * the order in which the ports are written out.
   */
  private List		port_               = new ArrayList();
  private IRNode	parentRNode_        ;

  public WSService() {
    name_ = "";
  }

  public WSService(WSService source) {
    setup(source);
  }
  public WSService(RStack stack){
    setup(stack);
  }
  public WSService(Document doc) {
    setup(doc.getDocumentElement());
  }

  public WSService(Element element) {
    setup(element);
  }

  public WSService(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(file);
  }

  public WSService(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(uri);
  }

  public WSService(URL url)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(url);
  }

  public WSService(InputStream in)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(in);
  }

  public WSService(InputSource is)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(is);
  }

  public WSService(Reader reader)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies the name and a clone of each port, so the copy's ports are separate objects. The
   * namespace context and the parent link are not copied, so they stay as the field initializers
   * leave them.
   */
  public void setup(WSService source) {
    name_ = source.name_;
    int count = source.port_.size();
    for (int i = 0; i < count; i++) {
      this.port_.add(((WSPort)source.port_.get(i)).clone());
    }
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
   * Reads the name attribute, then clears the old ports and takes child elements in order while
   * WSPort.isMatch accepts the top of the stack. The first child it rejects ends the loop, and
   * nothing after that child is read. Calling setup again on the same object therefore replaces
   * the name and ports rather than appending to them.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
rNSContext_.declareNamespace(element);
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    port_.clear();
    while(true){
      if (!WSPort.isMatch(stack)) break;
      addPort(new WSPort(stack));
    }
  }

  public Object clone() {
    return new WSService(this);
  }

  /**
   * Works with either a Document or any node inside one: a Document is its own owner, so
   * getOwnerDocument is only used for other nodes. The ports are built into the new element before
   * that element is appended to parent.
   */
  public void makeElement(Node parent) {
    Document document;
    if (parent instanceof Document) {
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElementNS("http://schemas.xmlsoap.org/wsdl/","service");
rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element,"name",name_);
    int count = port_.size();
    for (int i = 0 ; i < count; i++) {
      WSPort value = (WSPort) port_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  public void setup(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    // The string is treated as a URI, parsed by UJAXP into a Document, and then passed through the
    // Document setup.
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

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    this.name_ = name;
  }

  /**
   * Returns a fresh array in list order, so changing the array doesn't change this service's list.
   */
  public final WSPort[] getPort() {
    WSPort[] port = new WSPort[port_.size()];
    return (WSPort[])port_.toArray(port);
  }

  /**
   * Replaces all ports. Each one gets this service as parent, set once in addPort and again in the
   * second loop.
   */
  public final void setPort(WSPort[] port) {
    port_.clear();
    for (int idx = 0;  idx < port.length; idx++) {
      addPort(port[idx]);
    }
    for (int idx = 0;  idx < port.length; idx++) {
      port[idx].setParentRNode(this);
    }
  }

  /**
   * Leaves exactly one entry even when port is null; for null, only the parent link is skipped.
   */
  public final void setPort(WSPort port) {
    port_.clear();
    addPort(port);
    if(port != null){
      port.setParentRNode(this);
    }
  }

  public final void addPort(WSPort port) {
    port_.add(port);
    if(port != null){
      port.setParentRNode(this);
    }
  }

  public final void addPort(WSPort[] port) {
    int count = port.length;
    for (int i = 0; i < count; i++) {
      addPort(port[i]);
    }
    for (int idx = 0;  idx < port.length; idx++) {
      port[idx].setParentRNode(this);
    }
  }

  public final int getPortCount() {
    return port_.size();
  }

  public final WSPort getPort(int index) {
    return (WSPort)port_.get(index);
  }

  /**
   * The index variants work straight on the list. They leave the port's parent link untouched and
   * throw IndexOutOfBoundsException for an out-of-range index.
   */
  public final void setPort(int index,WSPort port) {
    port_.set(index,port);
  }

  public final void addPort(int index,WSPort port) {
    port_.add(index,port);
  }

  public final void removePort(int index) {
    port_.remove(index);
  }

  /**
   * Removes the first entry equal to port, if there is one; a port not in the list leaves the list
   * unchanged.
   */
  public final void removePort(WSPort port) {
    port_.remove(port);
  }

  public final void clearPort() {
    port_.clear();
  }

  public String  makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return(new String(buffer));
  }

  /**
   * Writes the start tag with the prefix the context holds for the WSDL URI, its namespace
   * mappings and the escaped name, then each port, then an explicit end tag. With no ports the
   * result is an empty start and end tag pair, never a self-closing tag.
   */
  public void makeTextElement(StringBuffer buffer){
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
    buffer.append("<");
    URelaxer.makeQName(prefix,"service",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("name");
    buffer.append("=\"");
    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
    buffer.append("\"");
    ;

    buffer.append(">");
    int count = port_.size();
    for (int i = 0; i < count; i++) {
      WSPort value = (WSPort)port_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</"); 
    URelaxer.makeQName(prefix,"service",buffer);
    buffer.append(">"); 
  }

  /**
   * Must produce the same text as the StringBuffer version, which it mirrors call for call.
   */
  public void makeTextElement(PrintWriter buffer){
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
    buffer.print("<");
    URelaxer.makeQName(prefix,"service",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(" ");
    buffer.print("name");
    buffer.print("=\"");
    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
    buffer.print("\"");
    ;

    buffer.print(">");
    int count = port_.size();
    for (int i = 0; i < count; i++) {
      WSPort value = (WSPort)port_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</"); 
    URelaxer.makeQName(prefix,"service",buffer);
    buffer.print(">"); 
  }

  /**
   * Writes nothing, because the name attribute is written inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer){
  }

  public void makeTextAttribute(PrintWriter buffer){
  }

  public String  getNameAsString(){
    return(URelaxer.getString(getName()));
  }

  public void  setNameByString( String   string){
    setName(string);
  }

  /**
   * The new WSPort is parsed before setPort runs, so a parse failure throws the declared exception
   * and leaves the current ports in place.
   */
  public void  setPortByString( String   string)
    throws  IOException,SAXException,ParserConfigurationException {
    setPort(new WSPort(string));
  }

  public void  addPortByString( String   string)
    throws  IOException,SAXException,ParserConfigurationException {
    addPort(new WSPort(string));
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
   * Copies the ports into a new list, so the returned array is a snapshot. No ports gives a
   * zero-length array, and null entries come through as null.
   */
  public IRNode[] getRNodes(){
    List classNodes = new ArrayList();
    classNodes.addAll(port_);
    IRNode[]   uNode = new IRNode[classNodes.size()];
    	return((IRNode[])classNodes.toArray(uNode));
  }

  /**
   * Checks the structure without building an object. The element must be a WSDL service and must
   * pass URelaxer.hasAttributeHungry for name. After any run of children accepted by
   * WSPort.isMatchHungry, the local stack must be empty. For example, a service holding one port
   * followed by a child that WSPort rejects fails, because that child is still on the stack.
   */
  public static boolean isMatch(Element element)  {
    boolean flag = true;
    do  {
      if (!URelaxer2.isTargetElement(element,"http://schemas.xmlsoap.org/wsdl/","service"))  return (false);
      RStack hstack = new RStack(element);
      boolean match = false;
      match = false;
      if(!URelaxer.hasAttributeHungry(hstack,"name")) return(false);
      match = true;
      while(true){
        if (!WSPort.isMatchHungry(hstack)) break;
        match = true;
      }
      if(!hstack.isEmptyElement()) return(false);
      flag = true;
    }while(false);
    return flag;
  }

  /**
   * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
   */
  public static boolean isMatch(RStack stack)  {
    Element element = stack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Pops the top element only when it matches, so a caller can try several types in turn on the
   * same stack.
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
