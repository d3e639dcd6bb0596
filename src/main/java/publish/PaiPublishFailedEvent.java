package publish;

/**
 * Publishing a moments post failed.
 */
public class PaiPublishFailedEvent extends PaiUploadFailedEvent {
    public PaiPublishFailedEvent() {
    }
}
