/*
 * Converts one message-driven XML element into a Java object and back again. Every input source
 * (file, URI, URL, stream, reader, InputSource, Document, Element or a parent's RStack) goes
 * through a setup overload and ends in init. init reads the id attribute and then the children in
 * a fixed order from an RStack built over the element. makeElement and the two makeTextElement
 * overloads write the same fields in that same order, so a parsed object is written back with its
 * children in the order they were read. The static isMatch methods check whether an element fits
 * this content model without building an object, and isMatchHungry also consumes the element from
 * the caller's stack when it matches.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds one message-driven element: its id attribute, single-valued children and repeated
 * children. It can be built from XML sources or a DOM tree, and can be written back as DOM or text
 * in the same child order.
 */
public class EMessageDriven
   implements Serializable, IEEnterpriseBeansChoice {
   // ----------------------------------------------
   //   Properties
   // ----------------------------------------------
   private String id_;  // attribute-id
   /**
    * Optional single children stay null when absent, and every writer skips a null one, so
    * clearing one of them with its setter removes it from the output.
    */
   private EDescription description_;  // element 'description' min=0 max=1
   private EDisplayName displayName_;  // element 'display-name' min=0 max=1
   private ESmallIcon smallIcon_;  // element 'small-icon' min=0 max=1
   private ELargeIcon largeIcon_;  // element 'large-icon' min=0 max=1
   /**
    * ejb-name, ejb-class and transaction-type are always assigned by init, but an object made with
    * the no-argument constructor has them null until their setters are called, and the writers
    * need all three.
    */
   private EEjbName ejbName_;  // element 'ejb-name' min=1 max=1
   private EEjbClass ejbClass_;  // element 'ejb-class' min=1 max=1
   private ETransactionType transactionType_;  // element 'transaction-type' min=1 max=1
   private EMessageSelector messageSelector_;  // element 'message-selector' min=0 max=1
   private EAcknowledgeMode acknowledgeMode_;  // element 'acknowledge-mode' min=0 max=1
   private EMessageDrivenDestination messageDrivenDestination_;  // element 'message-driven-destination' min=0 max=1
   /**
    * The repeated children are kept in lists that are created here and never replaced, so the
    * getters and loops never see a null list; their order is the output order.
    */
   private List envEntry_ = new ArrayList();  // element 'env-entry' min=0 max=unbounded
   private List ejbRef_ = new ArrayList();  // element 'ejb-ref' min=0 max=unbounded
   private List ejbLocalRef_ = new ArrayList();  // element 'ejb-local-ref' min=0 max=unbounded
   private ESecurityIdentity securityIdentity_;  // element 'security-identity' min=0 max=1
   private List resourceRef_ = new ArrayList();  // element 'resource-ref' min=0 max=unbounded
   private List resourceEnvRef_ = new ArrayList();  // element 'resource-env-ref' min=0 max=unbounded
   // ----------------------------------------------
   //   Constructors
   // ----------------------------------------------
   public EMessageDriven() {
   }
   /**
    * Used while parsing a parent element; the top of stack must be a message-driven element.
    */
   public EMessageDriven(RStack stack) {
      // The element is taken from the caller's stack through setup(RStack), so the parent's stack
      // moves past this child before this class reads the child's own content.
      setup(stack);
   }
   // Interface for DOM
   public EMessageDriven(Document doc) {
      // Parses the root element of the document, which is expected to be message-driven.
      setup(doc.getDocumentElement());
   }
   /**
    * No name check is done here or in setup(Element); any element is read as if it were
    * message-driven, so callers that need validation call isMatch first.
    */
   public EMessageDriven(Element element) {
      setup(element);
   }
   // Interface for URI and InputStream
   public EMessageDriven(File file)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      // The file is turned into a URL and then takes the same parse-and-read path as the URL
      // constructor.
      setup(file);
   }
   /**
    * The URI is parsed into a Document by UJAXP and its root element is then read; parse and I/O
    * failures propagate as the declared exceptions.
    */
   public EMessageDriven(String uri)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(uri);
   }
   public EMessageDriven(URL url)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(url);
   }
   public EMessageDriven(InputStream in)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(in);
   }
   public EMessageDriven(org.xml.sax.InputSource is)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(is);
   }
   public EMessageDriven(Reader reader)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(reader);
   }
   // ----------------------------------------------
   //   setup()
   // ----------------------------------------------
   public void setup(Document doc) {
      // Only the document's root element is read, and its name is not checked.
      setup(doc.getDocumentElement());
   }
   public void setup(Element element) {
      init(element);
   }
   // Parses DOM-element.
   public void setup(RStack stack) {
      // The element from the caller's stack is read through setup(Element); the caller's stack is
      // not used again after this point.
      setup(stack.popElement());
   }
   /**
    * Reads children strictly in schema order from a private RStack; each reader consumes the
    * elements it accepts, so reordering these steps makes later readers see the wrong child.
    * ejb-name, ejb-class and transaction-type are read without an isMatch guard because they are
    * required (min=1).
    */
   private void init(Element element) {
      // A separate stack is built from this element, so consuming children here leaves any
      // parent's stack untouched.
      RStack stack = new RStack(element);
      // The id is stored as returned; both writers emit the attribute only when it is non-null.
      id_ = URelaxer.getAttributePropertyAsString(element, "id");
      // description
      if((EDescription.isMatch(stack))) {
        // Each optional child is read only if its isMatch accepts the next child on the stack; if
        // not, the field stays as it was (null on a new object), and the following step sees the
        // same child.
        setDescription(new EDescription(stack));
      }
      // display-name
      if((EDisplayName.isMatch(stack))) {
        setDisplayName(new EDisplayName(stack));
      }
      // small-icon
      if((ESmallIcon.isMatch(stack))) {
        setSmallIcon(new ESmallIcon(stack));
      }
      // large-icon
      if((ELargeIcon.isMatch(stack))) {
        setLargeIcon(new ELargeIcon(stack));
      }
      // ejb-name
      setEjbName(new EEjbName(stack));
      // ejb-class
      setEjbClass(new EEjbClass(stack));
      // transaction-type
      setTransactionType(new ETransactionType(stack));
      // message-selector
      if((EMessageSelector.isMatch(stack))) {
        // message-selector, acknowledge-mode and message-driven-destination are optional singles
        // that may follow the three required children.
        setMessageSelector(new EMessageSelector(stack));
      }
      // acknowledge-mode
      if((EAcknowledgeMode.isMatch(stack))) {
        setAcknowledgeMode(new EAcknowledgeMode(stack));
      }
      // message-driven-destination
      if((EMessageDrivenDestination.isMatch(stack))) {
        setMessageDrivenDestination(new EMessageDrivenDestination(stack));
      }
      // env-entry
      envEntry_.clear();
      // The empty check runs first, so isMatch is not asked once the children are used up. The
      // loop takes consecutive matches only: for children env-entry, env-entry, ejb-ref it adds
      // two entries and stops, and the ejb-ref loop then starts at ejb-ref.
      while((!stack.isEmptyElement()) && (EEnvEntry.isMatch(stack))) {
        addEnvEntry(new EEnvEntry(stack));
      }
      // ejb-ref
      ejbRef_.clear();
      // This loop starts only after the env-entry loop stops, so an env-entry that appears after
      // an ejb-ref is left unread. init does not check for leftover children, while isMatch does.
      while((!stack.isEmptyElement()) && (EEjbRef.isMatch(stack))) {
        addEjbRef(new EEjbRef(stack));
      }
      // ejb-local-ref
      ejbLocalRef_.clear();
      while((!stack.isEmptyElement()) && (EEjbLocalRef.isMatch(stack))) {
        addEjbLocalRef(new EEjbLocalRef(stack));
      }
      // security-identity
      if((ESecurityIdentity.isMatch(stack))) {
        // security-identity is a single optional child placed between the ejb-local-ref and
        // resource-ref runs.
        setSecurityIdentity(new ESecurityIdentity(stack));
      }
      // resource-ref
      resourceRef_.clear();
      // resource-ref and then resource-env-ref are the last runs; any child still on the stack
      // after them is ignored by init.
      while((!stack.isEmptyElement()) && (EResourceRef.isMatch(stack))) {
        addResourceRef(new EResourceRef(stack));
      }
      // resource-env-ref
      resourceEnvRef_.clear();
      while((!stack.isEmptyElement()) && (EResourceEnvRef.isMatch(stack))) {
        addResourceEnvRef(new EResourceEnvRef(stack));
      }
   }
   // ----------------------------------------------
   //   makeElement()
   // ----------------------------------------------
   public void makeElement(Node parent) {
      // The owner document is needed to create the new element, whichever kind of node the parent
      // is.
      Document doc;
      // 親ノード処理
      if(parent instanceof Document) {
        // A Document is its own factory; under DOM, getOwnerDocument returns null for a Document
        // node, so this case must be handled separately.
        doc = (Document) parent;
      } else {
        doc = parent.getOwnerDocument();
      }
      // 自分のノードの作成
      Element element = doc.createElement("message-driven");
      // 属性-id-をセット
      if(id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
      // 要素-description-をセット
      if(description_ != null) {
        // Optional children are written only when set; the required ones (ejb-name, ejb-class,
        // transaction-type) are dereferenced directly and throw NullPointerException if still
        // null.
        description_.makeElement(element);
      }
      // 要素-display-name-をセット
      if(displayName_ != null) {
        displayName_.makeElement(element);
      }
      // 要素-small-icon-をセット
      if(smallIcon_ != null) {
        smallIcon_.makeElement(element);
      }
      // 要素-large-icon-をセット
      if(largeIcon_ != null) {
        largeIcon_.makeElement(element);
      }
      // 要素-ejb-name-をセット
      ejbName_.makeElement(element);
      // 要素-ejb-class-をセット
      ejbClass_.makeElement(element);
      // 要素-transaction-type-をセット
      transactionType_.makeElement(element);
      // 要素-message-selector-をセット
      if(messageSelector_ != null) {
        messageSelector_.makeElement(element);
      }
      // 要素-acknowledge-mode-をセット
      if(acknowledgeMode_ != null) {
        acknowledgeMode_.makeElement(element);
      }
      // 要素-message-driven-destination-をセット
      if(messageDrivenDestination_ != null) {
        messageDrivenDestination_.makeElement(element);
      }
      // 要素-env-entry-をセット
      {
        // Lists are written in list order, so the order of add and set calls is the output order;
        // an empty list writes nothing.
        int size = envEntry_.size();
        for(int i=0; i<size; i++) {
           EEnvEntry value = (EEnvEntry)envEntry_.get(i);
           value.makeElement(element);
        }
      }
      // 要素-ejb-ref-をセット
      {
        int size = ejbRef_.size();
        for(int i=0; i<size; i++) {
           EEjbRef value = (EEjbRef)ejbRef_.get(i);
           value.makeElement(element);
        }
      }
      // 要素-ejb-local-ref-をセット
      {
        int size = ejbLocalRef_.size();
        for(int i=0; i<size; i++) {
           EEjbLocalRef value = (EEjbLocalRef)ejbLocalRef_.get(i);
           value.makeElement(element);
        }
      }
      // 要素-security-identity-をセット
      if(securityIdentity_ != null) {
        // Written between ejb-local-ref and resource-ref to match the order used by init.
        securityIdentity_.makeElement(element);
      }
      // 要素-resource-ref-をセット
      {
        // resource-ref entries follow security-identity, matching the reading order in init.
        int size = resourceRef_.size();
        for(int i=0; i<size; i++) {
           EResourceRef value = (EResourceRef)resourceRef_.get(i);
           value.makeElement(element);
        }
      }
      // 要素-resource-env-ref-をセット
      {
        // resource-env-ref is the last child. Only after it is written is the finished element
        // appended to the parent as its last child; with a Document parent it becomes the document
        // element, which DOM refuses if the document already has one.
        int size = resourceEnvRef_.size();
        for(int i=0; i<size; i++) {
           EResourceEnvRef value = (EResourceEnvRef)resourceEnvRef_.get(i);
           value.makeElement(element);
        }
      }
      // 親ノードのセット
      parent.appendChild(element);
   }
   // ----------------------------------------------
   //   Interface for URI and InputStream
   // ----------------------------------------------
   public void setup(File file)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      // The file is converted to a URL so that file input reuses the URL parsing path.
      setup(file.toURL());
   }
   public void setup(String uri)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      // Each stream-style overload parses its source into a Document with UJAXP and then reads the
      // document's root element.
      setup(UJAXP.getDocument(uri, 1));
   }
   public void setup(URL url)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(UJAXP.getDocument(url, 1));
   }
   public void setup(InputStream in)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(UJAXP.getDocument(in, 1));
   }
   public void setup(org.xml.sax.InputSource is)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(UJAXP.getDocument(is, 1));
   }
   public void setup(Reader reader)
      throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
      setup(UJAXP.getDocument(reader, 1));
   }
   /**
    * Returns a new document whose root is this message-driven element.
    */
   public org.w3c.dom.Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
      // Because the parent passed to makeElement is a Document, the new message-driven element
      // becomes the root of a fresh document.
      Document doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
   }
   // ----------------------------------------------
   //   get/set-Property
   // ----------------------------------------------
   // attribute: id
   public final String getId() {
      return id_;
   }
   public final void setId(String id) {
      // Setting null drops the id attribute from both DOM and text output.
      id_ = id;
   }
   // element: description
   public final EDescription getDescription() {
      return description_;
   }
   public final void setDescription(EDescription description) {
      description_ = description;
   }
   // element: display-name
   public final EDisplayName getDisplayName() {
      return displayName_;
   }
   public final void setDisplayName(EDisplayName displayName) {
      displayName_ = displayName;
   }
   // element: small-icon
   public final ESmallIcon getSmallIcon() {
      return smallIcon_;
   }
   public final void setSmallIcon(ESmallIcon smallIcon) {
      smallIcon_ = smallIcon;
   }
   // element: large-icon
   public final ELargeIcon getLargeIcon() {
      return largeIcon_;
   }
   public final void setLargeIcon(ELargeIcon largeIcon) {
      largeIcon_ = largeIcon;
   }
   // element: ejb-name
   public final EEjbName getEjbName() {
      return ejbName_;
   }
   public final void setEjbName(EEjbName ejbName) {
      // Leaving this null, like ejb-class and transaction-type, makes makeElement and
      // makeTextElement fail when they reach it.
      ejbName_ = ejbName;
   }
   // element: ejb-class
   public final EEjbClass getEjbClass() {
      return ejbClass_;
   }
   public final void setEjbClass(EEjbClass ejbClass) {
      ejbClass_ = ejbClass;
   }
   // element: transaction-type
   public final ETransactionType getTransactionType() {
      return transactionType_;
   }
   public final void setTransactionType(ETransactionType transactionType) {
      transactionType_ = transactionType;
   }
   // element: message-selector
   public final EMessageSelector getMessageSelector() {
      return messageSelector_;
   }
   public final void setMessageSelector(EMessageSelector messageSelector) {
      messageSelector_ = messageSelector;
   }
   // element: acknowledge-mode
   public final EAcknowledgeMode getAcknowledgeMode() {
      return acknowledgeMode_;
   }
   public final void setAcknowledgeMode(EAcknowledgeMode acknowledgeMode) {
      acknowledgeMode_ = acknowledgeMode;
   }
   // element: message-driven-destination
   public final EMessageDrivenDestination getMessageDrivenDestination() {
      return messageDrivenDestination_;
   }
   public final void setMessageDrivenDestination(EMessageDrivenDestination messageDrivenDestination) {
      messageDrivenDestination_ = messageDrivenDestination;
   }
   // element: env-entry
   public final EEnvEntry[] getEnvEntry() {
      // Each call returns a new array filled from the list, so changing the array does not change
      // this object, although the entry objects themselves are shared.
      EEnvEntry[] array = new EEnvEntry[envEntry_.size()];
      return (EEnvEntry[])envEntry_.toArray(array);
   }
   public final void setEnvEntry(EEnvEntry[] envEntry) {
      // Replaces all entries. The list is cleared before the array is read, so a null array leaves
      // the list empty when Arrays.asList throws NullPointerException.
      envEntry_.clear();
      envEntry_.addAll(Arrays.asList(envEntry));
   }
   public final void setEnvEntry(EEnvEntry envEntry) {
      // Replaces all existing entries with just this one, leaving a count of 1.
      envEntry_.clear();
      envEntry_.add(envEntry);
   }
   public final void addEnvEntry(EEnvEntry envEntry) {
      envEntry_.add(envEntry);
   }
   public final int getEnvEntryCount() {
      return envEntry_.size();
   }
   public final EEnvEntry getEnvEntry(int index) {
      // Index ranges from 0 to getEnvEntryCount() minus 1; any other index throws
      // IndexOutOfBoundsException from the list.
      return (EEnvEntry)envEntry_.get(index);
   }
   public final void setEnvEntry(int index, EEnvEntry envEntry) {
      // Replaces an existing position only; an index equal to the count throws instead of
      // appending, so use addEnvEntry to grow the list.
      envEntry_.set(index, envEntry);
   }
   // element: ejb-ref
   public final EEjbRef[] getEjbRef() {
      // The ejb-ref, ejb-local-ref, resource-ref and resource-env-ref accessors follow the
      // env-entry pattern: copy-out arrays, replace-all setters that clear first, appends, and
      // index access bounded by the count.
      EEjbRef[] array = new EEjbRef[ejbRef_.size()];
      return (EEjbRef[])ejbRef_.toArray(array);
   }
   public final void setEjbRef(EEjbRef[] ejbRef) {
      ejbRef_.clear();
      ejbRef_.addAll(Arrays.asList(ejbRef));
   }
   public final void setEjbRef(EEjbRef ejbRef) {
      ejbRef_.clear();
      ejbRef_.add(ejbRef);
   }
   public final void addEjbRef(EEjbRef ejbRef) {
      ejbRef_.add(ejbRef);
   }
   public final int getEjbRefCount() {
      return ejbRef_.size();
   }
   public final EEjbRef getEjbRef(int index) {
      return (EEjbRef)ejbRef_.get(index);
   }
   public final void setEjbRef(int index, EEjbRef ejbRef) {
      ejbRef_.set(index, ejbRef);
   }
   // element: ejb-local-ref
   public final EEjbLocalRef[] getEjbLocalRef() {
      EEjbLocalRef[] array = new EEjbLocalRef[ejbLocalRef_.size()];
      return (EEjbLocalRef[])ejbLocalRef_.toArray(array);
   }
   public final void setEjbLocalRef(EEjbLocalRef[] ejbLocalRef) {
      ejbLocalRef_.clear();
      ejbLocalRef_.addAll(Arrays.asList(ejbLocalRef));
   }
   public final void setEjbLocalRef(EEjbLocalRef ejbLocalRef) {
      ejbLocalRef_.clear();
      ejbLocalRef_.add(ejbLocalRef);
   }
   public final void addEjbLocalRef(EEjbLocalRef ejbLocalRef) {
      ejbLocalRef_.add(ejbLocalRef);
   }
   public final int getEjbLocalRefCount() {
      return ejbLocalRef_.size();
   }
   public final EEjbLocalRef getEjbLocalRef(int index) {
      return (EEjbLocalRef)ejbLocalRef_.get(index);
   }
   public final void setEjbLocalRef(int index, EEjbLocalRef ejbLocalRef) {
      ejbLocalRef_.set(index, ejbLocalRef);
   }
   // element: security-identity
   public final ESecurityIdentity getSecurityIdentity() {
      return securityIdentity_;
   }
   public final void setSecurityIdentity(ESecurityIdentity securityIdentity) {
      // When set, this is written after all ejb-local-ref entries and before any resource-ref
      // entry.
      securityIdentity_ = securityIdentity;
   }
   // element: resource-ref
   public final EResourceRef[] getResourceRef() {
      EResourceRef[] array = new EResourceRef[resourceRef_.size()];
      return (EResourceRef[])resourceRef_.toArray(array);
   }
   public final void setResourceRef(EResourceRef[] resourceRef) {
      resourceRef_.clear();
      resourceRef_.addAll(Arrays.asList(resourceRef));
   }
   public final void setResourceRef(EResourceRef resourceRef) {
      resourceRef_.clear();
      resourceRef_.add(resourceRef);
   }
   public final void addResourceRef(EResourceRef resourceRef) {
      resourceRef_.add(resourceRef);
   }
   public final int getResourceRefCount() {
      return resourceRef_.size();
   }
   public final EResourceRef getResourceRef(int index) {
      return (EResourceRef)resourceRef_.get(index);
   }
   public final void setResourceRef(int index, EResourceRef resourceRef) {
      resourceRef_.set(index, resourceRef);
   }
   // element: resource-env-ref
   public final EResourceEnvRef[] getResourceEnvRef() {
      EResourceEnvRef[] array = new EResourceEnvRef[resourceEnvRef_.size()];
      return (EResourceEnvRef[])resourceEnvRef_.toArray(array);
   }
   public final void setResourceEnvRef(EResourceEnvRef[] resourceEnvRef) {
      resourceEnvRef_.clear();
      resourceEnvRef_.addAll(Arrays.asList(resourceEnvRef));
   }
   public final void setResourceEnvRef(EResourceEnvRef resourceEnvRef) {
      resourceEnvRef_.clear();
      resourceEnvRef_.add(resourceEnvRef);
   }
   public final void addResourceEnvRef(EResourceEnvRef resourceEnvRef) {
      resourceEnvRef_.add(resourceEnvRef);
   }
   public final int getResourceEnvRefCount() {
      return resourceEnvRef_.size();
   }
   public final EResourceEnvRef getResourceEnvRef(int index) {
      return (EResourceEnvRef)resourceEnvRef_.get(index);
   }
   public final void setResourceEnvRef(int index, EResourceEnvRef resourceEnvRef) {
      resourceEnvRef_.set(index, resourceEnvRef);
   }
   // ----------------------------------------------
   //   makeTextDocument()/makeTextElement()
   // ----------------------------------------------
   public String makeTextDocument() {
      // Only the element markup is produced, with no XML declaration, so the result can be
      // embedded in a larger text.
      StringBuffer buffer = new StringBuffer();
      makeTextElement(buffer);
      return new String(buffer);
   }
   public void makeTextElement(StringBuffer buffer) {
      // This method adds no whitespace between tags; the element is written as a start tag, the
      // children in init's order, and an end tag.
      buffer.append("<message-driven");
      if(id_ != null) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(getId()));
        buffer.append("\"");
      }
      // The start tag is closed here and a separate end tag is always written, so this element is
      // never self-closed.
      buffer.append(">");
      // make:element-description
      if(description_ != null) {
        description_.makeTextElement(buffer);
      }
      // make:element-display-name
      if(displayName_ != null) {
        displayName_.makeTextElement(buffer);
      }
      // make:element-small-icon
      if(smallIcon_ != null) {
        smallIcon_.makeTextElement(buffer);
      }
      // make:element-large-icon
      if(largeIcon_ != null) {
        largeIcon_.makeTextElement(buffer);
      }
      // make:element-ejb-name
      ejbName_.makeTextElement(buffer);
      // make:element-ejb-class
      ejbClass_.makeTextElement(buffer);
      // make:element-transaction-type
      transactionType_.makeTextElement(buffer);
      // make:element-message-selector
      if(messageSelector_ != null) {
        messageSelector_.makeTextElement(buffer);
      }
      // make:element-acknowledge-mode
      if(acknowledgeMode_ != null) {
        acknowledgeMode_.makeTextElement(buffer);
      }
      // make:element-message-driven-destination
      if(messageDrivenDestination_ != null) {
        messageDrivenDestination_.makeTextElement(buffer);
      }
      // make:element-env-entry
      {
        int size = envEntry_.size();
        for(int i=0; i<size; i++) {
           EEnvEntry value = (EEnvEntry)envEntry_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-ejb-ref
      {
        int size = ejbRef_.size();
        for(int i=0; i<size; i++) {
           EEjbRef value = (EEjbRef)ejbRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-ejb-local-ref
      {
        int size = ejbLocalRef_.size();
        for(int i=0; i<size; i++) {
           EEjbLocalRef value = (EEjbLocalRef)ejbLocalRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-security-identity
      if(securityIdentity_ != null) {
        securityIdentity_.makeTextElement(buffer);
      }
      // make:element-resource-ref
      {
        int size = resourceRef_.size();
        for(int i=0; i<size; i++) {
           EResourceRef value = (EResourceRef)resourceRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-resource-env-ref
      {
        int size = resourceEnvRef_.size();
        for(int i=0; i<size; i++) {
           EResourceEnvRef value = (EResourceEnvRef)resourceEnvRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      buffer.append("</message-driven>");
   }
   /**
    * Mirrors the StringBuffer version step for step; a change to the child order must be made
    * here, in the StringBuffer version and in makeElement, or the three outputs will differ. As
    * with any PrintWriter, write errors are not thrown and must be checked by the caller with
    * checkError.
    */
   public void makeTextElement(PrintWriter buffer) {
      buffer.print("<message-driven");
      if(id_ != null) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(getId()));
        buffer.print("\"");
      }
      buffer.print(">");
      // make:element-description
      if(description_ != null) {
        description_.makeTextElement(buffer);
      }
      // make:element-display-name
      if(displayName_ != null) {
        displayName_.makeTextElement(buffer);
      }
      // make:element-small-icon
      if(smallIcon_ != null) {
        smallIcon_.makeTextElement(buffer);
      }
      // make:element-large-icon
      if(largeIcon_ != null) {
        largeIcon_.makeTextElement(buffer);
      }
      // make:element-ejb-name
      ejbName_.makeTextElement(buffer);
      // make:element-ejb-class
      ejbClass_.makeTextElement(buffer);
      // make:element-transaction-type
      transactionType_.makeTextElement(buffer);
      // make:element-message-selector
      if(messageSelector_ != null) {
        messageSelector_.makeTextElement(buffer);
      }
      // make:element-acknowledge-mode
      if(acknowledgeMode_ != null) {
        acknowledgeMode_.makeTextElement(buffer);
      }
      // make:element-message-driven-destination
      if(messageDrivenDestination_ != null) {
        messageDrivenDestination_.makeTextElement(buffer);
      }
      // make:element-env-entry
      {
        int size = envEntry_.size();
        for(int i=0; i<size; i++) {
           EEnvEntry value = (EEnvEntry)envEntry_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-ejb-ref
      {
        int size = ejbRef_.size();
        for(int i=0; i<size; i++) {
           EEjbRef value = (EEjbRef)ejbRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-ejb-local-ref
      {
        int size = ejbLocalRef_.size();
        for(int i=0; i<size; i++) {
           EEjbLocalRef value = (EEjbLocalRef)ejbLocalRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-security-identity
      if(securityIdentity_ != null) {
        securityIdentity_.makeTextElement(buffer);
      }
      // make:element-resource-ref
      {
        int size = resourceRef_.size();
        for(int i=0; i<size; i++) {
           EResourceRef value = (EResourceRef)resourceRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // make:element-resource-env-ref
      {
        int size = resourceEnvRef_.size();
        for(int i=0; i<size; i++) {
           EResourceEnvRef value = (EResourceEnvRef)resourceEnvRef_.get(i);
           value.makeTextElement(buffer);
        }
      }
      // Nothing is flushed or closed here; the writer stays owned by the caller.
      buffer.print("</message-driven>");
   }
   // ----------------------------------------------
   //   get/set-PropertyByString
   // ----------------------------------------------
   // attribute: id
   public String getIdAsString() {
      return URelaxer.getString(getId());
   }
   public void setIdByString(String string) {
      // The id is a String, so the value is stored unconverted.
      setId(string);
   }
   // ----------------------------------------------
   //   isMatch()
   // ----------------------------------------------
   public static boolean isMatch(Element element) {
      // Element-Name
      if(!URelaxer.isTargetElement(element, "message-driven")) {
        // An element with the wrong name is rejected before any child is looked at.
        return false;
      }
      // attribute: id
      /* none */
      // RelaxerStack
      RStack target = new RStack(element);
      // A private stack is walked with the hungry checks in the same order as init, so each
      // accepted child is consumed and the next check sees the following one. Optional steps
      // ignore their result.
      if((EDescription.isMatchHungry(target))) {}
      if((EDisplayName.isMatchHungry(target))) {}
      if((ESmallIcon.isMatchHungry(target))) {}
      if((ELargeIcon.isMatchHungry(target))) {}
      // Required steps fail at once: for children ejb-name, ejb-class, env-entry, the
      // transaction-type check sees env-entry and the method returns false.
      if(!(EEjbName.isMatchHungry(target))) {
        return false;
      }
      if(!(EEjbClass.isMatchHungry(target))) {
        return false;
      }
      if(!(ETransactionType.isMatchHungry(target))) {
        return false;
      }
      if((EMessageSelector.isMatchHungry(target))) {}
      if((EAcknowledgeMode.isMatchHungry(target))) {}
      if((EMessageDrivenDestination.isMatchHungry(target))) {}
      // These loops consume consecutive runs the same way init reads them, ending when a child
      // does not match or none are left.
      while((!target.isEmptyElement()) && (EEnvEntry.isMatchHungry(target))) {}
      while((!target.isEmptyElement()) && (EEjbRef.isMatchHungry(target))) {}
      while((!target.isEmptyElement()) && (EEjbLocalRef.isMatchHungry(target))) {}
      if((ESecurityIdentity.isMatchHungry(target))) {}
      while((!target.isEmptyElement()) && (EResourceRef.isMatchHungry(target))) {}
      while((!target.isEmptyElement()) && (EResourceEnvRef.isMatchHungry(target))) {}
      // Any child left after all steps means the content does not fit the message-driven model, so
      // the element is rejected even if every required part matched.
      if(!target.isEmptyElement()) return false;
      // Match!
      return true;
   }
   /**
    * Only peeks, so the caller's stack is unchanged; with no next element the answer is false.
    */
   public static boolean isMatch(RStack stack) {
      Element element = stack.peekElement();
      if(element==null) {
        return false;
      }
      return (isMatch(element));
   }
   /**
    * The element is consumed only on a match, so after a failed test the same element is still
    * there for the next alternative a parent tries.
    */
   public static boolean isMatchHungry(RStack stack) {
      Element element = stack.peekElement();
      if(element==null) {
        return false;
      }
      if(isMatch(element)) {
        stack.popElement();
        return true;
      }
      return false;
   }
}
