package app.model;

/**
 * Posted when the user's gender changed.
 */
public class GenderChangedEvent {
    public GenderChangedEvent() {
    }
}
