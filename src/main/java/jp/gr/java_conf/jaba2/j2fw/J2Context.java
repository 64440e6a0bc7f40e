/*
 * Holds the config, model, controller and view of one program run. The static context given to
 * setJ2Context is how code such as TranslatorController reaches the monitor.
 */
package jp.gr.java_conf.jaba2.j2fw;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.translator.TranslatorController;

/**
 * The parts of a running framework program; the static context and its monitor are reachable from
 * anywhere.
 */
public class J2Context {

	/**
	 * Null until setJ2Context is called, so getJ2Context callers depend on that call coming first.
	 */
	private static J2Context context__;
	//
	private final J2Monitor monitor_ = new J2Monitor();
	private J2Config config_;
	private GeneratorModel model_;
	private TranslatorController controller_;
	private TTYView view_;
	//----------------------------------------------------
	public J2Context() {
	}
	/**
	 * The view is not set here; setJ2View supplies it. The monitor does not get this config;
	 * J2Monitor.setConfig must be called for verbose and debug output.
	 */
	public J2Context(J2Config config, GeneratorModel model, TranslatorController controller) {
		config_ = config;
		model_ = model;
		controller_ = controller;
	}
	//----------------------------------------------------
	public static J2Context getJ2Context() {
		return context__;
	}
	public static void setJ2Context(J2Context context) {
		context__ = context;
	}
	//----------------------------------------------------
	public J2Monitor getJ2Monitor() {
		return monitor_;
	}
	public void setJ2Config(J2Config config) {
		config_ = config;
	}
	public void setJ2Model(GeneratorModel model) {
		model_ = model;
	}
	public void setJ2Controller(TranslatorController controller) {
		controller_ = controller;
	}
	public void setJ2View(TTYView view) {
		view_ = view;
	}
}
