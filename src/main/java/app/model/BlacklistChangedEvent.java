package app.model;

/**
 * Posted when the current user's signature changed (SignatureActivity); the pages showing it read
 * it anew.
 */
public class BlacklistChangedEvent {
    public BlacklistChangedEvent() {
    }
}
