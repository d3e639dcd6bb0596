package d3;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page asked to comment on the thread; the page calls back jsCallbackName.
 */
public class PingThreadEvent extends BaseJsEvent {
    private String jsCallbackName;

    public PingThreadEvent(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }

}
