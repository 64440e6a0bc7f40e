/*
 * Builds expanded RELAX models from test schemas, first the cooked model from URelax and then the
 * ERelax from UERule, and checks modules, rules and how references resolve. The first test walks
 * doc.rxm rule by rule. The others compare rendered rule listings across schema syntaxes, check
 * cross-module references and check an unresolved label. describe renders a model as text so that
 * two schemas can be compared or searched without walking every node.
 */
package jp.gr.java_conf.jaba2.xml.relax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.gr.java_conf.jaba2.datatype.XMLFacet;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

import org.junit.Test;

public class URelaxTest {
    /** Reads the resource as RelaxImporter does. */
    private ERelax build(String name) throws IOException {
        return UERule.buildModel(URelax.buildCModel(getClass().getResource(name), null));
    }

    /**
     * Maps rules to their labels in order, so rule arrays can be compared with assertArrayEquals.
     */
    private static String[] labels(ERuleNode[] rules) {
        String[] labels = new String[rules.length];
        for (int i = 0; i < rules.length; i++) {
            labels[i] = rules[i].getLabel();
        }
        return labels;
    }

    @Test
    public void moduleExpandsToRulesWithResolvedReferences() throws IOException {
        EModule[] modules = build("doc.rxm").getModules();
        assertEquals(1, modules.length);
        EModule module = modules[0];
        assertEquals("urn:test:doc", module.getTargetNamespace());
        assertArrayEquals(new String[] {"doc"}, module.getExportLabels());
        assertArrayEquals(new String[] {"doc"}, labels(module.getRootRules()));
        // "unused" is not reachable from the export
        assertArrayEquals(new String[] {"doc", "title", "para", "unused"},
                          labels(module.getElementRules()));
        // getActiveElementRules keeps the order of getElementRules but leaves out "unused".
        ERuleNode[] active = module.getActiveElementRules();
        assertArrayEquals(new String[] {"doc", "title", "para"}, labels(active));

        // active[0] and active[1] are the doc and title rules, by the label order checked above.
        EElementNode doc = (EElementNode)active[0];
        EElementNode title = (EElementNode)active[1];
        EAttributeNode common = (EAttributeNode)module.getAttributeNodes()[0];
        EContentNode body = (EContentNode)module.getActiveContentRules()[0];
        assertEquals("doc", doc.getElementName());
        assertNull(doc.getDatatype());
        ENode[] children = doc.getChildren();
        assertEquals(3, children.length);
        // The references resolve to the very rule objects of the module, so assertSame is checked
        // rather than equality.
        assertSame(common, ((EAttributeRefNode)children[0]).getAttributeNode());
        assertSame(title, ((EElementRefNode)children[1]).getElementNode());
        assertEquals(2, ((EElementRefNode)children[1]).getOccurs());
        assertSame(body, ((EContentRefNode)children[2]).getContentNode());
        // getOccursSymbol turns the stored occurrence value into its schema symbol; the body
        // reference prints as "*".
        assertEquals("*", UERule.getOccursSymbol(((EContentRefNode)children[2]).getOccurs()));

        // body's choice holds a reference to the para rule and an inline element slot for note
        // instead of a rule reference.
        EChoiceNode choice = (EChoiceNode)body.getChildren()[0];
        assertEquals(1, choice.getOccurs());
        assertSame(active[2], ((EElementRefNode)choice.getChildren()[0]).getElementNode());
        EElementSlot note = (EElementSlot)choice.getChildren()[1];
        assertEquals("note", note.getElementName());
        assertEquals("string", note.getDatatype().getName());

        // Facets are read through their public name and value fields; title's datatype is string
        // with maxLength 80.
        XMLFacet facet = title.getDatatype().getFacets()[0];
        assertEquals("string maxLength 80",
                     title.getDatatype().getName() + " " + facet.name + " " + facet.value);
        EAttributeSlot id = (EAttributeSlot)common.getChildren()[0];
        assertEquals("id ID true",
                     id.getAttrName() + " " + id.getDatatype().getName() + " " + id.isRequired());
        assertTrue(doc.getId() != title.getId() && title.getId() != body.getId());
    }

