package org.relaxer.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses XML into a DOM for the generated bindings (JAXP). The int option holds flags: NAMESPACE
 * (2) makes the parse namespace-aware, as the namespace-aware packages ask; the other bits (1,
 * passed by the DTD-based packages) change nothing. ErrorHandler and EntityResolver may be null.
 *
 * A binding package uses it through its own UJAXP, a thin subclass that inherits these.
 */
public class UJAXP {

    /**
     * Bit 1 is accepted and ignored, so options of the DTD-based packages parse without namespace
     * awareness.
     */
    private static final int NAMESPACE = 2;

    protected UJAXP() {
    }

    /****  Parse  ****/

    /**
     * Parses the document at a URI, or at a file name when the text is no URL.
     */
    public static Document getDocument(String uri, int option)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(uri, null, option, null, null);
    }

    public static Document getDocument(URL url, int option)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(url, option, null, null);
    }

    public static Document getDocument(InputStream in, int option)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(in, option, null, null);
    }

    public static Document getDocument(InputSource is, int option)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(is, option, null, null);
    }

    public static Document getDocument(Reader reader, int option)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(reader, option, null, null);
    }

    /**
     * A relative uri is resolved against baseUri when that is given.
     */
    public static Document getDocument(String uri, String baseUri, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        URL url;
        if (baseUri == null) url = URelaxer.makeURL(uri);
        else url = new URL(URelaxer.makeURL(baseUri), uri);
        return getDocument(url, option, handler, resolver);
    }

    public static Document getDocument(URL url, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        // Parsing from the URL text gives the source a system id, so relative references in the
        // document resolve against it.
        return getDocument(new InputSource(url.toExternalForm()), option, handler, resolver);
    }

    public static Document getDocument(File file, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        // Going through toURI escapes characters in the path that a URL built from the file name
        // would keep raw.
        return getDocument(file.toURI().toURL(), option, handler, resolver);
    }

    public static Document getDocument(InputStream in, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        // A source built from a stream or reader has no system id, so relative references in it
        // have no base.
        return getDocument(new InputSource(in), option, handler, resolver);
    }

    public static Document getDocument(Reader reader, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(reader), option, handler, resolver);
    }

    public static Document getDocument(InputSource is, int option,
                                       ErrorHandler handler, EntityResolver resolver)
        throws IOException, SAXException, ParserConfigurationException {
        DocumentBuilder builder = _makeBuilder((option & NAMESPACE) != 0);
        // With no handler given, the builder keeps its own default error handling.
        if (handler != null) builder.setErrorHandler(handler);
        if (resolver != null) builder.setEntityResolver(resolver);
        return builder.parse(is);
    }

    /****  Build  ****/

    /**
     * A new empty document, namespace-aware.
     */
    public static Document makeDocument() throws ParserConfigurationException {
        return _makeBuilder(true).newDocument();
    }

    /****  Helpers  ****/

    private static DocumentBuilder _makeBuilder(boolean namespaceAware)
        throws ParserConfigurationException {
        // A new factory and builder on every call, so no builder is shared between parses.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(namespaceAware);
        return factory.newDocumentBuilder();
    }
}
