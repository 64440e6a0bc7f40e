/*
 * Holds an ejb-ref element: an optional id attribute plus child objects in a fixed order, namely
 * an optional description, then ejb-ref-name, ejb-ref-type, home and remote, then an optional
 * ejb-link. Every input is funnelled through setup into init, which opens one RStack over the
 * element and lets each child class take its element from the front in that order. Writing walks
 * the same children in the same order, into either a DOM element or escaped XML text. isMatch
 * replays that order on a private stack to check an element's structure without building any
 * objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

import java.io.PrintWriter;
import java.io.Serializable;

/** 
ejb-ref要素

<p>
内容：description?, ejb-ref-name, ejb-ref-type, home, remote, ejb-link?
<p>
属性：id(省略可)
*/
public class ACEjbRef implements Serializable {

/**
ルートノード(ejb-ref)のid属性
*/
private String id_;

/**
 * Optional child; it stays null when no leading description matched, and output then omits it.
 */
private ACDescription description_;

/**
 * Required on output: both makeElement and makeTextElement call it without a null check, so it
 * must be set before writing.
 */
private ACEjbRefName ejbRefName_;

/**
 * Required on output in the same way as ejbRefName_; a null value makes writing throw
 * NullPointerException.
 */
private ACEjbRefType ejbRefType_;

/**
 * Required child, written unconditionally by the output methods.
 */
private ACHome home_;

/**
 * Required child, written unconditionally by the output methods.
 */
private ACRemote remote_;

/**
 * Optional trailing child; null means it is left out of the output.
 */
private ACEjbLink ejbLink_;





///////////////////////////////////////////////////////////////////////////////
//Constructors

public ACEjbRef() {

}

/**
XMLのタグを消費して、プロパティを生成する
*/
public ACEjbRef( RStack rstack ) {
	// Pops the ejb-ref itself from the caller's stack; its children are read through a new RStack
	// that init creates.
	setup(rstack);
}

/**
DOMのルート要素からプロパティを生成する
*/
public ACEjbRef( org.w3c.dom.Document document ) {

	// Starts from the document's root element, which init does not check by name.
	setup(document);
}



/**
DOMの要素からプロパティを生成する
*/
public ACEjbRef(
	org.w3c.dom.Element element 
) {
	setup(element);
}



public ACEjbRef( java.io.File file ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	// Parses via a URL; IO and parser failures propagate before any field changes.
	setup(file);
}



public ACEjbRef( String uri) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(uri);
}




public ACEjbRef( java.net.URL url ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(url);
}



public ACEjbRef( java.io.InputStream input ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(input);
}



public ACEjbRef( 
	org.xml.sax.InputSource inputSource ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(inputSource);
}



public ACEjbRef( java.io.Reader reader ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(reader);
}


//////////////////////////////////////////////////////////
// RStacks and Documents



public void setup(
	org.w3c.dom.Document document 
) {
	// Every parsing overload arrives here and continues from the root element.
	setup(document.getDocumentElement());
}

//////////////////////////////////////////////////////////
// Elements


public void setup(
	org.w3c.dom.Element element 
) {
	init(element);
}


////////////////////////////////////////////////////


public void setup(RStack rstack) {
	// This consumes the head element, unlike isMatch(RStack), which only peeks at it.
	org.w3c.dom.Element element
		= rstack.popElement();
	setup(element);
}


////////////////////////////////////////////////////

private void init(
	org.w3c.dom.Element element 
) {
	
	// A single stack over the children is shared by every step below, and each step reads from the
	// front, so the children are read strictly in schema order.
	RStack rstack = new RStack(element);


	// idAttr
	id_
		 = URelaxer
		 	 .getAttributePropertyAsString(
		 	 	 element, "id" );

	// Description
	if( ACDescription.isMatch(rstack)) {
		
		// The description is taken only when the front child matches; otherwise nothing is popped
		// and the front is left for ejb-ref-name. init never clears the fields, so calling setup
		// again on an object whose new input has no description keeps the old one. The four
		// required children that follow are constructed from the stack with no match test.
		setDescription( new ACDescription(rstack) );
	}

	// EjbRefName
		{setEjbRefName
			 (new ACEjbRefName(rstack));}
	

	// EjbRefType
		{setEjbRefType
			 (new ACEjbRefType(rstack));}
	

	// Home
		{setHome
			 (new ACHome(rstack));}
	

	// Remote
		{setRemote
			 (new ACRemote(rstack));}
	

	// EjbLink
	if( ACEjbLink.isMatch(rstack)) {
		
		// ejb-link is checked last and is optional; when it is absent the field keeps its earlier
		// value, which is null for a new object.
		setEjbLink( new ACEjbLink(rstack) );
	}

//////////////////////////////////////////////////
}

