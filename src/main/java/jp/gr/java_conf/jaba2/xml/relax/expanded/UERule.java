/*
 * Turns the cooked grammar into the expanded model in three passes over shared maps. The first
 * pass creates an empty rule node for every cooked elementRule, hedgeRule and attPool in every
 * module and records it by its cooked element. The second pass fills in attributes, content and
 * roots, resolving references through those maps, so that a reference into a later module already
 * finds its node. The third pass marks the reachable rules active and rejects recursive hedge
 * rules.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.datatype.XMLFacet;
import jp.gr.java_conf.jaba2.xml.UElement;
import jp.gr.java_conf.jaba2.xml.datatype.DType;
import jp.gr.java_conf.jaba2.xml.datatype.DValue;
import jp.gr.java_conf.jaba2.xml.relax.URelax;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CModule;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;

import org.w3c.dom.Element;

/**
 * Builds the expanded model from the cooked one.
 * <p>
 * Every elementRule, hedgeRule and attPool becomes a rule node with an id unique in its module.
 * A rule's children are its attributes (from its tag) followed by its content, sequences
 * flattened into it. References point at their rules; a label with several elementRules becomes
 * a choice of references. Choice, mixed and interleave groups hold leaves only: a group nested in
 * a group is a choice flattened into its parent choice, or else lifted into a content rule of its
 * own (labelled after its rule) that the group refers to. A hedgeRule that reaches itself through
 * hedge references alone throws ESyntaxErrorException.
 */
