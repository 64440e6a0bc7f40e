package jp.gr.java_conf.jaba2.j2fw.generator;

import java.util.ArrayList;
import java.util.List;

/**
 * The artifacts one generate() call made.
 */
public class GeneratorResult {

	private final List<GeneratorArtifact> artifacts_ = new ArrayList<GeneratorArtifact>();
	//
	public void addArtifact(GeneratorArtifact artifact) {
		artifacts_.add(artifact);
	}
	public void addArtifact(String name, String text, String encoding) {
		addArtifact(new TextArtifact(name, text, encoding));
	}
	/**
	 * A text artifact in UTF-8.
	 */
	public void addArtifact(String name, String text) {
		addArtifact(name, text, "UTF-8");
	}
	public GeneratorArtifact[] getArtifacts() {
		// A snapshot: later adds or cleanup do not change the returned array.
		return artifacts_.toArray(new GeneratorArtifact[artifacts_.size()]);
	}
	/**
	 * Drops the artifacts once they are packed.
	 */
	public void cleanup() {
		// After this, getArtifacts returns an empty array; call it only once the artifacts are
		// packed.
		artifacts_.clear();
	}
}
