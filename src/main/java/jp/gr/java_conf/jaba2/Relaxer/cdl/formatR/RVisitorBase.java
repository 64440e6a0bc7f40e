/*
 * Supplies a default implementation of the CDL visitor interface in which each node type gets
 * three overloaded hooks, enter, visit and leave, and each of them returns the constant true
 * without reading its argument or any state. Because the class declares no fields, an instance
 * answers the same way however often and in whatever order its hooks are called. Java chooses
 * among these overloads by the compile-time type of the argument, so which hook runs depends on
 * the declared type the caller passes. A subclass changes the behaviour for one node type only by
 * declaring a method with the same name and exactly the same parameter type.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * A visitor that does nothing: every hook returns true, so a subclass overrides only the hooks
 * it needs (PreserveCollector).
 */
public class RVisitorBase implements IRVisitor {
    /**
     * Takes no arguments and sets nothing, since there are no fields; the implicit super() call of
     * any subclass constructor lands here.
     */
    public RVisitorBase() {
    }

    /**
     * Ignores the component it is given and reports true; the argument is never dereferenced, so a
     * null node passes through without an exception.
     */
    public boolean enter(CDLComponent visitable) {
        return true;
    }
    /**
     * Gives the same constant answer as enter, so a subclass that overrides only visit keeps the
     * inherited true results of enter and leave for components.
     */
    public boolean visit(CDLComponent visitable) {
        return true;
    }
    public boolean leave(CDLComponent visitable) {
        return true;
    }

    /**
     * The interface hooks follow the component pattern: name, return type and arity are shared by
     * every hook here, and only the parameter type tells the overloads apart.
     */
    public boolean enter(CDLInterface visitable) {
        return true;
    }
    public boolean visit(CDLInterface visitable) {
        return true;
    }
    public boolean leave(CDLInterface visitable) {
        return true;
    }

    /**
     * A subclass method taking a supertype of CDLGrammar would add a new overload rather than
     * replace this one, and calls whose argument is declared as CDLGrammar would still pick this
     * more specific method.
     */
    public boolean enter(CDLGrammar visitable) {
        return true;
    }
    public boolean visit(CDLGrammar visitable) {
        return true;
    }
    public boolean leave(CDLGrammar visitable) {
        return true;
    }

    public boolean enter(CDLModule visitable) {
        return true;
    }
    public boolean visit(CDLModule visitable) {
        return true;
    }
    public boolean leave(CDLModule visitable) {
        return true;
    }

    /**
     * The result is a literal, so it never depends on the label's contents; a subclass that needs
     * a different answer for some labels must override this and decide from the argument itself.
     */
    public boolean enter(CDLAttributeLabel visitable) {
        return true;
    }
    public boolean visit(CDLAttributeLabel visitable) {
        return true;
    }
    public boolean leave(CDLAttributeLabel visitable) {
        return true;
    }

    public boolean enter(CDLAttributeType visitable) {
        return true;
    }
    public boolean visit(CDLAttributeType visitable) {
        return true;
    }
    public boolean leave(CDLAttributeType visitable) {
        return true;
    }

    public boolean enter(CDLFacet visitable) {
        return true;
    }
    public boolean visit(CDLFacet visitable) {
        return true;
    }
    public boolean leave(CDLFacet visitable) {
        return true;
    }

    /**
     * Each of the three hooks for a type can be replaced on its own, so a subclass may override
     * leave here while the inherited enter and visit keep returning true.
     */
    public boolean enter(CDLAttributeJava visitable) {
        return true;
    }
    public boolean visit(CDLAttributeJava visitable) {
        return true;
    }
    public boolean leave(CDLAttributeJava visitable) {
        return true;
    }

    public boolean enter(CDLOperation visitable) {
        return true;
    }
    public boolean visit(CDLOperation visitable) {
        return true;
    }
    public boolean leave(CDLOperation visitable) {
        return true;
    }

    public boolean enter(CDLInLabel visitable) {
        return true;
    }
    public boolean visit(CDLInLabel visitable) {
        return true;
    }
    public boolean leave(CDLInLabel visitable) {
        return true;
    }

    public boolean enter(CDLInType visitable) {
        return true;
    }
    public boolean visit(CDLInType visitable) {
        return true;
    }
    public boolean leave(CDLInType visitable) {
        return true;
    }

    public boolean enter(CDLOutLabel visitable) {
        return true;
    }
    public boolean visit(CDLOutLabel visitable) {
        return true;
    }
    public boolean leave(CDLOutLabel visitable) {
        return true;
    }

