package upload;

/**
 * Uploading a moments post's files failed.
 */
public class UploadPaiFailedEvent {
    public UploadPaiFailedEvent() {
    }
}