    @Test
    public void grammarBindsModulesWithExternalReference() throws IOException {
        // notes.rxg binds two modules, and the second holds an external reference into the first
        // by its namespace.
        EModule[] modules = build("notes.rxg").getModules();
        assertEquals(2, modules.length);
        assertEquals("urn:test:notes", modules[1].getTargetNamespace());
        ENode ref = modules[1].getActiveElementRules()[0].getChildren()[0];
        EExternalRefNode external = (EExternalRefNode)ref;
        assertEquals("urn:test:doc", external.getNamespace());
        assertEquals(4, external.getOccurs());
        // The external reference resolves to the first module's root rule object itself, and that
        // rule reports the first module as its owner.
        assertSame(modules[0].getRootRules()[0], external.getElementNode());
        assertSame(modules[0], external.getElementNode().getModule());
    }

    /** The rules of every module, as the debug log shows them, active ones marked. */
    private static String describe(ERelax eRelax) {
        // One block per module: the namespace and export labels, then element rules, content rules
        // and attribute nodes, each on its own line via toString, with "* " marking those found in
        // the active element or content lists.
        StringBuffer buffer = new StringBuffer();
        EModule[] modules = eRelax.getModules();
        for (int i = 0; i < modules.length; i++) {
            EModule module = modules[i];
            buffer.append(module.getTargetNamespace() + " "
                          + Arrays.asList(module.getExportLabels()) + "\n");
            List active = new ArrayList(Arrays.asList(module.getActiveElementRules()));
            active.addAll(Arrays.asList(module.getActiveContentRules()));
            List rules = new ArrayList(Arrays.asList(module.getElementRules()));
            rules.addAll(Arrays.asList(module.getContentRules()));
            rules.addAll(Arrays.asList(module.getAttributeNodes()));
            for (int j = 0; j < rules.size(); j++) {
                buffer.append((active.contains(rules.get(j)) ? "* " : "  ") + rules.get(j) + "\n");
            }
        }
        return new String(buffer);
    }

    @Test
    public void relaxNgGrammarGivesTheSameModel() throws IOException {
        // Equal listings mean the RELAX NG form of the doc schema expands to the same rules,
        // labels, activity and rendered content as the RELAX module.
        assertEquals(describe(build("doc.rxm")), describe(build("doc.rng")));
    }

    @Test
    public void includedDefineFindsItsExternalRefBesideItsOwnFile() throws IOException {
        // The body rule from split.rng must render with both the note and para alternatives,
        // showing its references were resolved.
        assertTrue(describe(build("split.rng")).contains(
            "hedgeRule body#2 {(element <note> string | element <para> string)}"));
    }

    @Test
    public void innerChoiceWithAnEmptyAlternativeStaysOptional() throws IOException {
        // A choice with an empty alternative renders as its other alternative marked "?".
        assertTrue(describe(build("nested.rxm")).contains("{(element <b> string)?}"));
    }

    @Test
    public void objectExtensionReadsAsItsRelaxNgPart() throws IOException {
        // The first active rule of foreign.ror holds just two children: an attribute slot n and an
        // element slot b typed string.
        ERuleNode rule = build("foreign.ror").getModules()[0].getActiveElementRules()[0];
        ENode[] children = rule.getChildren();
        assertEquals(2, children.length);
        assertEquals("n", ((EAttributeSlot)children[0]).getAttrName());
        assertEquals("b", ((EElementSlot)children[1]).getElementName());
        assertEquals("string", ((EElementSlot)children[1]).getDatatype().getName());
    }

    @Test
    public void unresolvedLabelIsACookedSyntaxError() throws IOException {
        try {
            // An unresolved label fails as CSyntaxErrorException, and its message names the label
            // in quotes.
            build("unresolved.rxm");
            fail("an unresolved label must fail");
        } catch (CSyntaxErrorException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("'missing'"));
        }
    }
}
