package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * The occurs codes of the expanded model; UERule.getOccursSymbol gives their symbols.
 */
public interface IEOccurs
{
    /** exactly one ("") */
    int OCCURS_ONE = 1;
    /** zero or one ("?") */
    int OCCURS_OPTIONAL = 2;
    /** zero or more ("*") */
    int OCCURS_ZERO_OR_MORE = 3;
    /** one or more ("+") */
    int OCCURS_ONE_OR_MORE = 4;
}
