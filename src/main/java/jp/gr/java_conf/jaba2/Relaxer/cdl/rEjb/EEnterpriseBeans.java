/*
 * Holds an enterprise-beans element as an optional id and an ordered list of session, entity and
 * message-driven children, all handled through IEEnterpriseBeansChoice. init takes children off an
 * RStack in document order and tries the three kinds in turn for each child. makeElement and the
 * makeTextElement overloads write the list back in that order by delegating to each child. isMatch
 * walks a separate stack the same way and accepts the element only when every child has been
 * consumed.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Element <code>enterprise-beans</code> with an optional <code>id</code> attribute.
 * Content: any sequence of session, entity and message-driven elements.
 */
public
class EEnterpriseBeans
	implements Serializable
{

	//------------
	// Properties
	//------------

	private String id_;
	public final String getId()
	{
		return id_;
	}
	public final void setId(String id)
	{
		id_ = id;
	}

	/**
	 * Raw list whose order is document order; duplicates are allowed.
	 */
	private List content_ = new ArrayList();
	public final IEEnterpriseBeansChoice[] getContent()
	{
		// Returns a new array on each call, so changing it does not change the list; an empty list
		// gives a zero-length array.
		IEEnterpriseBeansChoice[] array = new IEEnterpriseBeansChoice[content_.size()]; 
		return (IEEnterpriseBeansChoice[])content_.toArray(array);
	}
	public final void setContent(IEEnterpriseBeansChoice[] content)
	{
		// Clears first, so a null array throws after the list has already been emptied.
		content_.clear();
		content_.addAll(Arrays.asList(content));
	}
	public final void setContent(IEEnterpriseBeansChoice content)
	{
		content_.clear();
		content_.add(content);
	}
	public final void addContent(IEEnterpriseBeansChoice content)
	{
		content_.add(content);
	}
	public final int getContentCount()
	{
		return content_.size();
	}
	public final IEEnterpriseBeansChoice getContent(int index)
	{
		// The index must lie between 0 and getContentCount() minus one, or ArrayList throws.
		return (IEEnterpriseBeansChoice)content_.get(index);
	}
	public final void setContent(int index, IEEnterpriseBeansChoice content)
	{
		content_.set(index, content);
	}

	//-------------
	// Constructor
	//-------------

	public EEnterpriseBeans()
	{
	}

	public EEnterpriseBeans(RStack stack)
	{
		setup(stack);
	}

	public EEnterpriseBeans(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EEnterpriseBeans(Element element)
	{
		setup(element);
	}

	public EEnterpriseBeans(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}
	
	public EEnterpriseBeans(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	
	public EEnterpriseBeans(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	
	public EEnterpriseBeans(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	
	public EEnterpriseBeans(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EEnterpriseBeans(Reader reader)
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
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		// Cleared so that a second setup on the same object replaces the list instead of appending
		// to it.
		content_.clear();
		// Reads one child per pass in document order. The first child matching none of the three
		// kinds ends the loop, and it and every later child are left unread without error.
		// Example: session, entity, a child of another kind, then session gives two entries.
		while(!stack.isEmptyElement())
		{
			// The kinds are tried in this order, and the first that matches builds the child,
			// which pops it from the stack.
			if(ESession.isMatch(stack))
			{
				addContent(new ESession(stack));
			}
			else if(EEntity.isMatch(stack))
			{
				addContent(new EEntity(stack));
			}
			else if(EMessageDriven.isMatch(stack))
			{
				addContent(new EMessageDriven(stack));
			}
			else
			{
				break;
			}
		}
	}

	public void makeElement(Node parent)
	{
		Document doc;

		if(parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element;

		element = doc.createElement("enterprise-beans");

		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// Writes the children in list order through the interface, so each kind produces its own
		// markup.
		int size = content_.size();
		for(int i = 0; i < size; i++)
		{
			IEEnterpriseBeansChoice value = (IEEnterpriseBeansChoice)content_.get(i);
			value.makeElement(element);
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
		// The String, URL, stream, source and reader overloads all parse to a Document and funnel
		// into setup(Document).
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

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<enterprise-beans");

		if(id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		
		buffer.append(">");

		// Must follow the same order as makeElement so DOM and text output agree; an empty list
		// writes an open and a close tag with nothing between them.
		int size = content_.size();
		for(int i = 0; i < size; i++)
		{
			IEEnterpriseBeansChoice value = (IEEnterpriseBeansChoice)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</enterprise-beans>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<enterprise-beans");

		if(id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		
		buffer.print(">");

		int size = content_.size();
		for(int i = 0; i < size; i++)
		{
			IEEnterpriseBeansChoice value = (IEEnterpriseBeansChoice)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</enterprise-beans>");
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
		if(!URelaxer.isTargetElement(element, "enterprise-beans"))
		{
			return false;
		}
		RStack target = new RStack(element);
		// Same loop as init, but on a throwaway stack with hungry matches, so it does not touch
		// any caller's stack.
		while(!target.isEmptyElement())
		{
			if(ESession.isMatchHungry(target))
			{
				// skip
			}
			else if(EEntity.isMatchHungry(target))
			{
				// skip
			}
			else if(EMessageDriven.isMatchHungry(target))
			{
				// skip
			}
			else
			{
				break;
			}
		}
		// A child matching none of the kinds stops the loop with the stack non-empty, so the check
		// fails here. Example: session followed by a child of another kind gives false, while init
		// would keep the session.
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
		if(isMatch(element))
		{
			// Pops only on a match, so a parent can try other alternatives on the same stack.
			stack.popElement();
			return true;
		}
		return false;
	}

} // end of class
