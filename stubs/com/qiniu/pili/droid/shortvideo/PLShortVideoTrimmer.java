// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): cuts a part out of a video. Cutting needs the SDK's native codecs, which can't run here, so
// every cut reports failure (after checking the source exists) on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class PLShortVideoTrimmer {

    public enum TRIM_MODE {
        ACCURATE,
        FAST
    }

    /** The source file can't be read. */
    public static final int ERROR_INVALID_ARG = -1;
    /** No codec to decode and encode with. */
    public static final int ERROR_NO_CODEC = -2;

    private final String srcFilePath;
    private final String dstFilePath;

    public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, final PLVideoSaveListener listener) {
        if (listener == null) {
            return;
        }
        final int error = srcFilePath == null || !new File(srcFilePath).isFile() || endMs <= beginMs
                ? ERROR_INVALID_ARG : ERROR_NO_CODEC;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveVideoFailed(error);
            }
        });
    }
}
