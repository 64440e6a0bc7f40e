package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * Failure while generating or packing artifacts; unchecked, so generate() declares nothing.
 */
public class GeneratorException extends RuntimeException {

	/**
	 * The message is the cause's toString, as RuntimeException does.
	 */
	public GeneratorException(Throwable cause) {
		super(cause);
	}
}
