/*
 * Holds one piece of character data as a node that can be built from an RStack, written into a DOM
 * tree as a text node, and handed to a visitor. isMatch only peeks at the top of the stack, and
 * the stack constructor or setup then pops that element.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class RString implements Serializable , IMMiPCDATA , IMMnPCDATA , IMMoPCDATA , IMMtextPCDATA , IMMsPCDATA , IMCiPCDATA , IMCnPCDATA , IRVisitable , IRNode {

    private String text;

    private IRNode parentRNode;

    // constructor
    public RString() {}


    public RString(String text) {
        
        this.text = text;
    }


    public RString(RStack stack) {
        
        setup( stack );
    }


    // setup/makeElement
    public void setup( RStack stack ) {
        
        // Pops without checking the element, so a null top element throws NullPointerException;
        // isMatch tells beforehand whether the top is a String.
        this.text = stack.pop().toString();
    }


    public void makeElement( Node node ) {
        
        // The text node has to be created by the Document that owns the target node, otherwise the
        // DOM refuses to append it.
        Document doc = node.getOwnerDocument();
        
        node.appendChild( doc.createTextNode( text ) );
    }


    // getter/setter
    public String getText() {
        
        return text;
    }


    public void setText( String text ) {
        
        this.text = text;
    }


    // toString
    public String toString() {

        return text;
    }


    // visitor
	public void enter(IRVisitor visitor) {
		visitor.enter(this);
	}
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

    // RNode
	public final IRNode getParentRNode() {
		return parentRNode;
	}
	public final void setParentRNode(IRNode parentRNode) {
		this.parentRNode = parentRNode;
	}
	/**
	 * Returns a fresh empty array on each call, since a text node has no child nodes.
	 */
	public IRNode[] getRNodes() {return new IRNode[0];
	}
	
    // static
    public static boolean isMatch( RStack stack ) {
        
        // Only peeks, leaving the stack unchanged, so after a false result the caller can still
        // try other node types.
        return stack.peek() instanceof String;
    }
}
