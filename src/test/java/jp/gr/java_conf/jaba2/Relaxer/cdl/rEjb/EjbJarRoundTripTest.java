/*
 * Reads the ejb-jar.xml resource through UJAXP and binds its enterprise-beans element to
 * EEnterpriseBeans. It checks a session bean, an entity bean and a message-driven bean. The text
 * written back is compared with the file's own enterprise-beans part, after the whitespace between
 * tags is dropped.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.w3c.dom.Document;

public class EjbJarRoundTripTest {

    @Test
    public void readsBeansAndWritesThemBack() throws Exception {
        URL url = getClass().getResource("ejb-jar.xml");
        Document doc = UJAXP.getDocument(url, 1);
        // ejb-jar itself has no class; its first child is the enterprise-beans element.
        EEnterpriseBeans beans = new EEnterpriseBeans(new RStack(doc.getDocumentElement()));

        // The three beans keep document order: session, then entity, then message-driven.
        assertEquals(3, beans.getContentCount());
        assertTrue(beans.getContent(0) instanceof ESession);
        EEntity entity = (EEntity) beans.getContent(1);
        EEjbLocalRef ref = entity.getEjbLocalRef(0);
        assertEquals("shop.PriceHome", ref.getLocalHome().getContent());
        assertEquals("Price", ref.getEjbLink().getContent());
        EQueryMethod finder = entity.getQuery(0).getQueryMethod();
        assertEquals("findByName", finder.getMethodName().getContent());
        assertEquals("java.lang.String", finder.getMethodParams().getMethodParam(0).getContent());
        EMessageDriven mdb = (EMessageDriven) beans.getContent(2);
        assertEquals("Orders", mdb.getEjbName().getContent());
        assertEquals("Auto-acknowledge", mdb.getAcknowledgeMode().getContent());

        // makeTextDocument writes no indentation, so the file is compared only after the
        // whitespace between its tags has been removed.
        assertEquals(_expectedText(url), beans.makeTextDocument());
    }

    /**
     * The enterprise-beans element of the file, without the indentation between tags.
     */
    private String _expectedText(URL url) throws Exception {
        InputStream in = url.openStream();
        // With the \A delimiter, next() returns the whole stream as one token, and replaceAll then
        // removes each run of whitespace between a > and a <.
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll(">\\s+<", "><");
        in.close();
        // Keeps the text from the enterprise-beans start tag up to the ejb-jar end tag; both tags
        // must be in the file, or indexOf gives -1 and substring throws.
        return text.substring(text.indexOf("<enterprise-beans>"), text.indexOf("</ejb-jar>"));
    }
}
