/*
 * Maps an "optionSet" XML element to a bean and back: a name attribute plus an ordered run of
 * children accepted by FCOption or FCOptionRef. Parsing from any source ends in init. That method
 * walks the children on an RStack and builds one object per matching child, in document order,
 * until neither type matches. The children sit in one list of IFCOptionSetChoice, which DOM and
 * markup output visit in the same order, and the copy constructor clones each child. The static
 * isMatch methods check the same shape without building objects.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class FCOptionSet implements java.io.Serializable, Cloneable, IFCOptionsChoice {

	private String name_;
	/**
	 * Children in document order, holding only IFCOptionSetChoice values, with a cast on every
	 * read. The list is created with the object, so every constructor, the copy one included,
	 * starts from an empty list.
	 */
	private List content_ = new ArrayList();

	public FCOptionSet () {
		this.name_ = "";
	}

	public FCOptionSet (FCOptionSet source) {
		this.setup( source);
	}

	public FCOptionSet (RStack stack) {
		this.setup( stack);
	}

	public FCOptionSet (Document doc) {
		this.setup( doc);
	}

	public FCOptionSet (Element element) {
		this.setup( element);
	}

	public FCOptionSet (File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( file);
	}

	public FCOptionSet (String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( uri);
	}

	public FCOptionSet (URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( url);
	}

	public FCOptionSet (InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( in);
	}

	public FCOptionSet (InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( is);
	}

	public FCOptionSet (Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup( reader);
	}

	/**
	 * Clears this list first, then adds a clone of each source child, so the copy shares no child
	 * objects with the source.
	 */
	public void setup (FCOptionSet source) {
		this.setName( source.getName());
		this.content_.clear();
		int $size = source.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			this.addContent( (IFCOptionSetChoice) source.getContent( $i).clone());
		}
	}

	public void setup (Document doc) {
		this.setup( doc.getDocumentElement());
	}

	public void setup (Element element) {
		this.init( element);
	}

	public void setup (RStack stack) {
		this.init( stack.popElement());
	}

	private void init (Element element) {
		// This stack walks the element's children. Each constructor that takes the stack must
		// remove the child it reads, since the loop below stops only when neither test matches the
		// next child.
		RStack stack = new RStack( element);

		this.name_ = URelaxer.getAttributePropertyAsString( element, "name");

		this.content_.clear();
		boolean $done$ = false;
		while (! $done$) {
			// FCOption is tried before FCOptionRef, so a child that both accept becomes an
			// FCOption. A child matching neither ends the loop, and init reads no further
			// children.
			if (FCOption.isMatch( stack)) {
				this.addContent( new FCOption( stack));
			} else if (FCOptionRef.isMatch( stack)) {
				this.addContent( new FCOptionRef( stack));
			} else {
				$done$ = true;
			}
		}
	}

	public Object clone () {
		return new FCOptionSet( this);
	}

	/**
	 * Each child appends its own element under the new optionSet element, in list order, before
	 * the whole element is attached to parent.
	 */
	public void makeElement (org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement( "optionSet");

		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString( element, "name", this.name_);
		}

		int $size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeElement( element);
		}

		parent.appendChild( element);
	}

	public void setup (File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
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

	public Document makeDocument () throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		this.makeElement( doc);
		return doc;
	}

	// property - name
	public final String getName () {
		return this.name_;
	}

	public final void setName (String name) {
		this.name_ = name;
	}

	// property - content
	public final IFCOptionSetChoice[] getContent () {
		// Returns a new array, so changing the array does not touch the list, but the children in
		// it are the same objects.
		IFCOptionSetChoice[] $array = new IFCOptionSetChoice[this.content_.size()];
		return (IFCOptionSetChoice[]) this.content_.toArray( $array);
	}

	/**
	 * Replaces the whole list. A null array throws NullPointerException after the list has already
	 * been cleared.
	 */
	public final void setContent (IFCOptionSetChoice[] content) {
		this.content_.clear();
		for (int $i = 0; $i < content.length; $i++) {
			this.addContent( content[$i]);
		}
	}

	public final void setContent (IFCOptionSetChoice content) {
		this.content_.clear();
		this.addContent( content);
	}

	public final void addContent (IFCOptionSetChoice content) {
		this.content_.add( content);
	}

	public final void addContent (IFCOptionSetChoice[] content) {
		for (int $i = 0; $i < content.length; $i++) {
			this.addContent( content[$i]);
		}
	}

	public final int sizeContent () {
		return this.content_.size();
	}

	public final IFCOptionSetChoice getContent (int index) {
		return (IFCOptionSetChoice) this.content_.get( index);
	}

	/**
	 * The index-based forms follow List rules: an index outside the list throws
	 * IndexOutOfBoundsException, and add also accepts an index equal to the size.
	 */
	public final void setContent (int index, IFCOptionSetChoice content) {
		this.content_.set( index, content);
	}

	public final void addContent (int index, IFCOptionSetChoice content) {
		this.content_.add( index, content);
	}

	public final void removeContent (int index) {
		this.content_.remove( index);
	}

	/**
	 * Removes the first child equal to the argument by equals, and does nothing if there is none.
	 */
	public final void removeContent (IFCOptionSetChoice content) {
		this.content_.remove( content);
	}

	public final void clearContent () {
		this.content_.clear();
	}

	public String makeTextDocument () {
		StringBuffer buffer = new StringBuffer();
		this.makeTextElement( buffer);
		return new String( buffer);
	}

	/**
	 * Makes two passes over the children. First, each child may add attributes to the still-open
	 * start tag. Then, after '>', each child writes its own element text. For name "s" the result
	 * has the shape <optionSet name="s"…>children</optionSet>.
	 */
	public void makeTextElement (StringBuffer buffer) {
		buffer.append( "<optionSet");
		if (this.name_ != null) {
			buffer.append( " name=\"");
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.append( "\"");
		}
		int $size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextAttribute( buffer);
		}
		buffer.append( ">");
		$size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextElement( buffer);
		}
		buffer.append( "</optionSet>");
	}

	/**
	 * Same two-pass markup as the StringBuffer form. An IOException from the writer or from a
	 * child stops output partway through.
	 */
	public void makeTextElement (java.io.Writer buffer) throws java.io.IOException {
		buffer.write( "<optionSet");
		if (this.name_ != null) {
			buffer.write( " name=\"");
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.write( "\"");
		}
		int $size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextAttribute( buffer);
		}
		buffer.write( ">");
		$size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextElement( buffer);
		}
		buffer.write( "</optionSet>");
	}

	/**
	 * Same two-pass markup; PrintWriter reports write errors only through checkError, not by
	 * throwing.
	 */
	public void makeTextElement (java.io.PrintWriter buffer) {
		buffer.print( "<optionSet");
		if (this.name_ != null) {
			buffer.print( " name=\"");
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getName())));
			buffer.print( "\"");
		}
		int $size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextAttribute( buffer);
		}
		buffer.print( ">");
		$size = this.content_.size();
		for (int $i = 0; $i < $size; $i++) {
			IFCOptionSetChoice $value = (IFCOptionSetChoice) this.content_.get( $i);
			$value.makeTextElement( buffer);
		}
		buffer.print( "</optionSet>");
	}

	/**
	 * Writes nothing; an option set adds no attributes to an enclosing start tag.
	 */
	public void makeTextAttribute (StringBuffer buffer) {
	}

	public void makeTextAttribute (java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute (java.io.PrintWriter buffer) {
	}

	public String getNameAsString () {
		return URelaxer.getString( this.getName());
	}

	public void setNameByString (String string) {
		this.setName( string);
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
	 * Checks that the element is named optionSet and has a name attribute. It then consumes any
	 * number of FCOption or FCOptionRef children, zero included, from a private RStack. It matches
	 * only if isEmptyElement holds afterwards. The element passed in is not consumed.
	 */
	static public boolean isMatch (Element element) {
		if (! URelaxer.isTargetElement( element, "optionSet")) {
			return false;
		}

		RStack target = new RStack( element);

		boolean $match$ = false;

		if (! URelaxer.hasAttributeHungry( target, "name")) {
			return false;
		}
		$match$ = true;

		boolean $done$ = false;
		while (! $done$) {
			if (FCOption.isMatchHungry( target)) {
				$match$ = true;
			} else if (FCOptionRef.isMatchHungry( target)) {
				$match$ = true;
			} else {
				$done$ = true;
			}
		}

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
	 * Pops only on a match, leaving the stack unchanged otherwise so the caller can try another
	 * type.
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
