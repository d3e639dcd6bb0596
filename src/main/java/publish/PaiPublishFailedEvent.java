package publish;

/**
 * Publishing a moments post failed.
 */
public class PaiPublishFailedEvent {
    public PaiPublishFailedEvent() {
    }
}
