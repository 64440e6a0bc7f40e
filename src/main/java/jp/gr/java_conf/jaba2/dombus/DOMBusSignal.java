package jp.gr.java_conf.jaba2.dombus;

/**
 * One signal on the bus: a label that guards test, and the content the sender attaches.
 */
public class DOMBusSignal
{
    private String label_;
    private Object content_;

    public DOMBusSignal(String label, Object content) {
        // Nothing is checked here. A signal with a null label is rejected by event guards.
        label_ = label;
        content_ = content;
    }

    public String getLabel() {
        return label_;
    }

    public Object getContent() {
        return content_;
    }
}
