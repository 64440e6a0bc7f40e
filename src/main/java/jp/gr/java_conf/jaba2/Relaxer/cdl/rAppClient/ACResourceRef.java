/*
 * Holds a resource-ref XML element: an optional id attribute plus a fixed sequence of child
 * objects. The sequence is an optional ACDescription, then ACResRefName, ACResType and ACResAuth,
 * then an optional ACResSharingScope. init walks an RStack over the element in that order, and
 * each child constructor pops its own element. makeElement and makeTextElement write the children
 * back in the same order, so parsing and output keep one sequence. isMatch replays that sequence
 * with the children's hungry matchers to test an element without building anything.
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

public class ACResourceRef implements Serializable {
    /**
     * Value of the id attribute; null leaves the attribute out of every output form.
     */
    private String id_;
    /**
     * Optional child; stays null when the element has no matching description, and output then
     * skips it.
     */
    private ACDescription description_;
    /**
     * Required child; init always sets it, and both output methods call it without a null check,
     * so it must be set before output.
     */
    private ACResRefName resRefName_;
    private ACResType resType_;
    private ACResAuth resAuth_;
    /**
     * Optional trailing child; null when absent, and output then skips it.
     */
    private ACResSharingScope resSharingScope_;
    
    /**
     *  空のインスタンスを作成します。
     */
    public ACResourceRef() {
    }
    
    /**
     *  スタックの要素からインスタンスを作成します。
     */
    public ACResourceRef(RStack s) {
        setup(s);
    }
    
    /**
     *  DOMドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     *  DOM要素からインスタンスを作成します。
     */
    public ACResourceRef(Element element) {
        setup(element);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(File file)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(String systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(URL systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(InputStream byteStream)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(byteStream);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(InputSource in)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public ACResourceRef(Reader characterStream)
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
        // Pops the element from the caller's stack before parsing it, so the caller moves past
        // this resource-ref.
        setup(s.popElement());
    }
    
    private void init(Element element) {
        // This stack is shared by every child constructor below, and each constructor takes its
        // element from it. Changing the order of the calls would pair children with the wrong
        // elements.
        RStack s = new RStack(element);
        
        /* Get elements and attributes. */
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // The optional description is taken only when the stack's next element matches it;
        // otherwise the stack stays as it is for the required children.
        if (ACDescription.isMatch(s)) {
            setDescription(new ACDescription(s));
        }
        // The three required children are built without a match test, each popping the next
        // element in turn.
        setResRefName(new ACResRefName(s));
        setResType(new ACResType(s));
        setResAuth(new ACResAuth(s));
        // The optional scope is read last, only when the remaining stack's next element matches
        // it.
        if (ACResSharingScope.isMatch(s)) {
            setResSharingScope(new ACResSharingScope(s));
        }
    }
    
    /**
     *  DOM要素として解放します。
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent serves as its own factory, and appending to it makes resource-ref the
        // root element; makeDocument depends on this.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("resource-ref");
        
        /* Set elements and attributes. */
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        // Dereferenced with no null check, so an instance built with the empty constructor needs
        // these three setters called before output.
        resRefName_.makeElement(element);
        resType_.makeElement(element);
        resAuth_.makeElement(element);
        if (resSharingScope_ != null) {
            resSharingScope_.makeElement(element);
        }
        parent.appendChild(element);
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(File file)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and parsed by the URL route.
        setup(file.toURL());
    }
    
    /**
     *  XMLインスタンスドキュメントからインスタンスを作成します。
     */
    public void setup(String systemId)
        throws java.io.IOException, SAXException, ParserConfigurationException {
        // Parse and IO failures from UJAXP.getDocument reach the caller unchanged.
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
     *  子要素のゲッターです。
     */
    public final ACDescription getDescription() {
        return description_;
    }
    
    /**
     *  子要素のセッターです。
     */
    public final void setDescription(ACDescription description) {
        this.description_ = description;
    }
    
    /**
     *  子要素のゲッターです。
     */
    public final ACResRefName getResRefName() {
        return resRefName_;
    }
    
    /**
     *  子要素のセッターです。
     */
    public final void setResRefName(ACResRefName resRefName) {
        this.resRefName_ = resRefName;
    }
    
    /**
     *  子要素のゲッターです。
     */
    public final ACResType getResType() {
        return resType_;
    }
    
    /**
     *  子要素のセッターです。
     */
    public final void setResType(ACResType resType) {
        this.resType_ = resType;
    }
    
    /**
     *  子要素のゲッターです。
     */
    public final ACResAuth getResAuth() {
        return resAuth_;
    }
    
    /**
     *  子要素のセッターです。
     */
    public final void setResAuth(ACResAuth resAuth) {
        this.resAuth_ = resAuth;
    }
    
    /**
     *  子要素のゲッターです。
     */
    public final ACResSharingScope getResSharingScope() {
        return resSharingScope_;
    }
    
    /**
     *  子要素のセッターです。
     */
    public final void setResSharingScope(ACResSharingScope resSharingScope) {
        this.resSharingScope_ = resSharingScope;
    }
    
    /**
     *  XMLインスタンスドキュメントとして解放します。
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(StringBuffer buffer) {
        // Writes the start tag with id only when it is non-null, then each child's own markup in
        // parse order, then the end tag; there is no XML declaration.
        buffer.append("<resource-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(getId()));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        resRefName_.makeTextElement(buffer);
        resType_.makeTextElement(buffer);
        resAuth_.makeTextElement(buffer);
        if (resSharingScope_ != null) {
            resSharingScope_.makeTextElement(buffer);
        }
        buffer.append("</resource-ref>");
    }
    
    /**
     *  XML要素として解放します。
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same markup as the StringBuffer version, printed to the writer without a flush.
        buffer.print("<resource-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(getId()));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        resRefName_.makeTextElement(buffer);
        resType_.makeTextElement(buffer);
        resAuth_.makeTextElement(buffer);
        if (resSharingScope_ != null) {
            resSharingScope_.makeTextElement(buffer);
        }
        buffer.print("</resource-ref>");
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
     *  要素がresource-refと合致するか否かを判定します。
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "resource-ref")) {
            return false;
        }
        // Runs the child sequence on a new stack and builds no objects.
        RStack s = new RStack(element);
        // The result of this hungry match is ignored; only its pop matters, which removes a
        // leading description when one is present.
        if (ACDescription.isMatchHungry(s));
        // Each required child must match in turn. For example, if there is a name and a type but
        // no auth, the auth test fails and the method returns false.
        if (!ACResRefName.isMatchHungry(s)) {
            return false;
        }
        if (!ACResType.isMatchHungry(s)) {
            return false;
        }
        if (!ACResAuth.isMatchHungry(s)) {
            return false;
        }
        // The optional scope's result is ignored as well; its pop alone matters.
        if (ACResSharingScope.isMatchHungry(s));
        // Anything left after the sequence fails the match, so an extra element after the last
        // child makes this return false.
        if (!s.isEmptyElement()) {
            return false;
        }
        return true;
    }
    
    /**
     *  スタックの先頭要素がresource-refと合致するか否かを判定します。
     */
    public static boolean isMatch(RStack s) {
        // Only peeks, so the stack is unchanged. An empty stack gives null, and the method returns
        // false.
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     *  先頭要素がresource-refとマッチする場合、スタックより一要素取り出します。
     *  先頭がresource-refでない場合、スタックは変化しません。
     */
    public static boolean isMatchHungry(RStack s) {
        Element element = s.peekElement();
        if (element == null) {
            return false;
        }
        // Pops only after the whole child sequence has matched, so a failed test leaves the stack
        // untouched for the parent's next candidate.
        if (isMatch(element)) {
            s.popElement();
            return true;
        }
        return false;
    }
}
