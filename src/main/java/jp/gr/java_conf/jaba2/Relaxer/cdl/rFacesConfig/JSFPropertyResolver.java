/*
 * Maps a property-resolver element, whose only data is its text content, to a Java object and
 * back. The setup overloads parse a file, URI, URL, stream, input source or reader into a DOM
 * Document, and init reads the text of the document element. makeElement, makeDocument and the
 * makeTextElement overloads write that text back inside a property-resolver element. The static
 * isMatch methods accept a property-resolver element only when its RStack reports no child
 * elements. The class implements IJSFApplicationChoice, so it can be used wherever that type is
 * expected.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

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

public class JSFPropertyResolver implements Serializable,Cloneable,IJSFApplicationChoice {

    /**
     * Null after the no-arg constructor, unlike the empty strings JSFProperty starts with. Text
     * output passes it through URelaxer.getString.
     */
    private String content_;
    public JSFPropertyResolver() {
    }
    public JSFPropertyResolver(JSFPropertyResolver $source) {
        setup($source);
    }
    public JSFPropertyResolver(RStack stack) {
        setup(stack);
    }
    public JSFPropertyResolver(org.w3c.dom.Document doc) {
        setup(doc);
    }
    public JSFPropertyResolver(org.w3c.dom.Element element) {
        setup(element);
    }
    public JSFPropertyResolver(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public JSFPropertyResolver(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public JSFPropertyResolver(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public JSFPropertyResolver(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public JSFPropertyResolver(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public JSFPropertyResolver(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * There are no child objects, so copying the content string is the whole copy; the string is
     * shared, which is fine because String is immutable.
     */
    public void setup(JSFPropertyResolver $source) {
        setContent($source.getContent());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Pops the next element off the caller's stack, so the caller's stack moves past it;
     * isMatch(RStack) only peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Reads the text from the element itself rather than from a popped child, since the content is
     * the element's own text.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
    }
    public Object clone() {
        return new JSFPropertyResolver(this);
    }
    /**
     * A Document parent is used directly because a Document has no owner document. The
     * two-argument setElementPropertyByString writes the content onto this element itself, whereas
     * JSFProperty uses the form that names a child element.
     */
    public void makeElement(Node parent) {
        Document $doc;
        if (parent instanceof Document) {
            $doc = (Document)parent;
        } else {
            $doc = parent.getOwnerDocument();
        }
        Element $value2 = $doc.createElement("property-resolver");
        URelaxer.setElementPropertyByString($value2,content_);
        parent.appendChild($value2);
    }
    /**
     * Converts the file to a URL so that file and URL input share one parsing path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(uri,0);
        setup(document);
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(url,0);
        setup(document);
    }
    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(is,0);
        setup(document);
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(is,0);
        setup(document);
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document document = UJAXP.getDocument(reader,0);
        setup(document);
    }
    /**
     * Creates a new Document whose root is this property-resolver element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getContent() {
        return content_;
    }
    public final void setContent(String $value) {
        content_ = $value;
    }
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Escapes the content, then wraps it in the element tags. The Writer and PrintWriter overloads
     * write the same text and must be kept in step with this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<property-resolver");
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</property-resolver>");
    }
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<property-resolver");
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</property-resolver>");
    }
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<property-resolver");
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</property-resolver>");
    }
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    public void setContentByString(String string) {
        setContent(string);
    }
    /**
     * Falls back to Object.toString if building the text throws any exception.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Only the tag and the emptiness test decide the result. For example, a property-resolver
     * element that holds only text passes, while one that contains a child element fails.
     */
    public static boolean isMatch(Element $element) {
        // property-resolver
        if (!URelaxer.isTargetElement($element,"property-resolver")) return false;
        RStack $stack = new RStack($element);
        boolean $match$ = false;
        if (!$stack.isEmptyElement()) return false;
        return true;
    }
    /**
     * Only peeks, so the stack is unchanged whether or not the element matches.
     */
    public static boolean isMatch(RStack $stack) {
        Element $element = $stack.peekElement();
        if ($element == null) return false;
        return isMatch($element);
    }
    /**
     * Pops the element only when it matches, so a failed test leaves the caller's stack where it
     * was.
     */
    public static boolean isMatchHungry(RStack $stack) {
        Element $element = $stack.peekElement();
        if ($element == null) return false;
        if (!isMatch($element)) return false;
        $stack.popElement();
        return true;
    }
}
