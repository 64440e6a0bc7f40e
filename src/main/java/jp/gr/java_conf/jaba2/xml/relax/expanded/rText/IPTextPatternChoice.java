package jp.gr.java_conf.jaba2.xml.relax.expanded.rText;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * One child pattern of pattern and of each pattern that holds others, as its parent holds,
 * copies and writes it.
 */
public interface IPTextPatternChoice extends IRNode {
	/**
	 * Appends this child's DOM element under the given parent.
	 */
	public void makeElement(Node parent);
	public void makeTextElement(StringBuffer buffer);
	public void makeTextElement(Writer buffer) throws IOException;
	public void makeTextElement(PrintWriter buffer);
	/**
	 * Writes the attributes this child adds to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer);
	public void makeTextAttribute(Writer buffer) throws IOException;
	public void makeTextAttribute(PrintWriter buffer);
	/**
	 * Parents call this to deep-copy their children, so each clone is a new node and not a shared
	 * one.
	 */
	public Object clone();
}
