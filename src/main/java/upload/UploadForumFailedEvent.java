package upload;

/**
 * Uploading a thread's files failed.
 */
public class UploadForumFailedEvent {
    public UploadForumFailedEvent() {
    }
}
