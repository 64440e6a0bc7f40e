/*
 * Binds a relaxCore include element, which carries a moduleLocation attribute and an optional
 * GCAnnotation, to a Java object and writes it back out. Every constructor and setup overload ends
 * in init(Element), which reads the attribute and then looks for the annotation in a stack of the
 * element's children. makeElement adds the element under a given DOM node, and the two
 * makeTextElement overloads emit the same element as XML text. The static isMatch and
 * isMatchHungry checks let a parent test, and optionally consume, the next child on its own RStack
 * before building an include from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class GCInclude  implements Serializable, IRNSContainer, IRNode
						,IGCDivInModuleChoice, IGCModuleChoice
 {

	/**
	 * Namespace context tied to this node and to relaxCore; it records the declarations read in
	 * init and supplies the prefix used when writing.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
	
	/**
	 * Value of the moduleLocation attribute, set in init or through setModuleLocation and written
	 * by every output path.
	 */
	private String moduleLocation_;
	private GCAnnotation annotation_;
	private IRNode parentRNode_;
	
	/****** Constructors ******/
	public GCInclude() {
	}

	/**
	 * Takes the next element off the parent's stack through setup(RStack), which pops it; callers
	 * test it with isMatch first.
	 */
	public GCInclude(RStack rstack) {
		this.setup(rstack);
	}
	
	public GCInclude(Document document) {
		this.setup(document.getDocumentElement());
	}
	
	public GCInclude(Element element) {
		this.setup(element);
	}
	
	public GCInclude(File file) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(file);
	}
	
	public GCInclude(String uri) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(uri);
	}
	
	public GCInclude(URL url) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(url);
	}
	
	public GCInclude(InputStream is) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCInclude(InputSource is) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCInclude(Reader reader) 
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(reader);
	}
	
	/////// setup from DOM ///////////
	public void setup(Document document) {
		this.setup(document.getDocumentElement());
	}
	
	public void setup(Element element) {
		this.init(element);
	}
	
	public void setup(RStack rstack) {
		this.setup(rstack.popElement());
	}
	
	private void init(Element element) {
		
		// Stack over this element's children, from which only the optional annotation is taken.
		RStack rstack = new RStack(element); 
		
		this.getRNSContext().declareNamespace(element);
		
		moduleLocation_ = URelaxer.getAttributePropertyAsString(element
                                       	, "moduleLocation");
		
		/* Element  GCAnnotation(minOccurs=0, maxOccurs=1) */
		if(GCAnnotation.isMatch(rstack)) { 
			// Only an annotation is looked for here; init does not read any other children.
			this.setAnnotation(new GCAnnotation(rstack));
		}
		
	}
	
	/**
	 * Creates the include element in node's owner document, or in node itself when node is a
	 * Document. The attribute and the optional annotation are filled in before the element is
	 * appended to node as its last child.
	 */
	public void makeElement(Node node) {
	
		Document document;
		if(node instanceof Document) {
			document = (Document) node;
		}
		else {
			document = node.getOwnerDocument();
		}
		Element element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore", "include");
		this.getRNSContext().setupNamespace(element);
		
		/* moduleLocation */
		URelaxer.setAttributePropertyByString(element
                                       	, "moduleLocation"
                                        , this.getModuleLocation());

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeElement(element);  
		} 
		
		node.appendChild(element);
	}
	
	///// setup from File ////
	public void setup(File file)
									throws IOException, SAXException
								 	, ParserConfigurationException {
		// A File is converted to a URL and then parsed along the URL path.
		this.setup(file.toURL());
	}

	public void setup(String uri) 
								    throws IOException, SAXException
								    , ParserConfigurationException {
		// Parses the source with UJAXP.getDocument and then reads the root element of the
		// resulting document.
		this.setup(UJAXP.getDocument(uri, 3));
	}
	
	public void setup(URL url) 
								    throws IOException, SAXException
									, ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 3));
	}
	
	public void setup(InputStream is) 
								     throws IOException, SAXException
									 , ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 3));
	}
	
	public void setup(InputSource is) 
								     throws IOException, SAXException
									 , ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 3));
	}
	
	public void setup(Reader reader) 
								    throws IOException, SAXException
									, ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 3));
	}
	
	/******** Document ********/
	public Document makeDocument() throws ParserConfigurationException {
		// Creates a new empty document whose root becomes this include element.
		Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}
	
	/****** rNSContext ******/
	public final RNSContext getRNSContext() {
		return rNSContext_;
	}
	
	public final void setRNSContext(RNSContext  rNSContext) {
		rNSContext_ = rNSContext;
	}
	
	/****** moduleLocation ******/
	public final String getModuleLocation() {
		return moduleLocation_;
	}
	public final void setModuleLocation(String moduleLocation) {
		moduleLocation_ = moduleLocation;
	}
	
	/****** annotation ******/
	public final GCAnnotation getAnnotation() {
		return annotation_;
	}
	public final void setAnnotation(GCAnnotation annotation) {
		annotation_ = annotation;
		// Links the annotation back to this include as its parent; a null argument only clears the
		// field.
		if(annotation != null) annotation.setParentRNode(this);
	}
	
	/******  coding rule Module ****/
	/* text description for GCInclude */
	public String makeTextDocument() {
		// Collects the output of makeTextElement(StringBuffer) into a String.
		StringBuffer sb = new StringBuffer();
		this.makeTextElement(sb);
		return new String(sb);
	}
	public void makeTextElement(StringBuffer sb) {
		
		// The relaxCore prefix from this node's context names both the start tag and the end tag.
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		sb.append("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "include", sb);
		this.getRNSContext().makeNSMappings(sb);
		
		/* moduleLocation */
		 
		sb.append(" ");
		sb.append("moduleLocation");
		sb.append("=\"");
		// The moduleLocation attribute is written every time, escaped for its double quotes. The
		// start tag then closes even when no annotation follows, so the element is always written
		// with a separate end tag.
		sb.append(URelaxer.escapeAttrQuot(this.getModuleLocation()));
		sb.append("\"");
		sb.append(">");  /* end of attr list */

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeTextElement(sb);  
		} 
		
		sb.append("</");
		URelaxer.makeQName(prefix, "include", sb);
		sb.append(">");
		
	}
	/**
	 * Matches the StringBuffer overload step for step but prints to the writer, so the two must be
	 * changed together.
	 */
	public void makeTextElement(PrintWriter pw) {
		
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		pw.print("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "include", pw);
		this.getRNSContext().makeNSMappings(pw);
		
		/* moduleLocation */
		 
		pw.print(" ");
		pw.print("moduleLocation");
		pw.print("=\"");
		pw.print(URelaxer.escapeAttrQuot(this.getModuleLocation()));
		pw.print("\"");
		pw.print(">");  /* end of attr list */

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeTextElement(pw);  
		} 
		
		pw.print("</");
		URelaxer.makeQName(prefix, "include", pw);
		pw.print(">");
		
	}
	
	/****** IRNode **********/
	
	public final IRNode getParentRNode() {
		return parentRNode_;
	}
	public final void setParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	/**
	 * The optional annotation is the only child node, so the array has zero or one entry.
	 */
	public IRNode[] getRNodes() {
		List list = new ArrayList();
		if(this.getAnnotation() != null) {
			list.add(this.getAnnotation());
		}
		IRNode[] rnodes = new IRNode[list.size()];
		return (IRNode[]) list.toArray(rnodes);
	}
	
	
	/****** isMatch ******/
	public static boolean isMatch(Element element) {

		// Fails at once unless the element is include in the relaxCore namespace.
		if(!URelaxer2.isTargetElement(element
                                       	, "http://www.xml.gr.jp/xmlns/relaxCore"
                                                , "include")) {
			return false;
		}
		
		RStack rstack = new RStack(element);
		
		/* Element  GCAnnotation(minOccurs=0, maxOccurs=1) */
		if(GCAnnotation.isMatchHungry(rstack)) {}
                
		// An annotation, if present, has already been popped, so it does not count against this
		// isEmptyElement check, which alone decides the result.
		if(!rstack.isEmptyElement()) return false;

		return true;
	}
	public static boolean isMatch(RStack rstack) {
		// Peeks only and leaves the caller's stack as it was; null means there is no next element
		// to test.
		Element element = rstack.peekElement();
		if(element == null) return false;
                
		return isMatch(element);
	}
	
	/**
	 * Pops the element only when it matches, so a parent can try several kinds in turn on the same
	 * stack.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if(element == null) return false;

		if(isMatch(element)) {
			rstack.popElement();
			return true;
		}
		return false;
	}
	
}
