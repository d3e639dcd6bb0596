package event;

/**
 * Asks the login screens to close.
 */
public class BackEvent {
    public BackEvent() {
    }
}
