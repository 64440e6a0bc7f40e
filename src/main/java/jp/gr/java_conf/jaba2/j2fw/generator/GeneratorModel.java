package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * The model a generator reads.
 */
public abstract class GeneratorModel {
}
