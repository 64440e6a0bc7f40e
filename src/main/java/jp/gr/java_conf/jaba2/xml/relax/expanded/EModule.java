package jp.gr.java_conf.jaba2.xml.relax.expanded;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The expanded rules of one module, that is of one target namespace.
 * <p>
 * The roots are the rules whose labels the module exports. The active rules are those reachable
 * from the roots of all modules (all rules of a module that exports nothing), so a rule that an
 * active rule refers to is active too.
 */
public class EModule
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String targetNamespace_;
    private String[] exportLabels_;
    private List rootRules_ = new ArrayList();
    private List elementRules_ = new ArrayList();
    private List contentRules_ = new ArrayList();
    private List attributeNodes_ = new ArrayList();
    /**
     * Holds only this module's rules, since _markActive always asks the rule's own module.
     */
    private Set activeRules_ = new HashSet();
    private Map properties_ = new HashMap();
    /**
     * Ids start at 1 and count up per module, shared by element, hedge, attribute and lifted rules
     * alike.
     */
    private int lastId_ = 0;

    /********************************************************************
    *
    *   Constructor
    *
    */
    EModule(String targetNamespace, String[] exportLabels) {
        targetNamespace_ = targetNamespace;
        exportLabels_ = exportLabels;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The target namespace; null for a module of no namespace.
     */
    public String getTargetNamespace() {
        return targetNamespace_;
    }
    /**
     * The labels of the element rules the module exports.
     */
    public String[] getExportLabels() {
        // Returns the stored array itself, so a caller's changes to it show through.
        return exportLabels_;
    }
    public ERuleNode[] getRootRules() {
        // Exported element rules come first, by export label, then exported hedge rules; a single
        // label may add several element rules.
        return _toArray(rootRules_);
    }
    public ERuleNode[] getElementRules() {
        return _toArray(elementRules_);
    }
    public ERuleNode[] getContentRules() {
        return _toArray(contentRules_);
    }
    /**
     * The active element rules, all of them EElementNode.
     */
    public ERuleNode[] getActiveElementRules() {
        // Keeps the declaration order of elementRules_, not the order in which rules were
        // activated.
        return _toArray(_getActive(elementRules_));
    }
    /**
     * The active content rules, all of them EContentNode.
     */
    public ERuleNode[] getActiveContentRules() {
        return _toArray(_getActive(contentRules_));
    }
    /**
     * All attribute rules, all of them EAttributeNode.
     */
    public ERuleNode[] getAttributeNodes() {
        // Unlike element and content rules, these are not filtered by activity.
        return _toArray(attributeNodes_);
    }
    /**
     * A property for the generators, such as the module's number.
     */
    public void setProperty(String name, Object value) {
        properties_.put(name, value);
    }
    public Object getProperty(String name) {
        return properties_.get(name);
    }

    int makeId() {
        return (++lastId_);
    }
    void addElementRule(EElementNode node) {
        elementRules_.add(node);
    }
    void addContentRule(EContentNode node) {
        // _lift also calls this while expansion is under way, so the content rules grow during a
        // module's expansion.
        contentRules_.add(node);
    }
    void addAttributeNode(EAttributeNode node) {
        attributeNodes_.add(node);
    }
    void addRootRule(ERuleNode node) {
        rootRules_.add(node);
    }
    /**
     * Marks the rule active; false when it already was.
     */
    boolean setActive(ERuleNode node) {
        // ERuleNode keeps Object identity, so two rules with the same label are distinct members.
        return activeRules_.add(node);
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    private List _getActive(List rules) {
        List list = new ArrayList();
        for (int i = 0; i < rules.size(); i++) {
            if (activeRules_.contains(rules.get(i))) {
                list.add(rules.get(i));
            }
        }
        return list;
    }

    private static ERuleNode[] _toArray(List list) {
        return ((ERuleNode[])list.toArray(new ERuleNode[list.size()]));
    }
}
