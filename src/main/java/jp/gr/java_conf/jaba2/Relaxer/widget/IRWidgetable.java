/*
 * Implemented by objects that can supply their own widget.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public interface IRWidgetable {
	public IRWidget getRWidget();
}
