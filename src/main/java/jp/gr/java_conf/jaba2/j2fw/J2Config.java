package jp.gr.java_conf.jaba2.j2fw;

/**
 * Command-line configuration of a framework program: the options and arguments it was started
 * with, and the texts the view prints.
 */
public abstract class J2Config {

	private final String[] argv_;
	//
	public J2Config(String[] argv) {
		// Kept as given; only its length is read here. A null array throws when isHelp is called.
		argv_ = argv;
	}
	/********************************************************************
	*
	*   Parameter
	*
	*/
	public abstract boolean isParameter(String name);
	/**
	 * The non-option words of the command line.
	 */
	public abstract String[] getArguments();
	/**
	 * Lines of the version banner.
	 */
	public abstract String[] getVersionMessage();
	/**
	 * Lines of the usage text.
	 */
	public abstract String[] getUsageMessage();
	/********************************************************************
	*
	*   Framework options
	*
	*/
	/**
	 * An empty command line asks for the usage as well.
	 */
	public boolean isHelp() {
		// Checked first, so with no arguments isParameter is never consulted.
		return argv_.length == 0 || isParameter("help");
	}
	public boolean isVersion() {
		return isParameter("version");
	}
	public boolean isVerbose() {
		return isParameter("verbose");
	}
	public boolean isDebug() {
		return isParameter("debug");
	}
}
