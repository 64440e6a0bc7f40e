package jp.gr.java_conf.jaba2.xml.relax.raw;

/**
 * Thrown for a structural error in a RELAX document: an unknown element, a missing attribute, a bad
 * value. The message names the file and the construct.
 */
public class RSyntaxErrorException extends RuntimeException
{
    /**
     * Unchecked, so the reading code can throw it without declaring it on every method.
     */
    public RSyntaxErrorException(String message) {
        super(message);
    }
}
