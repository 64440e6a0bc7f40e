package jp.gr.java_conf.jaba2.xml.relaxng;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * RELAX NG helpers.
 */
public final class URelaxNg
{
    /********************************************************************
    *
    *   Variable
    *
    */
    public static final String RELAX_NG_NS = "http://relaxng.org/ns/structure/1.0";

    private static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The RELAX NG part of a grammar: a copy of the element (in its document, not attached) with
     * the elements and attributes of other namespaces (annotations) left out. Namespace
     * declarations and text stay.
     */
    public static Element distillGrammar(Element root) {
        Document doc = root.getOwnerDocument();
        // The copy is always in the RELAX NG namespace and keeps the root's qualified name, prefix
        // included.
        Element copy = doc.createElementNS(RELAX_NG_NS, root.getTagName());
        NamedNodeMap attrs = root.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr)attrs.item(i);
            String ns = attr.getNamespaceURI();
            // Only unqualified attributes and namespace declarations pass; an attribute in any
            // other namespace is an annotation and is dropped.
            if (ns == null || XMLNS_NS.equals(ns)) {
                // The full qualified name is needed here: DOM accepts an xmlns or xmlns:p name
                // only together with the xmlns namespace.
                copy.setAttributeNS(ns, attr.getName(), attr.getValue());
            }
        }
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                // A foreign element is left out with its whole subtree, RELAX NG elements under it
                // included.
                if (RELAX_NG_NS.equals(node.getNamespaceURI())) {
                    copy.appendChild(distillGrammar((Element)node));
                }
            } else if (node.getNodeType() == Node.TEXT_NODE
                       || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                // Each text or CDATA node becomes its own text node. Comments and processing
                // instructions are dropped.
                copy.appendChild(doc.createTextNode(node.getNodeValue()));
            }
        }
        return copy;
    }
}
