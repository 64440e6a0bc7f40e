/*
 * A widget that also accepts child widgets.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public interface IRWidgetContainer extends IRWidget {
	public void addChildWidget(IRWidget widget);
}
