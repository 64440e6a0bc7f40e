package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Object form of a MathML "mo" element: four optional attributes plus its character content as an
 * ordered list of text nodes. It implements the content interfaces of many other element classes
 * so it can be stored as a child of each of them.
 */
public class MMo implements Serializable, IMSetContent, IMVectorContent, IMLowlimitContent, IMUplimitContent, IMBvarContent, IMDegreeContent, IMLogbaseContent, IMFnContent, IRVisitable, IRNode, IMMatrixrowContent, IMMatrixContent, IMListContent, IMIntervalContent, IMAnnotationXmlContent, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent, IMMactionContent, IMMtdContent, IMMtrContent, IMMtableContent, IMMmultiscriptsContent, IMMunderoverContent, IMMoverContent, IMMunderContent, IMMsubsupContent, IMMsupContent, IMMsubContent, IMMfencedContent, IMMphantomContent, IMMpaddedContent, IMMerrorContent, IMMstyleContent, IMMrootContent, IMMsqrtContent, IMMfracContent, IMMrowContent, IMMathContent, IMCiPCDATA, IMCnPCDATA {
	/**
	 * The four attribute values. A null value is left out when makeElement writes the element.
	 */
	private String classValue;
	private String style;
	private String id;
	private String other;
	/**
	 * Holds only IMMoPCDATA objects, because the add and set methods below are the only way in;
	 * makeElement relies on this for its cast.
	 */
	private List content = new ArrayList();
	/**
	 * Set by the parent's addContent or setContent; null for a root object or one built directly.
	 */
	private IRNode parentRNode;

	/**
	 * Starts with all attributes null and no children, so makeElement writes a bare "mo" element.
	 */
	public MMo(){}

	/**
	 * Takes the next element off the stack and builds this object from it.
	 */
	public MMo(RStack rStack){
		setup(rStack);
	}

