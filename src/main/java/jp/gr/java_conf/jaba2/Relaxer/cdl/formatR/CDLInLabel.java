/*
 * Models an empty CDL "in" element that carries up to five optional string attributes, and
 * converts it between DOM, parsed XML input and XML text. Every input path funnels through the
 * setup overloads (File to URL, URL or stream to Document, Document to root Element) into init,
 * which reads the attributes. Output goes either to a DOM node through makeElement or to text
 * through the makeTextElement overloads, and both skip null attributes. The object also acts as a
 * tree node with a parent link, a context that is resolved upward, and no children; the static
 * isMatch tests decide whether an element on an RStack is this kind.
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

public class CDLInLabel implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLInputChoice {

	/**
	 * Holds the namespace declarations read from the source element, and the prefix lookup used
	 * when writing text output; rSetRNSContext can replace it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.relaxer.org/xmlns/cdl");
	private String name_;
	private String namespace_;
	private String label_;
	/**
	 * Maps to the "java.type" attribute, while javaType2_ maps to "javaType"; both are read,
	 * written and copied independently.
	 */
	private String javaType1_;
	private String javaType2_;

	/**
	 * Set only by init, so it stays null for objects built by the no-argument or copy constructor.
	 */
	private Element xmlElement;

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

	public CDLInLabel() {
		// Because label_ starts as the empty string rather than null, a default-built object
		// writes label="" in both DOM and text output, while the other four attributes are
		// omitted.
		label_ = "";
	}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public CDLInLabel( CDLInLabel source ) {
	setup( source );
}

public CDLInLabel( RStack stack ) {
	setup( stack );
}

public CDLInLabel( Document doc ) {
	setup( doc );
}

public CDLInLabel( Element element ) {
	setup( element );
}

public CDLInLabel( File file ) throws IOException, SAXException, ParserConfigurationException {
	setup( file );
}

public CDLInLabel( String uri ) throws IOException, SAXException, ParserConfigurationException {
	setup( uri );
}

public CDLInLabel( URL url ) throws IOException, SAXException, ParserConfigurationException {
	setup( url );
}

public CDLInLabel( InputStream in ) throws IOException, SAXException, ParserConfigurationException {
	setup( in );
}

public CDLInLabel( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
	setup( is );
}

public CDLInLabel( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
	setup( reader );
}

/**
 * Copies only the five attribute values; the namespace context, source element, parent and context
 * of the source are not carried over.
 */
public void setup( CDLInLabel source ) {
	setName(source.getName());
	setNamespace(source.getNamespace());
	setLabel(source.getLabel());
	setJavaType1(source.getJavaType1());
	setJavaType2(source.getJavaType2());
}

public void setup( Document doc ) {
	setup( doc.getDocumentElement() );
}

public void setup( Element element ) {
	init( element );
}

public void setup( RStack stack ) {
	// Removes the top element from the stack, so a caller testing first with isMatch(RStack),
	// which leaves the stack unchanged, must use this to consume the element.
	init( stack.popElement() );
}

/**
 * Reassigns all five attributes from the element, so a label absent from the element replaces the
 * constructor's empty default with whatever URelaxer returns for a missing attribute.
 */
private void init( Element element ) {
	xmlElement = element;

	// The returned factory is discarded; only the call itself is made here.
	RelaxerCDLFactory.getFactory();

	RStack stack = new RStack( element );

	// Namespaces are declared before the attributes are read, so the context reflects the source
	// element when text is written later.
	rNSContext_.declareNamespace( element );
	name_ = URelaxer.getAttributePropertyAsString( element, "name" );
	namespace_ = URelaxer.getAttributePropertyAsString( element, "namespace" );
	label_ = URelaxer.getAttributePropertyAsString( element, "label" );
	javaType1_ = URelaxer.getAttributePropertyAsString( element, "java.type" );
	javaType2_ = URelaxer.getAttributePropertyAsString( element, "javaType" );
}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public Object clone() {
	// Copying is delegated to the factory, so the concrete class and copy rules of the clone
	// depend on what createCDLInLabel does with this instance.
	IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
	return factory.createCDLInLabel( this );
}

