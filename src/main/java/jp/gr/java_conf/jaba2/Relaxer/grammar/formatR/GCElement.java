/*
 * Holds a RELAX Core element declaration: name, type and optional occurs attributes, an optional
 * leading annotation, then any number of facet children such as length, pattern or precision
 * limits. Input from DOM or from a file, URI, URL, stream, InputSource or Reader reaches init.
 * init reads the attributes and then walks the children with an RStack, building each facet
 * through its own class. makeElement and the two makeTextElement methods write the same data back,
 * in the same order, as DOM or as text. The static isMatch methods judge an element by its name
 * and its children without building anything.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

/**
 * contents: GCAnnotation?, (GCLength | GCMaxExclusive | GCMaxInclusive | GCMaxLength | GCMinExclusive | GCMinInclusive | GCMinLength | GCPattern | GCPrecision)*<br>
 * attribute: 'name'<br>
 * attribute: 'type'<br>
 * attribute: 'occurs'<br>
 */

public class GCElement implements Serializable, IRNSContainer, IRNode, IGCParticleChoice
{
	/**
	 * The namespace context recorded from the source element at parse time, reused for the prefix
	 * and declarations on output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
	private java.lang.String name_;
	private java.lang.String type_;
	private java.lang.String occurs_;
	/**
	 * Only an annotation that is the first child lands here, and the field stays null when there
	 * is none.
	 */
	private GCAnnotation annotation_;
	/**
	 * Entries are the facets in document order. Every read casts them to IGCFacetChoice.
	 */
	private java.util.List facet_ = new java.util.ArrayList ();
	/**
	 * Set through setParentRNode by the node that holds this one.
	 */
	private IRNode parentRNode_;

	public GCElement(){}

	/**
	 * Takes the next element off the caller's stack and parses it, advancing that stack by one.
	 */
	public GCElement(RStack stack){setup(stack);}

	public GCElement(org.w3c.dom.Document doc){
		setup(doc.getDocumentElement());
	}

	public GCElement(org.w3c.dom.Element element){
		setup(element);
	}

	public GCElement(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup(file);
	}

	public GCElement(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (uri);
	}

	public GCElement(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (url);
	}

	public GCElement(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (in);
	}

	public GCElement(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (is);
	}

	public GCElement(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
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
		// A scratch stack over this element's children. Each facet constructor pops the child it
		// matches, so every loop pass either consumes one child or breaks.
		RStack stack = new RStack(element);
		// Namespace declarations are recorded first so that the output methods can reproduce them.
		rNSContext_.declareNamespace(element);
		// Every init assigns all three attribute fields, so values from an earlier parse never
		// linger.
		name_ = URelaxer.getAttributePropertyAsString (element, "name");
		type_ = URelaxer.getAttributePropertyAsString (element, "type");
		// occurs is optional and stays null when absent. Both output paths then omit the
		// attribute.
		occurs_ = URelaxer.getAttributePropertyAsString (element, "occurs");
		// An annotation counts only as the first child. One that comes after a facet matches no
		// facet test and ends the loop below.
		if(GCAnnotation.isMatch(stack)){
			setAnnotation(new GCAnnotation(stack));
		}
		// Clearing keeps a repeated setup from appending to facets left by an earlier parse.
		facet_.clear();
		// Parsing stops at the first child that is no facet. That child and any after it are left
		// unread, with no error.
		for(;!stack.isEmptyElement();){
			// The tests run in a fixed order, and the first class that matches takes the child.
			// Example: children length, pattern give two facets, a GCLength and then a GCPattern.
			if(GCLength.isMatch(stack)){
				addFacet(new GCLength(stack));
			}else if(GCMaxExclusive.isMatch(stack)){
				addFacet(new GCMaxExclusive(stack));
			}else if(GCMaxInclusive.isMatch(stack)){
				addFacet(new GCMaxInclusive(stack));
			}else if(GCMaxLength.isMatch(stack)){
				addFacet(new GCMaxLength(stack));
			}else if(GCMinExclusive.isMatch(stack)){
				addFacet(new GCMinExclusive(stack));
			}else if(GCMinInclusive.isMatch(stack)){
				addFacet(new GCMinInclusive(stack));
			}else if(GCMinLength.isMatch(stack)){
				addFacet(new GCMinLength(stack));
			}else if(GCPattern.isMatch(stack)){
				addFacet(new GCPattern(stack));
			}else if(GCPrecision.isMatch(stack)){
				addFacet(new GCPrecision(stack));
			}else{
				break;
			}
		}
	}

