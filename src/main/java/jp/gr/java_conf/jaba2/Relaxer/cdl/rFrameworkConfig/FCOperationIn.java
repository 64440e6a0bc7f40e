package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * "in" 要素。<br>
 * 属性 type は必須で、子要素は持たない。
 */

public class FCOperationIn
	implements Serializable, Cloneable
{
	/** 属性:type。 */
	private String type_ = "";

	/** コンストラクタ。 */
	public FCOperationIn(){}
	/**
	 * コピーコンストラクタ。
	 * @param aSource コピー元
	 */
	public FCOperationIn(FCOperationIn aSource) {
		// Copies only the type reference; String is immutable, so the copy stays independent.
		setup(aSource);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aStack Stack
	 */
	public FCOperationIn(RStack aStack) {
		// Pops the top element unconditionally. isMatch only peeks, so it can test the element
		// first.
		setup(aStack);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aDocument Relax Document
	 */
	public FCOperationIn(Document aDocument) {
		// Only the root element is read.
		setup(aDocument.getDocumentElement());
	}
	/**
	 * 生成コンストラクタ。
	 * @param anElement Relax Element Node
	 */
	public FCOperationIn(Element anElement) {
		setup(anElement);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aFile OperationIn のFile
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(File aFile) throws IOException, SAXException, ParserConfigurationException {
		setup(aFile);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anURI OperationInのURI
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(String anURI) throws IOException, SAXException, ParserConfigurationException {
		setup(anURI);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anURL OperationInのURL
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(URL anURL) throws IOException, SAXException, ParserConfigurationException {
		setup(anURL);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anInputStream OperationIn の InputStream
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(InputStream anInputStream) throws IOException, SAXException, ParserConfigurationException {
		setup(anInputStream);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anInputSource OperationIn の InputSource
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(InputSource anInputSource) throws IOException, SAXException, ParserConfigurationException {
		setup(anInputSource);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aReader OperationIn の Reader
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCOperationIn(Reader aReader) throws IOException, SAXException, ParserConfigurationException {
		setup(aReader);
	}
	/**
	 * コピー元の値を設定する。
	 * @param aSource コピー元
	 */
	public void setup(FCOperationIn aSource) {
		setType(aSource.getType());
	}
	/**
	 * Document から設定する。
	 * @param aDocument Relax Document
	 */
	public void setup(Document aDocument) {
		setup(aDocument.getDocumentElement());
	}
	/**
	 * Element から設定する。
	 * @param anElement Relax Element Node
	 */
	public void setup(Element anElement) {
		init(anElement);
	}
	/**
	 * Stack の先頭要素を取り出して設定する。
	 * @param  aStack Stack
	 */
	public void setup(RStack aStack) {
		// Always pops, even when the element is not an "in".
		init(aStack.popElement());
	}
	/** variable initialize */
	private void init(Element aElement) {
		new RStack(aElement);

		// Every setup path ends here, and type is replaced entirely.
		type_ = URelaxer.getAttributePropertyAsString(aElement, "type");
	}
	/**
	 * Clone メソッド。
	 * @return Clone で生成されたインスタンス
	 */
	public Object clone() {
		// Uses the copy constructor, so Object.clone and its CloneNotSupportedException are
		// avoided.
		return new FCOperationIn(this);
	}
	/**
	 * Element 生成メソッド。
	 * @param aNode Relax DOMTree または DocumentNode
	 */
	public void makeElement(Node aNode) {
		Document doc;
		// In DOM a Document has no owner document, so it serves as its own factory.
		if ( aNode instanceof Document ) {
			doc = (Document)aNode;
		} else {
			doc = aNode.getOwnerDocument();
		}
		Element tReturn = doc.createElement("in");
		// A null type omits the attribute, while the default empty string still writes it.
		if ( type_ != null ) {
			URelaxer.setAttributePropertyByString(tReturn, "type", type_);
		}

		// Appended after any existing children of aNode.
		aNode.appendChild(tReturn);
	}
	/**
	 * Parse メソッド。
	 * @param aFile OperationIn のFile
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(File aFile) throws IOException, SAXException, ParserConfigurationException {
		setup(aFile.toURL());
	}
	/**
	 * Parse メソッド。
	 * @param anURI OperationInのURI
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(String anURI) throws IOException, SAXException, ParserConfigurationException {
		// Parses the whole source and keeps only its root element.
		setup(UJAXP.getDocument(anURI, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anURL OperationInのURL
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(URL anURL) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anURL, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anInputStream OperationIn の InputStream
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(InputStream anInputStream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anInputStream, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anInputSource OperationIn の InputSource
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(InputSource anInputSource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anInputSource, 0));
	}
	/**
	 * Parse メソッド。
	 * @param aReader OperationIn の Reader
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(Reader aReader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(aReader, 0));
	}
	/**
	 * document生成メソッド。
	 * @return 生成された document
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * "type"のgetter。
	 * @return type
	 */
	final public String getType() {
		return type_;
	}
	/**
	 * "type"のsetter。
	 * @param aType
	 */
	final public void setType(String aType) {
			// null is allowed and removes the attribute from every output form.
			type_ = aType;
	}
	/**
	 * 文字列への変換メソッド。
	 * @return 生成された文字列
	 */
	public String makeTextDocument() {
		StringBuffer string = new StringBuffer();

		makeTextElement(string);
		return new String(string);
	}
	/**
	 * StringBufferへの変換メソッド。
	 * @param string 出力先
	 */
	public void makeTextElement(StringBuffer string) {
		// Start and end tags are always written separately: type "t" gives the shape <in
		// type="t"></in>.
		string.append("<in");
		if ( type_ != null ) {
			string.append(" type=\"");
			// The value is enclosed in double quotes, hence escapeAttrQuot.
			string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			string.append("\"");
		}
		string.append(">");
				string.append("</in>");
	}
	/**
	 * Writerへの変換メソッド。
	 * @param string 出力先
	 */
		public void makeTextElement(Writer string) throws IOException {
		// An IOException from the writer propagates mid-element and can leave partial output.
		string.write("<in");
		if ( type_ != null ) {
			string.write(" type=\"");
			string.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			string.write("\"");
		}
		string.write(">");
			string.write("</in>");
	}
	/**
	 * PrintWriterへの変換メソッド。
	 * @param string 出力先
	 */
	public void makeTextElement(PrintWriter string) {
		// PrintWriter swallows write errors, so a failure is only visible through its error state.
		string.print("<in");
		if ( type_ != null ) {
			string.print(" type=\"");
			string.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			string.print("\"");
		}
		string.print(">");
				string.print("</in>");
	}
	/**
	 * 属性は makeTextElement で出力するため何もしない。
	 * @param string 出力先
	 */
	public void makeTextAttribute(StringBuffer string) {
	}
	/**
	 * 属性は makeTextElement で出力するため何もしない。
	 * @param string 出力先
	 */
		public void makeTextAttribute(Writer string) throws IOException {
	}
	/**
	 * 属性は makeTextElement で出力するため何もしない。
	 * @param string 出力先
	 */
	public void makeTextAttribute(PrintWriter string) {
	}
	/**
	 * "type"のgetter。
	 * @return type の文字列
	 */
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}
	/**
	 * "type"のsetter。
	 * @param aString type の文字列
	 */
	public void setTypeByString(String aString) {
			setType(aString);
	}
	/** Element の StringBuffer への変換。 */
	public String toString() {
		try {
			// Any Exception falls back to Object.toString, so none escapes.
			return makeTextDocument();
		} catch ( Exception e ) {
			return super.toString();
		}
	}
	/**
	 * is method.
	 * @param aStack Stack
	 * @return is として認識されるなら true<br>
	 */
	public static boolean isMatch(RStack aStack) {
		// Peeks only and never changes the stack.
		Element anElement = aStack.peekElement();
		if ( anElement == null ) {
			return false;
		}
		return isMatch(anElement);
	}
	/**
	 * is method.
	 * @param anElement Relax Element Node
	 * @return is として認識されるなら true<br>
	 */
	public static boolean isMatch(Element anElement) {
		if ( ! URelaxer.isTargetElement(anElement,"in") ) {
			return false;
		}

		// Checks run on a local stack, so the caller's stack is untouched.
		RStack stackHere = new RStack(anElement);
		boolean isAttrMatch = false; // ATTLIST 用
		/* ATTLIST evaluation */
		if ( ! URelaxer.hasAttributeHungry(stackHere, "type") ) {
			return false;
		}
		isAttrMatch = true;
		// Rejects an "in" with any content left after type, since it has no children.
		if ( ! stackHere.isEmptyElement() ) {
			return false;
		}
		return true; // to match
	}
	/**
	 * is method. stackを消費する。
	 * @param aStack Stack
	 * @return is として認識されるなら true<br>
	 */
	public static boolean isMatchHungry(RStack aStack) {
		Element anElement = aStack.peekElement();
		if ( anElement == null ) {
			return false;
		}
		if ( isMatch(anElement) ) {
			// Pops only on a match, leaving the stack intact for other candidates.
			aStack.popElement();
			return true;
		}
		return false;
	}
}
