package jp.gr.java_conf.jaba2.j2fw;

/**
 * Console log with levels; verbose and debug lines are printed only when the config switches them
 * on.
 */
public class J2Monitor {

	private J2Config config_;
	//
	public void setConfig(J2Config config) {
		config_ = config;
	}
	//
	public void info(String msg) {
		System.out.println(msg);
	}
	/**
	 * Prints nothing until setConfig gives a config, and then only when verbose is on; debug
	 * follows the same rule.
	 */
	public void verbose(String msg) {
		if(config_ != null && config_.isVerbose()) {
			System.out.println(msg);
		}
	}
	/**
	 * Warnings and errors never depend on the config and always go to standard error.
	 */
	public void warning(String msg) {
		System.err.println("warning: " + msg);
	}
	public void error(String msg) {
		System.err.println("error: " + msg);
	}
	public void debug(String msg) {
		if(config_ != null && config_.isDebug()) {
			System.out.println(msg);
		}
	}
}
