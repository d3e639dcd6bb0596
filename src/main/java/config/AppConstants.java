package config;

/**
 * Fixed names the app uses.
 */
public class AppConstants {
    public static class HttpLogConfig {
        /** The log tag of request and response logging. */
        public static final String logTag = "HttpLog";
    }
}
