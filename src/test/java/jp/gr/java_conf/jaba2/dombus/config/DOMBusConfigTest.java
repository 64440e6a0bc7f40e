/*
 * Installs DOMBusConfigFileFactory as the shared config factory, parses bus-config.xml and feeds
 * its elements to the factory through an RStack. Each create call consumes the next element, so
 * the tests depend on the file holding three guards followed by a post. The post test watches the
 * shared DOMBus for the signals the post sends.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import jp.gr.java_conf.jaba2.dombus.DOMBus;
import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.IDOMBusGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.ConfigFileFactory;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.IConfigFileFactory;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.RStack;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

public class DOMBusConfigTest {

    private IConfigFileFactory factory_;
    private RStack stack_;

    @Before
    public void readConfig() throws Exception {
        // setFactory comes before getFactory so that factory_ is the instance just installed.
        ConfigFileFactory.setFactory(new DOMBusConfigFileFactory());
        factory_ = ConfigFileFactory.getFactory();
        String uri = getClass().getResource("bus-config.xml").toString();
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri);
        stack_ = new RStack(doc.getDocumentElement());
    }

    @Test
    public void guardsAnswerBySignalLabel() {
        IDOMBusGuard guard = (IDOMBusGuard) factory_.createCGuard(stack_);
        assertTrue(guard.isAccept(_signal("a")));
        assertFalse(guard.isAccept(_signal("b")));
        assertFalse(guard.isAccept(_signal("x")));

        // The second guard accepts even "x" and the third rejects even "a", as an empty AND and an
        // empty OR would.
        IDOMBusGuard emptyAnd = (IDOMBusGuard) factory_.createCGuard(stack_);
        assertTrue(emptyAnd.isAccept(_signal("x")));
        IDOMBusGuard emptyOr = (IDOMBusGuard) factory_.createCGuard(stack_);
        assertFalse(emptyOr.isAccept(_signal("a")));
    }

    @Test
    public void postFiresItsEventsInOrder() {
        for (int i = 0; i < 3; i++) {
            stack_.popElement(); // the guards before the post
        }
        DOMBusPost post = (DOMBusPost) factory_.createCPost(stack_);
        final List labels = new ArrayList();
        // Each signal is recorded as label/content, so the list shows both the order of the
        // signals and that the fired argument became their content.
        DOMBus.getDOMBus().addReceiver(signal -> labels.add(signal.getLabel() + "/" + signal.getContent()));

        post.fire("doc1");

        assertEquals("[opened/doc1, saved/doc1]", labels.toString());
    }

    private DOMBusSignal _signal(String label) {
        return new DOMBusSignal(label, null);
    }
}
