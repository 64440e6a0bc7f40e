package jp.gr.java_conf.jaba2.j2fw.translator;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;

/**
 * An importer reads source files into the model given by setup().
 */
public interface IImporter {
	String getID();
	String getName();
	void setup(GeneratorModel model);
	boolean canImport(URL location);
	/**
	 * AbstractImporter imports every location in order and stops at the first failure.
	 */
	void importSource(URL[] locations) throws IOException;
}
