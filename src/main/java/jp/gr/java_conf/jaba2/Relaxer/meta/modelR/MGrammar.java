/*
 * Holds one grammar element of the RelaxerModel namespace as an object: a topLevel string and an
 * ordered list of MModule children. Values arrive from another MGrammar, an RStack, a DOM node or
 * any XML input. Every XML input is parsed by UJAXP into a Document, and every DOM path reaches
 * init through setup(Element). The object goes back out as DOM through makeElement or as markup
 * text through the makeTextElement overloads. Modules attached by the non-indexed add and set
 * methods take this grammar as parent and receive its current RContext, and rSetRContext pushes a
 * new context down to every module.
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
 * 要素 grammar に対応するKDOMクラス。
 *
 * The root of a meta model: its top level and its modules.
 */
public class MGrammar implements Serializable
                               , Cloneable
                               , IRNSContainer
                               , IRNode
{
		/**
		 * Namespace context
		 */
		private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/RelaxerModel");


		/**
		 * Value of the topLevel attribute. The no-argument constructor sets it to an empty string,
		 * which is still written out. When it is null, both makeElement and the text writers leave
		 * the attribute out.
		 */
		private String topLevel_;

		/**
		 * Ordered MModule children. The same order is used by parsing, makeElement, the text
		 * writers and rGetRNodes.
		 */
		private List module_ = new ArrayList();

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
    public MGrammar()
    {
        // Only topLevel is set here. The module list starts empty, and parent and context stay
        // null until a container attaches this object.
        this.topLevel_ = "";
    }

    /**
     * すべての値をコピーする。
     */
    public MGrammar(MGrammar o)
    {
        // Copies topLevel and a clone of each module. The namespace context stays the fresh one
        // made by the field initializer and is not taken from o.
        setup(o);
    }

    /**
     * Reads the grammar from the element on top of the caller's stack and pops it (see
     * setup(RStack)).
     */
    public MGrammar(RStack stack)
    {
        setup(stack);
    }

    /**
     * DOM Documentより、すべての値を生成する。
     */
    public MGrammar(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * DOM Elementより、すべての値を生成する。
     */
    public MGrammar(Element elem)
    {
        setup(elem);
    }

    /**
     * XMLファイルより、すべての値を生成する。
     */
    public MGrammar(File file) throws IOException
                                    , SAXException
                                    , ParserConfigurationException
    {
        setup(file);
    }

    /**
     * XML文書URIより、すべての値を生成する。
     */
    public MGrammar(String uri) throws IOException
                                     , SAXException
                                     , ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * XML文書URLより、すべての値を生成する。
     */
    public MGrammar(URL url) throws IOException
                                  , SAXException
                                  , ParserConfigurationException
    {
        setup(url);
    }

    /**
     * XML文書入力ストリームより、すべての値を生成する。
     */
    public MGrammar(InputStream inputStream) throws IOException
                                                  , SAXException
                                                  , ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * XML文書InputSourceより、すべての値を生成する。
     */
    public MGrammar(InputSource inputSource) throws IOException
                                                  , SAXException
                                                  , ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * XML文書リーダーより、すべての値を生成する。
     */
    public MGrammar(Reader reader) throws IOException
                                        , SAXException
                                        , ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * すべての値をコピーする。
     */
    public void setup(MGrammar o)
    {
        // topLevel is copied by reference. Each module is replaced by its clone(), and addModule
        // then makes this grammar the clone's parent and gives it this grammar's context.
        setTopLevel(o.getTopLevel());
        // Existing modules are dropped first, so calling setup on a populated object replaces them
        // rather than appending.
        module_.clear();
        {
            int size = o.module_.size();
            for (int i = 0; i < size; ++i) {
                addModule((MModule)o.getModule(i).clone());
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
        // Pops the top element of the caller's stack and builds from it, leaving the rest of that
        // stack to the caller.
        init(stack.popElement());
    }

    private void init(Element elem)
    {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        // This is a new stack over elem's own children, separate from any stack the caller holds.
        RStack stack = new RStack(elem);
        // Namespace declarations on elem are recorded before the attribute and children are read.
        rNSContext_.declareNamespace(elem);
        topLevel_ = URelaxer.getAttributePropertyAsString(elem, "topLevel");
        // Clearing here makes a repeated setup replace the modules instead of adding to them.
        module_.clear();
        // The loop stops at the first stack entry that MModule.isMatch rejects. Nothing after that
        // entry is read into this grammar.
        while (MModule.isMatch(stack)) {
            addModule(factory.createMModule(stack));
        }
    }

    /**
     * クローンを作成する。
     */
    public Object clone()
    {
        // The copy is built by the factory from this object, so clone returns whatever type the
        // factory creates for a grammar.
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        Object object = factory.createMGrammar(this);
        return object;
    }

    /**
     * DOM Elementを作成する。
     */
    public void makeElement(Node node)
    {
        Document doc;
        // Accepts either a Document, which then owns the new nodes, or any node inside one, whose
        // owner document is used instead.
        if (node instanceof Document) {
            doc = (Document)node;
        }
        else {
            doc = node.getOwnerDocument();
        }
        Element elem = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel", "grammar");
        rNSContext_.setupNamespace(elem);
        if (topLevel_ != null) {
            URelaxer.setAttributePropertyByString(elem, "topLevel", topLevel_);
        }
        {
            int size = module_.size();
            for (int i = 0; i < size; ++i) {
                MModule o = (MModule)module_.get(i);
                // Each module appends its own element under elem. The children are therefore in
                // place before elem itself is attached to node at the end.
                o.makeElement(elem);
            }
        }
        node.appendChild(elem);
    }

    /**
     * XMLファイルより、すべての値を設定する。
     */
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
    {
        // A file goes through its URL form and then the URL overload.
        setup(file.toURL());
    }

    /**
     * XML文書URIより、すべての値を設定する。
     */
    public void setup(String uri) throws IOException
                                       , SAXException
                                       , ParserConfigurationException
    {
        // UJAXP parses the input into a Document before setup(Document) runs. A parse failure
        // surfaces as one of the declared exceptions before any field has changed.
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
        // Builds a new Document whose only child is this grammar's element.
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
     * topLevelプロパティを取得する。
     */
    public final String getTopLevel()
    {
        return topLevel_;
    }

    /**
     * topLevelプロパティを設定する。
     */
    public final void setTopLevel(String v)
    {
        topLevel_ = v;
    }

    /**
     * moduleプロパティを取得する。
     */
    public final MModule[] getModule() {
        // Returns a new array, so changing the array does not alter the list. The MModule objects
        // themselves are shared.
        MModule[] result = new MModule[module_.size()];
        return (MModule[])module_.toArray(result);
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void setModule(MModule[] array) {
        // Replaces all modules. addModule already sets each module's parent and context, and the
        // two later loops set the same values again. A null entry is added to the list by
        // addModule and then throws NullPointerException in the second loop, after the list has
        // already changed.
        module_.clear();
        for (int i = 0; i < array.length; ++i) { addModule(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void setModule(MModule elem) {
        // Replaces the list with this single module. A null argument leaves one null entry,
        // because ArrayList accepts null.
        module_.clear();
        addModule(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void addModule(MModule elem) {
        // Appends the module and adopts it: its parent becomes this grammar, and its context
        // becomes this grammar's current one, which may still be null.
        module_.add(elem);
        if (elem != null) { elem.rSetParentRNode(this); }
        if (elem != null) { elem.rSetRContext(rGetRContext()); }
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void addModule(MModule[] array) {
        // Appends after the existing modules, unlike setModule(MModule[]), which clears them
        // first. A null entry behaves the same as it does there.
        for (int i = 0; i < array.length; ++i) { addModule(array[i]); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetParentRNode(this); }
        for (int i = 0; i < array.length; ++i) { array[i].rSetRContext(rGetRContext()); }
    }

    /**
     * moduleプロパティの数を取得する。
     */
    public final int sizeModule() {
        return module_.size();
    }

    /**
     * moduleプロパティを取得する。
     */
    public final MModule getModule(int index) {
        return (MModule)module_.get(index);
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void setModule(int index, MModule elem) {
        // Only the parent link is set here; the new module keeps whatever context it had. An index
        // outside the list throws IndexOutOfBoundsException from the list.
        module_.set(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * moduleプロパティを設定する。
     */
    public final void addModule(int index, MModule elem) {
        // The index may equal the current size, which appends. As with indexed set, only the
        // parent link is set.
        module_.add(index, elem);
        if (elem != null) { elem.rSetParentRNode(this); }
    }

    /**
     * moduleプロパティをクリアする。
     */
    public final void clearModule() {
        // Removed modules keep their parent and context references.
        module_.clear();
    }

    /**
     * moduleプロパティを削除する。
     */
    public final void removeModule(int index) {
        module_.remove(index);
    }

    /**
     * moduleプロパティを削除する。
     */
    public final void removeModule(MModule elem) {
        // Removes the first entry equal to elem. If none matches, the list is left unchanged.
        module_.remove(elem);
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
        // Writes the start tag with the context's prefix and namespace mappings, then topLevel
        // with quotes escaped when it is non-null, then each module's markup in list order, then
        // the end tag with the same prefix. For example, topLevel "main" with two modules gives a
        // start tag carrying topLevel="main", the first module's text, the second module's text,
        // and the closing tag.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.append("<");
        URelaxer.makeQName(prefix, "grammar", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (topLevel_ != null) {
        buffer.append(" ");
        buffer.append("topLevel");
        buffer.append("=\"");
        String _value_ = URelaxer.getString(getTopLevel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.append(_value_);
        buffer.append("\"");
        }
        buffer.append(">");
        {
            int size = module_.size();
            for (int i = 0; i < size; ++i) {
                MModule o = (MModule)module_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "grammar", buffer);
        buffer.append(">");
    }

    /**
     * この要素をWriteに出力する。
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        // Produces the same sequence as the StringBuffer version. An IOException from the writer
        // stops output partway, leaving an incomplete element in the writer.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.write("<");
        URelaxer.makeQName(prefix, "grammar", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (topLevel_ != null) {
        buffer.write(" ");
        buffer.write("topLevel");
        buffer.write("=\"");
        String _value_ = URelaxer.getString(getTopLevel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.write(_value_);
        buffer.write("\"");
        }
        buffer.write(">");
        {
            int size = module_.size();
            for (int i = 0; i < size; ++i) {
                MModule o = (MModule)module_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "grammar", buffer);
        buffer.write(">");
    }

    /**
     * この要素をPrintWriterに出力する。
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // Same sequence again. PrintWriter does not throw on write errors; they show only through
        // its checkError method.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        buffer.print("<");
        URelaxer.makeQName(prefix, "grammar", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (topLevel_ != null) {
        buffer.print(" ");
        buffer.print("topLevel");
        buffer.print("=\"");
        String _value_ = URelaxer.getString(getTopLevel());
        _value_ = URelaxer.escapeAttrQuot(_value_);
        buffer.print(_value_);
        buffer.print("\"");
        }
        buffer.print(">");
        {
            int size = module_.size();
            for (int i = 0; i < size; ++i) {
                MModule o = (MModule)module_.get(i);
                o.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "grammar", buffer);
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

    public String getTopLevelAsString() {
        return URelaxer.getString(getTopLevel());
    }

    public void setTopLevelByString(String string) {
        setTopLevel(string);
    }

    /**
     * この要素をテキストとして返す。失敗した場合は既定の文字列を返す。
     */
    public String toString()
    {
        // Any exception during text generation falls back to Object.toString, so no exception from
        // makeTextDocument escapes here.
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
				// Builds a new array of the modules on each call. rSetRContext walks this array to
				// push a context down.
				List classNodes = new ArrayList();
				classNodes.addAll(module_);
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
				// Stores the context and hands it to each module's own rSetRContext. One call on
				// the grammar therefore reaches every module, and whatever those modules pass it
				// on to.
				rContext_ = rContext;
				IRNode[] contextRNodes = rGetRNodes();
				for (int i = 0; i < contextRNodes.length; i++) {
					contextRNodes[i].rSetRContext(rContext_);
				}
		}

		/**
		 * Resolved context: this node's own, else the parent's; null at a root without one.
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


    public static boolean isMatch(Element _parent_)
    {
        // First requires a grammar element. Then MModule.isMatchHungry pops leading module
        // children off a separate stack. The element matches only if nothing is left: two module
        // children match, but a module followed by any other child does not.
        if (!URelaxer2.isTargetElement(_parent_, "http://www.relaxer.org/xmlns/RelaxerModel", "grammar")) {
            return false;
        }
        RStack _stack_ = new RStack(_parent_);
        boolean _match_ = false;
        while (MModule.isMatchHungry(_stack_)) { _match_ = true; }
        if (!_stack_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // A stack with nothing on top never matches. The stack is only peeked here, not changed.
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        return isMatch(elem);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        final Element elem = stack.peekElement();
        if (elem == null) { return false; }
        // The stack is popped only on success, so a failed test leaves it as it was for the next
        // alternative a caller tries.
        if (isMatch(elem)) { stack.popElement(); return true; }
        return false;
    }

}
