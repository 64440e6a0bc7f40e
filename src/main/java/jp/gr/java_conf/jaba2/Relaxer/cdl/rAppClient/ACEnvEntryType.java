/*
 * Turns an env-entry-type XML element into an object holding its text content and optional id
 * attribute, and writes it back out as a DOM element or as markup text. Every constructor except
 * the no-argument one forwards to a setup overload. The source-based overloads parse through UJAXP
 * into a Document, step down to its root Element and let init read the two fields. makeElement and
 * the two makeTextElement overloads are the output side. The static isMatch checks let a parent
 * test an RStack before building an instance, since setup(RStack) pops the element it reads.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

public class ACEnvEntryType
implements java.io.Serializable{
    
    /**
     * Leaves content_ and id_ null; output still works and leaves out the id attribute, because
     * the id is checked for null before it is written.
     */
    public ACEnvEntryType(){
        super();
    }
    
    /**
     * Reads the element on top of pStack through setup(RStack), which pops it, so the caller's
     * stack moves past this element.
     */
    public ACEnvEntryType(RStack pStack){
        super();
        setup(pStack);
    }
    
    /**
     * Goes straight to the root element, with the same result as calling setup(Document).
     */
    public ACEnvEntryType(org.w3c.dom.Document pDocument){
        super();
        setup(pDocument.getDocumentElement());    
    }
    
    public ACEnvEntryType(org.w3c.dom.Element pElement){
        super();
        setup(pElement);
    }
        
    /**
     * Any IO, SAX or parser-configuration failure from setup(File) propagates out of the
     * constructor, so the caller gets no partly filled object.
     */
    public ACEnvEntryType(java.io.File pFile)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pFile);
    }
    
    public ACEnvEntryType(String pUri)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pUri);
    }
    
    public ACEnvEntryType(java.net.URL pUrl)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pUrl);
    }
    
    public ACEnvEntryType(java.io.InputStream pInputStream)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pInputStream);
    }
    
    public ACEnvEntryType(org.xml.sax.InputSource pInputSource)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pInputSource);
    }
    
    public ACEnvEntryType(java.io.Reader pReader)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pReader);
    }
    /**
     * Only the root element is read, and init never checks the tag name, so the root must itself
     * be env-entry-type for the fields to mean anything.
     */
    public void setup(org.w3c.dom.Document pDocument){
        setup(pDocument.getDocumentElement());    
    }
    public void setup(org.w3c.dom.Element pElement){
        init(pElement);
    }
    /**
     * Pops rather than peeks, so test first with isMatch(RStack), which leaves the stack as it
     * was, before constructing from a shared stack.
     */
    public void setup(RStack pStack){
        setup(pStack.popElement());
    }
    /**
     * Assigns both fields on each call, so a second setup replaces earlier values; id_ comes from
     * the id attribute and content_ from the element through URelaxer.getElementPropertyAsString.
     */
    private void init(org.w3c.dom.Element _element){
        new RStack(_element);
        content_=URelaxer.getElementPropertyAsString(_element);
        id_=URelaxer.getAttributePropertyAsString(_element,"id");
    }
    /**
     * A DOM Document has no owner document (getOwnerDocument returns null for it), so a Document
     * parent is used as the factory itself; the new element then becomes that document's root.
     */
    public void makeElement(org.w3c.dom.Node pParentElement){
        org.w3c.dom.Document _document=null;
        if(pParentElement instanceof org.w3c.dom.Document){
            _document=(org.w3c.dom.Document)pParentElement;            
        }else{
            _document=pParentElement.getOwnerDocument();
        }
        org.w3c.dom.Element _element = _document.createElement(
        /* local-name    */ "env-entry-type");
        URelaxer.setElementPropertyByString(_element,content_);
        // A null id produces no attribute at all rather than an empty one, matching the text
        // output.
        if(id_!=null){
            URelaxer.setAttributePropertyByString(_element,"id",id_);
        }
        pParentElement.appendChild(_element);
    }            
    /**
     * Converts the file to a URL before parsing, and File.toURL uses the absolute path, so a
     * relative file resolves against the working directory.
     */
    public void setup(java.io.File pFile)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(pFile.toURL());
    }    
    /**
     * Parses into a Document through UJAXP.getDocument and then takes the same Document-to-Element
     * path as the DOM constructors.
     */
    public void setup(String pUri)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(UJAXP.getDocument(pUri,1));
    }    
    public void setup(java.net.URL pUrl)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(UJAXP.getDocument(pUrl,1));
    }    
    public void setup(java.io.InputStream pInputStream)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(UJAXP.getDocument(pInputStream,1));
    }    
    public void setup(org.xml.sax.InputSource pInputSource)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(UJAXP.getDocument(pInputSource,1));
    }    
    public void setup(java.io.Reader pReader)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(UJAXP.getDocument(pReader,1));
    }    
    /**
     * Builds a fresh Document and appends this object's element to it as the root.
     */
    public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException{
        org.w3c.dom.Document _document = UJAXP.makeDocument();
        makeElement(_document);
        return _document;
    }
    // methods 
    ///////////////////////////////////////////////////////////////////
    // properties
    public final String getContent(){ return content_; }
    public final void setContent(String p){ content_=p; }
    /**
     * Element text; null after the no-argument constructor until setContent is called.
     */
    private String content_;    
    public final String getId(){ return id_; }
    public final void setId(String p){ id_=p; }
    /**
     * Value of the optional id attribute; null means the attribute is left out of both DOM and
     * text output.
     */
    private String id_;    
    // properties
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    // op_text
    public String makeTextDocument(){
        // Collects the markup in a fresh buffer and returns it as a String; only the element is
        // written, with no XML declaration in front.
        StringBuffer _buffer = new StringBuffer();
        makeTextElement(_buffer);
        return new String(_buffer);    
    }
    /**
     * With id null the result is the open tag <env-entry-type>, the content escaped by
     * URelaxer.escapeCharData, then </env-entry-type>. A non-null id adds id="..." with the value
     * passed through URelaxer.escapeAttrQuot.
     */
    public void makeTextElement(StringBuffer pInTextBuffer){
        pInTextBuffer.append("<env-entry-type");
        if(id_!=null){
            pInTextBuffer.append(" id=" + "\"");
            pInTextBuffer.append(URelaxer.escapeAttrQuot(getId()));
            pInTextBuffer.append("\"");
        }
        pInTextBuffer.append(">");
        pInTextBuffer.append(URelaxer.escapeCharData(getContent()));
        pInTextBuffer.append("</env-entry-type>");
    }
    /**
     * Writes the same markup as the StringBuffer overload straight to the writer; nothing here
     * flushes or closes it.
     */
    public void makeTextElement(java.io.PrintWriter pInTextBuffer){
        pInTextBuffer.print("<env-entry-type");
        if(id_!=null){
            pInTextBuffer.print(" id=" + "\"");
            pInTextBuffer.print(URelaxer.escapeAttrQuot(getId()));
            pInTextBuffer.print("\"");
        }
        pInTextBuffer.print(">");
        pInTextBuffer.print(URelaxer.escapeCharData(getContent()));
        pInTextBuffer.print("</env-entry-type>");
    }
    // op_text    
    ///////////////////////////////////////////////////////////////////
    
    public String getIdAsString(){ 
        // Passes the id through URelaxer.getString instead of returning id_ directly;
        // setIdByString stores its argument unchanged.
        return URelaxer.getString(getId());
    }
    public void setIdByString(String p){ 
        setId(p);
    }
    /**
     * The element must carry the env-entry-type tag and a stack built over it must report
     * isEmptyElement; otherwise the result is false. Field values are never read here.
     */
    public static boolean isMatch(org.w3c.dom.Element pElement){
        // check self tag     
        if(!URelaxer.isTargetElement(pElement,"env-entry-type")){
            // self tag is not match
            return false;        
        }
        // check child tags
        RStack _stack = new RStack(pElement);
        // check end of current tag
        if(!_stack.isEmptyElement()){
            return false;        
        }
        return true;
    }
    /**
     * Peeks without popping, so the stack is unchanged whichever way the test goes; a null from
     * peekElement gives false.
     */
    public static boolean isMatch(RStack pStack){
        org.w3c.dom.Element _element=pStack.peekElement();
        if(_element==null){
            return false;        
        }
        return isMatch(_element);
    }
    /**
     * Pops the element only on a match, so a parent can step past an optional child in one call;
     * on no match the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack pStack){
        org.w3c.dom.Element _element=pStack.peekElement();
        if(_element==null){
            return false;        
        }
        if(isMatch(_element)){
            pStack.popElement();
            return true;        
        }
        return false;        
    }
    
    
}
