package publish;

/**
 * Uploading a thread's files failed.
 */
public class ForumUploadFailedEvent {
    public ForumUploadFailedEvent() {
    }
}
