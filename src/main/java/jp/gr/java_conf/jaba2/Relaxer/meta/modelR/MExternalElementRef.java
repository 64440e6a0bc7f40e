/*
 * Holds one empty externalElementRef element of the RelaxerModel namespace as four string
 * attributes: occurs, namespace, label and idref. Each setup overload that reads XML parses its
 * source through UJAXP into a Document and passes the root element to init, which copies the four
 * attributes. makeElement builds a DOM element, and the three makeTextElement overloads write the
 * same start tag and an immediate end tag, with the prefix taken from the namespace context. The
 * node has no child nodes, so context changes stop at this node. getIdrefAsIRNode uses the node's
 * own RContext to turn idref into a node. isMatch accepts the element only when it has no content,
 * and isMatchHungry also pops it from the stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Model node for an empty externalElementRef element in the RelaxerModel namespace, carrying four
 * string attributes: occurs, namespace, label and idref.
 */
public class MExternalElementRef implements Serializable, Cloneable, IRNSContainer, IRNode, IMPartsChoice {
    /**
     * Namespace context bound to this object and to the RelaxerModel namespace; it supplies the
     * prefix and the declared mappings for output.
     */
    private RNSContext rNSContext_ = new RNSContext(this,"http://www.relaxer.org/xmlns/RelaxerModel");
    /**
     * All four attributes start as empty strings. Output writes a non-null value, even an empty
     * one, and leaves out only a null value.
     */
    private String occurs_= "";
    private String namespace_= "";
    private String label_= "";
    private String idref_= "";
    private IRNode parentRNode_;
    private RContext rContext_;

    //基本のコンストラクタ
    public MExternalElementRef() {
    }

    //コピーのコンストラクタ
    public MExternalElementRef(MExternalElementRef source) {
        // Copies the four attribute strings from source; parent and context links are not copied.
        setup(source);
    }

    //スタックから生成するコンストラクタ
    public MExternalElementRef(RStack stack) {
        // Removes the element from the top of the stack and reads it, so the caller's stack moves
        // on.
        setup(stack);
    }

    //ドキュメントから生成するコンストラクタ
    public MExternalElementRef(Document doc) {
        // Only the root element of the document is read.
        setup(doc.getDocumentElement());
    }

    //要素から生成するコンストラクタ
    public MExternalElementRef(Element element) {
        setup(element);
    }

