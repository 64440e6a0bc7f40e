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
 * "resource" 要素。<br>
 * 属性 role, java.type, jndi.name は必須で、子要素は持たない。
 */

public class FCJndiResourceRef
	implements Serializable, Cloneable, IFCResourceRefChoice
{
	/** 属性:role。 */
	private String role_ = "";
	/** 属性:java.type。 */
	private String javaType_ = "";
	/** 属性:jndi.name。 */
	private String jndiName_ = "";

	/** コンストラクタ。 */
	public FCJndiResourceRef(){}
	/**
	 * コピーコンストラクタ。
	 * @param aSource コピー元
	 */
	public FCJndiResourceRef(FCJndiResourceRef aSource) {
		// Copies through the setters, so the three String references are shared; Strings are
		// immutable, so the copy stays independent of the source.
		setup(aSource);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aStack Stack
	 */
	public FCJndiResourceRef(RStack aStack) {
		// Pops the top element off the caller's stack. isMatch only peeks, so it can test the top
		// before this consumes it.
		setup(aStack);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aDocument Relax Document
	 */
	public FCJndiResourceRef(Document aDocument) {
		// Only the root element of the document is read.
		setup(aDocument.getDocumentElement());
	}
	/**
	 * 生成コンストラクタ。
	 * @param anElement Relax Element Node
	 */
	public FCJndiResourceRef(Element anElement) {
		setup(anElement);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aFile Resource のFile
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(File aFile) throws IOException, SAXException, ParserConfigurationException {
		setup(aFile);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anURI ResourceのURI
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(String anURI) throws IOException, SAXException, ParserConfigurationException {
		setup(anURI);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anURL ResourceのURL
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(URL anURL) throws IOException, SAXException, ParserConfigurationException {
		setup(anURL);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anInputStream Resource の InputStream
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(InputStream anInputStream) throws IOException, SAXException, ParserConfigurationException {
		setup(anInputStream);
	}
	/**
	 * 生成コンストラクタ。
	 * @param anInputSource Resource の InputSource
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(InputSource anInputSource) throws IOException, SAXException, ParserConfigurationException {
		setup(anInputSource);
	}
	/**
	 * 生成コンストラクタ。
	 * @param aReader Resource の Reader
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public FCJndiResourceRef(Reader aReader) throws IOException, SAXException, ParserConfigurationException {
		setup(aReader);
	}
	/**
	 * コピー元の値を設定する。
	 * @param aSource コピー元
	 */
	public void setup(FCJndiResourceRef aSource) {
		setRole(aSource.getRole());
		setJavaType(aSource.getJavaType());
		setJndiName(aSource.getJndiName());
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
		// Unlike isMatchHungry, this always pops, whether or not the element is a "resource".
		init(aStack.popElement());
	}
	/** variable initialize */
	private void init(Element aElement) {
		new RStack(aElement);

		// Every setup path ends here, and all three fields are overwritten, so nothing from an
		// earlier setup survives.
		role_ = URelaxer.getAttributePropertyAsString(aElement, "role");
		javaType_ = URelaxer.getAttributePropertyAsString(aElement, "java.type");
		jndiName_ = URelaxer.getAttributePropertyAsString(aElement, "jndi.name");
	}
	/**
	 * Clone メソッド。
	 * @return Clone で生成されたインスタンス
	 */
	public Object clone() {
		// Built through the copy constructor instead of Object.clone, so no
		// CloneNotSupportedException can arise.
		return new FCJndiResourceRef(this);
	}
	/**
	 * Element 生成メソッド。
	 * @param aNode Relax DOMTree または DocumentNode
	 */
	public void makeElement(Node aNode) {
		Document doc;
		// In DOM a Document has no owner document, so it is used directly; any other node supplies
		// its owner as the element factory.
		if ( aNode instanceof Document ) {
			doc = (Document)aNode;
		} else {
			doc = aNode.getOwnerDocument();
		}
		Element tReturn = doc.createElement("resource");
		// The setters accept null. A null field leaves its attribute out, while the default empty
		// string still writes it.
		if ( role_ != null ) {
			URelaxer.setAttributePropertyByString(tReturn, "role", role_);
		}
		if ( javaType_ != null ) {
			URelaxer.setAttributePropertyByString(tReturn, "java.type", javaType_);
		}
		if ( jndiName_ != null ) {
			URelaxer.setAttributePropertyByString(tReturn, "jndi.name", jndiName_);
		}

		// The new element goes after any existing children of aNode.
		aNode.appendChild(tReturn);
	}
	/**
	 * Parse メソッド。
	 * @param aFile Resource のFile
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(File aFile) throws IOException, SAXException, ParserConfigurationException {
		setup(aFile.toURL());
	}
	/**
	 * Parse メソッド。
	 * @param anURI ResourceのURI
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(String anURI) throws IOException, SAXException, ParserConfigurationException {
		// Parses the whole source, then reads only its root element through setup(Document).
		setup(UJAXP.getDocument(anURI, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anURL ResourceのURL
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(URL anURL) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anURL, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anInputStream Resource の InputStream
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(InputStream anInputStream) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anInputStream, 0));
	}
	/**
	 * Parse メソッド。
	 * @param anInputSource Resource の InputSource
	 * @exception IOException I/O エラー
	 * @exception SAXException SAX2パースエラー
	 * @exception ParserConfigurationException バリデータ設定エラー
	 */
	public void setup(InputSource anInputSource) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(anInputSource, 0));
	}
	/**
	 * Parse メソッド。
	 * @param aReader Resource の Reader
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
		// The new element becomes the document's root.
		makeElement(doc);
		return doc;
	}

	/**
	 * "role"のgetter。
	 * @return role
	 */
	final public String getRole() {
		return role_;
	}
	/**
	 * "role"のsetter。
	 * @param aRole
	 */
	final public void setRole(String aRole) {
			// null is accepted and makes the attribute disappear from every output form.
			role_ = aRole;
	}
	/**
	 * "java.type"のgetter。
	 * @return java.type
	 */
	final public String getJavaType() {
		return javaType_;
	}
	/**
	 * "java.type"のsetter。
	 * @param aJavaType
	 */
	final public void setJavaType(String aJavaType) {
			javaType_ = aJavaType;
	}
	/**
	 * "jndi.name"のgetter。
	 * @return jndi.name
	 */
	final public String getJndiName() {
		return jndiName_;
	}
	/**
	 * "jndi.name"のsetter。
	 * @param aJndiName
	 */
	final public void setJndiName(String aJndiName) {
			jndiName_ = aJndiName;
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
		// Always writes separate start and end tags, never a self-closing tag. Attributes come in
		// the fixed order role, java.type, jndi.name: role "r", java.type "t", jndi.name "j" give
		// the shape <resource role="r" java.type="t" jndi.name="j"></resource>.
		string.append("<resource");
		if ( role_ != null ) {
			string.append(" role=\"");
			// Values sit inside double quotes, so each one passes through escapeAttrQuot first.
			string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			string.append("\"");
		}
		if ( javaType_ != null ) {
			string.append(" java.type=\"");
			string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
			string.append("\"");
		}
		if ( jndiName_ != null ) {
			string.append(" jndi.name=\"");
			string.append(URelaxer.escapeAttrQuot(URelaxer.getString(getJndiName())));
			string.append("\"");
		}
		string.append(">");
				string.append("</resource>");
	}
	/**
	 * Writerへの変換メソッド。
	 * @param string 出力先
	 */
		public void makeTextElement(Writer string) throws IOException {
		// Same output as the StringBuffer form. An IOException from the writer propagates and can
		// leave a partly written element behind.
		string.write("<resource");
		if ( role_ != null ) {
			string.write(" role=\"");
			string.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			string.write("\"");
		}
		if ( javaType_ != null ) {
			string.write(" java.type=\"");
			string.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
			string.write("\"");
		}
		if ( jndiName_ != null ) {
			string.write(" jndi.name=\"");
			string.write(URelaxer.escapeAttrQuot(URelaxer.getString(getJndiName())));
			string.write("\"");
		}
		string.write(">");
			string.write("</resource>");
	}
	/**
	 * PrintWriterへの変換メソッド。
	 * @param string 出力先
	 */
	public void makeTextElement(PrintWriter string) {
		// PrintWriter does not throw on write errors, so a failure here is not reported to the
		// caller.
		string.print("<resource");
		if ( role_ != null ) {
			string.print(" role=\"");
			string.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			string.print("\"");
		}
		if ( javaType_ != null ) {
			string.print(" java.type=\"");
			string.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJavaType())));
			string.print("\"");
		}
		if ( jndiName_ != null ) {
			string.print(" jndi.name=\"");
			string.print(URelaxer.escapeAttrQuot(URelaxer.getString(getJndiName())));
			string.print("\"");
		}
		string.print(">");
				string.print("</resource>");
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
	 * "role"のgetter。
	 * @return role の文字列
	 */
	public String getRoleAsString() {
		return URelaxer.getString(getRole());
	}
	/**
	 * "java.type"のgetter。
	 * @return java.type の文字列
	 */
	public String getJavaTypeAsString() {
		return URelaxer.getString(getJavaType());
	}
	/**
	 * "jndi.name"のgetter。
	 * @return jndi.name の文字列
	 */
	public String getJndiNameAsString() {
		return URelaxer.getString(getJndiName());
	}
	/**
	 * "role"のsetter。
	 * @param aString role の文字列
	 */
	public void setRoleByString(String aString) {
			setRole(aString);
	}
	/**
	 * "java.type"のsetter。
	 * @param aString java.type の文字列
	 */
	public void setJavaTypeByString(String aString) {
			setJavaType(aString);
	}
	/**
	 * "jndi.name"のsetter。
	 * @param aString jndi.name の文字列
	 */
	public void setJndiNameByString(String aString) {
			setJndiName(aString);
	}
	/** Element の StringBuffer への変換。 */
	public String toString() {
		try {
			// Any Exception while serializing falls back to the default Object form, so none
			// escapes from toString.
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
		// Peeks only, so the stack is left unchanged whatever the result.
		Element anElement = aStack.peekElement();
		// An empty stack gives null here, which counts as no match.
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
		if ( ! URelaxer.isTargetElement(anElement,"resource") ) {
			return false;
		}

		// Attributes are checked against a stack local to this element, so the caller's stack is
		// not consumed.
		RStack stackHere = new RStack(anElement);
		boolean isAttrMatch = false; // ATTLIST 用
		/* ATTLIST evaluation */
		if ( ! URelaxer.hasAttributeHungry(stackHere, "role") ) {
			return false;
		}
		isAttrMatch = true;
		if ( ! URelaxer.hasAttributeHungry(stackHere, "java.type") ) {
			return false;
		}
		isAttrMatch = true;
		if ( ! URelaxer.hasAttributeHungry(stackHere, "jndi.name") ) {
			return false;
		}
		isAttrMatch = true;
		// Rejects an element that still has content after the three attributes, in line with
		// "resource" having no children.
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
			// Pops only on a match. On failure the stack is untouched, so another candidate can be
			// tried.
			aStack.popElement();
			return true;
		}
		return false;
	}
}
