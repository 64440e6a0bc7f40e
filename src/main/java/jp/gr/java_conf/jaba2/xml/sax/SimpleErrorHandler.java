package jp.gr.java_conf.jaba2.xml.sax;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Prints each report with its place to standard error; an error or fatal error then stops the
 * parse by throwing it.
 */
public class SimpleErrorHandler implements ErrorHandler
{
    public void warning(SAXParseException ex) {
        _print("warning", ex);
    }
    public void error(SAXParseException ex) throws SAXException {
        _print("error", ex);
        // Rethrowing the reported exception ends the parse with it; a warning above returns and
        // the parse goes on.
        throw ex;
    }
    public void fatalError(SAXParseException ex) throws SAXException {
        _print("fatal error", ex);
        throw ex;
    }

    private void _print(String kind, SAXParseException ex) {
        // Each part is printed as SAX reports it: a missing system id prints as "null" and an
        // unknown line or column as -1.
        System.err.println(ex.getSystemId() + ":" + ex.getLineNumber() + ":"
                           + ex.getColumnNumber() + ": " + kind + ": " + ex.getMessage());
    }
}
