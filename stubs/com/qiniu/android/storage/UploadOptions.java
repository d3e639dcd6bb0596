// Stand-in for the Qiniu cloud-storage Android SDK (its upload servers can't be had here): an upload's extra form fields, mime type, progress and cancel callbacks.
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {

    final Map<String, String> params;
    final String mimeType;
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
