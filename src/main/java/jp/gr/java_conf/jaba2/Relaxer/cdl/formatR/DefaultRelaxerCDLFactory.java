/*
 * Supplies a fresh, unparsed instance of each CDL node class by calling that class's public
 * no-argument constructor and returning it at once. Every method takes no arguments and returns
 * the concrete class, so callers can use class-specific setters and setup methods without a cast.
 * The class extends AbstractRelaxerCDLFactory, and callers such as CDLVerifyType obtain their
 * factory through RelaxerCDLFactory.getFactory. A subclass that overrides one creation method
 * changes which class callers going through the factory receive for that kind.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

public class DefaultRelaxerCDLFactory extends AbstractRelaxerCDLFactory {
    
    /**
     * CDLComponent
     */
    public CDLComponent createCDLComponent() {
        // Returns a new object on every call; nothing is cached or shared between callers.
        final CDLComponent object = new CDLComponent();
        return object;
    }
    
    /**
     * CDLInterface
     */
    public CDLInterface createCDLInterface() {
        final CDLInterface object = new CDLInterface();
        return object;
    }
    
    /**
     * CDLGrammar
     */
    public CDLGrammar createCDLGrammar() {
        final CDLGrammar object = new CDLGrammar();
        return object;
    }
    
    /**
     * CDLModule
     */
    public CDLModule createCDLModule() {
        final CDLModule object = new CDLModule();
        return object;
    }
    
    /**
     * CDLAttributeLabel
     */
    public CDLAttributeLabel createCDLAttributeLabel() {
        final CDLAttributeLabel object = new CDLAttributeLabel();
        return object;
    }
    
    /**
     * CDLAttributeType
     */
    public CDLAttributeType createCDLAttributeType() {
        final CDLAttributeType object = new CDLAttributeType();
        return object;
    }
    
    /**
     * CDLFacet
     */
    public CDLFacet createCDLFacet() {
        // Gives a facet not yet attached to any node. Attaching it to a CDLVerifyType with
        // addFacet sets the parent link and passes on that node's context.
        final CDLFacet object = new CDLFacet();
        return object;
    }
    
    /**
     * CDLAttributeJava
     */
    public CDLAttributeJava createCDLAttributeJava() {
        final CDLAttributeJava object = new CDLAttributeJava();
        return object;
    }
    
    /**
     * CDLOperation
     */
    public CDLOperation createCDLOperation() {
        final CDLOperation object = new CDLOperation();
        return object;
    }
    
    /**
     * CDLInLabel
     */
    public CDLInLabel createCDLInLabel() {
        final CDLInLabel object = new CDLInLabel();
        return object;
    }
    
    /**
     * CDLInType
     */
    public CDLInType createCDLInType() {
        final CDLInType object = new CDLInType();
        return object;
    }
    
    /**
     * CDLOutLabel
     */
    public CDLOutLabel createCDLOutLabel() {
        final CDLOutLabel object = new CDLOutLabel();
        return object;
    }
    
    /**
     * CDLOutType
     */
    public CDLOutType createCDLOutType() {
        final CDLOutType object = new CDLOutType();
        return object;
    }
    
    /**
     * CDLPreCondition
     */
    public CDLPreCondition createCDLPreCondition() {
        final CDLPreCondition object = new CDLPreCondition();
        return object;
    }
    
    /**
     * CDLFetchOperation
     */
    public CDLFetchOperation createCDLFetchOperation() {
        // The creation methods from here through createCDLGreaterEqualThan include all twenty
        // kinds CDLVerifyType tries as its expression child. An instance made here has read no
        // XML.
        final CDLFetchOperation object = new CDLFetchOperation();
        return object;
    }
    
    /**
     * CDLFoParam
     */
    public CDLFoParam createCDLFoParam() {
        // CDLFoParam sits between the expression kinds here but is not one of those CDLVerifyType
        // tries as its expression child.
        final CDLFoParam object = new CDLFoParam();
        return object;
    }
    
    /**
     * CDLFetchAttribute
     */
    public CDLFetchAttribute createCDLFetchAttribute() {
        final CDLFetchAttribute object = new CDLFetchAttribute();
        return object;
    }
    
    /**
     * CDLFetchParameter
     */
    public CDLFetchParameter createCDLFetchParameter() {
        final CDLFetchParameter object = new CDLFetchParameter();
        return object;
    }
    
    /**
     * CDLVerifyType
     */
    public CDLVerifyType createCDLVerifyType() {
        // The result has an empty facet list, type "", no expression, and no parent, context or
        // source element. Serializing it throws until setExprHedge is called. setup can then fill
        // it from a document or copy another node into it.
        final CDLVerifyType object = new CDLVerifyType();
        return object;
    }
    
    /**
     * CDLVerifyLabel
     */
    public CDLVerifyLabel createCDLVerifyLabel() {
        // CDLVerifyType.isMatch refuses any verify element that has a "label" attribute, and
        // CDLVerifyLabel is tried right after CDLVerifyType in both of its matching chains.
        final CDLVerifyLabel object = new CDLVerifyLabel();
        return object;
    }
    
    /**
     * CDLEqual
     */
    public CDLEqual createCDLEqual() {
        final CDLEqual object = new CDLEqual();
        return object;
    }
    
    /**
     * CDLLessEqualThan
     */
    public CDLLessEqualThan createCDLLessEqualThan() {
        final CDLLessEqualThan object = new CDLLessEqualThan();
        return object;
    }
    
    /**
     * CDLFetchResult
     */
    public CDLFetchResult createCDLFetchResult() {
        final CDLFetchResult object = new CDLFetchResult();
        return object;
    }
    
    /**
     * CDLVerifyExpression
     */
    public CDLVerifyExpression createCDLVerifyExpression() {
        final CDLVerifyExpression object = new CDLVerifyExpression();
        return object;
    }
    
    /**
     * CDLAnd
     */
    public CDLAnd createCDLAnd() {
        final CDLAnd object = new CDLAnd();
        return object;
    }
    
    /**
     * CDLOr
     */
    public CDLOr createCDLOr() {
        final CDLOr object = new CDLOr();
        return object;
    }
    
    /**
     * CDLNot
     */
    public CDLNot createCDLNot() {
        final CDLNot object = new CDLNot();
        return object;
    }
    
    /**
     * CDLPlus
     */
    public CDLPlus createCDLPlus() {
        final CDLPlus object = new CDLPlus();
        return object;
    }
    
    /**
     * CDLSubtract
     */
    public CDLSubtract createCDLSubtract() {
        final CDLSubtract object = new CDLSubtract();
        return object;
    }
    
    /**
     * CDLDivide
     */
    public CDLDivide createCDLDivide() {
        final CDLDivide object = new CDLDivide();
        return object;
    }
    
    /**
     * CDLLessThan
     */
    public CDLLessThan createCDLLessThan() {
        final CDLLessThan object = new CDLLessThan();
        return object;
    }
    
    /**
     * CDLGreaterThan
     */
    public CDLGreaterThan createCDLGreaterThan() {
        final CDLGreaterThan object = new CDLGreaterThan();
        return object;
    }
    
    /**
     * CDLValue
     */
    public CDLValue createCDLValue() {
        // CDLValue comes eighteenth of the twenty kinds in CDLVerifyType's expression chain, so a
        // child matched by any earlier kind never becomes a CDLValue there.
        final CDLValue object = new CDLValue();
        return object;
    }
    
    /**
     * CDLTimes
     */
    public CDLTimes createCDLTimes() {
        final CDLTimes object = new CDLTimes();
        return object;
    }
    
    /**
     * CDLGreaterEqualThan
     */
    public CDLGreaterEqualThan createCDLGreaterEqualThan() {
        final CDLGreaterEqualThan object = new CDLGreaterEqualThan();
        return object;
    }
    
    /**
     * CDLPostCondition
     */
    public CDLPostCondition createCDLPostCondition() {
        // This method sets no links itself; parent and context are only set when the caller adds
        // the object to a node.
        final CDLPostCondition object = new CDLPostCondition();
        return object;
    }
    
    /**
     * CDLInvariant
     */
    public CDLInvariant createCDLInvariant() {
        final CDLInvariant object = new CDLInvariant();
        return object;
    }
    
    /**
     * CDLInterfaceRef
     */
    public CDLInterfaceRef createCDLInterfaceRef() {
        final CDLInterfaceRef object = new CDLInterfaceRef();
        return object;
    }
    
    /**
     * CDLJavaInterface
     */
    public CDLJavaInterface createCDLJavaInterface() {
        final CDLJavaInterface object = new CDLJavaInterface();
        return object;
    }
    
    /**
     * CDLSpecification
     */
    public CDLSpecification createCDLSpecification() {
        final CDLSpecification object = new CDLSpecification();
        return object;
    }
    
    /**
     * CDLExtension
     */
    public CDLExtension createCDLExtension() {
        final CDLExtension object = new CDLExtension();
        return object;
    }
    
    /**
     * CDLProvider
     */
    public CDLProvider createCDLProvider() {
        final CDLProvider object = new CDLProvider();
        return object;
    }
    
    /**
     * CDLVariableLabel
     */
    public CDLVariableLabel createCDLVariableLabel() {
        final CDLVariableLabel object = new CDLVariableLabel();
        return object;
    }
    
    /**
     * CDLVariableType
     */
    public CDLVariableType createCDLVariableType() {
        final CDLVariableType object = new CDLVariableType();
        return object;
    }
    
    /**
     * CDLVariableJava
     */
    public CDLVariableJava createCDLVariableJava() {
        final CDLVariableJava object = new CDLVariableJava();
        return object;
    }
    
    /**
     * CDLRealization
     */
    public CDLRealization createCDLRealization() {
        final CDLRealization object = new CDLRealization();
        return object;
    }
    
    /**
     * CDLComponentRef
     */
    public CDLComponentRef createCDLComponentRef() {
        final CDLComponentRef object = new CDLComponentRef();
        return object;
    }
    
    /**
     * CDLResourceRef
     */
    public CDLResourceRef createCDLResourceRef() {
        final CDLResourceRef object = new CDLResourceRef();
        return object;
    }
    
    /**
     * CDLRelaxer
     */
    public CDLRelaxer createCDLRelaxer() {
        // Returned as created, with no setup call, like every creation method above.
        final CDLRelaxer object = new CDLRelaxer();
        return object;
    }
    
}
