package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Node for a RELAX Core choice element: an optional occurs attribute, then any number of
 * particles. It can be built from DOM, parsed from several sources, and written back as DOM or as
 * text.
 */
public class GCChoice implements Serializable, IRNSContainer, IRNode
					,IGCParticleChoice
 {

	/**
	 * Every instance starts with its own namespace context bound to the RELAX Core URI;
	 * setRNSContext replaces it, and all output methods ask it for the prefix.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.xml.gr.jp/xmlns/relaxCore");
	
	/**
	 * Null means the attribute was absent; output then leaves it out.
	 */
	private String occurs_;
	/**
	 * Entries are IGCParticleChoice in document order.
	 */
	private List particle_ = new ArrayList();
	private IRNode parentRNode_;
	
	/****** Constructors ******/
	public GCChoice() {
	}

	public GCChoice(RStack rstack) {
		// Consumes the top element without checking its name, so call isMatch(rstack) first.
		this.setup(rstack);
	}
	
	public GCChoice(Document document) {
		this.setup(document.getDocumentElement());
	}
	
	public GCChoice(Element element) {
		this.setup(element);
	}
	
	public GCChoice(File file) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(file);
	}
	
	public GCChoice(String uri) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(uri);
	}
	
	public GCChoice(URL url) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(url);
	}
	
	public GCChoice(InputStream is) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCChoice(InputSource is) throws IOException, SAXException
													, ParserConfigurationException {
		this.setup(is);
	}
	
	public GCChoice(Reader reader) throws IOException, SAXException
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
		// Pops without a name check. init guards each child with isMatch before constructing it,
		// and other callers should do the same.
		this.setup(rstack.popElement());
	}
	
	private void init(Element element) {
		
		// The local stack walks the children of this element only; each child constructor consumes
		// the entry it matches.
		RStack rstack = new RStack(element); 
		
		// Namespace declarations are recorded before any child is read, so children parsed below
		// share the prefixes seen on this element.
		this.getRNSContext().declareNamespace(element);
		
		occurs_ = URelaxer.getAttributePropertyAsString(element, "occurs");
		
		/* Element  GCParticleChoice(minOccurs=0, maxOccurs=unbounded) */
		// Clearing keeps a repeated setup from appending to particles left by an earlier parse.
		particle_.clear();
		// Each constructor below pops the child it matched, so every pass either consumes one
		// element or reaches the break.
		while(!rstack.isEmptyElement()) {
			if(GCRefWithLabel.isMatch(rstack)) {  //// refWithLabel
				this.addParticle(new GCRefWithLabel(rstack));
			}
			else if(GCHedgeRef.isMatch(rstack)) {  //// hedgeRef
				this.addParticle(new GCHedgeRef(rstack));
			}
			else if(GCChoice.isMatch(rstack)) {  //// choice
				// A nested choice matches only when its whole subtree is valid, so one bad
				// descendant stops the loop at that child.
				this.addParticle(new GCChoice(rstack));
			}
			else if(GCSequence.isMatch(rstack)) {  //// sequence
				this.addParticle(new GCSequence(rstack));
			}
			else if(GCElement.isMatch(rstack)) {  //// element
				this.addParticle(new GCElement(rstack));
			}
			else if(GCNone.isMatch(rstack)) {  //// none
				this.addParticle(new GCNone(rstack));
			}
			else if(GCEmpty.isMatch(rstack)) {  //// empty
				this.addParticle(new GCEmpty(rstack));
			}
			else if(GCAnyOtherElement.isMatch(rstack)) {  //// anyOtherElement
				this.addParticle(new GCAnyOtherElement(rstack));
			}
			else {
				// Parsing stops at the first child that is no particle; it and any after it are
				// left unread, with no error.
				break;
			}
		}
		
	}
	
	public void makeElement(Node node) {
	
		Document document;
		if(node instanceof Document) {
			document = (Document) node;
		}
		else {
			// A plain element or fragment has no document of its own, so the owner document
			// creates the new element.
			document = node.getOwnerDocument();
		}
		Element element = document.createElementNS("http://www.xml.gr.jp/xmlns/relaxCore", "choice");
		this.getRNSContext().setupNamespace(element);
		
		/* occurs */
		if(occurs_ != null) {
			URelaxer.setAttributePropertyByString(element, "occurs"
			     , this.getOccurs());
		}

		///// Element (minOccurs=0, maxOccurs=unbounded) ////
		for(int i = 0; i < particle_.size(); i++) {
			// Each particle appends itself to element, so children appear in list order.
			IGCParticleChoice particle = (IGCParticleChoice) particle_.get(i);
			particle.makeElement(element); 
		}
		
		// Appending comes last, so the subtree is filled before it joins the parent.
		node.appendChild(element);
	}
	
	///// setup from File ////
	public void setup(File file) throws IOException, SAXException
											, ParserConfigurationException {
		// File.toURL does not escape characters such as spaces, so those paths can produce URLs
		// that the parser cannot resolve.
		this.setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException
											, ParserConfigurationException {
		// The root element is read as a choice without checking its name.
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
	
	/****** occurs ******/
	public final String getOccurs() {
		return occurs_;
	}
	public final void setOccurs(String occurs) {
		occurs_ = occurs;
	}
	
	/****** particle ******/
	/**
	 * Returns a new array, so changing it does not alter the particle list.
	 */
	public final IGCParticleChoice[] getParticle() {
		IGCParticleChoice[] array = new IGCParticleChoice[particle_.size()];
		return (IGCParticleChoice[]) particle_.toArray(array);
	}
	/**
	 * Setting children also points their parent links back at this node.
	 */
	public final void setParticle(IGCParticleChoice[] particle) {
		// The list is replaced as a whole, and every new entry's parent link is pointed at this
		// node.
		particle_.clear();
		particle_.addAll(Arrays.asList(particle));
		for(int i = 0; i < particle.length; i++) {
			particle[i].setParentRNode(this);
		}
	}
	/**
	 * Replaces the whole list with one entry. A null argument is stored as an entry, not as an
	 * empty list.
	 */
	public final void setParticle(IGCParticleChoice particle) {
		particle_.clear();
		particle_.add(particle);
		if(particle != null) particle.setParentRNode(this);
	}
	/**
	 * A null is stored as it is; only non-null particles get their parent link set.
	 */
	public final void addParticle(IGCParticleChoice particle) {
		particle_.add(particle);
		if(particle != null) particle.setParentRNode(this);
	}
	public final int getParticleCount() {
		return particle_.size();
	}
	public final IGCParticleChoice getParticle(int index) {
		// An index outside 0 to getParticleCount()-1 makes the list throw
		// IndexOutOfBoundsException.
		return (IGCParticleChoice) particle_.get(index);
	}
	/**
	 * The replaced particle still keeps its parent link to this node.
	 */
	public final void setParticle(int index, IGCParticleChoice particle) {
		particle_.set(index, particle);
		if(particle != null) particle.setParentRNode(this);
	}
	
	/******  coding rule Module ****/
	/* text description for GCChoice */
	public String makeTextDocument() {
		StringBuffer sb = new StringBuffer();
		this.makeTextElement(sb);
		return new String(sb);
	}
	public void makeTextElement(StringBuffer sb) {
		
		// Looked up once so that the start and end tags carry the same prefix.
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		sb.append("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "choice", sb);
		// Namespace declarations go straight after the element name, before the occurs attribute.
		this.getRNSContext().makeNSMappings(sb);
		
		/* occurs */
		if(occurs_ != null) {
			sb.append(" ");
			sb.append("occurs");
			sb.append("=\"");
			sb.append(URelaxer.escapeAttrQuot(this.getOccurs()));
			sb.append("\"");
		}
		sb.append(">");  /* end of attr list */

		///// Element (minOccurs=0, maxOccurs=unbounded) ////
		for(int i = 0; i < particle_.size(); i++) {
			IGCParticleChoice particle = (IGCParticleChoice) particle_.get(i);
			// Each nested particle writes its own tags, using its own namespace context.
			particle.makeTextElement(sb); 
		}
		
		sb.append("</");
		URelaxer.makeQName(prefix, "choice", sb);
		sb.append(">");
		
	}
	/**
	 * Must write exactly what the StringBuffer form writes, in the same order.
	 */
	public void makeTextElement(PrintWriter pw) {
		
		String prefix = this.getRNSContext().getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		
		pw.print("<");  /* start of elementName */
		URelaxer.makeQName(prefix, "choice", pw);
		this.getRNSContext().makeNSMappings(pw);
		
		/* occurs */
		if(occurs_ != null) {
			pw.print(" ");
			pw.print("occurs");
			pw.print("=\"");
			pw.print(URelaxer.escapeAttrQuot(this.getOccurs()));
			pw.print("\"");
		}
		pw.print(">");  /* end of attr list */

		///// Element (minOccurs=0, maxOccurs=unbounded) ////
		for(int i = 0; i < particle_.size(); i++) {
			IGCParticleChoice particle = (IGCParticleChoice) particle_.get(i);
			particle.makeTextElement(pw); 
		}
		
		pw.print("</");
		URelaxer.makeQName(prefix, "choice", pw);
		pw.print(">");
		
	}
	
	/****** IRNode **********/
	public final IRNode getParentRNode() {
		return parentRNode_;
	}
	public final void setParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	public IRNode[] getRNodes() {
		// The particles are listed in document order.
		List list = new ArrayList();
		// Copies the list, so the returned array is separate from the particle list.
		list.addAll(particle_);
		IRNode[] rnodes = new IRNode[list.size()];
		return (IRNode[]) list.toArray(rnodes);
	}

	/****** isMatch ******/
	public static boolean isMatch(Element element) {

		if(!URelaxer2.isTargetElement(element
                                       	, "http://www.xml.gr.jp/xmlns/relaxCore"
                                                , "choice")) {
			return false;
		}
		
		RStack rstack = new RStack(element);
		
		/* Element  GCParticleChoice(minOccurs=0, maxOccurs=unbounded) */
		while(!rstack.isEmptyElement()) {
			// A hungry test pops the child it matched. Every pass therefore consumes one element
			// or breaks, so the loop always ends.
			if(GCRefWithLabel.isMatchHungry(rstack)) { }
			else if(GCHedgeRef.isMatchHungry(rstack)) { }
			else if(GCChoice.isMatchHungry(rstack)) { }
			else if(GCSequence.isMatchHungry(rstack)) { }
			else if(GCElement.isMatchHungry(rstack)) { }
			else if(GCNone.isMatchHungry(rstack)) { }
			else if(GCEmpty.isMatchHungry(rstack)) { }
			else if(GCAnyOtherElement.isMatchHungry(rstack)) { }
			else { break; }
		}

		// A trailing child that is no particle rejects the whole element.
		if(!rstack.isEmptyElement()) return false;

		return true;
	}
	public static boolean isMatch(RStack rstack) {
		// Peeking checks the next element without consuming it, so a failed test leaves the
		// caller's stack unchanged.
		Element element = rstack.peekElement();
		if(element == null) return false;
                
		return isMatch(element);
	}
	
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if(element == null) return false;

		// The full structural check runs here, including a nested choice's own children, before
		// anything is popped.
		if(isMatch(element)) {
			// The element is popped only after a full structural match, so a stack is never
			// advanced past a rejected element.
			rstack.popElement();
			return true;
		}
		return false;
	}

}
