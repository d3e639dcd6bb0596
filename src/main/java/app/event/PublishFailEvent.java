package app.event;

/**
 * Posted when publishing a thread failed.
 */
public class PublishFailEvent {
    public PublishFailEvent() {
    }
}
