/*
 * Reads pattern.xml into a PPattern tree, navigates it by child index, and checks that its text
 * form is a fixed point. Reading the text back, rebuilding from the model's own DOM and cloning
 * must all print the same text.
 */
package jp.gr.java_conf.jaba2.xml.relax.expanded.rText;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class RTextTest {
    /**
     * A pattern with element, attribute, choice, optional, zeroOrMore, data and value is read,
     * written as text, and the text reads back to the same text.
     */
    @Test
    public void patternRoundTrip() throws Exception {
        PPattern pattern = new PPattern(getClass().getResource("pattern.xml"));
        PElement item = (PElement)pattern.getTextPattern(0);
        // Index 0 of the item element is the kind attribute, whose index 0 is the choice; index 1
        // of the choice is the second value.
        PChoice kinds = (PChoice)((PAttribute)item.getTextPattern(0)).getTextPattern(0);
        assertEquals("disc", ((PValue)kinds.getTextPattern(1)).getContent());

        String text = pattern.makeTextDocument();
        // makeTextDocument prints no XML declaration, and it prints empty data elements as an open
        // and close tag pair.
        assertEquals("<pattern><element name=\"item\"><attribute name=\"kind\"><choice>"
                     + "<value>book</value><value>disc</value></choice></attribute>"
                     + "<optional><attribute name=\"price\"><data type=\"decimal\"></data></attribute></optional>"
                     + "<zeroOrMore><element name=\"note\"><data type=\"string\"></data></element></zeroOrMore>"
                     + "</element></pattern>", text);
        assertEquals(text, new PPattern(new StringReader(text)).makeTextDocument());
        assertEquals(text, new PPattern(pattern.makeDocument()).makeTextDocument());
        assertEquals(text, ((PPattern)pattern.clone()).makeTextDocument());
    }
}
