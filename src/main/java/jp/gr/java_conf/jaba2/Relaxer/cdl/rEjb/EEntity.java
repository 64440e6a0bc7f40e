/*
 * Maps an XML "entity" element onto a Java object and writes it back out as XML. Every constructor
 * and setup overload ends in init. init reads the child elements through an RStack cursor in a
 * fixed order: optional children are guarded by isMatch, required ones are built unconditionally,
 * and repeated ones are collected in loops. makeElement builds DOM nodes, and both makeTextElement
 * overloads write markup text, visiting the fields in that same order, so a read followed by a
 * write keeps the child sequence. isMatch checks the same structure without building objects, by
 * letting each child type's isMatchHungry consume matching elements from a private cursor.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.rEjb;

import java.io.File;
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
import org.xml.sax.InputSource;

/**
 * Single children are held in plain fields that stay null when the child is absent; repeated
 * children are held in lists in document order. The writers call the four required children
 * (ejb-name, ejb-class, persistence-type, prim-key-class and reentrant after ejb-name) without
 * null checks, so those fields must be set before any output method runs.
 */
public class EEntity implements Serializable,IEEnterpriseBeansChoice {

	/**
	 * Value of the "id" attribute; null means the attribute is absent, and all writers then omit
	 * it.
	 */
	private String id_;
	private EDescription description_;
	private EDisplayName displayName_;
	private ESmallIcon smallIcon_;
	private ELargeIcon largeIcon_;
	/**
	 * Required child: init always assigns it, and every writer dereferences it without a null
	 * check.
	 */
	private EEjbName ejbName_;
	private EHome home_;
	private ERemote remote_;
	private ELocalHome localHome_;
	private ELocal local_;
	/**
	 * This field and the three after it are required in the same way as ejbName_.
	 */
	private EEjbClass ejbClass_;
	private EPersistenceType persistenceType_;
	private EPrimKeyClass primKeyClass_;
	private EReentrant reentrant_;
	private ECmpVersion cmpVersion_;
	private EAbstractSchemaName abstractSchemaName_;
	/**
	 * The lists are raw and filled only through the typed setters and adders below; init clears
	 * each one before refilling it, so a second setup replaces rather than appends.
	 */
	private List cmpField_ = new ArrayList();
	private EPrimkeyField primkeyField_;
	private List envEntry_ = new ArrayList();
	private List ejbRef_ = new ArrayList();
	private List ejbLocalRef_ = new ArrayList();
	private List securityRoleRef_ = new ArrayList();
	private ESecurityIdentity securityIdentity_;
	private List resourceRef_ = new ArrayList();
	private List resourceEnvRef_ = new ArrayList();
	private List query_ = new ArrayList();

	/**
	 * Leaves every single-valued field null, so the required children must be set through their
	 * setters before calling makeElement, makeTextElement or makeDocument.
	 */
	public EEntity(){
	}

	/**
	 * Takes the next element off the caller's stack, which advances that cursor past this entity.
	 */
	public EEntity(RStack rstack) {
		setup(rstack);
	}

	/**
	 * Reads the document's root element, so the root itself must be the entity element.
	 */
	public EEntity(Document document) {
		setup(document.getDocumentElement());
	}

	public EEntity(Element element) {
		setup(element);
	}

