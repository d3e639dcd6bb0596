/*
 * OkHttp interceptor that adds signed client headers to each request passing through it and,
 * except for .apk and .zip downloads, reports selected results to CloudStorageHelper. intercept
 * reads the request body as text and passes it to buildHeaders, which signs it together with a
 * fresh nonce and timestamp. intercept then adds only the headers the request lacks and may
 * rewrite the HTTP method from a "method" header. addLog sends the rebuilt request and buffers the
 * response body without consuming it. It uses the HTTP code and the JSON "ret" field to choose a
 * success entry, an error entry or none. printResponseLog and cutStr split long text into
 * byte-bounded chunks for logcat.
 */
package com.ixtavik.forum.base.retrofit;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.util.SignUtils;
import com.qianfanyun.base.util.CameraModeChecker;
import com.qianfanyun.base.util.DeviceUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

import http.HttpLogger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.settings.AppConfig;
import config.AppConstants;
import app.settings.UserState;
import session.UserManager;
import app.setting.SettingManager;
import util.json.JsonUtils;
import codec.Base64Util;

/**
 * Http拦截器
 */
public class QfInterceptor implements Interceptor {
    /**
     * Fallback charset for decoding the request body when its content type names none.
     */
    private final Charset UTF8 = Charset.forName("UTF-8");
    HttpLogger logHelp;

