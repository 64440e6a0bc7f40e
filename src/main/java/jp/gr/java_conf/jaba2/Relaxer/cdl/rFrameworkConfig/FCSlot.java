/*
 * Maps an XML slot element, which carries a name attribute and an optional access attribute, to a
 * Java object and back. Every parse-based setup turns its source into a DOM Document and reads the
 * two attributes from the root element in init; nothing below the element is read. makeElement and
 * the makeTextElement overloads write the same two attributes, skipping any that is null. The
 * static isMatch checks test an element before one is built from it.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FCSlot implements Serializable, Cloneable
{
    private String name_;
    /**
     * Access values this class names; setAccess and init store any string, so these three are not
     * enforced here.
     */
    public static final String ACCESS_READ_ONLY = "read-only";
    public static final String ACCESS_WRITE_ONLY = "write-only";
    public static final String ACCESS_READ_WRITE = "read-write";
    /**
     * Null unless set or read from an element; the default constructor leaves it null, so a
     * default slot is written with a name attribute only.
     */
    private String   access_;

    public FCSlot ()
    { // default constructor
        name_ = "";
    }
    public FCSlot (FCSlot source)
    { // copy constructor
        setup(source);
    }
    public FCSlot (RStack stack)
    {
        setup(stack);
    }
    public FCSlot (Document doc)
    {
        setup(doc.getDocumentElement());
    }
    public FCSlot (Element element)
    {
        setup(element);
    }
    public FCSlot (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    public FCSlot (String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    public FCSlot (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    public FCSlot (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    public FCSlot (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    public FCSlot (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies both attribute strings; a slot has no children, so this alone gives a full
     * independent copy.
     */
    public void setup (FCSlot source)
    { // copy constructor
        setName(source.getName());
        setAccess(source.getAccess());
    }
    public void setup (Document doc)
    {
        setup(doc.getDocumentElement());
    }
    public void setup (Element element)
    {
        init(element);
    }
    /**
     * Pops the top element before reading it, so the caller's stack has moved past this slot when
     * setup returns.
     */
    public void setup (RStack stack) {
        init(stack.popElement());
    }
    /**
     * Reads name and access without checking the element's name; call isMatch first if the element
     * may not be a slot.
     */
    private void init (Element element) {
        new RStack(element);
        // attrs
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        access_ = URelaxer.getAttributePropertyAsString(element, "access");
    }

    /**
     * Returns a new object built by the copy constructor rather than by Object.clone.
     */
    public Object clone ()
    { // copy constructor
        return new FCSlot(this);
    }
    /**
     * Appends a slot element to parent, or makes it the root when parent is a Document; per the
     * DOM rules, a Document that already has a root rejects the append.
     */
    public void makeElement (Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("slot");
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        if (access_ != null) {
            URelaxer.setAttributePropertyByString(element, "access", access_);
        }
        parent.appendChild(element);
    }
    /**
     * Converts the file to a URL and parses it; every parse-based setup ends in setup(Document),
     * which reads the root element.
     */
    public void setup (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }
    public void setup (String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * Creates a new document whose root element is this slot.
     */
    public Document makeDocument ()
      throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // accessors
    public final String getName ()
    {
        return name_;
    }
    public final void setName (String name)
    {
        name_ = name;
    }

        public final String getAccess ()
    {
        return access_;
    }
    public final void setAccess (String access)
    {
        access_ = access;
       }
    public String makeTextDocument ()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Always writes an explicit open and close tag pair, never a self-closing tag, and escapes
     * each present attribute value for a double-quoted attribute. The Writer and PrintWriter
     * overloads produce the same text, and only the Writer one can throw IOException.
     */
    public void makeTextElement (StringBuffer buffer)
    {
        buffer.append("<slot");
        if (name_ != null) {
            buffer.append(" name=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        if (access_ != null) {
            buffer.append(" access=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</slot>");
    }
    public void makeTextElement (Writer buffer) throws IOException
    {
        buffer.write("<slot");
        if (name_ != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        if (access_ != null) {
            buffer.write(" access=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</slot>");
    }
    public void makeTextElement (PrintWriter buffer)
    {
        buffer.print("<slot");
        if (name_ != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        if (access_ != null) {
            buffer.print(" access=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccess())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</slot>");
    }
    public void makeTextAttribute (StringBuffer buffer)
    {}
    public void makeTextAttribute (Writer buffer) throws IOException
    {}
    public void makeTextAttribute (PrintWriter buffer)
    {}
    /**
     * These return the values in the form the text output uses before escaping, via
     * URelaxer.getString.
     */
    public String getNameAsString () {
        return (String)URelaxer.getString(getName());
    }
    public String getAccessAsString () {
        return (String)URelaxer.getString(getAccess());
    }
    public void setNameByString (String string) {
        setName((String)string);
    }
    public void setAccessByString (String string) {
        setAccess((String)string);
    }
    /**
     * An exception while building the text is caught, and Object's default text is returned
     * instead.
     */
    public String toString () {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Checks only the element name and the presence of a name attribute, so access is not
     * required. After that the target stack must report empty for the element to match.
     */
    public static boolean isMatch (Element element) {
        // acceptable-check
        if (! URelaxer.isTargetElement(element, "slot")) {
            return false;
        }
        RStack target = new RStack(element);
        // alternative
        boolean $match$ = false;
        // attrs
        if (! URelaxer.hasAttributeHungry(target, "name")) {
            return false;
        }
        $match$ = true;
        // empty-check
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks without popping; a null top element gives false.
     */
    public static boolean isMatch (RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops the top element only when it matches, so a failed test leaves the stack as it was for
     * another candidate.
     */
    public static boolean isMatchHungry (RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
