/*
 * Builds a GCInterface and a GCHedgeRule from the same module element of module.rxm and checks the
 * nodes each one holds. Each is then round-tripped through text, and the hedge rule is also
 * rebuilt from its own DOM document.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;

public class FormatRTest {
    /**
     * A module's interface (with a div) and hedge rule (choice, sequence, element, ref, empty)
     * are read, written as text, and the text reads back to the same nodes.
     */
    @Test
    public void moduleRoundTrip() throws Exception {
        // Both objects are built from one RStack over the document element.
        RStack module = new RStack(UJAXP.getDocument(getClass().getResource("module.rxm"), 3)
                                   .getDocumentElement());
        GCInterface iface = new GCInterface(module);
        GCHedgeRule rule = new GCHedgeRule(module);

        // Content 1 of the interface is the div, and the first item in the div exports body.
        GCDivInInterface div = (GCDivInInterface)iface.getContent(1);
        assertEquals("body", ((GCHedgeExport)div.getContent(0)).getLabel());
        GCChoice choice = (GCChoice)rule.getParticle();
        assertEquals("*", choice.getOccurs());
        GCSequence sequence = (GCSequence)choice.getParticle(0);
        GCElement title = (GCElement)sequence.getParticle(0);
        // The facet value is compared through toString, so its type is not pinned.
        assertEquals("80", ((GCMaxLength)title.getFacet(0)).getValue().toString());
        assertEquals("para", ((GCRefWithLabel)sequence.getParticle(1)).getLabel());
        assertTrue(choice.getParticle(1) instanceof GCEmpty);

        String text = rule.makeTextDocument();
        // The text must survive two rebuilds: one from a string reader and one from the DOM made
        // by makeDocument.
        assertEquals(text, new GCHedgeRule(new StringReader(text)).makeTextDocument());
        assertEquals(text, new GCHedgeRule(rule.makeDocument()).makeTextDocument());
        text = iface.makeTextDocument();
        // The interface is round-tripped only through text.
        assertEquals(text, new GCInterface(new StringReader(text)).makeTextDocument());
    }
}
