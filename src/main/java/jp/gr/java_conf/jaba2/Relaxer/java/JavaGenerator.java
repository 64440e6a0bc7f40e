/*
 * Builds Java binding source from the expanded grammar modules in two phases. The naming phase
 * fills classNames_, groupNames_, groupInterfaces_, implemented_ and slotModules_, and emission
 * reads them back, so every name must be settled before any class is built. Each class's code
 * comes from a list of Part objects made from the rule's content in document order. Every Part
 * adds its fields and accessors and appends statement text to the generated setup, makeElement,
 * makeTextElement and rGetRNodes. The decorators chosen in setup are run over each interface and
 * class after its own members are in place, and then add files of their own.
 */
package jp.gr.java_conf.jaba2.Relaxer.java;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.Relaxer.RelaxerConfig;
import jp.gr.java_conf.jaba2.Relaxer.RelaxerContext;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.AbstractDecorator;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.ContextDecorator;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.HeavyVisitorDecorator;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.NumberDecorator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorException;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJField;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAnyOtherAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAnyOtherElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EDataSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EInterleaveNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EValueSlot;

import org.relaxer.xml.URelaxer;

/**
 * Generates Java classes that bind a grammar's XML: one class per active element rule, one per
 * content rule that is repeated or chosen, one per element slot chosen in a group, an interface
 * per choice or mixed group, the RString class when text is mixed with elements, the IRNode
 * interface and the XML runtime. Each class reads itself from a DOM, a stack of siblings or a
 * document source, and writes itself as DOM or as XML text. The decorators then add their parts.
 */
