/*
 * Reads faces-config.xml into JSFFacesConfig and checks a managed bean, a navigation rule, a
 * converter and a validator in document order. The text written back is compared with the file
 * after the whitespace between its tags is removed.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rFacesConfig;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

public class FacesConfigRoundTripTest {

    @Test
    public void readsConfigAndWritesItBack() throws Exception {
        URL url = getClass().getResource("faces-config.xml");
        // JSFFacesConfig is built directly from the URL, without a separate DOM step.
        JSFFacesConfig config = new JSFFacesConfig(url);

        assertEquals(4, config.sizeContent());
        JSFManagedProperty property = ((JSFManagedBean) config.getContent(0)).getManagedProperty(0);
        assertEquals("locale", property.getPropertyName());
        assertEquals("java.util.Locale", property.getPropertyClass());
        JSFNavigationRule rule = (JSFNavigationRule) config.getContent(1);
        assertEquals("/login.jsp", rule.getFromTreeId());
        assertEquals("/home.jsp", rule.getNavigationCase(0).getToTreeId());
        JSFConverter converter = (JSFConverter) config.getContent(2);
        assertEquals("shop.PriceConverter", converter.getConverterClass());
        assertEquals("currency", converter.getAttribute(0).getAttributeName());
        assertEquals("zip", ((JSFValidator) config.getContent(3)).getValidatorId());

        // The written text has no indentation, so it must equal the file with the whitespace
        // between tags removed.
        assertEquals(_expectedText(url), config.makeTextDocument());
    }

    /**
     * The faces-config element of the file, without the indentation between tags.
     */
    private String _expectedText(URL url) throws Exception {
        InputStream in = url.openStream();
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll(">\\s+<", "><");
        in.close();
        // Keeps everything from the faces-config start tag to the end, so any prolog is dropped,
        // and trim removes whitespace after the end tag.
        return text.substring(text.indexOf("<faces-config>")).trim();
    }
}
