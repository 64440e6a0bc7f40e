/*
 * Common contract for mixed content: it can be filled from an RStack or a string, written into a
 * DOM node or as text, and cloned; RString implements it for plain text.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

import java.io.PrintWriter;

import org.w3c.dom.Node;

public interface IWSAnyMixed extends IRNode
{
	public void makeElement( Node node );
	
	public void makeTextElement( StringBuffer buffer );
	
	public void makeTextElement( PrintWriter buffer );
	
	public void makeTextAttribute( StringBuffer buffer );
	
	public void makeTextAttribute( PrintWriter buffer );
	
	public void setup( RStack stack );
	
	public void setContent( String string );
	
	public String toString();
	
	public Object clone();
	
}
