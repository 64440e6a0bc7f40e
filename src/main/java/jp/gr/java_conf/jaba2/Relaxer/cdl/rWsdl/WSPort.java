/*
 * Maps a WSDL port element to an object and back. The parsing constructors and setup overloads all
 * reach init, which reads the name and binding attributes and builds the SOAP address from an
 * RStack over the element's children. setSoapAddress links each address it receives back to this
 * port as its parent node. Output takes two routes: makeElement builds DOM nodes under a given
 * parent, and the makeTextElement pair writes markup using the prefix that the namespace context
 * holds for the WSDL URI. The static isMatch methods check an element's shape without building an
 * object, and isMatchHungry pops the element from the caller's stack only when the check passes.
 */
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

/**
 * Object model of a WSDL port element: name and binding attributes and one SOAP address child.
 */
public class WSPort implements Serializable,Cloneable,IRNSContainer,IRNode {
  /**
   * Each instance gets its own context, created with this port as owner and bound to the WSDL
   * namespace. init records the element's declarations here, and both output routes read the
   * prefix and mappings back from it.
   */
  private RNSContext	rNSContext_         = new RNSContext(this, "http://schemas.xmlsoap.org/wsdl/");
  private String	name_;
  private String	binding_;
  /**
   * Assign this only through setSoapAddress, so that the address's parent link keeps pointing at
   * this port.
   */
  private WSSoapAddress	soapAddress_;
  /**
   * Stays null until an owner calls setParentRNode; this port does that for the address it holds.
   */
  private IRNode	parentRNode_        ;

  public WSPort() {
    // The strings start empty rather than null, but soapAddress_ stays null, so set an address
    // before calling makeElement or makeTextElement.
    name_ = "";
    binding_ = "";
  }

  public WSPort(WSPort source) {
    setup(source);
  }
  /**
   * Consumes the next element from the caller's stack, so the stack moves forward by one element.
   */
  public WSPort(RStack stack){
    setup(stack);
  }
  public WSPort(Document doc) {
    setup(doc.getDocumentElement());
  }

  public WSPort(Element element) {
    setup(element);
  }

  public WSPort(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(file);
  }

  public WSPort(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(uri);
  }

