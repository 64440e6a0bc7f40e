package jp.gr.java_conf.jaba2.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Parameters of a command line: "-name" sets name to "true", "-name:value" sets it to value, and
 * every other word is an argument. Parameters from a properties file only fill in names that the
 * command line left unset.
 */
public class ParameterInfo
{
    /********************************************************************
    *
    *   Variable
    *
    */
    private Map parameters_ = new HashMap();
    private List arguments_ = new ArrayList();

    /********************************************************************
    *
    *   Construct
    *
    */
    public ParameterInfo(String[] argv) {
        for (int i = 0; i < argv.length; i++) {
            String arg = argv[i];
            // A lone "-" stays an argument, since it would give an empty name.
            if (arg.startsWith("-") && arg.length() > 1) {
                // Only the first colon splits, so "-out:a:b" gives name "out" and value "a:b";
                // "-name:" gives the empty string.
                int colon = arg.indexOf(':');
                if (colon == -1) {
                    // A name given twice keeps the later value, because put replaces the earlier
                    // one.
                    parameters_.put(arg.substring(1), "true");
                } else {
                    parameters_.put(arg.substring(1, colon), arg.substring(colon + 1));
                }
            } else {
                arguments_.add(arg);
            }
        }
    }

    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Reads "name=value" lines of a properties file, if it exists; names already set stay.
     */
    public void loadProperties(File file) throws IOException {
        // A missing file or a directory is skipped without error, leaving the parameters as they
        // were.
        if (!file.isFile()) {
            return;
        }
        Properties props = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            props.load(in);
        } finally {
            in.close();
        }
        Iterator iter = props.keySet().iterator();
        while (iter.hasNext()) {
            String name = (String)iter.next();
            if (!parameters_.containsKey(name)) {
                // File values are trimmed; command-line values are kept exactly as typed.
                parameters_.put(name, props.getProperty(name).trim());
            }
        }
    }

    public boolean isParameter(String name) {
        return (parameters_.containsKey(name));
    }

    /**
     * The value, or null when the parameter is not set.
     */
    public String getParameterAsString(String name) {
        return ((String)parameters_.get(name));
    }

    /**
     * True only for the value "true" (as a bare "-name" gives); false when not set.
     */
    public boolean getParameterAsBoolean(String name) {
        return ("true".equals(getParameterAsString(name)));
    }

    /**
     * The words that are not options, in command-line order.
     */
    public String[] getArguments() {
        // Returns a new array each call, so changing it does not change the stored arguments.
        return ((String[])arguments_.toArray(new String[arguments_.size()]));
    }
}
