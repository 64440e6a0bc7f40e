/*
 * Holds one RelaxerModel "datatype" element as a mutable object: a name string, a boolean list
 * flag and an ordered list of MParam children. Every XML source overload (File, URI, URL, stream,
 * InputSource, Reader) parses a Document through UJAXP, takes its root element and ends in init.
 * The RStack path pops the next element, and the copy path clones another instance's params.
 * Output goes the other way, as a DOM element appended to a node or as markup text written to a
 * StringBuffer, Writer or PrintWriter, with params emitted in list order. Params attached through
 * addParam(MParam) get this object as parent and its current context; rSetRContext pushes a
 * context down to the children, and rGetRContextResolved climbs the parents when none is set here.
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
 * 要素 datatype に対応するKDOMクラス。
 */
public class MDatatype implements Serializable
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


		/**
		 * Value of the name attribute. The default constructor starts it as an empty string, and
		 * when it is null the attribute is left out of both DOM and text output.
		 */
		private String name_;

		/**
		 * Value of the list attribute. Unlike name, it is written on every output path, so false
		 * still appears as an attribute.
		 */
		private boolean list_;

		/**
		 * Ordered MParam children held in a raw List. Their order is the order of parsing and of
		 * output, and addParam(null) stores a null entry.
		 */
		private List param_ = new ArrayList();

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
    public MDatatype()
    {
        // The namespace context and the empty param list come from the field initializers, so
        // after this line the object has name "", list false and no params.
        this.name_ = "";
    }

    /**
     * すべての値をコピーする。
     */
    public MDatatype(MDatatype o)
    {
        // Delegates to setup(MDatatype), which clones the source's params instead of sharing them.
        setup(o);
    }

    /**
     * Consumes the stack's next element, so the caller's stack is left positioned after this
     * datatype.
     */
    public MDatatype(RStack stack)
    {
        setup(stack);
    }

    /**
     * DOM Documentより、すべての値を生成する。
     */
    public MDatatype(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を生成する。
     */
    public MDatatype(Element elem)
    {
        setup(elem);
    }

    /**
     * XMLファイルより、すべての値を生成する。
     */
    public MDatatype(File file) throws IOException
                                     , SAXException
                                     , ParserConfigurationException
    {
        setup(file);
    }

    /**
     * XML文書URIより、すべての値を生成する。
     */
    public MDatatype(String uri) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * XML文書URLより、すべての値を生成する。
     */
    public MDatatype(URL url) throws IOException
                                   , SAXException
                                   , ParserConfigurationException
    {
        setup(url);
    }

    /**
     * XML文書入力ストリームより、すべての値を生成する。
     */
    public MDatatype(InputStream inputStream) throws IOException
                                                  , SAXException
                                                  , ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * XML文書InputSourceより、すべての値を生成する。
     */
    public MDatatype(InputSource inputSource) throws IOException
                                                   , SAXException
                                                   , ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * XML文書リーダーより、すべての値を生成する。
     */
    public MDatatype(Reader reader) throws IOException
                                         , SAXException
                                         , ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * すべての値をコピーする。
     */
    public void setup(MDatatype o)
    {
        // Copies name and list, then rebuilds the param list from clones of the source's params,
        // so edits to one object's params do not reach the other's. The source's namespace
        // context, parent node and context are not copied.
        setName(o.getName());
        setList(o.getList());
        // Clearing first makes a repeated setup replace the params instead of appending to them.
        param_.clear();
        {
            int size = o.param_.size();
            for (int i = 0; i < size; ++i) {
                // Each clone goes through addParam, so it is parented to this object rather than
                // to the source.
                addParam((MParam)o.getParam(i).clone());
            }
        }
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
     * Reads one datatype element: its namespace declarations, the name and list attributes, and
     * then the run of leading children that match MParam, each one built by the factory. Children
     * after the first non-matching one are not read here.
     */
    private void init(Element elem)
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        RStack stack = new RStack(elem);
        // elem is passed to rNSContext_, the same context that later supplies the prefix and
        // namespace mappings for text output.
        rNSContext_.declareNamespace(elem);
        name_ = URelaxer.getAttributePropertyAsString(elem, "name");
        list_ = URelaxer.getAttributePropertyAsBoolean(elem, "list");
        // Cleared so that running init again on an existing object does not keep earlier params.
        param_.clear();
        // The loop depends on createMParam taking the matched element off stack, so that the next
        // test sees the following child.
        while (jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MParam.isMatch(stack)) {
            addParam(factory.createMParam(stack));
        }
    }

    /**
     * クローンを作成する。
     */
    public Object clone()
    {
        // The copy's concrete class is whatever the installed factory creates from this object.
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        Object object = factory.createMDatatype(this);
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
        // The element is created in the RelaxerModel namespace and then given this object's
        // namespace setup.
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "datatype");
        rNSContext_.setupNamespace(elem);
        // A null name means no name attribute; the list attribute is set unconditionally.
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(elem, "name", name_);
        }
        URelaxer.setAttributePropertyByBoolean(elem, "list", list_);
        {
            int size = param_.size();
            // Each param appends its own element under elem, so list order is kept.
            for (int i = 0; i < size; ++i) {
                MParam o = (MParam)param_.get(i);
                o.makeElement(elem);
            }
        }
        // elem is attached to node only after its attributes and children are in place.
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
        // A fresh Document gets this datatype as its root element.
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
     * nameプロパティを取得する。
     */
    public final String getName()
    {
        return name_;
    }

    /**
     * nameプロパティを設定する。
     */
    public final void setName(String v)
    {
        name_ = v;
    }

    /**
     * listプロパティを取得する。
     */
    public final boolean getList()
    {
        return list_;
    }

    /**
     * listプロパティを設定する。
     */
    public final void setList(boolean v)
    {
        list_ = v;
    }

    /**
     * paramプロパティを取得する。
     */
    public final MParam[] getParam() {
        // Returns a new array on each call. Changing the array leaves the list untouched, but the
        // MParam objects themselves are shared.
        MParam[] result = new MParam[param_.size()];
        return (MParam[])param_.toArray(result);
    }

    /**
     * paramプロパティを設定する。
     */
    public final void setParam(MParam[] array) {
        // Replaces all params. addParam already sets the parent and context of each non-null
        // entry, and the two later loops set them again. A null entry is stored by addParam, then
        // makes the next loop throw NullPointerException with the list already replaced. An empty
        // array just clears the list.
        param_.clear();
        for (int i = 0; i < array.length; ++i) { addParam(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * paramプロパティを設定する。
     */
    public final void setParam(MParam elem) {
        // Leaves exactly one entry, even when elem is null.
        param_.clear();
        addParam(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * paramプロパティを設定する。
     */
    public final void addParam(MParam elem) {
        // A non-null param gets this object as parent and this object's own context, not the
        // resolved one, so a datatype with no context yet hands down null.
        param_.add(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * paramプロパティを設定する。
     */
    public final void addParam(MParam[] array) {
        // Appends in order, with the same null handling as setParam(MParam[]).
        for (int i = 0; i < array.length; ++i) { addParam(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * paramプロパティの数を取得する。
     */
    public final int sizeParam() {
        return param_.size();
    }

    /**
     * paramプロパティを取得する。
     */
    public final MParam getParam(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to sizeParam() minus one.
        return (MParam)param_.get(index);
    }

    /**
     * paramプロパティを設定する。
     */
    public final void setParam(int index, MParam elem) {
        // Unlike addParam(MParam), this replacement sets only the parent, so the new param keeps
        // whatever context it already had.
        param_.set(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * paramプロパティを設定する。
     */
    public final void addParam(int index, MParam elem) {
        // Inserts at index and shifts later params right. As with setParam(int, MParam), no
        // context is passed down.
        param_.add(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * paramプロパティをクリアする。
     */
    public final void clearParam() {
        // Removed params keep their parent reference to this object.
        param_.clear();
    }

    /**
     * paramプロパティを削除する。
     */
    public final void removeParam(int index) {
        // Later params shift left by one.
        param_.remove(index);
    }

    /**
     * paramプロパティを削除する。
     */
    public final void removeParam(MParam elem) {
        // Removes the first entry equal to elem under List.remove, and changes nothing if there is
        // none.
        param_.remove(elem);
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
        // The prefix bound to the RelaxerModel namespace names both the start tag and the end tag.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "datatype", buffer);
        // Namespace mappings are written right after the element name, before the attributes.
        rNSContext_.makeNSMappings(buffer);
        // Only the name value goes through escapeAttrQuot; list comes from a boolean and is
        // written without escaping.
        if (name_ != null) {
        buffer.append(" ");
        buffer.append("name");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getName());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        buffer.append(" ");
        buffer.append("list");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getList());
        buffer.append(_value_);
        buffer.append("\"");
        // The start tag is always closed with ">" and followed by a separate end tag, so a
        // datatype with no params is written as an empty start/end pair.
        buffer.append(">");
        {
            int size = param_.size();
            for (int i = 0; i < size; ++i) {
                MParam o = (MParam)param_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "datatype", buffer);
        buffer.append(">");
    }

    /**
     * この要素をWriteに出力する。
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        // Follows the same sequence as the StringBuffer version. An IOException from the writer
        // stops output part-way and propagates to the caller.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "datatype", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
        buffer.write(" ");
        buffer.write("name");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getName());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        buffer.write(" ");
        buffer.write("list");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getList());
        buffer.write(_value_);
        buffer.write("\"");
        buffer.write(">");
        {
            int size = param_.size();
            for (int i = 0; i < size; ++i) {
                MParam o = (MParam)param_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "datatype", buffer);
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
        URelaxer.makeQName(prefix, "datatype", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null) {
        buffer.print(" ");
        buffer.print("name");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getName());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        buffer.print(" ");
        buffer.print("list");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getList());
        buffer.print(_value_);
        buffer.print("\"");
        buffer.print(">");
        {
            int size = param_.size();
            for (int i = 0; i < size; ++i) {
                MParam o = (MParam)param_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "datatype", buffer);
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
     * Both as-string getters go through URelaxer.getString.
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getListAsString() {
        return URelaxer.getString(getList());
    }

    public void setNameByString(String string) {
        setName(string);
    }

    public void setListByString(String string) {
        // new Boolean(string) is true only for "true" in any letter case; "yes", "1" and null all
        // give false.
        setList((new Boolean(string)).booleanValue());
    }

    /**
     * この要素をテキストとして返す。失敗した場合は既定の文字列を返す。
     */
    public String toString()
    {
        // Any exception from text generation falls back to Object.toString, so toString does not
        // pass it on.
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
				// The params are the only child nodes. The array is new on each call and includes
				// any null entries.
				List classNodes = new ArrayList();
				classNodes.addAll(param_);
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
				// The new context is pushed recursively to every child node, so setting it on a
				// datatype updates all its params. A null entry in the list would make this loop
				// throw.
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
				// Example: a param with no context of its own, whose parent datatype holds context
				// C, resolves to C. If no node up to the root has a context, the result is null.
				if (rContext_ != null) {
					return  rContext_;
				}
				if (parentRNode_ == null) {
					return  null;
				}
				return  parentRNode_.rGetRContextResolved();
		}


    /**
     * Accepts elem only if it is a RelaxerModel datatype whose children are all consumed by
     * MParam.isMatchHungry. The check runs on a fresh stack, so no caller's stack changes.
     */
    public static boolean isMatch(Element _parent_)
    {
        if (!URelaxer2.isTargetElement(_parent_, "http://www.relaxer.org/xmlns/RelaxerModel", "datatype")) {
            return false;
        }
        RStack _stack_ = new RStack(_parent_);
        boolean _match_ = false;
        while (jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MParam.isMatchHungry(_stack_)) { _match_ = true; }
        // Passes only if isEmptyElement reports nothing left after the greedy param loop.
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
