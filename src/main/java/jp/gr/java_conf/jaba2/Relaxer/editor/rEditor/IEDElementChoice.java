package jp.gr.java_conf.jaba2.Relaxer.editor.rEditor;

/**
 * The content of an "element": EDContentType or EDContentElement, as EDElement holds and writes
 * it.
 */
public interface IEDElementChoice {
    /**
     * Builds this content as a child of the given node; the two text forms write the same content
     * as markup.
     */
    public void makeElement(org.w3c.dom.Node dom);
    public void makeTextElement(StringBuffer buf);
    public void makeTextElement(java.io.PrintWriter buf);
}
