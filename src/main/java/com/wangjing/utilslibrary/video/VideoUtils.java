/*
 * Reads metadata and frames from local video files with MediaMetadataRetriever, and copies a video
 * into the media store's shared video collection. Each metadata value goes through meta, which
 * opens and releases its own retriever, and then through metaInt, which turns a missing or
 * unparsable value into 0, so the readers return 0 or null instead of throwing. Saving runs
 * copyToGallery through ThreadUtils.execute and posts the boolean result through
 * MainThreadExecutor to the listener. The second names (getDuration, getVideoWidthAndHeight,
 * getVideoThumbnail, saveVideoToAlbum) only forward.
 */
package com.wangjing.utilslibrary.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;

import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Facts about local video files (size, length, frames) and saving them to the gallery.
 */
public class VideoUtils {

    /** Told on the main thread how saving a video went. */
    public interface OnSaveListener {
        void onSuccess();

        void onFail();
    }

    /**
     * Has the same shape as OnSaveListener; saveVideoToAlbum adapts one to the other.
     */
    public interface SaveVideoCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Each extension is compared only against the end of the lower-cased path, so "clip.MP4"
     * counts and a video file without an extension does not.
     */
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".m4v", ".webm", ".ts"};

    /**
     * Only the name is checked; the file's content and existence are not looked at.
     */
    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String ext : VIDEO_EXTENSIONS) {
            if (lower.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any failure while opening or reading, such as a missing file, returns null. release runs in
     * finally, and its own exception is swallowed so it cannot replace the result.
     */
    private static String meta(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each call opens the file again, so getVideoSize reads it three times.
     */
    private static int metaInt(String path, int key) {
        try {
            String value = meta(path, key);
            // A value such as "12.5" throws NumberFormatException and becomes 0, the same as a
            // missing value.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Length in milliseconds, 0 when unknown. */
    public static int getVideoDuration(String path) {
        return metaInt(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public static long getDuration(String path) {
        return getVideoDuration(path);
    }

    /** (width, height) as shown, the rotation taken into account. */
    public static Pair<Integer, Integer> getVideoSize(String path) {
        int width = metaInt(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        int height = metaInt(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        int rotation = metaInt(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // A quarter turn swaps the axes: a 1920x1080 stream with rotation 90 is returned as (1080,
        // 1920). Rotations of 0 or 180, and a missing rotation (read as 0), keep the order.
        if (rotation == 90 || rotation == 270) {
            return new Pair<>(height, width);
        }
        return new Pair<>(width, height);
    }

    public static Pair<Integer, Integer> getVideoWidthAndHeight(String path) {
        return getVideoSize(path);
    }

    /** The first frame, or null when the file can't be read. */
    public static Bitmap getFirstFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The time 0 is in microseconds. OPTION_CLOSEST_SYNC returns the sync frame nearest
            // that time rather than decoding an exact frame.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getVideoThumbnail(String path) {
        return getFirstFrame(path);
    }

    /** The media store's thumbnail of the video with this id. */
    public static Bitmap getThumbnail(ContentResolver resolver, long videoId) {
        return MediaStore.Video.Thumbnails.getThumbnail(resolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, null);
    }

    /** Copies the video into the gallery (Movies) off the main thread. */
    public static void saveVideoToGallery(final Context context, final String path, final OnSaveListener listener) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The copy runs on the background thread. Its result is captured in a final local
                // so that the runnable posted to the main thread can read it.
                final boolean ok = copyToGallery(context.getApplicationContext(), path);
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener is allowed: the copy still runs, and only the report is
                        // skipped.
                        if (listener == null) {
                            return;
                        }
                        if (ok) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        });
    }

    public static void saveVideoToAlbum(Context context, String path, final SaveVideoCallback callback) {
        saveVideoToGallery(context, path, new OnSaveListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onFail();
                }
            }
        });
    }

    /**
     * Reports every failure as false and does not throw.
     */
    private static boolean copyToGallery(Context context, String path) {
        File file = path == null ? null : new File(path);
        // A null path, a directory or a missing file fails before anything is inserted into the
        // store.
        if (file == null || !file.isFile()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is always video/mp4, whatever the file's extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // DATE_ADDED is in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        // RELATIVE_PATH exists only from Android Q; on older versions the store chooses the
        // folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            // The row is inserted first and gets a URI; the bytes are then written through that
            // URI.
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of file and the buffer is never empty, so the loop stops
                // only at the end of the file.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception after the insert removes the partly written row before returning
            // false.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return false;
        }
    }
}
