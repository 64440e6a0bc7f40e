/*
 * Represents one res-ref-name XML element as an object with its text content and optional id
 * attribute. Input flows from an RStack, a DOM node, or a source parsed into a Document by UJAXP,
 * always ending in init, which fills both fields from the element. makeElement writes the fields
 * back as a DOM child and makeTextElement as markup, each adding the id attribute only when it is
 * not null. The static isMatch methods check a candidate element, and isMatchHungry also pops it
 * from the stack when it fits.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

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

public class ACResRefName implements Serializable
{
    /**
     * The element's character data as one string.
     */
    private String content_;
    /**
     * The id attribute; a null value means output carries no id.
     */
    private String id_;


    public ACResRefName()
    {
    }

    /**
     * Reads whatever element is on top of the stack; see setup(RStack).
     */
    public ACResRefName(RStack target)
    {
        setup(target);
    }

    public ACResRefName(Document document)
    {
        setup(document.getDocumentElement());
    }

    public ACResRefName(Element element)
    {
        setup(element);
    }

    public ACResRefName(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public ACResRefName(String systemId) throws IOException, SAXException, ParserConfigurationException
    {
        setup(systemId);
    }

    public ACResRefName(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public ACResRefName(InputStream byteStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(byteStream);
    }

    public ACResRefName(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(inputSource);
    }

    public ACResRefName(Reader characterStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(characterStream);
    }


    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack target)
    {
        // Consumes the stack top without a tag check; use isMatch(RStack) first when the top may
        // be a different element.
        setup(target.popElement());
    }

    /**
     * Shared end of every setup path; both fields are always reassigned from this element.
     */
    private void init(Element element)
    {
        new RStack(element);


        content_ = URelaxer.getElementPropertyAsString(element);


        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }


    public void makeElement(Node parent)
    {
        Document document;
        // A Document's getOwnerDocument is null, so the Document itself creates the new element.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        Element newElement = document.createElement("res-ref-name");


        URelaxer.setElementPropertyByString(newElement, content_);


        // The id attribute appears only when id_ is non-null.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(newElement, "id", id_);
        }


        // Added as the last child; a Document rejects a second root element, so makeDocument calls
        // this on a new, empty document.
        parent.appendChild(newElement);
    }


    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL so it is parsed exactly as URL input is.
        setup(file.toURL());
    }

    public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException
    {
        // UJAXP parses the source, and the root element of the resulting Document is read.
        setup(UJAXP.getDocument(systemId, 1));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 1));
    }

    public void setup(InputStream byteStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(byteStream, 1));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 1));
    }

    public void setup(Reader characterStream) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(characterStream, 1));
    }


    /**
     * Returns a fresh document containing only this res-ref-name element.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }


    public final String getContent()
    {
        return content_;
    }

    public final void setContent(String newContent)
    {
        this.content_ = newContent;
    }


    public final String getId()
    {
        return id_;
    }

    public final void setId(String newId)
    {
        this.id_ = newId;
    }


    /**
     * Gathers the markup into a string; with no id the result is "<res-ref-name>", the escaped
     * content, then "</res-ref-name>".
     */
    public String makeTextDocument()
    {
        StringBuffer out = new StringBuffer();
        makeTextElement(out);
        return new String(out);
    }

    public void makeTextElement(StringBuffer out)
    {
        // Text form of makeElement, with the id escaped for double quotes and the content escaped
        // as character data.
        out.append("<res-ref-name");

        if (id_ != null) {
            out.append(" id=\"");
            out.append(URelaxer.escapeAttrQuot(getId()));
            out.append("\"");
        }


        out.append(">");
        out.append(URelaxer.escapeCharData(getContent()));
        out.append("</res-ref-name>");
    }

    /**
     * Same markup as the StringBuffer overload, printed to the writer, which is left unflushed and
     * open.
     */
    public void makeTextElement(PrintWriter out)
    {
        out.print("<res-ref-name");

        if (id_ != null) {
            out.print(" id=\"");
            out.print(URelaxer.escapeAttrQuot(getId()));
            out.print("\"");
        }


        out.print(">");
        out.print(URelaxer.escapeCharData(getContent()));
        out.print("</res-ref-name>");
    }


    public String getIdAsString()
    {
        // Returns the id as converted by URelaxer.getString.
        return URelaxer.getString(getId());
    }

    public void setIdByString(String newId)
    {
        setId(newId);
    }


    /**
     * Matches only when URelaxer identifies a res-ref-name element and an RStack over it reports
     * isEmptyElement.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer.isTargetElement(element, "res-ref-name")) {
            return false;
        }
        RStack target = new RStack(element);


        if (! target.isEmptyElement()) {
            return false;
        }


        return true;
    }

    public static boolean isMatch(RStack target)
    {
        // An empty top (null) is rejected before the element check.
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the top only when it matches, so a failed test leaves the stack ready for the next
     * alternative.
     */
    public static boolean isMatchHungry(RStack target)
    {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            target.popElement(); // eat.
            return true;
        } 
        return false;
    }

}
