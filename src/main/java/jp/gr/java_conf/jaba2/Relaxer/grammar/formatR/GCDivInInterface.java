/*
 * Holds a div found inside an interface: an optional leading annotation followed by any mix of
 * export, hedgeExport and nested div children, kept in document order. Each input source (DOM
 * element or document, file, URI, URL, stream, InputSource or Reader) ends in init, which walks
 * the children with an RStack and hands each one to the matching child class. The static isMatch
 * methods test an element without building nodes. makeElement and the two makeTextElement methods
 * write the tree back as DOM or as text, with each child adding its own output under this div.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

/**
 * contents: GCAnnotation?, (GCExport | GCHedgeExport | GCDivInInterface)*<br>
 * A div as it appears in an interface element.<br>
 */

public class GCDivInInterface implements Serializable, IRNSContainer, IRNode, IGCInterfaceChoice, IGCDivInInterfaceChoice
{
	/**
	 * Records the namespace declarations of the source element, and later supplies the prefix and
	 * declarations when DOM or text is written.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.xml.gr.jp/xmlns/relaxCore");
	/**
	 * Null when the div has no leading annotation, and every output method then skips it.
	 */
	private GCAnnotation annotation_;
	/**
	 * Entries are GCExport, GCHedgeExport or GCDivInInterface in document order. Every read casts
	 * them to IGCDivInInterfaceChoice.
	 */
	private java.util.List content_ = new java.util.ArrayList ();
	/**
	 * Stays null until the setter of the node holding this one assigns it.
	 */
	private IRNode parentRNode_;

	public GCDivInInterface(){}

	/**
	 * Pops the next element off the caller's stack and parses it, so the caller's stack moves past
	 * this div.
	 */
	public GCDivInInterface(RStack stack){setup(stack);}

	public GCDivInInterface(org.w3c.dom.Document doc){
		setup(doc.getDocumentElement());
	}

	public GCDivInInterface(org.w3c.dom.Element element){
		setup(element);
	}

	public GCDivInInterface(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup(file);
	}

	public GCDivInInterface(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (uri);
	}

	public GCDivInInterface(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (url);
	}

	public GCDivInInterface(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (in);
	}

	public GCDivInInterface(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		setup (is);
	}

	public GCDivInInterface(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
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
		// A fresh stack over this element's children only. Child constructors pop what they match,
		// so each pass of the loop below either consumes a child or stops.
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// At most one annotation is read, and only as the first child. An annotation further on is
		// no export, hedgeExport or div, so it ends the loop.
		if(GCAnnotation.isMatch(stack)){
			setAnnotation(new GCAnnotation(stack));
		}
		// Without this, a second setup on the same object would append to the content of the
		// earlier parse.
		content_.clear();
		// The loop ends at the first child that is no export, hedgeExport or div, and that child
		// and all after it are ignored without error. Example: children annotation, export, foo,
		// export give one annotation and one export.
		for(;!stack.isEmptyElement();){
			if(GCExport.isMatch(stack)){
				addContent(new GCExport(stack));
			}else if(GCHedgeExport.isMatch(stack)){
				addContent(new GCHedgeExport(stack));
			}else if(GCDivInInterface.isMatch(stack)){
				// A nested div recurses into this class on the same shared stack.
				addContent(new GCDivInInterface(stack));
			}else{
				break;
			}
		}
	}

	/**
	 * Creates the element in parent's owner document, or in parent itself when it is a Document,
	 * fills it, and only then appends it to parent.
	 */
	public void makeElement (org.w3c.dom.Node parent){
		org.w3c.dom.Document doc;
		if(parent instanceof org.w3c.dom.Document){
			doc = (org.w3c.dom.Document)parent;
		}else{
			doc = parent.getOwnerDocument ();
		}
		org.w3c.dom.Element element = doc.createElementNS ("http://www.xml.gr.jp/xmlns/relaxCore", "div");
		rNSContext_.setupNamespace (element);
		// The annotation is written first and the content after it, the same order in which init
		// reads them.
		if(annotation_ != null) annotation_.makeElement (element);
		for(int i = 0,size = content_.size();i < size;i++){
			IGCDivInInterfaceChoice value = (IGCDivInInterfaceChoice)content_.get (i);
			value.makeElement (element);
		}
		parent.appendChild(element);
	}

	public void setup (java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		// A file is turned into a URL and parsed like any other URL source.
		setup (file.toURL ());
	}

