/*
 * Keeps the model passed to setup for the subclasses' generate.
 */
package jp.gr.java_conf.jaba2.j2fw.generator;

public abstract class AbstractGenerator implements IGenerator {

	protected GeneratorModel model_;
	//
	public void setup(GeneratorModel model) {
		model_ = model;
	}
}
