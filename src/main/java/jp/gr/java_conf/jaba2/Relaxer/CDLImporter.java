/*
 * Imports a CDL or IDL component description and stores it as the model's CDL component.
 * importSource first runs the shared validating processor over the file. _makeCDL then parses the
 * file namespace-aware and copies only elements of the three accepted namespaces into a fresh
 * document under a single CDL namespace. That document goes to the CDL factory, and a bare
 * interface is wrapped into a new component, so the model always receives a CDLComponent. Parser
 * errors reach the caller as IOException carrying only the original message.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLComponent;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLGrammar;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLModule;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLInterfaceChoice1;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRelaxerCDLFactory;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.RContext;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.RelaxerCDLFactory;
import jp.gr.java_conf.jaba2.io.UURL;
import jp.gr.java_conf.jaba2.j2fw.translator.AbstractImporter;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.ProcessorFactory;
import jp.gr.java_conf.jaba2.xml.relax.URelax;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CRelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class CDLImporter extends AbstractImporter
{
    /********************************************************************
    *
    *   Parameter
    *
    */
    public String getID() {             // importerID
        return "cdl";
    }
    public String getName() {           // importerName
        return "CDL Importer";
    }

    public boolean canImport(URL location) {
        // getSuffix gives the text after the last dot of the last path segment, or null, which
        // matches neither name; "file:/a/b.rcdl" is accepted.
        String ss = UString.getSuffix(location.toExternalForm());
        return "ridl".equals(ss) || "rcdl".equals(ss);
    }

    public void importSource(URL location) throws IOException {
        RelaxerModel model = (RelaxerModel)model_;

        IProcessor processor = ProcessorFactory.getProcessor();
        // Validation runs before any CDL object is built; if it throws, setCDL is never reached.
        processor.parseValidDocument(location);

        CDLComponent component = this._makeCDL(location);
        model.setCDL(component);
        // Logged like the controller logs an imported grammar.
        Relaxer.debug("component " + component.getName());
    }

    /********************************************************************
    *
    *   Function
    *
    */
    // CDLインポート
    private CDLComponent _makeCDL(URL location) throws IOException {
        try {
            Document cdlDoc = _getCdlDocument(location);
            IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
            IRNode desc = factory.create(cdlDoc);
            // A document the factory cannot map (one outside the CDL namespaces is copied as an
            // empty document) is invalid too.
            if( desc == null) throw new IOException("Invalid document = "+desc);
            RContext rcontext = desc.rGetRContext();
            // The base URL is set before the type check, so the context handed to the wrapping
            // component below already carries it.
            rcontext.setBaseURL( location);

            if(desc instanceof CDLComponent){
                CDLComponent comp = (CDLComponent)desc;
                return comp;
            } else if(desc instanceof CDLInterface){
                CDLInterface idl = (CDLInterface)desc;
                // A lone interface becomes a component with the interface's name, its context and
                // the interface as its content.
                CDLComponent comp = new CDLComponent();
                comp.setName(idl.getName());
                comp.rSetRContext( idl.rGetRContext());
                comp.setContent( idl);
                return comp;
            } else {
            // Any other node type the factory returns is rejected as well.
            throw new IOException("Invalid document = "+desc);
            }
        } catch ( SAXException ge) {
        // The cause is not attached; only the message text reaches the caller.
        throw new IOException( ge.getMessage());
        } catch ( ParserConfigurationException ge) {
        throw new IOException( ge.getMessage());
        }
    }

    private void _setupIDL(CDLInterface idl) throws IOException
    {
        ICDLInterfaceChoice1[] contents = idl.getContent();
        for(int i = 0; i < contents.length; i++){
            ICDLInterfaceChoice1 content = contents[i];
            if(content instanceof CDLGrammar){
                CDLGrammar iGrammar = (CDLGrammar)content;
                _importRELAX(iGrammar.getLocation());
            } else if(content instanceof CDLModule){
                CDLModule iModule = (CDLModule)content;
                _importRELAX(iModule.getLocation());
            }
        }
    }

    private void _importRELAX(String uri) throws IOException
    {
        RelaxerModel model = (RelaxerModel)model_;

        URL location = UURL.getURLFromFileOrURLName(uri);

        CRelax cModel = URelax.buildCModel(location, model.getBaseURI());
        model.setCModel(cModel);
        ERelax eModel = UERule.buildModel(cModel);
        model.setEModel(eModel);
    }

    // cdlファイルをNamespace awareなDocumentにする
    private Document _getCdlDocument(URL location) throws IOException, SAXException, ParserConfigurationException
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed because elements are kept or dropped by namespace URI;
        // external general and parameter entities are not loaded.
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // The parsed tree is not returned directly but copied into a new empty document, so
        // content outside the accepted namespaces is left out.
        Document cdlDoc = db.parse(location.toString());
        Document result;
        result = db.newDocument();
        return _convertCdlDoc(cdlDoc, result);
    }

    private Document _convertCdlDoc(Document src, Document dest)
    {
        Element srcRoot = src.getDocumentElement();
        // A root outside the accepted namespaces yields a document with no root element.
        if( !_isCdlElement(srcRoot)) return dest;
        Element newRoot = _copyElement(srcRoot, dest);
        if( newRoot != null){
            dest.appendChild(newRoot);
        }
        return dest;
    }

    // Copies a CDL element into the CDL namespace; non-CDL elements are dropped
    private Element _copyElement(Element src, Document dest){
        String qname = src.getTagName();
        String uri   = src.getNamespaceURI();
        if( _isCdlElement(src)){
            // Each of the three accepted namespaces is rewritten to the one CDL namespace while
            // the qualified name stays the same, so a prefixed tag keeps its prefix under the new
            // URI.
            uri  = "http://www.relaxer.org/xmlns/cdl";
            Element el = (Element) dest.createElementNS(uri, qname);
            NamedNodeMap a = src.getAttributes();
            int aLen = a.getLength();
            for(int i = 0 ; i < aLen; i++){
                Attr attr = (Attr)a.item(i);
                uri = attr.getNamespaceURI();
                qname = attr.getName();
                String val = attr.getValue();
                // Attributes without a namespace are copied as plain attributes; namespaced ones,
                // namespace declarations included, keep their URI.
                if(uri != null && !"".equals(uri)){
                    el.setAttributeNS(uri, qname, val);
                } else {
                    el.setAttribute(qname, val);
                }
            }
            NodeList c = src.getChildNodes();
            int cLen = c.getLength();
            for(int i = 0 ; i < cLen; i++){
                Node child = c.item(i);
                // A child outside the accepted namespaces is dropped with its whole subtree; text
                // and CDATA are copied as text, while comments and processing instructions are
                // left out.
                if(child instanceof Element){
                    Element chd = _copyElement((Element)child, dest);
                    if(chd != null){
                        el.appendChild(chd);
                    }
                } else if(child instanceof Text) {
                    Text text = (Text)child;
                    el.appendChild(dest.createTextNode(text.getData()));
                }
            }
            return el;
        } else {
            return null;
        }
    }

    private boolean _isCdlElement(Element element)
    {
        String uri = element.getNamespaceURI();
        // An element without a namespace gives null here, so it never counts as a CDL element.
        if(   "http://www.relaxer.org/xmlns/cdl".equals(uri)
           || "http://www.relaxer.org/xmlns/cdl/1.0".equals(uri)
           || "http://www.relaxer.org/xmlns/idl/1.0".equals(uri) ) return true;
        else return false;
    }

}
