/*
 * Adds a visitor with enter, visit and leave phases to the generated classes. setup builds the
 * IRVisitable interface model with three boolean methods that take an IRVisitor. decorate makes
 * element classes implement it and element interfaces extend it, and gives each class accept
 * methods that call back visitor.<phase>(this). addFiles copies library sources for IRVisitable
 * and URVisitor and generates the IRVisitor interface and the RVisitorBase class. Each of these
 * two gets enter, visit and leave for every element, content and attribute class name, plus
 * RString when that is enabled. setup must run before decorate, because decorate uses the
 * interface that setup creates.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.java.UCoder;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

public class HeavyVisitorDecorator extends AbstractDecorator {
	/**
	 * Created in setup and shared by every decorated type. It stays null until setup runs.
	 */
	private LJInterface irVisitable_;

	public void setup(
	JavaGenerator generator,
	LJModel javaModel
	) {
		// super.setup runs first so that the inherited generator and model fields are set before
		// this subclass uses them.
		super.setup(generator, javaModel);

		irVisitable_ = new LJInterface(
		               "IRVisitable", 3
		              );

		LJMethod method = new LJMethod(
			"enter", 3,
			javaModel.getType("boolean"),
			new LJArgument("visitor",
			javaModel.getType("IRVisitor"))
		);

		irVisitable_.addMethod(method);

		method = new LJMethod(
		             "visit", 3,
		             javaModel.getType("boolean"),
		             new LJArgument("visitor",
		             javaModel.getType("IRVisitor")
		             )
		            );

		irVisitable_.addMethod(method);
		method = new LJMethod("leave", 3, javaModel.getType("boolean"), new LJArgument("visitor", javaModel.getType("IRVisitor")));
		irVisitable_.addMethod(method);
	}

	/**
	    Adds files in which are defined the interfaces and the class for
	    the Visitor Pattern to the GeneratorResult <code>result</code>.
	*/
	public void addFiles(GeneratorResult result) {
		// The IRVisitable source is copied from this library template with the generator's package
		// name. irVisitable_ is only referenced by decorated types and is not written out as an
		// artifact here.
		result.addArtifact(UCoder.makeArtifact(
		                              "/jp/gr/java_conf/jaba2/Relaxer/java/lib/IRVisitableHeavy.java"
		                              , _makePackagedFileName("IRVisitable.java"), generator_.getPackageName()
		                             )
		                  );

		String path;

		// An exact string match: only "0.17" selects the older template. Any other value,
		// including null, uses the default path.
		if ("0.17".equals(generator_.getRelaxerVersion())) {
			path = "/jp/gr/java_conf/jaba2/Relaxer/java/lib/0.17/URVisitorHeavy.java";
		} else {
			path = "/jp/gr/java_conf/jaba2/Relaxer/java/lib/URVisitorHeavy.java";
		}

		result.addArtifact(UCoder.makeArtifact(path
		                              , _makePackagedFileName("URVisitor.java"), generator_.getPackageName()
		                             )
		                  );

		_makeVisitor(result);
	}

	private void _makeVisitor(GeneratorResult result) {
		LJInterface visitor;
		String pkgName = generator_.getPackageName();

		visitor = new LJInterface("IRVisitor", 3);

		if (pkgName != null) {
			ljModel_.addInterface(pkgName, visitor);
		} else {
			ljModel_.addInterface(visitor);
		}

		// Each name yields three methods in both IRVisitor and RVisitorBase. For example, 2
		// elements, 1 content, 0 attributes and RString enabled give 4 names, so 12 methods in
		// each.
		String[] elements = generator_.getElementClassNames();
		String[] contents = generator_.getContentClassNames();
		String[] attributes = generator_.getAttributeClassNames();

		visitor.setAuthor(generator_.getClassAuthor());
		visitor.setVersion(generator_.getClassVersion());

		for (int i = 0;i < elements.length;++i) {
			_makeVisitorMethods(visitor, elements[i]);
		}

		for (int i = 0;i < contents.length;++i) {
			_makeVisitorMethods(visitor, contents[i]);
		}

		for (int i = 0;i < attributes.length;++i) {
			_makeVisitorMethods(visitor, attributes[i]);
		}

		if (generator_.useRString()) {
			_makeVisitorMethods(visitor, "RString");
		}

		// The interface is rendered before RVisitorBase is built. RVisitorBase then implements it
		// with the same method set.
		result.addArtifact(
		   _makePackagedFileName(visitor.getName() + ".java"),
		   ULJModel.getCode(visitor),
		   "UTF-8"
		);

		// Every method in RVisitorBase returns true.
		LJClass visitorImpl = new LJClass(
			"RVisitorBase",
			3
		);

		visitorImpl.addImplementsInterface(visitor);

		if (pkgName != null) {
			ljModel_.addClass(pkgName, visitorImpl);
		} else {
			ljModel_.addClass(visitorImpl);
		}

		visitorImpl.setAuthor(generator_.getClassAuthor());
		visitorImpl.setVersion(generator_.getClassVersion());

		for (int i = 0;i < elements.length;++i) {
			_makeVisitorMethods(visitorImpl, elements[i]);
		}

		for (int i = 0;i < contents.length;++i) {
			_makeVisitorMethods(visitorImpl, contents[i]);
		}

		for (int i = 0;i < attributes.length;++i) {
			_makeVisitorMethods(visitorImpl, attributes[i]);
		}

		if (generator_.useRString()) {
			_makeVisitorMethods(visitorImpl, "RString");
		}

		result.addArtifact(
		   _makePackagedFileName(visitorImpl.getName() + ".java"),
		   ULJModel.getCode(visitorImpl),
		   "UTF-8"
		);
	}

	/**
	 * This overload fills the interface with bodiless methods. The LJClass overload below gives
	 * each method a body.
	 */
	private void _makeVisitorMethods(
	               LJInterface visitor, String element
	               ) {
		_makeVisitorMethod(visitor, element, "enter");
		_makeVisitorMethod(visitor, element, "visit");
		_makeVisitorMethod(visitor, element, "leave");
	}

	/**
	 * The parameter type is resolved from the class name through ljModel_.getType. For example,
	 * "RString" and "visit" give boolean visit(RString visitable).
	 */
	private void _makeVisitorMethod(
	               LJInterface iface, String element, String behavior) {
		LJMethod method = new LJMethod(
			behavior, 3,
			ljModel_.getType("boolean"),
			new LJArgument("visitable",
			ljModel_.getType(element))
		);

		method.setDescription(
			"Visits this node for " + behavior + " behavior."
		);

		iface.addMethod(method);
	}

	private void _makeVisitorMethods(
	               LJClass visitor, String element
	               ) {
		_makeVisitorMethod(visitor, element, "enter");
		_makeVisitorMethod(visitor, element, "visit");
		_makeVisitorMethod(visitor, element, "leave");
	}

	private void _makeVisitorMethod(
	               LJClass impl, String element, String behavior) {
		LJMethod method = new LJMethod(
			behavior, 3,
			ljModel_.getType("boolean"), new LJArgument(
			"visitable", ljModel_.getType(element)
			)
		);

		method.setDescription(
			"Visits this node for " + behavior + " behavior."
		);

		method.setImplementation(
			"return (true);\n"
		);

		impl.addMethod(method);
	}

	public void decorate(LJClass element, ERuleNode rule) {
		_addInterface(element);
		_makeAcceptMethods(element);
	}

	public void decorate(LJInterface elementIF, ERuleNode rule) {
		_addInterface(elementIF);
	}

	public void decorateRString(LJClass reference) {
		_addInterface(reference);
		_makeAcceptMethods(reference);
	}

	/**
	 * Classes implement IRVisitable, while interfaces extend it instead.
	 */
	private void _addInterface(LJClass element) {
		element.addImplementsInterface(irVisitable_);
	}

	private void _addInterface(LJInterface elementIF) {
		elementIF.addParentInterface(irVisitable_);
	}

	private void _makeAcceptMethods(LJClass element) {
		_makeAcceptMethod(element, "enter");
		_makeAcceptMethod(element, "visit");
		_makeAcceptMethod(element, "leave");
	}

	/**
	 * Each accept method has the same name as its phase. For "visit" it generates boolean
	 * visit(IRVisitor visitor) { return (visitor.visit(this)); }. Java overloading then picks the
	 * IRVisitor method whose parameter matches the static type of this.
	 */
	private void _makeAcceptMethod(LJClass element, String behavior) {
		LJMethod accept = new LJMethod(
			behavior, 3,
			ljModel_.getType("boolean"),
			new LJArgument("visitor",
			ljModel_.getType("IRVisitor"))
		);

		accept.setDescription(
			"Accepts the Visitor for " + behavior + " behavior."
		);

		accept.setImplementation(_makeAcceptMethodImplementation(behavior));

		element.addMethod(accept);
	}

	private String _makeAcceptMethodImplementation(String behavior) {
		StringBuffer code = new StringBuffer();

		code.append("return (");
		code.append("visitor.");
		code.append(behavior);
		code.append("(this)");
		code.append(");\n");

		return (new String(code));
	}
}
