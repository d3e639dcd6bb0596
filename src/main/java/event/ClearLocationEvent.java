package event;

/**
 * Posted when the user's shared location was cleared.
 */
public class ClearLocationEvent {
    public ClearLocationEvent() {
    }
}
