/*
 * Performs the HTTP step of a probe with OkHttp by implementing g_2<String>. e stores the request
 * config, c stores the timeout, and d runs one blocking request, reporting the body text through
 * callBack.d or an exception through callBack.c. cancel aborts the current call, and b closes the
 * last response body, which d also does when it ends.
 */
package com.ixtavik.forum.activity.Setting.help;

import androidx.annotation.NonNull;

import fairy.easy.httpmodel.load.HttpException;
import fairy.easy.httpmodel.model.RequestMethod;
import fairy.easy.httpmodel.model.b_2;
import fairy.easy.httpmodel.model.g_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.log.Logger;
import com.wangjing.utilslibrary.StringUtil;

public class StringHttpLoader implements g_2<String> {

    public b_2 config = null;
    public int timeoutMs = 5000;
    /**
     * volatile so that cancel() on another thread sees the Call that d has just created.
     */
    public volatile Call call;
    public ResponseBody responseBody;
    public Call.Factory callFactory;

    @NonNull
    @Override
    public Class<String> a() {
        return String.class;
    }

    @Override
    public void b() {
        // Copies the field first so the null check and the close act on the same body.
        final ResponseBody local = responseBody;
        if (local != null) {
            local.close();
        }
    }

    @Override
    public g_2<String> c(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    @Override
    public void cancel() {
        final Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public void d(@NonNull g_2.a_2<? super String> callBack) {
        // Without a config, or with a timeout below 1 ms, the error goes to the callback and no
        // request is built.
        if (config == null || timeoutMs < 1) {
            Logger.printError("Failed to load data");
            callBack.c(new IllegalArgumentException("Failed to load data"));
            return;
        }
        // A new client per call applies timeoutMs, 5000 by default, separately to each of the
        // connect, read and write phases.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        callFactory = builder
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder requestBuilder = new Request.Builder().url(config.i());
        for (Map.Entry<String, String> entry : config.d().entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        // Only a POST with a non-empty body string gets a body. Every other case keeps
        // Request.Builder's default GET.
        if (RequestMethod.POST == config.f() && StringUtil.isNotEmpty(config.e().d())) {

            requestBuilder.post(RequestBody.create(MediaType.parse("application/octet-stream"), config.e().d().getBytes()));
        }
        Request request = requestBuilder.build();
        call = callFactory.newCall(request);
        try {
            // execute() blocks until a response, failure or timeout, so d must not be called on
            // the main thread.
            Response response = call.execute();
            responseBody = response.body();
            if (response.isSuccessful()) {
                callBack.d(responseBody.string());
            } else {
                callBack.c(new HttpException(response.message(), response.code()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callBack.c(e);
        }
        b();
    }

    @Override
    public g_2<String> e(b_2 config) {
        this.config = config;
        return this;
    }
}
