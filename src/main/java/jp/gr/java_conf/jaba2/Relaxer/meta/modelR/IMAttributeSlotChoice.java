/*
 * Declares what every member of this choice group must offer. Each member can be filled from XML
 * through the setup overloads: document, element, RStack, file, URI, URL, stream, input source or
 * reader. It can be written back as a DOM child of a given node or as markup text, and copied with
 * clone. Text output comes in two kinds, makeTextElement for the whole element and
 * makeTextAttribute for attribute text. Each kind takes a StringBuffer, Writer or PrintWriter.
 * Through IRNode every member also joins the node tree.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface IMAttributeSlotChoice extends IRNode {
    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);

    public void makeTextElement(Writer buffer) throws IOException;

    public void makeTextElement(PrintWriter buffer);

    public void makeTextAttribute(StringBuffer buffer);

    public void makeTextAttribute(Writer buffer) throws IOException;

    public void makeTextAttribute(PrintWriter buffer);

    public void setup(Document doc);

    public void setup(Element element);

    /**
     * Reads from the stack's current element; an implementer such as MAnyOtherAttribute pops that
     * element, advancing the stack.
     */
    public void setup(RStack stack);

    public Object clone();

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;

    public Document makeDocument() throws ParserConfigurationException;

    public RNSContext rGetRNSContext();

    public void rSetRNSContext(RNSContext rns);

    public String makeTextDocument();

    public String toString();
}
