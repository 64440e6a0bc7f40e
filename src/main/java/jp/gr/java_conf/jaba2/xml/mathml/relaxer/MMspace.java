package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Object form of a MathML "mspace" element: four optional attributes and no children. It
 * implements the content interfaces of many other element classes so it can be stored as a child
 * of each of them.
 */
public class MMspace implements Serializable, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMMatrixrowContent, IMMatrixContent, IMListContent, IMIntervalContent, IMAnnotationXmlContent, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent, IMMactionContent, IMMtdContent, IMMtrContent, IMMtableContent, IMMmultiscriptsContent, IMMunderoverContent, IMMoverContent, IMMunderContent, IMMsubsupContent, IMMsupContent, IMMsubContent, IMMfencedContent, IMMphantomContent, IMMpaddedContent, IMMerrorContent, IMMstyleContent, IMMrootContent, IMMsqrtContent, IMMfracContent, IMMrowContent, IMMathContent, IMCiPCDATA, IMCnPCDATA {
	/**
	 * Named classValue because class is a Java keyword. Null means the attribute is absent, and it
	 * is not written back.
	 */
	private String classValue;
	private String style;
	private String id;
	private String other;
	/**
	 * Set by the parent's addContent or setContent; null for a root object or one built directly.
	 */
	private IRNode parentRNode;

	/**
	 * Gives an mspace with no attributes, which makeElement writes as a bare mspace element.
	 */
	public MMspace(){}

	/**
	 * Takes the next element off the stack and builds this object from it.
	 */
	public MMspace(RStack rStack){
		setup(rStack);
	}

	public MMspace(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	/**
	 * Does not test isMatch first, so the name is not checked. Any children the element has are
	 * ignored rather than rejected.
	 */
	public MMspace(Element testElem){
		setup(testElem);
	}

	public void setup(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	public void setup(Element testElem){
		init(testElem);
	}

	/**
	 * Pops before reading, so the stack moves past this element.
	 */
	public void setup(RStack rStack){
		setup(rStack.popElement());
	}

	/**
	 * Reads the four attributes from the MathML namespace; the element has no children to read.
	 */
	private void init(Element testElem){
		// Every attribute is overwritten, so calling setup again turns one missing from the new
		// element into null.
		classValue = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "class");
		style = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "style");
		id = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "id");
		other = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "other");
	}
	/**
	 * Writes this object as a new "mspace" element under root. Root may be a Document, which also
	 * supplies the owner document used to create the element.
	 */
	public void makeElement(Node root){
		Document doc;
		if(root instanceof Document){
			doc = (Document)root;
		} else {
			doc = root.getOwnerDocument();
		}
		Element testElem = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "mspace");
		// Null attributes are skipped, so an attribute that was absent when parsed is not written
		// out.
		if(classValue != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "class", classValue);
		if(style != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "style", style);
		if(id != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "id", id);
		if(other != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "other", other);
		// When root is a Document, this element becomes its document element, which DOM allows
		// only once per document.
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
	 * Calls the visitor's overload for MMspace, so the visitor picks the handling by this class.
	 */
	public void enter(IRVisitor visitor){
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
	/**
	 * Only stores the link; it does not add this object to the parent's children.
	 */
	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode = parentRNode;
		return;
	}
	/**
	 * An empty element has no child nodes, so a fresh empty array is returned on each call.
	 */
	public IRNode[] getRNodes(){
		return new IRNode[0];
	}
	/**
	 * Accepts only an "mspace" element in the MathML namespace that has no child elements.
	 */
	public static boolean isMatch(Element testElem){
		if(!URelaxer2.isTargetElement(testElem, "http://www.w3.org/1998/Math/MathML", "mspace"))return false;
		RStack rStack = new RStack(testElem);
		// Any child element means this is not the empty element the class binds.
		if(!rStack.isEmptyElement())return false;
		return true;
	}
	/**
	 * Looks at the next element without taking it, so a failed test leaves the stack as it was.
	 */
	public static boolean isMatch(RStack rStack){
		Element child = rStack.peekElement();
		// An empty stack has no next element to match.
		if(child == null)return false;
		return isMatch(child);
	}
	/**
	 * Like isMatch, but pops the element when it matches. On a failed match the stack is left as
	 * it was.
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
