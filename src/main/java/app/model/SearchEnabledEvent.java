package app.model;

/**
 * Posted when search became available.
 */
public class SearchEnabledEvent {
    public SearchEnabledEvent() {
    }
}
