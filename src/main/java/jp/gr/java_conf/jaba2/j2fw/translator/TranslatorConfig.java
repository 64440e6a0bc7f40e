package jp.gr.java_conf.jaba2.j2fw.translator;

import jp.gr.java_conf.jaba2.j2fw.J2Config;
import jp.gr.java_conf.jaba2.j2fw.generator.IGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.IPackager;

/**
 * Configuration of a translator: its importers, the generator chosen by option and the packagers.
 */
public abstract class TranslatorConfig extends J2Config {

	public TranslatorConfig(String[] argv) {
		super(argv);
	}
	/**
	 * The importers in the order they are tried.
	 */
	public abstract IImporter[] getImporters();
	/**
	 * The ID of the generator chosen by option.
	 */
	public abstract String getGeneratorID();
	/**
	 * The generator of getGeneratorID(), or null when none is registered under it.
	 */
	public abstract IGenerator getGenerator();
	/**
	 * Each generator ID can have its own packager, so the output layout follows the chosen
	 * generator.
	 */
	public abstract IPackager getPackager(String generatorID);
}
