/*
 * Holds the children of a faces-config XML element as an ordered list of IJSFFacesConfigChoice
 * objects, and converts between that list and XML. Every input kind (file, URI, URL, stream,
 * reader, DOM document or element, element stack) is passed through setup down to init, which
 * reads the child elements in order and wraps each recognised one in its own class. Output goes
 * the other way: makeElement builds DOM nodes and makeTextElement writes markup, and each hands
 * every child to that child's own method in list order. The static isMatch methods test whether an
 * element has this shape without building any objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * 要素 faces-config に対応するクラスです。
 */
public class JSFFacesConfig implements Serializable, Cloneable {

  //============================================================
  // 変数
  //============================================================

  /** 下位となる要素群です。 */
  private List content_ = new ArrayList();

  //============================================================
  // コンストラクタ
  //============================================================

  /**
   * 空のインスタンスを生成します。
   */
  public JSFFacesConfig() {
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param source データ
   */
  public JSFFacesConfig(final JSFFacesConfig source) {
    // setup fills the list with clones of the children of source, not with the same child objects.
    this.setup(source);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param stack データ
   */
  public JSFFacesConfig(final RStack stack) {
    // setup pops the element on top of the stack, so building this object also takes that element
    // off the caller's stack.
    this.setup(stack);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param doc データ
   */
  public JSFFacesConfig(final Document doc) {
    this.setup(doc.getDocumentElement());
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param element データ
   */
  public JSFFacesConfig(final Element element) {
    this.setup(element);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param file データ
   */
  public JSFFacesConfig(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    // Reaches the parser through setup(File), which turns the file into a URL first.
    this.setup(file);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param uri データ
   */
  public JSFFacesConfig(final String uri)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(uri);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param url データ
   */
  public JSFFacesConfig(final java.net.URL url)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(url);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param in データ
   */
  public JSFFacesConfig(final java.io.InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(in);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param is データ
   */
  public JSFFacesConfig(final org.xml.sax.InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(is);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param reader データ
   */
  public JSFFacesConfig(final java.io.Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(reader);
  }


  //============================================================
  // メソッド
  //============================================================

  /**
   * インスタンスに指定されたデータを設定します。
   * @param source データ
   */
  public void setup(final JSFFacesConfig source) {
    // Clearing first makes setup replace the current children instead of appending to them.
    this.content_.clear();
    for (int i = 0, imax = source.content_.size(); i < imax; ++i) {
      // Each child is cloned and cast back to the choice type, so this list holds its own child
      // objects rather than the ones in source.
      this.addContent((IJSFFacesConfigChoice)source.getContent(i).clone());
    }
  }

  /**
   * インスタンスに指定されたデータを設定します。
   * @param doc データ
   */
  public void setup(final Document doc) {
    this.setup(doc.getDocumentElement());
  }

  /**
   * インスタンスに指定されたデータを設定します。
   * @param element データ
   */
  public void setup(final Element element) {
    this.init(element);
  }

  /**
   * インスタンスに指定されたデータを設定します。
   * @param stack データ
   */
  public void setup(final RStack stack) {
    // Popping here, rather than peeking, moves the caller's stack on, so the caller's next check
    // sees the following sibling.
    this.init(stack.popElement());
  }

  /**
   * インスタンスを初期化します。子要素の初期化にも利用されます。
   * @param element データ
   */
  private void init(final Element element) {
    // A new stack is made over the children of element, so this walk does not touch any stack the
    // caller holds.
    RStack stack = new RStack(element);
    this.content_.clear();
    // Each pass tries the nine child types in a fixed order and adds an object for the first one
    // that matches. The loop relies on each matching constructor taking its element off the stack;
    // otherwise the same element would match on every pass. It stops at the first child that no
    // type accepts, and any children after it are left unread without an error. Example: children
    // application, foo, validator give one JSFApplication, and validator is never reached.
    for (; ; ) {

      //choice
      if (JSFApplication.isMatch(stack)) {
        this.addContent(new JSFApplication(stack));
        continue;
      }
      if (JSFComponent.isMatch(stack)) {
        this.addContent(new JSFComponent(stack));
        continue;
      }
      if (JSFConverter.isMatch(stack)) {
        this.addContent(new JSFConverter(stack));
        continue;
      }
      if (JSFManagedBean.isMatch(stack)) {
        this.addContent(new JSFManagedBean(stack));
        continue;
      }
      if (JSFMessageResources.isMatch(stack)) {
        this.addContent(new JSFMessageResources(stack));
        continue;
      }
      if (JSFNavigationRule.isMatch(stack)) {
        this.addContent(new JSFNavigationRule(stack));
        continue;
      }
      if (JSFReferencedBean.isMatch(stack)) {
        this.addContent(new JSFReferencedBean(stack));
        continue;
      }
      if (JSFRenderKit.isMatch(stack)) {
        this.addContent(new JSFRenderKit(stack));
        continue;
      }
      if (JSFValidator.isMatch(stack)) {
        this.addContent(new JSFValidator(stack));
        continue;
      }
      break;
    }
  }

  /**
   * 自分の内容をコピーして生成したインスタンスを返します。
   */
  public Object clone() {
    // Cloning goes through the copy constructor, so the clone gets clones of the children.
    return new JSFFacesConfig(this);
  }

  /**
   * この要素のDOMノードを生成します。
   * @param parent この要素を入れるノード
   */
  public void makeElement(final Node parent) {
    Document doc;
    // parent may be the Document itself or any node inside one; either way the new element must be
    // created by the owning document.
    if (parent instanceof Document) doc = (Document)parent;
    else doc = parent.getOwnerDocument();
    Element element = doc.createElement("faces-config");

    // Children are built into the new element in list order before it is attached, so the XML
    // order follows content_.
    for (int i = 0, imax = this.content_.size(); i < imax; ++i) {
      IJSFFacesConfigChoice c = (IJSFFacesConfigChoice)this.content_.get(i);
      c.makeElement(element);
    }

    parent.appendChild(element);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param file データ
   */
  public void setup(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(file.toURL());
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param uri データ
   */
  public void setup(final String uri)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(UJAXP.getDocument(uri, 0));
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param url データ
   */
  public void setup(final java.net.URL url)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(UJAXP.getDocument(url, 0));
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param in データ
   */
  public void setup(final java.io.InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(UJAXP.getDocument(in, 0));
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param is データ
   */
  public void setup(final org.xml.sax.InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(UJAXP.getDocument(is, 0));
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param reader データ
   */
  public void setup(final java.io.Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * DOMドキュメントを生成します。<br>
   * @return 生成したDOMドキュメント
   */
  public org.w3c.dom.Document makeDocument()
      throws ParserConfigurationException {
    // Starts from a new, empty document, so the faces-config element becomes its root.
    Document doc = UJAXP.makeDocument();
    this.makeElement(doc);
    return doc;
  }

  /**
   * 下位となる要素群を取得します。
   * @return 下位となる要素群
   */
  public final IJSFFacesConfigChoice[] getContent() {
    // Returns a new array on each call. Changing the array leaves the list as it is, although the
    // array holds the same child objects.
    IJSFFacesConfigChoice[] array = new IJSFFacesConfigChoice[this.content_.size()];
    return (IJSFFacesConfigChoice[])this.content_.toArray(array);
  }

  /**
   * 下位となる要素群を設定します。
   * @param content 下位となる要素群
   */
  public final void setContent(final IJSFFacesConfigChoice[] content) {
    // The list is cleared before the array is read, so a null array throws after the list has
    // already been emptied. Entries are not checked for null or for duplicates.
    this.content_.clear();
    for (int i = 0, imax = content.length; i < imax; ++i) {
      this.addContent(content[i]);
    }
  }

  /**
   * 下位となる要素群から、指定された要素のみを設定します。
   * @param content 下位となる要素
   */
  public final void setContent(final IJSFFacesConfigChoice content) {
    this.content_.clear();
    this.addContent(content);
  }

  /**
   * 下位となる要素群の末尾に、指定された要素を追加します。
   * @param content 下位となる要素
   */
  public final void addContent(final IJSFFacesConfigChoice content) {
    // There is no null or duplicate check. The same object added twice is written twice by
    // makeElement and by makeTextElement.
    this.content_.add(content);
  }

  /**
   * 下位となる要素群の末尾に、指定された要素群を追加します。
   * @param content 下位となる要素群
   */
  public final void addContent(IJSFFacesConfigChoice[] content) {
    for (int i = 0, imax = content.length; i < imax; ++i) {
      this.addContent(content[i]);
    }
  }

  /**
   * 下位となる要素群の要素数を取得します。
   * @return 下位となる要素群の要素数
   */
  public final int sizeContent() {
    return this.content_.size();
  }

  /**
   * 下位となる要素群のうち、指定された位置の要素を取得します。
   * @param index 位置
   * @return 下位となる要素
   */
  public final IJSFFacesConfigChoice getContent(int index) {
    return (IJSFFacesConfigChoice)this.content_.get(index);
  }

  /**
   * 下位となる要素群のうち、指定された位置に、指定された要素を設定します。
   * @param index 位置
   * @param content 下位となる要素
   */
  public final void setContent(int index, IJSFFacesConfigChoice content) {
    // index must lie in 0..size-1; otherwise the list throws IndexOutOfBoundsException.
    this.content_.set(index, content);
  }

  /**
   * 下位となる要素群のうち、指定された位置に、指定された要素を追加します。
   * @param index 位置
   * @param content 下位となる要素
   */
  public final void addContent(int index, IJSFFacesConfigChoice content) {
    // index may lie in 0..size, where size appends at the end. Children from index onward shift up
    // by one.
    this.content_.add(index, content);
  }

  /**
   * 下位となる要素群のうち、指定された位置の要素を削除します。
   * @param index 位置
   */
  public final void removeContent(int index) {
    // Children after index shift down by one, so indices held from before the call no longer point
    // at the same child.
    this.content_.remove(index);
  }

  /**
   * 下位となる要素群のうち、指定された要素を削除します。
   * @param content 下位となる要素
   */
  public final void removeContent(final IJSFFacesConfigChoice content) {
    // Removes only the first entry that equals content; if no entry does, the list is unchanged.
    this.content_.remove(content);
  }

  /**
   * 下位となる要素群の全要素を削除します。
   */
  public final void clearContent() {
    this.content_.clear();
  }

/**
 * このインスタンスのXML文字列表現を生成します。
 * @return XML文字列表現
 */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    this.makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * XML文字列表現を格納するバッファに、この要素のXML文字列表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextElement(final StringBuffer buffer) {
    // Each child's makeTextAttribute runs while the start tag is still open, so anything a child
    // writes there lands inside the faces-config start tag. The child elements are written only
    // after the closing > of that tag.
    buffer.append("<faces-config");
    int size;
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextElement(buffer);
    }
    buffer.append("</faces-config>");
  }

  /**
   * XML文字列表現を格納するバッファに、この要素のXML文字列表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    // Produces the same markup as the StringBuffer version, written to a Writer. An IOException
    // from the writer or from a child passes to the caller.
    buffer.write("<faces-config");
    int size;
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextElement(buffer);
    }
    buffer.write("</faces-config>");
  }

  /**
   * XML文字列表現を格納するバッファに、この要素のXML文字列表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextElement(final java.io.PrintWriter buffer) {
    // Produces the same markup again, for a PrintWriter, whose print methods do not throw
    // IOException.
    buffer.print("<faces-config");
    int size;
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = this.content_.size();
    for (int i = 0; i < size; ++i) {
      IJSFFacesConfigChoice value = (IJSFFacesConfigChoice)this.content_.get(
          i);
      value.makeTextElement(buffer);
    }
    buffer.print("</faces-config>");
  }

  /**
   * XML文字列の属性表現を格納するバッファに、この要素のXML文字列属性表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextAttribute(final StringBuffer buffer) {
  }

  /**
   * XML文字列の属性表現を格納するバッファに、この要素のXML文字列属性表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextAttribute(final Writer buffer) throws IOException {
  }

  /**
   * XML文字列の属性表現を格納するバッファに、この要素のXML文字列属性表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextAttribute(final java.io.PrintWriter buffer) {
  }

  /**
   * このインスタンスのXML文字列表現を生成します。
   * @return XML文字列表現
   */
  public String toString() {
    try {
      return this.makeTextDocument();
    }
    catch (Exception e) {
      // Any exception while building the text falls back to Object's default form of class name
      // and hash code.
      return super.toString();
    }
  }

  /**
   * 指定された要素が、対応するエレメントと一致するかを取得します。
   * @param element エレメント
   * @return 対応するエレメントと一致するか
   */
  public static boolean isMatch(final Element element) {
    // An element whose name test fails is rejected before any of its children are examined.
    if (!URelaxer.isTargetElement(element, "faces-config")) return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    {
      // Greedily consumes children of any of the nine types, in any order and any number. Each
      // isMatchHungry call removes one child, and only when that child matches.
      for (; ; ) {

        //{content}
        if (JSFApplication.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFComponent.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFConverter.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFManagedBean.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFMessageResources.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFNavigationRule.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFReferencedBean.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFRenderKit.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        if (JSFValidator.isMatchHungry(target)) {
          $match$ = true;
          continue;
        }
        break;
      }
    }
    // Matches only when every child has been consumed. Zero children still match, but a single
    // unrecognised child anywhere fails the whole element; for example, application followed by
    // foo gives false.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  /**
   * 指定されたスタックから順に、対応するエレメントと一致するかを取得します。
   * @param stack 要素スタック
   * @return 対応するエレメントと一致するか
   */
  public static boolean isMatch(final RStack stack) {
    // Peeks without removing, so the stack is unchanged whatever the result.
    Element element = stack.peekElement();
    // An empty stack never matches.
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * 指定されたスタックの先頭から順に、対応するエレメントと一致するかを取得します。
   * 一致した場合は、該当するすべての要素をスタックから取り出します。
   * @param stack 要素スタック
   * @return 対応するエレメントと一致するか
   */
  public static boolean isMatchHungry(final RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      // Removes exactly the one matched element. On a false result the stack is left as it was.
      stack.popElement();
      return true;
    }
    return false;
  }

}
