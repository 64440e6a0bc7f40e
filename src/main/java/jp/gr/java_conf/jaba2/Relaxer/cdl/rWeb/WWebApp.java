/*
 * Models a web-app element that holds an optional display-name, an ordered list of servlet entries
 * and an ordered list of servlet-mapping entries, and moves it between DOM trees, XML sources and
 * text. Every parsing route ends in init, which reads the children from an RStack in that fixed
 * order. makeElement and both makeTextElement overloads write the children back in the same order,
 * and isMatch checks a candidate element against that same sequence. The two lists are the only
 * shared state: the copy constructor and clone duplicate each entry, while the getters, setters
 * and adders pass entries by reference.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWeb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WWebApp implements Serializable, Cloneable
{
	/**
	 * Null means there is no display-name child, and makeElement and makeTextElement then leave it
	 * out.
	 */
	private String	displayName_;
	
	/**
	 * Raw list of WServlet entries in document order; every read casts to WServlet, so nothing
	 * else may be stored here.
	 */
	private List	servlet_ = new ArrayList();
	
	/**
	 * Raw list of WServletMapping entries, written after all servlets when serializing.
	 */
	private List	servletMapping_ = new ArrayList();
	
	public WWebApp()
	{
	}
	
	/**
	 * Deep copy: each servlet and mapping is cloned, so later edits to either object's lists or
	 * entries do not reach the other, while the display name string is shared.
	 */
	public WWebApp( WWebApp object )
	{
		displayName_ = object.displayName_;
		
		{
			int	size = object.servlet_.size();
			for ( int i=0;i<size;i++ ) {
				servlet_.add(((WServlet) object.servlet_.get(i)).clone());
			}
		}
		
		{
			int	size = object.servletMapping_.size();
			for ( int i=0;i<size;i++ ) {
				servletMapping_.add(((WServletMapping) object.servletMapping_.get(i)).clone());
			}
		}
	}
	
	/**
	 * Takes its element from the top of the caller's stack; see setup(RStack).
	 */
	public WWebApp( RStack stack )
	{
		setup(stack);
	}
	
	public WWebApp( Document document )
	{
		setup(document.getDocumentElement());
	}

	public WWebApp( Element element )
	{
		setup(element);
	}
	
	public WWebApp( File file ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}
	
	public WWebApp( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(string);
	}
	
	public WWebApp( URL string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(string);
	}
	
	public WWebApp( InputStream inputStream ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}
	
	public WWebApp( InputSource inputSource ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}
	
	public WWebApp( Reader reader ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}
	
	public void setup( Document document )
	{
		setup(document.getDocumentElement());
	}
	
	public void setup( Element element )
	{
		init(element);
	}
	
	public void setup( RStack stack )
	{
		// Pops rather than peeks, so the caller's stack has moved past this element once setup
		// returns.
		init(stack.popElement());
	}

	private void init( Element element )
	{
		// A fresh stack over this element keeps the child reads apart from any caller's stack.
		RStack	stack = new RStack(element);
		{
			// Display-name is read first; the order of the three reads matches the order in which
			// makeElement writes them.
			displayName_ = URelaxer.getElementPropertyAsStringByStack(stack,"display-name");
			
			// Clearing first lets setup run again on an existing object without adding to the old
			// entries.
			servlet_.clear();
			// Keeps building servlets until WServlet.isMatch rejects the stack top; the mapping
			// loop below then starts from wherever this loop stopped.
			while ( WServlet.isMatch(stack) ) {
				addServlet(new WServlet(stack) );
			}
			
			servletMapping_.clear();
			while ( WServletMapping.isMatch(stack) ) {
				addServletMapping(new WServletMapping(stack) );
			}
		}
	}
	
	public Object clone()
	{
		return(new WWebApp(this) );
	}
	
	public void makeElement( Node node )
	{
		Document	document;
		
		// A Document has no owner document (its getOwnerDocument returns null), so it is used
		// directly, and any other node supplies its owner.
		if ( node instanceof Document ) {
			document = (Document) node;
		}
		else {
			document = node.getOwnerDocument();
		}
		
		// The element is filled completely and only then appended, so it lands as the last child
		// of node with all its content.
		Element	element = document.createElement("web-app");
		
		
		if ( displayName_ != null ) {
			URelaxer.setElementPropertyByString(element,"display-name",displayName_);
		}
		
		{
			int	size = servlet_.size();
			for ( int i=0;i<size;i++ ) {
				WServlet	object = (WServlet) servlet_.get(i);
				object.makeElement(element);
			}
		}
		
		{
			int	size = servletMapping_.size();
			for ( int i=0;i<size;i++ ) {
				WServletMapping	object = (WServletMapping) servletMapping_.get(i);
				object.makeElement(element);
			}
		}
		
		node.appendChild(element);
	}

	public void setup( File string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Converts the file to a URL and parses it through the URL overload.
		setup(string.toURL());
	}
	
	public void setup( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(string,0));
	}
	
	public void setup( URL string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(string,0));
	}
	
	public void setup( InputStream inputStream ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputStream,0));
	}
	
	public void setup( InputSource inputSource ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource,0));
	}
	
	public void setup( Reader reader ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader,0));
	}

	/**
	 * Builds a new empty document and lets makeElement append web-app as its root element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
		Document	document = UJAXP.makeDocument();
		makeElement(document);
		return(document);
	}
	
	public final String getDisplayName()
	{
		return(displayName_);
	}
	
	public final void setDisplayName( String object )
	{
		displayName_ = object;
	}
	
	public final WServlet[] getServlet()
	{
		// Copies the list into a new array of exact size; the array belongs to the caller, but the
		// WServlet objects in it are the live entries.
		WServlet[]	array = new WServlet[servlet_.size()];
		return((WServlet[]) servlet_.toArray(array));
	}
	
	/**
	 * Replaces the whole list; an empty array leaves no servlets.
	 */
	public final void setServlet( WServlet[] array )
	{
		servlet_.clear();
		for ( int i=0;i<array.length;i++ ) {
			addServlet(array[i]);
		}
	}
	
	public final void setServlet( WServlet object )
	{
		servlet_.clear();
		addServlet(object);
	}
	
	public final void addServlet( WServlet object )
	{
		servlet_.add(object);
	}
	
	public final void addServlet( WServlet[] array )
	{
		for ( int i=0;i<array.length;i++ ) {
			addServlet(array[i]);
		}
	}

	public final int getServletCount()
	{
		return(servlet_.size());
	}

	/**
	 * Indexes run from 0 to getServletCount()-1, and ArrayList throws IndexOutOfBoundsException
	 * outside that range.
	 */
	public final WServlet getServlet( int index )
	{
		return((WServlet) servlet_.get(index));
	}
	
	public final void setServlet( int index, WServlet object )
	{
		servlet_.set(index,object);
	}
	
	public final void addServlet( int index, WServlet object )
	{
		servlet_.add(index,object);
	}
	
	/**
	 * Removes by position; removeServlet(WServlet) below removes the first entry equal to the
	 * given object instead.
	 */
	public final void removeServlet( int i )
	{
		servlet_.remove(i);
	}
	
	public final void removeServlet( WServlet object )
	{
		servlet_.remove(object);
	}
	
	public final void clearServlet()
	{
		servlet_.clear();
	}

	public final WServletMapping[] getServletMapping()
	{
		WServletMapping[]	array = new WServletMapping[servletMapping_.size()];
		return((WServletMapping[]) servletMapping_.toArray(array));
	}
	
	public final void setServletMapping( WServletMapping[] array )
	{
		servletMapping_.clear();
		for ( int i=0;i<array.length;i++ ) {
			addServletMapping(array[i]);
		}
	}
	
	public final void setServletMapping( WServletMapping object )
	{
		servletMapping_.clear();
		addServletMapping(object);
	}
	
	public final void addServletMapping( WServletMapping object )
	{
		servletMapping_.add(object);
	}
	
	public final void addServletMapping( WServletMapping[] array )
	{
		for ( int i=0;i<array.length;i++ ) {
			addServletMapping(array[i]);
		}
	}

	public final int getServletMappingCount()
	{
		return(servletMapping_.size());
	}

	public final WServletMapping getServletMapping( int index )
	{
		return((WServletMapping) servletMapping_.get(index));
	}
	
	public final void setServletMapping( int index, WServletMapping object )
	{
		servletMapping_.set(index,object);
	}
	
	public final void addServletMapping( int index, WServletMapping object )
	{
		servletMapping_.add(index,object);
	}
	
	public final void removeServletMapping( int i )
	{
		servletMapping_.remove(i);
	}
	
	public final void removeServletMapping( WServletMapping object )
	{
		servletMapping_.remove(object);
	}
	
	public final void clearServletMapping()
	{
		servletMapping_.clear();
	}

	public String makeTextDocument()
	{
		StringBuffer	buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}
	
	/**
	 * Writes the same structure as makeElement, but as markup text with the display name escaped;
	 * no attributes are written.
	 */
	public void makeTextElement( StringBuffer buffer )
	{
		buffer.append("<web-app");
		buffer.append(">");
		
		if ( displayName_ != null ) {
			buffer.append("<display-name>");
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDisplayName())));
			buffer.append("</display-name>");
		}
		
		{
			int	size = servlet_.size();
			for ( int i=0;i<size;i++ ) {
				WServlet	object = (WServlet) servlet_.get(i);
				object.makeTextElement(buffer);
			}
		}
		
		{
			int	size = servletMapping_.size();
			for ( int i=0;i<size;i++ ) {
				WServletMapping	object = (WServletMapping) servletMapping_.get(i);
				object.makeTextElement(buffer);
			}
		}
		
		buffer.append("</web-app>");
	}
	
	/**
	 * Gives the same output as the StringBuffer overload, printed to the writer, which is neither
	 * flushed nor closed.
	 */
	public void makeTextElement( PrintWriter buffer )
	{
		buffer.print("<web-app");
		buffer.print(">");
		
		if ( displayName_ != null ) {
			buffer.print("<display-name>");
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDisplayName())));
			buffer.print("</display-name>");
		}
		
		{
			int	size = servlet_.size();
			for ( int i=0;i<size;i++ ) {
				WServlet	object = (WServlet) servlet_.get(i);
				object.makeTextElement(buffer);
			}
		}
		
		{
			int	size = servletMapping_.size();
			for ( int i=0;i<size;i++ ) {
				WServletMapping	object = (WServletMapping) servletMapping_.get(i);
				object.makeTextElement(buffer);
			}
		}
		
		buffer.print("</web-app>");
	}
	
	/**
	 * Writes nothing, since web-app carries no attributes here.
	 */
	public void makeTextAttribute( StringBuffer buffer )
	{
	}
	
	public void makeTextAttribute( PrintWriter buffer )
	{
	}
	
	public String getDisplayNameAsString()
	{
		return(URelaxer.getString(getDisplayName()));
	}
	
	public void setDisplayNameByString( String string )
	{
		this.setDisplayName(string);
	}
	
	/**
	 * The string is parsed into a new WServlet before the list is touched, so a parse failure
	 * leaves the current servlets in place.
	 */
	public void setServletByString( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setServlet(new WServlet(string));
	}
	
	public void setServletMappingByString( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.setServletMapping(new WServletMapping(string));
	}
	
	public void addServletByString( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.addServlet(new WServlet(string));
	}
	
	public void addServletMappingByString( String string ) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
	{
		this.addServletMapping(new WServletMapping(string));
	}
	
	/**
	 * Falls back to Object.toString if building the text throws, for example when a list holds a
	 * null entry.
	 */
	public String toString()
	{
		try {
			return(this.makeTextDocument());
		}
		catch ( Exception point ) {
			return(super.toString());
		}
	}

	/**
	 * Accepts a web-app element whose children, taken in order, are an optional display-name, then
	 * servlets, then servlet mappings. A child that none of these steps consumes stays on the
	 * stack, and the result is then false.
	 */
	static public boolean isMatch( Element element )
	{
		if ( !URelaxer.isTargetElement(element,"web-app") ) {
			return(false);
		}
		{
			boolean				$match$ = false;
			RStack	stack = new RStack(element);
			if ( true ) {
				if ( true ) {
					{
						Element	$e$ = stack.peekElement();
						if ( $e$ != null ) {
							// Display-name is optional: it is popped only when present, and
							// matching goes on either way.
							if ( URelaxer.isTargetElement($e$,"display-name") ) {
								stack.popElement();
							}
						}
					}
					$match$ = true;
				}
				while ( WServlet.isMatchHungry(stack) ) {
					$match$ = true;
				}
				while ( WServletMapping.isMatchHungry(stack) ) {
					$match$ = true;
				}
				
			}
			// Any child left unconsumed means the content does not fit the web-app pattern.
			if ( !stack.isEmptyElement() ) {
				return(false);
			}
		}
		return(true);
	}
		
	/**
	 * Peeks without popping, so the stack is unchanged whatever the result; an empty stack gives
	 * false.
	 */
	static public boolean isMatch( RStack stack )
	{
		Element	element = stack.peekElement();
		if ( element == null ) {
			return(false);
		}
		return(isMatch(element));
	}
		
	/**
	 * Works like isMatch(RStack) but pops the element on success, so a caller can loop while it
	 * returns true to consume repeated web-app elements; on failure the stack is left as it was.
	 */
	static public boolean isMatchHungry( RStack stack )
	{
		Element	element = stack.peekElement();
		if ( element == null ) {
			return(false);
		}
		if ( isMatch(element) ) {
			stack.popElement();
			return(true);
		}
		return(false);
	}
		
}
