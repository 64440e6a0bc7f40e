package org.relaxer.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * The namespace declarations of one bound element. Parsing records the xmlns and xmlns:p
 * attributes of the source element; output writes them back on the element and takes the
 * prefix of a namespace from them, or else from the contexts of the enclosing elements
 * (getParentContext). When nothing up the chain binds the element's own namespace, the output
 * declares it as the default namespace, so the element stays in its namespace.
 *
 * A binding package uses it through its own RNSContext, a subclass with the package's
 * constructor (owner, namespace) that overrides getParentContext with its node tree.
 */
public class RNSContext implements Serializable {

    private static final String XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    /****  Fields  ****/

    private final Object owner_;
    private final String uri_;
    /**
     * Insertion-ordered, so the output writes the declarations in the order they stood on the
     * source element.
     */
    private final Map declarations_ = new LinkedHashMap(); // prefix ("" for the default) -> URI

    /****  Constructors  ****/

    /**
     * @param owner the bound node this context belongs to
     * @param uri   the namespace of the owner's element
     */
    protected RNSContext(Object owner, String uri) {
        owner_ = owner;
        uri_ = uri;
    }

    protected Object getOwner() {
        return owner_;
    }

    /**
     * The context of the node enclosing the owner, or null at the top. The binding package's
     * subclass walks its own node tree; this one has none.
     */
    protected RNSContext getParentContext() {
        return null;
    }

    /****  Parse  ****/

    /**
     * Records the namespace declarations of the element, replacing those recorded before.
     */
    public void declareNamespace(Element element) {
        // Clearing first means a second call drops what an earlier one recorded.
        declarations_.clear();
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr)attrs.item(i);
            String name = attr.getName();
            if (name.equals("xmlns")) {
                declarations_.put("", attr.getValue());
            } else if (name.startsWith("xmlns:")) {
                // Six is the length of "xmlns:", so "xmlns:a" is recorded under the prefix "a".
                declarations_.put(name.substring(6), attr.getValue());
            }
        }
    }

    /****  Lookup  ****/

    /**
     * The prefix the output binds to the URI here or up the chain, a closer binding of the same
     * prefix hiding a farther one: "" for the default namespace, null when none is.
     */
    public String getPrefixByUri(String uri) {
        // The scope runs outermost first, so when two prefixes are bound to the URI the outer one
        // is returned.
        Iterator it = _scope(this).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            if (entry.getValue().equals(uri)) return (String)entry.getKey();
        }
        return null;
    }

    /****  DOM output  ****/

    /**
     * Puts the recorded declarations on the new element and gives it the recorded prefix of its
     * namespace.
     */
    public void setupNamespace(Element element) {
        Iterator it = _mappings().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String prefix = (String)entry.getKey();
            String name = prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix;
            // The xmlns namespace is required, or DOM rejects an attribute named xmlns or xmlns:p.
            element.setAttributeNS(XMLNS_URI, name, (String)entry.getValue());
        }
        String prefix = getPrefixByUri(element.getNamespaceURI());
        // An empty or null prefix leaves the element unprefixed, in the default namespace declared
        // for it.
        if (prefix != null && prefix.length() != 0) element.setPrefix(prefix);
    }

    /****  Text output  ****/

    /**
     * Writes the declarations, each as ' xmlns[:p]="uri"'.
     */
    public void makeNSMappings(StringBuffer buffer) {
        buffer.append(_makeNSMappings());
    }

    public void makeNSMappings(PrintWriter buffer) {
        buffer.print(_makeNSMappings());
    }

    public void makeNSMappings(Writer buffer) throws IOException {
        buffer.write(_makeNSMappings());
    }

    /****  Helpers  ****/

    /**
     * The declarations the output puts on the owner's element.
     */
    private Map _mappings() {
        // The outer scope is taken from the parent's context, so a binding the output adds further
        // up counts as well.
        return _mappings(_scope(getParentContext()));
    }

    /**
     * Those recorded, plus the default namespace for the owner's URI when neither they nor the
     * outer scope (prefix to URI in scope around the element) bind it.
     */
    private Map _mappings(Map outer) {
        // The map returned may be declarations_ itself, so callers must only read it.
        if (uri_ == null || declarations_.containsValue(uri_)) return declarations_;
        Map scope = new LinkedHashMap(outer);
        scope.putAll(declarations_);
        // Recorded declarations win over outer ones with the same prefix. For example, an outer ""
        // to A with nothing recorded and the owner's URI A gives no new declaration. With the
        // owner's URI B, "" to B is added.
        if (scope.containsValue(uri_)) return declarations_;
        Map mappings = new LinkedHashMap(declarations_);
        mappings.put("", uri_);
        return mappings;
    }

    /**
     * Prefix to URI in scope at the element of the context as the output writes it, from the
     * outermost context down; empty for null.
     */
    private static Map _scope(RNSContext context) {
        List chain = new ArrayList();
        // Inserting at the front turns the walk up into a list from the outermost context down to
        // the given one.
        for (; context != null; context = context.getParentContext()) chain.add(0, context);
        Map scope = new LinkedHashMap();
        for (int i = 0; i < chain.size(); i++) {
            // Each level sees the scope built so far, so a default namespace added for an outer
            // element is not repeated inside. The whole chain is rebuilt on every call.
            scope.putAll(((RNSContext)chain.get(i))._mappings(scope));
        }
        return scope;
    }

    private String _makeNSMappings() {
        StringBuffer buffer = new StringBuffer();
        Iterator it = _mappings().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String prefix = (String)entry.getKey();
            buffer.append(prefix.length() == 0 ? " xmlns" : " xmlns:" + prefix);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot((String)entry.getValue()));
            buffer.append("\"");
        }
        return new String(buffer);
    }
}
