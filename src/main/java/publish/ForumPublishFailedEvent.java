package publish;

/**
 * Publishing a thread failed.
 */
public class ForumPublishFailedEvent extends ForumUploadFailedEvent {
    public ForumPublishFailedEvent() {
    }
}
