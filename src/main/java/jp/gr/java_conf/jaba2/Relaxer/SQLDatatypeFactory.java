/*
 * Declares an empty public class with no fields or methods.
 */
package jp.gr.java_conf.jaba2.Relaxer;

public class SQLDatatypeFactory {
}
