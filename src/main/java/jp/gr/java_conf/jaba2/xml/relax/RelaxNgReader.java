/*
 * Turns a RELAX NG grammar into RELAX Core modules inside a CRelax. read normalizes the root and
 * then either gathers starts and defines through _readGrammar, which follows divs and includes, or
 * treats a lone pattern as the start. _build then exports the start elements and makes rules for
 * each define. _getPatterns and _getKind cache per define name, so each name keeps the same
 * pattern elements across calls. current_ holds the module being filled and is swapped around each
 * rule. handled_ marks attributes already placed in a tag, so _collectAttributes must run on a
 * pattern list before _makeGroup does.
 */
package jp.gr.java_conf.jaba2.xml.relax;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.gr.java_conf.jaba2.xml.UElement;
import jp.gr.java_conf.jaba2.xml.datatype.DType;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CModule;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;
import jp.gr.java_conf.jaba2.xml.relaxng.RNGSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relaxng.URelaxNg;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a RELAX NG grammar into the cooked model, written as RELAX Core rules.
 * <p>
 * Only the RELAX NG part of each document is read (URelaxNg.distillGrammar); elements of other
 * namespaces are annotations. A define that is one element becomes an elementRule labelled with
 * the define's name, in the module of the element's namespace; any other define a hedgeRule for
 * its content and an attPool for its attributes, in the module of the namespace in scope. An
 * element met inline becomes an <code>element</code> slot when it has only simple content, else
 * an elementRule of its own. Attributes go into the tag of their element. Text, data and values
 * make an element a data element when they are its whole content; beside other content text
 * makes the group mixed, and data and values stay as <code>data</code> and <code>value</code>.
 * RELAX NG's mixed is RELAX Core's; an interleave with text is an <code>interleave</code>
 * with mixed="true".
 * The start names the exported elements. A construct the model cannot hold throws
 * RNGSyntaxErrorException.
 */
