package jp.gr.java_conf.jaba2.xml.relax;

import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves the RELAX DTDs (RELAX Core modules, their datatypes, RELAX grammars, RELAX
 * namespaces) to the copies bundled under Relaxer/setup/lib, by public id or by the file name of
 * the system id. Any other entity falls through to the parser's default (null).
 */
public class RELAXEntityResolver implements EntityResolver
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private static final String LIB = "/jp/gr/java_conf/jaba2/Relaxer/setup/lib/";
    /**
     * Pairs of public id and bundled file name. The file name is also matched against the last
     * segment of the system id.
     */
    private static final String[][] DTDS = {
        {"-//RELAX//DTD RELAX Core 1.0//JA", "relaxCore.dtd"},
        {"-//RELAX//DTD RELAX Core Datatypes 1.0//JA", "datatypes.dtd"},
        {"-//RELAX//DTD RELAX Grammar 1.0//JA", "relax.dtd"},
        {"-//RELAX//DTD RELAX Namespace 1.0//JA", "relaxNamespace.dtd"}
    };

    /********************************************************************
    *
    *   Method
    *
    */
    public InputSource resolveEntity(String publicId, String systemId) {
        String fileName = null;
        if (systemId != null) {
            // Keeps what follows the last '/'. A system id without '/' is taken whole, since
            // lastIndexOf gives -1.
            fileName = systemId.substring(systemId.lastIndexOf('/') + 1);
        }
        for (int i = 0; i < DTDS.length; i++) {
            if (DTDS[i][0].equals(publicId) || DTDS[i][1].equals(fileName)) {
                // Each bundled name must exist under LIB; otherwise getResource gives null and
                // toExternalForm fails.
                URL url = RELAXEntityResolver.class.getResource(LIB + DTDS[i][1]);
                InputSource source = new InputSource(url.toExternalForm());
                source.setPublicId(publicId);
                return source;
            }
        }
        // Null lets the parser open the system id itself.
        return null;
    }
}
