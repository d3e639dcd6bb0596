package events;

/**
 * Publishing a thread failed; the pages waiting for the thread hear it as each failure event.
 */
public class ForumPublishEvent extends publish.ForumPublishFailedEvent {
    public ForumPublishEvent() {
    }
}
