package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.InputSource;

public class MGrammarTest {

    /**
     * Reads a meta model through the factory with a context: the exports come back and each
     * reference finds its rule by id. Written out and read again, the text stays the same.
     */
    @Test
    public void metaModelIsReadBackWithItsIds() throws Exception {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        MGrammar grammar = (MGrammar)factory.create_Context(
            getClass().getResource("/meta/shop.rxmeta"));

        MModule module = grammar.getModule(0);
        assertArrayEquals(new String[] {"M1E1"}, module.getExports());
        MNodeElement shop = (MNodeElement)module.getElement(0);
        assertSame(module.getElement(1), ((MElementRef)shop.getParts(1)).getIdrefAsIRNode());
        assertSame(module.getHedge(0), ((MHedgeRef)shop.getParts(2)).getIdrefAsIRNode());
        MTypeElement item = (MTypeElement)module.getElement(1);
        assertEquals("0", ((MDatatype)item.getContent()).getParam(0).getContent());

        String text = grammar.makeTextDocument();
        MGrammar again = factory.createMGrammar(new InputSource(new StringReader(text)));
        assertEquals(text, again.makeTextDocument());
    }
}
