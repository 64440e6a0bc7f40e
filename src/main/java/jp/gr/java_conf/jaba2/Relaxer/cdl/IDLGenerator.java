/*
 * Turns the model's CDL component into Java source. generate walks the component, and for each
 * interface _makeInterface writes the interface; when constraints exist, _makeChecker writes the
 * checker, whose operations come from _makeCheckedOperation. Constraint expressions become Java
 * text through _makeChecks, makeConstraintExprChild and the recursive _makeExpr, _makeList,
 * _makePair and _makePath. Two fields are shared along the way: ljModel_ is created anew by
 * generate and needed by _method and _arg to resolve type names. preserve_ is set only while
 * post-conditions are written, so that their "pre"-timed fetches read the values kept before the
 * call. Each generated type is added to the result as its own .java artifact.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLAnd;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLAttributeJava;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLAttributeLabel;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLAttributeType;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLComponent;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLDivide;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLEqual;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFacet;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchAttribute;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchOperation;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchParameter;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchResult;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFoParam;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLGreaterEqualThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLGreaterThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInLabel;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInType;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInvariant;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLLessEqualThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLLessThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLNot;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOperation;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOr;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOutLabel;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOutType;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLPlus;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLPostCondition;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLPreCondition;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLSubtract;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLTimes;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLValue;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLVerifyExpression;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLAttributeChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLComponentChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLConstraintExpressionsChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLExprHedgeChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLInputChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLOutputChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitable;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRVisitor;
import jp.gr.java_conf.jaba2.Relaxer.java.DataType;
import jp.gr.java_conf.jaba2.Relaxer.java.UCoder;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorException;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJField;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.text.UString;

/**
 * Generates Java code for the model's CDL component. Each interface of the component becomes a
 * Java interface with get/set methods for its attributes (by mode: "readonly" has no set,
 * "writeonly" no get) and a method for each operation, typed by javaType, else type, else label.
 * Each interface with constraints also gets a checking class, &lt;Interface&gt;Checker, that
 * implements the interface by delegating to an implementation and, around each call, checks the
 * pre-conditions, the invariants and the post-conditions; a failed one throws an
 * IllegalStateException naming it. The state before the call that a post-condition reads through
 * "pre"-timed fetches is kept in the $i$ variables that PreserveCollector declares.
 */
