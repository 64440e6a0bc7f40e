/*
 * Checks when ProcessorFactory's processors validate: parseValidDocumentByText rejects a document
 * only when it declares a DTD and breaks it, while parseDocumentByText accepts that same document.
 */
package jp.gr.java_conf.jaba2.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import jp.gr.java_conf.jaba2.xml.sax.NullErrorHandler;

import org.junit.Test;

public class ProcessorFactoryTest {
    private static final String DTD =
        "<!DOCTYPE a [<!ELEMENT a (b)><!ELEMENT b EMPTY>]>";

    @Test
    public void validParseChecksADeclaredDtdOnly() throws IOException {
        IProcessor processor = ProcessorFactory.getProcessor();
        processor.setErrorHandler(new NullErrorHandler());
        // With no DOCTYPE, the undeclared element c still parses.
        assertEquals("a", processor.parseValidDocumentByText("<a><c/></a>")
                     .getDocumentElement().getTagName());
        processor.parseValidDocumentByText(DTD + "<a><b/></a>");

        // A fresh processor, without the NullErrorHandler, reports the validation error as an
        // IOException.
        processor = ProcessorFactory.getProcessor();
        try {
            processor.parseValidDocumentByText(DTD + "<a><c/></a>");
            fail("an invalid document must fail");
        } catch (IOException expected) {
        }
        processor.parseDocumentByText(DTD + "<a><c/></a>");
    }
}
