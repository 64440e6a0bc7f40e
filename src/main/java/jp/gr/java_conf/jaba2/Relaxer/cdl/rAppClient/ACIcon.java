/*
 * Turns an icon XML element, with an optional id attribute and optional ACSmallIcon and
 * ACLargeIcon children, into an object, and writes it back as DOM or text. Parsing goes through
 * the same setup chain down to init, which reads the children from an RStack, trying the small
 * icon before the large one. Both output paths write id, then small, then large, the order init
 * and isMatch read them in. isMatch accepts an icon only when its hungry child checks leave
 * nothing behind on the stack.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rAppClient;

public class ACIcon
implements java.io.Serializable{
    
    /**
     * Leaves the id and both children null; output then writes an icon element with no attribute
     * and no children.
     */
    public ACIcon(){
        super();
    }
    
    /**
     * Reads the top element of pStack, which setup(RStack) pops, so the caller's stack moves past
     * this icon.
     */
    public ACIcon(RStack pStack){
        super();
        setup(pStack);
    }
    
    public ACIcon(org.w3c.dom.Document pDocument){
        super();
        setup(pDocument.getDocumentElement());    
    }
    
    public ACIcon(org.w3c.dom.Element pElement){
        super();
        setup(pElement);
    }
        
    /**
     * Any exception from reading or parsing the file passes out of the constructor, so no partial
     * object is returned.
     */
    public ACIcon(java.io.File pFile)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pFile);
    }
    
    public ACIcon(String pUri)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pUri);
    }
    
    public ACIcon(java.net.URL pUrl)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pUrl);
    }
    
    public ACIcon(java.io.InputStream pInputStream)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pInputStream);
    }
    
    public ACIcon(org.xml.sax.InputSource pInputSource)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pInputSource);
    }
    
    public ACIcon(java.io.Reader pReader)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        super();
        setup(pReader);
    }
    public void setup(org.w3c.dom.Document pDocument){
        setup(pDocument.getDocumentElement());    
    }
    /**
     * init checks no tag name, so the element passed in must already be an icon.
     */
    public void setup(org.w3c.dom.Element pElement){
        init(pElement);
    }
    /**
     * Pops the element it reads; call isMatch(RStack) first, which only peeks, when the stack is
     * shared.
     */
    public void setup(RStack pStack){
        setup(pStack.popElement());
    }
    private void init(org.w3c.dom.Element _element){
        // The small icon is tried before the large one, so children are taken only in that order.
        // init never checks what is left on the stack afterwards; only isMatch rejects leftovers.
        // Setters run only on a match, so on a repeated setup a child the new element lacks keeps
        // its earlier value.
        RStack _stack = new RStack(_element);
        id_=URelaxer.getAttributePropertyAsString(_element,"id");
        if(ACSmallIcon.isMatch(_stack)){
            setSmallIcon(new ACSmallIcon(_stack));
        }
        if(ACLargeIcon.isMatch(_stack)){
            setLargeIcon(new ACLargeIcon(_stack));
        }
    }
    /**
     * Attributes and children are put on _element before it is appended to the parent; a Document
     * parent is its own factory because its getOwnerDocument is null.
     */
    public void makeElement(org.w3c.dom.Node pParentElement){
        org.w3c.dom.Document _document=null;
        if(pParentElement instanceof org.w3c.dom.Document){
            _document=(org.w3c.dom.Document)pParentElement;            
        }else{
            _document=pParentElement.getOwnerDocument();
        }
        org.w3c.dom.Element _element = _document.createElement(
        /* local-name    */ "icon");
        if(id_!=null){
            URelaxer.setAttributePropertyByString(_element,"id",id_);
        }
        // Small before large is the order init and isMatch expect, so this output reads back into
        // the same fields.
        if(smallIcon_!=null){
            smallIcon_.makeElement(_element);
        }
        if(largeIcon_!=null){
            largeIcon_.makeElement(_element);
        }
        pParentElement.appendChild(_element);
    }            
    public void setup(java.io.File pFile)
    throws java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException{
        setup(pFile.toURL());
    }    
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
     * Creates a new Document and makes this icon its root element.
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
    public final String getId(){ return id_; }
    public final void setId(String p){ id_=p; }
    /**
     * Optional id attribute; null leaves the attribute out.
     */
    private String id_;     
    public final ACSmallIcon getSmallIcon(){ return smallIcon_; }
    public final void setSmallIcon(ACSmallIcon p){ smallIcon_=p; }
    /**
     * Child object written before the large icon; null means absent, not an error.
     */
    private ACSmallIcon smallIcon_;
    // property
    // smallIcon
    public final ACLargeIcon getLargeIcon(){ return largeIcon_; }
    public final void setLargeIcon(ACLargeIcon p){ largeIcon_=p; }
    /**
     * Child object written after the small icon; null means it is left out.
     */
    private ACLargeIcon largeIcon_;
    // property
    // largeIcon
    // properties
    ///////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////
    // op_text
    public String makeTextDocument(){
        // Returns only the icon's markup, built in a new buffer, with no XML declaration.
        StringBuffer _buffer = new StringBuffer();
        makeTextElement(_buffer);
        return new String(_buffer);    
    }
    /**
     * The icon has no text of its own; between the tags come only its children. With id null and
     * only a large icon set, this appends <icon>, then whatever ACLargeIcon.makeTextElement
     * writes, then </icon>.
     */
    public void makeTextElement(StringBuffer pInTextBuffer){
        pInTextBuffer.append("<icon");
        if(id_!=null){
            pInTextBuffer.append(" id=" + "\"");
            pInTextBuffer.append(URelaxer.escapeAttrQuot(getId()));
            pInTextBuffer.append("\"");
        }
        pInTextBuffer.append(">");
        if(smallIcon_!=null){
            smallIcon_.makeTextElement(pInTextBuffer);
        }
        if(largeIcon_!=null){
            largeIcon_.makeTextElement(pInTextBuffer);
        }
        pInTextBuffer.append("</icon>");
    }
    /**
     * Prints the same markup as the StringBuffer overload, handing the same writer to each child;
     * nothing is flushed here.
     */
    public void makeTextElement(java.io.PrintWriter pInTextBuffer){
        pInTextBuffer.print("<icon");
        if(id_!=null){
            pInTextBuffer.print(" id=" + "\"");
            pInTextBuffer.print(URelaxer.escapeAttrQuot(getId()));
            pInTextBuffer.print("\"");
        }
        pInTextBuffer.print(">");
        if(smallIcon_!=null){
            smallIcon_.makeTextElement(pInTextBuffer);
        }
        if(largeIcon_!=null){
            largeIcon_.makeTextElement(pInTextBuffer);
        }
        pInTextBuffer.print("</icon>");
    }
    // op_text    
    ///////////////////////////////////////////////////////////////////
    
    public String getIdAsString(){ 
        // Gives the id after URelaxer.getString rather than id_ itself; setIdByString stores its
        // argument as is.
        return URelaxer.getString(getId());
    }
    public void setIdByString(String p){ 
        setId(p);
    }
    public static boolean isMatch(org.w3c.dom.Element pElement){
        // check self tag     
        if(!URelaxer.isTargetElement(pElement,"icon")){
            // self tag is not match
            return false;        
        }
        // check child tags
        RStack _stack = new RStack(pElement);
        // The if bodies are empty because only the side effect counts: a matching child is popped,
        // so the next check and the final isEmptyElement test see only what remains. For an icon
        // whose sole child matches ACLargeIcon but not ACSmallIcon, the first check leaves the
        // stack alone and the second pops that child. isMatch then returns true if the stack
        // reports empty.
        if(ACSmallIcon.isMatchHungry(_stack)){
        }
        if(ACLargeIcon.isMatchHungry(_stack)){
        }
        // check end of current tag
        if(!_stack.isEmptyElement()){
            return false;        
        }
        return true;
    }
    /**
     * Peeks only, so the stack is not moved; a null top element returns false.
     */
    public static boolean isMatch(RStack pStack){
        org.w3c.dom.Element _element=pStack.peekElement();
        if(_element==null){
            return false;        
        }
        return isMatch(_element);
    }
    /**
     * Pops the icon on a match so a parent can pass over an optional icon in one call; otherwise
     * the stack is unchanged.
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
