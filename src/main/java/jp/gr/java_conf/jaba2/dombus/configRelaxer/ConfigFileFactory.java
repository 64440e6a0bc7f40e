/*
 * Holds one shared IConfigFileFactory; getFactory creates a DefaultConfigFileFactory on first use,
 * and setFactory replaces it.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

public class ConfigFileFactory {
    public static void setFactory( IConfigFileFactory fctry ){
        factory = fctry;
    }

    public static IConfigFileFactory getFactory(){
        if( factory == null )
            factory = new DefaultConfigFileFactory();

        return factory;
    }

    private static IConfigFileFactory factory;
}
