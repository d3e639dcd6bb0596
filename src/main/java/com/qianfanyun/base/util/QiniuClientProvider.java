package com.qianfanyun.base.util;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * 七牛上传客户端（整个应用共用一个）。
 */
public class QiniuClientProvider {

    private static volatile QiniuClientProvider instance;
    private final UploadManager uploadManager;

    private QiniuClientProvider() {
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(15)
                .responseTimeout(60)
                .build();
        uploadManager = new UploadManager(configuration);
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

    public UploadManager getUploadManager() {
        return uploadManager;
    }
}
