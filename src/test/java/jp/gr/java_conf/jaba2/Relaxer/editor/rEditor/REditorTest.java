package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class REditorTest {
    /**
     * An edit document whose element has attribute and element slots and a feature is read,
     * written as text, and the text reads back to the same text.
     */
    @Test
    public void editRoundTrip() throws Exception {
        EDEdit edit = new EDEdit(getClass().getResource("edit.xml"));
        EDElement section = edit.getElement(0);
        EDContentElement content = (EDContentElement)section.getContent();
        assertEquals("id", content.getAttributeSlot(0).getName());
        assertEquals("para", content.getElementSlot(1).getName());
        assertEquals("foldable", section.getFeature().getName());

        String text = edit.makeTextDocument();
        // An empty namespace is written as ns="", and empty elements get a start and an end tag
        // rather than a self-closing one.
        assertEquals("<edit><element name=\"section\" ns=\"urn:doc\"><content mixed=\"false\">"
                     + "<attributeSlot name=\"id\" ns=\"\"></attributeSlot>"
                     + "<elementSlot name=\"title\" ns=\"urn:doc\"></elementSlot>"
                     + "<elementSlot name=\"para\" ns=\"urn:doc\"></elementSlot></content>"
                     + "<feature name=\"foldable\"></feature></element></edit>", text);
        // Two reread paths, from the text and from the DOM of makeDocument; both must give back
        // the same text.
        assertEquals(text, new EDEdit(new StringReader(text)).makeTextDocument());
        assertEquals(text, new EDEdit(edit.makeDocument()).makeTextDocument());
    }
}
