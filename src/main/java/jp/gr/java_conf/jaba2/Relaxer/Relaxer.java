/*
 * Wires a config, model, TTY view and controller together, registers them in a shared
 * RelaxerContext, and runs the command-line flow. main builds the app and calls start, which runs
 * four steps in order: show the prologue, set up, import the sources named in the arguments, then
 * execute the command. The static logging helpers forward to the monitor captured in setup, so
 * they depend on setup having run.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.IOException;

import jp.gr.java_conf.jaba2.j2fw.J2Monitor;
import jp.gr.java_conf.jaba2.j2fw.TTYView;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.cooked.CSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ESyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relax.raw.RSyntaxErrorException;
import jp.gr.java_conf.jaba2.xml.relaxng.RNGSyntaxErrorException;

public class Relaxer 
{

	//---------------------------------------------
	private static RelaxerContext context_;
	/**
	 * Static and shared by every instance; null until setup copies the monitor out of the context.
	 */
	private static J2Monitor monitor_;
	public static void info(String msg) {
		monitor_.info(msg);
	}
	public static void verbose(String msg) {
		monitor_.verbose(msg);
	}
	public static void warning(String msg) {
		monitor_.warning(msg);
	}
	public static void error(String msg) {
		monitor_.error(msg);
	}
	public static void debug(String msg) {
		monitor_.debug(msg);
	}
	//---------------------------------------------
	protected RelaxerController controller_;
	//--
	public Relaxer() throws IOException {
		this(new String[0]);		
		setup();
	}
	public Relaxer(String argts0) throws IOException {
		// Splits the single argument string on spaces, newlines, carriage returns and tabs, so "-a
		// b" becomes the two tokens "-a" and "b".
		this(UString.getTokens(argts0, " \n\r\t"));
		setup();
	}
	public Relaxer(String[] argv) throws IOException {
		RelaxerContext context = new RelaxerContext();
		// Installed first because setup later reads the context back through the static getContext
		// rather than through a field.
		RelaxerContext.setContext(context);
		J2Monitor monitor = context.getMonitor();
		RelaxerConfig config= new RelaxerConfig(argv);
		monitor.setConfig(config);
		RelaxerModel model= new RelaxerModel(config);
		TTYView view = new TTYView(config, model);		
		//
		RelaxerController controller= new RelaxerController(config,model,view);
		//
		context.setConfig(config);
		context.setModel(model);
		context.setController(controller);
		context.setView(view);		
		controller_ = controller;
	}
	public void setup() throws IOException {
		RelaxerContext context = RelaxerContext.getContext();
		// Reads the same object as the local context above, but keeps it in the static field for
		// the logging helpers.
		Relaxer.context_ = RelaxerContext.getContext();
		Relaxer.monitor_= Relaxer.context_.getMonitor();
		RelaxerModel model = context.getModel();
		model.setup();
		controller_.setup();
	}
	public static void main(String[] argv) throws IOException {
		try {
			Relaxer app =new Relaxer(argv);
			app.start();
		}catch(IOException ex) {
			// Each failure kind is reported as just its message and ends the process with status
			// 1.
			error(ex.getMessage());
			System.exit(1);
		}catch(RSyntaxErrorException ex){
			error(ex.getMessage());
			System.exit(1);
		}catch(CSyntaxErrorException ex){
			error(ex.getMessage());
			System.exit(1);
		}catch(ESyntaxErrorException ex){
			error(ex.getMessage());
			System.exit(1);
		}catch(RNGSyntaxErrorException ex){
			error(ex.getMessage());
			System.exit(1);
		}
		// Reached only when start returns normally.
		System.exit(0);
	}
	public void start() 
			throws IOException, 
				   RSyntaxErrorException,
				   CSyntaxErrorException,
				   ESyntaxErrorException,
				   RNGSyntaxErrorException {
		showPrologue();
		setup();		
		importSource();
		execute();
	}
	public void showPrologue() {
		// When a framework command handles the arguments, the process exits with status 0 before
		// any import or generation.
		boolean handled = controller_.executeFrameworkCommand();
		if(handled) {
			System.exit(0);
		}
		//--
		controller_.prologueConsole();
	}
	public void importSource() 
		throws IOException {
		controller_.importSource();
	}
	public void execute() {
		try {
			controller_.executeCommand();
		}catch(IllegalArgumentException ignore) {
			// An IllegalArgumentException from the command is shown as the usage text instead of a
			// stack trace.
			controller_.showUsageConsole();
		}
	}
}
