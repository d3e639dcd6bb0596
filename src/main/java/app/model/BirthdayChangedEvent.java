package app.model;

/**
 * Posted when the user's birthday changed.
 */
public class BirthdayChangedEvent {
    public BirthdayChangedEvent() {
    }
}
