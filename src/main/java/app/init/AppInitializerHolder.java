/*
 * Process-wide holder for the app's AppInitializer: returns the registered one, and if none is
 * set, a lazily created no-op instance that is reused afterward.
 */
package app.init;

public class AppInitializerHolder {
    public static AppInitializer appInitializer;
    public static NoOpAppInitializer defaultInitializer;

    public static AppInitializer getAppInitializer() {
        if (appInitializer != null) {
            return appInitializer;
        }
        if (defaultInitializer == null) {
            defaultInitializer = new NoOpAppInitializer();
        }
        return defaultInitializer;
    }

    /**
     * Passing null makes getAppInitializer fall back to the no-op default again.
     */
    public static void setAppInitializer(AppInitializer initializer) {
        AppInitializerHolder.appInitializer = initializer;
    }
}
