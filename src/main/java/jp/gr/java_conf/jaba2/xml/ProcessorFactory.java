/*
 * Hands out JAXPProcessor, which builds a fresh namespace-aware DocumentBuilder for each parse and
 * applies the processor's current error handler and entity resolver to it. The validating methods
 * first parse without validation to look for a DOCTYPE, and parse again with validation only when
 * one is present. Parser and configuration errors surface as IOException carrying the original
 * message.
 */
package jp.gr.java_conf.jaba2.xml;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.gr.java_conf.jaba2.xml.sax.SimpleErrorHandler;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Gives the default processor: a namespace-aware JAXP DOM parser.
 */
public final class ProcessorFactory
{
    /********************************************************************
    *
    *   Method
    *
    */
    public static IProcessor getProcessor() {
        // Returns a new processor on each call, so handlers set on one processor do not affect
        // others.
        return (new JAXPProcessor());
    }

    /********************************************************************
    *
    *   Class
    *
    */
    /**
     * Validation is against the document's DTD and reports through the error handler (a
     * SimpleErrorHandler unless another is set), so an invalid document fails with IOException.
     * A document that declares no DTD has nothing to be validated against and is read as is.
     */
    private static final class JAXPProcessor implements IProcessor
    {
        /**
         * The default handler; setErrorHandler replaces it for every parse after the call.
         */
        private ErrorHandler errorHandler_ = new SimpleErrorHandler();
        /**
         * Null until set, and while null the builder keeps its default entity resolution.
         */
        private EntityResolver entityResolver_;

        public Document parseDocument(URL aURL) throws IOException {
            return _parse(new InputSource(aURL.toExternalForm()), false);
        }
        public Document parseValidDocument(URL aURL) throws IOException {
            // When a DOCTYPE is present, the URL is read twice: once to detect it and once to
            // validate.
            Document doc = parseDocument(aURL);
            if (doc.getDoctype() == null) {
                return doc;
            }
            return _parse(new InputSource(aURL.toExternalForm()), true);
        }
        public Document parseDocumentByText(String someText) throws IOException {
            return _parse(new InputSource(new StringReader(someText)), false);
        }
        public Document parseValidDocumentByText(String someText) throws IOException {
            Document doc = parseDocumentByText(someText);
            // The same two-pass rule applies to text; a new StringReader is needed because the
            // first parse has consumed the previous one.
            if (doc.getDoctype() == null) {
                return doc;
            }
            return _parse(new InputSource(new StringReader(someText)), true);
        }
        public Document newDocument() {
            try {
                // A non-validating builder is enough to create an empty document; since no
                // IOException is declared, a configuration failure becomes InternalError.
                return _makeBuilder(false).newDocument();
            } catch (ParserConfigurationException ex) {
                throw new InternalError(ex.getMessage());
            }
        }
        public void setErrorHandler(ErrorHandler handler) {
            errorHandler_ = handler;
        }
        public void setEntityResolver(EntityResolver resolver) {
            entityResolver_ = resolver;
        }

        private Document _parse(InputSource source, boolean validation) throws IOException {
            try {
                DocumentBuilder builder = _makeBuilder(validation);
                builder.setErrorHandler(errorHandler_);
                if (entityResolver_ != null) {
                    builder.setEntityResolver(entityResolver_);
                }
                return builder.parse(source);
            } catch (SAXException ex) {
                // Only the message is carried over, and the SAXException is not set as the cause.
                throw new IOException(ex.getMessage());
            } catch (ParserConfigurationException ex) {
                throw new IOException(ex.getMessage());
            }
        }
        private DocumentBuilder _makeBuilder(boolean validation)
            throws ParserConfigurationException {
            // A new factory is made each time, so the validation flag of one parse never carries
            // into another.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setValidating(validation);
            return factory.newDocumentBuilder();
        }
    }
}
