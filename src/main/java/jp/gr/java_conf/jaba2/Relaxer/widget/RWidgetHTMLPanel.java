/*
 * Container whose view is a read-only JEditorPane showing the given URL; the constructor throws
 * IOException when the page can't be read, and children are kept but not placed in the pane.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;

public class RWidgetHTMLPanel extends AbstractRWidgetContainer {
	private JEditorPane panel_;
	public RWidgetHTMLPanel(URL url) throws IOException {
		panel_ = new JEditorPane(url);
		panel_.setEditable(false);
	}
	private void _avoidBug() {
		JEditorPane.registerEditorKitForContentType("text/html",
				"jp.gr.java_conf.jaba2.awt.J2HTMLEditorKit");
	}
	public Component getView() {
		return panel_;
	}
}
