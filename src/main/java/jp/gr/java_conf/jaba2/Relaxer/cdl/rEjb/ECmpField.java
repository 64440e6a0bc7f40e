/*
 * Maps a cmp-field XML element to and from a Java object. The element holds an optional id
 * attribute, an optional description child and a required field-name child. Input from files,
 * URIs, URLs, streams, InputSources, readers, documents or a popped stack element all ends in
 * init, which reads the children in order from one RStack. makeElement (DOM) and the two
 * makeTextElement overloads (text) write in that same order, so parse order and write order must
 * stay aligned. The static isMatch checks the same child sequence without building anything, and
 * isMatchHungry also pops a matching element.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.PrintWriter;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ECmpField implements java.io.Serializable
{
	public ECmpField (){}
	
	public ECmpField(RStack rStack)
	{
		setup(rStack);
	}

	public ECmpField(Document doc)
	{
		setup( doc.getDocumentElement() );
	}

	public ECmpField(Element elem)
	{
		setup( elem );
	}

	public ECmpField(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public ECmpField(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public ECmpField(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public ECmpField(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmpField(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmpField(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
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

	/**
	 * Consumes the caller's top element, so a caller handing the same stack to several
	 * constructors gets successive siblings.
	 */
	public void setup(RStack rStack)
	{
		setup( rStack.popElement() );
	}

	private void init(Element elem)
	{
		RStack rootRStack = new RStack(elem);
		id_ = URelaxer.getAttributePropertyAsString(elem,"id");
		// The description is optional, so it is built only when its matcher accepts the stack top;
		// building it pops that element, which brings field-name to the top for the next line.
		if (EDescription.isMatch(rootRStack)) setDescription( new EDescription(rootRStack));
		// Field-name is required and built with no check, so this step must follow the description
		// step; in the reverse order a description element would be handed to EFieldName.
		setFieldName( new EFieldName(rootRStack));
	}

	public void makeElement(Node p_rParent)
	{
		Document doc;
		if(p_rParent instanceof Document) doc = ((Document)p_rParent);
		else doc = p_rParent.getOwnerDocument();
		
		
		Element elem = doc.createElement("cmp-field");
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(elem,"id",id_);
		}
		// Children are appended in the order init reads them, description before field-name, so a
		// written element parses back into the same fields.
		if(description_ != null) {
			description_.makeElement(elem);
		}
		// fieldName_ is dereferenced with no null check, so init or setFieldName must have set it
		// before any make call; both text writers have the same requirement.
		fieldName_.makeElement(elem);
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
	public final EFieldName getFieldName() {return fieldName_;}
	public final void setFieldName(EFieldName value) {fieldName_=value;}
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * With id f, no description and a field name, the output is <cmp-field id="f">, then the
	 * field-name markup from that child's own makeTextElement, then </cmp-field>.
	 */
	public void makeTextElement(StringBuffer sb)
	{
		sb.append("<cmp-field");
		if(id_ != null) {
			sb.append(" id=\"");sb.append(URelaxer.escapeAttrQuot(getId()));sb.append("\"");
		}
		sb.append(">");
		if(description_ != null) {
			description_.makeTextElement(sb);
		}
		fieldName_.makeTextElement(sb);
		sb.append("</cmp-field>");
	}

	public void makeTextElement(PrintWriter sb)
	{
		sb.print("<cmp-field");
		if(id_ != null) {
			sb.print(" id=\"");sb.print(URelaxer.escapeAttrQuot(getId()));sb.print("\"");
		}
		sb.print(">");
		if(description_ != null) {
			description_.makeTextElement(sb);
		}
		fieldName_.makeTextElement(sb);
		sb.print("</cmp-field>");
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
	 * id_ and description_ may be null and are then skipped on output; fieldName_ is the one
	 * required part.
	 */
	private String id_;
	private EDescription description_;
	private EFieldName fieldName_;

	public static boolean isMatch(Element peek)
	{
		if(!URelaxer.isTargetElement(peek, "cmp-field"))return false;
		RStack tmp=new RStack(peek);
		// The empty if body discards the result; the call matters only because a match pops an
		// optional description off tmp. Field-name must then pop and nothing may be left, so a
		// description followed by field-name passes, while field-name followed by description
		// fails because field-name is not on top.
		if (EDescription.isMatchHungry(tmp)){}
		if(!EFieldName.isMatchHungry(tmp))return false;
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
	 * Same peek-then-pop pattern as the sibling element classes: the caller's stack moves only on
	 * a successful match, and a null peek returns false.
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
