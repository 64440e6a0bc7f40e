package jp.gr.java_conf.jaba2.j2fw.generator;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A generated text file, written in its encoding.
 */
public class TextArtifact extends GeneratorArtifact {

	private String text_;
	private final String encoding_;
	//
	public TextArtifact(String name, String text, String encoding) {
		super(name);
		text_ = text;
		encoding_ = encoding;
	}
	/**
	 * Puts the copyright text before the text.
	 */
	public void addCopyright(String copyright) {
		text_ = copyright + text_;
	}
	public void write(OutputStream out) throws IOException {
		// An unknown encoding name throws UnsupportedEncodingException, which is an IOException.
		out.write(text_.getBytes(encoding_));
	}
}