public final class UERule implements IEOccurs
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final String NS = URelax.RELAX_CORE_NS;

    /**
     * The cooked input. Besides supplying the modules, it resolves a namespace to its module and
     * gives a module's file location for error messages.
     */
    private CRelax cRelax_;
    /**
     * Maps each CModule to its EModule. It is filled in the first pass, and _getModule(ERuleNode)
     * searches it in reverse.
     */
    private Map modules_ = new HashMap();
    /**
     * Maps each cooked elementRule, hedgeRule or attPool element to its node. It is complete
     * before any expansion starts. Content rules created by _lift are not in it.
     */
    private Map rules_ = new HashMap();

    /********************************************************************
    *
    *   Constructor
    *
    */
    private UERule(CRelax cRelax) {
        cRelax_ = cRelax;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    public static ERelax buildModel(CRelax cRelax) {
        // Each call uses a new builder, so the maps are never shared between two builds.
        return ((new UERule(cRelax))._build());
    }

    /**
     * The symbol of an occurs code: "" (one), "?", "*", "+".
     */
    public static String getOccursSymbol(int occurs) {
        switch (occurs) {
            case OCCURS_ONE:
                return "";
            case OCCURS_OPTIONAL:
                return "?";
            case OCCURS_ZERO_OR_MORE:
                return "*";
            case OCCURS_ONE_OR_MORE:
                return "+";
            default:
                // A code outside 1 to 4 is treated as an internal error rather than given a
                // symbol.
                throw new InternalError("occurs " + occurs);
        }
    }

    /********************************************************************
    *
    *   Helper: rules
    *
    */
    private ERelax _build() {
        ERelax eRelax = new ERelax();
        CModule[] cModules = cRelax_.getModules();
        // First pass: nodes only, with no children yet.
        for (int i = 0; i < cModules.length; i++) {
            CModule cModule = cModules[i];
            EModule module = new EModule(cModule.getTargetNamespace(),
                                         cModule.getExportLabels());
            modules_.put(cModule, module);
            eRelax.addModule(module);
            Element[] rules = cModule.getElementRules();
            for (int j = 0; j < rules.length; j++) {
                Element tag = _getTag(rules[j], cModule);
                IXMLDatatype datatype = null;
                // A typed elementRule has simple content; its datatype comes from the rule's own
                // facets and enumerations, and _expandModule then skips its content.
                if (rules[j].hasAttribute("type")) {
                    datatype = _makeDatatype(rules[j]);
                }
                // The ids come from the module's counter, so they run across the element rules,
                // then the hedge rules, then the attPools, and continue into lifted rules.
                EElementNode node = new EElementNode(module.makeId(),
                                                     rules[j].getAttribute("label"), module,
                                                     tag.getAttribute("name"), datatype);
                rules_.put(rules[j], node);
                module.addElementRule(node);
            }
            rules = cModule.getHedgeRules();
            for (int j = 0; j < rules.length; j++) {
                EContentNode node = new EContentNode(module.makeId(),
                                                     rules[j].getAttribute("label"), module);
                rules_.put(rules[j], node);
                module.addContentRule(node);
            }
            rules = cModule.getAttPools();
            for (int j = 0; j < rules.length; j++) {
                // an attPool read from RELAX NG names its one attribute
                String role = rules[j].getAttribute("role");
                // Without a name attribute, the role doubles as the attribute name; the role is
                // always the label.
                String attrName = rules[j].hasAttribute("name") ? rules[j].getAttribute("name")
                    : role;
                EAttributeNode node = new EAttributeNode(module.makeId(), role, module, attrName);
                rules_.put(rules[j], node);
                module.addAttributeNode(node);
            }
        }
        // Second pass. It starts only after every module's nodes exist, because a ref or hedgeRef
        // may point into any module.
        for (int i = 0; i < cModules.length; i++) {
            _expandModule(cModules[i]);
        }
        // Activation comes last because it walks the finished children, including lifted rules.
        _activate(eRelax);
        return eRelax;
    }

    private void _expandModule(CModule cModule) {
        Element[] rules = cModule.getElementRules();
        for (int i = 0; i < rules.length; i++) {
            // The tag's attributes are added before the content, which keeps the rule's children
            // in the order attributes, then content.
            ERuleNode node = (ERuleNode)rules_.get(rules[i]);
            _expandAttributes(_getTag(rules[i], cModule), node, cModule);
            if (!rules[i].hasAttribute("type")) {
                _expandContent(rules[i], node, node, cModule);
            }
        }
        rules = cModule.getHedgeRules();
        for (int i = 0; i < rules.length; i++) {
            ERuleNode node = (ERuleNode)rules_.get(rules[i]);
            _expandContent(rules[i], node, node, cModule);
        }
        rules = cModule.getAttPools();
        for (int i = 0; i < rules.length; i++) {
            // An attPool gets attributes only.
            _expandAttributes(rules[i], (ERuleNode)rules_.get(rules[i]), cModule);
        }
        EModule module = (EModule)modules_.get(cModule);
        String[] labels = cModule.getExportLabels();
        // Every elementRule that carries an exported label becomes a root, since a label can have
        // several rules; then each exported hedge rule is added.
        for (int i = 0; i < labels.length; i++) {
            Element[] exported = cModule.getElementRules(labels[i]);
            for (int j = 0; j < exported.length; j++) {
                module.addRootRule((ERuleNode)rules_.get(exported[j]));
            }
        }
        labels = cModule.getHedgeExportLabels();
        for (int i = 0; i < labels.length; i++) {
            module.addRootRule((ERuleNode)rules_.get(cModule.getHedgeRule(labels[i])));
        }
    }

    /**
     * Marks the rules reachable from the roots of every module active (all rules of a module
     * without roots), and checks that no hedgeRule reaches itself.
     */
    private void _activate(ERelax eRelax) {
        // The work list is used as a stack; the order does not matter, because only reachability
        // is computed.
        List work = new ArrayList();
        EModule[] modules = eRelax.getModules();
        for (int i = 0; i < modules.length; i++) {
            ERuleNode[] roots = modules[i].getRootRules();
            // A module with no roots starts from all of its element and content rules. Attribute
            // rules are never returned by _getTargets, so they are not marked here.
            if (roots.length == 0) {
                _markActive(modules[i].getElementRules(), work);
                _markActive(modules[i].getContentRules(), work);
            } else {
                _markActive(roots, work);
            }
        }
        // A rule is pushed only when setActive reports it as newly active, so each rule is visited
        // once and cyclic references still end the loop.
        while (!work.isEmpty()) {
            ENode node = (ENode)work.remove(work.size() - 1);
            // Element and content references both count, including those inside groups.
            _markActive(_getTargets(node.getChildren(), false), work);
        }
        // The check runs over every content rule, active or not, including lifted ones.
        for (int i = 0; i < modules.length; i++) {
            ERuleNode[] rules = modules[i].getContentRules();
            for (int j = 0; j < rules.length; j++) {
                _checkRecursion(rules[j]);
            }
        }
    }

    private void _markActive(ERuleNode[] rules, List work) {
        for (int i = 0; i < rules.length; i++) {
            // The rule is marked in its own module, so rules reached through external references
            // become active in their target module.
            if (rules[i].getModule().setActive(rules[i])) {
                work.add(rules[i]);
            }
        }
    }

    /**
     * A breadth-first search from the rule over content references only; seen keeps cycles that do
     * not pass through the rule from looping. Example: A refers to B and B refers to A; A's
     * targets give B, B's targets give A, which equals the rule, so an exception is thrown.
     */
    private void _checkRecursion(ERuleNode rule) {
        Set seen = new HashSet();
        List work = new ArrayList();
        work.add(rule);
        while (!work.isEmpty()) {
            // remove(0) makes the list a queue.
            ERuleNode[] targets = _getTargets(((ENode)work.remove(0)).getChildren(), true);
            for (int i = 0; i < targets.length; i++) {
                if (targets[i] == rule) {
                    throw (new ESyntaxErrorException(_getModule(rule) + ": hedgeRule '"
                                                     + rule.getLabel()
                                                     + "' refers to itself through hedgeRef"));
                }
                if (seen.add(targets[i])) {
                    work.add(targets[i]);
                }
            }
        }
    }

    /**
     * The rules that the nodes refer to, looking into groups; only content rules when
     * contentOnly.
     */
    private ERuleNode[] _getTargets(ENode[] nodes, boolean contentOnly) {
        List list = new ArrayList();
        for (int i = 0; i < nodes.length; i++) {
            ENode node = nodes[i];
            // Content references count in both modes.
            if (node instanceof EContentRefNode) {
                list.add(((EContentRefNode)node).getContentNode());
            } else if (node instanceof EExternalContentRefNode) {
                list.add(((EExternalContentRefNode)node).getContentNode());
            } else if (contentOnly) {
                if (node instanceof EChoiceNode || node instanceof EMixedNode
                    || node instanceof EInterleaveNode) {
                    list.addAll(Arrays.asList(_getTargets(node.getChildren(), true)));
                }
            } else if (node instanceof EElementRefNode) {
                list.add(((EElementRefNode)node).getElementNode());
            } else if (node instanceof EExternalRefNode) {
                list.add(((EExternalRefNode)node).getElementNode());
            } else {
                // Any other node is searched through its children, so a leaf adds nothing.
                list.addAll(Arrays.asList(_getTargets(node.getChildren(), false)));
            }
        }
        return ((ERuleNode[])list.toArray(new ERuleNode[list.size()]));
    }

    /********************************************************************
    *
    *   Helper: content
    *
    */
    /**
     * The attributes of a tag or attPool.
     */
    private void _expandAttributes(Element tag, ENode parent, CModule cModule) {
        // Only attribute, ref and anyOtherAttribute children produce nodes; any other child, such
        // as tag content, is ignored.
        Element[] children = _getChildren(tag);
        for (int i = 0; i < children.length; i++) {
            Element child = children[i];
            String name = child.getLocalName();
            if ("attribute".equals(name)) {
                String namespace = child.hasAttribute("namespace")
                    ? child.getAttribute("namespace") : null;
                // An attribute is required only when its required value is exactly "true". Its
                // namespace is null when the attribute is absent, but an empty namespace value
                // stays "".
                parent.addChild(new EAttributeSlot(child.getAttribute("name"), namespace,
                                                   _makeDatatype(child),
                                                   "true".equals(child.getAttribute("required"))));
            } else if ("ref".equals(name)) {
                // The role is looked up in the module that the ref's namespace selects; an attPool
                // reference always occurs once.
                Element attPool = _getModule(child, cModule).getAttPool(child.getAttribute("role"));
                parent.addChild(new EAttributeRefNode((EAttributeNode)rules_.get(attPool),
                                                      OCCURS_ONE));
            } else if ("anyOtherAttribute".equals(name)) {
                parent.addChild(new EAnyOtherAttributeNode());
            }
        }
    }

    /**
     * The particles of a rule, as a sequence.
     */
    private void _expandContent(Element rule, ENode parent, ERuleNode owner, CModule cModule) {
        Element[] children = _getChildren(rule);
        for (int i = 0; i < children.length; i++) {
            // The tag is skipped because its attributes were already expanded from it.
            if (!"tag".equals(children[i].getLocalName())) {
                _expand(children[i], parent, false, owner, cModule);
            }
        }
    }

    /**
     * Adds the nodes of the particle to the parent: a rule or lifted rule (a sequence), or a
     * group (inGroup), which takes leaves only.
     */
    private void _expand(Element particle, ENode parent, boolean inGroup, ERuleNode owner,
                         CModule cModule) {
        String name = particle.getLocalName();
        int occurs = _getOccurs(particle);
        // Only a choice or mixed parent can absorb further alternatives directly.
        boolean choiceParent = (parent instanceof EChoiceNode || parent instanceof EMixedNode);
        if ("ref".equals(name)) {
            ERuleNode[] targets = _getElementRules(particle, cModule);
            // A single rule for the label gives a plain reference that carries the ref's occurs.
            if (targets.length == 1) {
                parent.addChild(_makeRef((EElementNode)targets[0], owner, occurs));
            } else if (!inGroup || (choiceParent && occurs == OCCURS_ONE)) {
                ENode choice = inGroup ? parent : new EChoiceNode(occurs);
                for (int i = 0; i < targets.length; i++) {
                    // Each alternative occurs once because the occurs sits on the choice.
                    choice.addChild(_makeRef((EElementNode)targets[i], owner, OCCURS_ONE));
                }
                if (choice != parent) {
                    parent.addChild(choice);
                }
            } else {
                _lift(particle, parent, owner, cModule);
            }
        } else if ("hedgeRef".equals(name)) {
            CModule target = _getModule(particle, cModule);
            EContentNode node = (EContentNode)rules_.get(target.getHedgeRule(
                particle.getAttribute("label")));
            // The comparison uses the owner's module, which for a lifted rule is still the module
            // of the original rule.
            if (node.getModule() == owner.getModule()) {
                parent.addChild(new EContentRefNode(node, occurs));
            } else {
                parent.addChild(new EExternalContentRefNode(
                    node, node.getModule().getTargetNamespace(), occurs));
            }
        } else if ("element".equals(name)) {
            parent.addChild(new EElementSlot(particle.getAttribute("name"),
                                             _makeDatatype(particle), occurs));
        } else if ("sequence".equals(name)) {
            Element[] children = _getChildren(particle);
            // A sequence that occurs once is flattened outside groups; inside a group, only a
            // one-child sequence is flattened, since a group holds leaves. Example: in a choice,
            // sequence(a) becomes the alternative a, while sequence(a, b) is lifted.
            if (occurs == OCCURS_ONE && (!inGroup || children.length == 1)) {
                for (int i = 0; i < children.length; i++) {
                    _expand(children[i], parent, inGroup, owner, cModule);
                }
            } else {
                _lift(particle, parent, owner, cModule);
            }
        } else if ("choice".equals(name)) {
            // Inside a group, a choice merges into a choice or mixed parent only when its
            // effective occurs is one; otherwise it is lifted.
            if (inGroup && !(choiceParent && _getChoiceOccurs(particle) == OCCURS_ONE)) {
                _lift(particle, parent, owner, cModule);
                return;
            }
            Element[] children = _getChildren(particle);
            // The effective occurs includes any empty alternative, and the children are expanded
            // as group members, so nested sequences and groups inside it get lifted.
            ENode choice = inGroup ? parent : new EChoiceNode(_getChoiceOccurs(particle));
            for (int i = 0; i < children.length; i++) {
                _expand(children[i], choice, true, owner, cModule);
            }
            if (choice != parent) {
                parent.addChild(choice);
            }
        } else if ("mixed".equals(name) || "interleave".equals(name)) {
            if (inGroup) {
                _lift(particle, parent, owner, cModule);
                return;
            }
            Element[] children = _getChildren(particle);
            ENode group;
            if ("interleave".equals(name)) {
                // The interleave allows text only when mixed is exactly "true".
                group = new EInterleaveNode(occurs, "true".equals(particle.getAttribute("mixed")));
            } else if (children.length == 1 && "choice".equals(children[0].getLocalName())) {
                // text between the alternatives of the choice
                group = new EMixedNode(_getChoiceOccurs(children[0]));
                // The alternatives become the mixed group's children. Example: mixed containing
                // choice(a, b, empty) gives mixed(ref a | ref b)?, because the empty alternative
                // adds nothing and makes the occurs optional.
                children = _getChildren(children[0]);
            } else {
                group = new EMixedNode(OCCURS_ONE);
            }
            for (int i = 0; i < children.length; i++) {
                _expand(children[i], group, true, owner, cModule);
            }
            // The group is added even when it has no children.
            parent.addChild(group);
        } else if ("anyOtherElement".equals(name)) {
            parent.addChild(new EAnyOtherElementNode());
        } else if ("data".equals(name)) {
            parent.addChild(new EDataSlot(_makeDatatype(particle)));
        } else if ("value".equals(name)) {
            parent.addChild(new EValueSlot(particle.getTextContent(),
                                           particle.getAttribute("type")));
        }
        // empty and none add nothing
    }

    /**
     * Puts the particle into a content rule of its own and refers to it; a sequence's occurs goes
     * to the reference.
     */
    private void _lift(Element particle, ENode parent, ERuleNode owner, CModule cModule) {
        // The lifted rule lives in the owner's module and is labelled with the owner's label plus
        // "_" and the first free number, checked against the current content rules. Example: owner
        // para with para_1 already present gives para_2.
        EModule module = owner.getModule();
        Set labels = new HashSet();
        ERuleNode[] rules = module.getContentRules();
        for (int i = 0; i < rules.length; i++) {
            labels.add(rules[i].getLabel());
        }
        int n = 1;
        while (labels.contains(owner.getLabel() + "_" + n)) {
            n++;
        }
        EContentNode node = new EContentNode(module.makeId(), owner.getLabel() + "_" + n, module);
        // The new rule is in neither rules_ nor the roots; it becomes active only when it is
        // reached through the reference added below.
        module.addContentRule(node);
        // A sequence's children go straight into the new rule, which is an implicit sequence, and
        // the sequence's occurs goes on the reference. Any other particle is expanded at top
        // level, so it keeps its own occurs on its node and the reference occurs once.
        if ("sequence".equals(particle.getLocalName())) {
            // The owner stays the original rule, so lifts nested inside this one are labelled
            // after it too.
            _expandContent(particle, node, owner, cModule);
            parent.addChild(new EContentRefNode(node, _getOccurs(particle)));
        } else {
            _expand(particle, node, false, owner, cModule);
            parent.addChild(new EContentRefNode(node, OCCURS_ONE));
        }
    }

    private ENode _makeRef(EElementNode target, ERuleNode owner, int occurs) {
        // Modules are compared by identity; a target in another module gets a reference that
        // carries its namespace.
        if (target.getModule() == owner.getModule()) {
            return (new EElementRefNode(target, occurs));
        }
        return (new EExternalRefNode(target, target.getModule().getTargetNamespace(), occurs));
    }

    /********************************************************************
    *
    *   Helper: datatypes
    *
    */
    /**
     * The type named by the holder (string when it names none) with its facets; enumerations
     * make it a DValue.
     */
    private static IXMLDatatype _makeDatatype(Element holder) {
        // A holder with no type attribute counts as string.
        String type = holder.hasAttribute("type") ? holder.getAttribute("type") : "string";
        List facets = new ArrayList();
        List values = new ArrayList();
        Element[] children = _getChildren(holder);
        for (int i = 0; i < children.length; i++) {
            String name = children[i].getLocalName();
            // Enumeration children collect values, and every other child except tag becomes a
            // facet named by its local name. Example: integer with minInclusive 1 gives
            // DType("integer", [minInclusive=1]); adding enumerations "1" and "2" wraps that type
            // in a DValue.
            if ("enumeration".equals(name)) {
                values.add(children[i].getAttribute("value"));
            } else if (!"tag".equals(name)) {
                facets.add(new XMLFacet(name, children[i].getAttribute("value")));
            }
        }
        // The array stays null when there are no facets, which ENode._datatypeString allows for.
        XMLFacet[] facetArray = null;
        if (!facets.isEmpty()) {
            facetArray = (XMLFacet[])facets.toArray(new XMLFacet[facets.size()]);
        }
        IXMLDatatype datatype = new DType(type, facetArray);
        if (!values.isEmpty()) {
            datatype = new DValue(datatype, (String[])values.toArray(new String[values.size()]));
        }
        return datatype;
    }

    /********************************************************************
    *
    *   Helper: cooked model
    *
    */
    private static Element _getTag(Element rule, CModule cModule) {
        Element[] children = _getChildren(rule);
        for (int i = 0; i < children.length; i++) {
            // The rule's own tag child is preferred; otherwise the shared tag with the rule's role
            // is used.
            if ("tag".equals(children[i].getLocalName())) {
                return children[i];
            }
        }
        return cModule.getTag(rule.getAttribute("role"));
    }

    private ERuleNode[] _getElementRules(Element ref, CModule cModule) {
        // A label may match several elementRules, and each one gets a node.
        Element[] rules = _getModule(ref, cModule).getElementRules(ref.getAttribute("label"));
        ERuleNode[] nodes = new ERuleNode[rules.length];
        for (int i = 0; i < rules.length; i++) {
            nodes[i] = (ERuleNode)rules_.get(rules[i]);
        }
        return nodes;
    }

    /**
     * The module a reference points into: that of its namespace attribute, if any.
     */
    private CModule _getModule(Element ref, CModule cModule) {
        if (!ref.hasAttribute("namespace")) {
            return cModule;
        }
        String namespace = ref.getAttribute("namespace");
        // An empty namespace value selects the module with no namespace, which is keyed by null.
        return cRelax_.getModule("".equals(namespace) ? null : namespace);
    }

    private String _getModule(ERuleNode rule) {
        CModule[] cModules = cRelax_.getModules();
        for (int i = 0; i < cModules.length; i++) {
            if (modules_.get(cModules[i]) == rule.getModule()) {
                // The module's location names the file in the error message; the result is null if
                // no module matches.
                return cModules[i].getLocation().toExternalForm();
            }
        }
        return null;
    }

    /**
     * The RELAX Core children, without annotations.
     */
    private static Element[] _getChildren(Element element) {
        Element[] children = UElement.getElements(element);
        List list = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            // Only RELAX Core elements count; annotations and elements of other namespaces are
            // dropped.
            if (NS.equals(children[i].getNamespaceURI())
                && !"annotation".equals(children[i].getLocalName())) {
                list.add(children[i]);
            }
        }
        return ((Element[])list.toArray(new Element[list.size()]));
    }

    private static int _getOccurs(Element particle) {
        // The DOM returns "" for an absent attribute, which, like any unknown value, falls through
        // to one.
        String occurs = particle.getAttribute("occurs");
        if ("?".equals(occurs)) {
            return OCCURS_OPTIONAL;
        } else if ("*".equals(occurs)) {
            return OCCURS_ZERO_OR_MORE;
        } else if ("+".equals(occurs)) {
            return OCCURS_ONE_OR_MORE;
        }
        return OCCURS_ONE;
    }

    /**
     * A choice with an empty alternative is optional.
     */
    private static int _getChoiceOccurs(Element choice) {
        // Example: a choice with occurs "+" and an empty alternative gives "*", and one with no
        // occurs gives "?"; with "?" or "*", an empty alternative changes nothing.
        int occurs = _getOccurs(choice);
        Element[] children = _getChildren(choice);
        for (int i = 0; i < children.length; i++) {
            if ("empty".equals(children[i].getLocalName())) {
                if (occurs == OCCURS_ONE) {
                    return OCCURS_OPTIONAL;
                } else if (occurs == OCCURS_ONE_OR_MORE) {
                    return OCCURS_ZERO_OR_MORE;
                }
            }
        }
        return occurs;
    }
}
