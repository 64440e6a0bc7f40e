/*
 * Wraps another IProcessor, passing parsing through to it and optionally verifying documents
 * against a schema chosen by file suffix. The constructor installs a reporting error handler and a
 * RELAX entity resolver on the wrapped processor; the setters store schema URIs and two flags.
 * parseValidDocument parses with or without DTD validation. When verification is on, it then
 * checks the DOM with an MSV verifier that reports nothing. Only if that check fails does it
 * verify again from the URL with a reporting handler, so that the error messages are shown.
 * Text-based parsing never verifies.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.SAXParserFactory;

import jp.gr.java_conf.jaba2.Relaxer.oefr.UObjectExtension;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.relax.RELAXEntityResolver;
import jp.gr.java_conf.jaba2.xml.relaxng.URelaxNg;
import jp.gr.java_conf.jaba2.xml.sax.NullErrorHandler;
import jp.gr.java_conf.jaba2.xml.sax.SimpleErrorHandler;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.iso_relax.verifier.VerifierFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * RelaxerXMLProcessor <br>
 * XMLの取込みを行う.
 * RELAXの妥当性検査も行う.
 *
 */
public class RelaxerXMLProcessor implements IProcessor {

	private String grammarURI_;
	/**
	 * Schema used for every suffix that _getSchema does not list.
	 */
	private String moduleURI_;
	/**
	 * Shared by the rcdl and ridl suffixes.
	 */
	private String cdlURI_;
	/**
	 * Shared by the rng and ror suffixes.
	 */
	private String ngURI_;
	//
	private boolean verify_= false;
	/**
	 * On by default, so the wrapped processor's validating parse is used.
	 */
	private boolean validation_ = true;

	private IProcessor component_;

