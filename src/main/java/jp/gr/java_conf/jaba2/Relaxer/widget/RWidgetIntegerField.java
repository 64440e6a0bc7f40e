/*
 * Text field bound to an Integer property through a PropertyAdapter: it is filled from the
 * property at construction, pressing Enter checks the text, and syncObject writes the parsed text
 * back.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import jp.gr.java_conf.jaba2.util.PropertyAdapter;

public class RWidgetIntegerField extends AbstractRWidget {
	private JTextField field_;
	private Color originalBackground_;
	private PropertyAdapter adapter_;
	public RWidgetIntegerField(Object target, String propertyName) {
		field_ = new JTextField();
		field_.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				checkValue();
			}
		});
		adapter_ = new PropertyAdapter(target, propertyName);
		// adapter_ must be assigned before this call, because syncView reads the property through
		// it.
		syncView();
	}
	/**
	 * The text is valid when Integer parses it: "42" or "-7" pass, while "" or "1.5" fail and turn
	 * the field red. The normal background is saved at the first failure only, so a later success
	 * restores the true original.
	 */
	public boolean checkValue() {
		String text = field_.getText();
		try {
			new Integer(text);
			if (null != originalBackground_) {
				field_.setBackground(originalBackground_);
			}
			return true;
		} catch (NumberFormatException e) {
			if (null == originalBackground_) {
				originalBackground_ = field_.getBackground();
			}
			field_.setBackground(Color.red);
			return false;
		}
	}
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		field_.setEnabled(state);
	}
	public Component getView() {
		return field_;
	}
	public void syncView() {
		Integer value = (Integer)adapter_.getValue();
		field_.setText(value.toString());
	}
	/**
	 * Text that doesn't parse leaves the property unchanged; the parse error is printed, not
	 * thrown.
	 */
	public void syncObject() {
		String text = field_.getText();
		try {
			Integer value = new Integer(text);
			adapter_.setValue(value);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
