/*
 * Binds one ejb-link element to an object that holds the element's text content and an optional id
 * attribute, in both directions. Every way of reading (file, URI, URL, stream, InputSource,
 * Reader, Document, Element or a parent's RStack) funnels through setup(Element) into init, which
 * copies the text and the id. Writing goes either to a DOM node through makeElement or to
 * characters through makeTextElement. The static isMatch and isMatchHungry methods let a parent's
 * parser test the next child, and in the hungry form consume it, without building an object.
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
 * EEjbLink object
 */
public class EEjbLink implements Serializable
{
	// attlist
	private String id_;

	// element
	private String content_;

	/**
	 * constructor
	 */
	public EEjbLink()
	{
	}

	/**
	 * constructor
	 */
	public EEjbLink(RStack stack)
	{
		// The next element is popped from the parent's cursor and parsed without any check of its
		// name, so call isMatch first when the input is uncertain.
		setup(stack);
	}

	/**
	 * constructor
	 */
	public EEjbLink(Document doc)
	{
		// The document's root is read directly, with no check that it is named "ejb-link".
		setup(doc.getDocumentElement());
	}

	/**
	 * constructor
	 */
	public EEjbLink(Element element)
	{
		setup(element);
	}

	/**
	 * constructor
	 */
	public EEjbLink(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * constructor
	 */
	public EEjbLink(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * constructor
	 */
	public EEjbLink(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * constructor
	 */
	public EEjbLink(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * constructor
	 */
	public EEjbLink(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * constructor
	 */
	public EEjbLink(Reader reader) throws IOException, SAXException, ParserConfigurationException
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
		init(element);
	}

	/**
	 * setup()
	 */
	public void setup(RStack stack)
	{
		// popElement advances the caller's cursor, so after this call the parent's stack stands
		// past this child.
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
		// A Document has no owner document, so when the parent is the document node itself it is
		// used directly to create the element, which then becomes the root.
		if (parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("ejb-link");
		// sub element
		URelaxer.setElementPropertyByString(element, content_);
		// attlist
		if (id_ != null)
		{
			// The attribute is written only when an id is set, so an element read without an id is
			// written back without one.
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
		// Turning the file into a URL makes file input share the parse path of setup(URL).
		setup(file.toURL());
	}

	/**
	 * setup()
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		// A parse failure throws before setup(Document) runs, so content_ and id_ keep whatever
		// values they had before.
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
		// Builds a new document whose root is this ejb-link, because makeElement appends directly
		// to the document node.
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
		// Emits the bare element without an XML declaration. Id r and content x give <ejb-link
		// id="r">x</ejb-link> when nothing needs escaping.
		buffer.append("<ejb-link");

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

		buffer.append("</ejb-link>");
	}

	/**
	 * makeTextElement()
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		// Writes the same characters as the StringBuffer form. PrintWriter reports write errors
		// through checkError rather than by throwing, so callers must check that flag.
		buffer.print("<ejb-link");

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

		buffer.print("</ejb-link>");
	}

	/**
	 * getter of id_ for String
	 */
	public String getIdAsString()
	{
		// Routes the id through URelaxer.getString instead of returning the field directly.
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
		// After the name check, the element matches only if a fresh cursor over it reports
		// isEmptyElement. So what that cursor counts as remaining content decides which ejb-link
		// elements are accepted.
		if (! URelaxer.isTargetElement(element, "ejb-link"))
		{
			return false;
		}
		RStack target = new RStack(element);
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
		// peekElement leaves the stack where it was. Only isMatchHungry moves it, and only on
		// success.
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
		// The pop happens only after a successful match, so a failed test leaves the parent's
		// cursor untouched for the next candidate.
		stack.popElement();
		return true;
	}

}
