/*
 * Converts between a MathML "semantics" DOM element and an object tree, in both directions.
 * Reading starts at a setup overload: the attributes are copied, then init walks the element's
 * children through an RStack and turns each one into an object by asking a fixed list of element
 * classes, in order, whether they accept it. The static isMatch methods test the same children in
 * the same order without building objects, and parent classes use them to choose MSemantics.
 * makeElement goes the other way, writing the attributes and then each stored child, in list
 * order, into a new element. Each child added here has its parent set to this object, which links
 * the tree for getParentRNode and visitor walks.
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
 * Object form of a MathML "semantics" element: four optional attributes plus an ordered list of
 * child nodes. It implements the content interfaces of many other element classes so it can be
 * stored as a child of each of them.
 */
public class MSemantics implements Serializable, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMMatrixrowContent, IMMatrixContent, IMListContent, IMIntervalContent, IMAnnotationXmlContent, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent, IMMactionContent, IMMtdContent, IMMtrContent, IMMtableContent, IMMmultiscriptsContent, IMMunderoverContent, IMMoverContent, IMMunderContent, IMMsubsupContent, IMMsupContent, IMMsubContent, IMMfencedContent, IMMphantomContent, IMMpaddedContent, IMMerrorContent, IMMstyleContent, IMMrootContent, IMMsqrtContent, IMMfracContent, IMMrowContent, IMMathContent {
	/**
	 * Each of these four attribute fields is null until set; makeElement writes an attribute only
	 * when its field is non-null.
	 */
	private String classValue;
	private String style;
	private String id;
	private String other;
	/**
	 * Holds only IMSemanticsContent objects, because the add and set methods below are the only
	 * way in; makeElement relies on this for its cast.
	 */
	private List content = new ArrayList();
	/**
	 * Set by whichever container adds this object through its own add or set methods; it stays
	 * null for a root object or a standalone one.
	 */
	private IRNode parentRNode;

	/**
	 * Leaves all attributes null and the child list empty, for building an object by hand before
	 * calling makeElement.
	 */
	public MSemantics(){}

	/**
	 * Reads the element on top of the stack and pops it, so after this the caller's stack points
	 * at the next sibling.
	 */
	public MSemantics(RStack rStack){
		setup(rStack);
	}