public class IDLGenerator extends AbstractRelaxerGenerator
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final String TARGET = "impl_";
    /**
     * Local variable of a checker method that holds the delegated call's value; a result fetch
     * renders as this name, and a $ is legal in a Java identifier.
     */
    private static final String RESULT = "$result$";

    /**
     * Built anew by each generate call before any _method or _arg call, both of which resolve type
     * names through it; the interfaces and checker classes of one run share it.
     */
    private LJModel ljModel_;
    // the collector of the post-condition being written, else null; its "pre"-timed fetches
    // read their $i$ variables
    private PreserveCollector preserve_;

    /********************************************************************
    *
    *   Parameter
    *
    */
    public String getID() {
        // RelaxerConfig keys its generator map by this ID, so the -cdl option selects this
        // generator.
        return "cdl";
    }
    public String getName() {
        return "CDL Generator";
    }

    /**
     * The Java type of the operation's output, void without one.
     */
    public String getTypeNameOfOperation(CDLOperation op) {
        // A typed output passes its datatype but no label, and a labelled one its label but no
        // datatype; either kind's javaType still wins in _getTypeName.
        ICDLOutputChoice out = op.getOutput();
        if (out instanceof CDLOutType) {
            CDLOutType type = (CDLOutType)out;
            return (_getTypeName(type.getJavaType1(), type.getJavaType2(), type.getType(), null));
        } else if (out instanceof CDLOutLabel) {
            CDLOutLabel label = (CDLOutLabel)out;
            return (_getTypeName(label.getJavaType1(), label.getJavaType2(), null,
                                 label.getLabel()));
        }
        // Any other output choice, or none at all, makes the operation void, which
        // _makeCheckedOperation tests to decide whether to keep and return a result.
        return ("void");
    }
    /**
     * Only the javaType kind carries a javaType; a datatype attribute maps through DataType and a
     * label attribute becomes a class name.
     */
    public String getTypeNameOfAttribute(ICDLAttributeChoice attr) {
        if (attr instanceof CDLAttributeType) {
            return (_getTypeName(null, null, ((CDLAttributeType)attr).getType(), null));
        } else if (attr instanceof CDLAttributeLabel) {
            return (_getTypeName(null, null, null, ((CDLAttributeLabel)attr).getLabel()));
        }
        // Any choice that is neither of the two kinds above must be a CDLAttributeJava, or the
        // cast throws ClassCastException.
        CDLAttributeJava java = (CDLAttributeJava)attr;
        return (_getTypeName(java.getJavaType1(), java.getJavaType2(), null, null));
    }
    public String getTypeNameOfParameter(ICDLInputChoice in) {
        if (in instanceof CDLInType) {
            CDLInType type = (CDLInType)in;
            return (_getTypeName(type.getJavaType1(), type.getJavaType2(), type.getType(), null));
        }
        // Likewise, an input that is not typed is cast as labelled.
        CDLInLabel label = (CDLInLabel)in;
        return (_getTypeName(label.getJavaType1(), label.getJavaType2(), null, label.getLabel()));
    }

    /**
     * The Java expression of a constraint expression or of one of its children: n-ary and
     * binary operators in parentheses, a value as it stands, an attribute fetch as the
     * implementation's getter, a parameter fetch as the parameter, an operation fetch as the
     * call with the foParam texts as arguments, the result fetch as the operation's result; a
     * fetch's path adds a getter for each of its '/' steps. Inside the post-condition being
     * written, a "pre"-timed fetch reads its $i$ variable instead.
     */
    public String makeConstraintExprChild(IRNode node) {
        // The text depends on preserve_, so one node can render differently inside a
        // post-condition than in a pre-condition or invariant.
        StringBuffer buffer = new StringBuffer();
        _makeExpr(node, buffer);
        return (new String(buffer));
    }

    /********************************************************************
    *
    *   Generate
    *
    */
    public GeneratorResult generate(IGeneratorParameter param) {
        CDLComponent component = rModel_.getCDL();
        // Running -cdl on a grammar leaves the model without a component, so generation fails at
        // once.
        if (component == null) {
            throw new GeneratorException(new IllegalArgumentException(
                "-cdl needs a CDL component (.rcdl, .ridl)"));
        }
        GeneratorResult result = rModel_.makeGeneratorResult();
        ljModel_ = new LJModel();
        ICDLComponentChoice[] contents = component.getContent();
        // Only interface contents produce code; any other component content is passed over.
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] instanceof CDLInterface) {
                CDLInterface cdl = (CDLInterface)contents[i];
                _makeInterface(result, cdl);
                // An interface without invariants, pre-conditions or post-conditions gets no
                // checker class.
                if (_hasConstraints(cdl)) {
                    _makeChecker(result, cdl);
                }
            }
        }
        return (result);
    }

    private void _makeInterface(GeneratorResult result, CDLInterface cdl) {
        LJInterface ljInterface = new LJInterface(_makeClassName(cdl.getName()), 3);
        ljModel_.addInterface(rModel_.getPackageName(), ljInterface);
        ICDLAttributeChoice[] attrs = cdl.getAttribute();
        for (int i = 0; i < attrs.length; i++) {
            String type = getTypeNameOfAttribute(attrs[i]);
            String property = UString.capitalize(_makeVariableName(attrs[i].getName()));
            // Facets exist only for datatype attributes, and they end up in the description of
            // both the getter and the setter.
            StringBuffer facets = new StringBuffer();
            if (attrs[i] instanceof CDLAttributeType) {
                _makeFacets(attrs[i].getName(), ((CDLAttributeType)attrs[i]).getFacet(), facets);
            }
            // Any mode other than writeonly, null included, gets a getter, and any mode other than
            // readonly gets a setter, so an attribute without a mode has both.
            if (!"writeonly".equals(attrs[i].getMode())) {
                ljInterface.addMethod(_method("get" + property, type, facets, ""));
            }
            if (!"readonly".equals(attrs[i].getMode())) {
                ljInterface.addMethod(_method("set" + property, "void", facets, "",
                                              _arg("value", type)));
            }
        }
        CDLOperation[] ops = cdl.getOperation();
        for (int i = 0; i < ops.length; i++) {
            // The description is the trimmed text of the operation, then a facet part for each
            // typed input and one for a typed output under the name return, each joined by a space
            // in _makeFacets.
            StringBuffer description = new StringBuffer();
            if (ops[i].getDescription() != null) {
                description.append(ops[i].getDescription().trim());
            }
            ICDLInputChoice[] ins = ops[i].getInput();
            for (int j = 0; j < ins.length; j++) {
                if (ins[j] instanceof CDLInType) {
                    _makeFacets(ins[j].getName(), ((CDLInType)ins[j]).getFacet(), description);
                }
            }
            if (ops[i].getOutput() instanceof CDLOutType) {
                _makeFacets("return", ((CDLOutType)ops[i].getOutput()).getFacet(), description);
            }
            // Arguments and their order come from _makeArguments, which the checker calls again,
            // building the same list for its signature and its call.
            ljInterface.addMethod(_method(_makeVariableName(ops[i].getName()),
                                          getTypeNameOfOperation(ops[i]), description, "",
                                          _makeArguments(ops[i])));
        }
        _addArtifact(result, ljInterface.getName(), ULJModel.getCode(ljInterface));
    }

    private void _makeChecker(GeneratorResult result, CDLInterface cdl) {
        String interfaceName = _makeClassName(cdl.getName());
        LJClass ljClass = new LJClass(interfaceName + "Checker", 3);
        ljModel_.addClass(rModel_.getPackageName(), ljClass);
        // The interface is named here only as the type to implement; its code was written by
        // _makeInterface.
        ljClass.addImplementsInterface(new LJInterface(interfaceName, 3));
        ljClass.addField(new LJField(TARGET, 1, ljModel_.getType(interfaceName)));
        // The null return type marks the constructor; its body stores the wrapped implementation
        // in impl_, which every delegating call and every attribute or operation fetch goes
        // through.
        ljClass.addConstructor(_method(ljClass.getName(), null, null, TARGET + " = impl;\n",
                                       _arg("impl", interfaceName)));
        ICDLAttributeChoice[] attrs = cdl.getAttribute();
        for (int i = 0; i < attrs.length; i++) {
            String type = getTypeNameOfAttribute(attrs[i]);
            String property = UString.capitalize(_makeVariableName(attrs[i].getName()));
            if (!"writeonly".equals(attrs[i].getMode())) {
                // Getters only delegate; no condition is checked on reading.
                ljClass.addMethod(_method("get" + property, type, null,
                                          "return (" + TARGET + ".get" + property + "());\n"));
            }
            if (!"readonly".equals(attrs[i].getMode())) {
                StringBuffer body = new StringBuffer();
                // The value is set first and the invariants are checked only afterwards, so a
                // failing set has already changed the implementation when the exception is thrown.
                body.append(TARGET + ".set" + property + "(value);\n");
                // The label, e.g. "invariant after setCount" for the property Count, goes into
                // each failure message.
                _makeChecks("invariant after set" + property, cdl.getInvariant(), body);
                ljClass.addMethod(_method("set" + property, "void", null, new String(body),
                                          _arg("value", type)));
            }
        }
        CDLOperation[] ops = cdl.getOperation();
        for (int i = 0; i < ops.length; i++) {
            _makeCheckedOperation(ljClass, cdl, ops[i]);
        }
        _addArtifact(result, ljClass.getName(), ULJModel.getCode(ljClass));
    }

    /**
     * Pre-conditions, invariants, the declarations of the pre-state, the call, post-conditions,
     * invariants.
     */
    private void _makeCheckedOperation(LJClass ljClass, CDLInterface cdl, CDLOperation op) {
        String name = _makeVariableName(op.getName());
        String type = getTypeNameOfOperation(op);
        LJArgument[] args = _makeArguments(op);
        StringBuffer call = new StringBuffer();
        // For an operation with inputs a and b this builds "impl_.<operation>(a, b)"; the argument
        // names match the method's own parameters.
        call.append(TARGET + "." + name + "(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(", ");
            }
            call.append(args[i].getName());
        }
        call.append(")");
        StringBuffer body = new StringBuffer();
        CDLPreCondition pre = op.getPreCondition();
        // Pre-conditions are checked before the invariants, so when both fail the exception names
        // the pre-condition.
        if (pre != null) {
            _makeChecks("pre-condition of " + op.getName(), pre.getConstraintExpressions(), body);
        }
        _makeChecks("invariant before " + op.getName(), cdl.getInvariant(), body);
        CDLPostCondition post = op.getPostCondition();
        PreserveCollector collector = null;
        if (post != null) {
            // The collector walks the whole post-condition first to learn which pre-timed fetches
            // it needs. Its declarations are appended before the call, so they capture the state
            // the call may change.
            collector = new PreserveCollector(cdl, op, this);
            _collect(post, collector);
            collector.makePreserveCode("", body);
        }
        // A void operation is called as a statement; otherwise the value goes into $result$, so
        // the post-conditions can read it and the method can return it after the last check.
        if ("void".equals(type)) {
            body.append(call + ";\n");
        } else {
            body.append(type + " " + RESULT + " = " + call + ";\n");
        }
        if (post != null) {
            // Set only around the post-condition checks and cleared right after, so pre-timed
            // fetches in invariants and in later operations render as live reads.
            preserve_ = collector;
            _makeChecks("post-condition of " + op.getName(), post.getConstraintExpressions(),
                        body);
            preserve_ = null;
        }
        // Invariants are checked again after the call, once the post-conditions have passed.
        _makeChecks("invariant after " + op.getName(), cdl.getInvariant(), body);
        if (!"void".equals(type)) {
            body.append("return (" + RESULT + ");\n");
        }
        ljClass.addMethod(_method(name, type, null, new String(body), args));
    }

    private void _makeChecks(String condition, CDLInvariant[] invariants, StringBuffer buffer) {
        // With no invariants, nothing is appended.
        for (int i = 0; i < invariants.length; i++) {
            _makeChecks(condition, invariants[i].getConstraintExpressions(), buffer);
        }
    }

    /**
     * One if statement for each expression that must hold.
     */
    private void _makeChecks(String condition, ICDLConstraintExpressionsChoice[] exprs,
                             StringBuffer buffer) {
        for (int i = 0; i < exprs.length; i++) {
            // Every n-ary and comparison node renders inside parentheses, so the added ! negates
            // the whole expression: a rendered (x >= 0) becomes if (!(x >= 0)).
            String expr = makeConstraintExprChild((IRNode)exprs[i]);
            buffer.append("if (!" + expr + ") {\n");
            buffer.append("@throw new IllegalStateException(");
            // The message holds the label and the expression text, e.g. "pre-condition of add: (x
            // >= 0)", so a failure names the check that broke.
            buffer.append(UCoder.makeStringLiteral(condition + ": " + expr));
            buffer.append(");\n");
            buffer.append("}\n");
        }
    }

    /********************************************************************
    *
    *   Expression
    *
    */
    private void _makeExpr(IRNode node, StringBuffer buffer) {
        // Dispatches on the node's class. The n-ary arithmetic and logic nodes join all their
        // children with the operator: a plus node with children a, b and c gives (a + b + c).
        if (node instanceof CDLPlus) {
            _makeList(((CDLPlus)node).getExprHedge(), " + ", buffer);
        } else if (node instanceof CDLSubtract) {
            _makeList(((CDLSubtract)node).getExprHedge(), " - ", buffer);
        } else if (node instanceof CDLTimes) {
            _makeList(((CDLTimes)node).getExprHedge(), " * ", buffer);
        } else if (node instanceof CDLDivide) {
            _makeList(((CDLDivide)node).getExprHedge(), " / ", buffer);
        } else if (node instanceof CDLAnd) {
            _makeList(((CDLAnd)node).getExprHedge(), " && ", buffer);
        } else if (node instanceof CDLOr) {
            _makeList(((CDLOr)node).getExprHedge(), " || ", buffer);
        } else if (node instanceof CDLNot) {
            // Not adds no parentheses of its own; it negates whatever its single child renders.
            buffer.append("!");
            _makeExpr((IRNode)((CDLNot)node).getExprHedge(), buffer);
        } else if (node instanceof CDLEqual) {
            CDLEqual expr = (CDLEqual)node;
            // Comparisons take exactly two children, left and right, through _makePair.
            _makePair(expr.getExprHedge1(), " == ", expr.getExprHedge2(), buffer);
        } else if (node instanceof CDLLessThan) {
            CDLLessThan expr = (CDLLessThan)node;
            _makePair(expr.getExprHedge1(), " < ", expr.getExprHedge2(), buffer);
        } else if (node instanceof CDLGreaterThan) {
            CDLGreaterThan expr = (CDLGreaterThan)node;
            _makePair(expr.getExprHedge1(), " > ", expr.getExprHedge2(), buffer);
        } else if (node instanceof CDLLessEqualThan) {
            CDLLessEqualThan expr = (CDLLessEqualThan)node;
            _makePair(expr.getExprHedge1(), " <= ", expr.getExprHedge2(), buffer);
        } else if (node instanceof CDLGreaterEqualThan) {
            CDLGreaterEqualThan expr = (CDLGreaterEqualThan)node;
            _makePair(expr.getExprHedge1(), " >= ", expr.getExprHedge2(), buffer);
        } else if (node instanceof CDLValue) {
            // A value's content is trimmed and copied into the Java source as it stands.
            buffer.append(((CDLValue)node).getContent().trim());
        } else if (node instanceof CDLVerifyExpression) {
            // A verify expression is copied unchanged, only wrapped in parentheses.
            buffer.append("(" + ((CDLVerifyExpression)node).getExpression() + ")");
        } else if (node instanceof CDLFetchAttribute) {
            CDLFetchAttribute fetch = (CDLFetchAttribute)node;
            // The variable stands for the whole fetch, path included, so returning here skips
            // _makePath.
            if (preserve_ != null && "pre".equals(fetch.getTiming())) {
                buffer.append(preserve_.getPreserveVariable(fetch));
                return;
            }
            buffer.append(TARGET + ".get" + UString.capitalize(_makeVariableName(fetch.getName()))
                          + "()");
            _makePath(fetch.getPath(), buffer);
        } else if (node instanceof CDLFetchParameter) {
            CDLFetchParameter fetch = (CDLFetchParameter)node;
            if (preserve_ != null && "pre".equals(fetch.getTiming())) {
                buffer.append(preserve_.getPreserveVariable(fetch));
                return;
            }
            // Uses the same _makeVariableName as _makeArguments, so the text matches the checker
            // method's parameter name.
            buffer.append(_makeVariableName(fetch.getName()));
            _makePath(fetch.getPath(), buffer);
        } else if (node instanceof CDLFetchOperation) {
            CDLFetchOperation fetch = (CDLFetchOperation)node;
            if (preserve_ != null && "pre".equals(fetch.getTiming())) {
                buffer.append(preserve_.getPreserveVariable(fetch));
                return;
            }
            // The call goes to the implementation, not to the checker, so fetching an operation
            // does not run that operation's checks.
            buffer.append(TARGET + "." + _makeVariableName(fetch.getName()) + "(");
            CDLFoParam[] params = fetch.getFoParam();
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    buffer.append(", ");
                }
                // Each foParam's trimmed content is copied as an argument expression.
                buffer.append(params[i].getContent().trim());
            }
            buffer.append(")");
            _makePath(fetch.getPath(), buffer);
        } else if (node instanceof CDLFetchResult) {
            // Reads the local variable that _makeCheckedOperation declares for a non-void
            // operation.
            buffer.append(RESULT);
            _makePath(((CDLFetchResult)node).getPath(), buffer);
        } else {
            // Any other node type stops generation.
            throw new GeneratorException(new IllegalArgumentException(
                "no Java code for the expression " + node.getClass().getName()));
        }
    }

    /**
     * One child gives (a); the operator appears only between children.
     */
    private void _makeList(ICDLExprHedgeChoice[] exprs, String operator, StringBuffer buffer) {
        buffer.append("(");
        for (int i = 0; i < exprs.length; i++) {
            if (i > 0) {
                buffer.append(operator);
            }
            _makeExpr((IRNode)exprs[i], buffer);
        }
        buffer.append(")");
    }

    private void _makePair(ICDLExprHedgeChoice left, String operator, ICDLExprHedgeChoice right,
                           StringBuffer buffer) {
        buffer.append("(");
        _makeExpr((IRNode)left, buffer);
        buffer.append(operator);
        _makeExpr((IRNode)right, buffer);
        buffer.append(")");
    }

    private void _makePath(String path, StringBuffer buffer) {
        // No path adds nothing.
        if (path == null) {
            return;
        }
        // Each '/'-separated step adds a getter call, ".get" plus the capitalized step name,
        // chained after the base expression in path order.
        String[] steps = UString.getTokens(path, "/");
        for (int i = 0; i < steps.length; i++) {
            buffer.append(".get" + UString.capitalize(_makeVariableName(steps[i])) + "()");
        }
    }

    /********************************************************************
    *
    *   Helper
    *
    */
    /**
     * javaType in either spelling, else the datatype's Java type, else the grammar label as a
     * class name; String when none is given.
     */
    private String _getTypeName(String javaType1, String javaType2, String type, String label) {
        // javaType2 is checked before javaType1, so javaType2 is used when both are given. A label
        // input with no javaType gets the class name made from its label.
        if (javaType2 != null) {
            return (javaType2);
        }
        if (javaType1 != null) {
            return (javaType1);
        }
        if (type != null) {
            return (DataType.getJavaTypeName(type));
        }
        if (label != null) {
            return (_makeClassName(label));
        }
        return ("String");
    }

    /**
     * Stops at the first invariant, pre-condition or post-condition found.
     */
    private boolean _hasConstraints(CDLInterface cdl) {
        if (cdl.getInvariant().length > 0) {
            return (true);
        }
        CDLOperation[] ops = cdl.getOperation();
        for (int i = 0; i < ops.length; i++) {
            if (ops[i].getPreCondition() != null || ops[i].getPostCondition() != null) {
                return (true);
            }
        }
        return (false);
    }

    /**
     * Enters the node, its children in order, and leaves it.
     */
    private void _collect(IRNode node, IRVisitor visitor) {
        // enter may return false to skip the children, but leave is called either way, so every
        // entered node is also left.
        if (((IRVisitable)node).enter(visitor)) {
            IRNode[] children = node.rGetRNodes();
            for (int i = 0; i < children.length; i++) {
                _collect(children[i], visitor);
            }
        }
        ((IRVisitable)node).leave(visitor);
    }

    /**
     * Appends "name {facet:value;...}" when there are facets.
     */
    private void _makeFacets(String name, CDLFacet[] facets, StringBuffer buffer) {
        // No facets add nothing, not even the separating space.
        if (facets.length == 0) {
            return;
        }
        // The space only separates this part from text already in the buffer.
        if (buffer.length() > 0) {
            buffer.append(" ");
        }
        buffer.append(name + " {");
        UCDL.makeFacetString(facets, buffer);
        buffer.append("}");
    }

    private LJArgument[] _makeArguments(CDLOperation op) {
        ICDLInputChoice[] ins = op.getInput();
        LJArgument[] args = new LJArgument[ins.length];
        for (int i = 0; i < ins.length; i++) {
            // Names and types follow the order of the inputs.
            args[i] = _arg(_makeVariableName(ins[i].getName()), getTypeNameOfParameter(ins[i]));
        }
        return (args);
    }

    private LJMethod _method(String name, String type, CharSequence description, String code,
                             LJArgument... args) {
        // A null type is passed only for the checker's constructor, which has no return type.
        LJMethod method = new LJMethod(name, 3, type == null ? null : ljModel_.getType(type),
                                       args);
        // An empty description is not set.
        if (description != null && description.length() > 0) {
            method.setDescription(description.toString());
        }
        method.setImplementation(code);
        return (method);
    }

    private LJArgument _arg(String name, String type) {
        return (new LJArgument(name, ljModel_.getType(type)));
    }

    private void _addArtifact(GeneratorResult result, String name, String code) {
        // Each type becomes its own artifact named <type>.java, encoded as UTF-8.
        result.addArtifact(makePackagedFileName(name + ".java"), code, "UTF-8");
    }
}
