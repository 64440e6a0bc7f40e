/*
 * Binds a relaxCore hedgeRule element to a Java object that holds its label attribute, an optional
 * GCAnnotation and exactly one particle chosen from eight element kinds, and writes it back out.
 * Every constructor and setup overload ends in init(Element), which reads the children from a
 * stack of the element's children. makeElement adds the rule to a DOM tree, and the two
 * makeTextElement overloads emit it as XML text. The static isMatch and isMatchHungry checks let a
 * parent test its own RStack, by peeking or by popping, before building a hedgeRule from it.
 * Children set through the setters get this object as their parent node, and getRNodes lists them
 * in document order.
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

public class GCHedgeRule implements Serializable, IRNSContainer, IRNode
					,IGCModuleChoice, IGCDivInModuleChoice
 {

	/**
	 * Namespace context tied to this node with relaxCore as its namespace; init declares the
	 * element's namespaces into it, and the writers read the prefix and mappings back from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
	
	private String label_;
	private GCAnnotation annotation_;
	/**
	 * Required content: makeElement, both makeTextElement overloads and getRNodes use it with no
	 * null check, so it must be set before any output.
	 */
	private IGCParticleChoice particle_;
	private IRNode parentRNode_;
	
	/****** Constructors ******/
	public GCHedgeRule() {
	}

	/**
	 * Takes the next element off the parent's stack, because setup(RStack) pops rather than peeks;
	 * a parent calls isMatch first and then this constructor.
	 */
	public GCHedgeRule(RStack rstack) {
		this.setup(rstack);
	}
	
	public GCHedgeRule(Document document) {
		this.setup(document.getDocumentElement());
	}
	
	public GCHedgeRule(Element element) {
		this.setup(element);
	}
	
	public GCHedgeRule(File file) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(file);
	}
	
	public GCHedgeRule(String uri) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(uri);
	}
	
	public GCHedgeRule(URL url) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(url);
	}
	
	public GCHedgeRule(InputStream is) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCHedgeRule(InputSource is) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCHedgeRule(Reader reader) throws IOException, SAXException
													, ParserConfigurationException {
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
		
		// A fresh stack over this element's children. The child constructors below receive this
		// stack, and the annotation is checked before any particle so that it is taken first.
		RStack rstack = new RStack(element); 
		
		this.getRNSContext().declareNamespace(element);
		
		label_ = URelaxer.getAttributePropertyAsString(element, "label");
		
		/* Element  GCAnnotation(minOccurs=0, maxOccurs=1) */
		if(GCAnnotation.isMatch(rstack)) { 
			this.setAnnotation(new GCAnnotation(rstack));
		}
		
		/* Element  GCParticleChoice(minOccurs=1, maxOccurs=1) */
		if(GCRefWithLabel.isMatch(rstack)) {  //// refWithLabel
			// The eight particle kinds are tried in a fixed order, and the first whose isMatch
			// accepts the next child wins; isMatch below tries the same order with the hungry
			// variants, so the two lists must be kept in step.
			this.setParticle(new GCRefWithLabel(rstack));
		}
		else if(GCHedgeRef.isMatch(rstack)) {  //// hedgeRef
			this.setParticle(new GCHedgeRef(rstack));
		}
		else if(GCChoice.isMatch(rstack)) {  //// choice
			this.setParticle(new GCChoice(rstack));
		}
		else if(GCSequence.isMatch(rstack)) {  //// sequence
			this.setParticle(new GCSequence(rstack));
		}
		else if(GCElement.isMatch(rstack)) {  //// element
			this.setParticle(new GCElement(rstack));
		}
		else if(GCNone.isMatch(rstack)) {  //// none
			this.setParticle(new GCNone(rstack));
		}
		else if(GCEmpty.isMatch(rstack)) {  //// empty
			this.setParticle(new GCEmpty(rstack));
		}
		else if(GCAnyOtherElement.isMatch(rstack)) {  //// anyOtherElement
			this.setParticle(new GCAnyOtherElement(rstack));
		}
		else {
			// Reached when no particle kind accepts the next child, which includes the case where
			// nothing follows the annotation.
			throw new IllegalArgumentException();
		}
		
	}
	
	public void makeElement(Node node) {
	
		Document document;
		// A Document passed in directly gets the new element as its root; for any other node, its
		// owner document creates the element. In both cases the element is appended to node as its
		// last child.
		if(node instanceof Document) {
			document = (Document) node;
		}
		else {
			document = node.getOwnerDocument();
		}
		Element element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore", "hedgeRule");
		this.getRNSContext().setupNamespace(element);
		
		/* label */
		URelaxer.setAttributePropertyByString(element, "label"
		     , this.getLabel());

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeElement(element);  
		} 
		///// Element (minOccurs=1) ////
		particle_.makeElement(element); 
		
		node.appendChild(element);
	}
	
	///// setup from File ////
	public void setup(File file) throws IOException, SAXException
											, ParserConfigurationException {
		// A File is converted to a URL and then parsed along the URL path.
		this.setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException
											, ParserConfigurationException {
		// Each of these sources is parsed into a Document by UJAXP.getDocument, and that
		// document's root element is then read.
		this.setup(UJAXP.getDocument(uri, 3));
	}
	
	public void setup(URL url) throws IOException, SAXException
											, ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 3));
	}
	
	public void setup(InputStream is) throws IOException, SAXException
											, ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 3));
	}
	
	
	public void setup(InputSource is) throws IOException, SAXException
											, ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 3));
	}
	
	public void setup(Reader reader) throws IOException, SAXException
											, ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 3));
	}
	
	/******** Document ********/
	public Document makeDocument() throws ParserConfigurationException {
		// Builds a new empty document and makes this hedgeRule its root element.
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
	
	/****** label ******/
	public final String getLabel() {
		return label_;
	}
	public final void setLabel(String label) {
		label_ = label;
	}
	
	/****** annotation ******/
	public final GCAnnotation getAnnotation() {
		return annotation_;
	}
	public final void setAnnotation(GCAnnotation annotation) {
		annotation_ = annotation;
		// Also points the annotation's parent link back at this rule, so upward navigation from
		// the annotation reaches it; null only clears the field.
		if(annotation != null) annotation.setParentRNode(this);
	}
	
	/****** particle ******/
	public final IGCParticleChoice getParticle() {
		return particle_;
	}
	public final void setParticle(IGCParticleChoice particle) {
		particle_ = particle;
		// Sets the particle's parent link to this rule in the same way as the annotation.
		if(particle != null) particle.setParentRNode(this);
	}
	
	/******  coding rule Module ****/
	/* text description for GCHedgeRule */
	public String makeTextDocument() {
		// Collects the output of makeTextElement(StringBuffer) and returns it as a String.
		StringBuffer sb = new StringBuffer();
		this.makeTextElement(sb);
		return new String(sb);
	}
	public void makeTextElement(StringBuffer sb) {
		
		// One prefix lookup names both the start tag and the end tag, so the two always match.
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		sb.append("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "hedgeRule", sb);
		this.getRNSContext().makeNSMappings(sb);
		
		/* label */
		 
		sb.append(" ");
		sb.append("label");
		sb.append("=\"");
		// The label attribute is written every time, escaped for the surrounding double quotes,
		// and the attribute list then closes before any child is written.
		sb.append(URelaxer.escapeAttrQuot(this.getLabel()));
		sb.append("\"");
		sb.append(">");  /* end of attr list */

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeTextElement(sb);  
		} 
		///// Element (minOccurs=1) ////
		particle_.makeTextElement(sb); 
		
		sb.append("</");
		URelaxer.makeQName(prefix, "hedgeRule", sb);
		sb.append(">");
		
	}
	/**
	 * Follows the StringBuffer overload step for step: start tag with namespace mappings and
	 * label, then the optional annotation, the required particle and the end tag. A change to one
	 * overload needs the same change in the other.
	 */
	public void makeTextElement(PrintWriter pw) {
		
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		pw.print("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "hedgeRule", pw);
		this.getRNSContext().makeNSMappings(pw);
		
		/* label */
		 
		pw.print(" ");
		pw.print("label");
		pw.print("=\"");
		pw.print(URelaxer.escapeAttrQuot(this.getLabel()));
		pw.print("\"");
		pw.print(">");  /* end of attr list */

		/* Element GCAnnotation (minOccurs=0, maxOccurs=1 ) */
		if(annotation_ != null) {
			annotation_.makeTextElement(pw);  
		} 
		///// Element (minOccurs=1) ////
		particle_.makeTextElement(pw); 
		
		pw.print("</");
		URelaxer.makeQName(prefix, "hedgeRule", pw);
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
	 * Lists the children in document order: the annotation only when present, then the particle.
	 * The array is sized from the list, so it holds one or two entries.
	 */
	public IRNode[] getRNodes() {
		List list = new ArrayList();
		if(this.getAnnotation() != null) {
			list.add(this.getAnnotation());
		}
		list.add(this.getParticle());
		IRNode[] rnodes = new IRNode[list.size()];
		return (IRNode[]) list.toArray(rnodes);
	}

	/****** isMatch ******/
	public static boolean isMatch(Element element) {

		// Rejects at once anything that is not hedgeRule in the relaxCore namespace, before any
		// child is examined.
		if(!URelaxer2.isTargetElement(element
                                       	, "http://www.xml.gr.jp/xmlns/relaxCore"
                                                , "hedgeRule")) {
			return false;
		}
		
		// Works on its own stack of the element's children, so the caller's stack does not move
		// during this check.
		RStack rstack = new RStack(element);
		boolean isFound = true;
		
		/* Element  GCAnnotation(minOccurs=0, maxOccurs=1) */
		if(GCAnnotation.isMatchHungry(rstack)) { isFound=true; }
		else isFound=true;
                
		/* Element  GCParticleChoice(minOccurs=1, maxOccurs=1) */
		if(GCRefWithLabel.isMatchHungry(rstack)) { isFound=true; }
		else if(GCHedgeRef.isMatchHungry(rstack)) { isFound=true; }
		else if(GCChoice.isMatchHungry(rstack)) { isFound=true; }
		else if(GCSequence.isMatchHungry(rstack)) { isFound=true; }
		else if(GCElement.isMatchHungry(rstack)) { isFound=true; }
		else if(GCNone.isMatchHungry(rstack)) { isFound=true; }
		else if(GCEmpty.isMatchHungry(rstack)) { isFound=true; }
		else if(GCAnyOtherElement.isMatchHungry(rstack)) { isFound=true; }
		else { isFound=false; }
		// The annotation is optional, so only the particle decides isFound. For example, with the
		// children annotation and then sequence, the annotation is popped, refWithLabel, hedgeRef
		// and choice fail, and sequence is popped.
		if(!isFound) return false;

		// After the optional annotation and one particle have been taken, the match still needs
		// rstack.isEmptyElement() to hold; init does not run this check on what remains.
		if(!rstack.isEmptyElement()) return false;

		return true;
	}
	public static boolean isMatch(RStack rstack) {
		// Peeks without popping, so the caller's stack is unchanged whatever the answer; a null
		// top means there is no element to test.
		Element element = rstack.peekElement();
		if(element == null) return false;
                
		return isMatch(element);
	}
	
	/**
	 * Runs the same test as isMatch but pops the element on success, so a parent can try several
	 * kinds in turn on one stack; on failure the stack is left as it was.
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