public void makeElement( Node parent ) {
	Document doc;
	// A DOM Document has no owner document, so it is used directly; any other node supplies its
	// owner as the factory for the new element.
	if( parent instanceof Document ){
		doc = (Document)parent;
	} else {
		doc = parent.getOwnerDocument();
	}
	Element element;
	element = doc.createElementNS( "http://www.relaxer.org/xmlns/cdl", "in" );
	// Namespace declarations from the stored context are applied to the new element before its
	// attributes are set.
	rNSContext_.setupNamespace( element );

	if( name_ != null ){
		URelaxer.setAttributePropertyByString( element, "name", name_ );
	}
	if( namespace_ != null ){
		URelaxer.setAttributePropertyByString( element, "namespace", namespace_ );
	}
	if( label_ != null ){
		URelaxer.setAttributePropertyByString( element, "label", label_ );
	}
	if( javaType1_ != null ){
		URelaxer.setAttributePropertyByString( element, "java.type", javaType1_ );
	}
	if( javaType2_ != null ){
		URelaxer.setAttributePropertyByString( element, "javaType", javaType2_ );
	}
	// The element is attached only after all its attributes are set, so a parent never holds a
	// half-built child.
	parent.appendChild( element );
}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
	// A file is turned into a URL and parsed like any other URL input.
	setup( file.toURL() );
}

public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument( uri, 2 ));
}

public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument( url, 2 ));
}

public void setup( InputStream inputStream ) throws IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument( inputStream, 2 ));
}

public void setup( InputSource inputSource ) throws IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument( inputSource, 2 ));
}

public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument( reader, 2 ));
}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
	// Builds a fresh empty document, and makeElement then makes the "in" element its root.
	Document doc = UJAXP.makeDocument();
	makeElement( doc );
	return doc;
}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public final RNSContext rGetRNSContext() {
	return rNSContext_;
}

public final void rSetRNSContext( RNSContext value ) {
	rNSContext_ = value;
}

	public final String getName() {
		return name_;
	}
	public final void setName( String value ) {
		name_ = value;
	}
	public final String getNamespace() {
		return namespace_;
	}
	public final void setNamespace( String value ) {
		namespace_ = value;
	}
	public final String getLabel() {
		return label_;
	}
	public final void setLabel( String value ) {
		label_ = value;
	}
	public final String getJavaType1() {
		return javaType1_;
	}
	public final void setJavaType1( String value ) {
		javaType1_ = value;
	}
	public final String getJavaType2() {
		return javaType2_;
	}
	public final void setJavaType2( String value ) {
		javaType2_ = value;
	}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public Element rGetElement() {
	return xmlElement;
}

//=------------------------------------------------------------------------------------------------------------------=
//=------------------------------------------------------------------------------------------------------------------=

public String makeTextDocument() {
	StringBuffer buf = new StringBuffer();
	makeTextElement( buf );
	return new String( buf );
}

/**
 * Writes the start tag, the namespace mappings, the non-null attributes in a fixed order, and then
 * a separate end tag, never a self-closing tag. For example, with name "a" and the default empty
 * label, the output is the qualified start tag followed by name="a" label="" and the matching end
 * tag. Each value passes through escapeAttrQuot so that quotes inside it cannot end the attribute.
 */
public void makeTextElement( StringBuffer buf ) {
	// The same prefix is used for both the start tag and the end tag, so the two names always
	// agree.
	String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl" );
	buf.append( "<" );
	URelaxer.makeQName( prefix, "in", buf );
	rNSContext_.makeNSMappings( buf );
	if( name_ != null ){
		buf.append( " " );
		buf.append( "name" );
		buf.append( "=\"" );
		buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
		buf.append( "\"" );
	}
	if( namespace_ != null ){
		buf.append( " " );
		buf.append( "namespace" );
		buf.append( "=\"" );
		buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getNamespace() ) ) );
		buf.append( "\"" );
	}
	if( label_ != null ){
		buf.append( " " );
		buf.append( "label" );
		buf.append( "=\"" );
		buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getLabel() ) ) );
		buf.append( "\"" );
	}
	if( javaType1_ != null ){
		buf.append( " " );
		buf.append( "java.type" );
		buf.append( "=\"" );
		buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType1() ) ) );
		buf.append( "\"" );
	}
	if( javaType2_ != null ){
		buf.append( " " );
		buf.append( "javaType" );
		buf.append( "=\"" );
		buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType2() ) ) );
		buf.append( "\"" );
	}
	buf.append( ">" );
	buf.append( "</" );
	URelaxer.makeQName( prefix, "in", buf );
	buf.append( ">" );
}

