/*
 * Maps a method-name element to an object holding its text content and an optional id attribute,
 * and turns it back into DOM or XML text. Each constructor except the empty one passes its input
 * to a setup overload. File, URI, URL, stream, source and reader inputs are parsed into a Document
 * by UJAXP, and the root element of that Document reaches init, which fills both fields.
 * makeElement and makeDocument build DOM output, and makeTextElement writes the same element as
 * text. The static isMatch and isMatchHungry let a parent test the next child on an RStack; the
 * hungry form also pops it.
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
 * EMethodName object
 */
public class EMethodName implements Serializable
{
	// attlist
	private String id_;

	// element
	private String content_;

	/**
	 * constructor
	 */
	public EMethodName()
	{
	}

	/**
	 * constructor
	 */
	public EMethodName(RStack stack)
	{
		// Pops the element off the parent's cursor, so a parent that builds one object per child
		// moves on to the next child.
		setup(stack);
	}

	/**
	 * constructor
	 */
	public EMethodName(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * constructor
	 */
	public EMethodName(Element element)
	{
		setup(element);
	}

	/**
	 * constructor
	 */
	public EMethodName(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * constructor
	 */
	public EMethodName(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * constructor
	 */
	public EMethodName(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * constructor
	 */
	public EMethodName(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * constructor
	 */
	public EMethodName(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * constructor
	 */
	public EMethodName(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * setup()
	 */
	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * setup()
	 */
	public void setup(Element element)
	{
		// Both fields are reassigned on each call, so a second setup on the same object replaces
		// what an earlier one read.
		init(element);
	}

	/**
	 * setup()
	 */
	public void setup(RStack stack)
	{
		setup(stack.popElement());
	}

	/**
	 * init()
	 */
	private void init(Element element)
	{
		RStack stack = new RStack(element);
		// sub element
		content_ = URelaxer.getElementPropertyAsString(element);
		// attlist
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}


	/**
	 * makeElement()
	 */
	public void makeElement(Node parent)
	{
		// create element
		Document doc = null;
		if (parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			// For any other node, the new element must be created in that node's owner document,
			// because DOM only lets a node be appended into the document that created it.
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("method-name");
		// sub element
		URelaxer.setElementPropertyByString(element, content_);
		// attlist
		if (id_ != null)
		{
			// A null id leaves the attribute out entirely instead of writing an empty one.
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// append
		parent.appendChild(element);
	}

	/**
	 * setup()
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		// File.toURL turns the path into a file URL, so file input follows the same parsing path
		// as URL input.
		setup(file.toURL());
	}

	/**
	 * setup()
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		// The URI string is parsed by UJAXP, and the root of the resulting Document is then read
		// as a method-name.
		setup(UJAXP.getDocument(uri, 1));
	}

	/**
	 * setup()
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 1));
	}

	/**
	 * setup()
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 1));
	}

	/**
	 * setup()
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 1));
	}

	/**
	 * setup()
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 1));
	}

	/**
	 * makeDocument()
	 */
	public Document makeDocument() throws ParserConfigurationException
	{
		// A fresh Document receives this element as its root, because makeElement appends directly
		// to a Document parent.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * getter of content_
	 */
	final public String getContent()
	{
		return content_;
	}

	/**
	 * setter of content_
	 */
	final public void setContent(String content)
	{
		content_ = content;
	}

	/**
	 * getter of id_
	 */
	final public String getId()
	{
		return id_;
	}

	/**
	 * setter of id_
	 */
	final public void setId(String id)
	{
		id_ = id;
	}

	/**
	 * makeTextDocument()
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * makeTextElement()
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		// No XML declaration is written. With id a, content x and nothing to escape, the result is
		// <method-name id="a">x</method-name>.
		buffer.append("<method-name");

		// attlist
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}

		buffer.append(">");
		// sub element
		buffer.append(URelaxer.escapeCharData(getContent()));

		buffer.append("</method-name>");
	}

	/**
	 * makeTextElement()
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		// Produces the same output as the StringBuffer overload, but written straight to the
		// writer. PrintWriter methods do not throw IOException; failures show only through
		// checkError.
		buffer.print("<method-name");

		// attlist
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}

		buffer.print(">");
		// sub element
		buffer.print(URelaxer.escapeCharData(getContent()));

		buffer.print("</method-name>");
	}

	/**
	 * getter of id_ for String
	 */
	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	/**
	 * setter of id_ for String
	 */
	public void setIdByString(String string)
	{
		setId(string);
	}

	/**
	 * isMatch()
	 */
	public static boolean isMatch(Element element)
	{
		if (! URelaxer.isTargetElement(element, "method-name"))
		{
			return false;
		}
		RStack target = new RStack(element);
		// The cursor over the element's children must be empty, so a method-name that contains any
		// child element does not match.
		if (! target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	/**
	 * isMatch()
	 */
	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the cursor stays where it is whether or not the element matches. A null
		// peek means no child is left.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	/**
	 * isMatchHungry()
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		if (! isMatch(element))
		{
			return false;
		}
		// The element is popped only after a match, so a failed test leaves the cursor unchanged.
		// A loop of hungry calls therefore stops at the first element of another kind.
		stack.popElement();
		return true;
	}

}
