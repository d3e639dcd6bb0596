package d3;

import app.model2.JsCallbackEvent;

/**
 * A thread page asked to like (点赞) the thread: the thread screen's JsCallbackEvent, with the
 * page's function to answer.
 */
public class PingThreadEvent extends JsCallbackEvent {

    public PingThreadEvent(String jsCallbackName) {
        setJsCallbackName(jsCallbackName);
    }

}
