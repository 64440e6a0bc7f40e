/*
 * Maps a CDL "out" element, which carries up to five optional string attributes (name, namespace,
 * label, java.type, javaType), to a Java object and back again. On input, the constructors and
 * setup overloads turn a file, URI, URL, stream, source or reader into a DOM Document through
 * UJAXP. The document's root element then reaches init, which records the element, registers its
 * namespace declarations and copies each attribute into a field. On output, makeElement builds a
 * DOM element under a parent node, and the makeTextElement overloads write the same element as
 * markup text. The static isMatch methods decide whether a candidate element fits this shape. The
 * IRNode members keep a parent link and an RContext that is resolved by walking up through the
 * parents.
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

public class CDLOutLabel
    implements Serializable, Cloneable
             , IRNSContainer
             , IRVisitable, IRNode
             , ICDLOutputChoice
{
  /**
   * The namespace context is bound to this object and the CDL namespace URI. init adds the parsed
   * element's declarations to it, and makeElement and makeTextElement take the prefix and the
   * xmlns mappings from it; rSetRNSContext can replace it outright.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
  private String name_;
  private String namespace_;
  private String label_;
  /**
   * javaType1_ holds the "java.type" attribute and javaType2_ holds the "javaType" attribute; the
   * two spellings are read and written independently, so both can be present at once.
   */
  private String javaType1_;
  private String javaType2_;

  // for IRNode
  private Element        xmlElement;
  private IRNode         parentRNode_;
  private RContext       rContext_;

  // constructor

  public CDLOutLabel() {
    // label_ starts as an empty string rather than null, so a fresh object writes label="" on
    // output while the other four attributes are left out until they are set.
    label_ = "";
  }

  /**
   * Only the five attribute strings are copied; this object keeps its own fresh namespace context,
   * and its element, parent and RContext stay null.
   */
  public CDLOutLabel(final CDLOutLabel source) {
    setup(source);
  }

  /**
   * The stack is consumed: setup(RStack) pops the next element, so callers usually test it first
   * with isMatch(stack).
   */
  public CDLOutLabel(final RStack stack) {
    setup(stack);
  }

  public CDLOutLabel(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public CDLOutLabel(final Element element) {
    setup(element);
  }

  public CDLOutLabel(final File file)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }

  public CDLOutLabel(final String uri)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }

  public CDLOutLabel(final URL url)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }

  public CDLOutLabel(final InputStream in)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }

  public CDLOutLabel(final InputSource is)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(is);
  }

  public CDLOutLabel(final Reader reader)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }

  // setup

  public void setup(final CDLOutLabel source) {
    setName(source.getName());
    setNamespace(source.getNamespace());
    setLabel(source.getLabel());
    setJavaType1(source.getJavaType1());
    setJavaType2(source.getJavaType2());
  }

  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(final Element element) {
    init(element);
  }

  /**
   * popElement removes the element from the stack, so a later reader sees the following sibling.
   */
  public void setup(final RStack stack) {
    init(stack.popElement());
  }

  /**
   * Every attribute field is replaced by what URelaxer returns for that attribute name, so a
   * second call on the same object discards the values from the first call.
   */
  private void init(final Element element) {
    xmlElement = element;
    RelaxerCDLFactory.getFactory();

    {
      final RStack s = new RStack(element);

      // declare namespace
      rNSContext_.declareNamespace(element);

      // name
      {
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
      }

      // namespace
      {
        namespace_ = URelaxer.getAttributePropertyAsString(element,
                                                           "namespace");
      }

      // label
      {
        label_ = URelaxer.getAttributePropertyAsString(element, "label");
      }

      // javaType1
      {
        javaType1_ = URelaxer.getAttributePropertyAsString(element,
                                                           "java.type");
      }

      // javaType2
      {
        javaType2_ = URelaxer.getAttributePropertyAsString(element,
                                                           "javaType");
      }
    }

  }

  /**
   * Copying is done through the factory's createCDLOutLabel rather than Object.clone, so the class
   * of the result and the state it carries depend on the factory in use.
   */
  public Object clone() {
    final IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
    return factory.createCDLOutLabel(this);
  }

  /**
   * When parent is a Document, that document creates the element and it becomes the root; any
   * other node supplies its owner document instead.
   */
  public void makeElement(final Node parent) {
    final Document doc;
    if (parent instanceof Document) {
      doc = (Document )parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    // The element name is always "out" in the CDL namespace; the namespace_ field only becomes an
    // ordinary attribute and does not affect the element's own namespace.
    final Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "out");
    rNSContext_.setupNamespace(element);
    // Null fields are skipped, so an attribute is absent rather than empty; only a non-null empty
    // string, such as the default label, produces an attribute with no text.
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (namespace_ != null) {
      URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
    }
    if (label_ != null) {
      URelaxer.setAttributePropertyByString(element, "label", label_);
    }
    if (javaType1_ != null) {
      URelaxer.setAttributePropertyByString(element, "java.type", javaType1_);
    }
    if (javaType2_ != null) {
      URelaxer.setAttributePropertyByString(element, "javaType", javaType2_);
    }

    // The element is attached only after all of its attributes are set; under DOM rules, appending
    // to a Document that already has a root element throws a DOMException.
    parent.appendChild(element);
  }

  public void setup(final File file)
      throws IOException, SAXException, ParserConfigurationException
  {
    // The File is turned into a URL so that parsing runs only in the URL overload.
    setup(file.toURL());
  }

  public void setup(final String uri)
      throws IOException, SAXException, ParserConfigurationException
  {
    // Parse and I/O failures propagate as the declared exceptions, and any value already in the
    // fields is left untouched when that happens.
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(final URL url)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(final InputStream in)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(final InputSource is)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(final Reader reader)
      throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  public Document makeDocument() throws ParserConfigurationException {
    // A new empty document receives this element as its root, with the same attributes that
    // makeElement writes.
    final Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext(final RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  // name

  public final String getName() {
    return name_;
  }

  public final void setName(final String name) {
    name_ = name;
  }

  // namespace

  public final String getNamespace() {
    return namespace_;
  }

  public final void setNamespace(final String namespace) {
    namespace_ = namespace;
  }

  // label

  public final String getLabel() {
    return label_;
  }

  public final void setLabel(final String label) {
    label_ = label;
  }

  // javaType1

  public final String getJavaType1() {
    return javaType1_;
  }

  public final void setJavaType1(final String javaType1) {
    javaType1_ = javaType1;
  }

  // javaType2

  public final String getJavaType2() {
    return javaType2_;
  }

  public final void setJavaType2(final String javaType2) {
    javaType2_ = javaType2;
  }

  public Element rGetElement() {
    return xmlElement;
  }

  public String makeTextDocument() {
    final StringBuffer buffer = new StringBuffer();
    // The StringBuffer overload builds the text in memory, so no I/O exception can arise here.
    makeTextElement(buffer);
    return new String(buffer);
  }

  // StringBuffer ////////////////////////////////////////////////////

  public void makeTextElement(final StringBuffer buffer) {
    // The same prefix is used in the start tag and the end tag so that the two names match.
    final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    // begin "out"
    buffer.append("<");
    URelaxer.makeQName(prefix, "out", buffer);
    // The xmlns mappings are written directly after the element name and before the attributes.
    rNSContext_.makeNSMappings(buffer);

    // text attribute
    {
      // name
      if (name_ != null) {
        buffer.append(" ");
        buffer.append("name");
        buffer.append("=\"");
        // Each value passes through URelaxer.getString and then escapeAttrQuot, because the value
        // sits between double quotes; attributes always come in the order name, namespace, label,
        // java.type, javaType.
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buffer.append("\"");
      }
      // namespace
      if (namespace_ != null) {
        buffer.append(" ");
        buffer.append("namespace");
        buffer.append("=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
        buffer.append("\"");
      }
      // label
      if (label_ != null) {
        buffer.append(" ");
        buffer.append("label");
        buffer.append("=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
        buffer.append("\"");
      }
      // javaType1
      if (javaType1_ != null) {
        buffer.append(" ");
        buffer.append("java.type");
        buffer.append("=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
        buffer.append("\"");
      }
      // javaType2
      if (javaType2_ != null) {
        buffer.append(" ");
        buffer.append("javaType");
        buffer.append("=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
        buffer.append("\"");
      }
    }

    // The element is written as an empty start tag followed by an end tag, never in self-closing
    // form. For example, a fresh object whose name was set to "a" gives the attribute text
    // name="a" label="" between the tag name and ">".
    buffer.append(">");

    // end "out"
    {
      buffer.append("</");
      URelaxer.makeQName(prefix, "out", buffer);
      buffer.append(">");
    }

  }

  // Writer //////////////////////////////////////////////////////////

  public void makeTextElement(final Writer buffer) throws IOException {
    // Same output as the StringBuffer overload; IOExceptions from the Writer propagate to the
    // caller, so a failure can leave the element only partly written.
    final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    // begin "out"
    buffer.write("<");
    URelaxer.makeQName(prefix, "out", buffer);
    rNSContext_.makeNSMappings(buffer);

    // text attribute
    {
      // name
      if (name_ != null) {
        buffer.write(" ");
        buffer.write("name");
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buffer.write("\"");
      }
      // namespace
      if (namespace_ != null) {
        buffer.write(" ");
        buffer.write("namespace");
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
        buffer.write("\"");
      }
      // label
      if (label_ != null) {
        buffer.write(" ");
        buffer.write("label");
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
        buffer.write("\"");
      }
      // javaType1
      if (javaType1_ != null) {
        buffer.write(" ");
        buffer.write("java.type");
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
        buffer.write("\"");
      }
      // javaType2
      if (javaType2_ != null) {
        buffer.write(" ");
        buffer.write("javaType");
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
        buffer.write("\"");
      }
    }

    buffer.write(">");

    // end "out"
    {
      buffer.write("</");
      URelaxer.makeQName(prefix, "out", buffer);
      buffer.write(">");
    }

  }

  // PrintWriter /////////////////////////////////////////////////////

  public void makeTextElement(final PrintWriter buffer) {
    // Same output again; PrintWriter does not throw on write errors but records them, so callers
    // must use checkError to find a failure.
    final String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");

    // begin "out"
    buffer.print("<");
    URelaxer.makeQName(prefix, "out", buffer);
    rNSContext_.makeNSMappings(buffer);

    // text attribute
    {
      // name
      if (name_ != null) {
        buffer.print(" ");
        buffer.print("name");
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
        buffer.print("\"");
      }
      // namespace
      if (namespace_ != null) {
        buffer.print(" ");
        buffer.print("namespace");
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
        buffer.print("\"");
      }
      // label
      if (label_ != null) {
        buffer.print(" ");
        buffer.print("label");
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
        buffer.print("\"");
      }
      // javaType1
      if (javaType1_ != null) {
        buffer.print(" ");
        buffer.print("java.type");
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType1())));
        buffer.print("\"");
      }
      // javaType2
      if (javaType2_ != null) {
        buffer.print(" ");
        buffer.print("javaType");
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType2())));
        buffer.print("\"");
      }
    }

    buffer.print(">");

    // end "out"
    {
      buffer.print("</");
      URelaxer.makeQName(prefix, "out", buffer);
      buffer.print(">");
    }

  }

  // StringBuffer //////////////////////////////////////////////////

  public void makeTextAttribute(final StringBuffer buffer) {
    // nop
  }

  // Writer /////////////////////////////////////////////////////////

  public void makeTextAttribute(final Writer buffer) throws IOException {
    // nop
  }

  // PrintWriter //////////////////////////////////////////////////

  public void makeTextAttribute(final PrintWriter buffer) {
    // nop
  }

  /////////////////////////////////////////////////////////////////////

  public String getNameAsString() {
    // The AsString getters apply the same URelaxer.getString conversion that the text output uses,
    // so they return what would appear in the markup before escaping.
    return URelaxer.getString(getName());
  }

  public String getNamespaceAsString() {
    return URelaxer.getString(getNamespace());
  }

  public String getLabelAsString() {
    return URelaxer.getString(getLabel());
  }

  public String getJavaType1AsString() {
    return URelaxer.getString(getJavaType1());
  }

  public String getJavaType2AsString() {
    return URelaxer.getString(getJavaType2());
  }

  /**
   * The ByString setters store the string unchanged, exactly like the plain setters.
   */
  public void setNameByString(final String string) {
    setName(string);
  }

  public void setNamespaceByString(final String string) {
    setNamespace(string);
  }

  public void setLabelByString(final String string) {
    setLabel(string);
  }

  public void setJavaType1ByString(final String string) {
    setJavaType1(string);
  }

  public void setJavaType2ByString(final String string) {
    setJavaType2(string);
  }

  ///////////////////////////////////////////////////////////////////

  public String toString() {
    // If text generation throws any exception, the default Object.toString is returned instead, so
    // toString never propagates an error.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  // for IRVisitable

  public boolean enter(final IRVisitor visitor) {
    // Each hook hands this object to the visitor and returns its result; how that boolean is used
    // is up to the visitor's caller.
    return visitor.enter(this);
  }

  public boolean visit(final IRVisitor visitor) {
    return visitor.visit(this);
  }

  public boolean leave(final IRVisitor visitor) {
    return visitor.leave(this);
  }

  // for IRNode

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode(final IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * The list is never filled, so the result is always a zero-length array: an "out" element has no
   * child nodes.
   */
  public IRNode[] rGetRNodes() {
    final List childNodes = new ArrayList();
    final IRNode[] nodes = new IRNode[childNodes.size()];
    return (IRNode[] )childNodes.toArray(nodes);
  }

  public final RContext rGetRContext() {
    return rContext_;
  }

  public final void rSetRContext(final RContext rContext) {
    rContext_ = rContext;

    // The loop pushes the context down to the children; since rGetRNodes returns none, only this
    // object's own field changes.
    final IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; ++i) {
      contextRNodes[i].rSetRContext(rContext_);
    }
  }

  public RContext rGetRContextResolved() {
    // A context set on this object wins; otherwise the lookup goes up through the parent chain and
    // returns null once it reaches a node with no parent.
    if (rContext_ != null) {
      return rContext_;
    }

    if (parentRNode_ == null) {
      return null;
    }

    return parentRNode_.rGetRContextResolved();
  }

  public static boolean isMatch(final Element element) {
    // The element is rejected unless it is "out" in the CDL namespace.
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "out")) {
      return false;
    }

    // type
    if (URelaxer.hasAttribute(element, "type")) {
      return false;
    }

    final RStack s = new RStack(element);

    // label
    boolean labelIsMatched = false;

    // The element is rejected unless the stack built over it reports it empty, which matches the
    // childless element that makeElement produces.
    if (!s.isEmptyElement()) {
      return false;
    }

    return true;
  }

  public static boolean isMatch(final RStack stack) {
    // The element is only peeked, so testing a match leaves the stack unchanged.
    final Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  public static boolean isMatchHungry(final RStack stack) {
    final Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // The hungry form pops the element only when it matches, so on false the stack is exactly as
    // it was before.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }

    return false;
  }

}

/*
 * Local variables:
 * c-basic-offset: 2
 * End:
*/
