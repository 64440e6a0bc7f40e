/*
 * Loads the htmlConfig.xml resource beside this test into the factory. It checks that the entries
 * keep document order with their contexts and view URLs, and that a container made for a context
 * shows that entry's page in a JEditorPane.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;

import javax.swing.JEditorPane;

import jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer.Entry;

import org.junit.Test;

public class HTMLRWidgetFactoryTest {

    @Test
    public void configIsReadIntoEntriesAndGivesEachContextItsPage() throws Exception {
        HTMLRWidgetFactory factory = new HTMLRWidgetFactory(getClass().getResource("htmlConfig.xml"));
        Entry[] entries = factory.htmlConfig_.getEntry();
        assertEquals(2, entries.length);
        assertEquals("person", entries[0].getRelaxerContext());
        assertEquals("order", entries[1].getRelaxerContext());
        assertEquals(new URL("http://example.org/order.html"), entries[1].getViewHTML());

        // The path is resolved against the working directory, so the test expects to run from the
        // project root.
        URL page = new File("src/test/resources/jp/gr/java_conf/jaba2/Relaxer/widget/person.html")
                .toURI().toURL();
        JEditorPane view = (JEditorPane)factory.createContainer("person").getView();
        assertEquals(page, view.getPage());
    }
}
