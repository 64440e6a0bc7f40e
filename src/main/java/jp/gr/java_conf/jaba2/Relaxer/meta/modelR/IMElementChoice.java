/*
 * Declares the contract for members of this choice group. They are read from XML through the setup
 * overloads, written as DOM or markup text, and copied with clone, like the other choice
 * interfaces. In addition, this group carries three string properties, id, label and name, each
 * with plain and string-form accessors. Each member also holds an ordered list of IMPartsChoice
 * children, which can be handled as a whole array or one entry at a time by index. Through IRNode
 * every member joins the node tree and can resolve its context.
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

public interface IMElementChoice extends IRNode {
    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);

    public void makeTextElement(Writer buffer) throws IOException;

    public void makeTextElement(PrintWriter buffer);

    public void makeTextAttribute(StringBuffer buffer);

    public void makeTextAttribute(Writer buffer) throws IOException;

    public void makeTextAttribute(PrintWriter buffer);

    public void setup(Document doc);

    public void setup(Element element);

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

    public String getId();

    public void setId(String id);

    public String getLabel();

    public void setLabel(String label);

    public String getName();

    public void setName(String name);

    /**
     * The parts list can be replaced whole, appended to, edited by index, searched and removed by
     * value, or cleared. Its order is the order callers give.
     */
    public IMPartsChoice [] getParts();

    public void setParts(IMPartsChoice [] parts);

    /**
     * Despite its name, this single-argument form takes one part, not an array.
     */
    public void setParts(IMPartsChoice part);

    public void addParts(IMPartsChoice part);

    public void addParts(IMPartsChoice [] parts);

    public int sizeParts();

    public IMPartsChoice getParts(int index);

    public void setParts(int index, IMPartsChoice part);

    public void addParts(int index, IMPartsChoice part);

    public void removeParts(int index);

    public void removeParts(IMPartsChoice part);

    public void clearParts();

    public String makeTextDocument();

    public String getIdAsString();

    public String getLabelAsString();

    public String getNameAsString();

    public void setIdByString(String string);

    public void setLabelByString(String string);

    public void setNameByString(String string);

    public String toString();
}
