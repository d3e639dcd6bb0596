package publish;

/**
 * Publishing a thread failed.
 */
public class ForumPublishFailedEvent {
    public ForumPublishFailedEvent() {
    }
}
