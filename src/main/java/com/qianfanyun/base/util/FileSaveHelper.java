/*
 * Copies images and videos into the shared media store. saveImage resolves the source: an http
 * address is first downloaded to the WxMiniProgram cache directory. saveLocal then runs on a new
 * thread, checks that the file exists, and hands it to insertToGallery, which creates a MediaStore
 * entry and streams the bytes into it. save, saveFile and saveToGallery all call saveImage.
 * SaveCallback results are posted to the main thread, while saveNetImages downloads a list of URLs
 * one after another and reports on the download callback's thread.
 */
package com.qianfanyun.base.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import callback.StringCallback;

/**
 * 保存图片与文件到相册：本地文件直接写入系统相册（Pictures/应用名）；网址先下载到缓存再写入。
 * 结果在主线程交给回调：成功给出保存后的地址，失败给出原因。
 */
public class FileSaveHelper {

    public interface SaveCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    /**
     * 批量下载网络图片到本地（发布页把网络图当本地附件用）。
     */
    public interface FileSaveCallback {
        void onSuccess(List<com.qianfanyun.base.entity.photo.FileEntity> files);

        void onFailure();
    }

    /**
     * A handler bound to the main looper; success and error post through it, so callbacks can
     * touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A null callback means fire-and-forget; nothing is posted.
     */
    private static void success(final SaveCallback callback, final String path) {
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(path);
                }
            });
        }
    }

    private static void error(final SaveCallback callback, final String message) {
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(message);
                }
            });
        }
    }

    /**
     * 把本地文件写入相册，返回相册里的地址。
     */
    static String insertToGallery(Context context, File file) throws IOException {
        String name = file.getName();
        String lower = name.toLowerCase();
        // Video detection uses only the lowercased extension, so Clip.MOV counts as video.
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".mov");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Picks the MIME type from the extension: any video gets video/mp4, .gif and .png keep
        // their own types, and every other name, including one with no extension, becomes
        // image/jpeg.
        values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : lower.endsWith(".gif") ? "image/gif" : lower.endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q onward; on earlier versions the entry is
            // inserted without a folder hint.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES));
        }
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // insert returns null when the media store refuses the entry; this becomes an IOException,
        // which saveLocal reports as a failure.
        Uri uri = context.getContentResolver().insert(collection, values);
        if (uri == null) {
            throw new IOException("cannot create media entry");
        }
        // try-with-resources closes both streams, even when the copy throws.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("cannot open media entry");
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of file.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return uri.toString();
    }

    /**
     * 保存本地路径或网址指向的图片（文件）到相册。
     */
    public static void saveImage(final String pathOrUrl, final SaveCallback callback) {
        final Context context = ActivityStack.getAppContext();
        // With no app context or an empty input, it fails at once through the posted error path.
        if (context == null || TextUtils.isEmpty(pathOrUrl)) {
            error(callback, "保存失败");
            return;
        }
        if (pathOrUrl.startsWith("http")) {
            FileUtils.download(pathOrUrl, 1, WxMiniProgram.getCacheDir(context).getAbsolutePath(), null, false, new StringCallback<String>() {
                @Override
                public void onError(okhttp3.Request request, Exception e, int code) {
                    error(callback, "下载失败");
                }

                @Override
                public void onResponse(final String path) {
                    // Writing to the media store does disk I/O, so it runs on a fresh thread
                    // instead of inside the download callback.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            saveLocal(context, path, callback);
                        }
                    }).start();
                }
            });
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    saveLocal(context, pathOrUrl, callback);
                }
            }).start();
        }
    }

    private static void saveLocal(Context context, String path, SaveCallback callback) {
        String local = path.startsWith("file://") ? path.substring(7) : path;
        File file = new File(local);
        if (!file.exists()) {
            error(callback, "文件不存在");
            return;
        }
        try {
            success(callback, insertToGallery(context, file));
        } catch (Exception e) {
            // Any failure, including the IOExceptions from insertToGallery, reaches the callback
            // with its message appended.
            error(callback, "保存失败：" + e.getMessage());
        }
    }

    public static void save(String path, SaveCallback callback) {
        saveImage(path, callback);
    }

    public static void saveFile(String pathOrUrl, SaveCallback callback) {
        saveImage(pathOrUrl, callback);
    }

    public static void saveToGallery(String path, SaveCallback callback) {
        saveImage(path, callback);
    }

    /**
     * 把网络图片逐张下载到缓存，全部成功后交出本地文件列表。
     */
    public static void saveNetImages(final List<String> urls, final FileSaveCallback callback) {
        final Context context = ActivityStack.getAppContext();
        // A missing context or a null list fails immediately; an empty list succeeds with an empty
        // file list.
        if (context == null || urls == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        final List<com.qianfanyun.base.entity.photo.FileEntity> files = new ArrayList<>();
        // Starts the chain at index 0; files collects the results in URL order.
        downloadNext(context, urls, 0, files, callback);
    }

    private static void downloadNext(final Context context, final List<String> urls, final int index,
                                     final List<com.qianfanyun.base.entity.photo.FileEntity> files, final FileSaveCallback callback) {
        // Reaching past the last URL means every download succeeded, so the collected list is
        // handed over.
        if (index >= urls.size()) {
            if (callback != null) {
                callback.onSuccess(files);
            }
            return;
        }
        // Each download starts only after the previous one responds, so downloads run strictly one
        // at a time.
        FileUtils.download(urls.get(index), 1, WxMiniProgram.getCacheDir(context).getAbsolutePath(), null, false, new StringCallback<String>() {
            @Override
            public void onError(okhttp3.Request request, Exception e, int code) {
                // The first failed URL ends the chain; files already downloaded are not reported.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(String path) {
                com.qianfanyun.base.entity.photo.FileEntity entity = new com.qianfanyun.base.entity.photo.FileEntity();
                entity.setPath(path);
                files.add(entity);
                // The next step starts from this response callback, not from a loop, so the order
                // holds even though each download is asynchronous.
                downloadNext(context, urls, index + 1, files, callback);
            }
        });
    }
}
