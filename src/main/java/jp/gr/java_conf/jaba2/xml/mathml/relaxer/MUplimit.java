/*
 * Maps a MathML uplimit element, in the MathML namespace, to a Java object with four string
 * attributes and an ordered list of child nodes, and writes it back to DOM. Every constructor and
 * setup overload funnels into init, which reads the attributes and then drains the child elements
 * through an RStack: each candidate node class is asked whether the next element matches, and the
 * first that does is built from the stack. A nested uplimit is handled by recursing into this
 * class. makeElement reverses the process by building the element, filling it from the fields and
 * from each child's own makeElement, then attaching it. The static isMatch and isMatchHungry
 * overloads check an element against this content model without building objects, and
 * isMatchHungry pops the stack only on success.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * class MUplimit
 */
public class MUplimit
    implements Serializable
    , IMUplimitContent
    , IMBvarContent
    , IMDegreeContent
    , IMLogbaseContent
    , IMFnContent
    , IRVisitable
    , IRNode
    , IMLowlimitContent
    , IMVectorContent
    ,IMSetContent
    ,IMMatrixrowContent
    ,IMMatrixContent
    ,IMListContent
    ,IMIntervalContent
    ,IMAnnotationXmlContent
    ,IMSemanticsContent
    ,IMDeclareContent
    ,IMConditionContent
    ,IMLambdaContent
    ,IMRelnContent
    ,IMApplyContent
{
    /**
     * Holds the class attribute read by init in the MathML namespace; makeElement writes it back
     * only when it is non-null, so leaving it null drops the attribute from the output.
     */
    private String classValue;
    final public String getClassValue() {
        return this.classValue;
    }
    final public void   setClassValue(String v) {
        this.classValue = v;
    }
    /**
     * Holds the style attribute; init reads it and makeElement writes it back under the same
     * non-null rule as classValue.
     */
    private String style;
    final public String getStyle() {
        return this.style;
    }
    final public void   setStyle(String v) {
        this.style = v;
    }
    /**
     * Holds the id attribute; init reads it and makeElement writes it back under the same non-null
     * rule as classValue.
     */
    private String id;
    final public String getId() {
        return this.id;
    }
    final public void   setId(String v) {
        this.id = v;
    }
    /**
     * Holds the attribute named other, read and written in the MathML namespace like the three
     * fields above; a null value is skipped on output.
     */
    private String other;
    final public String getOther() {
        return this.other;
    }
    final public void   setOther(String v) {
        this.other = v;
    }
    /**
     * Ordered child nodes in document order. init clears it before parsing, setContent replaces it
     * and addContent appends to it, and makeElement serializes children in this order. It is a raw
     * list, so its element type is kept only by the IMUplimitContent parameters of the mutators.
     */
    private java.util.List content = new java.util.ArrayList();
    /**
     * Returns a new array sized to the list, so toArray fills it and returns it; an empty list
     * gives a zero-length array, never null, and changing the returned array leaves content
     * untouched.
     */
    final public IMUplimitContent[] getContent() {
        IMUplimitContent[] array = new IMUplimitContent[this.content.size()];
        return (IMUplimitContent[])this.content.toArray(array);
    }
    /**
     * Replaces all children with the array's elements in array order, then points each one's
     * parent link at this node. Elements are stored before any setParentRNode call, so a null
     * element would already sit in the list when the NullPointerException is thrown; callers must
     * pass non-null elements.
     */
    final public void   setContent(IMUplimitContent[] v) {
        this.content.clear();
        this.content.addAll(Arrays.asList(v));
        for (int i = 0; i < v.length; i++) {
            v[i].setParentRNode(this);
        }
    }
    /**
     * Replaces all children with the single element v, leaving exactly one child, and sets its
     * parent to this node; v must be non-null for the parent call to succeed.
     */
    final public void   setContent(IMUplimitContent v) {
        this.content.clear();
        this.content.add(v);
        v.setParentRNode(this);
    }
    /**
     * Appends v after the existing children and links its parent to this node; init uses this for
     * every parsed child, which gives each parsed child its parent link.
     */
    final public void   addContent(IMUplimitContent v) {
        this.content.add(v);
        v.setParentRNode(this);
    }

    /**
     * constructor
     */
    public MUplimit() {
    }
    /**
     * Builds the node from the element on top of the caller's stack; setup(RStack) pops that
     * element, so the caller's stack moves past it.
     */
    public MUplimit(RStack stack) {
        setup(stack);
    }
    /**
     * Parses the document's root element, so the root is expected to be an uplimit element.
     */
    public MUplimit(org.w3c.dom.Document doc) {
        org.w3c.dom.Element root = doc.getDocumentElement();
        setup(root);
    }
    /**
     * Parses the given element directly. No isMatch check runs first, so an element that does not
     * fit the content model still yields an object holding whatever init could read.
     */
    public MUplimit(org.w3c.dom.Element root) {
        setup(root);
    }

    /**
     * setupメソッド.
     */
    public void setup(org.w3c.dom.Document doc) {
        // Unwraps the document to its root element and delegates, as the Document constructor
        // does.
        org.w3c.dom.Element root = doc.getDocumentElement();
        setup(root);
    }
    /**
     * All setup and constructor paths end here, so init is the single place where attributes and
     * children are read.
     */
    public void setup(org.w3c.dom.Element root) {
        init(root);
    }
    /**
     * Consumes the top element of the caller's stack. Callers test with isMatch(RStack), which
     * only peeks, so this pop is what stops a parsing loop from seeing the same element again.
     */
    public void setup(RStack stack) {
        // Popping rather than peeking lets init in an enclosing uplimit advance past this element
        // after building it at the MUplimit branch; if nothing is left, popElement's result is
        // passed on to setup(Element) as is.
        org.w3c.dom.Element root = stack.popElement();
        setup(root);
    }
    /**
     * Reads the four attributes, then rebuilds content from the children of root using a fresh
     * RStack built from root. Calling it again on an existing object overwrites the attributes and
     * discards the old children because of the clear below.
     */
    private void init(org.w3c.dom.Element root) {
        // 1. 変数宣言＆初期化処理
        RStack stack = new RStack(root);

        // 2. 属性設定処理
        this.classValue = URelaxer2.getAttributePropertyAsString(root, "http://www.w3.org/1998/Math/MathML", "class");
        // Each attribute is looked up by local name in the MathML namespace, the same namespace
        // makeElement uses when writing, so a parsed node round-trips its attributes.
        this.style = URelaxer2.getAttributePropertyAsString(root, "http://www.w3.org/1998/Math/MathML", "style");
        this.id = URelaxer2.getAttributePropertyAsString(root, "http://www.w3.org/1998/Math/MathML", "id");
        this.other = URelaxer2.getAttributePropertyAsString(root, "http://www.w3.org/1998/Math/MathML", "other");

        // 3. 子ノード解析処理
        this.content.clear();
        // Loops until the stack built from root has no elements left. Each pass tries the
        // candidate classes in the fixed order below and builds the first match, whose constructor
        // consumes the element. For example, children ci, an unknown element, then cn give one MCi
        // child; the unknown element hits the final else and stops the loop, so the cn is never
        // parsed and no error is raised.
        for (;!stack.isEmptyElement();) {
                 // Only the first class whose isMatch accepts the peeked element is used, so if
                 // two classes could accept the same element, the one tested earlier wins. This
                 // order matches the one in isMatch(Element) below.
                 if (MCi.isMatch(stack)) {
                 addContent(new MCi(stack));
                  }
            else if (MCn.isMatch(stack)) {
                 addContent(new MCn(stack));
                  }
            else if (MApply.isMatch(stack)) {
                 addContent(new MApply(stack));
                  }
            else if (MReln.isMatch(stack)) {
                 addContent(new MReln(stack));
                  }
            else if (MLambda.isMatch(stack)) {
                 addContent(new MLambda(stack));
                  }
            else if (MCondition.isMatch(stack)) {
                 addContent(new MCondition(stack));
                  }
            else if (MDeclare.isMatch(stack)) {
                 addContent(new MDeclare(stack));
                  }
            else if (MSep.isMatch(stack)) {
                 addContent(new MSep(stack));
                  }
            else if (MSemantics.isMatch(stack)) {
                 addContent(new MSemantics(stack));
                  }
            else if (MAnnotation.isMatch(stack)) {
                 addContent(new MAnnotation(stack));
                  }
            else if (MAnnotationXml.isMatch(stack)) {
                 addContent(new MAnnotationXml(stack));
                  }
            else if (MInterval.isMatch(stack)) {
                 addContent(new MInterval(stack));
                  }
            else if (MList.isMatch(stack)) {
                 addContent(new MList(stack));
                  }
            else if (MMatrix.isMatch(stack)) {
                 addContent(new MMatrix(stack));
                  }
            else if (MMatrixrow.isMatch(stack)) {
                 addContent(new MMatrixrow(stack));
                  }
            else if (MSet.isMatch(stack)) {
                 addContent(new MSet(stack));
                  }
            else if (MVector.isMatch(stack)) {
                 addContent(new MVector(stack));
                  }
            else if (MLowlimit.isMatch(stack)) {
                 addContent(new MLowlimit(stack));
                  }
            else if (MUplimit.isMatch(stack)) {
                 // A nested uplimit recurses into this class; the new MUplimit(stack) pops its
                 // element through setup(RStack), and its own init parses its children on a
                 // separate stack.
                 addContent(new MUplimit(stack));
                  }
            else if (MBvar.isMatch(stack)) {
                 addContent(new MBvar(stack));
                  }
            else if (MDegree.isMatch(stack)) {
                 addContent(new MDegree(stack));
                  }
            else if (MLogbase.isMatch(stack)) {
                 addContent(new MLogbase(stack));
                  }
            else if (MInverse.isMatch(stack)) {
                 addContent(new MInverse(stack));
                  }
            else if (MIdent.isMatch(stack)) {
                 addContent(new MIdent(stack));
                  }
            else if (MAbs.isMatch(stack)) {
                 addContent(new MAbs(stack));
                  }
            else if (MConjugate.isMatch(stack)) {
                 addContent(new MConjugate(stack));
                  }
            else if (MExp.isMatch(stack)) {
                 addContent(new MExp(stack));
                  }
            else if (MFactorial.isMatch(stack)) {
                 addContent(new MFactorial(stack));
                  }
            else if (MNot.isMatch(stack)) {
                 addContent(new MNot(stack));
                  }
            else if (MLn.isMatch(stack)) {
                 addContent(new MLn(stack));
                  }
            else if (MSin.isMatch(stack)) {
                 addContent(new MSin(stack));
                  }
            else if (MCos.isMatch(stack)) {
                 addContent(new MCos(stack));
                  }
            else if (MTan.isMatch(stack)) {
                 addContent(new MTan(stack));
                  }
            else if (MSec.isMatch(stack)) {
                 addContent(new MSec(stack));
                  }
            else if (MCsc.isMatch(stack)) {
                 addContent(new MCsc(stack));
                  }
            else if (MCot.isMatch(stack)) {
                 addContent(new MCot(stack));
                  }
            else if (MSinh.isMatch(stack)) {
                 addContent(new MSinh(stack));
                  }
            else if (MCosh.isMatch(stack)) {
                 addContent(new MCosh(stack));
                  }
            else if (MTanh.isMatch(stack)) {
                 addContent(new MTanh(stack));
                  }
            else if (MSech.isMatch(stack)) {
                 addContent(new MSech(stack));
                  }
            else if (MCsch.isMatch(stack)) {
                 addContent(new MCsch(stack));
                  }
            else if (MCoth.isMatch(stack)) {
                 addContent(new MCoth(stack));
                  }
            else if (MArcsin.isMatch(stack)) {
                 addContent(new MArcsin(stack));
                  }
            else if (MArccos.isMatch(stack)) {
                 addContent(new MArccos(stack));
                  }
            else if (MArctan.isMatch(stack)) {
                 addContent(new MArctan(stack));
                  }
            else if (MDeterminant.isMatch(stack)) {
                 addContent(new MDeterminant(stack));
                  }
            else if (MTranspose.isMatch(stack)) {
                 addContent(new MTranspose(stack));
                  }
            else if (MQuotient.isMatch(stack)) {
                 addContent(new MQuotient(stack));
                  }
            else if (MDivide.isMatch(stack)) {
                 addContent(new MDivide(stack));
                  }
            else if (MPower.isMatch(stack)) {
                 addContent(new MPower(stack));
                  }
            else if (MRem.isMatch(stack)) {
                 addContent(new MRem(stack));
                  }
            else if (MImplies.isMatch(stack)) {
                 addContent(new MImplies(stack));
                  }
            else if (MSetdiff.isMatch(stack)) {
                 addContent(new MSetdiff(stack));
                  }
            else if (MFn.isMatch(stack)) {
                 addContent(new MFn(stack));
                  }
            else if (MCompose.isMatch(stack)) {
                 addContent(new MCompose(stack));
                  }
            else if (MPlus.isMatch(stack)) {
                 addContent(new MPlus(stack));
                  }
            else if (MTimes.isMatch(stack)) {
                 addContent(new MTimes(stack));
                  }
            else if (MMax.isMatch(stack)) {
                 addContent(new MMax(stack));
                  }
            else if (MMin.isMatch(stack)) {
                 addContent(new MMin(stack));
                  }
            else if (MGcd.isMatch(stack)) {
                 addContent(new MGcd(stack));
                  }
            else if (MAnd.isMatch(stack)) {
                 addContent(new MAnd(stack));
                  }
            else if (MOr.isMatch(stack)) {
                 addContent(new MOr(stack));
                  }
            else if (MXor.isMatch(stack)) {
                 addContent(new MXor(stack));
                  }
            else if (MUnion.isMatch(stack)) {
                 addContent(new MUnion(stack));
                  }
            else if (MIntersect.isMatch(stack)) {
                 addContent(new MIntersect(stack));
                  }
            else if (MMean.isMatch(stack)) {
                 addContent(new MMean(stack));
                  }
            else if (MSdev.isMatch(stack)) {
                 addContent(new MSdev(stack));
                  }
            else if (MVariance.isMatch(stack)) {
                 addContent(new MVariance(stack));
                  }
            else if (MMedian.isMatch(stack)) {
                 addContent(new MMedian(stack));
                  }
            else if (MMode.isMatch(stack)) {
                 addContent(new MMode(stack));
                  }
            else if (MSelector.isMatch(stack)) {
                 addContent(new MSelector(stack));
                  }
            else if (MRoot.isMatch(stack)) {
                 addContent(new MRoot(stack));
                  }
            else if (MMinus.isMatch(stack)) {
                 addContent(new MMinus(stack));
                  }
            else if (MLog.isMatch(stack)) {
                 addContent(new MLog(stack));
                  }
            else if (MInt.isMatch(stack)) {
                 addContent(new MInt(stack));
                  }
            else if (MDiff.isMatch(stack)) {
                 addContent(new MDiff(stack));
                  }
            else if (MPartialdiff.isMatch(stack)) {
                 addContent(new MPartialdiff(stack));
                  }
            else if (MSum.isMatch(stack)) {
                 addContent(new MSum(stack));
                  }
            else if (MProduct.isMatch(stack)) {
                 addContent(new MProduct(stack));
                  }
            else if (MLimit.isMatch(stack)) {
                 addContent(new MLimit(stack));
                  }
            else if (MMoment.isMatch(stack)) {
                 addContent(new MMoment(stack));
                  }
            else if (MExists.isMatch(stack)) {
                 addContent(new MExists(stack));
                  }
            else if (MForall.isMatch(stack)) {
                 addContent(new MForall(stack));
                  }
            else if (MNeq.isMatch(stack)) {
                 addContent(new MNeq(stack));
                  }
            else if (MIn.isMatch(stack)) {
                 addContent(new MIn(stack));
                  }
            else if (MNotin.isMatch(stack)) {
                 addContent(new MNotin(stack));
                  }
            else if (MNotsubset.isMatch(stack)) {
                 addContent(new MNotsubset(stack));
                  }
            else if (MNotprsubset.isMatch(stack)) {
                 addContent(new MNotprsubset(stack));
                  }
            else if (MTendsto.isMatch(stack)) {
                 addContent(new MTendsto(stack));
                  }
            else if (MEq.isMatch(stack)) {
                 addContent(new MEq(stack));
                  }
            else if (MLeq.isMatch(stack)) {
                 addContent(new MLeq(stack));
                  }
            else if (MLt.isMatch(stack)) {
                 addContent(new MLt(stack));
                  }
            else if (MGeq.isMatch(stack)) {
                 addContent(new MGeq(stack));
                  }
            else if (MGt.isMatch(stack)) {
                 addContent(new MGt(stack));
                  }
            else if (MSubset.isMatch(stack)) {
                 addContent(new MSubset(stack));
                  }
            else if (MPrsubset.isMatch(stack)) {
                 addContent(new MPrsubset(stack));
                  }
            else if (MMi.isMatch(stack)) {
                 addContent(new MMi(stack));
                  }
            else if (MMn.isMatch(stack)) {
                 addContent(new MMn(stack));
                  }
            else if (MMo.isMatch(stack)) {
                 addContent(new MMo(stack));
                  }
            else if (MMtext.isMatch(stack)) {
                 addContent(new MMtext(stack));
                  }
            else if (MMs.isMatch(stack)) {
                 addContent(new MMs(stack));
                  }
            else if (MMspace.isMatch(stack)) {
                 addContent(new MMspace(stack));
                  }
            else if (MMrow.isMatch(stack)) {
                 addContent(new MMrow(stack));
                  }
            else if (MMfrac.isMatch(stack)) {
                 addContent(new MMfrac(stack));
                  }
            else if (MMsqrt.isMatch(stack)) {
                 addContent(new MMsqrt(stack));
                  }
            else if (MMroot.isMatch(stack)) {
                 addContent(new MMroot(stack));
                  }
            else if (MMstyle.isMatch(stack)) {
                 addContent(new MMstyle(stack));
                  }
            else if (MMerror.isMatch(stack)) {
                 addContent(new MMerror(stack));
                  }
            else if (MMpadded.isMatch(stack)) {
                 addContent(new MMpadded(stack));
                  }
            else if (MMphantom.isMatch(stack)) {
                 addContent(new MMphantom(stack));
                  }
            else if (MMfenced.isMatch(stack)) {
                 addContent(new MMfenced(stack));
                  }
            else if (MMsub.isMatch(stack)) {
                 addContent(new MMsub(stack));
                  }
            else if (MMsup.isMatch(stack)) {
                 addContent(new MMsup(stack));
                  }
            else if (MMsubsup.isMatch(stack)) {
                 addContent(new MMsubsup(stack));
                  }
            else if (MMunder.isMatch(stack)) {
                 addContent(new MMunder(stack));
                  }
            else if (MMover.isMatch(stack)) {
                 addContent(new MMover(stack));
                  }
            else if (MMunderover.isMatch(stack)) {
                 addContent(new MMunderover(stack));
                  }
            else if (MMmultiscripts.isMatch(stack)) {
                 addContent(new MMmultiscripts(stack));
                  }
            else if (MMtable.isMatch(stack)) {
                 addContent(new MMtable(stack));
                  }
            else if (MMtr.isMatch(stack)) {
                 addContent(new MMtr(stack));
                  }
            else if (MMtd.isMatch(stack)) {
                 addContent(new MMtd(stack));
                  }
            else if (MMaligngroup.isMatch(stack)) {
                 addContent(new MMaligngroup(stack));
                  }
            else if (MMalignmark.isMatch(stack)) {
                 addContent(new MMalignmark(stack));
                  }
            else if (MMaction.isMatch(stack)) {
                 addContent(new MMaction(stack));
            } else {
                // Reached when no candidate class accepts the next element; the loop ends and any
                // remaining children are silently left out of content.
                break;
            }
        }
    }

    /**
     * makeElementメソッド.
     */
    public void makeElement(org.w3c.dom.Node node) {
        // Writes this node as a new uplimit child of node, which may be a Document or an Element.
        // The new element is filled with attributes and children before it is appended, so it
        // joins the tree already complete.
        org.w3c.dom.Document doc;

        // A Document is its own factory for new elements, while for any other node the owner
        // document is used, so the element is created in the same document it will be appended to.
        if (node instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)node;
        } else {
            // For an Element, getOwnerDocument gives the document that must create the new
            // element, because DOM only allows appending nodes owned by the same document.
            doc = node.getOwnerDocument();
        }
        // The element is created in the MathML namespace, and the attributes below go through the
        // MathML namespace helper.
        org.w3c.dom.Element cur = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "uplimit");

        // Each attribute is written only when its field is non-null; a node built with the
        // no-argument constructor and never set produces a bare uplimit element.
        if (this.classValue != null) {
            URelaxer2.setAttributePropertyByString(cur, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
        }
        if (this.style != null) {
            URelaxer2.setAttributePropertyByString(cur, "http://www.w3.org/1998/Math/MathML", "style", this.style);
        }
        if (this.id != null) {
            URelaxer2.setAttributePropertyByString(cur, "http://www.w3.org/1998/Math/MathML", "id", this.id);
        }
        if (this.other != null) {
            URelaxer2.setAttributePropertyByString(cur, "http://www.w3.org/1998/Math/MathML", "other", this.other);
        }
        // Children are serialized in list order, each appending its own element under cur through
        // its makeElement, so the output keeps the parsed or assigned order.
        int size = this.content.size();
        for (int i = 0; i < size; i++) {
            IMUplimitContent elem = (IMUplimitContent)(this.content.get(i));
            elem.makeElement(cur);
        }

        // The finished element is attached last. Passing a Document that already has a root
        // element would make this a second document element, which DOM rejects.
        node.appendChild(cur);
    }

    /**
     * enterメソッド.
     * @param[in] visitor ビジター
     * @retval none
     */
    public void enter(IRVisitor visitor)
    {
        // ビジターを受け入れる
        visitor.enter(this);
    }

    /**
     * leaveメソッド.
     * @param[in] visitor ビジター
     * @retval none
     */
    public void leave(IRVisitor visitor)
    {
        // ビジターを受け入れる
        visitor.leave(this);
    }

    /**
     * 親ノードの取得.
     * @retval 親ノード
     */
    private IRNode parentRNode;
    /**
     * Returns the node whose addContent or setContent last took this one as a child; it stays null
     * for a root built directly from a Document or Element.
     */
    public final IRNode getParentRNode()
    {
        return this.parentRNode;
    }

    /**
     * 親ノードの設定.
     * @param[in] parentRNode 親ノード
     * @retval none
     */
    public final void setParentRNode(IRNode parentRNode)
    {
        // Called by a parent's addContent or setContent. Adding the same node to two parents
        // leaves it pointing at whichever added it last, though both lists hold it.
        this.parentRNode = parentRNode;
    }

    /**
     * 子ノード群の取得.
     * @retval 子ノード群
     */
    public IRNode[] getRNodes()
    {
        // Builds a new array of the current children in content order for tree walkers. Copying
        // into a fresh list and array means callers can change the result without touching
        // content; with no children it returns a zero-length array.
        List classNodes = new ArrayList();
        classNodes.addAll(content);
        // The array is sized to the copy, so toArray fills this same array rather than allocating
        // another.
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Checks, without building objects, that the element is an uplimit in the MathML namespace and
     * that every child element is accepted by one of the candidate classes. An uplimit with no
     * child elements matches. Attributes are not examined here.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        boolean result = false;

        // 1. 要素名が合致しない場合、マッチ失敗
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "uplimit"))
        {
            // A wrong name or namespace rejects the element before any children are looked at.
            return false;
        }
        // From here on the name is known to match; the result can only turn false through the
        // leftover check after the loop, so an empty child list leaves it true.
        result = true;

        // 2. 子ノード解析処理
        RStack target = new RStack(element);
        // Works on its own RStack built from the element, so the caller's stack is untouched by
        // this scan. Each isMatchHungry that succeeds pops one child, and continue restarts the
        // candidate list on the next one.
        for (;!target.isEmptyElement();) {
            // The candidates are tried in the same order that init uses, so the class that
            // validates a child here is the first one init would test it against.
            if (MCi.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCn.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MApply.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MReln.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLambda.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCondition.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MDeclare.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSep.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSemantics.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MAnnotation.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MAnnotationXml.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MInterval.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MList.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMatrix.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMatrixrow.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSet.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MVector.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLowlimit.isMatchHungry(target)) {
                result = true;
                continue;
            }
            // A nested uplimit is validated by this same method through isMatchHungry, so checking
            // runs down the whole subtree of uplimit elements.
            if (MUplimit.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MBvar.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MDegree.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLogbase.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MInverse.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MIdent.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MAbs.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MConjugate.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MExp.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MFactorial.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MNot.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLn.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSin.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCos.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MTan.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSec.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCsc.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCot.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSinh.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCosh.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MTanh.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSech.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCsch.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCoth.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MArcsin.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MArccos.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MArctan.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MDeterminant.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MTranspose.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MQuotient.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MDivide.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MPower.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MRem.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MImplies.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSetdiff.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MFn.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MCompose.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MPlus.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MTimes.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMax.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMin.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MGcd.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MAnd.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MOr.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MXor.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MUnion.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MIntersect.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMean.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSdev.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MVariance.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMedian.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMode.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSelector.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MRoot.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMinus.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLog.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MInt.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MDiff.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MPartialdiff.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSum.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MProduct.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLimit.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMoment.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MExists.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MForall.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MNeq.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MIn.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MNotin.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MNotsubset.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MNotprsubset.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MTendsto.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MEq.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLeq.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MLt.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MGeq.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MGt.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MSubset.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MPrsubset.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMi.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMn.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMo.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMtext.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMs.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMspace.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMrow.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMfrac.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMsqrt.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMroot.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMstyle.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMerror.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMpadded.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMphantom.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMfenced.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMsub.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMsup.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMsubsup.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMunder.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMover.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMunderover.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMmultiscripts.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMtable.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMtr.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMtd.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMaligngroup.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMalignmark.isMatchHungry(target)) {
                result = true;
                continue;
            }
            if (MMaction.isMatchHungry(target)) {
                result = true;
                continue;
            } else {
                // No candidate accepted the current child, so scanning stops with that child still
                // on the stack.
                break;
            }
        }
        // Any child left unconsumed means the content model was not satisfied. For example,
        // uplimit holding ci then an unknown element: ci is popped, the unknown one stops the
        // loop, the stack is not empty, and the result becomes false.
        if (!target.isEmptyElement()) {
            result = false;
        }

        // True only when the name matched and every child element was consumed by some candidate.
        return result;
    }
    /**
     * Tests the top element of the stack without consuming it; parsing loops such as init rely on
     * this and then let the constructor do the popping.
     */
    public static boolean isMatch(RStack stack) {
        // peekElement leaves the stack as it was, so a false result has no side effect on the
        // caller.
        org.w3c.dom.Element element = stack.peekElement();
        // An exhausted stack yields null here, and no element cannot be an uplimit, so the answer
        // is false.
        if (element == null) {
            return false;
        } else {
//        RStackの状態は変化させない
            return isMatch(element);
        }
    }

    /**
     * isMatchHungryメソッド.
     * @param[in] stack スタック
     * @retval True 合致
     * @retval False 不合致
     */
    public static boolean isMatchHungry(RStack stack)
    {
        // Same test as isMatch(RStack), but a match also consumes the element, which is what lets
        // the child scans in isMatch advance one element per success.
        org.w3c.dom.Element element = stack.peekElement();
        // No element left on the stack means nothing to match, so false is returned and the stack
        // is unchanged.
        if (element == null) {
//        XMLの要素が1つもない場合はfalseを返す
            return false;
        } else {
            // The full recursive check runs before popping, so a failed match leaves the element
            // on the stack for the next candidate class to try.
            if (isMatch(element)) {
//          合致成功時には、スタックをポップする
                stack.popElement();
                // The element was popped just above, so the caller's next peek sees the following
                // sibling.
                return true;
            } else {
                return false;
            }
        }
    }
}
