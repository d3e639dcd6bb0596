package publish;

/**
 * Publishing failed.
 */
public class PublishFailureEvent {
    public PublishFailureEvent() {
    }
}
