/*
 * Creates model nodes for the factory: each create method returns a new instance of the matching
 * model class, built with its no-argument constructor. Calls share no state, and no instance is
 * cached or reused. Code such as MAnyOtherAttribute.clone gets its factory from
 * RelaxerModelFactory.getFactory rather than calling constructors directly, so swapping in another
 * factory changes which classes the model is built from.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public class DefaultRelaxerModelFactory extends AbstractRelaxerModelFactory {
    public MGrammar createMGrammar() {
        return new MGrammar();
    }

    public MModule createMModule() {
        return new MModule();
    }

    public MTypeElement createMTypeElement() {
        return new MTypeElement();
    }

    public MDatatype createMDatatype() {
        return new MDatatype();
    }

    public MParam createMParam() {
        return new MParam();
    }

    public MValue createMValue() {
        return new MValue();
    }

    public MAttributeSlot createMAttributeSlot() {
        return new MAttributeSlot();
    }

    public MExternalElementRef createMExternalElementRef() {
        return new MExternalElementRef();
    }

    public MExternalHedgeRef createMExternalHedgeRef() {
        return new MExternalHedgeRef();
    }

    public MAttributeRef createMAttributeRef() {
        return new MAttributeRef();
    }

    public MElementSlot createMElementSlot() {
        return new MElementSlot();
    }

    public MElementRef createMElementRef() {
        return new MElementRef();
    }

    public MHedgeRef createMHedgeRef() {
        return new MHedgeRef();
    }

    public MInterleave createMInterleave() {
        return new MInterleave();
    }

    public MAnyOtherElement createMAnyOtherElement() {
        return new MAnyOtherElement();
    }

    public MMixed createMMixed() {
        return new MMixed();
    }

    /**
     * The returned object starts with both namespace values non-null, as its constructor sets
     * them, so its text and DOM output include both attributes until a caller changes them.
     */
    public MAnyOtherAttribute createMAnyOtherAttribute() {
        return new MAnyOtherAttribute();
    }

    public MChoice createMChoice() {
        return new MChoice();
    }

    public MNodeElement createMNodeElement() {
        return new MNodeElement();
    }

    public MHedge createMHedge() {
        return new MHedge();
    }

    public MAttribute createMAttribute() {
        return new MAttribute();
    }
}
