/*
 * Parses a MathML resource into the MMath model, checks its structure, and tallies selected node
 * kinds with a depth-first visitor walk. The same tallies must come back after rebuilding the
 * model from a DOM it wrote, and after a full round trip through serialised text. Writing twice
 * must also give identical text. A second test shows that parsing stops at the first child outside
 * the MathML namespace.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.relaxer.xml.UJAXP;
import org.w3c.dom.Document;

public class MathMLRoundTripTest {

    /** Counts the nodes of each class a walk enters (a few kinds of each markup). */
    static class Counter extends RVisitorBase {
        final Map<String, Integer> counts = new TreeMap<String, Integer>();
        private void count(Object node) {
            String name = node.getClass().getSimpleName();
            // A TreeMap keyed by simple class name makes two walks compare equal exactly when
            // every counted kind has the same total; kinds without an enter override here are not
            // counted.
            counts.put(name, counts.containsKey(name) ? counts.get(name) + 1 : 1);
        }
        public void enter(MMi node) { count(node); }
        public void enter(MMn node) { count(node); }
        public void enter(MMsup node) { count(node); }
        public void enter(MApply node) { count(node); }
        public void enter(MPlus node) { count(node); }
        public void enter(MCi node) { count(node); }
        public void enter(MCn node) { count(node); }
    }

    private static Map<String, Integer> count(IRNode root) {
        Counter counter = new Counter();
        walk(root, counter);
        return counter.counts;
    }

    /**
     * Visits the node, then its children in order, then leaves it; any node that is not
     * IRVisitable makes the cast throw ClassCastException.
     */
    private static void walk(IRNode node, IRVisitor visitor) {
        ((IRVisitable) node).enter(visitor);
        IRNode[] children = node.getRNodes();
        for (int i = 0; i < children.length; i++) walk(children[i], visitor);
        ((IRVisitable) node).leave(visitor);
    }

    private static String write(MMath math) throws Exception {
        Document doc = UJAXP.makeDocument();
        math.makeElement(doc);
        StringWriter out = new StringWriter();
        // An identity Transformer serialises the DOM as it stands, giving the text compared in the
        // round trip.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    private static MMath read(String text) throws Exception {
        return new MMath(UJAXP.getDocument(new StringReader(text), 2));
    }

    @Test
    public void presentationAndContentSurviveARoundTrip() throws Exception {
        MMath math = new MMath(UJAXP.getDocument(getClass().getResource("quadratic.xml"), 2));
        assertEquals("q", math.getId());
        IMMathContent[] parts = math.getContent();
        assertEquals(2, parts.length);
        MMrow row = (MMrow) parts[0];
        assertEquals(3, row.getContent().length);
        assertEquals("x", ((MMi) row.getContent()[0]).getContent()[0].toString());
        MApply apply = (MApply) parts[1];
        assertEquals(3, apply.getContent().length);
        assertEquals("var", ((MCi) apply.getContent()[2]).getClassValue());
        Map<String, Integer> counts = count(math);
        assertEquals(Integer.valueOf(6), counts.get("MMi"));
        assertEquals(Integer.valueOf(3), counts.get("MCi"));

        Document dom = UJAXP.makeDocument();
        math.makeElement(dom);
        // Rebuilding straight from a DOM the model wrote must give the same tallies as the parsed
        // original.
        assertEquals(counts, count(new MMath(dom)));

        String text = write(math);
        MMath again = read(text);
        assertEquals(counts, count(again));
        assertEquals(text, write(again));
    }

    @Test
    public void anElementOutsideMathMLEndsTheParseLoop() throws Exception {
        // The middle mi is in another namespace and parsing stops there, so only "a" is kept and
        // "c" is dropped too.
        MMath math = read("<math xmlns='http://www.w3.org/1998/Math/MathML'>"
                          + "<mi>a</mi><mi xmlns='urn:other'>b</mi><mi>c</mi></math>");
        assertEquals(1, math.getContent().length);
    }
}
