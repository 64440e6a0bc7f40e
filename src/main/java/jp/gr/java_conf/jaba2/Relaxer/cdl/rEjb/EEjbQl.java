/*
 * Holds one ejb-ql element as its text content plus an optional id attribute, and converts it
 * between XML and objects. Each constructor delegates to a setup overload. Parsed inputs (file,
 * URI, URL, stream, InputSource, reader) go through UJAXP to a Document, then to its root element,
 * and finally to init, which fills both fields. makeElement adds the element to a DOM tree.
 * makeTextElement writes the same element as markup to a StringBuffer or a PrintWriter. The static
 * isMatch and isMatchHungry methods test, and optionally consume, the next element of an RStack
 * for an enclosing parser.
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
 * EEjbQl object
 */
public class EEjbQl implements Serializable
{
	// attlist
	private String id_;

	// element
	private String content_;

	/**
	 * constructor
	 */
	public EEjbQl()
	{
	}

	/**
	 * constructor
	 */
	public EEjbQl(RStack stack)
	{
		// Consumes the top element of the stack unconditionally, so it belongs after a successful
		// isMatch on that stack.
		setup(stack);
	}

	/**
	 * constructor
	 */
	public EEjbQl(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * constructor
	 */
	public EEjbQl(Element element)
	{
		setup(element);
	}

	/**
	 * constructor
	 */
	public EEjbQl(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * constructor
	 */
	public EEjbQl(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * constructor
	 */
	public EEjbQl(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * constructor
	 */
	public EEjbQl(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * constructor
	 */
	public EEjbQl(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * constructor
	 */
	public EEjbQl(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * setup()
	 */
	public void setup(Document doc)
	{
		// Reads the document's root element, so the values come from the outermost element of the
		// parsed input.
		setup(doc.getDocumentElement());
	}

	/**
	 * setup()
	 */
	public void setup(Element element)
	{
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
		// Content and id are read independently and both fields are overwritten, so a reused
		// instance keeps nothing from an earlier setup.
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
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("ejb-ql");
		// sub element
		URelaxer.setElementPropertyByString(element, content_);
		// attlist
		if (id_ != null)
		{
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
		// Converts the file to a URL so that files follow the same parse path as URLs.
		setup(file.toURL());
	}

	/**
	 * setup()
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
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
		Document doc = UJAXP.makeDocument();
		// makeElement appends the new ejb-ql element directly to the fresh document, which makes
		// it the document's root element.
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
		// Assembles the element text in a fixed order: the start tag, an id attribute only when
		// id_ is non-null, the closing bracket, the escaped content and the end tag. An id of q1
		// with content SELECT gives <ejb-ql id="q1">SELECT</ejb-ql> when escaping leaves both
		// unchanged.
		buffer.append("<ejb-ql");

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

		buffer.append("</ejb-ql>");
	}

	/**
	 * makeTextElement()
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		// Writes the same sequence as the StringBuffer overload to a PrintWriter, so both
		// overloads must be changed together to keep their output identical.
		buffer.print("<ejb-ql");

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

		buffer.print("</ejb-ql>");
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
		if (! URelaxer.isTargetElement(element, "ejb-ql"))
		{
			return false;
		}
		RStack target = new RStack(element);
		// Requires the name to be ejb-ql and the RStack over the element to be empty, so an ejb-ql
		// with child elements does not match.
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
		// Inspects the top element without removing it, and treats a null top element as no match.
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
		stack.popElement();
		return true;
	}

}
