// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): asked while uploading whether to stop.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
