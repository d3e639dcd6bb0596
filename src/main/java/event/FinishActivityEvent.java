package event;

/**
 * Asks screens to close.
 */
public class FinishActivityEvent {
    public FinishActivityEvent() {
    }
}
