/*
 * Generates an RContext class that holds a baseURL and has four constructors, and writes its
 * source as a UTF-8 artifact. It also edits the generated element classes so that a context set on
 * a node reaches its child nodes. addFiles builds RContext. decorate passes each method of an
 * element class to _adjustMethod, which appends code to the method's existing implementation text.
 * An rSetRContext(RContext) method gets a loop that pushes the context to every node returned by
 * rGetRNodes. Qualifying set/add methods get code that passes the holder's context to the argument
 * or to each array element.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJType;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

public class ContextDecorator extends AbstractDecorator {
	public void addFiles(GeneratorResult result) {
		_makeRContext(result);
	}

	/**
	 * The class is registered with the model first and rendered with ULJModel.getCode only at the
	 * end, after all four constructors are attached.
	 */
	private void _makeRContext(GeneratorResult result) {
	   LJClass context;
	   LJMethod method;
	   String pkgName = generator_.getPackageName();

		context = new LJClass(
		   "RContext", 3
		);

		// With no package name, the class is registered without one.
		if (pkgName != null) {
			ljModel_.addClass(pkgName, context);
		} else {
			ljModel_.addClass(context);
		}

		context.setAuthor(generator_.getClassAuthor());
		context.setVersion(generator_.getClassVersion());

		// Uses the inherited _addProperty helper to give RContext a java.net.URL property named
		// baseURL.
		_addProperty(context, "java.net.URL", "baseURL");

		// Adds a default constructor.
		method = new LJMethod(
		   "RContext", 3, null
		);

		method.setDescription(
		"Creates a <code>RContext</code> by the File <code>file</code>."
		);

		// No implementation is set on this constructor.
		context.addConstructor(method);

		// Adds a constructor by the File.
		LJType[] MUEX = {
			ljModel_.getType("java.net.MalformedURLException"),
	   };
		// MUEX is declared once and shared by the File and String constructors, since both
		// generated bodies can throw the checked java.net.MalformedURLException.
		method = new LJMethod(
		   "RContext", 3, null, new LJArgument(
		   "file", ljModel_.getType("java.io.File")
		   )
		);

		// File.toURL declares MalformedURLException, so the generated constructor must declare it
		// or its source will not compile.
		method.setExceptions(MUEX);
		method.setDescription(
		"Creates a <code>RContext</code> by the File <code>file</code>."
		);

		method.setImplementation(
    		"baseURL = file.toURL();"
		);

		context.addConstructor(method);

		// Adds the constructor by the URL.
		method = new LJMethod(
		   "RContext", 3, null, new LJArgument(
		   "url", ljModel_.getType("java.net.URL")
		   )
		);

		method.setDescription(
		"Creates a <code>RContext</code> by the URL <code>url</code>."
		);

		method.setImplementation(
    		"baseURL = url;"
		);

		context.addConstructor(method);

		// Adds a constructor by the URI.
		method = new LJMethod(
		   "RContext", 3, null, new LJArgument(
		   "uri", ljModel_.getType("String")
		   )
		);

		// new java.net.URL(uri) throws MalformedURLException for a string with no known protocol,
		// such as "data.xml", so this constructor declares it too.
		method.setExceptions(MUEX);
		method.setDescription(
		"Creates a <code>RContext</code> by the File <code>file</code>."
		);

		method.setImplementation(
    		"baseURL = new java.net.URL(uri);"
		);

		context.addConstructor(method);

		// The file name comes from _makePackagedFileName, and the code is rendered from the
		// finished class model.
		result.addArtifact(
			_makePackagedFileName(context.getName() + ".java"),
		   ULJModel.getCode(context),
		   "UTF-8"
		);
	}


	/**
	 * Nothing is appended to the buffer, so the result is the empty string.
	 */
	private String _makeIDMapImplementation() {
		StringBuffer impl = new StringBuffer();

		return (new String(impl));
	}

	public void decorate(LJClass element, ERuleNode rule) {
		_adjustMethods(element);
	}

	/**
	 * Interfaces are left unchanged.
	 */
	public void decorate(LJInterface elementIF, ERuleNode rule) {
	}

	public void decorateRString(LJClass reference) {
		_adjustMethodsRString(reference);
	}

	private void _addInterface(LJClass element) {
	}

	private void _addInterface(LJInterface elementIF) {
	}


	private void _addContextAttribute(LJClass element) {
		_addProperty(element, "RContext", "rContext");
	}

	/**
	 * Each method is adjusted in place, in the order getMethods returns them.
	 */
	private void _adjustMethods(LJClass element) {
		LJMethod methods[] = element.getMethods();

		for (int i = 0;i < methods.length;++i) {
			_adjustMethod(methods[i]);
		}
	}

	/**
	 * Picks one of two cases from the method's return type, its arguments and its name. Methods
	 * that match neither case keep their implementation.
	 */
	private void _adjustMethod(LJMethod method) {
	   LJType returnType = method.getReturnType();
		String rtn = returnType.getName();
	   LJArgument args[] = method.getArguments();
	   String name = method.getName();

		// Example: for void rSetRContext(RContext x), the appended code fetches the nodes through
		// the name that getRelaxerObjectMethodName gives for "rGetRNodes". It then calls
		// rSetRContext on each node, passing the variable named by getVariableName("rContext").
		if ("void".equals(rtn) && args.length == 1
		&& "RContext".equals(args[0].getType().getName())
		&& name.equals("rSetRContext")) {
		   StringBuffer code
		   = new StringBuffer(method.getImplementation());

		   code.append("IRNode[] contextRNodes = ");
		   code.append(generator_.getRelaxerObjectMethodName(
		                                   "rGetRNodes"
		                                  )
		              );
		   code.append("();\n");
		   code.append("for (int i = 0;i < contextRNodes.length;i++) {\n");
		   code.append("@contextRNodes[i].rSetRContext(");
		   code.append(generator_.getVariableName("rContext"));
		   code.append(");\n");
		   code.append("}\n");

		   method.setImplementation(new String(code));
		} else if (args.length == 1
		&& !_isPrimitiveArgumentType(args[0].getType().getName())
		&& method.getProperty("dataType") == null
		&& method.getProperty("systemMethod") == null
		&& !name.equals("setup")
		&& (   name.startsWith("set")
		    || name.startsWith("add")
		   ) ) {
			// This case needs one non-primitive argument, no "dataType" or "systemMethod"
			// property, and a name starting with "set" or "add" other than "setup". setTitle(Title
			// t) qualifies, setCount(int n) does not, and setup(x) is excluded even though it
			// starts with "set".
			_adjustSetMethod(method, args[0]);
		}
	}

	private void _adjustSetMethod(LJMethod method, LJArgument argument) {
		String argName = argument.getName();
		LJType type = argument.getType();

		// An argument type name such as "Item[]" gets the loop form, and "Item" gets the
		// single-node form.
		if (type.getName().endsWith("[]")) {
			_adjustSetNodesMethod(method, argName);
		} else {
			_adjustSetNodeMethod(method, argName);
		}
	}

	/**
	 * The appended call is wrapped in a null check, so passing null to the setter skips the
	 * context call instead of throwing NullPointerException in the generated code.
	 */
	private void _adjustSetNodeMethod(LJMethod method, String argName) {
		StringBuffer code = new StringBuffer(method.getImplementation());

		code.append("if (");
		code.append(argName);
		code.append(" != null) {\n");
		code.append("@");
		code.append(argName);
		code.append(".");
		code.append(generator_.getRelaxerObjectMethodName(
		                                "rSetRContext"
		                               )
		           );
		code.append("(");
		code.append(generator_.getRelaxerObjectMethodName(
		                                "rGetRContext"
		                               )
		           );
		code.append("());\n");
		code.append("}\n");

		method.setImplementation(new String(code));
	}

	/**
	 * Appends a loop that sets, on every element of the array argument, the context returned by
	 * the holder's rGetRContext.
	 */
	private void _adjustSetNodesMethod(LJMethod method, String argName) {
		StringBuffer code = new StringBuffer(method.getImplementation());

		code.append("for (int i = 0;i < ");
		code.append(argName);
		code.append(".length;i++) {\n");
		code.append("@");
		code.append(argName);
		code.append("[i].");
		code.append(generator_.getRelaxerObjectMethodName(
		                                "rSetRContext"
		                               )
		           );
		code.append("(");
		code.append(generator_.getRelaxerObjectMethodName(
		                                "rGetRContext()"
		                               )
		           );
		code.append(");\n");
		code.append("}\n");

		method.setImplementation(new String(code));
	}

	/**
	 * Each method is handed to _adjustMethodRString, which leaves it unchanged.
	 */
	private void _adjustMethodsRString(LJClass rString) {
		LJMethod methods[] = rString.getMethods();

		for (int i = 0;i < methods.length;++i) {
			_adjustMethodRString(methods[i]);
		}
	}

	private void _adjustMethodRString(LJMethod method) {
	}

	/**
	 * Builds a public RContext getter whose name comes from getRelaxerObjectMethodName, and adds
	 * it to the element class.
	 */
	private void _makeGetMethod(LJClass element, ERuleNode rule) {
		LJMethod method = new LJMethod(
			generator_.getRelaxerObjectMethodName("rGetRContext"),
			3,
			ljModel_.getType("RContext")
		);

		method.setDescription("Gets child RContexts.");
		method.setImplementation(_makeGetMethodImplementation(rule));

		element.addMethod(method);
	}

	/**
	 * Produces "return (v);", where v is the variable name that getVariableName("rContext") gives.
	 */
	private String _makeGetMethodImplementation(ERuleNode rule) {
		StringBuffer code = new StringBuffer();

			code.append("return (");
			code.append(generator_.getVariableName("rContext"));
			code.append(");");

		return (new String(code));
	}
}
