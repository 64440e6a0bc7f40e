/*
 * Maps one "summary" XML element, its text content plus an optional xml:lang attribute, to a Java
 * object and back. Every input form (file, URI, URL, stream, input source, reader) is parsed into
 * a DOM Document by UJAXP and then goes through setup(Element) into init, which reads both values
 * with URelaxer. Output runs the other way: makeElement builds a DOM child, and makeTextElement
 * writes escaped markup to a StringBuffer, Writer or PrintWriter. The static isMatch methods test
 * the next element of an RStack without popping it; isMatchHungry pops it when it matches.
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

public class JSFSummary  implements Serializable, Cloneable {
    private String       content_;
    private String       xmlLang_;
    public JSFSummary() {
        
    }
    /**
     * Copies both fields through the setters; the strings are immutable, so sharing them with the
     * source is harmless.
     */
    public JSFSummary(JSFSummary source){
        this();
        setup(source);
    }
    public JSFSummary(RStack stack){
        this();
        setup(stack);
    }
    public JSFSummary(Document doc) {
        this();
        setup(doc.getDocumentElement());
    }
    public JSFSummary(Element element) {
        this();
        setup(element);
    }
    public JSFSummary(File file) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(file);
    }
    public JSFSummary(String uri) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(uri);
    }
    public JSFSummary(URL url) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(url);
    }
    public JSFSummary(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(in);
    }
    public JSFSummary(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(is);
    }
    public JSFSummary(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        this();
        setup(reader);
    }
    public void setup(JSFSummary source){
        setContent(source.getContent());
        setXmlLang(source.getXmlLang());
    }
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(Element element) {
        init(element);
    }
    /**
     * Pops the element off the caller's stack, so the stack moves past this summary element as a
     * side effect.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    /**
     * Overwrites both fields from the element, so calling setup again replaces earlier values
     * instead of merging with them.
     */
    private void init(Element element) {
        RStack stack; 
        stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        xmlLang_ = URelaxer.getAttributePropertyAsString(element, "xml:lang");
    }
    /**
     * Builds the copy with the copy constructor rather than super.clone, so no
     * CloneNotSupportedException can arise.
     */
    public Object clone() {
        return new JSFSummary(this); 
    }
    /**
     * The parent may be the Document itself, as when makeDocument adds the root, or any node
     * inside one. The element must be created by the owner document before it can be appended.
     * Content is always set, but xml:lang is written only when it is non-null.
     */
    public void makeElement(Node parent){
        Document doc;
        if (parent instanceof Document){
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("summary");
        URelaxer.setElementPropertyByString(element, content_);
        if (xmlLang_ != null) {
            URelaxer.setAttributePropertyByString(element, "xml:lang", xmlLang_);
        }
        parent.appendChild(element);
    }
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the path into a URL so that parsing reuses the URL overload.
        setup(file.toURL());
    }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri,0));
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url,0));
    }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in,0));
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is,0));
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader,0));
    }
    /**
     * Returns a new document whose root element is this summary.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getContent(){
        return this.content_;
    }
    public final void setContent(final String content){
        this.content_ = content;
    }
    public final String getXmlLang(){
        return this.xmlLang_;
    }
    public final void setXmlLang(final String xmlLang){
        this.xmlLang_ = xmlLang;
    }
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * The attribute value is escaped for double quotes because it is written inside "..."; the
     * content is escaped as character data. For example, content "Hi" with xmlLang null gives
     * <summary>Hi</summary>.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append("<summary");
        if (xmlLang_ != null) {
            buffer.append(" xml:lang=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</summary>");
    }
    /**
     * Writes the same markup as the StringBuffer overload, and the two must be kept in step;
     * IOException from the writer is passed to the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<summary");
        if (xmlLang_ != null) {
            buffer.write(" xml:lang=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</summary>");
    }
    /**
     * Same markup again; PrintWriter reports write errors through its own error state instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<summary");
        if (xmlLang_ != null) {
            buffer.print(" xml:lang=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</summary>");
    }
    /**
     * Left empty because makeTextElement writes xml:lang itself, so there is no separate attribute
     * text to add.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer){
    }
    public String getContentAsString(){
        return URelaxer.getString(getContent());
    }
    public String getXmlLangAsString(){
        return URelaxer.getString(getXmlLang());
    }
    public void setContentByString(final String string){
        setContent(string);
    }
    public void setXmlLangByString(final String string){
        setXmlLang(string);
    }
    /**
     * Falls back to Object's identity string if building the text throws.
     */
    public String toString(){
        try {
            return makeTextDocument();
        } catch (Exception e){
            return super.toString();
        }
    }
    /**
     * Matches only a "summary" target element for which the RStack built over it reports
     * isEmptyElement; any other element returns false.
     */
    public static boolean isMatch(Element element) {
        if ( ! URelaxer.isTargetElement(element,"summary")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        if ( ! target.isEmptyElement() ) {
            return false;
        }
        return true;
    }
    /**
     * A null peek means the stack has no element left; the stack is never popped here.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops only on a match, so on failure the caller's stack is left as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
