package org.relaxer.xml;

/**
 * Options for writing a DOM as XML text (see UXMLMaker).
 */
public class XMLMaker
{
    /**
     * False by default: an empty element is written as a start tag followed by an end tag.
     */
    private boolean emptyElementTag_ = false;

    /**
     * True writes an element with no content as an empty-element tag ("&lt;a/&gt;"), false as a
     * start and an end tag.
     */
    public void setEmptyElementTag(boolean emptyElementTag) {
        emptyElementTag_ = emptyElementTag;
    }
    public boolean isEmptyElementTag() {
        return (emptyElementTag_);
    }
}
