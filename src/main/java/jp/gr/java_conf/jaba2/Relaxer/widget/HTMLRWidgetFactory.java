/*
 * Widget factory that keeps the default property widgets but makes each container an HTML view.
 * The constructor parses a configuration document and maps each entry's Relaxer context to its
 * view HTML; createContainer looks that page up by context and shows it in an RWidgetHTMLPanel.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer.Entry;
import jp.gr.java_conf.jaba2.Relaxer.widget.htmlConfigRelaxer.HTMLConfig;
import jp.gr.java_conf.jaba2.xml.IProcessor;
import jp.gr.java_conf.jaba2.xml.ProcessorFactory;

import org.w3c.dom.Document;

public class HTMLRWidgetFactory extends DefaultRWidgetFactory {
	HTMLConfig htmlConfig_;
	Map contextMap_ = new HashMap();
	public HTMLRWidgetFactory(URL configURL) throws IOException {
		IProcessor processor = ProcessorFactory.getProcessor();
		Document doc = processor.parseDocument(configURL);
		htmlConfig_ = new HTMLConfig(doc);
		Entry[] entries = htmlConfig_.getEntry();
		// Entries sharing a context overwrite one another, so the last one in the document wins.
		for (int i = 0; i < entries.length; i++) {
			contextMap_.put(entries[i].getRelaxerContext(),
					entries[i].getViewHTML());
		}
	}
	public IRWidget createWidget(String relaxerContext, Object target,
			String propertyName, String relaxerType, String occurs) {
		IRWidget widget = super.createWidget(relaxerContext, target,
				propertyName, relaxerType, occurs);
		return widget;
	}
	public IRWidgetContainer createContainer(String relaxerContext) {
		try {
			URL html = _getViewHTML(relaxerContext);
			IRWidgetContainer widget = new RWidgetHTMLPanel(html);
			return widget;
		} catch (IOException e) {
			// A page that cannot be loaded is turned into InternalError.
			throw new InternalError();
		}
	}
	private URL _getViewHTML(String relaxerContext) {
		return (URL)contextMap_.get(relaxerContext);
	}
}
