/*
 * Declares what a choice-group type holding a list of FCActionIn items must offer. It is filled by
 * setup from DOM nodes, an RStack or external sources, and written back as DOM or markup text. Its
 * items are edited through whole-array accessors and index-based accessors.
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

public interface IFCActionChoice {
	// エレメント生成

	public void makeElement(Node parent);

	// テキスト生成

	public void makeTextElement(StringBuffer buffer);

	/**
	 * Only this Writer overload declares IOException, so callers of the StringBuffer and
	 * PrintWriter forms need no handler for it.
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
	 * Declared public here so callers can copy through the interface type, since Object.clone() is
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

	public FCActionIn[] getActionIn();

	/**
	 * A bare null literal passed to setActionIn or addActionIn does not compile, because neither
	 * the array overload nor the single-item overload is more specific than the other.
	 */
	public void setActionIn(FCActionIn[] a);

	public void setActionIn(FCActionIn a);

	public void addActionIn(FCActionIn a);

	public void addActionIn(FCActionIn a[]);

	public int sizeActionIn();

	public FCActionIn getActionIn(int i);

	public void setActionIn(int i, FCActionIn a);

	public void addActionIn(int i, FCActionIn a);

	public void removeActionIn(int i);

	public void removeActionIn(FCActionIn a);

	public void clearActionIn();

	//  出力

	public String makeTextDocument();

	//  デバッグ支援

	public String toString();

}
