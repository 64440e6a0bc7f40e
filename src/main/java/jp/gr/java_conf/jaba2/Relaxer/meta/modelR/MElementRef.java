/*
 * Holds one RelaxerModel "elementRef" element as a mutable object with three string attributes,
 * occurs, label and idref, and no child content. It loads the way MDatatype does: XML sources are
 * parsed into a Document whose root element init reads, an RStack source pops its next element,
 * and the copy path copies the three strings. Output writes the attributes in the order occurs,
 * label, idref, either onto a DOM element or as markup text, skipping any that are null. As a leaf
 * in the node tree it has no children, so a context set here stays local, and getIdrefAsIRNode
 * looks idref up in that context.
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
 * 要素 elementRef に対応するKDOMクラス。
 */
public class MElementRef implements Serializable
                                  , Cloneable
                                  , IRNSContainer
                                  , IRNode
                                  , IMPartsChoice
{
		/**
		 * Namespace context
		 */
		private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");


		/**
		 * Value of the occurs attribute. The default constructor sets "", and null leaves the
		 * attribute out of output.
		 */
		private String occurs_;

		/**
		 * Value of the label attribute, handled the same way as occurs.
		 */
		private String label_;

		/**
		 * Value of the idref attribute, and also the key that getIdrefAsIRNode looks up in the
		 * context.
		 */
		private String idref_;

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
    public MElementRef()
    {
        // All three attributes start as empty strings, so a default object writes them as empty
        // attributes instead of omitting them.
        this.occurs_ = "";
        this.label_ = "";
        this.idref_ = "";
    }

    /**
     * すべての値をコピーする。
     */
    public MElementRef(MElementRef o)
    {
        setup(o);
    }

    /**
     * Consumes the stack's next element, so the caller's stack moves past this elementRef.
     */
    public MElementRef(RStack stack)
    {
        setup(stack);
    }

    /**
     * DOM Documentより、すべての値を生成する。
     */
    public MElementRef(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を生成する。
     */
    public MElementRef(Element elem)
    {
        setup(elem);
    }

    /**
     * XMLファイルより、すべての値を生成する。
     */
    public MElementRef(File file) throws IOException
                                        , SAXException
                                        , ParserConfigurationException
    {
        setup(file);
    }

    /**
     * XML文書URIより、すべての値を生成する。
     */
    public MElementRef(String uri) throws IOException
                                         , SAXException
                                         , ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * XML文書URLより、すべての値を生成する。
     */
    public MElementRef(URL url) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        setup(url);
    }

    /**
     * XML文書入力ストリームより、すべての値を生成する。
     */
    public MElementRef(InputStream inputStream) throws IOException
                                                     , SAXException
                                                     , ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * XML文書InputSourceより、すべての値を生成する。
     */
    public MElementRef(InputSource inputSource) throws IOException
                                                      , SAXException
                                                      , ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * XML文書リーダーより、すべての値を生成する。
     */
    public MElementRef(Reader reader) throws IOException
                                            , SAXException
                                            , ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * すべての値をコピーする。
     */
    public void setup(MElementRef o)
    {
        // Copies only the three attribute strings. Namespace context, parent node and context are
        // not taken from the source.
        setOccurs(o.getOccurs());
        setLabel(o.getLabel());
        setIdref(o.getIdref());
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
        // popElement takes the element off the stack before it is read.
        init(stack.popElement());
    }

    /**
     * Reads one elementRef: its namespace declarations and its three attributes. Child nodes are
     * not read.
     */
    private void init(Element elem)
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        RStack stack = new RStack(elem);
        // elem is passed to rNSContext_, which later supplies the prefix and mappings for text
        // output.
        rNSContext_.declareNamespace(elem);
        occurs_ = URelaxer.getAttributePropertyAsString(elem, "occurs");
        label_ = URelaxer.getAttributePropertyAsString(elem, "label");
        idref_ = URelaxer.getAttributePropertyAsString(elem, "idref");
    }

    /**
     * クローンを作成する。
     */
    public Object clone()
    {
        // The copy's concrete class is whatever the installed factory creates from this object.
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        Object object = factory.createMElementRef(this);
        return object;
    }

    /**
     * DOM Elementを作成する。
     */
    public void makeElement(Node node)
    {
        Document doc;
        // A Document receives the element as a direct child; any other node supplies its owner
        // document, which creates the element.
        if (node instanceof Document) {
            doc = (Document)node;
        }
        else {
            doc = node.getOwnerDocument();
        }
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "elementRef");
        rNSContext_.setupNamespace(elem);
        // Each attribute is added only when non-null, in the order occurs, label, idref; an empty
        // string is still written.
        if (occurs_ != null) {
            URelaxer.setAttributePropertyByString(elem, "occurs", occurs_);
        }
        if (label_ != null) {
            URelaxer.setAttributePropertyByString(elem, "label", label_);
        }
        if (idref_ != null) {
            URelaxer.setAttributePropertyByString(elem, "idref", idref_);
        }
        // elem is attached to node only after its attributes are set.
        node.appendChild(elem);
    }

    /**
     * XMLファイルより、すべての値を設定する。
     */
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        // Converts the file to a URL and continues through the URL overload.
        setup(file.toURL());
    }

    /**
     * XML文書URIより、すべての値を設定する。
     */
    public void setup(String uri) throws IOException
                                       , SAXException
                                       , ParserConfigurationException
    {
        // Parses the document and hands it to setup(Document), which reads its root element.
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
        // A fresh Document gets this elementRef as its root element.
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
				// Replacing the context changes the prefix and namespace mappings that later text
				// output uses.
				rNSContext_ = rNSContext;
		}


    /**
     * occursプロパティを取得する。
     */
    public final String getOccurs()
    {
        return occurs_;
    }

    /**
     * occursプロパティを設定する。
     */
    public final void setOccurs(String v)
    {
        occurs_ = v;
    }

    /**
     * labelプロパティを取得する。
     */
    public final String getLabel()
    {
        return label_;
    }

    /**
     * labelプロパティを設定する。
     */
    public final void setLabel(String v)
    {
        label_ = v;
    }

    /**
     * idrefプロパティを取得する。
     */
    public final String getIdref()
    {
        return idref_;
    }

    /**
     * idrefプロパティを設定する。
     */
    public final void setIdref(String v)
    {
        idref_ = v;
    }

    /**
     * この要素をテキストとして出力する。
     */
    public String makeTextDocument()
    {
        // Builds the text through the StringBuffer overload.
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
        // The prefix bound to the RelaxerModel namespace names both tags, and the namespace
        // mappings follow the element name.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "elementRef", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Each value goes through escapeAttrQuot before it is written. Example: occurs "*", label
        // null and idref "x" give occurs="*" and then idref="x", with label skipped.
        if (occurs_ != null) {
        buffer.append(" ");
        buffer.append("occurs");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getOccurs());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        if (label_ != null) {
        buffer.append(" ");
        buffer.append("label");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getLabel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        if (idref_ != null) {
        buffer.append(" ");
        buffer.append("idref");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getIdref());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        // Nothing is ever written between the tags, so the element always appears as an empty
        // start/end pair.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "elementRef", buffer);
        buffer.append(">");
    }

    /**
     * この要素をWriteに出力する。
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        // Follows the same sequence as the StringBuffer version. An IOException stops output
        // part-way and propagates to the caller.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "elementRef", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (occurs_ != null) {
        buffer.write(" ");
        buffer.write("occurs");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getOccurs());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        if (label_ != null) {
        buffer.write(" ");
        buffer.write("label");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getLabel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        if (idref_ != null) {
        buffer.write(" ");
        buffer.write("idref");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getIdref());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "elementRef", buffer);
        buffer.write(">");
    }

    /**
     * この要素をPrintWriterに出力する。
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Follows the same sequence again. PrintWriter reports write errors through checkError
        // instead of throwing.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.print("<");
        URelaxer.makeQName(prefix, "elementRef", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (occurs_ != null) {
        buffer.print(" ");
        buffer.print("occurs");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getOccurs());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        if (label_ != null) {
        buffer.print(" ");
        buffer.print("label");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getLabel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        if (idref_ != null) {
        buffer.print(" ");
        buffer.print("idref");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getIdref());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "elementRef", buffer);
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
     * The as-string getters pass each value through URelaxer.getString.
     */
    public String getOccursAsString() {
        return URelaxer.getString(getOccurs());
    }

    public String getLabelAsString() {
        return URelaxer.getString(getLabel());
    }

    public String getIdrefAsString() {
        return URelaxer.getString(getIdref());
    }

    /**
     * The by-string setters store the text unchanged.
     */
    public void setOccursByString(String string) {
        setOccurs(string);
    }

    public void setLabelByString(String string) {
        setLabel(string);
    }

    public void setIdrefByString(String string) {
        setIdref(string);
    }

    /**
     * この要素をテキストとして返す。失敗した場合は既定の文字列を返す。
     */
    public String toString()
    {
        // Any exception from text generation falls back to Object.toString.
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
				// Always returns an empty array, because the list is new and nothing is added to
				// it.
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
				// Since rGetRNodes is empty, the loop never runs, and only this node's field
				// changes.
				rContext_ = rContext;
				IRNode[] contextRNodes = rGetRNodes();
				for (int i = 0; i < contextRNodes.length; i++) {
					contextRNodes[i].rSetRContext(rContext_);
				}
		}

		/**
		 * Resolved context is this node's own context, or else is obtained from the parent node.
		 */
		public RContext rGetRContextResolved()
		{
				// A node with its own context, or with no parent, returns it. Otherwise resolution goes
				// up to the parent.
				if (rContext_ != null || parentRNode_ == null) { return rContext_; }
				// Example: an elementRef with no context under a datatype holding context C
				// resolves to C through the datatype's own check.
				return  parentRNode_.rGetRContextResolved();
		}

	  public IRNode getIdrefAsIRNode()
	  {
	  		// Uses this node's own context, not the resolved one, so an elementRef whose context
	  		// is reachable only through its parent gets null here. Otherwise the result is
	  		// whatever the context maps getIdref() to.
	  		if (rContext_ == null) { return null; }
	  		IRNode object = rContext_.getIRNode(getIdref());
	  		return  object;
	  }



    /**
     * Accepts elem only if it is a RelaxerModel elementRef and a fresh stack over it reports
     * isEmptyElement. No child pattern is tried, and no caller's stack is touched.
     */
    public static boolean isMatch(Element _parent_)
    {
        if (!URelaxer2.isTargetElement(_parent_, "http://www.relaxer.org/xmlns/RelaxerModel", "elementRef")) {
            return false;
        }
        RStack _stack_ = new RStack(_parent_);
        boolean _match_ = false;
        if (!_stack_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without popping, so the stack is unchanged whatever the result.
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        // Pops only on a match, and leaves the stack as it was otherwise.
        if (isMatch(elem)) { stack.popElement(); return true; }
        return false;
    }

}
