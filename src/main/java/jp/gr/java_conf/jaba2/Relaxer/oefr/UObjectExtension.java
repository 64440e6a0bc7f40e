package jp.gr.java_conf.jaba2.Relaxer.oefr;

import jp.gr.java_conf.jaba2.xml.relaxng.URelaxNg;

import org.w3c.dom.Document;

/**
 * The object extension of RELAX NG grammars (.ror files).
 * <p>
 * The extension's markup is elements of other namespaces inside a RELAX NG grammar; what they
 * add is not expanded. A .ror grammar stands for its plain RELAX NG part.
 */
public final class UObjectExtension
{
    /********************************************************************
    *
    *   Method
    *
    */
    /**
     * Puts the document in plain RELAX NG form: its element is replaced by its RELAX NG part
     * (URelaxNg.distillGrammar). Returns the same document.
     */
    public static Document expandObject(Document doc) {
        // The document is changed in place: the distilled grammar becomes the root element and the
        // old root is removed from the document.
        doc.replaceChild(URelaxNg.distillGrammar(doc.getDocumentElement()),
                         doc.getDocumentElement());
        return doc;
    }
}
