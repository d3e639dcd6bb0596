package com.qianfanyun.base.util;

import com.ixtavik.forum.base.retrofit.HostManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * 七牛上传客户端（整个应用共用一个）：上传地址指向本站服务端（HostManager.HOST），站点地址变了就重建。
 */
public class QiniuClientProvider {

    private static volatile QiniuClientProvider instance;
    private UploadManager uploadManager;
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

    public synchronized UploadManager getUploadManager() {
        String host = HostManager.HOST;
        if (uploadManager == null || !host.equals(managerHost)) {
            // 上传域名不带协议，协议由 useHttps 决定
            String domain = host.contains("://") ? host.substring(host.indexOf("://") + 3) : host;
            if (domain.contains("/")) {
                domain = domain.substring(0, domain.indexOf('/'));
            }
            Configuration configuration = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{domain}))
                    .useHttps(host.startsWith("https"))
                    .connectTimeout(30)
                    .responseTimeout(120)
                    .build();
            uploadManager = new UploadManager(configuration);
            managerHost = host;
        }
        return uploadManager;
    }
}
