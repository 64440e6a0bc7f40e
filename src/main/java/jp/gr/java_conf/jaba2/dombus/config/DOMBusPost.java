/*
 * Turns a configured post into bus traffic. Each post event label becomes one DOMBusSignal, all
 * carrying the same content, sent in array order to the bus returned by DOMBus.getDOMBus().
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.DOMBus;
import jp.gr.java_conf.jaba2.dombus.DOMBusSignal;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CPost;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CPostEvent;

public class DOMBusPost extends CPost {

  public void fire() {
    // Sends the signals with null content. A post with no events sends nothing.
    fire(null);
  }

  public void fire(Object content) {
    DOMBus bus = DOMBus.getDOMBus();
    CPostEvent[] events = getPostEvent();
    for (int i = 0; i < events.length; i++) {
      bus.stimulus(new DOMBusSignal(events[i].getLabel(), content));
    }
  }
}
// [end of jp/gr/java_conf/jaba2/dombus/config/DOMBusPost.java]