	public MMo(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	/**
	 * No match test is made here. init reads whatever element it is given and keeps only its
	 * leading text.
	 */
	public MMo(Element testElem){
		setup(testElem);
	}

	public void setup(Document testDoc){
		setup(testDoc.getDocumentElement());
	}

	/**
	 * Calling this again overwrites all four attributes and replaces the children, so one object
	 * can be refilled from another element.
	 */
	public void setup(Element testElem){
		init(testElem);
	}

	/**
	 * Pops before parsing, so the stack moves past this element even if its children do not all
	 * match.
	 */
	public void setup(RStack rStack){
		setup(rStack.popElement());
	}

	/**
	 * Reads the four attributes from the MathML namespace and then turns the leading text of the
	 * element into text nodes. A new RStack is built over this element's own children, so the
	 * caller's stack is untouched.
	 */
	private void init(Element testElem){
		RStack rStack = new RStack(testElem);
		classValue = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "class");
		style = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "style");
		id = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "id");
		other = URelaxer2.getAttributePropertyAsString(testElem, "http://www.w3.org/1998/Math/MathML", "other");
		// Clears earlier children so that calling setup again replaces the content instead of
		// adding to it.
		content.clear();
		// Text is taken for as long as the next item is a String.
		while(!rStack.isEmpty()){
			if(RString.isMatch(rStack)){
				// The RString constructor must take the text item off the stack. If it did not,
				// this loop would test the same item forever.
				addContent(new RString(rStack));
			} else {
				// Stops at the first item that is not text; that item and all after it are left
				// out of content without error. The break also ends the loop, since nothing was
				// taken from the stack on this pass.
				break;
			}
		}
	}
	/**
	 * Writes this object as a new "mo" element under root. Root may be a Document, which also
	 * supplies the owner document used to create the element.
	 */
	public void makeElement(Node root){
		Document doc;
		if(root instanceof Document){
			doc = (Document)root;
		} else {
			// For an element, the new child has to come from that element's owner document, or DOM
			// would refuse to append it.
			doc = root.getOwnerDocument();
		}
		Element testElem = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "mo");
		// Null attributes are skipped, so an attribute that was absent when parsed is not written
		// out.
		if(classValue != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "class", classValue);
		if(style != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "style", style);
		if(id != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "id", id);
		if(other != null)URelaxer2.setAttributePropertyByString(testElem, "http://www.w3.org/1998/Math/MathML", "other", other);
		// The size is read once. Child makeElement calls write to the DOM, not to this list.
		int contentSize = content.size();
		// Children are written in list order, so the output keeps the order they were parsed or
		// added in.
		for(int i = 0; i < contentSize; i++){
			IMMoPCDATA sChild = (IMMoPCDATA)content.get(i);
			sChild.makeElement(testElem);
		}
		// The element is filled before it is attached. When root is a Document, it becomes the
		// document element, which DOM allows only once per document.
		root.appendChild(testElem);
		return;
	}
	public final String getClassValue(){
		return classValue;
	}
	/**
	 * A null value keeps the attribute out of makeElement output.
	 */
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
	 * Returns a new array on each call; changing the array does not change this object's children.
	 */
	public final IMMoPCDATA[] getContent(){
		IMMoPCDATA[] ret = new IMMoPCDATA[content.size()];
		// The array is sized to the list, so toArray fills it and returns it instead of making
		// another.
		return (IMMoPCDATA[])content.toArray(ret);
	}
	/**
	 * Replaces all children and makes this object their parent. The old children are dropped from
	 * the list, but their parent links are left as they were.
	 */
	public final void setContent(IMMoPCDATA[] content){
		this.content.clear();
		// A null array throws here, after the old content has already been cleared.
		this.content.addAll(Arrays.asList(content));
		for(int i = 0; i < content.length; i++){
			content[i].setParentRNode(this);
		}
		return;
	}
	/**
	 * Makes the given node the only child and sets this object as its parent.
	 */
	public final void setContent(IMMoPCDATA content){
		this.content.clear();
		// A null argument is stored first and then throws on the next line, leaving a null in
		// content.
		this.content.add(content);
		content.setParentRNode(this);
		return;
	}
	/**
	 * Appends at the end and sets this object as the child's parent, keeping the two links in
	 * step.
	 */
	public final void addContent(IMMoPCDATA content){
		// A null argument is added and then throws on the next line.
		this.content.add(content);
		content.setParentRNode(this);
		return;
	}
	/**
	 * Calls the visitor's overload for MMo, so the visitor picks the handling by this class.
	 */
	public void enter(IRVisitor visitor){
		visitor.enter(this);
		return;
	}
	/**
	 * Calls the visitor's MMo overload, as enter does.
	 */
	public void leave(IRVisitor visitor){
		visitor.leave(this);
		return;
	}
	public final IRNode getParentRNode(){
		return parentRNode;
	}
	/**
	 * Sets only this side of the link. The parent's children are not changed.
	 */
	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode = parentRNode;
		return;
	}
	/**
	 * Copies the children into a new array so callers walking the tree cannot change content
	 * through it.
	 */
	public IRNode[] getRNodes(){
		List children = new ArrayList();
		children.addAll(content);
		IRNode ret[] = new IRNode[children.size()];
		return (IRNode[])children.toArray(ret);
	}
	/**
	 * Accepts only an "mo" element in the MathML namespace that has no child elements; its text is
	 * not looked at here.
	 */
	public static boolean isMatch(Element testElem){
		if(!URelaxer2.isTargetElement(testElem, "http://www.w3.org/1998/Math/MathML", "mo"))return false;
		// The stack is used only to look for child elements and is then dropped.
		RStack rStack = new RStack(testElem);
		// Any child element means this is not the text-only element the class binds.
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
			// Pops only after the match, so a failed test leaves the element for the next
			// candidate.
			rStack.popElement();
			return true;
		}
		return false;
	}
}
