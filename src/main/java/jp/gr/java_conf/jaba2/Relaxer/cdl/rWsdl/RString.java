/*
 * Holds one piece of character data as a leaf IRNode in mixed content. It is filled from a String
 * on top of an RStack, which isMatch checks for, and is written out as a DOM text node or as
 * escaped text. The text, content and string accessors all read and write the same field.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

import java.io.PrintWriter;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class RString implements Serializable, Cloneable, IWSAnyMixed, IRNode
{
	private String	text;	
	
	private IRNode	parentRNode_;

	public RString()
	{
	}
	
	public RString( String string )
	{
		this.text = string;
	}
	
	public RString( RString string )
	{
		// Copies only the text; the parent link is not carried over, so a clone starts with no
		// parent.
		this(string.getContent());
	}
	
	public RString( RStack stack )
	{
		setup(stack);
	}
	
	public void setup( RStack stack )
	{
		// Pops the top entry and takes its toString; isMatch is the check that this entry is a
		// String.
		text = stack.pop().toString();
	}
	
	public void makeElement( Node node )
	{
		// node needs an owner document, because for a Document itself getOwnerDocument returns
		// null.
		Document document = node.getOwnerDocument();
		node.appendChild(document.createTextNode(text));
	}
	
	public String getText()
	{
		return(this.text);
	}
	
	public void setText( String $string$ )
	{
		this.text = $string$;
	}
	
	public String getContent()
	{
		return(this.text);
	}
	
	public void setContent( String $string$ )
	{
		this.text = $string$;
	}
	
	public String getContentAsString()
	{
		return(this.text);
	}
	
	public String toString()
	{
		return(text);
	}
	
	public Object clone()
	{
		return(new RString(this));
	}
	
	public void makeTextElement( StringBuffer buffer )
	{
		buffer.append(URelaxer.escapeCharData(this.text));
	}
	
	public void makeTextElement( PrintWriter buffer )
	{
		buffer.print(URelaxer.escapeCharData(this.text));
	}
	
	public void makeTextAttribute( StringBuffer buffer )
	{
	}
	
	public void makeTextAttribute( PrintWriter buffer )
	{
	}
	
	public final IRNode getParentRNode()
	{
		return(parentRNode_);
	}
	
	public final void setParentRNode( IRNode parent )
	{
		parentRNode_ = parent;
	}
	
	public IRNode[] getRNodes()
	{
		// Returns a fresh empty array, since text has no child nodes.
		return(new IRNode[0]);
	}

	static public boolean isMatch( RStack stack )
	{
		return(stack.peek() instanceof String);
	}
	
}
