package event;

/**
 * A web page asked its screen to close (type 1: close the screen).
 */
public class CloseEvent {
    public String tag;
    public int type;

    public CloseEvent() {
    }

    public CloseEvent(String tag, int type) {
        this.tag = tag;
        this.type = type;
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

}
