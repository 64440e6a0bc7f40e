package jp.gr.java_conf.jaba2.io;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * URL helpers.
 */
public final class UURL
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * A name with a URL scheme ("http:", "file:", "jar:", ...) is taken as a URL; anything else is
     * a file path, made absolute against the current directory.
     */
    public static URL getURLFromFileOrURLName(String name) throws MalformedURLException {
        // This is -1 when there is no colon, which also fails the colon > 1 test.
        int colon = name.indexOf(':');
        // A one-letter scheme is a drive letter, not a URL.
        if (colon > 1 && name.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            return new URL(name);
        }
        // For example, "data/a.xml" and "C:\a.xml" (colon at index 1) both become file: URLs.
        return new File(name).getAbsoluteFile().toURI().toURL();
    }
}
