/*
 * Maps a MathML annotation-xml element to a Java node and back. Parsing copies five namespaced
 * attributes, then walks the child elements with an RStack. For each child it picks the first of a
 * fixed list of node classes whose isMatch accepts it, and stores the new node, which points back
 * here as its parent. The static isMatch methods run the same walk with consuming "hungry" checks,
 * so they can say whether an element would parse in full. makeElement rebuilds the element under a
 * given DOM node, and the visitor hooks plus getRNodes let a walker treat it as one node of a
 * tree.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implements the content interfaces of many other node kinds, so an instance can sit in the
 * content list of any of them as well as nest inside another annotation-xml. Serializable applies
 * to the fields below, including the raw content list.
 */
public class MAnnotationXml
    implements Serializable, IMAnnotationXmlContent, IMIntervalContent, IMListContent, IMMatrixContent, IMMatrixrowContent, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent {
    /**
     * Value of the encoding attribute. makeElement writes an attribute only when its field is
     * non-null, so null here means the attribute is left out of the output.
     */
    private String encoding;
    /**
     * Holds the class attribute; the field cannot be named after it because class is a Java
     * keyword.
     */
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Ordered child nodes. init and makeElement both keep document order, so output lists the
     * children in the order they were read or added. Every entry must be an
     * IMAnnotationXmlContent, because makeElement casts each one.
     */
    private List content = new ArrayList();
    /**
     * The node that holds this one, set by that node's addContent or setContent. It stays null for
     * a node built on its own or read straight from a Document.
     */
    private IRNode parentRNode;
    /**
     * Leaves every attribute null and the content empty, for building a tree in code and filling
     * it through the setters.
     */
    public MAnnotationXml() {
    }

    /**
     * Pops the next element off the caller's stack and parses it. The caller is expected to have
     * checked it with isMatch, since setup does no name check of its own.
     */
    public MAnnotationXml(RStack rStack) {
        setup(rStack);
    }

    /**
     * Parses the document element, so the document's root must itself be an annotation-xml element
     * for the result to mean anything.
     */
    public MAnnotationXml(Document document) {
        setup(document.getDocumentElement());
    }

    public MAnnotationXml(Element element) {
        setup(element);
    }

    /**
     * Re-reads this instance from the document's root element. It replaces the attributes and
     * children but keeps parentRNode as it was.
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * popElement removes the element from the caller's stack, so after this call the caller's next
     * check looks at the following sibling.
     */
    public void setup(RStack rStack) {
        setup(rStack.popElement());
    }

    /**
     * Builds a separate RStack from the element so the loop below consumes only this element's own
     * children, never the caller's stack. Each attribute is read by namespace and local name under
     * the MathML namespace.
     */
    private void init(Element parentElement) {
        RStack rStack = new RStack(parentElement);
        this.encoding = URelaxer2.getAttributePropertyAsString(parentElement, "http://www.w3.org/1998/Math/MathML", "encoding");
        this.classValue = URelaxer2.getAttributePropertyAsString(parentElement, "http://www.w3.org/1998/Math/MathML", "class");
        this.style = URelaxer2.getAttributePropertyAsString(parentElement, "http://www.w3.org/1998/Math/MathML", "style");
        this.id = URelaxer2.getAttributePropertyAsString(parentElement, "http://www.w3.org/1998/Math/MathML", "id");
        this.other = URelaxer2.getAttributePropertyAsString(parentElement, "http://www.w3.org/1998/Math/MathML", "other");
        // Clearing first means a repeated setup on the same instance replaces the old children
        // instead of appending to them.
        this.content.clear();
        // Each pass looks at the element on top of the stack. The first candidate class whose
        // isMatch accepts it is constructed, and that constructor pops the element, so the loop
        // moves forward by exactly one child per pass. The order of the checks decides which class
        // wins when more than one would accept an element. If no candidate accepts the top
        // element, the loop breaks, and that child and all later ones are not stored.
        while (!rStack.isEmptyElement()) {
            // Token elements are tried first, then the container and operator kinds, and then the
            // presentation elements, which are the ones whose class names start with MM.
            if (MCi.isMatch(rStack)) {
                addContent(new MCi(rStack));
                continue;
            }
            if (MCn.isMatch(rStack)) {
                addContent(new MCn(rStack));
                continue;
            }
            if (MApply.isMatch(rStack)) {
                addContent(new MApply(rStack));
                continue;
            }
            if (MReln.isMatch(rStack)) {
                addContent(new MReln(rStack));
                continue;
            }
            if (MLambda.isMatch(rStack)) {
                addContent(new MLambda(rStack));
                continue;
            }
            if (MCondition.isMatch(rStack)) {
                addContent(new MCondition(rStack));
                continue;
            }
            if (MDeclare.isMatch(rStack)) {
                addContent(new MDeclare(rStack));
                continue;
            }
            if (MSep.isMatch(rStack)) {
                addContent(new MSep(rStack));
                continue;
            }
            if (MSemantics.isMatch(rStack)) {
                addContent(new MSemantics(rStack));
                continue;
            }
            if (MAnnotation.isMatch(rStack)) {
                addContent(new MAnnotation(rStack));
                continue;
            }
            // A nested annotation-xml is parsed by a new instance that runs this same loop on its
            // own children. This gives recursion only through the element tree, with no shared
            // state between the levels.
            if (MAnnotationXml.isMatch(rStack)) {
                addContent(new MAnnotationXml(rStack));
                continue;
            }
            if (MInterval.isMatch(rStack)) {
                addContent(new MInterval(rStack));
                continue;
            }
            if (MList.isMatch(rStack)) {
                addContent(new MList(rStack));
                continue;
            }
            if (MMatrix.isMatch(rStack)) {
                addContent(new MMatrix(rStack));
                continue;
            }
            if (MMatrixrow.isMatch(rStack)) {
                addContent(new MMatrixrow(rStack));
                continue;
            }
            if (MSet.isMatch(rStack)) {
                addContent(new MSet(rStack));
                continue;
            }
            if (MVector.isMatch(rStack)) {
                addContent(new MVector(rStack));
                continue;
            }
            if (MLowlimit.isMatch(rStack)) {
                addContent(new MLowlimit(rStack));
                continue;
            }
            if (MUplimit.isMatch(rStack)) {
                addContent(new MUplimit(rStack));
                continue;
            }
            if (MBvar.isMatch(rStack)) {
                addContent(new MBvar(rStack));
                continue;
            }
            if (MDegree.isMatch(rStack)) {
                addContent(new MDegree(rStack));
                continue;
            }
            if (MLogbase.isMatch(rStack)) {
                addContent(new MLogbase(rStack));
                continue;
            }
            if (MInverse.isMatch(rStack)) {
                addContent(new MInverse(rStack));
                continue;
            }
            if (MIdent.isMatch(rStack)) {
                addContent(new MIdent(rStack));
                continue;
            }
            if (MAbs.isMatch(rStack)) {
                addContent(new MAbs(rStack));
                continue;
            }
            if (MConjugate.isMatch(rStack)) {
                addContent(new MConjugate(rStack));
                continue;
            }
            if (MExp.isMatch(rStack)) {
                addContent(new MExp(rStack));
                continue;
            }
            if (MFactorial.isMatch(rStack)) {
                addContent(new MFactorial(rStack));
                continue;
            }
            if (MNot.isMatch(rStack)) {
                addContent(new MNot(rStack));
                continue;
            }
            if (MLn.isMatch(rStack)) {
                addContent(new MLn(rStack));
                continue;
            }
            if (MSin.isMatch(rStack)) {
                addContent(new MSin(rStack));
                continue;
            }
            if (MCos.isMatch(rStack)) {
                addContent(new MCos(rStack));
                continue;
            }
            if (MTan.isMatch(rStack)) {
                addContent(new MTan(rStack));
                continue;
            }
            if (MSec.isMatch(rStack)) {
                addContent(new MSec(rStack));
                continue;
            }
            if (MCsc.isMatch(rStack)) {
                addContent(new MCsc(rStack));
                continue;
            }
            if (MCot.isMatch(rStack)) {
                addContent(new MCot(rStack));
                continue;
            }
            if (MSinh.isMatch(rStack)) {
                addContent(new MSinh(rStack));
                continue;
            }
            if (MCosh.isMatch(rStack)) {
                addContent(new MCosh(rStack));
                continue;
            }
            if (MTanh.isMatch(rStack)) {
                addContent(new MTanh(rStack));
                continue;
            }
            if (MSech.isMatch(rStack)) {
                addContent(new MSech(rStack));
                continue;
            }
            if (MCsch.isMatch(rStack)) {
                addContent(new MCsch(rStack));
                continue;
            }
            if (MCoth.isMatch(rStack)) {
                addContent(new MCoth(rStack));
                continue;
            }
            if (MArcsin.isMatch(rStack)) {
                addContent(new MArcsin(rStack));
                continue;
            }
            if (MArccos.isMatch(rStack)) {
                addContent(new MArccos(rStack));
                continue;
            }
            if (MArctan.isMatch(rStack)) {
                addContent(new MArctan(rStack));
                continue;
            }
            if (MDeterminant.isMatch(rStack)) {
                addContent(new MDeterminant(rStack));
                continue;
            }
            if (MTranspose.isMatch(rStack)) {
                addContent(new MTranspose(rStack));
                continue;
            }
            if (MQuotient.isMatch(rStack)) {
                addContent(new MQuotient(rStack));
                continue;
            }
            if (MDivide.isMatch(rStack)) {
                addContent(new MDivide(rStack));
                continue;
            }
            if (MPower.isMatch(rStack)) {
                addContent(new MPower(rStack));
                continue;
            }
            if (MRem.isMatch(rStack)) {
                addContent(new MRem(rStack));
                continue;
            }
            if (MImplies.isMatch(rStack)) {
                addContent(new MImplies(rStack));
                continue;
            }
            if (MSetdiff.isMatch(rStack)) {
                addContent(new MSetdiff(rStack));
                continue;
            }
            if (MFn.isMatch(rStack)) {
                addContent(new MFn(rStack));
                continue;
            }
            if (MCompose.isMatch(rStack)) {
                addContent(new MCompose(rStack));
                continue;
            }
            if (MPlus.isMatch(rStack)) {
                addContent(new MPlus(rStack));
                continue;
            }
            if (MTimes.isMatch(rStack)) {
                addContent(new MTimes(rStack));
                continue;
            }
            if (MMax.isMatch(rStack)) {
                addContent(new MMax(rStack));
                continue;
            }
            if (MMin.isMatch(rStack)) {
                addContent(new MMin(rStack));
                continue;
            }
            if (MGcd.isMatch(rStack)) {
                addContent(new MGcd(rStack));
                continue;
            }
            if (MAnd.isMatch(rStack)) {
                addContent(new MAnd(rStack));
                continue;
            }
            if (MOr.isMatch(rStack)) {
                addContent(new MOr(rStack));
                continue;
            }
            if (MXor.isMatch(rStack)) {
                addContent(new MXor(rStack));
                continue;
            }
            if (MUnion.isMatch(rStack)) {
                addContent(new MUnion(rStack));
                continue;
            }
            if (MIntersect.isMatch(rStack)) {
                addContent(new MIntersect(rStack));
                continue;
            }
            if (MMean.isMatch(rStack)) {
                addContent(new MMean(rStack));
                continue;
            }
            if (MSdev.isMatch(rStack)) {
                addContent(new MSdev(rStack));
                continue;
            }
            if (MVariance.isMatch(rStack)) {
                addContent(new MVariance(rStack));
                continue;
            }
            if (MMedian.isMatch(rStack)) {
                addContent(new MMedian(rStack));
                continue;
            }
            if (MMode.isMatch(rStack)) {
                addContent(new MMode(rStack));
                continue;
            }
            if (MSelector.isMatch(rStack)) {
                addContent(new MSelector(rStack));
                continue;
            }
            if (MRoot.isMatch(rStack)) {
                addContent(new MRoot(rStack));
                continue;
            }
            if (MMinus.isMatch(rStack)) {
                addContent(new MMinus(rStack));
                continue;
            }
            if (MLog.isMatch(rStack)) {
                addContent(new MLog(rStack));
                continue;
            }
            if (MInt.isMatch(rStack)) {
                addContent(new MInt(rStack));
                continue;
            }
            if (MDiff.isMatch(rStack)) {
                addContent(new MDiff(rStack));
                continue;
            }
            if (MPartialdiff.isMatch(rStack)) {
                addContent(new MPartialdiff(rStack));
                continue;
            }
            if (MSum.isMatch(rStack)) {
                addContent(new MSum(rStack));
                continue;
            }
            if (MProduct.isMatch(rStack)) {
                addContent(new MProduct(rStack));
                continue;
            }
            if (MLimit.isMatch(rStack)) {
                addContent(new MLimit(rStack));
                continue;
            }
            if (MMoment.isMatch(rStack)) {
                addContent(new MMoment(rStack));
                continue;
            }
            if (MExists.isMatch(rStack)) {
                addContent(new MExists(rStack));
                continue;
            }
            if (MForall.isMatch(rStack)) {
                addContent(new MForall(rStack));
                continue;
            }
            if (MNeq.isMatch(rStack)) {
                addContent(new MNeq(rStack));
                continue;
            }
            if (MIn.isMatch(rStack)) {
                addContent(new MIn(rStack));
                continue;
            }
            if (MNotin.isMatch(rStack)) {
                addContent(new MNotin(rStack));
                continue;
            }
            if (MNotsubset.isMatch(rStack)) {
                addContent(new MNotsubset(rStack));
                continue;
            }
            if (MNotprsubset.isMatch(rStack)) {
                addContent(new MNotprsubset(rStack));
                continue;
            }
            if (MTendsto.isMatch(rStack)) {
                addContent(new MTendsto(rStack));
                continue;
            }
            if (MEq.isMatch(rStack)) {
                addContent(new MEq(rStack));
                continue;
            }
            if (MLeq.isMatch(rStack)) {
                addContent(new MLeq(rStack));
                continue;
            }
            if (MLt.isMatch(rStack)) {
                addContent(new MLt(rStack));
                continue;
            }
            if (MGeq.isMatch(rStack)) {
                addContent(new MGeq(rStack));
                continue;
            }
            if (MGt.isMatch(rStack)) {
                addContent(new MGt(rStack));
                continue;
            }
            if (MSubset.isMatch(rStack)) {
                addContent(new MSubset(rStack));
                continue;
            }
            if (MPrsubset.isMatch(rStack)) {
                addContent(new MPrsubset(rStack));
                continue;
            }
            // Presentation children are tried after every content kind, so an element accepted by
            // both an earlier content class and a presentation class is stored as the content
            // node.
            if (MMi.isMatch(rStack)) {
                addContent(new MMi(rStack));
                continue;
            }
            if (MMn.isMatch(rStack)) {
                addContent(new MMn(rStack));
                continue;
            }
            if (MMo.isMatch(rStack)) {
                addContent(new MMo(rStack));
                continue;
            }
            if (MMtext.isMatch(rStack)) {
                addContent(new MMtext(rStack));
                continue;
            }
            if (MMs.isMatch(rStack)) {
                addContent(new MMs(rStack));
                continue;
            }
            if (MMspace.isMatch(rStack)) {
                addContent(new MMspace(rStack));
                continue;
            }
            if (MMrow.isMatch(rStack)) {
                addContent(new MMrow(rStack));
                continue;
            }
            if (MMfrac.isMatch(rStack)) {
                addContent(new MMfrac(rStack));
                continue;
            }
            if (MMsqrt.isMatch(rStack)) {
                addContent(new MMsqrt(rStack));
                continue;
            }
            if (MMroot.isMatch(rStack)) {
                addContent(new MMroot(rStack));
                continue;
            }
            if (MMstyle.isMatch(rStack)) {
                addContent(new MMstyle(rStack));
                continue;
            }
            if (MMerror.isMatch(rStack)) {
                addContent(new MMerror(rStack));
                continue;
            }
            if (MMpadded.isMatch(rStack)) {
                addContent(new MMpadded(rStack));
                continue;
            }
            if (MMphantom.isMatch(rStack)) {
                addContent(new MMphantom(rStack));
                continue;
            }
            if (MMfenced.isMatch(rStack)) {
                addContent(new MMfenced(rStack));
                continue;
            }
            if (MMsub.isMatch(rStack)) {
                addContent(new MMsub(rStack));
                continue;
            }
            if (MMsup.isMatch(rStack)) {
                addContent(new MMsup(rStack));
                continue;
            }
            if (MMsubsup.isMatch(rStack)) {
                addContent(new MMsubsup(rStack));
                continue;
            }
            if (MMunder.isMatch(rStack)) {
                addContent(new MMunder(rStack));
                continue;
            }
            if (MMover.isMatch(rStack)) {
                addContent(new MMover(rStack));
                continue;
            }
            if (MMunderover.isMatch(rStack)) {
                addContent(new MMunderover(rStack));
                continue;
            }
            if (MMmultiscripts.isMatch(rStack)) {
                addContent(new MMmultiscripts(rStack));
                continue;
            }
            if (MMtable.isMatch(rStack)) {
                addContent(new MMtable(rStack));
                continue;
            }
            if (MMtr.isMatch(rStack)) {
                addContent(new MMtr(rStack));
                continue;
            }
            if (MMtd.isMatch(rStack)) {
                addContent(new MMtd(rStack));
                continue;
            }
            if (MMaligngroup.isMatch(rStack)) {
                addContent(new MMaligngroup(rStack));
                continue;
            }
            if (MMalignmark.isMatch(rStack)) {
                addContent(new MMalignmark(rStack));
                continue;
            }
            if (MMaction.isMatch(rStack)) {
                addContent(new MMaction(rStack));
                continue;
            }
            // Reached only when no candidate accepted the top element; leaving here stops the walk
            // instead of skipping that one child.
            break;
        }
    }

    /**
     * Creates a fresh annotation-xml element in the MathML namespace and fills it in. It then lets
     * each child add its own element beneath it, and only at the end attaches it to parentNode.
     * When parentNode is a Document, the new element becomes that document's root, which DOM
     * permits only if the document has no root element yet.
     */
    public void makeElement(Node parentNode) {
        Document document;
        // A Document's own getOwnerDocument is null under DOM, so the document has to be taken
        // from parentNode directly in that case.
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        Element parentElement = document.createElementNS("http://www.w3.org/1998/Math/MathML", "annotation-xml");
        // Only non-null fields become attributes. A node built with the no-argument constructor
        // and no setters writes a bare element holding just its children.
        if (this.encoding != null) {
            URelaxer2.setAttributePropertyByString(parentElement, "http://www.w3.org/1998/Math/MathML", "encoding", this.encoding);
        }
        if (this.classValue != null) {
            URelaxer2.setAttributePropertyByString(parentElement, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
        }
        if (this.style != null) {
            URelaxer2.setAttributePropertyByString(parentElement, "http://www.w3.org/1998/Math/MathML", "style", this.style);
        }
        if (this.id != null) {
            URelaxer2.setAttributePropertyByString(parentElement, "http://www.w3.org/1998/Math/MathML", "id", this.id);
        }
        if (this.other != null) {
            URelaxer2.setAttributePropertyByString(parentElement, "http://www.w3.org/1998/Math/MathML", "other", this.other);
        }
        // Children are written into the detached element first and the element is attached last.
        // Each child's makeElement gets parentElement, so each child appends its own element there
        // in list order; for example, a list holding a ci node then a cn node yields those two
        // elements in that order.
        int contentSize = this.content.size();
        for (int contentIndex = 0; contentIndex < contentSize; contentIndex ++) {
            // Throws ClassCastException if something other than an IMAnnotationXmlContent was
            // placed into content.
            IMAnnotationXmlContent annotationXmlContent = (IMAnnotationXmlContent) this.content.get(contentIndex);
            annotationXmlContent.makeElement(parentElement);
        }
        parentNode.appendChild(parentElement);
    }

    /**
     * Returns the stored value unchanged, null when the attribute was not set.
     */
    public final String getEncoding() {
        return this.encoding;
    }

    /**
     * No check is done on the value; passing null drops the encoding attribute from the next
     * makeElement output.
     */
    public final void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public final String getClassValue() {
        return this.classValue;
    }

    /**
     * Stores the value written as the class attribute; null removes it from output.
     */
    public final void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public final String getStyle() {
        return this.style;
    }

    /**
     * Stores the style attribute; null removes it from output.
     */
    public final void setStyle(String style) {
        this.style = style;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Stores the id attribute unchanged, with no check for uniqueness across the tree.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final String getOther() {
        return this.other;
    }

    /**
     * Stores the other attribute; null removes it from output.
     */
    public final void setOther(String other) {
        this.other = other;
    }

    /**
     * Fills a new array sized to the list, so changing the returned array does not change this
     * node's content. The child nodes themselves are the same objects, though, so changes made
     * through them do show up here. An empty list gives a zero-length array.
     */
    public final IMAnnotationXmlContent[] getContent() {
        IMAnnotationXmlContent[] iMAnnotationXmlContentArray = new IMAnnotationXmlContent[this.content.size()];
        return (IMAnnotationXmlContent[]) this.content.toArray(iMAnnotationXmlContentArray);
    }

    /**
     * Replaces every child with the array's entries in array order and points each one back at
     * this node. A null array fails at Arrays.asList before the list is touched. A null entry
     * fails at setParentRNode after the list has already been refilled.
     */
    public final void setContent(IMAnnotationXmlContent[] iMAnnotationXmlContentArray) {
        this.content.clear();
        this.content.addAll(Arrays.asList(iMAnnotationXmlContentArray));
        for (int iMAnnotationXmlContentIndex = 0; iMAnnotationXmlContentIndex < iMAnnotationXmlContentArray.length; iMAnnotationXmlContentIndex ++) {
            IMAnnotationXmlContent iMAnnotationXmlContent = (IMAnnotationXmlContent) iMAnnotationXmlContentArray[iMAnnotationXmlContentIndex];
            iMAnnotationXmlContent.setParentRNode(this);
        }
    }

    /**
     * Leaves this node with exactly one child, the one given, and sets that child's parent to this
     * node.
     */
    public final void setContent(IMAnnotationXmlContent iMAnnotationXmlContent) {
        this.content.clear();
        this.content.add(iMAnnotationXmlContent);
        iMAnnotationXmlContent.setParentRNode(this);
    }

    /**
     * Appends at the end, so the insertion order becomes the output order. init builds the tree
     * through this method, which is what gives every parsed child its parent link.
     */
    public final void addContent(IMAnnotationXmlContent iMAnnotationXmlContent) {
        this.content.add(iMAnnotationXmlContent);
        iMAnnotationXmlContent.setParentRNode(this);
    }

    /**
     * Only tells the visitor about this node. It does not descend into content; a walker reaches
     * the children through getRNodes.
     */
    public void enter(IRVisitor rVisitor) {
        rVisitor.enter(this);
    }

    /**
     * The counterpart of enter, called with this same node when the visitor leaves it.
     */
    public void leave(IRVisitor rVisitor) {
        rVisitor.leave(this);
    }

    public final IRNode getParentRNode() {
        return this.parentRNode;
    }

    public final void setParentRNode(IRNode parentRNode) {
        this.parentRNode = parentRNode;
    }

    /**
     * Copies the content list into a new IRNode array. The caller gets the children in stored
     * order and cannot change the list through the array.
     */
    public IRNode[] getRNodes() {
        List classNodeList = new ArrayList();
        classNodeList.addAll(this.content);
        IRNode[] classNodeArray = new IRNode[classNodeList.size()];
        return (IRNode[]) classNodeList.toArray(classNodeArray);
    }

    /**
     * Checks the element's namespace and local name, then tries to consume every child in the same
     * candidate order init uses. The result is true only if no child is left over. For example, an
     * annotation-xml with children ci and cn has both consumed and gives true. One whose second
     * child no candidate accepts leaves that child on the stack and gives false. An annotation-xml
     * with no child elements gives true, because the loop never runs.
     */
    public static boolean isMatch(Element parentElement) {
        if (!URelaxer2.isTargetElement(parentElement, "http://www.w3.org/1998/Math/MathML", "annotation-xml")) {
            return false;
        }
        RStack rStack = new RStack(parentElement);
        // The label lets the final else leave the while loop directly from inside the long if-else
        // chain.
        browseChild: while (!rStack.isEmptyElement()) {
            // The branch bodies are empty on purpose. Each isMatchHungry call pops the child when
            // it matches, and that pop is what moves the loop forward. Keeping this order in step
            // with init makes a true result here mean that init will store every child.
            if (MCi.isMatchHungry(rStack)) {
            } else if (MCn.isMatchHungry(rStack)) {
            } else if (MApply.isMatchHungry(rStack)) {
            } else if (MReln.isMatchHungry(rStack)) {
            } else if (MLambda.isMatchHungry(rStack)) {
            } else if (MCondition.isMatchHungry(rStack)) {
            } else if (MDeclare.isMatchHungry(rStack)) {
            } else if (MSep.isMatchHungry(rStack)) {
            } else if (MSemantics.isMatchHungry(rStack)) {
            } else if (MAnnotation.isMatchHungry(rStack)) {
            } else if (MAnnotationXml.isMatchHungry(rStack)) {
            } else if (MInterval.isMatchHungry(rStack)) {
            } else if (MList.isMatchHungry(rStack)) {
            } else if (MMatrix.isMatchHungry(rStack)) {
            } else if (MMatrixrow.isMatchHungry(rStack)) {
            } else if (MSet.isMatchHungry(rStack)) {
            } else if (MVector.isMatchHungry(rStack)) {
            } else if (MLowlimit.isMatchHungry(rStack)) {
            } else if (MUplimit.isMatchHungry(rStack)) {
            } else if (MBvar.isMatchHungry(rStack)) {
            } else if (MDegree.isMatchHungry(rStack)) {
            } else if (MLogbase.isMatchHungry(rStack)) {
            } else if (MInverse.isMatchHungry(rStack)) {
            } else if (MIdent.isMatchHungry(rStack)) {
            } else if (MAbs.isMatchHungry(rStack)) {
            } else if (MConjugate.isMatchHungry(rStack)) {
            } else if (MExp.isMatchHungry(rStack)) {
            } else if (MFactorial.isMatchHungry(rStack)) {
            } else if (MNot.isMatchHungry(rStack)) {
            } else if (MLn.isMatchHungry(rStack)) {
            } else if (MSin.isMatchHungry(rStack)) {
            } else if (MCos.isMatchHungry(rStack)) {
            } else if (MTan.isMatchHungry(rStack)) {
            } else if (MSec.isMatchHungry(rStack)) {
            } else if (MCsc.isMatchHungry(rStack)) {
            } else if (MCot.isMatchHungry(rStack)) {
            } else if (MSinh.isMatchHungry(rStack)) {
            } else if (MCosh.isMatchHungry(rStack)) {
            } else if (MTanh.isMatchHungry(rStack)) {
            } else if (MSech.isMatchHungry(rStack)) {
            } else if (MCsch.isMatchHungry(rStack)) {
            } else if (MCoth.isMatchHungry(rStack)) {
            } else if (MArcsin.isMatchHungry(rStack)) {
            } else if (MArccos.isMatchHungry(rStack)) {
            } else if (MArctan.isMatchHungry(rStack)) {
            } else if (MDeterminant.isMatchHungry(rStack)) {
            } else if (MTranspose.isMatchHungry(rStack)) {
            } else if (MQuotient.isMatchHungry(rStack)) {
            } else if (MDivide.isMatchHungry(rStack)) {
            } else if (MPower.isMatchHungry(rStack)) {
            } else if (MRem.isMatchHungry(rStack)) {
            } else if (MImplies.isMatchHungry(rStack)) {
            } else if (MSetdiff.isMatchHungry(rStack)) {
            } else if (MFn.isMatchHungry(rStack)) {
            } else if (MCompose.isMatchHungry(rStack)) {
            } else if (MPlus.isMatchHungry(rStack)) {
            } else if (MTimes.isMatchHungry(rStack)) {
            } else if (MMax.isMatchHungry(rStack)) {
            } else if (MMin.isMatchHungry(rStack)) {
            } else if (MGcd.isMatchHungry(rStack)) {
            } else if (MAnd.isMatchHungry(rStack)) {
            } else if (MOr.isMatchHungry(rStack)) {
            } else if (MXor.isMatchHungry(rStack)) {
            } else if (MUnion.isMatchHungry(rStack)) {
            } else if (MIntersect.isMatchHungry(rStack)) {
            } else if (MMean.isMatchHungry(rStack)) {
            } else if (MSdev.isMatchHungry(rStack)) {
            } else if (MVariance.isMatchHungry(rStack)) {
            } else if (MMedian.isMatchHungry(rStack)) {
            } else if (MMode.isMatchHungry(rStack)) {
            } else if (MSelector.isMatchHungry(rStack)) {
            } else if (MRoot.isMatchHungry(rStack)) {
            } else if (MMinus.isMatchHungry(rStack)) {
            } else if (MLog.isMatchHungry(rStack)) {
            } else if (MInt.isMatchHungry(rStack)) {
            } else if (MDiff.isMatchHungry(rStack)) {
            } else if (MPartialdiff.isMatchHungry(rStack)) {
            } else if (MSum.isMatchHungry(rStack)) {
            } else if (MProduct.isMatchHungry(rStack)) {
            } else if (MLimit.isMatchHungry(rStack)) {
            } else if (MMoment.isMatchHungry(rStack)) {
            } else if (MExists.isMatchHungry(rStack)) {
            } else if (MForall.isMatchHungry(rStack)) {
            } else if (MNeq.isMatchHungry(rStack)) {
            } else if (MIn.isMatchHungry(rStack)) {
            } else if (MNotin.isMatchHungry(rStack)) {
            } else if (MNotsubset.isMatchHungry(rStack)) {
            } else if (MNotprsubset.isMatchHungry(rStack)) {
            } else if (MTendsto.isMatchHungry(rStack)) {
            } else if (MEq.isMatchHungry(rStack)) {
            } else if (MLeq.isMatchHungry(rStack)) {
            } else if (MLt.isMatchHungry(rStack)) {
            } else if (MGeq.isMatchHungry(rStack)) {
            } else if (MGt.isMatchHungry(rStack)) {
            } else if (MSubset.isMatchHungry(rStack)) {
            } else if (MPrsubset.isMatchHungry(rStack)) {
            } else if (MMi.isMatchHungry(rStack)) {
            } else if (MMn.isMatchHungry(rStack)) {
            } else if (MMo.isMatchHungry(rStack)) {
            } else if (MMtext.isMatchHungry(rStack)) {
            } else if (MMs.isMatchHungry(rStack)) {
            } else if (MMspace.isMatchHungry(rStack)) {
            } else if (MMrow.isMatchHungry(rStack)) {
            } else if (MMfrac.isMatchHungry(rStack)) {
            } else if (MMsqrt.isMatchHungry(rStack)) {
            } else if (MMroot.isMatchHungry(rStack)) {
            } else if (MMstyle.isMatchHungry(rStack)) {
            } else if (MMerror.isMatchHungry(rStack)) {
            } else if (MMpadded.isMatchHungry(rStack)) {
            } else if (MMphantom.isMatchHungry(rStack)) {
            } else if (MMfenced.isMatchHungry(rStack)) {
            } else if (MMsub.isMatchHungry(rStack)) {
            } else if (MMsup.isMatchHungry(rStack)) {
            } else if (MMsubsup.isMatchHungry(rStack)) {
            } else if (MMunder.isMatchHungry(rStack)) {
            } else if (MMover.isMatchHungry(rStack)) {
            } else if (MMunderover.isMatchHungry(rStack)) {
            } else if (MMmultiscripts.isMatchHungry(rStack)) {
            } else if (MMtable.isMatchHungry(rStack)) {
            } else if (MMtr.isMatchHungry(rStack)) {
            } else if (MMtd.isMatchHungry(rStack)) {
            } else if (MMaligngroup.isMatchHungry(rStack)) {
            } else if (MMalignmark.isMatchHungry(rStack)) {
            } else if (MMaction.isMatchHungry(rStack)) {
            } else {
                // No candidate accepts this child, so the walk stops; the check after the loop
                // turns the leftover child into a false result.
                break browseChild;
            }
        }
        // Anything still on the stack is a child this class cannot represent, so the element as a
        // whole is rejected.
        if (!rStack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the top element without popping it, so a false result leaves the stack as it was
     * for the next candidate. An empty stack, where peekElement yields null, gives false.
     */
    public static boolean isMatch(RStack rStack) {
        Element parentElement = rStack.peekElement();
        if (parentElement == null) {
            return false;
        }
        return isMatch(parentElement);
    }

    /**
     * Pops the top element only when it matches. This is what lets a parent's isMatch loop step
     * past a valid annotation-xml child, while a failed check leaves the same element in place for
     * the next candidate.
     */
    public static boolean isMatchHungry(RStack rStack) {
        Element parentElement = rStack.peekElement();
        if (parentElement == null) {
            return false;
        }
        if (isMatch(parentElement)) {
            rStack.popElement();
            return true;
        }
        return false;
    }

}
