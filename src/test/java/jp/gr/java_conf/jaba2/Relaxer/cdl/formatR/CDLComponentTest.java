/*
 * Reads the shop component through RelaxerCDLFactory from a URL, writes it as text, reads that
 * text again from an InputSource and checks the second reading. Parsing and writing are therefore
 * both covered by the same assertions.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.junit.Test;
import org.xml.sax.InputSource;

public class CDLComponentTest {

    /**
     * Reads the shop component, writes it back as text and reads that text: the interface,
     * its attribute, both operations and the conditions come back the same.
     */
    @Test
    public void componentSurvivesATextRoundTrip() throws Exception {
        IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
        CDLComponent read = factory.createCDLComponent(
            getClass().getResource("/cdl/shop.rcdl"));
        String text = read.makeTextDocument();
        CDLComponent again = factory.createCDLComponent(new InputSource(new StringReader(text)));

        // Writing the re-read component must give exactly the first text, so the writer's output
        // is stable after one round trip.
        assertEquals(text, again.makeTextDocument());
        assertEquals("shop", again.getName());
        CDLInterface shop = (CDLInterface)again.getContent(0);
        assertEquals("Shop", shop.getName());
        CDLAttributeType stock = (CDLAttributeType)shop.getAttribute()[0];
        assertEquals("int", stock.getType());

        CDLOperation order = shop.getOperation()[0];
        assertEquals("quantity", order.getInput()[0].getName());
        assertEquals("total", ((CDLOutType)order.getOutput()).getName());
        // The pre-condition's first expression is an and; its second operand is a less-than whose
        // right side is a plus expression.
        CDLAnd and = (CDLAnd)order.getPreCondition().getConstraintExpressions()[0];
        CDLLessThan second = (CDLLessThan)and.getExprHedge(1);
        assertTrue(second.getExprHedge2() instanceof CDLPlus);
        CDLEqual post = (CDLEqual)order.getPostCondition().getConstraintExpressions()[0];
        // In the post-condition, the right side of the equal fetches the stock attribute with
        // timing pre.
        CDLFetchAttribute pre = (CDLFetchAttribute)post.getExprHedge2();
        assertEquals("stock", pre.getName());
        assertEquals("pre", pre.getTiming());

        assertEquals("price", shop.getOperation()[1].getName());
        // Exactly one invariant is declared on Shop.
        assertEquals(1, shop.getInvariant().length);
    }
}
