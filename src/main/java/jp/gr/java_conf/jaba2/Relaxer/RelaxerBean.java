/*
 * Serializable holder for a module string; asking it for a JAR output stream always throws
 * UnsupportedOperationException.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import java.io.OutputStream;
import java.io.Serializable;

public class RelaxerBean implements Serializable {

	private String module_;

	public void setModule(String src) {
		module_ = src;
	}
	public OutputStream getJarStream() {
		throw new UnsupportedOperationException();
	}
}
