/*
 * Converts the expanded grammar modules held by the generator model into one meta-grammar document
 * and emits it as a single ".rxmeta" artifact named after the project. The modules are numbered
 * first. Each module's active element rules, active content rules and attribute nodes are then
 * turned into model objects with module-scoped ids, and child parts from the part builders are
 * attached to them. References between rules are written as id strings built from the target
 * rule's module number, so the numbering pass has to finish before any rule is converted. The
 * finished grammar is serialized to printable XML text through UXML.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.IMPartsChoice;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAnyOtherAttribute;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAnyOtherElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttribute;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttributeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttributeSlot;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MChoice;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MDatatype;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MElementRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MElementSlot;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MExternalElementRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MExternalHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MGrammar;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedge;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MInterleave;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MMixed;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MModule;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MNodeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MParam;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MTypeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MValue;
import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.datatype.XMLFacet;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.jmodel.lang.IAccessMode;
import jp.gr.java_conf.jaba2.xml.UXML;
import jp.gr.java_conf.jaba2.xml.datatype.DValue;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAnyOtherAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAnyOtherElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EDataSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EInterleaveNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EValueSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

// Meta Generator
public class MetaGenerator extends AbstractRelaxerGenerator implements IAccessMode, IEOccurs {
	
	public void setup(GeneratorModel model) {
		super.setup(model);
	}
	
	/**
	 * Fixed identifier of this generator; getName supplies the display label.
	 */
	public String getID() {
		return "meta";
	}
	
	public String getName() {
		return "Meta Generator";
	}
	
	/**
	 * The parameter is not read; the result object comes from the model and receives exactly one
	 * artifact from _makeMeta.
	 */
	public GeneratorResult generate(IGeneratorParameter param) {
		GeneratorResult result = rModel_.makeGeneratorResult();
		_makeMeta(result);
		return result;
	}
	
	private void _makeMeta(GeneratorResult result) {
		// Numbering starts at 1 and follows array order, so ids for rules of the second module
		// begin with "M2".
		EModule[] eModules = rModel_.getEModules();
		// number the modules; the number becomes part of every generated id
		for (int i = 0; i < eModules.length; i++)
			eModules[i].setProperty("no", new Integer(i+1));
			
		MGrammar mGrammar = new MGrammar();
		mGrammar.setTopLevel("");
		// This loop is kept apart from the numbering loop because a reference into a later module
		// reads that module's number when its id is built, and the number has to be set by then.
		for (int i = 0; i < eModules.length; i++)
			_makeModule(mGrammar, eModules[i]);
		
		try {
			// The file name is the project name plus ".rxmeta", placed by makePackagedFileName;
			// the document is rendered as formatted text.
			result.addArtifact(makePackagedFileName(
				rModel_.getProject() + ".rxmeta"), UXML.doc2String4Print(mGrammar.makeDocument()));
		}
		catch(ParserConfigurationException e) {
			// A parser configuration failure while building the document becomes an unchecked
			// InternalError, so generate declares no checked exception.
			throw new InternalError();
		}
	}
	
	private void _makeModule(MGrammar mGrammar, EModule eModule) {
		MModule mModule = new MModule();
		
		String namespace = eModule.getTargetNamespace();
		// A module without a target namespace gets an empty string, so setNamespace never receives
		// null.
		if (namespace == null)
			namespace = "";
		mModule.setNamespace(namespace);
		
		String[] labels = eModule.getExportLabels();
		// Each active element rule is cast to EElementNode, and a rule of another subtype would
		// throw ClassCastException; elements, then hedges, then attributes are added in that
		// order.
		ERuleNode[] eNodes = eModule.getActiveElementRules();
		for (int i = 0; i < eNodes.length; i++) {
			_makeElement(mModule, (EElementNode)eNodes[i]);
			_setExport(mModule, (EElementNode)eNodes[i], labels);
		}
		
		ERuleNode[] cNodes = eModule.getActiveContentRules();
		for (int i = 0; i < cNodes.length; i++)
			_makeContent(mModule, (EContentNode)cNodes[i]);
		
		// Attribute nodes come from getAttributeNodes rather than from an active-only accessor
		// like the element and content rules.
		ERuleNode[] aNodes = eModule.getAttributeNodes();
		for (int i = 0; i < aNodes.length; i++)
			_makeAttribute(mModule, (EAttributeNode)aNodes[i]);
			
		mGrammar.addModule(mModule);
	}
	
	private void _makeElement(MModule mModule, EElementNode eNode) {
		// A rule with a datatype becomes a typed element whose content is a value list for a
		// DValue or a named datatype otherwise; a rule without one becomes a node element that
		// carries only parts.
		IXMLDatatype datatype = eNode.getDatatype();
		if (datatype != null) {
			MTypeElement mElement = new MTypeElement();
			mElement.setId(_makeId(eNode));
			mElement.setLabel(eNode.getLabel());
			mElement.setName(eNode.getElementName());
			if (datatype instanceof DValue) {
				MValue mValue = _makeMValue((DValue)datatype);
				mElement.setContent(mValue);
			}
			else {
				MDatatype mDatatype = _makeMDatatype(datatype);
				mElement.setContent(mDatatype);
			}
			_makeParts(mElement, eNode);
			mModule.addElement(mElement);
		}
		else {
			MNodeElement mElement = new MNodeElement();
			mElement.setId(_makeId(eNode));
			mElement.setLabel(eNode.getLabel());
			mElement.setName(eNode.getElementName());
			_makeParts(mElement, eNode);
			mModule.addElement(mElement);
		}
	}
	
	/**
	 * Adds the element's id once for each entry in labels equal to its label, so a label listed
	 * twice adds the id twice, and an empty labels array exports nothing.
	 */
	private void _setExport(MModule mModule, EElementNode eNode, String[] labels) {
		String label = eNode.getLabel();
		for (int i = 0; i < labels.length; i++) {
			if (label.equals(labels[i])) {
				mModule.addExports(_makeId(eNode));
			}
		}
	}
	
	private void _makeContent(MModule mModule, EContentNode cNode) {
		MHedge mHedge = new MHedge();
		mHedge.setId(_makeId(cNode));
		mHedge.setLabel(cNode.getLabel());
		_makeParts(mHedge, cNode);
		mModule.addHedge(mHedge);
	}
	
	private void _makeAttribute(MModule mModule, EAttributeNode aNode) {
		MAttribute mAttr = new MAttribute();
		mAttr.setId(_makeId(aNode));
		mAttr.setLabel(aNode.getLabel());
		_makeParts(mAttr, aNode);
		mModule.addAttribute(mAttr);
	}
	
	/**
	 * Four overloads repeat the same loop for each target model class, casting every object
	 * produced by _makeParts to IMPartsChoice.
	 */
	private void _makeParts(MTypeElement mElement, ENode node) {
		Iterator iter = _makeParts(node);
		while (iter.hasNext())
			mElement.addParts((IMPartsChoice)iter.next());
	}
	
	private void _makeParts(MNodeElement mElement, ENode node) {
		Iterator iter = _makeParts(node);
		while (iter.hasNext())
			mElement.addParts((IMPartsChoice)iter.next());
	}
	
	private void _makeParts(MHedge mHedge, ENode node) {
		Iterator iter = _makeParts(node);
		while (iter.hasNext())
			mHedge.addParts((IMPartsChoice)iter.next());
	}
	
	private void _makeParts(MAttribute mAttribute, ENode node) {
		Iterator iter = _makeParts(node);
		while (iter.hasNext())
			mAttribute.addParts((IMPartsChoice)iter.next());
	}
	
	/**
	 * Builds the top-level parts of a rule in child order. The instanceof tests run in sequence:
	 * attribute slots and the interleave, choice and mixed groups come first, then the shared leaf
	 * builder for element slots, references and values, then any-other wildcards and data slots.
	 * An unmatched child is printed to standard output and skipped rather than raising an error.
	 */
	private Iterator _makeParts(ENode node) {
		List list = new ArrayList();
		ENode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (child instanceof EAttributeSlot) {
				EAttributeSlot slot = (EAttributeSlot)child;
				MAttributeSlot attr = new MAttributeSlot();
				IXMLDatatype datatype = slot.getDatatype();
				// A DValue datatype is written as its space-joined value list; any other datatype
				// becomes a name with its facets as parameters.
				if (datatype instanceof DValue) {
					MValue mValue = _makeMValue((DValue)datatype);
					attr.setContent(mValue);
				}
				else {
					MDatatype mDatatype = _makeMDatatype(datatype);
					attr.setContent(mDatatype);
				}
				attr.setName(slot.getAttrName());
				attr.setNamespace(slot.getNamespace());
				// Unlike element slots, attribute slots carry namespace and required flags but no
				// occurs symbol.
				attr.setRequired(slot.isRequired());
				list.add(attr);
			}
			else if (child instanceof EInterleaveNode) {
				EInterleaveNode interleave = (EInterleaveNode)child;
				MInterleave mInterleave = new MInterleave();
				// The occurs value is converted to its symbol form by UERule before storing;
				// nested children are gathered one level down by _makeSubParts.
				mInterleave.setOccurs(UERule.getOccursSymbol(interleave.getOccurs()));
				mInterleave.setMixed(interleave.getMixed());
				_makeSubParts(mInterleave, interleave);
				list.add(mInterleave);
			}
			else if (child instanceof EChoiceNode) {
				EChoiceNode choice = (EChoiceNode)child;
				MChoice mChoice = new MChoice();
				mChoice.setOccurs(UERule.getOccursSymbol(choice.getOccurs()));
				_makeSubParts(mChoice, choice);
				list.add(mChoice);
			}
			else if (child instanceof EMixedNode) {
				EMixedNode mixed = (EMixedNode)child;
				MMixed mMixed = new MMixed();
				mMixed.setOccurs(UERule.getOccursSymbol(mixed.getOccurs()));
				_makeSubParts(mMixed, mixed);
				list.add(mMixed);
			}
			else if (_makeSubParts(child, list)) {
				// already added as a slot, reference or value
			}
			else if (child instanceof EAnyOtherAttributeNode) {
				MAnyOtherAttribute any = new MAnyOtherAttribute();
				list.add(any);
			}
			else if (child instanceof EAnyOtherElementNode) {
				MAnyOtherElement any = new MAnyOtherElement();
				list.add(any);
			}
			else if (child instanceof EDataSlot) {
				EDataSlot dataSlot = (EDataSlot)child;
				// A bare data slot at top level becomes a standalone datatype part.
				list.add(_makeMDatatype(dataSlot.getDatatype()));
			}
			else if (child instanceof EValueSlot) {
				throw new UnsupportedOperationException();
			}
			else {
				// unexpected node
				System.out.println(child + " in " + node);
			}
		}
		// An iterator over a fresh list is returned, so a node without children yields no parts
		// for its target.
		return list.iterator();
	}
	
	private void _makeSubParts(MInterleave mInterleave, ENode node) {
		Iterator iter = _makeSubParts(node);
		while (iter.hasNext())
			mInterleave.addParts((IMPartsChoice)iter.next());
	}
	
	private void _makeSubParts(MChoice mChoice, ENode node) {
		Iterator iter = _makeSubParts(node);
		while (iter.hasNext())
			mChoice.addParts((IMPartsChoice)iter.next());
	}
	
	private void _makeSubParts(MMixed mMixed, ENode node) {
		Iterator iter = _makeSubParts(node);
		while (iter.hasNext())
			mMixed.addParts((IMPartsChoice)iter.next());
	}
	
	/**
	 * Collects the children of an interleave, choice or mixed group. Only leaf kinds handled by
	 * the boolean builder and data slots produce parts here. A group nested inside a group matches
	 * neither test, so it contributes nothing.
	 */
	private Iterator _makeSubParts(ENode node) {
		List list = new ArrayList();
		ENode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			ENode child = children[i];
			if (_makeSubParts(child, list)) {
				// already added as a slot, reference or value
			}
			else if (child instanceof EDataSlot) {
				System.out.println(child + " in " + node);
				EDataSlot dataSlot = (EDataSlot)child;
				list.add(_makeMDatatype(dataSlot.getDatatype()));
			}
		}
		return list.iterator();
	}
	
	/**
	 * Adds exactly one model object to list and returns true when node is one of the shared leaf
	 * kinds; false tells the caller to try its own remaining tests.
	 */
	private boolean _makeSubParts(ENode node, List list) {
		if (node instanceof EElementSlot) {
			EElementSlot slot = (EElementSlot)node;
			MElementSlot m = new MElementSlot();
			IXMLDatatype datatype = slot.getDatatype();
			if (datatype instanceof DValue) {
				MValue mValue = _makeMValue((DValue)datatype);
				m.setContent(mValue);
			}
			else {
				MDatatype mDatatype = _makeMDatatype(datatype);
				m.setContent(mDatatype);
			}
			m.setName(slot.getElementName());
			m.setOccurs(UERule.getOccursSymbol(slot.getOccurs()));
			list.add(m);
			return true;
		}
		else if (node instanceof EElementRefNode) {
			EElementRefNode ref = (EElementRefNode)node;
			EElementNode eNode = ref.getElementNode();
			MElementRef m = new MElementRef();
			m.setOccurs(UERule.getOccursSymbol(ref.getOccurs()));
			// The idref is computed by the same _makeId that named the target rule in
			// _makeElement, so the reference and the definition produce matching strings.
			m.setIdref(_makeId(eNode));
			m.setLabel(eNode.getLabel());
			list.add(m);
			return true;
		}
		else if (node instanceof EContentRefNode) {
			EContentRefNode ref = (EContentRefNode)node;
			EContentNode cNode = ref.getContentNode();
			MHedgeRef m = new MHedgeRef();
			m.setOccurs(UERule.getOccursSymbol(ref.getOccurs()));
			m.setIdref(_makeId(cNode));
			m.setLabel(cNode.getLabel());
			list.add(m);
			return true;
		}
		else if (node instanceof EExternalRefNode) {
			EExternalRefNode ref = (EExternalRefNode)node;
			EElementNode eNode = ref.getElementNode();
			MExternalElementRef  m = new MExternalElementRef();
			m.setOccurs(UERule.getOccursSymbol(ref.getOccurs()));
			m.setIdref(_makeId(eNode));
			// External references also record the namespace given on the reference node itself.
			m.setNamespace(ref.getNamespace());
			m.setLabel(eNode.getLabel());
			list.add(m);
			return true;
		}
		else if (node instanceof EExternalContentRefNode) {
			EExternalContentRefNode ref = (EExternalContentRefNode)node;
			EContentNode cNode = ref.getContentNode();
			MExternalHedgeRef  m = new MExternalHedgeRef();
			m.setOccurs(UERule.getOccursSymbol(ref.getOccurs()));
			m.setIdref(_makeId(cNode));
			m.setNamespace(ref.getNamespace());
			m.setLabel(cNode.getLabel());
			list.add(m);
			return true;
		}
		else if (node instanceof EValueSlot) {
			EValueSlot slot = (EValueSlot)node;
			MValue m = new MValue();
			// The value text and type are copied from the slot as they are, unlike _makeMValue,
			// which joins a DValue list.
			m.setContent(slot.getText());
			m.setType(slot.getType());
			list.add(m);
			return true;
		}
		else if (node instanceof EAttributeRefNode) {
			EAttributeRefNode ref = (EAttributeRefNode)node;
			EAttributeNode aNode = ref.getAttributeNode();
			MAttributeRef m = new MAttributeRef();
			m.setOccurs(UERule.getOccursSymbol(ref.getOccurs()));
			m.setIdref(_makeId(aNode));
			// The label here is the attribute name, whereas element and hedge references use the
			// target's getLabel.
			m.setLabel(aNode.getAttrName());
			list.add(m);
			return true;
		}
		return false;
	}
	
	/**
	 * The id is "M", then the module number, then a kind letter, then the node id; for module 2
	 * and a node id of 5 this gives "M2E5". The kind letter keeps an element, a hedge and an
	 * attribute with equal node ids distinct.
	 */
	private String _makeId(EElementNode node) {
		EModule module = node.getModule();
		return "M" + module.getProperty("no") + "E" + node.getId();
	}
	
	private String _makeId(EContentNode node) {
		EModule module = node.getModule();
		return "M" + module.getProperty("no") + "H" + node.getId();
	}
	
	private String _makeId(EAttributeNode node) {
		EModule module = node.getModule();
		return "M" + module.getProperty("no") + "A" + node.getId();
	}
	
	/**
	 * A null facet array is tolerated and gives a datatype with no parameters; each facet becomes
	 * a parameter holding its name and value.
	 */
	private MDatatype _makeMDatatype(IXMLDatatype datatype) {
		MDatatype mDatatype = new MDatatype();
		mDatatype.setName(datatype.getName());
		XMLFacet[] facets = datatype.getFacets();
		if (facets != null) {
			for (int i = 0; i < facets.length; i++) {
				MParam param = new MParam();
				param.setName(facets[i].name);
				param.setContent(facets[i].value);
				mDatatype.addParam(param);
			}
		}
		return mDatatype;
	}
	
	/**
	 * The values are joined with single spaces, so ["a", "b", "c"] becomes "a b c" and an empty
	 * array gives an empty string; the type is the name of the DValue's underlying type.
	 */
	private MValue _makeMValue(DValue dValue) {
		MValue mValue = new MValue();
		mValue.setType(dValue.getType().getName());
		String[] values = dValue.getValues();
		StringBuffer buffer = new StringBuffer();
		if (values.length > 0) {
			buffer.append(values[0]);
			for (int i = 1; i < values.length; i++) {
				buffer.append(" ");
				buffer.append(values[i]);
			}
		}
		mValue.setContent(new String(buffer));
		return mValue;
	}
}