    public boolean enter(CDLOutType visitable) {
        return true;
    }
    public boolean visit(CDLOutType visitable) {
        return true;
    }
    public boolean leave(CDLOutType visitable) {
        return true;
    }

    /**
     * The pre-condition hooks, like their neighbours, do no type check or cast; the parameter type
     * already restricts the argument to a CDLPreCondition reference or null.
     */
    public boolean enter(CDLPreCondition visitable) {
        return true;
    }
    public boolean visit(CDLPreCondition visitable) {
        return true;
    }
    public boolean leave(CDLPreCondition visitable) {
        return true;
    }

    public boolean enter(CDLFetchOperation visitable) {
        return true;
    }
    public boolean visit(CDLFetchOperation visitable) {
        return true;
    }
    public boolean leave(CDLFetchOperation visitable) {
        return true;
    }

    public boolean enter(CDLFoParam visitable) {
        return true;
    }
    public boolean visit(CDLFoParam visitable) {
        return true;
    }
    public boolean leave(CDLFoParam visitable) {
        return true;
    }

    public boolean enter(CDLFetchAttribute visitable) {
        return true;
    }
    public boolean visit(CDLFetchAttribute visitable) {
        return true;
    }
    public boolean leave(CDLFetchAttribute visitable) {
        return true;
    }

    public boolean enter(CDLFetchParameter visitable) {
        return true;
    }
    public boolean visit(CDLFetchParameter visitable) {
        return true;
    }
    public boolean leave(CDLFetchParameter visitable) {
        return true;
    }

    public boolean enter(CDLVerifyType visitable) {
        return true;
    }
    public boolean visit(CDLVerifyType visitable) {
        return true;
    }
    public boolean leave(CDLVerifyType visitable) {
        return true;
    }

    public boolean enter(CDLVerifyLabel visitable) {
        return true;
    }
    public boolean visit(CDLVerifyLabel visitable) {
        return true;
    }
    public boolean leave(CDLVerifyLabel visitable) {
        return true;
    }

    /**
     * The run of triples from here through CDLGreaterEqualThan has the identical body, so no node
     * type in that range gets special treatment from this class.
     */
    public boolean enter(CDLEqual visitable) {
        return true;
    }
    public boolean visit(CDLEqual visitable) {
        return true;
    }
    public boolean leave(CDLEqual visitable) {
        return true;
    }

    public boolean enter(CDLLessEqualThan visitable) {
        return true;
    }
    public boolean visit(CDLLessEqualThan visitable) {
        return true;
    }
    public boolean leave(CDLLessEqualThan visitable) {
        return true;
    }

    public boolean enter(CDLFetchResult visitable) {
        return true;
    }
    public boolean visit(CDLFetchResult visitable) {
        return true;
    }
    public boolean leave(CDLFetchResult visitable) {
        return true;
    }

    public boolean enter(CDLVerifyExpression visitable) {
        return true;
    }
    public boolean visit(CDLVerifyExpression visitable) {
        return true;
    }
    public boolean leave(CDLVerifyExpression visitable) {
        return true;
    }

    public boolean enter(CDLAnd visitable) {
        return true;
    }
    public boolean visit(CDLAnd visitable) {
        return true;
    }
    public boolean leave(CDLAnd visitable) {
        return true;
    }

    public boolean enter(CDLOr visitable) {
        return true;
    }
    public boolean visit(CDLOr visitable) {
        return true;
    }
    public boolean leave(CDLOr visitable) {
        return true;
    }

    public boolean enter(CDLNot visitable) {
        return true;
    }
    public boolean visit(CDLNot visitable) {
        return true;
    }
    public boolean leave(CDLNot visitable) {
        return true;
    }

    public boolean enter(CDLPlus visitable) {
        return true;
    }
    public boolean visit(CDLPlus visitable) {
        return true;
    }
    public boolean leave(CDLPlus visitable) {
        return true;
    }

    public boolean enter(CDLSubtract visitable) {
        return true;
    }
    public boolean visit(CDLSubtract visitable) {
        return true;
    }
    public boolean leave(CDLSubtract visitable) {
        return true;
    }

    public boolean enter(CDLDivide visitable) {
        return true;
    }
    public boolean visit(CDLDivide visitable) {
        return true;
    }
    public boolean leave(CDLDivide visitable) {
        return true;
    }

    public boolean enter(CDLLessThan visitable) {
        return true;
    }
    public boolean visit(CDLLessThan visitable) {
        return true;
    }
    public boolean leave(CDLLessThan visitable) {
        return true;
    }

    public boolean enter(CDLGreaterThan visitable) {
        return true;
    }
    public boolean visit(CDLGreaterThan visitable) {
        return true;
    }
    public boolean leave(CDLGreaterThan visitable) {
        return true;
    }

