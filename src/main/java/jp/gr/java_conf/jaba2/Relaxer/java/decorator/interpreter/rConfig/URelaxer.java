package jp.gr.java_conf.jaba2.Relaxer.java.decorator.interpreter.rConfig;

import java.util.List;

/**
 * This package's name for the binding runtime's value helpers, plus the text of a define's
 * mixed content.
 */
public final class URelaxer extends org.relaxer.xml.URelaxer {

    private URelaxer() {
    }

    /**
     * The text of a mixed-content list: the text runs (RString) joined; params add nothing.
     */
    public static String getStringByMixedList(List list) {
        // Items of any other type are skipped. An empty list gives an empty string, and a null
        // list throws.
        StringBuffer buffer = new StringBuffer();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item instanceof RString) buffer.append(((RString)item).getContent());
        }
        return new String(buffer);
    }
}
