package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * Thrown for an error found when the expanded model is built: an unresolved reference to another
 * module, a recursive hedge rule. The message names the file and the construct.
 */
public class ESyntaxErrorException extends RuntimeException
{
    /**
     * Unchecked, so it leaves UERule.buildModel without a throws clause.
     */
    public ESyntaxErrorException(String message) {
        super(message);
    }
}
