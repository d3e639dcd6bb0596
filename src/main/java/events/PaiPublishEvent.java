package events;

/**
 * A moments post was published.
 */
public class PaiPublishEvent {
    public PaiPublishEvent() {
    }
}
