package jp.gr.java_conf.jaba2.xml.relax.cooked;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * One cooked module: the RELAX Core rules of one target namespace, gathered from the module and
 * the modules it includes, indexed by label and role. The rules stay the checked RELAX Core
 * elements; every elementRule carries its label, every tag its role.
 */
public class CModule
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private String targetNamespace_;
    private URL location_;
    /**
     * Export labels keep their order and keep duplicates.
     */
    private List exportLabels_ = new ArrayList();
    private List hedgeExportLabels_ = new ArrayList();
    private List elementRules_ = new ArrayList();
    /**
     * One label may hold several elementRules, and a repeated label is never an error here. This
     * differs from hedgeRules and roles.
     */
    private Map elementRulesByLabel_ = new HashMap();
    /**
     * Linked maps keep hedgeRules and attPools in the order they were added for getHedgeRules and
     * getAttPools. Tags are only looked up, so a plain HashMap is used.
     */
    private Map hedgeRules_ = new LinkedHashMap();
    private Map tags_ = new HashMap();
    private Map attPools_ = new LinkedHashMap();

    /********************************************************************
    *
    *   Constructor
    *
    */
    public CModule(String targetNamespace, URL location) {
        targetNamespace_ = targetNamespace;
        location_ = location;
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * The target namespace; null for no namespace.
     */
    public String getTargetNamespace() {
        return targetNamespace_;
    }
    /**
     * Where the module was read from.
     */
    public URL getLocation() {
        return location_;
    }
    public String[] getExportLabels() {
        return ((String[])exportLabels_.toArray(new String[exportLabels_.size()]));
    }
    public String[] getHedgeExportLabels() {
        return ((String[])hedgeExportLabels_.toArray(new String[hedgeExportLabels_.size()]));
    }
    /**
     * All elementRules, in document order.
     */
    public Element[] getElementRules() {
        return _toArray(elementRules_);
    }
    /**
     * The elementRules of the label (a label may have several); empty when there is none.
     */
    public Element[] getElementRules(String label) {
        List list = (List)elementRulesByLabel_.get(label);
        // An unknown label gives an empty array, never null, so callers test the length.
        return _toArray((list != null) ? list : new ArrayList());
    }
    public Element[] getHedgeRules() {
        return _toArray(new ArrayList(hedgeRules_.values()));
    }
    public Element getHedgeRule(String label) {
        // Returns null for an unknown label.
        return ((Element)hedgeRules_.get(label));
    }
    public Element getTag(String role) {
        return ((Element)tags_.get(role));
    }
    public Element[] getAttPools() {
        return _toArray(new ArrayList(attPools_.values()));
    }
    public Element getAttPool(String role) {
        return ((Element)attPools_.get(role));
    }

    public void addExportLabel(String label) {
        exportLabels_.add(label);
    }
    public void addHedgeExportLabel(String label) {
        hedgeExportLabels_.add(label);
    }
    public void addElementRule(Element rule) {
        // The label must already be set on the rule: it is read once here as the key, and later
        // changes to the attribute do not move the rule.
        String label = rule.getAttribute("label");
        List list = (List)elementRulesByLabel_.get(label);
        if (list == null) {
            list = new ArrayList();
            elementRulesByLabel_.put(label, list);
        }
        list.add(rule);
        elementRules_.add(rule);
    }
    /**
     * Adds a hedgeRule; a second hedgeRule of the same label is an error.
     */
    public void addHedgeRule(Element rule) {
        String label = rule.getAttribute("label");
        if (hedgeRules_.containsKey(label)) {
            throw (new CSyntaxErrorException(location_ + ": hedgeRule '" + label
                                             + "' is defined twice"));
        }
        hedgeRules_.put(label, rule);
    }
    /**
     * Adds a tag; tags and attPools share the roles, so a role used twice is an error.
     */
    public void addTag(Element tag) {
        _checkRole(tag.getAttribute("role"));
        tags_.put(tag.getAttribute("role"), tag);
    }
    public void addAttPool(Element attPool) {
        _checkRole(attPool.getAttribute("role"));
        attPools_.put(attPool.getAttribute("role"), attPool);
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    private void _checkRole(String role) {
        if (tags_.containsKey(role) || attPools_.containsKey(role)) {
            throw (new CSyntaxErrorException(location_ + ": role '" + role
                                             + "' is defined twice"));
        }
    }

    private static Element[] _toArray(List list) {
        // Every getter returns a new array, so a caller changing it leaves the module unchanged.
        return ((Element[])list.toArray(new Element[list.size()]));
    }
}
