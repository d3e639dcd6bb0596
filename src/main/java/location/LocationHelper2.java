package location;

import app.map.MapPresenter;

/**
 * The Baidu map and location helper: one shared instance for locating, or a new one per map screen.
 */
public class LocationHelper2 extends MapPresenter implements LocationHelper {
    private static volatile LocationHelper2 instance;

    public static LocationHelper2 getInstance() {
        if (instance == null) {
            synchronized (LocationHelper2.class) {
                if (instance == null) {
                    instance = new LocationHelper2();
                }
            }
        }
        return instance;
    }

    /** A helper of its own, for a screen that shows a map. */
    public static LocationHelper2 create() {
        return new LocationHelper2();
    }

    public static LocationHelper2 get() {
        return getInstance();
    }

    public static LocationHelper2 getHelper() {
        return getInstance();
    }
}
