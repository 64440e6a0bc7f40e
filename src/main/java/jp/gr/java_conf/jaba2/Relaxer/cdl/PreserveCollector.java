/*
 * Gathers the operation, attribute and parameter fetches whose timing is "pre" from the enter
 * callbacks of a visitor walk over a constraint tree, keeping them in the order they were entered.
 * makePreserveCode then emits one local declaration per gathered fetch. Each declaration is named
 * $i$ after the fetch's list position and typed by looking the fetched name up in the target
 * interface or target operation. The getPreserveVariable overloads map a fetch back to that $i$
 * name by kind and name, so they need the walk to have finished first. Any lookup that finds
 * nothing throws InternalError.
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLAnd;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLDivide;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLEqual;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchAttribute;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchOperation;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchParameter;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFetchResult;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFoParam;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLGreaterEqualThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLGreaterThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLInterface;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLLessEqualThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLLessThan;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLNot;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOperation;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLOr;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLPlus;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLSubtract;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLTimes;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLValue;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLVerifyExpression;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLVerifyType;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLAttributeChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.ICDLInputChoice;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.IRNode;
import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.RVisitorBase;

public class PreserveCollector extends RVisitorBase {
	/**
	 * Source of operation and attribute declarations, searched by name to find the declared type
	 * of a fetched operation or attribute.
	 */
	private CDLInterface targetInterface_;
	/**
	 * Source of the input declarations used to type fetched parameters; attributes and operations
	 * are never looked up here.
	 */
	private CDLOperation targetOperation_;
	/**
	 * Supplies both the declared type names and the expression text that initializes each
	 * preserved variable.
	 */
	private IDLGenerator generator_;
	// "pre"-timed fetches; the index of each becomes its variable name $i$
	private List preserves_;

	public PreserveCollector(CDLInterface targetInterface,
		CDLOperation targetOperation,
		IDLGenerator generator) {
		super();
		preserves_ = new ArrayList();
		targetInterface_ = targetInterface;
		targetOperation_ = targetOperation;
		generator_ = generator;
	}

	/**
	 * Appends one line per gathered fetch, in list order: indent, type, " $i$ = ", the generator's
	 * expression for the fetch, then ";\n". For example, an attribute fetch at position 1 yields
	 * "<indent><type> $1$ = <expr>;\n". Run it only after the walk has filled the list; with an
	 * empty list nothing is appended. The type lookup throws InternalError when the fetched name
	 * is not declared in the target interface or operation.
	 */
	public void makePreserveCode(String indent, StringBuffer buffer) {
		IRNode node;
		CDLFetchOperation op;
		CDLFetchAttribute attr;
		CDLFetchParameter para;
		for(int i = 0, size = preserves_.size(); i < size; i++) {
			node = (IRNode) preserves_.get(i);
			if (node instanceof CDLFetchOperation) {
				op = (CDLFetchOperation) node;
				buffer.append(indent);
				buffer.append(_getTypeNameOfOperation(op));
				buffer.append(" ");
				buffer.append("$");
				buffer.append(i);
				buffer.append("$");
				buffer.append(" = ");
				buffer.append(generator_.makeConstraintExprChild(op));
				buffer.append(";\n");
			} else if (node instanceof CDLFetchAttribute) {
				attr = (CDLFetchAttribute) node;
				buffer.append(indent);
				buffer.append(_getTypeNameOfAttribute(attr));
				buffer.append(" ");
				buffer.append("$");
				buffer.append(i);
				buffer.append("$");
				buffer.append(" = ");
				buffer.append(generator_.makeConstraintExprChild(attr));
				buffer.append(";\n");
			} else if (node instanceof CDLFetchParameter) {
				para = (CDLFetchParameter) node;
				buffer.append(indent);
				buffer.append(_getTypeNameOfParameter(para));
				buffer.append(" ");
				buffer.append("$");
				buffer.append(i);
				buffer.append("$");
				buffer.append(" = ");
				buffer.append(generator_.makeConstraintExprChild(para));
				buffer.append(";\n");
			} else {
				// Reached only if the list holds a node other than the three fetch kinds; the
				// enter callbacks below add no other kind.
				throw new InternalError();
			}
		}
	}

	/**
	 * Matches by name alone, not by node identity, among operation fetches only. The first match
	 * wins, so duplicates collapse to the lowest index: for the list [attribute x, operation f,
	 * operation f], a fetch of f returns "$1$".
	 */
	public String getPreserveVariable(CDLFetchOperation anchor) {
		String name = anchor.getName();
		IRNode node;
		CDLFetchOperation op;
		for(int i = 0, size = preserves_.size(); i < size; i++) {
			node = (IRNode) preserves_.get(i);
			if (node instanceof CDLFetchOperation) {
				op = (CDLFetchOperation) node;
				if (name.equals(op.getName())) {
					return new StringBuffer().append("$").append(i).append("$").toString();
				}
			} else if (node instanceof CDLFetchAttribute) {
				// ignore
			} else if (node instanceof CDLFetchParameter) {
				// ignore
			} else {
				throw new InternalError();
			}
		}
		// No gathered "pre" operation fetch has this name, so callers must ask only for fetches
		// that were gathered.
		throw new InternalError();
	}

	/**
	 * Same search as the operation overload, but only attribute fetches are compared, so an
	 * operation and an attribute sharing a name never clash.
	 */
	public String getPreserveVariable(CDLFetchAttribute anchor) {
		String name = anchor.getName();
		IRNode node;
		CDLFetchAttribute attr;
		for(int i = 0, size = preserves_.size(); i < size; i++) {
			node = (IRNode) preserves_.get(i);
			if (node instanceof CDLFetchOperation) {
				// ignore
			} else if (node instanceof CDLFetchAttribute) {
				attr = (CDLFetchAttribute) node;
				if (name.equals(attr.getName())) {
					return new StringBuffer().append("$").append(i).append("$").toString();
				}
			} else if (node instanceof CDLFetchParameter) {
				// ignore
			} else {
				throw new InternalError();
			}
		}
		throw new InternalError();
	}

	/**
	 * Same search restricted to parameter fetches; the returned $i$ counts positions across all
	 * three kinds, not only parameters.
	 */
	public String getPreserveVariable(CDLFetchParameter anchor) {
		String name = anchor.getName();
		IRNode node;
		CDLFetchParameter para;
		for(int i = 0, size = preserves_.size(); i < size; i++) {
			node = (IRNode) preserves_.get(i);
			if (node instanceof CDLFetchOperation) {
				// ignore
			} else if (node instanceof CDLFetchAttribute) {
				// ignore
			} else if (node instanceof CDLFetchParameter) {
				para = (CDLFetchParameter) node;
				if (name.equals(para.getName())) {
					return new StringBuffer().append("$").append(i).append("$").toString();
				}
			} else {
				throw new InternalError();
			}
		}
		throw new InternalError();
	}

	/**
	 * Takes the first operation of the target interface whose name equals the fetched name and
	 * asks the generator for its type; if none matches, it throws InternalError.
	 */
	private String _getTypeNameOfOperation(CDLFetchOperation anchor) {
		String name = anchor.getName();
		CDLOperation[] ops = targetInterface_.getOperation();
		CDLOperation op;
		for(int i = 0; i < ops.length; i++) {
			op = ops[i];
			if (name.equals(op.getName())) {
				return generator_.getTypeNameOfOperation(op);
			}
		}
		throw new InternalError();
	}

	/**
	 * Resolves through the target interface's attribute declarations, first name match wins.
	 */
	private String _getTypeNameOfAttribute(CDLFetchAttribute anchor) {
		String name = anchor.getName();
		ICDLAttributeChoice[] attrs = targetInterface_.getAttribute();
		ICDLAttributeChoice attr;
		for(int i = 0; i < attrs.length; i++) {
			attr = attrs[i];
			if (name.equals(attr.getName())) {
				return generator_.getTypeNameOfAttribute(attr);
			}
		}
		throw new InternalError();
	}

	/**
	 * Parameters are resolved against the inputs of the target operation, not the interface, so a
	 * parameter fetch names an input of the operation being generated.
	 */
	private String _getTypeNameOfParameter(CDLFetchParameter anchor) {
		String name = anchor.getName();
		ICDLInputChoice[] ins = targetOperation_.getInput();
		ICDLInputChoice in;
		for(int i = 0; i < ins.length; i++) {
			in = ins[i];
			if (name.equals(in.getName())) {
				return generator_.getTypeNameOfParameter(in);
			}
		}
		throw new InternalError();
	}

	/**
	 * Every callback except enter for the three fetch kinds only returns true and records nothing.
	 */
	public boolean enter(CDLVerifyType visitable) {
		return true;
	}
	public boolean visit(CDLVerifyType visitable) {
		return true;
	}
	public boolean leave(CDLVerifyType visitable) {
		return true;
	}
	/**
	 * Only fetches with timing "pre" are kept; the constant-first equals tolerates a null timing.
	 * The order of enter calls sets each fetch's index, and entering the same name twice adds it
	 * twice.
	 */
	public boolean enter(CDLFetchOperation visitable) {
		if ("pre".equals(visitable.getTiming())) {
			preserves_.add(visitable);
		}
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
	public boolean enter(CDLEqual visitable) {
		return true;
	}
	public boolean visit(CDLEqual visitable) {
		return true;
	}
	public boolean leave(CDLEqual visitable) {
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
	public boolean enter(CDLTimes visitable) {
		return true;
	}
	public boolean visit(CDLTimes visitable) {
		return true;
	}
	public boolean leave(CDLTimes visitable) {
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
	public boolean enter(CDLLessEqualThan visitable) {
		return true;
	}
	public boolean visit(CDLLessEqualThan visitable) {
		return true;
	}
	public boolean leave(CDLLessEqualThan visitable) {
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
	 * Same rule as for operation fetches, adding to the same shared list so indices run across all
	 * kinds.
	 */
	public boolean enter(CDLFetchAttribute visitable) {
		if ("pre".equals(visitable.getTiming())) {
			preserves_.add(visitable);
		}
		return true;
	}
	public boolean visit(CDLFetchAttribute visitable) {
		return true;
	}
	public boolean leave(CDLFetchAttribute visitable) {
		return true;
	}
	/**
	 * Parameter fetches join the same list and are typed later through the target operation's
	 * inputs.
	 */
	public boolean enter(CDLFetchParameter visitable) {
		if ("pre".equals(visitable.getTiming())) {
			preserves_.add(visitable);
		}
		return true;
	}
	public boolean visit(CDLFetchParameter visitable) {
		return true;
	}
	public boolean leave(CDLFetchParameter visitable) {
		return true;
	}
	/**
	 * Result fetches are never gathered, whatever their timing.
	 */
	public boolean enter(CDLFetchResult visitable) {
		return true;
	}
	public boolean visit(CDLFetchResult visitable) {
		return true;
	}
	public boolean leave(CDLFetchResult visitable) {
		return true;
	}
	public boolean enter(CDLValue visitable) {
		return true;
	}
	public boolean visit(CDLValue visitable) {
		return true;
	}
	public boolean leave(CDLValue visitable) {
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
	/**
	 * Logical connectives contribute nothing; fetches inside them are still gathered by their own
	 * enter callbacks.
	 */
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
}
