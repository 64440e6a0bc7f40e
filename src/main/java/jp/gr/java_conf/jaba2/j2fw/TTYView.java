package jp.gr.java_conf.jaba2.j2fw;

import java.io.PrintStream;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;

/**
 * Console view: prints the prologue, the version message and the usage text of the config.
 */
public class TTYView {

	private final J2Config config_;
	/**
	 * All output, usage included, goes to standard output.
	 */
	private final PrintStream out_ = System.out;
	//
	public TTYView(J2Config config, GeneratorModel model) {
		config_ = config;
	}
	//
	/**
	 * The first line of the version message.
	 */
	public void showPrologue() {
		// Needs a version message of at least one line, or this throws.
		out_.println(config_.getVersionMessage()[0]);
	}
	public void showVersion() {
		_println(config_.getVersionMessage());
	}
	public void showUsage() {
		_println(config_.getUsageMessage());
	}
	private void _println(String[] lines) {
		for(int i=0; i<lines.length; i++) {
			out_.println(lines[i]);
		}
	}
}
