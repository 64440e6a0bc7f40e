/*
 * Generates Java from the counter component with -cdl and adds a hand-written Driver that
 * implements the generated Counter interface. All of it is compiled with the system Java compiler,
 * and Driver is loaded from the output folder. Driver.run calls add through the generated
 * CounterChecker three times and joins the outcomes with |. Each outcome is either the new count
 * or the message of the IllegalStateException thrown by the checker.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import jp.gr.java_conf.jaba2.Relaxer.Relaxer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the program's CDL generator on the counter component, compiles the output with a driver
 * that implements the interface, and reads what the checking class let through.
 */
public class IDLGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checkerTestsPreInvariantAndPostConditions() throws Exception {
        File dir = tmp.getRoot();
        File component = new File(dir, "counter.rcdl");
        // The component is copied from the class path into the temporary folder, so the program
        // reads it as a plain file.
        InputStream in = getClass().getResourceAsStream("counter.rcdl");
        Files.copy(in, component.toPath());
        in.close();
        File out = new File(dir, "out");
        // -cdl together with -package puts the generated sources under out/com/example/shop.
        new Relaxer(new String[] {"-cdl", "-package:com.example.shop", "-dir:" + out,
                                  component.getPath()}).start();

        File pkg = new File(out, "com/example/shop");
        FileWriter driver = new FileWriter(new File(pkg, "Driver.java"));
        // extra adds to the count on top of n, so add(1, 2) breaks the post-condition while add(0,
        // 2) keeps it.
        driver.write("package com.example.shop;\n"
            + "public class Driver implements Counter {\n"
            + "int count; int extra;\n"
            + "public int getCount() { return count; }\n"
            + "public void setCount(int value) { count = value; }\n"
            + "public void add(int n) { count += n + extra; }\n"
            + "static String add(int extra, int n) {\n"
            + "Driver impl = new Driver(); impl.extra = extra;\n"
            + "try { new CounterChecker(impl).add(n); return \"count \" + impl.count; }\n"
            + "catch (IllegalStateException e) { return e.getMessage(); }\n"
            + "}\n"
            + "public static String run() {\n"
            + "return add(0, 2) + '|' + add(0, 0) + '|' + add(1, 2);\n"
            + "}\n}\n");
        driver.close();
        List<String> args = new ArrayList<String>();
        args.add("-d");
        args.add(out.getPath());
        // Every file in the package folder, generated or the Driver, is compiled together into
        // out.
        for (File source : pkg.listFiles()) {
            args.add(source.getPath());
        }
        // The compiler's run returns 0 only when compilation succeeds; with null streams,
        // diagnostics go to the console.
        assertEquals("generated code compiles", 0, ToolProvider.getSystemJavaCompiler()
                     .run(null, null, null, args.toArray(new String[0])));
        // A new loader is needed because the classes compiled into out are not on the test class
        // path.
        URLClassLoader loader = new URLClassLoader(new URL[] {out.toURI().toURL()});
        // Traced: add(0, 2) passes and gives count 2. add(0, 0) fails the pre-condition n > 0.
        // add(1, 2) gives count 3, while the post-condition expects $0$ + n = 0 + 2, where $0$ is
        // the count read before the call, so it fails.
        assertEquals("count 2"
                     + "|pre-condition of add: (n > 0)"
                     + "|post-condition of add: (impl_.getCount() == ($0$ + n))",
                     loader.loadClass("com.example.shop.Driver").getMethod("run").invoke(null));
    }
}
