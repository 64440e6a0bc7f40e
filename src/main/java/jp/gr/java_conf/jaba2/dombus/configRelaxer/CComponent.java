/*
 * Holds a component node of the configuration, which wraps a single class node, and converts it
 * between XML and objects. Parsing hands the component element's children to the factory to build
 * the class node. Matching requires the component tag with exactly one child, and that child must
 * match a class.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CComponent implements Serializable {

  private CClass classValue;

  public CComponent() {
  }

  public CComponent(RStack stack) {
    setup(stack);
  }

  public CComponent(Document doc) {
    setup(doc.getDocumentElement());
  }

  public CComponent(Element element) {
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

  /**
   * No match check is made before the factory call, and nothing after the class child is read
   * here.
   */
  private void init(Element element) {
    IConfigFileFactory factory = ConfigFileFactory.getFactory();
    RStack stack = new RStack(element);
    setClassValue(factory.createCClass(stack));
  }

  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("component");
  
    // If neither setup nor setClassValue has supplied a class, classValue is null and this call
    // throws NullPointerException.
    classValue.makeElement(element);
    
    parent.appendChild(element);
  } 

  public final CClass getClassValue() {
    return classValue;
  }

  public final void setClassValue(CClass classValue) {
    this.classValue = classValue;
  }


  // ------------------------------------------------------
  // Static methods for Match.
  // ------------------------------------------------------
  public static boolean isMatch(Element element) {
    String tagName = element.getTagName();

    if (!("component".equals(tagName))) {
      // not match tag name.
      return false;
    }

    RStack target = new RStack(element);
    // A missing or non-matching first child fails the match. Once the class child is popped, any
    // remaining child fails it too.
    if (!CClass.isMatchHungry(target)) {
      return false;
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
   * Pops the element only on a match, so a caller can try another alternative on the same stack.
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
// [end of CComponent.java]
