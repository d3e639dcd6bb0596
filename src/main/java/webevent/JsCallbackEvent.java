package webevent;

/**
 * A web page asked for a callback.
 */
public class JsCallbackEvent {
    public String tag;
    public String jsCallbackName;

    public JsCallbackEvent() {
    }

    public JsCallbackEvent(String tag, String jsCallbackName) {
        this.tag = tag;
        this.jsCallbackName = jsCallbackName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

}
