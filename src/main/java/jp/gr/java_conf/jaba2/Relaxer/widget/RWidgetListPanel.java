package jp.gr.java_conf.jaba2.Relaxer.widget;

import java.awt.Component;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import jp.gr.java_conf.jaba2.util.PropertyAdapter;

/**
 * Panel for repeated values: one item widget per value of an array property, in order.
 */
public class RWidgetListPanel extends AbstractRWidgetContainer {
	private JPanel panel_;
	private ArrayAdapter adapter_;
	private Class widgetClass_;
	private List items_ = new ArrayList();
	/**
	 * Each item widget is made by widgetClass's (Object target, String propertyName)
	 * constructor on an Item holding one value.
	 */
	public RWidgetListPanel(Object target, String propertyName,
			Class widgetClass) {
		panel_ = new JPanel();
		adapter_ = new ArrayAdapter(target, propertyName);
		widgetClass_ = widgetClass;
		syncView();
	}
	public Component getView() {
		return panel_;
	}
	/**
	 * The item widgets are made anew, so their number follows the array.
	 */
	public void syncView() {
		widgets_.clear();
		items_.clear();
		panel_.removeAll();
		Object values = adapter_.getValue();
		int size = (null == values)? 0 : Array.getLength(values);
		for (int i = 0; i < size; i++) {
			Item item = new Item();
			item.setValue(Array.get(values, i));
			items_.add(item);
			IRWidget widget = _makeItemWidget(item);
			super.addChildWidget(widget);
			panel_.add(widget.getView());
		}
		panel_.revalidate();
	}
	public void syncObject() {
		super.syncObject();
		int size = items_.size();
		Object values = Array.newInstance(adapter_.getComponentType(), size);
		for (int i = 0; i < size; i++) {
			Item item = (Item)items_.get(i);
			Array.set(values, i, item.getValue());
		}
		adapter_.setValue(values);
	}
	private IRWidget _makeItemWidget(Item item) {
		try {
			return (IRWidget)widgetClass_
				.getConstructor(new Class[] { Object.class, String.class })
				.newInstance(new Object[] { item, "value" });
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e.toString());
		}
	}
	/**
	 * Holder of one value, the target of an item widget.
	 */
	public static class Item {
		private Object value_;
		public Object getValue() {
			return value_;
		}
		public void setValue(Object value) {
			value_ = value;
		}
	}
	/**
	 * Adapter of the array property that also tells the array's component type.
	 */
	private static class ArrayAdapter extends PropertyAdapter {
		public ArrayAdapter(Object target, String propertyName) {
			super(target, propertyName);
		}
		public Class getComponentType() {
			return property_.getPropertyType().getComponentType();
		}
	}
}
