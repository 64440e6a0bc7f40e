/*
 * Maps a MathML declare element to and from a Java object, holding nine string attributes and an
 * ordered list of child objects. Parsing enters through a constructor or setup, which hands the
 * element to init; init reads the attributes under the MathML namespace, then wraps the children
 * in an RStack and lets the first candidate class whose isMatch accepts the top child build it
 * from the stack. makeElement reverses this by writing the non-null attributes and asking each
 * child to write itself. The static isMatch and isMatchHungry methods check an element without
 * building anything, and enter, leave and getRNodes let a visitor walk the tree.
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
 * Implements many content interfaces so that one instance can sit in the content list of each of
 * those parent element types. IRVisitable and IRNode tie it into the visitor and the parent links.
 */
public class MDeclare implements Serializable, IMDeclareContent, IMSemanticsContent, IMAnnotationXmlContent, IMIntervalContent, IMListContent, IMMatrixContent, IMMatrixrowContent, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent {

    /**
     * Each attribute field holds the raw text of the attribute with the same name, and makeElement
     * writes only the non-null ones. No value is checked or converted here, so a number such as
     * nargs stays a string.
     */
    private String type;
    private String scope;
    private String nargs;
    private String occurrence;
    private String definitionURL;
    /**
     * Holds the class attribute under another name, because class is a reserved word in Java.
     */
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Holds the children in document order. The list is raw, and makeElement casts each entry to
     * IMDeclareContent, so entries should only be added through the typed setters and addContent.
     */
    private List content = new java.util.ArrayList();

    /**
     * Leaves every attribute null and the content empty, for building a declare in code before
     * calling makeElement.
     */
    public MDeclare() {
    }

    /**
     * Builds from the element on top of the stack and pops it, so a parent's parse loop moves on
     * to the next sibling.
     */
    public MDeclare(RStack stack) {
        setup(stack);
    }

    /**
     * Parses the document's root element, which is expected to be the declare element itself.
     */
    public MDeclare(Document doc) {
        setup(doc.getDocumentElement());
    }

    public MDeclare(Element element) {
        setup(element);
    }

