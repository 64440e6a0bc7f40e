/*
 * Static registry of widgets by name; setting a name again replaces its widget, and unknown names
 * give null.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.util.HashMap;
import java.util.Map;

public class HTMLObjectFactory {
	private static Map objects_ = new HashMap();
	public static void setObject(String name, IRWidget widget) {
		objects_.put(name, widget);
	}
	public static IRWidget getObject(String name) {
		return (IRWidget)objects_.get(name);
	}
}
