/*
 * Maps a relaxCore "list" element, with an optional itemType attribute and an optional annotation
 * child, to a Java object and back. init reads the attribute, then the annotation, and makeElement
 * and both makeTextElement overloads write them out in that order using rNSContext_. The static
 * isMatch methods decide, from the element's name and children alone, whether this class applies.
 * isMatchHungry also pops a matching element from a caller's RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

/**
 * contents: GCAnnotation?<br>
 * attribute: 'itemType'<br>
 */

public class GCList implements Serializable, IRNSContainer, IRNode, IGCSimpleTypeChoice
{
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
	/**
	 * Optional; null leaves the itemType attribute out of both DOM and text output.
	 */
	private java.lang.String itemType_;
	private GCAnnotation annotation_;
	private IRNode parentRNode_;

	public GCList(){}

	public GCList(RStack stack){setup(stack);}

	public GCList(org.w3c.dom.Document doc){
		setup(doc.getDocumentElement());
	}

	public GCList(org.w3c.dom.Element element){
		setup(element);
	}

	public GCList(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup(file);
	}

	public GCList(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (uri);
	}

	public GCList(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (url);
	}

	public GCList(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (in);
	}

	public GCList(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (is);
	}

	public GCList(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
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
		// Read from the element itself before the annotation child is looked at, so the RStack is
		// not moved by this step.
		itemType_ = URelaxer.getAttributePropertyAsString (element, "itemType");
		// A first child that is not an annotation is left unread here; isMatch would already
		// reject such an element.
		if(GCAnnotation.isMatch(stack)){
			setAnnotation(new GCAnnotation(stack));
		}
	}

	/**
	 * parent may be a Document or any node; the element is created through the matching document
	 * and appended last, after its attribute and annotation are in place.
	 */
	public void makeElement (org.w3c.dom.Node parent){
		org.w3c.dom.Document doc;
		if(parent instanceof org.w3c.dom.Document){
			doc = (org.w3c.dom.Document)parent;
		}else{
			doc = parent.getOwnerDocument ();
		}
		org.w3c.dom.Element element = doc.createElementNS ("http://www.xml.gr.jp/xmlns/relaxCore", "list");
		rNSContext_.setupNamespace (element);
		if(itemType_ != null) URelaxer.setAttributePropertyByString(element, "itemType", itemType_);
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

	public final java.lang.String getItemType(){
		return this.itemType_;
	}

	public final void setItemType(java.lang.String itemType){
		this.itemType_ = itemType;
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

	/**
	 * The quote-escaped itemType is written only when set. An unannotated list still gets a
	 * separate end tag, giving <list></list> rather than an empty-element tag.
	 */
	public void makeTextElement (StringBuffer buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.append("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "list", buffer);
		rNSContext_.makeNSMappings(buffer);
		if(itemType_ != null){
			buffer.append(" ");
			buffer.append("itemType");
			buffer.append("=\"");
			buffer.append(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getItemType()));
			buffer.append("\"");
		}
		buffer.append(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		buffer.append("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "list", buffer);
		buffer.append(">");
	}

	/**
	 * Mirrors the StringBuffer overload for a PrintWriter; a change to one must be made to the
	 * other.
	 */
	public void makeTextElement (java.io.PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.print("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "list", buffer);
		rNSContext_.makeNSMappings(buffer);
		if(itemType_ != null){
			buffer.print(" ");
			buffer.print("itemType");
			buffer.print("=\"");
			buffer.print(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getItemType()));
			buffer.print("\"");
		}
		buffer.print(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		buffer.print("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "list", buffer);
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
	 * itemType is not checked, so a list without it still matches. Any child left after an
	 * optional annotation is consumed means no match.
	 */
	public static boolean isMatch (org.w3c.dom.Element element){
		if(!URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "list")) return false;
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
	 * Pops the element only on success, so a failed test leaves the stack for the caller's next
	 * alternative.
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
