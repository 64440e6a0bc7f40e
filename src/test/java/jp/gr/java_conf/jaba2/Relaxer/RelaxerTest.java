package jp.gr.java_conf.jaba2.Relaxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the Relaxer command line end to end. Most tests run it in-process with a temporary output
 * folder, while -help and -version run in a child JVM because those commands end in System.exit.
 * The setup commands are checked through the files they write. The sample module written by -setup
 * is then fed back in to check importing and -verify, and the error messages for unknown suffixes
 * and missing files are also checked.
 */
public class RelaxerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Appends a -dir: option pointing at the JUnit temporary folder after the caller's arguments
     * and returns that folder, so each test writes into a fresh folder.
     */
    private File run(String... argv) throws Exception {
        File dir = tmp.getRoot();
        String[] args = new String[argv.length + 1];
        System.arraycopy(argv, 0, args, 0, argv.length);
        args[argv.length] = "-dir:" + dir;
        new Relaxer(args).start();
        return dir;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** Runs the program in its own JVM, for the commands that end in System.exit. */
    private static String main(String option) throws Exception {
        // The child JVM reuses this test's class path, and stderr is merged into stdout so the
        // returned text holds both.
        Process p = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                Relaxer.class.getName(), option).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buffer = new byte[4096];
        // The output is read to the end of the stream before waitFor, so the child cannot block on
        // a full output pipe.
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        // Exit code 0 is required, so help and version must end normally.
        assertEquals(0, p.waitFor());
        return out.toString("UTF-8");
    }

    @Test
    public void helpShowsTheOptions() throws Exception {
        String out = main("-help");
        assertTrue(out, out.contains("-setup[:rng|:cdl]") && out.contains("-relaxerCopyright"));
    }

    @Test
    public void versionShowsTheVersionMessage() throws Exception {
        assertTrue(main("-version").startsWith("Relaxer Version "));
    }

    @Test
    public void setupWritesTheTenSchemaFiles() throws Exception {
        File dir = run("-setup");
        String[] names = { "relaxCore.dtd", "datatypes.dtd", "relax.dtd", "relaxNamespace.dtd",
            "relaxCore.rxm", "datatypes.rxm", "relax.rxg", "relaxNamespace.rxm", "sample.rxm",
            "sample.rxg" };
        for (String name : names) {
            assertTrue(name, new File(dir, name).length() > 0);
        }
        // The count makes the ten names the whole output: any extra file written by -setup fails
        // the test.
        assertEquals(10, dir.list().length);
    }

    @Test
    public void setupRngWritesAProjectInThePackage() throws Exception {
        // -package:com.example.shop puts the project under com/example/shop in the output folder,
        // and the grammar and jar take the last package segment, shop, as their base name.
        File pkg = new File(run("-setup:rng", "-package:com.example.shop"), "com/example/shop");
        assertTrue(read(new File(pkg, "shop.rng")).contains("relaxng.org/ns/structure/1.0"));
        assertEquals("package=com.example.shop\n", read(new File(pkg, "Relaxer.properties")));
        String build = read(new File(pkg, "build.xml"));
        assertTrue(build, build.contains("name=\"project.jar\" value=\"shop.jar\""));
        assertTrue(build, build.contains("name=\"package.dir\" value=\"com/example/shop\""));
        // gen.dir is the -dir value itself, the path of the temporary folder.
        assertTrue(build, build.contains("name=\"gen.dir\" value=\"" + tmp.getRoot() + "\""));
    }

    @Test
    public void setupCdlWritesAComponentNamingTheGrammar() throws Exception {
        File pkg = new File(run("-setup:cdl", "-package:com.example.shop"), "com/example/shop");
        assertTrue(read(new File(pkg, "shop.rcdl")).contains("location=\"shop.rng\""));
        assertTrue(new File(pkg, "shop.rng").isFile());
        // With -setup:cdl the properties file must begin with the cdl=true line; the rest of the
        // file is not checked.
        assertTrue(read(new File(pkg, "Relaxer.properties")).startsWith("cdl=true\n"));
    }

    @Test
    public void reportAddsTheVersionLines() throws Exception {
        // With -relaxerReport, a Relaxer.README is also written, and it starts with the version
        // line.
        File dir = run("-setup", "-relaxerReport");
        assertTrue(read(new File(dir, "Relaxer.README")).startsWith("Relaxer Version "));
    }

    @Test
    public void sampleModuleFromTheSetupIsImported() throws Exception {
        File dir = run("-setup");
        // A second run in the same folder imports the sample.rxm written by -setup, and the model
        // is then read from the shared context.
        run(new File(dir, "sample.rxm").getPath(), "-debug");
        assertTrue(RelaxerContext.getContext().getModel().getEModules().length > 0);
    }

    @Test
    public void unknownSuffixCannotBeImported() throws Exception {
        try {
            // A file suffix that no importer handles ends the run with exactly this IOException
            // message.
            run("model.xyz");
            fail();
        } catch (IOException ex) {
            assertEquals("can't import sources", ex.getMessage());
        }
    }

    @Test
    public void missingGrammarFileIsNamed() throws Exception {
        try {
            // The file is never created, and the error message must name it.
            run("missing.rxm");
            fail();
        } catch (IOException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("missing.rxm"));
        }
    }

    @Test
    public void verifyRefusesAModuleThatRelaxCoreDoesNotAllow() throws Exception {
        File dir = run("-setup");
        // The sample module passes -verify, so this run must not throw.
        run("-verify", new File(dir, "sample.rxm").getPath());
        File bad = new File(dir, "bad.rxm");
        Files.write(bad.toPath(), ("<module xmlns=\"http://www.xml.gr.jp/xmlns/relaxCore\">"
            + "<elementRule role=\"doc\"><empty/></elementRule><tag name=\"doc\"/></module>")
            .getBytes("UTF-8"));
        // Without -verify, the bad module, which has no relaxCoreVersion attribute, is processed
        // without error; only the verifying run below rejects it.
        run(bad.getPath());
        try {
            run("-verify", bad.getPath());
            fail();
        } catch (IOException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().contains("missing \"relaxCoreVersion\""));
        }
    }
}
