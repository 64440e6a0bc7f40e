/*
 * Parses a schema document, picks a reader by the root element's namespace and name, and fills one
 * CRelax with a CModule for each module or namespace binding. Reading has two passes. The raw pass
 * walks DOM children, checks required attributes, occurs values, datatypes and particle counts,
 * and writes defaulted attributes (label, role, type) into the DOM elements before handing them to
 * the module. The cooked pass runs only after every module is added, so a reference into another
 * namespace resolves whatever order the bindings came in. A set of external-form URLs, shared
 * through the recursion, makes each included document read once.
 */
package jp.gr.java_conf.jaba2.xml.relax;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.ProcessorFactory;
import jp.gr.java_conf.jaba2.xml.UElement;
import jp.gr.java_conf.jaba2.xml.datatype.DType;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CModule;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relax.raw.RSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relaxng.URelaxNg;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a grammar into the cooked model: RELAX Core, or RELAX NG (RelaxNgReader).
 * <p>
 * A RELAX Core module (root <code>module</code>, namespace {@link #RELAX_CORE_NS}) gives one
 * module; a RELAX grammar (root <code>grammar</code>, namespace {@link #RELAX_NAMESPACE_NS})
 * binds one module to each of its <code>namespace</code> entries, by <code>moduleLocation</code>
 * or inline. Includes are merged, <code>div</code>s opened, labels defaulted to roles. A
 * structural error throws RSyntaxErrorException; a label or role that does not resolve, or is
 * defined twice, throws CSyntaxErrorException.
 */
public final class URelax
{
    /********************************************************************
    *
    *   Variable
    *
    */
    public static final String RELAX_CORE_NS = "http://www.xml.gr.jp/xmlns/relaxCore";
    public static final String RELAX_NAMESPACE_NS = "http://www.xml.gr.jp/xmlns/relaxNamespace";

    /**
     * Local names accepted as content particles by _checkContent; any other RELAX Core child
     * there, apart from annotation and an allowed inline tag, is rejected.
     */
    private static final Set particles__ = new HashSet(Arrays.asList(new String[] {
        "ref", "hedgeRef", "choice", "sequence", "mixed", "element", "empty", "none",
        "anyOtherElement"
    }));
    /**
     * Facet names accepted as children of a typed holder in _checkDatatype; each must carry a
     * value attribute, but the value itself is not checked here.
     */
    private static final Set facets__ = new HashSet(Arrays.asList(new String[] {
        "enumeration", "length", "minLength", "maxLength", "pattern", "minInclusive",
        "maxInclusive", "minExclusive", "maxExclusive", "precision", "scale", "totalDigits",
        "fractionDigits", "whiteSpace", "encoding"
    }));

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Reads the module or grammar at the location. A relative location inside the document
     * (<code>moduleLocation</code>, <code>grammarLocation</code>) is resolved against baseURI when
     * one is given, else against the location itself.
     */
    public static CRelax buildCModel(URL location, String baseURI) throws IOException {
        // new URL(location, baseURI) resolves baseURI relative to location: location
        // file:/a/b/m.rlx with baseURI "../c/" gives file:/a/c/, while an absolute baseURI
        // replaces location outright.
        URL base = (baseURI != null) ? new URL(location, baseURI) : location;
        Element root = _parse(location).getDocumentElement();
        CRelax cRelax = new CRelax();
        if (_isElement(root, RELAX_CORE_NS, "module")) {
            // An absent or empty targetNamespace becomes null, so a module with no target
            // namespace is stored under null.
            CModule module = new CModule(_getNamespace(root, "targetNamespace"), location);
            // The included set already holds the top document, so a module that includes itself
            // has that include skipped.
            _readModule(root, base, module, _makeSet(location));
            cRelax.addModule(module);
        } else if (_isElement(root, RELAX_NAMESPACE_NS, "grammar")) {
            _readGrammar(root, base, cRelax, _makeSet(location));
        } else if (URelaxNg.RELAX_NG_NS.equals(root.getNamespaceURI())) {
            // RELAX NG modules pass through the same reference check below as RELAX Core ones.
            RelaxNgReader.read(root, base, location, cRelax);
        } else {
            throw (new RSyntaxErrorException(location + ": <" + root.getTagName()
                                             + "> is not a RELAX Core module, RELAX grammar"
                                             + " or RELAX NG grammar"));
        }
        // References are checked only now, when every namespace has its module, because a ref may
        // name a namespace bound later in the grammar.
        CModule[] modules = cRelax.getModules();
        for (int i = 0; i < modules.length; i++) {
            _checkReferences(modules[i], cRelax);
        }
        return cRelax;
    }

    /********************************************************************
    *
    *   Helper: reading
    *
    */
    static Document _parse(URL location) throws IOException {
        // Each parse gets its own processor and sets the entity resolver before parsing, so the
        // resolver applies to this document only.
        IProcessor processor = ProcessorFactory.getProcessor();
        processor.setEntityResolver(new RELAXEntityResolver());
        return processor.parseValidDocument(location);
    }

    /**
     * The set of documents read, for a module or grammar: each is read once.
     */
    private static Set _makeSet(URL location) {
        Set set = new HashSet();
        // Keys are external-form strings, so two different spellings of the same document count as
        // distinct and both get read.
        set.add(location.toExternalForm());
        return set;
    }

    /**
     * Children outside the RELAX grammar namespace are skipped. Included grammars add their
     * bindings to the same CRelax and share the included set, so a grammar included twice or in a
     * cycle is read once.
     */
    private static void _readGrammar(Element grammar, URL base, CRelax cRelax, Set included)
        throws IOException {
        Element[] children = UElement.getElements(grammar);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            if (!RELAX_NAMESPACE_NS.equals(child.getNamespaceURI())) {
                continue;
            }
            String name = child.getLocalName();
            if ("annotation".equals(name) || "topLevel".equals(name)) {
                // the top level names start elements; the model keeps the modules' exports only
            } else if ("namespace".equals(name)) {
                _readNamespace(child, base, cRelax);
            } else if ("include".equals(name)) {
                // grammarLocation resolves against the current base; a nested include then uses
                // the included grammar's own URL as its base (see the recursive call).
                URL url = new URL(base, _getRequired(child, "grammarLocation"));
                // add returns false for a URL already read, and the include is then skipped
                // without error.
                if (included.add(url.toExternalForm())) {
                    Element root = _parse(url).getDocumentElement();
                    if (!_isElement(root, RELAX_NAMESPACE_NS, "grammar")) {
                        throw (new RSyntaxErrorException(url + ": included <" + root.getTagName()
                                                         + "> is not a RELAX grammar"));
                    }
                    _readGrammar(root, url, cRelax, included);
                }
            } else {
                // Any other element in the grammar namespace, such as a misspelled one, is a
                // syntax error naming its parent.
                throw (_unexpected(child, grammar));
            }
        }
    }

    private static void _readNamespace(Element namespace, URL base, CRelax cRelax)
        throws IOException {
        // The name is read before the presence check: an absent name throws, while name="" passes
        // and binds the no-namespace module under null.
        String name = _getNamespace(namespace, "name");
        if (!namespace.hasAttribute("name")) {
            throw (_missing(namespace, "name"));
        }
        // A second binding of one namespace is caught here, even when the two bindings come from
        // different included grammars.
        if (cRelax.getModule(name) != null) {
            throw (new CSyntaxErrorException(_where(namespace) + ": namespace '" + name
                                             + "' is bound twice"));
        }
        URL location;
        Element module;
        // With moduleLocation the module document is parsed and its URL becomes the base for that
        // module's own includes.
        if (namespace.hasAttribute("moduleLocation")) {
            location = new URL(base, namespace.getAttribute("moduleLocation"));
            module = _parse(location).getDocumentElement();
        } else {
            // Inline case: the loop keeps the last RELAX Core module child; with none, module
            // stays the namespace element itself and fails the check below.
            location = base;
            module = namespace;
            Element[] children = UElement.getElements(namespace);
            for (int i = 0; i < children.length; i++) {
                if (_isElement(children[i], RELAX_CORE_NS, "module")) {
                    module = children[i];
                }
            }
        }
        if (!_isElement(module, RELAX_CORE_NS, "module")) {
            throw (new RSyntaxErrorException(_where(namespace) + ": namespace '" + name
                                             + "' has no RELAX Core module"));
        }
        CModule cModule = new CModule(name, location);
        // Each namespace gets a fresh included set, so two namespaces may both include the same
        // module file and each reads it.
        _readModule(module, location, cModule, _makeSet(location));
        cRelax.addModule(cModule);
    }

    /**
     * A div recurses with the same base and included set, so its contents count as top-level
     * rules. An include switches the base to the included URL. Rules go to the module in document
     * order, each only after its raw check.
     */
    private static void _readModule(Element parent, URL base, CModule module, Set included)
        throws IOException {
        Element[] children = UElement.getElements(parent);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            if (!RELAX_CORE_NS.equals(child.getNamespaceURI())) {
                continue;
            }
            String name = child.getLocalName();
            if ("annotation".equals(name)) {
            } else if ("interface".equals(name)) {
                _readInterface(child, module);
            } else if ("elementRule".equals(name)) {
                // The check runs first because it writes the defaulted label (and an inline tag's
                // role) into the element the module receives.
                _checkElementRule(child);
                module.addElementRule(child);
            } else if ("hedgeRule".equals(name)) {
                // A hedgeRule must have a label; its content may hold one particle and no inline
                // tag.
                _getRequired(child, "label");
                _checkContent(child, false);
                module.addHedgeRule(child);
            } else if ("tag".equals(name)) {
                // _checkTag sets role to name when role is absent, so the tag reaches the module
                // with a role attribute.
                _checkTag(child, true);
                module.addTag(child);
            } else if ("attPool".equals(name)) {
                _checkTag(child, false);
                module.addAttPool(child);
            } else if ("include".equals(name)) {
                URL url = new URL(base, _getRequired(child, "moduleLocation"));
                if (included.add(url.toExternalForm())) {
                    Element root = _parse(url).getDocumentElement();
                    if (!_isElement(root, RELAX_CORE_NS, "module")) {
                        throw (new RSyntaxErrorException(url + ": included <" + root.getTagName()
                                                         + "> is not a RELAX Core module"));
                    }
                    _readModule(root, url, module, included);
                }
            } else if ("div".equals(name)) {
                _readModule(child, base, module, included);
            } else {
                throw (_unexpected(child, parent));
            }
        }
    }

    /**
     * Only labels are recorded here; whether they name real rules is checked later by
     * _checkReferences. Non-RELAX Core children and annotations are ignored, and a div recurses.
     */
    private static void _readInterface(Element parent, CModule module) {
        Element[] children = UElement.getElements(parent);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if (!RELAX_CORE_NS.equals(child.getNamespaceURI()) || "annotation".equals(name)) {
            } else if ("export".equals(name)) {
                module.addExportLabel(_getRequired(child, "label"));
            } else if ("hedgeExport".equals(name)) {
                module.addHedgeExportLabel(_getRequired(child, "label"));
            } else if ("div".equals(name)) {
                _readInterface(child, module);
            } else {
                throw (_unexpected(child, parent));
            }
        }
    }

    /********************************************************************
    *
    *   Helper: raw checks
    *
    */
    /**
     * An elementRule names its tag by role or holds it inline; its label defaults to the role.
     * With a type it has facets, else at most one particle.
     */
    private static void _checkElementRule(Element rule) {
        // An inline tag's role replaces the rule's role in the local variable. _checkTag has
        // already defaulted it, so for a rule holding tag name="p" with no label, the tag gets
        // role "p" and the rule gets label "p".
        Element[] children = UElement.getElements(rule);
        boolean inline = false;
        String role = rule.getAttribute("role");
        for (int i = 0; i < children.length; i++) {
            if (_isElement(children[i], RELAX_CORE_NS, "tag")) {
                _checkTag(children[i], true);
                inline = true;
                role = children[i].getAttribute("role");
            }
        }
        // Without an inline tag the rule must point at a separate tag through its role attribute.
        if (!inline) {
            _getRequired(rule, "role");
        }
        // The default label is written into the DOM; the rule itself gets no role attribute when
        // its tag is inline.
        if (!rule.hasAttribute("label")) {
            rule.setAttribute("label", role);
        }
        // A typed rule is checked for facets, where inline tags are tolerated; otherwise tags are
        // skipped in the content only when one was found inline.
        if (rule.hasAttribute("type")) {
            _checkDatatype(rule);
        } else {
            _checkContent(rule, inline);
        }
    }

    /**
     * A tag (isTag) or attPool: attributes and role references. A tag's role defaults to its
     * name.
     */
    private static void _checkTag(Element tag, boolean isTag) {
        // An attPool must have a role. A tag without one gets role = name, so name is then
        // required. A tag with a role still needs a name.
        if (!isTag) {
            _getRequired(tag, "role");
        } else if (!tag.hasAttribute("role")) {
            tag.setAttribute("role", _getRequired(tag, "name"));
        } else {
            _getRequired(tag, "name");
        }
        Element[] children = UElement.getElements(tag);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if (!RELAX_CORE_NS.equals(child.getNamespaceURI()) || "annotation".equals(name)) {
            } else if ("attribute".equals(name)) {
                _getRequired(child, "name");
                // An attribute's missing type is written as "string" before the datatype check, so
                // later readers see an explicit type.
                if (!child.hasAttribute("type")) {
                    child.setAttribute("type", "string");
                }
                _checkDatatype(child);
            } else if ("ref".equals(name)) {
                // A ref inside a tag or attPool names an attPool by role; whether it exists is
                // checked in the cooked pass.
                _getRequired(child, "role");
            } else {
                throw (_unexpected(child, tag));
            }
        }
    }

    /**
     * The content of a rule or a group: particles, one at most unless the holder is a group.
     */
    private static void _checkContent(Element holder, boolean tagAllowed) {
        String holderName = holder.getLocalName();
        // Only choice and sequence count as groups; mixed, like a rule, may hold at most one
        // particle.
        boolean group = "choice".equals(holderName) || "sequence".equals(holderName);
        Element[] children = UElement.getElements(holder);
        int count = 0;
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if (!RELAX_CORE_NS.equals(child.getNamespaceURI()) || "annotation".equals(name)
                || (tagAllowed && "tag".equals(name))) {
                continue;
            }
            // Short-circuiting means count increases only outside groups. For an elementRule
            // holding ref and then empty, the empty makes count 2 and throws. An unknown name
            // throws anywhere.
            if (!particles__.contains(name) || (!group && ++count > 1)) {
                throw (_unexpected(child, holder));
            }
            // Every particle, element and empty included, has its occurs checked.
            _checkOccurs(child);
            if ("ref".equals(name) || "hedgeRef".equals(name)) {
                _getRequired(child, "label");
            } else if ("choice".equals(name) || "sequence".equals(name)
                       || "mixed".equals(name)) {
                // Nested groups recurse with inline tags disallowed.
                _checkContent(child, false);
            } else if ("element".equals(name)) {
                // An element particle is a typed leaf: it needs name and type, and its facets are
                // checked like a typed rule's.
                _getRequired(child, "name");
                _getRequired(child, "type");
                _checkDatatype(child);
            }
        }
    }

    private static void _checkOccurs(Element particle) {
        // An absent occurs reads as the empty string and passes, meaning exactly once; only ?, *
        // and + are accepted otherwise.
        String occurs = particle.getAttribute("occurs");
        if (!("".equals(occurs) || "?".equals(occurs) || "*".equals(occurs)
              || "+".equals(occurs))) {
            throw (new RSyntaxErrorException(_where(particle) + ": <" + particle.getTagName()
                                             + "> has a bad occurs '" + occurs + "'"));
        }
    }

    /**
     * A known type name, and facets with values.
     */
    private static void _checkDatatype(Element holder) {
        String type = holder.getAttribute("type");
        if (!DType.isTypeName(type)) {
            throw (new RSyntaxErrorException(_where(holder) + ": <" + holder.getTagName()
                                             + "> has an unknown type '" + type + "'"));
        }
        Element[] children = UElement.getElements(holder);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            // Tag children are skipped because a typed elementRule may also hold its inline tag.
            if (!RELAX_CORE_NS.equals(child.getNamespaceURI()) || "annotation".equals(name)
                || "tag".equals(name)) {
            } else if (facets__.contains(name)) {
                _getRequired(child, "value");
            } else {
                throw (_unexpected(child, holder));
            }
        }
    }

    /********************************************************************
    *
    *   Helper: cooked checks
    *
    */
    /**
     * Every label and role the module uses resolves: exports, tags of elementRules, references
     * (also into the module of another namespace).
     */
    private static void _checkReferences(CModule module, CRelax cRelax) {
        // Exports have no element of their own, so their errors name the module's location.
        String where = module.getLocation().toExternalForm();
        String[] labels = module.getExportLabels();
        for (int i = 0; i < labels.length; i++) {
            // A label may have several elementRules, so the test is for an empty array.
            if (module.getElementRules(labels[i]).length == 0) {
                throw (new CSyntaxErrorException(where + ": exported label '" + labels[i]
                                                 + "' has no elementRule"));
            }
        }
        labels = module.getHedgeExportLabels();
        for (int i = 0; i < labels.length; i++) {
            if (module.getHedgeRule(labels[i]) == null) {
                throw (new CSyntaxErrorException(where + ": exported label '" + labels[i]
                                                 + "' has no hedgeRule"));
            }
        }
        Element[] rules = module.getElementRules();
        for (int i = 0; i < rules.length; i++) {
            String role = rules[i].getAttribute("role");
            // Only rules with an explicit role attribute are checked; a rule with an inline tag
            // has none, and its tag is covered by the descendant search in the helper.
            if (rules[i].hasAttribute("role") && module.getTag(role) == null) {
                throw (new CSyntaxErrorException(_where(rules[i]) + ": elementRule '"
                                                 + rules[i].getAttribute("label")
                                                 + "' has no tag for role '" + role + "'"));
            }
            _checkReferences(rules[i], module, cRelax);
        }
        rules = module.getHedgeRules();
        for (int i = 0; i < rules.length; i++) {
            _checkReferences(rules[i], module, cRelax);
        }
        rules = module.getAttPools();
        for (int i = 0; i < rules.length; i++) {
            _checkReferences(rules[i], module, cRelax);
        }
    }

    /**
     * Scans all descendants of the rule for ref and hedgeRef, so refs nested in groups or in an
     * inline tag are reached. For an elementRule with a role it also scans the separate tag, which
     * lives outside the rule.
     */
    private static void _checkReferences(Element rule, CModule module, CRelax cRelax) {
        if ("elementRule".equals(rule.getLocalName()) && rule.hasAttribute("role")) {
            // the tag of an elementRule holds role references too
            Element tag = module.getTag(rule.getAttribute("role"));
            if (tag != null) {
                _checkReferences(tag, module, cRelax);
            }
        }
        NodeList refs = rule.getElementsByTagNameNS(RELAX_CORE_NS, "*");
        for (int i = 0; i < refs.getLength(); i++) {
            Element ref = (Element)refs.item(i);
            String name = ref.getLocalName();
            if (!"ref".equals(name) && !"hedgeRef".equals(name)) {
                continue;
            }
            CModule target = module;
            // namespace="" maps to null through _getNamespace and so targets the no-namespace
            // module, if one was bound.
            if (ref.hasAttribute("namespace")) {
                target = cRelax.getModule(_getNamespace(ref, "namespace"));
                if (target == null) {
                    throw (new CSyntaxErrorException(_where(ref) + ": <" + ref.getTagName()
                                                     + "> names namespace '"
                                                     + ref.getAttribute("namespace")
                                                     + "', which has no module"));
                }
            }
            // A ref carrying role points to an attPool; this test comes first, so such a ref is
            // never looked up as an elementRule label.
            if (ref.hasAttribute("role")) {
                if (target.getAttPool(ref.getAttribute("role")) == null) {
                    throw (new CSyntaxErrorException(_where(ref) + ": ref role '"
                                                     + ref.getAttribute("role")
                                                     + "' has no attPool"));
                }
            } else if ("ref".equals(name)) {
                if (target.getElementRules(ref.getAttribute("label")).length == 0) {
                    throw (new CSyntaxErrorException(_where(ref) + ": ref label '"
                                                     + ref.getAttribute("label")
                                                     + "' has no elementRule"));
                }
            } else if (target.getHedgeRule(ref.getAttribute("label")) == null) {
                throw (new CSyntaxErrorException(_where(ref) + ": hedgeRef label '"
                                                 + ref.getAttribute("label")
                                                 + "' has no hedgeRule"));
            }
        }
    }

    /********************************************************************
    *
    *   Helper: DOM
    *
    */
    private static boolean _isElement(Element element, String namespace, String localName) {
        // Calling equals on the expected namespace makes an element with a null namespace return
        // false instead of failing.
        return (namespace.equals(element.getNamespaceURI())
                && localName.equals(element.getLocalName()));
    }

    /**
     * A namespace-valued attribute; the empty string (and no attribute) means no namespace.
     */
    private static String _getNamespace(Element element, String name) {
        // DOM getAttribute returns the empty string for an absent attribute, so absent and empty
        // both become null.
        String value = element.getAttribute(name);
        return ("".equals(value) ? null : value);
    }

    private static String _getRequired(Element element, String name) {
        // Only presence is tested, so an attribute with an empty value is accepted.
        if (!element.hasAttribute(name)) {
            throw (_missing(element, name));
        }
        return (element.getAttribute(name));
    }

    private static String _where(Element element) {
        // Uses the element's own document, so an error inside an included file names that file,
        // not the top document.
        return (element.getOwnerDocument().getDocumentURI());
    }

    /**
     * Returns rather than throws, so callers write throw and the compiler sees that the branch
     * ends.
     */
    private static RSyntaxErrorException _missing(Element element, String name) {
        return (new RSyntaxErrorException(_where(element) + ": <" + element.getTagName()
                                          + "> needs the attribute '" + name + "'"));
    }

    private static RSyntaxErrorException _unexpected(Element element, Element parent) {
        return (new RSyntaxErrorException(_where(element) + ": <" + element.getTagName()
                                          + "> is not allowed in <" + parent.getTagName()
                                          + ">"));
    }
}
