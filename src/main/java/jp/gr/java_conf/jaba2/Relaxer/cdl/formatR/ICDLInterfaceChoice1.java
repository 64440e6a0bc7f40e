/*
 * Declares a node holding two String properties, namespace and location, with the shared contract
 * of this package's choice interfaces: setup from DOM, parsed XML sources or an RStack, output as
 * DOM elements or text, cloning, and participation in IRVisitable traversal and the IRNode tree.
 * The namespace property is declared apart from the RNSContext reached through rGetRNSContext and
 * rSetRNSContext.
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

public interface ICDLInterfaceChoice1 extends jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable,jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode{
  public void makeElement(Node node);
  public void makeTextElement(StringBuffer writer);
  public void makeTextElement(Writer writer) throws IOException;
  public void makeTextElement(PrintWriter writer);
  public void makeTextAttribute(StringBuffer writer);
  public void makeTextAttribute(Writer writer) throws IOException;
  public void makeTextAttribute(PrintWriter writer);
  public void setup(Document doc);
  public void setup(Element element);
  public void setup(RStack stack);
  /**
   * Returns Object, so callers must cast the copy back.
   */
  public Object clone();
  /**
   * These source-based overloads declare the three parser-related exceptions; setup from a
   * Document, Element or RStack declares none.
   */
  public void setup(java.io.File file) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(String xmlFileName) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(java.io.InputStream is) throws java.io.IOException, SAXException, ParserConfigurationException ;
  public void setup(InputSource is) throws java.io.IOException, SAXException, ParserConfigurationException;
  public void setup(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException ;
  /**
   * Declares ParserConfigurationException only.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;

  /*** class properties **/
  public RNSContext rGetRNSContext();
  public void rSetRNSContext(RNSContext rns);
  
  /*** field properties ****/
  public String getNamespace();
  public void setNamespace(String _namespace);
  public String getLocation();
  public void setLocation(String _location);

  public Element rGetElement();
  public String makeTextDocument();
  
  public java.lang.String getNamespaceAsString();
  public java.lang.String getLocationAsString();
  /**
   * Both fields are Strings, so these setters take the same type as setNamespace and setLocation.
   */
  public void setNamespaceByString(java.lang.String value);
  public void setLocationByString(java.lang.String value);
  public String toString();
}
