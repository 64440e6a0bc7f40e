/*
 * Converts a MathML "vector" element to a Java object and back. A constructor or setup(...) reads
 * an Element: init copies four attributes in the MathML namespace, then takes child elements from
 * an RStack, tries each content class's isMatch in a fixed order and builds the first one that
 * fits. makeElement does the reverse, writing a new vector element with its non-null attributes
 * and its children, in list order, under a given parent node. The static isMatch and isMatchHungry
 * methods let an enclosing parser test whether the next stacked element is a vector whose children
 * all fit; isMatchHungry consumes the element only when it matches. Every method that adds a child
 * also sets that child's parent node to this vector.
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
 * The content list is a raw List, so the casts in getContent and makeElement and the add calls
 * would otherwise raise unchecked and raw-type warnings.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class MVector
		implements
		Serializable,
		IMVectorContent,
		IMLowlimitContent,
		IMUplimitContent,
		IMBvarContent,
		IMDegreeContent,
		IMLogbaseContent,
		IMFnContent,
		IRVisitable,
		IRNode,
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
	// makeElement writes this attribute only when the field is non-null, so null means the
	// attribute is left off the output; the same holds for style, id and other below.
	private String classValue;
	private String style;
	private String id;
	private String other;
	// Child nodes in document order. Every entry must be an IMVectorContent, because makeElement
	// and getContent cast each one to that type; init clears the list before it refills it.
	private List   content	  = new ArrayList();
	// Set by whichever node adds this vector as a child, through setParentRNode; init never sets
	// it, so a vector built alone has a null parent.
	private IRNode parentRNode;

	// Leaves every attribute null and the content empty, so makeElement would write a bare vector
	// element until the setters fill it in.
	public MVector() {
	}

	// Takes the element on top of the caller's stack, so the caller should first check it with
	// isMatch(RStack).
	public MVector( RStack s ) {
		setup(s);
	}

	// The root element is read as a vector without checking its name; isMatch is the only method
	// here that checks the name.
	public MVector( Document doc ) {
		setup(doc);
	}

	public MVector( Element elem ) {
		setup(elem);
	}

	public void setup( Document doc ) {
		setup(doc.getDocumentElement());
	}

	// May be called again on the same object: init overwrites all four attributes and clears
	// content, so no old children are kept.
	public void setup( Element e ) {
		init(e);
	}

	// popElement removes the element from the caller's stack, so the caller's next peek sees
	// whatever the stack holds after it.
	public void setup( RStack s ) {
		setup(s.popElement());
	}

	// A new RStack built from elem supplies the child elements; each matched child's constructor
	// takes its element from that stack, which is how the loop moves forward.
	private void init( final Element elem ) {
		RStack s = new RStack(elem);
		// Each attribute is looked up under the MathML namespace URI, and makeElement writes it
		// back under that same URI.
		classValue = URelaxer2.getAttributePropertyAsString(elem,
				"http://www.w3.org/1998/Math/MathML", "class");
		style = URelaxer2.getAttributePropertyAsString(elem,
				"http://www.w3.org/1998/Math/MathML", "style");
		id = URelaxer2.getAttributePropertyAsString(elem,
				"http://www.w3.org/1998/Math/MathML", "id");
		other = URelaxer2.getAttributePropertyAsString(elem,
				"http://www.w3.org/1998/Math/MathML", "other");

		// Without this clear, a second setup call would append the new children after the old
		// ones.
		content.clear();
		// 0-infty
		while (!s.isEmptyElement()) {
			// Tests run top to bottom and the first match wins, so moving a test changes which
			// class takes an element that more than one class would accept.
			if (MCi.isMatch(s)) {

				addContent(new MCi(s));
				continue;
			}
			if (MCn.isMatch(s)) {

				addContent(new MCn(s));
				continue;
			}
			if (MApply.isMatch(s)) {

				addContent(new MApply(s));
				continue;
			}
			if (MReln.isMatch(s)) {

				addContent(new MReln(s));
				continue;
			}
			if (MLambda.isMatch(s)) {

				addContent(new MLambda(s));
				continue;
			}
			if (MCondition.isMatch(s)) {

				addContent(new MCondition(s));
				continue;
			}
			if (MDeclare.isMatch(s)) {

				addContent(new MDeclare(s));
				continue;
			}
			if (MSep.isMatch(s)) {

				addContent(new MSep(s));
				continue;
			}
			if (MSemantics.isMatch(s)) {

				addContent(new MSemantics(s));
				continue;
			}
			if (MAnnotation.isMatch(s)) {

				addContent(new MAnnotation(s));
				continue;
			}
			if (MAnnotationXml.isMatch(s)) {

				addContent(new MAnnotationXml(s));
				continue;
			}
			if (MInterval.isMatch(s)) {

				addContent(new MInterval(s));
				continue;
			}
			if (MList.isMatch(s)) {

				addContent(new MList(s));
				continue;
			}
			if (MMatrix.isMatch(s)) {

				addContent(new MMatrix(s));
				continue;
			}
			if (MMatrixrow.isMatch(s)) {

				addContent(new MMatrixrow(s));
				continue;
			}
			if (MSet.isMatch(s)) {

				addContent(new MSet(s));
				continue;
			}
			// A nested vector builds another MVector, which runs this same init on its own stack,
			// so nesting depth follows the XML depth.
			if (MVector.isMatch(s)) {

				addContent(new MVector(s));
				continue;
			}
			if (MLowlimit.isMatch(s)) {

				addContent(new MLowlimit(s));
				continue;
			}
			if (MUplimit.isMatch(s)) {

				addContent(new MUplimit(s));
				continue;
			}
			if (MBvar.isMatch(s)) {

				addContent(new MBvar(s));
				continue;
			}
			if (MDegree.isMatch(s)) {

				addContent(new MDegree(s));
				continue;
			}
			if (MLogbase.isMatch(s)) {

				addContent(new MLogbase(s));
				continue;
			}
			if (MInverse.isMatch(s)) {

				addContent(new MInverse(s));
				continue;
			}
			if (MIdent.isMatch(s)) {

				addContent(new MIdent(s));
				continue;
			}
			if (MAbs.isMatch(s)) {

				addContent(new MAbs(s));
				continue;
			}
			if (MConjugate.isMatch(s)) {

				addContent(new MConjugate(s));
				continue;
			}
			if (MExp.isMatch(s)) {

				addContent(new MExp(s));
				continue;
			}
			if (MFactorial.isMatch(s)) {

				addContent(new MFactorial(s));
				continue;
			}
			if (MNot.isMatch(s)) {

				addContent(new MNot(s));
				continue;
			}
			if (MLn.isMatch(s)) {

				addContent(new MLn(s));
				continue;
			}
			if (MSin.isMatch(s)) {

				addContent(new MSin(s));
				continue;
			}
			if (MCos.isMatch(s)) {

				addContent(new MCos(s));
				continue;
			}
			if (MTan.isMatch(s)) {

				addContent(new MTan(s));
				continue;
			}
			if (MSec.isMatch(s)) {

				addContent(new MSec(s));
				continue;
			}
			if (MCsc.isMatch(s)) {

				addContent(new MCsc(s));
				continue;
			}
			if (MCot.isMatch(s)) {

				addContent(new MCot(s));
				continue;
			}
			if (MSinh.isMatch(s)) {

				addContent(new MSinh(s));
				continue;
			}
			if (MCosh.isMatch(s)) {

				addContent(new MCosh(s));
				continue;
			}
			if (MTanh.isMatch(s)) {

				addContent(new MTanh(s));
				continue;
			}
			if (MSech.isMatch(s)) {

				addContent(new MSech(s));
				continue;
			}
			if (MCsch.isMatch(s)) {

				addContent(new MCsch(s));
				continue;
			}
			if (MCoth.isMatch(s)) {

				addContent(new MCoth(s));
				continue;
			}
			if (MArcsin.isMatch(s)) {

				addContent(new MArcsin(s));
				continue;
			}
			if (MArccos.isMatch(s)) {

				addContent(new MArccos(s));
				continue;
			}
			if (MArctan.isMatch(s)) {

				addContent(new MArctan(s));
				continue;
			}
			if (MDeterminant.isMatch(s)) {

				addContent(new MDeterminant(s));
				continue;
			}
			if (MTranspose.isMatch(s)) {

				addContent(new MTranspose(s));
				continue;
			}
			if (MQuotient.isMatch(s)) {

				addContent(new MQuotient(s));
				continue;
			}
			if (MDivide.isMatch(s)) {

				addContent(new MDivide(s));
				continue;
			}
			if (MPower.isMatch(s)) {

				addContent(new MPower(s));
				continue;
			}
			if (MRem.isMatch(s)) {

				addContent(new MRem(s));
				continue;
			}
			if (MImplies.isMatch(s)) {

				addContent(new MImplies(s));
				continue;
			}
			if (MSetdiff.isMatch(s)) {

				addContent(new MSetdiff(s));
				continue;
			}
			if (MFn.isMatch(s)) {

				addContent(new MFn(s));
				continue;
			}
			if (MCompose.isMatch(s)) {

				addContent(new MCompose(s));
				continue;
			}
			if (MPlus.isMatch(s)) {

				addContent(new MPlus(s));
				continue;
			}
			if (MTimes.isMatch(s)) {

				addContent(new MTimes(s));
				continue;
			}
			if (MMax.isMatch(s)) {

				addContent(new MMax(s));
				continue;
			}
			if (MMin.isMatch(s)) {

				addContent(new MMin(s));
				continue;
			}
			if (MGcd.isMatch(s)) {

				addContent(new MGcd(s));
				continue;
			}
			if (MAnd.isMatch(s)) {

				addContent(new MAnd(s));
				continue;
			}
			if (MOr.isMatch(s)) {

				addContent(new MOr(s));
				continue;
			}
			if (MXor.isMatch(s)) {

				addContent(new MXor(s));
				continue;
			}
			if (MUnion.isMatch(s)) {

				addContent(new MUnion(s));
				continue;
			}
			if (MIntersect.isMatch(s)) {

				addContent(new MIntersect(s));
				continue;
			}
			if (MMean.isMatch(s)) {

				addContent(new MMean(s));
				continue;
			}
			if (MSdev.isMatch(s)) {

				addContent(new MSdev(s));
				continue;
			}
			if (MVariance.isMatch(s)) {

				addContent(new MVariance(s));
				continue;
			}
			if (MMedian.isMatch(s)) {

				addContent(new MMedian(s));
				continue;
			}
			if (MMode.isMatch(s)) {

				addContent(new MMode(s));
				continue;
			}
			if (MSelector.isMatch(s)) {

				addContent(new MSelector(s));
				continue;
			}
			if (MRoot.isMatch(s)) {

				addContent(new MRoot(s));
				continue;
			}
			if (MMinus.isMatch(s)) {

				addContent(new MMinus(s));
				continue;
			}
			if (MLog.isMatch(s)) {

				addContent(new MLog(s));
				continue;
			}
			if (MInt.isMatch(s)) {

				addContent(new MInt(s));
				continue;
			}
			if (MDiff.isMatch(s)) {

				addContent(new MDiff(s));
				continue;
			}
			if (MPartialdiff.isMatch(s)) {

				addContent(new MPartialdiff(s));
				continue;
			}
			if (MSum.isMatch(s)) {

				addContent(new MSum(s));
				continue;
			}
			if (MProduct.isMatch(s)) {

				addContent(new MProduct(s));
				continue;
			}
			if (MLimit.isMatch(s)) {

				addContent(new MLimit(s));
				continue;
			}
			if (MMoment.isMatch(s)) {

				addContent(new MMoment(s));
				continue;
			}
			if (MExists.isMatch(s)) {

				addContent(new MExists(s));
				continue;
			}
			if (MForall.isMatch(s)) {

				addContent(new MForall(s));
				continue;
			}
			if (MNeq.isMatch(s)) {

				addContent(new MNeq(s));
				continue;
			}
			if (MIn.isMatch(s)) {

				addContent(new MIn(s));
				continue;
			}
			if (MNotin.isMatch(s)) {

				addContent(new MNotin(s));
				continue;
			}
			if (MNotsubset.isMatch(s)) {

				addContent(new MNotsubset(s));
				continue;
			}
			if (MNotprsubset.isMatch(s)) {

				addContent(new MNotprsubset(s));
				continue;
			}
			if (MTendsto.isMatch(s)) {

				addContent(new MTendsto(s));
				continue;
			}
			if (MEq.isMatch(s)) {

				addContent(new MEq(s));
				continue;
			}
			if (MLeq.isMatch(s)) {

				addContent(new MLeq(s));
				continue;
			}
			if (MLt.isMatch(s)) {

				addContent(new MLt(s));
				continue;
			}
			if (MGeq.isMatch(s)) {

				addContent(new MGeq(s));
				continue;
			}
			if (MGt.isMatch(s)) {

				addContent(new MGt(s));
				continue;
			}
			if (MSubset.isMatch(s)) {

				addContent(new MSubset(s));
				continue;
			}
			if (MPrsubset.isMatch(s)) {

				addContent(new MPrsubset(s));
				continue;
			}
			if (MMi.isMatch(s)) {

				addContent(new MMi(s));
				continue;
			}
			if (MMn.isMatch(s)) {

				addContent(new MMn(s));
				continue;
			}
			if (MMo.isMatch(s)) {

				addContent(new MMo(s));
				continue;
			}
			if (MMtext.isMatch(s)) {

				addContent(new MMtext(s));
				continue;
			}
			if (MMs.isMatch(s)) {

				addContent(new MMs(s));
				continue;
			}
			if (MMspace.isMatch(s)) {

				addContent(new MMspace(s));
				continue;
			}
			if (MMrow.isMatch(s)) {

				addContent(new MMrow(s));
				continue;
			}
			if (MMfrac.isMatch(s)) {

				addContent(new MMfrac(s));
				continue;
			}
			if (MMsqrt.isMatch(s)) {

				addContent(new MMsqrt(s));
				continue;
			}
			if (MMroot.isMatch(s)) {

				addContent(new MMroot(s));
				continue;
			}
			if (MMstyle.isMatch(s)) {

				addContent(new MMstyle(s));
				continue;
			}
			if (MMerror.isMatch(s)) {

				addContent(new MMerror(s));
				continue;
			}
			if (MMpadded.isMatch(s)) {

				addContent(new MMpadded(s));
				continue;
			}
			if (MMphantom.isMatch(s)) {

				addContent(new MMphantom(s));
				continue;
			}
			if (MMfenced.isMatch(s)) {

				addContent(new MMfenced(s));
				continue;
			}
			if (MMsub.isMatch(s)) {

				addContent(new MMsub(s));
				continue;
			}
			if (MMsup.isMatch(s)) {

				addContent(new MMsup(s));
				continue;
			}
			if (MMsubsup.isMatch(s)) {

				addContent(new MMsubsup(s));
				continue;
			}
			if (MMunder.isMatch(s)) {

				addContent(new MMunder(s));
				continue;
			}
			if (MMover.isMatch(s)) {

				addContent(new MMover(s));
				continue;
			}
			if (MMunderover.isMatch(s)) {

				addContent(new MMunderover(s));
				continue;
			}
			if (MMmultiscripts.isMatch(s)) {

				addContent(new MMmultiscripts(s));
				continue;
			}
			if (MMtable.isMatch(s)) {

				addContent(new MMtable(s));
				continue;
			}
			if (MMtr.isMatch(s)) {

				addContent(new MMtr(s));
				continue;
			}
			if (MMtd.isMatch(s)) {

				addContent(new MMtd(s));
				continue;
			}
			if (MMaligngroup.isMatch(s)) {

				addContent(new MMaligngroup(s));
				continue;
			}
			if (MMalignmark.isMatch(s)) {

				addContent(new MMalignmark(s));
				continue;
			}
			if (MMaction.isMatch(s)) {

				addContent(new MMaction(s));
				continue;
			}
			// Reached only when none of the tests above accepted the top element.
			break;
		}
	}

	// Builds a complete vector subtree and attaches it to parent; parent may be the Document
	// itself or any node inside it.
	public void makeElement( Node parent ) {
		Document doc;
		// A Document has no owner document (DOM returns null from getOwnerDocument for it), so
		// that case is handled separately to obtain the factory for new nodes.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// The element is created in the MathML namespace with the unprefixed local name "vector",
		// which is the pair isMatch tests for.
		Element elem = doc.createElementNS("http://www.w3.org/1998/Math/MathML",
				"vector");

		if (classValue != null) {
			URelaxer2.setAttributePropertyByString(elem,
					"http://www.w3.org/1998/Math/MathML", "class", classValue);
		}

		if (style != null) {
			URelaxer2.setAttributePropertyByString(elem,
					"http://www.w3.org/1998/Math/MathML", "style", style);
		}

		if (id != null) {
			URelaxer2.setAttributePropertyByString(elem,
					"http://www.w3.org/1998/Math/MathML", "id", id);
		}

		if (other != null) {
			URelaxer2.setAttributePropertyByString(elem,
					"http://www.w3.org/1998/Math/MathML", "other", other);
		}
		
		// Children are written in list order, and each child appends its own element under elem,
		// so the output order equals the content order. An empty list gives an empty vector
		// element.
		int size = content.size();
		for (int i = 0; i < size; i++) {
			IMVectorContent c = (IMVectorContent) content.get(i);
			c.makeElement(elem);
		}

		// elem is attached only after its attributes and children are in place.
		parent.appendChild(elem);
	}

	public final String getClassValue() {
		return classValue;
	}

	public final void setClassValue( String classValue ) {
		this.classValue = classValue;
	}

	public final String getStyle() {
		return style;
	}

	public final void setStyle( String style ) {
		this.style = style;
	}

	public final String getId() {
		return id;
	}

	public final void setId( String id ) {
		this.id = id;
	}

	public final String getOther() {
		return other;
	}

	public final void setOther( String other ) {
		this.other = other;
	}

	// The array is sized to the list, so toArray fills it and returns it. Replacing entries in the
	// returned array leaves content unchanged, although the child objects themselves are shared.
	public final IMVectorContent[] getContent() {
		IMVectorContent[] tmpConent = new IMVectorContent[content.size()];
		return (IMVectorContent[]) content.toArray(tmpConent);
	}

	// Replaces all children with the array's entries, in array order, and points each new child's
	// parent at this vector. Children dropped by clear keep whatever parent link they already had.
	public final void setContent( IMVectorContent[] content ) {
		this.content.clear();
		this.content.addAll(Arrays.asList(content));
		for (int i = 0; i < content.length; i++) {
			content[i].setParentRNode(this);
		}
	}

	// Leaves exactly one child. For example, a vector with three children holds only this one
	// afterwards.
	public final void setContent( IMVectorContent content ) {
		this.content.clear();
		this.content.add(content);
		content.setParentRNode(this);
	}

	// Appends at the end and links the parent; init adds every parsed child through this method.
	public final void addContent( IMVectorContent content ) {
		this.content.add(content);
		content.setParentRNode(this);
	}

	// Passing this to visitor.enter chooses the MVector overload at compile time, so a visitor can
	// handle vectors separately from other node types.
	public void enter( IRVisitor visitor ) {
		visitor.enter(this);
	}

	// Pairs with enter; a visitor receives leave after this vector's children, as returned by
	// getRNodes, have been handled by the walk that calls these methods.
	public void leave( IRVisitor visitor ) {
		visitor.leave(this);
	}

	public final IRNode getParentRNode() {
		return parentRNode;
	}

	public final void setParentRNode( IRNode node ) {
		parentRNode = node;
	}

	// Only the content entries count as child nodes; attributes are not nodes. With three
	// children, for example, the result has length 3, in the same order as content, and changing
	// the array does not change the list.
	public IRNode[] getRNodes() {
		List tmpNode = new ArrayList();
		int size = 0;

		tmpNode.addAll(content);
		size += content.size();

		IRNode[] tmp = new IRNode[size];
		tmpNode.toArray(tmp);
		return tmp;
	}

	// Checks the element without building any objects: it first tests the MathML namespace and the
	// "vector" name, then consumes the children with the hungry matchers in the same order that
	// init uses.
	static public boolean isMatch( Element e ) {
		if (!URelaxer2.isTargetElement(e, "http://www.w3.org/1998/Math/MathML",
				"vector")) {
			return false;
		}

		// A separate stack, so checking the children never removes anything from a caller's stack.
		RStack sInner = new RStack(e);

		// {0-infty}
		while (!sInner.isEmptyElement()) {
			// Each isMatchHungry pops its element only on success, so a successful test moves the
			// loop forward and a failed test falls through to the next class.
			if (MCi.isMatchHungry(sInner)) {
				continue;
			}
			if (MCn.isMatchHungry(sInner)) {
				continue;
			}
			if (MApply.isMatchHungry(sInner)) {
				continue;
			}
			if (MReln.isMatchHungry(sInner)) {
				continue;
			}
			if (MLambda.isMatchHungry(sInner)) {
				continue;
			}
			if (MCondition.isMatchHungry(sInner)) {
				continue;
			}
			if (MDeclare.isMatchHungry(sInner)) {
				continue;
			}
			if (MSep.isMatchHungry(sInner)) {
				continue;
			}
			if (MSemantics.isMatchHungry(sInner)) {
				continue;
			}
			if (MAnnotation.isMatchHungry(sInner)) {
				continue;
			}
			if (MAnnotationXml.isMatchHungry(sInner)) {
				continue;
			}
			if (MInterval.isMatchHungry(sInner)) {
				continue;
			}
			if (MList.isMatchHungry(sInner)) {
				continue;
			}
			if (MMatrix.isMatchHungry(sInner)) {
				continue;
			}
			if (MMatrixrow.isMatchHungry(sInner)) {
				continue;
			}
			if (MSet.isMatchHungry(sInner)) {
				continue;
			}
			if (MVector.isMatchHungry(sInner)) {
				continue;
			}
			if (MLowlimit.isMatchHungry(sInner)) {
				continue;
			}
			if (MUplimit.isMatchHungry(sInner)) {
				continue;
			}
			if (MBvar.isMatchHungry(sInner)) {
				continue;
			}
			if (MDegree.isMatchHungry(sInner)) {
				continue;
			}
			if (MLogbase.isMatchHungry(sInner)) {
				continue;
			}
			if (MInverse.isMatchHungry(sInner)) {
				continue;
			}
			if (MIdent.isMatchHungry(sInner)) {
				continue;
			}
			if (MAbs.isMatchHungry(sInner)) {
				continue;
			}
			if (MConjugate.isMatchHungry(sInner)) {
				continue;
			}
			if (MExp.isMatchHungry(sInner)) {
				continue;
			}
			if (MFactorial.isMatchHungry(sInner)) {
				continue;
			}
			if (MNot.isMatchHungry(sInner)) {
				continue;
			}
			if (MLn.isMatchHungry(sInner)) {
				continue;
			}
			if (MSin.isMatchHungry(sInner)) {
				continue;
			}
			if (MCos.isMatchHungry(sInner)) {
				continue;
			}
			if (MTan.isMatchHungry(sInner)) {
				continue;
			}
			if (MSec.isMatchHungry(sInner)) {
				continue;
			}
			if (MCsc.isMatchHungry(sInner)) {
				continue;
			}
			if (MCot.isMatchHungry(sInner)) {
				continue;
			}
			if (MSinh.isMatchHungry(sInner)) {
				continue;
			}
			if (MCosh.isMatchHungry(sInner)) {
				continue;
			}
			if (MTanh.isMatchHungry(sInner)) {
				continue;
			}
			if (MSech.isMatchHungry(sInner)) {
				continue;
			}
			if (MCsch.isMatchHungry(sInner)) {
				continue;
			}
			if (MCoth.isMatchHungry(sInner)) {
				continue;
			}
			if (MArcsin.isMatchHungry(sInner)) {
				continue;
			}
			if (MArccos.isMatchHungry(sInner)) {
				continue;
			}
			if (MArctan.isMatchHungry(sInner)) {
				continue;
			}
			if (MDeterminant.isMatchHungry(sInner)) {
				continue;
			}
			if (MTranspose.isMatchHungry(sInner)) {
				continue;
			}
			if (MQuotient.isMatchHungry(sInner)) {
				continue;
			}
			if (MDivide.isMatchHungry(sInner)) {
				continue;
			}
			if (MPower.isMatchHungry(sInner)) {
				continue;
			}
			if (MRem.isMatchHungry(sInner)) {
				continue;
			}
			if (MImplies.isMatchHungry(sInner)) {
				continue;
			}
			if (MSetdiff.isMatchHungry(sInner)) {
				continue;
			}
			if (MFn.isMatchHungry(sInner)) {
				continue;
			}
			if (MCompose.isMatchHungry(sInner)) {
				continue;
			}
			if (MPlus.isMatchHungry(sInner)) {
				continue;
			}
			if (MTimes.isMatchHungry(sInner)) {
				continue;
			}
			if (MMax.isMatchHungry(sInner)) {
				continue;
			}
			if (MMin.isMatchHungry(sInner)) {
				continue;
			}
			if (MGcd.isMatchHungry(sInner)) {
				continue;
			}
			if (MAnd.isMatchHungry(sInner)) {
				continue;
			}
			if (MOr.isMatchHungry(sInner)) {
				continue;
			}
			if (MXor.isMatchHungry(sInner)) {
				continue;
			}
			if (MUnion.isMatchHungry(sInner)) {
				continue;
			}
			if (MIntersect.isMatchHungry(sInner)) {
				continue;
			}
			if (MMean.isMatchHungry(sInner)) {
				continue;
			}
			if (MSdev.isMatchHungry(sInner)) {
				continue;
			}
			if (MVariance.isMatchHungry(sInner)) {
				continue;
			}
			if (MMedian.isMatchHungry(sInner)) {
				continue;
			}
			if (MMode.isMatchHungry(sInner)) {
				continue;
			}
			if (MSelector.isMatchHungry(sInner)) {
				continue;
			}
			if (MRoot.isMatchHungry(sInner)) {
				continue;
			}
			if (MMinus.isMatchHungry(sInner)) {
				continue;
			}
			if (MLog.isMatchHungry(sInner)) {
				continue;
			}
			if (MInt.isMatchHungry(sInner)) {
				continue;
			}
			if (MDiff.isMatchHungry(sInner)) {
				continue;
			}
			if (MPartialdiff.isMatchHungry(sInner)) {
				continue;
			}
			if (MSum.isMatchHungry(sInner)) {
				continue;
			}
			if (MProduct.isMatchHungry(sInner)) {
				continue;
			}
			if (MLimit.isMatchHungry(sInner)) {
				continue;
			}
			if (MMoment.isMatchHungry(sInner)) {
				continue;
			}
			if (MExists.isMatchHungry(sInner)) {
				continue;
			}
			if (MForall.isMatchHungry(sInner)) {
				continue;
			}
			if (MNeq.isMatchHungry(sInner)) {
				continue;
			}
			if (MIn.isMatchHungry(sInner)) {
				continue;
			}
			if (MNotin.isMatchHungry(sInner)) {
				continue;
			}
			if (MNotsubset.isMatchHungry(sInner)) {
				continue;
			}
			if (MNotprsubset.isMatchHungry(sInner)) {
				continue;
			}
			if (MTendsto.isMatchHungry(sInner)) {
				continue;
			}
			if (MEq.isMatchHungry(sInner)) {
				continue;
			}
			if (MLeq.isMatchHungry(sInner)) {
				continue;
			}
			if (MLt.isMatchHungry(sInner)) {
				continue;
			}
			if (MGeq.isMatchHungry(sInner)) {
				continue;
			}
			if (MGt.isMatchHungry(sInner)) {
				continue;
			}
			if (MSubset.isMatchHungry(sInner)) {
				continue;
			}
			if (MPrsubset.isMatchHungry(sInner)) {
				continue;
			}
			if (MMi.isMatchHungry(sInner)) {
				continue;
			}
			if (MMn.isMatchHungry(sInner)) {
				continue;
			}
			if (MMo.isMatchHungry(sInner)) {
				continue;
			}
			if (MMtext.isMatchHungry(sInner)) {
				continue;
			}
			if (MMs.isMatchHungry(sInner)) {
				continue;
			}
			if (MMspace.isMatchHungry(sInner)) {
				continue;
			}
			if (MMrow.isMatchHungry(sInner)) {
				continue;
			}
			if (MMfrac.isMatchHungry(sInner)) {
				continue;
			}
			if (MMsqrt.isMatchHungry(sInner)) {
				continue;
			}
			if (MMroot.isMatchHungry(sInner)) {
				continue;
			}
			if (MMstyle.isMatchHungry(sInner)) {
				continue;
			}
			if (MMerror.isMatchHungry(sInner)) {
				continue;
			}
			if (MMpadded.isMatchHungry(sInner)) {
				continue;
			}
			if (MMphantom.isMatchHungry(sInner)) {
				continue;
			}
			if (MMfenced.isMatchHungry(sInner)) {
				continue;
			}
			if (MMsub.isMatchHungry(sInner)) {
				continue;
			}
			if (MMsup.isMatchHungry(sInner)) {
				continue;
			}
			if (MMsubsup.isMatchHungry(sInner)) {
				continue;
			}
			if (MMunder.isMatchHungry(sInner)) {
				continue;
			}
			if (MMover.isMatchHungry(sInner)) {
				continue;
			}
			if (MMunderover.isMatchHungry(sInner)) {
				continue;
			}
			if (MMmultiscripts.isMatchHungry(sInner)) {
				continue;
			}
			if (MMtable.isMatchHungry(sInner)) {
				continue;
			}
			if (MMtr.isMatchHungry(sInner)) {
				continue;
			}
			if (MMtd.isMatchHungry(sInner)) {
				continue;
			}
			if (MMaligngroup.isMatchHungry(sInner)) {
				continue;
			}
			if (MMalignmark.isMatchHungry(sInner)) {
				continue;
			}
			if (MMaction.isMatchHungry(sInner)) {
				continue;
			}
			// No class accepted the current child, so the scan stops with that element still on
			// the stack.
			break;
		}

		// The vector matches only when every child was consumed. An empty vector matches; a vector
		// holding ci then an element that no class accepts fails here, because that element is
		// left on the stack.
		if (!sInner.isEmptyElement()) {
			return false;
		}

		return true;
	}

	// Peeks and never pops, so init can call this and then let the constructor take the element. A
	// null peek, meaning nothing is left to read, is treated as no match.
	static public boolean isMatch( RStack s ) {
		Element e = s.peekElement();
		if (e == null) {
			return false;
		}

		return isMatch(e);
	}

	// Pops the element only when it matches. An enclosing element's isMatch uses this to check a
	// whole subtree and step past it without building objects.
	static public boolean isMatchHungry( RStack s ) {
		Element e = s.peekElement();
		if (e == null) {
			return false;
		}

		if (isMatch(e)) {
			s.popElement();
			return true;
		} else {
			return false;
		}
	}
}
