package gold;

/**
 * Posted when the user's gold level changed.
 */
public class GoldLevelUpdateEvent {
    public GoldLevelUpdateEvent() {
    }
}