    //ファイルから生成するコンストラクタ
    public MExternalElementRef(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    //URI文字列から生成するコンストラクタ
    public MExternalElementRef(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    //urlから生成するコンストラクタ
    public MExternalElementRef(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    //入力ストリームから生成するコンストラクタ
    public MExternalElementRef(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    //inputSourceから生成するコンストラクタ
    public MExternalElementRef(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup(is);
    }

    //文字読み取りから生成するコンストラクタ
    public MExternalElementRef(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only the attribute values through the setters; namespace context, parent and RContext
     * stay those of this object.
     */
    public void setup(MExternalElementRef source) {
        setOccurs(source.getOccurs());
        setNamespace(source.getNamespace());
        setLabel(source.getLabel());
        setIdref(source.getIdref());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement consumes the element, unlike setup(Element), which leaves any stack alone.
        init(stack.popElement());
    }

    /**
     * Declares the element's namespaces first, then copies the four attributes; every attribute
     * value in this object is overwritten.
     */
    private void init(Element element) {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        RStack stack = new RStack(element);
        rNSContext_.declareNamespace(element);

        setOccurs(URelaxer.getAttributePropertyAsString(element, "occurs"));
        setNamespace(URelaxer.getAttributePropertyAsString(element, "namespace"));
        setLabel(URelaxer.getAttributePropertyAsString(element, "label"));
        setIdref(URelaxer.getAttributePropertyAsString(element, "idref"));
    }

    public Object clone() {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        // The copy comes from the model factory, built from this object.
        return(factory.createMExternalElementRef(this));
    }

    //値をDOM Elementの子として追加していく。
    public void makeElement(Node parent) {
        Document doc;
        // DOM gives a Document no owner document, so a Document parent is used as it is.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        // The element is always created in the RelaxerModel namespace with the local name
        // externalElementRef.
        Element element = doc.createElementNS("http://www.relaxer.org/xmlns/RelaxerModel","externalElementRef");

        //適切なNSMappingsを追加する
        rNSContext_.setupNamespace(element);

        //属性を設定
        if (occurs_ != null)
            URelaxer.setAttributePropertyByString(element, "occurs", occurs_);

        // Each attribute is set only when its field is non-null, in the order occurs, namespace,
        // label, idref.
        if (namespace_ != null)
            URelaxer.setAttributePropertyByString(element, "namespace", namespace_);

        if (label_ != null)
            URelaxer.setAttributePropertyByString(element, "label", label_);

        if (idref_ != null)
            URelaxer.setAttributePropertyByString(element, "idref", idref_);

        //要素を追加
        parent.appendChild(element);
    }


    // ファイルから設定するメソッド群
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // A file is converted to a URL and read through the URL overload.
        setup(file.toURL());
    }

    // URI文字列から設定するメソッド群
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Parses the URI into a Document; only its root element is used, through setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    // ＵＲＬから設定するメソッド群
    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    // 入力ストリームから設定するメソッド群
    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    // InputSourceから設定するメソッド群
    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    // 文字ストリームから設定するメソッド群
    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    //自分を表すDocumentを作って返すメソッド。
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
        // Creates an empty document and appends this element as its root.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return(doc);
    }

    public final RNSContext rGetRNSContext() {
        return(rNSContext_);
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the namespace context used by all later output.
        rNSContext_ = rNSContext;
    }

    public final String getOccurs() {
        return(occurs_);
    }

    public final void setOccurs(String occurs) {
        // Setters store the value with no check, so null is allowed and removes the attribute from
        // output.
        occurs_ = occurs;
    }

    public final String getNamespace() {
        return(namespace_);
    }

    public final void setNamespace(String namespace) {
        namespace_ = namespace;
    }

    public final String getLabel() {
        return(label_);
    }

    public final void setLabel(String label) {
        label_ = label;
    }

    public final String getIdref() {
        return(idref_);
    }

    public final void setIdref(String idref) {
        idref_ = idref;
    }

    /**
     * Builds the markup in a StringBuffer and returns it as a String.
     */
    public String makeTextDocument() {
        StringBuffer s = new StringBuffer();
        makeTextElement(s);
        return(new String(s));
    }

    public void makeTextElement(StringBuffer s) {
        // The prefix comes from the namespace context, so the same object can serialize as
        // prefix:externalElementRef or as an unprefixed externalElementRef.
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        s.append("<");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        rNSContext_.makeNSMappings(s);
        // Attributes are written in a fixed order and only when non-null. For example, occurs "*"
        // and label "a" with namespace and idref null, and no prefix or mappings, give
        // <externalElementRef occurs="*" label="a"></externalElementRef>.
        if (occurs_ != null) {
            s.append(" ");
            s.append("occurs");
            s.append("=");
            s.append("\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            s.append("\"");
        }
        if (namespace_ != null) {
            s.append(" ");
            s.append("namespace");
            s.append("=");
            s.append("\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            s.append("\"");
        }
        if (label_ != null) {
            s.append(" ");
            s.append("label");
            s.append("=");
            s.append("\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            s.append("\"");
        }
        if (idref_ != null) {
            s.append(" ");
            s.append("idref");
            s.append("=");
            s.append("\"");
            s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())));
            s.append("\"");
        }
        // The element has no content, so the start tag is followed directly by the matching end
        // tag, for example <externalElementRef occurs="" ...></externalElementRef>.
        s.append(">");
        s.append("</");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        s.append(">");
    }

