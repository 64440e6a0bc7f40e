package jp.gr.java_conf.jaba2.xml.relaxng;

/**
 * Thrown for an error in a RELAX NG grammar, or a construct the reader does not support. The
 * message names the file and the construct.
 */
public class RNGSyntaxErrorException extends RuntimeException
{
    /**
     * Unchecked, so the reading code can throw it without declaring it on every method.
     */
    public RNGSyntaxErrorException(String message) {
        super(message);
    }
}
