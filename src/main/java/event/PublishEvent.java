/*
 * Holds one int publish state; the class gives it no named values, so senders and receivers must
 * agree on them.
 */
package event;

/**
 * A moments post's publish state changed.
 */
public class PublishEvent {
    public int state;

    public PublishEvent() {
    }

    public PublishEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