	public void setup (java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
		// Each stream-style source is parsed into a DOM document by UJAXP, and its root element is
		// then read. Parse failures surface as the declared exceptions.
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
		// Creates a new document and makes this div its root element.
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

	public final GCAnnotation getAnnotation(){
		return this.annotation_;
	}

	/**
	 * Also makes this node the annotation's parent, and passing null removes the annotation from
	 * all output.
	 */
	public final void setAnnotation(GCAnnotation annotation){
		this.annotation_ = annotation;
		if(annotation != null) annotation.setParentRNode(this);
	}

	/**
	 * Copies into a new array, so changing the array leaves content_ alone. The entries themselves
	 * are shared.
	 */
	public final IGCDivInInterfaceChoice[] getContent(){
		IGCDivInInterfaceChoice[] array = new IGCDivInInterfaceChoice[content_.size()];
		return (IGCDivInInterfaceChoice[])content_.toArray (array);
	}

	/**
	 * Replaces all content and makes this node the parent of each entry.
	 */
	public final void setContent(IGCDivInInterfaceChoice[] content){
		content_.clear ();
		content_.addAll (java.util.Arrays.asList(content));
		for(int i = 0;i < content.length;i++){
			content[i].setParentRNode(this);
		}
	}

	public final void setContent(IGCDivInInterfaceChoice content){
		content_.clear ();
		content_.add(content);
		if(content != null) content.setParentRNode(this);
	}

	public final void addContent(IGCDivInInterfaceChoice content){
		content_.add(content);
		if(content != null) content.setParentRNode(this);
	}

	public final int getContentCount(){
		return content_.size ();
	}

	public final IGCDivInInterfaceChoice getContent(int index){
		return (IGCDivInInterfaceChoice)content_.get (index);
	}

	/**
	 * The index must lie between 0 and getContentCount() minus one, or List.set throws.
	 */
	public final void setContent(int index,IGCDivInInterfaceChoice content){
		content_.set (index, content);
	}

	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the opening tag with the prefix bound to the RELAX Core URI and the namespace
	 * declarations, then the annotation and each content entry, then the closing tag with the same
	 * prefix. The div itself carries no attributes.
	 */
	public void makeTextElement (StringBuffer buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.append("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "div", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.append(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		for(int i = 0,size = content_.size();i < size;i++){
			IGCDivInInterfaceChoice value = (IGCDivInInterfaceChoice)content_.get (i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "div", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same markup as the StringBuffer form, printed straight to the writer.
	 */
	public void makeTextElement (java.io.PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri("http://www.xml.gr.jp/xmlns/relaxCore");
		buffer.print("<");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "div", buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(">");
		if(annotation_ != null) annotation_.makeTextElement(buffer);
		for(int i = 0,size = content_.size();i < size;i++){
			IGCDivInInterfaceChoice value = (IGCDivInInterfaceChoice)content_.get (i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		jp.gr.java_conf.jaba2.Relaxer.grammar.formatR.URelaxer.makeQName(prefix, "div", buffer);
		buffer.print(">");
	}

	public final IRNode getParentRNode(){
		return this.parentRNode_;
	}

	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Returns the children in document order, the annotation if present and then the content
	 * entries, in a new array on each call.
	 */
	public IRNode[] getRNodes (){
		java.util.List classNodes = new java.util.ArrayList();
		if (annotation_ != null) classNodes.add(annotation_);
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Checks the name and namespace, then consumes an optional annotation and any exports,
	 * hedgeExports and divs on a scratch stack. The element matches only when nothing is left.
	 * Example: annotation then export gives true, while export then annotation leaves the
	 * annotation unread and gives false.
	 */
	public static boolean isMatch (org.w3c.dom.Element element){
		if(!URelaxer2.isTargetElement(element, "http://www.xml.gr.jp/xmlns/relaxCore", "div")) return false;
		RStack target = new RStack(element);
		if(GCAnnotation.isMatchHungry(target)){
		}
		for(;!target.isEmptyElement();){
			if(GCExport.isMatchHungry(target)){
			}else if(GCHedgeExport.isMatchHungry(target)){
			}else if(GCDivInInterface.isMatchHungry(target)){
			}else{
				break;
			}
		}
		if(!target.isEmptyElement()) return false;
		return true;
	}

	/**
	 * Peeks without popping, so the caller's stack is unchanged. An empty stack gives false.
	 */
	public static boolean isMatch (RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null) return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, which is how an enclosing isMatch steps past this
	 * child.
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
