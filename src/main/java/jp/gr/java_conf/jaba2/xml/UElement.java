/*
 * Collects the direct child elements of an element, skipping text, comments and other node kinds.
 * Grandchildren are not visited, and an element with no child elements gives an empty array.
 */
package jp.gr.java_conf.jaba2.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Element helpers.
 */
public final class UElement
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The child elements, in document order.
     */
    public static Element[] getElements(Element element) {
        List list = new ArrayList();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                list.add(node);
            }
        }
        return ((Element[])list.toArray(new Element[list.size()]));
    }
}
