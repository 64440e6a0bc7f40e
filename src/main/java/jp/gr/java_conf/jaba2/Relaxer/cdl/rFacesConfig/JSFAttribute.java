/*
 * Maps an attribute element to an object with three ordered lists of JSFDescription,
 * JSFDisplayName and JSFIcon children and two strings, attribute-name and attribute-class. Parsed
 * input becomes a Document whose root goes to init, which walks an RStack over the children in
 * schema order, letting each child class pop what it reads. The writers emit the same order back
 * as DOM, into a StringBuffer, a Writer or a PrintWriter. The copy constructor and clone copy the
 * lists deeply, and the static isMatch checks an element's structure without building anything.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Maps an "attribute" element. Its children must come in this order: any number of description,
 * then display-name, then icon, then exactly one attribute-name and one attribute-class. Parsing,
 * matching and both writers all rely on this order.
 */
public class JSFAttribute implements Serializable,Cloneable {

    /**
     * Each list holds its child objects in document order. The lists are only ever cleared or
     * edited, never reassigned, so they are never null.
     */
    private List description_ = new ArrayList();
    private List displayName_ = new ArrayList();
    private List icon_ = new ArrayList();
    /**
     * These two hold the text of the required attribute-name and attribute-class children, read
     * and written after all list entries.
     */
    private String attributeName_;
    private String attributeClass_;
    public JSFAttribute() {
        // Starting from empty strings rather than null means a newly built object writes both
        // required children with empty content.
        this.attributeName_ = "";
        this.attributeClass_ = "";
    }
    /**
     * The field initializers have already created empty lists, which setup(JSFAttribute) then
     * fills from the source.
     */
    public JSFAttribute(JSFAttribute $source) {
        setup($source);
    }
    public JSFAttribute(RStack stack) {
        // setup(RStack) pops the next element, so this constructor consumes one child of the
        // parent's cursor.
        setup(stack);
    }
    public JSFAttribute(org.w3c.dom.Document doc) {
        setup(doc);
    }
    public JSFAttribute(org.w3c.dom.Element element) {
        setup(element);
    }
    public JSFAttribute(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public JSFAttribute(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public JSFAttribute(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public JSFAttribute(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public JSFAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public JSFAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    /**
     * Clears each list and refills it with clones of the source's entries, so later edits to the
     * children of either object do not affect the other. The two strings are copied by reference,
     * and Java strings are immutable.
     */
    public void setup(JSFAttribute $source) {
        description_.clear();
        int size = $source.description_.size();
        for (int i=0; i<size; i++) {
            addDescription((JSFDescription)$source.getDescription(i).clone());
        }
        displayName_.clear();
        size = $source.displayName_.size();
        for (int i=0; i<size; i++) {
            addDisplayName((JSFDisplayName)$source.getDisplayName(i).clone());
        }
        icon_.clear();
        size = $source.icon_.size();
        for (int i=0; i<size; i++) {
            addIcon((JSFIcon)$source.getIcon(i).clone());
        }
        setAttributeName($source.getAttributeName());
        setAttributeClass($source.getAttributeClass());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        // Pops the element so the parent's cursor moves past this attribute, then reads it
        // directly through init.
        init(stack.popElement());
    }
    /**
     * The reads follow the schema order. Each while loop takes matching children off the stack
     * until the next child is of another kind. The two popElement calls then assume attribute-name
     * and attribute-class come next. Reordering these steps would misread the children.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        description_.clear();
        while (JSFDescription.isMatch(stack)) {
            addDescription(new JSFDescription(stack));
        }
        displayName_.clear();
        while (JSFDisplayName.isMatch(stack)) {
            addDisplayName(new JSFDisplayName(stack));
        }
        icon_.clear();
        while (JSFIcon.isMatch(stack)) {
            addIcon(new JSFIcon(stack));
        }
        // popElement both returns the next child and advances, so the second call reads the child
        // after attribute-name.
        attributeName_ = URelaxer.getElementPropertyAsString(stack.popElement());
        attributeClass_ = URelaxer.getElementPropertyAsString(stack.popElement());
    }
    /**
     * Deep copy through the copy constructor, as described in setup(JSFAttribute).
     */
    public Object clone() {
        return new JSFAttribute(this);
    }
    public void makeElement(Node parent) {
        Document $doc;
        if (parent instanceof Document) {
            $doc = (Document)parent;
        } else {
            $doc = parent.getOwnerDocument();
        }
        // The element is filled before it is appended to the parent, in the same order that init
        // reads the children.
        Element $value2 = $doc.createElement("attribute");
        int size = description_.size();
        for (int i=0; i<size; i++) {
            JSFDescription value = (JSFDescription)description_.get(i);
            value.makeElement($value2);
        }
        size = displayName_.size();
        for (int i=0; i<size; i++) {
            JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
            value.makeElement($value2);
        }
        size = icon_.size();
        for (int i=0; i<size; i++) {
            JSFIcon value = (JSFIcon)icon_.get(i);
            value.makeElement($value2);
        }
        // The two strings are written last, under their element names, to keep the schema order.
        // They are passed as stored, without the getString step the text writers apply.
        URelaxer.setElementPropertyByString($value2,"attribute-name",attributeName_);
        URelaxer.setElementPropertyByString($value2,"attribute-class",attributeClass_);
        parent.appendChild($value2);
    }
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // UJAXP parses the URI into a Document, and setup(Document) then reads its root element as
        // an attribute.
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
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        // Passing the Document itself as parent makes the attribute element its root.
        makeElement(doc);
        return doc;
    }
    public final JSFDescription[] getDescription() {
        JSFDescription[] $array = new JSFDescription[description_.size()];
        // toArray fills a new array sized to the list, so the caller gets a snapshot. The child
        // objects themselves are shared, not copied.
        return (JSFDescription[])description_.toArray($array);
    }
    public final void setDescription(JSFDescription[] $array) {
        description_.clear();
        // Replaces the contents with the array's entries in order. A null array throws
        // NullPointerException at the length check, after the list has been cleared.
        for (int i=0; i<$array.length; i++) addDescription($array[i]);
    }
    public final void setDescription(JSFDescription $obj) {
        description_.clear();
        // Leaves exactly one entry, unlike addDescription, which appends to what is there.
        addDescription($obj);
    }
    public final void addDescription(JSFDescription $obj) {
        description_.add($obj);
    }
    public final void addDescription(JSFDescription[] array) {
        for (int i=0; i<array.length; i++) addDescription(array[i]);
    }
    public final int sizeDescription() {
        return description_.size();
    }
    public final JSFDescription getDescription(int index) {
        return (JSFDescription)(description_.get(index));
    }
    public final void setDescription(int index,JSFDescription obj) {
        // set replaces the entry at index, while the add overload below inserts there and shifts
        // later entries up by one. set needs an index from 0 to size - 1; add also accepts size,
        // which appends.
        description_.set(index,obj);
    }
    public final void addDescription(int index,JSFDescription obj) {
        description_.add(index,obj);
    }
    public final void removeDescription(int index) {
        description_.remove(index);
    }
    public final void removeDescription(JSFDescription obj) {
        // List.remove(Object) drops only the first entry equal to obj by equals and leaves the
        // list unchanged if there is none.
        description_.remove(obj);
    }
    public final void clearDescription() {
        description_.clear();
    }
    public final JSFDisplayName[] getDisplayName() {
        JSFDisplayName[] $array = new JSFDisplayName[displayName_.size()];
        // As with descriptions, the returned array is a fresh snapshot over shared JSFDisplayName
        // objects.
        return (JSFDisplayName[])displayName_.toArray($array);
    }
    public final void setDisplayName(JSFDisplayName[] $array) {
        displayName_.clear();
        for (int i=0; i<$array.length; i++) addDisplayName($array[i]);
    }
    public final void setDisplayName(JSFDisplayName $obj) {
        displayName_.clear();
        addDisplayName($obj);
    }
    public final void addDisplayName(JSFDisplayName $obj) {
        displayName_.add($obj);
    }
    public final void addDisplayName(JSFDisplayName[] array) {
        for (int i=0; i<array.length; i++) addDisplayName(array[i]);
    }
    public final int sizeDisplayName() {
        return displayName_.size();
    }
    public final JSFDisplayName getDisplayName(int index) {
        return (JSFDisplayName)(displayName_.get(index));
    }
    public final void setDisplayName(int index,JSFDisplayName obj) {
        // Index rules follow java.util.List: set needs an existing index, and out-of-range values
        // throw IndexOutOfBoundsException.
        displayName_.set(index,obj);
    }
    public final void addDisplayName(int index,JSFDisplayName obj) {
        displayName_.add(index,obj);
    }
    public final void removeDisplayName(int index) {
        displayName_.remove(index);
    }
    public final void removeDisplayName(JSFDisplayName obj) {
        displayName_.remove(obj);
    }
    public final void clearDisplayName() {
        displayName_.clear();
    }
    public final JSFIcon[] getIcon() {
        JSFIcon[] $array = new JSFIcon[icon_.size()];
        // Returns a new array each call, so repeated calls give distinct arrays over the same
        // JSFIcon objects.
        return (JSFIcon[])icon_.toArray($array);
    }
    public final void setIcon(JSFIcon[] $array) {
        icon_.clear();
        for (int i=0; i<$array.length; i++) addIcon($array[i]);
    }
    public final void setIcon(JSFIcon $obj) {
        icon_.clear();
        addIcon($obj);
    }
    public final void addIcon(JSFIcon $obj) {
        icon_.add($obj);
    }
    public final void addIcon(JSFIcon[] array) {
        for (int i=0; i<array.length; i++) addIcon(array[i]);
    }
    public final int sizeIcon() {
        return icon_.size();
    }
    public final JSFIcon getIcon(int index) {
        return (JSFIcon)(icon_.get(index));
    }
    public final void setIcon(int index,JSFIcon obj) {
        icon_.set(index,obj);
    }
    public final void addIcon(int index,JSFIcon obj) {
        icon_.add(index,obj);
    }
    public final void removeIcon(int index) {
        icon_.remove(index);
    }
    public final void removeIcon(JSFIcon obj) {
        icon_.remove(obj);
    }
    public final void clearIcon() {
        icon_.clear();
    }
    public final String getAttributeName() {
        return attributeName_;
    }
    public final void setAttributeName(String $value) {
        attributeName_ = $value;
    }
    public final String getAttributeClass() {
        return attributeClass_;
    }
    public final void setAttributeClass(String $value) {
        attributeClass_ = $value;
    }
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * With empty lists, name n and class c, the result is
     * <attribute><attribute-name>n</attribute-name><attribute-class>c</attribute-class></attribute>.
     * Each description, display-name and icon is written between the opening tag and
     * attribute-name.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<attribute");
        buffer.append(">");
        int size = description_.size();
        for (int i=0; i<size; i++) {
            JSFDescription value = (JSFDescription)description_.get(i);
            value.makeTextElement(buffer);
        }
        size = displayName_.size();
        for (int i=0; i<size; i++) {
            JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
            value.makeTextElement(buffer);
        }
        size = icon_.size();
        for (int i=0; i<size; i++) {
            JSFIcon value = (JSFIcon)icon_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("<attribute-name>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getAttributeName())));
        buffer.append("</attribute-name>");
        buffer.append("<attribute-class>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getAttributeClass())));
        buffer.append("</attribute-class>");
        buffer.append("</attribute>");
    }
    public void makeTextElement(Writer buffer) throws IOException {
        // Writes the same sequence as the StringBuffer overload. An IOException from the writer
        // propagates to the caller and can leave a partly written element behind.
        buffer.write("<attribute");
        buffer.write(">");
        int size = description_.size();
        for (int i=0; i<size; i++) {
            JSFDescription value = (JSFDescription)description_.get(i);
            value.makeTextElement(buffer);
        }
        size = displayName_.size();
        for (int i=0; i<size; i++) {
            JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
            value.makeTextElement(buffer);
        }
        size = icon_.size();
        for (int i=0; i<size; i++) {
            JSFIcon value = (JSFIcon)icon_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("<attribute-name>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getAttributeName())));
        buffer.write("</attribute-name>");
        buffer.write("<attribute-class>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getAttributeClass())));
        buffer.write("</attribute-class>");
        buffer.write("</attribute>");
    }
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter methods do not throw IOException, so this overload declares none; write
        // failures show only through checkError.
        buffer.print("<attribute");
        buffer.print(">");
        int size = description_.size();
        for (int i=0; i<size; i++) {
            JSFDescription value = (JSFDescription)description_.get(i);
            value.makeTextElement(buffer);
        }
        size = displayName_.size();
        for (int i=0; i<size; i++) {
            JSFDisplayName value = (JSFDisplayName)displayName_.get(i);
            value.makeTextElement(buffer);
        }
        size = icon_.size();
        for (int i=0; i<size; i++) {
            JSFIcon value = (JSFIcon)icon_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("<attribute-name>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getAttributeName())));
        buffer.print("</attribute-name>");
        buffer.print("<attribute-class>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getAttributeClass())));
        buffer.print("</attribute-class>");
        buffer.print("</attribute>");
    }
    /**
     * "attribute" has no attributes, so all three overloads write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }
    public String getAttributeNameAsString() {
        return URelaxer.getString(getAttributeName());
    }
    public String getAttributeClassAsString() {
        return URelaxer.getString(getAttributeClass());
    }
    public void setAttributeNameByString(String string) {
        setAttributeName(string);
    }
    public void setAttributeClassByString(String string) {
        setAttributeClass(string);
    }
    /**
     * Falls back to Object.toString if building the text throws any exception, so the text form's
     * failures do not escape from toString.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Checks the structure without building an object. The hungry loops skip any leading
     * description, display-name and icon children. After attribute-class, no further child element
     * may remain, so a trailing extra child makes the whole element fail to match.
     */
    public static boolean isMatch(Element $element) {
        // attribute
        if (!URelaxer.isTargetElement($element,"attribute")) return false;
        RStack $stack = new RStack($element);
        boolean $match$ = false;
        // hungry
        while (JSFDescription.isMatchHungry($stack)) $match$ = true;
        // hungry
        while (JSFDisplayName.isMatchHungry($stack)) $match$ = true;
        // hungry
        while (JSFIcon.isMatchHungry($stack)) $match$ = true;
        // attribute-name
        {
            // A null from popElement means no child is left, so an attribute without
            // attribute-name fails here. A child with another name fails on the next check.
            Element $element2 = $stack.popElement();
            if ($element2 == null) return false;
            if (!URelaxer.isTargetElement($element2,"attribute-name")) return false;
        }
        $match$ = true;
        // attribute-class
        {
            // attribute-class must be the child that immediately follows attribute-name; anything
            // else in that position fails the match.
            Element $element2 = $stack.popElement();
            if ($element2 == null) return false;
            if (!URelaxer.isTargetElement($element2,"attribute-class")) return false;
        }
        $match$ = true;
        if (!$stack.isEmptyElement()) return false;
        return true;
    }
    public static boolean isMatch(RStack $stack) {
        // Peeks only. Together with the constructor that pops, a parent's loop of isMatch followed
        // by new JSFAttribute(stack) reads each attribute child in turn.
        Element $element = $stack.peekElement();
        if ($element == null) return false;
        return isMatch($element);
    }
    public static boolean isMatchHungry(RStack $stack) {
        Element $element = $stack.peekElement();
        if ($element == null) return false;
        if (!isMatch($element)) return false;
        // Pops only after a full structural match, so a failed check leaves the cursor on the same
        // element.
        $stack.popElement();
        return true;
    }
}
