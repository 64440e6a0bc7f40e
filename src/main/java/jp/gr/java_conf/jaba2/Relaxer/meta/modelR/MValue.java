/*
 * Models a leaf node of the tree: it reads the type attribute and the element's text into two
 * strings and writes them back as a DOM element or as markup text. A value can fill the content
 * slot of MTypeElement or serve as a part or slot choice, and it is linked to its parent through
 * the IRNode methods. It has no child nodes, so context propagation stops here. isMatch accepts
 * the element only when its namespace and local name fit and the RStack built over it reports
 * isEmptyElement.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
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

/**
 * 要素 value に対応するKDOMクラス。
 *
 * A value list: the name of its type and, as text content, the values separated by spaces.
 */
public class MValue implements Serializable
                             , Cloneable
                             , IRNSContainer
                             , IRNode
                             , IMTypeElementChoice1
                             , IMAttributeSlotChoice
                             , IMElementSlotChoice
                             , IMPartsChoice
{
		/**
		 * Namespace context
		 */
		private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");


		private String type_;

		private String content_;

		/**
		 * 親に当たる正規表現ノード
		 */
		private IRNode parentRNode_;

		/**
		 * コンテキスト
		 */
		private RContext rContext_;


    /**
     * 初期化された値を持つオブジェクトを生成する。
     */
    public MValue()
    {
        // type starts as "" so a new value still writes a type attribute; content_ starts as null.
        this.type_ = "";
    }

    /**
     * すべての値をコピーする。
     */
    public MValue(MValue o)
    {
        // Strings are immutable, so sharing the source's two strings gives an independent copy.
        setup(o);
    }

    public MValue(RStack stack)
    {
        // Pops the next element off the caller's stack, so that stack moves past this value.
        setup(stack);
    }

    /**
     * DOM Documentより、すべての値を生成する。
     */
    public MValue(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を生成する。
     */
    public MValue(Element elem)
    {
        setup(elem);
    }

    /**
     * XMLファイルより、すべての値を生成する。
     */
    public MValue(File file) throws IOException
                                  , SAXException
                                  , ParserConfigurationException
    {
        setup(file);
    }

    /**
     * XML文書URIより、すべての値を生成する。
     */
    public MValue(String uri) throws IOException
                                   , SAXException
                                   , ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * XML文書URLより、すべての値を生成する。
     */
    public MValue(URL url) throws IOException
                                , SAXException
                                , ParserConfigurationException
    {
        setup(url);
    }

    /**
     * XML文書入力ストリームより、すべての値を生成する。
     */
    public MValue(InputStream inputStream) throws IOException
                                                , SAXException
                                                , ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * XML文書InputSourceより、すべての値を生成する。
     */
    public MValue(InputSource inputSource) throws IOException
                                                , SAXException
                                                , ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * XML文書リーダーより、すべての値を生成する。
     */
    public MValue(Reader reader) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * すべての値をコピーする。
     */
    public void setup(MValue o)
    {
        // Both setters are plain assignments, so copying does no linking or registration.
        setType(o.getType());
        setContent(o.getContent());
    }

    /**
     * DOM Documentより、すべての値を設定する。
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を設定する。
     */
    public void setup(Element elem)
    {
        init(elem);
    }

    /**
     * RStackより、すべての値を設定する。
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element elem)
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        RStack stack = new RStack(elem);
        // The same namespace context later supplies the prefix and mappings when writing.
        rNSContext_.declareNamespace(elem);
        type_ = URelaxer.getAttributePropertyAsString(elem, "type");
        // The element's whole text is kept as one string; it is not split into separate values
        // here.
        content_ = URelaxer.getElementPropertyAsString(elem);
    }

    /**
     * クローンを作成する。
     */
    public Object clone()
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        // Delegates to the factory's copy creation with this value as the source.
        Object object = factory.createMValue(this);
        return object;
    }

    /**
     * DOM Elementを作成する。
     */
    public void makeElement(Node node)
    {
        Document doc;
        if (node instanceof Document) {
            doc = (Document)node;
        }
        else {
            doc = node.getOwnerDocument();
        }
        // The element is created in the model namespace under the local name "value", the same
        // pair that isMatch checks.
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "value");
        rNSContext_.setupNamespace(elem);
        // A null type is left out, while "" is written as an empty attribute.
        if (type_ != null) {
            URelaxer.setAttributePropertyByString(elem, "type", type_);
        }
        // The content string becomes the element's text.
        URelaxer.setElementPropertyByString(elem, content_);
        // Appended to the node only after the attribute and text are set.
        node.appendChild(elem);
    }

    /**
     * XMLファイルより、すべての値を設定する。
     */
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        // Turns the file into a URL and parses it through the URL path.
        setup(file.toURL());
    }

    /**
     * XML文書URIより、すべての値を設定する。
     */
    public void setup(String uri) throws IOException
                                       , SAXException
                                       , ParserConfigurationException
    {
        // Parses the source into a DOM Document, then reads its root element as this value.
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * XML文書URLより、すべての値を設定する。
     */
    public void setup(URL url) throws IOException
                                    , SAXException
                                    , ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * XML文書入力ストリームより、すべての値を設定する。
     */
    public void setup(InputStream inputStream) throws IOException
                                                    , SAXException
                                                    , ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 2));
    }

    /**
     * XML文書InputSourceより、すべての値を設定する。
     */
    public void setup(InputSource inputSource) throws IOException
                                                    , SAXException
                                                    , ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 2));
    }

    /**
     * XML文書リーダーより、すべての値を設定する。
     */
    public void setup(Reader reader) throws IOException
                                          , SAXException
                                          , ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Document DOMを作成する。
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        // A new empty document whose root becomes this value's element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

		/**
		 * Get reference of Namespace context.
		 */
		public final  RNSContext  rGetRNSContext()
		{
				return  rNSContext_;
		}

		/**
		 * Set reference of Namespace context.
		 */
		public final  void  rSetRNSContext(RNSContext rNSContext)
		{
				rNSContext_ = rNSContext;
		}


    /**
     * typeプロパティを取得する。
     */
    public final String getType()
    {
        return type_;
    }

    /**
     * typeプロパティを設定する。
     */
    public final void setType(String v)
    {
        type_ = v;
    }

    /**
     * contentプロパティを取得する。
     */
    public final String getContent()
    {
        return content_;
    }

    /**
     * contentプロパティを設定する。
     */
    public final void setContent(String v)
    {
        // Stored as given, with no parsing or escaping; escaping happens only when text is
        // written.
        content_ = v;
    }

    /**
     * この要素をテキストとして出力する。
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        String text = new String(buffer);
        return text;
    }

    /**
     * この要素をStringBufferに出力する。
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix bound to the model namespace is looked up once and used for both tags.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);
        // The type is written only when non-null, with its value escaped for a double-quoted
        // attribute.
        if (type_ != null) {
        buffer.append(" ");
        buffer.append("type");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getType());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        buffer.append(">");
        // The content is escaped as character data, so markup characters in a value do not break
        // the element.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.append(">");
    }

    /**
     * この要素をWriteに出力する。
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        // Produces the same text as the StringBuffer form; any IOException from the writer
        // propagates.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
        buffer.write(" ");
        buffer.write("type");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getType());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.write(">");
    }

    /**
     * この要素をPrintWriterに出力する。
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Same output again; a PrintWriter does not throw, so write errors are found only through
        // its checkError.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.print("<");
        URelaxer.makeQName(prefix, "value", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (type_ != null) {
        buffer.print(" ");
        buffer.print("type");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getType());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</");
        URelaxer.makeQName(prefix, "value", buffer);
        buffer.print(">");
    }

    /**
     * この要素の属性指定をStringBufferに出力する。
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * この要素の属性指定をWriterに出力する。
     */
    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    /**
     * この要素の属性指定をPrintWriterに出力する。
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * Routes the raw field through URelaxer.getString before returning it.
     */
    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public void setTypeByString(String string) {
        setType(string);
    }

    public void setContentByString(String string) {
        setContent(string);
    }

    /**
     * この要素をテキストとして返す。失敗した場合は既定の文字列を返す。
     */
    public String toString()
    {
        // Any exception while building the text falls back to Object.toString.
        try {
            return makeTextDocument();
        }
        catch (Exception exception) {
            return super.toString();
        }
    }

		/**
		 * Get reference of parent class node.
		 */
		public final  IRNode  rGetParentRNode()
		{
				return  parentRNode_;
		}

		/**
		 * Set reference of parent class node.
		 */
		public final  void  rSetParentRNode(IRNode parentRNode)
		{
				parentRNode_ = parentRNode;
		}

		/**
		 * Get array of children.
		 */
		public IRNode[] rGetRNodes()
		{
				// Always returns an empty array, because a value has no child nodes.
				List classNodes = new ArrayList();
				IRNode[] nodes = new IRNode[classNodes.size()];
				return (IRNode[]) classNodes.toArray(nodes);
		}

		/**
		 * Get reference of contet class node.
		 */
		public final  RContext  rGetRContext()
		{
				return  rContext_;
		}

		/**
		 * Set reference of contet class node.
		 */
		public final  void  rSetRContext(RContext rContext)
		{
				// The loop runs over an empty array, so only this value's own context changes;
				// unlike MTypeElement, there is no id to register.
				rContext_ = rContext;
				IRNode[] contextRNodes = rGetRNodes();
				for (int i = 0; i < contextRNodes.length; i++) {
					contextRNodes[i].rSetRContext(rContext_);
				}
		}

		/**
		 * Resolved context is this node's own context, else the one obtained from the parent node.
		 */
		public RContext rGetRContextResolved()
		{
				// This value's own context takes precedence; otherwise the lookup climbs through
				// the parents, and a value with neither gives null.
				if (rContext_ != null) {
					return  rContext_;
				}
				if (parentRNode_ == null) {
					return  null;
				}
				return  parentRNode_.rGetRContextResolved();
		}


    public static boolean isMatch(Element _parent_)
    {
        // Rejects any element outside the model namespace or with a local name other than "value".
        if (!URelaxer2.isTargetElement(_parent_, "http://www.relaxer.org/xmlns/RelaxerModel", "value")) {
            return false;
        }
        RStack _stack_ = new RStack(_parent_);
        boolean _match_ = false;
        // Nothing is consumed from the stack before this check, so the element matches only if its
        // stack is empty from the start.
        if (!_stack_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // peekElement does not consume the element, so the caller's stack is left unchanged.
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        // The element is popped only on a match, so a failed test leaves the stack for the next
        // alternative, as in MTypeElement's part loop.
        if (isMatch(elem)) { stack.popElement(); return true; }
        return false;
    }

}
