package jp.gr.java_conf.jaba2.j2fw.generator;

/**
 * Parameter of a single generate() call.
 */
public interface IGeneratorParameter {
}
