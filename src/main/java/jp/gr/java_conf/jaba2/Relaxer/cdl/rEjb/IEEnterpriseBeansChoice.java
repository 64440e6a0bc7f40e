/*
 * Declares one contract for objects that can be loaded from a Document, Element, RStack, file,
 * URI, URL, stream, InputSource or Reader, and written back as DOM or text. Besides an id with
 * string forms, it declares single-valued element properties and several repeated groups, each
 * with array, single-value, add, count and indexed access. Only the loaders that parse raw input
 * declare the IO, SAX and parser-configuration exceptions; the DOM and RStack overloads declare
 * none.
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

public interface IEEnterpriseBeansChoice {
	/**
	 * The DOM and text output methods, declared with the same signatures as in the element classes
	 * in this package.
	 */
	public void makeElement(Node parent) ;

	public void makeTextElement(StringBuffer buf) ;

	public void makeTextElement(PrintWriter buf) ;
	
	/**
	 * The setup overloads that take a Document, Element or RStack start from DOM already built, so
	 * they declare no checked exceptions.
	 */
	public void setup(Document doc);
	
	public void setup(Element element);
	
	public void setup(RStack stack);

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
	
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
	
	public Document makeDocument() throws ParserConfigurationException;

	public String getId(); 

	public void setId(String id);

	/**
	 * Each of these single-valued properties is declared as one getter and setter pair over its
	 * element type.
	 */
	public EDescription getDescription(); 

	public void setDescription(EDescription description);

	public EDisplayName getDisplayName(); 

	public void setDisplayName(EDisplayName displayName);

	public ESmallIcon getSmallIcon(); 

	public void setSmallIcon(ESmallIcon smallIcon);

	public ELargeIcon getLargeIcon(); 

	public void setLargeIcon(ELargeIcon largeIcon);

	public EEjbName getEjbName(); 

	public void setEjbName(EEjbName ejbName);

	public EEjbClass getEjbClass(); 

	public void setEjbClass(EEjbClass ejbClass);

	/**
	 * Each repeated group, starting here with env entries, has a whole-array getter and setter, a
	 * single-value setter, add, a count, and indexed get and set; the meaning of indexes and of
	 * the single-value setter is left to the implementing class.
	 */
	public EEnvEntry[] getEnvEntry(); 

	public void setEnvEntry(EEnvEntry[] envEntry);

	public void setEnvEntry(EEnvEntry envEntry);

	public void addEnvEntry(EEnvEntry envEntry);
	
	public int getEnvEntryCount();
	
	public EEnvEntry getEnvEntry(int index);
	
	public void setEnvEntry(int index, EEnvEntry envEntry);

	public EEjbRef[] getEjbRef(); 

	public void setEjbRef(EEjbRef[] ejbRef);

	public void setEjbRef(EEjbRef ejbRef);

	public void addEjbRef(EEjbRef ejbRef);
	
	public int getEjbRefCount();
	
	public EEjbRef getEjbRef(int index);
	
	public void setEjbRef(int index, EEjbRef ejbRef);

	public EEjbLocalRef[] getEjbLocalRef(); 

	public void setEjbLocalRef(EEjbLocalRef[] ejbLocalRef);

	public void setEjbLocalRef(EEjbLocalRef ejbLocalRef);

	public void addEjbLocalRef(EEjbLocalRef ejbLocalRef);
	
	public int getEjbLocalRefCount();
	
	public EEjbLocalRef getEjbLocalRef(int index);
	
	public void setEjbLocalRef(int index, EEjbLocalRef ejbLocalRef);

	/**
	 * Unlike the groups around it, the security identity is declared as a single value with no
	 * array or indexed forms.
	 */
	public ESecurityIdentity getSecurityIdentity(); 

	public void setSecurityIdentity(ESecurityIdentity securityIdentity);

	public EResourceRef[] getResourceRef(); 

	public void setResourceRef(EResourceRef[] resourceRef);

	public void setResourceRef(EResourceRef resourceRef);

	public void addResourceRef(EResourceRef resourceRef);
	
	public int getResourceRefCount();
	
	public EResourceRef getResourceRef(int index);
	
	public void setResourceRef(int index, EResourceRef resourceRef);

	public EResourceEnvRef[] getResourceEnvRef(); 

	public void setResourceEnvRef(EResourceEnvRef[] resourceEnvRef);

	public void setResourceEnvRef(EResourceEnvRef resourceEnvRef);

	public void addResourceEnvRef(EResourceEnvRef resourceEnvRef);
	
	public int getResourceEnvRefCount();
	
	public EResourceEnvRef getResourceEnvRef(int index);
	
	public void setResourceEnvRef(int index, EResourceEnvRef resourceEnvRef);

	public String makeTextDocument();
	
	/**
	 * String forms of the id, following the same pattern as getIdAsString and setIdByString in the
	 * element classes.
	 */
	public String getIdAsString(); 
	public void setIdByString(String string); 
}
