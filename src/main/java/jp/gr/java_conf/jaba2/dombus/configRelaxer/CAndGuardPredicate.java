/*
 * Holds an and node of the guard configuration as an ordered list of child predicates, parsed from
 * XML and writable back to it. Parsing walks the element's children through an RStack and builds
 * or, and, and event children through the factory. The static isMatch helpers check a whole
 * subtree against the same three alternatives without building any objects.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CAndGuardPredicate implements Serializable , ICAndGuardPredicateContent , ICOrGuardPredicateContent , ICGuardContent {

  private List content;

  public CAndGuardPredicate() {
    content = new ArrayList();
  }

  public CAndGuardPredicate(RStack stack) {
    content = new ArrayList();
    setup(stack);
  }

  public CAndGuardPredicate(Document doc) {
    content = new ArrayList();
    setup(doc.getDocumentElement());
  }

  public CAndGuardPredicate(Element element) {
    content = new ArrayList();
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
    // Clearing first makes a second setup replace the children instead of appending to them.
    content.clear();
    
    // Each child is tried as or, then and, then event. The first child that matches none ends
    // parsing, and it and any later children are left unread without error.
    while (!stack.isEmptyElement()) {
      if (COrGuardPredicate.isMatch(stack)) {
        addContent(factory.createCOrGuardPredicate(stack));
      } else if (isMatch(stack)) {
        addContent(factory.createCAndGuardPredicate(stack));
      } else if (CEventGuardPredicate.isMatch(stack)) {
        addContent(factory.createCEventGuardPredicate(stack));
      } else {
        break;
      }
    }
  }

  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // Children are written in list order under a new and element, which is appended to the parent
    // last.
    Element element = doc.createElement("and");
    int size = content.size();
    for (int i = 0; i < size; i++) {
      ICAndGuardPredicateContent value = (ICAndGuardPredicateContent) content.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  } 

  /**
   * Returns a fresh array on each call. Changing that array does not change the list, though the
   * child objects are shared with it.
   */
  public final ICAndGuardPredicateContent[] getContent() {
    ICAndGuardPredicateContent[] array = new ICAndGuardPredicateContent[content.size()];
    return (ICAndGuardPredicateContent[])(content.toArray(array));
  }

  public final void setContent(ICAndGuardPredicateContent[] content) {
    this.content.clear();
    this.content.addAll(Arrays.asList(content));
  }

  public final void addContent(ICAndGuardPredicateContent content) {
    this.content.add(content);
  }


  // ------------------------------------------------------
  // Static methods for Match.
  // ------------------------------------------------------
  public static boolean isMatch(Element element) {
    String tagName = element.getTagName();

    if (!("and".equals(tagName))) {
      // not match tag name.
      return false;
    }

    RStack target = new RStack(element);
    // The loop has no body; the hungry tests advance the stack by popping the children they
    // accept. An and element with no children matches, and any child still on the stack when the
    // loop ends makes the match fail.
    while (!target.isEmptyElement() && (COrGuardPredicate.isMatchHungry(target) || isMatchHungry(target) || CEventGuardPredicate.isMatchHungry(target))) {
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
   * Pops the peeked element only when it matches, so a failed test leaves the stack unchanged for
   * the next alternative.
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
// [end of CAndGuardPredicate.java]
