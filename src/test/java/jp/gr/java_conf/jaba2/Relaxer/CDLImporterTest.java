package jp.gr.java_conf.jaba2.Relaxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLComponent;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;
import jp.gr.java_conf.jaba2.j2fw.translator.IImporter;

import org.junit.Test;

public class CDLImporterTest {

    /**
     * Imports the file with the first of the program's importers that takes it, as the controller
     * does, and returns the model.
     */
    private RelaxerModel _import(String name) throws IOException {
        URL url = getClass().getResource("/cdl/" + name);
        RelaxerConfig config = new RelaxerConfig(new String[] {url.toExternalForm()});
        RelaxerModel model = new RelaxerModel(config);
        IImporter[] importers = config.getImporters();
        for (int i = 0; i < importers.length; i++) {
            if (importers[i].canImport(url)) {
                importers[i].setup(model);
                importers[i].importSource(new URL[] {url});
                return model;
            }
        }
        throw new IOException("can't import sources");
    }

    @Test
    public void componentIsImportedWithItsBaseURL() throws IOException {
        CDLComponent component = _import("shop.rcdl").getCDL();
        assertEquals("shop", component.getName());
        assertEquals("Shop", ((CDLInterface)component.getContent(0)).getName());
        assertEquals(getClass().getResource("/cdl/shop.rcdl"),
                     component.rGetRContext().getBaseURL());
    }

    @Test
    public void interfaceAloneBecomesAComponentHoldingIt() throws IOException {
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
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Invalid document"));
        }
    }
}
