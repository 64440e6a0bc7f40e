/*
 * Binds one relationship-role-source element to an optional id attribute, an optional description
 * and a required ejb-name. Every constructor and setup overload ends in init: files, URIs, URLs,
 * streams, InputSources and readers are parsed by UJAXP into a Document whose root element is
 * read, while an RStack caller pops its next element first. makeElement and makeDocument build DOM
 * output, and the makeTextElement overloads write the same markup as text. The static isMatch
 * methods check whether an element has this shape and leave the stack as it was; isMatchHungry
 * also pops the matched element.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ERelationshipRoleSource implements java.io.Serializable {

    public ERelationshipRoleSource() {
    }

    public ERelationshipRoleSource(
            RStack target) {
        this.setup(target);
    }

    public ERelationshipRoleSource(
            Document document) {
        this.setup(document);
    }

    public ERelationshipRoleSource(
            Element element) {
        this.setup(element);
    }

    public ERelationshipRoleSource(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public ERelationshipRoleSource(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public ERelationshipRoleSource(
            URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }


    public ERelationshipRoleSource(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }


    public ERelationshipRoleSource(
            InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public ERelationshipRoleSource(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }

    public void setup(Document document) {
        this.setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        this.init(element);
    }

    /**
     * Pops the next element off the caller's stack and parses it, so the caller's stack moves past
     * this element.
     */
    public void setup(RStack target) {
        this.setup((Element) target.popElement());
    }

    /**
     * Walks the children in schema order through a fresh RStack on this element. A description is
     * taken only when one is next, and the ejb-name is then always built from the stack's current
     * position, since it is required.
     */
    private void init(Element element) {
        RStack target = new RStack(element);
        this.setId(URelaxer.getAttributePropertyAsString(element, "id"));

        if (EDescription.isMatch(target)) {
            this.setDescription(new EDescription(target));
        }

        {
            this.setEjbName(new EEjbName(target));
        }
    }

    /**
     * A Document node serves as its own factory and the new element becomes its root; any other
     * node supplies its owner document and gets the element as its last child. ejbName_ is used
     * without a null check, so it must be set before output.
     */
    public void makeElement(Node node) {
        Document document = ((node instanceof Document) ? (Document) node : (Document) node
                .getOwnerDocument());
        Element element = (Element) document.createElement("relationship-role-source");

        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id",
                    this.id_);
        }

        if (description_ != null) {
            description_.makeElement(element);
        }

        ejbName_.makeElement(element);
        node.appendChild(element);
    }

    public void setup(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(file.toURL());
    }

    public void setup(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(uri, 1);
        this.setup(document);
    }

    public void setup(
            URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(url, 1);
        this.setup(document);
    }

    public void setup(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(in, 1);
        this.setup(document);
    }

    public void setup(
            InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(in, 1);
        this.setup(document);
    }

    public void setup(
            java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP
                .getDocument(reader, 1);
        this.setup(document);
    }

    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        this.makeElement(document);
        return document;
    }

    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId(String data) {
        id_ = data;
    }

    private EDescription description_;

    public final EDescription getDescription() {
        return description_;
    }

    public final void setDescription(EDescription data) {
        description_ = data;
    }

    private EEjbName ejbName_;

    public final EEjbName getEjbName() {
        return ejbName_;
    }

    public final void setEjbName(EEjbName data) {
        ejbName_ = data;
    }


    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Emits the same structure as makeElement in text form. For id "r1" the output starts with
     * <relationship-role-source id="r1">, then the description markup if present, the ejb-name
     * markup and the closing tag. The id passes through escapeAttrQuot because it sits inside
     * double quotes. The PrintWriter overload below repeats these steps and must be kept in step
     * with this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<relationship-role-source");
        if (id_ != null) {
            buffer.append(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbName_.makeTextElement(buffer);
        buffer.append("</relationship-role-source>");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<relationship-role-source");
        if (id_ != null) {
            buffer.print(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbName_.makeTextElement(buffer);
        buffer.print("</relationship-role-source>");
    }


    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setIdByString(String data) {
        this.setId(data);
    }


    /**
     * Checks the tag name, then replays the content model on a private stack: an optional
     * description, a required ejb-name, and nothing left over. Children [description, ejb-name]
     * match. Children [ejb-name, description] fail at the final emptiness check, because the
     * optional step consumes nothing and the trailing description stays on the stack.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "relationship-role-source")) {
            return false;
        }
        RStack target = new RStack(element);
        // The result is ignored; the call only consumes a description when one is present.
        if (EDescription.isMatchHungry(target)) {
            ;
        }
        if (!EEjbName.isMatchHungry(target)) {
            return false;
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the next element without popping it, so the caller's stack is unchanged; an empty
     * stack gives false.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        return ERelationshipRoleSource.isMatch(element);
    }

    /**
     * Unlike isMatch, this moves the stack past the element when it matches, which lets an
     * enclosing check consume children one after another.
     */
    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        if (ERelationshipRoleSource.isMatch(element)) {
            target.popElement();
            return true;
        }
        return false;
    }
}
