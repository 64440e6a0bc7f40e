/*
 * Declares the loading, DOM and text output and id members that EUseCallerIdentity implements in
 * full. All setup overloads that read raw input also declare the parse exceptions, while the
 * Document, Element and RStack overloads declare none.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IESecurityIdentityChoice {
	public void makeElement(Node parent) ;

	public void makeTextElement(StringBuffer buf) ;

	public void makeTextElement(PrintWriter buf) ;
	
	public void setup(Document doc);
	
	public void setup(Element element);
	
	/**
	 * An implementation can take its element from a shared stack; EUseCallerIdentity does this by
	 * popping it.
	 */
	public void setup(RStack stack);

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
	
	public Document makeDocument() throws ParserConfigurationException;

	/**
	 * The id accessors and their string forms are the only property members declared here.
	 */
	public String getId(); 

	public void setId(String id);

	public String makeTextDocument();
	
	public String getIdAsString(); 
	public void setIdByString(String string); 
}
