/*
 * Imports CDL files from the test resources through the Relaxer application and checks the CDL
 * component left in the model of the shared RelaxerContext. A component file keeps its name, its
 * first interface and the URL it was read from. A file that holds only an interface is wrapped in
 * a component named after that interface. A document in another namespace is refused with an
 * IOException.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLComponent;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;

import org.junit.Test;

public class CDLImporterTest {

    /**
     * Starts the program on the file up to its import and returns the model it filled.
     */
    private RelaxerModel _import(String name) throws IOException {
        // Resources live under /cdl on the test class path, and the URL's external form is passed
        // as the only argument, where a file path would go on the command line.
        URL url = getClass().getResource("/cdl/" + name);
        Relaxer app = new Relaxer(new String[] {url.toExternalForm()});
        // setup runs before importSource, and the model is then read from
        // RelaxerContext.getContext() rather than from app.
        app.setup();
        app.importSource();
        return RelaxerContext.getContext().getModel();
    }

    @Test
    public void componentIsImportedWithItsBaseURL() throws IOException {
        CDLComponent component = _import("shop.rcdl").getCDL();
        assertEquals("shop", component.getName());
        assertEquals("Shop", ((CDLInterface)component.getContent(0)).getName());
        // The base URL is compared with the resource URL itself, so the component's context must
        // record where it was read from.
        assertEquals(getClass().getResource("/cdl/shop.rcdl"),
                     component.rGetRContext().getBaseURL());
    }

    @Test
    public void interfaceAloneBecomesAComponentHoldingIt() throws IOException {
        // counter.ridl holds only an interface, so the component takes that interface's name,
        // Counter, and holds it as content 0.
        CDLComponent component = _import("counter.ridl").getCDL();
        assertEquals("Counter", component.getName());
        CDLInterface counter = (CDLInterface)component.getContent(0);
        assertEquals("count", counter.getOperation(0).getName());
    }

    @Test
    public void documentOutsideTheCDLNamespacesFails() {
        try {
            _import("other.rcdl");
            fail("a document outside the CDL namespaces must not import");
        } catch (IOException expected) {
            // Only the message prefix is checked, and the message is passed as the assertion text
            // so that a failure shows it.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Invalid document"));
        }
    }
}
