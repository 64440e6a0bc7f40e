/*
 * Declares a DOM parser that reads from a URL or a string, with or without validation, builds
 * empty documents, and takes the error handler and entity resolver used by later parses.
 */
package jp.gr.java_conf.jaba2.xml;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * A DOM parser: plain or validating, from a URL or from text.
 */
public interface IProcessor
{
    Document parseDocument(URL aURL) throws IOException;
    Document parseValidDocument(URL aURL) throws IOException;
    Document parseDocumentByText(String someText) throws IOException;
    Document parseValidDocumentByText(String someText) throws IOException;
    Document newDocument();
    void setErrorHandler(ErrorHandler handler);
    void setEntityResolver(EntityResolver resolver);
}
