package jp.gr.java_conf.jaba2.j2fw;

import java.util.HashMap;
import java.util.Map;

/**
 * A command of the framework, found by the value of its "ID" key and run by doAction().
 */
public abstract class AbstractJ2Command {

	private final Map<String, Object> values_ = new HashMap<String, Object>();
	//
	public AbstractJ2Command(String name) {
		// Only "Name" is set here; the "ID" key is left to the caller.
		putValue("Name", name);
	}
	//
	public void putValue(String key, Object value) {
		// A put on an existing key replaces its value, and null values are allowed.
		values_.put(key, value);
	}
	public Object getValue(String key) {
		return values_.get(key);
	}
	public abstract void doAction();
}
