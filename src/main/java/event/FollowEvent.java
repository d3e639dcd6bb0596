/*
 * Extends BaseJsEvent with a page tag, an integer type and action, and a callback name; only the
 * empty constructor exists, so senders fill every field by setters.
 */
package event;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A follow changed (from a web page with that tag, or type 1 from the follow list).
 */
public class FollowEvent extends BaseJsEvent {
    public String tag;
    /**
     * type and action are plain ints with no checks here; their meaning is agreed between the
     * senders and the receivers.
     */
    public int type;
    public int action;
    public String callbackName;

    public FollowEvent() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }

}
