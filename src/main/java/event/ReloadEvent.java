package event;

/**
 * Asks screens to reload their data.
 */
public class ReloadEvent {
    public ReloadEvent() {
    }
}