	public RelaxerXMLProcessor(IProcessor aComponent) {
		component_ = aComponent;
		// Both can be replaced later through setErrorHandler and setEntityResolver, which forward
		// to the wrapped processor.
		component_.setErrorHandler(new SimpleErrorHandler());
		component_.setEntityResolver(new RELAXEntityResolver());
	}
	public final void setRELAXURIs(String grammarURI, String moduleURI) {
		grammarURI_ = grammarURI;
		moduleURI_ = moduleURI;
	}
	public final void setCDLURI(String cdlURI) {
		cdlURI_ = cdlURI;
	}
	public final void setNgURI(String ngURI) {
		ngURI_ = ngURI;
	}
	public final void setDTDValidation(boolean validation) {
		validation_ = validation;
	}
	public final void setRELAXVerify(boolean verify) {
		verify_ = verify;
	}
	//-------------------------------------------------------------------
//--IProcesser----
	public Document parseDocument(URL aURL)
		throws IOException {
		return component_.parseDocument(aURL);
	}
	public Document parseValidDocument(URL aURL)
		throws IOException {
		Document doc=null;
		if(validation_) {
			doc = component_.parseValidDocument(aURL);
		}else {
			doc = component_.parseDocument(aURL);
		}
		//--
		if(verify_) {
			// The document is returned whatever the verification result is; a failure shows up
			// only through the reporting handler, or as an IOException on configuration or SAX
			// errors.
			_verify(aURL, doc);
		}
		return doc;
	}
	private boolean _verify(URL aURL, Document aDocument)
		throws IOException {
		String filename =  aURL.toExternalForm();
		//
		try {
			VerifierFactory factory = _getVerifierFactory();
			String uri = _getSchema(filename);
			// A null schema means the suffix is rxg or the matching URI was never set; for
			// example, "a.rxg" returns true without any check.
			if(uri==null) {
				return  true;//no verify
			}
			Element root =_getElement(filename,aDocument);
			factory.setEntityResolver(new RELAXEntityResolver());
			Verifier verifier = factory.newVerifier(uri);
			// The first pass collects no messages; it only decides whether a reporting pass is
			// needed.
			verifier.setErrorHandler(new NullErrorHandler());
			verifier.setEntityResolver(new RELAXEntityResolver());
			boolean ret = verifier.verify(root);
			if(ret) {
				return true;
			}
			// retry against the URL itself to report the errors
			return _verify(aURL);
		}catch(VerifierConfigurationException ex) {
			ex.printStackTrace();
			throw new IOException(ex.getMessage());
		}catch(SAXException ex) {
			ex.printStackTrace();
			throw new IOException(ex.getMessage());
		}
	}
	private boolean _verify(URL aURL)
		throws IOException {
		String filename =  aURL.toExternalForm();
		try {
			VerifierFactory factory = _getVerifierFactory();
			String uri = _getSchema(filename);
			if(uri==null) {
				return  true;//no verify
			}
			factory.setEntityResolver(new RELAXEntityResolver());
			Verifier verifier = factory.newVerifier(uri);
			verifier.setErrorHandler(new SimpleErrorHandler());
			verifier.setEntityResolver(new RELAXEntityResolver());
			// Verifying by system ID makes the verifier read the file itself instead of using the
			// DOM already parsed.
			boolean ret =verifier.verify(filename);
			return ret;
		}catch(VerifierConfigurationException ex) {
			ex.printStackTrace();
			throw new IOException(ex.getMessage());
		}catch(SAXException ex) {
			ex.printStackTrace();
			throw new IOException(ex.getMessage());
		}
	}
	private VerifierFactory _getVerifierFactory() {
		// A new factory is created for each verification call.
		VerifierFactory factory = new com.sun.msv.verifier.jarv.TheFactoryImpl();
		return factory;
	}
	private VerifierFactory _getVerifierFactory0() {
		SAXParserFactory pf= new org.apache.xerces.jaxp.SAXParserFactoryImpl();
		pf.setNamespaceAware(true);
		VerifierFactory factory = new com.sun.msv.verifier.jarv.TheFactoryImpl(pf);
		return factory;
	}
	private String _getSchema(String filename) {
		// Suffixes are tested in this order: "schema.rng" maps to ngURI_, "types.ridl" to cdlURI_,
		// and "model.rxm" falls through to moduleURI_.
		if(UString.isSuffix(filename,"rxg")) {
			return null;
		}else if(UString.isSuffix(filename,"rcdl")) {
			return cdlURI_;
		}else if(UString.isSuffix(filename,"ridl")) {
			return cdlURI_;
		}else if(UString.isSuffix(filename,"rng")) {
			return ngURI_;
		}else if(UString.isSuffix(filename,"ror")) {
			return ngURI_;
		}else {
			return moduleURI_;
		}
	}
	private Element _getElement(String filename, Document doc) {
		if(UString.isSuffix(filename,"ror")) {
			// ror documents are expanded first, so the tree that is verified is the expansion
			// result rather than the raw file.
			doc = UObjectExtension.expandObject(doc);
			// verify only the grammar elements
			return URelaxNg.distillGrammar(doc.getDocumentElement());			
		}else if(UString.isSuffix(filename,"rng")) {
			// verify only the grammar elements
			return URelaxNg.distillGrammar(doc.getDocumentElement());			
		}else {
			// For every other suffix the whole document element is verified.
			return doc.getDocumentElement();
		}
	}
	//
	public Document parseDocumentByText(String someText) throws IOException {
		return component_.parseDocumentByText(someText);
	}
	//
	public Document parseValidDocumentByText(String someText) throws IOException {
		// The validation flag applies to text input too, but text input is never schema-verified,
		// because no URL suffix exists to pick a schema.
		if(validation_) {
			return component_.parseValidDocumentByText(someText);
		}else {
			return component_.parseDocumentByText(someText);
		}
	}
	//
	public Document newDocument() {
		return component_.newDocument();
	}
	public void setErrorHandler(ErrorHandler errow)
		{component_.setErrorHandler(errow); }
	public void setEntityResolver(EntityResolver rezo)
		{component_.setEntityResolver(rezo);}
	//
}
