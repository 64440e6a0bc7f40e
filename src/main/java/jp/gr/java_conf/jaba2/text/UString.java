package jp.gr.java_conf.jaba2.text;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class UString extends Object
{
    /********************************************************************
    *
    *   Method
    *
    */
    public static boolean isNull(String instr) {
        // Null and the empty string both count as null here.
        if (instr == null || instr.equals("")) {
            return true;
        }
        return false;
    }
    /**
     * Exact negation of isNull: true only for a string with at least one character.
     */
    public static boolean notNull(String instr) {
        if (instr != null && (instr.equals("") == false)) {
            return true;
        }
        return false;
    }

    public static String checkNull(String instr) {
        throw new UnsupportedOperationException();
    }

    public static String[] makeStringList(String inlist) {
        throw new UnsupportedOperationException();
    }

    public static String getLastComponent(String pathname) {
        throw new UnsupportedOperationException();
    }
    public static String getContainerPathname(String pathname) {
        throw new UnsupportedOperationException();
    }

    public static boolean isSuffix(String filename, String[] parmList) {
        throw new UnsupportedOperationException();
    }
    /**
     * True when the name ends with the dot and the given suffix, e.g. isSuffix("a.rxg", "rxg").
     */
    public static boolean isSuffix(String filename, String suffix) {
        return (filename.endsWith("." + suffix));
    }
    /**
     * The text after the last dot of the last path component, without the dot; null when there
     * is none.
     */
    public static String getSuffix(String filename) {
        int dot = filename.lastIndexOf('.');
        if (dot == -1 || dot < filename.lastIndexOf('/')) {
            return null;
        }
        return filename.substring(dot + 1);
    }

    /**
     * Splits the string at any of the delimiter characters; empty tokens are dropped.
     */
    public static String[] getTokens(String instr, String delimiters) {
        List list = new ArrayList();
        StringTokenizer st = new StringTokenizer(instr, delimiters);
        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
        return ((String[])list.toArray(new String[list.size()]));
    }

    /**
     * An XML name as a Java class name: characters a Java name can't hold become '_' and the
     * first character is upper-cased, so "ejb-jar" becomes "Ejb_jar".
     */
    public static String makeClassName(String instr) {
        return (capitalize(_makeJavaIdentifier(instr)));
    }
    /**
     * An XML name as a Java variable name: characters a Java name can't hold become '_' and the
     * first character is lower-cased, so "Ejb-Name" becomes "ejb_Name".
     */
    public static String makeVariableName(String instr) {
        char[] ch = _makeJavaIdentifier(instr).toCharArray();
        if (ch.length > 0) {
            ch[0] = Character.toLowerCase(ch[0]);
        }
        return new String(ch);
    }
    private static String _makeJavaIdentifier(String instr) {
        char[] ch = instr.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            if (!Character.isJavaIdentifierPart(ch[i])) {
                ch[i] = '_';
            }
        }
        return new String(ch);
    }

    /**
     * Upper-cases just the first character and leaves the rest untouched, so "fooBar" becomes
     * "FooBar".
     */
    public static String capitalize(String instr) {
        // An empty string is returned as is, since it has no first character; a null argument
        // throws.
        if (instr.length() == 0) {
            return instr;
        }
        // Returns the same instance when no change is needed.
        if (Character.isUpperCase(instr.charAt(0))) {
            return instr;
        }
        char[] ch = instr.toCharArray();
        ch[0] = Character.toUpperCase(ch[0]);
        return new String(ch);
    }
}
