package org.relaxer.xml;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Static helpers of the generated bindings, without namespaces: attribute and element values to
 * and from the DOM, values to text, escaping for text output. An absent attribute or child reads
 * as null; a null value is not written as an attribute.
 *
 * A binding package uses it through its own URelaxer, a thin subclass that inherits these.
 */
public class URelaxer {

    protected URelaxer() {
    }

    /****  Element names  ****/

    /**
     * True when the element's name is the given one: the local name of a namespace-aware DOM,
     * else the tag name.
     */
    public static boolean isTargetElement(Element element, String name) {
        // A null name throws NullPointerException. The element name is the local name of a
        // namespace-aware DOM, else the whole tag name with any prefix.
        return name.equals(_localName(element));
    }

    /****  Attributes  ****/

    public static boolean hasAttribute(Element element, String name) {
        // getAttributeNode rather than getAttribute, because getAttribute gives "" for an absent
        // attribute and could not tell it apart from an empty value.
        return element.getAttributeNode(name) != null;
    }

    /**
     * True when the stack's element has the attribute and it was not consumed yet; it is consumed.
     */
    public static boolean hasAttributeHungry(RStack stack, String name) {
        return stack.hasAttributeHungry(name);
    }

    /**
     * The attribute's value, or null when the element has no such attribute.
     */
    public static String getAttributePropertyAsString(Element element, String name) {
        // A node lookup keeps absent (null) apart from present but empty ("").
        Attr attr = element.getAttributeNode(name);
        if (attr == null) return null;
        return attr.getValue();
    }

    /**
     * Sets the attribute; a null value leaves the element without it.
     */
    public static void setAttributePropertyByString(Element element, String name, String value) {
        // Null means absent, so reading an absent attribute and writing the result back adds
        // nothing.
        if (value == null) return;
        element.setAttribute(name, value);
    }

