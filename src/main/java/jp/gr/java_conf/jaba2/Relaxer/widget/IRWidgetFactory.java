/*
 * Creates a widget for one property of a target object, or a container for a Relaxer context.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public interface IRWidgetFactory {
	public IRWidget createWidget(String relaxerContext, Object target,
			String propertyName, String relaxerType, String occurs);
	public IRWidgetContainer createContainer(String relaxerContext);
}