    /**
     * Each setup overload ends in init, so calling setup on a used object reloads it: attributes
     * are overwritten and earlier content is dropped.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element before parsing it. This is the same step the stack constructor relies on to
     * advance its caller's stack.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }

    /**
     * Fills the fields from a DOM element. It reads the attributes first, then consumes child
     * elements one at a time until none are left or a child matches no candidate class.
     */
    private void init(Element element) {
        // The stack walks the child elements of the given element, not the element itself. That is
        // why the loop below sees only the children.
        RStack stack = new RStack(element);
        //attribute
        type = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "type");
        scope = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "scope");
        nargs = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "nargs");
        occurrence = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "occurrence");
        definitionURL = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "definitionURL");
        classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");
        //contents
        content.clear();
        // Each pass tests candidates in a fixed order, and the first match builds the child and
        // restarts the pass. If two classes could accept the same element, the earlier one in this
        // list wins, so reordering these checks can change the result. The loop only moves forward
        // if each child constructor consumes the element it matched.
        for (;;) {
            // An element with no children, or one whose children have all been consumed, ends the
            // loop with whatever content has been gathered so far.
            if (stack.isEmptyElement()) {
                break;
            }
            // Each test only peeks at the top child; the matching constructor is what takes it off
            // the stack.
            if (MCi.isMatch(stack)) {
                addContent(new MCi(stack)); continue;
            }
            if (MCn.isMatch(stack)) {
                addContent(new MCn(stack)); continue;
            }
            if (MApply.isMatch(stack)) {
                addContent(new MApply(stack)); continue;
            }
            if (MReln.isMatch(stack)) {
                addContent(new MReln(stack)); continue;
            }
            if (MLambda.isMatch(stack)) {
                addContent(new MLambda(stack)); continue;
            }
            if (MCondition.isMatch(stack)) {
                addContent(new MCondition(stack)); continue;
            }
            // Calls this class's own isMatch(RStack), so a declare nested in a declare is accepted
            // and parsed recursively by the MDeclare stack constructor.
            if (isMatch(stack)) {
                addContent(new MDeclare(stack)); continue;
            }
            if (MSep.isMatch(stack)) {
                addContent(new MSep(stack)); continue;
            }
            if (MSemantics.isMatch(stack)) {
                addContent(new MSemantics(stack)); continue;
            }
            if (MAnnotation.isMatch(stack)) {
                addContent(new MAnnotation(stack)); continue;
            }
            if (MAnnotationXml.isMatch(stack)) {
                addContent(new MAnnotationXml(stack)); continue;
            }
            if (MInterval.isMatch(stack)) {
                addContent(new MInterval(stack)); continue;
            }
            if (MList.isMatch(stack)) {
                addContent(new MList(stack)); continue;
            }
            if (MMatrix.isMatch(stack)) {
                addContent(new MMatrix(stack)); continue;
            }
            if (MMatrixrow.isMatch(stack)) {
                addContent(new MMatrixrow(stack)); continue;
            }
            if (MSet.isMatch(stack)) {
                addContent(new MSet(stack)); continue;
            }
            if (MVector.isMatch(stack)) {
                addContent(new MVector(stack)); continue;
            }
            if (MLowlimit.isMatch(stack)) {
                addContent(new MLowlimit(stack)); continue;
            }
            if (MUplimit.isMatch(stack)) {
                addContent(new MUplimit(stack)); continue;
            }
            if (MBvar.isMatch(stack)) {
                addContent(new MBvar(stack)); continue;
            }
            if (MDegree.isMatch(stack)) {
                addContent(new MDegree(stack)); continue;
            }
            if (MLogbase.isMatch(stack)) {
                addContent(new MLogbase(stack)); continue;
            }
            // From here on the candidates are the operator and function elements, tried after the
            // token, container and qualifier classes above them.
            if (MInverse.isMatch(stack)) {
                addContent(new MInverse(stack)); continue;
            }
            if (MIdent.isMatch(stack)) {
                addContent(new MIdent(stack)); continue;
            }
            if (MAbs.isMatch(stack)) {
                addContent(new MAbs(stack)); continue;
            }
            if (MConjugate.isMatch(stack)) {
                addContent(new MConjugate(stack)); continue;
            }
            if (MExp.isMatch(stack)) {
                addContent(new MExp(stack)); continue;
            }
            if (MFactorial.isMatch(stack)) {
                addContent(new MFactorial(stack)); continue;
            }
            if (MNot.isMatch(stack)) {
                addContent(new MNot(stack)); continue;
            }
            if (MLn.isMatch(stack)) {
                addContent(new MLn(stack)); continue;
            }
            if (MSin.isMatch(stack)) {
                addContent(new MSin(stack)); continue;
            }
            if (MCos.isMatch(stack)) {
                addContent(new MCos(stack)); continue;
            }
            if (MTan.isMatch(stack)) {
                addContent(new MTan(stack)); continue;
            }
            if (MSec.isMatch(stack)) {
                addContent(new MSec(stack)); continue;
            }
            if (MCsc.isMatch(stack)) {
                addContent(new MCsc(stack)); continue;
            }
            if (MCot.isMatch(stack)) {
                addContent(new MCot(stack)); continue;
            }
            if (MSinh.isMatch(stack)) {
                addContent(new MSinh(stack)); continue;
            }
            if (MCosh.isMatch(stack)) {
                addContent(new MCosh(stack)); continue;
            }
            if (MTanh.isMatch(stack)) {
                addContent(new MTanh(stack)); continue;
            }
            if (MSech.isMatch(stack)) {
                addContent(new MSech(stack)); continue;
            }
            if (MCsch.isMatch(stack)) {
                addContent(new MCsch(stack)); continue;
            }
            if (MCoth.isMatch(stack)) {
                addContent(new MCoth(stack)); continue;
            }
            if (MArcsin.isMatch(stack)) {
                addContent(new MArcsin(stack)); continue;
            }
            if (MArccos.isMatch(stack)) {
                addContent(new MArccos(stack)); continue;
            }
            if (MArctan.isMatch(stack)) {
                addContent(new MArctan(stack)); continue;
            }
            if (MDeterminant.isMatch(stack)) {
                addContent(new MDeterminant(stack)); continue;
            }
            if (MTranspose.isMatch(stack)) {
                addContent(new MTranspose(stack)); continue;
            }
            if (MQuotient.isMatch(stack)) {
                addContent(new MQuotient(stack)); continue;
            }
            if (MDivide.isMatch(stack)) {
                addContent(new MDivide(stack)); continue;
            }
            if (MPower.isMatch(stack)) {
                addContent(new MPower(stack)); continue;
            }
            if (MRem.isMatch(stack)) {
                addContent(new MRem(stack)); continue;
            }
            if (MImplies.isMatch(stack)) {
                addContent(new MImplies(stack)); continue;
            }
            if (MSetdiff.isMatch(stack)) {
                addContent(new MSetdiff(stack)); continue;
            }
            if (MFn.isMatch(stack)) {
                addContent(new MFn(stack)); continue;
            }
            if (MCompose.isMatch(stack)) {
                addContent(new MCompose(stack)); continue;
            }
            if (MPlus.isMatch(stack)) {
                addContent(new MPlus(stack)); continue;
            }
            if (MTimes.isMatch(stack)) {
                addContent(new MTimes(stack)); continue;
            }
            if (MMax.isMatch(stack)) {
                addContent(new MMax(stack)); continue;
            }
            if (MMin.isMatch(stack)) {
                addContent(new MMin(stack)); continue;
            }
            if (MGcd.isMatch(stack)) {
                addContent(new MGcd(stack)); continue;
            }
            if (MAnd.isMatch(stack)) {
                addContent(new MAnd(stack)); continue;
            }
            if (MOr.isMatch(stack)) {
                addContent(new MOr(stack)); continue;
            }
            if (MXor.isMatch(stack)) {
                addContent(new MXor(stack)); continue;
            }
            if (MUnion.isMatch(stack)) {
                addContent(new MUnion(stack)); continue;
            }
            if (MIntersect.isMatch(stack)) {
                addContent(new MIntersect(stack)); continue;
            }
            if (MMean.isMatch(stack)) {
                addContent(new MMean(stack)); continue;
            }
            if (MSdev.isMatch(stack)) {
                addContent(new MSdev(stack)); continue;
            }
            if (MVariance.isMatch(stack)) {
                addContent(new MVariance(stack)); continue;
            }
            if (MMedian.isMatch(stack)) {
                addContent(new MMedian(stack)); continue;
            }
            if (MMode.isMatch(stack)) {
                addContent(new MMode(stack)); continue;
            }
            if (MSelector.isMatch(stack)) {
                addContent(new MSelector(stack)); continue;
            }
            if (MRoot.isMatch(stack)) {
                addContent(new MRoot(stack)); continue;
            }
            if (MMinus.isMatch(stack)) {
                addContent(new MMinus(stack)); continue;
            }
            if (MLog.isMatch(stack)) {
                addContent(new MLog(stack)); continue;
            }
            if (MInt.isMatch(stack)) {
                addContent(new MInt(stack)); continue;
            }
            if (MDiff.isMatch(stack)) {
                addContent(new MDiff(stack)); continue;
            }
            if (MPartialdiff.isMatch(stack)) {
                addContent(new MPartialdiff(stack)); continue;
            }
            if (MSum.isMatch(stack)) {
                addContent(new MSum(stack)); continue;
            }
            if (MProduct.isMatch(stack)) {
                addContent(new MProduct(stack)); continue;
            }
            if (MLimit.isMatch(stack)) {
                addContent(new MLimit(stack)); continue;
            }
            if (MMoment.isMatch(stack)) {
                addContent(new MMoment(stack)); continue;
            }
            if (MExists.isMatch(stack)) {
                addContent(new MExists(stack)); continue;
            }
            if (MForall.isMatch(stack)) {
                addContent(new MForall(stack)); continue;
            }
            if (MNeq.isMatch(stack)) {
                addContent(new MNeq(stack)); continue;
            }
            if (MIn.isMatch(stack)) {
                addContent(new MIn(stack)); continue;
            }
            if (MNotin.isMatch(stack)) {
                addContent(new MNotin(stack)); continue;
            }
            if (MNotsubset.isMatch(stack)) {
                addContent(new MNotsubset(stack)); continue;
            }
            if (MNotprsubset.isMatch(stack)) {
                addContent(new MNotprsubset(stack)); continue;
            }
            if (MTendsto.isMatch(stack)) {
                addContent(new MTendsto(stack)); continue;
            }
            if (MEq.isMatch(stack)) {
                addContent(new MEq(stack)); continue;
            }
            if (MLeq.isMatch(stack)) {
                addContent(new MLeq(stack)); continue;
            }
            if (MLt.isMatch(stack)) {
                addContent(new MLt(stack)); continue;
            }
            if (MGeq.isMatch(stack)) {
                addContent(new MGeq(stack)); continue;
            }
            if (MGt.isMatch(stack)) {
                addContent(new MGt(stack)); continue;
            }
            if (MSubset.isMatch(stack)) {
                addContent(new MSubset(stack)); continue;
            }
            if (MPrsubset.isMatch(stack)) {
                addContent(new MPrsubset(stack)); continue;
            }
            // The presentation-markup classes come last, so a child is tried as content markup
            // first.
            if (MMi.isMatch(stack)) {
                addContent(new MMi(stack)); continue;
            }
            if (MMn.isMatch(stack)) {
                addContent(new MMn(stack)); continue;
            }
            if (MMo.isMatch(stack)) {
                addContent(new MMo(stack)); continue;
            }
            if (MMtext.isMatch(stack)) {
                addContent(new MMtext(stack)); continue;
            }
            if (MMs.isMatch(stack)) {
                addContent(new MMs(stack)); continue;
            }
            if (MMspace.isMatch(stack)) {
                addContent(new MMspace(stack)); continue;
            }
            if (MMrow.isMatch(stack)) {
                addContent(new MMrow(stack)); continue;
            }
            if (MMfrac.isMatch(stack)) {
                addContent(new MMfrac(stack)); continue;
            }
            if (MMsqrt.isMatch(stack)) {
                addContent(new MMsqrt(stack)); continue;
            }
            if (MMroot.isMatch(stack)) {
                addContent(new MMroot(stack)); continue;
            }
            if (MMstyle.isMatch(stack)) {
                addContent(new MMstyle(stack)); continue;
            }
            if (MMerror.isMatch(stack)) {
                addContent(new MMerror(stack)); continue;
            }
            if (MMpadded.isMatch(stack)) {
                addContent(new MMpadded(stack)); continue;
            }
            if (MMphantom.isMatch(stack)) {
                addContent(new MMphantom(stack)); continue;
            }
            if (MMfenced.isMatch(stack)) {
                addContent(new MMfenced(stack)); continue;
            }
            if (MMsub.isMatch(stack)) {
                addContent(new MMsub(stack)); continue;
            }
            if (MMsup.isMatch(stack)) {
                addContent(new MMsup(stack)); continue;
            }
            if (MMsubsup.isMatch(stack)) {
                addContent(new MMsubsup(stack)); continue;
            }
            if (MMunder.isMatch(stack)) {
                addContent(new MMunder(stack)); continue;
            }
            if (MMover.isMatch(stack)) {
                addContent(new MMover(stack)); continue;
            }
            if (MMunderover.isMatch(stack)) {
                addContent(new MMunderover(stack)); continue;
            }
            if (MMmultiscripts.isMatch(stack)) {
                addContent(new MMmultiscripts(stack)); continue;
            }
            if (MMtable.isMatch(stack)) {
                addContent(new MMtable(stack)); continue;
            }
            if (MMtr.isMatch(stack)) {
                addContent(new MMtr(stack)); continue;
            }
            if (MMtd.isMatch(stack)) {
                addContent(new MMtd(stack)); continue;
            }
            if (MMaligngroup.isMatch(stack)) {
                addContent(new MMaligngroup(stack)); continue;
            }
            if (MMalignmark.isMatch(stack)) {
                addContent(new MMalignmark(stack)); continue;
            }
            if (MMaction.isMatch(stack)) {
                addContent(new MMaction(stack)); continue;
            }
            // Reached when the top child matches no candidate. Parsing stops there, and that child
            // and every sibling after it are left out of content without an error. For children
            // ci, foo, cn, only the ci is kept.
            break;
        }
    }

    /**
     * Creates the element from the parent's owning document and fills it with attributes and then
     * children, in list order. It appends the element to the parent only once it is complete, so a
     * throw partway leaves the parent unchanged.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document, so when the element becomes the root, the parent
        // itself must serve as the factory.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Creates the element under the MathML namespace with the unprefixed name declare,
        // matching what isMatch looks for.
        Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "declare");
        // A null attribute is left off the output, so setting a field to null removes that
        // attribute on the next write.
        if (type != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "type", type);
        }
        if (scope != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "scope", scope);
        }
        if (nargs != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "nargs", nargs);
        }
        if (occurrence != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "occurrence", occurrence);
        }
        if (definitionURL != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "definitionURL", definitionURL);
        }
        if (classValue != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", classValue);
        }
        if (style != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", style);
        }
        if (id != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", id);
        }
        if (other != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", other);
        }
        // Each child appends its own element under the new element, so the output order is the
        // list order. An entry that is not an IMDeclareContent would throw ClassCastException
        // here.
        int size = content.size();
        for (int i = 0; i < size; i++) {
            IMDeclareContent value = (IMDeclareContent)content.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     * The getters return the attribute text as it was read or set, or null when it is absent.
     */
    public final String getType() {
        return(type);
    }

    /**
     * Stores the value without checking it. Null means makeElement leaves the type attribute off.
     */
    public final void setType(String type) {
        this.type = type;
    }

    public final String getScope() {
        return(scope);
    }

    public final void setScope(String scope) {
        this.scope = scope;
    }

    public final String getNargs() {
        return(nargs);
    }

    public final void setNargs(String nargs) {
        this.nargs = nargs;
    }

    public final String getOccurrence() {
        return(occurrence);
    }

    public final void setOccurrence(String occurrence) {
        this.occurrence = occurrence;
    }

    public final String getDefinitionURL() {
        return(definitionURL);
    }

    public final void setDefinitionURL(String definitionURL) {
        this.definitionURL = definitionURL;
    }

    /**
     * Reads the value that is written back as the class attribute.
     */
    public final String getClassValue() {
        return(classValue);
    }

    /**
     * Sets the value written as the class attribute; null omits it.
     */
    public final void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public final String getStyle() {
        return(style);
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    public final String getId() {
        return(id);
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getOther() {
        return(other);
    }

    public final void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns a new array in document order. Replacing entries in it does not change this object,
     * but the child objects are shared, so changing one of them does change this tree.
     */
    public final IMDeclareContent[] getContent() {
        IMDeclareContent[] array = new IMDeclareContent[content.size()];
        return (IMDeclareContent[])content.toArray(array);
    }

    /**
     * Replaces all content with the array's entries in order and points each entry's parent at
     * this object. A null array makes Arrays.asList throw after the old content has already been
     * cleared.
     */
    public final void setContent(IMDeclareContent[] content) {
        this.content.clear();
        this.content.addAll(Arrays.asList(content));
        for (int i = 0; i < content.length; i++) {
            content[i].setParentRNode(this);
        }
    }

    /**
     * Replaces all content with a single child and makes this object its parent.
     */
    public final void setContent(IMDeclareContent content) {
        this.content.clear();
        this.content.add(content);
        content.setParentRNode(this);
    }

    /**
     * Appends one child and makes this object its parent. The same object may be added twice, and
     * it then appears twice in getContent and in the output.
     */
    public final void addContent(IMDeclareContent content) {
        this.content.add(content);
        content.setParentRNode(this);
    }

    /**
     * Passes this object to the visitor's enter method, so the visitor's overload for MDeclare
     * runs. The leave method mirrors it for the exit side of the walk.
     */
    public void enter(jp.gr.java_conf.jaba2.xml.mathml.relaxer.IRVisitor visitor) {
        visitor.enter(this);
    }
    
    public void leave(jp.gr.java_conf.jaba2.xml.mathml.relaxer.IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * Points to the node whose content holds this one. The content setters of a parent set it, and
     * it stays null for an object that has not been added anywhere.
     */
    private IRNode parentRNode;

    public final IRNode getParentRNode() {
        return(parentRNode);
    }

    /**
     * Called by a parent's content setters when this object is added. Setting it by hand does not
     * add this object to that parent's content.
     */
    public final void setParentRNode(IRNode parentRNode) {
        this.parentRNode = parentRNode;
    }

    /**
     * Returns the children only, in document order, as a fresh array. Attributes are plain strings
     * and are not nodes of the tree.
     */
    public IRNode[] getRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Accepts the element only if it is a MathML declare and every child is matched by a candidate
     * class. Unlike init, it rejects rather than stopping early: for children ci and cn both are
     * consumed and the result is true, while for ci and foo the foo is left over and the result is
     * false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "declare")) {
            return false;
        }
        // consume children while any allowed content type matches; all must be consumed
        RStack target = new RStack(element);
        // Uses the same candidate order as init, so this check and the later parse agree on which
        // children are accepted.
        while (!target.isEmptyElement()) {
            if (MCi.isMatchHungry(target)) continue;
            if (MCn.isMatchHungry(target)) continue;
            if (MApply.isMatchHungry(target)) continue;
            if (MReln.isMatchHungry(target)) continue;
            if (MLambda.isMatchHungry(target)) continue;
            if (MCondition.isMatchHungry(target)) continue;
            // Checks a nested declare recursively, so the cost of a match grows with the depth of
            // the nesting.
            if (isMatchHungry(target)) continue;
            if (MSep.isMatchHungry(target)) continue;
            if (MSemantics.isMatchHungry(target)) continue;
            if (MAnnotation.isMatchHungry(target)) continue;
            if (MAnnotationXml.isMatchHungry(target)) continue;
            if (MInterval.isMatchHungry(target)) continue;
            if (MList.isMatchHungry(target)) continue;
            if (MMatrix.isMatchHungry(target)) continue;
            if (MMatrixrow.isMatchHungry(target)) continue;
            if (MSet.isMatchHungry(target)) continue;
            if (MVector.isMatchHungry(target)) continue;
            if (MLowlimit.isMatchHungry(target)) continue;
            if (MUplimit.isMatchHungry(target)) continue;
            if (MBvar.isMatchHungry(target)) continue;
            if (MDegree.isMatchHungry(target)) continue;
            if (MLogbase.isMatchHungry(target)) continue;
            if (MInverse.isMatchHungry(target)) continue;
            if (MIdent.isMatchHungry(target)) continue;
            if (MAbs.isMatchHungry(target)) continue;
            if (MConjugate.isMatchHungry(target)) continue;
            if (MExp.isMatchHungry(target)) continue;
            if (MFactorial.isMatchHungry(target)) continue;
            if (MNot.isMatchHungry(target)) continue;
            if (MLn.isMatchHungry(target)) continue;
            if (MSin.isMatchHungry(target)) continue;
            if (MCos.isMatchHungry(target)) continue;
            if (MTan.isMatchHungry(target)) continue;
            if (MSec.isMatchHungry(target)) continue;
            if (MCsc.isMatchHungry(target)) continue;
            if (MCot.isMatchHungry(target)) continue;
            if (MSinh.isMatchHungry(target)) continue;
            if (MCosh.isMatchHungry(target)) continue;
            if (MTanh.isMatchHungry(target)) continue;
            if (MSech.isMatchHungry(target)) continue;
            if (MCsch.isMatchHungry(target)) continue;
            if (MCoth.isMatchHungry(target)) continue;
            if (MArcsin.isMatchHungry(target)) continue;
            if (MArccos.isMatchHungry(target)) continue;
            if (MArctan.isMatchHungry(target)) continue;
            if (MDeterminant.isMatchHungry(target)) continue;
            if (MTranspose.isMatchHungry(target)) continue;
            if (MQuotient.isMatchHungry(target)) continue;
            if (MDivide.isMatchHungry(target)) continue;
            if (MPower.isMatchHungry(target)) continue;
            if (MRem.isMatchHungry(target)) continue;
            if (MImplies.isMatchHungry(target)) continue;
            if (MSetdiff.isMatchHungry(target)) continue;
            if (MFn.isMatchHungry(target)) continue;
            if (MCompose.isMatchHungry(target)) continue;
            if (MPlus.isMatchHungry(target)) continue;
            if (MTimes.isMatchHungry(target)) continue;
            if (MMax.isMatchHungry(target)) continue;
            if (MMin.isMatchHungry(target)) continue;
            if (MGcd.isMatchHungry(target)) continue;
            if (MAnd.isMatchHungry(target)) continue;
            if (MOr.isMatchHungry(target)) continue;
            if (MXor.isMatchHungry(target)) continue;
            if (MUnion.isMatchHungry(target)) continue;
            if (MIntersect.isMatchHungry(target)) continue;
            if (MMean.isMatchHungry(target)) continue;
            if (MSdev.isMatchHungry(target)) continue;
            if (MVariance.isMatchHungry(target)) continue;
            if (MMedian.isMatchHungry(target)) continue;
            if (MMode.isMatchHungry(target)) continue;
            if (MSelector.isMatchHungry(target)) continue;
            if (MRoot.isMatchHungry(target)) continue;
            if (MMinus.isMatchHungry(target)) continue;
            if (MLog.isMatchHungry(target)) continue;
            if (MInt.isMatchHungry(target)) continue;
            if (MDiff.isMatchHungry(target)) continue;
            if (MPartialdiff.isMatchHungry(target)) continue;
            if (MSum.isMatchHungry(target)) continue;
            if (MProduct.isMatchHungry(target)) continue;
            if (MLimit.isMatchHungry(target)) continue;
            if (MMoment.isMatchHungry(target)) continue;
            if (MExists.isMatchHungry(target)) continue;
            if (MForall.isMatchHungry(target)) continue;
            if (MNeq.isMatchHungry(target)) continue;
            if (MIn.isMatchHungry(target)) continue;
            if (MNotin.isMatchHungry(target)) continue;
            if (MNotsubset.isMatchHungry(target)) continue;
            if (MNotprsubset.isMatchHungry(target)) continue;
            if (MTendsto.isMatchHungry(target)) continue;
            if (MEq.isMatchHungry(target)) continue;
            if (MLeq.isMatchHungry(target)) continue;
            if (MLt.isMatchHungry(target)) continue;
            if (MGeq.isMatchHungry(target)) continue;
            if (MGt.isMatchHungry(target)) continue;
            if (MSubset.isMatchHungry(target)) continue;
            if (MPrsubset.isMatchHungry(target)) continue;
            if (MMi.isMatchHungry(target)) continue;
            if (MMn.isMatchHungry(target)) continue;
            if (MMo.isMatchHungry(target)) continue;
            if (MMtext.isMatchHungry(target)) continue;
            if (MMs.isMatchHungry(target)) continue;
            if (MMspace.isMatchHungry(target)) continue;
            if (MMrow.isMatchHungry(target)) continue;
            if (MMfrac.isMatchHungry(target)) continue;
            if (MMsqrt.isMatchHungry(target)) continue;
            if (MMroot.isMatchHungry(target)) continue;
            if (MMstyle.isMatchHungry(target)) continue;
            if (MMerror.isMatchHungry(target)) continue;
            if (MMpadded.isMatchHungry(target)) continue;
            if (MMphantom.isMatchHungry(target)) continue;
            if (MMfenced.isMatchHungry(target)) continue;
            if (MMsub.isMatchHungry(target)) continue;
            if (MMsup.isMatchHungry(target)) continue;
            if (MMsubsup.isMatchHungry(target)) continue;
            if (MMunder.isMatchHungry(target)) continue;
            if (MMover.isMatchHungry(target)) continue;
            if (MMunderover.isMatchHungry(target)) continue;
            if (MMmultiscripts.isMatchHungry(target)) continue;
            if (MMtable.isMatchHungry(target)) continue;
            if (MMtr.isMatchHungry(target)) continue;
            if (MMtd.isMatchHungry(target)) continue;
            if (MMaligngroup.isMatchHungry(target)) continue;
            if (MMalignmark.isMatchHungry(target)) continue;
            if (MMaction.isMatchHungry(target)) continue;
            break;
        }
        // Any unconsumed child means the loop stopped at an unknown element, so the whole declare
        // is rejected.
        if (target.isEmptyElement()) {
        } else {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping, so a failed or successful test leaves the stack as it was for the
     * constructor that follows.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        // An exhausted stack has no top element and can never match.
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top element only when it matches, so a caller's check loop advances on success and
     * can try the next candidate on failure.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
