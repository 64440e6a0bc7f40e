/*
 * Optional value: a radio button beside an inner panel holding the child's view; selecting the
 * button enables the panel and its children, and deselecting disables them.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RWidgetOptionPanel extends AbstractRWidgetContainer {
	private JPanel panel_;
	private JPanel inner_;
	private JRadioButton button_;
	public RWidgetOptionPanel() {
		panel_ = new JPanel();
		inner_ = new JPanel();
		panel_.add(inner_);
		button_ = new JRadioButton();
		button_.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				setEnabled(ItemEvent.SELECTED == evt.getStateChange());
			}
		});
		panel_.add(button_);
	}
	public void addChildWidget(IRWidget widget) {
		// The child is added before the button is set, so a resulting state change, passed through
		// setEnabled, reaches the new child too; the button thus starts in the child's enabled
		// state.
		super.addChildWidget(widget);
		button_.setSelected(widget.isEnabled());
		Component view = widget.getView();
		inner_.add(view);
	}
	public Component getView() {
		return panel_;
	}
}