	/**
	 * Creates the element in parent's document, or in parent itself when it is a Document, fills
	 * it, then appends it to parent.
	 */
	public void makeElement (org.w3c.dom.Node parent){
		org.w3c.dom.Document doc;
		if(parent instanceof org.w3c.dom.Document){
			doc = (org.w3c.dom.Document)parent;
		}else{
			doc = parent.getOwnerDocument ();
		}
		// The tag is always created in the RELAX Core namespace URI, and setupNamespace then adds
		// the recorded declarations.
		org.w3c.dom.Element element = doc.createElementNS ("http://www.xml.gr.jp/xmlns/relaxCore", "element");
		rNSContext_.setupNamespace (element);
		// name and type are written even when null, while occurs is written only when set.
		URelaxer.setAttributePropertyByString(element, "name", name_);
		URelaxer.setAttributePropertyByString(element, "type", type_);
		if(occurs_ != null) URelaxer.setAttributePropertyByString(element, "occurs", occurs_);
		// The annotation goes first, then the facets, in the same order init reads them.
		if(annotation_ != null) annotation_.makeElement (element);
		for(int i = 0,size = facet_.size();i < size;i++){
			IGCFacetChoice value = (IGCFacetChoice)facet_.get (i);
			value.makeElement (element);
		}
		parent.appendChild(element);
	}

	public void setup (java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		// A file is parsed through its URL, like the URL source.
		setup (file.toURL ());
	}

	public void setup (java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		// The stream-style sources are parsed into a DOM document by UJAXP, and its root element
		// is then read. Parse failures come out as the declared exceptions.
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
		// Builds a new document whose root element is this declaration.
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

	public final java.lang.String getName(){
		return this.name_;
	}

	/**
	 * Stores the value as given, with no check. The text output escapes quotes only when it writes
	 * the value.
	 */
	public final void setName(java.lang.String name){
		this.name_ = name;
	}

	public final java.lang.String getType(){
		return this.type_;
	}

	public final void setType(java.lang.String type){
		this.type_ = type;
	}

	public final java.lang.String getOccurs(){
		return this.occurs_;
	}

	/**
	 * Setting null drops occurs from all later output.
	 */
	public final void setOccurs(java.lang.String occurs){
		this.occurs_ = occurs;
	}

	public final GCAnnotation getAnnotation(){
		return this.annotation_;
	}

	/**
	 * Stores the annotation and points its parent link here. Passing null clears it.
	 */
	public final void setAnnotation(GCAnnotation annotation){
		this.annotation_ = annotation;
		if(annotation != null) annotation.setParentRNode(this);
	}

	/**
	 * Returns a new array, so changing it does not alter facet_. The entries themselves are
	 * shared.
	 */
	public final IGCFacetChoice[] getFacet(){
		IGCFacetChoice[] array = new IGCFacetChoice[facet_.size()];
		return (IGCFacetChoice[])facet_.toArray (array);
	}

	/**
	 * Replaces all facets and makes this node the parent of each entry.
	 */
	public final void setFacet(IGCFacetChoice[] facet){
		facet_.clear ();
		facet_.addAll (java.util.Arrays.asList(facet));
		for(int i = 0;i < facet.length;i++){
			facet[i].setParentRNode(this);
		}
	}

	/**
	 * Replaces the facet list with this one entry and links it back here.
	 */
	public final void setFacet(IGCFacetChoice facet){
		facet_.clear ();
		facet_.add(facet);
		if(facet != null) facet.setParentRNode(this);
	}

	/**
	 * Appends in order, so a facet added later is written after the existing ones.
	 */
	public final void addFacet(IGCFacetChoice facet){
		facet_.add(facet);
		if(facet != null) facet.setParentRNode(this);
	}

	public final int getFacetCount(){
		return facet_.size ();
	}

	public final IGCFacetChoice getFacet(int index){
		return (IGCFacetChoice)facet_.get (index);
	}

	/**
	 * The index must lie between 0 and getFacetCount() minus one, or List.set throws.
	 */
	public final void setFacet(int index,IGCFacetChoice facet){
		facet_.set (index, facet);
	}

	public String makeTextDocument(){
		// Builds the whole element as markup in a buffer and returns it as one string.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement (StringBuffer buffer){
		// The prefix is looked up once by namespace URI and is used for both the opening and the
		// closing tag.
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.append("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "element", buffer);
		// Namespace declarations follow the tag name and come before name, type and occurs.
		rNSContext_.makeNSMappings(buffer);
		buffer.append(" ");
		buffer.append("name");
		buffer.append("=\"");
		// Attribute values are arbitrary text, so quotes are escaped to keep the double-quoted
		// attribute closed.
		buffer.append(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getName()));
		buffer.append("\"");
		buffer.append(" ");
		buffer.append("type");
		buffer.append("=\"");
		buffer.append(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getType()));
		buffer.append("\"");
		if(occurs_ != null){
			buffer.append(" ");
			buffer.append("occurs");
			buffer.append("=\"");
			buffer.append(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getOccurs()));
			buffer.append("\"");
		}
		buffer.append(">");
		// The body follows the start tag: the annotation first, then each facet in list order.
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		for(int i = 0,size = facet_.size();i < size;i++){
			IGCFacetChoice value = (IGCFacetChoice)facet_.get (i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "element", buffer);
		buffer.append(">");
	}

