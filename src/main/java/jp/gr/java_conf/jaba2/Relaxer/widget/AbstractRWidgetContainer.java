/*
 * Passes validation, enabling and both sync directions to every child, in the order the children
 * were added.
 */
package jp.gr.java_conf.jaba2.Relaxer.widget;

public abstract class AbstractRWidgetContainer extends AbstractRWidget
		implements IRWidgetContainer {
	/**
	 * Failures are counted instead of returning at the first one, so every child's checkValue runs
	 * and each can mark its own input, like the red integer field.
	 */
	public boolean checkValue() {
		int size = widgets_.size();
		int nFalse = 0;
		for (int i = 0; i < size; i++) {
			IRWidget widget = (IRWidget)widgets_.get(i);
			if (!widget.checkValue()) {
				nFalse++;
			}
		}
		return (0 == nFalse);
	}
	public void setEnabled(boolean state) {
		super.setEnabled(state);
		int size = widgets_.size();
		for (int i = 0; i < size; i++) {
			IRWidget widget = (IRWidget)widgets_.get(i);
			widget.setEnabled(state);
		}
	}
	public void syncView() {
		int size = widgets_.size();
		for (int i = 0; i < size; i++) {
			IRWidget widget = (IRWidget)widgets_.get(i);
			widget.syncView();
		}
	}
	/**
	 * All children are validated first, so no child writes its value unless every child is valid;
	 * otherwise IllegalArgumentException is thrown.
	 */
	public void syncObject() {
		if (!checkValue()) {
			throw new IllegalArgumentException();
		}
		int size = widgets_.size();
		for (int i = 0; i < size; i++) {
			IRWidget widget = (IRWidget)widgets_.get(i);
			widget.syncObject();
		}
	}
}