/**
 * A Document container is used as the factory directly, because getOwnerDocument returns null for
 * a Document; any other node supplies its owner document.
 */
public void makeElement(org.w3c.dom.Node containerNode) {
	org.w3c.dom.Document document;
	if (containerNode instanceof org.w3c.dom.Document) {
		document = (org.w3c.dom.Document)containerNode;
	} else {
		document = containerNode.getOwnerDocument();
	}
	
	org.w3c.dom.Element element;
	{

//////////////////////////////////////////////////////
// Create a Base Element /////////////////////////////

element = document.createElement("ejb-ref");

//////////////////////////////////////////////////////
// EveryAttributes //////////////////////////////////
	
		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		// The attribute is written only when id_ is non-null.
		URelaxer.setAttributePropertyByString(element, 
			"id", id_);
		}

//////////////////////////////////////////////////////
// ElementArrays /////////////////////////////////////
	
		////////////////////////////////////////////
		// ElementArray(key=description)
		// ZeroOrOneElement ///////////////
		if (description_ != null) {
		// Children are appended in schema order: the optional description, then the four required
		// ones unconditionally, then the optional ejb-link. This keeps the output readable by init
		// and accepted by isMatch.
		description_.makeElement(element);
		}
		
		////////////////////////////////////////////
		// ElementArray(key=ejb-ref-name)
		// OneAndOnlyElement /////////////////
			ejbRefName_.makeElement(element);
		
		////////////////////////////////////////////
		// ElementArray(key=ejb-ref-type)
		// OneAndOnlyElement /////////////////
			ejbRefType_.makeElement(element);
		
		////////////////////////////////////////////
		// ElementArray(key=home)
		// OneAndOnlyElement /////////////////
			home_.makeElement(element);
		
		////////////////////////////////////////////
		// ElementArray(key=remote)
		// OneAndOnlyElement /////////////////
			remote_.makeElement(element);
		
		////////////////////////////////////////////
		// ElementArray(key=ejb-link)
		// ZeroOrOneElement ///////////////
		if (ejbLink_ != null) {
		// Appended only when set; a null ejb-link_ simply leaves the element ending at remote.
		ejbLink_.makeElement(element);
		}
	
	// ElementArrays ////////////////////////////////////////////////////////////////
/////////////////////////////////////////////////////////////////////////////
	}// end of making an element
/////////////////////
	containerNode.appendChild(element);
}

//////////////////////////////////////////////////////////
// File, String, URL, InputStream, InputSorce,  Reader

public void setup(java.io.File file) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	setup(file.toURL());
}


public void setup(String uri) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	// Parses through UJAXP, with the same second argument as the sibling overloads, then continues
	// through setup(Document).
	org.w3c.dom.Document document = 
		UJAXP.getDocument(
			uri,
			1); 
	setup( document );
}


public void setup(java.net.URL url) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	org.w3c.dom.Document document = 
		UJAXP.getDocument(
			url,
			1);
	setup( document );
}


public void setup(
	java.io.InputStream inputStream 
) throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	org.w3c.dom.Document document = 
		UJAXP.getDocument(
			inputStream,
			1);
	setup( document );
}


public void setup(
	org.xml.sax.InputSource inputSource 
) throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	org.w3c.dom.Document document = 
		UJAXP.getDocument(
			inputSource,
			1);
	setup( document );
}

public void setup(
	java.io.Reader reader 
) throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	org.w3c.dom.Document document = 
		UJAXP.getDocument(
			reader,
			1);
	setup( document );
}

