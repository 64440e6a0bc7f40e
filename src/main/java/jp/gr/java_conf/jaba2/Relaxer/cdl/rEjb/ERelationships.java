/*
 * Binds one relationships element to an optional id attribute, an optional description and an
 * ordered list of ejb-relation children. Input of any kind is reduced to a DOM Element and read by
 * init, which refills the list each time. makeElement, makeDocument and the two makeTextElement
 * overloads write the children back in the same order. The static isMatch methods validate the
 * shape, with at least one ejb-relation required, and isMatchHungry also pops the matched element
 * from the caller's RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ERelationships implements java.io.Serializable {

    public ERelationships() {
    }

    public ERelationships(RStack target) {
        this.setup(target);
    }

    public ERelationships(
            Document document) {
        this.setup(document);
    }

    public ERelationships(
            Element element) {
        this.setup(element);
    }

    public ERelationships(
            File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public ERelationships(
            String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public ERelationships(
            URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }


    public ERelationships(
            java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }


    public ERelationships(
            InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public ERelationships(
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
     * Pops the next element off the caller's stack and parses it, leaving the stack positioned
     * after this element.
     */
    public void setup(RStack target) {
        this.setup((Element) target.popElement());
    }

    /**
     * Reads from a fresh RStack on this element, so the caller's stack is untouched: an optional
     * description first, then ejb-relation children until the stack runs out or the next child is
     * something else. Clearing the list first makes a repeat setup replace rather than append.
     * Zero relations are accepted here, even though isMatch requires one.
     */
    private void init(Element element) {
        RStack target = new RStack(element);
        this.setId(URelaxer.getAttributePropertyAsString(element, "id"));

        if (EDescription.isMatch(target)) {
            this.setDescription(new EDescription(target));
        }

        ejbRelation_.clear();
        for (; !target.isEmptyElement() && EEjbRelation.isMatch(target); ) {
            this.addEjbRelation(new EEjbRelation(target));
        }
    }

    /**
     * Uses the node itself when it is a Document, else its owner document, then appends the new
     * element to the node. Children follow the order description first, then each relation in list
     * order.
     */
    public void makeElement(Node node) {
        Document document = ((node instanceof Document) ? (Document) node : (Document) node
                .getOwnerDocument());
        Element element = (Element) document.createElement("relationships");

        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id",
                    this.id_);
        }

        if (description_ != null) {
            description_.makeElement(element);
        }

        // Each relation appends its own child element to this element, so list order becomes
        // document order.
        int len = ejbRelation_.size();
        for (int i = 0; i < len; i++) {
            EEjbRelation value = (EEjbRelation) ejbRelation_.get(i);
            value.makeElement(element);
        }

        node.appendChild(element);
    }

    public void setup(File file)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP.getDocument(uri, 1);
        setup(document);
    }

    public void setup(URL url)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP.getDocument(url, 1);
        setup(document);
    }


    public void setup(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP.getDocument(in, 1);
        setup(document);
    }


    public void setup(InputSource in)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP.getDocument(in, 1);
        setup(document);
    }

    public void setup(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        Document document = (Document) UJAXP.getDocument(reader, 1);
        setup(document);
    }

    public Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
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

    /**
     * Ordered ejb-relation entries in document order; the list itself is never reassigned, so it
     * is never null.
     */
    private java.util.List ejbRelation_ = new java.util.ArrayList();

    /**
     * Returns a new array filled from the list on each call, so changing the array does not change
     * this object; it is empty when there are no relations.
     */
    public final EEjbRelation[] getEjbRelation() {
        EEjbRelation array[] = new EEjbRelation[ejbRelation_.size()];
        return (EEjbRelation[]) ejbRelation_.toArray(array);
    }

    /**
     * Replaces all entries with the array's elements in order; an empty array leaves the list
     * empty.
     */
    public final void setEjbRelation(EEjbRelation data[]) {
        ejbRelation_.clear();
        ejbRelation_.addAll(java.util.Arrays.asList(data));
    }

    public final void setEjbRelation(EEjbRelation data) {
        ejbRelation_.clear();
        ejbRelation_.add(data);
    }

    public final void addEjbRelation(EEjbRelation data) {
        ejbRelation_.add(data);
    }

    public final int getEjbRelationCount() {
        return ejbRelation_.size();
    }

    public final EEjbRelation getEjbRelation(int index) {
        return (EEjbRelation) ejbRelation_.get(index);
    }

    /**
     * Replaces the entry at index, which must already exist; List.set throws
     * IndexOutOfBoundsException otherwise, so use addEjbRelation to grow the list.
     */
    public final void setEjbRelation(int index, EEjbRelation data) {
        ejbRelation_.set(index, data);
    }


    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the same markup as makeElement, but as text. With id "rel" and two relations the
     * output is <relationships id="rel">, both relations' markup in list order, then
     * </relationships>. The PrintWriter overload below mirrors these steps and must change with
     * it.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<relationships");
        if (id_ != null) {
            buffer.append(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        int len = ejbRelation_.size();
        for (int i = 0; i < len; i++) {
            EEjbRelation value = (EEjbRelation) ejbRelation_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</relationships>");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<relationships");
        if (id_ != null) {
            buffer.print(" id=\"" + URelaxer.escapeAttrQuot(getId()) + "\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        int len = ejbRelation_.size();
        for (int i = 0; i < len; i++) {
            EEjbRelation value = (EEjbRelation) ejbRelation_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</relationships>");
    }


    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setIdByString(String data) {
        this.setId(data);
    }


    /**
     * Checks the tag name, then replays the content model on a private stack: an optional
     * description, one required ejb-relation, any further ejb-relations, and no leftovers.
     * Children [description, ejb-relation, ejb-relation] give true: the description and first
     * relation are consumed, the loop takes the second, and the stack is empty. [description]
     * alone gives false because no relation follows.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "relationships")) {
            return false;
        }
        RStack target = new RStack(element);
        if (EDescription.isMatchHungry(target)) {
            ;
        }
        if (!EEjbRelation.isMatchHungry(target)) {
            return false;
        }
        // Consumes further relations; the empty check stops the loop once every child has been
        // taken.
        for (; !target.isEmptyElement() && EEjbRelation.isMatchHungry(target); ) {
            ;
        }
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks only, so the caller's stack stays where it was; returns false when no element is left.
     */
    public static boolean isMatch(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        return ERelationships.isMatch(element);
    }

    public static boolean isMatchHungry(RStack target) {
        Element element = target.peekElement();
        if (element == null) {
            return false;
        }
        if (ERelationships.isMatch(element)) {
            target.popElement();
            return true;
        }
        return false;
    }
}
