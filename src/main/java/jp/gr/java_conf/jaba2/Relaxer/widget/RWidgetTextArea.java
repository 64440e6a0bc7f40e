/*
 * Binds a JTextArea to one named property of a target object through a PropertyAdapter. The
 * constructor loads the area, then syncView copies the property into the area and syncObject
 * copies edited text back, each only when called.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;

import javax.swing.JTextArea;

import jp.gr.java_conf.jaba2.util.PropertyAdapter;

/**
 * Text area bound to a String property holding text of several lines.
 */
public class RWidgetTextArea extends AbstractRWidget {
	private JTextArea area_;
	private PropertyAdapter adapter_;
	public RWidgetTextArea(Object target, String propertyName) {
		area_ = new JTextArea();
		adapter_ = new PropertyAdapter(target, propertyName);
		syncView();
	}
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		area_.setEnabled(state);
	}
	public Component getView() {
		return area_;
	}
	public void syncView() {
		// The cast needs the property to hold a String or null.
		String value = (String)adapter_.getValue();
		area_.setText(value);
	}
	public void syncObject() {
		adapter_.setValue(area_.getText());
	}
}