  public WSPort(URL url)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(url);
  }

  public WSPort(InputStream in)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(in);
  }

  public WSPort(InputSource is)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(is);
  }

  public WSPort(Reader reader)
    throws  IOException,SAXException,ParserConfigurationException {
    setup(reader);
  }

  /**
   * The address is cloned, so the copy and the source never share it. The namespace context and
   * the parent node are not copied; the copy keeps its own new context.
   */
  public void setup(WSPort source) {
    name_ = source.name_;
    binding_ = source.binding_;
    // The source must hold an address. Routing the clone through setSoapAddress makes this port,
    // not the source, the clone's parent.
    setSoapAddress((WSSoapAddress)source.soapAddress_.clone());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Pops the top element without checking it, so the caller should first confirm a port is
    // there, for example with isMatch(stack).
    init(stack.popElement());
  }

  /**
   * The address is read from a stack over this element's children, so the element must carry
   * one.
   */
  private void init(Element element) {
    // The new stack runs over this element's own children, and WSSoapAddress(stack) takes its
    // element from it.
    RStack stack = new RStack(element);
// The namespace declarations are recorded before the attributes are read, so makeElement and the
// text writers can reproduce them later.
rNSContext_.declareNamespace(element);
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    binding_ = URelaxer.getAttributePropertyAsString(element, "binding");
    setSoapAddress(new WSSoapAddress(stack));
  }

  public Object clone() {
    // Copies through setup(WSPort), so the clone gets its own address copy and a fresh namespace
    // context.
    return new WSPort(this);
  }

  /**
   * When parent is the Document itself, it is used directly, because a DOM Document has no owner
   * document. The element is filled with the attributes and the address before it is appended.
   */
  public void makeElement(Node parent) {
    Document document;
    // A Document has no owner document of its own, so it must be checked for before
    // getOwnerDocument is called.
    if (parent instanceof Document) {
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElementNS("http://schemas.xmlsoap.org/wsdl/","port");
// Puts the saved namespace declarations on the new element before any attribute is set.
rNSContext_.setupNamespace(element);
    URelaxer.setAttributePropertyByString(element,"name",name_);
    URelaxer.setAttributePropertyByString(element,"binding",binding_);
    // The address appends its own element as a child of this port element.
    soapAddress_.makeElement(element);
    // The port is attached to the parent only after its attributes and child are in place.
    parent.appendChild(element);
  }

  public void setup(File file)
    throws  IOException,SAXException,ParserConfigurationException {
    // Converts the file to a URL and continues through the URL overload.
    setup(file.toURL());
  }

  public void setup(String uri)
    throws  IOException,SAXException,ParserConfigurationException {
    // Each source overload parses into a Document and then uses its root element, whatever that
    // element is named.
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
    // Passing the Document takes makeElement's root branch, so the port becomes the document
    // element.
    this.makeElement(doc);
    return(doc);
  }

  public final RNSContext getRNSContext(){
    return(rNSContext_);
  }

  public final void setRNSContext( RNSContext r){
    // Replacing the context changes the prefix and namespace mappings that later text output
    // writes.
    rNSContext_ = r;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    this.name_ = name;
  }

  public final String getBinding() {
    return binding_;
  }

  public final void setBinding(String binding) {
    this.binding_ = binding;
  }

  public final WSSoapAddress getSoapAddress() {
    return soapAddress_;
  }

  public final void setSoapAddress(WSSoapAddress soapAddress) {
    soapAddress_ = soapAddress;
    // A null address is stored without a parent link and leaves getRNodes returning a one-element
    // array holding null.
    if(soapAddress != null){
      soapAddress.setParentRNode(this);
    }
  }

  public String  makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return(new String(buffer));
  }

  /**
   * Writes both attributes even when empty, and always writes an explicit end tag. Keep this in
   * step with the PrintWriter overload.
   */
  public void makeTextElement(StringBuffer buffer){
    // The prefix is looked up once and used for both the start tag and the end tag, so the two
    // always match.
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
    buffer.append("<");
    URelaxer.makeQName(prefix,"port",buffer);
    // The namespace mappings go inside the start tag, before the name and binding attributes.
    rNSContext_.makeNSMappings(buffer);
    buffer.append(" ");
    buffer.append("name");
    buffer.append("=\"");
    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
    buffer.append("\"");
    buffer.append(" ");
    buffer.append("binding");
    buffer.append("=\"");
    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBinding())));
    buffer.append("\"");
    ;

    buffer.append(">");
    // The address writes its own markup between this element's start and end tags.
    soapAddress_.makeTextElement(buffer);
    buffer.append("</"); 
    URelaxer.makeQName(prefix,"port",buffer);
    buffer.append(">"); 
  }

  /**
   * Produces the same markup as the StringBuffer overload, but sends it to a writer.
   */
  public void makeTextElement(PrintWriter buffer){
    String prefix = rNSContext_.getPrefixByUri("http://schemas.xmlsoap.org/wsdl/");
    buffer.print("<");
    URelaxer.makeQName(prefix,"port",buffer);
    rNSContext_.makeNSMappings(buffer);
    buffer.print(" ");
    buffer.print("name");
    buffer.print("=\"");
    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
    buffer.print("\"");
    buffer.print(" ");
    buffer.print("binding");
    buffer.print("=\"");
    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBinding())));
    buffer.print("\"");
    ;

    buffer.print(">");
    soapAddress_.makeTextElement(buffer);
    buffer.print("</"); 
    URelaxer.makeQName(prefix,"port",buffer);
    buffer.print(">"); 
  }

  /**
   * Appends nothing, because makeTextElement writes the port's attributes itself.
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

  public String  getBindingAsString(){
    return(URelaxer.getString(getBinding()));
  }

  public void  setBindingByString( String   string){
    setBinding(string);
  }

  public void  setSoapAddressByString( String   string)
    throws  IOException,SAXException,ParserConfigurationException {
    // Builds the address by parsing the string through WSSoapAddress's String constructor and then
    // links it to this port. Parse errors propagate to the caller.
    setSoapAddress(new WSSoapAddress(string));
  }

  public String toString(){
    // Starts from Object's default text, so that if makeTextDocument throws (for example because
    // no address is set), the method still returns something.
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
   * The address is the only child node.
   */
  public IRNode[] getRNodes(){
    // The list always gets exactly one entry, so the result has length one.
    List classNodes = new ArrayList();
    classNodes.add(soapAddress_);
    IRNode[]   uNode = new IRNode[classNodes.size()];
    	return((IRNode[])classNodes.toArray(uNode));
  }

  /**
   * True only for a wsdl:port element with name and binding attributes, one soap:address child and
   * nothing else left over. The hungry checks consume what they match from the local stack, so
   * isEmptyElement sees only the remainder.
   */
  public static boolean isMatch(Element element)  {
    boolean flag = true;
    do  {
      // The element must have the WSDL namespace and the local name port. Any other element fails
      // before a stack is built.
      if (!URelaxer2.isTargetElement(element,"http://schemas.xmlsoap.org/wsdl/","port"))  return (false);
      RStack hstack = new RStack(element);
      boolean match = false;
      match = false;
      // The hungry check takes the attribute from the local stack, so later checks see only what
      // is left.
      if(!URelaxer.hasAttributeHungry(hstack,"name")) return(false);
      match = true;
      if(!URelaxer.hasAttributeHungry(hstack,"binding")) return(false);
      match = true;
      // The next child must match the SOAP address pattern, and it is consumed on success.
      if (!WSSoapAddress.isMatchHungry(hstack)) return(false);
      match = true;
      // Anything left over, such as a second address or another child, makes the element fail.
      if(!hstack.isEmptyElement()) return(false);
      flag = true;
    }while(false);
    return flag;
  }

  public static boolean isMatch(RStack stack)  {
    Element element = stack.peekElement();
    // A null peek means the stack has no element left to test.
    if (element == null) return false;
    return isMatch(element);
  }

  public static boolean isMatchHungry(RStack stack)  {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      // The element is popped only after a match, so a failed check leaves the caller's stack as
      // it was.
      stack.popElement();
      return true;
    }
    else {
      return false;
    }
  }
}
