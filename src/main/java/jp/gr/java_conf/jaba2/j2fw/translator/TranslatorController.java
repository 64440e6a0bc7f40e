package jp.gr.java_conf.jaba2.j2fw.translator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.jaba2.j2fw.AbstractJ2Command;
import jp.gr.java_conf.jaba2.j2fw.J2Context;
import jp.gr.java_conf.jaba2.j2fw.TTYView;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorException;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.IGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;

/**
 * Controller of a translator program: runs the framework commands (help, version), the commands
 * given by option, or else the chosen generator over the imported sources.
 */
public abstract class TranslatorController {

	protected TranslatorConfig config_;
	protected GeneratorModel model_;
	protected IImporter[] importers_;
	private TTYView view_;
	private final List<AbstractJ2Command> commands_ = new ArrayList<AbstractJ2Command>();
	//
	public TranslatorController(TranslatorConfig config, GeneratorModel model, TTYView view) {
		config_ = config;
		model_ = model;
		view_ = view;
		// Fetched once here, so setup() and every later call work on the same importers.
		importers_ = config.getImporters();
	}
	public void addCommand(AbstractJ2Command command) {
		commands_.add(command);
	}
	/**
	 * Gives each importer the model.
	 */
	public void setup() throws IOException {
		// Every importer gets the one model given at construction.
		for(int i=0; i<importers_.length; i++) {
			importers_[i].setup(model_);
		}
	}
	/********************************************************************
	*
	*   Console
	*
	*/
	/**
	 * Shows the version or the usage; true when one of them was asked for.
	 */
	public boolean executeFrameworkCommand() {
		// Version wins over help when both are asked for.
		if(config_.isVersion()) {
			view_.showVersion();
			return true;
		}
		if(config_.isHelp()) {
			showUsageConsole();
			return true;
		}
		return false;
	}
	public void prologueConsole() {
		view_.showPrologue();
	}
	public void showUsageConsole() {
		view_.showUsage();
	}
	/********************************************************************
	*
	*   Command
	*
	*/
	/**
	 * Runs the first command whose ID is given as option; without one, runs the chosen generator
	 * over the sources. With neither a command nor a source there is nothing to do: an
	 * IllegalArgumentException.
	 */
	public void executeCommand() {
		// Checked in adding order; only the first command whose option is given runs.
		for(int i=0; i<commands_.size(); i++) {
			AbstractJ2Command command = commands_.get(i);
			// A command's "ID" value is the option name that selects it.
			if(config_.isParameter((String)command.getValue("ID"))) {
				command.doAction();
				return;
			}
		}
		// Tested only after no command matched, since a command can run without sources.
		if(config_.getArguments().length == 0) {
			throw new IllegalArgumentException("no command and no source");
		}
		IGenerator generator = config_.getGenerator();
		// A missing generator is reported as an error instead of thrown, and nothing is generated.
		if(generator == null) {
			J2Context.getJ2Context().getJ2Monitor().error(
					"no generator -" + config_.getGeneratorID() + " in this build; nothing generated");
			return;
		}
		// The generator gets the model only when it is about to run.
		generator.setup(model_);
		generate(generator);
	}
	/**
	 * Generates and packs the artifacts of the generator; no generator reads a parameter.
	 */
	public void generate(IGenerator generator) {
		_generateFile(generator, null);
	}
	/**
	 * Subclasses generate and pack; failures come out as the unchecked GeneratorException.
	 */
	protected abstract void _generateFile(IGenerator generator, IGeneratorParameter param)
			throws GeneratorException;
}
