package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

/**
 * Process-wide holder for the factory that every init, clone and importer uses to build CDL
 * objects.
 */
public class RelaxerCDLFactory {
    /**
     * Replacing the factory affects all later parsing and copying, including nested children.
     */
    public static void setFactory( IRelaxerCDLFactory fctry ){
        // Passing null makes the next getFactory call build a fresh default factory.
        factory = fctry;
    }

    /**
     * Creates the default factory lazily on first use.
     */
    public static IRelaxerCDLFactory getFactory(){
        // The default replaces only a null field, never a factory already set.
        if( factory == null )
            factory = new DefaultRelaxerCDLFactory();

        return factory;
    }

    private static IRelaxerCDLFactory factory;
}