public class JavaGenerator extends AbstractRelaxerGenerator
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final String[] RUNTIME = {
        "RStack", "URelaxer", "URelaxer2", "UJAXP", "RNSContext"
    };
    /**
     * Resource folder read by _getUtilCode; each RUNTIME name plus ".java" must be found there, or
     * generate fails with a GeneratorException naming the missing source.
     */
    private static final String RUNTIME_PATH = "/jp/gr/java_conf/jaba2/Relaxer/java/lib/runtime/";
    /**
     * Declared by each generated constructor that parses a File, URL, system id, InputStream or
     * Reader, since each of these goes through UJAXP.getDocument.
     */
    private static final String[] EXCEPTIONS = {
        "java.io.IOException", "org.xml.sax.SAXException",
        "javax.xml.parsers.ParserConfigurationException"
    };
    /**
     * Attributes in this namespace are written with the fixed prefix xml in
     * AttributePart.makeTextAttribute, and take no prefix number.
     */
    private static final String XML_NS = "http://www.w3.org/XML/1998/namespace";

    /**
     * Set once by setup and reused by every generate call; each decorator sees a class after the
     * ones before it in this array.
     */
    private AbstractDecorator[] decorators_;
    /**
     * When true, IRNode and every generated class (RString included) also get an rContext_ field
     * with rGetRContext and rSetRContext.
     */
    private boolean context_;
    private LJModel ljModel_;
    /**
     * Keys are ERuleNode or EElementSlot, values are unique class names. The map keeps insertion
     * order, so classes are emitted as they were named: element rules first, then content rules,
     * then chosen slots.
     */
    private Map classNames_;
    /**
     * The module of the rule in which a chosen slot was first met; a slot's class takes that
     * module's target namespace.
     */
    private Map slotModules_;
    /**
     * Choice or mixed group node to its interface name; a group keeps the name it got the first
     * time it is met.
     */
    private Map groupNames_;
    /**
     * Group node to the rule it was first named under; that rule is handed to the decorators for
     * the group's interface.
     */
    private Map groupInterfaces_;
    /**
     * Class node to the group interface names its class implements. The null key collects the
     * interfaces of mixed groups, which RString implements.
     */
    private Map implemented_;
    /**
     * Node to the property name _unique settled on, so getPropertyName gives later callers the
     * same name as the generated field.
     */
    private Map propertyNames_;
    /**
     * Returned by getElementClassNames; chosen slot classes join this list as well.
     */
    private List elementClassNames_;
    private List contentClassNames_;
    /**
     * Set by _nameGroups on the first mixed group; RString is only generated when it is true.
     */
    private boolean useRString_;
    /**
     * Counts the namespace prefixes given to attributes; reset for each element class before its
     * text attributes are written.
     */
    private int prefixes_;

    /********************************************************************
    *
    *   Parameter
    *
    */
    public String getID() {
        return "java";
    }
    public String getName() {
        return "Java Generator";
    }

    /**
     * Chooses the decorators by the options -java.context, -java.visitor.heavy and -java.number;
     * they decorate every class in this order, context code first.
     */
    public void setup(GeneratorModel model) {
        super.setup(model);
        RelaxerConfig config = RelaxerContext.getContext().getConfig();
        List decorators = new ArrayList();
        // Read before the decorators are built because _makeIRNode and _makeNodeMembers also test
        // it.
        context_ = config.getParameterAsBoolean("java.context");
        if (context_) {
            decorators.add(new ContextDecorator());
        }
        if (config.getParameterAsBoolean("java.visitor.heavy")) {
            decorators.add(new HeavyVisitorDecorator());
        }
        if (config.getParameterAsBoolean("java.number")) {
            decorators.add(new NumberDecorator());
        }
        decorators_ = (AbstractDecorator[])decorators.toArray(
            new AbstractDecorator[decorators.size()]);
    }

    public String getPackageName() {
        // May be null, in which case _register adds each class and interface without a package.
        return (rModel_.getPackageName());
    }
    public String getClassAuthor() {
        // Passed to every registered class and interface as its author; the version below is
        // handled the same way.
        return (null);
    }
    public String getClassVersion() {
        return (null);
    }
    public String getRelaxerVersion() {
        return ("1.0");
    }
    public boolean useRString() {
        return (useRString_);
    }
    /**
     * Object accessors keep the given name unchanged.
     */
    public String getRelaxerObjectMethodName(String name) {
        return (name);
    }
    /**
     * For a property "item" this gives "sizeItem", the name of the size method made for every list
     * property.
     */
    public String getRelaxerObjectSizeMethodName(String property) {
        return ("size" + UString.capitalize(property));
    }
    /**
     * For "content" this gives "content_". RefPart._property strips the last character to get back
     * to the property, so a change here must be matched there.
     */
    public String getVariableName(String property) {
        return (property + "_");
    }
    public String getPropertyName(EElementNode node) {
        // The text of an element rule is always the property "content", as the DataPart built in
        // _makeRuleClass is named.
        return ("content");
    }
    public String getPropertyName(EAttributeNode node) {
        return (_makeProperty(node.getAttrName()));
    }
    public String getPropertyName(EAttributeSlot slot) {
        // Before the class holding this slot has been built, no numbered name is recorded, so this
        // falls back to the name made from the attribute name alone.
        return (_getPropertyName(slot, slot.getAttrName()));
    }
    public String getPropertyName(EElementSlot slot) {
        return (_getPropertyName(slot, slot.getElementName()));
    }
    /**
     * An attribute rule carries no datatype of its own.
     */
    public boolean isEmptyDatatype(EAttributeNode node) {
        return (true);
    }
    public String[] getElementClassNames() {
        // A copy, so callers cannot change the list that naming adds to.
        return ((String[])elementClassNames_.toArray(new String[elementClassNames_.size()]));
    }
    public String[] getContentClassNames() {
        return ((String[])contentClassNames_.toArray(new String[contentClassNames_.size()]));
    }
    /**
     * Attribute rules are folded into the classes that refer to them, so none has a class.
     */
    public String[] getAttributeClassNames() {
        return (new String[0]);
    }

    /********************************************************************
    *
    *   Generate
    *
    */
    public GeneratorResult generate(IGeneratorParameter param) {
        // All state below is rebuilt here, so one generator may run more than once; the maps must
        // start empty since every uniqueness check scans them.
        GeneratorResult result = rModel_.makeGeneratorResult();
        ljModel_ = new LJModel();
        classNames_ = new LinkedHashMap();
        slotModules_ = new HashMap();
        groupNames_ = new HashMap();
        groupInterfaces_ = new LinkedHashMap();
        implemented_ = new HashMap();
        propertyNames_ = new HashMap();
        elementClassNames_ = new ArrayList();
        contentClassNames_ = new ArrayList();
        useRString_ = false;
        // Decorators get the fresh LJModel before any type is looked up in it.
        for (int i = 0; i < decorators_.length; i++) {
            decorators_[i].setup(this, ljModel_);
        }
        EModule[] modules = rModel_.getEModules();
        // Element rules of every module are named first, so they claim the plain names; a content
        // rule or slot met later with the same name gets a suffix.
        for (int i = 0; i < modules.length; i++) {
            _nameRules(modules[i].getActiveElementRules(), elementClassNames_);
        }
        // what may refer to a content rule: the element rules and the content rules
        List referrers = new ArrayList(classNames_.keySet());
        for (int i = 0; i < modules.length; i++) {
            referrers.addAll(java.util.Arrays.asList(modules[i].getActiveContentRules()));
        }
        // Content rules are named only after the referrers of all modules are known, as a
        // reference may cross modules.
        for (int i = 0; i < modules.length; i++) {
            _nameContentRules(modules[i], referrers);
        }
        // A copy of the keys is walked because _nameGroups adds slot entries to classNames_;
        // iterating the live key set while adding would throw ConcurrentModificationException. The
        // slots added are not walked themselves.
        Iterator rules = new ArrayList(classNames_.keySet()).iterator();
        while (rules.hasNext()) {
            ERuleNode rule = (ERuleNode)rules.next();
            // A fresh visited set for each rule, so a content rule taken in place by two rules is
            // walked under each of them.
            _nameGroups(rule, rule.getChildren(), new HashSet());
        }
        _makeIRNode(result);
        Iterator groups = groupInterfaces_.keySet().iterator();
        while (groups.hasNext()) {
            ENode group = (ENode)groups.next();
            _makeGroupInterface(result, group, (ERuleNode)groupInterfaces_.get(group));
        }
        rules = classNames_.keySet().iterator();
        while (rules.hasNext()) {
            _makeRuleClass(result, (ENode)rules.next());
        }
        // _makeRString reads implemented_.get(null), which is only filled once a mixed group has
        // been seen.
        if (useRString_) {
            _makeRString(result);
        }
        for (int i = 0; i < RUNTIME.length; i++) {
            // A null result means the resource is missing, and generation stops with the runtime
            // name in the message.
            String code = _getUtilCode(RUNTIME_PATH + RUNTIME[i] + ".java");
            if (code == null) {
                throw new GeneratorException(
                    new java.io.IOException("runtime source missing: " + RUNTIME[i]));
            }
            result.addArtifact(makePackagedLibraryFileName(RUNTIME[i] + ".java"), code, "UTF-8");
        }
        // Decorator files come last, after every class has been decorated.
        for (int i = 0; i < decorators_.length; i++) {
            decorators_[i].addFiles(result);
        }
        return (result);
    }

    /********************************************************************
    *
    *   Naming
    *
    */
    private void _nameRules(ERuleNode[] rules, List names) {
        // Rules are named in array order. If the name made from a label is taken, the rule's id is
        // appended, and again while it is still taken: a rule with id 9 whose name X is already
        // used becomes X9.
        for (int i = 0; i < rules.length; i++) {
            String name = _makeClassName(rules[i].getLabel());
            // containsValue scans every name already given, element, content and slot classes
            // alike.
            while (classNames_.containsValue(name)) {
                name = name + rules[i].getId();
            }
            classNames_.put(rules[i], name);
            names.add(name);
        }
    }

    /**
     * A content rule gets a class when it is referred to with a repeat or from a group; a plain
     * reference takes its content in place.
     */
    private void _nameContentRules(EModule module, List referrers) {
        // Only active content rules are considered; a rule needed by no referrer gets no class and
        // is later expanded in place by _makeParts.
        ERuleNode[] rules = module.getActiveContentRules();
        List needed = new ArrayList();
        for (int i = 0; i < rules.length; i++) {
            // One referrer using the rule as a class is enough.
            if (_isContentClassNeeded((EContentNode)rules[i], referrers)) {
                needed.add(rules[i]);
            }
        }
        _nameRules((ERuleNode[])needed.toArray(new ERuleNode[needed.size()]), contentClassNames_);
    }

    private boolean _isContentClassNeeded(EContentNode rule, List referrers) {
        for (int i = 0; i < referrers.size(); i++) {
            if (_refersAsClass(((ERuleNode)referrers.get(i)).getChildren(), rule, false)) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * A direct reference needs a class when it is inside a choice or mixed group, or when its
     * occurs is above 2, which makes it a list. A choice or mixed group turns inGroup on for
     * everything below it, and an interleave passes inGroup on unchanged. For example, a reference
     * with occurs 1 inside a choice gives true, while the same reference directly under a rule
     * gives false.
     */
    private boolean _refersAsClass(ENode[] children, EContentNode rule, boolean inGroup) {
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (_getContentNode(child) == rule) {
                if (inGroup || _getOccurs(child) > 2) {
                    return (true);
                }
            } else if (child instanceof EChoiceNode || child instanceof EMixedNode) {
                if (_refersAsClass(child.getChildren(), rule, true)) {
                    return (true);
                }
            } else if (child instanceof EInterleaveNode) {
                if (_refersAsClass(child.getChildren(), rule, inGroup)) {
                    return (true);
                }
            }
        }
        return (false);
    }

    private void _nameGroups(ERuleNode rule, ENode[] children, Set visited) {
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            if (child instanceof EChoiceNode || child instanceof EMixedNode) {
                // A group already named, for example one met through a content rule shared by two
                // rules, keeps its first name and rule.
                if (groupNames_.containsKey(child)) {
                    continue;
                }
                // For the class "Book", a first choice becomes "IBookChoice", a second
                // "IBookChoice2" and a third "IBookChoice3", as n counts up from 2 past the names
                // in use.
                String name = "I" + classNames_.get(rule)
                    + (child instanceof EChoiceNode ? "Choice" : "Mixed");
                String base = name;
                for (int n = 2; groupNames_.containsValue(name); n++) {
                    name = base + n;
                }
                groupNames_.put(child, name);
                groupInterfaces_.put(child, rule);
                ENode[] alternatives = child.getChildren();
                for (int j = 0; j < alternatives.length; j++) {
                    // A slot that is an alternative needs its own class so that it can be held as
                    // the group's interface type; a slot already named is skipped.
                    if (alternatives[j] instanceof EElementSlot
                        && !classNames_.containsKey(alternatives[j])) {
                        _nameSlot((EElementSlot)alternatives[j], rule);
                    }
                    // The class of each alternative, a slot's own class or the rule referred to,
                    // is recorded as implementing the group interface.
                    _addImplemented(_getClassNode(alternatives[j]), name);
                }
                if (child instanceof EMixedNode) {
                    useRString_ = true;
                    // Text pieces of a mixed group are kept as RString, so RString must implement
                    // this interface too.
                    _addImplemented(null, name);
                }
            } else if (child instanceof EInterleaveNode) {
                // An interleave adds no class or interface of its own, so its children are named
                // as if they were the rule's own.
                _nameGroups(rule, child.getChildren(), visited);
            } else {
                // A content rule with no class is taken in place, so its groups are named after
                // this rule. visited stops a rule met twice or in a cycle; a content rule with a
                // class is handled in its own turn of the loop.
                EContentNode content = _getContentNode(child);
                if (content != null && !classNames_.containsKey(content)
                    && visited.add(content)) {
                    _nameGroups(rule, content.getChildren(), visited);
                }
            }
        }
    }

    /**
     * An element slot chosen in a group gets a class of its own, named from its element name as
     * a rule's class is, with a number when the name is taken.
     */
    private void _nameSlot(EElementSlot slot, ERuleNode rule) {
        // Unlike _nameRules, a taken name is followed by 2, 3 and so on rather than by an id.
        String base = _makeClassName(slot.getElementName());
        String name = base;
        for (int n = 2; classNames_.containsValue(name); n++) {
            name = base + n;
        }
        classNames_.put(slot, name);
        // Kept because a slot has no module of its own; _makeRuleClass reads it for the namespace.
        slotModules_.put(slot, rule.getModule());
        elementClassNames_.add(name);
    }

    /**
     * The key may be null (mixed text), which HashMap allows.
     */
    private void _addImplemented(ENode target, String name) {
        List list = (List)implemented_.get(target);
        if (list == null) {
            list = new ArrayList();
            implemented_.put(target, list);
        }
        list.add(name);
    }

    private String _getPropertyName(ENode node, String xmlName) {
        String name = (String)propertyNames_.get(node);
        // Falls back to a fresh name made from the XML name when _unique has not recorded one for
        // this node.
        return (name != null ? name : _makeProperty(xmlName));
    }

    private String _makeProperty(String xmlName) {
        String name = _makePropertyName(xmlName);
        // The Java-style conversion runs after the basic property name is made.
        if (rModel_.isJavaStyleName()) {
            name = _makeJavaStyleName(name);
        }
        // getClass() is Object's own
        if ("class".equals(name)) {
            name = "classValue";
        }
        return (name);
    }

    /********************************************************************
    *
    *   Model
    *
    */
    private static int _getOccurs(ENode node) {
        // Nodes with no occurs count as 1. Callers treat a value above 2 as a list, and a DataType
        // for an element slot treats 2 as not required.
        if (node instanceof EElementRefNode) {
            return (((EElementRefNode)node).getOccurs());
        } else if (node instanceof EExternalRefNode) {
            return (((EExternalRefNode)node).getOccurs());
        } else if (node instanceof EContentRefNode) {
            return (((EContentRefNode)node).getOccurs());
        } else if (node instanceof EExternalContentRefNode) {
            return (((EExternalContentRefNode)node).getOccurs());
        } else if (node instanceof EChoiceNode) {
            return (((EChoiceNode)node).getOccurs());
        } else if (node instanceof EMixedNode) {
            return (((EMixedNode)node).getOccurs());
        } else if (node instanceof EElementSlot) {
            return (((EElementSlot)node).getOccurs());
        }
        return (1);
    }

    /**
     * Gives null for anything other than a content reference; callers use that null to tell
     * content references apart.
     */
    private static EContentNode _getContentNode(ENode node) {
        if (node instanceof EContentRefNode) {
            return (((EContentRefNode)node).getContentNode());
        } else if (node instanceof EExternalContentRefNode) {
            return (((EExternalContentRefNode)node).getContentNode());
        }
        return (null);
    }

    /**
     * Element references first, then content references; null for nodes that refer to no rule.
     */
    private static ERuleNode _getTargetRule(ENode node) {
        if (node instanceof EElementRefNode) {
            return (((EElementRefNode)node).getElementNode());
        } else if (node instanceof EExternalRefNode) {
            return (((EExternalRefNode)node).getElementNode());
        }
        return (_getContentNode(node));
    }

    /**
     * The node whose class stands for an alternative of a group: an element slot itself, or the
     * rule referred to.
     */
    private static ENode _getClassNode(ENode alternative) {
        if (alternative instanceof EElementSlot) {
            return (alternative);
        }
        return (_getTargetRule(alternative));
    }

    /**
     * The parts of a rule's content: attribute pools and plainly referred content rules are
     * taken in place, interleaved parts are kept together.
     */
    private List _makeParts(ERuleNode rule, ENode[] children, Set names, Set visited) {
        // Parts are listed in content order, which is the order the generated setup reads them and
        // the writers output them. names holds the property names used so far in this class, and
        // visited stops attribute pools and content rules from being expanded twice or looping.
        List parts = new ArrayList();
        for (int i = 0; i < children.length; i++) {
            ENode child = children[i];
            EContentNode content = _getContentNode(child);
            // Each attribute slot becomes one property, numbered when its name is already used in
            // this class.
            if (child instanceof EAttributeSlot) {
                EAttributeSlot slot = (EAttributeSlot)child;
                parts.add(new AttributePart(_unique(slot, _makeProperty(slot.getAttrName()), names),
                                            slot));
            } else if (child instanceof EAttributeRefNode) {
                EAttributeNode pool = ((EAttributeRefNode)child).getAttributeNode();
                // An attribute pool is expanded in place, once per class even when referred to
                // more than once.
                if (visited.add(pool)) {
                    parts.addAll(_makeParts(rule, pool.getChildren(), names, visited));
                }
            } else if (child instanceof EElementSlot) {
                // Element slots take the target namespace of the rule's module for both reading
                // and writing.
                EElementSlot slot = (EElementSlot)child;
                parts.add(new SlotPart(_unique(slot, _makeProperty(slot.getElementName()), names),
                                       slot, rule.getModule().getTargetNamespace()));
            } else if (content != null && !classNames_.containsKey(content)) {
                if (visited.add(content)) {
                    parts.addAll(_makeParts(rule, content.getChildren(), names, visited));
                }
            } else if (_getTargetRule(child) != null) {
                // An element reference, or a content reference whose rule has a class, becomes a
                // child node property named from the target's label.
                ERuleNode target = _getTargetRule(child);
                String className = (String)classNames_.get(target);
                parts.add(new RefPart(_unique(child, _makeProperty(target.getLabel()), names),
                                      className, new String[] {className}, _getOccurs(child)));
            } else if (child instanceof EChoiceNode || child instanceof EMixedNode) {
                ENode[] alternatives = child.getChildren();
                String[] classes = new String[alternatives.length];
                for (int j = 0; j < alternatives.length; j++) {
                    // An alternative whose class node has no class name leaves a null entry here.
                    classes[j] = (String)classNames_.get(_getClassNode(alternatives[j]));
                }
                String type = (String)groupNames_.get(child);
                if (child instanceof EMixedNode) {
                    // A mixed group is always a list of RString and group nodes, whatever its
                    // occurs.
                    parts.add(new MixedPart(_unique(child, "content", names), type, classes));
                } else {
                    parts.add(new RefPart(_unique(child, "content", names), type, classes,
                                          _getOccurs(child)));
                }
            } else if (child instanceof EInterleaveNode) {
                // Interleaved children share this class's names and visited sets, so their
                // property names are unique with the rest.
                parts.add(new InterleavePart(_makeParts(rule, child.getChildren(), names, visited)));
            } else if (child instanceof EDataSlot) {
                parts.add(new DataPart(_unique(child, "content", names),
                                       new DataType((EDataSlot)child, rModel_, ljModel_)));
            } else if (child instanceof EValueSlot) {
                // A fixed value keeps no property; it is only written out.
                parts.add(new ValuePart(((EValueSlot)child).getText()));
            } else if (!(child instanceof EAnyOtherElementNode
                         || child instanceof EAnyOtherAttributeNode)) {
                throw new GeneratorException(new IllegalArgumentException(
                    "unsupported content: " + child + " in " + rule));
            }
        }
        return (parts);
    }

    /**
     * Tries name, then name2, name3 and so on. With "title" and "title2" already in names, add
     * fails twice and "title3" is returned. The chosen name is recorded so getPropertyName later
     * agrees.
     */
    private String _unique(ENode node, String name, Set names) {
        String unique = name;
        for (int n = 2; !names.add(unique); n++) {
            unique = name + n;
        }
        propertyNames_.put(node, unique);
        return (unique);
    }

    /********************************************************************
    *
    *   Classes
    *
    */
    private void _register(LJClass ljClass) {
        // With no package name the class goes into the model's default package.
        if (getPackageName() != null) {
            ljModel_.addClass(getPackageName(), ljClass);
        } else {
            ljModel_.addClass(ljClass);
        }
        ljClass.setAuthor(getClassAuthor());
        ljClass.setVersion(getClassVersion());
    }

    private void _register(LJInterface ljInterface) {
        if (getPackageName() != null) {
            ljModel_.addInterface(getPackageName(), ljInterface);
        } else {
            ljModel_.addInterface(ljInterface);
        }
        ljInterface.setAuthor(getClassAuthor());
        ljInterface.setVersion(getClassVersion());
    }

    private void _addArtifact(GeneratorResult result, String name, String code) {
        result.addArtifact(makePackagedFileName(name + ".java"), code, "UTF-8");
    }

    /**
     * A null type is used for constructors. Every method made here gets the given code as its
     * body.
     */
    private LJMethod _method(String name, String type, String code, LJArgument... args) {
        LJMethod method = new LJMethod(name, 3, type == null ? null : ljModel_.getType(type),
                                       args);
        method.setImplementation(code);
        return (method);
    }

    /**
     * Same as _method but marks the method with the systemMethod property, which the plain
     * accessors made by _method do not carry.
     */
    private LJMethod _system(String name, String type, String code, LJArgument... args) {
        LJMethod method = _method(name, type, code, args);
        method.setProperty("systemMethod", Boolean.TRUE);
        return (method);
    }

    private LJArgument _arg(String name, String type) {
        return (new LJArgument(name, ljModel_.getType(type)));
    }

    /**
     * The interface methods carry empty code; only the classes implementing it give bodies.
     */
    private void _makeIRNode(GeneratorResult result) {
        LJInterface irNode = new LJInterface("IRNode", 3);
        _register(irNode);
        irNode.addMethod(_method("rGetParentRNode", "IRNode", ""));
        irNode.addMethod(_method("rSetParentRNode", "void", "", _arg("parent", "IRNode")));
        irNode.addMethod(_method("rGetRNodes", "IRNode[]", ""));
        irNode.addMethod(_method("makeElement", "void", "", _arg("parent", "org.w3c.dom.Node")));
        irNode.addMethod(_method("makeTextElement", "void", "", _arg("buffer", "StringBuffer")));
        // The context methods are declared only when -java.context is on, matching the members
        // _makeContextMembers adds to every class.
        if (context_) {
            irNode.addMethod(_method("rGetRContext", "RContext", ""));
            irNode.addMethod(_method("rSetRContext", "void", "", _arg("rContext", "RContext")));
        }
        _addArtifact(result, "IRNode", ULJModel.getCode(irNode));
    }

    private void _makeGroupInterface(GeneratorResult result, ENode group, ERuleNode rule) {
        // Group interfaces add no methods of their own beyond IRNode's, except what the decorators
        // add.
        LJInterface ljInterface = new LJInterface((String)groupNames_.get(group), 3);
        _register(ljInterface);
        ljInterface.addParentInterface(new LJInterface("IRNode", 3));
        for (int i = 0; i < decorators_.length; i++) {
            decorators_[i].decorate(ljInterface, rule);
        }
        _addArtifact(result, ljInterface.getName(), ULJModel.getCode(ljInterface));
    }

    /**
     * The class of a rule, or of an element slot chosen in a group. A slot's class is written as
     * that of a data element rule; having no rule, it is decorated as RString is.
     */
    private void _makeRuleClass(GeneratorResult result, ENode node) {
        String name = (String)classNames_.get(node);
        LJClass ljClass = new LJClass(name, 3);
        _register(ljClass);
        _addInterfaces(ljClass, node);
        // A fresh set per class, so property numbering starts over in each class.
        Set names = new HashSet();
        List parts;
        if (node instanceof EElementSlot) {
            EElementSlot slot = (EElementSlot)node;
            parts = new ArrayList();
            // A chosen slot's class holds only its text, read and written as an element with
            // simple content.
            parts.add(new DataPart("content", new DataType(slot, rModel_, ljModel_)));
            _makeElementMembers(ljClass, slot.getElementName(),
                                (EModule)slotModules_.get(slot), parts);
        } else if (node instanceof EElementNode) {
            EElementNode element = (EElementNode)node;
            parts = new ArrayList();
            if (UCoder.isDataElement(element)) {
                // "content" is reserved first so that any other part first named "content" in this
                // element is numbered by _unique, e.g. "content2".
                names.add("content");
                parts.add(new DataPart("content", new DataType(element, rModel_, ljModel_)));
            }
            parts.addAll(_makeParts(element, element.getChildren(), names, new HashSet()));
            _makeElementMembers(ljClass, element.getElementName(), element.getModule(), parts);
        } else {
            // A content rule's parts are read from its parent's stack and written into its parent,
            // with no element of its own.
            parts = _makeParts((ERuleNode)node, node.getChildren(), names, new HashSet());
            _makeContentMembers(ljClass, parts);
        }
        // Property members are added after the constructors and the read and write methods, using
        // the same parts list.
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).addMembers(ljClass);
        }
        _makeNodeMembers(ljClass, parts);
        for (int i = 0; i < decorators_.length; i++) {
            // Only rules are decorated as rules; a chosen slot class has no rule to pass.
            if (node instanceof ERuleNode) {
                decorators_[i].decorate(ljClass, (ERuleNode)node);
            } else {
                decorators_[i].decorateRString(ljClass);
            }
        }
        _addArtifact(result, name, ULJModel.getCode(ljClass));
    }

    private void _addInterfaces(LJClass ljClass, ENode node) {
        ljClass.addImplementsInterface(new LJInterface("IRNode", 3));
        List names = (List)implemented_.get(node);
        // A class implements no group interface when it is never an alternative of a group.
        for (int i = 0; names != null && i < names.size(); i++) {
            ljClass.addImplementsInterface(new LJInterface((String)names.get(i), 3));
        }
    }

    private void _makeElementMembers(LJClass ljClass, String elementName, EModule module,
                                     List parts) {
        String name = ljClass.getName();
        // Without a target namespace this is the code text null, so the generated calls receive no
        // namespace.
        String ns = _quote(module.getTargetNamespace());
        String tag = _quote(elementName);
        ljClass.addConstructor(_method(name, null, ""));
        ljClass.addConstructor(_method(name, null, "setup(element);\n",
                                       _arg("element", "org.w3c.dom.Element")));
        ljClass.addConstructor(_method(name, null, "setup(document.getDocumentElement());\n",
                                       _arg("document", "org.w3c.dom.Document")));
        // Pops the next element of the parent's stack; the generated setup code of a parent only
        // calls this after isMatch has accepted that element.
        ljClass.addConstructor(_method(name, null, "setup(stack.popElement());\n",
                                       _arg("stack", "RStack")));
        // Each row gives the argument type, the argument name, and the expression passed to
        // UJAXP.getDocument; a File is turned into a URL first.
        String[][] sources = {
            {"java.io.File", "file", "file.toURI().toURL()"},
            {"java.net.URL", "url", "url"},
            {"String", "systemId", "systemId"},
            {"java.io.InputStream", "in", "in"},
            {"java.io.Reader", "reader", "reader"},
        };
        for (int i = 0; i < sources.length; i++) {
            LJMethod constructor = _method(name, null,
                "setup(UJAXP.getDocument(" + sources[i][2] + ", 2).getDocumentElement());\n",
                _arg(sources[i][1], sources[i][0]));
            LJType[] exceptions = new LJType[EXCEPTIONS.length];
            for (int j = 0; j < exceptions.length; j++) {
                exceptions[j] = ljModel_.getType(EXCEPTIONS[j]);
            }
            constructor.setExceptions(exceptions);
            ljClass.addConstructor(constructor);
        }
        // makeAttributeSetup runs for every part before any makeSetup, so attributes and the
        // element's text are read before the children are taken from the stack.
        StringBuffer code = new StringBuffer("RStack stack = new RStack(element);\n");
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeAttributeSetup(code);
        }
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeSetup(code);
        }
        ljClass.addMethod(_system("setup", "void", new String(code),
                                  _arg("element", "org.w3c.dom.Element")));
        code = new StringBuffer();
        // The parent may be the Document itself, as when makeDocument calls this, or any node
        // within a document.
        code.append("org.w3c.dom.Document doc = (parent instanceof org.w3c.dom.Document)"
                    + " ? (org.w3c.dom.Document)parent : parent.getOwnerDocument();\n");
        code.append("org.w3c.dom.Element element = doc.createElementNS(" + ns + ", " + tag
                    + ");\n");
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeElement(code, ns);
        }
        // The element is appended only after all its attributes and children are in place.
        code.append("parent.appendChild(element);\n");
        ljClass.addMethod(_system("makeElement", "void", new String(code),
                                  _arg("parent", "org.w3c.dom.Node")));
        // Builds a new document from UJAXP and writes this element in as its root.
        LJMethod makeDocument = _system("makeDocument", "org.w3c.dom.Document",
            "org.w3c.dom.Document doc = UJAXP.makeDocument();\nmakeElement(doc);\n"
            + "return (doc);\n");
        makeDocument.setExceptions(new LJType[] {
            ljModel_.getType("javax.xml.parsers.ParserConfigurationException")});
        ljClass.addMethod(makeDocument);
        // The text holds the element only, with no XML declaration before it.
        ljClass.addMethod(_system("makeTextDocument", "String",
            "StringBuffer buffer = new StringBuffer();\nmakeTextElement(buffer);\n"
            + "return (new String(buffer));\n"));
        code = new StringBuffer();
        // The start tag uses the plain element name; its namespace is given by a default xmlns,
        // never by a prefix.
        code.append("buffer.append(" + UCoder.makeStringLiteral("<" + elementName)
                    + ");\n");
        // A child of the same namespace takes its parent's default namespace.
        if (module.getTargetNamespace() != null && module.getTargetNamespace().length() > 0) {
            // With more than one module, the declaration is written by every element, so one
            // nested under an element of another namespace still states its own. With one module,
            // only an object with no parent node writes it.
            code.append(rModel_.getEModules().length > 1 ? "{\n"
                        : "if (" + getVariableName("parentRNode") + " == null) {\n");
            code.append("@buffer.append(\" xmlns=\\\"\" + URelaxer.escapeAttrQuot(" + ns
                        + ") + \"\\\"\");\n}\n");
        }
        // Prefix numbering starts again in each generated class, at "a".
        prefixes_ = 0;
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeTextAttribute(code, module.getTargetNamespace());
        }
        // The start tag is closed only after every part has added its text attributes.
        code.append("buffer.append(\">\");\n");
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeTextElement(code);
        }
        code.append("buffer.append(" + UCoder.makeStringLiteral("</" + elementName + ">")
                    + ");\n");
        ljClass.addMethod(_system("makeTextElement", "void", new String(code),
                                  _arg("buffer", "StringBuffer")));
        ljClass.addMethod(_system("toString", "String", "return (makeTextDocument());\n"));
        // Matches an element by namespace and local name.
        LJMethod isMatch = _system("isMatch", "boolean",
            "return (URelaxer2.isTargetElement(element, " + ns + ", " + tag + "));\n",
            _arg("element", "org.w3c.dom.Element"));
        isMatch.setStatic(true);
        ljClass.addMethod(isMatch);
        // Gives false at the end of the stack, where peekElement returns null.
        isMatch = _system("isMatch", "boolean",
            "return (stack.peekElement() != null && isMatch(stack.peekElement()));\n",
            _arg("stack", "RStack"));
        isMatch.setStatic(true);
        ljClass.addMethod(isMatch);
    }

    /**
     * A content class has no element of its own: it reads its parts from the stack of its
     * parent's children, and writes them into its parent.
     */
    private void _makeContentMembers(LJClass ljClass, List parts) {
        String name = ljClass.getName();
        ljClass.addConstructor(_method(name, null, ""));
        // A content class is only read from a stack, never from a document or file.
        ljClass.addConstructor(_method(name, null, "setup(stack);\n", _arg("stack", "RStack")));
        StringBuffer code = new StringBuffer();
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeSetup(code);
        }
        ljClass.addMethod(_system("setup", "void", new String(code), _arg("stack", "RStack")));
        code = new StringBuffer();
        // The parent must be an Element, since a content class adds its parts straight into it.
        code.append("org.w3c.dom.Document doc = parent.getOwnerDocument();\n");
        code.append("org.w3c.dom.Element element = (org.w3c.dom.Element)parent;\n");
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeElement(code, "null");
        }
        ljClass.addMethod(_system("makeElement", "void", new String(code),
                                  _arg("parent", "org.w3c.dom.Node")));
        code = new StringBuffer();
        // The text form writes the parts' content only, with no tags of its own.
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeTextElement(code);
        }
        ljClass.addMethod(_system("makeTextElement", "void", new String(code),
                                  _arg("buffer", "StringBuffer")));
        // Matching uses the first part that has an element condition. A content class made only of
        // attributes or text matches nothing, as its isMatch returns false.
        String match = "false";
        for (int i = 0; i < parts.size(); i++) {
            String part = ((Part)parts.get(i)).getMatch();
            if (part != null) {
                match = part;
                break;
            }
        }
        LJMethod isMatch = _system("isMatch", "boolean", "return (" + match + ");\n",
                                   _arg("stack", "RStack"));
        isMatch.setStatic(true);
        ljClass.addMethod(isMatch);
    }

    private void _makeNodeMembers(LJClass ljClass, List parts) {
        // Every generated class keeps a link to the node holding it, set by the holder's setters.
        ljClass.addField(new LJField(getVariableName("parentRNode"), 1,
                                     ljModel_.getType("IRNode")));
        ljClass.addMethod(_system("rGetParentRNode", "IRNode",
                                  "return (" + getVariableName("parentRNode") + ");\n"));
        ljClass.addMethod(_system("rSetParentRNode", "void",
                                  getVariableName("parentRNode") + " = parent;\n",
                                  _arg("parent", "IRNode")));
        // rGetRNodes lists the child nodes in part order; value parts add nothing, so a class with
        // no RefPart returns an empty array.
        StringBuffer code = new StringBuffer(
            "java.util.List<IRNode> nodes = new java.util.ArrayList<IRNode>();\n");
        for (int i = 0; i < parts.size(); i++) {
            ((Part)parts.get(i)).makeRNodes(code);
        }
        code.append("return (nodes.toArray(new IRNode[nodes.size()]));\n");
        ljClass.addMethod(_system("rGetRNodes", "IRNode[]", new String(code)));
        if (context_) {
            _makeContextMembers(ljClass);
        }
    }

    private void _makeContextMembers(LJClass ljClass) {
        // The field is "rContext_", from getVariableName.
        String field = getVariableName("rContext");
        ljClass.addField(new LJField(field, 1, ljModel_.getType("RContext")));
        ljClass.addMethod(_system("rGetRContext", "RContext", "return (" + field + ");\n"));
        ljClass.addMethod(_system("rSetRContext", "void", field + " = rContext;\n",
                                  _arg("rContext", "RContext")));
    }

    private void _makeRString(GeneratorResult result) {
        LJClass rString = new LJClass("RString", 3);
        _register(rString);
        // Not null here, because this is only called once a mixed group has added its interface
        // under the null key.
        List names = (List)implemented_.get(null);
        rString.addImplementsInterface(new LJInterface("IRNode", 3));
        for (int i = 0; i < names.size(); i++) {
            rString.addImplementsInterface(new LJInterface((String)names.get(i), 3));
        }
        rString.addField(new LJField("text_", 1, ljModel_.getType("String")));
        rString.addConstructor(_method("RString", null, "text_ = text;\n",
                                       _arg("text", "String")));
        rString.addMethod(_system("getText", "String", "return (text_);\n"));
        // setText is a plain accessor, not a system method, and is marked with the dataType
        // property.
        LJMethod setText = _method("setText", "void", "text_ = text;\n", _arg("text", "String"));
        setText.setProperty("dataType", Boolean.TRUE);
        rString.addMethod(setText);
        // Called with the mixed element as parent, whose owner document makes the text node.
        rString.addMethod(_system("makeElement", "void",
            "parent.appendChild(parent.getOwnerDocument().createTextNode(text_));\n",
            _arg("parent", "org.w3c.dom.Node")));
        // The text is escaped as character data; escapeCharData is the runtime's.
        rString.addMethod(_system("makeTextElement", "void",
            "buffer.append(URelaxer.escapeCharData(text_));\n", _arg("buffer", "StringBuffer")));
        rString.addMethod(_system("toString", "String", "return (text_);\n"));
        // An empty parts list gives RString the parent link and an rGetRNodes that returns no
        // nodes.
        _makeNodeMembers(rString, new ArrayList());
        for (int i = 0; i < decorators_.length; i++) {
            decorators_[i].decorateRString(rString);
        }
        _addArtifact(result, "RString", ULJModel.getCode(rString));
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    private static String _quote(String text) {
        // Null and the empty string both give the code text null, so "" and no namespace are
        // treated alike in the generated calls.
        if (text == null || text.length() == 0) {
            return ("null");
        }
        return (UCoder.makeStringLiteral(text));
    }

    /********************************************************************
    *
    *   Parts
    *
    */
    /**
     * One property of a class and the code that reads, writes and lists it. In the generated
     * setup, element and stack are in scope; in makeElement, doc and element; in
     * makeTextElement, buffer; in rGetRNodes, nodes.
     */
    private abstract class Part
    {
        void addMembers(LJClass ljClass) {
        }
        /**
         * Runs before any makeSetup, with only element in scope for reading; used for attributes
         * and for an element's own text.
         */
        void makeAttributeSetup(StringBuffer code) {
        }
        /**
         * Appends the statements that take this part's children from the stack, in part order.
         */
        void makeSetup(StringBuffer code) {
        }
        void makeElement(StringBuffer code, String ns) {
        }
        /**
         * ns is the target namespace of the element being written, so attributes of that namespace
         * need no prefix.
         */
        void makeTextAttribute(StringBuffer code, String ns) {
        }
        void makeTextElement(StringBuffer code) {
        }
        /**
         * Appends statements that add this part's child nodes to nodes.
         */
        void makeRNodes(StringBuffer code) {
        }
        /**
         * The condition that the next child is this part's, or null for a part with no element.
         */
        String getMatch() {
            return (null);
        }
        /**
         * The statements that take one child of this part from the stack.
         */
        String getTake() {
            // Used by InterleavePart and RefPart inside their own loops, so it must take exactly
            // one child per run.
            return ("");
        }
    }

    /**
     * A value property: a field with its getter and setter, or a list of values.
     */
    private abstract class ValuePropertyPart extends Part
    {
        protected String property_;
        protected String field_;
        protected String cap_;
        protected DataType type_;
        protected boolean list_;

        ValuePropertyPart(String property, DataType type, boolean list) {
            property_ = property;
            // For "title", field_ is "title_" and cap_ is "Title".
            field_ = getVariableName(property);
            cap_ = UString.capitalize(property);
            type_ = type;
            // A list property keeps its values in a java.util.List field and has array and index
            // accessors.
            list_ = list;
        }

        /**
         * A single value gets a field of the Java type with one getter and one setter.
         */
        void addMembers(LJClass ljClass) {
            String type = type_.getJavaTypeName();
            if (!list_) {
                ljClass.addField(new LJField(field_, 1, type_.getJavaType()));
                ljClass.addMethod(_method("get" + cap_, type, "return (" + field_ + ");\n"));
                _addSetter(ljClass, "set" + cap_, field_ + " = value;\n", _arg("value", type));
                return;
            }
            // Lists hold the object type, since a primitive cannot be a type argument: an int list
            // is a List of Integer.
            String object = type_.getObjectTypeName();
            LJField field = new LJField(field_, 1, ljModel_.getType("java.util.List<" + object + ">"));
            field.setInitializer("new java.util.ArrayList<" + object + ">()");
            ljClass.addField(field);
            // The array getter copies the list into a new array of the value type, unboxing each
            // element for primitives.
            ljClass.addMethod(_method("get" + cap_, type + "[]",
                type + "[] array = new " + type + "[" + field_ + ".size()];\n"
                + "for (int i = 0; i < array.length; i++) {\n"
                + "@array[i] = " + field_ + ".get(i);\n}\nreturn (array);\n"));
            ljClass.addMethod(_method("get" + cap_, type, "return (" + field_ + ".get(index));\n",
                                      _arg("index", "int")));
            // The array setter clears the list first, so the list ends up holding exactly the
            // given values.
            _addSetter(ljClass, "set" + cap_, field_ + ".clear();\n"
                       + "for (int i = 0; i < value.length; i++) {\n@" + field_
                       + ".add(value[i]);\n}\n", _arg("value", type + "[]"));
            // The single-value setter also clears first, leaving a list of one.
            _addSetter(ljClass, "set" + cap_, field_ + ".clear();\n" + field_ + ".add(value);\n",
                       _arg("value", type));
            _addSetter(ljClass, "set" + cap_, field_ + ".set(index, value);\n",
                       _arg("index", "int"), _arg("value", type));
            _addSetter(ljClass, "add" + cap_, field_ + ".add(value);\n", _arg("value", type));
            // For "title" the size method is "sizeTitle".
            ljClass.addMethod(_method(getRelaxerObjectSizeMethodName(property_), "int",
                                      "return (" + field_ + ".size());\n"));
        }

        private void _addSetter(LJClass ljClass, String name, String code, LJArgument... args) {
            LJMethod setter = _method(name, "void", code, args);
            // Setters carry their DataType under the dataType property.
            setter.setProperty("dataType", type_);
            ljClass.addMethod(setter);
        }

        /**
         * Runs the statements for the value (or each value of a list) in "value", skipping null.
         */
        protected void _forValues(StringBuffer code, String body) {
            // A primitive value is always written, as it cannot be null, while an object value is
            // skipped when null. So a required int attribute set to 0 is still written, while an
            // optional one, typed Integer, is left out when null.
            if (list_) {
                code.append("for (" + type_.getObjectTypeName() + " value : " + field_
                            + ") {\n");
                code.append(_indent(body));
                code.append("}\n");
            } else if (type_.isPrimitive()) {
                code.append("{\n@" + type_.getJavaTypeName() + " value = " + field_ + ";\n");
                code.append(_indent(body));
                code.append("}\n");
            } else {
                code.append("if (" + field_ + " != null) {\n@" + type_.getJavaTypeName()
                            + " value = " + field_ + ";\n");
                code.append(_indent(body));
                code.append("}\n");
            }
        }
    }

    private class AttributePart extends ValuePropertyPart
    {
        private String name_;
        private String ns_;

        AttributePart(String property, EAttributeSlot slot) {
            // An attribute is never a list.
            super(property, new DataType(slot, rModel_, ljModel_), false);
            name_ = slot.getAttrName();
            ns_ = slot.getNamespace();
        }

        /**
         * When the attribute is absent the field keeps its default: 0, false or null by type.
         */
        void makeAttributeSetup(StringBuffer code) {
            code.append("if (URelaxer2.hasAttribute(element, " + _quote(ns_) + ", " + _quote(name_)
                        + ")) {\n");
            code.append("@" + field_ + " = " + type_.makeParse(
                "URelaxer2.getAttributePropertyAsString(element, " + _quote(ns_) + ", " + _quote(name_)
                + ")") + ";\n");
            code.append("}\n");
        }
        /**
         * The element's namespace is not used; the attribute's own namespace is.
         */
        void makeElement(StringBuffer code, String ns) {
            _forValues(code, "URelaxer2.setAttributePropertyByString(element, " + _quote(ns_)
                       + ", " + _quote(name_) + ", " + type_.makeString("value") + ");\n");
        }
        /**
         * An attribute of another namespace gets a prefix of its own ("a", then "a2" and on),
         * declared beside it ("xml" for the XML namespace, which is never declared).
         */
        void makeTextAttribute(StringBuffer code, String ns) {
            // An attribute with no namespace, or with the element's own, is written unprefixed.
            // For ns_ "urn:x" on an element of another namespace, the first such attribute is
            // written as xmlns:a="urn:x" a:name="…", and the next one uses "a2". The declaration
            // is inside the same append, so it appears only when the value is written. The counter
            // moves once per attribute part here, not per written value.
            String attr = name_;
            if (XML_NS.equals(ns_)) {
                attr = "xml:" + attr;
            } else if (ns_ != null && ns_.length() > 0 && !ns_.equals(ns)) {
                String prefix = "a" + (prefixes_++ == 0 ? "" : String.valueOf(prefixes_));
                attr = "xmlns:" + prefix + "=\"" + URelaxer.escapeAttrQuot(ns_) + "\" "
                    + prefix + ":" + attr;
            }
            _forValues(code, "buffer.append(" + UCoder.makeStringLiteral(" " + attr + "=\"")
                       + " + URelaxer.escapeAttrQuot(" + type_.makeString("value")
                       + ") + \"\\\"\");\n");
        }
    }

    private class SlotPart extends ValuePropertyPart
    {
        private String name_;
        private String ns_;

        SlotPart(String property, EElementSlot slot, String ns) {
            // A slot with occurs above 2 becomes a list.
            super(property, new DataType(slot, rModel_, ljModel_), slot.getOccurs() > 2);
            name_ = slot.getElementName();
            // Kept as code text already, so it can be pasted straight into the generated calls.
            ns_ = _quote(ns);
        }

        /**
         * A list takes matching children while they come, a single value takes at most one.
         */
        void makeSetup(StringBuffer code) {
            code.append((list_ ? "while (" : "if (") + getMatch() + ") {\n");
            code.append(_indent(getTake()));
            code.append("}\n");
        }
        /**
         * The next element must have the rule module's namespace and the slot's local name.
         */
        String getMatch() {
            return ("stack.peekElement() != null && URelaxer2.isTargetElement("
                    + "stack.peekElement(), " + ns_ + ", " + _quote(name_) + ")");
        }
        /**
         * Pops the element and parses its text into the value type; a list adds the value, a
         * single value overwrites the field.
         */
        String getTake() {
            String value = type_.makeParse(
                "URelaxer.getElementPropertyAsString(stack.popElement())");
            return (list_ ? field_ + ".add(" + value + ");\n" : field_ + " = " + value + ";\n");
        }
        /**
         * Each value becomes a child element in the slot's namespace holding one text node.
         */
        void makeElement(StringBuffer code, String ns) {
            _forValues(code, "org.w3c.dom.Element child = doc.createElementNS(" + ns_ + ", "
                       + _quote(name_) + ");\n"
                       + "child.appendChild(doc.createTextNode(" + type_.makeString("value")
                       + "));\n"
                       + "element.appendChild(child);\n");
        }
        /**
         * The text form writes plain tags with no namespace, so the child takes its parent's
         * default namespace.
         */
        void makeTextElement(StringBuffer code) {
            _forValues(code, "buffer.append(" + UCoder.makeStringLiteral("<" + name_ + ">")
                       + " + URelaxer.escapeCharData(" + type_.makeString("value") + ") + "
                       + UCoder.makeStringLiteral("</" + name_ + ">") + ");\n");
        }
    }

    /**
     * The text of an element with simple content.
     */
    private class DataPart extends ValuePropertyPart
    {
        DataPart(String property, DataType type) {
            super(property, type, false);
        }

        /**
         * Reads the whole text of the element in the attribute pass, before any child part is
         * taken from the stack.
         */
        void makeAttributeSetup(StringBuffer code) {
            code.append(field_ + " = " + type_.makeParse(
                "URelaxer.getElementPropertyAsString(element)") + ";\n");
        }
        void makeElement(StringBuffer code, String ns) {
            _forValues(code, "element.appendChild(doc.createTextNode("
                       + type_.makeString("value") + "));\n");
        }
        /**
         * The value is escaped as character data before it goes into the buffer.
         */
        void makeTextElement(StringBuffer code) {
            _forValues(code, "buffer.append(URelaxer.escapeCharData("
                       + type_.makeString("value") + "));\n");
        }
    }

    /**
     * A fixed text: nothing to keep, written as it is.
     */
    private class ValuePart extends Part
    {
        private String text_;

        ValuePart(String text) {
            text_ = text;
        }

        /**
         * Written at the point of the content where it stands; nothing is read back for it.
         */
        void makeElement(StringBuffer code, String ns) {
            code.append("element.appendChild(doc.createTextNode(" + _quote(text_) + "));\n");
        }
        void makeTextElement(StringBuffer code) {
            code.append("buffer.append(URelaxer.escapeCharData(" + _quote(text_) + "));\n");
        }
    }

    /**
     * Child nodes of a class or of a choice interface, one or a list.
     */
    private class RefPart extends Part
    {
        protected String field_;
        protected String cap_;
        protected String type_;
        protected String[] classes_;
        protected boolean list_;

        /**
         * type is a class name, or a group interface when classes has several entries.
         */
        RefPart(String property, String type, String[] classes, int occurs) {
            field_ = getVariableName(property);
            cap_ = UString.capitalize(property);
            type_ = type;
            classes_ = classes;
            // Occurs above 2 makes a list; below that the part holds at most one node.
            list_ = occurs > 2;
        }

        void addMembers(LJClass ljClass) {
            String type = type_;
            // Each setter sets this object as the parent of a non-null node, so rGetParentRNode
            // works up the tree; the array setter gets this through add.
            String adopt = "if (value != null) {\n@value.rSetParentRNode(this);\n}\n";
            if (!list_) {
                ljClass.addField(new LJField(field_, 1, ljModel_.getType(type)));
                ljClass.addMethod(_method("get" + cap_, type, "return (" + field_ + ");\n"));
                ljClass.addMethod(_method("set" + cap_, "void", field_ + " = value;\n" + adopt,
                                          _arg("value", type)));
                return;
            }
            LJField field = new LJField(field_, 1, ljModel_.getType("java.util.List<" + type + ">"));
            field.setInitializer("new java.util.ArrayList<" + type + ">()");
            ljClass.addField(field);
            // The array getter copies the list, so changing the array does not change the list.
            ljClass.addMethod(_method("get" + cap_, type + "[]",
                "return (" + field_ + ".toArray(new " + type + "[" + field_ + ".size()]));\n"));
            ljClass.addMethod(_method("get" + cap_, type, "return (" + field_ + ".get(index));\n",
                                      _arg("index", "int")));
            ljClass.addMethod(_method("set" + cap_, "void", field_ + ".clear();\n"
                + "for (int i = 0; i < value.length; i++) {\n@add" + cap_ + "(value[i]);\n}\n",
                _arg("value", type + "[]")));
            ljClass.addMethod(_method("set" + cap_, "void",
                field_ + ".clear();\n" + field_ + ".add(value);\n" + adopt, _arg("value", type)));
            ljClass.addMethod(_method("set" + cap_, "void",
                field_ + ".set(index, value);\n" + adopt,
                _arg("index", "int"), _arg("value", type)));
            ljClass.addMethod(_method("add" + cap_, "void", field_ + ".add(value);\n" + adopt,
                                      _arg("value", type)));
            ljClass.addMethod(_method(getRelaxerObjectSizeMethodName(_property()), "int",
                                      "return (" + field_ + ".size());\n"));
        }

        /**
         * Strips the trailing "_" that getVariableName added: "item_" gives "item", so the size
         * method is "sizeItem".
         */
        private String _property() {
            return (field_.substring(0, field_.length() - 1));
        }

        /**
         * A single node chosen from several classes needs no outer test, as the if/else-if chain
         * of getTake already tests each class; when none matches the field stays null. With one
         * class, "if (A.isMatch(stack))" guards a single take, and a list uses while in place of
         * if.
         */
        void makeSetup(StringBuffer code) {
            if (!list_ && classes_.length > 1) {
                code.append(getTake());
                return;
            }
            code.append((list_ ? "while (" : "if (") + getMatch() + ") {\n");
            code.append(_indent(getTake()));
            code.append("}\n");
        }
        /**
         * For classes A and B this gives "A.isMatch(stack) || B.isMatch(stack)".
         */
        String getMatch() {
            StringBuffer match = new StringBuffer();
            for (int i = 0; i < classes_.length; i++) {
                match.append(i == 0 ? "" : " || ");
                match.append(classes_[i] + ".isMatch(stack)");
            }
            return (new String(match));
        }
        /**
         * A list adds each node with add, a single node uses set; for classes A and B the first
         * class that matches builds the node from the stack.
         */
        String getTake() {
            String verb = (list_ ? "add" : "set") + cap_;
            if (classes_.length == 1) {
                return (verb + "(new " + classes_[0] + "(stack));\n");
            }
            StringBuffer take = new StringBuffer();
            for (int i = 0; i < classes_.length; i++) {
                take.append(i == 0 ? "if (" : "} else if (");
                take.append(classes_[i] + ".isMatch(stack)) {\n");
                take.append("@" + verb + "(new " + classes_[i] + "(stack));\n");
            }
            take.append("}\n");
            return (new String(take));
        }
        void makeElement(StringBuffer code, String ns) {
            _forNodes(code, "value.makeElement(element);\n");
        }
        void makeTextElement(StringBuffer code) {
            _forNodes(code, "value.makeTextElement(buffer);\n");
        }
        void makeRNodes(StringBuffer code) {
            _forNodes(code, "nodes.add(value);\n");
        }

        /**
         * A list writes or collects each node in order; a single node is skipped when null.
         */
        private void _forNodes(StringBuffer code, String body) {
            if (list_) {
                code.append("for (" + type_ + " value : " + field_ + ") {\n@" + body + "}\n");
            } else {
                code.append("if (" + field_ + " != null) {\n@" + type_ + " value = " + field_
                            + ";\n@" + body + "}\n");
            }
        }
    }

    /**
     * Text mixed with child nodes: a list of RString and nodes of the group.
     */
    private class MixedPart extends RefPart
    {
        MixedPart(String property, String type, String[] classes) {
            // Passes an occurs of 3 so the part is always a list.
            super(property, type, classes, 3);
        }

        String getMatch() {
            // A text piece at the top of the stack also counts as a match.
            return ("stack.peek() instanceof String || " + super.getMatch());
        }
        /**
         * Text is popped into a new RString; otherwise the choice among the group's classes takes
         * the element.
         */
        String getTake() {
            return ("if (stack.peek() instanceof String) {\n@add" + cap_
                    + "(new RString((String)stack.pop()));\n} else {\n" + _indent(super.getTake())
                    + "}\n");
        }
    }

    /**
     * Parts that may come in any order: taken while any of them matches.
     */
    private class InterleavePart extends Part
    {
        private List parts_;

        InterleavePart(List parts) {
            parts_ = parts;
        }

        /**
         * The inner parts' members go straight into the class; the interleave keeps no field of
         * its own.
         */
        void addMembers(LJClass ljClass) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).addMembers(ljClass);
            }
        }
        void makeAttributeSetup(StringBuffer code) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).makeAttributeSetup(code);
            }
        }
        /**
         * Each pass tries every part with a match once, in list order, and passes repeat until one
         * takes nothing. Parts A and B with input "B A": pass 1 skips A and takes B, pass 2 takes
         * A, pass 3 takes nothing and stops. Parts with no match condition are not tried here.
         */
        void makeSetup(StringBuffer code) {
            code.append("for (boolean more = true; more;) {\n@more = false;\n");
            for (int i = 0; i < parts_.size(); i++) {
                Part part = (Part)parts_.get(i);
                if (part.getMatch() != null) {
                    code.append("@if (" + part.getMatch() + ") {\n");
                    code.append(_indent(_indent(part.getTake())));
                    code.append("@@more = true;\n@}\n");
                }
            }
            code.append("}\n");
        }
        void makeElement(StringBuffer code, String ns) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).makeElement(code, ns);
            }
        }
        void makeTextAttribute(StringBuffer code, String ns) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).makeTextAttribute(code, ns);
            }
        }
        void makeTextElement(StringBuffer code) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).makeTextElement(code);
            }
        }
        void makeRNodes(StringBuffer code) {
            for (int i = 0; i < parts_.size(); i++) {
                ((Part)parts_.get(i)).makeRNodes(code);
            }
        }
        /**
         * The first inner part with an element condition stands for the whole interleave, as in
         * the content class's isMatch.
         */
        String getMatch() {
            for (int i = 0; i < parts_.size(); i++) {
                String match = ((Part)parts_.get(i)).getMatch();
                if (match != null) {
                    return (match);
                }
            }
            return (null);
        }
    }

    /**
     * Moves every line of the statements one level deeper.
     */
    private static String _indent(String code) {
        // "a;\nb;\n" becomes "@a;\n@b;\n", @ standing for one level of indent; split drops the
        // trailing empty piece, so no extra line is added.
        StringBuffer buffer = new StringBuffer();
        String[] lines = code.split("\n");
        for (int i = 0; i < lines.length; i++) {
            buffer.append("@");
            buffer.append(lines[i]);
            buffer.append("\n");
        }
        return (new String(buffer));
    }
}
