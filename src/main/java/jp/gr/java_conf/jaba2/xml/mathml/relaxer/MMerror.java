/*
 * Converts a MathML merror element into an object tree and back. init reads four attributes from
 * the MathML namespace. It then walks the element's children through an RStack, tries each child
 * type's isMatch in a fixed order and constructs the first type that matches. Each built child is
 * linked back through parentRNode, and getRNodes exposes the children to visitors. makeElement
 * rebuilds the DOM element from the stored attributes and children. The static isMatch methods
 * check whether an element fits the merror content model without building objects, using the
 * isMatchHungry variants to consume children.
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
 * The long implements list lets an MMerror be stored as content of the many parent types whose
 * content interfaces it implements, and also as a child of another merror.
 */
public class MMerror
implements Serializable
, IMMerrorContent, IMMpaddedContent, IMMphantomContent, IMMfencedContent, IMMsubContent, IMMsupContent
, IMMsubsupContent, IMMunderContent, IMMoverContent, IMMunderoverContent, IMMmultiscriptsContent, IMMtableContent, IMMtrContent, IMMtdContent
, IMMactionContent, IMCiPCDATA, IMCnPCDATA, IMFnContent, IMLogbaseContent, IMDegreeContent, IMBvarContent, IMUplimitContent
, IMLowlimitContent, IMVectorContent, IMSetContent, IMMatrixrowContent, IMMatrixContent, IMListContent, IMIntervalContent, IMAnnotationXmlContent
, IMSemanticsContent, IMDeclareContent, IMConditionContent, IMLambdaContent, IMRelnContent, IMApplyContent, IRVisitable, IRNode
, IMMstyleContent, IMMrootContent, IMMsqrtContent, IMMfracContent, IMMrowContent, IMMathContent
{

    /**
     * Stored as read from the element. A null here makes makeElement leave the attribute off, so
     * an attribute that was absent stays absent after a round trip.
     */
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Holds the parsed children as IMMerrorContent in document order. makeElement writes them back
     * in the same order.
     */
    private List content = new ArrayList();
	/**
	 * Set by the parent's addContent or setContent. It stays null for an object that was never
	 * added to a parent.
	 */
	private IRNode parentRNode;

    /**
     * Leaves every attribute null and content empty, ready to be filled through the setters.
     */
    public MMerror(){
    }

    public MMerror(RStack stack){
        setup(stack);
    }

    public MMerror(Document doc){
        setup(doc.getDocumentElement());
    }

    public MMerror(Element element){
        setup(element);
    }

    public void setup(Document doc){
        setup(doc.getDocumentElement());
    }

    public void setup(Element element){
        init(element);
    }

    public void setup(RStack stack){
        // popElement removes this merror from the caller's stack. That is what lets a parent's
        // child loop move on to the next sibling after constructing an MMerror.
        setup(stack.popElement());
    }

    private void init(Element element){
        // A separate RStack over this element's children. The caller's stack is left untouched.
        RStack stack = new RStack(element);
        
        
        classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");
        
        // Clearing first means calling setup again on the same object replaces the children rather
        // than appending to them.
        content.clear();
        
        // Ends when every child is consumed or at the first child no branch accepts. Because of
        // the break, children after an unmatched one are dropped without an error.
        while(!stack.isEmptyElement()) {
           // The order of the tests matters: the first type whose isMatch succeeds builds the
           // child, and later types are never tried for it.
           if(MMi.isMatch(stack)){
               addContent((IMMerrorContent) new MMi(stack));
           }else
           if(MMn.isMatch(stack)){
               addContent((IMMerrorContent) new MMn(stack));
           }else
           if(MMo.isMatch(stack)){
               addContent((IMMerrorContent) new MMo(stack));
           }else
           if(MMtext.isMatch(stack)){
               addContent((IMMerrorContent) new MMtext(stack));
           }else
           if(MMs.isMatch(stack)){
               addContent((IMMerrorContent) new MMs(stack));
           }else
           if(MMspace.isMatch(stack)){
               addContent((IMMerrorContent) new MMspace(stack));
           }else
           if(MMprescripts.isMatch(stack)){
               addContent((IMMerrorContent) new MMprescripts(stack));
           }else
           if(MNone.isMatch(stack)){
               addContent((IMMerrorContent) new MNone(stack));
           }else
           if(MMrow.isMatch(stack)){
               addContent((IMMerrorContent) new MMrow(stack));
           }else
           if(MMfrac.isMatch(stack)){
               addContent((IMMerrorContent) new MMfrac(stack));
           }else
           if(MMsqrt.isMatch(stack)){
               addContent((IMMerrorContent) new MMsqrt(stack));
           }else
           if(MMroot.isMatch(stack)){
               addContent((IMMerrorContent) new MMroot(stack));
           }else
           if(MMstyle.isMatch(stack)){
               addContent((IMMerrorContent) new MMstyle(stack));
           }else
           if(MMerror.isMatch(stack)){
               // A nested merror is parsed by recursion into this same class.
               addContent((IMMerrorContent) new MMerror(stack));
           }else
           if(MMpadded.isMatch(stack)){
               addContent((IMMerrorContent) new MMpadded(stack));
           }else
           if(MMphantom.isMatch(stack)){
               addContent((IMMerrorContent) new MMphantom(stack));
           }else
           if(MMfenced.isMatch(stack)){
               addContent((IMMerrorContent) new MMfenced(stack));
           }else
           if(MMsub.isMatch(stack)){
               addContent((IMMerrorContent) new MMsub(stack));
           }else
           if(MMsup.isMatch(stack)){
               addContent((IMMerrorContent) new MMsup(stack));
           }else
           if(MMsubsup.isMatch(stack)){
               addContent((IMMerrorContent) new MMsubsup(stack));
           }else
           if(MMunder.isMatch(stack)){
               addContent((IMMerrorContent) new MMunder(stack));
           }else
           if(MMover.isMatch(stack)){
               addContent((IMMerrorContent) new MMover(stack));
           }else
           if(MMunderover.isMatch(stack)){
               addContent((IMMerrorContent) new MMunderover(stack));
           }else
           if(MMmultiscripts.isMatch(stack)){
               addContent((IMMerrorContent) new MMmultiscripts(stack));
           }else
           if(MMtable.isMatch(stack)){
               addContent((IMMerrorContent) new MMtable(stack));
           }else
           if(MMtr.isMatch(stack)){
               addContent((IMMerrorContent) new MMtr(stack));
           }else
           if(MMtd.isMatch(stack)){
               addContent((IMMerrorContent) new MMtd(stack));
           }else
           if(MMaligngroup.isMatch(stack)){
               addContent((IMMerrorContent) new MMaligngroup(stack));
           }else
           if(MMalignmark.isMatch(stack)){
               addContent((IMMerrorContent) new MMalignmark(stack));
           }else
           if(MMaction.isMatch(stack)){
               addContent((IMMerrorContent) new MMaction(stack));
           }else
           if(MCi.isMatch(stack)){
               addContent((IMMerrorContent) new MCi(stack));
           }else
           if(MCn.isMatch(stack)){
               addContent((IMMerrorContent) new MCn(stack));
           }else
           if(MApply.isMatch(stack)){
               addContent((IMMerrorContent) new MApply(stack));
           }else
           if(MFn.isMatch(stack)){
               addContent((IMMerrorContent) new MFn(stack));
           }else
           if(MLambda.isMatch(stack)){
               addContent((IMMerrorContent) new MLambda(stack));
           }else
           if(MReln.isMatch(stack)){
               addContent((IMMerrorContent) new MReln(stack));
           }else
           if(MInterval.isMatch(stack)){
               addContent((IMMerrorContent) new MInterval(stack));
           }else
           if(MList.isMatch(stack)){
               addContent((IMMerrorContent) new MList(stack));
           }else
           if(MMatrix.isMatch(stack)){
               addContent((IMMerrorContent) new MMatrix(stack));
           }else
           if(MMatrixrow.isMatch(stack)){
               addContent((IMMerrorContent) new MMatrixrow(stack));
           }else
           if(MSet.isMatch(stack)){
               addContent((IMMerrorContent) new MSet(stack));
           }else
           if(MVector.isMatch(stack)){
               addContent((IMMerrorContent) new MVector(stack));
           }else
           if(MSemantics.isMatch(stack)){
               addContent((IMMerrorContent) new MSemantics(stack));
           }else{
              // Stops parsing here. An element that passed the static isMatch never reaches this
              // branch, because isMatch rejects any element with a child left over.
              break;
           }
            
        }
    }

    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it), so it is used
        // directly and the new element becomes its child.
        if(parent instanceof Document) {
            doc = (Document) parent;
        }else{
            doc = parent.getOwnerDocument();
        }
        // The element is created namespace-qualified, so the output keeps the same namespace that
        // isMatch checks on input.
        Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "merror");
        
        // Each attribute is written only when its field is non-null.
        if(classValue != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", classValue);
        if(style != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", style);
        if(id != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", id);
        if(other != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", other);
        
         int size = content.size();
         // Each child appends its own element under this one, in list order.
         for(int i=0; i<size ; i++){
             IMMerrorContent value = (IMMerrorContent) content.get(i);
             value.makeElement(element);
         }
        
        // The element is attached to the parent only after all its children are built.
        parent.appendChild(element);
    }
    
    
    public final String getClassValue() {
        return classValue;
    }

    public final void setClassValue(String __object) {
        this.classValue = __object;
    }
    
    public final String getStyle() {
        return style;
    }

    public final void setStyle(String __object) {
        this.style = __object;
    }
    
    public final String getId() {
        return id;
    }

    public final void setId(String __object) {
        this.id = __object;
    }
    
    public final String getOther() {
        return other;
    }

    public final void setOther(String __object) {
        this.other = __object;
    }
    

    /**
     * getter. returns content[].
     */
    public final IMMerrorContent[] getContent() {
        // Returns a new array. Changing its slots does not change the stored list.
        IMMerrorContent[] array = new IMMerrorContent[content.size()];
        return (IMMerrorContent[]) content.toArray(array);
    }

    /**
     * setter. sets content[].
     */
    public final void setContent(IMMerrorContent[] content) {
        // Replaces all children. Each new element then gets this object as its parent; a null
        // entry would throw at setParentRNode after the list was already filled.
        this.content.clear();
        this.content.addAll(Arrays.asList(content));
		for (int i = 0; i < content.length; i++) {
			content[i].setParentRNode(this);
		}
    }

    /**
     * for easy access method.
     * sets oneonly value to content.
     */
    public final void setContent(IMMerrorContent content) {
        // Replaces every existing child with this single one and links it to this object.
        this.content.clear();
        this.content.add(content);
		content.setParentRNode(this);
    }

    /**
     * for easy access method.
     * adds a value to content.
     */
    public final void addContent(IMMerrorContent content) {
        // Appends at the end and sets the parent link, so children added by init and by callers
        // are linked the same way.
        this.content.add(content);
		content.setParentRNode(this);
    }

	/**
	 * Only notifies the visitor. It does not descend into content; children are reached through
	 * getRNodes.
	 */
	public void enter(IRVisitor visitor) {
		visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}
	
	public final IRNode getParentRNode(){
		return parentRNode;
	}

	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode = parentRNode;
	}

	public IRNode[] getRNodes() {
		// Copies content in order into an IRNode array. If a stored child is not an IRNode,
		// toArray throws ArrayStoreException.
		List classNodes = new ArrayList();
		classNodes.addAll(content);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

    public static boolean isMatch(Element element){
        
        // Rejects at once any element that is not merror in the MathML namespace, before any child
        // is examined.
        if(!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "merror")) { // self check.
            return false;
        }
        
        RStack stack;
        stack = new RStack(element);
        // Each isMatchHungry pops the child only when it matches, so the loop advances only on
        // success. The first child that no type accepts causes the break.
        while(!stack.isEmptyElement()){
            if(MMi.isMatchHungry((RStack)stack)){
            }else
            if(MMn.isMatchHungry((RStack)stack)){
            }else
            if(MMo.isMatchHungry((RStack)stack)){
            }else
            if(MMtext.isMatchHungry((RStack)stack)){
            }else
            if(MMs.isMatchHungry((RStack)stack)){
            }else
            if(MMspace.isMatchHungry((RStack)stack)){
            }else
            if(MMprescripts.isMatchHungry((RStack)stack)){
            }else
            if(MNone.isMatchHungry((RStack)stack)){
            }else
            if(MMrow.isMatchHungry((RStack)stack)){
            }else
            if(MMfrac.isMatchHungry((RStack)stack)){
            }else
            if(MMsqrt.isMatchHungry((RStack)stack)){
            }else
            if(MMroot.isMatchHungry((RStack)stack)){
            }else
            if(MMstyle.isMatchHungry((RStack)stack)){
            }else
            if(MMerror.isMatchHungry((RStack)stack)){
            }else
            if(MMpadded.isMatchHungry((RStack)stack)){
            }else
            if(MMphantom.isMatchHungry((RStack)stack)){
            }else
            if(MMfenced.isMatchHungry((RStack)stack)){
            }else
            if(MMsub.isMatchHungry((RStack)stack)){
            }else
            if(MMsup.isMatchHungry((RStack)stack)){
            }else
            if(MMsubsup.isMatchHungry((RStack)stack)){
            }else
            if(MMunder.isMatchHungry((RStack)stack)){
            }else
            if(MMover.isMatchHungry((RStack)stack)){
            }else
            if(MMunderover.isMatchHungry((RStack)stack)){
            }else
            if(MMmultiscripts.isMatchHungry((RStack)stack)){
            }else
            if(MMtable.isMatchHungry((RStack)stack)){
            }else
            if(MMtr.isMatchHungry((RStack)stack)){
            }else
            if(MMtd.isMatchHungry((RStack)stack)){
            }else
            if(MMaligngroup.isMatchHungry((RStack)stack)){
            }else
            if(MMalignmark.isMatchHungry((RStack)stack)){
            }else
            if(MMaction.isMatchHungry((RStack)stack)){
            }else
            if(MCi.isMatchHungry((RStack)stack)){
            }else
            if(MCn.isMatchHungry((RStack)stack)){
            }else
            if(MApply.isMatchHungry((RStack)stack)){
            }else
            if(MFn.isMatchHungry((RStack)stack)){
            }else
            if(MLambda.isMatchHungry((RStack)stack)){
            }else
            if(MReln.isMatchHungry((RStack)stack)){
            }else
            if(MInterval.isMatchHungry((RStack)stack)){
            }else
            if(MList.isMatchHungry((RStack)stack)){
            }else
            if(MMatrix.isMatchHungry((RStack)stack)){
            }else
            if(MMatrixrow.isMatchHungry((RStack)stack)){
            }else
            if(MSet.isMatchHungry((RStack)stack)){
            }else
            if(MVector.isMatchHungry((RStack)stack)){
            }else
            if(MSemantics.isMatchHungry((RStack)stack)){
            }else{
                break;
            }
            
        }
        // A child left on the stack means some child matched no type. For example, with children
        // mi then an unknown element, mi is consumed, the unknown one breaks the loop, and the
        // result is false. An merror with no children skips the loop and returns true.
        if(!stack.isEmptyElement()) return false;
        
        return true;
    }

    public static boolean isMatch(RStack stack){
        // peekElement does not consume, so isMatch(RStack) is a pure test. init relies on this: it
        // tests first and lets the constructor pop afterwards.
        Element element = stack.peekElement();
        // A null top means no elements remain to test.
        if(element==null) return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack){
        Element element = stack.peekElement();
        if(element==null) return false;
        if(isMatch(element)) {
            // Consumes the element only on a match, so a failed test leaves the stack as it was
            // for the next candidate type.
            stack.popElement();
            return true;
        }else{
            return false;
        }
    }
    
}
