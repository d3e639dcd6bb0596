package event;

/**
 * Asks the nearby-moments screen to reload its list and drop its cached pages.
 */
public class PaiDataEvent {
    public boolean refresh = true;
    public boolean clear = true;

    /** Whether the list should reload. */
    public boolean refreshList() {
        return refresh;
    }

    /** Whether cached pages should be dropped. */
    public boolean clearCache() {
        return clear;
    }
}
