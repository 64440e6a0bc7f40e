/*
 * Maps a cmp-version XML element, whose data is its text content plus an optional id attribute, to
 * and from a Java object. Every parse path ends in init, which reads the element text into
 * content_ and the id attribute into id_. makeElement writes a DOM child (makeDocument wraps it in
 * a new document), and the makeTextElement overloads write markup, escaping both the id and the
 * content. isMatch and isMatchHungry check an element's name and emptiness for a parent walking an
 * RStack, and the hungry form pops on success.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.PrintWriter;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ECmpVersion implements java.io.Serializable
{
	public ECmpVersion (){}
	
	public ECmpVersion(RStack rStack)
	{
		setup(rStack);
	}

	public ECmpVersion(Document doc)
	{
		setup( doc.getDocumentElement() );
	}

	public ECmpVersion(Element elem)
	{
		setup( elem );
	}

	public ECmpVersion(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public ECmpVersion(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public ECmpVersion(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public ECmpVersion(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmpVersion(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public ECmpVersion(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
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
		// The element's text becomes content_; no child objects are built, so this element is
		// handled as a leaf.
		content_ = URelaxer.getElementPropertyAsString(elem);
		id_ = URelaxer.getAttributePropertyAsString(elem,"id");
		
	}

	public void makeElement(Node p_rParent)
	{
		Document doc;
		if(p_rParent instanceof Document) doc = ((Document)p_rParent);
		else doc = p_rParent.getOwnerDocument();
		
		
		Element elem = doc.createElement("cmp-version");
		// Unlike the id, content_ is passed on without a null check, so a null content gives
		// whatever URelaxer.setElementPropertyByString does with null.
		URelaxer.setElementPropertyByString(elem, content_);
		if(id_ != null) {
			URelaxer.setAttributePropertyByString(elem,"id",id_);
		}
		p_rParent.appendChild(elem);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( file.toURL() );
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Parses the URI into a Document through UJAXP and continues through setup(Document),
		// which takes the root element; the URL, stream, InputSource and reader overloads below
		// take this same path.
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

	public final String getContent() {return content_;}
	public final void setContent(String value) {content_=value;}
	public final String getId() {return id_;}
	public final void setId(String value) {id_=value;}
	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * The content is escaped as character data and the id as a quoted attribute value, so content
	 * 1.x with id v gives <cmp-version id="v">1.x</cmp-version>.
	 */
	public void makeTextElement(StringBuffer sb)
	{
		sb.append("<cmp-version");
		if(id_ != null) {
			sb.append(" id=\"");sb.append(URelaxer.escapeAttrQuot(getId()));sb.append("\"");
		}
		sb.append(">");
		sb.append(URelaxer.escapeCharData(getContent()));
		sb.append("</cmp-version>");
	}

	/**
	 * Prints the same text as the StringBuffer overload to the writer; keep the two in step.
	 */
	public void makeTextElement(PrintWriter sb)
	{
		sb.print("<cmp-version");
		if(id_ != null) {
			sb.print(" id=\"");sb.print(URelaxer.escapeAttrQuot(getId()));sb.print("\"");
		}
		sb.print(">");
		sb.print(URelaxer.escapeCharData(getContent()));
		sb.print("</cmp-version>");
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
	 * content_ is written on every output, even when null; id_ is written only when non-null.
	 */
	private String content_;
	private String id_;

	public static boolean isMatch(Element peek)
	{
		// The name must be cmp-version and the element must count as empty under RStack's
		// isEmptyElement; RStack decides whether the text content counts against that.
		if(!URelaxer.isTargetElement(peek, "cmp-version"))return false;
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

	/**
	 * A null peek returns false without touching the stack; otherwise the element is popped only
	 * when isMatch accepts it.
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
