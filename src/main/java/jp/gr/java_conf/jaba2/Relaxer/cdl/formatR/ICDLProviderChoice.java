/*
 * Declares a node holding two String properties, javaType1 and javaType2, the same pair as the
 * component choice. It shares the package's choice contract: setup from DOM, parsed XML sources or
 * an RStack, output as DOM or text, cloning, and traversal through IRVisitable and IRNode, with
 * the namespace context handled apart through rGetRNSContext and rSetRNSContext.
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

public interface ICDLProviderChoice extends jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable,jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode{
  public void makeElement(Node node);
  public void makeTextElement(StringBuffer writer);
  /**
   * Only the Writer overloads declare IOException.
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
   * These six source-based overloads declare IOException, SAXException and
   * ParserConfigurationException; the Document, Element and RStack overloads declare none.
   */
  public void setup(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(String xmlFileName) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.io.InputStream is) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(InputSource is) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException ;
  /**
   * Declares ParserConfigurationException but neither IOException nor SAXException.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;

  /*** class properties **/
  public RNSContext rGetRNSContext();
  public void rSetRNSContext(RNSContext rns);
  
  /*** field properties ****/
  public String getJavaType1();
  public void setJavaType1(String _javaType1);
  public String getJavaType2();
  public void setJavaType2(String _javaType2);

  public Element rGetElement();
  public String makeTextDocument();
  
  public java.lang.String getJavaType1AsString();
  public java.lang.String getJavaType2AsString();
  /**
   * Both fields are Strings, so these setters take the same type as the plain setters.
   */
  public void setJavaType1ByString(java.lang.String value);
  public void setJavaType2ByString(java.lang.String value);
  public String toString();
}
