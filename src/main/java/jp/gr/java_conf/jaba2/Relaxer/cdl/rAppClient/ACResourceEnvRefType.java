/*
 * Holds the optional id attribute and the text content of a resource-env-ref-type XML element, and
 * converts it to and from XML. Each input route (file, system id, URL, byte or character stream,
 * InputSource) is parsed by UJAXP into a Document, and that document's root element reaches init.
 * The RStack route instead pops one element from a parent's stack. Output goes to a DOM tree
 * through makeElement or to markup text through makeTextElement. The static isMatch methods let a
 * parent test the next stack element before it constructs this type.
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

public class ACResourceEnvRefType implements Serializable {
    /**
     * Text inside the element, filled by init or setContent and written by both makeElement and
     * makeTextElement.
     */
    private String content_;
    /**
     * Value of the id attribute; null means the attribute is absent, and every output form then
     * leaves it out.
     */
    private String id_;
    
    /**
     *  空のインスタンスを作成します。
     */
    public ACResourceEnvRefType() {
    }
    
    /**
     *  スタックの要素からインスタンスを作成します。
     */
    public ACResourceEnvRefType(RStack s) {
        // Takes one element off the caller's stack, so the caller's next peek sees the following
        // element.
        setup(s);
    }
    
    /**
     *  DOMドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     *  DOM要素からインスタンスを作成します。
     */
    public ACResourceEnvRefType(Element element) {
        setup(element);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(File file)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(String systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(URL systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(InputStream byteStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(byteStream);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(InputSource in)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceEnvRefType(Reader characterStream)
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
        // Pops without checking the element's name; init does no name check either, so the isMatch
        // methods are the only test of whether the element has the expected name.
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
        // A Document has no owner document of its own, so it is used directly as the node factory.
        // Appending to it makes the new element the root, which is how makeDocument builds its
        // result.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("resource-env-ref-type");
        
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
        // Parse and IO failures from UJAXP.getDocument reach the caller unchanged; on success the
        // document's root element becomes this instance.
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
        // Starts from a new document, and makeElement then attaches this object as its root
        // element.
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
        // The string holds only this element's markup, with no XML declaration in front of it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<resource-env-ref-type");
        // Markup is built in this order: the start tag, the id attribute only when id_ is non-null
        // (its value passed through escapeAttrQuot), the closing '>', the content passed through
        // escapeCharData, and the end tag. With id_ null the tag opens as a bare
        // <resource-env-ref-type>.
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(getContent()));
        buffer.append("</resource-env-ref-type>");
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(PrintWriter buffer) {
        // Prints the same markup as the StringBuffer version straight to the writer; this method
        // does not flush.
        buffer.print("<resource-env-ref-type");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(getContent()));
        buffer.print("</resource-env-ref-type>");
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
     *  要素がresource-env-ref-typeと合致するか否かを判定します。
     */
    public static boolean isMatch(Element element) {
        // The element name is checked first. The stack built over the element must then report
        // empty, because this type takes nothing from it.
        if (!URelaxer.isTargetElement(element, "resource-env-ref-type")) {
            return false;
        }
        RStack s = new RStack(element);
        if (!s.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     *  スタックの先頭要素がresource-env-ref-typeと合致するか否かを判定します。
     */
    public static boolean isMatch(RStack s) {
        // Only peeks, so the stack is unchanged whatever the result. An empty stack gives a null
        // peek, and the method returns false.
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     *  先頭要素がresource-env-ref-typeとマッチする場合、スタックより一要素取り出します。
     *  先頭がresource-env-ref-typeでない場合、スタックは変化しません。
     */
    public static boolean isMatchHungry(RStack s) {
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        // Pops only after a full match, so a failed test leaves the stack as it was for the next
        // candidate type.
        if (isMatch(element)) {
            s.popElement();
            return true;
        }
        return false;
    }
}
