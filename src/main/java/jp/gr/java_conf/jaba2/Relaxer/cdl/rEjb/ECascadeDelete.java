/*
 * Maps a cascade-delete XML element, whose only data is an optional id attribute, to and from a
 * Java object. Every constructor and setup overload ends in setup(Element) and then init. Files,
 * URIs, URLs, streams, InputSources and readers are first parsed into a Document through UJAXP,
 * while setup(RStack) pops its element off a stack shared with the parent. Output runs the other
 * way: makeElement appends a DOM child (makeDocument wraps it in a new document), and
 * makeTextElement writes markup text. The static isMatch and isMatchHungry let a parent test the
 * top of a stack before building this object, and the hungry form also pops it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.PrintWriter;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ECascadeDelete implements java.io.Serializable
{
	public ECascadeDelete (){}
	
	/**
	 * Takes its element by popping the top of rStack, so the caller's stack moves on by one
	 * element; parents such as ECmpField hand one shared stack to each child constructor in turn.
	 */
	public ECascadeDelete(RStack rStack)
	{
		setup(rStack);
	}

	public ECascadeDelete(Document doc)
	{
		setup( doc.getDocumentElement() );
	}

	public ECascadeDelete(Element elem)
	{
		setup( elem );
	}

	public ECascadeDelete(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public ECascadeDelete(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public ECascadeDelete(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public ECascadeDelete(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECascadeDelete(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECascadeDelete(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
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
		new RStack(elem);
		// A null id coming back here leaves the attribute out of every later output, because each
		// writer checks id_ for null.
		id_ = URelaxer.getAttributePropertyAsString(elem,"id");
		
	}

	public void makeElement(Node p_rParent)
	{
		Document doc;
		// A Document parent acts as its own factory; any other node lends its owner document, so
		// the new element belongs to the tree it is then appended to.
		if(p_rParent instanceof Document) doc = ((Document)p_rParent);
		else doc = p_rParent.getOwnerDocument();
		
		
		Element elem = doc.createElement("cascade-delete");
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(elem,"id",id_);
		}
		p_rParent.appendChild(elem);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Converts the file to a URL and reuses the URL overload, so files and URLs are parsed the
		// same way.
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
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	public void makeTextElement(StringBuffer sb)
	{
		// With id a1 this writes <cascade-delete id="a1"></cascade-delete>, and with no id it
		// writes <cascade-delete></cascade-delete>; the element is written as an open and close
		// pair rather than self-closed.
		sb.append("<cascade-delete");
		if(id_ != null) {
			sb.append(" id=\"");sb.append(URelaxer.escapeAttrQuot(getId()));sb.append("\"");
		}
		sb.append(">");
		sb.append("</cascade-delete>");
	}

	/**
	 * Writes the same text as the StringBuffer overload but prints it straight to the writer, so
	 * the two must change together.
	 */
	public void makeTextElement(PrintWriter sb)
	{
		sb.print("<cascade-delete");
		if(id_ != null) {
			sb.print(" id=\"");sb.print(URelaxer.escapeAttrQuot(getId()));sb.print("\"");
		}
		sb.print(">");
		sb.print("</cascade-delete>");
	}

	/**
	 * Returns the id as passed through URelaxer.getString, while setIdByString stores its argument
	 * unchanged.
	 */
	public String getIdAsString() 
	{
		return URelaxer.getString(getId());
	}

	public void setIdByString(String value)
	{
		setId(value);
	}

	/**
	 * The element's only data; null means no id attribute is written.
	 */
	private String id_;

	public static boolean isMatch(Element peek)
	{
		// A match needs the right element name and, through a fresh RStack built over the element,
		// isEmptyElement to hold; whatever RStack counts as leftover content fails the match.
		if(!URelaxer.isTargetElement(peek, "cascade-delete"))return false;
		RStack tmp=new RStack(peek);
		if(!tmp.isEmptyElement())return false;
		return true;
	}

	public static boolean isMatch(RStack rstack)
	{
		Element peek=rstack.peekElement();
		if(peek==null) return false;
		return isMatch(peek);
	}

	public static boolean isMatchHungry(RStack rstack)
	{
		// Peeks first, so a failed match leaves the stack untouched and only a match pops. With
		// cascade-delete on top it pops and returns true; with cmp-field on top it returns false
		// and the stack is unchanged; a null peek returns false.
		Element peek=rstack.peekElement();
		if(peek==null) return false;
		if(isMatch(peek)){
			rstack.popElement();
			return true;
		}
		return false;
	}

}
