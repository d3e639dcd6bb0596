/*
 * Hands out one Qiniu UploadManager shared across the process and sends uploads through it.
 * getUploadManager builds the manager from HostManager.HOST. It rebuilds the manager whenever that
 * host string differs from the one the manager was built for, so callers should fetch it for each
 * upload rather than keep it. put picks a file upload or an in-memory byte upload from the Uri
 * scheme, and both paths go through getUploadManager.
 */
package com.qianfanyun.base.util;

import android.content.ContentResolver;
import android.net.Uri;

import com.ixtavik.forum.base.retrofit.HostManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 七牛上传客户端（整个应用共用一个）：上传地址指向本站服务端（HostManager.HOST），站点地址变了就重建。
 */
public class QiniuClientProvider {

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile QiniuClientProvider instance;
    private UploadManager uploadManager;
    /**
     * Host that the current uploadManager was built from; it is compared with HostManager.HOST to
     * detect a change.
     */
    private String managerHost;

    private QiniuClientProvider() {
    }

    public static QiniuClientProvider getInstance() {
        if (instance == null) {
            synchronized (QiniuClientProvider.class) {
                if (instance == null) {
                    instance = new QiniuClientProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so two threads that both see a changed host cannot build two managers and race
     * on the two fields.
     */
    public synchronized UploadManager getUploadManager() {
        String host = HostManager.HOST;
        if (uploadManager == null || !host.equals(managerHost)) {
            // 上传域名不带协议，协议由 useHttps 决定
            String domain = host.contains("://") ? host.substring(host.indexOf("://") + 3) : host;
            if (domain.contains("/")) {
                domain = domain.substring(0, domain.indexOf('/'));
            }
            // Only the derived domain goes to the single-entry FixedZone. useHttps comes from
            // whether the full host string begins with https.
            Configuration configuration = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{domain}))
                    .useHttps(host.startsWith("https"))
                    .connectTimeout(30)
                    .responseTimeout(120)
                    .build();
            uploadManager = new UploadManager(configuration);
            // Recorded only after the manager is built, so if construction throws, the next call
            // tries again.
            managerHost = host;
        }
        return uploadManager;
    }

    /**
     * 上传 Uri 指向的文件：本地路径（无 scheme 或 file://）按文件上传，content:// 等读出内容按字节上传；
     * 读不出时按路径交给 SDK，由它回调文件错误。
     */
    public void put(Uri uri, ContentResolver resolver, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String scheme = uri.getScheme();
        // A Uri with no scheme or the file scheme is treated as a plain path. String.valueOf turns
        // a null path into the text null rather than throwing.
        if (scheme == null || "file".equals(scheme)) {
            getUploadManager().put(new File(String.valueOf(uri.getPath())), key, token, handler, options);
            return;
        }
        byte[] data;
        // The whole stream is read into memory. openInputStream may return null; then the loop
        // never runs and data is set to null.
        try (InputStream in = resolver.openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Stops on a read that returns 0 or -1.
            while (in != null && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            data = in == null ? null : out.toByteArray();
        } catch (IOException | RuntimeException e) {
            data = null;
        }
        if (data == null) {
            getUploadManager().put(new File(String.valueOf(uri.getPath())), key, token, handler, options);
        } else {
            getUploadManager().put(data, key, token, handler, options);
        }
    }
}
