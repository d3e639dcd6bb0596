// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): told how far an upload is (0..1), off the main thread.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
