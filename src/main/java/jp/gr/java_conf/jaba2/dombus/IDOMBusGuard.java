package jp.gr.java_conf.jaba2.dombus;

/**
 * Decides whether a signal passes.
 */
public interface IDOMBusGuard
{
    /**
     * Returns true when the signal passes this guard.
     */
    public boolean isAccept(DOMBusSignal signal);
}
