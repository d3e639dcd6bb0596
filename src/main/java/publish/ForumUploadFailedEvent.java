package publish;

/**
 * Uploading a thread's files failed.
 */
public class ForumUploadFailedEvent extends upload.UploadForumFailedEvent {
    public ForumUploadFailedEvent() {
    }
}
