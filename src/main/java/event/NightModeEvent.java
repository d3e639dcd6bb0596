package event;

/**
 * Posted when night mode was switched.
 */
public class NightModeEvent {
    public NightModeEvent() {
    }
}
