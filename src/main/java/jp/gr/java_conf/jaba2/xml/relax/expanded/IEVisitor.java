package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * Marks a visitor of the expanded model.
 */
public interface IEVisitor
{
}
