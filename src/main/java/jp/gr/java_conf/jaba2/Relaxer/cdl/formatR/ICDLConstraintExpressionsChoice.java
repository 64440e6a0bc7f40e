/*
 * Declares a node with no field properties of its own that can still be loaded from DOM, parsed
 * XML sources or an RStack, written out as DOM or text, cloned, and walked through IRVisitable and
 * IRNode. The only property it declares beyond the tree links is the namespace context reached
 * through rGetRNSContext and rSetRNSContext.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface ICDLConstraintExpressionsChoice extends jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable,jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode{
  public void makeElement(Node node);
  public void makeTextElement(StringBuffer writer);
  /**
   * Only the Writer overloads here declare IOException.
   */
  public void makeTextElement(Writer writer) throws IOException;
  public void makeTextElement(PrintWriter writer);
  public void makeTextAttribute(StringBuffer writer);
  public void makeTextAttribute(Writer writer) throws IOException;
  public void makeTextAttribute(PrintWriter writer);
  public void setup(Document doc);
  public void setup(Element element);
  public void setup(RStack stack);
  public Object clone();
  /**
   * Reading from a file, file name, URL, stream, InputSource or Reader declares IOException,
   * SAXException and ParserConfigurationException; the Document, Element and RStack overloads
   * declare none.
   */
  public void setup(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(String xmlFileName) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.io.InputStream is) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(InputSource is) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;

  /*** class properties **/
  public RNSContext rGetRNSContext();
  public void rSetRNSContext(RNSContext rns);

  /**
   * Unlike makeElement, which takes a target Node, this takes no argument and returns an Element.
   */
  public Element rGetElement();
  public String makeTextDocument();
  
  public String toString();
}
