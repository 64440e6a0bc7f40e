package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds one version element: its text content plus optional number, build, prologue, epilogue and
 * locale attributes. Fields stay null until set. An instance is filled from a DOM element, an
 * element stack or a parsed source, and is written back as a DOM element or as markup text.
 */
public class FCVersion implements Serializable, Cloneable{
	// フィールド

	private String content_;
	private String number_;
	private String build_;
	private String prologue_;
	private String epilogue_;
	private Locale locale_;

	// コンストラクタ

	/**
	 * デフォルトのコンストラクタです。
	 */
	public  FCVersion(){
	}
	
	/**
	 * コピーコンストラクタです。
	 * @param source 複写元
	 */
	public  FCVersion(FCVersion source){
		// Strings and Locale are immutable, so sharing the source's references does not let one
		// copy change the other.
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param stack 処理中の親要素の下にある要素スタック
	 */
	public  FCVersion(RStack stack){
		// Consumes the next element of the stack; see setup(RStack).
		setup(stack);
	}
	
	/**
	 * コンストラクタです。
	 * @param document DOM文書
	 */
	public  FCVersion(Document document){
		// Only the root element is read, and its name is not checked on this path.
		this(document.getDocumentElement());
	}
	
	/**
	 * コンストラクタです。
	 * @param element DOM要素
	 */
	public  FCVersion(Element element){
		setup(element);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(File source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(String source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(URL source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(InputStream source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(InputSource source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	/**
	 * コンストラクタです。
	 * @param source 入力元
	 * @throws IOException 入出力例外
	 * @throws SAXException SAX例外
	 * @throws ParserConfigurationException 解析設定例外
	 */
	public  FCVersion(Reader source) throws IOException, SAXException, ParserConfigurationException {
		setup(source);
	}
	
	// セットアップ
	
	/**
	 * セットアップします。
	 * @param source 複写元
	 */
	public void setup(FCVersion source){
		// Every field is copied, nulls included, so all current values are overwritten. A new
		// field has to be added here, in init, in makeElement and in all three makeTextElement
		// overloads.
		setContent(source.getContent());
		setNumber(source.getNumber());
		setBuild(source.getBuild());
		setPrologue(source.getPrologue());
		setEpilogue(source.getEpilogue());
		setLocale(source.getLocale());
	}

	/**
	 * セットアップします。
	 * @param document DOM文書
	 */
	public void setup(Document document){
		setup(document.getDocumentElement());
	}
	
	/**
	 * セットアップします。
	 * @param element DOM要素
	 */
	public void setup(Element element){
		init(element);
	}
	
	/**
	 * セットアップします。
	 * @param stack 処理中の親要素の下にある要素スタック
	 */
	public void setup(RStack stack) {
		// Pops the element, so the stack advances by one. When the next element may be something
		// else, test first with isMatch(RStack), which only peeks.
		init(stack.popElement());
	}

	/**
	 * Replaces all six fields from the element without checking the element's name.
	 */
	private void init(Element element) {
		new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		number_ = URelaxer.getAttributePropertyAsString(element, "number");
		build_ = URelaxer.getAttributePropertyAsString(element, "build");
		prologue_ = URelaxer.getAttributePropertyAsString(element, "prologue");
		epilogue_ = URelaxer.getAttributePropertyAsString(element, "epilogue");
		locale_ = URelaxer.getAttributePropertyAsLocale(element, "locale");
	}
	
	// 複製
	
	/**
	 * 複製を生成します。
	 * @see Object#clone()
	 */
	public Object clone(){
		// Built through the copy constructor, so Object.clone is never invoked and
		// CloneNotSupportedException cannot arise.
		return new FCVersion(this);
	}
	
	// エレメント生成
	
	public void makeElement(Node parent){
		Document document;
		// DOM returns null from getOwnerDocument on a Document node, so a Document parent has to
		// be used directly for createElement.
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}
		// Creating the element in the parent's own document lets the final appendChild accept it.
		Element element = document.createElement("version");
		URelaxer.setElementPropertyByString(element, content_);
		// A null attribute field produces no attribute, while the content is set in every case.
		if (number_ != null){
			URelaxer.setAttributePropertyByString(element, "number", number_);
		}
		if (build_ != null){
			URelaxer.setAttributePropertyByString(element, "build", build_);
		}
		if (prologue_ != null){
			URelaxer.setAttributePropertyByString(element, "prologue", prologue_);
		}
		if (epilogue_ != null){
			URelaxer.setAttributePropertyByString(element, "epilogue", epilogue_);
		}
		if (locale_ != null){
			URelaxer.setAttributePropertyByLocale(element, "locale", locale_);
		}
		parent.appendChild(element);
	}
	
	/**
	 * セットアップします。
	 * @param file 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Goes through the URL overload, so a file is parsed the same way as a URL.
		setup(file.toURL());
	}

	/**
	 * セットアップします。
	 * @param uri 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// If parsing throws, setup(document) is never reached and the fields keep their previous
		// values.
		Document document = UJAXP.getDocument(uri, 0);
		setup(document);
	}
	
	/**
	 * セットアップします。
	 * @param url 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(url, 0);
		setup(document);
	}
	
	/**
	 * セットアップします。
	 * @param in 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(in, 0);
		setup(document);
	}
	
	/**
	 * セットアップします。
	 * @param is 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(is, 0);
		setup(document);
	}
	
	/**
	 * セットアップします。
	 * @param reader 構文木
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(reader, 0);
		setup(document);
	}
	
	/**
	 * 新しい{@link org.w3c.dom.Document}を作成し、この要素を追加して返します。
	 * @return 構文木
	 * @throws ParserConfigurationException 
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// The new document's root is this version element, added by makeElement.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	
	
	//  getter/setter
	
	/**
	 * <p> {@link #content_}プロパティの値を返します。</p>
	 * @return {@link #content_}プロパティの値
	 * @see #setContent
	 */
	public final String getContent(){
		return content_;
	}
	
	/**
	 * <p> {@link #content_}プロパティの値を設定します。
	 * @param content {@link #content_}プロパティの新しい値
	 * @see #getContent
	 */
	public final void setContent(String content){
		this.content_ = content;
	}
	
	/**
	 * <p> {@link #number_}プロパティの値を返します。</p>
	 * @return {@link #number_}プロパティの値
	 * @see #setNumber
	 */
	public final String getNumber(){
		return number_;
	}
	
	/**
	 * <p> {@link #number_}プロパティの値を設定します。
	 * @param number {@link #number_}プロパティの新しい値
	 * @see #getNumber
	 */
	public final void setNumber(String number){
		this.number_ = number;
	}
	
	/**
	 * <p> {@link #build_}プロパティの値を返します。</p>
	 * @return {@link #build_}プロパティの値
	 * @see #setBuild
	 */
	public final String getBuild(){
		return build_;
	}
	
	/**
	 * <p> {@link #build_}プロパティの値を設定します。
	 * @param build {@link #build_}プロパティの新しい値
	 * @see #getBuild
	 */
	public final void setBuild(String build){
		this.build_ = build;
	}
	
	/**
	 * <p> {@link #prologue_}プロパティの値を返します。</p>
	 * @return {@link #prologue_}プロパティの値
	 * @see #setPrologue
	 */
	public final String getPrologue(){
		return prologue_;
	}
	
	/**
	 * <p> {@link #prologue_}プロパティの値を設定します。
	 * @param prologue {@link #prologue_}プロパティの新しい値
	 * @see #getPrologue
	 */
	public final void setPrologue(String prologue){
		this.prologue_ = prologue;
	}
	
	/**
	 * <p> {@link #epilogue_}プロパティの値を返します。</p>
	 * @return {@link #epilogue_}プロパティの値
	 * @see #setEpilogue
	 */
	public final String getEpilogue(){
		return epilogue_;
	}
	
	/**
	 * <p> {@link #epilogue_}プロパティの値を設定します。
	 * @param epilogue {@link #epilogue_}プロパティの新しい値
	 * @see #getEpilogue
	 */
	public final void setEpilogue(String epilogue){
		this.epilogue_ = epilogue;
	}
	
	/**
	 * <p> {@link #locale_}プロパティの値を返します。</p>
	 * @return {@link #locale_}プロパティの値
	 * @see #setLocale
	 */
	public final Locale getLocale(){
		return locale_;
	}
	
	/**
	 * <p> {@link #locale_}プロパティの値を設定します。
	 * @param locale {@link #locale_}プロパティの新しい値
	 * @see #getLocale
	 */
	public final void setLocale(Locale locale){
		this.locale_ = locale;
	}
	
	// テキスト出力
	
	/**
	 * 文字列を生成します。
	 * @return 文字列
	 */
	public String makeTextDocument(){
		// Delegates to the StringBuffer overload, so this string matches what the Writer and
		// PrintWriter overloads write.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * 要素の文字列を生成します。
	 * @param buffer 出力バッファ
	 */
	public void makeTextElement(StringBuffer buffer){
		// Attribute order is number, build, prologue, epilogue, locale, the same as in the other
		// two overloads and in makeElement; change them together. Null fields are left out.
		// Attribute values are escaped for double quotes, except locale, which is written from
		// URelaxer.getString.
		buffer.append("<version");
		if (number_ != null){
			buffer.append(" number=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNumber())));
			buffer.append("\"");
		}
		if (build_ != null){
			buffer.append(" build=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBuild())));
			buffer.append("\"");
		}
		if (prologue_ != null){
			buffer.append(" prologue=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPrologue())));
			buffer.append("\"");
		}
		if (epilogue_ != null){
			buffer.append(" epilogue=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getEpilogue())));
			buffer.append("\"");
		}
		if (locale_ != null){
			buffer.append(" locale=\"");
			buffer.append(URelaxer.getString(getLocale()));
			buffer.append("\"");
		}
		buffer.append(">");
		// Content is written even when null, so output always has separate open and close tags and
		// never a self-closing tag.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</version>");
	}
	
	/**
	 * 要素の文字列を生成します。
	 * @param buffer 出力バッファ
	 * @throws IOException  入出力例外
	 */
	public void makeTextElement(Writer buffer) throws IOException{
		// Same markup as the StringBuffer overload, written piece by piece; an IOException part
		// way through leaves a partial element on the writer.
		buffer.write("<version");
		if (number_ != null){
			buffer.write(" number=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNumber())));
			buffer.write("\"");
		}
		if (build_ != null){
			buffer.write(" build=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBuild())));
			buffer.write("\"");
		}
		if (prologue_ != null){
			buffer.write(" prologue=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPrologue())));
			buffer.write("\"");
		}
		if (epilogue_ != null){
			buffer.write(" epilogue=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getEpilogue())));
			buffer.write("\"");
		}
		if (locale_ != null){
			buffer.write(" locale=\"");
			buffer.write(URelaxer.getString(getLocale()));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</version>");
	}
	
	/**
	 * 要素の文字列を生成します。
	 * @param buffer 出力バッファ
	 */
	public void makeTextElement(PrintWriter buffer){
		// Same markup again; PrintWriter does not throw, so write errors show only through its
		// checkError.
		buffer.print("<version");
		if (number_ != null){
			buffer.print(" number=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNumber())));
			buffer.print("\"");
		}
		if (build_ != null){
			buffer.print(" build=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBuild())));
			buffer.print("\"");
		}
		if (prologue_ != null){
			buffer.print(" prologue=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPrologue())));
			buffer.print("\"");
		}
		if (epilogue_ != null){
			buffer.print(" epilogue=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getEpilogue())));
			buffer.print("\"");
		}
		if (locale_ != null){
			buffer.print(" locale=\"");
			buffer.print(URelaxer.getString(getLocale()));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</version>");
	}
	
	/**
	 * 属性の文字列を生成します。
	 * @param buffer 出力バッファ
	 */
	public void makeTextAttribute(StringBuffer buffer){
	}

	/**
	 * 属性の文字列を生成します。
	 * @param buffer 出力バッファ
	 * @throws IOException  入出力例外
	 */
	public void makeTextAttribute(Writer buffer) throws IOException{
	}

	/**
	 * 属性の文字列を生成します。
	 * @param buffer 出力バッファ
	 */
	public void makeTextAttribute(PrintWriter buffer){
	}

	// 文字列変換

	/**
	 * <p> {@link #content_}プロパティの値を返します。</p>
	 * @return {@link #content_}プロパティの文字列表現
	 * @see #setContent
	 */
	public String getContentAsString(){
		// The string getters pass values through URelaxer.getString. The ByString setters store
		// strings as given, and only locale is converted.
		return URelaxer.getString(getContent());
	}
	
	/**
	 * <p> {@link #number_}プロパティの値を返します。</p>
	 * @return {@link #number_}プロパティの文字列表現
	 * @see #setNumber
	 */
	public String getNumberAsString(){
		return URelaxer.getString(getNumber());
	}
	
	/**
	 * <p> {@link #build_}プロパティの値を返します。</p>
	 * @return {@link #build_}プロパティの文字列表現
	 * @see #setBuild
	 */
	public String getBuildAsString(){
		return URelaxer.getString(getBuild());
	}
	
	/**
	 * <p> {@link #prologue_}プロパティの値を返します。</p>
	 * @return {@link #prologue_}プロパティの文字列表現
	 * @see #setPrologue
	 */
	public String getPrologueAsString(){
		return URelaxer.getString(getPrologue());
	}
	
	/**
	 * <p> {@link #epilogue_}プロパティの値を返します。</p>
	 * @return {@link #epilogue_}プロパティの文字列表現
	 * @see #setEpilogue
	 */
	public String getEpilogueAsString(){
		return URelaxer.getString(getEpilogue());
	}
	
	/**
	 * <p> {@link #locale_}プロパティの値を返します。</p>
	 * @return {@link #locale_}プロパティの文字列表現
	 * @see #setLocale
	 */
	public String getLocaleAsString(){
		return URelaxer.getString(getLocale());
	}
	
	/**
	 * <p> {@link #content_}プロパティの値を設定します。
	 * @param value {@link #content_}プロパティの新しい値の文字列表現
	 * @see #getContent
	 */
	public void setContentByString(String value){
		setContent(value);
	}
	
	/**
	 * <p> {@link #number_}プロパティの値を設定します。
	 * @param value {@link #number_}プロパティの新しい値の文字列表現
	 * @see #getNumber
	 */
	public void setNumberByString(String value){
		setNumber(value);
	}
	
	/**
	 * <p> {@link #build_}プロパティの値を設定します。
	 * @param value {@link #build_}プロパティの新しい値の文字列表現
	 * @see #getBuild
	 */
	public void setBuildByString(String value){
		setBuild(value);
	}
	
	/**
	 * <p> {@link #prologue_}プロパティの値を設定します。
	 * @param value {@link #prologue_}プロパティの新しい値の文字列表現
	 * @see #getPrologue
	 */
	public void setPrologueByString(String value){
		setPrologue(value);
	}
	
	/**
	 * <p> {@link #epilogue_}プロパティの値を設定します。
	 * @param value {@link #epilogue_}プロパティの新しい値の文字列表現
	 * @see #getEpilogue
	 */
	public void setEpilogueByString(String value){
		setEpilogue(value);
	}
	
	/**
	 * <p> {@link #locale_}プロパティの値を設定します。
	 * @param value {@link #locale_}プロパティの新しい値の文字列表現
	 * @see #getLocale
	 */
	public void setLocaleByString(String value){
		// Locale is the only property whose stored type differs from its string form, so
		// conversion goes through URelaxer.getLocale.
		setLocale(URelaxer.getLocale(value));
	}
	
	// デバッグ支援
	
	/**
	 * デバッグ用にこのオブジェクトの文字列表現を返します。
	 * @return 文字列
	 */
	public String toString(){
		// Any exception while building the text falls back to Object.toString, so this method does
		// not throw from text generation.
		try{
			return makeTextDocument();
		} catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * 指定された要素が空の version要素の場合 trueを返します。
	 *
	 * @param element 要素
	 * @return version要素の場合true
	 */
	public static boolean isMatch(Element element){
		// Only elements that pass isTargetElement for "version" go on to the next test.
		if (URelaxer.isTargetElement(element, "version") == false){
			return false;
		}
		// The element matches only when the stack built from it reports empty; any other result
		// returns false.
		RStack stack = new RStack(element);
		boolean ret = false;
		// 要素の検査
		if (stack.isEmptyElement() == false) {
			return false;
		};

		return true;
	}

	/**
	 * 要素スタックの先頭にある要素が version要素の場合、要素スタックをポップしないで trueを返します。
	 *
	 * @param stack 要素スタック
	 * @return version要素の場合true
	 */
	public static boolean isMatch(RStack stack){
		// Peeks only, so the stack is unchanged whatever the result; an exhausted stack gives
		// false.
		Element element = stack.peekElement();
		if (element == null){
			return false;
		} else {
			return isMatch(element);
		}
	}
	
	/**
	 * 要素スタックの先頭にある要素が version要素の場合、要素スタックをポップして trueを返します。
	 *
	 * @param stack 要素スタック
	 * @return version要素の場合true
	 */
	public static boolean isMatchHungry(RStack stack){
		// Pops only on a match, so after a failed test the same element is still there for the
		// next candidate.
		Element element = stack.peekElement();
		if (element == null){
			return false;
		} else if (isMatch(element)){
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
