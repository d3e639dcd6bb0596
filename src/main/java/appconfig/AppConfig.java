package appconfig;

/**
 * App-wide settings that are not fetched from the server.
 */
public class AppConfig {
    private static final Settings SETTINGS = new Settings();

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Settings {
        /** The global ad shows again once this long (ms) has passed since the last one: 30 minutes. */
        private long adInterval = 30 * 60 * 1000L;

        public long getAdInterval() {
            return adInterval;
        }

        public void setAdInterval(long adInterval) {
            this.adInterval = adInterval;
        }
    }
}
