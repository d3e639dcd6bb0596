/*
 * Uploads local images and videos for web-page (JS) requests to Qiniu cloud storage and reports
 * the outcome through the event bus and an optional callback. uploadFiles first fetches upload
 * tokens for a public or private space, then uploadMediaList goes through the paths one at a time.
 * Videos are sent unchanged and images are compressed first, and putFileToQiniu emits each stored
 * key with its width and height. MediaUploadConsumer gathers these results. Once it holds one per
 * path, it either builds public URLs locally or asks the server for private ones, then posts a
 * JsUploadEvent with status 1 on success or 0 on failure. startUploadService instead forwards the
 * same request to UpLoadService.
 */
package com.ixtavik.forum.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.image.ImageCompressor;
import app.settings.AppConfig;
import http.HttpCallback;
import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.service.UpLoadService;
import com.quadalio.qfim.entity.QiNiuMediaInfoEntity;
import com.quadalio.qfim.entity.PrivateUrlsEntity;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.QiniuClientProvider;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.video.VideoUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import request.PrivateUrlsRequest;
import retrofit2.Call;
import io.reactivex.schedulers.Schedulers;
import session.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class QiniuUploader {
    public static int stateIdle;
    public static int stateUploading = 1;
    public static int stateSuccess = 2;
    public static int stateFailed;

    public static int stateWaiting = 1;
    public static int stateDone;
    public static int stateCancelled = 1;

    /**
     * Within one uploadFiles call, onSuccess comes only after every file is uploaded and its URLs
     * resolved, and onError carries a readable message from the step that failed first.
     */
    public interface UploadCallback {
        void onSuccess();

        void onError(String msg);
    }

    /**
     * Pass-through to putFileToQiniu: the emitter receives the uploaded entity or the error, and
     * callback receives error text.
     */
    public static void uploadToQiniu(String localFile, String key, String token, ObservableEmitter<QiNiuMediaInfoEntity> e, UploadCallback callback) {
        putFileToQiniu(localFile, key, token, e, callback);
    }

    public static void uploadFiles(int type, JsUploadOptions jsUploadOptions, List<String> list, String jsonTag, String jsTag,
                                   UploadCallback callback) {
        // Any type other than the public space's value requests private-space tokens, and both
        // image and video tokens are requested so one list can mix the two kinds.
        QiNiuTokenProvider.INSTANCE.getToken(type != SpaceType.PUBLIC.getValue() ? SpaceType.PRIVATE : SpaceType.PUBLIC, Position.JS,
                        new TokenMineType[]{TokenMineType.IMG, TokenMineType.VIDEO},
                        params -> {
                            // On success the whole list is uploaded with the returned params. On
                            // token failure only callback hears of it, and no JsUploadEvent is
                            // posted.
                            uploadMediaList(type, jsUploadOptions, list, jsonTag, jsTag, params, callback);
                            return Unit.INSTANCE;
                        }, errMsg -> {
                            if (callback != null) {
                                callback.onError(errMsg);
                            }
                            return Unit.INSTANCE;
                        });
    }

    /**
     * Any error in the stream ends in the subscriber's error handler, which posts status 0. This
     * covers both a failed upload and an exception while compressing inside subscribe, but only
     * upload failures also reach callback, from putFileToQiniu.
     */
    @SuppressLint("CheckResult")
    public static void uploadMediaList(final int type, final JsUploadOptions jsUploadOptions, final List<String> list,
                                       final String jsonTag, final String jsTag, UploadParams params, UploadCallback callback) {
        // Created per call and filled by MediaUploadConsumer, so results from separate calls never
        // mix.
        final List tokenList = new ArrayList();
        // concatMap subscribes to a file's upload only after the previous one completes, so files
        // go up one by one, results arrive in list order, and the first error stops the remaining
        // files.
        Observable.fromIterable(list).concatMap(new Function<String, ObservableSource<QiNiuMediaInfoEntity>>() {
            @Override
            public ObservableSource<QiNiuMediaInfoEntity> apply(String s) throws Exception {
                return Observable.create(new ObservableOnSubscribe<QiNiuMediaInfoEntity>() {
                    @Override
                    public void subscribe(ObservableEmitter<QiNiuMediaInfoEntity> e) throws Exception {
                        String key = null;
                        // In key mode 1 the key is yyyyMMdd_userId_millis plus the text after the
                        // last dot, so "/a/b/c.jpg" ends in ".jpg". A path with no dot makes
                        // lastIndexOf return -1 and uses the whole path as the extension. In any
                        // other mode the key stays null and is passed on as null.
                        if (params.getKeyMode() == 1) {
                            key = buildFileKey() + "." + s.substring(s.lastIndexOf(".") + 1);
                        }
                        // Strips a file URI scheme so the uploader gets a filesystem path, e.g.
                        // "file:/sdcard/a.jpg" becomes "/sdcard/a.jpg".
                        String localPath = s;
                        if (s.startsWith("file://")) {
                            localPath = s.replace("file://", "");
                        }
                        if (s.startsWith("file:/")) {
                            localPath = s.replace("file:/", "/");
                        }
                        LogUtil.e("subscribe", "key==>" + key + "\nlocalPath==>" + localPath);
                        // Videos go up uncompressed with the video token, and every other file is
                        // treated as an image.
                        if (VideoUtils.isVideo(localPath)) {
                            String token = params.getVideoToken();
                            String saveDir = AppConfig.videoLocalDir + System.currentTimeMillis();
                            uploadToQiniu(localPath, key, "" + token, e, callback);
                        } else {

                            String dir = AppConfig.tempDir;
                            String token = "" + params.getImageToken();
                            // Without options, quality 80 and a max size of 0 are passed, and the
                            // compressed file returned for the temp directory is what gets
                            // uploaded.
                            int quality = jsUploadOptions == null ? 80 : jsUploadOptions.getCompressOption();
                            String compressPicFile = ImageCompressor.compressImage(localPath, dir, quality,
                                    jsUploadOptions == null ? 0 : jsUploadOptions.getPicMaxSize());
                            uploadToQiniu(compressPicFile, key, token, e, callback);
                        }
                    }
                }).subscribeOn(Schedulers.io());
            }
        }).subscribe(new MediaUploadConsumer(tokenList, list, type, jsUploadOptions, jsonTag, jsTag, callback, params),
                throwable -> MyApplication.getBus().post(new JsUploadEvent(jsonTag, jsTag, "上传七牛失败！", 0)));
    }

    /**
     * Receives each uploaded file's entity and finishes the request once their count matches the
     * input list. It carries the request's tags, options, callback and params so its nested HTTP
     * callback can report through the same event and callback.
     */
    private static class MediaUploadConsumer implements Consumer<QiNiuMediaInfoEntity> {
        private final List tokenList;
        private final List list;
        private final int type;
        private final JsUploadOptions jsUploadOptions;
        private final String jsonTag;
        private final String jsTag;
        private final UploadCallback callback;
        private final UploadParams params;

        public MediaUploadConsumer(List tokenList, List list, int type, JsUploadOptions jsUploadOptions,
                                   String jsonTag, String jsTag, UploadCallback callback, UploadParams params) {
            this.tokenList = tokenList;
            this.list = list;
            this.type = type;
            this.jsUploadOptions = jsUploadOptions;
            this.jsonTag = jsonTag;
            this.jsTag = jsTag;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public void accept(QiNiuMediaInfoEntity qiNiuMediaInfoEntity) throws Exception {
            if (qiNiuMediaInfoEntity != null) {
                tokenList.add(qiNiuMediaInfoEntity);
            }
            // Completion is detected by count, so with three paths the third entity triggers the
            // finish step. With an empty list accept never runs, so no event or callback is ever
            // sent.
            if (tokenList.size() == list.size()) {
                if (type == SpaceType.PRIVATE.getValue()) {
                    // For private spaces the server turns the keys into URLs. jsUploadOptions is
                    // dereferenced here, so it must be non-null for private uploads.
                    new PrivateUrlsRequest().request(type, jsUploadOptions.getUploadType(), tokenList, new PrivateUrlsCallback(this));
                } else {
                    if (tokenList != null && !tokenList.isEmpty()) {
                        // Public URLs are domain + "/" + key, so domain D and key k.jpg give
                        // D/k.jpg. For upload type 1 a thumbnail URL is added, built from that URL
                        // plus a frame-grab query at offset 0.1.
                        for (int i = 0; i < tokenList.size(); i++) {
                            ((QiNiuMediaInfoEntity) tokenList.get(i)).setUrl(params.getDomain() + "/" + ((QiNiuMediaInfoEntity) tokenList.get(i)).getKey());
                            if (jsUploadOptions != null && jsUploadOptions.getUploadType() == 1) {
                                ((QiNiuMediaInfoEntity) tokenList.get(i)).setThumbnailUrl(((QiNiuMediaInfoEntity) tokenList.get(i)).getUrl() + "?vframe/jpg/offset/0.1");
                            }
                        }
                    }
                    LogUtil.e("JsonTOString", "" + JSON.toJSONString(tokenList));
                    // Posts the entity list as JSON with status 1, then notifies the callback.
                    MyApplication.getBus().post(new JsUploadEvent(jsonTag, jsTag, JSON.toJSONString(tokenList), 1));
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }
        }

        /**
         * Maps the private-URL request outcome onto the same event and callback pair. A failed
         * request, a non-success return and a success without URLs all report the same error text
         * with status 0.
         */
        private static class PrivateUrlsCallback extends HttpCallback<BaseEntity<PrivateUrlsEntity>> {
            private final MediaUploadConsumer consumer;

            public PrivateUrlsCallback(MediaUploadConsumer consumer) {
                this.consumer = consumer;
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PrivateUrlsEntity>> call, Throwable e, int id) {
                MyApplication.getBus().post(new JsUploadEvent(consumer.jsonTag, consumer.jsTag, "请求私人空间获取Urls报错", 0));
                if (consumer.callback != null) {
                    consumer.callback.onError("请求私人空间获取Urls报错");
                }
            }

            @Override
            public void onOtherRet(BaseEntity<PrivateUrlsEntity> simpleDataResult, int id) {
                MyApplication.getBus().post(new JsUploadEvent(consumer.jsonTag, consumer.jsTag, "请求私人空间获取Urls报错", 0));
                if (consumer.callback != null) {
                    consumer.callback.onError("请求私人空间获取Urls报错");
                }
            }

            @Override
            public void onSuc(BaseEntity<PrivateUrlsEntity> simpleDataResult) {
                if (simpleDataResult.getData() != null && simpleDataResult.getData().getUrls() != null) {
                    // On success the event carries the server's URL list rather than the uploaded
                    // entities.
                    MyApplication.getBus().post(new JsUploadEvent(consumer.jsonTag, consumer.jsTag, JSON.toJSONString(simpleDataResult.getData().getUrls()), 1));
                    if (consumer.callback != null) {
                        consumer.callback.onSuccess();
                    }
                } else {
                    MyApplication.getBus().post(new JsUploadEvent(consumer.jsonTag, consumer.jsTag, "请求私人空间获取Urls报错", 0));
                    if (consumer.callback != null) {
                        consumer.callback.onError("请求私人空间获取Urls报错");
                    }
                }
            }
        }
    }

    /**
     * Copies the JS upload extras into a new intent for UpLoadService and adds ISFROMJS true and
     * type 17. A null intent starts nothing.
     */
    public static void startUploadService(Context context, Intent intent) {
        if (intent != null) {
            final String jsonTag = intent.getStringExtra("JSCALLBACKNAME");
            final String jsTag = intent.getStringExtra("WEBVIEW_TAG");
            Intent mUpLoadFileService = new Intent(context, UpLoadService.class);
            final int type = intent.getIntExtra("JSTYPE", 0);
            final JsUploadOptions jsUploadOptions = (JsUploadOptions) intent.getSerializableExtra("JsUploadOptions");
            final String videoPath = intent.getStringExtra("VIDEOPATH");
            mUpLoadFileService.putExtra("JSTYPE", type);
            // Appending "" turns a missing callback name into the string "null".
            mUpLoadFileService.putExtra("JSCALLBACKNAME", jsonTag + "");
            mUpLoadFileService.putExtra("JsUploadOptions", jsUploadOptions);
            mUpLoadFileService.putExtra("WEBVIEW_TAG", jsTag);
            mUpLoadFileService.putExtra("VIDEOPATH", videoPath);
            mUpLoadFileService.putExtra("ISFROMJS", true);
            mUpLoadFileService.putExtra("type", 17);
            context.startService(mUpLoadFileService);
        }
    }

    /**
     * Reports the result through the completion handler. Success emits one entity and completes
     * the emitter, while failure tells callback, records the response info with CloudStorageHelper
     * and errors the emitter.
     */
    public synchronized static void putFileToQiniu(final String filePath, String key, String token, ObservableEmitter<QiNiuMediaInfoEntity> e,
                                                   UploadCallback callback) {
        QiniuClientProvider.getInstance().getUploadManager().put(filePath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            try {
                                // The response must contain name, but w and h are optional and
                                // default to 0, so a response lacking h gives height 0.
                                String picKey = res.getString("name");
                                int width = 0;
                                try {
                                    width = res.getInt("w");
                                } catch (JSONException e) {
                                }
                                int height = 0;
                                try {
                                    height = res.getInt("h");
                                } catch (JSONException e) {
                                }
                                e.onNext(new QiNiuMediaInfoEntity(picKey, width, height, "", ""));
                                e.onComplete();
                            } catch (Exception ex) {
                                if (callback != null) {
                                    callback.onError("七牛返回数据格式出问题啦！");
                                }
                                CloudStorageHelper.getInstance().addResponseInfo(info);
                                e.onError(ex);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError("上传七牛失败！");
                            }
                            CloudStorageHelper.getInstance().addResponseInfo(info);
                            e.onError(new Exception("上传七牛失败！"));
                        }
                    }
                }, null);
    }

    /**
     * Builds the key stem as yyyyMMdd_userId_millis, with the date formatted in the device's
     * default time zone.
     */
    public static String buildFileKey() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date())
                + "_" + UserManager.getInstance().getUserId()
                + "_" + System.currentTimeMillis();
    }
}
