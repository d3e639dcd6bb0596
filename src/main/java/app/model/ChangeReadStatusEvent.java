/*
 * A plain holder of three int settings; each setter stores its value as given and each getter
 * returns it, with no range check or derived value.
 */
package app.model;

import com.qianfanyun.base.entity.event.BaseJsEvent;

/**
 * A thread page changed how it is read (author only, order).
 */
public class ChangeReadStatusEvent extends BaseJsEvent {
    /**
     * All three start at 0 after the no-argument constructor; what each number means is set by the
     * code that posts and reads the event.
     */
    private int seeMaster;
    private int supportOrder;
    private int replyOrder;

    public ChangeReadStatusEvent() {
    }

    public int getSeeMaster() {
        return seeMaster;
    }

    public void setSeeMaster(int seeMaster) {
        this.seeMaster = seeMaster;
    }

    public int getSupportOrder() {
        return supportOrder;
    }

    public void setSupportOrder(int supportOrder) {
        this.supportOrder = supportOrder;
    }

    public int getReplyOrder() {
        return replyOrder;
    }

    public void setReplyOrder(int replyOrder) {
        this.replyOrder = replyOrder;
    }

}
