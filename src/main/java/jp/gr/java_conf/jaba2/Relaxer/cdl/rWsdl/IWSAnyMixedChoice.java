/*
 * Extends IWSAnyMixed with get and set access to an RNSContext and with makeTextDocument for a
 * complete text rendering; the text and attribute writers are declared again unchanged.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWsdl;

import java.io.PrintWriter;

public interface IWSAnyMixedChoice extends IRNode, IWSAnyMixed
{
	public void makeTextElement( StringBuffer buffer );
	
	public void makeTextElement( PrintWriter buffer );
	
	public void makeTextAttribute( StringBuffer buffer );
	
	public void makeTextAttribute( PrintWriter buffer );
	
	public RNSContext getRNSContext();
	
	public void setRNSContext( RNSContext rNSContext );
	
	public String makeTextDocument();
	
}
