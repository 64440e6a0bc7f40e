/*
 * Maps a text-only env-entry-type element to and from an object holding its character content and
 * an optional id attribute. Every input form becomes a DOM Element, and init copies its text and
 * id into the fields. The fields are written back either as a DOM element appended to a given node
 * or as escaped markup text. The static isMatch methods check the tag name and an RStack over the
 * element, and isMatchHungry pops the element when it matches.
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
 * &lt;!ELEMENT  env-entry-type (#PCDATA)&gt;
 * </PRE>
 */
public class
EEnvEntryType
    implements Serializable
{
	/**
	 * Character content as read by URelaxer.getElementPropertyAsString; it is written back without
	 * a null check here.
	 */
	private String content_; /* PCDATA */
    /**
     * Optional id; null means the attribute is omitted when writing.
     */
    private String id_; /* for ATTLIST */

    /**
     * default constructor.
     * <br>
     */
    public EEnvEntryType()
    {
    }

    /**
     * constructs by RStack.
     * <br>
     */
    public EEnvEntryType(RStack rstack)
    {
        // Pops one element from the caller's stack; EEnvEntry calls this right after building the
        // name, so the element popped here is the one after the name.
        setup(rstack);
    }

    /**
     * constructs by Document.
     * <br>
     */
    public EEnvEntryType(Document document)
    {
        // Only the root element of the document is read.
        setup(document.getDocumentElement());
    }

    /**
     * constructs by Element.
     * <br>
     */
    public EEnvEntryType(Element element)
    {
        setup(element);
    }

    /**
     * construct from File
     */
    public EEnvEntryType(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    /**
     * construct from String
     */
    public EEnvEntryType(String string)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(string);
    }

    /**
     * construct from URL
     */
    public EEnvEntryType(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /**
     * construct from InputStream
     */
    public EEnvEntryType(InputStream inputStream)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputStream);
    }

    /**
     * construct from InputSource
     */
    public EEnvEntryType(InputSource inputSource)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    /**
     * construct from Reader
     */
    public EEnvEntryType(Reader reader)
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
        // Pops without checking the tag; whatever element comes next is read as the type.
        setup(rstack.popElement());
    }

    /**
     * initialize members
     */
    private void init(Element element)
    {
        new RStack(element);

        // Each call replaces both fields, so a second setup does not keep the earlier content or
        // id.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * makes an element.
     */
    public void makeElement(Node node)
    {
        Document document;
        // A Document has no owner document in DOM, so a Document target is used directly to create
        // the element.
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }

        Element element = document.createElement("env-entry-type");
        // Content first, then the optional id; the element is appended to node only at the end.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);

        node.appendChild(element);
    }

    /**
     * initialize members by file
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The file is parsed through the URL overload.
        setup(file.toURL());
    }

    /**
     * initialize members by String (URI).
     */
    public void setup(String string)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The parsing overloads build a Document with UJAXP.getDocument and read its root element;
        // parse and IO exceptions pass through unchanged.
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
        // The new Document gets this element as its root via makeElement.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

	/**
	 * returns content_.
	 */
	public final String getContent() { return content_; }

	/**
	 * sets content_.
	 */
	public final void setContent(String value) { content_ = value; }

	/**
	 * returns id_.
	 */
	public final String getId() { return id_; }

	/**
	 * sets id_.
	 */
	public final void setId(String string) { id_ = string; }

    public String makeTextDocument()
    {
        // The returned text is just this element's markup.
        StringBuffer sb = new StringBuffer();
        makeTextElement(sb);
        return new String(sb);
    }

    public void makeTextElement(StringBuffer sb)
    {
        /* make start tag */
        sb.append("<env-entry-type");
        // The id is written only when non-null and is escaped for a double-quoted attribute value.
        if (id_ != null) {
            sb.append(" id=\"");
            sb.append(URelaxer.escapeAttrQuot(getId()));
            sb.append("\"");
        }
        sb.append(">");

        /* make PCDATA content */
        sb.append(URelaxer.escapeCharData(getContent()));

        /* make end tag */
        sb.append("</env-entry-type>");
    }

    public void makeTextElement(PrintWriter pw)
    {
        /* make start tag */
        pw.print("<env-entry-type");
        // Mirrors the StringBuffer version exactly, printing instead of appending; keep the two in
        // step.
        if (id_ != null) {
            pw.print(" id=\"");
            pw.print(URelaxer.escapeAttrQuot(getId()));
            pw.print("\"");
        }
        pw.print(">");

        /* make PCDATA content */
        pw.print(URelaxer.escapeCharData(getContent()));

        /* make end tag */
        pw.print("</env-entry-type>");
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
        if (!URelaxer.isTargetElement(element, "env-entry-type")) return false;
        // Both the tag name and the isEmptyElement result of a stack over this element's children
        // must hold for a match.
        RStack rstack = new RStack(element);

        if (!rstack.isEmptyElement()) return false;
        return true;
    }

    public static boolean
    isMatch(RStack rstack)
    {
        // Peek only: the stack is not moved, and when it is exhausted the result is false.
        Element element = rstack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    public static boolean
    isMatchHungry(RStack rstack)
    {
        // A match pops the element so the next check sees its sibling; no match leaves the stack
        // as it was.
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
