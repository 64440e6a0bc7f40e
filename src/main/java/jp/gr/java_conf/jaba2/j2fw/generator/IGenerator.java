package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * A generator makes artifacts from the model given by setup().
 */
public interface IGenerator {
	String getID();
	String getName();
	/**
	 * Must come before generate; the controller calls setup right before generate.
	 */
	void setup(GeneratorModel model);
	GeneratorResult generate(IGeneratorParameter param);
}