    /**
     * Sends the request down the chain and returns the response unchanged. Before that it captures
     * the request body as URL-decoded text; afterwards it builds a log entry from the URL, the
     * redacted request headers and the body length. Exceptions thrown while parsing the JSON or
     * uploading the entry are caught and printed, so that part of logging cannot replace the
     * response with a failure.
     */
    @NonNull
    private Response addLog(Chain chain, Request request) throws IOException {

        String string = null;
        RequestBody requestBody = request.body();
        if (null != requestBody) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (null != contentType) {
                charset = contentType.charset(UTF8);
            }
            String s = buffer.readString(charset);
            // The single-argument URLDecoder.decode uses the platform default charset and throws
            // on a malformed escape such as a lone '%'. In that case string stays null, and the
            // entry below records length 0.
            try {
                string = URLDecoder.decode(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        long startTime = System.nanoTime();

        Response response = chain.proceed(request);
        if (response == null) {
            return response;
        }

        long endTime = System.nanoTime();
        long duration = TimeUnit.NANOSECONDS.toMillis((endTime - startTime));

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Pulls the whole response body into the source's buffer. Reading from a clone of that
        // buffer below leaves the original bytes in place, so the caller can still consume the
        // body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        Charset UTF8 = Charset.forName("UTF-8");
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }

        String jsonString = buffer.clone().readString(charset);
        JsonUtils.format(string);


        String url = request.url().toString();
        request.method();

        String headerStr = "";
        headerStr = "" + request.headers();

        // The response headers are copied with Set-Cookie, Authorization and third-app-token
        // removed before they go into any uploaded entry.
        String responseHeadStr = "";
        if (response.headers() != null) {
            responseHeadStr = "" + response.headers().newBuilder().removeAll("Set-Cookie")
                    .removeAll("Authorization").removeAll("third-app-token").build();
        }

        try {
            int retCode = response.code();
            String debugUrl = response.request().url() + "";
            String debugInfo = JsonUtils.format(jsonString);

            //加上时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            // The separator labels the entry. When a URL matches several patterns, the later check
            // wins: a URL containing both side/create and publish/add gets the new-post label.
            String separator = "=============================================================================";
            if (url.contains("side/create")){
                separator = "=====================================本地圈接口=====================================";
            }
            if (url.contains("forum/post-new-thread")){
                separator = "=====================================老版发帖接口=====================================";
            }
            if (url.contains("publish/add")){
                separator = "=====================================新版发帖接口=====================================";
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(separator + "\n");
            stringBuilder.append("发起请求时间 \n "+ str +"\n");
            stringBuilder.append("请求的Url \n" +url+"\n");
            stringBuilder.append("请求的heard\n");
            // 令牌不写入日志
            stringBuilder.append(request.headers().newBuilder().removeAll("Authorization")
                    .removeAll("third-app-token").build() + "\n");
            stringBuilder.append("请求参数\n");
            // 请求参数内容不写入日志，只记录长度
            stringBuilder.append("长度 " + (string == null ? 0 : string.length()) + "\n");

            // HTTP 200 bodies are parsed as a JSON object, and the numeric ret field decides the
            // outcome. ret 0 is logged as success only for the three post-creation endpoints. ret
            // 10001 from site/update-remote and ret -200 are ignored, and any other ret is logged
            // as an error. A body that is not JSON or lacks ret throws inside this try, and the
            // exception is only printed.
            if (retCode == 200) {
                JSONObject jsonObject = JSON.parseObject(jsonString);
                int ret = (int) jsonObject.get("ret");
                if (ret == 0) {
                    if (url.contains("side/create") || url.contains("forum/post-new-thread") || url.contains("publish/add")) {
                        CloudStorageHelper.getInstance().logSuccess(stringBuilder.toString(), jsonString, url, "发布成功日志", responseHeadStr);
                    }

                } else {
                    if (url.contains("site/update-remote") && ret == 10001) {

                    } else if (ret == -200) {

                    } else {
                        CloudStorageHelper.getInstance().logError(stringBuilder.toString(), retCode, url, jsonString, "ret!=0", responseHeadStr);
                    }
                }
                // Requests to the statistics upload address get a success entry on every 200
                // response that parses, whatever ret is.
                if (url.contains("https://personas.example/r")) {
                    CloudStorageHelper.getInstance().logSuccess(stringBuilder.toString(), jsonString, url, "记录下统计上传日志", responseHeadStr);
                }

            } else {
                // Non-200 responses other than 204 are reported as errors, with the Response's
                // string form (protocol, code, message, url) prepended to the body text.
                if (retCode != 204) {
                    CloudStorageHelper.getInstance().logError(stringBuilder.toString(), retCode, url, response.toString() + jsonString, "code!=200", responseHeadStr);
                }
                // The statistics upload address is checked again here, so a non-204 failure on it
                // produces two error entries, and a 204 on it produces one.
                if (url.contains("https://personas.example/r")) {
                    CloudStorageHelper.getInstance().logError(stringBuilder.toString(), retCode, url, response.toString() + jsonString, "记录下统计上传日志", responseHeadStr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return response;
    }

    /**
     * 创建 Auth Headers
     *
     * @return Headers
     */
    public static Headers buildHeaders(String apiPath) {
        return buildHeaders("", "", apiPath);
    }


    /**
     * Serialises the body into an in-memory buffer and decodes it as UTF-8, whatever charset the
     * body declares.
     */
    private String getParamContent(RequestBody requestBody) throws IOException {
        Buffer requestBuffer = new Buffer();
        requestBody.writeTo(requestBuffer);
        return requestBuffer.readUtf8();
    }

    /**
     * Returns the text that gets signed. It is empty for a missing body, for any MultipartBody,
     * for a declared length of 0, or when writing the body fails. An unknown length of -1 is not
     * 0, so such bodies are still read.
     */
    private String getPostRequestBodyString(Request request) {
        RequestBody requestBody = request.body();
        // 判断 post 异常
        if (requestBody == null) {
            return "";
        }
        String paramContent = "";
        if (!(requestBody instanceof MultipartBody)) {
            try {
                long bodyLen = requestBody.contentLength();
                if (bodyLen != 0) {
                    paramContent = getParamContent(requestBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paramContent;
    }

    /**
     * Returns the text of the first count bytes, decoded with the platform default charset, minus
     * its last character. If the array is no longer than count, it is returned whole; a null array
     * or a count below 1 gives null. Example: the bytes of "abcdef" with count 4 copy "abcd" and
     * return "abc".
     */
    public String cutStr(byte[] bt, int count){
        if (null == bt || count < 1) {
            return null;
        }
        if (count >= bt.length)
            return new String(bt);

        byte[] bytes = Arrays.copyOf(bt,count);
        String str = new String(bytes);
        return str.substring(0, str.length() - 1);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //读取发request 的body 做签名
        String requestBodyString = getPostRequestBodyString(request);

        Request.Builder builder = request.newBuilder();

        String apiPath = request.url().toString();
        // The request's own screen-width value is passed as width, so buildHeaders adds its
        // default only when the caller set none.
        Headers headersBuild = buildHeaders(apiPath, request.header("screen-width"), requestBodyString);
        // A generated header is added only when the request has no header of that name, so any
        // value the caller set wins and nothing is sent twice.
        for (int i = 0; i < headersBuild.size(); i++) {
            if (request.headers().values(headersBuild.name(i)).size() == 0){
                builder.addHeader(headersBuild.name(i), headersBuild.value(i));
            }
        }
        //set method
        String method = request.header("method");
        if (method != null) {
            RequestBody requestBody = request.body();
            if (requestBody == null) {
                if ("POST".equals(method)
                        || "PUT".equals(method)
                        || "PATCH".equals(method)
                        || "PROPPATCH".equals(method)
                        || "REPORT".equals(method)) {
                    requestBody = RequestBody.create(new byte[0]);
                }
            } else if ("GET".equals(method)
                    || "HEAD".equals(method)) {
                requestBody = null;
            }
            builder.method(method, requestBody);
        }
        request = builder.build();

        // 下载apk 不添加日志
        if (apiPath.endsWith(".apk") || apiPath.endsWith(".zip")) {
            return chain.proceed(request);
        } else {
            return addLog(chain, request);
        }
    }

    /**
     * 是否debug
     */
    public boolean isDebug(Context context) {
        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, which is set when the app is built
        // debuggable.
        if ((context.getApplicationInfo() != null) && ((context.getApplicationInfo().flags & 2) != 0))
            return true;
        else
            return false;
    }

    /**
     * Writes text to logcat under the HTTP log tag. Text under 1000 characters, or at most 4000
     * bytes, is written in one call. Longer text is written in numbered chunks, counting from 1.
     */
    public void printResponseLog(String url) {
        if (url.length() < 1000) {
            LogUtil.e(AppConstants.HttpLogConfig.logTag, url);
        } else {
            byte[] bytes = url.getBytes();
            int maxSize = 4000;
            if (maxSize >= bytes.length) {
                LogUtil.e(AppConstants.HttpLogConfig.logTag, url);
            } else {
                int flag = 1;
                // Each pass logs cutStr's output (the first 4000 bytes minus the last decoded
                // character) and removes as many bytes as that chunk re-encodes to, so the dropped
                // character starts the next chunk. With 9000 ASCII bytes, chunks 1 and 2 take 3999
                // bytes each, leaving 1002, which is printed as chunk 3.
                while (maxSize < bytes.length) {
                    String perStr = cutStr(bytes, maxSize);
                    LogUtil.e(AppConstants.HttpLogConfig.logTag, String.format("分段打印(%s):%s", flag, perStr));
                    int perLength = perStr.getBytes().length;
                    bytes = Arrays.copyOfRange(bytes, perLength, bytes.length);
                    flag += 1;
                }
                LogUtil.e(AppConstants.HttpLogConfig.logTag, String.format("分段打印(%s):%s", flag, new String(bytes)));
            }
        }
    }

    /**
     * 创建 Auth Headers 供请求使用
     *
     * @param apiPath url
     * @return Headers
     */
    public static Headers buildHeaders(String apiPath, String width, String body) {
        // Builds the client headers, without reading apiPath. The nonce is a random UUID with its
        // dashes removed (32 hex characters). The same nonce and millisecond timestamp that are
        // sent as headers are passed to SignUtils.sign with the body to produce codeSign.
        Headers.Builder headersBuilder = new Headers.Builder();
        String userAgent = "" + AppConfig.userAgent.replaceAll(" ", "");
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        long timestamp = System.currentTimeMillis();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String date = formatter.format(curDate);
        String token = "";
        token = "" + UserManager.getCurrentUser().getToken();
        String codeSign = SignUtils.sign(nonce, body, timestamp);
        headersBuilder.add("Content-Type", "application/json")
                .add("codeSign", codeSign)
                .add("channel", "" + AppLinkRouter.getChannel())
                .add("nonce", nonce)
                .add("User-Agent", userAgent)
                .add("timestamp", "" + timestamp)
                .add("date", date)
                .add("version", "" + AppConfig.clientId)
                .add("product-version", "541")
                .add("platform", DeviceUtils.getPlatform())
                .add("network", ScreenUtil.getNetworkType() + "")
                .add("device", "" + Base64Util.encode(UserState.getImei().getBytes()))
                .add("screen-height", AppConfig.screenDensity + "")
                .add("system", "2")
                .add("system-version", Build.VERSION.SDK_INT + "")
                .add("third-app-token", "" + SettingManager.getInstance().getThirdAppToken())
                .add("inner-version", CameraModeChecker.getInnerVersion());

        // screen-width is added here only when the caller gave no width. intercept also skips it
        // when the request already carries one.
        if (StringUtils2.isEmpty(width)) {
            headersBuilder.add("screen-width", AppConfig.SCREEN_WIDTH_PX + "");
        }
        // user-id and Authorization are sent only for a logged-in user.
        if (UserManager.getCurrentUser().isLoggedIn()) {
            headersBuilder.add("user-id", UserManager.getCurrentUser().getUid() + "");
            headersBuilder.add("Authorization", token);
        }
        return headersBuilder.build();
    }
}
