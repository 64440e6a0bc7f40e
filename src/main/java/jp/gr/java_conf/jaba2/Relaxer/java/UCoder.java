package jp.gr.java_conf.jaba2.Relaxer.java;

/**
 * Helpers for generated Java code.
 */
public final class UCoder
{
    /**
     * Puts a package declaration before the code.
     */
    public static String addPackage(String code, String pkg) {
        return "package " + pkg + ";\n\n" + code;
    }
}