final class RelaxNgReader
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final String NG = URelaxNg.RELAX_NG_NS;
    /**
     * Namespace of every element that _makeRc creates for the cooked model.
     */
    private static final String RC = URelax.RELAX_CORE_NS;
    /**
     * The only non-empty datatypeLibrary that _getTypeName accepts.
     */
    private static final String XSD_LIBRARY = "http://www.w3.org/2001/XMLSchema-datatypes";

    /**
     * ELEMENT is a whole kind compared with ==, never OR-ed. ATTRIBUTES and CONTENT are bits, so a
     * define with an attribute and text has kind 2|4 = 6, and one of just empty has kind 0.
     */
    private static final int ELEMENT = 1;
    private static final int ATTRIBUTES = 2;
    private static final int CONTENT = 4;

    /**
     * Model that receives the modules and rules built here.
     */
    private CRelax cRelax_;
    /**
     * Passed to each CModule created by _getModule.
     */
    private URL location_;
    /**
     * Owner document of the first root; every created or imported pattern and rule belongs to it.
     */
    private Document doc_;
    /**
     * Define names in first-seen order. This order drives _build and the size check in
     * _makeExternal.
     */
    private List defineNames_ = new ArrayList();
    /**
     * Name to list of define elements. A list holds several entries when a name is defined again,
     * for example to combine.
     */
    private Map defines_ = new HashMap();
    /**
     * Cache for _getPatterns; reusing the same Element objects keeps the identity checks in
     * handled_ consistent.
     */
    private Map patterns_ = new HashMap();
    /**
     * Cache for _getKind; a 0 entry means the kind is still being computed.
     */
    private Map kinds_ = new HashMap();
    /**
     * Start patterns; _makeExternal swaps in a fresh list while it reads another grammar.
     */
    private List starts_ = new ArrayList();
    /**
     * Loaded roots keyed by URL string, so each external file is read once.
     */
    private Map externals_ = new HashMap();
    /**
     * Labels in use, so generated labels for inline elements do not collide.
     */
    private Set labels_ = new HashSet();
    /**
     * Attribute patterns already put into a tag or attPool; _makeParticle skips these.
     */
    private Set handled_ = new HashSet();
    /**
     * Module of the rule now being built; _setNamespace compares against it.
     */
    private CModule current_;

    /********************************************************************
    *
    *   Constructor
    *
    */
    private RelaxNgReader(URL location, Document doc, CRelax cRelax) {
        location_ = location;
        doc_ = doc;
        cRelax_ = cRelax;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Reads the grammar (or a lone pattern) whose element is root into cRelax; relative hrefs
     * are resolved against base.
     */
    static void read(Element root, URL base, URL location, CRelax cRelax) throws IOException {
        // doc_ is taken from the root as passed, before the grammar part is distilled.
        RelaxNgReader reader = new RelaxNgReader(location, root.getOwnerDocument(), cRelax);
        // Normalizing starts with no namespace and the built-in datatype library.
        root = _normalize(URelaxNg.distillGrammar(root), "", "");
        // _getBase finds this by walking up to the root, so nested hrefs resolve against base.
        root.setUserData("base", base, null);
        if ("grammar".equals(root.getLocalName())) {
            reader._readGrammar(root, base, new HashSet());
        } else {
            reader.starts_.add(root);
        }
        reader._build();
    }

    /********************************************************************
    *
    *   Helper: grammar
    *
    */
    private void _build() throws IOException {
        // Define names are reserved first, so an inline element named like a define gets a suffix.
        // For example, with define "para", an inline <element name="para"> becomes "para_2".
        labels_.addAll(defineNames_);
        _export(starts_);
        // The size is read on every pass, so defines added by an externalRef during the build are
        // also turned into rules.
        for (int i = 0; i < defineNames_.size(); i++) {
            String name = (String)defineNames_.get(i);
            List patterns = _getPatterns(name);
            // A one-element define becomes an elementRule labelled with the define's name; any
            // other define becomes an attPool and/or a hedgeRule.
            if (_getKind(name) == ELEMENT) {
                _makeElementRule((Element)patterns.get(0), name);
            } else {
                _makeDefineRules(name, patterns);
            }
        }
    }

    /**
     * Gathers the starts and defines of the grammar, opening divs and includes. The names in
     * overrides (and "start") are given by an including grammar and are skipped.
     */
    private void _readGrammar(Element grammar, URL base, Set overrides) throws IOException {
        Element[] children = UElement.getElements(grammar);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if ("start".equals(name)) {
                // A start given inside an include replaces the included grammar's start.
                if (!overrides.contains("start")) {
                    starts_.addAll(_getChildren(child));
                }
            } else if ("define".equals(name)) {
                String defineName = child.getAttribute("name");
                if (!overrides.contains(defineName)) {
                    List list = (List)defines_.get(defineName);
                    // The first define of a name records the name's order; later ones join the
                    // same list and are combined in _getPatterns.
                    if (list == null) {
                        list = new ArrayList();
                        defines_.put(defineName, list);
                        defineNames_.add(defineName);
                    }
                    list.add(child);
                }
            } else if ("div".equals(name)) {
                _readGrammar(child, base, overrides);
            } else if ("include".equals(name)) {
                // A copy is used so the overrides of this include do not leak to its siblings.
                Set inner = new HashSet(overrides);
                _getOverrides(child, inner);
                // The href is resolved against the including grammar's URL, not the included
                // one's.
                URL url = new URL(base, child.getAttribute("href"));
                Element root = _load(url, child);
                if (!"grammar".equals(root.getLocalName())) {
                    throw (_error(child, "<include> names " + url + ", which is not a grammar"));
                }
                // The included grammar is read first with its overridden names skipped. Then the
                // include's own children are read as this grammar's content, supplying the
                // replacements.
                _readGrammar(root, url, inner);
                _readGrammar(child, base, overrides);
            } else {
                throw (_error(child, "<" + child.getTagName() + "> is not supported in a grammar"));
            }
        }
    }

    /**
     * Collects the names that an include's children define, including those inside divs, plus
     * "start" when it has one.
     */
    private void _getOverrides(Element include, Set overrides) {
        Element[] children = UElement.getElements(include);
        for (int i = 0; i < children.length; i++) {
            if ("start".equals(children[i].getLocalName())) {
                overrides.add("start");
            } else if ("define".equals(children[i].getLocalName())) {
                overrides.add(children[i].getAttribute("name"));
            } else if ("div".equals(children[i].getLocalName())) {
                _getOverrides(children[i], overrides);
            }
        }
    }

    /**
     * The RELAX NG part of the document at the url, its ns defaulting to that of the referring
     * element; the url is its base.
     */
    private Element _load(URL url, Element from) throws IOException {
        // The parsed document's element is checked for the RELAX NG namespace before distilling.
        Element root = URelax._parse(url).getDocumentElement();
        if (!NG.equals(root.getNamespaceURI())) {
            throw (_error(from, url + " is not RELAX NG"));
        }
        // from was normalized, so its ns attribute holds the namespace in scope where the
        // reference appears.
        root = _normalize(URelaxNg.distillGrammar(root), from.getAttribute("ns"), "");
        root.setUserData("base", url, null);
        return root;
    }

    /**
     * Makes the names explicit: every element gets its ns, element and attribute patterns their
     * local name and namespace (a name child becomes the name), data and value their library.
     */
    private static Element _normalize(Element element, String ns, String library) {
        // An ns attribute replaces the inherited namespace for this element and its descendants,
        // as datatypeLibrary does below for the library.
        if (element.hasAttribute("ns")) {
            ns = element.getAttribute("ns");
        }
        if (element.hasAttribute("datatypeLibrary")) {
            library = element.getAttribute("datatypeLibrary");
        }
        String local = element.getLocalName();
        boolean attribute = "attribute".equals(local);
        if ("element".equals(local) || attribute) {
            String qname = element.getAttribute("name");
            Element[] children = UElement.getElements(element);
            // A <name> child is folded into a name attribute, and its own ns wins. Other name
            // classes, such as anyName, leave the pattern without a name attribute.
            if (!element.hasAttribute("name") && children.length > 0
                && "name".equals(children[0].getLocalName())) {
                qname = children[0].getTextContent().trim();
                if (children[0].hasAttribute("ns")) {
                    ns = children[0].getAttribute("ns");
                }
                element.removeChild(children[0]);
                element.setAttribute("name", qname);
            } else if (attribute && !element.hasAttribute("ns")) {
                ns = "";
            }
            // A prefixed name takes the namespace bound to its prefix on this element. For
            // example, name="m:math" becomes name="math" with m's namespace.
            int colon = qname.indexOf(':');
            if (colon != -1) {
                ns = element.lookupNamespaceURI(qname.substring(0, colon));
                element.setAttribute("name", qname.substring(colon + 1));
            }
        }
        // Every element gets an explicit ns, so later code reads the namespace with getAttribute
        // alone.
        element.setAttribute("ns", ns);
        if ("data".equals(local) || "value".equals(local)) {
            // data and value carry their library, so _getTypeName need not look at ancestors.
            element.setAttribute("datatypeLibrary", library);
        }
        Element[] children = UElement.getElements(element);
        for (int i = 0; i < children.length; i++) {
            _normalize(children[i], ns, library);
        }
        return element;
    }

    /**
     * The patterns of a define; several defines of one name are combined into one choice or
     * interleave.
     */
    private List _getPatterns(String name) {
        List patterns = (List)patterns_.get(name);
        if (patterns != null) {
            return patterns;
        }
        List defines = (List)defines_.get(name);
        // A single define gives its children directly, so a define of several patterns yields
        // several list entries.
        if (defines.size() == 1) {
            patterns = _getChildren((Element)defines.get(0));
        } else {
            // The last define with a combine attribute decides the method; with none, the choice
            // is used. For example, defines without combine and with combine="interleave" give an
            // interleave.
            String combine = "choice";
            for (int i = 0; i < defines.size(); i++) {
                Element define = (Element)defines.get(i);
                if (define.hasAttribute("combine")) {
                    combine = define.getAttribute("combine");
                }
            }
            Element combined = _makeNg(combine);
            for (int i = 0; i < defines.size(); i++) {
                // Each define's children are wrapped in a group, so a multi-pattern define stays
                // one alternative.
                Element group = _makeNg("group");
                // The group records the define's base because the imported copies below do not
                // carry the base user data of the define's document.
                group.setUserData("base", _getBase((Element)defines.get(i)), null);
                List children = _getChildren((Element)defines.get(i));
                for (int j = 0; j < children.size(); j++) {
                    // Defines from included files live in other documents, so their patterns are
                    // imported into doc_ as deep copies.
                    group.appendChild(doc_.importNode((Element)children.get(j), true));
                }
                combined.appendChild(group);
            }
            patterns = Arrays.asList(new Element[] {combined});
        }
        patterns_.put(name, patterns);
        return patterns;
    }

    /**
     * ELEMENT for a define that is one element; else ATTRIBUTES and CONTENT as it has them.
     */
    private int _getKind(String name) {
        Integer kind = (Integer)kinds_.get(name);
        if (kind == null) {
            // The placeholder makes a recursive ref back to this name read 0 instead of recursing.
            // For example, in list = item, ref list, the inner ref adds nothing.
            kinds_.put(name, new Integer(0));
            List patterns = _getPatterns(name);
            if (patterns.size() == 1
                && "element".equals(((Element)patterns.get(0)).getLocalName())) {
                kind = new Integer(ELEMENT);
            } else {
                kind = new Integer(_scan(patterns));
            }
            kinds_.put(name, kind);
        }
        return kind.intValue();
    }

    /**
     * ORs the kind bits of the patterns. Attribute content is not looked into, and a choice counts
     * only as CONTENT, so attributes inside a choice are not seen.
     */
    private int _scan(List patterns) {
        int kind = 0;
        for (int i = 0; i < patterns.size(); i++) {
            Element pattern = (Element)patterns.get(i);
            String name = pattern.getLocalName();
            if ("attribute".equals(name)) {
                kind |= ATTRIBUTES;
            } else if ("group".equals(name) || "interleave".equals(name)
                       || "optional".equals(name) || "zeroOrMore".equals(name)
                       || "oneOrMore".equals(name)) {
                kind |= _scan(_getChildren(pattern));
            } else if ("mixed".equals(name)) {
                // mixed always means content, even around attributes only.
                kind |= _scan(_getChildren(pattern)) | CONTENT;
            } else if ("ref".equals(name)) {
                int refKind = _getKind(_getDefineName(pattern));
                // A reference to an element define is content of the referrer; OR-ing ELEMENT in
                // would corrupt the bits.
                kind |= (refKind == ELEMENT) ? CONTENT : refKind;
            } else if (!"empty".equals(name)) {
                kind |= CONTENT;
            }
        }
        return kind;
    }

    /**
     * Validates a ref before its name is used to look up defines_; an undefined name raises an
     * error.
     */
    private String _getDefineName(Element ref) {
        String name = ref.getAttribute("name");
        if (!defines_.containsKey(name)) {
            throw (_error(ref, "<ref> names '" + name + "', which has no define"));
        }
        return name;
    }

    /********************************************************************
    *
    *   Helper: rules
    *
    */
    /**
     * Exports the elements the start patterns name.
     */
    private void _export(List patterns) {
        for (int i = 0; i < patterns.size(); i++) {
            Element pattern = (Element)patterns.get(i);
            String name = pattern.getLocalName();
            if ("element".equals(name)) {
                // An inline start element gets a generated label and is exported from the module
                // of its namespace.
                String label = _makeElementRule(pattern, null);
                _getModule(pattern).addExportLabel(label);
            } else if ("ref".equals(name)) {
                String defineName = _getDefineName(pattern);
                List define = _getPatterns(defineName);
                if (_getKind(defineName) == ELEMENT) {
                    // The export label is the define name, in the module of the define's element.
                    _getModule((Element)define.get(0)).addExportLabel(defineName);
                } else {
                    // For example, start = ref doc where doc is a choice of element refs exports
                    // each element.
                    _export(define);
                }
            } else if ("choice".equals(name) || "group".equals(name)) {
                _export(_getChildren(pattern));
            } else if (!"notAllowed".equals(name)) {
                throw (_error(pattern, "<" + pattern.getTagName()
                              + "> is not supported in a start"));
            }
        }
    }

    /**
     * Makes the elementRule and tag of an element pattern; a null label is made from the
     * element's name.
     */
    private String _makeElementRule(Element element, String label) {
        if (!element.hasAttribute("name")) {
            // A nameless element can become anyOtherElement in _makeElement, but it cannot have a
            // rule of its own.
            throw (_error(element, "an element without a name is supported only inline"));
        }
        String name = element.getAttribute("name");
        if (label == null) {
            label = name;
            // Tries name, name_2, name_3, and so on. With "p" and "p_2" taken, the label is "p_3".
            for (int i = 2; labels_.contains(label); i++) {
                label = name + "_" + i;
            }
            labels_.add(label);
        }
        // Nested refs and rules are resolved against the element's module, and the previous module
        // is restored afterwards.
        CModule saved = current_;
        current_ = _getModule(element);
        Element rule = _makeRc("elementRule");
        rule.setAttribute("label", label);
        // The rule and the tag share the label as role, which pairs them.
        rule.setAttribute("role", label);
        Element tag = _makeRc("tag");
        tag.setAttribute("name", name);
        tag.setAttribute("role", label);
        List patterns = _getChildren(element);
        // Attributes are collected first; this also marks them in handled_ so the particle does
        // not repeat them.
        _collectAttributes(patterns, tag, true);
        // Simple content gives the rule a type. Otherwise a particle is added, and a null particle
        // leaves the rule with no content child.
        if (!_setDatatype(rule, patterns)) {
            Element particle = _makeGroup(patterns);
            if (particle != null) {
                rule.appendChild(particle);
            }
        }
        current_.addTag(tag);
        current_.addElementRule(rule);
        current_ = saved;
        return label;
    }

    /**
     * The attPool (attributes) and hedgeRule (content) of a define that is not one element.
     */
    private void _makeDefineRules(String name, List patterns) {
        CModule saved = current_;
        // The module comes from the namespace in scope at the first define of this name.
        current_ = _getModule((Element)((List)defines_.get(name)).get(0));
        int kind = _getKind(name);
        if ((kind & ATTRIBUTES) != 0) {
            Element attPool = _makeRc("attPool");
            // The role is what a ref role made in _collectAttributes points to.
            attPool.setAttribute("role", name);
            _collectAttributes(patterns, attPool, true);
            Element[] attributes = UElement.getElements(attPool);
            // A pool holding exactly one attribute and no ref also takes that attribute's name.
            if (attributes.length == 1 && "attribute".equals(attributes[0].getLocalName())) {
                attPool.setAttribute("name", attributes[0].getAttribute("name"));
            }
            current_.addAttPool(attPool);
        }
        if ((kind & CONTENT) != 0) {
            Element rule = _makeRc("hedgeRule");
            rule.setAttribute("label", name);
            Element particle = _makeGroup(patterns);
            // The hedgeRule always gets one child, so empty stands in when no particle results.
            rule.appendChild((particle != null) ? particle : _makeRc("empty"));
            current_.addHedgeRule(rule);
        }
        current_ = saved;
    }

    /**
     * Puts the attributes of the patterns into the tag (or attPool): those met directly, in
     * groups, interleaves and repetitions, and those of referenced defines (a reference to their
     * attPool, or their attributes made optional where the reference is optional).
     */
    private void _collectAttributes(List patterns, Element tag, boolean required) {
        for (int i = 0; i < patterns.size(); i++) {
            Element pattern = (Element)patterns.get(i);
            String name = pattern.getLocalName();
            if ("attribute".equals(name)) {
                // Marked by identity, so the same pattern met later by _makeParticle is skipped.
                handled_.add(pattern);
                tag.appendChild(_makeAttribute(pattern, required));
            } else if ("group".equals(name) || "interleave".equals(name)
                       || "mixed".equals(name) || "oneOrMore".equals(name)) {
                _collectAttributes(_getChildren(pattern), tag, required);
            } else if ("optional".equals(name) || "zeroOrMore".equals(name)) {
                // Everything under optional or zeroOrMore is not required, however deep.
                _collectAttributes(_getChildren(pattern), tag, false);
            } else if ("ref".equals(name)) {
                String defineName = _getDefineName(pattern);
                int kind = _getKind(defineName);
                // Element defines and defines without attributes contribute nothing here.
                if (kind != ELEMENT && (kind & ATTRIBUTES) != 0) {
                    if (required) {
                        // A required use refers to the define's attPool, naming its module's
                        // namespace when that is another module.
                        Element ref = _makeRc("ref");
                        ref.setAttribute("role", defineName);
                        _setNamespace(ref, _getModule((Element)((List)defines_.get(defineName))
                                                      .get(0)));
                        tag.appendChild(ref);
                    } else {
                        // An optional use copies the define's attributes in as not required
                        // instead of referring to the pool.
                        _collectAttributes(_getPatterns(defineName), tag, false);
                    }
                }
            }
        }
    }

    private Element _makeAttribute(Element attribute, boolean required) {
        if (!attribute.hasAttribute("name")) {
            // An attribute with a name class instead of a name becomes anyOtherAttribute.
            return (_makeRc("anyOtherAttribute"));
        }
        Element result = _makeRc("attribute");
        result.setAttribute("name", attribute.getAttribute("name"));
        result.setAttribute("required", String.valueOf(required));
        // A namespace is written only for a namespaced attribute; _normalize left "" otherwise.
        if (!"".equals(attribute.getAttribute("ns"))) {
            result.setAttribute("namespace", attribute.getAttribute("ns"));
        }
        List patterns = _getChildren(attribute);
        if (patterns.isEmpty()) {
            // An attribute with no pattern inside is typed as a string.
            result.setAttribute("type", "string");
        } else if (!_setDatatype(result, patterns)) {
            throw (_error(attribute, "the content of attribute '" + attribute.getAttribute("name")
                          + "' is not supported"));
        }
        return result;
    }

    /**
     * Gives the holder a type (and facets) when the content of the patterns, attributes aside,
     * is one text, data, value, choice of values or list.
     */
    private boolean _setDatatype(Element holder, List patterns) {
        // Each pattern is scanned alone, and only those with content count. For example,
        // [attribute, data] leaves [data], while [text, element] leaves two patterns, so the
        // result is false.
        List content = new ArrayList();
        for (int i = 0; i < patterns.size(); i++) {
            if ((_scan(patterns.subList(i, i + 1)) & CONTENT) != 0) {
                content.add(patterns.get(i));
            }
        }
        // Every false return leaves the holder unchanged, so a caller may try this and fall back.
        if (content.size() != 1) {
            return false;
        }
        Element pattern = (Element)content.get(0);
        String name = pattern.getLocalName();
        if ("text".equals(name)) {
            holder.setAttribute("type", "string");
        } else if ("data".equals(name)) {
            _setData(holder, pattern);
        } else if ("list".equals(name)) {
            holder.setAttribute("type", "string");
            Element facet = _makeRc("list");
            facet.setAttribute("value", _getListType(pattern));
            holder.appendChild(facet);
        } else if ("value".equals(name) || "choice".equals(name)) {
            // A lone value is its own one-entry list; a choice must hold values only.
            List values = "value".equals(name) ? content : _getChildren(pattern);
            // All entries are checked before any is written, so a mixed choice fails without
            // half-filling the holder.
            for (int i = 0; i < values.size(); i++) {
                if (!"value".equals(((Element)values.get(i)).getLocalName())) {
                    return false;
                }
            }
            for (int i = 0; i < values.size(); i++) {
                Element value = (Element)values.get(i);
                // The type is set for each value, so the last value's type is the one kept.
                holder.setAttribute("type", _getTypeName(value));
                Element enumeration = _makeRc("enumeration");
                // The value text is copied untrimmed, unlike param values.
                enumeration.setAttribute("value", value.getTextContent());
                holder.appendChild(enumeration);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * The type of a data pattern, and its params as facets.
     */
    private void _setData(Element holder, Element data) {
        holder.setAttribute("type", _getTypeName(data));
        List params = _getChildren(data);
        for (int i = 0; i < params.size(); i++) {
            Element param = (Element)params.get(i);
            if (!"param".equals(param.getLocalName())) {
                throw (_error(param, "<" + param.getTagName() + "> in <data> is not supported"));
            }
            // The param name becomes the facet element's name, so <param
            // name="maxLength">10</param> gives <maxLength value="10"/>.
            Element facet = _makeRc(param.getAttribute("name"));
            facet.setAttribute("value", param.getTextContent().trim());
            holder.appendChild(facet);
        }
    }

    /**
     * Depth-first search for the first data or value in the list. For example, list { oneOrMore {
     * data type="int" } } gives "int".
     */
    private String _getListType(Element list) {
        List patterns = _getChildren(list);
        for (int i = 0; i < patterns.size(); i++) {
            Element pattern = (Element)patterns.get(i);
            if ("data".equals(pattern.getLocalName()) || "value".equals(pattern.getLocalName())) {
                return _getTypeName(pattern);
            }
            String type = _getListType(pattern);
            if (type != null) {
                return type;
            }
        }
        // Only the list itself falls back to token; nested patterns return null so the search goes
        // on.
        return ("list".equals(list.getLocalName()) ? "token" : null);
    }

    /**
     * The XML Schema type name of a data or value pattern (the built-in library's string and
     * token are the same names).
     */
    private String _getTypeName(Element pattern) {
        String library = pattern.getAttribute("datatypeLibrary");
        // A pattern without a type counts as token.
        String type = pattern.hasAttribute("type") ? pattern.getAttribute("type") : "token";
        // The built-in library allows only string and token, and the XML Schema library allows its
        // known type names. Any other library raises an error.
        if ("".equals(library) ? !("string".equals(type) || "token".equals(type))
            : !(XSD_LIBRARY.equals(library) && DType.isTypeName(type))) {
            throw (_error(pattern, "type '" + type + "' of library '" + library
                          + "' is not supported"));
        }
        return type;
    }

    /********************************************************************
    *
    *   Helper: particles
    *
    */
    /**
     * The patterns as one particle (a sequence when several); text among them makes it mixed.
     * Null when they give nothing.
     */
    private Element _makeGroup(List patterns) {
        List particles = new ArrayList();
        // text gives no particle; it only makes the result mixed.
        boolean text = _makeParticles(patterns, particles);
        Element particle = null;
        if (particles.size() == 1) {
            particle = (Element)particles.get(0);
        } else if (particles.size() > 1) {
            particle = _makeRc("sequence");
            _appendAll(particle, particles);
        }
        // For example, [text, element a, element b] becomes mixed(sequence(a, b)), and text alone
        // becomes mixed(empty).
        return (text ? _makeMixed(particle) : particle);
    }

    /**
     * Adds the particles of the patterns to the list; true when there is text among them.
     */
    private boolean _makeParticles(List patterns, List particles) {
        boolean text = false;
        for (int i = 0; i < patterns.size(); i++) {
            Element pattern = (Element)patterns.get(i);
            if ("text".equals(pattern.getLocalName())) {
                text = true;
            } else {
                Element particle = _makeParticle(pattern);
                if (particle != null) {
                    particles.add(particle);
                }
            }
        }
        return text;
    }

    private Element _makeParticle(Element pattern) {
        String name = pattern.getLocalName();
        if ("element".equals(name)) {
            return (_makeElement(pattern));
        } else if ("ref".equals(name)) {
            String defineName = _getDefineName(pattern);
            int kind = _getKind(defineName);
            List define = (List)defines_.get(defineName);
            // Define elements and content defines become refs into the module that holds their
            // rules.
            if (kind == ELEMENT) {
                return (_makeRef("ref", defineName,
                                 _getModule((Element)_getPatterns(defineName).get(0))));
            } else if ((kind & CONTENT) != 0) {
                return (_makeRef("hedgeRef", defineName, _getModule((Element)define.get(0))));
            }
            // A define with only attributes or nothing yields no particle; its attributes come
            // from _collectAttributes.
            return null;
        } else if ("group".equals(name)) {
            return (_makeGroup(_getChildren(pattern)));
        } else if ("mixed".equals(name)) {
            return (_makeMixed(_makeGroup(_getChildren(pattern))));
        } else if ("choice".equals(name) || "interleave".equals(name)) {
            List particles = new ArrayList();
            List children = _getChildren(pattern);
            boolean text = _makeParticles(children, particles);
            if ("choice".equals(name)) {
                // When some alternative gave no particle, empty is added so the choice can match
                // nothing. For example, choice { element a, empty } becomes choice(a, empty). text
                // is not counted because it moves to mixed.
                if (particles.size() < children.size() - (text ? 1 : 0)) {
                    particles.add(_makeRc("empty"));
                }
                Element choice = _makeRc("choice");
                _appendAll(choice, particles);
                return (text ? _makeMixed(choice) : choice);
            }
            Element interleave = _makeRc("interleave");
            _appendAll(interleave, particles);
            if (text) {
                // An interleave with text stays an interleave marked mixed rather than being
                // wrapped.
                interleave.setAttribute("mixed", "true");
            }
            return interleave;
        } else if ("optional".equals(name) || "zeroOrMore".equals(name)
                   || "oneOrMore".equals(name)) {
            Element particle = _makeGroup(_getChildren(pattern));
            // Repeating nothing gives nothing.
            if (particle == null) {
                return null;
            }
            String occurs = "optional".equals(name) ? "?" : "zeroOrMore".equals(name) ? "*" : "+";
            return (_setOccurs(particle, occurs));
        } else if ("empty".equals(name)) {
            return null;
        } else if ("notAllowed".equals(name)) {
            return (_makeRc("none"));
        } else if ("data".equals(name) || "list".equals(name)) {
            Element data = _makeRc("data");
            // A data or list pattern alone always has one content pattern, so the return value is
            // not needed.
            _setDatatype(data, Arrays.asList(new Element[] {pattern}));
            return data;
        } else if ("value".equals(name)) {
            Element value = _makeRc("value");
            value.setAttribute("type", _getTypeName(pattern));
            value.appendChild(doc_.createTextNode(pattern.getTextContent()));
            return value;
        } else if ("attribute".equals(name) && handled_.contains(pattern)) {
            return null;
        } else if ("externalRef".equals(name)) {
            return (_makeExternal(pattern));
        }
        throw (_error(pattern, "<" + pattern.getTagName() + "> inside <"
                      + ((Element)pattern.getParentNode()).getTagName() + "> is not supported"));
    }

    /**
     * An inline element: a slot when it has no attributes and simple content, else a reference
     * to an elementRule of its own; without a name, any element.
     */
    private Element _makeElement(Element element) {
        if (!element.hasAttribute("name")) {
            Element[] children = UElement.getElements(element);
            // Without a name, only an anyName name class is accepted.
            if (children.length == 0 || !"anyName".equals(children[0].getLocalName())) {
                throw (_error(element, "an element name class other than a name or anyName"
                              + " is not supported"));
            }
            return (_makeRc("anyOtherElement"));
        }
        List patterns = _getChildren(element);
        Element slot = _makeRc("element");
        // The attribute check comes first, so the slot is filled only when it is kept. For
        // example, element title { text } becomes a typed slot, while adding an attribute makes an
        // elementRule.
        if ((_scan(patterns) & ATTRIBUTES) == 0 && _setDatatype(slot, patterns)) {
            slot.setAttribute("name", element.getAttribute("name"));
            return slot;
        }
        return (_makeRef("ref", _makeElementRule(element, null), _getModule(element)));
    }

    /**
     * The pattern of another file: its start when it is a grammar, whose defines join these.
     */
    private Element _makeExternal(Element externalRef) {
        URL url;
        Element root;
        try {
            url = new URL(_getBase(externalRef),
                          externalRef.getAttribute("href"));
            // Keyed by URL string, so a second reference to the file reuses its root and stored
            // starts.
            root = (Element)externals_.get(url.toExternalForm());
            if (root == null) {
                root = _load(url, externalRef);
                externals_.put(url.toExternalForm(), root);
                if ("grammar".equals(root.getLocalName())) {
                    // Records how many defines each existing name has before the external grammar
                    // is read.
                    Map sizes = new HashMap();
                    for (int i = 0; i < defineNames_.size(); i++) {
                        Object name = defineNames_.get(i);
                        sizes.put(name, new Integer(((List)defines_.get(name)).size()));
                    }
                    // The external grammar's starts go to a list kept on its root, so they are not
                    // exported as this grammar's starts.
                    List starts = starts_;
                    starts_ = new ArrayList();
                    _readGrammar(root, url, new HashSet());
                    root.setUserData("start", starts_, null);
                    starts_ = starts;
                    // New names are only appended to defineNames_, so the first entries are the
                    // old names. Any old name that grew was also defined by the external grammar.
                    for (int i = 0; i < sizes.size(); i++) {
                        Object name = defineNames_.get(i);
                        int size = ((List)defines_.get(name)).size();
                        if (size != ((Integer)sizes.get(name)).intValue()) {
                            throw (_error(externalRef, url + " defines '" + name
                                          + "', which this grammar defines"));
                        }
                    }
                    // The external grammar's define names are reserved like this grammar's own.
                    labels_.addAll(defineNames_);
                }
            }
        } catch (IOException ex) {
            // Callers here do not declare IOException, so it is reported as a syntax error.
            throw (_error(externalRef, ex.getMessage()));
        }
        if ("grammar".equals(root.getLocalName())) {
            return (_makeGroup((List)root.getUserData("start")));
        }
        return (_makeGroup(Arrays.asList(new Element[] {root})));
    }

    /**
     * Sets the occurs of the particle (of a mixed one's content), or wraps it in a sequence that
     * has it. Two different occurs make "*".
     */
    private Element _setOccurs(Element particle, String occurs) {
        String name = particle.getLocalName();
        if ("mixed".equals(name)) {
            // A mixed particle always has one child, made by _makeMixed, and the occurs goes on
            // that child.
            Element content = UElement.getElements(particle)[0];
            particle.replaceChild(_setOccurs(content, occurs), content);
            return particle;
        }
        if ("ref".equals(name) || "hedgeRef".equals(name) || "element".equals(name)
            || "choice".equals(name) || "sequence".equals(name) || "interleave".equals(name)) {
            String old = particle.getAttribute("occurs");
            // A first occurs is set as given, the same one is kept, and a different one becomes
            // "*". For example, "?" then "+" gives "*".
            particle.setAttribute("occurs", ("".equals(old) || old.equals(occurs)) ? occurs : "*");
            return particle;
        }
        // Other particles, such as data, value, none, empty or anyOtherElement, get occurs through
        // a wrapping sequence.
        Element sequence = _makeRc("sequence");
        sequence.setAttribute("occurs", occurs);
        sequence.appendChild(particle);
        return sequence;
    }

    private Element _makeMixed(Element particle) {
        Element mixed = _makeRc("mixed");
        mixed.appendChild((particle != null) ? particle : _makeRc("empty"));
        return mixed;
    }

    private Element _makeRef(String kind, String label, CModule module) {
        Element ref = _makeRc(kind);
        ref.setAttribute("label", label);
        _setNamespace(ref, module);
        return ref;
    }

    /**
     * A reference into another module names that module's namespace.
     */
    private void _setNamespace(Element ref, CModule module) {
        // Modules are compared by identity; a null target namespace is written as "".
        if (module != current_) {
            String ns = module.getTargetNamespace();
            ref.setAttribute("namespace", (ns != null) ? ns : "");
        }
    }

    /********************************************************************
    *
    *   Helper: DOM and modules
    *
    */
    /**
     * The module of the element's namespace, made when it is new.
     */
    private CModule _getModule(Element element) {
        String ns = element.getAttribute("ns");
        // The empty namespace is stored as a null module key.
        if ("".equals(ns)) {
            ns = null;
        }
        CModule module = cRelax_.getModule(ns);
        if (module == null) {
            module = new CModule(ns, location_);
            cRelax_.addModule(module);
        }
        return module;
    }

    private Element _makeRc(String name) {
        return (doc_.createElementNS(RC, name));
    }

    private Element _makeNg(String name) {
        Element element = doc_.createElementNS(NG, name);
        // Made patterns get the explicit ns that every normalized element has.
        element.setAttribute("ns", "");
        return element;
    }

    private static void _appendAll(Element parent, List children) {
        for (int i = 0; i < children.size(); i++) {
            parent.appendChild((Element)children.get(i));
        }
    }

    /**
     * The URL that relative hrefs inside the element are resolved against.
     */
    private static URL _getBase(Element element) {
        for (Node node = element; node instanceof Element; node = node.getParentNode()) {
            URL base = (URL)node.getUserData("base");
            if (base != null) {
                return base;
            }
        }
        // Null when no ancestor carries a base, so a relative href cannot be resolved.
        return null;
    }

    private static List _getChildren(Element element) {
        // A new modifiable list each call, so callers may keep or change it.
        return (new ArrayList(Arrays.asList(UElement.getElements(element))));
    }

    private static RNGSyntaxErrorException _error(Element element, String message) {
        // Errors name the document of the element; elements made here belong to doc_.
        return (new RNGSyntaxErrorException(element.getOwnerDocument().getDocumentURI() + ": "
                                            + message));
    }
}
