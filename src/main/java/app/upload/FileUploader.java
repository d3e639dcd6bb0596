/*
 * Uploads one attachment to Qiniu storage and reports the outcome to the entity's own listener, to
 * an UploadListener and to the application event bus. start() marks the entity as uploading and
 * then fetches upload tokens. Files not marked as from-attach go through processAndUpload, which
 * compresses type 0 files on a worker thread before uploadFile sends them. From-attach files go
 * through startZipUpload and uploadToQiniu with a zip token. Sent videos are submitted for
 * transcoding and may get a cover image uploaded before success is reported, and cancel() sets a
 * flag that the running transfer polls.
 */
package app.upload;

import android.net.Uri;

import app.api2.ToolApi;
import app.image.BitmapCompressor;
import app.image.BitmapUtils2;
import app.image.ImageCompressor;
import app.image.ImageInfo;

import app.settings.AppConfig;

import app.setting.SettingManager;

import tracking.ProgressTracker;

import com.ixtavik.forum.MyApplication;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.QiNiuCompressResult;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.QiniuClientProvider;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ThreadPoolHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import http.HttpCallback;

import kotlin.Unit;

import net.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;

import session.UserManager;

/**
 * Holds the per-file state shared by the token callbacks, the worker-thread compression and the
 * Qiniu progress and completion callbacks. One instance drives one FileEntity. setListener must be
 * called before start, because results reach the listener without a null check.
 */
public class FileUploader {
    // 状态变量
    public UploadListener listener;             // 上传结果监听器
    /**
     * Wall-clock millis of the last progress line logged in uploadFile. A progress callback logs
     * only when more than 100 ms have passed since this value, and then overwrites it.
     */
    public long lastProgressTime = 0L;
    /**
     * The file being uploaded. Its upload state, sizes, keys and server responses are written in
     * place as the upload moves along, and this same object is posted on the event bus after each
     * outcome.
     */
    public FileEntity entity;              // 文件实体
    /**
     * Picks the forum or side token position in start, and for compressed type 0 files it picks
     * which compression-rate setting supplies the quality.
     */
    public boolean isForum;
    /**
     * Set by cancel on any thread and read by the Qiniu cancellation signal and by
     * UploadCompletionHandler, hence volatile. Nothing ever resets it, so once true this uploader
     * stays cancelled.
     */
    public volatile boolean cancelled = false;
    public static final int DEFAULT_LIMIT = 100;
    /** The millisecond the last upload's key took. */
    private static final AtomicLong lastKeyTime = new AtomicLong();
  
    /**
     * 上传监听器接口
     */
    public interface UploadListener {
        /**
         * 上传成功回调
         */
        void onSuccess(FileUploader uploader);

        /**
         * 上传失败回调
         *
         * @param error 错误信息
         */
        void onfail(FileUploader uploader, String error);
    }

    /**
     * Stores only the entity and the flag. No listener is set here, so callers must pair this with
     * setListener before start.
     */
    public FileUploader(FileEntity entity, boolean isForum) {
        this.entity = entity;
        this.isForum = isForum;
    }
    /**
     * Returns the byte length of a regular file. A missing path or a directory gives 0 instead of
     * throwing, so a compressed path that does not exist leaves the entity with size 0.
     */
    public static long fileSize(String path) {
        File file = new File(path);
        if(file.exists() && file.isFile()){
            return file.length();
        }else{
            System.out.println("文件不存在");
            return 0L;
        }
    }
    /**
     * Token success callback for start. It runs processAndUpload on the thread the token provider
     * calls back on, and returns Unit because the provider takes Kotlin lambdas.
     */
    private Unit onTokenReady(UploadParams params) {
        processAndUpload(params);
        return Unit.INSTANCE;
    }

