/*
 * Runs the program with -meta on the shop module and reads the shop.rxmeta it writes through the
 * model factory. It checks the rule ids and that each reference's idref resolves to the same node
 * object as the element, attribute or hedge rule it names. The first element rule is exported
 * under id M1E1, and the third carries M1E3.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import jp.gr.java_conf.jaba2.Relaxer.Relaxer;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttributeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttributeSlot;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MChoice;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MElementRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MGrammar;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MModule;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MNodeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MTypeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MValue;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.RelaxerModelFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MetaGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * -meta writes <project>.rxmeta: every rule with its id, the exported element, and references
     * whose idref finds the rule emitted under that id.
     */
    @Test
    public void metaWritesTheRulesWithIdsAndReferences() throws Exception {
        String module = getClass().getResource("/meta/shop.rxm").toExternalForm();
        // The output file is named after the module, shop, with the rxmeta suffix, and is written
        // to the -dir folder.
        new Relaxer(new String[] {"-meta", "-dir:" + tmp.getRoot(), module}).start();

        // create_Context returns the root node, here an MGrammar holding the modules.
        MGrammar grammar = (MGrammar)RelaxerModelFactory.getFactory().create_Context(
            new File(tmp.getRoot(), "shop.rxmeta").toURI().toURL());
        MModule shop = grammar.getModule(0);
        assertArrayEquals(new String[] {"M1E1"}, shop.getExports());
        MNodeElement root = (MNodeElement)shop.getElement(0);
        assertEquals("M1E1", root.getId());
        // assertSame checks identity: getIdrefAsIRNode must return the very node in the same tree
        // that carries the referenced id, not an equal copy.
        assertSame(shop.getAttribute(0), ((MAttributeRef)root.getParts(0)).getIdrefAsIRNode());
        assertSame(shop.getElement(1), ((MElementRef)root.getParts(2)).getIdrefAsIRNode());
        assertSame(shop.getHedge(0), ((MHedgeRef)root.getParts(3)).getIdrefAsIRNode());
        // The reference keeps its occurrence marker as given, here *.
        assertEquals("*", ((MElementRef)root.getParts(2)).getOccurs());

        MNodeElement item = (MNodeElement)shop.getElement(1);
        MChoice choice = (MChoice)item.getParts(1);
        // References inside a choice resolve the same way; choice part 1 points at the third
        // element rule.
        assertSame(shop.getElement(2), ((MElementRef)choice.getParts(1)).getIdrefAsIRNode());
        MAttributeSlot kind = (MAttributeSlot)item.getParts(0);
        // The content of the kind attribute slot comes back as the single string book cd.
        assertEquals("book cd", ((MValue)kind.getContent()).getContent());
        // The third element rule is an MTypeElement rather than an MNodeElement, and it carries
        // its own id, M1E3.
        assertEquals("M1E3", ((MTypeElement)shop.getElement(2)).getId());
    }
}
