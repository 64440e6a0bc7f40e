/*
 * getSuffix reads only the last path component, so the dot in "shop.v1" is ignored and "README"
 * yields null; isSuffix needs a dot before the suffix, so "arxg" fails.
 */
package jp.gr.java_conf.jaba2.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UStringTest {
    @Test
    public void suffixOfTheLastPathComponent() {
        assertEquals("rcdl", UString.getSuffix("file:/tmp/shop.v1/shop.rcdl"));
        assertNull(UString.getSuffix("file:/tmp/shop.v1/README"));
        assertTrue(UString.isSuffix("file:/tmp/a.rxg", "rxg"));
        assertFalse(UString.isSuffix("file:/tmp/arxg", "rxg"));
    }
}
