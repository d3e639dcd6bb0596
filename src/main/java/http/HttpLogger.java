package http;

import android.util.Log;

import config.AppConstants;

/**
 * Writes request and response lines to the log under the HTTP log tag.
 */
public class HttpLogger {
    public void log(String message) {
        Log.d(AppConstants.HttpLogConfig.logTag, message);
    }
}
