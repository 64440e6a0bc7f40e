/*
 * Maps an env-entry XML element to and from a Java object with five parts: an optional id
 * attribute, an optional description, a required name, a required type and an optional value.
 * Every input form (file, URL, string, stream, reader, DOM node) becomes a DOM Element that init
 * reads in content order through an RStack. Each child constructor takes the next element off that
 * stack. The object writes itself back as a DOM element appended to a given node or as escaped
 * markup text, with the children always in the same order. The static isMatch and isMatchHungry
 * methods check an element's shape without building an object.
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
 * <PRE>
 * &lt;!ELEMENT  env-entry (description?, env-entry-name, env-entry-type, env-entry-value?)&gt;
 *	&lt;!ELEMENT  env-entry-name (#PCDATA)&gt;
 *	&lt;!ELEMENT  env-entry-type (#PCDATA)&gt;
 *	&lt;!ELEMENT  env-entry-value (#PCDATA)&gt;
 * </PRE>
 */
public class
EEnvEntry
    implements Serializable
{
    /**
     * Optional id attribute; null means makeElement and both makeTextElement methods leave the
     * attribute out.
     */
    private String id_; /* for ATTLIST */
	/**
	 * Optional leading child; it stays null when the parsed element has no matching description,
	 * and then nothing is written for it.
	 */
	private EDescription description_; /* for ELEMENT description */
	/**
	 * Required child: makeElement and both makeTextElement methods call it without a null check,
	 * so it must be set before writing, either by parsing or by setEnvEntryName, or a
	 * NullPointerException follows.
	 */
	private EEnvEntryName envEntryName_; /* for ELEMENT env-entry-name */
	/**
	 * Required like envEntryName_, and also used unchecked when writing.
	 */
	private EEnvEntryType envEntryType_; /* for ELEMENT env-entry-type */
	/**
	 * Optional trailing child; it is null when absent and skipped when writing.
	 */
	private EEnvEntryValue envEntryValue_; /* for ELEMENT env-entry-value */

    /**
     * default constructor.
     * <br>
     */
    public EEnvEntry()
    {
    }

    /**
     * constructs by RStack.
     * <br>
     */
    public EEnvEntry(RStack rstack)
    {
        // setup(RStack) pops one element from the caller's stack, so a parent that builds several
        // children must construct them in content order.
        setup(rstack);
    }

    /**
     * constructs by Document.
     * <br>
     */
    public EEnvEntry(Document document)
    {
        // Only the document's root element is read.
        setup(document.getDocumentElement());
    }

    /**
     * constructs by Element.
     * <br>
     */
    public EEnvEntry(Element element)
    {
        setup(element);
    }

    /**
     * construct from File
     */
    public EEnvEntry(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    /**
     * construct from String
     */
    public EEnvEntry(String string)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(string);
    }

    /**
     * construct from URL
     */
    public EEnvEntry(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /**
     * construct from InputStream
     */
    public EEnvEntry(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * construct from InputSource
     */
    public EEnvEntry(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * construct from Reader
     */
    public EEnvEntry(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * sets up by Document.
     */
    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    /**
     * sets up by Element.
     */
    public void setup(Element element)
    {
        init(element);
    }

    /**
     * sets up by RStack.
     */
    public void setup(RStack rstack)
    {
        // This pops rather than peeks, so afterwards the stack has moved past the env-entry
        // element; to test without consuming, call isMatch(RStack) first.
        setup(rstack.popElement());
    }

    /**
     * initialize members
     */
    private void init(Element element)
    {
        // The stack is built over this element's children, and each child constructor below pops
        // from it, so these calls must keep the sequence description, name, type, value.
        RStack rstack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Optional children are tested with isMatch, which only peeks, so when description is
        // absent the next element is left for the name.
        if (EDescription.isMatch(rstack)) {
            setDescription(new EDescription(rstack));
        }
        // Name and type are built unconditionally: whatever element comes next is popped and read
        // as the name, with no tag check at this point.
        setEnvEntryName(new EEnvEntryName(rstack));
        setEnvEntryType(new EEnvEntryType(rstack));
        if (EEnvEntryValue.isMatch(rstack)) {
            setEnvEntryValue(new EEnvEntryValue(rstack));
        }
    }

    /**
     * makes an element.
     */
    public void makeElement(Node node)
    {
        Document document;
        // DOM returns null as a Document's owner document, so when the target is itself a Document
        // it is used directly to create the element.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("env-entry");

        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);

        if (description_ != null) description_.makeElement(element);
        // Children are appended in the same order init reads them, and the element is attached to
        // node only after it is complete.
        envEntryName_.makeElement(element);
        envEntryType_.makeElement(element);
        if (envEntryValue_ != null) envEntryValue_.makeElement(element);

        node.appendChild(element);
    }

    /**
     * initialize members by file
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The file goes through the URL overload, so files and URLs are parsed the same way.
        setup(file.toURL());
    }

    /**
     * initialize members by String (URI).
     */
    public void setup(String string)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Each parsing overload builds a Document with UJAXP.getDocument and then reads its root
        // element; IO, SAX and parser configuration exceptions propagate unchanged.
        setup(UJAXP.getDocument(string, 1));
    }

    /**
     * initialize members by URL.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 1));
    }

    /**
     * initialize members by InputStream.
     */
    public void setup(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 1));
    }

    /**
     * initialize members by InputSource.
     */
    public void setup(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 1));
    }

    /**
     * initialize members by Reader.
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 1));
    }

    /**
     * creates a new Document.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // A fresh Document receives the env-entry element as its root through the Document branch
        // of makeElement.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

	/**
	 * returns id_.
	 */
	public final String getId() { return id_; }

	/**
	 * sets id_.
	 */
	public final void setId(String string) { id_ = string; }

	/**
	 * returns description_.
	 */
	public final EDescription getDescription() { return description_; }

	/**
	 * sets description_.
	 */
	public final void setDescription(EDescription value) { description_ = value; }

	/**
	 * returns envEntryName_.
	 */
	public final EEnvEntryName getEnvEntryName() { return envEntryName_; }

	/**
	 * sets envEntryName_.
	 */
	public final void setEnvEntryName(EEnvEntryName value) { envEntryName_ = value; }

	/**
	 * returns envEntryType_.
	 */
	public final EEnvEntryType getEnvEntryType() { return envEntryType_; }

	/**
	 * sets envEntryType_.
	 */
	public final void setEnvEntryType(EEnvEntryType value) { envEntryType_ = value; }

	/**
	 * returns envEntryValue_.
	 */
	public final EEnvEntryValue getEnvEntryValue() { return envEntryValue_; }

	/**
	 * sets envEntryValue_.
	 */
	public final void setEnvEntryValue(EEnvEntryValue value) { envEntryValue_ = value; }

    public String makeTextDocument()
    {
        // The result holds only the element markup; nothing, such as an XML declaration, is added
        // in front.
        StringBuffer sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }

    public void makeTextElement(StringBuffer sb)
    {
        /* make start tag */
        sb.append("<env-entry");
        // The id is written only when non-null, and it is escaped for a double-quoted attribute
        // value.
        if (id_ != null) {
            sb.append(" id=\"");
            sb.append(URelaxer.escapeAttrQuot(getId()));
            sb.append("\"");
        }
        sb.append(">");

        /* make children */
        if (description_ != null) description_.makeTextElement(sb);
		// Children are written in the same order makeElement uses; name and type must be non-null.
		envEntryName_.makeTextElement(sb);
		envEntryType_.makeTextElement(sb);
		if (envEntryValue_ != null) envEntryValue_.makeTextElement(sb);

        /* make end tag */
        sb.append("</env-entry>");
    }

    public void makeTextElement(PrintWriter pw)
    {
        /* make start tag */
        pw.print("<env-entry");
        // Same output as the StringBuffer version, printed to the writer; when the format changes,
        // both methods must be changed together.
        if (id_ != null) {
            pw.print(" id=\"");
            pw.print(URelaxer.escapeAttrQuot(getId()));
            pw.print("\"");
        }
        pw.print(">");

        /* make children */
        if (description_ != null) description_.makeTextElement(pw);
		envEntryName_.makeTextElement(pw);
		envEntryType_.makeTextElement(pw);
		if (envEntryValue_ != null) envEntryValue_.makeTextElement(pw);

        /* make end tag */
        pw.print("</env-entry>");
    }

	/**
	 * returns String representation for id_.
	 */
	public String getIdAsString() { return URelaxer.getString(getId()); }

	/**
	 * sets id_ by String representation.
	 */
	public void setIdByString(String arg) { setId(arg); }

    public static boolean
    isMatch(Element element)
    {
        /* check tag name */
        if (!URelaxer.isTargetElement(element, "env-entry")) return false;
        // This is a validation walk: each isMatchHungry call pops an element only when it matches,
        // so an absent optional child leaves the stack unchanged for the next check.
        RStack rstack = new RStack(element);

        // The empty block is deliberate: description is optional, so a miss is not an error, and
        // only the possible pop matters.
        if (EDescription.isMatchHungry(rstack)) {}
		if (!EEnvEntryName.isMatchHungry(rstack)) return false;
		if (!EEnvEntryType.isMatchHungry(rstack)) return false;
		if (EEnvEntryValue.isMatchHungry(rstack)) {}

        // This final check judges what the four checks left. Example: with children name, type and
        // extra, name and type are popped, the value check peeks at extra and leaves it, and the
        // result then depends on isEmptyElement for a stack that still holds extra.
        if (!rstack.isEmptyElement()) return false;
        return true;
    }

    public static boolean
    isMatch(RStack rstack)
    {
        // peekElement does not advance the stack, so this test can come before a constructor that
        // then pops the same element; null means nothing is left, which gives false.
        Element element = rstack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    public static boolean
    isMatchHungry(RStack rstack)
    {
        // Same test as isMatch(RStack), but on success the element is popped, so the next check
        // sees the following sibling.
        Element element = rstack.peekElement();
        if (element == null) {  /* EOF */
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
