/*
 * Maps one "option" XML element, holding an int body and "name" and "type" attributes, to a bean
 * and back. Every input route (file, URI, URL, stream, input source, reader) parses to a DOM
 * Document through UJAXP and ends in init, which reads the three fields from the root element. An
 * RStack route pops the next element instead. Output goes to DOM through makeElement or to markup
 * through makeTextElement, and both leave out an attribute whose field is null. The static isMatch
 * methods check an element's shape without building an object, and isMatchHungry also pops it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class FCOptionResource implements java.io.Serializable, Cloneable {

	/**
	 * Element body as an int; the no-arg constructor leaves it at 0, and it is written back as the
	 * element's text.
	 */
	private int content_;
	/**
	 * A null name or type means the attribute is left out on output. The no-arg constructor starts
	 * both as empty strings, so text output still writes them, as name="".
	 */
	private String name_;
	private String type_;

	public FCOptionResource () {
		this.name_ = "";
		this.type_ = "";
	}

	public FCOptionResource (FCOptionResource source) {
		this.setup( source);
	}

	public FCOptionResource (RStack stack) {
		this.setup( stack);
	}

	public FCOptionResource (Document doc) {
		this.setup( doc);
	}

	public FCOptionResource (Element element) {
		this.setup( element);
	}

	public FCOptionResource (File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( file);
	}

	public FCOptionResource (String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( uri);
	}

	public FCOptionResource (URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( url);
	}

	public FCOptionResource (InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( in);
	}

	public FCOptionResource (InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( is);
	}

	public FCOptionResource (Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( reader);
	}

	/**
	 * Copies field by field. Sharing the strings is harmless because String is immutable.
	 */
	public void setup (FCOptionResource source) {
		this.setContent( source.getContent());
		this.setName( source.getName());
		this.setType( source.getType());
	}

	public void setup (Document doc) {
		this.setup( doc.getDocumentElement());
	}

	public void setup (Element element) {
		this.init( element);
	}

	public void setup (RStack stack) {
		// Consumes the next element of the stack, so a caller that already checked it with
		// isMatch(RStack) moves past it here.
		this.init( stack.popElement());
	}

	private void init (Element element) {
		RStack stack = new RStack( element);

		// Replaces all three fields from the body and the two named attributes. Nothing is
		// validated here, so callers check the shape with isMatch first.
		this.content_ = URelaxer.getElementPropertyAsInt( element);

		this.name_ = URelaxer.getAttributePropertyAsString( element, "name");
		this.type_ = URelaxer.getAttributePropertyAsString( element, "type");
	}

	/**
	 * Goes through the copy constructor; with no mutable reference fields, the copy is independent
	 * of this object.
	 */
	public Object clone () {
		return new FCOptionResource( this);
	}

	public void makeElement (org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// Accepts either the Document itself, as makeDocument passes it, or any node already in a
		// document, whose owner then creates the new element.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement( "option");

		URelaxer.setElementPropertyByInt( element, this.content_);

		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString( element, "name", this.name_);
		}
		if (this.type_ != null) {
			URelaxer.setAttributePropertyByString( element, "type", this.type_);
		}

		parent.appendChild( element);
	}

	public void setup (File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Converts to a URL so a file is parsed exactly as a URL would be.
		URL url = file.toURL();
		this.setup( url);
	}

	public void setup (String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.getDocument( uri, 0);
		this.setup( doc);
	}

	public void setup (URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.getDocument( url, 0);
		this.setup( doc);
	}

	public void setup (InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.getDocument( in, 0);
		this.setup( doc);
	}

	public void setup (InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.getDocument( is, 0);
		this.setup( doc);
	}

	public void setup (Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.getDocument( reader, 0);
		this.setup( doc);
	}

	/**
	 * Builds a fresh document whose only root is this option element.
	 */
	public Document makeDocument () throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		this.makeElement( doc);
		return doc;
	}

	// property - content
	public final int getContent () {
		return this.content_;
	}

	public final void setContent (int content) {
		this.content_ = content;
	}

	// property - name
	public final String getName () {
		return this.name_;
	}

	public final void setName (String name) {
		this.name_ = name;
	}

	// property - type
	public final String getType () {
		return this.type_;
	}

	public final void setType (String type) {
		this.type_ = type;
	}

	public String makeTextDocument () {
		StringBuffer buffer = new StringBuffer();
		this.makeTextElement( buffer);
		return new String( buffer);
	}

	/**
	 * Attribute values are quote-escaped; the int body needs no escaping. For name "a", type null
	 * and content 5 the result is <option name="a">5</option>.
	 */
	public void makeTextElement (StringBuffer buffer) {
		buffer.append( "<option");
		if (this.name_ != null) {
			buffer.append( " name=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.append( "\"");
		}
		if (this.type_ != null) {
			buffer.append( " type=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getType())));
			buffer.append( "\"");
		}
		buffer.append( ">");
		buffer.append( URelaxer.getString( this.getContent()));
		buffer.append( "</option>");
	}

	/**
	 * Same markup as the StringBuffer form. An IOException from the writer propagates and can
	 * leave the output cut short.
	 */
	public void makeTextElement (java.io.Writer buffer) throws java.io.IOException {
		buffer.write( "<option");
		if (this.name_ != null) {
			buffer.write( " name=\"");
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.write( "\"");
		}
		if (this.type_ != null) {
			buffer.write( " type=\"");
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getType())));
			buffer.write( "\"");
		}
		buffer.write( ">");
		buffer.write( URelaxer.getString( this.getContent()));
		buffer.write( "</option>");
	}

	/**
	 * Same markup again. PrintWriter throws no IOException, so write errors show only through its
	 * checkError.
	 */
	public void makeTextElement (java.io.PrintWriter buffer) {
		buffer.print( "<option");
		if (this.name_ != null) {
			buffer.print( " name=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.print( "\"");
		}
		if (this.type_ != null) {
			buffer.print( " type=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getType())));
			buffer.print( "\"");
		}
		buffer.print( ">");
		buffer.print( URelaxer.getString( this.getContent()));
		buffer.print( "</option>");
	}

	/**
	 * Writes nothing; an option adds no attributes to another element's start tag.
	 */
	public void makeTextAttribute (StringBuffer buffer) {
	}

	public void makeTextAttribute (java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute (java.io.PrintWriter buffer) {
	}

	public String getContentAsString () {
		return URelaxer.getString( this.getContent());
	}

	public String getNameAsString () {
		return URelaxer.getString( this.getName());
	}

	public String getTypeAsString () {
		return URelaxer.getString( this.getType());
	}

	/**
	 * Integer.parseInt throws NumberFormatException for non-numeric text or text outside the int
	 * range, and content is then left unchanged.
	 */
	public void setContentByString (String string) {
		this.setContent( Integer.parseInt( string));
	}

	public void setNameByString (String string) {
		this.setName( string);
	}

	public void setTypeByString (String string) {
		this.setType( string);
	}

	/**
	 * Falls back to the default Object text if building the markup throws.
	 */
	public String toString () {
		try {
			return this.makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Checks that the element is named option, then that the name and type attributes are present,
	 * each checked on a private RStack. It matches only if target.isEmptyElement() then holds. The
	 * element passed in is not consumed.
	 */
	static public boolean isMatch (Element element) {
		if (! URelaxer.isTargetElement( element, "option")) {
			return false;
		}

		RStack target = new RStack( element);

		boolean $match$ = false;

		if (! URelaxer.hasAttributeHungry( target, "name")) {
			return false;
		}
		$match$ = true;

		if (! URelaxer.hasAttributeHungry( target, "type")) {
			return false;
		}
		$match$ = true;

		if (! target.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Peeks without popping; an exhausted stack yields false.
	 */
	static public boolean isMatch (RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch( element);
		}
	}

	/**
	 * Pops only on a match, so a failed test leaves the stack in place for the next alternative.
	 */
	static public boolean isMatchHungry (RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch( element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
