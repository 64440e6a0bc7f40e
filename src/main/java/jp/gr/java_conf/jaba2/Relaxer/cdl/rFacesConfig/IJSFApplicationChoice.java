/*
 * Common contract for the entries an application element can hold, so JSFApplication can keep them
 * in one mixed list and parse, copy and write each one without knowing its concrete type. An entry
 * can be filled from XML, rebuilt as a DOM node under a parent, or written as markup text to any
 * of three sinks.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IJSFApplicationChoice {
  public void makeElement(Node parent);

  /**
   * All three sinks receive the same markup; only the Writer form can throw, passing IOException
   * on to the caller.
   */
  public void makeTextElement(StringBuffer buffer);
  public void makeTextElement(Writer buffer) throws IOException;
  public void makeTextElement(PrintWriter buffer);

  /**
   * JSFApplication calls this for each child while its own start tag is still open, before the
   * closing '>', so anything written here becomes an attribute of the parent tag;
   * JSFActionListener writes nothing.
   */
  public void makeTextAttribute(StringBuffer buffer);
  public void makeTextAttribute(Writer buffer) throws IOException;
  public void makeTextAttribute(PrintWriter buffer);

  public void setup(Document doc);
  public void setup(Element element);
  public void setup(RStack stack);

  public Object clone();

  public void setup(File file) throws
    IOException, SAXException, ParserConfigurationException;
  public void setup(String uri) throws
    IOException, SAXException, ParserConfigurationException;
  public void setup(URL url) throws
    IOException, SAXException, ParserConfigurationException;
  public void setup(InputStream in) throws
    IOException, SAXException, ParserConfigurationException;
  public void setup(InputSource is) throws
    IOException, SAXException, ParserConfigurationException;
  public void setup(Reader reader) throws
    IOException, SAXException, ParserConfigurationException;

  public Document makeDocument() throws ParserConfigurationException;
  /**
   * Text content accessors; in JSFActionListener getContentAsString passes the value through
   * URelaxer.getString, while setContentByString stores it unchanged.
   */
  public String getContent();
  public void setContent(String content);
  public String makeTextDocument();
  public String getContentAsString();
  public void setContentByString(String string);
  public String toString();
}
