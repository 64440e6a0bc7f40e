/*
 * Declares what a choice-group type with one String name property must offer. Instances are built
 * by setup from DOM nodes, an RStack, or a File, String, URL, InputStream, InputSource or Reader.
 * They are emitted as a DOM element appended under a node, as a new Document, or as markup text.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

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

public interface IFCScenarioChoice {
	// エレメント生成

	public void makeElement(Node parent);

	// テキスト生成

	public void makeTextElement(StringBuffer buffer);

	/**
	 * Only the Writer overload declares IOException, so the StringBuffer and PrintWriter overloads
	 * can be called without a handler.
	 */
	public void makeTextElement(Writer buffer) throws IOException;

	public void makeTextElement(PrintWriter buffer);

	public void makeTextAttribute(StringBuffer buffer);

	public void makeTextAttribute(Writer buffer) throws IOException;

	public void makeTextAttribute(PrintWriter buffer);

	// setup/複写

	public void setup(Document document);

	public void setup(Element element);

	public void setup(RStack stack);

	/**
	 * Made public so copies can be taken through the interface type, because Object.clone() is
	 * protected.
	 */
	public Object clone();

	public void setup(File source) throws IOException, SAXException, ParserConfigurationException;

	public void setup(String source) throws IOException, SAXException, ParserConfigurationException;

	public void setup(URL source) throws IOException, SAXException, ParserConfigurationException;

	public void setup(InputStream source) throws IOException, SAXException, ParserConfigurationException;

	public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException;

	public void setup(Reader source) throws IOException, SAXException, ParserConfigurationException;

	public Document makeDocument() throws ParserConfigurationException;

	// getter/setter

	public String getName();

	public void setName(String name);

	//  出力

	public String makeTextDocument();

	// getter/setter as String

	public String getNameAsString();

	/**
	 * Both setName and setNameByString accept a String, so callers select between them by method
	 * name rather than by argument type.
	 */
	public void setNameByString(String value);

	//  デバッグ支援

	public String toString();

}
