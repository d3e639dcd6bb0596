package app.model;

/**
 * Posted when the user's blacklist changed.
 */
public class BlacklistChangedEvent {
    public BlacklistChangedEvent() {
    }
}
