package jp.gr.java_conf.jaba2.dombus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The process-wide bus: every signal given to stimulus is handed to the registered receivers, in
 * the order they were registered.
 */
public class DOMBus
{
    /**
     * Created when the class loads, so getDOMBus never returns null.
     */
    private static DOMBus bus_ = new DOMBus();

    private List<Consumer<DOMBusSignal>> receivers_ = new ArrayList<Consumer<DOMBusSignal>>();

    /********************************************************************
    *
    *   Bus
    *
    */
    public static DOMBus getDOMBus() {
        return bus_;
    }

    public void addReceiver(Consumer<DOMBusSignal> receiver) {
        // Duplicates are kept, so a receiver added twice gets every signal twice.
        receivers_.add(receiver);
    }

    public void stimulus(DOMBusSignal signal) {
        // A receiver that throws stops delivery to the receivers after it. Adding a receiver from
        // inside one throws ConcurrentModificationException.
        for (Consumer<DOMBusSignal> receiver : receivers_) {
            receiver.accept(signal);
        }
    }
}