    public static Boolean getAttributePropertyAsBooleanObject(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) return null;
        return Boolean.valueOf(_boolean(value));
    }

    /**
     * False when the attribute is absent.
     */
    public static boolean getAttributePropertyAsBoolean(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) return false;
        return _boolean(value);
    }

    public static void setAttributePropertyByBoolean(Element element, String name, Boolean value) {
        if (value == null) return;
        setAttributePropertyByBoolean(element, name, value.booleanValue());
    }

    public static void setAttributePropertyByBoolean(Element element, String name, boolean value) {
        element.setAttribute(name, getString(value));
    }

    public static BigInteger getAttributePropertyAsBigInteger(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) return null;
        // Surrounding whitespace is trimmed. An empty or non-numeric value throws
        // NumberFormatException.
        return new BigInteger(value.trim());
    }

    public static void setAttributePropertyByBigInteger(Element element, String name, BigInteger value) {
        if (value == null) return;
        element.setAttribute(name, value.toString());
    }

    public static Locale getAttributePropertyAsLocale(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) return null;
        return getLocale(value);
    }

    public static void setAttributePropertyByLocale(Element element, String name, Locale value) {
        if (value == null) return;
        element.setAttribute(name, getString(value));
    }

    /****  Element content  ****/

    /**
     * The element's text content.
     */
    public static String getElementPropertyAsString(Element element) {
        // Holds the text of all descendants joined together, not only the direct text children.
        return element.getTextContent();
    }

    /**
     * Appends the text to the element; null appends nothing.
     */
    public static void setElementPropertyByString(Element element, String value) {
        if (value == null) return;
        // The text node is added after any existing children, so repeated calls join their texts.
        element.appendChild(element.getOwnerDocument().createTextNode(value));
    }

    /**
     * Appends a child element of that name holding the text (empty for null).
     */
    public static void setElementPropertyByString(Element element, String name, String value) {
        // Unlike an attribute, the child is appended even for a null value, as an empty element.
        Element child = element.getOwnerDocument().createElement(name);
        setElementPropertyByString(child, value);
        element.appendChild(child);
    }

    public static int getElementPropertyAsInt(Element element) {
        // After trimming, an empty value or one outside the int range throws
        // NumberFormatException.
        return Integer.parseInt(getElementPropertyAsString(element).trim());
    }

    public static void setElementPropertyByInt(Element element, int value) {
        setElementPropertyByString(element, getString(value));
    }

    public static void setElementPropertyByInt(Element element, String name, int value) {
        setElementPropertyByString(element, name, getString(value));
    }

    /**
     * Appends one child element of that name per string of the list.
     */
    public static void setElementPropertyByStringList(Element element, String name, List values) {
        // Every entry must be a String, or the cast throws ClassCastException. A null entry gives
        // an empty child.
        int size = values.size();
        for (int i = 0; i < size; i++) {
            setElementPropertyByString(element, name, (String)values.get(i));
        }
    }

    /****  Optional children on a stack  ****/

    /**
     * When the stack's next element has that name, pops it and returns its text; else null, and
     * the stack stays where it was.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String name) {
        // Peek before pop, so a non-matching element stays for the next optional child the caller
        // tries.
        Element element = stack.peekElement();
        if (element == null || !isTargetElement(element, name)) return null;
        stack.popElement();
        return getElementPropertyAsString(element);
    }

    /**
     * As getElementPropertyAsStringByStack, read as an int.
     */
    public static Integer getElementPropertyAsIntByStack(RStack stack, String name) {
        String value = getElementPropertyAsStringByStack(stack, name);
        if (value == null) return null;
        // The element is already popped when a non-numeric text throws NumberFormatException here.
        return Integer.valueOf(value.trim());
    }

    /**
     * Pops the run of next elements with that name and returns their texts, in order.
     */
    public static List getElementPropertyAsStringListByStack(RStack stack, String name) {
        List list = new ArrayList();
        String value;
        // Stops at the first element of another name or at the end. Same-named elements after
        // another are not collected. No match gives an empty list.
        while ((value = getElementPropertyAsStringByStack(stack, name)) != null) {
            list.add(value);
        }
        return list;
    }

    /****  Values as text  ****/

    /**
     * The text itself; null gives the empty string.
     */
    public static String getString(String value) {
        if (value == null) return "";
        return value;
    }

    public static String getString(boolean value) {
        return String.valueOf(value);
    }

    public static String getString(int value) {
        return String.valueOf(value);
    }

    /**
     * The locale as language[_COUNTRY[_variant]]; null gives the empty string.
     */
    public static String getString(Locale value) {
        if (value == null) return "";
        return value.toString();
    }

    /**
     * Reads language[_COUNTRY[_variant]], with '-' taken as '_'.
     */
    public static Locale getLocale(String value) {
        // The limit of 3 keeps further separators inside the variant. For example, "en-US" gives
        // language "en" and country "US".
        String[] parts = value.trim().replace('-', '_').split("_", 3);
        if (parts.length == 1) return new Locale(parts[0]);
        if (parts.length == 2) return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    /****  Text output  ****/

    /**
     * Escapes for a double-quoted attribute value: &amp;, &lt; and &quot;. Null gives the empty
     * string.
     */
    public static String escapeAttrQuot(String value) {
        // The value must be written between double quotes. Apostrophe and '>' stay as they are.
        if (value == null) return "";
        return _escape(value, true);
    }

    /**
     * Escapes character data: &amp;, &lt; and &gt;. Null gives the empty string.
     */
    public static String escapeCharData(String value) {
        // '&' is escaped in both modes, so text such as "&lt;" survives as literal characters.
        if (value == null) return "";
        return _escape(value, false);
    }

    /**
     * Writes prefix:local, or local alone when the prefix is null or empty.
     */
    public static void makeQName(String prefix, String localName, StringBuffer buffer) {
        buffer.append(_makeQName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, PrintWriter buffer) {
        buffer.print(_makeQName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, Writer buffer) throws IOException {
        buffer.write(_makeQName(prefix, localName));
    }

    /****  Locations  ****/

    /**
     * The URL of a URI, or of a file name when the text is no URL.
     */
    public static URL makeURL(String uri) throws MalformedURLException {
        // A plain name such as "grammar.rxm" has no protocol and lands in the catch. A relative
        // name resolves against the current directory.
        try {
            return new URL(uri);
        } catch (MalformedURLException e) {
            return new File(uri).toURI().toURL();
        }
    }

    /****  Helpers  ****/

    static String _makeQName(String prefix, String localName) {
        // With no prefix the name stays unprefixed, so it falls in the default namespace.
        if (prefix == null || prefix.length() == 0) return localName;
        return prefix + ":" + localName;
    }

    static String _localName(Element element) {
        // getLocalName is null for elements made by createElement or parsed without namespace
        // support.
        String name = element.getLocalName();
        if (name == null) return element.getTagName();
        return name;
    }

    private static boolean _boolean(String value) {
        value = value.trim();
        return "true".equals(value) || "1".equals(value);
    }

    private static String _escape(String value, boolean attribute) {
        // Starts at the input length; escaping only makes the text longer.
        StringBuffer buffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                // '>' needs no escaping inside an attribute value.
                if (attribute) buffer.append(c);
                else buffer.append("&gt;");
                break;
            case '"':
                if (attribute) buffer.append("&quot;");
                else buffer.append(c);
                break;
            default:
                buffer.append(c);
            }
        }
        return new String(buffer);
    }
}
