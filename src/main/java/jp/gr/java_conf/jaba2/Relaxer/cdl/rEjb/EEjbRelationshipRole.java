/*
 * Holds one ejb-relationship-role element as typed fields and converts it in both directions.
 * Every constructor and setup overload reduces its input to a DOM Element, and init reads the id
 * attribute and then takes child elements from an RStack in schema order. makeElement and both
 * makeTextElement overloads write the same fields back out in that same order. The static isMatch
 * methods check an element's shape on a separate stack without building anything; init builds the
 * required children without testing for them, so it relies on that shape.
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
 * Element <code>ejb-relationship-role</code> with an optional <code>id</code> attribute.
 * Content, in order: optional description, optional ejb-relationship-role-name,
 * required multiplicity, optional cascade-delete, required relationship-role-source,
 * optional cmr-field.
 */
public
class EEjbRelationshipRole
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
	 * Optional child: null means absent, and every writer then skips it.
	 */
	private EDescription description_;
	public final EDescription getDescription()
	{
		return description_;
	}
	public final void setDescription(EDescription description)
	{
		description_ = description;
	}

	private EEjbRelationshipRoleName ejbRelationshipRoleName_;
	public final EEjbRelationshipRoleName getEjbRelationshipRoleName()
	{
		return ejbRelationshipRoleName_;
	}
	public final void setEjbRelationshipRoleName(EEjbRelationshipRoleName ejbRelationshipRoleName)
	{
		ejbRelationshipRoleName_ = ejbRelationshipRoleName;
	}

	/**
	 * Required child: the writers use it without a null test, so it must be set before makeElement
	 * or makeTextElement is called; relationshipRoleSource_ follows the same rule.
	 */
	private EMultiplicity multiplicity_;
	public final EMultiplicity getMultiplicity()
	{
		return multiplicity_;
	}
	public final void setMultiplicity(EMultiplicity multiplicity)
	{
		multiplicity_ = multiplicity;
	}

	private ECascadeDelete cascadeDelete_;
	public final ECascadeDelete getCascadeDelete()
	{
		return cascadeDelete_;
	}
	public final void setCascadeDelete(ECascadeDelete cascadeDelete)
	{
		cascadeDelete_ = cascadeDelete;
	}

	private ERelationshipRoleSource relationshipRoleSource_;
	public final ERelationshipRoleSource getRelationshipRoleSource()
	{
		return relationshipRoleSource_;
	}
	public final void setRelationshipRoleSource(ERelationshipRoleSource relationshipRoleSource)
	{
		relationshipRoleSource_ = relationshipRoleSource;
	}

	private ECmrField cmrField_;
	public final ECmrField getCmrField()
	{
		return cmrField_;
	}
	public final void setCmrField(ECmrField cmrField)
	{
		cmrField_ = cmrField;
	}

	//-------------
	// Constructor
	//-------------

	public EEjbRelationshipRole()
	{
	}

	/**
	 * Reads this role from the next element on a parent's stack, so that stack moves on by one
	 * element.
	 */
	public EEjbRelationshipRole(RStack stack)
	{
		setup(stack);
	}

	public EEjbRelationshipRole(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EEjbRelationshipRole(Element element)
	{
		setup(element);
	}

	public EEjbRelationshipRole(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}
	
	public EEjbRelationshipRole(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	
	public EEjbRelationshipRole(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	
	public EEjbRelationshipRole(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	
	public EEjbRelationshipRole(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EEjbRelationshipRole(Reader reader)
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
		// Pops rather than peeks, so each object built from a shared stack takes its own element
		// and the next one sees the element that follows.
		setup(stack.popElement());
	}

	private void init(Element element)
	{
		// Holds this element's children; they are built from it in turn, so the tests below must
		// run in schema order.
		RStack stack = new RStack(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

		// An optional child is built only after isMatch has peeked at the next element, which
		// leaves the stack untouched when the child is absent.
		if(EDescription.isMatch(stack))
		{
			setDescription(new EDescription(stack));
		}
		if(EEjbRelationshipRoleName.isMatch(stack))
		{
			setEjbRelationshipRoleName(new EEjbRelationshipRoleName(stack));
		}
		// Built without a test: whatever element is next is handed over, so only input that passed
		// isMatch puts a multiplicity here.
		setMultiplicity(new EMultiplicity(stack));
		if(ECascadeDelete.isMatch(stack))
		{
			setCascadeDelete(new ECascadeDelete(stack));
		}
		setRelationshipRoleSource(new ERelationshipRoleSource(stack));
		if(ECmrField.isMatch(stack))
		{
			setCmrField(new ECmrField(stack));
		}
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

		element = doc.createElement("ejb-relationship-role");

		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if(description_ != null)
		{
			description_.makeElement(element);
		}
		if(ejbRelationshipRoleName_ != null)
		{
			ejbRelationshipRoleName_.makeElement(element);
		}
		// A null required field throws here, before appendChild, so the parent is left unchanged.
		multiplicity_.makeElement(element);
		if(cascadeDelete_ != null)
		{
			cascadeDelete_.makeElement(element);
		}
		relationshipRoleSource_.makeElement(element);
		if(cmrField_ != null)
		{
			cmrField_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Goes through the URL overload, so a file and a URL parse the same way.
		setup(file.toURL());
	}
	
	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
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
		// Must keep the same field order and null tests as makeElement and the PrintWriter
		// overload so that all three outputs agree.
		buffer.append("<ejb-relationship-role");

		if(id_ != null)
		{
			buffer.append(" id=\"");
			// The id is written between double quotes, so it goes through escapeAttrQuot.
			buffer.append(URelaxer.escapeAttrQuot(getId()));
			buffer.append("\"");
		}
		
		buffer.append(">");

		if(description_ != null)
		{
			description_.makeTextElement(buffer);
		}
		if(ejbRelationshipRoleName_ != null)
		{
			ejbRelationshipRoleName_.makeTextElement(buffer);
		}
		multiplicity_.makeTextElement(buffer);
		if(cascadeDelete_ != null)
		{
			cascadeDelete_.makeTextElement(buffer);
		}
		relationshipRoleSource_.makeTextElement(buffer);
		if(cmrField_ != null)
		{
			cmrField_.makeTextElement(buffer);
		}
		buffer.append("</ejb-relationship-role>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<ejb-relationship-role");

		if(id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(getId()));
			buffer.print("\"");
		}
		
		buffer.print(">");

		if(description_ != null)
		{
			description_.makeTextElement(buffer);
		}
		if(ejbRelationshipRoleName_ != null)
		{
			ejbRelationshipRoleName_.makeTextElement(buffer);
		}
		multiplicity_.makeTextElement(buffer);
		if(cascadeDelete_ != null)
		{
			cascadeDelete_.makeTextElement(buffer);
		}
		relationshipRoleSource_.makeTextElement(buffer);
		if(cmrField_ != null)
		{
			cmrField_.makeTextElement(buffer);
		}
		buffer.print("</ejb-relationship-role>");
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
		if(!URelaxer.isTargetElement(element, "ejb-relationship-role"))
		{
			return false;
		}
		// A separate stack, so the check consumes nothing of any caller's; each hungry call pops a
		// child only when it matches, letting the next test see the following child. Example:
		// description, multiplicity, relationship-role-source passes both required tests and
		// empties the stack, giving true; with a cmr-field before relationship-role-source the
		// source test fails and the result is false.
		RStack target = new RStack(element);
		if(EDescription.isMatchHungry(target))
		{
			// skip
		}
		if(EEjbRelationshipRoleName.isMatchHungry(target))
		{
			// skip
		}
		if(!EMultiplicity.isMatchHungry(target))
		{
			return false;
		}
		if(ECascadeDelete.isMatchHungry(target))
		{
			// skip
		}
		if(!ERelationshipRoleSource.isMatchHungry(target))
		{
			return false;
		}
		if(ECmrField.isMatchHungry(target))
		{
			// skip
		}
		// Rejects any child left after the last optional one, such as a second multiplicity.
		if(!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Peeks only: the caller's stack is unchanged whether or not the element matches.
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
			// Consumes the element only on a match, so a failed test leaves the stack ready for
			// the next alternative.
			stack.popElement();
			return true;
		}
		return false;
	}

} // end of class
