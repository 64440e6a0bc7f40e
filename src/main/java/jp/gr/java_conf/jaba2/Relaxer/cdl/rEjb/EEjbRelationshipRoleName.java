/*
 * Holds one ejb-relationship-role-name element as its text content and an optional id. Any input
 * source is reduced to a DOM Element, and the result is written back either as a DOM node or as
 * markup in a StringBuffer or PrintWriter. init reads no child elements; it takes the text as one
 * string and then the id attribute. isMatch accepts the element only when the RStack built from it
 * is empty.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Element <code>ejb-relationship-role-name</code>: text content with an optional
 * <code>id</code> attribute.
 */
public
class EEjbRelationshipRoleName
	implements Serializable
{

	//------------
	// Properties
	//------------

	private String content_;
	public final String getContent()
	{
		return content_;
	}
	public final void setContent(String content)
	{
		content_ = content;
	}

	/**
	 * Null means no id attribute, and the writers then leave it out.
	 */
	private String id_;
	public final String getId()
	{
		return id_;
	}
	public final void setId(String id)
	{
		id_ = id;
	}

	//-------------
	// Constructor
	//-------------

	public EEjbRelationshipRoleName()
	{
	}

	/**
	 * Takes the next element from the caller's stack, moving that stack on by one element.
	 */
	public EEjbRelationshipRoleName(RStack stack)
	{
		setup(stack);
	}

	public EEjbRelationshipRoleName(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EEjbRelationshipRoleName(Element element)
	{
		setup(element);
	}

	public EEjbRelationshipRoleName(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}
	
	public EEjbRelationshipRoleName(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	
	public EEjbRelationshipRoleName(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	
	public EEjbRelationshipRoleName(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	
	public EEjbRelationshipRoleName(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EEjbRelationshipRoleName(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	//--------------
	// Parser setup
	//--------------

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		setup(stack.popElement());
	}

	private void init(Element element)
	{
		new RStack(element);

		// The content is read as a single string through URelaxer, not by walking child nodes.
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	public void makeElement(Node parent)
	{
		Document doc;

		// In DOM a Document has no owner document, so a Document given as parent is used directly.
		if(parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element;

		element = doc.createElement("ejb-relationship-role-name");

		// The content is set with no null test; only the id is guarded.
		URelaxer.setElementPropertyByString(element, content_);
		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}
	
	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// The uri, URL, stream, source and reader overloads all build a Document through UJAXP and
		// funnel into setup(Document), so only the input differs.
		setup(UJAXP.getDocument(uri, 1));
	}
	
	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 1));
	}
	
	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 1));
	}
		
	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 1));
	}
	
	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 1));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The text goes through escapeCharData and the id through escapeAttrQuot; the PrintWriter
	 * overload below must produce the same output.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<ejb-relationship-role-name");

		if(id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		
		buffer.append(">");

		buffer.append(URelaxer.escapeCharData(getContent()));
		buffer.append("</ejb-relationship-role-name>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<ejb-relationship-role-name");

		if(id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		
		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(getContent()));
		buffer.print("</ejb-relationship-role-name>");
	}

	//----------------------
	// getString, setString
	//----------------------

	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public void setIdByString(String string)
	{
		setId(string);
	}

	//-------
	// Match
	//-------

	public static boolean isMatch(Element element)
	{
		if(!URelaxer.isTargetElement(element, "ejb-relationship-role-name"))
		{
			return false;
		}
		// Nothing is consumed before the emptiness test, so any element whose stack holds entries
		// is rejected; the text itself is not checked here.
		RStack target = new RStack(element);
		if(!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		// Pops only on a match, so a parent's optional check leaves the stack in place when the
		// name is absent.
		if(isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}

} // end of class