	/**
	 * This constructor and the stream, URL and reader ones below parse a whole document first;
	 * parse and I/O failures propagate unchanged to the caller.
	 */
	public EEntity(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public EEntity(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public EEntity(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public EEntity(InputStream inputstream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputstream);
	}

	public EEntity(InputSource inputsource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputsource);
	}

	public EEntity(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops without checking, so the caller should confirm the next element with isMatch first;
	 * otherwise a different element is parsed as an entity.
	 */
	public void setup(RStack rstack){
		setup(rstack.popElement());
	}

	/**
	 * Creates a cursor local to this element, and each child constructor consumes from it, so the
	 * order of these steps must follow the child order of the markup; swapping two steps would
	 * hand an element to the wrong constructor. Optional single fields are assigned only when
	 * matched, so calling setup again on a populated object keeps earlier values for children that
	 * are absent the second time. Children left over after the last query loop are not checked
	 * here, although isMatch rejects them.
	 */
	private void init(Element element) {
		RStack rstack = new RStack(element);
		// The attribute is read as a plain string with no further conversion.
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// isMatch only peeks, so when the next child is not a description nothing is consumed and
		// the same child is tested by the next step.
		if (EDescription.isMatch(rstack)) {
			setDescription(new EDescription(rstack));
		}
		if (EDisplayName.isMatch(rstack)) {
			setDisplayName(new EDisplayName(rstack));
		}
		if (ESmallIcon.isMatch(rstack)) {
			setSmallIcon(new ESmallIcon(rstack));
		}
		if (ELargeIcon.isMatch(rstack)) {
			setLargeIcon(new ELargeIcon(rstack));
		}
		// Built without a guard, because this child is required at this position.
		setEjbName(new EEjbName(rstack));
		if (EHome.isMatch(rstack)) {
			setHome(new EHome(rstack));
		}
		if (ERemote.isMatch(rstack)) {
			setRemote(new ERemote(rstack));
		}
		if (ELocalHome.isMatch(rstack)) {
			setLocalHome(new ELocalHome(rstack));
		}
		if (ELocal.isMatch(rstack)) {
			setLocal(new ELocal(rstack));
		}
		// Four required children in a row; each constructor consumes one element from the cursor.
		setEjbClass(new EEjbClass(rstack));
		setPersistenceType(new EPersistenceType(rstack));
		setPrimKeyClass(new EPrimKeyClass(rstack));
		setReentrant(new EReentrant(rstack));
		if (ECmpVersion.isMatch(rstack)) {
			setCmpVersion(new ECmpVersion(rstack));
		}
		if (EAbstractSchemaName.isMatch(rstack)) {
			setAbstractSchemaName(new EAbstractSchemaName(rstack));
		}
		// The isEmptyElement test ends the loop once no children remain. Example: with three
		// cmp-field children followed by primkey-field, three objects are added, the fourth test
		// fails, and the primkey-field is left for the step below.
		this.cmpField_.clear();
		while (!(rstack.isEmptyElement()) && ECmpField.isMatch(rstack)) {
			addCmpField(new ECmpField(rstack));
		}
		if (EPrimkeyField.isMatch(rstack)) {
			setPrimkeyField(new EPrimkeyField(rstack));
		}
		// Environment entries, EJB refs, local refs and role refs follow as consecutive repeated
		// groups; each loop stops at the first child of another kind.
		this.envEntry_.clear();
		while (!(rstack.isEmptyElement()) && EEnvEntry.isMatch(rstack)) {
			addEnvEntry(new EEnvEntry(rstack));
		}
		this.ejbRef_.clear();
		while (!(rstack.isEmptyElement()) && EEjbRef.isMatch(rstack)) {
			addEjbRef(new EEjbRef(rstack));
		}
		this.ejbLocalRef_.clear();
		while (!(rstack.isEmptyElement()) && EEjbLocalRef.isMatch(rstack)) {
			addEjbLocalRef(new EEjbLocalRef(rstack));
		}
		this.securityRoleRef_.clear();
		while (!(rstack.isEmptyElement()) && ESecurityRoleRef.isMatch(rstack)) {
			addSecurityRoleRef(new ESecurityRoleRef(rstack));
		}
		// Security identity is a single optional child between the role refs and the resource
		// refs, so it is tested only once, at this point.
		if (ESecurityIdentity.isMatch(rstack)) {
			setSecurityIdentity(new ESecurityIdentity(rstack));
		}
		this.resourceRef_.clear();
		while (!(rstack.isEmptyElement()) && EResourceRef.isMatch(rstack)) {
			addResourceRef(new EResourceRef(rstack));
		}
		this.resourceEnvRef_.clear();
		while (!(rstack.isEmptyElement()) && EResourceEnvRef.isMatch(rstack)) {
			addResourceEnvRef(new EResourceEnvRef(rstack));
		}
		this.query_.clear();
		// Queries are the last group read; nothing follows this loop.
		while (!(rstack.isEmptyElement()) && EQuery.isMatch(rstack)) {
			addQuery(new EQuery(rstack));
		}
	}

	/**
	 * Accepts a Document or any node inside one; the new element is created through the owning
	 * document so it can be appended to the given node.
	 */
	public void makeElement(Node node) {
		Document document;
		if (node instanceof Document) {
			document = (Document) node;
		} else {
			document = node.getOwnerDocument();
		}
		// Created without a namespace, under the same name that isMatch tests for.
		Element element = document.createElement("entity");
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		// Optional children are written only when non-null, which mirrors the guarded reads in
		// init.
		if (this.description_ != null) {
			this.description_.makeElement(element);
		}
		if (this.displayName_ != null) {
			this.displayName_.makeElement(element);
		}
		if (this.smallIcon_ != null) {
			this.smallIcon_.makeElement(element);
		}
		if (this.largeIcon_ != null) {
			this.largeIcon_.makeElement(element);
		}
		// Written without a null check; a null ejbName_ throws NullPointerException here, after
		// earlier children have already been added to the detached element.
		this.ejbName_.makeElement(element);
		if (this.home_ != null) {
			this.home_.makeElement(element);
		}
		if (this.remote_ != null) {
			this.remote_.makeElement(element);
		}
		if (this.localHome_ != null) {
			this.localHome_.makeElement(element);
		}
		if (this.local_ != null) {
			this.local_.makeElement(element);
		}
		// Required children written unguarded in the order init reads them.
		this.ejbClass_.makeElement(element);
		this.persistenceType_.makeElement(element);
		this.primKeyClass_.makeElement(element);
		this.reentrant_.makeElement(element);
		if (this.cmpVersion_ != null) {
			this.cmpVersion_.makeElement(element);
		}
		if (this.abstractSchemaName_ != null) {
			this.abstractSchemaName_.makeElement(element);
		}
		// Lists are walked by index in stored order, so the output order equals insertion order;
		// an empty list writes nothing.
		for (int i = 0, size = this.cmpField_.size(); i < size; i++) {
			ECmpField field = (ECmpField) this.cmpField_.get(i);
			field.makeElement(element);
		}
		if (this.primkeyField_ != null) {
			this.primkeyField_.makeElement(element);
		}
		for (int i = 0, size = this.envEntry_.size(); i < size; i++) {
			EEnvEntry field = (EEnvEntry) this.envEntry_.get(i);
			field.makeElement(element);
		}
		for (int i = 0, size = this.ejbRef_.size(); i < size; i++) {
			EEjbRef field = (EEjbRef) this.ejbRef_.get(i);
			field.makeElement(element);
		}
		for (int i = 0, size = this.ejbLocalRef_.size(); i < size; i++) {
			EEjbLocalRef field = (EEjbLocalRef) this.ejbLocalRef_.get(i);
			field.makeElement(element);
		}
		for (int i = 0, size = this.securityRoleRef_.size(); i < size; i++) {
			ESecurityRoleRef field = (ESecurityRoleRef) this.securityRoleRef_.get(i);
			field.makeElement(element);
		}
		if (this.securityIdentity_ != null) {
			this.securityIdentity_.makeElement(element);
		}
		for (int i = 0, size = this.resourceRef_.size(); i < size; i++) {
			EResourceRef field = (EResourceRef) this.resourceRef_.get(i);
			field.makeElement(element);
		}
		for (int i = 0, size = this.resourceEnvRef_.size(); i < size; i++) {
			EResourceEnvRef field = (EResourceEnvRef) this.resourceEnvRef_.get(i);
			field.makeElement(element);
		}
		for (int i = 0, size = this.query_.size(); i < size; i++) {
			EQuery field = (EQuery) this.query_.get(i);
			field.makeElement(element);
		}
		// Appended only after all children are built, so a failure part way leaves the target node
		// unchanged.
		node.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Turns the path into a URL and reuses the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Parses through UJAXP and then passes the document on to setup(Document), which reads its
		// root.
		setup(UJAXP.getDocument(uri, 1));
	}

	public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 1));
	}

	public void setup(InputStream inputstream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputstream, 1));
	}

	public void setup(InputSource inputsource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputsource, 1));
	}

	public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 1));
	}

	/**
	 * A fresh empty document is passed in, so makeElement takes its Document branch and the entity
	 * becomes the root element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public final String getId(){
		return this.id_;
	}

	public final void setId(String id) {
		this.id_ = id;
	}

	public final EDescription getDescription(){
		return this.description_;
	}

	public final void setDescription(EDescription description) {
		this.description_ = description;
	}

	public final EDisplayName getDisplayName(){
		return this.displayName_;
	}

	public final void setDisplayName(EDisplayName displayName) {
		this.displayName_ = displayName;
	}

	public final ESmallIcon getSmallIcon(){
		return this.smallIcon_;
	}

	public final void setSmallIcon(ESmallIcon smallIcon) {
		this.smallIcon_ = smallIcon;
	}

	public final ELargeIcon getLargeIcon(){
		return this.largeIcon_;
	}

	public final void setLargeIcon(ELargeIcon largeIcon) {
		this.largeIcon_ = largeIcon;
	}

	public final EEjbName getEjbName(){
		return this.ejbName_;
	}

	public final void setEjbName(EEjbName ejbName) {
		this.ejbName_ = ejbName;
	}

	public final EHome getHome(){
		return this.home_;
	}

	public final void setHome(EHome home) {
		this.home_ = home;
	}

	public final ERemote getRemote(){
		return this.remote_;
	}

	public final void setRemote(ERemote remote) {
		this.remote_ = remote;
	}

	public final ELocalHome getLocalHome(){
		return this.localHome_;
	}

	public final void setLocalHome(ELocalHome localHome) {
		this.localHome_ = localHome;
	}

	public final ELocal getLocal(){
		return this.local_;
	}

	public final void setLocal(ELocal local) {
		this.local_ = local;
	}

	public final EEjbClass getEjbClass(){
		return this.ejbClass_;
	}

	public final void setEjbClass(EEjbClass ejbClass) {
		this.ejbClass_ = ejbClass;
	}

	public final EPersistenceType getPersistenceType(){
		return this.persistenceType_;
	}

	public final void setPersistenceType(EPersistenceType persistenceType) {
		this.persistenceType_ = persistenceType;
	}

	public final EPrimKeyClass getPrimKeyClass(){
		return this.primKeyClass_;
	}

	public final void setPrimKeyClass(EPrimKeyClass primKeyClass) {
		this.primKeyClass_ = primKeyClass;
	}

	public final EReentrant getReentrant(){
		return this.reentrant_;
	}

	public final void setReentrant(EReentrant reentrant) {
		this.reentrant_ = reentrant;
	}

	public final ECmpVersion getCmpVersion(){
		return this.cmpVersion_;
	}

	public final void setCmpVersion(ECmpVersion cmpVersion) {
		this.cmpVersion_ = cmpVersion;
	}

	public final EAbstractSchemaName getAbstractSchemaName(){
		return this.abstractSchemaName_;
	}

	public final void setAbstractSchemaName(EAbstractSchemaName abstractSchemaName) {
		this.abstractSchemaName_ = abstractSchemaName;
	}

	/**
	 * Returns a new array sized to the list; changing the array does not change the list, but both
	 * hold the same element objects.
	 */
	public final ECmpField[] getCmpField(){
		ECmpField[] toArrayArg = new ECmpField[this.cmpField_.size()];
		return (ECmpField[]) this.cmpField_.toArray(toArrayArg);
	}

	/**
	 * The list is cleared first, so a null array makes Arrays.asList throw a NullPointerException
	 * after the old entries have already been removed.
	 */
	public final void setCmpField(ECmpField[] cmpField) {
		this.cmpField_.clear();
		this.cmpField_.addAll(Arrays.asList(cmpField));
	}

	/**
	 * Replaces the whole list with a single entry; a null argument is stored as is and later fails
	 * when the writers call makeElement on it.
	 */
	public final void setCmpField(ECmpField cmpField){
		this.cmpField_.clear();
		this.cmpField_.add(cmpField);
	}

	public final void addCmpField(ECmpField cmpField) {
		this.cmpField_.add(cmpField);
	}

	/**
	 * The count bounds the valid indices for the indexed getter and setter.
	 */
	public final int getCmpFieldCount() {
		return this.cmpField_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException when i is negative or not less than getCmpFieldCount.
	 */
	public final ECmpField getCmpField(int i) {
		return (ECmpField) this.cmpField_.get(i);
	}

	/**
	 * Replaces an existing slot only; it never grows the list, so i must already be less than the
	 * count.
	 */
	public final void setCmpField(int i, ECmpField cmpField) {
		this.cmpField_.set(i, cmpField);
	}

	public final EPrimkeyField getPrimkeyField(){
		return this.primkeyField_;
	}

	public final void setPrimkeyField(EPrimkeyField primkeyField) {
		this.primkeyField_ = primkeyField;
	}

	/**
	 * Same contract as the cmp-field accessors: the array getter returns a fresh copy, the setters
	 * replace the contents, and the indexed calls are bounded by the count.
	 */
	public final EEnvEntry[] getEnvEntry(){
		EEnvEntry[] toArrayArg = new EEnvEntry[this.envEntry_.size()];
		return (EEnvEntry[]) this.envEntry_.toArray(toArrayArg);
	}

	public final void setEnvEntry(EEnvEntry[] envEntry) {
		this.envEntry_.clear();
		this.envEntry_.addAll(Arrays.asList(envEntry));
	}

	public final void setEnvEntry(EEnvEntry envEntry){
		this.envEntry_.clear();
		this.envEntry_.add(envEntry);
	}

	public final void addEnvEntry(EEnvEntry envEntry) {
		this.envEntry_.add(envEntry);
	}

	public final int getEnvEntryCount() {
		return this.envEntry_.size();
	}

	public final EEnvEntry getEnvEntry(int i) {
		return (EEnvEntry) this.envEntry_.get(i);
	}

	public final void setEnvEntry(int i, EEnvEntry envEntry) {
		this.envEntry_.set(i, envEntry);
	}

	/**
	 * EJB ref accessors follow the same copy, replace and index rules as the lists above.
	 */
	public final EEjbRef[] getEjbRef(){
		EEjbRef[] toArrayArg = new EEjbRef[this.ejbRef_.size()];
		return (EEjbRef[]) this.ejbRef_.toArray(toArrayArg);
	}

	public final void setEjbRef(EEjbRef[] ejbRef) {
		this.ejbRef_.clear();
		this.ejbRef_.addAll(Arrays.asList(ejbRef));
	}

	public final void setEjbRef(EEjbRef ejbRef){
		this.ejbRef_.clear();
		this.ejbRef_.add(ejbRef);
	}

	public final void addEjbRef(EEjbRef ejbRef) {
		this.ejbRef_.add(ejbRef);
	}

	public final int getEjbRefCount() {
		return this.ejbRef_.size();
	}

	public final EEjbRef getEjbRef(int i) {
		return (EEjbRef) this.ejbRef_.get(i);
	}

	public final void setEjbRef(int i, EEjbRef ejbRef) {
		this.ejbRef_.set(i, ejbRef);
	}

	public final EEjbLocalRef[] getEjbLocalRef(){
		EEjbLocalRef[] toArrayArg = new EEjbLocalRef[this.ejbLocalRef_.size()];
		return (EEjbLocalRef[]) this.ejbLocalRef_.toArray(toArrayArg);
	}

	public final void setEjbLocalRef(EEjbLocalRef[] ejbLocalRef) {
		this.ejbLocalRef_.clear();
		this.ejbLocalRef_.addAll(Arrays.asList(ejbLocalRef));
	}

	public final void setEjbLocalRef(EEjbLocalRef ejbLocalRef){
		this.ejbLocalRef_.clear();
		this.ejbLocalRef_.add(ejbLocalRef);
	}

	public final void addEjbLocalRef(EEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.add(ejbLocalRef);
	}

	public final int getEjbLocalRefCount() {
		return this.ejbLocalRef_.size();
	}

	public final EEjbLocalRef getEjbLocalRef(int i) {
		return (EEjbLocalRef) this.ejbLocalRef_.get(i);
	}

	public final void setEjbLocalRef(int i, EEjbLocalRef ejbLocalRef) {
		this.ejbLocalRef_.set(i, ejbLocalRef);
	}

	/**
	 * Role-ref accessors follow the shared list contract; entries are written after the local refs
	 * and before the security identity.
	 */
	public final ESecurityRoleRef[] getSecurityRoleRef(){
		ESecurityRoleRef[] toArrayArg = new ESecurityRoleRef[this.securityRoleRef_.size()];
		return (ESecurityRoleRef[]) this.securityRoleRef_.toArray(toArrayArg);
	}

	public final void setSecurityRoleRef(ESecurityRoleRef[] securityRoleRef) {
		this.securityRoleRef_.clear();
		this.securityRoleRef_.addAll(Arrays.asList(securityRoleRef));
	}

	public final void setSecurityRoleRef(ESecurityRoleRef securityRoleRef){
		this.securityRoleRef_.clear();
		this.securityRoleRef_.add(securityRoleRef);
	}

	public final void addSecurityRoleRef(ESecurityRoleRef securityRoleRef) {
		this.securityRoleRef_.add(securityRoleRef);
	}

	public final int getSecurityRoleRefCount() {
		return this.securityRoleRef_.size();
	}

	public final ESecurityRoleRef getSecurityRoleRef(int i) {
		return (ESecurityRoleRef) this.securityRoleRef_.get(i);
	}

	public final void setSecurityRoleRef(int i, ESecurityRoleRef securityRoleRef) {
		this.securityRoleRef_.set(i, securityRoleRef);
	}

	public final ESecurityIdentity getSecurityIdentity(){
		return this.securityIdentity_;
	}

	public final void setSecurityIdentity(ESecurityIdentity securityIdentity) {
		this.securityIdentity_ = securityIdentity;
	}

	/**
	 * Resource-ref accessors; the insertion order here becomes the output order in every writer.
	 */
	public final EResourceRef[] getResourceRef(){
		EResourceRef[] toArrayArg = new EResourceRef[this.resourceRef_.size()];
		return (EResourceRef[]) this.resourceRef_.toArray(toArrayArg);
	}

	public final void setResourceRef(EResourceRef[] resourceRef) {
		this.resourceRef_.clear();
		this.resourceRef_.addAll(Arrays.asList(resourceRef));
	}

	public final void setResourceRef(EResourceRef resourceRef){
		this.resourceRef_.clear();
		this.resourceRef_.add(resourceRef);
	}

	public final void addResourceRef(EResourceRef resourceRef) {
		this.resourceRef_.add(resourceRef);
	}

	public final int getResourceRefCount() {
		return this.resourceRef_.size();
	}

	public final EResourceRef getResourceRef(int i) {
		return (EResourceRef) this.resourceRef_.get(i);
	}

	public final void setResourceRef(int i, EResourceRef resourceRef) {
		this.resourceRef_.set(i, resourceRef);
	}

	/**
	 * Resource environment ref accessors; the array setters clear the list before adding, so
	 * passing an empty array empties it.
	 */
	public final EResourceEnvRef[] getResourceEnvRef(){
		EResourceEnvRef[] toArrayArg = new EResourceEnvRef[this.resourceEnvRef_.size()];
		return (EResourceEnvRef[]) this.resourceEnvRef_.toArray(toArrayArg);
	}

	public final void setResourceEnvRef(EResourceEnvRef[] resourceEnvRef) {
		this.resourceEnvRef_.clear();
		this.resourceEnvRef_.addAll(Arrays.asList(resourceEnvRef));
	}

	public final void setResourceEnvRef(EResourceEnvRef resourceEnvRef){
		this.resourceEnvRef_.clear();
		this.resourceEnvRef_.add(resourceEnvRef);
	}

	public final void addResourceEnvRef(EResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.add(resourceEnvRef);
	}

	public final int getResourceEnvRefCount() {
		return this.resourceEnvRef_.size();
	}

	public final EResourceEnvRef getResourceEnvRef(int i) {
		return (EResourceEnvRef) this.resourceEnvRef_.get(i);
	}

	public final void setResourceEnvRef(int i, EResourceEnvRef resourceEnvRef) {
		this.resourceEnvRef_.set(i, resourceEnvRef);
	}

	/**
	 * Query accessors; queries are always written last, after every other child.
	 */
	public final EQuery[] getQuery(){
		EQuery[] toArrayArg = new EQuery[this.query_.size()];
		return (EQuery[]) this.query_.toArray(toArrayArg);
	}

	public final void setQuery(EQuery[] query) {
		this.query_.clear();
		this.query_.addAll(Arrays.asList(query));
	}

	public final void setQuery(EQuery query){
		this.query_.clear();
		this.query_.add(query);
	}

	public final void addQuery(EQuery query) {
		this.query_.add(query);
	}

	public final int getQueryCount() {
		return this.query_.size();
	}

	public final EQuery getQuery(int i) {
		return (EQuery) this.query_.get(i);
	}

	public final void setQuery(int i, EQuery query) {
		this.query_.set(i, query);
	}

	/**
	 * The buffer starts empty and only makeTextElement fills it, so the result is the bare element
	 * markup with no XML declaration.
	 */
	public String makeTextDocument(){
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}

	/**
	 * The id value is escaped for a double-quoted attribute. The start and end tags are always
	 * written separately, so an entity is never emitted as a self-closing tag. Children append
	 * their own markup in the same order as makeElement.
	 */
	public void makeTextElement(StringBuffer sb) {
		sb.append("<entity");
		if(this.id_ != null){
			sb.append(" id=\"");
			sb.append(URelaxer.escapeAttrQuot(getId()));
			sb.append("\"");
		}
		sb.append(">");
		if (this.description_ != null) {
			this.description_.makeTextElement(sb);
		}
		if (this.displayName_ != null) {
			this.displayName_.makeTextElement(sb);
		}
		if (this.smallIcon_ != null) {
			this.smallIcon_.makeTextElement(sb);
		}
		if (this.largeIcon_ != null) {
			this.largeIcon_.makeTextElement(sb);
		}
		this.ejbName_.makeTextElement(sb);
		if (this.home_ != null) {
			this.home_.makeTextElement(sb);
		}
		if (this.remote_ != null) {
			this.remote_.makeTextElement(sb);
		}
		if (this.localHome_ != null) {
			this.localHome_.makeTextElement(sb);
		}
		if (this.local_ != null) {
			this.local_.makeTextElement(sb);
		}
		this.ejbClass_.makeTextElement(sb);
		this.persistenceType_.makeTextElement(sb);
		this.primKeyClass_.makeTextElement(sb);
		this.reentrant_.makeTextElement(sb);
		if (this.cmpVersion_ != null) {
			this.cmpVersion_.makeTextElement(sb);
		}
		if (this.abstractSchemaName_ != null) {
			this.abstractSchemaName_.makeTextElement(sb);
		}
		for (int i = 0, size = this.cmpField_.size(); i < size; i++) {
			ECmpField field = (ECmpField) this.cmpField_.get(i);
			field.makeTextElement(sb);
		}
		if (this.primkeyField_ != null) {
			this.primkeyField_.makeTextElement(sb);
		}
		for (int i = 0, size = this.envEntry_.size(); i < size; i++) {
			EEnvEntry field = (EEnvEntry) this.envEntry_.get(i);
			field.makeTextElement(sb);
		}
		for (int i = 0, size = this.ejbRef_.size(); i < size; i++) {
			EEjbRef field = (EEjbRef) this.ejbRef_.get(i);
			field.makeTextElement(sb);
		}
		for (int i = 0, size = this.ejbLocalRef_.size(); i < size; i++) {
			EEjbLocalRef field = (EEjbLocalRef) this.ejbLocalRef_.get(i);
			field.makeTextElement(sb);
		}
		for (int i = 0, size = this.securityRoleRef_.size(); i < size; i++) {
			ESecurityRoleRef field = (ESecurityRoleRef) this.securityRoleRef_.get(i);
			field.makeTextElement(sb);
		}
		if (this.securityIdentity_ != null) {
			this.securityIdentity_.makeTextElement(sb);
		}
		for (int i = 0, size = this.resourceRef_.size(); i < size; i++) {
			EResourceRef field = (EResourceRef) this.resourceRef_.get(i);
			field.makeTextElement(sb);
		}
		for (int i = 0, size = this.resourceEnvRef_.size(); i < size; i++) {
			EResourceEnvRef field = (EResourceEnvRef) this.resourceEnvRef_.get(i);
			field.makeTextElement(sb);
		}
		for (int i = 0, size = this.query_.size(); i < size; i++) {
			EQuery field = (EQuery) this.query_.get(i);
			field.makeTextElement(sb);
		}
		sb.append("</entity>");
	}

	/**
	 * Mirrors the buffer version but prints straight to the writer. The writer is neither flushed
	 * nor closed here, so that stays with the caller; PrintWriter reports write failures through
	 * checkError rather than by throwing.
	 */
	public void makeTextElement(PrintWriter out) {
		out.print("<entity");
		if(this.id_ != null){
			out.print(" id=\"");
			out.print(URelaxer.escapeAttrQuot(getId()));
			out.print("\"");
		}
		out.print(">");
		if (this.description_ != null) {
			this.description_.makeTextElement(out);
		}
		if (this.displayName_ != null) {
			this.displayName_.makeTextElement(out);
		}
		if (this.smallIcon_ != null) {
			this.smallIcon_.makeTextElement(out);
		}
		if (this.largeIcon_ != null) {
			this.largeIcon_.makeTextElement(out);
		}
		this.ejbName_.makeTextElement(out);
		if (this.home_ != null) {
			this.home_.makeTextElement(out);
		}
		if (this.remote_ != null) {
			this.remote_.makeTextElement(out);
		}
		if (this.localHome_ != null) {
			this.localHome_.makeTextElement(out);
		}
		if (this.local_ != null) {
			this.local_.makeTextElement(out);
		}
		this.ejbClass_.makeTextElement(out);
		this.persistenceType_.makeTextElement(out);
		this.primKeyClass_.makeTextElement(out);
		this.reentrant_.makeTextElement(out);
		if (this.cmpVersion_ != null) {
			this.cmpVersion_.makeTextElement(out);
		}
		if (this.abstractSchemaName_ != null) {
			this.abstractSchemaName_.makeTextElement(out);
		}
		for (int i = 0, size = this.cmpField_.size(); i < size; i++) {
			ECmpField field = (ECmpField) this.cmpField_.get(i);
			field.makeTextElement(out);
		}
		if (this.primkeyField_ != null) {
			this.primkeyField_.makeTextElement(out);
		}
		for (int i = 0, size = this.envEntry_.size(); i < size; i++) {
			EEnvEntry field = (EEnvEntry) this.envEntry_.get(i);
			field.makeTextElement(out);
		}
		for (int i = 0, size = this.ejbRef_.size(); i < size; i++) {
			EEjbRef field = (EEjbRef) this.ejbRef_.get(i);
			field.makeTextElement(out);
		}
		for (int i = 0, size = this.ejbLocalRef_.size(); i < size; i++) {
			EEjbLocalRef field = (EEjbLocalRef) this.ejbLocalRef_.get(i);
			field.makeTextElement(out);
		}
		for (int i = 0, size = this.securityRoleRef_.size(); i < size; i++) {
			ESecurityRoleRef field = (ESecurityRoleRef) this.securityRoleRef_.get(i);
			field.makeTextElement(out);
		}
		if (this.securityIdentity_ != null) {
			this.securityIdentity_.makeTextElement(out);
		}
		for (int i = 0, size = this.resourceRef_.size(); i < size; i++) {
			EResourceRef field = (EResourceRef) this.resourceRef_.get(i);
			field.makeTextElement(out);
		}
		for (int i = 0, size = this.resourceEnvRef_.size(); i < size; i++) {
			EResourceEnvRef field = (EResourceEnvRef) this.resourceEnvRef_.get(i);
			field.makeTextElement(out);
		}
		for (int i = 0, size = this.query_.size(); i < size; i++) {
			EQuery field = (EQuery) this.query_.get(i);
			field.makeTextElement(out);
		}
		out.print("</entity>");
	}

	/**
	 * Delegates to URelaxer.getString with the raw id, which may be null.
	 */
	public String getIdAsString(){
		return URelaxer.getString(getId());
	}

	/**
	 * Stores the string unchanged, exactly like setId.
	 */
	public void setIdByString(String id){
		setId(id);
	}

	/**
	 * Dry-runs the content model. After the name check, a private cursor is consumed through each
	 * child type's isMatchHungry. Results for optional children are ignored, because a match only
	 * serves to consume the element, while a missing required child returns false at once.
	 * Example: if reentrant is missing, the check fails at that step; if everything matches but
	 * one unknown child follows the queries, the final emptiness test fails.
	 */
	static public boolean isMatch(Element element) {
		if (!(URelaxer.isTargetElement(element, "entity"))) {
			return false;
		}
		RStack rstack = new RStack(element);
		// The empty bodies are deliberate: the call advances the cursor on a match, and nothing
		// else has to happen.
		if (EDescription.isMatchHungry(rstack)) {
		}
		if (EDisplayName.isMatchHungry(rstack)) {
		}
		if (ESmallIcon.isMatchHungry(rstack)) {
		}
		if (ELargeIcon.isMatchHungry(rstack)) {
		}
		// Required child; if it does not match at this position, the whole element is rejected.
		if (!(EEjbName.isMatchHungry(rstack))) {
			return false;
		}
		if (EHome.isMatchHungry(rstack)) {
		}
		if (ERemote.isMatchHungry(rstack)) {
		}
		if (ELocalHome.isMatchHungry(rstack)) {
		}
		if (ELocal.isMatchHungry(rstack)) {
		}
		if (!(EEjbClass.isMatchHungry(rstack))) {
			return false;
		}
		if (!(EPersistenceType.isMatchHungry(rstack))) {
			return false;
		}
		if (!(EPrimKeyClass.isMatchHungry(rstack))) {
			return false;
		}
		if (!(EReentrant.isMatchHungry(rstack))) {
			return false;
		}
		if (ECmpVersion.isMatchHungry(rstack)) {
		}
		if (EAbstractSchemaName.isMatchHungry(rstack)) {
		}
		// Repeated groups consume as many matching children as appear in a row, including none.
		while (!(rstack.isEmptyElement()) && ECmpField.isMatchHungry(rstack)) {
		}
		if (EPrimkeyField.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EEnvEntry.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EEjbRef.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EEjbLocalRef.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && ESecurityRoleRef.isMatchHungry(rstack)) {
		}
		if (ESecurityIdentity.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EResourceRef.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EResourceEnvRef.isMatchHungry(rstack)) {
		}
		while (!(rstack.isEmptyElement()) && EQuery.isMatchHungry(rstack)) {
		}
		// Rejects the element when any child was left unconsumed, which makes the check stricter
		// than init.
		if (!(rstack.isEmptyElement())) {
			return false;
		}
		return true;
	}

	/**
	 * Only peeks, so the caller's cursor does not move; an exhausted stack yields null and
	 * therefore false.
	 */
	static public boolean isMatch(RStack rstack){
		Element element = rstack.peekElement();
		if (element == null){
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a full match, so callers such as enclosing matchers advance past this entity
	 * only when it is valid and leave the cursor untouched otherwise.
	 */
	static public boolean isMatchHungry(RStack rstack){
		Element element = rstack.peekElement();
		if(element == null){
			return false;
		}
		if(isMatch(element)){
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
