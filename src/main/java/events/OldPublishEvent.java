package events;

/**
 * A thread was published (old editor).
 */
public class OldPublishEvent {
    public OldPublishEvent() {
    }
}