    /**
     * Same output as the StringBuffer overload, written to a Writer; an IOException goes to the
     * caller.
     */
    public void makeTextElement(java.io.Writer s) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        s.write("<");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        rNSContext_.makeNSMappings(s);
        if (occurs_ != null) {
            s.write(" ");
            s.write("occurs");
            s.write("=");
            s.write("\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            s.write("\"");
        }
        if (namespace_ != null) {
            s.write(" ");
            s.write("namespace");
            s.write("=");
            s.write("\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            s.write("\"");
        }
        if (label_ != null) {
            s.write(" ");
            s.write("label");
            s.write("=");
            s.write("\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            s.write("\"");
        }
        if (idref_ != null) {
            s.write(" ");
            s.write("idref");
            s.write("=");
            s.write("\"");
            s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())));
            s.write("\"");
        }
        s.write(">");
        s.write("</");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        s.write(">");
    }

    /**
     * Same output again through a PrintWriter, which reports no IOException.
     */
    public void makeTextElement(java.io.PrintWriter s) {
        String prefix = rNSContext_.getPrefixByUri("http://www.relaxer.org/xmlns/RelaxerModel");
        s.print("<");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        rNSContext_.makeNSMappings(s);
        if (occurs_ != null) {
            s.print(" ");
            s.print("occurs");
            s.print("=");
            s.print("\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOccurs())));
            s.print("\"");
        }
        if (namespace_ != null) {
            s.print(" ");
            s.print("namespace");
            s.print("=");
            s.print("\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNamespace())));
            s.print("\"");
        }
        if (label_ != null) {
            s.print(" ");
            s.print("label");
            s.print("=");
            s.print("\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLabel())));
            s.print("\"");
        }
        if (idref_ != null) {
            s.print(" ");
            s.print("idref");
            s.print("=");
            s.print("\"");
            s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIdref())));
            s.print("\"");
        }
        s.print(">");
        s.print("</");
        URelaxer.makeQName(prefix,"externalElementRef",s);
        s.print(">");
    }

    /**
     * This element adds no attributes to an enclosing start tag, so all three overloads write
     * nothing.
     */
    public void makeTextAttribute(StringBuffer sb) {}
    public void makeTextAttribute(java.io.Writer os) throws java.io.IOException {}
    public void makeTextAttribute(java.io.PrintWriter pw) {}

    /**
     * Each AsString getter returns the stored value through URelaxer.getString.
     */
    public String getOccursAsString() {
        return(URelaxer.getString(getOccurs()));
    }
    public String getNamespaceAsString() {
        return(URelaxer.getString(getNamespace()));
    }
    public String getLabelAsString() {
        return(URelaxer.getString(getLabel()));
    }
    public String getIdrefAsString() {
        return(URelaxer.getString(getIdref()));
    }

    /**
     * Each ByString setter stores the string unchanged, because every attribute is held as a
     * string.
     */
    public void setOccursByString(String string) {
        setOccurs(string);
    }
    public void setNamespaceByString(String string) {
        setNamespace(string);
    }
    public void setLabelByString(String string) {
        setLabel(string);
    }
    public void setIdrefByString(String string) {
        setIdref(string);
    }

    //自分を表す文字列を返すメソッド。
    public String toString() {
        // If building the text throws, the default Object text is returned instead.
        String s = null;
        try {
            s = makeTextDocument();
        } catch (Exception e) {
            return(super.toString());
        }
        return(s);
    }

    //親のRNodeを返す。
    public final IRNode rGetParentRNode() {
        return(parentRNode_);
    }

    //親のRNodeを設定する。
    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    //クラス子要素を配列で返す。
    public IRNode[] rGetRNodes() {
        // No entry is ever added, so the returned array is always empty.
        List<IRNode> classNodes = new java.util.ArrayList<IRNode>();

        IRNode[] nodes = new IRNode[classNodes.size()];

        return((IRNode[])classNodes.toArray(nodes));
    }

    //コンテキストを受け取る。
    public final RContext rGetRContext() {
        return(rContext_);
    }

    //コンテキストを設定する。
    public final void rSetRContext(RContext rContext) {
        //コンテキストを設定し、連鎖させていく。
        rContext_ = rContext;
        // With no child nodes the loop does nothing, so the call only stores the context on this
        // node.
        IRNode[] contextRNodes = rGetRNodes();
        for (int i=0;i<contextRNodes.length;i++) {
            //子にも同じRContextを設定する。
            contextRNodes[i].rSetRContext(rContext_);
        }
    }

    // 親のRContextを再帰的に参照する。
    public RContext rGetRContextResolved() {
        // This node's own context wins; else the lookup is delegated to the parent, and with no
        // parent the result is null.
        if (rContext_ != null || parentRNode_ == null) return(rContext_);
        return(parentRNode_.rGetRContextResolved());
    }

    /**
     * Looks up idref only in this node's own context, not in the resolved one, so a node whose
     * context comes only from its parent gets null.
     */
    public IRNode getIdrefAsIRNode() {
        //RContextより、id情報をもらう。
        if (rContext_ == null) return(null);
        return(rContext_.getIRNode(getIdref()));
    }

    /**
     * Accepts only an externalElementRef element of the RelaxerModel namespace; any content inside
     * it, as isEmptyElement reports on the child stack, fails the match.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element,"http://www.relaxer.org/xmlns/RelaxerModel","externalElementRef")) return(false); // SKIP
        RStack stack = new RStack(element);
        boolean correct = false;

        if (!stack.isEmptyElement()) return(false); // ELSE_NG
        return(true); // OK
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without removing, so an empty stack yields false and the stack stays unchanged.
        Element element = stack.peekElement();
        if (element == null) return(false);
        return(isMatch(element));
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return(false);
        // The element is consumed only on a match; on false the caller can try other types on the
        // same stack.
        if (isMatch(element)) {
            stack.popElement();
            return(true);
        }
        return(false);
    }
}
