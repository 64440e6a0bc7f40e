package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.InputSource;

public class MGrammarTest {

    /**
     * Reads a meta model into MGrammar through the factory, writes it and reads the text again:
     * the second text is the first.
     */
    @Test
    public void metaModelIsReadBackAndWrittenAgain() throws Exception {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        MGrammar grammar = factory.createMGrammar(getClass().getResource("/meta/shop.rxmeta"));
        MTypeElement item = (MTypeElement)grammar.getModule(0).getElement(1);
        // Datatype parameters are read as strings, so the value is compared as "0".
        assertEquals("0", ((MDatatype)item.getContent()).getParam(0).getContent());

        String text = grammar.makeTextDocument();
        MGrammar again = factory.createMGrammar(new InputSource(new StringReader(text)));
        // A second write must match the first exactly, so anything lost on reading shows up as a
        // text difference.
        assertEquals(text, again.makeTextDocument());
    }
}
