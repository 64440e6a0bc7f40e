package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The context a tree of model objects shares: the URL of the document it was read from, and the
 * nodes that carry an id, by id, so that an idref can be followed to its node.
 */
public class RContext implements Serializable {

    /****  Fields  ****/

    private URL baseURL_;
    /**
     * Maps an id String to its IRNode. Only setIRNode adds to it, so the cast in getIRNode always
     * holds.
     */
    private Map nodes_ = new HashMap();

    /****  Constructors  ****/

    public RContext() {
    }

    /****  Base URL  ****/

    public URL getBaseURL() {
        return baseURL_;
    }

    /**
     * Null until set; the constructor leaves it unset.
     */
    public void setBaseURL(URL baseURL) {
        baseURL_ = baseURL;
    }

    /****  Ids  ****/

    /**
     * The node registered under the id, or null.
     */
    public IRNode getIRNode(String id) {
        return (IRNode)nodes_.get(id);
    }

    /**
     * Registers the node under the id; a later node with the same id replaces it.
     */
    public void setIRNode(String id, IRNode node) {
        nodes_.put(id, node);
    }
}
