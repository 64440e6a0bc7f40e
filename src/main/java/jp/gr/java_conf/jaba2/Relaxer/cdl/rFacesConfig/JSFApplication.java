/*
 * Models an application element as an ordered list of mixed children, namely action listeners,
 * navigation handlers, property resolvers and variable resolvers, all typed as
 * IJSFApplicationChoice. Parsing ends in init, which walks the element's children through an
 * RStack, tries the four child types in a fixed order, and builds the first that matches; the walk
 * stops at the first child that no type accepts. Each text output form makes two passes over the
 * list, one for attributes inside the open start tag and one for child markup. The static isMatch
 * methods check a whole element the same way without building objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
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

public class JSFApplication
implements
  java.io.Serializable,
  Cloneable,
  IJSFFacesConfigChoice {
  /**
   * Children in document order, and output keeps that order; every accessor casts entries to
   * IJSFApplicationChoice, so only such values belong here.
   */
  private List content_ = new ArrayList();


  public JSFApplication() {
  }

  public JSFApplication(JSFApplication source) {
    setup(source);
  }

  public JSFApplication(RStack stack) {
    setup(stack);
  }

  public JSFApplication(Document doc) {
    setup(doc.getDocumentElement());
  }

  public JSFApplication(Element element) {
    setup(element);
  }

  public JSFApplication(File file) throws
    IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public JSFApplication(String uri) throws
    IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public JSFApplication(URL url) throws
    IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public JSFApplication(InputStream in) throws
    IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public JSFApplication(InputSource is) throws
    IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public JSFApplication(Reader reader) throws
    IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Deep copy: the list is cleared, then each child of source is replaced by its own clone()
   * result instead of being shared. For example, a source with two action listeners yields two new
   * JSFActionListener objects holding the same strings.
   */
  public void setup(JSFApplication source) {
    content_.clear();
    for (int i = 0, size = source.content_.size(); i < size; ++i) {
      addContent(
        (IJSFApplicationChoice)(source.getContent(i)).clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the application element itself, then init reads its children through a new RStack.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(Element element) {
    RStack er = new RStack(element);
    // Clearing first makes a second parse replace the earlier content rather than add to it.
    content_.clear();
    // Each pass tries the four types in this order and starts over after any match; once no type
    // accepts the next element, break ends the loop and that element and any later ones are left
    // unread. Example: children action-listener, action-listener, then an element none of the four
    // accepts, giving two entries before the loop stops.
    for (;;) {
      if (JSFActionListener.isMatch(er)) {
        addContent(new JSFActionListener(er));
        continue;
      }
      if (JSFNavigationHandler.isMatch(er)) {
        addContent(new JSFNavigationHandler(er));
        continue;
      }
      if (JSFPropertyResolver.isMatch(er)) {
        addContent(new JSFPropertyResolver(er));
        continue;
      }
      if (JSFVariableResolver.isMatch(er)) {
        addContent(new JSFVariableResolver(er));
        continue;
      }
      break;
    }
  }

  public Object clone() {
    return new JSFApplication(this);
  }

  /**
   * The new element is created by the owning document, or by parent itself when parent is a
   * Document, filled with each child's element in list order, and only then appended to parent.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("application");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeElement(element);
      }
    }
    parent.appendChild(element);
  }

  public void setup(File file) throws
    IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws
    IOException, SAXException, ParserConfigurationException {
    setup(
      UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Returns a new array on each call; changing the array leaves the list as it was, though the
   * child objects themselves are shared.
   */
  public final IJSFApplicationChoice[] getContent() {
    IJSFApplicationChoice[] array = new IJSFApplicationChoice[content_.size()];
    return (IJSFApplicationChoice[])(content_.toArray(array));
  }

  /**
   * Replaces the whole list; an empty array leaves it empty, and a null array throws
   * NullPointerException at content.length after the list has already been cleared.
   */
  public final void setContent(IJSFApplicationChoice[] content) {
    content_.clear();
    for (int i = 0; i < content.length; ++i) {
      addContent(content[i]);
    }
  }

  /**
   * Replaces all children with the single given one.
   */
  public final void setContent(IJSFApplicationChoice content) {
    content_.clear();
    addContent(content);
  }

  public final void addContent(IJSFApplicationChoice content) {
    content_.add(content);
  }

  public final void addContent(IJSFApplicationChoice[] content) {
    for (int i = 0; i < content.length; ++i) {
      addContent(content[i]);
    }
  }

  public final int sizeContent() {
    return content_.size();
  }

  /**
   * index must be from 0 to sizeContent() - 1, otherwise List.get throws
   * IndexOutOfBoundsException.
   */
  public final IJSFApplicationChoice getContent(int index) {
    return (IJSFApplicationChoice)content_.get(index);
  }

  public final void setContent(int index, IJSFApplicationChoice content) {
    content_.set(index, content);
  }

  /**
   * Inserts at index and shifts later children right; index may equal sizeContent() to append.
   */
  public final void addContent(int index, IJSFApplicationChoice content) {
    content_.add(index, content);
  }

  public final void removeContent(int index) {
    content_.remove(index);
  }

  /**
   * Removes the first entry that equals content; JSFActionListener does not override equals, so
   * for such entries only the same object matches.
   */
  public final void removeContent(IJSFApplicationChoice content) {
    content_.remove(content);
  }

  public final void clearContent() {
    content_.clear();
  }

  public String makeTextDocument() {
    StringBuffer b = new StringBuffer();
    makeTextElement(b);
    return new String(b);
  }

  /**
   * Two passes over the same list: the first lets each child write attributes into the still-open
   * start tag, the second writes each child's markup between '>' and the end tag. With one action
   * listener whose content is x, the result is
   * <application><action-listener>x</action-listener></application>, because that child's
   * attribute pass writes nothing.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<application");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextAttribute(buffer);
      }
    }
    buffer.append(">");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextElement(buffer);
      }
    }
    buffer.append("</application>");
  }

  /**
   * Same two-pass layout as the StringBuffer form; a failing Writer ends the output part-way with
   * IOException.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<application");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextAttribute(buffer);
      }
    }
    buffer.write(">");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextElement(buffer);
      }
    }
    buffer.write("</application>");
  }

  /**
   * Same two-pass layout; PrintWriter methods do not throw IOException, so write errors show only
   * through its checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<application");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextAttribute(buffer);
      }
    }
    buffer.print(">");
    {
      for (int i = 0, size = content_.size(); i < size; ++i) {
        IJSFApplicationChoice value = (IJSFApplicationChoice)(content_.get(i));
        value.makeTextElement(buffer);
      }
    }
    buffer.print("</application>");
  }

  /**
   * An application element adds no attributes to a parent's start tag.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Checks without building objects: each child that one of the four types accepts is popped from
   * a local RStack, and the result is true only if target.isEmptyElement holds once no further
   * child is accepted. Unlike init, which just stops at an unaccepted child, this returns false in
   * that case unless isEmptyElement holds.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "application")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    for (;;) {
      if (JSFActionListener.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (JSFNavigationHandler.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (JSFPropertyResolver.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (JSFVariableResolver.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    if (!target.isEmptyElement()) return false;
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
   * Pops the element only when it matches, so a failed check leaves the stack for the next
   * candidate type.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
