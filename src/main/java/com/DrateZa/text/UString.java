package com.DrateZa.text;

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
    public static String getSuffix(String filename) {
        throw new UnsupportedOperationException();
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
