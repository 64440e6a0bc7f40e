/*
 * Binds a CDL provider element in the Relaxer CDL namespace to a Java object and writes it back
 * out. Input may come from a file, URI, URL, stream, reader, DOM document or element; every path
 * ends in init, which keeps the element, records its namespace declarations and name attribute,
 * and picks one child content object. Output goes either to a DOM tree through makeElement or to
 * text through the makeTextElement overloads, and both hand the inner content to that child.
 * setContent and rSetRContext push the parent link and the RContext down to the child, and
 * rGetRContextResolved walks up through parents to find a context.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CDLProvider
	implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {
	/**
	 * Owned by this node and tied to the CDL namespace URI; both serializers take their prefix and
	 * xmlns mappings from it, and rSetRNSContext can swap it out.
	 */
	private RNSContext rNSContext_=
		new RNSContext(this,"http://www.relaxer.org/xmlns/cdl");
	private String name_;
	/**
	 * The single child chosen at parse time; makeElement and the text serializers call it
	 * directly, so it must be set before any of them runs.
	 */
	private ICDLProviderChoice content_;
	/**
	 * The element this object was read from; it stays null for objects made with the no-argument
	 * constructor or by copying.
	 */
	private Element xmlElement;
	private IRNode parentRNode_;
	private RContext rContext_;
	public CDLProvider(){
		name_ = "";
	}
	public CDLProvider(CDLProvider instance){
		setup(instance);
	}
	public CDLProvider(RStack rStack){
		setup(rStack);
	}
	public CDLProvider(Document document){
		setup(document.getDocumentElement());
	}
	public CDLProvider(Element element){
		setup(element);
	}
	public CDLProvider(File file)
			throws IOException,SAXException,ParserConfigurationException {
		setup(file);
	}
	public CDLProvider(String uri)
			throws IOException,SAXException,ParserConfigurationException {
		setup(uri);
	}
	public CDLProvider(URL url)
			throws IOException,SAXException,ParserConfigurationException {
		setup(url);
	}
	public CDLProvider(InputStream data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	public CDLProvider(InputSource data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	public CDLProvider(Reader data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	/**
	 * Copies the name and clones the content, so the copy gets its own child whose parent link
	 * setContent points at the copy. The source element and the contexts are not carried over.
	 */
	public void setup(CDLProvider instance){
		setName(instance.getName());
		if(instance.content_ != null){
			setContent((ICDLProviderChoice)instance.getContent().clone());
		}
	}
	public void setup(Document document){
		setup(document.getDocumentElement());
	}
	public void setup(Element element){
		init(element);
	}
	public void setup(RStack rStack){
		// Pops the element off the caller's stack, so after this returns the caller's stack has
		// moved past the provider.
		Element element = rStack.popElement();
		init(element);
	}
	private void init(Element element){
		xmlElement = element;
		IRelaxerCDLFactory dataFactory =
			RelaxerCDLFactory.getFactory();
		RStack rStack = new RStack(element);
		// setup rNSContext.
		rNSContext_.declareNamespace(element);
		name_ = URelaxer.getAttributePropertyAsString(
			element,"name");
		// Alternatives are tried in a fixed order, and the first match wins; if none matches, the
		// exception means malformed content never yields a half-built object.
		if(CDLInterface.isMatch(rStack)){
			setContent(dataFactory.createCDLInterface(rStack));
		} else
		if(CDLInterfaceRef.isMatch(rStack)){
			setContent(dataFactory.createCDLInterfaceRef(rStack));
		} else
		if(CDLJavaInterface.isMatch(rStack)){
			setContent(dataFactory.createCDLJavaInterface(rStack));
		} else {
			throw new IllegalArgumentException();
		}
	}
	/**
	 * Delegates to the factory with this object as the template, so any factory subclass decides
	 * the concrete type of the copy.
	 */
	public Object clone(){
		IRelaxerCDLFactory dataFactory =
			RelaxerCDLFactory.getFactory();
		return dataFactory.createCDLProvider(this);
	}
	public void makeElement(Node parentNode){
		Document document;
		// A Document parent makes the new element the document root; any other node lends its
		// owner document. The element is appended only after its attribute and content are filled
		// in.
		if(parentNode instanceof Document){
			document = (Document)parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		Element element =
			document.createElementNS(
				"http://www.relaxer.org/xmlns/cdl","provider");
		rNSContext_.setupNamespace(element);
		if(name_ !=null){
			URelaxer.setAttributePropertyByString(
				element,"name",name_);
		}
		content_.makeElement(element);
		parentNode.appendChild(element);
	}
	public void setup(File file)
			throws IOException,SAXException,ParserConfigurationException {
		// Files are routed through the URL path so that every source ends in the same
		// Document-based setup.
		URL url = file.toURL();
		setup(url);
	}
	public void setup(String uri)
			throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(uri,2));
	}
	public void setup(URL url)
			throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(url,2));
	}
	public void setup(InputStream data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(data,2));
	}
	public void setup(InputSource data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(data,2));
	}
	public void setup(Reader data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(UJAXP.getDocument(data,2));
	}
	public Document makeDocument() throws ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	public final RNSContext rGetRNSContext(){
		return rNSContext_;
	}
	public final void rSetRNSContext(RNSContext rNSContext){
		rNSContext_ = rNSContext;
	}
	public final String getName(){
		return name_;
	}
	public final void setName(String name){
		name_ = name;
	}
	public final ICDLProviderChoice getContent(){
		return content_;
	}
	/**
	 * Links the new child to this node as parent and to this node's current RContext; passing null
	 * just clears the field.
	 */
	public final void setContent(ICDLProviderChoice content){
		content_ = content;
		if(content != null)
				content.rSetParentRNode(this);
		if(content != null)
				content.rSetRContext(rGetRContext());
	}
	public Element rGetElement(){
		return xmlElement;
	}
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with prefix, xmlns mappings and the escaped name attribute. The child's
	 * attributes are added before the closing '>', and its element content goes between the tags.
	 * The Writer and PrintWriter overloads below repeat this order and must stay in step.
	 */
	public void makeTextElement(StringBuffer buffer){
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix,"provider",buffer);
		rNSContext_.makeNSMappings(buffer);
		if(name_ != null){
			buffer.append(" ");
			buffer.append("name");
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}
		content_.makeTextAttribute(buffer);
		buffer.append(">");
		content_.makeTextElement(buffer);
		buffer.append("</");
		URelaxer.makeQName(prefix,"provider",buffer);
		buffer.append(">");
	}
	public void makeTextElement(Writer buffer) throws IOException{
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix,"provider",buffer);
		rNSContext_.makeNSMappings(buffer);
		if(name_ != null){
			buffer.write(" ");
			buffer.write("name");
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}
		content_.makeTextAttribute(buffer);
		buffer.write(">");
		content_.makeTextElement(buffer);
		buffer.write("</");
		URelaxer.makeQName(prefix,"provider",buffer);
		buffer.write(">");
	}
	public void makeTextElement(PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix,"provider",buffer);
		rNSContext_.makeNSMappings(buffer);
		if(name_ != null){
			buffer.print(" ");
			buffer.print("name");
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}
		content_.makeTextAttribute(buffer);
		buffer.print(">");
		content_.makeTextElement(buffer);
		buffer.print("</");
		URelaxer.makeQName(prefix,"provider",buffer);
		buffer.print(">");
	}
	/**
	 * A provider adds nothing to an enclosing start tag; its own name attribute is written inside
	 * its own tag by makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer){
	}
	public void makeTextAttribute(Writer buffer) throws IOException{
	}
	public void makeTextAttribute(PrintWriter buffer){
	}
	public String getNameAsString(){
		return URelaxer.getString(getName());
	}
	public void setNameByString(String value){
		setName(value);
	}
	/**
	 * Any failure during text serialization, for example when no content has been set, falls back
	 * to Object's default string.
	 */
	public String toString(){
		try {
			return makeTextDocument();
		} catch (Exception ex){
			return super.toString();
		}
	}
	public boolean enter(IRVisitor visitor){
		return visitor.enter(this);
	}
	public boolean visit(IRVisitor visitor){
		return visitor.visit(this);
	}
	public boolean leave(IRVisitor visitor){
		return visitor.leave(this);
	}
	public final IRNode rGetParentRNode(){
		return parentRNode_;
	}
	public final void rSetParentRNode(IRNode parentRNode){
		parentRNode_ = parentRNode;
	}
	/**
	 * Holds zero or one node, depending on whether content is set; rSetRContext uses this list to
	 * reach children.
	 */
	public IRNode[] rGetRNodes(){
		List list = new ArrayList();
		if(content_ != null)
				list.add(content_);
		IRNode array[] = new IRNode[list.size()];
		return (IRNode[])list.toArray(array);
	}
	public final RContext rGetRContext(){
		return rContext_;
	}
	/**
	 * Stores the context and then passes it to each child, so the whole subtree shares it.
	 */
	public final void rSetRContext(RContext rContext){
		rContext_ = rContext;
		IRNode contextRNodes[] = rGetRNodes();
		for(int i=0;i<contextRNodes.length;++i){
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Uses this node's own context if it has one, otherwise asks each parent in turn, and returns
	 * null when no ancestor has one.
	 */
	public RContext rGetRContextResolved(){
		if(rContext_ != null){
			return rContext_;
		} else
		if(parentRNode_ == null){
			return null;
		} else {
			return parentRNode_.rGetRContextResolved();
		}
	}
	/**
	 * Accepts only a provider element in the CDL namespace whose children are fully consumed by
	 * one alternative, tried in the same order as init. Leftover children after that match make
	 * isEmptyElement false, and the element is rejected.
	 */
	public static boolean isMatch(Element element){
		if(!URelaxer2.isTargetElement(element,
				"http://www.relaxer.org/xmlns/cdl","provider")){
			return false;
		}
		RStack rStack = new RStack(element);
		boolean flag = false;
		if(CDLInterface.isMatchHungry(rStack)){
			flag = true;
		} else
		if(CDLInterfaceRef.isMatchHungry(rStack)){
			flag = true;
		} else
		if(CDLJavaInterface.isMatchHungry(rStack)){
			flag = true;
		} else {
			return false;
		}
		if(!rStack.isEmptyElement()){
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack rStack){
		Element element = rStack.peekElement();
		if(element == null){
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Pops the element only on a match, so on failure the stack is left unchanged and the caller
	 * can try other alternatives.
	 */
	public static boolean isMatchHungry(RStack rStack){
		Element element = rStack.peekElement();
		if(element == null){
			return false;
		}
		if(isMatch(element)){
			rStack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
