/*
 * Maps an XML action element to a Java object and back: the service attribute becomes a string,
 * any run of in-children becomes an ordered FCActionIn list, and an optional out-child becomes one
 * FCActionOut. The file, URL, stream and reader setups all parse to a DOM Document and funnel
 * through init on its root element. init reads the attribute and then takes child elements from an
 * RStack in that order. Output goes either to DOM nodes via makeElement or to text via the
 * makeTextElement overloads, both writing in-children before the out-child, which is the order
 * init accepts. The static isMatch checks let a caller test an element before building from it.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FCServiceAction implements Serializable, Cloneable, IFCActionChoice
{
    /**
     * Value of the service attribute; the default constructor sets it to an empty string, and a
     * null value makes both serialisers omit the attribute.
     */
    private String service_;
    /**
     * Raw list holding FCActionIn instances in document order, which is why every read casts; the
     * list object is created once here and afterwards only cleared or refilled, never reassigned.
     */
    private List   actionIn_  = new ArrayList(); // count {0,}
    /**
     * Optional out-child; null means the element has none, and nothing is written for it.
     */
    private FCActionOut actionOut_; // count ?

    public FCServiceAction ()
    { // default constructor
        service_ = "";
    }
    public FCServiceAction (FCServiceAction source)
    { // copy constructor
        setup(source);
    }
    public FCServiceAction (RStack stack)
    {
        setup(stack);
    }
    public FCServiceAction (Document doc)
    {
        setup(doc.getDocumentElement());
    }
    public FCServiceAction (Element element)
    {
        setup(element);
    }
    public FCServiceAction (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    public FCServiceAction (String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    public FCServiceAction (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    public FCServiceAction (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    public FCServiceAction (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    public FCServiceAction (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Deep copy: each FCActionIn and the FCActionOut are cloned, so later edits to the copy's
     * children do not reach the source; the service string is shared, which is harmless because
     * String is immutable.
     */
    public void setup (FCServiceAction source)
    { // copy constructor
        setService(source.getService());
        // Cleared first so that calling setup on an object that already holds in-children replaces
        // them rather than appending to them.
        actionIn_.clear();
        for (int $count$ = 0, $size$ = source.actionIn_.size(); $count$ < $size$; $count$++) {
            addActionIn((FCActionIn)((FCActionIn)source.getActionIn($count$)).clone());
        }
        if (source.actionOut_ != null) {
            setActionOut((FCActionOut)source.getActionOut().clone());
        }
    }
    public void setup (Document doc)
    {
        setup(doc.getDocumentElement());
    }
    public void setup (Element element)
    {
        init(element);
    }
    /**
     * Pops the top element before reading it, so the caller's stack has moved past this action
     * when setup returns.
     */
    public void setup (RStack stack) {
        init(stack.popElement());
    }
    /**
     * Reads without checking the element's name, so a mismatched element still yields an object;
     * call isMatch first when that matters. Order matters: all leading in-children are taken
     * before a single out-child is tried, and nothing after that is read.
     */
    private void init (Element element) {
        RStack stack = new RStack(element);
        // attrs
        service_ = URelaxer.getAttributePropertyAsString(element, "service");
        // elems
        actionIn_.clear();
        while (FCActionIn.isMatch(stack)) {
            addActionIn(new FCActionIn(stack));
        }
        if (FCActionOut.isMatch(stack)) {
            setActionOut(new FCActionOut(stack));
        }
    }

    /**
     * Returns a deep copy through the copy constructor rather than Object.clone, so the child list
     * is not shared with this object.
     */
    public Object clone ()
    { // copy constructor
        return new FCServiceAction(this);
    }
    /**
     * Accepts either a Document, in which case the action becomes its root, or any other node
     * whose owner document creates the element; per the DOM rules, a Document that already has a
     * root element rejects the append.
     */
    public void makeElement (Node parent)
    {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("action");
        if (service_ != null) {
            URelaxer.setAttributePropertyByString(element, "service", service_);
        }
        for (int $count$ = 0, $size$ = actionIn_.size(); $count$ < $size$; $count$++) {
            FCActionIn value = (FCActionIn)actionIn_.get($count$);
            value.makeElement(element);
        }
        if (actionOut_ != null) {
            actionOut_.makeElement(element);
        }
        parent.appendChild(element);
    }
    /**
     * Converts the file to a URL and parses it like the other sources; every parse-based setup
     * ends in setup(Document), which reads the root element.
     */
    public void setup (File file)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }
    public void setup (String uri)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup (URL url)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup (InputStream in)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup (InputSource is)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup (Reader reader)
      throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * Builds a fresh document whose root element is this action.
     */
    public Document makeDocument ()
      throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // accessors
    public final String getService ()
    {
        return service_;
    }
    public final void setService (String service)
    {
        service_ = service;
    }

    /**
     * Returns a new array sized to the list, so resizing or reordering the array leaves this
     * object unchanged, though the FCActionIn objects themselves are shared.
     */
    public final FCActionIn[] getActionIn ()
    {
        FCActionIn[] array = new FCActionIn[actionIn_.size()];
        return (FCActionIn[])actionIn_.toArray(array);
    }
    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves the list
     * empty.
     */
    public final void setActionIn (FCActionIn[] actionIn)
    {
        actionIn_.clear();
        for (int $count$ = 0; $count$ < actionIn.length; $count$++) {
            addActionIn(actionIn[$count$]);
        }
    }
    /**
     * Replaces the list with exactly this one entry.
     */
    public final void setActionIn (FCActionIn actionIn)
    {
        actionIn_.clear();
        addActionIn(actionIn);
    }
    public final void addActionIn (FCActionIn actionIn)
    {
        actionIn_.add(actionIn);
    }
    public final void addActionIn (FCActionIn[] actionIn)
    {
        for (int $count$ = 0; $count$ < actionIn.length; $count$++) {
            addActionIn(actionIn[$count$]);
        }
    }
    public final int sizeActionIn ()
    {
        return actionIn_.size();
    }
    /**
     * The index must lie in 0 to sizeActionIn()-1 or the list throws IndexOutOfBoundsException;
     * the same holds for the indexed set and remove below.
     */
    public final FCActionIn getActionIn (int index)
    {
        return (FCActionIn)actionIn_.get(index);
    }
    public final void setActionIn (int index, FCActionIn actionIn)
    {
        actionIn_.set(index, actionIn);
    }
    public final void addActionIn (int index, FCActionIn actionIn)
    {
        actionIn_.add(index, actionIn);
    }
    public final void removeActionIn (int index)
    {
        actionIn_.remove(index);
    }
    /**
     * Removes only the first entry equal to the argument, as ArrayList.remove(Object) does; with
     * no such entry the list is unchanged.
     */
    public final void removeActionIn (FCActionIn actionIn)
    {
        actionIn_.remove(actionIn);
    }
    public final void clearActionIn ()
    {
        actionIn_.clear();
    }

        public final FCActionOut getActionOut ()
    {
        return actionOut_;
    }
    public final void setActionOut (FCActionOut actionOut)
    {
        actionOut_ = actionOut;
       }
    public String makeTextDocument ()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Writes an open tag with the escaped service attribute, each in-child in list order, the
     * out-child if present, then an explicit closing tag even when there are no children. The
     * Writer and PrintWriter overloads below emit the same text to other sinks; only the Writer
     * one can throw IOException.
     */
    public void makeTextElement (StringBuffer buffer)
    {
        buffer.append("<action");
        if (service_ != null) {
            buffer.append(" service=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.append("\"");
        }
        buffer.append(">");
        for (int $count$ = 0, $size$ = actionIn_.size(); $count$ < $size$; $count$++) {
            FCActionIn value = (FCActionIn)actionIn_.get($count$);
            value.makeTextElement(buffer);
        }
        if (actionOut_ != null) {
            actionOut_.makeTextElement(buffer);
        }
        buffer.append("</action>");
    }
    public void makeTextElement (Writer buffer) throws IOException
    {
        buffer.write("<action");
        if (service_ != null) {
            buffer.write(" service=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.write("\"");
        }
        buffer.write(">");
        for (int $count$ = 0, $size$ = actionIn_.size(); $count$ < $size$; $count$++) {
            FCActionIn value = (FCActionIn)actionIn_.get($count$);
            value.makeTextElement(buffer);
        }
        if (actionOut_ != null) {
            actionOut_.makeTextElement(buffer);
        }
        buffer.write("</action>");
    }
    public void makeTextElement (PrintWriter buffer)
    {
        buffer.print("<action");
        if (service_ != null) {
            buffer.print(" service=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getService())));
            buffer.print("\"");
        }
        buffer.print(">");
        for (int $count$ = 0, $size$ = actionIn_.size(); $count$ < $size$; $count$++) {
            FCActionIn value = (FCActionIn)actionIn_.get($count$);
            value.makeTextElement(buffer);
        }
        if (actionOut_ != null) {
            actionOut_.makeTextElement(buffer);
        }
        buffer.print("</action>");
    }
    public void makeTextAttribute (StringBuffer buffer)
    {}
    public void makeTextAttribute (Writer buffer) throws IOException
    {}
    public void makeTextAttribute (PrintWriter buffer)
    {}
    public String getServiceAsString () {
        return (String)URelaxer.getString(getService());
    }
    public void setServiceByString (String string) {
        setService((String)string);
    }
    /**
     * An exception while building the text is caught and Object's default text is returned
     * instead, so printing the object does not pass that exception on.
     */
    public String toString () {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Tests structure without building anything: the element must be named action and carry a
     * service attribute, may then have a run of in-children and one out-child, and the target
     * stack must report empty after these hungry checks have run.
     */
    public static boolean isMatch (Element element) {
        // acceptable-check
        if (! URelaxer.isTargetElement(element, "action")) {
            return false;
        }
        RStack target = new RStack(element);
        // alternative
        boolean $match$ = false;
        // attrs
        if (! URelaxer.hasAttributeHungry(target, "service")) {
            return false;
        }
        $match$ = true;
        // elems
        while (FCActionIn.isMatchHungry(target)) {
            $match$ = true;
        }
        if (FCActionOut.isMatchHungry(target)) {
        }
        // empty-check
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * Peeks without popping, so the stack is unchanged whichever way the test goes; a null top
     * element gives false.
     */
    public static boolean isMatch (RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Like isMatch(RStack) but pops the element on a match, letting a caller consume a run of
     * matching siblings in a loop; on no match the stack is left as it was.
     */
    public static boolean isMatchHungry (RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
