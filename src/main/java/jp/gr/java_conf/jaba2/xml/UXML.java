/*
 * Serializes a DOM document to an indented XML string through a default JAXP identity Transformer.
 */
package jp.gr.java_conf.jaba2.xml;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Document helpers.
 */
public final class UXML
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The document as XML text for reading: UTF-8 declaration, one element a line, indented.
     */
    public static String doc2String4Print(Document doc) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // This names the encoding in the XML declaration; the returned String holds
            // characters, not UTF-8 bytes.
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets two spaces per nesting level, while INDENT only turns indentation on.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(doc), new StreamResult(writer));
            return writer.toString();
        } catch (TransformerException ex) {
            // Transformation failures become InternalError, so callers handle no checked
            // exception.
            throw new InternalError(ex.getMessage());
        }
    }
}
