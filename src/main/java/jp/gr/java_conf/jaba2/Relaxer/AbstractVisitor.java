/*
 * Abstract base joining IEVisitor and IEOccurs, adding no members.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEVisitor;

public abstract class AbstractVisitor
            implements IEVisitor, IEOccurs
{
}
