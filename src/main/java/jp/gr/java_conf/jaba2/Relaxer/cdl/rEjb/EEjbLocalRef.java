/*
 * Binds an ejb-local-ref element to an object holding an optional id, an optional EDescription,
 * four required children (EEjbRefName, EEjbRefType, ELocalHome, ELocal) and an optional EEjbLink,
 * in that fixed order. Every reading path ends in init, which walks the element's children with
 * one RStack so that each child constructor consumes its element in turn. makeElement and both
 * makeTextElement forms emit the children in the same order init reads them. isMatch checks that
 * order against an element without building anything.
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
 * EEjbLocalRef object
 */
public class EEjbLocalRef implements Serializable
{
	// attlist
	private String id_;

	// element
	private EDescription description_;
	/**
	 * The four fields ejbRefName_ through local_ are required. makeElement and makeTextElement
	 * dereference them without a null check. description_ and ejbLink_ may stay null.
	 */
	private EEjbRefName ejbRefName_;
	private EEjbRefType ejbRefType_;
	private ELocalHome localHome_;
	private ELocal local_;
	/**
	 * Stays null when the child after local fails EEjbLink.isMatch. Output then simply omits it.
	 */
	private EEjbLink ejbLink_;

	/**
	 * constructor
	 */
	public EEjbLocalRef()
	{
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(RStack stack)
	{
		// Pops the next element and parses it as ejb-local-ref without checking its name. Call
		// isMatch first when unsure.
		setup(stack);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(Element element)
	{
		setup(element);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * constructor
	 */
	public EEjbLocalRef(Reader reader) throws IOException, SAXException, ParserConfigurationException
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
		// Pops from the parent's cursor, which moves the parent past this element.
		setup(stack.popElement());
	}

	/**
	 * init()
	 */
	private void init(Element element)
	{
		// A single cursor is shared by every child read below, so the order of these calls
		// matters. Each constructor takes whatever element comes next, and reordering the calls
		// would bind children to the wrong fields.
		RStack stack = new RStack(element);
		// attlist
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// sub element
		if (EDescription.isMatch(stack))
		{
			// The description is built only when the next child matches, so a missing description
			// leaves the cursor on the first required child.
			setDescription(new EDescription(stack));
		}
		// The four required children are built without a preceding check. Input that is out of
		// order is not rejected here; only isMatch tests the shape.
		setEjbRefName(new EEjbRefName(stack));
		setEjbRefType(new EEjbRefType(stack));
		setLocalHome(new ELocalHome(stack));
		setLocal(new ELocal(stack));
		// Children left on the cursor after an optional ejb-link are not checked by init and are
		// silently ignored, unlike in isMatch.
		if (EEjbLink.isMatch(stack))
		{
			setEjbLink(new EEjbLink(stack));
		}
	}


	/**
	 * makeElement()
	 */
	public void makeElement(Node parent)
	{
		// create element
		Document doc = null;
		// A document node serves as its own factory, because it has no owner document.
		if (parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("ejb-local-ref");
		// attlist
		if (id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// sub element
		if (description_ != null)
		{
			description_.makeElement(element);
		}
		// If a required field is null, the call throws after the new element is created but before
		// parent.appendChild runs. The parent therefore receives no partial ejb-local-ref.
		ejbRefName_.makeElement(element);
		ejbRefType_.makeElement(element);
		localHome_.makeElement(element);
		local_.makeElement(element);
		if (ejbLink_ != null)
		{
			ejbLink_.makeElement(element);
		}
		// append
		parent.appendChild(element);
	}

	/**
	 * setup()
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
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
		// Makes a new document whose root is this ejb-local-ref, by appending through makeElement.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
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
	 * getter of description_
	 */
	final public EDescription getDescription()
	{
		return description_;
	}

	/**
	 * setter of description_
	 */
	final public void setDescription(EDescription description)
	{
		description_ = description;
	}

	/**
	 * getter of ejbRefName_
	 */
	final public EEjbRefName getEjbRefName()
	{
		return ejbRefName_;
	}

	/**
	 * setter of ejbRefName_
	 */
	final public void setEjbRefName(EEjbRefName ejbRefName)
	{
		ejbRefName_ = ejbRefName;
	}

	/**
	 * getter of ejbRefType_
	 */
	final public EEjbRefType getEjbRefType()
	{
		return ejbRefType_;
	}

	/**
	 * setter of ejbRefType_
	 */
	final public void setEjbRefType(EEjbRefType ejbRefType)
	{
		ejbRefType_ = ejbRefType;
	}

	/**
	 * getter of localHome_
	 */
	final public ELocalHome getLocalHome()
	{
		return localHome_;
	}

	/**
	 * setter of localHome_
	 */
	final public void setLocalHome(ELocalHome localHome)
	{
		localHome_ = localHome;
	}

	/**
	 * getter of local_
	 */
	final public ELocal getLocal()
	{
		return local_;
	}

	/**
	 * setter of local_
	 */
	final public void setLocal(ELocal local)
	{
		local_ = local;
	}

	/**
	 * getter of ejbLink_
	 */
	final public EEjbLink getEjbLink()
	{
		return ejbLink_;
	}

	/**
	 * setter of ejbLink_
	 */
	final public void setEjbLink(EEjbLink ejbLink)
	{
		ejbLink_ = ejbLink;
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
		// If a required child is null, text written before the failure stays in the caller's
		// buffer, leaving an unclosed start tag behind.
		buffer.append("<ejb-local-ref");

		// attlist
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}

		buffer.append(">");
		// sub element
		if (description_ != null)
		{
			description_.makeTextElement(buffer);
		}
		ejbRefName_.makeTextElement(buffer);
		ejbRefType_.makeTextElement(buffer);
		localHome_.makeTextElement(buffer);
		local_.makeTextElement(buffer);
		if (ejbLink_ != null)
		{
			ejbLink_.makeTextElement(buffer);
		}

		buffer.append("</ejb-local-ref>");
	}

	/**
	 * makeTextElement()
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		// Same output as the StringBuffer form. Write errors on a PrintWriter show up only through
		// checkError.
		buffer.print("<ejb-local-ref");

		// attlist
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}

		buffer.print(">");
		// sub element
		if (description_ != null)
		{
			description_.makeTextElement(buffer);
		}
		ejbRefName_.makeTextElement(buffer);
		ejbRefType_.makeTextElement(buffer);
		localHome_.makeTextElement(buffer);
		local_.makeTextElement(buffer);
		if (ejbLink_ != null)
		{
			ejbLink_.makeTextElement(buffer);
		}

		buffer.print("</ejb-local-ref>");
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
		// Walks a private cursor over the element's children in the same order init reads them, so
		// the caller's stack is never moved here.
		if (! URelaxer.isTargetElement(element, "ejb-local-ref"))
		{
			return false;
		}
		RStack target = new RStack(element);
		// The hungry test consumes a description when one is present, and ignoring its result
		// makes the child optional. For example, with children description, name, type,
		// local-home, local: the description is consumed, the four required checks each consume
		// one child, and the absent ejb-link consumes nothing.
		if (EDescription.isMatchHungry(target) || true)
		{
		}
		// Each required child must match and be consumed in turn. The first mismatch rejects the
		// element without looking further.
		if (! EEjbRefName.isMatchHungry(target))
		{
			return false;
		}
		if (! EEjbRefType.isMatchHungry(target))
		{
			return false;
		}
		if (! ELocalHome.isMatchHungry(target))
		{
			return false;
		}
		if (! ELocal.isMatchHungry(target))
		{
			return false;
		}
		// Optional like the description: an ejb-link is consumed if it comes next, and otherwise
		// the cursor is left as it is.
		if (EEjbLink.isMatchHungry(target) || true)
		{
		}
		// Any child still unread rejects the element. For example, ejb-link followed by one more
		// child fails here, even though init would accept it.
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
		// Returns false on an exhausted cursor instead of passing null on to isMatch(Element).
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
		// Consumes the element only after it fully matched, so a failed test leaves the stack
		// unchanged.
		stack.popElement();
		return true;
	}

}
