package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Panel for repeated values.
 */
public class RWidgetListPanel extends AbstractRWidgetContainer {
	private JPanel panel_;
	public RWidgetListPanel(Object target, String propertyName,
			Class widgetClass) {
		panel_ = new JPanel();
		// the arguments are not used yet; the panel stays empty
	}
	public Component getView() {
		return panel_;
	}
}
