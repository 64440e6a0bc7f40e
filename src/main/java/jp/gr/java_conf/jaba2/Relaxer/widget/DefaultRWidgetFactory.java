/*
 * Chooses a widget from the Relaxer type and occurrence: "string" with "1" gives a text field,
 * with "?" a text field inside an option panel, with "+" or "*" a list panel of text fields;
 * "text" gives a text area and "int" an integer field. Any other type or string occurrence throws
 * InternalError, and containers are plain panels.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public class DefaultRWidgetFactory implements IRWidgetFactory {
	public IRWidget createWidget(String relaxerContext, Object target,
			String propertyName, String relaxerType, String occurs) {
		if ("string".equals(relaxerType)) {
			if ("1".equals(occurs)) {
				IRWidget widget = new RWidgetTextField(target, propertyName);
				return widget;
			} else if ("?".equals(occurs)) {
				RWidgetOptionPanel panel = new RWidgetOptionPanel();
				IRWidget item = new RWidgetTextField(target, propertyName);
				panel.addChildWidget(item);
				return panel;
			} else if ("+".equals(occurs) || "*".equals(occurs)) {
				// The item class is looked up by name on first use and cached in the static field.
				RWidgetListPanel panel = new RWidgetListPanel(target,
						propertyName,
						(null == rWidgetTextFieldClass_)?
							(rWidgetTextFieldClass_ = classForName(
								"jp.gr.java_conf.jaba2."
									+ "Relaxer.widget.RWidgetTextField"))
							:rWidgetTextFieldClass_);
				return panel;
			} else {
				throw new InternalError();
			}
		} else if ("text".equals(relaxerType)) {
			return new RWidgetTextArea(target, propertyName);
		} else if ("int".equals(relaxerType)) {
			return new RWidgetIntegerField(target, propertyName);
		} else {
			throw new InternalError();
		}
	}
	public IRWidgetContainer createContainer(String relaxerContext) {
		return new RWidgetPanel();
	}
	static Class rWidgetTextFieldClass_;
	/**
	 * A class missing at run time is reported as NoClassDefFoundError with the lookup's message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
