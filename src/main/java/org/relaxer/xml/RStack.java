package org.relaxer.xml;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Cursor over the children of one element, in document order. Child elements are items of type
 * Element; each run of adjacent text (text and CDATA nodes) is one String item, so mixed content
 * can be read with peek/pop. Comments and processing instructions are left out. The element's
 * attributes are kept as a set of names that hasAttributeHungry consumes.
 *
 * A binding package uses it through its own RStack, a thin subclass of this one.
 */
public class RStack {

    /****  Fields  ****/

    private final List items_;
    private int index_;
    private final Set attributes_;

    /****  Constructors  ****/

    public RStack(Element element) {
        items_ = new ArrayList();
        StringBuffer text = null;
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                // An element ends the current text run, so text before and after it become
                // separate items.
                if (text != null) {
                    items_.add(new String(text));
                    text = null;
                }
                items_.add(node);
                break;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                // Comments and processing instructions (default case) do not end a run. For
                // example, "a", a comment, then "b" give the single item "ab".
                if (text == null) text = new StringBuffer();
                text.append(node.getNodeValue());
                break;
            default:
                break;
            }
        }
        if (text != null) items_.add(new String(text));
        attributes_ = new HashSet();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            // Names are qualified names as they stand, so namespace declarations are counted as
            // attributes too.
            attributes_.add(attrs.item(i).getNodeName());
        }
    }

    /**
     * An independent copy: moving either cursor, or consuming attributes on either, leaves the
     * other where it was. Used by the makeClone of the binding packages.
     */
    protected RStack(RStack source) {
        // The list is never changed after construction, so both copies can share it; only the
        // index and the attribute set need to be their own.
        items_ = source.items_;
        index_ = source.index_;
        attributes_ = new HashSet(source.attributes_);
    }

    /****  Elements  ****/

    /**
     * The next child element, not consumed; text items before it are skipped. Null when no
     * element is left.
     */
    public Element peekElement() {
        int index = _nextElementIndex();
        if (index < 0) return null;
        return (Element)items_.get(index);
    }

    /**
     * Consumes the next child element (and the text items before it) and returns it; null when no
     * element is left, and then nothing is consumed.
     */
    public Element popElement() {
        int index = _nextElementIndex();
        if (index < 0) return null;
        // The cursor moves past the element, so text items before it are consumed with it.
        index_ = index + 1;
        return (Element)items_.get(index);
    }

    /**
     * True when no child element is left; text and attributes are not looked at.
     */
    public boolean isEmptyElement() {
        // It can be true while text items are still left.
        return _nextElementIndex() < 0;
    }

    /****  Mixed content  ****/

    /**
     * True when no item at all (element or text) is left.
     */
    public boolean isEmpty() {
        return index_ >= items_.size();
    }

    /**
     * The next item, an Element or a String, not consumed; null when none is left.
     */
    public Object peek() {
        if (isEmpty()) return null;
        return items_.get(index_);
    }

    /**
     * Consumes and returns the next item, an Element or a String; null when none is left.
     */
    public Object pop() {
        if (isEmpty()) return null;
        return items_.get(index_++);
    }

    /****  Attributes  ****/

    /**
     * True when the element has the attribute and it has not been consumed yet; it is consumed.
     */
    public boolean hasAttributeHungry(String name) {
        // A second call with the same name returns false.
        return attributes_.remove(name);
    }

    /****  Helpers  ****/

    private int _nextElementIndex() {
        for (int i = index_; i < items_.size(); i++) {
            if (items_.get(i) instanceof Element) return i;
        }
        return -1;
    }
}
