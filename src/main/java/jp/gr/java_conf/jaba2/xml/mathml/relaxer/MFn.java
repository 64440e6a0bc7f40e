/*
 * Maps a MathML fn element to a Java object and back. init reads five attributes in the MathML
 * namespace, then walks the element's content through an RStack: the first candidate class whose
 * isMatch accepts the current child builds it, and the result is appended to content. makeElement
 * reverses this by creating an fn element and asking each child, in list order, to append itself
 * under it. The static isMatch methods decide, without building objects, whether an element is an
 * fn whose children are all accepted, consuming children through each candidate's isMatchHungry.
 * addContent and setContent point each child's parentRNode at this node, and enter, leave and
 * getRNodes expose the node to IRVisitor code.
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
 * Each listed content interface lets an MFn be stored wherever that type is expected, for example
 * in another parent's content list. IMFnContent is among them, so an fn can hold a nested fn, as
 * the MFn branches in init and isMatch show.
 */
public class MFn implements Serializable,
                               IMFnContent,
                               IRVisitable,
                               IRNode,
                               IMLogbaseContent,
                               IMDegreeContent,
                               IMBvarContent,
                               IMUplimitContent,
                               IMLowlimitContent,
                               IMVectorContent,
                               IMSetContent,
                               IMMatrixrowContent,
                               IMMatrixContent,
                               IMListContent,
                               IMIntervalContent,
                               IMAnnotationXmlContent,
                               IMSemanticsContent,
                               IMDeclareContent,
                               IMConditionContent,
                               IMLambdaContent,
                               IMRelnContent,
                               IMApplyContent,
                               IMMactionContent,
                               IMMtdContent,
                               IMMtrContent,
                               IMMtableContent,
                               IMMmultiscriptsContent,
                               IMMunderoverContent,
                               IMMoverContent,
                               IMMunderContent,
                               IMMsubsupContent,
                               IMMsupContent,
                               IMMsubContent,
                               IMMfencedContent,
                               IMMphantomContent,
                               IMMpaddedContent,
                               IMMerrorContent,
                               IMMstyleContent,
                               IMMrootContent,
                               IMMsqrtContent,
                               IMMfracContent,
                               IMMrowContent,
                               IMMathContent {
    // The five attribute fields are filled by init and written back by makeElement. A null value
    // means the attribute is left off the output element.
    private String definitionURL;
    // Holds the class attribute; Java does not allow class as a field name.
    private String classValue;
    private String style;
    private String id;
    private String other;
    // Children in document order. The list is untyped, but every method here adds only IMFnContent
    // objects, and makeElement and getContent rely on that when they cast.
    private List content = new ArrayList();
    // Set by the parent's addContent or setContent; stays null for a root node or one built but
    // never added to a parent.
    private IRNode parentRNode;
    
    // Leaves every attribute null and content empty, so makeElement on a fresh instance writes a
    // bare fn element until the setters fill it.
    public MFn() {
    }
    
    // Parses the element on top of st through setup(RStack), which pops it, so the caller's stack
    // moves on by one element.
    public MFn(RStack st) {
        this.setup(st);
    }
    
    // Parses the document's root element. Nothing here checks that it is an fn element, so callers
    // that need that check run isMatch first.
    public MFn(Document doc) {
        this.setup(doc);
    }
    
    // Parses ele directly without checking its name or namespace; the same rule as the other
    // constructors applies.
    public MFn(Element ele) {
        this.setup(ele);
    }
    
    // Delegates to the Element form with the root element, so the document itself is not stored.
    public void setup(Document doc) {
        Element ele = doc.getDocumentElement();
        this.setup(ele);
    }
    
    // The public entry for re-parsing; it can be called again on an existing object to replace its
    // state.
    public void setup(Element ele) {
        this.init(ele);
    }
    
    // popElement removes the element, so after this call st points past the fn element and its
    // whole subtree.
    public void setup(RStack st) {
        Element ele = st.popElement();
        this.setup(ele);
    }
    
    // Builds all of this object's state from ele. Attributes are overwritten and children
    // replaced, so the result does not depend on earlier contents of the object.
    private void init(Element ele) {
        // A separate stack over ele's content drives the child loop below. It is local, so the
        // caller's stack is untouched by reading the children.
        RStack st = new RStack(ele);
        
        // Each attribute is looked up in the MathML namespace through URelaxer2, and whatever it
        // returns for an absent attribute is stored as is. makeElement later skips null values.
        this.definitionURL = URelaxer2.getAttributePropertyAsString(ele, "http://www.w3.org/1998/Math/MathML", "definitionURL");
        this.classValue = URelaxer2.getAttributePropertyAsString(ele, "http://www.w3.org/1998/Math/MathML", "class");
        this.style = URelaxer2.getAttributePropertyAsString(ele, "http://www.w3.org/1998/Math/MathML", "style");
        this.id = URelaxer2.getAttributePropertyAsString(ele, "http://www.w3.org/1998/Math/MathML", "id");
        this.other = URelaxer2.getAttributePropertyAsString(ele, "http://www.w3.org/1998/Math/MathML", "other");
        // Clearing first makes a repeated setup replace the children instead of appending to the
        // ones from the previous parse.
        this.content.clear();
        {
            // Each pass handles one child. Progress depends on the matched constructor taking that
            // child off st, as MFn(RStack) does with popElement; the loop ends when the stack is
            // empty or no candidate accepts the current child.
            while (!st.isEmptyElement()) {
                    // The branches are tried top to bottom and the first class whose isMatch
                    // accepts the child wins. If two classes would accept the same element, only
                    // the earlier one is ever built, so reordering these branches can change the
                    // resulting tree.
                    if (MCi.isMatch(st)) {
                        this.addContent(new MCi(st));
                    } else if (MCn.isMatch(st)) {
                        this.addContent(new MCn(st));
                    } else if (MApply.isMatch(st)) {
                        this.addContent(new MApply(st));
                    } else if (MReln.isMatch(st)) {
                        this.addContent(new MReln(st));
                    } else if (MLambda.isMatch(st)) {
                        this.addContent(new MLambda(st));
                    } else if (MCondition.isMatch(st)) {
                        this.addContent(new MCondition(st));
                    } else if (MDeclare.isMatch(st)) {
                        this.addContent(new MDeclare(st));
                    } else if (MSep.isMatch(st)) {
                        this.addContent(new MSep(st));
                    } else if (MSemantics.isMatch(st)) {
                        this.addContent(new MSemantics(st));
                    } else if (MAnnotation.isMatch(st)) {
                        this.addContent(new MAnnotation(st));
                    } else if (MAnnotationXml.isMatch(st)) {
                        this.addContent(new MAnnotationXml(st));
                    } else if (MInterval.isMatch(st)) {
                        this.addContent(new MInterval(st));
                    } else if (MList.isMatch(st)) {
                        this.addContent(new MList(st));
                    } else if (MMatrix.isMatch(st)) {
                        this.addContent(new MMatrix(st));
                    } else if (MMatrixrow.isMatch(st)) {
                        this.addContent(new MMatrixrow(st));
                    } else if (MSet.isMatch(st)) {
                        this.addContent(new MSet(st));
                    } else if (MVector.isMatch(st)) {
                        this.addContent(new MVector(st));
                    } else if (MLowlimit.isMatch(st)) {
                        this.addContent(new MLowlimit(st));
                    } else if (MUplimit.isMatch(st)) {
                        this.addContent(new MUplimit(st));
                    } else if (MBvar.isMatch(st)) {
                        this.addContent(new MBvar(st));
                    } else if (MDegree.isMatch(st)) {
                        this.addContent(new MDegree(st));
                    } else if (MLogbase.isMatch(st)) {
                        this.addContent(new MLogbase(st));
                    } else if (MInverse.isMatch(st)) {
                        this.addContent(new MInverse(st));
                    } else if (MIdent.isMatch(st)) {
                        this.addContent(new MIdent(st));
                    } else if (MAbs.isMatch(st)) {
                        this.addContent(new MAbs(st));
                    } else if (MConjugate.isMatch(st)) {
                        this.addContent(new MConjugate(st));
                    } else if (MExp.isMatch(st)) {
                        this.addContent(new MExp(st));
                    } else if (MFactorial.isMatch(st)) {
                        this.addContent(new MFactorial(st));
                    } else if (MNot.isMatch(st)) {
                        this.addContent(new MNot(st));
                    } else if (MLn.isMatch(st)) {
                        this.addContent(new MLn(st));
                    } else if (MSin.isMatch(st)) {
                        this.addContent(new MSin(st));
                    } else if (MCos.isMatch(st)) {
                        this.addContent(new MCos(st));
                    } else if (MTan.isMatch(st)) {
                        this.addContent(new MTan(st));
                    } else if (MSec.isMatch(st)) {
                        this.addContent(new MSec(st));
                    } else if (MCsc.isMatch(st)) {
                        this.addContent(new MCsc(st));
                    } else if (MCot.isMatch(st)) {
                        this.addContent(new MCot(st));
                    } else if (MSinh.isMatch(st)) {
                        this.addContent(new MSinh(st));
                    } else if (MCosh.isMatch(st)) {
                        this.addContent(new MCosh(st));
                    } else if (MTanh.isMatch(st)) {
                        this.addContent(new MTanh(st));
                    } else if (MSech.isMatch(st)) {
                        this.addContent(new MSech(st));
                    } else if (MCsch.isMatch(st)) {
                        this.addContent(new MCsch(st));
                    } else if (MCoth.isMatch(st)) {
                        this.addContent(new MCoth(st));
                    } else if (MArcsin.isMatch(st)) {
                        this.addContent(new MArcsin(st));
                    } else if (MArccos.isMatch(st)) {
                        this.addContent(new MArccos(st));
                    } else if (MArctan.isMatch(st)) {
                        this.addContent(new MArctan(st));
                    } else if (MDeterminant.isMatch(st)) {
                        this.addContent(new MDeterminant(st));
                    } else if (MTranspose.isMatch(st)) {
                        this.addContent(new MTranspose(st));
                    } else if (MQuotient.isMatch(st)) {
                        this.addContent(new MQuotient(st));
                    } else if (MDivide.isMatch(st)) {
                        this.addContent(new MDivide(st));
                    } else if (MPower.isMatch(st)) {
                        this.addContent(new MPower(st));
                    } else if (MRem.isMatch(st)) {
                        this.addContent(new MRem(st));
                    } else if (MImplies.isMatch(st)) {
                        this.addContent(new MImplies(st));
                    } else if (MSetdiff.isMatch(st)) {
                        this.addContent(new MSetdiff(st));
                    } else if (MFn.isMatch(st)) {
                        this.addContent(new MFn(st));
                    } else if (MCompose.isMatch(st)) {
                        this.addContent(new MCompose(st));
                    } else if (MPlus.isMatch(st)) {
                        this.addContent(new MPlus(st));
                    } else if (MTimes.isMatch(st)) {
                        this.addContent(new MTimes(st));
                    } else if (MMax.isMatch(st)) {
                        this.addContent(new MMax(st));
                    } else if (MMin.isMatch(st)) {
                        this.addContent(new MMin(st));
                    } else if (MGcd.isMatch(st)) {
                        this.addContent(new MGcd(st));
                    } else if (MAnd.isMatch(st)) {
                        this.addContent(new MAnd(st));
                    } else if (MOr.isMatch(st)) {
                        this.addContent(new MOr(st));
                    } else if (MXor.isMatch(st)) {
                        this.addContent(new MXor(st));
                    } else if (MUnion.isMatch(st)) {
                        this.addContent(new MUnion(st));
                    } else if (MIntersect.isMatch(st)) {
                        this.addContent(new MIntersect(st));
                    } else if (MMean.isMatch(st)) {
                        this.addContent(new MMean(st));
                    } else if (MSdev.isMatch(st)) {
                        this.addContent(new MSdev(st));
                    } else if (MVariance.isMatch(st)) {
                        this.addContent(new MVariance(st));
                    } else if (MMedian.isMatch(st)) {
                        this.addContent(new MMedian(st));
                    } else if (MMode.isMatch(st)) {
                        this.addContent(new MMode(st));
                    } else if (MSelector.isMatch(st)) {
                        this.addContent(new MSelector(st));
                    } else if (MRoot.isMatch(st)) {
                        this.addContent(new MRoot(st));
                    } else if (MMinus.isMatch(st)) {
                        this.addContent(new MMinus(st));
                    } else if (MLog.isMatch(st)) {
                        this.addContent(new MLog(st));
                    } else if (MInt.isMatch(st)) {
                        this.addContent(new MInt(st));
                    } else if (MDiff.isMatch(st)) {
                        this.addContent(new MDiff(st));
                    } else if (MPartialdiff.isMatch(st)) {
                        this.addContent(new MPartialdiff(st));
                    } else if (MSum.isMatch(st)) {
                        this.addContent(new MSum(st));
                    } else if (MProduct.isMatch(st)) {
                        this.addContent(new MProduct(st));
                    } else if (MLimit.isMatch(st)) {
                        this.addContent(new MLimit(st));
                    } else if (MMoment.isMatch(st)) {
                        this.addContent(new MMoment(st));
                    } else if (MExists.isMatch(st)) {
                        this.addContent(new MExists(st));
                    } else if (MForall.isMatch(st)) {
                        this.addContent(new MForall(st));
                    } else if (MNeq.isMatch(st)) {
                        this.addContent(new MNeq(st));
                    } else if (MIn.isMatch(st)) {
                        this.addContent(new MIn(st));
                    } else if (MNotin.isMatch(st)) {
                        this.addContent(new MNotin(st));
                    } else if (MNotsubset.isMatch(st)) {
                        this.addContent(new MNotsubset(st));
                    } else if (MNotprsubset.isMatch(st)) {
                        this.addContent(new MNotprsubset(st));
                    } else if (MTendsto.isMatch(st)) {
                        this.addContent(new MTendsto(st));
                    } else if (MEq.isMatch(st)) {
                        this.addContent(new MEq(st));
                    } else if (MLeq.isMatch(st)) {
                        this.addContent(new MLeq(st));
                    } else if (MLt.isMatch(st)) {
                        this.addContent(new MLt(st));
                    } else if (MGeq.isMatch(st)) {
                        this.addContent(new MGeq(st));
                    } else if (MGt.isMatch(st)) {
                        this.addContent(new MGt(st));
                    } else if (MSubset.isMatch(st)) {
                        this.addContent(new MSubset(st));
                    } else if (MPrsubset.isMatch(st)) {
                        this.addContent(new MPrsubset(st));
                    } else if (MMi.isMatch(st)) {
                        this.addContent(new MMi(st));
                    } else if (MMn.isMatch(st)) {
                        this.addContent(new MMn(st));
                    } else if (MMo.isMatch(st)) {
                        this.addContent(new MMo(st));
                    } else if (MMtext.isMatch(st)) {
                        this.addContent(new MMtext(st));
                    } else if (MMs.isMatch(st)) {
                        this.addContent(new MMs(st));
                    } else if (MMspace.isMatch(st)) {
                        this.addContent(new MMspace(st));
                    } else if (MMrow.isMatch(st)) {
                        this.addContent(new MMrow(st));
                    } else if (MMfrac.isMatch(st)) {
                        this.addContent(new MMfrac(st));
                    } else if (MMsqrt.isMatch(st)) {
                        this.addContent(new MMsqrt(st));
                    } else if (MMroot.isMatch(st)) {
                        this.addContent(new MMroot(st));
                    } else if (MMstyle.isMatch(st)) {
                        this.addContent(new MMstyle(st));
                    } else if (MMerror.isMatch(st)) {
                        this.addContent(new MMerror(st));
                    } else if (MMpadded.isMatch(st)) {
                        this.addContent(new MMpadded(st));
                    } else if (MMphantom.isMatch(st)) {
                        this.addContent(new MMphantom(st));
                    } else if (MMfenced.isMatch(st)) {
                        this.addContent(new MMfenced(st));
                    } else if (MMsub.isMatch(st)) {
                        this.addContent(new MMsub(st));
                    } else if (MMsup.isMatch(st)) {
                        this.addContent(new MMsup(st));
                    } else if (MMsubsup.isMatch(st)) {
                        this.addContent(new MMsubsup(st));
                    } else if (MMunder.isMatch(st)) {
                        this.addContent(new MMunder(st));
                    } else if (MMover.isMatch(st)) {
                        this.addContent(new MMover(st));
                    } else if (MMunderover.isMatch(st)) {
                        this.addContent(new MMunderover(st));
                    } else if (MMmultiscripts.isMatch(st)) {
                        this.addContent(new MMmultiscripts(st));
                    } else if (MMtable.isMatch(st)) {
                        this.addContent(new MMtable(st));
                    } else if (MMtr.isMatch(st)) {
                        this.addContent(new MMtr(st));
                    } else if (MMtd.isMatch(st)) {
                        this.addContent(new MMtd(st));
                    } else if (MMaligngroup.isMatch(st)) {
                        this.addContent(new MMaligngroup(st));
                    } else if (MMalignmark.isMatch(st)) {
                        this.addContent(new MMalignmark(st));
                    } else if (MMaction.isMatch(st)) {
                        this.addContent(new MMaction(st));
                    } else {
                        break;
                    }
            }
        }
    }
    
    // Builds a new "fn" element and appends it to nod. nod may be a Document or any node owned by
    // one. The element is made in the MathML namespace, and the attributes go through URelaxer2 with
    // it. Attributes that are null are left out, so a round trip keeps only the
    // attributes that were present.
    public void makeElement(Node nod) {
        // A Document has no owner document, since getOwnerDocument returns null for it, so it must
        // be used directly; any other node supplies the document that will create the element.
        Document doc;
        if (nod instanceof Document) {
            doc = (Document)nod;
        } else {
            doc = nod.getOwnerDocument();
        }
        // The element is created in the MathML namespace under the local name fn with no prefix,
        // the same name and namespace isMatch checks for.
        Element ele = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "fn");
        // Each attribute is written only when non-null. An object parsed from an element without
        // definitionURL therefore writes none back, as long as URelaxer2 returned null for it.
        if (this.definitionURL != null) {
            URelaxer2.setAttributePropertyByString(ele, "http://www.w3.org/1998/Math/MathML", "definitionURL", this.definitionURL);
        }
        if (this.classValue != null) {
            URelaxer2.setAttributePropertyByString(ele, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
        }
        if (this.style != null) {
            URelaxer2.setAttributePropertyByString(ele, "http://www.w3.org/1998/Math/MathML", "style", this.style);
        }
        if (this.id != null) {
            URelaxer2.setAttributePropertyByString(ele, "http://www.w3.org/1998/Math/MathML", "id", this.id);
        }
        if (this.other != null) {
            URelaxer2.setAttributePropertyByString(ele, "http://www.w3.org/1998/Math/MathML", "other", this.other);
        }
        {
            // Children are serialized in list order, each appending its own element under ele, so
            // the output child order matches content. An empty list yields an empty fn element.
            int len = this.content.size();
            for (int i=0; i<len; i++) {
                IMFnContent item = (IMFnContent)this.content.get(i);
                item.makeElement(ele);
            }
        }
        // ele is attached last, after all attributes and children are in place, so nod gets a
        // finished subtree.
        nod.appendChild(ele);
    }
    
    // The accessors read and write the attribute fields directly, with no validation. Setting null
    // drops that attribute from the next makeElement output.
    public final String getDefinitionURL() {
        return this.definitionURL;
    }
    public final void setDefinitionURL(String att){
        this.definitionURL = att;
    }
    public final String getClassValue() {
        return this.classValue;
    }
    public final void setClassValue(String att){
        this.classValue = att;
    }
    public final String getStyle() {
        return this.style;
    }
    public final void setStyle(String att){
        this.style = att;
    }
    public final String getId() {
        return this.id;
    }
    public final void setId(String att){
        this.id = att;
    }
    public final String getOther() {
        return this.other;
    }
    public final void setOther(String att){
        this.other = att;
    }
    // Returns a new array holding the current children. Reordering or replacing entries in the
    // array leaves content unchanged, but the child objects themselves are shared.
    public final IMFnContent[] getContent(){
        IMFnContent[] dmy = new IMFnContent[this.content.size()];
        return (IMFnContent[]) this.content.toArray(dmy);
    }
    // Replaces all children with the array's elements in order and makes this node their parent.
    // Children removed by clear keep their old parentRNode. A null array makes Arrays.asList throw
    // after the list is already cleared, and a null element throws at setParentRNode after the
    // list already holds it.
    public final void setContent(IMFnContent[] obj) {
        this.content.clear();
        this.content.addAll(Arrays.asList(obj));
        for (int i=0; i<obj.length; i++) {
            obj[i].setParentRNode(this);
        }
    }
    // Replaces all children with exactly one; a null obj is added and then throws at
    // setParentRNode.
    public final void setContent(IMFnContent obj) {
        this.content.clear();
        this.content.add(obj);
        obj.setParentRNode(this);
    }
    // Appends without checking for duplicates: adding the same child twice lists it twice. A child
    // taken from another parent stays in that parent's list but now reports this node as its
    // parent.
    public final void addContent(IMFnContent obj) {
        this.content.add(obj);
        obj.setParentRNode(this);
    }

    // Double dispatch: the visitor's enter overload for MFn is chosen here. Children are not
    // visited by this call; getRNodes exposes them.
    public void enter(IRVisitor imp) {
        imp.enter(this);
    }
    // Mirrors enter and calls the visitor's leave overload for MFn, again without touching the
    // children.
    public void leave(IRVisitor imp) {
        imp.leave(this);
    }

    // Returns the node whose addContent or setContent last took this object, or null for a root.
    public final IRNode getParentRNode(){
        return this.parentRNode;
    }
    // Called by parents when they take this node; calling it directly does not add the node to any
    // content list.
    public final void setParentRNode(IRNode obj) {
        this.parentRNode = obj;
    }
    // Returns a fresh array of the children in document order, typed as IRNode for generic tree
    // walks. An fn with no children yields an empty array, not null.
    public IRNode[] getRNodes() {
        List dmy = new ArrayList();
        dmy.addAll(this.content);
        IRNode[] ary = new IRNode[dmy.size()];
        return (IRNode[]) dmy.toArray(ary);
    }
    // Accepts obj only when it is an fn element in the MathML namespace and every child in its
    // content is accepted by one of the candidate classes. Unlike init, a single unaccepted child
    // makes the whole element fail.
    public static boolean isMatch(Element obj) {
        // The name and namespace are checked first, so elements of any other kind are rejected
        // without scanning their children.
        if (!URelaxer2.isTargetElement(obj, "http://www.w3.org/1998/Math/MathML", "fn")) {
            return false;
        }
        // A local stack over obj's content, so checking never moves a caller's stack.
        RStack st = new RStack(obj);
        {
            // Progress comes from the side effect inside the condition: a successful isMatchHungry
            // takes the child off st, and the empty if body only lets the loop continue.
            while (!st.isEmptyElement()) {
                // The || chain stops at the first candidate that accepts, so only that one
                // consumes the child; the order mirrors the branches in init. MFn.isMatchHungry in
                // the list checks nested fn elements recursively.
                if ((MCi.isMatchHungry(st))                ||
                    (MCn.isMatchHungry(st))                ||
                    (MApply.isMatchHungry(st))             ||
                    (MReln.isMatchHungry(st))              ||
                    (MLambda.isMatchHungry(st))            ||
                    (MCondition.isMatchHungry(st))         ||
                    (MDeclare.isMatchHungry(st))           ||
                    (MSep.isMatchHungry(st))               ||
                    (MSemantics.isMatchHungry(st))         ||
                    (MAnnotation.isMatchHungry(st))        ||
                    (MAnnotationXml.isMatchHungry(st))     ||
                    (MInterval.isMatchHungry(st))          ||
                    (MList.isMatchHungry(st))              ||
                    (MMatrix.isMatchHungry(st))            ||
                    (MMatrixrow.isMatchHungry(st))         ||
                    (MSet.isMatchHungry(st))               ||
                    (MVector.isMatchHungry(st))            ||
                    (MLowlimit.isMatchHungry(st))          ||
                    (MUplimit.isMatchHungry(st))           ||
                    (MBvar.isMatchHungry(st))              ||
                    (MDegree.isMatchHungry(st))            ||
                    (MLogbase.isMatchHungry(st))           ||
                    (MInverse.isMatchHungry(st))           ||
                    (MIdent.isMatchHungry(st))             ||
                    (MAbs.isMatchHungry(st))               ||
                    (MConjugate.isMatchHungry(st))         ||
                    (MExp.isMatchHungry(st))               ||
                    (MFactorial.isMatchHungry(st))         ||
                    (MNot.isMatchHungry(st))               ||
                    (MLn.isMatchHungry(st))                ||
                    (MSin.isMatchHungry(st))               ||
                    (MCos.isMatchHungry(st))               ||
                    (MTan.isMatchHungry(st))               ||
                    (MSec.isMatchHungry(st))               ||
                    (MCsc.isMatchHungry(st))               ||
                    (MCot.isMatchHungry(st))               ||
                    (MSinh.isMatchHungry(st))              ||
                    (MCosh.isMatchHungry(st))              ||
                    (MTanh.isMatchHungry(st))              ||
                    (MSech.isMatchHungry(st))              ||
                    (MCsch.isMatchHungry(st))              ||
                    (MCoth.isMatchHungry(st))              ||
                    (MArcsin.isMatchHungry(st))            ||
                    (MArccos.isMatchHungry(st))            ||
                    (MArctan.isMatchHungry(st))            ||
                    (MDeterminant.isMatchHungry(st))       ||
                    (MTranspose.isMatchHungry(st))         ||
                    (MQuotient.isMatchHungry(st))          ||
                    (MDivide.isMatchHungry(st))            ||
                    (MPower.isMatchHungry(st))             ||
                    (MRem.isMatchHungry(st))               ||
                    (MImplies.isMatchHungry(st))           ||
                    (MSetdiff.isMatchHungry(st))           ||
                    (MFn.isMatchHungry(st))                ||
                    (MCompose.isMatchHungry(st))           ||
                    (MPlus.isMatchHungry(st))              ||
                    (MTimes.isMatchHungry(st))             ||
                    (MMax.isMatchHungry(st))               ||
                    (MMin.isMatchHungry(st))               ||
                    (MGcd.isMatchHungry(st))               ||
                    (MAnd.isMatchHungry(st))               ||
                    (MOr.isMatchHungry(st))                ||
                    (MXor.isMatchHungry(st))               ||
                    (MUnion.isMatchHungry(st))             ||
                    (MIntersect.isMatchHungry(st))         ||
                    (MMean.isMatchHungry(st))              ||
                    (MSdev.isMatchHungry(st))              ||
                    (MVariance.isMatchHungry(st))          ||
                    (MMedian.isMatchHungry(st))            ||
                    (MMode.isMatchHungry(st))              ||
                    (MSelector.isMatchHungry(st))          ||
                    (MRoot.isMatchHungry(st))              ||
                    (MMinus.isMatchHungry(st))             ||
                    (MLog.isMatchHungry(st))               ||
                    (MInt.isMatchHungry(st))               ||
                    (MDiff.isMatchHungry(st))              ||
                    (MPartialdiff.isMatchHungry(st))       ||
                    (MSum.isMatchHungry(st))               ||
                    (MProduct.isMatchHungry(st))           ||
                    (MLimit.isMatchHungry(st))             ||
                    (MMoment.isMatchHungry(st))            ||
                    (MExists.isMatchHungry(st))            ||
                    (MForall.isMatchHungry(st))            ||
                    (MNeq.isMatchHungry(st))               ||
                    (MIn.isMatchHungry(st))                ||
                    (MNotin.isMatchHungry(st))             ||
                    (MNotsubset.isMatchHungry(st))         ||
                    (MNotprsubset.isMatchHungry(st))       ||
                    (MTendsto.isMatchHungry(st))           ||
                    (MEq.isMatchHungry(st))                ||
                    (MLeq.isMatchHungry(st))               ||
                    (MLt.isMatchHungry(st))                ||
                    (MGeq.isMatchHungry(st))               ||
                    (MGt.isMatchHungry(st))                ||
                    (MSubset.isMatchHungry(st))            ||
                    (MPrsubset.isMatchHungry(st))          ||
                    (MMi.isMatchHungry(st))                ||
                    (MMn.isMatchHungry(st))                ||
                    (MMo.isMatchHungry(st))                ||
                    (MMtext.isMatchHungry(st))             ||
                    (MMs.isMatchHungry(st))                ||
                    (MMspace.isMatchHungry(st))            ||
                    (MMrow.isMatchHungry(st))              ||
                    (MMfrac.isMatchHungry(st))             ||
                    (MMsqrt.isMatchHungry(st))             ||
                    (MMroot.isMatchHungry(st))             ||
                    (MMstyle.isMatchHungry(st))            ||
                    (MMerror.isMatchHungry(st))            ||
                    (MMpadded.isMatchHungry(st))           ||
                    (MMphantom.isMatchHungry(st))          ||
                    (MMfenced.isMatchHungry(st))           ||
                    (MMsub.isMatchHungry(st))              ||
                    (MMsup.isMatchHungry(st))              ||
                    (MMsubsup.isMatchHungry(st))           ||
                    (MMunder.isMatchHungry(st))            ||
                    (MMover.isMatchHungry(st))             ||
                    (MMunderover.isMatchHungry(st))        ||
                    (MMmultiscripts.isMatchHungry(st))     ||
                    (MMtable.isMatchHungry(st))            ||
                    (MMtr.isMatchHungry(st))               ||
                    (MMtd.isMatchHungry(st))               ||
                    (MMaligngroup.isMatchHungry(st))       ||
                    (MMalignmark.isMatchHungry(st))        ||
                    (MMaction.isMatchHungry(st))) {
                } else {
                    // The first child that no candidate accepts stops the scan while leaving that
                    // child on the stack, which the check below turns into a false result.
                    break;
                }
            }
        }
        // The stack is empty only if every child was consumed. For children A, B where A is
        // accepted and B is not, B is still on the stack and the result is false. With no children
        // the loop never runs and the result is true.
        if (!st.isEmptyElement()) {
            return false;
        }
        return true;
    }
    // Peeks without popping, so the stack is unchanged whatever the result; init relies on this
    // before calling the RStack constructor.
    public static boolean isMatch(RStack st) {
        Element ele = st.peekElement();
        // An empty stack has no element to test, which is reported as no match.
        if (ele == null) {
            return false;
        }
        return MFn.isMatch(ele);
    }
    // Like isMatch(RStack) but pops the element when it matches, so a parent's validation loop can
    // move past this child. On a failed match st is left as it was, and the next candidate sees
    // the same element.
    public static boolean isMatchHungry(RStack st) {
        Element ele = st.peekElement();
        if (ele == null) {
            return false;
        }
        if (MFn.isMatch(ele)) {
            st.popElement();
            return true;
        }
        return false;
    }
}
