package jp.gr.java_conf.jaba2.Relaxer.cdl.formatR;

import java.io.Serializable;
import java.net.URL;

/**
 * The context a tree of CDL objects shares: the URL of the document it was read from, against
 * which the relative locations inside it resolve.
 */
public class RContext implements Serializable {

    /****  Fields  ****/

    private URL baseURL_;

    /****  Constructors  ****/

    public RContext() {
    }

    /****  Base URL  ****/

    public URL getBaseURL() {
        // Null until setBaseURL is called, because the constructor leaves it unset.
        return baseURL_;
    }

    public void setBaseURL(URL baseURL) {
        baseURL_ = baseURL;
    }
}
