package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
 */
public class CDLFetchOperation
	implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLConstraintExpressionsChoice, ICDLExprHedgeChoice
{
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	private String namespace_;
	private String name_;
	private String path_;
	private String timing_;
	private List foParam_ = new ArrayList();

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 */
	public CDLFetchOperation()
	{
		super();
		// Only name starts as an empty string; namespace, path and timing start null and are
		// therefore left out when serializing.
		name_ = "";
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param source 複製元
	 */
	public CDLFetchOperation(CDLFetchOperation source)
	{
		super();
		setup(source);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param stack 起点スタック
	 */
	public CDLFetchOperation(RStack stack)
	{
		super();
		setup(stack);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param doc DOM Document
	 */
	public CDLFetchOperation(org.w3c.dom.Document doc)
	{
		super();
		setup(doc.getDocumentElement());
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param element 起点要素
	 */
	public CDLFetchOperation(org.w3c.dom.Element element)
	{
		super();
		setup(element);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param file 起点ファイル
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(file);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param uri 起点URI
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(uri);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param url 起点URL
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(url);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param in 起点InputStream
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(in);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param is 起点InputSource
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(is);
	}

	/**
	 * &lt;xs:complexType xmlns:xs='http://www.w3.org/2001/XMLSchema' name='CDLFetchOperation'>
	 * @param reader 起点Reader
	 * @exception java.io.IOException 生成に失敗した場合
	 * @exception org.xml.sax.SAXException 生成に失敗した場合
	 * @exception javax.xml.parsers.ParserConfigurationException 生成に失敗した場合
	 */
	public CDLFetchOperation(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		super();
		setup(reader);
	}

	/**
	 * @param source 複製元
	 */
	public void setup(CDLFetchOperation source)
	{
		{
			setNamespace(source.getNamespace());
		}
		{
			setName(source.getName());
		}
		{
			setPath(source.getPath());
		}
		{
			setTiming(source.getTiming());
		}
		// Clears before copying so setup(source) also works as a reassignment on an already filled
		// instance.
		foParam_.clear();
		// The loop bound comes from the source list, but elements are read through getFoParam(i),
		// so both must refer to the same list.
		for (int i = 0, size = source.foParam_.size(); i < size; i++)
		{
			// Each foParam is cloned, so the copy and the source never share child objects;
			// attribute strings are shared, which is harmless because String is immutable.
			addFoParam((CDLFoParam)(source.getFoParam(i).clone()));
		}
	}

	/**
	 * @param doc DOM Document
	 */
	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * @param element 起点要素
	 */
	public void setup(org.w3c.dom.Element element)
	{
		this.init(element);
	}

	/**
	 * @param stack 起点スタック
	 */
	public void setup(RStack stack)
	{
		// Pops the element off the caller's stack, so the stack moves past this operation even
		// though the element is not checked here.
		this.init(stack.popElement());
	}

	/**
	 * @param element 起点要素
	 */
	private void init(org.w3c.dom.Element element)
	{
		// Kept so rGetElement can return the DOM element this object was read from; objects built
		// by copy or by the default constructor leave it null.
		xmlElement = element;
		// Children are created through the shared factory so that a replaced factory also controls
		// which foParam class is built.
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();

		// この要素の子供の要素の連鎖
		RStack stack = new RStack(element);

		// namespace mapping の処理
		rNSContext_.declareNamespace(element);
		{
			// An absent attribute is stored as whatever URelaxer returns for it; the serializers
			// below skip any attribute that ends up null.
			namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
		}
		{
			name_ = URelaxer.getAttributePropertyAsString(element, "name");
		}
		{
			path_ = URelaxer.getAttributePropertyAsString(element, "path");
		}
		{
			timing_ = URelaxer.getAttributePropertyAsString(element, "timing");
		}
		// Clears first so that calling setup again on an existing instance replaces the list
		// rather than appending to it.
		foParam_.clear();
		// Reads foParam children in document order until the first non-foParam child; later
		// children are left unread on the stack and are not checked here.
		while (CDLFoParam.isMatch(stack))
		{
			addFoParam(factory.createCDLFoParam(stack));
		}
	}

	/**
	 * @return 自分自身と同じ内容を持つオブジェクト
	 */
	public Object clone()
	{
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// Cloning goes through the factory's copy path, which ends in setup(source); the copy
		// therefore gets a fresh RNSContext and neither the parent node nor the RContext of this
		// object.
		return factory.createCDLFetchOperation(this);
	}

	/**
	 * @param parent 起点ノード
	 */
	public void makeElement(org.w3c.dom.Node parent)
	{
		org.w3c.dom.Document doc;
		// A Document has no owner document, so it has to be used directly when it is the parent.
		if (parent instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document)parent;
		}
		else 
		{
			doc = parent.getOwnerDocument();
		}

		// 起点ノード
		org.w3c.dom.Element element = doc.createElementNS("http://www.relaxer.org/xmlns/cdl", "operation");

		// XML Namespace の処理
		rNSContext_.setupNamespace(element);
		{
			if (namespace_ != null)
			{
				URelaxer.setAttributePropertyByString(element, "namespace", namespace_);
			}
		}
		{
			if (name_ != null)
			{
				URelaxer.setAttributePropertyByString(element, "name", name_);
			}
		}
		{
			if (path_ != null)
			{
				URelaxer.setAttributePropertyByString(element, "path", path_);
			}
		}
		{
			if (timing_ != null)
			{
				URelaxer.setAttributePropertyByString(element, "timing", timing_);
			}
		}
		// Children are written in list order, so the output keeps the order in which foParam
		// entries were added.
		for (int i = 0, size = foParam_.size(); i < size; i++)
		{
			CDLFoParam value = (CDLFoParam) foParam_.get(i);
			value.makeElement(element);
		}
		// The element is appended only after its attributes and children are complete.
		parent.appendChild(element);
	}

	/**
	 * @param file 起点ファイル
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Goes through a URL so that file input is parsed along the same path as URL input.
		setup(file.toURL());
	}

	/**
	 * @param uri 起点URI
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
	 * @param url 起点URL
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	/**
	 * @param in 起点InputStream
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}

	/**
	 * @param is 起点InputSource
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	/**
	 * @param reader 起点Reader
	 * @exception java.io.IOException ファイルの読み込みに失敗した場合
	 * @exception org.xml.sax.SAXException XML parse errorの場合
	 * @exception javax.xml.parsers.ParserConfigurationException ParserConfigurationErrorの場合
	 */
	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * @return DOM Document
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		// The document starts empty, so this element becomes its document element.
		makeElement(doc);
		return doc;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      以下 RNode アクセッサメソッド                                                 *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @return RNSContext
	 */
	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	/**
	 * @param RNSContext
	 */
	public final void rSetRNSContext(RNSContext rNSContext)
	{
		// Replaces the namespace context used by makeElement and the text serializers; a null
		// value makes them fail.
		rNSContext_ = rNSContext;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      attribute "namespace" のアクセッサメソッド                      *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @retuen attribute "namespace" の値
	 */
	public final String getNamespace()
	{
		return namespace_;
	}

	/**
	 * @param namespace attribute "namespace" に設定する値
	 */
	public final void setNamespace(String namespace)
	{
		namespace_ = namespace;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      attribute "name" のアクセッサメソッド                      *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @retuen attribute "name" の値
	 */
	public final String getName()
	{
		return name_;
	}

	/**
	 * @param name attribute "name" に設定する値
	 */
	public final void setName(String name)
	{
		name_ = name;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      attribute "path" のアクセッサメソッド                      *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @retuen attribute "path" の値
	 */
	public final String getPath()
	{
		return path_;
	}

	/**
	 * @param path attribute "path" に設定する値
	 */
	public final void setPath(String path)
	{
		path_ = path;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      attribute "timing" のアクセッサメソッド                      *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @retuen attribute "timing" の値
	 */
	public final String getTiming()
	{
		return timing_;
	}

	/**
	 * @param timing attribute "timing" に設定する値
	 */
	public final void setTiming(String timing)
	{
		timing_ = timing;
	}

	/************************************************************************************
	 *                                                                                  *
	 *      element "foParam" のアクセッサメソッド                      *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @return element "foParam" の To 値（配列 ... Plural）
	 */
	public final CDLFoParam[] getFoParam()
	{
		// Returns a new array each time; replacing entries in it does not change this object's
		// list, though the elements themselves are shared.
		CDLFoParam[] array = new CDLFoParam[foParam_.size()];
		return (CDLFoParam[])foParam_.toArray(array);
	}

	/**
	 * @param foParam element "foParam" に設定する To 値（配列 ... Plural）
	 */
	public final void setFoParam(CDLFoParam[] foParam)
	{
		// Replaces the whole list. addFoParam already sets the parent and context, so the two
		// loops after it repeat that work; a null entry in the array fails with a
		// NullPointerException in the second loop after it has been added.
		foParam_.clear();
		for (int i = 0; i < foParam.length; i++)
		{
			addFoParam(foParam[i]);
		}
		for (int i = 0; i < foParam.length; i++)
		{
			foParam[i].rSetParentRNode(this);
		}
		for (int i = 0; i < foParam.length; i++)
		{
			foParam[i].rSetRContext(rGetRContext());
		}
	}
	/**
	 * @param foParam element "foParam" に設定する To 値（単数）
	 */
	public final void setFoParam(CDLFoParam foParam)
	{
		foParam_.clear();
		// A null argument leaves a list holding one null entry rather than an empty list.
		addFoParam(foParam);
		if (foParam != null)
		{
			foParam.rSetParentRNode(this);
		}
		if (foParam != null)
		{
			foParam.rSetRContext(rGetRContext());
		}
	}

	/**
	 * @param foParam element "foParam" に設定する To 値（単数）
	 */
	public final void addFoParam(CDLFoParam foParam)
	{
		// Null is accepted and stored; the serializers and rGetRNodes would then meet a null
		// element.
		foParam_.add(foParam);
		if (foParam != null)
		{
			foParam.rSetParentRNode(this);
		}
		if (foParam != null)
		{
			// Children take this node's current RContext at the time they are added; a later
			// rSetRContext passes its value down again.
			foParam.rSetRContext(rGetRContext());
		}
	}

	/**
	 * @param foParam element "foParam" に設定する To 値（配列 ... Plural）
	 */
	public final void addFoParam(CDLFoParam[] foParam)
	{
		for (int i = 0; i < foParam.length; i++)
		{
			addFoParam(foParam[i]);
		}
		for (int i = 0; i < foParam.length; i++)
		{
			foParam[i].rSetParentRNode(this);
		}
		for (int i = 0; i < foParam.length; i++)
		{
			foParam[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * @return element "foParam" の長さ
	 */
	public final int sizeFoParam()
	{
		return foParam_.size();
	}

	/**
	 * @param index 何番目か指定
	 * @return element "foParam" の index 番目 のデータ To
	 */
	public final CDLFoParam getFoParam(int index)
	{
		return (CDLFoParam) foParam_.get(index);
	}

	/**
	 * @param index 何番目か指定
	 * @param foParam element "foParam" に設定する To 値
	 */
	public final void setFoParam(int index, CDLFoParam foParam)
	{
		// Unlike addFoParam, this index form sets only the parent and not the RContext.
		foParam_.set(index, foParam);
		if (foParam != null)
		{
			foParam.rSetParentRNode(this);
		}
	}

	/**
	 * @param index 何番目か指定
	 * @param foParam element "foParam" に設定する To 値
	 */
	public final void addFoParam(int index, CDLFoParam foParam)
	{
		// Like the indexed set, this sets the parent but not the RContext.
		foParam_.add(index, foParam);
		if (foParam != null)
		{
			foParam.rSetParentRNode(this);
		}
	}

	/**
	 * @param index 何番目か指定
	 */
	public final void removeFoParam(int index)
	{
		// The removed child keeps its parent reference pointing at this node.
		foParam_.remove(index);
	}

	/**
	 * @param foParam element "foParam" から 削除するTo
	 */
	public final void removeFoParam(CDLFoParam foParam)
	{
		// Removal uses equals on CDLFoParam and removes only the first matching entry.
		foParam_.remove(foParam);
	}

	/**
	 * element "foParam" をクリアする。
	 */
	public final void clearFoParam()
	{
		foParam_.clear();
	}

	/************************************************************************************
	 *                                                                                  *
	 *                Element アクセス                                                    *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * 読み込み元の DOM 要素
	 */
	private org.w3c.dom.Element xmlElement;

	/**
	 * @return Element
	 */
	public org.w3c.dom.Element rGetElement()
	{
		return xmlElement;
	}

	/************************************************************************************
	 *                                                                                  *
	 *                toText method                                                     *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @return Document text String
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * @param buffer Document を書き込む StringBuffer
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up once and reused for the end tag, so the start and end tags
		// always use the same qualified name.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "operation", buffer);
		// Namespace declarations are written right after the element name, before the ordinary
		// attributes.
		rNSContext_.makeNSMappings(buffer);
		{
			if (namespace_ != null)
			{
				buffer.append(" ");
				buffer.append("namespace");
				buffer.append("=\"");
				// Values are escaped for double-quoted attributes, since the value is written
				// between double quotes.
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
				buffer.append("\"");
			}
		}
		{
			if (name_ != null)
			{
				buffer.append(" ");
				buffer.append("name");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
				buffer.append("\"");
			}
		}
		{
			if (path_ != null)
			{
				buffer.append(" ");
				buffer.append("path");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
				buffer.append("\"");
			}
		}
		{
			if (timing_ != null)
			{
				buffer.append(" ");
				buffer.append("timing");
				buffer.append("=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
				buffer.append("\"");
			}
		}
		// The element is never written in empty form; with no foParam it still comes out as a
		// start tag followed by an end tag.
		buffer.append(">");
		for (int i = 0, size = foParam_.size(); i < size; i++)
		{
			CDLFoParam value = (CDLFoParam) foParam_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "operation", buffer);
		buffer.append(">");
	}

	/**
	 * @param buffer Document を書き込む Writer
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		// Same output as the StringBuffer form, written through a Writer; IOException from the
		// writer is passed to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "operation", buffer);
		rNSContext_.makeNSMappings(buffer);
		{
			if (namespace_ != null)
			{
				buffer.write(" ");
				buffer.write("namespace");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
				buffer.write("\"");
			}
		}
		{
			if (name_ != null)
			{
				buffer.write(" ");
				buffer.write("name");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
				buffer.write("\"");
			}
		}
		{
			if (path_ != null)
			{
				buffer.write(" ");
				buffer.write("path");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
				buffer.write("\"");
			}
		}
		{
			if (timing_ != null)
			{
				buffer.write(" ");
				buffer.write("timing");
				buffer.write("=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
				buffer.write("\"");
			}
		}
		buffer.write(">");
		for (int i = 0, size = foParam_.size(); i < size; i++)
		{
			CDLFoParam value = (CDLFoParam) foParam_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "operation", buffer);
		buffer.write(">");
	}

	/**
	 * @param buffer Document を書き込む PrintWriter
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		// Same output through a PrintWriter, which reports no IOException; errors must be checked
		// with checkError.
		String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "operation", buffer);
		rNSContext_.makeNSMappings(buffer);
		{
			if (namespace_ != null)
			{
				buffer.print(" ");
				buffer.print("namespace");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
				buffer.print("\"");
			}
		}
		{
			if (name_ != null)
			{
				buffer.print(" ");
				buffer.print("name");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
				buffer.print("\"");
			}
		}
		{
			if (path_ != null)
			{
				buffer.print(" ");
				buffer.print("path");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPath())));
				buffer.print("\"");
			}
		}
		{
			if (timing_ != null)
			{
				buffer.print(" ");
				buffer.print("timing");
				buffer.print("=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTiming())));
				buffer.print("\"");
			}
		}
		buffer.print(">");
		for (int i = 0, size = foParam_.size(); i < size; i++)
		{
			CDLFoParam value = (CDLFoParam) foParam_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "operation", buffer);
		buffer.print(">");
	}

	/**
	 * この要素では何も書き込まない。
	 * @param buffer 書き込み先の StringBuffer
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	/**
	 * この要素では何も書き込まない。
	 * @param buffer 書き込み先の Writer
	 */
	public void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException
	{
	}

	/**
	 * この要素では何も書き込まない。
	 * @param buffer 書き込み先の PrintWriter
	 */
	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	/************************************************************************************
	 *                                                                                  *
	 *                Attribute String アクセサメソッド                                  *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * 文字列のとして属性を取得する。
	 * @return 属性を表す文字列
	 */
	public String getNamespaceAsString()
	{
		return URelaxer.getString(getNamespace());
	}

	/**
	 * 文字列のとして属性を取得する。
	 * @return 属性を表す文字列
	 */
	public String getNameAsString()
	{
		return URelaxer.getString(getName());
	}

	/**
	 * 文字列のとして属性を取得する。
	 * @return 属性を表す文字列
	 */
	public String getPathAsString()
	{
		return URelaxer.getString(getPath());
	}

	/**
	 * 文字列のとして属性を取得する。
	 * @return 属性を表す文字列
	 */
	public String getTimingAsString()
	{
		return URelaxer.getString(getTiming());
	}

	/************************************************************************************
	 *                                                                                  *
	 *                Attribute String アクセサメソッド                                  *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * 文字列として属性を設定する。
	 * @param string 属性を表す文字列
	 */
	public void setNamespaceByString(String string)
	{
		setNamespace(string);
	}

	/**
	 * 文字列として属性を設定する。
	 * @param string 属性を表す文字列
	 */
	public void setNameByString(String string)
	{
		setName(string);
	}

	/**
	 * 文字列として属性を設定する。
	 * @param string 属性を表す文字列
	 */
	public void setPathByString(String string)
	{
		setPath(string);
	}

	/**
	 * 文字列として属性を設定する。
	 * @param string 属性を表す文字列
	 */
	public void setTimingByString(String string)
	{
		setTiming(string);
	}

	/************************************************************************************
	 *                                                                                  *
	 *                Misc.                                                             *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * String 表現を行う。
	 * @return String 表現した文字列
	 */
	public String toString()
	{
		// Any failure while serializing falls back to Object.toString, so toString itself never
		// throws from here.
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/************************************************************************************
	 *                                                                                  *
	 *      以下 IVisitable #enter #visit #leave メソッド                                *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * 訪問者を自分自身に受け入れる。
	 * 訪問先のルールの #enter 処理を呼び出す。
	 * @param visitor 訪問者
	 * @return true ... 訪問を続ける ／ false ... 訪問を終了する
	 */
	public boolean enter(IRVisitor visitor)
	{
		return visitor.enter(this);
	}

	/**
	 * 訪問者を自分自身に受け入れる。
	 * 訪問先のルールの #visit 処理を呼び出す。
	 * @param visitor 訪問者
	 * @return true ... 訪問を続ける ／ false ... 訪問を終了する
	 */
	public boolean visit(IRVisitor visitor)
	{
		return visitor.visit(this);
	}

	/**
	 * 訪問者を自分自身から開放する。
	 * 訪問先のルールの #leave 処理を呼び出す。
	 * @param visitor 訪問者
	 * @return true ... 訪問を続ける ／ false ... 訪問を終了する
	 */
	public boolean leave(IRVisitor visitor)
	{
		return visitor.leave(this);
	}

	/************************************************************************************
	 *                                                                                  *
	 *      以下 IRNode メソッド                                                          *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * Parent RNode
	 */
	private IRNode parentRNode_;

	/**
	 * @return 親 IRNode
	 */
	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	/**
	 * @param 親 IRNode
	 */
	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * @return IRNode の配列
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		// Only foParam children are IRNodes here; the four attributes are not part of the node
		// tree.
		classNodes.addAll(foParam_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/************************************************************************************
	 *                                                                                  *
	 *      以下 ReadTime Context 関連の処理                                            *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * Schema Context
	 */
	private RContext rContext_;

	/**
	 * @return RContext
	 */
	public final RContext rGetRContext()
	{
		return rContext_;
	}

	/**
	 * @param rContext RContext
	 */
	public final void rSetRContext(RContext rContext)
	{
		// Setting a context passes it down recursively to every foParam child, so the whole
		// subtree shares it.
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++)
		{
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * @return 有効な RContext
	 */
	public RContext rGetRContextResolved()
	{
		// Uses this node's own context if it has one, otherwise walks up through the parents; null
		// when no node up to the root has one.
		if (rContext_ != null)
		{
			return rContext_;
		}
		else if (parentRNode_ == null)
		{
			return null;
		}
		else 
		{
			return parentRNode_.rGetRContextResolved();
		}
	}

	/************************************************************************************
	 *                                                                                  *
	 *                IsMatch method                                                    *
	 *                                                                                  *
	 ************************************************************************************/

	/**
	 * @param  element 検査する要素
	 * @return true  ... マッチするなら
	 * @return false ... マッチしないなら
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		// Match is decided by namespace URI and local name "operation", not by the prefix used in
		// the document.
		if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "operation"))
		{
			return false;
		}
		RStack target = new RStack(element);

		// 子要素 foParam を読み進める
		boolean $match$ = false;
		// Consumes every leading foParam child; $match$ is set but the result depends only on
		// whether anything is left over afterwards.
		while (CDLFoParam.isMatchHungry(target))
		{
			$match$ = true;
		}
		// Any child element other than a run of foParam makes this not an operation, so an
		// operation with zero foParam children still matches.
		if (!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	/**
	 * @param  RStack 対象 RStack
	 * @return true  ... マッチするなら
	 * @return false ... マッチしないなら
	 */
	public static boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	/**
	 * @param  RStack 対象 RStack
	 * @return true  ... マッチするなら
	 * @return false ... マッチしないなら（現在の Element をポップするメソッドなのでRStackの状態は変更される）
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		// An empty stack (no more child elements) never matches.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		if (isMatch(element))
		{
			// Pops only on a match, so a failed test leaves the stack where it was and the caller
			// can try another alternative.
			stack.popElement();
			return true;
		}
		return false;
	}
}
