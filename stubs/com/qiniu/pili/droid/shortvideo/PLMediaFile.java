// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): a video file's duration, frame count and
// frames, read with the platform's MediaMetadataRetriever (no SDK codecs; a file it can't read has no duration, frames or pictures).
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.nio.ByteBuffer;

public class PLMediaFile {

    private MediaMetadataRetriever retriever;
    private long durationMs;
    private int frameCount;

    public PLMediaFile(String path) {
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            durationMs = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            frameCount = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
        } catch (RuntimeException e) {
            durationMs = 0;
            frameCount = 0;
        }
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getDurationMs() {
        return durationMs;
    }

    public int getVideoFrameCount(boolean keyFrame) {
        return frameCount;
    }

    /** The frame at index (spread evenly over the duration), or null when none can be read. */
    public PLVideoFrame getVideoFrameByIndex(int index, boolean keyFrame) {
        if (retriever == null || frameCount <= 0) {
            return null;
        }
        long timeUs = durationMs * 1000L * index / frameCount;
        Bitmap bitmap;
        try {
            bitmap = retriever.getFrameAtTime(timeUs, keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap rgba = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(rgba.getByteCount());
        rgba.copyPixelsToBuffer(buffer);
        return new PLVideoFrame(rgba.getWidth(), rgba.getHeight(), buffer.array());
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            retriever = null;
        }
    }
}
