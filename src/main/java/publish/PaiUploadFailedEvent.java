package publish;

/**
 * Uploading a moments post's files failed.
 */
public class PaiUploadFailedEvent extends upload.UploadPaiFailedEvent {
    public PaiUploadFailedEvent() {
    }
}
