/*
 * Holds one module element of the RelaxerModel vocabulary: a namespace attribute, a list of
 * exported names, and three ordered groups of children, which are element rules, hedge rules and
 * attribute rules. init reads the groups strictly in that sequence. All element rules must
 * therefore come before the hedges, and the hedges before the attributes; isMatch checks the same
 * sequence without building objects. Every child added through the adders is linked back to this
 * module as parent and given this module's context, and rSetRContext pushes a new context down
 * through all three groups. Output, as a DOM element or as text, writes the two attributes and
 * then the groups in the same order init reads them.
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
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 要素 module に対応するKDOMクラス。
 *
 * A module: its namespace, the ids of the element rules it exports (a list attribute), and
 * its element, hedge and attribute rules.
 */
public class MModule implements Serializable
                              , Cloneable
                              , IRNSContainer
                              , IRNode
{
		/**
		 * Namespace context
		 */
		private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");


		/**
		 * Text of the namespace attribute. Output leaves it out only when this is null; the no-arg
		 * constructor starts it empty, so a new module still writes namespace="".
		 */
		private String namespace_;

		/**
		 * Exported names, one string per entry. They are read from and written to a single
		 * space-separated attribute.
		 */
		private List exports_ = new ArrayList();

		/**
		 * Element rules in document order. init fills this with MTypeElement or MNodeElement
		 * objects, while the setters accept any IMElementChoice.
		 */
		private List element_ = new ArrayList();

		/**
		 * Hedge rules in document order, read only after every element rule.
		 */
		private List hedge_ = new ArrayList();

		/**
		 * Attribute rules, the last group read and written.
		 */
		private List attribute_ = new ArrayList();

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
    public MModule()
    {
        // All three groups and the export list start empty. namespace starts as an empty string
        // rather than null.
        this.namespace_ = "";
    }

    /**
     * すべての値をコピーする。
     */
    public MModule(MModule o)
    {
        setup(o);
    }

    /**
     * Consumes the next element from the stack; see setup(RStack).
     */
    public MModule(RStack stack)
    {
        setup(stack);
    }

    /**
     * DOM Documentより、すべての値を生成する。
     */
    public MModule(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を生成する。
     */
    public MModule(Element elem)
    {
        setup(elem);
    }

    /**
     * XMLファイルより、すべての値を生成する。
     */
    public MModule(File file) throws IOException
                                   , SAXException
                                   , ParserConfigurationException
    {
        setup(file);
    }

    /**
     * XML文書URIより、すべての値を生成する。
     */
    public MModule(String uri) throws IOException
                                    , SAXException
                                    , ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * XML文書URLより、すべての値を生成する。
     */
    public MModule(URL url) throws IOException
                                 , SAXException
                                 , ParserConfigurationException
    {
        setup(url);
    }

    /**
     * XML文書入力ストリームより、すべての値を生成する。
     */
    public MModule(InputStream inputStream) throws IOException
                                                 , SAXException
                                                 , ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * XML文書InputSourceより、すべての値を生成する。
     */
    public MModule(InputSource inputSource) throws IOException
                                                 , SAXException
                                                 , ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * XML文書リーダーより、すべての値を生成する。
     */
    public MModule(Reader reader) throws IOException
                                       , SAXException
                                       , ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * すべての値をコピーする。
     */
    public void setup(MModule o)
    {
        // Copies the namespace and the export names, then clones every element, hedge and
        // attribute rule, so the copy shares no rule objects with o. The namespace context, parent
        // and context of o are not copied.
        setNamespace(o.getNamespace());
        exports_.clear();
        exports_.addAll(o.exports_);
        element_.clear();
        {
            int size = o.element_.size();
            for (int i = 0; i < size; ++i) {
                // addElement re-parents each clone to this module and gives it this module's
                // current context.
                addElement((IMElementChoice)o.getElement(i).clone());
            }
        }
        hedge_.clear();
        {
            int size = o.hedge_.size();
            for (int i = 0; i < size; ++i) {
                addHedge((MHedge)o.getHedge(i).clone());
            }
        }
        attribute_.clear();
        {
            int size = o.attribute_.size();
            for (int i = 0; i < size; ++i) {
                addAttribute((MAttribute)o.getAttribute(i).clone());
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
        // Pops the next element without checking its name, so the caller's stack advances even
        // when the element is not a module.
        init(stack.popElement());
    }

    /**
     * Reads the two attributes, then the three child groups in a fixed sequence. First comes any
     * mix of type and node elements, then a run of hedges, then a run of attributes. Each group
     * stops at the first child it cannot accept, and children after the last accepted one are
     * never read.
     */
    private void init(Element elem)
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        RStack stack = new RStack(elem);
        // Records this element's namespace declarations for reuse when the module is written out
        // again.
        rNSContext_.declareNamespace(elem);
        namespace_ = URelaxer.getAttributePropertyAsString(elem, "namespace");
        exports_.clear();
        // The attribute holds a white-space separated list; an absent attribute gives an empty
        // one.
        {
            String value = URelaxer.getAttributePropertyAsString(elem, "exports");
            if (value != null) {
                // StringTokenizer's default delimiters are space, tab, newline, carriage return
                // and form feed. So a value like "a  b" followed by a tab and "c" gives three
                // names, and a value of only blanks gives none.
                StringTokenizer tokens = new StringTokenizer(value);
                while (tokens.hasMoreTokens()) {
                    exports_.add(tokens.nextToken());
                }
            }
        }
        element_.clear();
        for (;;) {
            // Type element is tested before node element, so a child both would accept becomes an
            // MTypeElement.
            if (MTypeElement.isMatch(stack)) {
                addElement(factory.createMTypeElement(stack));
                continue;
            }
            if (MNodeElement.isMatch(stack)) {
                addElement(factory.createMNodeElement(stack));
                continue;
            }
            break;
        }
        hedge_.clear();
        // Hedges are accepted only here, after the element loop has stopped. For children element,
        // hedge, element: the first loop takes one element, this loop takes the hedge, the
        // attribute loop takes nothing, and the trailing element is never read.
        while (MHedge.isMatch(stack)) {
            addHedge(factory.createMHedge(stack));
        }
        attribute_.clear();
        // An attribute rule that appears before a hedge stops the hedge loop. Any hedges after it
        // are then left unread.
        while (MAttribute.isMatch(stack)) {
            addAttribute(factory.createMAttribute(stack));
        }
    }

    /**
     * クローンを作成する。
     */
    public Object clone()
    {
        // Goes through the factory so a replaced factory can choose the class of the copy;
        // setup(MModule) then does the copying.
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        Object object = factory.createMModule(this);
        return object;
    }

    /**
     * DOM Elementを作成する。
     */
    public void makeElement(Node node)
    {
        // A Document argument serves as the owner directly; any other node supplies its owner
        // document.
        Document doc;
        if (node instanceof Document) {
            doc = (Document)node;
        }
        else {
            doc = node.getOwnerDocument();
        }
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "module");
        rNSContext_.setupNamespace(elem);
        if (namespace_ != null) {
            URelaxer.setAttributePropertyByString(elem, "namespace", namespace_);
        }
        // exports is written only when at least one name exists, so an empty list produces the
        // same element as an absent attribute.
        if (exports_.size() > 0) {
            URelaxer.setAttributePropertyByString(elem, "exports", getExportsAsString());
        }
        {
            // Groups are appended as elements, then hedges, then attributes, which is the order
            // init reads them back in.
            int size = element_.size();
            for (int i = 0; i < size; ++i) {
                IMElementChoice o = (IMElementChoice)element_.get(i);
                o.makeElement(elem);
            }
        }
        {
            int size = hedge_.size();
            for (int i = 0; i < size; ++i) {
                MHedge o = (MHedge)hedge_.get(i);
                o.makeElement(elem);
            }
        }
        {
            int size = attribute_.size();
            for (int i = 0; i < size; ++i) {
                MAttribute o = (MAttribute)attribute_.get(i);
                o.makeElement(elem);
            }
        }
        // The element is attached to node only after its attributes and children are complete.
        node.appendChild(elem);
    }

    /**
     * XMLファイルより、すべての値を設定する。
     */
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        // Converts the file to a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    /**
     * XML文書URIより、すべての値を設定する。
     */
    public void setup(String uri) throws IOException
                                       , SAXException
                                       , ParserConfigurationException
    {
        // Parses the text and reads the document element as the module without checking its name.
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
        // A new empty document receives this module as its root element.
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
     * namespaceプロパティを取得する。
     */
    public final String getNamespace()
    {
        return namespace_;
    }

    /**
     * namespaceプロパティを設定する。
     */
    public final void setNamespace(String v)
    {
        namespace_ = v;
    }

    /**
     * exportsプロパティを取得する。
     */
    public final String[] getExports() {
        // Returns a new array on every call; changing it does not change the list.
        String[] result = new String[exports_.size()];
        return (String[])exports_.toArray(result);
    }

    /**
     * exportsプロパティを設定する。
     */
    public final void setExports(String[] array) {
        // Replaces all names with the array's entries as given, without splitting them.
        // getExportsAsString joins names with spaces and init splits on white space. So an entry
        // such as "a b" is written as one attribute value and comes back as two names after
        // reparsing.
        exports_.clear();
        for (int i = 0; i < array.length; ++i) { addExports(array[i]); }
    }

    /**
     * exportsプロパティを設定する。
     */
    public final void addExports(String value) {
        // Appends without checking, so duplicates are kept and written twice.
        exports_.add(value);
    }

    /**
     * exportsプロパティの数を取得する。
     */
    public final int sizeExports() {
        return exports_.size();
    }

    /**
     * exportsプロパティを取得する。
     */
    public final String getExports(int index) {
        return (String)exports_.get(index);
    }

    /**
     * exportsプロパティをクリアする。
     */
    public final void clearExports() {
        exports_.clear();
    }

    /**
     * elementプロパティを取得する。
     */
    public final IMElementChoice[] getElement() {
        IMElementChoice[] result = new IMElementChoice[element_.size()];
        return (IMElementChoice[])element_.toArray(result);
    }

    /**
     * elementプロパティを設定する。
     */
    public final void setElement(IMElementChoice[] array) {
        // Replaces all element rules. addElement already links each one, and the two later passes
        // assign the same parent and context again.
        element_.clear();
        for (int i = 0; i < array.length; ++i) { addElement(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * elementプロパティを設定する。
     */
    public final void setElement(IMElementChoice elem) {
        // Leaves exactly one entry. A null elem is stored as a null entry and gets no links.
        element_.clear();
        addElement(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * elementプロパティを設定する。
     */
    public final void addElement(IMElementChoice elem) {
        // Appends and links: the parent becomes this module, and the context becomes this module's
        // own rContext_. That stays null until rSetRContext is called here or on an ancestor that
        // reaches this module.
        element_.add(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * elementプロパティを設定する。
     */
    public final void addElement(IMElementChoice[] array) {
        for (int i = 0; i < array.length; ++i) { addElement(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * elementプロパティの数を取得する。
     */
    public final int sizeElement() {
        return element_.size();
    }

    /**
     * elementプロパティを取得する。
     */
    public final IMElementChoice getElement(int index) {
        return (IMElementChoice)element_.get(index);
    }

    /**
     * elementプロパティを設定する。
     */
    public final void setElement(int index, IMElementChoice elem) {
        // Replaces the entry at index, which must be in 0..size-1, and sets only the parent link.
        // elem keeps whatever context it already had.
        element_.set(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * elementプロパティを設定する。
     */
    public final void addElement(int index, IMElementChoice elem) {
        // Inserts at index, which may equal size to append, and sets only the parent link.
        element_.add(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * elementプロパティをクリアする。
     */
    public final void clearElement() {
        element_.clear();
    }

    /**
     * elementプロパティを削除する。
     */
    public final void removeElement(int index) {
        // The removed rule keeps its parent link to this module.
        element_.remove(index);
    }

    /**
     * elementプロパティを削除する。
     */
    public final void removeElement(IMElementChoice elem) {
        // Removes the first entry that equals elem by equals; nothing happens if it is absent.
        element_.remove(elem);
    }

    /**
     * hedgeプロパティを取得する。
     */
    public final MHedge[] getHedge() {
        MHedge[] result = new MHedge[hedge_.size()];
        return (MHedge[])hedge_.toArray(result);
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void setHedge(MHedge[] array) {
        // Same replace-and-link pattern as setElement(IMElementChoice[]), applied to the hedge
        // group.
        hedge_.clear();
        for (int i = 0; i < array.length; ++i) { addHedge(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void setHedge(MHedge elem) {
        hedge_.clear();
        addHedge(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void addHedge(MHedge elem) {
        // Same linking rule as addElement: parent is this module, context is this module's own
        // rContext_.
        hedge_.add(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void addHedge(MHedge[] array) {
        for (int i = 0; i < array.length; ++i) { addHedge(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * hedgeプロパティの数を取得する。
     */
    public final int sizeHedge() {
        return hedge_.size();
    }

    /**
     * hedgeプロパティを取得する。
     */
    public final MHedge getHedge(int index) {
        return (MHedge)hedge_.get(index);
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void setHedge(int index, MHedge elem) {
        // Like setElement(int, ...), this sets the parent link and leaves the context unchanged.
        hedge_.set(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * hedgeプロパティを設定する。
     */
    public final void addHedge(int index, MHedge elem) {
        // Inserts at index (0..size) and sets only the parent link.
        hedge_.add(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * hedgeプロパティをクリアする。
     */
    public final void clearHedge() {
        hedge_.clear();
    }

    /**
     * hedgeプロパティを削除する。
     */
    public final void removeHedge(int index) {
        hedge_.remove(index);
    }

    /**
     * hedgeプロパティを削除する。
     */
    public final void removeHedge(MHedge elem) {
        hedge_.remove(elem);
    }

    /**
     * attributeプロパティを取得する。
     */
    public final MAttribute[] getAttribute() {
        MAttribute[] result = new MAttribute[attribute_.size()];
        return (MAttribute[])attribute_.toArray(result);
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void setAttribute(MAttribute[] array) {
        // Same replace-and-link pattern as setElement(IMElementChoice[]), applied to the attribute
        // group.
        attribute_.clear();
        for (int i = 0; i < array.length; ++i) { addAttribute(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void setAttribute(MAttribute elem) {
        attribute_.clear();
        addAttribute(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void addAttribute(MAttribute elem) {
        // Same linking rule as addElement, applied to attribute rules.
        attribute_.add(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void addAttribute(MAttribute[] array) {
        for (int i = 0; i < array.length; ++i) { addAttribute(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * attributeプロパティの数を取得する。
     */
    public final int sizeAttribute() {
        return attribute_.size();
    }

    /**
     * attributeプロパティを取得する。
     */
    public final MAttribute getAttribute(int index) {
        return (MAttribute)attribute_.get(index);
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void setAttribute(int index, MAttribute elem) {
        // Sets the parent link only; the context of elem is left as it was.
        attribute_.set(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * attributeプロパティを設定する。
     */
    public final void addAttribute(int index, MAttribute elem) {
        // Inserts at index (0..size) and sets only the parent link.
        attribute_.add(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * attributeプロパティをクリアする。
     */
    public final void clearAttribute() {
        attribute_.clear();
    }

    /**
     * attributeプロパティを削除する。
     */
    public final void removeAttribute(int index) {
        attribute_.remove(index);
    }

    /**
     * attributeプロパティを削除する。
     */
    public final void removeAttribute(MAttribute elem) {
        attribute_.remove(elem);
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
        // Writes the start tag with its prefix and namespace mappings, then namespace when it is
        // not null and exports when the list is non-empty, both quote-escaped. Unlike an
        // interleave, a module asks no child for attributes. After the tag closes it writes the
        // element, hedge and attribute groups, then the end tag.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "module", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
        buffer.append(" ");
        buffer.append("namespace");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getNamespace());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        if (exports_.size() > 0) {
        buffer.append(" ");
        buffer.append("exports");
        buffer.append("=\"");
        // For names a and b this gives "a b" before escaping.
        String _value_ = URelaxer.getString(getExportsAsString());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        // A module with no rules still gets separate start and end tags rather than an
        // empty-element tag.
        buffer.append(">");
        {
            int size = element_.size();
            for (int i = 0; i < size; ++i) {
                IMElementChoice o = (IMElementChoice)element_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = hedge_.size();
            for (int i = 0; i < size; ++i) {
                MHedge o = (MHedge)hedge_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = attribute_.size();
            for (int i = 0; i < size; ++i) {
                MAttribute o = (MAttribute)attribute_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "module", buffer);
        buffer.append(">");
    }

    /**
     * この要素をWriteに出力する。
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        // Produces the same text as the StringBuffer overload, written to a Writer; an IOException
        // from the writer propagates.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "module", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
        buffer.write(" ");
        buffer.write("namespace");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getNamespace());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        if (exports_.size() > 0) {
        buffer.write(" ");
        buffer.write("exports");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getExportsAsString());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        buffer.write(">");
        {
            int size = element_.size();
            for (int i = 0; i < size; ++i) {
                IMElementChoice o = (IMElementChoice)element_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = hedge_.size();
            for (int i = 0; i < size; ++i) {
                MHedge o = (MHedge)hedge_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = attribute_.size();
            for (int i = 0; i < size; ++i) {
                MAttribute o = (MAttribute)attribute_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "module", buffer);
        buffer.write(">");
    }

    /**
     * この要素をPrintWriterに出力する。
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Produces the same text again. PrintWriter does not throw, so write errors show up only
        // through its checkError.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.print("<");
        URelaxer.makeQName(prefix, "module", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (namespace_ != null) {
        buffer.print(" ");
        buffer.print("namespace");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getNamespace());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        if (exports_.size() > 0) {
        buffer.print(" ");
        buffer.print("exports");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getExportsAsString());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        buffer.print(">");
        {
            int size = element_.size();
            for (int i = 0; i < size; ++i) {
                IMElementChoice o = (IMElementChoice)element_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = hedge_.size();
            for (int i = 0; i < size; ++i) {
                MHedge o = (MHedge)hedge_.get(i);
                o.makeTextElement(buffer);
            }
        }
        {
            int size = attribute_.size();
            for (int i = 0; i < size; ++i) {
                MAttribute o = (MAttribute)attribute_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "module", buffer);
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

    public String getNamespaceAsString() {
        return URelaxer.getString(getNamespace());
    }

    /**
     * Joins names with single spaces and no trailing space; an empty list gives an empty string.
     * For a, b, c the loop appends "a", then " b", then " c", giving "a b c".
     */
    public String getExportsAsString() {
        StringBuffer buffer = new StringBuffer();
        int size = exports_.size();
        for (int i = 0; i < size; ++i) {
            if (i > 0) { buffer.append(" "); }
            buffer.append(getExports(i));
        }
        return new String(buffer);
    }

    public void setNamespaceByString(String string) {
        setNamespace(string);
    }

    /**
     * Splits on white space the same way init does, unlike setExports, which stores its entries
     * whole.
     */
    public void setExportsByString(String string) {
        exports_.clear();
        StringTokenizer tokens = new StringTokenizer(string);
        while (tokens.hasMoreTokens()) {
            exports_.add(tokens.nextToken());
        }
    }

    /**
     * この要素をテキストとして返す。失敗した場合は既定の文字列を返す。
     */
    public String toString()
    {
        // If text output throws any exception, falls back to Object's identity string.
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
				// Children are listed elements first, then hedges, then attributes, in a new array
				// on every call.
				List classNodes = new ArrayList();
				classNodes.addAll(element_);
				classNodes.addAll(hedge_);
				classNodes.addAll(attribute_);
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
				// Stores the context, then passes it to every child of all three groups through
				// their rSetRContext.
				rContext_ = rContext;
				IRNode[] contextRNodes = rGetRNodes();
				for (int i = 0; i < contextRNodes.length; i++) {
					contextRNodes[i].rSetRContext(rContext_);
				}
		}

		/**
		 * Resolved context is this node's own context if set, otherwise it is obtained from the parent node.
		 */
		public RContext rGetRContextResolved()
		{
				if (rContext_ != null) {
					return  rContext_;
				}
				if (parentRNode_ == null) {
					return  null;
				}
				return  parentRNode_.rGetRContextResolved();
		}


    /**
     * Accepts a module element only if its children split into the same three runs init reads,
     * with nothing left over. For children element, hedge, element, the trailing element stays on
     * the stack and the match fails. _match_ is set but never read, so a module with no children
     * matches.
     */
    public static boolean isMatch(Element _parent_)
    {
        if (!URelaxer2.isTargetElement(_parent_, "http://www.relaxer.org/xmlns/RelaxerModel", "module")) {
            return false;
        }
        RStack _stack_ = new RStack(_parent_);
        boolean _match_ = false;
        for (;;) {
            if (MTypeElement.isMatchHungry(_stack_)) { _match_ = true; continue; }
            if (MNodeElement.isMatchHungry(_stack_)) { _match_ = true; continue; }
            break;
        }
        while (MHedge.isMatchHungry(_stack_)) { _match_ = true; }
        while (MAttribute.isMatchHungry(_stack_)) { _match_ = true; }
        // Leftover children mean the content or its order does not fit a module.
        if (!_stack_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Only peeks, so the stack is unchanged whatever the answer; an empty stack gives false.
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        // Pops only on a match, so a parent's isMatch can consume this module as one child and
        // otherwise leave the stack as it was.
        if (isMatch(elem)) { stack.popElement(); return true; }
        return false;
    }

}
