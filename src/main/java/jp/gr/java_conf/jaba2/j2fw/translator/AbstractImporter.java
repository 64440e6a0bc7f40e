/*
 * Keeps the model passed to setup for subclasses, and turns a batch of locations into
 * single-location imports.
 */
package jp.gr.java_conf.jaba2.j2fw.translator;

import java.io.IOException;
import java.net.URL;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;

public abstract class AbstractImporter implements IImporter {

	protected GeneratorModel model_;
	//
	public void setup(GeneratorModel model) {
		model_ = model;
	}
	/**
	 * Imports the locations one by one, in order.
	 */
	public void importSource(URL[] locations) throws IOException {
		// An IOException from one location stops the loop, so later locations are not imported.
		for(int i=0; i<locations.length; i++) {
			importSource(locations[i]);
		}
	}
	public abstract void importSource(URL location) throws IOException;
}
