/*
 * Converts a MathML matrix element into a Java object and back again. Parsing starts from a
 * Document, an Element or an RStack. init reads four MathML-namespace attributes, then walks the
 * child elements through a fixed chain of isMatch tests, builds the first type that matches and
 * appends it to content. makeElement does the reverse: it writes the attributes that are not null
 * and asks each child to write itself. The static isMatch methods check a candidate element
 * against the same chain without building objects, and isMatchHungry also consumes the element
 * from a stack, so a parent parser can choose MMatrix among many alternatives.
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
 * Implementing many content interfaces lets a matrix be stored as a child of many other node
 * types, and of another matrix. IRNode and IRVisitable tie it into parent links and visitor
 * traversal.
 */
public class MMatrix implements Serializable, IMMatrixContent, IMMatrixrowContent, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMListContent, IMIntervalContent, IMAnnotationXmlContent, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent, IMMactionContent, IMMtdContent, IMMtrContent, IMMtableContent, IMMmultiscriptsContent, IMMunderoverContent, IMMoverContent, IMMunderContent, IMMsubsupContent, IMMsupContent, IMMsubContent, IMMfencedContent, IMMphantomContent, IMMpaddedContent, IMMerrorContent, IMMstyleContent, IMMrootContent, IMMsqrtContent, IMMfracContent, IMMrowContent, IMMathContent {
    /**
     * Leaves all four attributes null and content empty, so a later setup call or the setters must
     * fill it. makeElement on a fresh instance writes a bare matrix element.
     */
    public MMatrix() {   }

    /**
     * Consumes the next element on the stack through setup(RStack). This is the constructor init
     * uses for nested matrices, and it is what moves the shared stack past the child.
     */
    public MMatrix(RStack rstack) { setup(rstack); }

    /**
     * Parses the document's root element, so the root itself must be the matrix element; no search
     * for a nested matrix is made.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Same as setup(Document): the document element is parsed as the matrix.
     */
    public MMatrix(Document doc) { setup(doc.getDocumentElement()); }

    /**
     * Parses the given element directly; it is not checked with isMatch first.
     */
    public MMatrix(Element element) { setup(element); }

    /**
     * Replaces all parsed state: init resets content, and it overwrites each attribute field,
     * including with whatever URelaxer2 returns for an absent attribute.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so the caller's stack moves past this element. A caller that has
     * just confirmed the element with isMatch(RStack) can construct without popping it itself.
     */
    public void setup(RStack rstack) {
        // Whether popElement may return null when the stack is empty is not handled here; callers
        // are expected to have tested isMatch first.
        Element element = rstack.popElement();
        setup(element);
    }

