/*
 * Declares the output members and setup(RStack) that EUnchecked implements.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.PrintWriter;

import org.w3c.dom.Node;

public interface IEMethodPermissionChoice {
	public void makeElement(Node parent) ;
	
	public void makeTextElement(StringBuffer buf) ;
	
	public void makeTextElement(PrintWriter buf) ;
	
	public void setup(RStack stack) ;
	
	public String makeTextDocument() ;
}
