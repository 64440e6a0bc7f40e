/*
 * Holds a componentSet node as an ordered list of slot nodes and converts it between XML and
 * objects. Parsing reads consecutive slot children through an RStack and creates each one through
 * the factory. The static matchers accept the componentSet tag only when its child elements are
 * all consumed as slots.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CComponentSet implements Serializable {

  private List slot;

  public CComponentSet() {
    slot = new ArrayList();
  }

  public CComponentSet(RStack stack) {
    slot = new ArrayList();
    setup(stack);
  }

  public CComponentSet(Document doc) {
    slot = new ArrayList();
    setup(doc.getDocumentElement());
  }

  public CComponentSet(Element element) {
    slot = new ArrayList();
    setup(element);
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    setup(stack.popElement());
  }

  private void init(Element element) {
    IConfigFileFactory factory = ConfigFileFactory.getFactory();
    RStack stack = new RStack(element);
    // Clearing first makes repeated setup calls replace the slots instead of appending to them.
    slot.clear();
    
    // The loop relies on createCSlot taking the tested element off the stack, because the isMatch
    // test itself does not advance it. The first non-slot child stops parsing without error.
    while (!stack.isEmptyElement() && (CSlot.isMatch(stack))) {
      addSlot(factory.createCSlot(stack));
    }
  }

  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("componentSet");
    int size = slot.size();
    for (int i = 0; i < size; i++) {
      CSlot value = (CSlot) slot.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  } 

  /**
   * Returns a new array on each call, while the slot objects themselves are shared with the list.
   */
  public final CSlot[] getSlot() {
    CSlot[] array = new CSlot[slot.size()];
    return (CSlot[])(slot.toArray(array));
  }

  /**
   * Replaces all slots with the array's contents, in array order.
   */
  public final void setSlot(CSlot[] slot) {
    this.slot.clear();
    this.slot.addAll(Arrays.asList(slot));
  }

  public final void addSlot(CSlot slot) {
    this.slot.add(slot);
  }


  // ------------------------------------------------------
  // Static methods for Match.
  // ------------------------------------------------------
  public static boolean isMatch(Element element) {
    String tagName = element.getTagName();

    if (!("componentSet".equals(tagName))) {
      // not match tag name.
      return false;
    }

    RStack target = new RStack(element);
    // The loop has no body, so it advances only while CSlot.isMatchHungry removes the slots it
    // accepts. A componentSet with no children matches, and any child left on the stack when the
    // loop ends makes the match fail.
    while (!target.isEmptyElement() && (CSlot.isMatchHungry(target))) {
    }

    if (!target.isEmptyElement()) {
      return false;
    }

    return true;
  }

  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops only on a match, so a failed test leaves the caller's stack as it was.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }

}
// [end of CComponentSet.java]
