/*
 * Prints trace lines to standard output only for objects whose class matches the name given to
 * setClass, by full or simple name; while no name is set, log prints nothing.
 */
package jp.gr.java_conf.jaba2.util;

/*
 *  デバッグ用のトレースを出力するクラス。<br>
 *
 *  setClass で選んだクラスのトレースだけを標準出力に出す。
 */

public final class Debug {
    
    //
    // メンバ変数
    //
    
    /*
     *  トレースを出力するクラスの名前 (単純名か完全限定名)
     */
    
    private static String className__ = null;
    
    
    public static void setClass(String className) {
        
        className__ = className;
    }
    
    
    public static void log(int level, Object source, String msg) {
        
        if( className__ == null ) return;
        
        // Once a name is set, a null source throws NullPointerException here.
        final Class clazz = source.getClass();
        
        if( className__.equals(clazz.getName()) ||
            className__.equals(_getSimpleName(clazz)) ) {
            
            // The level is printed but never filters the output.
            System.out.println("[" + className__ + ":" + level + "] " + msg);
        }
    }
    
    
    private static String _getSimpleName(Class clazz) {
        
        final String name = clazz.getName();
        
        // Takes the text after the last dot, so a name with no dot is returned whole and a nested
        // class keeps its '$' part.
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
