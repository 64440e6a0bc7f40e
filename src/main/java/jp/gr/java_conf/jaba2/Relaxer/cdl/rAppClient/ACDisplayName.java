/*
 * Holds a display-name element, meaning its text content and its optional id attribute, as a
 * Serializable object that can be read from XML and written back. The constructors and setup
 * overloads turn each input form into a DOM Document, then into its root Element, and finally call
 * init, which fills content_ and id_. makeElement and the two makeTextElement overloads emit the
 * element again as DOM nodes or as escaped text. The static isMatch methods test an element or the
 * head of an RStack without consuming it, while isMatchHungry consumes the head only when it
 * matches.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

import java.io.PrintWriter;
import java.io.Serializable;

/** 
display-name要素

<p>
内容：テキスト
<p>
属性：id(省略可)
*/
public class ACDisplayName implements Serializable {

/**
ルートノード(display-name)のコンテンツ

@see RStack#popElement
@see URelaxer#getElementPropertyAsString
*/
private String content_;

/**
ルートノード(display-name)のid属性
*/
private String id_;





///////////////////////////////////////////////////////////////////////////////
//Constructors

public ACDisplayName() {

}

/**
XMLのタグを消費して、プロパティを生成する
*/
public ACDisplayName( RStack rstack ) {
	// Takes the next element from the shared stack; the caller's stack is one element shorter
	// afterwards.
	setup(rstack);
}

/**
DOMのルート要素からプロパティを生成する
*/
public ACDisplayName( org.w3c.dom.Document document ) {

	// Uses the root element of the given document; the root's name is not verified before its text
	// and id are read.
	setup(document);
}



/**
DOMの要素からプロパティを生成する
*/
public ACDisplayName(
	org.w3c.dom.Element element 
) {
	// Reads this element's text and id directly, with no check that it really is a display-name.
	setup(element);
}



public ACDisplayName( java.io.File file ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	// Goes from File to URL to parsed document; any IO or SAX failure propagates before any field
	// is touched.
	setup(file);
}



public ACDisplayName( String uri) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(uri);
}




public ACDisplayName( java.net.URL url ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(url);
}



public ACDisplayName( java.io.InputStream input ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(input);
}



public ACDisplayName( 
	org.xml.sax.InputSource inputSource ) 
	throws java.io.IOException, 
				org.xml.sax.SAXException, 
				javax.xml.parsers.ParserConfigurationException {
	
	setup(inputSource);
}



public ACDisplayName( java.io.Reader reader ) 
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
	// All of the parsing paths meet here and continue from the root element.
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
	// Pops instead of peeking, so this consumes the element that isMatch(RStack) would only
	// inspect.
	org.w3c.dom.Element element
		= rstack.popElement();
	setup(element);
}


////////////////////////////////////////////////////

private void init(
	org.w3c.dom.Element element 
) {
	
	new RStack(element);


	// display-name
	content_ 
	
		 = URelaxer
		 	 .getElementPropertyAsString( element );



	// idAttr
	id_
		 = URelaxer
		 	 .getAttributePropertyAsString(
		 	 	 element, "id" );

//////////////////////////////////////////////////
}

/**
 * Because getOwnerDocument returns null when it is called on a Document, a Document container is
 * used as the factory itself; any other node supplies its owner document.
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

element = document.createElement("display-name");

//////////////////////////////////////////////////////
// string->Element ///////////////////////////////////

URelaxer.setElementPropertyByString(element, content_); 

/////////////////////////////////////////////////////
// EveryAttributes //////////////////////////////////
	
		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		// The id attribute is written only when id_ is non-null, so an object with no id gives an
		// element with no attribute.
		URelaxer.setAttributePropertyByString(element, 
			"id", id_);
		}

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
	
	// Builds the DOM through UJAXP, with the same second argument that every sibling overload
	// passes, then fills the fields via setup(Document).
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
	
	// makeElement sees a Document container here, so display-name becomes the root of the newly
	// created document.
	org.w3c.dom.Document document =
		UJAXP.makeDocument();
	makeElement(document);
	return document;
}

///////////////////////////////////////////////////
// get and set


/**
ルートノード(display-name)のコンテンツ

@see RStack#popElement
@see URelaxer#getElementPropertyAsString
*/ 
public final String 
getContent() {
	return content_;
}


