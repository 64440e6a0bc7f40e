/*
 * Each test hands run the statements of a method body; run has Relaxer generate Java code from a
 * grammar resource and writes those statements into a Driver class beside that code. It then
 * compiles the whole package with the system Java compiler, loads Driver from the output folder
 * and returns what Driver.run gives back as a string. Options for the generator come in as extra
 * arguments, and a test may set grammar_ before calling run. run sets shopXml_ to the copied
 * shop.xml and passes it to Driver.run.
 */
package jp.gr.java_conf.jaba2.Relaxer.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import jp.gr.java_conf.jaba2.Relaxer.Relaxer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the program's Java generator on shop.rxm, compiles what it writes together with a small
 * driver class, and reads the driver's answer.
 */
public class JavaGeneratorTest {
    /**
     * Gives each test fresh folders, which are removed when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set anew on each call to run; this file is the argument Driver.run receives.
     */
    private File shopXml_;
    /**
     * Resource name of the grammar that run copies and generates from; the foreign-namespace test
     * replaces it before calling run.
     */
    private String grammar_ = "shop.rxm";

    /**
     * body must end in a return, because it becomes the whole body of a static method returning
     * Object and throwing Exception; the options are placed ahead of the package, directory and
     * grammar arguments.
     */
    private String run(String body, String... options) throws Exception {
        File dir = tmp.newFolder();
        File grammar = _copy(grammar_, dir);
        // shop.xml is copied even when the grammar is foreign.rng, so Driver.run always gets an
        // existing file.
        shopXml_ = _copy("shop.xml", dir);
        File out = new File(dir, "out");
        List<String> argv = new ArrayList<String>();
        for (String option : options) {
            argv.add(option);
        }
        argv.add("-package:com.example.shop");
        argv.add("-dir:" + out);
        argv.add(grammar.getPath());
        new Relaxer(argv.toArray(new String[0])).start();

        // The folder follows from -package:com.example.shop, with each dot becoming a path step
        // below out.
        File pkg = new File(out, "com/example/shop");
        // Driver goes into the package folder itself, so the listing below compiles it with the
        // generated classes and it can name them without imports.
        FileWriter driver = new FileWriter(new File(pkg, "Driver.java"));
        driver.write("package com.example.shop;\npublic class Driver {\n"
                     + "public static Object run(java.io.File xml) throws Exception {\n"
                     + body + "\n}\n}\n");
        driver.close();
        List<String> args = new ArrayList<String>();
        args.add("-d");
        args.add(out.getPath());
        // Every file in the package folder is passed at once, generated sources and Driver
        // together, and -d puts the class files under out.
        for (File source : pkg.listFiles()) {
            args.add(source.getPath());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // JavaCompiler.run returns 0 on success; the null streams make it use the standard input,
        // output and error.
        assertEquals("generated code compiles", 0,
                     javac.run(null, null, null, args.toArray(new String[0])));
        // The loader's parent is the system class loader, so Driver and the generated classes are
        // found in out.
        URLClassLoader loader = new URLClassLoader(new URL[] {out.toURI().toURL()});
        // String.valueOf turns a StringBuilder or a concatenated result into its text.
        return String.valueOf(loader.loadClass("com.example.shop.Driver")
                              .getMethod("run", File.class).invoke(null, shopXml_));
    }

    private File _copy(String name, File dir) throws Exception {
        File file = new File(dir, name);
        // A relative name resolves against this class's package on the classpath.
        InputStream in = getClass().getResourceAsStream(name);
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        in.close();
        return file;
    }

    @Test
    public void generatedClassesReadChangeAndWriteTheDocument() throws Exception {
        String result = run(
            "Shop shop = new Shop(xml);\n"
            + "Item item = shop.getItem(0);\n"
            + "String read = shop.getName() + '|' + shop.getOpen() + '|' + shop.sizeItem() + '|'"
            + " + item.getCode() + '|' + item.getCount() + '|' + item.getGift() + '|'"
            + " + item.getTag(1) + '|' + shop.getNote().getContent() + '|'"
            + " + ((Cash)shop.getContent()).getContent();\n"
            + "item.setCount(13);\n"
            + "String text = shop.makeTextDocument();\n"
            + "Shop again = new Shop(new java.io.StringReader(text));\n"
            + "return read + '\\n' + again.getItem(0).getCount() + '\\n' + text;");
        // lines[0] holds the values read, lines[1] the reparsed count and lines[2] the written
        // text, so the checks on lines[2] rely on that text having no line breaks.
        String[] lines = result.split("\n");
        // The ampersand and angle brackets come back as plain characters when read, and the checks
        // below expect them escaped again when written.
        assertEquals("Corner & Co|true|2|A1|3|false|big|closed on <Sundays>|20", lines[0]);
        assertEquals("13", lines[1]);
        assertTrue(lines[2], lines[2].startsWith(
            "<shop xmlns=\"urn:example:shop\" name=\"Corner &amp; Co\" open=\"true\">"
            + "<item code=\"A1\" count=\"13\" gift=\"false\"><tag>red</tag>"));
        assertTrue(lines[2], lines[2].endsWith(
            "<note>closed on &lt;Sundays&gt;</note><cash>20</cash></shop>"));
    }

    @Test
    public void contextIsHandedToTheChildren() throws Exception {
        String result = run(
            "Shop shop = new Shop(xml);\n"
            + "RContext context = new RContext(xml);\n"
            + "shop.rSetRContext(context);\n"
            + "Item added = new Item();\n"
            + "shop.addItem(added);\n"
            + "return (shop.getItem(0).rGetRContext() == context) + \" \""
            + " + (added.rGetRContext() == context) + \" \" + context.getBaseURL().getPath()"
            + ".endsWith(\"shop.xml\");",
            "-java.context");
        assertEquals("true true true", result);
    }

    @Test
    public void heavyVisitorWalksTheDocumentInOrder() throws Exception {
        String result = run(
            "final StringBuilder seen = new StringBuilder();\n"
            + "URVisitor.traverse(new Shop(xml), new RVisitorBase() {\n"
            + "public boolean enter(Shop v) { seen.append(\"shop \"); return true; }\n"
            + "public boolean enter(Item v) { seen.append(v.getCode() + ' '); return true; }\n"
            + "public boolean enter(Cash v) { seen.append(\"cash\"); return true; }\n"
            + "});\n"
            + "return seen;",
            "-java.visitor.heavy");
        assertEquals("shop A1 B2 cash", result);
    }

    @Test
    public void numberAccessorsWrapTheValues() throws Exception {
        String result = run(
            "Item item = new Shop(xml).getItem(0);\n"
            + "Integer count = item.getCountAsNumber();\n"
            + "item.setCountByNumber(Long.valueOf(8));\n"
            + "item.setPriceByNumber(new Number[] {1, 2.5, 3});\n"
            + "item.addPriceByNumber(4);\n"
            + "Integer[] prices = item.getPriceAsNumber();\n"
            + "item.setPriceByNumber(new Number[0]);\n"
            + "return count + \" \" + item.getCount() + \" \" + java.util.Arrays.toString(prices)"
            + " + \" \" + item.getGiftAsNumber() + \" \" + item.sizePrice();",
            "-java.number");
        assertEquals("3 8 [1, 2, 3, 4] false 0", result);
    }

    @Test
    public void attributesOfTwoOtherNamespacesAreWrittenUnderTwoPrefixes() throws Exception {
        // Changed before run, so this test generates Doc from foreign.rng while shop.xml is still
        // copied; the values of the o:p and t:q attributes must survive writing and reading again.
        grammar_ = "foreign.rng";
        String result = run(
            "Doc doc = new Doc(new java.io.StringReader(\"<doc xmlns:o='urn:one' xmlns:t='urn:two'"
            + " o:p='1' t:q='2'/>\"));\n"
            + "Doc again = new Doc(new java.io.StringReader(doc.makeTextDocument()));\n"
            + "return again.getP() + again.getQ();");
        assertEquals("12", result);
    }
}
