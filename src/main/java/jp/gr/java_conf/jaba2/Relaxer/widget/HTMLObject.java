/*
 * Swing panel that shows the view of the widget registered in HTMLObjectFactory under the path it
 * is given.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import javax.swing.JPanel;

public class HTMLObject extends JPanel {
	private IRWidget widget_;
	private String path_;
	public HTMLObject() {
		System.out.println("html");
	}
	public void setPath(String path) {
		path_ = path;
		// The widget must be registered before setPath; an unknown path throws InternalError and
		// no view is added.
		widget_ = HTMLObjectFactory.getObject(path);
		if (null == widget_) {
			throw new InternalError();
		}
		System.out.println(widget_.getView());
		add(widget_.getView());
	}
	public String getPath() {
		return path_;
	}
}
