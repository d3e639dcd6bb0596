package publish;

/**
 * Uploading a moments post's files failed.
 */
public class PaiUploadFailedEvent {
    public PaiUploadFailedEvent() {
    }
}
