package app.model;

/**
 * Posted when the stored login was cleared.
 */
public class ClearLoginEvent {
    public ClearLoginEvent() {
    }
}
