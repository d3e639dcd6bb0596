package events;

/**
 * A thread was published.
 */
public class ForumPublishEvent {
    public ForumPublishEvent() {
    }
}
