/*
 * Keeps the Relaxer config, model, controller and TTY view in one registry. Each setter also hands
 * its object to the J2Context base, so framework code that reads the base accessors sees the same
 * instances. A single static instance is installed with setContext, which also registers it as the
 * J2Context, and is read back with getContext. getContext returns null until setContext has been
 * called.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.j2fw.J2Context;
import jp.gr.java_conf.jaba2.j2fw.J2Monitor;
import jp.gr.java_conf.jaba2.j2fw.TTYView;

public class RelaxerContext extends J2Context {
	
    //--J2Context----------------------------          
    protected RelaxerConfig  	config_;
    protected RelaxerModel   	model_;
    protected RelaxerController controller_;
    protected TTYView        	view_;
    /**
     * Holds the process-wide instance returned by getContext.
     */
    protected static RelaxerContext context__;
	//----------------------------------------------------
	public RelaxerContext() {
	}
	public RelaxerContext(RelaxerConfig conf,
							RelaxerModel model,
							RelaxerController controller) {
		// This constructor leaves view_ unset; only setView fills it.
		super(conf, model, controller);
		//
		config_ = conf;
		model_ = model;
		controller_ = controller;
	}
	//
	public void setConfig(RelaxerConfig config) {
		setJ2Config(config);
		config_ = config;
	}
	public void setModel(RelaxerModel model) {
		setJ2Model(model);
		model_ = model;
	}
	public void setController(RelaxerController controller) {
			setJ2Controller(controller);
			controller_ = controller;
	}
	public void setView(TTYView view) {
			setJ2View(view);
			view_ = view;
	}
	//----------------------------------------------------
	public RelaxerConfig getConfig() {
		return config_;
	}
	public RelaxerModel getModel() {
		return model_;
	}
	
	public RelaxerController getController() {
		return controller_;
	}
	public TTYView getView() {
		return view_;
	}
	public J2Monitor getMonitor() {
		// The monitor is owned by the J2Context base; this class keeps no monitor of its own.
		return getJ2Monitor();
	}
	//----------------------------------------------------
	public static RelaxerContext getContext() {
		return context__;
	}
	public static void setContext(RelaxerContext context) {
		setJ2Context(context);
		context__= context;
	}
	
}
