package jp.gr.java_conf.jaba2.j2fw.generator;

import java.io.IOException;

/**
 * Stores the artifacts of a generator run under the destination.
 */
public interface IPackager {
	/**
	 * FilePackager reads only the artifacts and the destination.
	 */
	void pack(GeneratorArtifact[] artifacts, GeneratorResult result, String generatorID,
			String project, String destination) throws IOException;
}
