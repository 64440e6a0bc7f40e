package jp.gr.java_conf.jaba2.xml.sax;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Ignores every report: the caller learns of errors from the result alone.
 */
public class NullErrorHandler implements ErrorHandler
{
    /**
     * Returning without throwing lets the parse go on as far as the parser itself allows.
     */
    public void warning(SAXParseException ex) {
    }
    public void error(SAXParseException ex) {
    }
    public void fatalError(SAXParseException ex) {
    }
}