/**
 * Produces the same text as the StringBuffer version, but passes any IOException from the writer
 * to the caller.
 */
public void makeTextElement( Writer writer ) throws IOException {
	String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl" );
	writer.write( "<" );
	URelaxer.makeQName( prefix, "in", writer );
	rNSContext_.makeNSMappings( writer );
	if( name_ != null ){
		writer.write( " " );
		writer.write( "name" );
		writer.write( "=\"" );
		writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
		writer.write( "\"" );
	}
	if( namespace_ != null ){
		writer.write( " " );
		writer.write( "namespace" );
		writer.write( "=\"" );
		writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getNamespace() ) ) );
		writer.write( "\"" );
	}
	if( label_ != null ){
		writer.write( " " );
		writer.write( "label" );
		writer.write( "=\"" );
		writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getLabel() ) ) );
		writer.write( "\"" );
	}
	if( javaType1_ != null ){
		writer.write( " " );
		writer.write( "java.type" );
		writer.write( "=\"" );
		writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType1() ) ) );
		writer.write( "\"" );
	}
	if( javaType2_ != null ){
		writer.write( " " );
		writer.write( "javaType" );
		writer.write( "=\"" );
		writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType2() ) ) );
		writer.write( "\"" );
	}
	writer.write( ">" );
	writer.write( "</" );
	URelaxer.makeQName( prefix, "in", writer );
	writer.write( ">" );
}

/**
 * Produces the same text again; a PrintWriter does not throw, so write errors must be checked on
 * the writer itself.
 */
public void makeTextElement( PrintWriter writer ) {
	String prefix = rNSContext_.getPrefixByUri( "http://www.relaxer.org/xmlns/cdl" );
	writer.print( "<" );
	URelaxer.makeQName( prefix, "in", writer );
	rNSContext_.makeNSMappings( writer );
	if( name_ != null ){
		writer.print( " " );
		writer.print( "name" );
		writer.print( "=\"" );
		writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
		writer.print( "\"" );
	}
	if( namespace_ != null ){
		writer.print( " " );
		writer.print( "namespace" );
		writer.print( "=\"" );
		writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getNamespace() ) ) );
		writer.print( "\"" );
	}
	if( label_ != null ){
		writer.print( " " );
		writer.print( "label" );
		writer.print( "=\"" );
		writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getLabel() ) ) );
		writer.print( "\"" );
	}
	if( javaType1_ != null ){
		writer.print( " " );
		writer.print( "java.type" );
		writer.print( "=\"" );
		writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType1() ) ) );
		writer.print( "\"" );
	}
	if( javaType2_ != null ){
		writer.print( " " );
		writer.print( "javaType" );
		writer.print( "=\"" );
		writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getJavaType2() ) ) );
		writer.print( "\"" );
	}
	writer.print( ">" );
	writer.print( "</" );
	URelaxer.makeQName( prefix, "in", writer );
	writer.print( ">" );
}

public void makeTextAttribute( StringBuffer buf ) {
	// 値を持たないので、何もしない。
}

public void makeTextAttribute( Writer writer ) throws IOException {
	// 値を持たないので、何もしない。
}

public void makeTextAttribute( PrintWriter writer ) {
	// 値を持たないので、何もしない。
}

/**
 * The AsString getters and ByString setters pass values straight through, since every attribute is
 * already stored as a string.
 */
