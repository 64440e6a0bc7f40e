/*
 * Holds a MathML ci element as a typed tree node: it reads the element's four MathML-namespace
 * attributes and its mixed text and presentation children from the DOM, and makeElement writes
 * them back out as a new DOM element. Parsing goes through RStack: a parent first asks isMatch,
 * which only peeks, and then builds the node with the RStack constructor, which pops the element
 * and hands it to init. Every child added through addContent or either setContent gets this node
 * as its parent, so getRNodes and getParentRNode link the tree in both directions for visitors.
 * makeElement reverses init, writing each non-null attribute and then each child in list order.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Element node for MathML ci. It implements many content interfaces so it can be held as a
 * child by each of those parent types.
 */
public class MCi
  implements Serializable,
             IMMsqrtContent,
             IMMrootContent,
             IMMstyleContent,
             IMMerrorContent,
             IMMpaddedContent,
             IMMphantomContent,
             IMMfencedContent,
             IMMsubContent,
             IMMsupContent,
             IMMsubsupContent,
             IMMunderContent,
             IMMoverContent,
             IMMunderoverContent,
             IMMmultiscriptsContent,
             IMMtableContent,
             IMMtrContent,
             IMMtdContent,
             IMMactionContent,
             IMFnContent,
             IMLogbaseContent,
             IMDegreeContent,
             IMBvarContent,
             IMUplimitContent,
             IMLowlimitContent,
             IMVectorContent,
             IMSetContent,
             IMMatrixrowContent,
             IMMatrixContent,
             IMListContent,
             IMIntervalContent,
             IMAnnotationXmlContent,
             IMSemanticsContent,
             IMDeclareContent,
             IMConditionContent,
             IMLambdaContent,
             IMRelnContent,
             IMApplyContent,
             IRVisitable,
             IRNode,
             IMMfracContent,
             IMMrowContent,
             IMMathContent
{

  /**
   * Attribute values read by init. A null value makes makeElement leave that attribute off, so
   * setting one to null removes it from the output.
   */
  private String classValue;

  private String style;

  private String id;

  private String other;

  /**
   * Children in document order. Only IMCiPCDATA values are added here; makeElement casts every
   * entry to that type.
   */
  private List content = new ArrayList();

  /**
   * Null until some parent calls setParentRNode, which addContent and setContent do for each child
   * they take.
   */
  private IRNode parentRNode;

  /**
   * Leaves all four attributes null and the child list empty; fill it through the setters before
   * calling makeElement.
   */
  public MCi()
  {
  }

  /**
   * Takes the next element off the stack. init does not check the element's name, so callers test
   * isMatch(stack) first, as init does for each child type.
   */
  public MCi(RStack stack)
  {
    setup(stack);
  }

  /**
   * Builds from the document's root element, which must itself be a ci element.
   */
  public MCi(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  /**
   * No check that e is a ci is made here; init reads whatever element it is given.
   */
  public MCi(Element e)
  {
    setup(e);
  }

  /**
   * setup may be called again on an existing node: init reassigns all four attributes and clears
   * the child list before refilling it.
   */
  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public void setup(Element e)
  {
    init(e);
  }

  public void setup(RStack stack)
  {
    setup(stack.popElement());
  }

  /**
   * Walks the children of ci in order and turns each into its typed node, text into RString.
   */
  private void init(Element element)
  {
    // A fresh stack over this element's children; each matched child constructor below is handed
    // this stack.
    RStack targetRStack = new RStack(element);

      // Each attribute is read with the MathML namespace URI passed to URelaxer2, the same URI
      // makeElement passes when writing it back, so a parse and rebuild keep the same attribute
      // names.
      classValue =
        URelaxer2.getAttributePropertyAsString(element,
                                        "http://www.w3.org/1998/Math/MathML",
                                        "class");

      style =
        URelaxer2.getAttributePropertyAsString(element,
                                        "http://www.w3.org/1998/Math/MathML",
                                        "style");

      id =
        URelaxer2.getAttributePropertyAsString(element,
                                        "http://www.w3.org/1998/Math/MathML",
                                        "id");

      other =
        URelaxer2.getAttributePropertyAsString(element,
                                        "http://www.w3.org/1998/Math/MathML",
                                        "other");

    // Clearing first means a second setup replaces the children rather than appending to those
    // from an earlier parse.
    content.clear();
    // The first type in this chain whose isMatch accepts the item wins, so order matters wherever
    // two types could accept the same item; text is tried before any element.
    while (! targetRStack.isEmpty())
    {
      // Text and the presentation elements may be mixed in any order. Each branch must take its
      // item off the stack, or the loop would not move forward.
      if (RString.isMatch(targetRStack))
        addContent(new RString(targetRStack));
      else
      if (MMi.isMatch(targetRStack))
        addContent(new MMi(targetRStack));
      else
      if (MMn.isMatch(targetRStack))
        addContent(new MMn(targetRStack));
      else
      if (MMo.isMatch(targetRStack))
        addContent(new MMo(targetRStack));
      else
      if (MMtext.isMatch(targetRStack))
        addContent(new MMtext(targetRStack));
      else
      if (MMs.isMatch(targetRStack))
        addContent(new MMs(targetRStack));
      else
      if (MMspace.isMatch(targetRStack))
        addContent(new MMspace(targetRStack));
      else
      if (MMprescripts.isMatch(targetRStack))
        addContent(new MMprescripts(targetRStack));
      else
      if (MNone.isMatch(targetRStack))
        addContent(new MNone(targetRStack));
      else
      if (MMrow.isMatch(targetRStack))
        addContent(new MMrow(targetRStack));
      else
      if (MMfrac.isMatch(targetRStack))
        addContent(new MMfrac(targetRStack));
      else
      if (MMsqrt.isMatch(targetRStack))
        addContent(new MMsqrt(targetRStack));
      else
      if (MMroot.isMatch(targetRStack))
        addContent(new MMroot(targetRStack));
      else
      if (MMstyle.isMatch(targetRStack))
        addContent(new MMstyle(targetRStack));
      else
      if (MMerror.isMatch(targetRStack))
        addContent(new MMerror(targetRStack));
      else
      if (MMpadded.isMatch(targetRStack))
        addContent(new MMpadded(targetRStack));
      else
      if (MMphantom.isMatch(targetRStack))
        addContent(new MMphantom(targetRStack));
      else
      if (MMfenced.isMatch(targetRStack))
        addContent(new MMfenced(targetRStack));
      else
      if (MMsub.isMatch(targetRStack))
        addContent(new MMsub(targetRStack));
      else
      if (MMsup.isMatch(targetRStack))
        addContent(new MMsup(targetRStack));
      else
      if (MMsubsup.isMatch(targetRStack))
        addContent(new MMsubsup(targetRStack));
      else
      if (MMunder.isMatch(targetRStack))
        addContent(new MMunder(targetRStack));
      else
      if (MMover.isMatch(targetRStack))
        addContent(new MMover(targetRStack));
      else
      if (MMunderover.isMatch(targetRStack))
        addContent(new MMunderover(targetRStack));
      else
      if (MMmultiscripts.isMatch(targetRStack))
        addContent(new MMmultiscripts(targetRStack));
      else
      if (MMtable.isMatch(targetRStack))
        addContent(new MMtable(targetRStack));
      else
      if (MMtr.isMatch(targetRStack))
        addContent(new MMtr(targetRStack));
      else
      if (MMtd.isMatch(targetRStack))
        addContent(new MMtd(targetRStack));
      else
      if (MMaligngroup.isMatch(targetRStack))
        addContent(new MMaligngroup(targetRStack));
      else
      if (MMalignmark.isMatch(targetRStack))
        addContent(new MMalignmark(targetRStack));
      else
      if (MMaction.isMatch(targetRStack))
        addContent(new MMaction(targetRStack));
      else
      {
        // Parsing stops at the first item that no type accepts. That item and any after it are
        // not kept.
        break;
      }
    }
  }

  /**
   * Builds a ci element with its children and appends it to node, which may be a Document or
   * an element.
   */
  public void makeElement(Node node)
  {
    // createElementNS needs the owning document, and a Document has no owner document of its own,
    // hence the instanceof test.
    Document doc;
    if (node instanceof Document)
      doc = (Document) node;
    else
      doc = node.getOwnerDocument();

    // Created in the MathML namespace with the local name ci and no prefix.
    Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "ci");

    // Each attribute is written only when non-null; for example, a node whose only set field is id
    // gets just the id attribute.
    if (classValue != null)
      URelaxer2.setAttributePropertyByString(element,
                                      "http://www.w3.org/1998/Math/MathML",
                                      "class",
                                      classValue);

    if (style != null)
      URelaxer2.setAttributePropertyByString(element,
                                      "http://www.w3.org/1998/Math/MathML",
                                      "style",
                                      style);

    if (id != null)
      URelaxer2.setAttributePropertyByString(element,
                                      "http://www.w3.org/1998/Math/MathML",
                                      "id",
                                      id);

    if (other != null)
      URelaxer2.setAttributePropertyByString(element,
                                      "http://www.w3.org/1998/Math/MathML",
                                      "other",
                                      other);

    // Children are built into the new element in list order before it is attached, so the output
    // keeps their order; each child's makeElement is handed element as its parent node.
    for (int loop = 0, size = content.size(); loop < size; loop++)
    {
      IMCiPCDATA value = (IMCiPCDATA) content.get(loop);
      value.makeElement(element);
    }

    // Attached last, after attributes and children are in place. If node is a Document that
    // already has a root element, the DOM rejects a second one.
    node.appendChild(element);
  }

  public final String getClassValue()
  {
    return classValue;
  }

  public final void setClassValue(String classValue)
  {
    this.classValue = classValue;
  }

  public final String getStyle()
  {
    return style;
  }

  public final void setStyle(String style)
  {
    this.style = style;
  }

  public final String getId()
  {
    return id;
  }

  public final void setId(String id)
  {
    this.id = id;
  }

  public final String getOther()
  {
    return other;
  }

  public final void setOther(String other)
  {
    this.other = other;
  }

  /**
   * Returns a new array on each call, sized to the list, so editing the array does not change this
   * node's children, though the child objects are shared. An empty node gives a zero-length array.
   */
  public final IMCiPCDATA[] getContent()
  {
    IMCiPCDATA[] array = new IMCiPCDATA[content.size()];
    return (IMCiPCDATA[]) content.toArray(array);
  }

  /**
   * Replaces every child with the given ones in array order and points each one's parent at this
   * node.
   */
  public final void setContent(IMCiPCDATA[] content)
  {
    this.content.clear();
    this.content.addAll(Arrays.asList(content));
    for (int loop = 0; loop < content.length; loop++)
       content[loop].setParentRNode(this);
  }

  /**
   * Replaces all existing children with exactly this one.
   */
  public final void setContent(IMCiPCDATA content)
  {
    this.content.clear();
    this.content.add(content);
    content.setParentRNode(this);
  }

  /**
   * Appends after the existing children; init calls this once per parsed child, in document order.
   */
  public final void addContent(IMCiPCDATA content)
  {
    this.content.add(content);
    content.setParentRNode(this);
  }

  /**
   * Calls the visitor's enter overload for MCi, so the visitor gets a callback typed to this node;
   * leave does the same through its own overload.
   */
  public void enter(IRVisitor v)
  {
    v.enter(this);
  }

  public void leave(IRVisitor v)
  {
    v.leave(this);
  }

  public final IRNode getParentRNode()
  {
    return parentRNode;
  }

  public final void setParentRNode(IRNode parentRNode)
  {
    this.parentRNode = parentRNode;
  }

  /**
   * Returns only the children, copied into a new array; the attributes are not nodes here. Each
   * entry must also be an IRNode, since toArray stores into an IRNode array.
   */
  public IRNode[] getRNodes()
  {
    List classNodes = new ArrayList();
    classNodes.addAll(content);

    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }

  /**
   * True when the element is ci and every child element is accepted by one of the listed types;
   * text is not looked at here. A ci holding only text matches. For example, ci holding mi then mn
   * matches, while mi then an unknown element does not. This list must stay in step with init, or
   * elements that pass here would be partly dropped there.
   */
  public static boolean isMatch(Element element)
  {
    // Name and namespace are checked before any child, so a non-ci element is rejected without
    // scanning its children.
    if ((URelaxer2.isTargetElement(element,
                            "http://www.w3.org/1998/Math/MathML",
                            "ci")) == false)
    return false;

    // A stack over this element's children used only for the test and dropped afterward; the
    // caller's stack is only peeked.
    RStack targetRStack = new RStack(element);

    // Stays 0 while children match and becomes 1 if any child element is left over; a nonzero
    // value means no match.
    int actionTag = 0;
    while (! targetRStack.isEmptyElement())
    {
      // The || chain stops at the first type that returns true, and a true result is taken to mean
      // that type has taken the child off the stack, as isMatchHungry in this file does; with no
      // match the loop breaks.
      if ((MMi.isMatchHungry(targetRStack)) ||
          (MMn.isMatchHungry(targetRStack)) ||
          (MMo.isMatchHungry(targetRStack)) ||
          (MMtext.isMatchHungry(targetRStack)) ||
          (MMs.isMatchHungry(targetRStack)) ||
          (MMspace.isMatchHungry(targetRStack)) ||
          (MMprescripts.isMatchHungry(targetRStack)) ||
          (MNone.isMatchHungry(targetRStack)) ||
          (MMrow.isMatchHungry(targetRStack)) ||
          (MMfrac.isMatchHungry(targetRStack)) ||
          (MMsqrt.isMatchHungry(targetRStack)) ||
          (MMroot.isMatchHungry(targetRStack)) ||
          (MMstyle.isMatchHungry(targetRStack)) ||
          (MMerror.isMatchHungry(targetRStack)) ||
          (MMpadded.isMatchHungry(targetRStack)) ||
          (MMphantom.isMatchHungry(targetRStack)) ||
          (MMfenced.isMatchHungry(targetRStack)) ||
          (MMsub.isMatchHungry(targetRStack)) ||
          (MMsup.isMatchHungry(targetRStack)) ||
          (MMsubsup.isMatchHungry(targetRStack)) ||
          (MMunder.isMatchHungry(targetRStack)) ||
          (MMover.isMatchHungry(targetRStack)) ||
          (MMunderover.isMatchHungry(targetRStack)) ||
          (MMmultiscripts.isMatchHungry(targetRStack)) ||
          (MMtable.isMatchHungry(targetRStack)) ||
          (MMtr.isMatchHungry(targetRStack)) ||
          (MMtd.isMatchHungry(targetRStack)) ||
          (MMaligngroup.isMatchHungry(targetRStack)) ||
          (MMalignmark.isMatchHungry(targetRStack)) ||
          (MMaction.isMatchHungry(targetRStack)))
      {
        actionTag = 0;
      }
      else
        break;
    }
    // For three child elements where the second is unknown, the first is taken, the loop breaks on
    // the second, two remain, and actionTag becomes 1.
    if (! targetRStack.isEmptyElement())
      actionTag = 1;

    if (actionTag != 0)
      return false;

    return true;
  }

  /**
   * Only peeks, so the stack does not move; false when peekElement yields null.
   */
  public static boolean isMatch(RStack targetRStack)
  {
    Element element = targetRStack.peekElement();
    if (element == null)
      return false;

    return isMatch(element);
  }

  /**
   * Like isMatch(RStack) but pops the element on success, which lets a parent's isMatch loop move
   * forward; on failure the stack is left as it was.
   */
  public static boolean isMatchHungry(RStack targetRStack)
  {
    Element element = targetRStack.peekElement();
    if (element == null)
      return false;

    if (isMatch(element))
    {
      targetRStack.popElement();
      return true;
    }

    return false;
  }
}
