package events;

/**
 * Publishing a moments post failed; the pages waiting for the post hear it as each failure event.
 */
public class PaiPublishEvent extends publish.PaiPublishFailedEvent {
    public PaiPublishEvent() {
    }
}