public String getNameAsString() {
	return URelaxer.getString( getName() );
}
public String getNamespaceAsString() {
	return URelaxer.getString( getNamespace() );
}
public String getLabelAsString() {
	return URelaxer.getString( getLabel() );
}
public String getJavaType1AsString() {
	return URelaxer.getString( getJavaType1() );
}
public String getJavaType2AsString() {
	return URelaxer.getString( getJavaType2() );
}

public void setNameByString( String string ) {
	setName( string );
}
public void setNamespaceByString( String string ) {
	setNamespace( string );
}
public void setLabelByString( String string ) {
	setLabel( string );
}
public void setJavaType1ByString( String string ) {
	setJavaType1( string );
}
public void setJavaType2ByString( String string ) {
	setJavaType2( string );
}

/**
 * Falls back to the default Object text if serialization throws for any reason, so toString itself
 * does not throw.
 */
public String toString() {
	try {
		return makeTextDocument();
	} catch( Exception ex ) {
		return super.toString();
	}
}

	//
	// Visitor

public boolean enter( IRVisitor visitor ) {
	// Each visitor hook calls the visitor overload for this type and returns its boolean, letting
	// the visitor decide how the walk continues.
	return visitor.enter( this );
}

public boolean visit( IRVisitor visitor ) {
	return visitor.visit( this );
}

public boolean leave( IRVisitor visitor ) {
	return visitor.leave( this );
}

	//
	// Accept
	// この要素の親要素

private IRNode parentRNode_;

public final IRNode rGetParentRNode() {
	return parentRNode_;
}

public final void rSetParentRNode( IRNode rNode ) {
	parentRNode_ = rNode;
}

	//
	// Children
	// この要素の子要素

public IRNode[] rGetRNodes() {
	// Nothing is ever added to this list, so the method always returns an empty array; the element
	// has no child nodes.
	List classNodes = new ArrayList();

	IRNode[] arrayNodes = new IRNode[ classNodes.size() ];
	return (IRNode[])classNodes.toArray( arrayNodes );
}

	//
	// Context

private RContext rContext_;

public final RContext rGetRContext() {
	return rContext_;
}

/**
 * Passes the context down to the children as well, but because rGetRNodes is always empty, only
 * this node changes.
 */
public final void rSetRContext( RContext rContext ) {
	rContext_ = rContext;

	IRNode[] contextRNodes = rGetRNodes();
	for( int i = 0 ; i < contextRNodes.length ; i++ ){
		contextRNodes[i].rSetRContext( rContext_ );
	}
}

/**
 * Uses this node's own context if it is set, and otherwise walks up the parent chain to the first
 * ancestor that has one. It returns null when it reaches a node with no parent and no context.
 */
public RContext rGetRContextResolved() {
	if( rContext_!=null ){
		return rContext_;
	}
	if( parentRNode_==null ){
		return null;
	}
	return parentRNode_.rGetRContextResolved();
}

	//
	// Match

public static boolean isMatch( Element element ) {
	// An element matches only if it is an "in" element in the CDL namespace.
	if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/cdl", "in")) {
		return false;
	}
	// An "in" element that carries a type attribute is rejected here.
	if (URelaxer.hasAttribute(element, "type")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean match = false;
	// The element must also be empty; anything inside it rules out a match.
	if (!target.isEmptyElement()) {
		return false;
	}
	return true;
}

public static boolean isMatch( RStack stack ) {
	// Only inspects the top of the stack, so a match here leaves the element in place for
	// setup(RStack) to pop.
	Element element = stack.peekElement();
	if( element==null ){
		return false;
	}
	return isMatch( element );
}

public static boolean isMatchHungry( RStack stack )
{
	// If the stack has no element on top, the result is false and the stack is left untouched.
	Element element = stack.peekElement();
	if( element==null ){
		return false;
	}
	if( isMatch( element ) ){
		// On a match the element is consumed here, so the caller must not pop it again, for
		// example through setup(RStack).
		stack.popElement();
		return true;
	}
	return false;
}


}	// CDLInLabel