	/**
	 * Uses the document's root element, so the document root must itself be the semantics element.
	 */
	public MSemantics(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	public MSemantics(Element testElem){
		setup(testElem);
	}

	public void setup(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	public void setup(Element testElem){
		init(testElem);
	}

	/**
	 * Pops before reading, so parent classes that build this object inside their own child loop
	 * move past this element.
	 */
	public void setup(RStack rStack){
		setup(rStack.popElement());
	}

	/**
	 * Reads the attributes first and then the children. The RStack is local, so the caller's
	 * stack, if any, is not touched here.
	 */
	private void init(Element testElem){
		RStack rStack = new RStack(testElem);
		classValue = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "class");
		style = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "style");
		id = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "id");
		other = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "other");
		// Clearing first means a second setup call replaces the old children instead of appending
		// to them.
		content.clear();
		// Each pass handles one child. Every branch's constructor pops that child from the stack,
		// and this is what moves the loop forward. The if-chain order is the priority order: the
		// first class whose isMatch accepts the child builds it, and later classes are not tried.
		while(!rStack.isEmptyElement()){
			// Example: for children [x, y], if MCi accepts x and no class accepts y, then x
			// becomes an MCi in content, the loop hits the final else on y, and y and anything
			// after it are left unread.
			if(MCi.isMatch(rStack)){
				addContent(new MCi(rStack));
			} else if(MCn.isMatch(rStack)){
				addContent(new MCn(rStack));
			} else if(MApply.isMatch(rStack)){
				addContent(new MApply(rStack));
			} else if(MReln.isMatch(rStack)){
				addContent(new MReln(rStack));
			} else if(MLambda.isMatch(rStack)){
				addContent(new MLambda(rStack));
			} else if(MCondition.isMatch(rStack)){
				addContent(new MCondition(rStack));
			} else if(MDeclare.isMatch(rStack)){
				addContent(new MDeclare(rStack));
			} else if(MSep.isMatch(rStack)){
				addContent(new MSep(rStack));
			} else if(MSemantics.isMatch(rStack)){
				// A nested semantics child is built by a recursive call of this same class, so
				// deep nesting is read one level per constructor call.
				addContent(new MSemantics(rStack));
			} else if(MAnnotation.isMatch(rStack)){
				addContent(new MAnnotation(rStack));
			} else if(MAnnotationXml.isMatch(rStack)){
				addContent(new MAnnotationXml(rStack));
			} else if(MInterval.isMatch(rStack)){
				addContent(new MInterval(rStack));
			} else if(MList.isMatch(rStack)){
				addContent(new MList(rStack));
			} else if(MMatrix.isMatch(rStack)){
				addContent(new MMatrix(rStack));
			} else if(MMatrixrow.isMatch(rStack)){
				addContent(new MMatrixrow(rStack));
			} else if(MSet.isMatch(rStack)){
				addContent(new MSet(rStack));
			} else if(MVector.isMatch(rStack)){
				addContent(new MVector(rStack));
			} else if(MLowlimit.isMatch(rStack)){
				addContent(new MLowlimit(rStack));
			} else if(MUplimit.isMatch(rStack)){
				addContent(new MUplimit(rStack));
			} else if(MBvar.isMatch(rStack)){
				addContent(new MBvar(rStack));
			} else if(MDegree.isMatch(rStack)){
				addContent(new MDegree(rStack));
			} else if(MLogbase.isMatch(rStack)){
				addContent(new MLogbase(rStack));
			} else if(MInverse.isMatch(rStack)){
				addContent(new MInverse(rStack));
			} else if(MIdent.isMatch(rStack)){
				addContent(new MIdent(rStack));
			} else if(MAbs.isMatch(rStack)){
				addContent(new MAbs(rStack));
			} else if(MConjugate.isMatch(rStack)){
				addContent(new MConjugate(rStack));
			} else if(MExp.isMatch(rStack)){
				addContent(new MExp(rStack));
			} else if(MFactorial.isMatch(rStack)){
				addContent(new MFactorial(rStack));
			} else if(MNot.isMatch(rStack)){
				addContent(new MNot(rStack));
			} else if(MLn.isMatch(rStack)){
				addContent(new MLn(rStack));
			} else if(MSin.isMatch(rStack)){
				addContent(new MSin(rStack));
			} else if(MCos.isMatch(rStack)){
				addContent(new MCos(rStack));
			} else if(MTan.isMatch(rStack)){
				addContent(new MTan(rStack));
			} else if(MSec.isMatch(rStack)){
				addContent(new MSec(rStack));
			} else if(MCsc.isMatch(rStack)){
				addContent(new MCsc(rStack));
			} else if(MCot.isMatch(rStack)){
				addContent(new MCot(rStack));
			} else if(MSinh.isMatch(rStack)){
				addContent(new MSinh(rStack));
			} else if(MCosh.isMatch(rStack)){
				addContent(new MCosh(rStack));
			} else if(MTanh.isMatch(rStack)){
				addContent(new MTanh(rStack));
			} else if(MSech.isMatch(rStack)){
				addContent(new MSech(rStack));
			} else if(MCsch.isMatch(rStack)){
				addContent(new MCsch(rStack));
			} else if(MCoth.isMatch(rStack)){
				addContent(new MCoth(rStack));
			} else if(MArcsin.isMatch(rStack)){
				addContent(new MArcsin(rStack));
			} else if(MArccos.isMatch(rStack)){
				addContent(new MArccos(rStack));
			} else if(MArctan.isMatch(rStack)){
				addContent(new MArctan(rStack));
			} else if(MDeterminant.isMatch(rStack)){
				addContent(new MDeterminant(rStack));
			} else if(MTranspose.isMatch(rStack)){
				addContent(new MTranspose(rStack));
			} else if(MQuotient.isMatch(rStack)){
				addContent(new MQuotient(rStack));
			} else if(MDivide.isMatch(rStack)){
				addContent(new MDivide(rStack));
			} else if(MPower.isMatch(rStack)){
				addContent(new MPower(rStack));
			} else if(MRem.isMatch(rStack)){
				addContent(new MRem(rStack));
			} else if(MImplies.isMatch(rStack)){
				addContent(new MImplies(rStack));
			} else if(MSetdiff.isMatch(rStack)){
				addContent(new MSetdiff(rStack));
			} else if(MFn.isMatch(rStack)){
				addContent(new MFn(rStack));
			} else if(MCompose.isMatch(rStack)){
				addContent(new MCompose(rStack));
			} else if(MPlus.isMatch(rStack)){
				addContent(new MPlus(rStack));
			} else if(MTimes.isMatch(rStack)){
				addContent(new MTimes(rStack));
			} else if(MMax.isMatch(rStack)){
				addContent(new MMax(rStack));
			} else if(MMin.isMatch(rStack)){
				addContent(new MMin(rStack));
			} else if(MGcd.isMatch(rStack)){
				addContent(new MGcd(rStack));
			} else if(MAnd.isMatch(rStack)){
				addContent(new MAnd(rStack));
			} else if(MOr.isMatch(rStack)){
				addContent(new MOr(rStack));
			} else if(MXor.isMatch(rStack)){
				addContent(new MXor(rStack));
			} else if(MUnion.isMatch(rStack)){
				addContent(new MUnion(rStack));
			} else if(MIntersect.isMatch(rStack)){
				addContent(new MIntersect(rStack));
			} else if(MMean.isMatch(rStack)){
				addContent(new MMean(rStack));
			} else if(MSdev.isMatch(rStack)){
				addContent(new MSdev(rStack));
			} else if(MVariance.isMatch(rStack)){
				addContent(new MVariance(rStack));
			} else if(MMedian.isMatch(rStack)){
				addContent(new MMedian(rStack));
			} else if(MMode.isMatch(rStack)){
				addContent(new MMode(rStack));
			} else if(MSelector.isMatch(rStack)){
				addContent(new MSelector(rStack));
			} else if(MRoot.isMatch(rStack)){
				addContent(new MRoot(rStack));
			} else if(MMinus.isMatch(rStack)){
				addContent(new MMinus(rStack));
			} else if(MLog.isMatch(rStack)){
				addContent(new MLog(rStack));
			} else if(MInt.isMatch(rStack)){
				addContent(new MInt(rStack));
			} else if(MDiff.isMatch(rStack)){
				addContent(new MDiff(rStack));
			} else if(MPartialdiff.isMatch(rStack)){
				addContent(new MPartialdiff(rStack));
			} else if(MSum.isMatch(rStack)){
				addContent(new MSum(rStack));
			} else if(MProduct.isMatch(rStack)){
				addContent(new MProduct(rStack));
			} else if(MLimit.isMatch(rStack)){
				addContent(new MLimit(rStack));
			} else if(MMoment.isMatch(rStack)){
				addContent(new MMoment(rStack));
			} else if(MExists.isMatch(rStack)){
				addContent(new MExists(rStack));
			} else if(MForall.isMatch(rStack)){
				addContent(new MForall(rStack));
			} else if(MNeq.isMatch(rStack)){
				addContent(new MNeq(rStack));
			} else if(MIn.isMatch(rStack)){
				addContent(new MIn(rStack));
			} else if(MNotin.isMatch(rStack)){
				addContent(new MNotin(rStack));
			} else if(MNotsubset.isMatch(rStack)){
				addContent(new MNotsubset(rStack));
			} else if(MNotprsubset.isMatch(rStack)){
				addContent(new MNotprsubset(rStack));
			} else if(MTendsto.isMatch(rStack)){
				addContent(new MTendsto(rStack));
			} else if(MEq.isMatch(rStack)){
				addContent(new MEq(rStack));
			} else if(MLeq.isMatch(rStack)){
				addContent(new MLeq(rStack));
			} else if(MLt.isMatch(rStack)){
				addContent(new MLt(rStack));
			} else if(MGeq.isMatch(rStack)){
				addContent(new MGeq(rStack));
			} else if(MGt.isMatch(rStack)){
				addContent(new MGt(rStack));
			} else if(MSubset.isMatch(rStack)){
				addContent(new MSubset(rStack));
			} else if(MPrsubset.isMatch(rStack)){
				addContent(new MPrsubset(rStack));
			} else if(MMi.isMatch(rStack)){
				addContent(new MMi(rStack));
			} else if(MMn.isMatch(rStack)){
				addContent(new MMn(rStack));
			} else if(MMo.isMatch(rStack)){
				addContent(new MMo(rStack));
			} else if(MMtext.isMatch(rStack)){
				addContent(new MMtext(rStack));
			} else if(MMs.isMatch(rStack)){
				addContent(new MMs(rStack));
			} else if(MMspace.isMatch(rStack)){
				addContent(new MMspace(rStack));
			} else if(MMrow.isMatch(rStack)){
				addContent(new MMrow(rStack));
			} else if(MMfrac.isMatch(rStack)){
				addContent(new MMfrac(rStack));
			} else if(MMsqrt.isMatch(rStack)){
				addContent(new MMsqrt(rStack));
			} else if(MMroot.isMatch(rStack)){
				addContent(new MMroot(rStack));
			} else if(MMstyle.isMatch(rStack)){
				addContent(new MMstyle(rStack));
			} else if(MMerror.isMatch(rStack)){
				addContent(new MMerror(rStack));
			} else if(MMpadded.isMatch(rStack)){
				addContent(new MMpadded(rStack));
			} else if(MMphantom.isMatch(rStack)){
				addContent(new MMphantom(rStack));
			} else if(MMfenced.isMatch(rStack)){
				addContent(new MMfenced(rStack));
			} else if(MMsub.isMatch(rStack)){
				addContent(new MMsub(rStack));
			} else if(MMsup.isMatch(rStack)){
				addContent(new MMsup(rStack));
			} else if(MMsubsup.isMatch(rStack)){
				addContent(new MMsubsup(rStack));
			} else if(MMunder.isMatch(rStack)){
				addContent(new MMunder(rStack));
			} else if(MMover.isMatch(rStack)){
				addContent(new MMover(rStack));
			} else if(MMunderover.isMatch(rStack)){
				addContent(new MMunderover(rStack));
			} else if(MMmultiscripts.isMatch(rStack)){
				addContent(new MMmultiscripts(rStack));
			} else if(MMtable.isMatch(rStack)){
				addContent(new MMtable(rStack));
			} else if(MMtr.isMatch(rStack)){
				addContent(new MMtr(rStack));
			} else if(MMtd.isMatch(rStack)){
				addContent(new MMtd(rStack));
			} else if(MMaligngroup.isMatch(rStack)){
				addContent(new MMaligngroup(rStack));
			} else if(MMalignmark.isMatch(rStack)){
				addContent(new MMalignmark(rStack));
			} else if(MMaction.isMatch(rStack)){
				addContent(new MMaction(rStack));
			} else {
				// Stops at the first child no class accepts; the content already gathered is kept
				// and no error is raised.
				break;
			}
		}
	}
	/**
	 * Writes this object as a new "semantics" element under root. Root may be a Document, which
	 * also supplies the owner document used to create the element.
	 */
	public void makeElement(Node root){
		// Root must be a Document or a node that belongs to one, because the new element is
		// created by that document.
		Document doc;
		if(root instanceof Document){
			doc = (Document)root;
		} else {
			doc = root.getOwnerDocument();
		}
		Element testElem = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "semantics");
		if(classValue != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "class", classValue);
		if(style != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "style", style);
		if(id != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "id", id);
		if(other != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "other", other);
		// Children are written into the new element before it is appended to root, and in list
		// order, so the output keeps the order that init read or that the add and set methods
		// gave.
		int contentSize = content.size();
		for(int i = 0; i < contentSize; i++){
			// Each child builds and appends its own element under testElem, so nested objects are
			// written recursively.
			IMSemanticsContent sChild = (IMSemanticsContent)content.get(i);
			sChild.makeElement(testElem);
		}
		root.appendChild(testElem);
		return;
	}
	public final String getClassValue(){
		return classValue;
	}
	public final void setClassValue(String classValue){
		this.classValue = classValue;
		return;
	}
	public final String getStyle(){
		return style;
	}
	public final void setStyle(String style){
		this.style = style;
		return;
	}
	public final String getId(){
		return id;
	}
	public final void setId(String id){
		this.id = id;
		return;
	}
	public final String getOther(){
		return other;
	}
	public final void setOther(String other){
		this.other = other;
		return;
	}
	/**
	 * Returns a new array on each call filled from the list. Reordering the array does not change
	 * this object, but the child objects in it are the same ones stored here.
	 */
	public final IMSemanticsContent[] getContent(){
		IMSemanticsContent[] ret = new IMSemanticsContent[content.size()];
		return (IMSemanticsContent[])content.toArray(ret);
	}
	/**
	 * Replaces all children with the array's entries, in array order. Every entry must be
	 * non-null, because each one gets this object set as its parent.
	 */
	public final void setContent(IMSemanticsContent[] content){
		this.content.clear();
		this.content.addAll(Arrays.asList(content));
		for(int i = 0; i < content.length; i++){
			content[i].setParentRNode(this);
		}
		return;
	}
	/**
	 * Leaves exactly one child, the given one, and makes this object its parent.
	 */
	public final void setContent(IMSemanticsContent content){
		this.content.clear();
		this.content.add(content);
		content.setParentRNode(this);
		return;
	}
	/**
	 * Appends at the end, so repeated calls keep insertion order. init uses this path, which is
	 * why every child it reads has its parent set.
	 */
	public final void addContent(IMSemanticsContent content){
		this.content.add(content);
		content.setParentRNode(this);
		return;
	}
	/**
	 * Calls the visitor's overload for MSemantics, so the visitor picks the handling by this
	 * class.
	 */
	public void enter(IRVisitor visitor){
		// Passes only this object to the visitor; any walk over the children is left to the
		// caller, which can get them from getRNodes.
		visitor.enter(this);
		return;
	}
	public void leave(IRVisitor visitor){
		visitor.leave(this);
		return;
	}
	public final IRNode getParentRNode(){
		return parentRNode;
	}
	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode = parentRNode;
		return;
	}
	/**
	 * Copies the list into a new array on each call, so callers may change the array without
	 * affecting the content list. It holds the same children, in the same order, as getContent.
	 */
	public IRNode[] getRNodes(){
		List children = new ArrayList();
		children.addAll(content);
		IRNode ret[] = new IRNode[children.size()];
		return (IRNode[])children.toArray(ret);
	}
	/**
	 * Accepts only a "semantics" element in the MathML namespace whose children are all accepted,
	 * in order, by the classes below. One unmatched child makes the whole element fail, unlike
	 * init, which keeps the leading matches.
	 */
	public static boolean isMatch(Element testElem){
		// The name and namespace test comes first, so other elements are rejected before any child
		// is examined.
		if(!URelaxer2.isTargetElement(testElem, "http://www.w3.org/1998/Math/MathML", "semantics"))return false;
		// This RStack is local to the test, so matching never moves a stack that belongs to the
		// caller.
		RStack rStack = new RStack(testElem);
		// The isMatchHungry calls pop a child only when it is accepted, so a rejected test leaves
		// the child in place for the next class in the chain. The order matches init, which keeps
		// this test and init in agreement about which class takes each child.
		while(!rStack.isEmptyElement()){
			if(MCi.isMatchHungry(rStack)){
			} else if(MCn.isMatchHungry(rStack)){
			} else if(MApply.isMatchHungry(rStack)){
			} else if(MReln.isMatchHungry(rStack)){
			} else if(MLambda.isMatchHungry(rStack)){
			} else if(MCondition.isMatchHungry(rStack)){
			} else if(MDeclare.isMatchHungry(rStack)){
			} else if(MSep.isMatchHungry(rStack)){
			} else if(MSemantics.isMatchHungry(rStack)){
			} else if(MAnnotation.isMatchHungry(rStack)){
			} else if(MAnnotationXml.isMatchHungry(rStack)){
			} else if(MInterval.isMatchHungry(rStack)){
			} else if(MList.isMatchHungry(rStack)){
			} else if(MMatrix.isMatchHungry(rStack)){
			} else if(MMatrixrow.isMatchHungry(rStack)){
			} else if(MSet.isMatchHungry(rStack)){
			} else if(MVector.isMatchHungry(rStack)){
			} else if(MLowlimit.isMatchHungry(rStack)){
			} else if(MUplimit.isMatchHungry(rStack)){
			} else if(MBvar.isMatchHungry(rStack)){
			} else if(MDegree.isMatchHungry(rStack)){
			} else if(MLogbase.isMatchHungry(rStack)){
			} else if(MInverse.isMatchHungry(rStack)){
			} else if(MIdent.isMatchHungry(rStack)){
			} else if(MAbs.isMatchHungry(rStack)){
			} else if(MConjugate.isMatchHungry(rStack)){
			} else if(MExp.isMatchHungry(rStack)){
			} else if(MFactorial.isMatchHungry(rStack)){
			} else if(MNot.isMatchHungry(rStack)){
			} else if(MLn.isMatchHungry(rStack)){
			} else if(MSin.isMatchHungry(rStack)){
			} else if(MCos.isMatchHungry(rStack)){
			} else if(MTan.isMatchHungry(rStack)){
			} else if(MSec.isMatchHungry(rStack)){
			} else if(MCsc.isMatchHungry(rStack)){
			} else if(MCot.isMatchHungry(rStack)){
			} else if(MSinh.isMatchHungry(rStack)){
			} else if(MCosh.isMatchHungry(rStack)){
			} else if(MTanh.isMatchHungry(rStack)){
			} else if(MSech.isMatchHungry(rStack)){
			} else if(MCsch.isMatchHungry(rStack)){
			} else if(MCoth.isMatchHungry(rStack)){
			} else if(MArcsin.isMatchHungry(rStack)){
			} else if(MArccos.isMatchHungry(rStack)){
			} else if(MArctan.isMatchHungry(rStack)){
			} else if(MDeterminant.isMatchHungry(rStack)){
			} else if(MTranspose.isMatchHungry(rStack)){
			} else if(MQuotient.isMatchHungry(rStack)){
			} else if(MDivide.isMatchHungry(rStack)){
			} else if(MPower.isMatchHungry(rStack)){
			} else if(MRem.isMatchHungry(rStack)){
			} else if(MImplies.isMatchHungry(rStack)){
			} else if(MSetdiff.isMatchHungry(rStack)){
			} else if(MFn.isMatchHungry(rStack)){
			} else if(MCompose.isMatchHungry(rStack)){
			} else if(MPlus.isMatchHungry(rStack)){
			} else if(MTimes.isMatchHungry(rStack)){
			} else if(MMax.isMatchHungry(rStack)){
			} else if(MMin.isMatchHungry(rStack)){
			} else if(MGcd.isMatchHungry(rStack)){
			} else if(MAnd.isMatchHungry(rStack)){
			} else if(MOr.isMatchHungry(rStack)){
			} else if(MXor.isMatchHungry(rStack)){
			} else if(MUnion.isMatchHungry(rStack)){
			} else if(MIntersect.isMatchHungry(rStack)){
			} else if(MMean.isMatchHungry(rStack)){
			} else if(MSdev.isMatchHungry(rStack)){
			} else if(MVariance.isMatchHungry(rStack)){
			} else if(MMedian.isMatchHungry(rStack)){
			} else if(MMode.isMatchHungry(rStack)){
			} else if(MSelector.isMatchHungry(rStack)){
			} else if(MRoot.isMatchHungry(rStack)){
			} else if(MMinus.isMatchHungry(rStack)){
			} else if(MLog.isMatchHungry(rStack)){
			} else if(MInt.isMatchHungry(rStack)){
			} else if(MDiff.isMatchHungry(rStack)){
			} else if(MPartialdiff.isMatchHungry(rStack)){
			} else if(MSum.isMatchHungry(rStack)){
			} else if(MProduct.isMatchHungry(rStack)){
			} else if(MLimit.isMatchHungry(rStack)){
			} else if(MMoment.isMatchHungry(rStack)){
			} else if(MExists.isMatchHungry(rStack)){
			} else if(MForall.isMatchHungry(rStack)){
			} else if(MNeq.isMatchHungry(rStack)){
			} else if(MIn.isMatchHungry(rStack)){
			} else if(MNotin.isMatchHungry(rStack)){
			} else if(MNotsubset.isMatchHungry(rStack)){
			} else if(MNotprsubset.isMatchHungry(rStack)){
			} else if(MTendsto.isMatchHungry(rStack)){
			} else if(MEq.isMatchHungry(rStack)){
			} else if(MLeq.isMatchHungry(rStack)){
			} else if(MLt.isMatchHungry(rStack)){
			} else if(MGeq.isMatchHungry(rStack)){
			} else if(MGt.isMatchHungry(rStack)){
			} else if(MSubset.isMatchHungry(rStack)){
			} else if(MPrsubset.isMatchHungry(rStack)){
			} else if(MMi.isMatchHungry(rStack)){
			} else if(MMn.isMatchHungry(rStack)){
			} else if(MMo.isMatchHungry(rStack)){
			} else if(MMtext.isMatchHungry(rStack)){
			} else if(MMs.isMatchHungry(rStack)){
			} else if(MMspace.isMatchHungry(rStack)){
			} else if(MMrow.isMatchHungry(rStack)){
			} else if(MMfrac.isMatchHungry(rStack)){
			} else if(MMsqrt.isMatchHungry(rStack)){
			} else if(MMroot.isMatchHungry(rStack)){
			} else if(MMstyle.isMatchHungry(rStack)){
			} else if(MMerror.isMatchHungry(rStack)){
			} else if(MMpadded.isMatchHungry(rStack)){
			} else if(MMphantom.isMatchHungry(rStack)){
			} else if(MMfenced.isMatchHungry(rStack)){
			} else if(MMsub.isMatchHungry(rStack)){
			} else if(MMsup.isMatchHungry(rStack)){
			} else if(MMsubsup.isMatchHungry(rStack)){
			} else if(MMunder.isMatchHungry(rStack)){
			} else if(MMover.isMatchHungry(rStack)){
			} else if(MMunderover.isMatchHungry(rStack)){
			} else if(MMmultiscripts.isMatchHungry(rStack)){
			} else if(MMtable.isMatchHungry(rStack)){
			} else if(MMtr.isMatchHungry(rStack)){
			} else if(MMtd.isMatchHungry(rStack)){
			} else if(MMaligngroup.isMatchHungry(rStack)){
			} else if(MMalignmark.isMatchHungry(rStack)){
			} else if(MMaction.isMatchHungry(rStack)){
			} else {
				// No class accepted the current child, so it stays on the stack and the check
				// after the loop sees it.
				break;
			}
		}
		// Succeeds only if every child was consumed. A semantics element with no children also
		// succeeds, because the loop never runs. Example: for [x, y] with y unaccepted, y remains
		// and the result is false.
		if(!rStack.isEmptyElement())return false;
		return true;
	}
	/**
	 * Peeks without popping, so a parent can test this class and, on failure, try another class on
	 * the same child. A null peek, meaning no child is left, gives false.
	 */
	public static boolean isMatch(RStack rStack){
		Element child = rStack.peekElement();
		if(child == null)return false;
		return isMatch(child);
	}
	/**
	 * Pops the child only when it matches, so on a false result the stack is exactly as it was.
	 * The isMatch loops of parent classes use this to step through their children.
	 */
	public static boolean isMatchHungry(RStack rStack){
		Element child = rStack.peekElement();
		if(child == null)return false;
		if(isMatch(child)){
			rStack.popElement();
			return true;
		}
		return false;
	}
}
