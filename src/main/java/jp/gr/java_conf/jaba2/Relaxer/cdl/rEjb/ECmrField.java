/*
 * Maps a cmr-field XML element to and from a Java object. Its parts come in a fixed order: an
 * optional id attribute, an optional description, a required cmr-field-name and an optional
 * cmr-field-type. Every constructor and setup overload reaches init, which builds the children in
 * sequence from one shared RStack, and each child constructor pops its own element. makeElement
 * and the makeTextElement overloads write the same sequence back, skipping null optional parts.
 * The static isMatch walks the sequence again without building objects, so a parent can test
 * before constructing, and isMatchHungry also pops a matching element off the parent's stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.PrintWriter;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ECmrField implements java.io.Serializable
{
	public ECmrField (){}
	
	public ECmrField(RStack rStack)
	{
		setup(rStack);
	}

	public ECmrField(Document doc)
	{
		setup( doc.getDocumentElement() );
	}

	public ECmrField(Element elem)
	{
		setup( elem );
	}

	public ECmrField(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public ECmrField(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public ECmrField(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public ECmrField(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmrField(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmrField(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	public void setup(Document doc)
	{
		setup( doc.getDocumentElement() );
	}

	public void setup(Element elem)
	{
		init(elem);
	}

	public void setup(RStack rStack)
	{
		setup( rStack.popElement() );
	}

	private void init(Element elem)
	{
		RStack rootRStack = new RStack(elem);
		id_ = URelaxer.getAttributePropertyAsString(elem,"id");
		// The stack top is checked before the optional description is built; on a match the
		// EDescription constructor pops it, which puts the name element on top.
		if (EDescription.isMatch(rootRStack)) setDescription( new EDescription(rootRStack));
		// The name is required and built unconditionally, so this step must come after the
		// description and before the type.
		setCmrFieldName( new ECmrFieldName(rootRStack));
		// The optional type is built only when its matcher accepts what remains; a cmr-field
		// holding only a name leaves cmrFieldType_ null.
		if (ECmrFieldType.isMatch(rootRStack)) setCmrFieldType( new ECmrFieldType(rootRStack));
	}

	public void makeElement(Node p_rParent)
	{
		Document doc;
		if(p_rParent instanceof Document) doc = ((Document)p_rParent);
		else doc = p_rParent.getOwnerDocument();
		
		
		Element elem = doc.createElement("cmr-field");
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(elem,"id",id_);
		}
		// Output order (description, name, type) matches init's read order, so makeDocument output
		// parses back into the same fields.
		if(description_ != null) {
			description_.makeElement(elem);
		}
		// cmrFieldName_ must be non-null here and in both text writers, because it is used with no
		// check.
		cmrFieldName_.makeElement(elem);
		if(cmrFieldType_ != null) {
			cmrFieldType_.makeElement(elem);
		}
		p_rParent.appendChild(elem);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( file.toURL() );
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( UJAXP.getDocument(uri, 1) );
	}

	public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( UJAXP.getDocument(url, 1) );
	}

	public void setup(java.io.InputStream stream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( UJAXP.getDocument(stream, 1) );
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( UJAXP.getDocument(is, 1) );
	}

	public void setup(java.io.Reader is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException 
	{
		setup( UJAXP.getDocument(is, 1) );
	}

	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException 
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getId() {return id_;}
	public final void setId(String value) {id_=value;}
	public final EDescription getDescription() {return description_;}
	public final void setDescription(EDescription value) {description_=value;}
	public final ECmrFieldName getCmrFieldName() {return cmrFieldName_;}
	public final void setCmrFieldName(ECmrFieldName value) {cmrFieldName_=value;}
	public final ECmrFieldType getCmrFieldType() {return cmrFieldType_;}
	public final void setCmrFieldType(ECmrFieldType value) {cmrFieldType_=value;}
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * With no id, no description and no type, this writes <cmr-field>, then the name's own markup,
	 * then </cmr-field>; each null optional part is left out rather than written empty.
	 */
	public void makeTextElement(StringBuffer sb)
	{
		sb.append("<cmr-field");
		if(id_ != null) {
			sb.append(" id=\"");sb.append(URelaxer.escapeAttrQuot(getId()));sb.append("\"");
		}
		sb.append(">");
		if(description_ != null) {
			description_.makeTextElement(sb);
		}
		cmrFieldName_.makeTextElement(sb);
		if(cmrFieldType_ != null) {
			cmrFieldType_.makeTextElement(sb);
		}
		sb.append("</cmr-field>");
	}

	/**
	 * PrintWriter twin of the StringBuffer writer; both produce the same text and must change
	 * together.
	 */
	public void makeTextElement(PrintWriter sb)
	{
		sb.print("<cmr-field");
		if(id_ != null) {
			sb.print(" id=\"");sb.print(URelaxer.escapeAttrQuot(getId()));sb.print("\"");
		}
		sb.print(">");
		if(description_ != null) {
			description_.makeTextElement(sb);
		}
		cmrFieldName_.makeTextElement(sb);
		if(cmrFieldType_ != null) {
			cmrFieldType_.makeTextElement(sb);
		}
		sb.print("</cmr-field>");
	}

	public String getIdAsString() 
	{
		return URelaxer.getString(getId());
	}

	public void setIdByString(String value)
	{
		setId(value);
	}

	/**
	 * id_, description_ and cmrFieldType_ are optional and may be null; cmrFieldName_ is required
	 * by every writer.
	 */
	private String id_;
	private EDescription description_;
	private ECmrFieldName cmrFieldName_;
	private ECmrFieldType cmrFieldType_;

	public static boolean isMatch(Element peek)
	{
		if(!URelaxer.isTargetElement(peek, "cmr-field"))return false;
		RStack tmp=new RStack(peek);
		// Each hungry call moves tmp past a part it accepts, and the results for optional parts
		// are ignored. A name followed by a type passes; a missing name, or a type placed before
		// the name, fails the name check on the next line; anything still left after the type
		// fails the isEmptyElement check.
		if (EDescription.isMatchHungry(tmp)){}
		if(!ECmrFieldName.isMatchHungry(tmp))return false;
		if (ECmrFieldType.isMatchHungry(tmp)){}
		if(!tmp.isEmptyElement())return false;
		return true;
	}

	public static boolean isMatch(RStack rstack)
	{
		Element peek=rstack.peekElement();
		if(peek==null) return false;
		return isMatch(peek);
	}

	/**
	 * Pops the matched element so the caller's next peek sees the following sibling; a failed
	 * match or a null peek leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack rstack)
	{
		Element peek=rstack.peekElement();
		if(peek==null) return false;
		if(isMatch(peek)){
			rstack.popElement();
			return true;
		}
		return false;
	}

}
