/*
 * Plain container that shows each added child's view in one JPanel, in the order added.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;

import javax.swing.JPanel;

public class RWidgetPanel extends AbstractRWidgetContainer {
	private JPanel panel_;
	public RWidgetPanel() {
		panel_ = new JPanel();
	}
	public void addChildWidget(IRWidget widget) {
		super.addChildWidget(widget);
		Component view = widget.getView();
		panel_.add(view);
	}
	public Component getView() {
		return panel_;
	}
}
