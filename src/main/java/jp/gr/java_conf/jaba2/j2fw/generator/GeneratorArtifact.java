package jp.gr.java_conf.jaba2.j2fw.generator;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One generated file; the name is a path relative to the destination.
 */
public abstract class GeneratorArtifact {

	private final String name_;
	//
	public GeneratorArtifact(String name) {
		name_ = name;
	}
	public String getName() {
		return name_;
	}
	/**
	 * Writes the content only; FilePackager opens and closes the stream around this call.
	 */
	public abstract void write(OutputStream out) throws IOException;
}
