/*
 * Holds one servlet entry (a name, a class and an optional load-on-startup number) and converts it
 * between XML and fields. Each reading overload, whether from a file, URI, URL, stream, input
 * source or reader, parses through UJAXP into a DOM Document. It then passes the root element to
 * init, which fills the fields from the child elements. Writing goes the other way, either as DOM
 * nodes through makeElement and makeDocument or as hand-built markup through makeTextElement. The
 * static isMatch methods check an element's shape without building an object, so a caller can test
 * an element before constructing from it.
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

public class WServlet implements Serializable,Cloneable {
    private String servletName_;
    private String servletClass_;
    /**
     * Null means the element is absent; it is then left out of every output form, and
     * getLoadOnStartup() throws.
     */
    private Integer loadOnStartup_; // optional

    /**
     * Name and class start empty rather than null, so the text output still gets both required
     * tags; load-on-startup stays null and is omitted.
     */
    public WServlet(){
        servletName_ = ""; // default
        servletClass_ = ""; // default
    }
    /**
     * Copies references only; String and Integer are immutable, so the copy shares no changeable
     * state with the source.
     */
    public WServlet(final WServlet source){
        servletName_ = source.servletName_;
        servletClass_ = source.servletClass_;
        loadOnStartup_ = source.loadOnStartup_;
    }
    /**
     * Goes through setup(RStack), which pops, so the caller's stack moves past this entry.
     */
    public WServlet(final RStack stack){
        setup(stack);
    }
    public WServlet(final Document doc){
        setup(doc.getDocumentElement());
    }
    public WServlet(final Element element){
        setup(element);
    }
    public WServlet(final File file) throws IOException,SAXException,ParserConfigurationException {
        setup(file);
    }
    public WServlet(final String uri) throws IOException,SAXException,ParserConfigurationException {
        setup(uri);
    }
    public WServlet(final URL url) throws IOException,SAXException,ParserConfigurationException {
        setup(url);
    }
    public WServlet(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
        setup(in);
    }
    public WServlet(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
        setup(is);
    }
    public WServlet(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
        setup(reader);
    }

    public void setup(final Document doc){
        setup(doc.getDocumentElement());
    }

    public void setup(final Element element){
        init(element);
    }

    /**
     * Pops rather than peeks, so the stack advances by one element; isMatch(RStack) peeks the same
     * element without consuming it and can be called before this.
     */
    public void setup(final RStack stack){
        init(stack.popElement());
    }

    /**
     * Takes the first two child elements as name and class by position, checking no tag names,
     * while load-on-startup is looked up by name among the remaining children. The element is
     * therefore expected to have passed isMatch first.
     */
    private void init(final Element element){
        RStack stack = new RStack(element);
        servletName_ = URelaxer.getElementPropertyAsString(stack.popElement()); // Strings{1}
        servletClass_ = URelaxer.getElementPropertyAsString(stack.popElement()); // Strings{1}
        loadOnStartup_ = URelaxer.getElementPropertyAsIntByStack(stack,"load-on-startup"); // Numbers{0,1}
    }

    /**
     * Builds through the copy constructor instead of super.clone(), so no
     * CloneNotSupportedException handling is needed.
     */
    public Object clone(){
        return new WServlet(this);
    }

    public void makeElement(final Node parent){
        Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it), so when the
        // parent is one it serves as the factory itself.
        if( parent instanceof Document ){
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        final Element element = doc.createElement("servlet");
        URelaxer.setElementPropertyByString(element,"servlet-name",servletName_); // Strings{1}
        URelaxer.setElementPropertyByString(element,"servlet-class",servletClass_); // Strings{1}
        // Skipped when unset, so an object read from XML without load-on-startup writes back the
        // same shape.
        if( loadOnStartup_!=null ){
            URelaxer.setElementPropertyByInt(element,"load-on-startup",loadOnStartup_.intValue()); // Numbers{0,1}
        }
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
    public final String getServletClass(){
        return servletClass_;
    }
    public final void setServletClass(final String servletClass){
        servletClass_ = servletClass;
    }
    /**
     * Throws when the value is unset; checkLoadOnStartup or the defaulting overload avoids this.
     */
    public int getLoadOnStartup() throws IllegalStateException {
        if( loadOnStartup_==null ) throw new IllegalStateException("loadOnStartup_");
        return loadOnStartup_.intValue();
    }
    /**
     * The argument is a fallback: with no load-on-startup, getLoadOnStartup(1) gives 1; with a
     * stored 0 it gives 0.
     */
    public int getLoadOnStartup(final int loadOnStartup){
        if( loadOnStartup_==null ) return loadOnStartup;
        return loadOnStartup_.intValue();
    }
    public Integer getLoadOnStartupAsInteger(){
        return loadOnStartup_;
    }
    public boolean checkLoadOnStartup(){
        return loadOnStartup_ != null;
    }
    public void setLoadOnStartup(final int loadOnStartup){
        loadOnStartup_ = new Integer(loadOnStartup);
    }
    public void setLoadOnStartup(final Integer loadOnStartup){
        loadOnStartup_ = loadOnStartup;
    }

    public String makeTextDocument(){
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes the same structure as makeElement but as text; the PrintWriter overload below differs
     * only in its sink and must be kept in step with this one. Name and class are escaped as
     * character data, while the number needs no escaping because it comes from an int.
     */
    public void makeTextElement(final StringBuffer buffer){
        buffer.append("<servlet");
        buffer.append(">");
        {
            buffer.append("<servlet-name>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getServletName()))); // Strings{1}
            buffer.append("</servlet-name>");
        }
        {
            buffer.append("<servlet-class>");
            buffer.append(URelaxer.escapeCharData(URelaxer.getString(getServletClass()))); // Strings{1}
            buffer.append("</servlet-class>");
        }
        {
            if( loadOnStartup_!=null ){ // Numbers{0,1}
                buffer.append("<load-on-startup>");
                buffer.append(URelaxer.getString(getLoadOnStartup())); // Numbers{0,1}
                buffer.append("</load-on-startup>");
            }
        }
        buffer.append("</servlet>");
    }
    public void makeTextElement(final PrintWriter buffer){
        buffer.print("<servlet");
        buffer.print(">");
        {
            buffer.print("<servlet-name>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getServletName()))); // Strings{1}
            buffer.print("</servlet-name>");
        }
        {
            buffer.print("<servlet-class>");
            buffer.print(URelaxer.escapeCharData(URelaxer.getString(getServletClass()))); // Strings{1}
            buffer.print("</servlet-class>");
        }
        {
            if( loadOnStartup_!=null ){ // Numbers{0,1}
                buffer.print("<load-on-startup>");
                buffer.print(URelaxer.getString(getLoadOnStartup())); // Numbers{0,1}
                buffer.print("</load-on-startup>");
            }
        }
        buffer.print("</servlet>");
    }
    /**
     * The servlet element carries no attributes, so nothing is written.
     */
    public void makeTextAttribute(final StringBuffer buffer){
    }
    public void makeTextAttribute(final PrintWriter buffer){
    }
    public String getServletNameAsString(){
        return URelaxer.getString(getServletName()); // Strings{1}
    }
    public String getServletClassAsString(){
        return URelaxer.getString(getServletClass()); // Strings{1}
    }
    /**
     * Throws IllegalStateException when load-on-startup is unset, because it goes through
     * getLoadOnStartup().
     */
    public String getLoadOnStartupAsString(){
        return URelaxer.getString(getLoadOnStartup()); // Numbers{0,1}
    }

    public void setServletNameByString(final String string){
        setServletName(string); // Strings{1}
    }
    public void setServletClassByString(final String string){
        setServletClass(string); // Strings{1}
    }
    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric input such as "5a";
     * "-1" is accepted.
     */
    public void setLoadOnStartupByString(final String string){
        setLoadOnStartup(Integer.parseInt(string)); // Numbers{0,1}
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
     * Accepts only a servlet element whose children are, in order, servlet-name, servlet-class and
     * an optional load-on-startup, with nothing after. For example, children name, class,
     * load-on-startup, name fail the final emptiness check, and children class, name fail the
     * first tag test.
     */
    static public boolean isMatch(final Element element){
        if( !URelaxer.isTargetElement(element,"servlet") ){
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
            if( !URelaxer.isTargetElement(child,"servlet-class") ) return false; // child <servlet-class>
            $match$ = true;
            // Peeks so that when the optional child is absent, the next element stays on the stack
            // for the emptiness check below.
            child = target.peekElement(); // Numbers{0,1}
            if( child!=null && URelaxer.isTargetElement(child,"load-on-startup") ) target.popElement(); // child <load-on-startup>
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
     * Pops only on a match, so a failed test leaves the stack as it was for trying another
     * candidate type.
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
