package jp.gr.java_conf.jaba2.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input helpers.
 */
public final class UIO
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Reads a classpath resource as UTF-8 text. The resource is looked up through the given class,
     * or through the class of the given object; a missing resource throws IOException.
     */
    public static String resource2String(String path, Object base) throws IOException {
        // A Class is used as it is; any other object supplies its runtime class. A null base
        // throws NullPointerException.
        Class clazz = (base instanceof Class) ? (Class)base : base.getClass();
        InputStream in = clazz.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("resource not found: " + path);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int size;
            while ((size = in.read(buffer)) != -1) {
                out.write(buffer, 0, size);
            }
            // Decoded only after all bytes are read, so a multibyte character split across two
            // reads stays intact.
            return out.toString("UTF-8");
        } finally {
            // Closed after both success and failure.
            in.close();
        }
    }
}
