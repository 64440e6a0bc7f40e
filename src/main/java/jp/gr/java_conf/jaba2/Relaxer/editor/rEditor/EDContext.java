/*
 * Models a context element that wraps at most one EDElement child, converting between DOM, text
 * and that model. Input of any kind is parsed to a document whose root element reaches init, which
 * keeps the child only when EDElement.isMatch accepts it. Output writes a context tag around the
 * child, or an empty tag when there is none. isMatch accepts exactly those two shapes.
 */
package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EDContext implements java.io.Serializable
{
	/**
	 * element_ stays null, which every output method treats as an empty context.
	 */
	public EDContext()
	{
	}

	public EDContext(RStack stack)
	{
		setup(stack);
	}

	public EDContext(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EDContext(Element element)
	{
		setup(element);
	}

	public EDContext(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EDContext(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EDContext(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EDContext(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EDContext(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EDContext(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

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
		// Pops, so the caller's stack moves past this element.
		setup(stack.popElement());
	}

	private void init(Element element)
	{
		RStack stack = new RStack(element);
		// The child is optional: if the first child does not match, nothing is set. element_ is
		// not reset here, so a repeated setup on input without a child keeps the earlier value.
		if (EDElement.isMatch(stack)) {
			setElement(new EDElement(stack));
		}
	}

	public void makeElement(Node parent)
	{
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("context");
		// A null element_ produces an empty context element instead of an error.
		if (element_ != null) {
			element_.makeElement(element);
		}
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Goes from File to URL to a parsed document, then its root element, the same path as the
		// other parse routes.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
		throws ParserConfigurationException
	{
		// The context element becomes the document root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final EDElement getElement()
	{
		return this.element_;
	}

	public final void setElement(EDElement elementValue)
	{
		// Null is allowed and means there is no child.
		this.element_ = elementValue;
	}

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<context");
		buffer.append(">");
		// Follows the same null rule as makeElement, so no child yields <context></context>.
		if (element_ != null) {
			element_.makeTextElement(buffer);
		}
		buffer.append("</context>");
	}

    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<context");
        buffer.print(">");
        if (element_ != null) {
            element_.makeTextElement(buffer);
        }
        buffer.print("</context>");
    }

	public String toString()
	{
		try {
			// Falls back to Object's identity string if building the text throws.
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "context")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// The result of this test is ignored; what matters is only whether it consumed a leading
		// child.
		if (EDElement.isMatchHungry(target)) {
		}
		matched = true;
		// Anything left fails the match. For example, an empty context matches, but a context with
		// two children fails because the second child remains.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks; the stack is unchanged.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only on success, so after a failure the stack is intact for the next matcher.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * An optional child; null means the context is empty.
	 */
	private EDElement element_;
}