//////////////////////////////////////////////////////////
// makeDocument

public org.w3c.dom.Document makeDocument() 
	throws javax.xml.parsers.ParserConfigurationException {
	
	// The empty document is the container, so ejb-ref becomes its root and all the child elements
	// nest beneath it.
	org.w3c.dom.Document document =
		UJAXP.makeDocument();
	makeElement(document);
	return document;
}

///////////////////////////////////////////////////
// get and set


/**
ルートノード(ejb-ref)のid属性
*/ 
public final String 
getId() {
	return id_;
}


/**
ルートノード(ejb-ref)のid属性
*/ 
public final void 
setId(String arg) {
	id_ = arg;
}




public final ACDescription 
getDescription() {
	// Returns the stored child object itself, so changes made to it show up in later output.
	return description_;
}


public final void 
setDescription(ACDescription arg) {
	description_ = arg;
}




public final ACEjbRefName 
getEjbRefName() {
	return ejbRefName_;
}


public final void 
setEjbRefName(ACEjbRefName arg) {
	ejbRefName_ = arg;
}




public final ACEjbRefType 
getEjbRefType() {
	return ejbRefType_;
}


public final void 
setEjbRefType(ACEjbRefType arg) {
	ejbRefType_ = arg;
}




public final ACHome 
getHome() {
	return home_;
}


public final void 
setHome(ACHome arg) {
	home_ = arg;
}




public final ACRemote 
getRemote() {
	return remote_;
}


public final void 
setRemote(ACRemote arg) {
	remote_ = arg;
}




public final ACEjbLink 
getEjbLink() {
	return ejbLink_;
}


public final void 
setEjbLink(ACEjbLink arg) {
	ejbLink_ = arg;
}




//////////////////////////////////////////////////
//TEXT output

public String 
makeTextDocument() {

	// A fresh buffer per call; the children append their text into this same buffer.
	StringBuffer buffer = new StringBuffer();
	makeTextElement( buffer );

	return new String( buffer );
}

