/*
 * Builds the OkHttpClient once, in the private constructor, and shares it for the process.
 * Retrofit is built lazily on the first create, and built again whenever HostManager.HOST no
 * longer matches the base url it was built with. Every accessor alias reduces to getInstance and
 * every create alias to create, so all services share one client, one interceptor and one set of
 * timeouts. A service obtained before a host change keeps the old host, so code that must follow
 * the host has to ask again afterwards.
 */
package net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.ixtavik.forum.base.retrofit.HostManager;
import com.ixtavik.forum.base.retrofit.QfInterceptor;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit client of the app. Requests go to {@link HostManager#HOST} through
 * {@link QfInterceptor}; API interfaces may return Call or Flowable, String bodies stay raw text and
 * other bodies are read from JSON with fastjson (the feed adapters cast untyped data to its
 * JSONObject). The Retrofit instance is rebuilt when the host changes.
 */
public class ApiClient {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * half-built client.
     */
    private static volatile ApiClient instance;

    /** Call callbacks run on the main thread, as Retrofit does on Android by itself. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private final OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private String baseUrl;

    private ApiClient() {
        // Connects wait up to 15 s, and reads and writes up to 30 s each. QfInterceptor runs on
        // every request of every service.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new QfInterceptor())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The second null check, taken inside the lock, stops two threads that both saw
                // null from building two clients.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static ApiClient instance() {
        return getInstance();
    }

    public static ApiClient getClient() {
        return getInstance();
    }

    public static ApiClient getRetrofit() {
        return getInstance();
    }

    public static ApiClient retrofit() {
        return getInstance();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Synchronized so retrofit and baseUrl are read and replaced together, and a caller never
     * pairs a new host with the old instance.
     */
    private synchronized Retrofit retrofitForHost() {
        String host = HostManager.HOST;
        // Example: HOST changes between two create calls, so the second call sees the mismatch and
        // builds a fresh Retrofit. Retrofit requires the base url to end in a slash and throws
        // otherwise.
        if (retrofit == null || !host.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(okHttpClient)
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
            baseUrl = host;
        }
        return retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofitForHost().create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    public <T> T createRxService(Class<T> service) {
        return create(service);
    }

    public <T> T createRx(Class<T> service) {
        return create(service);
    }

    public <T> T createRaw(Class<T> service) {
        return create(service);
    }

    public <T> T createApi(Class<T> service) {
        return create(service);
    }

    public <T> T creatBaseApi(Class<T> service) {
        return create(service);
    }

    public <T> T getApi(Class<T> service) {
        return create(service);
    }

    public <T> T getService(Class<T> service) {
        return create(service);
    }

    public <T> T getRxApi(Class<T> service) {
        return create(service);
    }

    public <T> T setApi(Class<T> service) {
        return create(service);
    }
}
