/*
 * Maps an empty relaxer element in the CDL namespace to a Java object that can be parsed from XML,
 * written back as DOM or as text, and linked into a tree of IRNode objects. Each input source
 * (file, URI, URL, stream, input source, reader) becomes a Document, whose root element is handed
 * to init. init stores the element and records its namespace declarations in rNSContext_, which
 * makeElement and the makeTextElement overloads consult when writing. The static isMatch methods
 * test an element, or the top of an RStack, before an instance is built; isMatchHungry also
 * consumes it. Parent and context links come from outside, and rGetRContextResolved follows them
 * upward.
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

/**
 * Binding for the CDL "relaxer" element. The tree shows no content model for it and no element
 * that holds it; only the factory makes it. This binding gives it the plainest one, an empty
 * element without attributes.
 */
public class CDLRelaxer
	implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode {
	/**
	 * Created with this binding as owner and the CDL namespace URI; init fills it from the parsed
	 * element, and the output methods read the prefix and xmlns mappings back from it.
	 */
	private RNSContext rNSContext_=
		new RNSContext(this,"http://www.relaxer.org/xmlns/cdl");
	/**
	 * Null for instances built by the no-argument or copy constructor, since only init sets it.
	 */
	private Element xmlElement;
	private IRNode parentRNode_;
	private RContext rContext_;
	public CDLRelaxer(){
	}
	public CDLRelaxer(CDLRelaxer instance){
		setup(instance);
	}
	/**
	 * The RStack path pops one element, so after construction the caller's stack points past it.
	 */
	public CDLRelaxer(RStack rStack){
		setup(rStack);
	}
	public CDLRelaxer(Document document){
		setup(document.getDocumentElement());
	}
	public CDLRelaxer(Element element){
		setup(element);
	}
	public CDLRelaxer(File file)
			throws IOException,SAXException,ParserConfigurationException {
		setup(file);
	}
	public CDLRelaxer(String uri)
			throws IOException,SAXException,ParserConfigurationException {
		setup(uri);
	}
	public CDLRelaxer(URL url)
			throws IOException,SAXException,ParserConfigurationException {
		setup(url);
	}
	public CDLRelaxer(InputStream data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	public CDLRelaxer(InputSource data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	public CDLRelaxer(Reader data)
			throws IOException,SAXException,ParserConfigurationException {
		setup(data);
	}
	/**
	 * There is nothing to copy: the element has neither attributes nor content.
	 */
	public void setup(CDLRelaxer instance){
	}
	public void setup(Document document){
		setup(document.getDocumentElement());
	}
	public void setup(Element element){
		init(element);
	}
	public void setup(RStack rStack){
		// The popped element is used as is, with no name or content check; isMatch performs that
		// check.
		Element element = rStack.popElement();
		init(element);
	}
	/**
	 * Only the element and its namespace declarations are recorded.
	 */
	private void init(Element element){
		xmlElement = element;
		RelaxerCDLFactory.getFactory();
		new RStack(element);
		// setup rNSContext.
		rNSContext_.declareNamespace(element);
	}
	public Object clone(){
		// Copying goes through the shared factory with this instance, so the result is whatever
		// type the factory makes.
		IRelaxerCDLFactory dataFactory =
			RelaxerCDLFactory.getFactory();
		return dataFactory.createCDLRelaxer(this);
	}
	/**
	 * The parent may be the Document itself or any node inside one.
	 */
	public void makeElement(Node parentNode){
		Document document;
		if(parentNode instanceof Document){
			document = (Document)parentNode;
		} else {
			// A non-document parent supplies its owner document, since DOM rejects appending an
			// element created by a different document.
			document = parentNode.getOwnerDocument();
		}
		Element element =
			document.createElementNS(
				"http://www.relaxer.org/xmlns/cdl","relaxer");
		// Declarations kept from parsing are set on the new element before it is appended after
		// the parent's existing children.
		rNSContext_.setupNamespace(element);
		parentNode.appendChild(element);
	}
	public void setup(File file)
			throws IOException,SAXException,ParserConfigurationException {
		URL url = file.toURL();
		setup(url);
	}
	public void setup(String uri)
			throws IOException,SAXException,ParserConfigurationException {
		// Like the URL, stream and reader forms, this parses into a Document and continues through
		// setup(Document), binding the root element.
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
		// Passing the document itself to makeElement makes the relaxer element its root.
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
	public Element rGetElement(){
		return xmlElement;
	}
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with its namespace declarations and the end tag, nothing between.
	 */
	public void makeTextElement(StringBuffer buffer){
		// One prefix lookup serves both tags, so the start and end names always agree.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.append(">");
		// The end tag is written immediately after the start tag, so the output is an empty pair,
		// not a self-closing tag.
		buffer.append("</");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		buffer.append(">");
	}
	public void makeTextElement(Writer buffer) throws IOException{
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		buffer.write(">");
	}
	/**
	 * PrintWriter swallows I/O errors; a caller must use checkError to detect a failed write.
	 */
	public void makeTextElement(PrintWriter buffer){
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.relaxer.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		rNSContext_.makeNSMappings(buffer);
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix,"relaxer",buffer);
		buffer.print(">");
	}
	public void makeTextAttribute(StringBuffer buffer){
	}
	public void makeTextAttribute(Writer buffer) throws IOException{
	}
	public void makeTextAttribute(PrintWriter buffer){
	}
	/**
	 * Falls back to the default Object text if building the markup throws.
	 */
	public String toString(){
		// Catches every Exception, runtime exceptions included.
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
	 * Always an empty array: the element has no child nodes.
	 */
	public IRNode[] rGetRNodes(){
		List list = new ArrayList();
		IRNode array[] = new IRNode[list.size()];
		return (IRNode[])list.toArray(array);
	}
	public final RContext rGetRContext(){
		return rContext_;
	}
	public final void rSetRContext(RContext rContext){
		rContext_ = rContext;
		// Hands the context to each child node; there are none here, so only rContext_ changes.
		IRNode contextRNodes[] = rGetRNodes();
		for(int i=0;i<contextRNodes.length;++i){
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	public RContext rGetRContextResolved(){
		if(rContext_ != null){
			return rContext_;
		} else
		if(parentRNode_ == null){
			return null;
		} else {
			// The lookup climbs parents until one holds a context: with this node and its parent
			// empty and the grandparent holding C, C is returned; if the chain ends without one,
			// null is returned.
			return parentRNode_.rGetRContextResolved();
		}
	}
	/**
	 * Matches only an empty cdl relaxer element; any child makes the match fail.
	 */
	public static boolean isMatch(Element element){
		// An element with the wrong name or namespace is rejected before its children are
		// considered.
		if(!URelaxer2.isTargetElement(element,
				"http://www.relaxer.org/xmlns/cdl","relaxer")){
			return false;
		}
		RStack rStack = new RStack(element);
		if(!rStack.isEmptyElement()){
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack rStack){
		// Peeking leaves the stack unchanged, whatever the outcome.
		Element element = rStack.peekElement();
		if(element == null){
			return false;
		}
		return isMatch(element);
	}
	public static boolean isMatchHungry(RStack rStack){
		Element element = rStack.peekElement();
		if(element == null){
			return false;
		}
		if(isMatch(element)){
			// Only a matching element is popped; a failed test leaves the stack as it was, so
			// another binding can be tried on the same element.
			rStack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
