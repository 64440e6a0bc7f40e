/*
 * Binds a JTextField to one named property of a target object through a PropertyAdapter.
 * Construction fills the field from the property; later, syncView reloads it and syncObject writes
 * the typed text back, each only on request.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;

import javax.swing.JTextField;

import jp.gr.java_conf.jaba2.util.PropertyAdapter;

/**
 * Text field bound to a String property.
 */
public class RWidgetTextField extends AbstractRWidget {
	private JTextField field_;
	private PropertyAdapter adapter_;
	public RWidgetTextField(Object target, String propertyName) {
		field_ = new JTextField();
		adapter_ = new PropertyAdapter(target, propertyName);
		syncView();
	}
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		field_.setEnabled(state);
	}
	public Component getView() {
		return field_;
	}
	public void syncView() {
		// The cast needs the property to hold a String or null.
		String value = (String)adapter_.getValue();
		field_.setText(value);
	}
	public void syncObject() {
		adapter_.setValue(field_.getText());
	}
}
