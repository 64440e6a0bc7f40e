/*
 * Models a single CDL "component" XML element as an object tree that can be parsed from DOM or raw
 * XML sources, deep-copied, checked against its content model, and written back out as DOM or
 * text. Parsing runs through init, which walks the element's children on an RStack: a run of
 * interface-type children goes into content_, then an optional specification, extension and
 * realization fill their own slots in that order. Every setter links a child to this node as its
 * parent and passes down the current RContext, so children can resolve the context through
 * rGetRContextResolved. Serialization (makeElement, makeTextElement) writes attributes and
 * children back in the same order that parsing reads them.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

////////////////////////////////////////////////////////////////
// class declaration.
////////////////////////////////////////////////////////////////
public class CDLComponent implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
  ////////////////////////////////////////////////////////////////
  // internal variable declaration.
  ////////////////////////////////////////////////////////////////
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
  /**
   * Null means the attribute is left out on output; the no-argument constructor sets it to a
   * non-null value, while the other constructors leave it null until setup runs.
   */
  private String name_;
  private String namespace_;
  /**
   * Holds ICDLComponentChoice children in document order; addContent accepts null entries but only
   * links non-null ones.
   */
  private List content_ = new ArrayList();
  private CDLSpecification specification_;
  private CDLExtension extension_;
  private CDLRealization realization_;
  /**
   * The element this object was last parsed from; stays null for objects that are built in code or
   * copied.
   */
  private Element xmlElement;
  private IRNode parentRNode_;
  /**
   * Context given to this node and pushed down to its children; rGetRContextResolved falls back to
   * the parent chain when this is null.
   */
  private RContext rContext_;

  ////////////////////////////////////////////////////////////////
  // constructor.
  ////////////////////////////////////////////////////////////////
  public CDLComponent()
  {
    name_ = "";
    namespace_ = "";
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(CDLComponent source)
  {
    // Copying through setup runs the setters, so the cloned children are linked to this new
    // object, not to the source.
    setup(source);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(RStack stack)
  {
    // Consumes the top element of the caller's stack, so the caller's stack moves past this
    // component.
    setup(stack);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(Document doc)
  {
    setup(doc.getDocumentElement());
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(Element element)
  {
    setup(element);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(String uri)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(is);
  }
  ////////////////////////////////////////////////////////////////
  public CDLComponent(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  ////////////////////////////////////////////////////////////////
  // setup method
  ////////////////////////////////////////////////////////////////
  public void setup(CDLComponent source)
  {
    // Name and namespace strings are shared, since strings cannot change, while each child object
    // is copied with its own clone, so changing the copy's children leaves the source untouched.
    setName(source.getName());
    setNamespace(source.getNamespace());
    // Clearing first means calling setup again on an existing object replaces its children instead
    // of adding to them.
    content_.clear();
    for (int i = 0, size = source.content_.size();
         i < size;
         i++) {
      addContent((ICDLComponentChoice) source.getContent(i).clone());
    }
    if (source.specification_ != null) {
      setSpecification((CDLSpecification) source.getSpecification().clone());
    }
    if (source.extension_ != null) {
      setExtension((CDLExtension) source.getExtension().clone());
    }
    if (source.realization_ != null) {
      setRealization((CDLRealization) source.getRealization().clone());
    }
  }
  ////////////////////////////////////////////////////////////////
  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }
  ////////////////////////////////////////////////////////////////
  public void setup(Element element)
  {
    init(element);
  }
  ////////////////////////////////////////////////////////////////
  public void setup(RStack stack)
  {
    // Unlike setup(Element), this pops from the given stack, which lets a parent parser move on to
    // its next child after this component is built.
    init(stack.popElement());
  }
  ////////////////////////////////////////////////////////////////
  private void init(Element element)
  {
    xmlElement = element;
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    // A fresh stack over this element's children drives the sequential match below; each branch
    // asks whether the next child has a given kind before the factory builds it.
    RStack stack = new RStack(element);
    // Namespace declarations on the source element are recorded so that output can reuse the same
    // prefixes.
    rNSContext_.declareNamespace(element);
    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
    content_.clear();
    // Accepts any number of interface, interface-ref and java-interface children in any mix, and
    // stops at the first child that is none of them.
    for (;;) {
      if (CDLInterface.isMatch(stack)) {
        addContent(factory.createCDLInterface(stack));
        continue;
      }
      if (CDLInterfaceRef.isMatch(stack)) {
        addContent(factory.createCDLInterfaceRef(stack));
        continue;
      }
      if (CDLJavaInterface.isMatch(stack)) {
        addContent(factory.createCDLJavaInterface(stack));
        continue;
      }
      break;
    }
    // The three optional slots are tried only once each and in this fixed order, so for example a
    // specification that comes after an extension is not read into specification_.
    if (CDLSpecification.isMatch(stack)) {
      setSpecification(factory.createCDLSpecification(stack));
    }
    if (CDLExtension.isMatch(stack)) {
      setExtension(factory.createCDLExtension(stack));
    }
    if (CDLRealization.isMatch(stack)) {
      setRealization(factory.createCDLRealization(stack));
    }
  }
  ////////////////////////////////////////////////////////////////
  // clone method
  ////////////////////////////////////////////////////////////////
  public Object clone()
  {
    // Copying goes through the factory, so the runtime type of the copy is whatever the factory's
    // createCDLComponent returns.
    IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    return factory.createCDLComponent(this);
  }
  ////////////////////////////////////////////////////////////////
  // makeElement method
  ////////////////////////////////////////////////////////////////
  public void makeElement(Node parent)
  {
    Document doc;
    // The parent can be the Document itself, which then serves as the root, or any node that
    // already belongs to a document.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "component");
    // Applies the namespace declarations recorded during parsing to the new element so prefixes
    // survive a round trip.
    rNSContext_.setupNamespace(element);
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (namespace_ != null) {
      URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
    }
    // Children are written in the same order init reads them: content list first, then
    // specification, extension and realization, which keeps the output in line with isMatch.
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeElement(element);
    }
    if (specification_ != null) {
      specification_.makeElement(element);
    }
    if (extension_ != null) {
      extension_.makeElement(element);
    }
    if (realization_ != null) {
      realization_.makeElement(element);
    }
    // The element is attached only after it is fully built, so the parent never holds a
    // half-filled component.
    parent.appendChild(element);
  }
  ////////////////////////////////////////////////////////////////
  public void setup(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    // A file is first turned into a URL and then parsed through the URL overload.
    setup(file.toURL());
  }
  ////////////////////////////////////////////////////////////////
  public void setup(String uri)
    throws IOException, SAXException, ParserConfigurationException
  {
    // Each raw source is parsed into a DOM Document and then read from its root element by the
    // Document overload.
    setup(UJAXP.getDocument(uri, 2));
  }
  ////////////////////////////////////////////////////////////////
  public void setup(URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }
  ////////////////////////////////////////////////////////////////
  public void setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }
  ////////////////////////////////////////////////////////////////
  public void setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }
  ////////////////////////////////////////////////////////////////
  public void setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }
  ////////////////////////////////////////////////////////////////
  public Document makeDocument()
    throws ParserConfigurationException
  {
    // Builds a new empty document and makes this component its root element.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  ////////////////////////////////////////////////////////////////
  // accessor methods
  ////////////////////////////////////////////////////////////////
  public final RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }
  public final void rSetRNSContext(RNSContext rNSContext)
  {
    rNSContext_ = rNSContext;
  }
  ////////////////////////////////////////////////////////////////
  public final String getName()
  {
    return name_;
  }
  public final void setName(String name)
  {
    name_ = name;
  }
  ////////////////////////////////////////////////////////////////
  public final String getNamespace()
  {
    return namespace_;
  }
  public final void setNamespace(String namespace)
  {
    namespace_ = namespace;
  }
  ////////////////////////////////////////////////////////////////
  public final ICDLComponentChoice[] getContent()
  {
    // Returns a new array on each call, so changing the array does not change the stored list.
    ICDLComponentChoice[] array
      = new ICDLComponentChoice[content_.size()];
    return (ICDLComponentChoice[]) content_.toArray(array);
  }
  /**
   * Replaces the whole list; each element is added and linked to this node and its context.
   */
  public final void setContent(ICDLComponentChoice[] content)
  {
    content_.clear();
    int i;
    for (i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }
  /**
   * Clears the list and then stores the single value; a null argument leaves one null entry in the
   * list.
   */
  public final void setContent(ICDLComponentChoice content)
  {
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }
  public final void addContent(ICDLComponentChoice content)
  {
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }
  /**
   * Appends to the existing entries; unlike setContent it does not clear the list first.
   */
  public final void addContent(ICDLComponentChoice[] content)
  {
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }
  public final int sizeContent()
  {
    return content_.size();
  }
  public final ICDLComponentChoice getContent(int index)
  {
    return (ICDLComponentChoice) content_.get(index);
  }
  /**
   * Replaces the entry in place and sets its parent link; index must be in 0..size-1, as List.set
   * requires.
   */
  public final void setContent(int index, ICDLComponentChoice content)
  {
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }
  /**
   * Inserts before the current entry at index and shifts later entries; index may equal size to
   * append.
   */
  public final void addContent(int index, ICDLComponentChoice content)
  {
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }
  public final void removeContent(int index)
  {
    content_.remove(index);
  }
  /**
   * Removes only the first entry equal to the argument, as List.remove(Object) does; nothing
   * changes if there is no such entry.
   */
  public final void removeContent(ICDLComponentChoice content)
  {
    content_.remove(content);
  }
  public final void clearContent()
  {
    content_.clear();
  }
  ////////////////////////////////////////////////////////////////
  public final CDLSpecification getSpecification()
  {
    return specification_;
  }
  /**
   * Passing null empties the slot; makeElement and the text writers then leave the specification
   * out.
   */
  public final void setSpecification(CDLSpecification specification)
  {
    specification_ = specification;
    if (specification != null) {
      specification.rSetParentRNode(this);
    }
    if (specification != null) {
      specification.rSetRContext(rGetRContext());
    }
  }
  ////////////////////////////////////////////////////////////////
  public final CDLExtension getExtension()
  {
    return extension_;
  }
  /**
   * Passing null empties the slot; the extension is then not written.
   */
  public final void setExtension(CDLExtension extension)
  {
    extension_ = extension;
    if (extension != null) {
      extension.rSetParentRNode(this);
    }
    if (extension != null) {
      extension.rSetRContext(rGetRContext());
    }
  }
  ////////////////////////////////////////////////////////////////
  public final CDLRealization getRealization()
  {
    return realization_;
  }
  /**
   * Passing null empties the slot; the realization is then not written.
   */
  public final void setRealization(CDLRealization realization)
  {
    realization_ = realization;
    if (realization != null) {
      realization.rSetParentRNode(this);
    }
    if (realization != null) {
      realization.rSetRContext(rGetRContext());
    }
  }

  ////////////////////////////////////////////////////////////////
  // rGetElement
  ////////////////////////////////////////////////////////////////
  public Element rGetElement()
  {
    return xmlElement;
  }

  ////////////////////////////////////////////////////////////////
  // makeTextDocument
  ////////////////////////////////////////////////////////////////
  public String makeTextDocument()
  {
    // Collects the text form in memory through the StringBuffer overload and returns it as a
    // String.
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  ////////////////////////////////////////////////////////////////
  // makeTextElement
  ////////////////////////////////////////////////////////////////
  public void makeTextElement(StringBuffer buffer)
  {
    // Uses the prefix bound to the CDL namespace URI in this node's namespace context for both the
    // start tag and the end tag.
    String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
    buffer.append("<");
    URelaxer.makeQName(prefix, "component", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.append(" ");
      buffer.append("name");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (namespace_ != null) {
      buffer.append(" ");
      buffer.append("namespace");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
      buffer.append("\"");
    }
    // Content children may add attributes to this start tag through makeTextAttribute, so this
    // pass must run before the tag is closed with ">".
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    // Nested elements follow the same order as makeElement: content, then specification, extension
    // and realization.
    if (specification_ != null) {
      specification_.makeTextElement(buffer);
    }
    if (extension_ != null) {
      extension_.makeTextElement(buffer);
    }
    if (realization_ != null) {
      realization_.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "component", buffer);
    buffer.append(">");
  }
  ////////////////////////////////////////////////////////////////
  public void makeTextElement(Writer buffer)
    throws IOException
  {
    // Same output as the StringBuffer overload, written to a Writer; any IOException from the
    // writer reaches the caller.
    String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
    buffer.write("<");
    URelaxer.makeQName(prefix, "component", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.write(" ");
      buffer.write("name");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (namespace_ != null) {
      buffer.write(" ");
      buffer.write("namespace");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
      buffer.write("\"");
    }
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    if (specification_ != null) {
      specification_.makeTextElement(buffer);
    }
    if (extension_ != null) {
      extension_.makeTextElement(buffer);
    }
    if (realization_ != null) {
      realization_.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "component", buffer);
    buffer.write(">");
  }
  ////////////////////////////////////////////////////////////////
  public void makeTextElement(PrintWriter buffer)
  {
    // Same output again for a PrintWriter, which reports errors through its own error flag rather
    // than by throwing.
    String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
    buffer.print("<");
    URelaxer.makeQName(prefix, "component", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (name_ != null) {
      buffer.print(" ");
      buffer.print("name");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (namespace_ != null) {
      buffer.print(" ");
      buffer.print("namespace");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
      buffer.print("\"");
    }
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    for (int i = 0, size = content_.size();
         i < size;
         i++) {
      ICDLComponentChoice value = (ICDLComponentChoice) content_.get(i);
      value.makeTextElement(buffer);
    }
    if (specification_ != null) {
      specification_.makeTextElement(buffer);
    }
    if (extension_ != null) {
      extension_.makeTextElement(buffer);
    }
    if (realization_ != null) {
      realization_.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "component", buffer);
    buffer.print(">");
  }
  ////////////////////////////////////////////////////////////////
  // makeTextAttribute
  ////////////////////////////////////////////////////////////////
  public void makeTextAttribute(StringBuffer buffer)
  {
  }
  ////////////////////////////////////////////////////////////////
  public void makeTextAttribute(Writer buffer)
    throws IOException
  {
  }
  ////////////////////////////////////////////////////////////////
  public void makeTextAttribute(PrintWriter buffer)
  {
  }
  ////////////////////////////////////////////////////////////////
  // getAsString
  ////////////////////////////////////////////////////////////////
  public String getNameAsString()
  {
    // Passes the raw name through URelaxer.getString, the same conversion the text writers use for
    // attribute values.
    return URelaxer.getString(getName());
  }
  ////////////////////////////////////////////////////////////////
  public String getNamespaceAsString()
  {
    return URelaxer.getString(getNamespace());
  }
  ////////////////////////////////////////////////////////////////
  // setByString
  ////////////////////////////////////////////////////////////////
  public void setNameByString(String string)
  {
    // Stores the string as given; the name needs no parsing because it is already a string.
    setName(string);
  }
  ////////////////////////////////////////////////////////////////
  public void setNamespaceByString(String string)
  {
    setNamespace(string);
  }

  ////////////////////////////////////////////////////////////////
  // toString method.
  ////////////////////////////////////////////////////////////////
  public String toString()
  {
    // Shows the XML text form; if building it throws any exception, falls back to Object's default
    // identity string.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  ////////////////////////////////////////////////////////////////
  // VisitorHelper method
  ////////////////////////////////////////////////////////////////
  public boolean enter(IRVisitor visitor) { return visitor.enter(this); }
  ////////////////////////////////////////////////////////////////
  public boolean visit(IRVisitor visitor) { return visitor.visit(this); }
  ////////////////////////////////////////////////////////////////
  public boolean leave(IRVisitor visitor) { return visitor.leave(this); }

  ////////////////////////////////////////////////////////////////
  // parent RNode accessor
  ////////////////////////////////////////////////////////////////
  public final IRNode rGetParentRNode()
  {
    return parentRNode_;
  }
  public final void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  ////////////////////////////////////////////////////////////////
  // IRNode
  ////////////////////////////////////////////////////////////////
  public IRNode[] rGetRNodes()
  {
    // Lists the direct child nodes in output order (content entries, then whichever of the three
    // slots are set) in a new array on each call.
    List classNodes = new ArrayList();
    classNodes.addAll(content_);
    if (specification_ != null) {
      classNodes.add(specification_);
    }
    if (extension_ != null) {
      classNodes.add(extension_);
    }
    if (realization_ != null) {
      classNodes.add(realization_);
    }
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }

  ////////////////////////////////////////////////////////////////
  // rContext method.
  ////////////////////////////////////////////////////////////////
  public final RContext rGetRContext() { return rContext_; }
  /**
   * Stores the context and then hands it to each direct child returned by rGetRNodes.
   */
  public final void rSetRContext(RContext rContext) {
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i ++) {
      contextRNodes[i].rSetRContext(rContext_);
    }
  }
  ////////////////////////////////////////////////////////////////
  public RContext rGetRContextResolved() {
    // Own context first; if it is null, asks the parent, and so on up the chain. For example, a
    // component with no context under a parent holding context C returns C, and a root with no
    // context returns null.
    if (rContext_ != null) {
      return rContext_;
    }
    if (parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }

  ////////////////////////////////////////////////////////////////
  // isMatch method
  ////////////////////////////////////////////////////////////////
  public static boolean isMatch(Element element)
  {
    // Matching needs the CDL namespace URI and the local name "component"; any other element fails
    // before its children are checked.
    if (! URelaxer2.isTargetElement(
      element, "http://www.relaxer.org/xmlns/cdl", "component")) {
      return false;
    }
    // A dry run over a separate stack: the "hungry" checks consume matching children without
    // building objects, and this element is left unchanged.
    RStack target = new RStack(element);
    boolean $match$ = false;
    for (;;) {
      if (CDLInterface.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (CDLInterfaceRef.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (CDLJavaInterface.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    // Each optional slot is consumed if present; the result itself is not needed, since only the
    // leftover children decide the match.
    if (CDLSpecification.isMatchHungry(target)) {
    }
    if (CDLExtension.isMatchHungry(target)) {
    }
    if (CDLRealization.isMatchHungry(target)) {
    }
    // Any unconsumed child means the content model was not followed. For example, interface,
    // specification, interface fails because the second interface remains after the specification
    // slot.
    if (! target.isEmptyElement()) {
      return false;
    }
    return true;
  }
  ////////////////////////////////////////////////////////////////
  public static boolean isMatch(RStack stack)
  {
    // Only peeks, so the stack is unchanged whatever the result; a stack with no element left
    // returns false.
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  ////////////////////////////////////////////////////////////////
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // Pops the element only when it matches, so a failed test leaves the stack for the next
    // candidate type.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }
}
