/*
 * Downloads a URL into a local file and creates or deletes directories. A download first builds
 * the OkHttp request and picks the target file, then runs the call on OkHttp's threads, streaming
 * the body to disk. Every callback is posted through MAIN, so progress, result and error all run
 * on the main thread. Progress posts and the final result post share one handler, so all progress
 * updates run before the result.
 */
package com.qianfanyun.base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.StringCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件的小工具：建目录、删目录，以及把网址下载到目录里（结果在主线程交给回调）。
 */
public class FileUtils {

    /**
     * One client is shared by every download. MAIN binds to the main looper, so the StringCallback
     * methods never run on the network thread.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Returns true when something already exists at path (a plain file counts too) or when mkdirs
     * creates it with any missing parents. Returns false for a null or empty path.
     */
    public static boolean createDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * 删除目录及其下所有文件。
     */
    public static boolean deleteDir(String path) {
        // A null or empty path gives false. A path that does not exist gives true, because
        // deleteFile treats it as already gone.
        return !TextUtils.isEmpty(path) && deleteFile(new File(path));
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. The results of the
     * child deletions are ignored, so the return value only reports whether this entry itself was
     * removed.
     */
    private static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be read. The delete below is then
            // still attempted.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 文件名：类型 1 图片（.jpg），2 安装包（.apk），其它取网址最后一段。
     */
    static String fileName(String url, int type, String name) {
        // An explicit name wins, and type is then ignored.
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        String last = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(last)) {
            last = String.valueOf(Math.abs(url.hashCode()));
        }
        // Type 1 adds ".jpg" only when the segment has no dot at all, e.g. "pic" becomes
        // "pic.jpg". Type 2 adds ".apk" unless the name already ends with it, e.g. "app.zip"
        // becomes "app.zip.apk".
        if (type == 1 && !last.contains(".")) {
            return last + ".jpg";
        }
        if (type == 2 && !last.endsWith(".apk")) {
            return last + ".apk";
        }
        return last;
    }

    /**
     * 下载 url 到 dir（dir 为完整文件路径时直接写到该文件），成功交出文件路径。
     *
     * @param showProgress 为 true 时回报进度
     * @param type         1 图片，2 安装包，其它按网址取名
     */
    public static void download(Context context, boolean showProgress, final String url, int type, String dir,
                                final StringCallback<String> callback) {
        // Passes a null name, so the file name always comes from fileName(url, type, null).
        download(url, type, dir, null, showProgress, callback);
    }

    static void download(final String url, int type, String dir, String name, final boolean showProgress,
                         final StringCallback<String> callback) {
        final Request request;
        // A malformed URL makes build throw. The error is then delivered with a null request and
        // code -1, and no directory or file is created.
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            if (callback != null) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.deliverError(null, e, -1);
                    }
                });
            }
            return;
        }
        File target = new File(dir);
        // dir counts as a directory when it ends with a separator, already is a directory, or its
        // last part has no dot. "/sdcard/dl" becomes "/sdcard/dl/<name from url>", while
        // "/sdcard/dl/a.apk" is written as-is after its parents are created.
        if (dir.endsWith(File.separator) || target.isDirectory() || !new File(dir).getName().contains(".")) {
            createDirectory(dir);
            target = new File(dir, fileName(url, type, name));
        } else if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // A final copy is needed so the anonymous callback can capture the chosen file.
        final File file = target;
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A connection-level failure has no HTTP status, so -1 is reported as the code.
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.deliverError(request, e, -1);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status or a missing body is turned into an exception, so the catch
                    // below delivers it with the real status code.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server does not send a length. In that case no
                    // progress is reported, only the final result.
                    final long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // Reads end when read returns -1. Each chunk may be shorter than the
                        // buffer. With total 16384, a first read of 8192 reports progress 0.5.
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (showProgress && callback != null && total > 0) {
                                final float progress = done / (float) total;
                                // One Runnable is posted per chunk, capturing that chunk's
                                // fraction, so the main thread sees every step in order.
                                MAIN.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.inProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    if (callback != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.deliverResult(file.getAbsolutePath());
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Removes the partly written file. The same happens for an unsuccessful status
                    // before anything is written, which removes any file already at that path.
                    file.delete();
                    if (callback != null) {
                        final int code = response.code();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.deliverError(request, e, code);
                            }
                        });
                    }
                } finally {
                    // Closing in finally releases the response on the success and error paths
                    // alike.
                    response.close();
                }
            }
        });
    }
}
