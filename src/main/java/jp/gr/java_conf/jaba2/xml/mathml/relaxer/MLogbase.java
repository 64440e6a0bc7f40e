/*
 * Converts between a MathML "logbase" DOM element and a Java object holding its four attributes
 * and an ordered list of child nodes. Parsing runs through setup into init, which reads the
 * attributes and then walks the element's children with a private RStack. For each child it tries
 * a fixed chain of isMatch tests and builds the first type that accepts it. makeElement rebuilds
 * the element from the same fields, and the static isMatch/isMatchHungry pair checks an element
 * against the same candidate order without building objects. The content list and each child's
 * parent link are kept in step by addContent and the setContent overloads, which every parse path
 * uses.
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
 * The long interface list lets one logbase instance be stored in the content lists of many other
 * element classes, and IRNode and IRVisitable let it take part in parent links and visitor
 * traversal like any other node of the tree.
 */
public class MLogbase implements 
    Serializable, IMLogbaseContent, IMFnContent, 
    IRVisitable, IRNode, IMDegreeContent, 
    IMBvarContent, IMUplimitContent, IMLowlimitContent, 
    IMVectorContent, IMSetContent, IMMatrixrowContent, 
    IMMatrixContent, IMListContent, IMIntervalContent, 
    IMAnnotationXmlContent, IMSemanticsContent, IMDeclareContent, 
    IMConditionContent, IMLambdaContent, IMRelnContent, 
    IMApplyContent
{
    /**
     * Holds the MathML "class" attribute, named classValue because "class" is a Java keyword; null
     * fields are left out when makeElement writes the element back.
     */
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Raw list of children in document order; makeElement and getContent cast every entry to
     * IMLogbaseContent, so only objects of that type may be stored here.
     */
    private List content = new ArrayList();

    /**
     * Link to the enclosing node, set by the parent's addContent or setContent; it stays null for
     * a node built on its own, for example the document root.
     */
    private IRNode parentRNode;

    /**
     * Leaves every attribute null and content empty, so makeElement on a fresh instance writes a
     * bare "logbase" element until setters or a setup call fill it.
     */
    public MLogbase(){}

    /**
     * Builds from the next element on a parent's stack; through setup(RStack) that element is
     * popped, so the caller's stack moves past it.
     */
    public MLogbase(RStack ez)
    {
        setup(ez);
    }

    /**
     * Reads the document element itself, so the document's root must be the logbase element.
     */
    public MLogbase(Document doc)
    {
        Element ez = doc.getDocumentElement();
        setup(ez);
    }

    public MLogbase(Element ez)
    {
        setup(ez);
    }

    /**
     * Same as the Document constructor, but reuses an existing instance; because init clears
     * content first, calling it again replaces rather than appends.
     */
    public void setup(Document doc)
    {
        Element ez = doc.getDocumentElement();
        setup(ez);
    }

    public void setup(Element ez)
    {
        init(ez);
    }

    /**
     * Pops exactly one element from the given stack before parsing it, which is how nested
     * construction advances a parent's child list.
     */
    public void setup(RStack rstack)
    {
        Element ez = rstack.popElement();
        setup(ez);
    }

    /**
     * Parses the element in two steps: attributes first, then children in document order until the
     * children run out or one matches no candidate.
     */
    private void init(Element ez)
    {
        // A fresh stack over ez's own children, separate from any stack the caller holds, so
        // parsing children here never consumes the caller's siblings.
        final RStack rstack = new RStack(ez);
        // Each attribute is looked up with the MathML namespace URI, and the result is stored as
        // it comes back from URelaxer2.
        classValue = URelaxer2.getAttributePropertyAsString(ez, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(ez, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(ez, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(ez, "http://www.w3.org/1998/Math/MathML", "other");

        // Clearing here makes a repeated setup call start from an empty list instead of adding the
        // new children after the old ones.
        content.clear();
        // Each pass handles one child; the loop ends only through one of its two breaks, so every
        // matching branch must advance the stack, as MLogbase's own RStack constructor does by
        // popping, or the same child would match forever.
        while(true)
        {
            // No children left: the normal exit, and the immediate one for an empty logbase
            // element.
            if(rstack.isEmptyElement())
            {
                break;
            }
            else if(MCi.isMatch(rstack))
            {
                // addContent both stores the child and points its parent link at this object.
                addContent(new MCi(rstack));
            }
            else if(MCn.isMatch(rstack))
            {
                addContent(new MCn(rstack));
            }
            else if(MApply.isMatch(rstack))
            {
                addContent(new MApply(rstack));
            }
            else if(MReln.isMatch(rstack))
            {
                addContent(new MReln(rstack));
            }
            else if(MLambda.isMatch(rstack))
            {
                addContent(new MLambda(rstack));
            }
            else if(MCondition.isMatch(rstack))
            {
                addContent(new MCondition(rstack));
            }
            else if(MDeclare.isMatch(rstack))
            {
                addContent(new MDeclare(rstack));
            }
            else if(MSep.isMatch(rstack))
            {
                addContent(new MSep(rstack));
            }
            else if(MSemantics.isMatch(rstack))
            {
                addContent(new MSemantics(rstack));
            }
            else if(MAnnotation.isMatch(rstack))
            {
                addContent(new MAnnotation(rstack));
            }
            else if(MAnnotationXml.isMatch(rstack))
            {
                addContent(new MAnnotationXml(rstack));
            }
            else if(MInterval.isMatch(rstack))
            {
                addContent(new MInterval(rstack));
            }
            else if(MList.isMatch(rstack))
            {
                addContent(new MList(rstack));
            }
            else if(MMatrix.isMatch(rstack))
            {
                addContent(new MMatrix(rstack));
            }
            else if(MMatrixrow.isMatch(rstack))
            {
                addContent(new MMatrixrow(rstack));
            }
            else if(MSet.isMatch(rstack))
            {
                addContent(new MSet(rstack));
            }
            else if(MVector.isMatch(rstack))
            {
                addContent(new MVector(rstack));
            }
            else if(MLowlimit.isMatch(rstack))
            {
                addContent(new MLowlimit(rstack));
            }
            else if(MUplimit.isMatch(rstack))
            {
                addContent(new MUplimit(rstack));
            }
            else if(MBvar.isMatch(rstack))
            {
                addContent(new MBvar(rstack));
            }
            else if(MDegree.isMatch(rstack))
            {
                addContent(new MDegree(rstack));
            }
            else if(MLogbase.isMatch(rstack))
            {
                // A nested logbase is handled by recursion into this same class through the RStack
                // constructor.
                addContent(new MLogbase(rstack));
            }
            else if(MInverse.isMatch(rstack))
            {
                addContent(new MInverse(rstack));
            }
            else if(MIdent.isMatch(rstack))
            {
                addContent(new MIdent(rstack));
            }
            else if(MAbs.isMatch(rstack))
            {
                addContent(new MAbs(rstack));
            }
            else if(MConjugate.isMatch(rstack))
            {
                addContent(new MConjugate(rstack));
            }
            else if(MExp.isMatch(rstack))
            {
                addContent(new MExp(rstack));
            }
            else if(MFactorial.isMatch(rstack))
            {
                addContent(new MFactorial(rstack));
            }
            else if(MNot.isMatch(rstack))
            {
                addContent(new MNot(rstack));
            }
            else if(MLn.isMatch(rstack))
            {
                addContent(new MLn(rstack));
            }
            else if(MSin.isMatch(rstack))
            {
                addContent(new MSin(rstack));
            }
            else if(MCos.isMatch(rstack))
            {
                addContent(new MCos(rstack));
            }
            else if(MTan.isMatch(rstack))
            {
                addContent(new MTan(rstack));
            }
            else if(MSec.isMatch(rstack))
            {
                addContent(new MSec(rstack));
            }
            else if(MCsc.isMatch(rstack))
            {
                addContent(new MCsc(rstack));
            }
            else if(MCot.isMatch(rstack))
            {
                addContent(new MCot(rstack));
            }
            else if(MSinh.isMatch(rstack))
            {
                addContent(new MSinh(rstack));
            }
            else if(MCosh.isMatch(rstack))
            {
                addContent(new MCosh(rstack));
            }
            else if(MTanh.isMatch(rstack))
            {
                addContent(new MTanh(rstack));
            }
            else if(MSech.isMatch(rstack))
            {
                addContent(new MSech(rstack));
            }
            else if(MCsch.isMatch(rstack))
            {
                addContent(new MCsch(rstack));
            }
            else if(MCoth.isMatch(rstack))
            {
                addContent(new MCoth(rstack));
            }
            else if(MArcsin.isMatch(rstack))
            {
                addContent(new MArcsin(rstack));
            }
            else if(MArccos.isMatch(rstack))
            {
                addContent(new MArccos(rstack));
            }
            else if(MArctan.isMatch(rstack))
            {
                addContent(new MArctan(rstack));
            }
            else if(MDeterminant.isMatch(rstack))
            {
                addContent(new MDeterminant(rstack));
            }
            else if(MTranspose.isMatch(rstack))
            {
                addContent(new MTranspose(rstack));
            }
            else if(MQuotient.isMatch(rstack))
            {
                addContent(new MQuotient(rstack));
            }
            else if(MDivide.isMatch(rstack))
            {
                addContent(new MDivide(rstack));
            }
            else if(MPower.isMatch(rstack))
            {
                addContent(new MPower(rstack));
            }
            else if(MRem.isMatch(rstack))
            {
                addContent(new MRem(rstack));
            }
            else if(MImplies.isMatch(rstack))
            {
                addContent(new MImplies(rstack));
            }
            else if(MSetdiff.isMatch(rstack))
            {
                addContent(new MSetdiff(rstack));
            }
            else if(MFn.isMatch(rstack))
            {
                addContent(new MFn(rstack));
            }
            else if(MCompose.isMatch(rstack))
            {
                addContent(new MCompose(rstack));
            }
            else if(MPlus.isMatch(rstack))
            {
                addContent(new MPlus(rstack));
            }
            else if(MTimes.isMatch(rstack))
            {
                addContent(new MTimes(rstack));
            }
            else if(MMax.isMatch(rstack))
            {
                addContent(new MMax(rstack));
            }
            else if(MMin.isMatch(rstack))
            {
                addContent(new MMin(rstack));
            }
            else if(MGcd.isMatch(rstack))
            {
                addContent(new MGcd(rstack));
            }
            else if(MAnd.isMatch(rstack))
            {
                addContent(new MAnd(rstack));
            }
            else if(MOr.isMatch(rstack))
            {
                addContent(new MOr(rstack));
            }
            else if(MXor.isMatch(rstack))
            {
                addContent(new MXor(rstack));
            }
            else if(MUnion.isMatch(rstack))
            {
                addContent(new MUnion(rstack));
            }
            else if(MIntersect.isMatch(rstack))
            {
                addContent(new MIntersect(rstack));
            }
            else if(MMean.isMatch(rstack))
            {
                addContent(new MMean(rstack));
            }
            else if(MSdev.isMatch(rstack))
            {
                addContent(new MSdev(rstack));
            }
            else if(MVariance.isMatch(rstack))
            {
                addContent(new MVariance(rstack));
            }
            else if(MMedian.isMatch(rstack))
            {
                addContent(new MMedian(rstack));
            }
            else if(MMode.isMatch(rstack))
            {
                addContent(new MMode(rstack));
            }
            else if(MSelector.isMatch(rstack))
            {
                addContent(new MSelector(rstack));
            }
            else if(MRoot.isMatch(rstack))
            {
                addContent(new MRoot(rstack));
            }
            else if(MMinus.isMatch(rstack))
            {
                addContent(new MMinus(rstack));
            }
            else if(MLog.isMatch(rstack))
            {
                addContent(new MLog(rstack));
            }
            else if(MInt.isMatch(rstack))
            {
                addContent(new MInt(rstack));
            }
            else if(MDiff.isMatch(rstack))
            {
                addContent(new MDiff(rstack));
            }
            else if(MPartialdiff.isMatch(rstack))
            {
                addContent(new MPartialdiff(rstack));
            }
            else if(MSum.isMatch(rstack))
            {
                addContent(new MSum(rstack));
            }
            else if(MProduct.isMatch(rstack))
            {
                addContent(new MProduct(rstack));
            }
            else if(MLimit.isMatch(rstack))
            {
                addContent(new MLimit(rstack));
            }
            else if(MMoment.isMatch(rstack))
            {
                addContent(new MMoment(rstack));
            }
            else if(MExists.isMatch(rstack))
            {
                addContent(new MExists(rstack));
            }
            else if(MForall.isMatch(rstack))
            {
                addContent(new MForall(rstack));
            }
            else if(MNeq.isMatch(rstack))
            {
                addContent(new MNeq(rstack));
            }
            else if(MIn.isMatch(rstack))
            {
                addContent(new MIn(rstack));
            }
            else if(MNotin.isMatch(rstack))
            {
                addContent(new MNotin(rstack));
            }
            else if(MNotsubset.isMatch(rstack))
            {
                addContent(new MNotsubset(rstack));
            }
            else if(MNotprsubset.isMatch(rstack))
            {
                addContent(new MNotprsubset(rstack));
            }
            else if(MTendsto.isMatch(rstack))
            {
                addContent(new MTendsto(rstack));
            }
            else if(MEq.isMatch(rstack))
            {
                addContent(new MEq(rstack));
            }
            else if(MLeq.isMatch(rstack))
            {
                addContent(new MLeq(rstack));
            }
            else if(MLt.isMatch(rstack))
            {
                addContent(new MLt(rstack));
            }
            else if(MGeq.isMatch(rstack))
            {
                addContent(new MGeq(rstack));
            }
            else if(MGt.isMatch(rstack))
            {
                addContent(new MGt(rstack));
            }
            else if(MSubset.isMatch(rstack))
            {
                addContent(new MSubset(rstack));
            }
            else if(MPrsubset.isMatch(rstack))
            {
                addContent(new MPrsubset(rstack));
            }
            else if(MMi.isMatch(rstack))
            {
                addContent(new MMi(rstack));
            }
            else if(MMn.isMatch(rstack))
            {
                addContent(new MMn(rstack));
            }
            else if(MMo.isMatch(rstack))
            {
                addContent(new MMo(rstack));
            }
            else if(MMtext.isMatch(rstack))
            {
                addContent(new MMtext(rstack));
            }
            else if(MMs.isMatch(rstack))
            {
                addContent(new MMs(rstack));
            }
            else if(MMspace.isMatch(rstack))
            {
                addContent(new MMspace(rstack));
            }
            else if(MMrow.isMatch(rstack))
            {
                addContent(new MMrow(rstack));
            }
            else if(MMfrac.isMatch(rstack))
            {
                addContent(new MMfrac(rstack));
            }
            else if(MMsqrt.isMatch(rstack))
            {
                addContent(new MMsqrt(rstack));
            }
            else if(MMroot.isMatch(rstack))
            {
                addContent(new MMroot(rstack));
            }
            else if(MMstyle.isMatch(rstack))
            {
                addContent(new MMstyle(rstack));
            }
            else if(MMerror.isMatch(rstack))
            {
                addContent(new MMerror(rstack));
            }
            else if(MMpadded.isMatch(rstack))
            {
                addContent(new MMpadded(rstack));
            }
            else if(MMphantom.isMatch(rstack))
            {
                addContent(new MMphantom(rstack));
            }
            else if(MMfenced.isMatch(rstack))
            {
                addContent(new MMfenced(rstack));
            }
            else if(MMsub.isMatch(rstack))
            {
                addContent(new MMsub(rstack));
            }
            else if(MMsup.isMatch(rstack))
            {
                addContent(new MMsup(rstack));
            }
            else if(MMsubsup.isMatch(rstack))
            {
                addContent(new MMsubsup(rstack));
            }
            else if(MMunder.isMatch(rstack))
            {
                addContent(new MMunder(rstack));
            }
            else if(MMover.isMatch(rstack))
            {
                addContent(new MMover(rstack));
            }
            else if(MMunderover.isMatch(rstack))
            {
                addContent(new MMunderover(rstack));
            }
            else if(MMmultiscripts.isMatch(rstack))
            {
                addContent(new MMmultiscripts(rstack));
            }
            else if(MMtable.isMatch(rstack))
            {
                addContent(new MMtable(rstack));
            }
            else if(MMtr.isMatch(rstack))
            {
                addContent(new MMtr(rstack));
            }
            else if(MMtd.isMatch(rstack))
            {
                addContent(new MMtd(rstack));
            }
            else if(MMaligngroup.isMatch(rstack))
            {
                addContent(new MMaligngroup(rstack));
            }
            else if(MMalignmark.isMatch(rstack))
            {
                addContent(new MMalignmark(rstack));
            }
            else if(MMaction.isMatch(rstack))
            {
                addContent(new MMaction(rstack));
            }
            else
            {
                break;
            }
        }
    }

    /**
     * Serializes this node and, recursively, its children as a new "logbase" element appended
     * under parentNode; the node's own fields are not changed.
     */
    public void makeElement(Node parentNode)
    {
        Document doc;
        // A Document cannot be asked for its owner document in the usual way, so it is used
        // directly; any other node supplies its owner document, which is then used to create the
        // element.
        if(parentNode instanceof Document)
        {
            doc = (Document)parentNode;
        }
        else
        {
            doc = parentNode.getOwnerDocument();
        }
        // Created namespace-aware with the MathML URI and the unprefixed name "logbase".
        Element ez = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "logbase");
        // Attributes that are null, whether never set or absent when parsed, are skipped rather
        // than written as empty values.
        if(classValue != null)
        {
            URelaxer2.setAttributePropertyByString(ez, "http://www.w3.org/1998/Math/MathML", "class", classValue);
        }
        if(style != null)
        {
            URelaxer2.setAttributePropertyByString(ez, "http://www.w3.org/1998/Math/MathML", "style", style);
        }
        if(id != null)
        {
            URelaxer2.setAttributePropertyByString(ez, "http://www.w3.org/1998/Math/MathML", "id", id);
        }
        if(other != null)
        {
            URelaxer2.setAttributePropertyByString(ez, "http://www.w3.org/1998/Math/MathML", "other", other);
        }
        // Children write themselves into ez in list order, so the output keeps the order of
        // content; each child appends its own element under ez.
        int n = content.size();
        for(int i=0; i<n; i++)
        {
            IMLogbaseContent task = (IMLogbaseContent)content.get(i);
            task.makeElement(ez);
        }
        // ez is attached only after it is complete, as the last child of parentNode.
        parentNode.appendChild(ez);
    }

    public final String getClassValue()
    {
        return classValue;
    }

    /**
     * No check is made on the value; setting null removes the attribute from the next makeElement
     * output.
     */
    public final void setClassValue(String classValue)
    {
        this.classValue = classValue;
    }

    public final String getStyle()
    {
        return style;
    }

    public final void setStyle(String style)
    {
        this.style = style;
    }

    public final String getId()
    {
        return id;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final String getOther()
    {
        return other;
    }

    public final void setOther(String other)
    {
        this.other = other;
    }

    /**
     * Returns a new array in list order, zero length when content is empty; changing the array
     * does not change the list, but the child objects in it are the same ones this node holds.
     */
    public final IMLogbaseContent[] getContent()
    {
        final IMLogbaseContent[] arg = new IMLogbaseContent[content.size()];
        // toArray fills and returns arg, since arg was sized to the list, so arg and list are the
        // same array.
        final IMLogbaseContent[] list = (IMLogbaseContent[])content.toArray(arg);
        return list;
    }

    /**
     * Replaces all children with the array's entries in order and makes this node their parent;
     * children removed by the clear keep whatever parent link they had.
     */
    public final void setContent(IMLogbaseContent[] content)
    {
        this.content.clear();
        // Arrays.asList gives a fixed-size view, and addAll copies its entries into the list, so
        // later changes to the caller's array do not reach content.
        this.content.addAll(Arrays.asList(content));
        for(int i = 0; i < content.length; i++)
        {
            IMLogbaseContent task = content[i];
            task.setParentRNode(this);
        }
    }

    /**
     * Single-child form of the replacement: content ends up holding exactly this one child, whose
     * parent is set to this node.
     */
    public final void setContent(IMLogbaseContent content)
    {
        this.content.clear();
        this.content.add(content);
        content.setParentRNode(this);
    }

    /**
     * Appends without checking for duplicates, so adding the same child twice lists it twice and
     * makeElement writes it twice.
     */
    public final void addContent(IMLogbaseContent content)
    {
        this.content.add(content);
        content.setParentRNode(this);
    }

    /**
     * Only forwards to the visitor's enter for MLogbase; this method does not visit children,
     * which a traversal reaches through getRNodes.
     */
    public void enter(IRVisitor procCode)
    {
        procCode.enter(this);
    }

    /**
     * Counterpart of enter, likewise forwarding only this node to the visitor.
     */
    public void leave(IRVisitor procCode)
    {
        procCode.leave(this);
    }

    public final IRNode getParentRNode()
    {
        return parentRNode;
    }

    public final void setParentRNode(IRNode parentRNode)
    {
        this.parentRNode = parentRNode;
    }

    /**
     * Copies the children into a new list and then into a new IRNode array, so callers get a
     * snapshot in content order that later changes to content do not affect.
     */
    public IRNode[] getRNodes()
    {
        final List dest = new ArrayList();
        dest.addAll(content);
        final IRNode[] nodeList = new IRNode[dest.size()];
        return (IRNode[])dest.toArray(nodeList);
    }

    /**
     * Decides whether ez is a logbase element whose children all match some candidate, without
     * building any objects.
     */
    public static boolean isMatch(Element ez)
    {
        // Namespace and local name are checked first, so any other element is rejected before its
        // children are looked at.
        if(!URelaxer2.isTargetElement(ez, "http://www.w3.org/1998/Math/MathML", "logbase")) return false;
        // A private stack over ez's children; testing never disturbs a stack owned by the caller.
        final RStack rstack = new RStack(ez);
        while(!rstack.isEmptyElement())
        {
            // Each isMatchHungry pops the child when it matches, which is what moves the loop
            // forward; the bodies are empty because consuming is the only effect needed. The order
            // matches init's branch order.
            if(MCi.isMatchHungry(rstack)){}
            else if(MCn.isMatchHungry(rstack)){}
            else if(MApply.isMatchHungry(rstack)){}
            else if(MReln.isMatchHungry(rstack)){}
            else if(MLambda.isMatchHungry(rstack)){}
            else if(MCondition.isMatchHungry(rstack)){}
            else if(MDeclare.isMatchHungry(rstack)){}
            else if(MSep.isMatchHungry(rstack)){}
            else if(MSemantics.isMatchHungry(rstack)){}
            else if(MAnnotation.isMatchHungry(rstack)){}
            else if(MAnnotationXml.isMatchHungry(rstack)){}
            else if(MInterval.isMatchHungry(rstack)){}
            else if(MList.isMatchHungry(rstack)){}
            else if(MMatrix.isMatchHungry(rstack)){}
            else if(MMatrixrow.isMatchHungry(rstack)){}
            else if(MSet.isMatchHungry(rstack)){}
            else if(MVector.isMatchHungry(rstack)){}
            else if(MLowlimit.isMatchHungry(rstack)){}
            else if(MUplimit.isMatchHungry(rstack)){}
            else if(MBvar.isMatchHungry(rstack)){}
            else if(MDegree.isMatchHungry(rstack)){}
            else if(MLogbase.isMatchHungry(rstack)){}
            else if(MInverse.isMatchHungry(rstack)){}
            else if(MIdent.isMatchHungry(rstack)){}
            else if(MAbs.isMatchHungry(rstack)){}
            else if(MConjugate.isMatchHungry(rstack)){}
            else if(MExp.isMatchHungry(rstack)){}
            else if(MFactorial.isMatchHungry(rstack)){}
            else if(MNot.isMatchHungry(rstack)){}
            else if(MLn.isMatchHungry(rstack)){}
            else if(MSin.isMatchHungry(rstack)){}
            else if(MCos.isMatchHungry(rstack)){}
            else if(MTan.isMatchHungry(rstack)){}
            else if(MSec.isMatchHungry(rstack)){}
            else if(MCsc.isMatchHungry(rstack)){}
            else if(MCot.isMatchHungry(rstack)){}
            else if(MSinh.isMatchHungry(rstack)){}
            else if(MCosh.isMatchHungry(rstack)){}
            else if(MTanh.isMatchHungry(rstack)){}
            else if(MSech.isMatchHungry(rstack)){}
            else if(MCsch.isMatchHungry(rstack)){}
            else if(MCoth.isMatchHungry(rstack)){}
            else if(MArcsin.isMatchHungry(rstack)){}
            else if(MArccos.isMatchHungry(rstack)){}
            else if(MArctan.isMatchHungry(rstack)){}
            else if(MDeterminant.isMatchHungry(rstack)){}
            else if(MTranspose.isMatchHungry(rstack)){}
            else if(MQuotient.isMatchHungry(rstack)){}
            else if(MDivide.isMatchHungry(rstack)){}
            else if(MPower.isMatchHungry(rstack)){}
            else if(MRem.isMatchHungry(rstack)){}
            else if(MImplies.isMatchHungry(rstack)){}
            else if(MSetdiff.isMatchHungry(rstack)){}
            else if(MFn.isMatchHungry(rstack)){}
            else if(MCompose.isMatchHungry(rstack)){}
            else if(MPlus.isMatchHungry(rstack)){}
            else if(MTimes.isMatchHungry(rstack)){}
            else if(MMax.isMatchHungry(rstack)){}
            else if(MMin.isMatchHungry(rstack)){}
            else if(MGcd.isMatchHungry(rstack)){}
            else if(MAnd.isMatchHungry(rstack)){}
            else if(MOr.isMatchHungry(rstack)){}
            else if(MXor.isMatchHungry(rstack)){}
            else if(MUnion.isMatchHungry(rstack)){}
            else if(MIntersect.isMatchHungry(rstack)){}
            else if(MMean.isMatchHungry(rstack)){}
            else if(MSdev.isMatchHungry(rstack)){}
            else if(MVariance.isMatchHungry(rstack)){}
            else if(MMedian.isMatchHungry(rstack)){}
            else if(MMode.isMatchHungry(rstack)){}
            else if(MSelector.isMatchHungry(rstack)){}
            else if(MRoot.isMatchHungry(rstack)){}
            else if(MMinus.isMatchHungry(rstack)){}
            else if(MLog.isMatchHungry(rstack)){}
            else if(MInt.isMatchHungry(rstack)){}
            else if(MDiff.isMatchHungry(rstack)){}
            else if(MPartialdiff.isMatchHungry(rstack)){}
            else if(MSum.isMatchHungry(rstack)){}
            else if(MProduct.isMatchHungry(rstack)){}
            else if(MLimit.isMatchHungry(rstack)){}
            else if(MMoment.isMatchHungry(rstack)){}
            else if(MExists.isMatchHungry(rstack)){}
            else if(MForall.isMatchHungry(rstack)){}
            else if(MNeq.isMatchHungry(rstack)){}
            else if(MIn.isMatchHungry(rstack)){}
            else if(MNotin.isMatchHungry(rstack)){}
            else if(MNotsubset.isMatchHungry(rstack)){}
            else if(MNotprsubset.isMatchHungry(rstack)){}
            else if(MTendsto.isMatchHungry(rstack)){}
            else if(MEq.isMatchHungry(rstack)){}
            else if(MLeq.isMatchHungry(rstack)){}
            else if(MLt.isMatchHungry(rstack)){}
            else if(MGeq.isMatchHungry(rstack)){}
            else if(MGt.isMatchHungry(rstack)){}
            else if(MSubset.isMatchHungry(rstack)){}
            else if(MPrsubset.isMatchHungry(rstack)){}
            else if(MMi.isMatchHungry(rstack)){}
            else if(MMn.isMatchHungry(rstack)){}
            else if(MMo.isMatchHungry(rstack)){}
            else if(MMtext.isMatchHungry(rstack)){}
            else if(MMs.isMatchHungry(rstack)){}
            else if(MMspace.isMatchHungry(rstack)){}
            else if(MMrow.isMatchHungry(rstack)){}
            else if(MMfrac.isMatchHungry(rstack)){}
            else if(MMsqrt.isMatchHungry(rstack)){}
            else if(MMroot.isMatchHungry(rstack)){}
            else if(MMstyle.isMatchHungry(rstack)){}
            else if(MMerror.isMatchHungry(rstack)){}
            else if(MMpadded.isMatchHungry(rstack)){}
            else if(MMphantom.isMatchHungry(rstack)){}
            else if(MMfenced.isMatchHungry(rstack)){}
            else if(MMsub.isMatchHungry(rstack)){}
            else if(MMsup.isMatchHungry(rstack)){}
            else if(MMsubsup.isMatchHungry(rstack)){}
            else if(MMunder.isMatchHungry(rstack)){}
            else if(MMover.isMatchHungry(rstack)){}
            else if(MMunderover.isMatchHungry(rstack)){}
            else if(MMmultiscripts.isMatchHungry(rstack)){}
            else if(MMtable.isMatchHungry(rstack)){}
            else if(MMtr.isMatchHungry(rstack)){}
            else if(MMtd.isMatchHungry(rstack)){}
            else if(MMaligngroup.isMatchHungry(rstack)){}
            else if(MMalignmark.isMatchHungry(rstack)){}
            else if(MMaction.isMatchHungry(rstack)){}
            else
            {
                // A child that no candidate accepts ends the scan and leaves that child on the
                // stack.
                break;
            }
        }
        // True only when every child was consumed. An empty logbase passes at once, and one
        // rejected child anywhere makes the result false. This is stricter than init, which keeps
        // the earlier children and stops without error.
        return rstack.isEmptyElement();
    }

    /**
     * Peeks without popping, so a parent can test the next element and then hand the same stack to
     * the constructor that consumes it.
     */
    public static boolean isMatch(RStack rstack)
    {
        Element ez;
        ez = rstack.peekElement();
        // Returns false when the stack has no element to look at, rather than passing null to the
        // Element test.
        if(ez == null) return false;
        return isMatch(ez);
    }

    /**
     * Consuming form used inside validation loops: it pops the element only when it matches, so a
     * failed test leaves the stack unchanged for the next candidate to try.
     */
    public static boolean isMatchHungry(RStack rstack)
    {
        Element ez;
        ez = rstack.peekElement();
        if(ez == null) return false;
        if(isMatch(ez))
        {
            rstack.popElement();
            return true;
        }
        return false;
    }

}
