/*
 * Holds the shared widget factory; getFactory creates a DefaultRWidgetFactory on first use if none
 * was set.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public class RWidgetFactory {
	private static IRWidgetFactory factory__;
	public static void setFactory(IRWidgetFactory newFactory) {
		factory__ = newFactory;
	}
	public static IRWidgetFactory getFactory() {
		if (null == factory__) {
			factory__ = new DefaultRWidgetFactory();
		}
		return factory__;
	}
}