    /**
     * Returns true even for a null value node, because nothing about the argument is inspected.
     */
    public boolean enter(CDLValue visitable) {
        return true;
    }
    public boolean visit(CDLValue visitable) {
        return true;
    }
    public boolean leave(CDLValue visitable) {
        return true;
    }

    public boolean enter(CDLTimes visitable) {
        return true;
    }
    public boolean visit(CDLTimes visitable) {
        return true;
    }
    public boolean leave(CDLTimes visitable) {
        return true;
    }

    public boolean enter(CDLGreaterEqualThan visitable) {
        return true;
    }
    public boolean visit(CDLGreaterEqualThan visitable) {
        return true;
    }
    public boolean leave(CDLGreaterEqualThan visitable) {
        return true;
    }

    /**
     * The post-condition and invariant triples match the pre-condition ones, so overriding one of
     * these types leaves the others at the default.
     */
    public boolean enter(CDLPostCondition visitable) {
        return true;
    }
    public boolean visit(CDLPostCondition visitable) {
        return true;
    }
    public boolean leave(CDLPostCondition visitable) {
        return true;
    }

    public boolean enter(CDLInvariant visitable) {
        return true;
    }
    public boolean visit(CDLInvariant visitable) {
        return true;
    }
    public boolean leave(CDLInvariant visitable) {
        return true;
    }

    public boolean enter(CDLInterfaceRef visitable) {
        return true;
    }
    public boolean visit(CDLInterfaceRef visitable) {
        return true;
    }
    public boolean leave(CDLInterfaceRef visitable) {
        return true;
    }

    public boolean enter(CDLJavaInterface visitable) {
        return true;
    }
    public boolean visit(CDLJavaInterface visitable) {
        return true;
    }
    public boolean leave(CDLJavaInterface visitable) {
        return true;
    }

    /**
     * Overloads are resolved at compile time, so a call made with a reference declared as a
     * supertype of CDLSpecification will not pick this method, whatever the object's runtime type.
     */
    public boolean enter(CDLSpecification visitable) {
        return true;
    }
    public boolean visit(CDLSpecification visitable) {
        return true;
    }
    public boolean leave(CDLSpecification visitable) {
        return true;
    }

    public boolean enter(CDLExtension visitable) {
        return true;
    }
    public boolean visit(CDLExtension visitable) {
        return true;
    }
    public boolean leave(CDLExtension visitable) {
        return true;
    }

    public boolean enter(CDLProvider visitable) {
        return true;
    }
    public boolean visit(CDLProvider visitable) {
        return true;
    }
    public boolean leave(CDLProvider visitable) {
        return true;
    }

    public boolean enter(CDLVariableLabel visitable) {
        return true;
    }
    public boolean visit(CDLVariableLabel visitable) {
        return true;
    }
    public boolean leave(CDLVariableLabel visitable) {
        return true;
    }

    public boolean enter(CDLVariableType visitable) {
        return true;
    }
    public boolean visit(CDLVariableType visitable) {
        return true;
    }
    public boolean leave(CDLVariableType visitable) {
        return true;
    }

    public boolean enter(CDLVariableJava visitable) {
        return true;
    }
    public boolean visit(CDLVariableJava visitable) {
        return true;
    }
    public boolean leave(CDLVariableJava visitable) {
        return true;
    }

    /**
     * The realization hooks, like all the others, have no side effects, so calling them more than
     * once or skipping them changes nothing in this class.
     */
    public boolean enter(CDLRealization visitable) {
        return true;
    }
    public boolean visit(CDLRealization visitable) {
        return true;
    }
    public boolean leave(CDLRealization visitable) {
        return true;
    }

    public boolean enter(CDLComponentRef visitable) {
        return true;
    }
    public boolean visit(CDLComponentRef visitable) {
        return true;
    }
    public boolean leave(CDLComponentRef visitable) {
        return true;
    }

    public boolean enter(CDLResourceRef visitable) {
        return true;
    }
    public boolean visit(CDLResourceRef visitable) {
        return true;
    }
    public boolean leave(CDLResourceRef visitable) {
        return true;
    }

    /**
     * Last triple of the class; because the class is concrete and implements IRVisitor, an
     * abstract method added to that interface needs a matching hook here before the class compiles
     * again.
     */
    public boolean enter(CDLRelaxer visitable) {
        return true;
    }
    public boolean visit(CDLRelaxer visitable) {
        return true;
    }
    public boolean leave(CDLRelaxer visitable) {
        return true;
    }
}
