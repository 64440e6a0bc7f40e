/*
 * Builds a ParameterInfo from command-line words and a properties file, then checks which source
 * supplies each parameter.
 */
package jp.gr.java_conf.jaba2.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParameterInfoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void commandLineWinsOverPropertiesFile() throws Exception {
        File file = tmp.newFile("Relaxer.properties");
        FileWriter out = new FileWriter(file);
        out.write("package=com.example.file\ncdl=true\n");
        out.close();

        // Words starting with "-" are options: "-name:value" carries a value and a bare "-verbose"
        // reads as true. The rest are arguments, kept in order.
        ParameterInfo info = new ParameterInfo(
            new String[] {"-package:com.example.cli", "a.rxm", "-verbose", "b.rng"});
        // Loaded after the command line, yet package keeps its command-line value, so the file
        // only adds cdl.
        info.loadProperties(file);

        assertEquals("com.example.cli", info.getParameterAsString("package"));
        assertTrue(info.getParameterAsBoolean("cdl"));
        assertTrue(info.getParameterAsBoolean("verbose"));
        assertFalse(info.isParameter("dir"));
        assertArrayEquals(new String[] {"a.rxm", "b.rng"}, info.getArguments());
    }
}
