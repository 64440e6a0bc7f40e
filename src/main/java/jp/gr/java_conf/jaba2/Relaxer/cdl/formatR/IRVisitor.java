/*
 * Declares one callback triple per CDL node type so that a walker can reach type-specific code
 * without casts. Each of the 49 types listed gets an enter, a visit and a leave method that takes
 * that type and returns a boolean, so an implementer supplies 147 methods. That includes bodies
 * for types it does not care about. The interface holds no state and fixes no order of calls. When
 * each of the three methods runs, and what its result changes, is decided by the code that invokes
 * them.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * Visitor over the CDL objects: each class calls enter, visit and leave with itself. The
 * boolean returned tells the visitor whether to go on.
 */
public interface IRVisitor {

    /**
     * Java picks among these overloads from the declared type of the argument at compile time, not
     * from its runtime class. A call reaches this triple only when the expression passed is typed
     * so that CDLComponent is the most specific matching parameter.
     */
    public boolean enter(CDLComponent visitable);
    public boolean visit(CDLComponent visitable);
    public boolean leave(CDLComponent visitable);

    public boolean enter(CDLInterface visitable);
    public boolean visit(CDLInterface visitable);
    public boolean leave(CDLInterface visitable);

    public boolean enter(CDLGrammar visitable);
    public boolean visit(CDLGrammar visitable);
    public boolean leave(CDLGrammar visitable);

    /**
     * Every triple has the same shape. To add a node type, declare its own enter, visit and leave
     * here. Every implementing class then fails to compile until it defines all three, because
     * none of these methods has a body.
     */
    public boolean enter(CDLModule visitable);
    public boolean visit(CDLModule visitable);
    public boolean leave(CDLModule visitable);

    public boolean enter(CDLAttributeLabel visitable);
    public boolean visit(CDLAttributeLabel visitable);
    public boolean leave(CDLAttributeLabel visitable);

    public boolean enter(CDLAttributeType visitable);
    public boolean visit(CDLAttributeType visitable);
    public boolean leave(CDLAttributeType visitable);

    public boolean enter(CDLFacet visitable);
    public boolean visit(CDLFacet visitable);
    public boolean leave(CDLFacet visitable);

    public boolean enter(CDLAttributeJava visitable);
    public boolean visit(CDLAttributeJava visitable);
    public boolean leave(CDLAttributeJava visitable);

    /**
     * All three methods of a triple take the same parameter type. An implementer can therefore
     * pair work done in enter with work done in leave for the same node, using only the argument
     * it is handed.
     */
    public boolean enter(CDLOperation visitable);
    public boolean visit(CDLOperation visitable);
    public boolean leave(CDLOperation visitable);

    public boolean enter(CDLInLabel visitable);
    public boolean visit(CDLInLabel visitable);
    public boolean leave(CDLInLabel visitable);

    public boolean enter(CDLInType visitable);
    public boolean visit(CDLInType visitable);
    public boolean leave(CDLInType visitable);

    public boolean enter(CDLOutLabel visitable);
    public boolean visit(CDLOutLabel visitable);
    public boolean leave(CDLOutLabel visitable);

    public boolean enter(CDLOutType visitable);
    public boolean visit(CDLOutType visitable);
    public boolean leave(CDLOutType visitable);

    /**
     * Overloads with one name but different parameter types coexist here. If one parameter type
     * were a subtype of another, an argument of the subtype would go to the more specific
     * overload.
     */
    public boolean enter(CDLPreCondition visitable);
    public boolean visit(CDLPreCondition visitable);
    public boolean leave(CDLPreCondition visitable);

    public boolean enter(CDLFetchOperation visitable);
    public boolean visit(CDLFetchOperation visitable);
    public boolean leave(CDLFetchOperation visitable);

    public boolean enter(CDLFoParam visitable);
    public boolean visit(CDLFoParam visitable);
    public boolean leave(CDLFoParam visitable);

    public boolean enter(CDLFetchAttribute visitable);
    public boolean visit(CDLFetchAttribute visitable);
    public boolean leave(CDLFetchAttribute visitable);

    public boolean enter(CDLFetchParameter visitable);
    public boolean visit(CDLFetchParameter visitable);
    public boolean leave(CDLFetchParameter visitable);

    public boolean enter(CDLVerifyType visitable);
    public boolean visit(CDLVerifyType visitable);
    public boolean leave(CDLVerifyType visitable);

    public boolean enter(CDLVerifyLabel visitable);
    public boolean visit(CDLVerifyLabel visitable);
    public boolean leave(CDLVerifyLabel visitable);

    /**
     * Nothing in these declarations ties the boolean from enter to whether visit or leave is
     * called afterwards. Any such rule belongs to the invoking code, and each implementation must
     * follow it.
     */
    public boolean enter(CDLEqual visitable);
    public boolean visit(CDLEqual visitable);
    public boolean leave(CDLEqual visitable);

