/*
 * Maps a relaxCore "length" element to a Java object and back: a numeric value attribute, an
 * optional fixed attribute and an optional annotation child. init reads the two attributes, then
 * the annotation. makeElement and the two makeTextElement overloads write them out again in that
 * order, using the namespace state in rNSContext_. The static isMatch methods check the element's
 * name and children without building anything, and isMatchHungry also pops it from a caller's
 * RStack on success.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

/**
 * contents: GCAnnotation?<br>
 * attribute: 'value'<br>
 * attribute: 'fixed'<br>
 */

public class GCLength implements Serializable, IRNSContainer, IRNode, IGCFacetChoice
{
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
	/**
	 * Held as a BigInteger, so values beyond long range are kept exactly; text output needs it to
	 * be non-null.
	 */
	private java.math.BigInteger value_;
	/**
	 * Kept as raw attribute text; null leaves it out of both DOM and text output.
	 */
	private java.lang.String fixed_;
	private GCAnnotation annotation_;
	private IRNode parentRNode_;

	public GCLength(){}

	public GCLength(RStack stack){setup(stack);}

	public GCLength(org.w3c.dom.Document doc){
		setup(doc.getDocumentElement());
	}

	public GCLength(org.w3c.dom.Element element){
		setup(element);
	}

	public GCLength(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup(file);
	}

	public GCLength(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (uri);
	}

	public GCLength(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (url);
	}

	public GCLength(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (in);
	}

	public GCLength(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (is);
	}

	public GCLength(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (reader);
	}

	public void setup(org.w3c.dom.Document doc){
		setup(doc.getDocumentElement());
	}

	public void setup (org.w3c.dom.Element element){
		init (element);
	}

	public void setup (RStack stack){
		setup (stack.popElement());
	}

	private void init (org.w3c.dom.Element element){
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// Attributes come from the element itself, so reading them does not move the RStack; only
		// the annotation lookup below does.
		value_ = URelaxer.getAttributePropertyAsBigInteger (element, "value");
		fixed_ = URelaxer.getAttributePropertyAsString (element, "fixed");
		// At most one annotation is read and later children are ignored here, though isMatch would
		// reject an element that has them.
		if(GCAnnotation.isMatch(stack)){
			setAnnotation(new GCAnnotation(stack));
		}
	}

	public void makeElement (org.w3c.dom.Node parent){
		org.w3c.dom.Document doc;
		if(parent instanceof org.w3c.dom.Document){
			doc = (org.w3c.dom.Document)parent;
		}else{
			doc = parent.getOwnerDocument ();
		}
		org.w3c.dom.Element element = doc.createElementNS ("http://www.xml.gr.jp/xmlns/relaxCore", "length");
		rNSContext_.setupNamespace (element);
		// value is handed on even when null, while fixed is written only when set.
		URelaxer.setAttributePropertyByBigInteger(element, "value", value_);
		if(fixed_ != null) URelaxer.setAttributePropertyByString(element, "fixed", fixed_);
		if(annotation_ != null) annotation_.makeElement (element);
		parent.appendChild(element);
	}

	public void setup (java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (file.toURL ());
	}

	public void setup (java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (UJAXP.getDocument (uri, 3));
	}

	public void setup (java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (UJAXP.getDocument (url, 3));
	}

	public void setup (java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (UJAXP.getDocument (in, 3));
	}

	public void setup (org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (UJAXP.getDocument (is, 3));
	}

	public void setup (java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (UJAXP.getDocument (reader, 3));
	}

	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
		org.w3c.dom.Document doc = UJAXP.makeDocument ();
		makeElement (doc);
		return doc;
	}

	public final RNSContext getRNSContext(){
		return this.rNSContext_;
	}

	public final void setRNSContext(RNSContext rNSContext){
		this.rNSContext_ = rNSContext;
	}

	public final java.math.BigInteger getValue(){
		return this.value_;
	}

	public final void setValue(java.math.BigInteger value){
		this.value_ = value;
	}

	public final java.lang.String getFixed(){
		return this.fixed_;
	}

	public final void setFixed(java.lang.String fixed){
		this.fixed_ = fixed;
	}

	public final GCAnnotation getAnnotation(){
		return this.annotation_;
	}

	public final void setAnnotation(GCAnnotation annotation){
		this.annotation_ = annotation;
		if(annotation != null) annotation.setParentRNode(this);
	}

	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement (StringBuffer buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.append("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "length", buffer);
		rNSContext_.makeNSMappings(buffer);
		// value is written without a null check, so a null value_ throws NullPointerException at
		// getValue().toString(). It is not escaped, since BigInteger text holds only digits and an
		// optional minus sign, whereas fixed goes through escapeAttrQuot.
		buffer.append(" ");
		buffer.append("value");
		buffer.append("=\"");
		buffer.append(this.getValue().toString());
		buffer.append("\"");
		if(fixed_ != null){
			buffer.append(" ");
			buffer.append("fixed");
			buffer.append("=\"");
			buffer.append(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getFixed()));
			buffer.append("\"");
		}
		// An element without an annotation still gets a separate end tag, giving <length
		// value="5"></length> rather than an empty-element tag.
		buffer.append(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		buffer.append("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "length", buffer);
		buffer.append(">");
	}

	/**
	 * Mirrors the StringBuffer overload for a PrintWriter; a change to one must be made to the
	 * other.
	 */
	public void makeTextElement (java.io.PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.print("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "length", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(" ");
		buffer.print("value");
		buffer.print("=\"");
		buffer.print(this.getValue().toString());
		buffer.print("\"");
		if(fixed_ != null){
			buffer.print(" ");
			buffer.print("fixed");
			buffer.print("=\"");
			buffer.print(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getFixed()));
			buffer.print("\"");
		}
		buffer.print(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		buffer.print("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "length", buffer);
		buffer.print(">");
	}

	public final IRNode getParentRNode(){
		return this.parentRNode_;
	}

	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode_ = parentRNode;
	}

	/**
	 * The annotation is the only child node, so the array has zero or one entry.
	 */
	public IRNode[] getRNodes (){
		java.util.List classNodes = new java.util.ArrayList();
		if (annotation_ != null) classNodes.add(annotation_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Only the name, namespace and children are checked: a missing or malformed value or fixed
	 * attribute does not make the match fail. Once an optional annotation is consumed, any
	 * remaining child means no match, so two annotations give false.
	 */
	public static boolean isMatch (org.w3c.dom.Element element){
		if(!URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "length")) return false;
		RStack target = new RStack(element);
		if(GCAnnotation.isMatchHungry(target)){
		}
		if(!target.isEmptyElement()) return false;
		return true;
	}

	/**
	 * Peeks without consuming; an exhausted stack gives false.
	 */
	public static boolean isMatch (RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only on success, so on failure the stack is left for the next alternative.
	 */
	public static boolean isMatchHungry (RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null) return false;
		if(isMatch (element)){
			stack.popElement();
			return true;
		}else{
			return false;
		}
	}
}