/**
ルートノード(display-name)のコンテンツ

@see RStack#popElement
@see URelaxer#getElementPropertyAsString
*/ 
public final void 
setContent(String arg) {
	content_ = arg;
}


/**
ルートノード(display-name)のid属性
*/ 
public final String 
getId() {
	return id_;
}


/**
ルートノード(display-name)のid属性
*/ 
public final void 
setId(String arg) {
	id_ = arg;
}


//////////////////////////////////////////////////
//TEXT output

public String 
makeTextDocument() {

	// Each call starts from an empty buffer, so the string holds exactly one display-name element.
	StringBuffer buffer = new StringBuffer();
	makeTextElement( buffer );

	return new String( buffer );
}

public void
makeTextElement( StringBuffer buffer ) {
						
	//base element_ ///////////////////////////////
	
	 buffer.append( "<display-name" );

	//attributes //////////////////////////////////

		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		// The attribute value is escaped for a double-quoted context before it is appended.
		buffer.append( " id=\"" );
		buffer.append(
			URelaxer.escapeAttrQuot(getId()) );
		buffer.append( "\"" );
		}

	// Closes the start tag; the content is always written next, giving <display-name
	// id="...">text</display-name>, or no id part when id_ is null.
	buffer.append(">");
	//elements ////////////////////////////////////

	{
		buffer.append(
			URelaxer.escapeCharData(getContent()));
	}
	
	// end ////////////////////////////////////////

	buffer.append("</display-name>");

/////////////////////////////////////////////
}

/**
 * Same output as the buffer version, written straight to the writer, which is left unflushed and
 * open.
 */
public void
makeTextElement( PrintWriter writer ) {

	//base element _//////////////////////////////
	
	 writer.print( "<display-name" );

	//attributes  /////////////////////////////////

		////////////////////////////////////////////
		// Attribute(key=id)
		if (id_ != null) {
		writer.print( " id=\"" );
		writer.print( URelaxer.escapeAttrQuot(getId()) );
		writer.print( "\"" );
		}

	writer.print(">");
	//elements //////////////////////////////////

	{
		writer.print( URelaxer.escapeCharData(getContent()));
	}
	
	// end //////////////////////////////////////

	writer.print("</display-name>");
/////////////////////////////////////////////
}


public String getIdAsString() {
	// Returns id_ as converted by URelaxer.getString, not the raw field.
	return URelaxer.getString( getId() );
}

public void setIdByString( String arg ) {
	// No conversion is needed, because the id is stored as a String.
	setId( arg );
}


// Validation Functions.

static public boolean isMatch(org.w3c.dom.Element element) {
	/// continue when the first element is appropriate////////
	{
		// Names other than display-name are rejected before any deeper check is made.
		if (!URelaxer.isTargetElement(element, "display-name")) {
			return false;
		}
		//////////////////////
		
		RStack rstack = new RStack(element);
	
		// Otherwise the element matches only if an RStack built over it reports isEmptyElement.
		if (!rstack.isEmptyElement()) return false;

		// no subElems
		
	}

	///////////////////////////////
	return true;
}


static public boolean isMatch(RStack rstack) {
	// peekElement leaves the head in place, so the stack is unchanged after this test.
	org.w3c.dom.Element element = rstack.peekElement();
	// An empty stack gives null and simply means no match.
	if (element == null) return false; // No elems
	return isMatch(element);
}


static public boolean isMatchHungry(RStack rstack) {
	org.w3c.dom.Element element = rstack.peekElement();
	if (element == null) return false; // No elems

	if (isMatch(element)) {
		// Removes the head only after a successful match, so a caller probing for an optional
		// child can move on to other checks when this returns false.
		rstack.popElement();
		return true;
	} else {
		return false;
	}
}
}
