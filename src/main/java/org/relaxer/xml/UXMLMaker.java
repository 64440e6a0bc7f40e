/*
 * Turns a DOM document into XML text in a StringBuffer: getXMLText writes a UTF-8 declaration,
 * then each top-level node through _makeText, which recurses into child nodes depth-first.
 * Escaping comes from URelaxer, and the XMLMaker is only asked whether a childless element becomes
 * an empty-element tag.
 */
package org.relaxer.xml;

import java.io.IOException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes a DOM as XML text, as an XMLMaker says.
 */
public final class UXMLMaker
{
    /**
     * The document's text with an XML declaration; elements, attributes, text, CDATA sections,
     * comments and processing instructions are written as they stand.
     */
    public static String getXMLText(Document doc, XMLMaker maker) throws IOException {
        StringBuffer buffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        for (Node node = doc.getFirstChild(); node != null; node = node.getNextSibling()) {
            _makeText(node, maker, buffer);
            // A doctype writes no text, so no newline follows it; every other top-level node ends
            // with one.
            if (node.getNodeType() != Node.DOCUMENT_TYPE_NODE) {
                buffer.append("\n");
            }
        }
        return (new String(buffer));
    }

    private static void _makeText(Node node, XMLMaker maker, StringBuffer buffer) {
        switch (node.getNodeType()) {

        case Node.ELEMENT_NODE:
            Element element = (Element)node;
            buffer.append("<");
            // The qualified name as the DOM holds it, prefix included; namespaces appear only as
            // xmlns attributes present in the DOM.
            buffer.append(element.getTagName());
            NamedNodeMap attrs = element.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr attr = (Attr)attrs.item(i);
                buffer.append(" ");
                buffer.append(attr.getName());
                buffer.append("=\"");
                // Escaped for double quotes, so a"b is written as a&quot;b.
                buffer.append(URelaxer.escapeAttrQuot(attr.getValue()));
                buffer.append("\"");
            }
            // A childless element comes out as <a/> rather than <a></a>, and the return skips the
            // end tag.
            if (element.getFirstChild() == null && maker.isEmptyElementTag()) {
                buffer.append("/>");
                return;
            }
            buffer.append(">");
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                _makeText(child, maker, buffer);
            }
            buffer.append("</");
            buffer.append(element.getTagName());
            buffer.append(">");
            return;
        case Node.TEXT_NODE:
            buffer.append(URelaxer.escapeCharData(node.getNodeValue()));
            return;
        case Node.CDATA_SECTION_NODE:
            buffer.append("<![CDATA[");
            // Copied raw, since & and < need no escaping inside a CDATA section.
            buffer.append(node.getNodeValue());
            buffer.append("]]>");
            return;
        case Node.COMMENT_NODE:
            buffer.append("<!--");
            buffer.append(node.getNodeValue());
            buffer.append("-->");
            return;
        case Node.PROCESSING_INSTRUCTION_NODE:
            buffer.append("<?");
            buffer.append(node.getNodeName());
            buffer.append(" ");
            buffer.append(node.getNodeValue());
            buffer.append("?>");
            return;
        // Any other node type, such as a document type, adds nothing.
        default:
            return;
        }
    }
}