public void
makeTextElement( StringBuffer buffer ) {
						
	//base element_ ///////////////////////////////
	
	 buffer.append( "<ejb-ref" );

	//attributes //////////////////////////////////

		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		// The id is escaped for its double-quoted attribute context.
		buffer.append( " id=\"" );
		buffer.append(
			URelaxer.escapeAttrQuot(getId()) );
		buffer.append( "\"" );
		}

	// The start tag closes before the children are written, in the same order as makeElement:
	// <ejb-ref id="...">, then description if set, ejb-ref-name, ejb-ref-type, home, remote,
	// ejb-link if set, then </ejb-ref>.
	buffer.append(">");
	//elements ////////////////////////////////////

	//ElementArrays ///////////////////////
	
		////////////////////////////////////////////
		// ZeroOrOneElement /////////////////
		if (description_ != null) {
			// An optional child is written only when it is present; the required ones below have
			// no such guard.
			description_.makeTextElement(buffer);
		}
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			ejbRefName_.makeTextElement(buffer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			ejbRefType_.makeTextElement(buffer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			home_.makeTextElement(buffer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			remote_.makeTextElement(buffer);
	
		////////////////////////////////////////////
		// ZeroOrOneElement /////////////////
		if (ejbLink_ != null) {
			// The trailing ejb-link is emitted only when it is non-null.
			ejbLink_.makeTextElement(buffer);
		}
	
	// end ////////////////////////////////////////

	buffer.append("</ejb-ref>");

/////////////////////////////////////////////
}

/**
 * Gives the same text as the buffer overload, with each child printing to the same writer; nothing
 * is flushed or closed.
 */
public void
makeTextElement( PrintWriter writer ) {

	//base element _//////////////////////////////
	
	 writer.print( "<ejb-ref" );

	//attributes  /////////////////////////////////

		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		// Escaped with escapeAttrQuot, as in the buffer version.
		writer.print( " id=\"" );
		writer.print( URelaxer.escapeAttrQuot(getId()) );
		writer.print( "\"" );
		}

	writer.print(">");
	//elements //////////////////////////////////

	//ElementArrays ///////////////////////
	
		////////////////////////////////////////////
		// ZeroOrOneElement /////////////////
		if (description_ != null) {
			// The guard is needed because description is optional; the next four calls assume
			// their children are set.
			description_.makeTextElement(writer);
		}
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			ejbRefName_.makeTextElement(writer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			ejbRefType_.makeTextElement(writer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			home_.makeTextElement(writer);
	
		////////////////////////////////////////////
		// OneAndOnlyElement /////////////////
			remote_.makeTextElement(writer);
	
		////////////////////////////////////////////
		// ZeroOrOneElement /////////////////
		if (ejbLink_ != null) {
			// The last child is optional, so it is written only when it is set.
			ejbLink_.makeTextElement(writer);
		}
	
	// end //////////////////////////////////////

	writer.print("</ejb-ref>");
/////////////////////////////////////////////
}


/**
 * Returns the id converted by URelaxer.getString rather than the raw field.
 */
public String getIdAsString() {
	return URelaxer.getString( getId() );
}

/**
 * Stored unchanged, since the id is kept as a String.
 */
public void setIdByString( String arg ) {
	setId( arg );
}


// Validation Functions.

static public boolean isMatch(org.w3c.dom.Element element) {
	/// continue when the first element is appropriate////////
	{
		// After the name check, the structure is checked on a private stack in schema order: an
		// optional description consumed if it matches, then ejb-ref-name, ejb-ref-type, home and
		// remote each required, then an optional ejb-link, and finally the stack must report
		// itself empty. Because isMatchHungry pops only on success, a missing description leaves
		// the first child in place for the ejb-ref-name test. For example, with children
		// ejb-ref-name, ejb-ref-type, home, remote, the description probe pops nothing and the
		// four required probes each consume one child.
		if (!URelaxer.isTargetElement(element, "ejb-ref")) {
			return false;
		}
		//////////////////////
		
		RStack rstack = new RStack(element);
	
			////////////////////////////////
			// ZeroOrOneElement ///////
			// if not matched... OK
	if (ACDescription.isMatchHungry(rstack)) {
	// ZeroOrOneElement(Description)success
	}

				////////////////////////////////
				// OneAndOnlyElement ///////
				// if not matched... false
	if (!ACEjbRefName.isMatchHungry(rstack)) return false;
			// OneAndOnlyElement(EjbRefName)
			
				////////////////////////////////
				// OneAndOnlyElement ///////
				// if not matched... false
	if (!ACEjbRefType.isMatchHungry(rstack)) return false;
			// OneAndOnlyElement(EjbRefType)
			
				////////////////////////////////
				// OneAndOnlyElement ///////
				// if not matched... false
	if (!ACHome.isMatchHungry(rstack)) return false;
			// OneAndOnlyElement(Home)
			
				////////////////////////////////
				// OneAndOnlyElement ///////
				// if not matched... false
	if (!ACRemote.isMatchHungry(rstack)) return false;
			// OneAndOnlyElement(Remote)
			
				////////////////////////////////
				// ZeroOrOneElement ///////
				// if not matched... OK
	if (ACEjbLink.isMatchHungry(rstack)) {
	// ZeroOrOneElement(EjbLink)success
	}

		// no elements may remain
		if (!rstack.isEmptyElement()) return false;
		
	}

	///////////////////////////////
	return true;
}


static public boolean isMatch(RStack rstack) {
	// Peeks at the head without removing it, so the caller can test and then build with
	// setup(RStack).
	org.w3c.dom.Element element = rstack.peekElement();
	// An exhausted stack returns null and counts as no match.
	if (element == null) return false; // No elems
	return isMatch(element);
}


static public boolean isMatchHungry(RStack rstack) {
	org.w3c.dom.Element element = rstack.peekElement();
	if (element == null) return false; // No elems

	if (isMatch(element)) {
		// The ejb-ref is removed only after its whole structure has matched; on failure the
		// caller's stack is left unchanged.
		rstack.popElement();
		return true;
	} else {
		return false;
	}
}
}
