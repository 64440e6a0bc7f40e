/*
 * Holds one servlet mapping, a servlet name paired with a URL pattern, and converts it between XML
 * and fields. Every input overload parses to a DOM Document and passes its root element into init.
 * Output is produced either as DOM nodes by makeElement or as markup text by makeTextElement. The
 * static isMatch checks confirm the element has exactly the two required children in order, which
 * init relies on because it reads them by position.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rWeb;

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

public class WServletMapping implements Serializable,Cloneable {
    private String servletName_;
    private String urlPattern_;

    /**
     * Both fields start empty rather than null, so a new object still produces both required child
     * tags.
     */
    public WServletMapping(){
        servletName_ = ""; // default
        urlPattern_ = ""; // default
    }
    /**
     * Copies references only; the fields are immutable Strings, so the copy is independent of the
     * source.
     */
    public WServletMapping(final WServletMapping source){
        servletName_ = source.servletName_;
        urlPattern_ = source.urlPattern_;
    }
    /**
     * Goes through setup(RStack), which pops one element and so advances the caller's stack.
     */
    public WServletMapping(final RStack stack){
        setup(stack);
    }
    public WServletMapping(final Document doc){
        setup(doc.getDocumentElement());
    }
    public WServletMapping(final Element element){
        setup(element);
    }
    public WServletMapping(final File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file);
    }
    public WServletMapping(final String uri) throws IOException,SAXException,ParserConfigurationException {
        setup(uri);
    }
    public WServletMapping(final URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(url);
    }
    public WServletMapping(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
        setup(in);
    }
    public WServletMapping(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
        setup(is);
    }
    public WServletMapping(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(reader);
    }

    public void setup(final Document doc){
        setup(doc.getDocumentElement());
    }

    public void setup(final Element element){
        init(element);
    }

    /**
     * Pops rather than peeks; isMatch(RStack) can inspect the same element first without moving
     * the stack.
     */
    public void setup(final RStack stack){
        init(stack.popElement());
    }

    /**
     * Takes the first child as the servlet name and the second as the URL pattern by position
     * alone, so the element must already satisfy isMatch. With children url-pattern then
     * servlet-name, the two fields would receive each other's text.
     */
    private void init(final Element element){
        RStack stack = new RStack(element);
        servletName_ = URelaxer.getElementPropertyAsString(stack.popElement()); // Strings{1}
        urlPattern_ = URelaxer.getElementPropertyAsString(stack.popElement()); // Strings{1}
    }

    /**
     * Builds through the copy constructor instead of super.clone(), so no
     * CloneNotSupportedException handling is needed.
     */
    public Object clone(){
        return new WServletMapping(this);
    }

    public void makeElement(final Node parent){
        Document doc;
        // A Document has no owner document, so when the parent is one it creates the new element
        // itself.
        if( parent instanceof Document ){
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        final Element element = doc.createElement("servlet-mapping");
        // Both children are written unconditionally, since a mapping has no optional parts.
        URelaxer.setElementPropertyByString(element,"servlet-name",servletName_); // Strings{1}
        URelaxer.setElementPropertyByString(element,"url-pattern",urlPattern_); // Strings{1}
        parent.appendChild(element);
    }
    public void setup(final File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(final String uri) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(uri,0));
    }

    public void setup(final URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(url,0));
    }

    public void setup(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(in,0));
    }

    public void setup(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(is,0));
    }

    public void setup(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(UJAXP.getDocument(reader,0));
    }
    public Document makeDocument() throws ParserConfigurationException {
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getServletName(){
        return servletName_;
    }
    public final void setServletName(final String servletName){
        servletName_ = servletName;
    }
    public final String getUrlPattern(){
        return urlPattern_;
    }
    public final void setUrlPattern(final String urlPattern){
        urlPattern_ = urlPattern;
    }

    public String makeTextDocument(){
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Mirrors makeElement as text; the PrintWriter overload below must be kept in step. Both
     * values pass through escapeCharData before being placed between the tags.
     */
    public void makeTextElement(final StringBuffer buffer){
        buffer.append("<servlet-mapping");
        buffer.append(">");
        {
            buffer.append("<servlet-name>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getServletName()))); // Strings{1}
            buffer.append("</servlet-name>");
        }
        {
            buffer.append("<url-pattern>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUrlPattern()))); // Strings{1}
            buffer.append("</url-pattern>");
        }
        buffer.append("</servlet-mapping>");
    }
    public void makeTextElement(final PrintWriter buffer){
        buffer.print("<servlet-mapping");
        buffer.print(">");
        {
            buffer.print("<servlet-name>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getServletName()))); // Strings{1}
            buffer.print("</servlet-name>");
        }
        {
            buffer.print("<url-pattern>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUrlPattern()))); // Strings{1}
            buffer.print("</url-pattern>");
        }
        buffer.print("</servlet-mapping>");
    }
    /**
     * The servlet-mapping element has no attributes, so nothing is written.
     */
    public void makeTextAttribute(final StringBuffer buffer){
    }
    public void makeTextAttribute(final PrintWriter buffer){
    }
    public String getServletNameAsString(){
        return URelaxer.getString(getServletName()); // Strings{1}
    }
    public String getUrlPatternAsString(){
        return URelaxer.getString(getUrlPattern()); // Strings{1}
    }

    /**
     * Stores the string as given; unlike a numeric field, no parsing happens and no exception can
     * arise.
     */
    public void setServletNameByString(final String string){
        setServletName(string); // Strings{1}
    }
    public void setUrlPatternByString(final String string){
        setUrlPattern(string); // Strings{1}
    }

    /**
     * An exception while building the text is not propagated; Object's default form is returned
     * instead.
     */
    public String toString(){
        try{
            return makeTextDocument();
        }catch(Exception e){
            return super.toString();
        }
    }

    /**
     * Requires exactly servlet-name then url-pattern under servlet-mapping. For example, that pair
     * matches; a lone servlet-name fails because the second pop finds no element, and any third
     * child fails the final emptiness check.
     */
    static public boolean isMatch(final Element element){
        if( !URelaxer.isTargetElement(element,"servlet-mapping") ){
            return false;
        }
        final RStack target = new RStack(element);
        boolean $match$;
        {
            Element child;
            $match$ = false;
            child = target.popElement(); // Numbers{1}
            if( child==null ) return false; // not enough child elements
            if( !URelaxer.isTargetElement(child,"servlet-name") ) return false; // child <servlet-name>
            $match$ = true;
            child = target.popElement(); // Numbers{1}
            if( child==null ) return false; // not enough child elements
            if( !URelaxer.isTargetElement(child,"url-pattern") ) return false; // child <url-pattern>
            $match$ = true;
        }
        if( !target.isEmptyElement() ) return false; // too many elements
        return true;
    }

    /**
     * Looks without consuming, leaving the stack unchanged whatever the result.
     */
    static public boolean isMatch(final RStack stack){
        final Element element = stack.peekElement();
        if( element==null ) return false;
        return isMatch(element);
    }

    /**
     * Pops only on a match, so a failed test leaves the stack ready for testing another candidate
     * type.
     */
    static public boolean isMatchHungry(final RStack stack){
        final Element element = stack.peekElement();
        if( element==null ) return false;
        if( isMatch(element) ){
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
