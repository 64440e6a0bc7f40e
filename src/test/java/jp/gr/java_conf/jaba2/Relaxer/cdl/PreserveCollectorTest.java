/*
 * Builds a CDL interface from inline XML and runs PreserveCollector's enter callbacks over the
 * post-condition of its pay operation. It then checks the declarations that makePreserveCode
 * writes: each fetch marked with timing pre becomes a numbered local variable $n$ of the matching
 * Java type, read through impl_ or taken from the parameter.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import jp.gr.java_conf.jaba2.Relaxer.RelaxerConfig;
import jp.gr.java_conf.jaba2.Relaxer.RelaxerModel;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOperation;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable;

import org.junit.Test;

public class PreserveCollectorTest {
    /**
     * A post-condition with "pre"-timed fetches of an operation, an attribute and a parameter
     * (and one fetch without timing): one declaration each, numbered in visiting order.
     */
    @Test
    public void declaresEachPreTimedFetch() throws Exception {
        CDLInterface cdl = new CDLInterface(new StringReader(
            "<interface xmlns='http://www.relaxer.org/xmlns/cdl' name='Account'>"
            + "<attribute name='owner' type='string'/>"
            + "<operation name='balance'><out name='amount' type='long'/></operation>"
            + "<operation name='pay'><in name='sum' type='int'/><postCondition>"
            + "<and><equal><operation name='balance' timing='pre'/><attribute name='owner'/></equal>"
            + "<equal><attribute name='owner' timing='pre'/><in name='sum' timing='pre'/></equal>"
            + "</and></postCondition></operation></interface>"));
        IDLGenerator generator = new IDLGenerator();
        // The collector is given a set-up generator, here with the default configuration built
        // from an empty argument list.
        generator.setup(new RelaxerModel(new RelaxerConfig(new String[0])));
        // Index 1 is pay; index 0, balance, appears only as the target of a fetch.
        CDLOperation pay = cdl.getOperation()[1];
        PreserveCollector collector = new PreserveCollector(cdl, pay, generator);
        // Only enter is called on each node of the condition tree; visit and leave are skipped,
        // unlike in URVisitor.traverse.
        _enter(pay.getPostCondition(), collector);

        StringBuffer buffer = new StringBuffer();
        collector.makePreserveCode("  ", buffer);
        // Traced: the fetch of the balance operation gives long, from its out parameter, and
        // impl_.balance(). The owner attribute gives String and the getter getOwner. The sum
        // parameter gives int and its own name. The untimed owner fetch adds nothing, and the
        // numbers 0, 1, 2 follow visiting order.
        assertEquals("  long $0$ = impl_.balance();\n"
                     + "  String $1$ = impl_.getOwner();\n"
                     + "  int $2$ = sum;\n", buffer.toString());
    }

    /**
     * Pre-order walk: a node's enter runs before the enter of its children.
     */
    private void _enter(IRNode node, PreserveCollector collector) {
        ((IRVisitable)node).enter(collector);
        IRNode[] children = node.rGetRNodes();
        for (int i = 0; i < children.length; i++) {
            _enter(children[i], collector);
        }
    }
}
