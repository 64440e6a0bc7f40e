package org.relaxer.xml;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Static helpers of the generated bindings, with namespaces. A namespace given as null, "" or
 * "null" means no namespace. An attribute of the element's own namespace is read and written
 * unprefixed, as a vocabulary's attributes are.
 *
 * A binding package uses it through its own URelaxer2, a thin subclass that inherits these.
 */
public class URelaxer2 {

    protected URelaxer2() {
    }

    /****  Element names  ****/

    /**
     * True when the element is in the namespace and has that local name.
     */
    public static boolean isTargetElement(Element element, String namespace, String localName) {
        // Both sides are normalized, so null, "" and "null" all match an element with no
        // namespace.
        String uri = _namespace(element.getNamespaceURI());
        String ns = _namespace(namespace);
        if (ns == null ? uri != null : !ns.equals(uri)) return false;
        // Without a local name, the whole tag name, prefix included, must equal localName.
        return localName.equals(URelaxer._localName(element));
    }

    /****  Attributes  ****/

    public static boolean hasAttribute(Element element, String namespace, String name) {
        return _attribute(element, namespace, name) != null;
    }

    /**
     * The attribute's value, or null when the element has no such attribute.
     */
    public static String getAttributePropertyAsString(Element element, String namespace, String name) {
        Attr attr = _attribute(element, namespace, name);
        if (attr == null) return null;
        return attr.getValue();
    }

    /**
     * Sets the attribute; a null value leaves the element without it.
     */
    public static void setAttributePropertyByString(Element element, String namespace, String name, String value) {
        if (value == null) return;
        // Only a non-null namespace reaches setAttributeNS, because _isLocal is true for every "no
        // namespace" form. The name is used there as the qualified name.
        if (_isLocal(element, namespace)) element.setAttribute(name, value);
        else element.setAttributeNS(namespace, name, value);
    }

    /****  Element content  ****/

    /**
     * When the stack's next element is namespace:localName, pops it and returns its text; else
     * null, and the stack stays where it was.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String namespace, String localName) {
        Element element = stack.peekElement();
        if (element == null || !isTargetElement(element, namespace, localName)) return null;
        stack.popElement();
        return URelaxer.getElementPropertyAsString(element);
    }

    /**
     * Appends a child element namespace:localName holding the text, with the prefix the context
     * gives for the namespace.
     */
    public static void setElementPropertyByString(Element element, String namespace, String localName,
                                                  String value, RNSContext context) {
        String qName = URelaxer._makeQName(context.getPrefixByUri(namespace), localName);
        // The namespace is normalized, so "" or "null" create an element with no namespace. A null
        // or empty prefix from the context gives an unprefixed name.
        Element child = element.getOwnerDocument().createElementNS(_namespace(namespace), qName);
        URelaxer.setElementPropertyByString(child, value);
        element.appendChild(child);
    }

    /****  Helpers  ****/

    private static String _namespace(String namespace) {
        if (namespace == null || namespace.length() == 0 || "null".equals(namespace)) return null;
        return namespace;
    }

    /**
     * True when an attribute of this namespace is an unprefixed one on this element: no
     * namespace, or the element's own (or the element has none, as built by createElement).
     */
    private static boolean _isLocal(Element element, String namespace) {
        String ns = _namespace(namespace);
        String uri = _namespace(element.getNamespaceURI());
        return ns == null || uri == null || ns.equals(uri);
    }

    private static Attr _attribute(Element element, String namespace, String name) {
        // A namespaced lookup comes first. For the element's own namespace it falls back to the
        // unprefixed attribute, which carries no namespace in the DOM. For another namespace, no
        // match gives null.
        if (_namespace(namespace) != null) {
            Attr attr = element.getAttributeNodeNS(namespace, name);
            if (attr != null || !_isLocal(element, namespace)) return attr;
        }
        return element.getAttributeNode(name);
    }
}
