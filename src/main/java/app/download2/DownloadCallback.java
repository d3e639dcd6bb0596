/*
 * Turns an OkHttp response into a local .mp4 file named by a hash of the request URL. It reports
 * start, success and failure through abstract hooks posted to the top activity's UI thread. If the
 * target file already exists, success is reported without copying the body. Otherwise the body
 * streams into a .tmp file that is then renamed, so partial data never sits under the final name.
 * Progress arrives through update, called from CachedHttpClient's wrapped body on the thread
 * reading the body.
 */
package app.download2;

import crypto.HashUtils;

import app.settings.AppConfig;

import com.wangjing.utilslibrary.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 描    述：视频缓存
 */
public abstract class DownloadCallback implements Callback, CachedHttpClient.ProgressListener {

    /**
     * Posts the failure to the UI thread, like the other failure paths.
     */
    @Override
    public void onFailure(final Call call, final IOException e) {
        // With no top activity on the stack, the failure is not reported at all.
        if (ActivityStack.getTopActivity() != null) {
            ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onDownloadFailure(e.getMessage());
                }
            });
        }
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        InputStream is = null;
        // Copy buffer of 2048 bytes. Each read returns at most that many, so a 5000-byte body
        // takes at least three reads before -1.
        byte[] buf = new byte[2048];
        FileOutputStream fos = null;
        // Set once the file is known to be complete; the finally block checks it before deleting
        // the file or reporting a close failure.
        boolean succeeded = false;
        try {
            // onStartDownload is posted rather than run inline, so it may run after copying has
            // already begun.
            if (ActivityStack.getTopActivity() != null) {
                ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onStartDownload(call);
                    }
                });
            }
            is = response.body().byteStream();
            // Final path is the cache directory plus a hash of the full URL plus .mp4. Each
            // cleanup branch rebuilds this same formula, so every copy must stay identical.
            final File file = new File(AppConfig.videoCacheDir + HashUtils.hash(call.request().url().url().toString()) + ".mp4");
            // Within this class, a file under this name appears only through the rename below, so
            // an existing one is treated as complete. The body is not read, though the stream is
            // still closed in finally.
            if (file.exists()) {
                succeeded = true;
                if (ActivityStack.getTopActivity() != null) {
                    ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadSuccess(file.getPath());
                        }
                    });
                }
            } else {
                // Error statuses become an IOException so they go through the same cleanup and
                // failure report; for example, a 404 reports "HTTP 404".
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                final File tmp = new File(file.getPath() + ".tmp");
                fos = new FileOutputStream(tmp);
                while (true) {
                    int len = is.read(buf);
                    if (len == -1) {
                        break;
                    }
                    fos.write(buf, 0, len);
                }
                fos.flush();
                // Flushed and closed before the rename so the final file holds every byte. fos
                // stays non-null, so finally closes it again, which FileOutputStream ignores.
                fos.close();
                // renameTo returns false instead of throwing, so the failure is turned into an
                // IOException that sends control to the catch, which deletes the .tmp file.
                if (!tmp.renameTo(file)) {
                    throw new IOException("rename failed");
                }
                succeeded = true;
                if (ActivityStack.getTopActivity() != null) {
                    ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadSuccess(file.getPath());
                        }
                    });
                }
            }
        } catch (final IOException e) {
            // Removes any partial .tmp file; delete simply returns false if there is none.
            new File(AppConfig.videoCacheDir + HashUtils.hash(call.request().url().url().toString()) + ".mp4.tmp").delete();
            if (ActivityStack.getTopActivity() != null) {
                ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDownloadFailure(e.getMessage());
                    }
                });
            }
        } finally {
            // A close failure deletes the file and reports failure unless success was already
            // posted.
            if (is != null) {
                try {
                    is.close();
                } catch (final IOException e) {
                    if (!succeeded) new File(AppConfig.videoCacheDir + HashUtils.hash(call.request().url().url().toString()) + ".mp4").delete();
                    if (!succeeded && ActivityStack.getTopActivity() != null) {
                        ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadFailure(e.getMessage());
                            }
                        });
                    }
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException e) {
                    new File(AppConfig.videoCacheDir + HashUtils.hash(call.request().url().url().toString()) + ".mp4").delete();
                    if (ActivityStack.getTopActivity() != null) {
                        ActivityStack.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadFailure(e.getMessage());
                            }
                        });
                    }
                }
            }
        }
    }

    // 更新下载进度
    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        // Runs on the thread reading the body, not the UI thread, so implementations must post any
        // UI work themselves.
        onDownloadProgress(bytesRead, contentLength, done);
    }

    // 开始下载
    public abstract void onStartDownload(Call call);

    // 下载成功
    public abstract void onDownloadSuccess(String path);

    // 下载进度
    public abstract void onDownloadProgress(long bytesRead, long contentLength, boolean done);

    // 下载失败
    public abstract void onDownloadFailure(String errorMessage);

    // 取消下载
    public abstract void onCancel();

}
