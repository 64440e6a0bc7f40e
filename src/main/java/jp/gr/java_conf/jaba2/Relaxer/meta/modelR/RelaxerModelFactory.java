package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

/**
 * Process-wide holder for the factory that every init and clone uses to build model objects.
 */
public class RelaxerModelFactory {
    /**
     * Replacing the factory affects all later parsing and copying, including nested children.
     */
    public static void setFactory( IRelaxerModelFactory fctry ){
        // Null is allowed: the next getFactory call then makes a new default factory.
        factory = fctry;
    }

    /**
     * Creates the default factory lazily on first use.
     */
    public static IRelaxerModelFactory getFactory(){
        if( factory == null )
            factory = new DefaultRelaxerModelFactory();

        return factory;
    }

    private static IRelaxerModelFactory factory;
}
