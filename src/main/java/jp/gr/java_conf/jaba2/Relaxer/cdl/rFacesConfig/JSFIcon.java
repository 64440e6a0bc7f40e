/*
 * Holds an icon XML element as three optional strings: the xml:lang attribute and the text of the
 * small-icon and large-icon child elements, where null means absent. Every input path through
 * setup ends in init, which reads the attribute and then the two children in that order. Output
 * comes from makeElement as DOM nodes or from makeTextElement as markup, and both skip any field
 * that is null. The static isMatch methods check the element's shape without building an object:
 * the name icon, then an optional small-icon, then an optional large-icon, and nothing else.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * 要素 icon に対応するクラスです。
 */
public class JSFIcon implements Serializable, Cloneable {

  //============================================================
  // 変数
  //============================================================

  /** xml:lang を表す要素です。 */
  private String xmlLang_;

  /** small-icon を表す要素です。 */
  private String smallIcon_;

  /** large-icon を表す要素です。 */
  private String largeIcon_;

  //============================================================
  // コンストラクタ
  //============================================================

  /**
   * 空のインスタンスを生成します。
   */
  public JSFIcon() {
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param source データ
   */
  public JSFIcon(final JSFIcon source) {
    // Copies the three strings from source; sharing them is harmless because Java strings are
    // immutable.
    this.setup(source);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param stack データ
   */
  public JSFIcon(final RStack stack) {
    // setup pops the top element, so this constructor also takes that element off the caller's
    // stack.
    this.setup(stack);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param doc データ
   */
  public JSFIcon(final Document doc) {
    this.setup(doc.getDocumentElement());
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param element データ
   */
  public JSFIcon(final Element element) {
    this.setup(element);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param file データ
   */
  public JSFIcon(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(file);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param uri データ
   */
  public JSFIcon(final String uri)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(uri);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param url データ
   */
  public JSFIcon(final java.net.URL url)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(url);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param in データ
   */
  public JSFIcon(final java.io.InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(in);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param is データ
   */
  public JSFIcon(final org.xml.sax.InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    this.setup(is);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param reader データ
   */
  public JSFIcon(final java.io.Reader reader)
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
  public void setup(final JSFIcon source) {
    // Copies every field, nulls included, so a value absent in source becomes absent here too.
    this.setXmlLang(source.getXmlLang());
    this.setSmallIcon(source.getSmallIcon());
    this.setLargeIcon(source.getLargeIcon());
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
    // Popping moves the caller's stack on to the next sibling before this element is read.
    this.init(stack.popElement());
  }

  /**
   * インスタンスを初期化します。子要素の初期化にも利用されます。
   * @param element データ
   */
  private void init(final Element element) {
    RStack stack = new RStack(element);
    // xml:lang is an attribute of icon itself, so it is read straight from the element rather than
    // from the child stack.
    this.xmlLang_ = URelaxer.getAttributePropertyAsString(element, "xml:lang");
    // The children are read in the same order that isMatch accepts them: small-icon first, then
    // large-icon.
    this.smallIcon_ = URelaxer.getElementPropertyAsStringByStack(stack, "small-icon");
    this.largeIcon_ = URelaxer.getElementPropertyAsStringByStack(stack, "large-icon");
  }

  /**
   * 自分の内容をコピーして生成したインスタンスを返します。
   */
  public Object clone() {
    // Uses the copy constructor, so the clone holds the same three strings.
    return new JSFIcon(this);
  }

  /**
   * この要素のDOMノードを生成します。
   * @param parent この要素を入れるノード
   */
  public void makeElement(final Node parent) {
    Document doc;
    // parent may be the Document itself or a node inside one; the element must be created by the
    // owning document either way.
    if (parent instanceof Document) doc = (Document)parent;
    else doc = parent.getOwnerDocument();
    Element element = doc.createElement("icon");

    // Each value is written only when it is non-null. An empty string is non-null, so it still
    // produces the attribute or the child element.
    if (this.xmlLang_ != null) {
      URelaxer.setAttributePropertyByString(element, "xml:lang", this.xmlLang_);
    }
    if (this.smallIcon_ != null) {
      URelaxer.setElementPropertyByString(element, "small-icon", this.smallIcon_);
    }
    if (this.largeIcon_ != null) {
      URelaxer.setElementPropertyByString(element, "large-icon", this.largeIcon_);
    }

    // The element is attached after its content is filled in, and becomes the last child of
    // parent.
    parent.appendChild(element);
  }

  /**
   * 指定されたデータにより、インスタンスを生成します。
   * @param file データ
   */
  public void setup(final File file)
      throws IOException, SAXException, ParserConfigurationException {
    // The file is turned into a URL and parsed through setup(URL).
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
    // Starts from a new, empty document, so icon becomes its root element.
    Document doc = UJAXP.makeDocument();
    this.makeElement(doc);
    return doc;
  }

  /**
   * xml:lang を表す要素を取得します。
   * @return xml:lang を表す要素
   */
  public final String getXmlLang() {
    return this.xmlLang_;
  }

  /**
   * xml:lang を表す要素を設定します。
   * @param xmlLang xml:lang を表す要素
   */
  public final void setXmlLang(final String xmlLang) {
    this.xmlLang_ = xmlLang;
  }

  /**
   * small-icon を表す要素を取得します。
   * @return small-icon を表す要素
   */
  public final String getSmallIcon() {
    return this.smallIcon_;
  }

  /**
   * small-icon を表す要素を設定します。
   * @param smallIcon small-icon を表す要素
   */
  public final void setSmallIcon(final String smallIcon) {
    this.smallIcon_ = smallIcon;
  }

  /**
   * large-icon を表す要素を取得します。
   * @return large-icon を表す要素
   */
  public final String getLargeIcon() {
    return this.largeIcon_;
  }

  /**
   * large-icon を表す要素を設定します。
   * @param largeIcon large-icon を表す要素
   */
  public final void setLargeIcon(final String largeIcon) {
    this.largeIcon_ = largeIcon;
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
    // Builds the markup by hand. xml:lang goes through escapeAttrQuot inside double quotes, each
    // child's text goes through escapeCharData, and a null field is left out completely. Example:
    // with xmlLang and smallIcon set and largeIcon null, the output is <icon
    // xml:lang="…"><small-icon>…</small-icon></icon>.
    buffer.append("<icon");
    if (this.xmlLang_ != null) {
      buffer.append(" xml:lang=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.append("\"");
    }
    // The start tag is closed even when no children follow, so an icon whose fields are all null
    // becomes <icon></icon> rather than <icon/>.
    buffer.append(">");
    if (this.smallIcon_ != null) {
      buffer.append("<small-icon>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getSmallIcon())));
      buffer.append("</small-icon>");
    }
    if (this.largeIcon_ != null) {
      buffer.append("<large-icon>");
      buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getLargeIcon())));
      buffer.append("</large-icon>");
    }
    buffer.append("</icon>");
  }

  /**
   * XML文字列表現を格納するバッファに、この要素のXML文字列表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    // Writes the same markup as the StringBuffer version to a Writer. IOException from the writer
    // passes to the caller.
    buffer.write("<icon");
    if (this.xmlLang_ != null) {
      buffer.write(" xml:lang=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.write("\"");
    }
    buffer.write(">");
    if (this.smallIcon_ != null) {
      buffer.write("<small-icon>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getSmallIcon())));
      buffer.write("</small-icon>");
    }
    if (this.largeIcon_ != null) {
      buffer.write("<large-icon>");
      buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getLargeIcon())));
      buffer.write("</large-icon>");
    }
    buffer.write("</icon>");
  }

  /**
   * XML文字列表現を格納するバッファに、この要素のXML文字列表現を付加します。
   * @param buffer バッファ
   */
  public void makeTextElement(final java.io.PrintWriter buffer) {
    // Writes the same markup again to a PrintWriter, whose print methods do not throw IOException.
    buffer.print("<icon");
    if (this.xmlLang_ != null) {
      buffer.print(" xml:lang=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.print("\"");
    }
    buffer.print(">");
    if (this.smallIcon_ != null) {
      buffer.print("<small-icon>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getSmallIcon())));
      buffer.print("</small-icon>");
    }
    if (this.largeIcon_ != null) {
      buffer.print("<large-icon>");
      buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getLargeIcon())));
      buffer.print("</large-icon>");
    }
    buffer.print("</icon>");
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
   * xml:lang を表す要素のXML文字列表現を生成します。
   * @return xml:lang 要素のXML文字列表現
   */
  public String getXmlLangAsString() {
    // Passes the field through URelaxer.getString, the same conversion that makeTextElement
    // applies before it escapes the value.
    return URelaxer.getString(this.getXmlLang());
  }

  /**
   * small-icon を表す要素のXML文字列表現を生成します。
   * @return small-icon 要素のXML文字列表現
   */
  public String getSmallIconAsString() {
    return URelaxer.getString(this.getSmallIcon());
  }

  /**
   * large-icon を表す要素のXML文字列表現を生成します。
   * @return large-icon 要素のXML文字列表現
   */
  public String getLargeIconAsString() {
    return URelaxer.getString(this.getLargeIcon());
  }

  /**
   * xml:lang を表す要素をXML文字列から設定します。
   * @param string xml:lang 要素のXML文字列表現
   */
  public void setXmlLangByString(final String string) {
    // Stores the string unchanged; it is not parsed or checked.
    this.setXmlLang(string);
  }

  /**
   * small-icon を表す要素をXML文字列から設定します。
   * @param string small-icon 要素のXML文字列表現
   */
  public void setSmallIconByString(final String string) {
    this.setSmallIcon(string);
  }

  /**
   * large-icon を表す要素をXML文字列から設定します。
   * @param string large-icon 要素のXML文字列表現
   */
  public void setLargeIconByString(final String string) {
    this.setLargeIcon(string);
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
    if (!URelaxer.isTargetElement(element, "icon")) return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    {
      // small-icon is popped only when it is the first remaining child. It is optional, so its
      // absence is not a failure.
      Element child = target.peekElement();
      if (child != null && URelaxer.isTargetElement(child, "small-icon")) target.popElement();
    }
    $match$ = true;

    {
      // large-icon is also optional and may only come after any small-icon. Example: with children
      // large-icon then small-icon, the first check sees large-icon and pops nothing, the second
      // pops large-icon, and small-icon is left over, so the match fails.
      Element child = target.peekElement();
      if (child != null && URelaxer.isTargetElement(child, "large-icon")) target.popElement();
    }
    $match$ = true;

    // Anything left unconsumed, such as a second small-icon or a foreign child, makes the match
    // fail. The xml:lang attribute plays no part in this check.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  /**
   * 指定されたスタックから順に、対応するエレメントと一致するかを取得します。
   * @param stack 要素スタック
   * @return 対応するエレメントと一致するか
   */
  public static boolean isMatch(final RStack stack) {
    // Peeks without removing, so the stack is unchanged whatever the result; an empty stack never
    // matches.
    Element element = stack.peekElement();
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
    // Removes exactly the one matched element. On a false result the stack is left as it was.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
