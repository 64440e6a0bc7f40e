/*
 * Holds the optional id attribute and the text content of a small-icon XML element, and converts
 * it to and from XML. Parsing routes (file, system id, URL, streams, InputSource) have UJAXP build
 * a Document, and the root element reaches init. A parent's RStack route pops one element and
 * passes it on. Output is either a DOM element through makeElement or markup text through
 * makeTextElement. The static isMatch methods let a parent test the next stack element first.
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

public class ACSmallIcon implements Serializable {
    /**
     * Text inside the small-icon element, set by init or setContent and written by both output
     * methods.
     */
    private String content_;
    /**
     * Value of the id attribute; null means no attribute, and output then leaves it out.
     */
    private String id_;
    
    /**
     *  空のインスタンスを作成します。
     */
    public ACSmallIcon() {
    }
    
    /**
     *  スタックの要素からインスタンスを作成します。
     */
    public ACSmallIcon(RStack s) {
        // Takes one element off the caller's stack.
        setup(s);
    }
    
    /**
     *  DOMドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     *  DOM要素からインスタンスを作成します。
     */
    public ACSmallIcon(Element element) {
        setup(element);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(File file)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(String systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(URL systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(InputStream byteStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(byteStream);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(InputSource in)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACSmallIcon(Reader characterStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(characterStream);
    }
    
    /**
     *  DOMドキュメントの要素からインスタンスを作成します。
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     *  DOM要素からインスタンスを作成します。
     */
    public void setup(Element element) {
        init(element);
    }
    
    /**
     *  スタックの要素からインスタンスを作成します。
     */
    public void setup(RStack s) {
        // Pops without a name check, because init checks no name; only isMatch compares the
        // element name.
        setup(s.popElement());
    }
    
    private void init(Element element) {
        RStack s = new RStack(element);
        
        /* Get elements and attributes. */
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }
    
    /**
     *  DOM要素として解放します。
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent acts as its own factory, and appending to it makes small-icon the root
        // element; makeDocument relies on this.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("small-icon");
        
        /* Set elements and attributes. */
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(File file)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and then parsed by the URL route.
        setup(file.toURL());
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(String systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        // Parse and IO failures from UJAXP.getDocument reach the caller unchanged; the document's
        // root element becomes this instance.
        setup(UJAXP.getDocument(systemId, 1));
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(URL systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(systemId, 1));
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(InputStream byteStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(byteStream, 1));
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(InputSource in)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 1));
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(Reader characterStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(characterStream, 1));
    }
    
    /**
     *  XMLインスタンスドキュメントとして解放します。
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        // Starts from a new document, and makeElement attaches this object as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     *  テキスト内容のゲッターです。
     */
    public final String getContent() {
        return content_;
    }
    
    /**
     *  テキスト内容のセッターです。
     */
    public final void setContent(String content) {
        this.content_ = content;
    }
    
    /**
     *  属性のゲッターです。
     */
    public final String getId() {
        return id_;
    }
    
    /**
     *  属性のセッターです。
     */
    public final void setId(String id) {
        this.id_ = id;
    }
    
    /**
     *  XMLインスタンスドキュメントとして解放します。
     */
    public String makeTextDocument() {
        // The resulting string holds only the small-icon markup, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<small-icon");
        // Markup is built in this order: the start tag, the id attribute only when id_ is non-null
        // (escaped by escapeAttrQuot), the closing '>', the content escaped by escapeCharData, and
        // the end tag. With no id it opens as a bare <small-icon>.
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</small-icon>");
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(PrintWriter buffer) {
        // Prints the same markup as the StringBuffer version to the writer, without a flush.
        buffer.print("<small-icon");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</small-icon>");
    }
    
    /**
     *  属性のゲッターです。
     */
    public String getIdAsString() {
        // Goes through URelaxer.getString instead of returning id_ directly.
        return URelaxer.getString(getId());
    }
    
    /**
     *  属性のセッターです。
     */
    public void setIdByString(String stringRef) {
        setId(stringRef);
    }
    
    /**
     *  要素がsmall-iconと合致するか否かを判定します。
     */
    public static boolean isMatch(Element element) {
        // The name test comes first. The stack over the element must then report empty, because
        // this type takes nothing from it.
        if (!URelaxer.isTargetElement(element, "small-icon")) {
            return false;
        }
        RStack s = new RStack(element);
        if (!s.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     *  スタックの先頭要素がsmall-iconと合致するか否かを判定します。
     */
    public static boolean isMatch(RStack s) {
        // Only peeks, so the stack is left as it was. An empty stack gives null, and the method
        // returns false.
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     *  先頭要素がsmall-iconとマッチする場合、スタックより一要素取り出します。
     *  先頭がsmall-iconでない場合、スタックは変化しません。
     */
    public static boolean isMatchHungry(RStack s) {
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        // Pops only after a match, so a failed test keeps the element on the stack for the next
        // candidate type.
        if (isMatch(element)) {
            s.popElement();
            return true;
        }
        return false;
    }
}
