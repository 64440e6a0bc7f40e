/*
 * Turns the imported schema model into generated files and registers a setup command. Importing
 * picks the first importer that accepts the first source URL and gives it every URL. Generating
 * logs the expanded modules at debug level and runs the generator. It then optionally adds a
 * README report and a license header to Java artifacts, and packs the artifacts under the model's
 * project and destination. The setup command feeds the shared model to a SetupGenerator and passes
 * that generator to generate.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.Relaxer.setup.SetupGenerator;
import jp.gr.java_conf.jaba2.io.UIO;
import jp.gr.java_conf.jaba2.io.UURL;
import jp.gr.java_conf.jaba2.j2fw.AbstractJ2Command;
import jp.gr.java_conf.jaba2.j2fw.J2Context;
import jp.gr.java_conf.jaba2.j2fw.J2Monitor;
import jp.gr.java_conf.jaba2.j2fw.TTYView;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorArtifact;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorException;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.j2fw.generator.IPackager;
import jp.gr.java_conf.jaba2.j2fw.generator.TextArtifact;
import jp.gr.java_conf.jaba2.j2fw.translator.IImporter;
import jp.gr.java_conf.jaba2.j2fw.translator.TranslatorController;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;

/**
 * Relaxerジェネレータのコントローラ.
 * 
 *
 */
public class RelaxerController extends TranslatorController {

	private RelaxerModel model_;
	//
	public RelaxerController(RelaxerConfig config, RelaxerModel model, TTYView view) {
		super(config,model,view);
		model_=model;
		addCommand(new SetupCommand(this));
	}
	protected void _generateFile(IGenerator generator, IGeneratorParameter param) 
			throws GeneratorException {

		//-- 展開を表示.
		ERelax erelax = model_.getEModel();
		// With no expanded model, logging is skipped and generation still proceeds.
		if(erelax != null) {
			EModule[] emodules = erelax.getModules();
			for(int i=0; i<emodules.length; i++) {
				_logEModule(emodules[i]);
			}
		}
		//-- ファイルに.
		try {
			J2Context context = J2Context.getJ2Context();
			J2Monitor monitor = context.getJ2Monitor();
			String id = generator.getID();
			GeneratorResult result =generator.generate(param);
			if(model_.isRelaxerReport()) {
				// The report is added to the generator's own result before packing, so the README
				// is packed with the other artifacts.
				_generateReportFile(result);
			}
			// The packager is looked up in the config by the generator's ID.
			IPackager packager = config_.getPackager(id);
			GeneratorArtifact[] artifacts = result.getArtifacts();
			if(model_.isRelaxerCopyright()) {
				// Headers go in before packing so that the packed Java files contain them.
				_addCopyrights(artifacts);
			}
			packager.pack(artifacts, result,id, 
					  model_.getProject(),
					  model_.getDestination());
			// The artifacts array was taken before cleanup, so the names can still be logged
			// afterwards.
			result.cleanup();
			for(int i=0; i<artifacts.length; i++) {
				monitor.info("\tartifact = " + artifacts[i].getName());
			}
		}catch(IOException ex) {
			// I/O failures from generation, reporting or packing are wrapped as
			// GeneratorException.
			throw new GeneratorException(ex);
		}
	}
	private void _addCopyrights(GeneratorArtifact[] artifacts) {
		try {
			// The license text comes from a classpath resource. Only artifacts whose names end in
			// ".java" and that are TextArtifacts receive it: "Foo.java" gets the header, while
			// "Foo.xml" is left untouched.
			String classPath = "/jp/gr/java_conf/jaba2/Relaxer/lib/ArtifactLicenseJava.txt";
			String copyright = UIO.resource2String(classPath, RelaxerController.class);
			for(int i=0; i<artifacts.length; i++) {
				GeneratorArtifact artifact = artifacts[i];
				if(artifact.getName().endsWith(".java")) {
					if(artifact instanceof TextArtifact) {
						((TextArtifact)artifact).addCopyright(copyright);
					}
				}
			}
		}catch(IOException ex) {
			throw new GeneratorException(ex);
		}
	}	
	/**
	 * Adds a UTF-8 artifact named Relaxer.README, placed under the path the model builds for it,
	 * and returns the same result it was given.
	 */
	protected GeneratorResult _generateReportFile(
				GeneratorResult result) 
			throws IOException {
		String text = _makeReportText();
		result.addArtifact(
				model_.makePackagedFileName("Relaxer.README"),
				text, 
				"UTF-8");
		return result;
	}
	private String _makeReportText() {
		// Each version message line is followed by a newline, so two lines give "a\nb\n".
		String[] message = config_.getVersionMessage();
		StringBuffer buff = new StringBuffer();
		for(int i=0; i<message.length; i++) {
			String s = message[i];
			buff.append(s);
			buff.append("\n");
		}
		return new String(buff);
	}
	public void importSource() throws IOException {
		//
		String[] urlsrc = model_.getArguments();
		// With no arguments nothing is imported and no error is raised.
		if((urlsrc==null) || (urlsrc.length==0)) {
			return;
		}
		URL[] urls = new URL[urlsrc.length];
		for(int i=0; i<urls.length; i++) {
			String url =urlsrc[i];
			// Each argument may be either a file name or a URL.
			urls[i] = UURL.getURLFromFileOrURLName(url);
		}
		//
		for(int i=0; i< importers_.length; i++) {
			IImporter importer = importers_[i];
			// Only the first URL decides the importer; the importer chosen then receives all the
			// URLs.
			if(importer.canImport(urls[0])) {
				importer.importSource(urls);
				return;
			}
		}
		// Reached only when no importer accepts the first URL; main reports the message and exits
		// with status 1.
		throw new IOException("can't import sources");
	}
	//
	private void _logEModule(EModule emod) {
		String ns = emod.getTargetNamespace();
		if(ns!=null) {
			Relaxer.debug("**" + ns + "**");
		}else {
			// A module with no target namespace is logged under the "****" header.
			Relaxer.debug("****");
		}
		ENode[] nodes = emod.getRootRules();
		Relaxer.debug("[exports]");
		for(int i=0; i<nodes.length; i++) {
			Relaxer.debug(nodes[i].toString());
		}
		Relaxer.debug("[elementRules]");
		nodes = emod.getElementRules();
		for(int i=0; i<nodes.length; i++) {
			Relaxer.debug(nodes[i].toString());
		}
		Relaxer.debug("[contentRules]");
		nodes = emod.getContentRules();
		for(int i=0; i<nodes.length; i++) {
			Relaxer.debug(nodes[i].toString());
		}
	}
	//=======================================================================
	static class SetupCommand extends AbstractJ2Command {

		private final RelaxerController controller;
		//
		public SetupCommand(RelaxerController controller) {
			super("setup");
			this.controller=controller;
			//
			putValue("ID","setup");
			putValue("ShortDescription","setup");
			putValue("LongDescription","setup");
		}
		public void doAction() {
			SetupGenerator generator = new SetupGenerator();
			// Reads the enclosing controller's private model directly, so the generator sees the
			// same model that importSource filled.
			generator.setup(controller.model_);
			controller.generate(generator);
		}
	}
}
