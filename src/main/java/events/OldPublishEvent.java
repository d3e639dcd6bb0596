package events;

/**
 * Publishing a thread failed (old editor); the pages waiting for the thread hear it as each failure
 * event.
 */
public class OldPublishEvent extends publish.ForumPublishFailedEvent {
    public OldPublishEvent() {
    }
}