    public boolean enter(CDLLessEqualThan visitable);
    public boolean visit(CDLLessEqualThan visitable);
    public boolean leave(CDLLessEqualThan visitable);

    public boolean enter(CDLFetchResult visitable);
    public boolean visit(CDLFetchResult visitable);
    public boolean leave(CDLFetchResult visitable);

    public boolean enter(CDLVerifyExpression visitable);
    public boolean visit(CDLVerifyExpression visitable);
    public boolean leave(CDLVerifyExpression visitable);

    public boolean enter(CDLAnd visitable);
    public boolean visit(CDLAnd visitable);
    public boolean leave(CDLAnd visitable);

    public boolean enter(CDLOr visitable);
    public boolean visit(CDLOr visitable);
    public boolean leave(CDLOr visitable);

    public boolean enter(CDLNot visitable);
    public boolean visit(CDLNot visitable);
    public boolean leave(CDLNot visitable);

    public boolean enter(CDLPlus visitable);
    public boolean visit(CDLPlus visitable);
    public boolean leave(CDLPlus visitable);

    public boolean enter(CDLSubtract visitable);
    public boolean visit(CDLSubtract visitable);
    public boolean leave(CDLSubtract visitable);

    public boolean enter(CDLDivide visitable);
    public boolean visit(CDLDivide visitable);
    public boolean leave(CDLDivide visitable);

    public boolean enter(CDLLessThan visitable);
    public boolean visit(CDLLessThan visitable);
    public boolean leave(CDLLessThan visitable);

    public boolean enter(CDLGreaterThan visitable);
    public boolean visit(CDLGreaterThan visitable);
    public boolean leave(CDLGreaterThan visitable);

    /**
     * Passing a bare null to any of these names generally needs a cast to choose one overload,
     * since many unrelated parameter types compete for it.
     */
    public boolean enter(CDLValue visitable);
    public boolean visit(CDLValue visitable);
    public boolean leave(CDLValue visitable);

    public boolean enter(CDLTimes visitable);
    public boolean visit(CDLTimes visitable);
    public boolean leave(CDLTimes visitable);

    public boolean enter(CDLGreaterEqualThan visitable);
    public boolean visit(CDLGreaterEqualThan visitable);
    public boolean leave(CDLGreaterEqualThan visitable);

    public boolean enter(CDLPostCondition visitable);
    public boolean visit(CDLPostCondition visitable);
    public boolean leave(CDLPostCondition visitable);

    public boolean enter(CDLInvariant visitable);
    public boolean visit(CDLInvariant visitable);
    public boolean leave(CDLInvariant visitable);

    public boolean enter(CDLInterfaceRef visitable);
    public boolean visit(CDLInterfaceRef visitable);
    public boolean leave(CDLInterfaceRef visitable);

    public boolean enter(CDLJavaInterface visitable);
    public boolean visit(CDLJavaInterface visitable);
    public boolean leave(CDLJavaInterface visitable);

    public boolean enter(CDLSpecification visitable);
    public boolean visit(CDLSpecification visitable);
    public boolean leave(CDLSpecification visitable);

    public boolean enter(CDLExtension visitable);
    public boolean visit(CDLExtension visitable);
    public boolean leave(CDLExtension visitable);

    public boolean enter(CDLProvider visitable);
    public boolean visit(CDLProvider visitable);
    public boolean leave(CDLProvider visitable);

    public boolean enter(CDLVariableLabel visitable);
    public boolean visit(CDLVariableLabel visitable);
    public boolean leave(CDLVariableLabel visitable);

    public boolean enter(CDLVariableType visitable);
    public boolean visit(CDLVariableType visitable);
    public boolean leave(CDLVariableType visitable);

    public boolean enter(CDLVariableJava visitable);
    public boolean visit(CDLVariableJava visitable);
    public boolean leave(CDLVariableJava visitable);

    public boolean enter(CDLRealization visitable);
    public boolean visit(CDLRealization visitable);
    public boolean leave(CDLRealization visitable);

    public boolean enter(CDLComponentRef visitable);
    public boolean visit(CDLComponentRef visitable);
    public boolean leave(CDLComponentRef visitable);

    public boolean enter(CDLResourceRef visitable);
    public boolean visit(CDLResourceRef visitable);
    public boolean leave(CDLResourceRef visitable);

    /**
     * Like every other triple, the last one has no default body. Implementers must define it even
     * when it only returns a fixed value.
     */
    public boolean enter(CDLRelaxer visitable);
    public boolean visit(CDLRelaxer visitable);
    public boolean leave(CDLRelaxer visitable);
}
