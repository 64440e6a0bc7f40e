/*
 * Holds six string settings for a data source (url, tableName, userName, password, driver,
 * classpath) and converts them to and from a DataSource XML element. Each constructor delegates to
 * a setup overload, and the file, URI, URL, stream and reader forms all parse into a DOM document
 * and end in init, which reads the six children by position. Output goes either to a DOM tree
 * through makeElement or to text through makeTextElement, which writes the same six children in
 * the same order. The static isMatch methods check the element shape before reading, and
 * isMatchHungry also consumes the matched element from an RStack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFrameworkConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

@SuppressWarnings("serial")
public
class FCDataSource
    implements Serializable, Cloneable {

    /**
     * Starts every field as an empty string, so getters on a fresh object return "" rather than
     * null; the other constructors leave fields null until their setup call assigns them.
     */
    public FCDataSource() {
        url_ = "";
        tableName_ = "";
        userName_ = "";
        password_ = "";
        driver_ = "";
        classpath_ = "";
    }

    /**
     * Copies the six values from another instance; clone relies on this constructor.
     */
    public FCDataSource(FCDataSource source) {
        setup(source);
    }

    /**
     * Pops the next element from the stack and reads this object from it, so the stack moves
     * forward by one element.
     */
    public FCDataSource(RStack stack) {
        setup(stack);
    }

    /**
     * Reads from the document's root element, which is expected to be the DataSource element
     * itself.
     */
    public FCDataSource(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public FCDataSource(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * Parses the file as XML through the URL-based setup and can throw the parser's I/O, SAX or
     * configuration exceptions.
     */
    public FCDataSource(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FCDataSource(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FCDataSource(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FCDataSource(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public FCDataSource(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public FCDataSource(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies each value through its setter; Strings are immutable, so sharing the references
     * between the two objects is harmless.
     */
    public void setup(FCDataSource source) {
        setUrl(source.getUrl());
        setTableName(source.getTableName());
        setUserName(source.getUserName());
        setPassword(source.getPassword());
        setDriver(source.getDriver());
        setClasspath(source.getClasspath());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Children are read strictly by position, not by name: the first child becomes url, the second
     * tableName, and so on, so a document with the children reordered would load silently into the
     * wrong fields; isMatch is what checks the names and order.
     */
    private
    void init(org.w3c.dom.Element element) {
        // The RStack is built over the element's children, and each popElement call below takes
        // the next one in document order.
        RStack stack = new RStack(element);
        url_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        tableName_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        userName_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        password_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        driver_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        classpath_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
    }

    /**
     * Consumes one element from the caller's stack, unlike the static isMatch(RStack), which only
     * peeks.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Returns a new instance built by the copy constructor rather than calling Object.clone.
     */
    public
    Object clone() {
        return new FCDataSource(this);
    }

    /**
     * Builds a DataSource element holding the six child properties and appends it to parent, which
     * may be either a Document or any node inside one.
     */
    public
    void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it), so it must be
        // used directly as the factory.
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element =
            doc.createElement("DataSource");
        URelaxer.setElementPropertyByString(element, "url", url_);
        URelaxer.setElementPropertyByString(element, "tableName", tableName_);
        URelaxer.setElementPropertyByString(element, "userName", userName_);
        URelaxer.setElementPropertyByString(element, "password", password_);
        URelaxer.setElementPropertyByString(element, "driver", driver_);
        URelaxer.setElementPropertyByString(element, "classpath", classpath_);
        // Appending to a Document that already has a root element fails under DOM rules, so
        // makeDocument passes an empty document.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and reuses the URL path, so both sources are parsed the same way.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Every stream-style overload parses with UJAXP.getDocument and then reads from the resulting
     * root element.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates an empty document and makes the DataSource element its root.
     */
    public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getUrl() { return url_; }
    public final void setUrl(String url) { url_ = url; }

    public final String getTableName() { return tableName_; }
    public final void setTableName(String tableName) { tableName_ = tableName; }

    public final String getUserName() { return userName_; }
    public final void setUserName(String userName) { userName_ = userName; }

    public final String getPassword() { return password_; }
    public final void setPassword(String password) { password_ = password; }

    public final String getDriver() { return driver_; }
    public final void setDriver(String driver) { driver_ = driver; }

    public final String getClasspath() { return classpath_; }
    public final void setClasspath(String classpath) { classpath_ = classpath; }

    /**
     * Builds the text form in memory; toString uses this.
     */
    public String makeTextDocument() {
        StringBuffer buffer =
            new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the element with no attributes and the six children in the same order init expects,
     * so the output can be read back; each value goes through URelaxer.getString and
     * escapeCharData before it is written.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<DataSource");
        buffer.append(">");
        buffer.append("<url>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUrl())));
        buffer.append("</url>");
        buffer.append("<tableName>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getTableName())));
        buffer.append("</tableName>");
        buffer.append("<userName>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getUserName())));
        buffer.append("</userName>");
        buffer.append("<password>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getPassword())));
        buffer.append("</password>");
        buffer.append("<driver>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getDriver())));
        buffer.append("</driver>");
        buffer.append("<classpath>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getClasspath())));
        buffer.append("</classpath>");
        buffer.append("</DataSource>");
    }

    /**
     * Same markup as the StringBuffer version, but a write failure surfaces as IOException partway
     * through, which can leave a partial element on the writer.
     */
    public void makeTextElement(Writer buffer)
        throws IOException {
        buffer.write("<DataSource");
        buffer.write(">");
        buffer.write("<url>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUrl())));
        buffer.write("</url>");
        buffer.write("<tableName>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getTableName())));
        buffer.write("</tableName>");
        buffer.write("<userName>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getUserName())));
        buffer.write("</userName>");
        buffer.write("<password>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getPassword())));
        buffer.write("</password>");
        buffer.write("<driver>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getDriver())));
        buffer.write("</driver>");
        buffer.write("<classpath>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getClasspath())));
        buffer.write("</classpath>");
        buffer.write("</DataSource>");
    }

    /**
     * PrintWriter reports no exceptions from print, so this form never throws; errors show only
     * through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<DataSource");
        buffer.print(">");
        buffer.print("<url>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUrl())));
        buffer.print("</url>");
        buffer.print("<tableName>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getTableName())));
        buffer.print("</tableName>");
        buffer.print("<userName>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getUserName())));
        buffer.print("</userName>");
        buffer.print("<password>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getPassword())));
        buffer.print("</password>");
        buffer.print("<driver>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getDriver())));
        buffer.print("</driver>");
        buffer.print("<classpath>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getClasspath())));
        buffer.print("</classpath>");
        buffer.print("</DataSource>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * The AsString getters pass each stored value through URelaxer.getString instead of returning
     * the raw field.
     */
    public String getUrlAsString() {
        return URelaxer.getString(getUrl());
    }

    public String getTableNameAsString() {
        return URelaxer.getString(getTableName());
    }

    public String getUserNameAsString() {
        return URelaxer.getString(getUserName());
    }

    public String getPasswordAsString() {
        return URelaxer.getString(getPassword());
    }

    public String getDriverAsString() {
        return URelaxer.getString(getDriver());
    }

    public String getClasspathAsString() {
        return URelaxer.getString(getClasspath());
    }

    /**
     * The ByString setters store the string unchanged, the same as the plain setters.
     */
    public void setUrlByString(String string) {
        setUrl(string);
    }

    public void setTableNameByString(String string) {
        setTableName(string);
    }

    public void setUserNameByString(String string) {
        setUserName(string);
    }

    public void setPasswordByString(String string) {
        setPassword(string);
    }

    public void setDriverByString(String string) {
        setDriver(string);
    }

    public void setClasspathByString(String string) {
        setClasspath(string);
    }

    /**
     * Falls back to Object's default identity text if building the XML text throws for any reason.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
        }
        return super.toString();
    }

    /**
     * Accepts only a DataSource element whose children are exactly url, tableName, userName,
     * password, driver and classpath, in that order. For example, with classpath missing, the
     * sixth popElement returns null and the result is false; with an extra child after classpath,
     * the final isEmptyElement check fails.
     */
    public static
    boolean isMatch(Element element) {
        if(! URelaxer.isTargetElement(element, "DataSource")) {
            return false;
        }

        RStack target =
            new RStack(element);

        boolean $match$ = false;

        // the child elements must appear exactly in this order
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "url")) {
                return false;
            }
            $match$ = true;
        }
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "tableName")) {
                return false;
            }
            $match$ = true;
        }
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "userName")) {
                return false;
            }
            $match$ = true;
        }
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "password")) {
                return false;
            }
            $match$ = true;
        }
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "driver")) {
                return false;
            }
            $match$ = true;
        }
        {
            org.w3c.dom.Element child =
                target.popElement();
            if(child == null) {
                return false;
            }
            if(! URelaxer.isTargetElement(child, "classpath")) {
                return false;
            }
            $match$ = true;
        }

        // Children left over after the sixth one mean extra content, so the element is rejected.
        if(! target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Checks the next element on the stack without removing it, so the caller's position does not
     * change; an empty stack gives false.
     */
    public static
    boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but on success it pops the matched element so the caller moves past
     * it; on failure the stack is left as it was.
     */
    public static
    boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        if(isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

    /**
     * The six values filled by init or the setters and written out by makeElement and
     * makeTextElement; only the no-argument constructor sets them to "" up front.
     */
    private String url_;
    private String tableName_;
    private String userName_;
    private String password_;
    private String driver_;
    private String classpath_;
}
