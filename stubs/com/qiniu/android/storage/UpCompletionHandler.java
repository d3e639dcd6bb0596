// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): told when an upload ends, with the server's JSON answer.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
