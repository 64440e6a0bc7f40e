/*
 * Base of every widget kind, holding the context name, instance id, parent, an ordered list of
 * children and an enabled flag that starts true; subclasses supply the view and both sync
 * directions, and checkValue accepts by default.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRWidget implements IRWidget {
	private String name_;
	private String id_;
	protected List widgets_ = new ArrayList();
	private IRWidget parent_;
	private boolean enabled_ = true;
	public final void setContextName(String name) {
		name_ = name;
	}
	public final String getContextName() {
		return name_;
	}
	public final void setInstanceId(String id) {
		id_ = id;
	}
	public final String getInstanceId() {
		return id_;
	}
	public final void setParentWidget(IRWidget parent) {
		parent_ = parent;
	}
	public final IRWidget getParentWidget() {
		return parent_;
	}
	public void addChildWidget(IRWidget widget) {
		widgets_.add(widget);
	}
	/**
	 * Returns a new array on each call, so changing it does not change the child list.
	 */
	public IRWidget[] getChildWidgets() {
		IRWidget[] widgets = new IRWidget[widgets_.size()];
		return (IRWidget[])widgets_.toArray(widgets);
	}
	public boolean checkValue() {
		return true;
	}
	public void setEnabled(boolean state) {
		enabled_ = state;
	}
	public boolean isEnabled() {
		return enabled_;
	}
}