    /**
     * Reads the attributes of parent, then converts its child elements in document order. It uses
     * a private RStack over parent's children, so the caller's stack is not touched by the child
     * loop.
     */
    private void init(Element parent)  {
        // This stack holds the children of parent, not parent itself. Each successful branch below
        // moves it forward by one child.
        RStack rstack = new RStack(parent);
        // The field is named class_ because class is a Java keyword. All four attributes are
        // looked up in the MathML namespace.
        class_ = URelaxer2.getAttributePropertyAsString(parent, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(parent, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(parent, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(parent, "http://www.w3.org/1998/Math/MathML", "other");
        // Clearing makes a repeated setup replace earlier children instead of appending to them.
        content.clear();
        // Each pass converts one child. The loop relies on the matched type's RStack constructor
        // taking that child off rstack, as MMatrix(RStack) does through setup(RStack). Otherwise
        // the same child would be matched forever.
        while (!rstack.isEmptyElement()) {
            // Alternatives are tried in this fixed order and the first that matches wins. For an
            // element accepted by two tests, moving a branch changes which class is built. The
            // order mirrors the chain in isMatch(Element), and the two should be kept in step.
            if (MCi.isMatch(rstack)) {
                addContent(new MCi(rstack));
            } else if (MCn.isMatch(rstack)) {
                addContent(new MCn(rstack));
            } else if (MApply.isMatch(rstack)) {
                addContent(new MApply(rstack));
            } else if (MReln.isMatch(rstack)) {
                addContent(new MReln(rstack));
            } else if (MLambda.isMatch(rstack)) {
                addContent(new MLambda(rstack));
            } else if (MCondition.isMatch(rstack)) {
                addContent(new MCondition(rstack));
            } else if (MDeclare.isMatch(rstack)) {
                addContent(new MDeclare(rstack));
            } else if (MSep.isMatch(rstack)) {
                addContent(new MSep(rstack));
            } else if (MSemantics.isMatch(rstack)) {
                addContent(new MSemantics(rstack));
            } else if (MAnnotation.isMatch(rstack)) {
                addContent(new MAnnotation(rstack));
            } else if (MAnnotationXml.isMatch(rstack)) {
                addContent(new MAnnotationXml(rstack));
            } else if (MInterval.isMatch(rstack)) {
                addContent(new MInterval(rstack));
            } else if (MList.isMatch(rstack)) {
                addContent(new MList(rstack));
            } else if (MMatrix.isMatch(rstack)) {
                addContent(new MMatrix(rstack));
            } else if (MMatrixrow.isMatch(rstack)) {
                addContent(new MMatrixrow(rstack));
            } else if (MSet.isMatch(rstack)) {
                addContent(new MSet(rstack));
            } else if (MVector.isMatch(rstack)) {
                addContent(new MVector(rstack));
            } else if (MLowlimit.isMatch(rstack)) {
                addContent(new MLowlimit(rstack));
            } else if (MUplimit.isMatch(rstack)) {
                addContent(new MUplimit(rstack));
            } else if (MBvar.isMatch(rstack)) {
                addContent(new MBvar(rstack));
            } else if (MDegree.isMatch(rstack)) {
                addContent(new MDegree(rstack));
            } else if (MLogbase.isMatch(rstack)) {
                addContent(new MLogbase(rstack));
            } else if (MInverse.isMatch(rstack)) {
                addContent(new MInverse(rstack));
            } else if (MIdent.isMatch(rstack)) {
                addContent(new MIdent(rstack));
            } else if (MAbs.isMatch(rstack)) {
                addContent(new MAbs(rstack));
            } else if (MConjugate.isMatch(rstack)) {
                addContent(new MConjugate(rstack));
            } else if (MExp.isMatch(rstack)) {
                addContent(new MExp(rstack));
            } else if (MFactorial.isMatch(rstack)) {
                addContent(new MFactorial(rstack));
            } else if (MNot.isMatch(rstack)) {
                addContent(new MNot(rstack));
            } else if (MLn.isMatch(rstack)) {
                addContent(new MLn(rstack));
            } else if (MSin.isMatch(rstack)) {
                addContent(new MSin(rstack));
            } else if (MCos.isMatch(rstack)) {
                addContent(new MCos(rstack));
            } else if (MTan.isMatch(rstack)) {
                addContent(new MTan(rstack));
            } else if (MSec.isMatch(rstack)) {
                addContent(new MSec(rstack));
            } else if (MCsc.isMatch(rstack)) {
                addContent(new MCsc(rstack));
            } else if (MCot.isMatch(rstack)) {
                addContent(new MCot(rstack));
            } else if (MSinh.isMatch(rstack)) {
                addContent(new MSinh(rstack));
            } else if (MCosh.isMatch(rstack)) {
                addContent(new MCosh(rstack));
            } else if (MTanh.isMatch(rstack)) {
                addContent(new MTanh(rstack));
            } else if (MSech.isMatch(rstack)) {
                addContent(new MSech(rstack));
            } else if (MCsch.isMatch(rstack)) {
                addContent(new MCsch(rstack));
            } else if (MCoth.isMatch(rstack)) {
                addContent(new MCoth(rstack));
            } else if (MArcsin.isMatch(rstack)) {
                addContent(new MArcsin(rstack));
            } else if (MArccos.isMatch(rstack)) {
                addContent(new MArccos(rstack));
            } else if (MArctan.isMatch(rstack)) {
                addContent(new MArctan(rstack));
            } else if (MDeterminant.isMatch(rstack)) {
                addContent(new MDeterminant(rstack));
            } else if (MTranspose.isMatch(rstack)) {
                addContent(new MTranspose(rstack));
            } else if (MQuotient.isMatch(rstack)) {
                addContent(new MQuotient(rstack));
            } else if (MDivide.isMatch(rstack)) {
                addContent(new MDivide(rstack));
            } else if (MPower.isMatch(rstack)) {
                addContent(new MPower(rstack));
            } else if (MRem.isMatch(rstack)) {
                addContent(new MRem(rstack));
            } else if (MImplies.isMatch(rstack)) {
                addContent(new MImplies(rstack));
            } else if (MSetdiff.isMatch(rstack)) {
                addContent(new MSetdiff(rstack));
            } else if (MFn.isMatch(rstack)) {
                addContent(new MFn(rstack));
            } else if (MCompose.isMatch(rstack)) {
                addContent(new MCompose(rstack));
            } else if (MPlus.isMatch(rstack)) {
                addContent(new MPlus(rstack));
            } else if (MTimes.isMatch(rstack)) {
                addContent(new MTimes(rstack));
            } else if (MMax.isMatch(rstack)) {
                addContent(new MMax(rstack));
            } else if (MMin.isMatch(rstack)) {
                addContent(new MMin(rstack));
            } else if (MGcd.isMatch(rstack)) {
                addContent(new MGcd(rstack));
            } else if (MAnd.isMatch(rstack)) {
                addContent(new MAnd(rstack));
            } else if (MOr.isMatch(rstack)) {
                addContent(new MOr(rstack));
            } else if (MXor.isMatch(rstack)) {
                addContent(new MXor(rstack));
            } else if (MUnion.isMatch(rstack)) {
                addContent(new MUnion(rstack));
            } else if (MIntersect.isMatch(rstack)) {
                addContent(new MIntersect(rstack));
            } else if (MMean.isMatch(rstack)) {
                addContent(new MMean(rstack));
            } else if (MSdev.isMatch(rstack)) {
                addContent(new MSdev(rstack));
            } else if (MVariance.isMatch(rstack)) {
                addContent(new MVariance(rstack));
            } else if (MMedian.isMatch(rstack)) {
                addContent(new MMedian(rstack));
            } else if (MMode.isMatch(rstack)) {
                addContent(new MMode(rstack));
            } else if (MSelector.isMatch(rstack)) {
                addContent(new MSelector(rstack));
            } else if (MRoot.isMatch(rstack)) {
                addContent(new MRoot(rstack));
            } else if (MMinus.isMatch(rstack)) {
                addContent(new MMinus(rstack));
            } else if (MLog.isMatch(rstack)) {
                addContent(new MLog(rstack));
            } else if (MInt.isMatch(rstack)) {
                addContent(new MInt(rstack));
            } else if (MDiff.isMatch(rstack)) {
                addContent(new MDiff(rstack));
            } else if (MPartialdiff.isMatch(rstack)) {
                addContent(new MPartialdiff(rstack));
            } else if (MSum.isMatch(rstack)) {
                addContent(new MSum(rstack));
            } else if (MProduct.isMatch(rstack)) {
                addContent(new MProduct(rstack));
            } else if (MLimit.isMatch(rstack)) {
                addContent(new MLimit(rstack));
            } else if (MMoment.isMatch(rstack)) {
                addContent(new MMoment(rstack));
            } else if (MExists.isMatch(rstack)) {
                addContent(new MExists(rstack));
            } else if (MForall.isMatch(rstack)) {
                addContent(new MForall(rstack));
            } else if (MNeq.isMatch(rstack)) {
                addContent(new MNeq(rstack));
            } else if (MIn.isMatch(rstack)) {
                addContent(new MIn(rstack));
            } else if (MNotin.isMatch(rstack)) {
                addContent(new MNotin(rstack));
            } else if (MNotsubset.isMatch(rstack)) {
                addContent(new MNotsubset(rstack));
            } else if (MNotprsubset.isMatch(rstack)) {
                addContent(new MNotprsubset(rstack));
            } else if (MTendsto.isMatch(rstack)) {
                addContent(new MTendsto(rstack));
            } else if (MEq.isMatch(rstack)) {
                addContent(new MEq(rstack));
            } else if (MLeq.isMatch(rstack)) {
                addContent(new MLeq(rstack));
            } else if (MLt.isMatch(rstack)) {
                addContent(new MLt(rstack));
            } else if (MGeq.isMatch(rstack)) {
                addContent(new MGeq(rstack));
            } else if (MGt.isMatch(rstack)) {
                addContent(new MGt(rstack));
            } else if (MSubset.isMatch(rstack)) {
                addContent(new MSubset(rstack));
            } else if (MPrsubset.isMatch(rstack)) {
                addContent(new MPrsubset(rstack));
            } else if (MMi.isMatch(rstack)) {
                addContent(new MMi(rstack));
            } else if (MMn.isMatch(rstack)) {
                addContent(new MMn(rstack));
            } else if (MMo.isMatch(rstack)) {
                addContent(new MMo(rstack));
            } else if (MMtext.isMatch(rstack)) {
                addContent(new MMtext(rstack));
            } else if (MMs.isMatch(rstack)) {
                addContent(new MMs(rstack));
            } else if (MMspace.isMatch(rstack)) {
                addContent(new MMspace(rstack));
            } else if (MMrow.isMatch(rstack)) {
                addContent(new MMrow(rstack));
            } else if (MMfrac.isMatch(rstack)) {
                addContent(new MMfrac(rstack));
            } else if (MMsqrt.isMatch(rstack)) {
                addContent(new MMsqrt(rstack));
            } else if (MMroot.isMatch(rstack)) {
                addContent(new MMroot(rstack));
            } else if (MMstyle.isMatch(rstack)) {
                addContent(new MMstyle(rstack));
            } else if (MMerror.isMatch(rstack)) {
                addContent(new MMerror(rstack));
            } else if (MMpadded.isMatch(rstack)) {
                addContent(new MMpadded(rstack));
            } else if (MMphantom.isMatch(rstack)) {
                addContent(new MMphantom(rstack));
            } else if (MMfenced.isMatch(rstack)) {
                addContent(new MMfenced(rstack));
            } else if (MMsub.isMatch(rstack)) {
                addContent(new MMsub(rstack));
            } else if (MMsup.isMatch(rstack)) {
                addContent(new MMsup(rstack));
            } else if (MMsubsup.isMatch(rstack)) {
                addContent(new MMsubsup(rstack));
            } else if (MMunder.isMatch(rstack)) {
                addContent(new MMunder(rstack));
            } else if (MMover.isMatch(rstack)) {
                addContent(new MMover(rstack));
            } else if (MMunderover.isMatch(rstack)) {
                addContent(new MMunderover(rstack));
            } else if (MMmultiscripts.isMatch(rstack)) {
                addContent(new MMmultiscripts(rstack));
            } else if (MMtable.isMatch(rstack)) {
                addContent(new MMtable(rstack));
            } else if (MMtr.isMatch(rstack)) {
                addContent(new MMtr(rstack));
            } else if (MMtd.isMatch(rstack)) {
                addContent(new MMtd(rstack));
            } else if (MMaligngroup.isMatch(rstack)) {
                addContent(new MMaligngroup(rstack));
            } else if (MMalignmark.isMatch(rstack)) {
                addContent(new MMalignmark(rstack));
            } else if (MMaction.isMatch(rstack)) {
                addContent(new MMaction(rstack));
            } else {
                break;
            }
        }
    }

    /**
     * parent may be a Document or any node inside one. The new element is always created by the
     * document that owns parent, so it can be appended there without importing.
     */
    public void makeElement(Node parent) {
        Document doc = null;
        // A Document has no owner document, so it has to be used directly instead of calling
        // getOwnerDocument.
        if (parent instanceof Document)
            doc = (Document)parent;
        else {
            doc = parent.getOwnerDocument();
        }
        // The element and the attributes below are written in the MathML namespace.
        Element e = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "matrix");
        // Only non-null attributes are written. A matrix built with the no-arg constructor
        // therefore produces an element with no attributes instead of empty ones.
        if (class_ != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "class", class_);
        }
        if (style != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "style", style);
        }
        if (id != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "id", id);
        }
        if (other != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "other", other);
        }
        // Children are written in content order, each appending its own element under e. The
        // parsed order is therefore kept on output, so a parsed matrix with rows r1 and r2 writes
        // r1 before r2.
        for (int i = 0, size = content.size(); i < size; i++) {
            // The cast succeeds for everything added through addContent or setContent, since both
            // only accept IMMatrixContent.
            IMMatrixContent t = (IMMatrixContent)content.get(i);
            t.makeElement(e);
        }
        // e is attached last, after its subtree is complete. When parent is a Document, DOM allows
        // this append only if the document has no document element yet.
        parent.appendChild(e);
    }

    /**
     * class attribute
     */
    private String class_;
    /**
     * Named getClassValue because getClass is already final in Object. Returns null when the
     * attribute was never set.
     */
    public final String getClassValue() { return class_; }
    public final void setClassValue(String value) { class_ = value; }
    /**
     * style, id and other follow the same pattern as class_: plain fields with no checks. null
     * means the attribute is omitted by makeElement.
     */
    private String style;
    public final String getStyle() { return style; }
    public final void setStyle(String value) { style = value; }
    private String id;
    public final String getId() { return id; }
    public final void setId(String value) { id = value; }
    private String other;
    public final String getOther() { return other; }
    public final void setOther(String value) { other = value; }

    /**
     * content
     */
    private List content = new ArrayList();
    /**
     * Returns a new array each call, so changing its slots does not alter content. The child
     * objects themselves are shared, not copied.
     */
    public final IMMatrixContent[] getContent() {
        IMMatrixContent[] result = new IMMatrixContent[content.size()];
        // With a presized array of exactly content.size(), toArray fills and returns that same
        // array. An empty matrix yields a zero-length array, not null.
        return (IMMatrixContent[])content.toArray(result);
    }
    /**
     * Replaces all children and sets this matrix as each one's parent, so getParentRNode on a
     * child leads back here.
     */
    public final void setContent(IMMatrixContent[] values) { 
      content.clear();
      // Arrays.asList wraps the array, and addAll copies the references into content. Later writes
      // to the caller's array do not change content.
      content.addAll(Arrays.asList(values));
      // Parent links are set after all children have been added. Children removed by clear keep
      // their old parent link pointing at this matrix.
      for (int i = 0; i < values.length; i++) {
        values[i].setParentRNode(this);
      }
    }
    /**
     * Single-value form: content ends with exactly one child, whatever it held before.
     */
    public final void setContent(IMMatrixContent value) { 
      content.clear();
      content.add(value);
      value.setParentRNode(this);
    }
    /**
     * Appends without removing duplicates. Adding the same object twice puts it in content twice
     * and makeElement writes it twice. The parent link is set as in setContent.
     */
    public final void addContent(IMMatrixContent value) { content.add(value); value.setParentRNode(this); }
    /**
     * enter and leave only report this node to the visitor. Visiting the children is left to
     * whatever walks getRNodes.
     */
    public void enter(IRVisitor visitor) { visitor.enter(this); }
    public void leave(IRVisitor visitor) { visitor.leave(this); }
    /**
     * Set by the parent when this matrix is added to it. It stays null for a top-level matrix or
     * one never added anywhere.
     */
    private IRNode parentRNode;
    public final IRNode getParentRNode() { return parentRNode; }
    public final void setParentRNode(final IRNode node) { parentRNode = node; }
    /**
     * Exposes only content as child nodes; the four attributes are not nodes. A fresh list and
     * array are built per call, so callers cannot change content through the result.
     */
    public IRNode[] getRNodes() { 
      List classNodes = new ArrayList();
      classNodes.addAll(content);
      IRNode[] result = new IRNode[classNodes.size()];
      return (IRNode[])classNodes.toArray(result); 
    }

    /**
     * Checks the element's name and namespace first. It then requires every child to be taken in
     * turn by the ordered chain below, so a matrix containing one unrecognised child element is
     * rejected. Nothing is built and the element is not consumed.
     */
    public static boolean isMatch(Element parent) {
        // Rejects any element that is not matrix in the MathML namespace before the children are
        // examined.
        if (! URelaxer2.isTargetElement(parent, "http://www.w3.org/1998/Math/MathML", "matrix"))
            return false;
        // A private stack over the children, so checking the children never moves a caller's
        // stack.
        RStack rstack = new RStack(parent);
        // consume matching children; anything left over means no match
        while (! rstack.isEmptyElement()) {
            // The empty bodies are intentional: each isMatchHungry call pops the child it accepts,
            // so a true result just moves on to the next child. The order of alternatives matches
            // init.
            if (MCi.isMatchHungry(rstack)) {
            } else if (MCn.isMatchHungry(rstack)) {
            } else if (MApply.isMatchHungry(rstack)) {
            } else if (MReln.isMatchHungry(rstack)) {
            } else if (MLambda.isMatchHungry(rstack)) {
            } else if (MCondition.isMatchHungry(rstack)) {
            } else if (MDeclare.isMatchHungry(rstack)) {
            } else if (MSep.isMatchHungry(rstack)) {
            } else if (MSemantics.isMatchHungry(rstack)) {
            } else if (MAnnotation.isMatchHungry(rstack)) {
            } else if (MAnnotationXml.isMatchHungry(rstack)) {
            } else if (MInterval.isMatchHungry(rstack)) {
            } else if (MList.isMatchHungry(rstack)) {
            } else if (MMatrix.isMatchHungry(rstack)) {
            } else if (MMatrixrow.isMatchHungry(rstack)) {
            } else if (MSet.isMatchHungry(rstack)) {
            } else if (MVector.isMatchHungry(rstack)) {
            } else if (MLowlimit.isMatchHungry(rstack)) {
            } else if (MUplimit.isMatchHungry(rstack)) {
            } else if (MBvar.isMatchHungry(rstack)) {
            } else if (MDegree.isMatchHungry(rstack)) {
            } else if (MLogbase.isMatchHungry(rstack)) {
            } else if (MInverse.isMatchHungry(rstack)) {
            } else if (MIdent.isMatchHungry(rstack)) {
            } else if (MAbs.isMatchHungry(rstack)) {
            } else if (MConjugate.isMatchHungry(rstack)) {
            } else if (MExp.isMatchHungry(rstack)) {
            } else if (MFactorial.isMatchHungry(rstack)) {
            } else if (MNot.isMatchHungry(rstack)) {
            } else if (MLn.isMatchHungry(rstack)) {
            } else if (MSin.isMatchHungry(rstack)) {
            } else if (MCos.isMatchHungry(rstack)) {
            } else if (MTan.isMatchHungry(rstack)) {
            } else if (MSec.isMatchHungry(rstack)) {
            } else if (MCsc.isMatchHungry(rstack)) {
            } else if (MCot.isMatchHungry(rstack)) {
            } else if (MSinh.isMatchHungry(rstack)) {
            } else if (MCosh.isMatchHungry(rstack)) {
            } else if (MTanh.isMatchHungry(rstack)) {
            } else if (MSech.isMatchHungry(rstack)) {
            } else if (MCsch.isMatchHungry(rstack)) {
            } else if (MCoth.isMatchHungry(rstack)) {
            } else if (MArcsin.isMatchHungry(rstack)) {
            } else if (MArccos.isMatchHungry(rstack)) {
            } else if (MArctan.isMatchHungry(rstack)) {
            } else if (MDeterminant.isMatchHungry(rstack)) {
            } else if (MTranspose.isMatchHungry(rstack)) {
            } else if (MQuotient.isMatchHungry(rstack)) {
            } else if (MDivide.isMatchHungry(rstack)) {
            } else if (MPower.isMatchHungry(rstack)) {
            } else if (MRem.isMatchHungry(rstack)) {
            } else if (MImplies.isMatchHungry(rstack)) {
            } else if (MSetdiff.isMatchHungry(rstack)) {
            } else if (MFn.isMatchHungry(rstack)) {
            } else if (MCompose.isMatchHungry(rstack)) {
            } else if (MPlus.isMatchHungry(rstack)) {
            } else if (MTimes.isMatchHungry(rstack)) {
            } else if (MMax.isMatchHungry(rstack)) {
            } else if (MMin.isMatchHungry(rstack)) {
            } else if (MGcd.isMatchHungry(rstack)) {
            } else if (MAnd.isMatchHungry(rstack)) {
            } else if (MOr.isMatchHungry(rstack)) {
            } else if (MXor.isMatchHungry(rstack)) {
            } else if (MUnion.isMatchHungry(rstack)) {
            } else if (MIntersect.isMatchHungry(rstack)) {
            } else if (MMean.isMatchHungry(rstack)) {
            } else if (MSdev.isMatchHungry(rstack)) {
            } else if (MVariance.isMatchHungry(rstack)) {
            } else if (MMedian.isMatchHungry(rstack)) {
            } else if (MMode.isMatchHungry(rstack)) {
            } else if (MSelector.isMatchHungry(rstack)) {
            } else if (MRoot.isMatchHungry(rstack)) {
            } else if (MMinus.isMatchHungry(rstack)) {
            } else if (MLog.isMatchHungry(rstack)) {
            } else if (MInt.isMatchHungry(rstack)) {
            } else if (MDiff.isMatchHungry(rstack)) {
            } else if (MPartialdiff.isMatchHungry(rstack)) {
            } else if (MSum.isMatchHungry(rstack)) {
            } else if (MProduct.isMatchHungry(rstack)) {
            } else if (MLimit.isMatchHungry(rstack)) {
            } else if (MMoment.isMatchHungry(rstack)) {
            } else if (MExists.isMatchHungry(rstack)) {
            } else if (MForall.isMatchHungry(rstack)) {
            } else if (MNeq.isMatchHungry(rstack)) {
            } else if (MIn.isMatchHungry(rstack)) {
            } else if (MNotin.isMatchHungry(rstack)) {
            } else if (MNotsubset.isMatchHungry(rstack)) {
            } else if (MNotprsubset.isMatchHungry(rstack)) {
            } else if (MTendsto.isMatchHungry(rstack)) {
            } else if (MEq.isMatchHungry(rstack)) {
            } else if (MLeq.isMatchHungry(rstack)) {
            } else if (MLt.isMatchHungry(rstack)) {
            } else if (MGeq.isMatchHungry(rstack)) {
            } else if (MGt.isMatchHungry(rstack)) {
            } else if (MSubset.isMatchHungry(rstack)) {
            } else if (MPrsubset.isMatchHungry(rstack)) {
            } else if (MMi.isMatchHungry(rstack)) {
            } else if (MMn.isMatchHungry(rstack)) {
            } else if (MMo.isMatchHungry(rstack)) {
            } else if (MMtext.isMatchHungry(rstack)) {
            } else if (MMs.isMatchHungry(rstack)) {
            } else if (MMspace.isMatchHungry(rstack)) {
            } else if (MMrow.isMatchHungry(rstack)) {
            } else if (MMfrac.isMatchHungry(rstack)) {
            } else if (MMsqrt.isMatchHungry(rstack)) {
            } else if (MMroot.isMatchHungry(rstack)) {
            } else if (MMstyle.isMatchHungry(rstack)) {
            } else if (MMerror.isMatchHungry(rstack)) {
            } else if (MMpadded.isMatchHungry(rstack)) {
            } else if (MMphantom.isMatchHungry(rstack)) {
            } else if (MMfenced.isMatchHungry(rstack)) {
            } else if (MMsub.isMatchHungry(rstack)) {
            } else if (MMsup.isMatchHungry(rstack)) {
            } else if (MMsubsup.isMatchHungry(rstack)) {
            } else if (MMunder.isMatchHungry(rstack)) {
            } else if (MMover.isMatchHungry(rstack)) {
            } else if (MMunderover.isMatchHungry(rstack)) {
            } else if (MMmultiscripts.isMatchHungry(rstack)) {
            } else if (MMtable.isMatchHungry(rstack)) {
            } else if (MMtr.isMatchHungry(rstack)) {
            } else if (MMtd.isMatchHungry(rstack)) {
            } else if (MMaligngroup.isMatchHungry(rstack)) {
            } else if (MMalignmark.isMatchHungry(rstack)) {
            } else if (MMaction.isMatchHungry(rstack)) {
            } else {
                // No alternative accepted the current child, so scanning stops and the check below
                // decides the result.
                break;
            }
        }
        // Leftover children mean some child was not accepted. For example, a matrix with two
        // accepted rows and then an unknown element stops with one child left and returns false.
        // An element with no children returns true.
        if (! rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping, so the caller's stack is unchanged whatever the result. This is the
     * form init uses before constructing.
     */
    public static boolean isMatch(RStack rstack) {
        Element parent = rstack.peekElement();
        // An empty stack, or no element at its top, is simply not a match.
        if (parent == null) {
            return false;
        }
        return isMatch(parent);
    }

    /**
     * Like isMatch(RStack), but a successful match consumes the element. Parent validators chain
     * it to step through their children, as isMatch(Element) does above.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element parent = rstack.peekElement();
        if (parent == null) {
            return false;
        }
        // The element's full subtree is checked before popping. A rejected element stays on the
        // stack for the next alternative in the caller's chain.
        if (isMatch(parent)) {
            // Popping here is what makes the empty branch bodies in a caller's chain advance past
            // this element.
            rstack.popElement();
            return true;
        }
        return false;
    }

}
