package event;

/**
 * A publish state changed.
 */
public class PublishStateEvent {
    public PublishStateEvent() {
    }
}
