// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): how an upload went: HTTP status, error text, the JSON answer.
package com.qiniu.android.http;

import org.json.JSONObject;

public class ResponseInfo {

    /** -1: the request did not reach the server (or the file could not be read); -2: cancelled */
    public final int statusCode;
    public final String error;
    public final JSONObject response;
    public final String host;

    public ResponseInfo(int statusCode, String error, JSONObject response, String host) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
        this.host = host;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    @Override
    public String toString() {
        return "{status: " + statusCode + ", host: " + host + ", error: " + error + ", response: " + response + "}";
    }
}