    /**
     * The error text is not used. The entity fails with a fixed token-failure message through
     * notifyError, which sets state 3 on the main thread.
     */
    private Unit onTokenError(String error) {
        notifyError(new Exception("uploadToken获取失败"));
        return Unit.INSTANCE;
    }
    /**
     * Sends a from-attach file by content Uri rather than by File path, resolving it through the
     * current context's ContentResolver with the zip token. The key is the date, the user id and
     * keyTime joined by underscores, with no extension, for example <yyyyMMdd>_42_1001.
     */
    private Unit uploadToQiniu(FileEntity entity, UploadParams params) {
        DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd");
        String time = timeFormat.format(new Date());
        String key = time + "_" + UserManager.getInstance().getUserId() + "_" + keyTime();
        
        QiniuClientProvider.getInstance().put(Uri.parse(entity.getFileUri()), ActivityStack.getContext().getContentResolver(),
                key, params.getZipToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the entity gets state 2 and a FileResponse built from the raw
                // response, and on failure it gets state 3. Both branches tell the entity
                // listener, this uploader's listener and the event bus, in that order, directly on
                // the callback thread rather than through markUploaded or notifyError.
                if (info.isOK()) {
                    // The stored key prefers the server-reported name and falls back to the key
                    // that was sent, so the entity still gets a key if the response has no name.
                    entity.setUrlKey(response.optString("name", key));
                    
                    // Create FileResponse from the upload response
                    JSONObject result = info.response;
                    FileResponse fr = new FileResponse();
                    try {
                        fr.w = result.optInt("w");
                        fr.h = result.optInt("h");
                        fr.name = result.optString("name");
                        fr.host = result.optString("host");
                        fr.poster = result.optString("poster");
                        fr.hash = result.optString("hash");
                        fr.size = result.optString("size");
                        
                        // The thumb field is copied only for files kept at original quality.
                        if (entity.isNeedOrignal()) {
                            fr.thumbnail = result.optString("thumb");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    entity.setFileResponse(fr);
                    entity.setUploadState(2);

                    if (entity.getUploadListener() != null) {
                        entity.getUploadListener().onUploadStateChange(entity);
                    }

                    FileUploader.this.getListener().onSuccess(FileUploader.this);
                    MyApplication.getBus().post(entity);
                } else {
                    entity.setUploadState(3);
                    if (entity.getUploadListener() != null) {
                        entity.getUploadListener().onUploadStateChange(entity);
                    }
                    FileUploader.this.getListener().onfail(FileUploader.this, "上传附件失败");
                    MyApplication.getBus().post(entity);
                }
            }
                }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // Progress is stored on the entity at once, but the listener call is
                        // posted so that listener code runs on the main thread.
                        entity.setProgress(percent);
                        MainThreadExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                if (entity.getUploadListener() != null) {
                                    entity.getUploadListener().onProgressUpdate((float) percent);
                                }
                            }
                        });
                    }
                }, null));
        return Unit.INSTANCE;
    }

    /**
     * Zip-token failure path. Unlike onTokenError, it sets state 3 at once on the calling thread
     * and reports a fixed message instead of the provider's error.
     */
    private Unit onTokenFailed(FileEntity entity, String error) {
        entity.setUploadState(3);
        if (entity.getUploadListener() != null) {
            entity.getUploadListener().onUploadStateChange(entity);
        }
        listener.onfail(this, "获取token失败");
        MyApplication.getBus().post(entity);
        return Unit.INSTANCE;
    }

    /**
     * The current milliseconds for an upload's key, or one past the last key's when that is not
     * past yet: two files that finish compressing in the same millisecond get two keys.
     */
    static long keyTime() {
        // updateAndGet retries when threads race, so concurrent callers never get the same value.
        // With last = 1000 and the clock at 1000 the result is 1001, a second call in that
        // millisecond gives 1002, and a call once the clock reads 1500 gives 1500.
        return lastKeyTime.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /**
     * 核心上传方法
     */
    public final void uploadFile(UploadManager uploadManager, String uploadToken, String path, FileEntity fileEntity, UploadParams uploadParams){
        // In this class a pid is set only after a transcoding request succeeds. A video that
        // already has one skips the transfer and is reported as uploaded (state 4) straight away.
        if (fileEntity.getType() == 2 && !StringUtils2.isEmpty(fileEntity.getPid())) {
            markUploaded(fileEntity);
            return;
        }
        // The start time is recorded only when a transfer really begins, after the pid shortcut.
        fileEntity.setUploadStartTime(System.currentTimeMillis());

        DateFormat timeformat = new SimpleDateFormat("yyyyMMdd");
        String time = timeformat.format(new Date());

        // 根据文件路径和类型选择合适的存储key
        String key = null;
        // Keys take the form <yyyyMMdd>_<userId>_<keyTime><extension>. Paths ending in .gif keep
        // .gif, and all other paths take the extension ImageCompressor derives from the path.
        if (path.endsWith(".gif")) {
            key = time + "_" + UserManager.getInstance().getUserId() + "_"
                    + keyTime() + ".gif";
        } else {
            key = time + "_" + UserManager.getInstance().getUserId() + "_"
                    + keyTime() + ImageCompressor.getImageExtension(path);
        }

        // Video keys always end in .mp4 whatever the path says. This reassignment calls keyTime a
        // second time: if the counter stood at 1000 within one millisecond, the discarded first
        // key used 1001 and the video key uses 1002.
        if (fileEntity.getType() == 2) {
            key = time + "_" + UserManager.getInstance().getUserId() + "_"
                    + keyTime() + ".mp4";
        }
        // A new tracker for each transfer. The progress handler reports into it, and
        // UploadCompletionHandler finishes it with an empty string on success or with the
        // ResponseInfo text on failure.
        final ProgressTracker progressTracker = new ProgressTracker();
        final String resultKey = key;
        UploadOptions options = new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // The tracker's first argument is 0 for type 0 files and 1 for any other
                        // type.
                        if (fileEntity.getType() == 0) {
                            progressTracker.report(0, path, 1, (float) percent, key);
                        } else {
                            progressTracker.report(1, path, 1, (float) percent, key);
                        }
                        // 每100ms记录一次进展
                        long curTime = Calendar.getInstance().getTimeInMillis();
                        // Throttles logging only. With lastProgressTime at 1000, a callback at
                        // 1050 is not logged, while one at 1101 is logged and moves the mark to
                        // 1101. Storing progress and updating the listener still happen on every
                        // callback.
                        if (curTime - lastProgressTime > 100) {
                            lastProgressTime = curTime;
                            CloudStorageHelper.getInstance().logInfo("只记录每100毫秒进度变化\n文件路径 " + path + "\n文件上传进度 uploadprogress===============" + percent + "\n" + fileEntity.getTaskId() + "\n");
                            LogUtil.d("只记录每100毫秒进度变化\n文件路径 " + path + "\n文件上传进度 uploadprogress===============" + percent + "\n" + fileEntity.getTaskId() + "\n");
                        }
                        fileEntity.setProgress(percent);
                        MainThreadExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                if (fileEntity.getUploadListener() != null) {
                                    fileEntity.getUploadListener().onProgressUpdate((float) percent);
                                }
                            }
                        });
                    }
                }, new UpCancellationSignal() {
            // Qiniu polls this during the transfer. After cancel() it returns true, and
            // UploadCompletionHandler ignores the non-OK completion that follows.
            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        });
        // 执行上传
        uploadManager.put(new File(path), key, uploadToken, new UploadCompletionHandler(this, fileEntity, uploadManager, uploadParams, uploadToken, progressTracker, path, resultKey), options);
    }

    /**
     * 文件处理（压缩）与上传执行
     */
    public final void processAndUpload(UploadParams params) {
        LogUtil.e("DebugUpload", "当前线程" + Thread.currentThread().getName());
        // Type 0 files are compressed, unless a compressed copy already exists, and sent with the
        // image token. Type 2 files are sent uncompressed with the video token. Files of any other
        // type match neither branch, so nothing is uploaded or reported for them.
        if (entity.getType() == 0) {

            // When the original is not required, the quality comes from a compression-rate
            // setting. Otherwise compression runs at quality 100, with the last flag set to true.
            if (!entity.isNeedOrignal()) { // 需要压缩
                // An empty compressPath means no compressed copy exists yet, so compression runs
                // on the thread pool instead of the calling thread. A later call that finds a
                // compressed path reuses that copy.
                if (StringUtils2.isEmpty(entity.getCompressPath())) {
                    ThreadPoolHelper.INSTANCE.execute(new Runnable() {
                        @Override
                        public void run() {
                            
                            ImageCompressor.parseQuality(SettingManager.getInstance().getSideCompressRate());

                            // isForum chooses between the forum and the side rate setting, and
                            // ImageCompressor.parseQuality turns that setting into the quality
                            // passed to the compressor.
                            int quality = isForum ? 
                                    ImageCompressor.parseQuality(SettingManager.getInstance().getForumCompressRate()) 
                                    : ImageCompressor.parseQuality(SettingManager.getInstance().getSideCompressRate());

                            
                            // The size cap is the max-filesize setting times 1024*1024, cut to an
                            // int. For example, a setting of 2.0 gives 2097152.
                            String compressPath = BitmapCompressor.compressImage(entity.getPath(),
                                    AppConfig.tempDir, quality,
                                    (int)(SettingManager.getInstance().getImgCompressMaxFilesize() * 1024.0f * 1024.0f),
                                    false);

                            // The compressed path is stored before measuring, so a later
                            // processAndUpload call finds it and skips compression.
                            entity.setCompressPath(compressPath);

                            // Width, height and size are read from the compressed file, not the
                            // source, so they describe what is actually sent.
                            ImageInfo imageInfo = BitmapUtils2.getImageInfo(compressPath);
                            entity.setWidth(imageInfo.getWidth());
                            entity.setHeight(imageInfo.getHeight());
                            entity.setSize(fileSize(compressPath));

                            // A FileResponse already on the entity means the server accepted this
                            // file before, so it is reported as uploaded instead of being sent
                            // again. startUpload and notifySuccess just forward to uploadFile and
                            // markUploaded.
                            if (entity.getFileResponse() == null) {
                                startUpload(FileUploader.this, QiniuClientProvider.getInstance().getUploadManager(), params.getImageToken(), entity.getCompressPath(), entity, params);
                            } else {
                                notifySuccess(FileUploader.this, entity);
                            }
                        }
                    });
                } else {
                    // Runs on the caller's thread. Unlike the original-quality branch below, it
                    // does not re-read width, height or size here.
                    if (entity.getFileResponse() == null) {
                        uploadFile(QiniuClientProvider.getInstance().getUploadManager(), params.getImageToken(), entity.getCompressPath(), entity, params);
                    } else {
                        markUploaded(entity);
                    }
                }
            } else {
                if (StringUtils2.isEmpty(entity.getCompressPath())) {
                    ThreadPoolHelper.INSTANCE.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Original-quality files still pass through the compressor, at quality
                            // 100 and with the same size cap. That produces the copy that is
                            // measured and sent.
                            String compressPath = BitmapCompressor.compressImage(entity.getPath(),
                                    AppConfig.tempDir, 100,
                                    (int)(SettingManager.getInstance().getImgCompressMaxFilesize() * 1024.0f * 1024.0f),
                                    true);
                            entity.setCompressPath(compressPath);
                            ImageInfo imageInfo = BitmapUtils2.getImageInfo(compressPath);
                            entity.setWidth(imageInfo.getWidth());
                            entity.setHeight(imageInfo.getHeight());
                            entity.setSize(fileSize(compressPath));

                            if (entity.getFileResponse() == null) {
                                startUpload(FileUploader.this, QiniuClientProvider.getInstance().getUploadManager(), params.getImageToken(), entity.getCompressPath(), entity, params);
                            } else {
                                notifySuccess(FileUploader.this, entity);
                            }
                        }
                    });
                } else {
                    // With an existing compressed copy, width, height and size are re-read from it
                    // on the caller's thread before sending.
                    ImageInfo onlyImageInfo = BitmapUtils2.getImageInfo(entity.getCompressPath());
                    entity.setWidth(onlyImageInfo.getWidth());
                    entity.setHeight(onlyImageInfo.getHeight());
                    entity.setSize(fileSize(entity.getCompressPath()));

                    if (entity.getFileResponse() == null) {
                        uploadFile(QiniuClientProvider.getInstance().getUploadManager(), params.getImageToken(), entity.getCompressPath(), entity, params);
                    } else {
                        markUploaded(entity);
                    }
                }
            }
        }
        // Videos skip compression. Only the source file's size is recorded before the transfer.
        if (entity.getType() == 2) {
            FileEntity firstFile = entity;
            firstFile.setSize(fileSize(firstFile.getPath()));

            // 执行上传
            uploadFile(QiniuClientProvider.getInstance().getUploadManager(), params.getVideoToken(), entity.getPath(), entity, params);
        }
    }

    /**
     * 取消上传
     */
    public void cancel() {
        this.cancelled = true;
    }

    // 成功处理
    public final void markUploaded(FileEntity fileEntity) {
        // All success reporting is posted to the main thread. The entity gets a success timestamp
        // and state 4 for videos or 2 for other types. Then the entity listener, this uploader's
        // listener and the event bus are told, in that order.
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                fileEntity.setUploadSuccessTime(System.currentTimeMillis());

                if (fileEntity.getType() == 2) {
                    fileEntity.setUploadState(4);
                } else {
                    fileEntity.setUploadState(2);
                }

                if (fileEntity.getUploadListener() != null) {
                    fileEntity.getUploadListener().onUploadStateChange(fileEntity);
                }
                FileUploader.this.getListener().onSuccess(FileUploader.this);
                MyApplication.getBus().post(fileEntity);
            }
        });
    }

    public final void notifyError(final Exception e) {
        // Failures are also posted to the main thread. The exception message becomes the entity's
        // error message and the text passed to the listener, and the state becomes 3.
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                entity.setUploadState(3);
                entity.setErrorMessage(e.getMessage());
                if(entity.getUploadListener()!=null){
                    entity.getUploadListener().onUploadStateChange(entity);
                }
                getListener().onfail(FileUploader.this, e.getMessage());
                MyApplication.getBus().post(entity);
            }
        });
    }

    public void start(){
         // State 1 and zero progress are sent out at once, before any token request, so listeners
         // see the start even if the token fetch fails right away.
         entity.setUploadState(1);
        if (entity.getUploadListener() != null) {
            entity.getUploadListener().onUploadStateChange(entity);
            entity.getUploadListener().onProgressUpdate(0);
        }
        // From-attach files take the zip-token path. All other files request image and video
        // tokens in one call, since processAndUpload picks one of them by file type.
        if(!entity.isFromAttach()){
            LogUtil.d("文件开始上传++++++++++++++++++++" + entity.getPath());
            CloudStorageHelper.getInstance().logInfo("文件开始异步上传" + "\n" + "文件路径" + entity.getPath() + "\n" + "文件所属任务" + entity.getTaskId());
            
            QiNiuTokenProvider.INSTANCE.fetchToken(
                SpaceType.PUBLIC, 
                isForum ? Position.FORUM:Position.SIDE, 
                new TokenMineType[]{TokenMineType.IMG, TokenMineType.VIDEO}, 
                    uploadParams -> {
                        onTokenReady(uploadParams);
                        return Unit.INSTANCE;
                    }, 
                    error -> {
                        onTokenError(error);
                        return Unit.INSTANCE;
                    }
            );

            

        }else{
            startZipUpload(entity);
        }
    }

    public void startZipUpload(FileEntity entity) {
        // Always uses the forum position, whatever isForum says, and asks only for a zip token.
        QiNiuTokenProvider.INSTANCE.fetchToken(
            SpaceType.PUBLIC, 
            Position.FORUM, 
            new TokenMineType[]{TokenMineType.ZIP}, 
                    uploadParams -> {
                        uploadToQiniu(entity, uploadParams);
                        return Unit.INSTANCE;
                    }, 
                    error -> {
                        onTokenFailed(entity, error);
                        return Unit.INSTANCE;
                    }
        );
    }

    /**
     * These static forwarders call instance members and add no behaviour of their own.
     */
    public static void startUpload(FileUploader uploader, UploadManager client, String uploadToken, String path, FileEntity fileEntity, UploadParams uploadParams) {
        uploader.uploadFile(client, uploadToken, path, fileEntity, uploadParams);
    }

    public static void notifySuccess(FileUploader uploader, FileEntity fileEntity) {
        uploader.markUploaded(fileEntity);
    }

    public static void notifyFailure(FileUploader uploader, Exception e) {
        uploader.notifyError(e);
    }

    public static boolean isCancelled(FileUploader uploader) {
        return uploader.cancelled;
    }

    public static UploadListener getListener(FileUploader uploader) {
        return uploader.getListener();
    }

    public static long getLastProgressTime(FileUploader uploader) {
        return uploader.lastProgressTime;
    }

    public static void setLastProgressTime(FileUploader uploader, long val) {
        uploader.lastProgressTime = val;
    }

    public static FileEntity getEntity(FileUploader uploader) {
        return uploader.getFileEntity();
    }

    public FileEntity getFileEntity() {
        return entity;
    }

    public UploadListener getListener() {
        return listener;
    }

    public void setEntity(FileEntity entity) {
        this.entity = entity;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Completion handler for uploadFile transfers. It carries everything the follow-up steps need:
     * the transcoding request, and a cover upload on the same UploadManager with the image token.
     * That lets the nested callbacks reach back to the uploader and the entity.
     */
    public static class UploadCompletionHandler implements UpCompletionHandler {
        public final FileUploader uploader;
        public final FileEntity fileEntity;
        public final UploadManager uploadManager;
        public final UploadParams uploadParams;
        public final String uploadToken;

        public final ProgressTracker progressTracker;

        public final String path;

        public final String uploadKey;

        public UploadCompletionHandler(FileUploader uploader, FileEntity fileEntity, UploadManager uploadManager, UploadParams uploadParams, String uploadToken, ProgressTracker progressTracker, String path, String key) {
            this.uploader = uploader;
            this.fileEntity = fileEntity;
            this.uploadManager = uploadManager;
            this.uploadParams = uploadParams;
            this.uploadToken = uploadToken;
            this.progressTracker = progressTracker;
            this.path = path;
            this.uploadKey = key;
        }

        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK()) {
                // As elsewhere, the server-reported name wins over the key that was sent. For
                // videos that name is also the path given to transcoding.
                final String resultKey = response.optString("name", key);
                fileEntity.setUrlKey(resultKey);
                JSONObject result = info.response;
                // Videos are not reported yet. A transcoding request with the stored key and the
                // reported width and height is queued, and TranscodeCallback decides the outcome.
                // Other files get their FileResponse built and are marked uploaded here.
                if (fileEntity.getType() == 2) {
                    LogUtil.d(" response.toString()" + response.toString());
                    Map<String, Object> params = new HashMap<>();
                    params.put("path", resultKey);
                    params.put("width", result.optInt("w"));
                    params.put("height", result.optInt("h"));
                    // 视频上传完成后请求转码
                    ApiClient.getInstance().create(ToolApi.class).compressVideo(params)
                            .enqueue(new TranscodeCallback(this));
                } else {
                    FileResponse fr = new FileResponse();
                    try {
                        fr.w = result.optInt("w");
                        fr.h = result.optInt("h");
                        fr.name = result.optString("name");
                        fr.host = result.optString("host");
                        fr.poster = result.optString("poster");
                        fr.hash = result.optString("hash");
                        fr.size = result.optString("size");
                        if (fileEntity.isNeedOrignal()) {
                            fr.thumbnail = result.optString("thumb");
                        }
                    } catch (Exception e) {
                        this.uploader.notifyError(new Exception("trycatch异常" + e.getMessage()));
                        e.printStackTrace();
                    }
                    fileEntity.setFileResponse(fr);
                    this.uploader.markUploaded(fileEntity);
                }
                // The tracker is finished once the transfer itself succeeds, even though a video's
                // transcoding and cover upload may still be pending.
                progressTracker.finish("");
            } else {
                // A cancelled transfer ends quietly: no log, no state change, no listener call,
                // and the tracker is left unfinished.
                if (this.uploader.cancelled) {
                    return;
                }
                // Logs the path that was sent, the entity's source path, the key and the full
                // response before failing the entity.
                CloudStorageHelper.getInstance().logError("path==> " + path + "\n原图地址==> " + fileEntity.getPath() + "\nkey==> " + uploadKey + "\nResponseInfo==> " + info.toString());
                this.uploader.notifyError(new Exception("文件上传失败"));
                progressTracker.finish(info.toString());
            }
        }

        /**
         * Handles the transcoding reply. onAfter does nothing, onSuc continues the flow, and
         * onFail and onOtherRet both fail the entity through notifyError.
         */
        public static class TranscodeCallback extends HttpCallback<BaseEntity<QiNiuCompressResult>> {
            public final UploadCompletionHandler handler;
            public TranscodeCallback(UploadCompletionHandler handler) {
                this.handler = handler;

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<QiNiuCompressResult> baseEntity) {
                // The returned pid is stored on the entity, so a later uploadFile call for it
                // takes the early already-uploaded path. The transcoding start time is recorded as
                // well.
                String pid = baseEntity.getData().getPid();
                handler.fileEntity.setPid(pid);
                handler.fileEntity.setStartTranscodeTime(System.currentTimeMillis());

                // A cover is uploaded only when one is required, a cover path exists and no cover
                // response is stored yet. Otherwise the video is marked uploaded right away.
                if (handler.fileEntity.isNeedUploadVideoCover() && !StringUtils2.isEmpty(handler.fileEntity.getCoverImage()) && handler.fileEntity.getCoverImageResponse() == null) {
                    File coverImageFile = new File(handler.fileEntity.getCoverImage());
                    DateFormat timeFormat = new SimpleDateFormat("yyyyMMdd");
                    String path = coverImageFile.getPath();
                    String time = timeFormat.format(new Date());
                    String coverKey;
                    // Cover keys follow the same <yyyyMMdd>_<userId>_<millis><extension> pattern,
                    // but take the millis straight from the clock instead of keyTime. The cover is
                    // sent with the image token and no upload options.
                    if (path.endsWith(".gif")) {
                        coverKey = time + "_" + UserManager.getInstance().getUserId() + "_"
                                + System.currentTimeMillis() + ".gif";
                    } else {
                        coverKey = time + "_" + UserManager.getInstance().getUserId() + "_"
                                + System.currentTimeMillis() + ImageCompressor.getImageExtension(handler.fileEntity.getCoverImage());
                    }
                    handler.uploadManager.put(coverImageFile, coverKey, handler.uploadParams.getImageToken(), new CoverUploadCallback(this, coverKey), null);
                } else {
                    handler.uploader.markUploaded(handler.fileEntity);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<QiNiuCompressResult>> call, Throwable t, int type) {
                if (t != null) {
                    handler.uploader.notifyError(new Exception("转码接口异常" + t.getMessage()));
                } else {
                    handler.uploader.notifyError(new Exception("转码接口异常"));
                }

            }

            @Override
            public void onOtherRet(BaseEntity<QiNiuCompressResult> baseEntity, int type) {
                // 这里处理转码接口异常
                handler.uploader.notifyError(new Exception("转码接口异常" + type));
            }

            /**
             * Finishes the video flow. A successful cover upload stores its FileResponse on the
             * entity and marks the video uploaded. A failed one logs the key and response and
             * fails the whole entity.
             */
            public static class CoverUploadCallback implements UpCompletionHandler {
                public final TranscodeCallback transcodeCallback;

                public final String coverKey;

                public CoverUploadCallback(TranscodeCallback transcodeCallback, String coverKey) {
                    this.transcodeCallback = transcodeCallback;
                    this.coverKey = coverKey;
                }

                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        JSONObject result = info.response;
                        FileResponse fr = new FileResponse();
                        try {
                            fr.w = result.optInt("w");
                            fr.h = result.optInt("h");
                            fr.name = result.optString("name", "");
                            fr.host = result.optString("host");
                            fr.poster = result.optString("poster");
                            fr.hash = result.optString("hash");
                            fr.size = result.optString("size");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.transcodeCallback.handler.fileEntity.setCoverImageResponse(fr);
                        this.transcodeCallback.handler.uploader.markUploaded(this.transcodeCallback.handler.fileEntity);
                    } else {
                        CloudStorageHelper.getInstance().logError("key\n" + coverKey + "ResponseInfo\n" + info.toString());
                        this.transcodeCallback.handler.uploader.notifyError(new Exception("封面文件上传失败"));
                    }
                }
            }
        }
    }
}
