/*
 * Declares a node holding four String properties, name, mode, access and default, that can be
 * loaded from a DOM tree, a parsed XML source or an RStack and written back as DOM elements or
 * text. Through IRVisitable and IRNode the same object also joins visitor traversal and the
 * parent/child node tree, while its namespace context is read and replaced separately through
 * rGetRNSContext and rSetRNSContext.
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

public interface ICDLAttributeChoice extends jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable,jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode{
  public void makeElement(Node node);
  public void makeTextElement(StringBuffer writer);
  /**
   * Only the Writer overloads declare IOException; the StringBuffer and PrintWriter forms declare
   * no checked exception.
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
   * Setup from a file, file name, URL, stream, InputSource or Reader declares IOException,
   * SAXException and ParserConfigurationException; setup from a Document, Element or RStack
   * declares none.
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
  
  /*** field properties ****/
  public String getName();
  public void setName(String _name);
  public String getMode();
  public void setMode(String _mode);
  public String getAccess();
  public void setAccess(String _access);
  public String getDefault();
  public void setDefault(String _default);

  public Element rGetElement();
  public String makeTextDocument();
  
  public java.lang.String getNameAsString();
  public java.lang.String getModeAsString();
  public java.lang.String getAccessAsString();
  public java.lang.String getDefaultAsString();
  /**
   * All four fields are Strings, so the ByString and AsString forms use the same type as the plain
   * accessors.
   */
  public void setNameByString(java.lang.String value);
  public void setModeByString(java.lang.String value);
  public void setAccessByString(java.lang.String value);
  public void setDefaultByString(java.lang.String value);
  public String toString();
}
