package jp.gr.java_conf.jaba2.xml.relax.cooked;

/**
 * Thrown for an error found when a RELAX module is put together: an unresolved or duplicate label
 * or role. The message names the file and the construct.
 */
public class CSyntaxErrorException extends RuntimeException
{
    /**
     * Unchecked, so it passes through callers that do not declare it.
     */
    public CSyntaxErrorException(String message) {
        super(message);
    }
}
