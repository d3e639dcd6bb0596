package webevent;

/**
 * A thread page asked for the reply box.
 */
public class ReplyRequestEvent {
    public String tag;

    public ReplyRequestEvent() {
    }

    public ReplyRequestEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
