/*
 * Downloads media through one shared OkHttp client with a 75 MiB disk cache and reports byte
 * progress to the caller's DownloadCallback. download stores the callback in a field and enqueues
 * the call. When the response arrives, ProgressInterceptor reads that field and wraps the body in
 * ProgressResponseBody, whose source counts bytes on every read. A network interceptor rewrites
 * responses so they can be cached for an hour, and isCached scans the URLs held in the cache. Only
 * one call is tracked at a time, and starting a new download cancels the previous one.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.settings.AppConfig;

import okio.BufferedSource;
import okio.Source;
import okio.Okio;
import okio.Buffer;
import okio.ForwardingSource;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描    述：视频缓存
 */
public class CachedHttpClient {

    /**
     * Lazily created singleton via double-checked locking; instance is volatile.
     */
    public static volatile CachedHttpClient instance;
    /**
     * Built once in the constructor. The network interceptor runs only for responses fetched from
     * the network, so cache hits skip the Cache-Control rewrite. The application interceptor wraps
     * every response body, whether it came from the cache or the network.
     */
    public OkHttpClient client;
    /**
     * Assigned by createCache while the client is built, so isCached can see it once construction
     * is done.
     */
    public Cache cache;
    public DownloadCallback callback;   // 自定义回调接口
    /**
     * Most recent call; download cancels it before replacing it.
     */
    public Call currentCall;

    /**
     * The unsynchronized null check avoids locking once the instance exists. The second check
     * inside the lock stops two threads from each constructing a client.
     */
    public static CachedHttpClient getInstance() {
        if (instance == null) {
            synchronized (CachedHttpClient.class) {
                if (instance == null) {
                    instance = new CachedHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessor the inner ProgressInterceptor uses to read whichever callback is stored when
     * a response arrives.
     */
    public static DownloadCallback getCallback(CachedHttpClient cachedHttpClient) {
        return cachedHttpClient.callback;
    }

    public CachedHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .cache(createCache())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new CacheControlInterceptor())
                    .addInterceptor(new ProgressInterceptor())
                    .build();
        }
    }

    public final Cache createCache() {
        // The folder name is appended with no separator, so this relies on videoCacheDir ending in
        // one.
        File cacheDirectory = new File(AppConfig.videoCacheDir + "cache");
        // 75 * 1024 * 1024 = 78,643,200 bytes; OkHttp evicts entries once the cache grows past
        // that size.
        cache = new Cache(cacheDirectory, 75 * 1024 * 1024);
        return cache;
    }

    /**
     * Linear scan over every cached URL that needs exact string equality, so url must be non-null.
     * It returns false when there is no cache or when reading the cache index throws.
     */
    public boolean isCached(String url) {
        if (cache == null) return false;
        try {
            Iterator<String> it = cache.urls();
            while (it.hasNext()) {
                String cacheUrl = it.next();
                if (url.equals(cacheUrl)) {
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void download(String url, DownloadCallback callback) {
        // The field is shared by all downloads, so the interceptor wraps each body with whichever
        // callback was set last.
        this.callback = callback;  // 将回调接口赋值给类变量
        Request request = new Request.Builder().url(url).build();
        Call newCall = client.newCall(request);
        if (currentCall == null) {
            currentCall = newCall;
            currentCall.enqueue(callback);
        } else {
            // Cancelling a call that has already finished has no effect; a call still in flight
            // ends with onFailure on its own callback.
            currentCall.cancel();
            currentCall = newCall;
            currentCall.enqueue(callback);
        }
    }

    // 缓存控制拦截器
    public class CacheControlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public,max-age=" + 3600)
                    .build();
        }
    }

    // 下载进度拦截器
    public class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // The wrapped body reports progress while the consumer reads it, not while it is built
            // here.
            ResponseBody body = new ProgressResponseBody(response.body(), CachedHttpClient.getCallback(CachedHttpClient.this));
            return response.newBuilder().body(body).build();
        }
    }

    // 下载进度监听器
    public interface ProgressListener {
        /**
         * contentLength is -1 when the length is unknown, and done is true only on the read that
         * reaches end of stream.
         */
        void update(long bytesRead, long contentLength, boolean done);
    }

    // 下载进度响应体
    public static class ProgressResponseBody extends ResponseBody {
        public final ResponseBody responseBody;
        public final ProgressListener progressListener;
        public BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is created once and reused, so repeated source() calls do not
            // reset the byte total.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        public final Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this body only.
                public long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Called on every read, including the final -1 read. For a 3048-byte body read
                    // as 2048, then 1000, then -1, it reports (2048,3048,false), (3048,3048,false)
                    // and (3048,3048,true).
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }

}
