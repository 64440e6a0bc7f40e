/*
 * Form widget bound to an object: it offers a Swing view, validates input, and copies data to the
 * view (syncView) and back (syncObject).
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;

public interface IRWidget {
	public String getContextName();
	public String getInstanceId();
	public void setParentWidget(IRWidget parent);
	public IRWidget getParentWidget();
	public IRWidget[] getChildWidgets();
	public boolean checkValue();
	public void setEnabled(boolean state);
	public boolean isEnabled();
	public Component getView();
	public void syncView();
	public void syncObject();
}