	/**
	 * Prints the same markup as the StringBuffer form directly to the writer.
	 */
	public void makeTextElement (java.io.PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.print("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "element", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(" ");
		buffer.print("name");
		buffer.print("=\"");
		buffer.print(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getName()));
		buffer.print("\"");
		buffer.print(" ");
		buffer.print("type");
		buffer.print("=\"");
		buffer.print(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getType()));
		buffer.print("\"");
		if(occurs_ != null){
			buffer.print(" ");
			buffer.print("occurs");
			buffer.print("=\"");
			buffer.print(jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.escapeAttrQuot(this.getOccurs()));
			buffer.print("\"");
		}
		buffer.print(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		for(int i = 0,size = facet_.size();i < size;i++){
			IGCFacetChoice value = (IGCFacetChoice)facet_.get (i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "element", buffer);
		buffer.print(">");
	}

	public final IRNode getParentRNode(){
		return this.parentRNode_;
	}

	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode_ = parentRNode;
	}

	/**
	 * The annotation comes first, then the facets, giving the children in document order. A new
	 * array is built on each call.
	 */
	public IRNode[] getRNodes (){
		java.util.List classNodes = new java.util.ArrayList();
		if (annotation_ != null) classNodes.add(annotation_);
		classNodes.addAll(facet_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Only the element name and its children decide the match; the attributes are not examined.
	 * Any child besides one leading annotation and the facets after it rejects the element.
	 */
	public static boolean isMatch (org.w3c.dom.Element element){
		// A wrong name or namespace returns false before any child is looked at.
		if(!URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "element")) return false;
		RStack target = new RStack(element);
		// A leading annotation is consumed if present. An empty body also matches, since the loop
		// test can be false at once.
		if(GCAnnotation.isMatchHungry(target)){
		}
		// Example: children annotation, pattern, length are all consumed and give true. Children
		// pattern, annotation stop at the annotation, and the check below then returns false.
		for(;!target.isEmptyElement();){
			if(GCLength.isMatchHungry(target)){
			}else if(GCMaxExclusive.isMatchHungry(target)){
			}else if(GCMaxInclusive.isMatchHungry(target)){
			}else if(GCMaxLength.isMatchHungry(target)){
			}else if(GCMinExclusive.isMatchHungry(target)){
			}else if(GCMinInclusive.isMatchHungry(target)){
			}else if(GCMinLength.isMatchHungry(target)){
			}else if(GCPattern.isMatchHungry(target)){
			}else if(GCPrecision.isMatchHungry(target)){
			}else{
				break;
			}
		}
		if(!target.isEmptyElement()) return false;
		return true;
	}

	/**
	 * Looks without popping, and an empty stack gives false.
	 */
	public static boolean isMatch (RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}

	/**
	 * Pops only on a match, which lets a parent's isMatch step over this element.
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
