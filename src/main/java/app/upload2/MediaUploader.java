/*
 * Holds one shared configuration for picking or shooting photos and videos, prepares the chosen
 * files, and can upload them to Qiniu before handing them back through ImagePickListener. Callers
 * reset it with newInstance, configure it through chained setters or applyOptions, and call
 * launch. Launch opens the camera behind permission dialogs, an image editor for a given path, or
 * the picker screen. prepareEntities measures the files in entities and moves token and upload
 * work to a worker thread. uploadWithToken compresses images and starts the uploads. Each success
 * is counted on the main thread in notifyEntityReady, and the last one triggers finishWithResult.
 */
package app.upload2;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import app.image.BitmapCompressor;
import app.image.BitmapUtils;
import app.image.BitmapUtils2;
import app.image.ImageCompressor;
import app.image.ImageInfo;

import app.router.Router;
import app.router.RouteHelper;
import app.setting.SettingManager;
import app.settings.AppConfig;
import app.storage.PermissionSettingsHelper;

import callback3.DataCallback;
import tracking.ProgressTracker;

import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.entity.common.FileResponse;
import com.qianfanyun.base.entity.js.JsUploadOptions;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.QiniuClientProvider;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.CameraPermissionDialog;
import com.qianfanyun.base.wedgit.dialog.permission.RecordPermissionDialog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppSettingsOpener;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ThreadHelper;
import com.wangjing.utilslibrary.video.VideoUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import session.UserManager;

/**
 * Every setter returns this, so calls can be chained. The fields are also public and are read
 * directly by the permission listeners and callbacks.
 */
public class MediaUploader {

    public boolean enabled = true;

    /**
     * Notified when the user cancels the camera, record or settings dialog. When it is null,
     * cancelling just closes the dialog.
     */
    public CancelListener cancelListener;

    /**
     * Quality passed to BitmapCompressor only in the branch where original is true and crop mode
     * is off. reset replaces this 80 with 100.
     */
    public int quality = 80;

    public int channel = 0;

    /**
     * 0-照片
     * 1-视频
     */
    public int uploadType;

    public boolean allowVideo = true;
    /**
     * 使用拍摄视频是否允许录音
     */
    public boolean needAudio = false;

    public long duration = 0L;
    /**
     * Set by launch and called once by finishWithResult with the entities list. finishWithResult
     * dereferences it without a null check.
     */
    public ImagePickListener callback;

    public boolean optionsApplied;

    public boolean allowPhoto = true;
    /**
     * 是否是照片模式，默认true
     */
    public boolean photoOnly = true;

    public boolean compressEnabled = true;
    public boolean showCamera = true;
    /**
     * The current batch. Its size is the count finishedCount must reach, and the same list object
     * is what the callback receives.
     */
    public List<FileEntity> entities = new ArrayList<>();
    public List<FileEntity> history = new ArrayList<>();
    public List<FileEntity> pendingEntities = new ArrayList<>();
    public boolean pending = true;
    /**
     * Selects the image branch in uploadWithToken. It also sets the needOrignal flag on each
     * entity, which ends up true when original is false.
     */
    public boolean original = true;

    /**
     * Counts entities that have finished successfully. notifyEntityReady compares it with
     * entities.size() to decide when the whole batch is done, so a batch with a failure is not delivered.
     */
    public int finishedCount = 0;
    public boolean openCamera;
    public int uploadNum;
    public boolean cropMode = false;
    public JsUploadOptions uploadOptions;

    public boolean fromPath;
    public String path;
    public boolean outputFlag;
    public boolean showGallery;
    public float ratio = 0;

    /**
     * Set only by setPosition and cleared by reset. It decides whether a token is requested and
     * files are uploaded, or whether entities are just prepared and returned.
     */
    public boolean positionSet = false;
    /**
     * Read only when positionSet is false. In that case, false lets prepareEntities return the
     * batch without a progress dialog or worker thread.
     */
    public boolean needToken = true;
    /**
     * Sent with the token request, and only while positionSet is true.
     */
    public Position position = Position.FORUM;

    /**
     * Created by prepareEntities on the top activity. It is dismissed by notifyEntityReady after
     * the last entity, or by showError.
     */
    public ProgressDialog progressDialog;

    public MediaUploader() {

    }

    /**
     * Initialization-on-demand holder: the JVM builds instance when Holder is first touched, here
     * from getInstance, and class initialization runs once.
     */
    public static final class Holder {

        public static final MediaUploader instance = new MediaUploader();

        public static MediaUploader get() {
            return instance;
        }
    }

    /**
     * Returns the shared object with whatever state the last flow left. newInstance is the variant
     * that clears it.
     */
    public static MediaUploader getInstance() {
        return Holder.get();
    }

    /**
     * Static bridges let CameraPermissionCallback and the click listeners, which carry an uploader
     * reference, reach the dialog methods.
     */
    public static void requestRecordPermission(MediaUploader uploader, Activity activity) {
        uploader.showRecordPermissionDialog(activity);
    }

    public static void showSettingsDialog(MediaUploader uploader, Activity activity, String message) {
        uploader.showPermissionDialog(activity, message);
    }

    public MediaUploader setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MediaUploader setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Derives the audio and video flags from the type. For 0: needAudio false, photoOnly true,
     * allowVideo true. For 1: needAudio true, allowVideo false, photoOnly false. For -1: needAudio
     * and allowVideo true, and photoOnly keeps its value.
     */
    public MediaUploader setUploadType(int uploadType) {
        this.uploadType = uploadType;
        if (uploadType == 0) {
            setNeedAudio(false);
            setPhotoOnly(true);
        } else {
            setNeedAudio(true);
        }
        if (uploadType == 1) {
            setAllowVideo(false);
            setPhotoOnly(false);
        } else {
            setAllowVideo(true);
        }
        return this;
    }

    public MediaUploader setFromPath(boolean fromPath) {
        this.fromPath = fromPath;
        return this;
    }

    public MediaUploader setOpenCamera(boolean openCamera) {
        this.openCamera = openCamera;
        return this;
    }


    /**
     * Applies the options from a JS upload request on top of setUploadType. optionsApplied records
     * that this happened until the next reset.
     */
    public MediaUploader applyOptions(JsUploadOptions options) {
        this.optionsApplied = true;
        this.uploadOptions = options;
        // A count of zero or less becomes 1. For example, getUploadNum() of -3 gives uploadNum 1.
        this.uploadNum = (options.getUploadNum() <= 0 ? 1 : options.getUploadNum());
        this.setUploadType(options.getUploadType());
        showCamera = options.isShowCamera();
        // With the camera shown, this overrides setUploadType. Type 0 keeps video allowed without
        // audio. Any other type, including -1, ends with allowVideo false and needAudio true.
        if (options.isShowCamera()) {
            this.setShowCamera(true);
            if (options.getUploadType() == 0) {
                this.setAllowVideo(true);
                this.setNeedAudio(false);
            } else {
                this.setAllowVideo(false);
                this.setNeedAudio(true);
            }
        } else {
            this.setShowCamera(false);
        }
        return this;
    }

    public MediaUploader setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public MediaUploader setDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    public MediaUploader setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MediaUploader setCropMode(boolean cropMode) {
        this.cropMode = cropMode;
        return this;
    }

    public MediaUploader setNeedToken(boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    public MediaUploader setPosition(Position position) {
        this.position = position;
        positionSet = true;
        return this;
    }

    /**
     * Stored as given. Unlike applyOptions, zero or negative values are not raised to 1.
     */
    public MediaUploader setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
        return this;
    }

    public MediaUploader setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /**
     * Replaces the list reference itself. Entities added later by launch, and the list handed to
     * the callback, are this same object.
     */
    public MediaUploader setEntities(List<FileEntity> entities) {
        this.entities = entities;
        return this;
    }

    public MediaUploader setAllowPhoto(boolean allowPhoto) {
        this.allowPhoto = allowPhoto;
        return this;
    }

    public MediaUploader setPhotoOnly(boolean photoOnly) {
        this.photoOnly = photoOnly;
        return this;
    }

    public MediaUploader setAllowVideo(boolean allowVideo) {
        this.allowVideo = allowVideo;
        return this;
    }

    public MediaUploader setNeedAudio(boolean needAudio) {
        this.needAudio = needAudio;
        return this;
    }

    public MediaUploader setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MediaUploader setPath(String path) {
        this.path = path;
        return this;
    }


    public MediaUploader setChannel(int channel) {
        this.channel = channel;
        return this;
    }


    /**
     * Builds a two-button dialog that sends the user to the app's system settings, or else
     * notifies cancelListener. The dialog is shown here.
     */
    public final void showPermissionDialog(Activity activity, String Message) {
        Custom2btnDialog customDialog = new Custom2btnDialog(activity);
        customDialog.setCancelable(false);
        customDialog.setMessageAndButtons(Message, "去设置", "取消");

        customDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving for settings dismisses the dialog without notifying cancelListener. Only
                // the cancel button reports a cancel.
                AppSettingsOpener appSettingsOpener = new AppSettingsOpener(activity);
                appSettingsOpener.open();
                customDialog.dismiss();
            }
        });
        customDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Last value handed out by nextKeyMillis. It is read and written only inside that static
     * synchronized method.
     */
    private static long lastKeyMillis;

    /**
     * The current milliseconds for an upload's key, or one past the last key's when that is not
     * past yet: two files uploaded in the same millisecond get two keys.
     */
    private static synchronized long nextKeyMillis() {
        long now = System.currentTimeMillis();
        // With lastKeyMillis at 999, three calls in the millisecond 1000 return 1000, 1001 and
        // 1002. A later clock reading of 1005 returns 1005 again.
        lastKeyMillis = now > lastKeyMillis ? now : lastKeyMillis + 1;
        return lastKeyMillis;
    }

    /**
     * Uploads one file to Qiniu under a generated key. On success it stores the returned name and
     * metadata on entity and then counts the entity ready. The key is yyyyMMdd, uid and millis
     * joined by underscores. The extension is .gif for gif paths, otherwise the one
     * ImageCompressor.getImageExtension returns.
     */
    public final void uploadFile(final UploadManager uploadManager, String token, final String filePath, final FileEntity entity) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        long keyMillis = nextKeyMillis();
        String fileName;
        if (filePath.endsWith(".gif")) {
            fileName = df.format(new Date()) +  "_" + UserManager.getUserInfo().getUid() + "_" + keyMillis + ".gif";
        } else {
            fileName = df.format(new Date()) + "_" + UserManager.getUserInfo().getUid() + "_" + keyMillis + ImageCompressor.getImageExtension(filePath);
        }

        // Checked after the gif choice and matches mp4 without the dot. Any path whose last three
        // characters are mp4 is named with .mp4, replacing the name chosen above.
        if (filePath.endsWith("mp4")) {
            fileName = df.format(new Date()) +  "_" + UserManager.getUserInfo().getUid() + "_" + keyMillis + ".mp4";
        }
        // Receives progress while the file uploads. On completion it gets an empty message on
        // success, or the ResponseInfo text on failure.
        final ProgressTracker uploadStatusCallback = new ProgressTracker();
        // key 文件名
        final String key = fileName;
        uploadManager.put(new File(filePath), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String uploadedKey, ResponseInfo info, JSONObject res) {
                // On success the entity is reported ready. On failure showError is called instead,
                // and the batch is not delivered.
                if (info.isOK()) {
                    // 优先取返回的 name，否则取 key
                    entity.setUrlKey(res.optString("name", uploadedKey));
                    // 设置FileResponse信息
                    JSONObject json = info.response;
                    // The metadata comes from info.response, while the url key above is read from
                    // res.
                    FileResponse fileResponse = new FileResponse();
                    // optInt and optString give 0 or an empty string for absent keys. A response
                    // missing w, h or other fields therefore fills defaults rather than throwing.
                    try {
                        fileResponse.w = json.optInt("w");
                        fileResponse.h = json.optInt("h");
                        fileResponse.name = json.optString("name");
                        fileResponse.host = json.optString("host");
                        fileResponse.poster = json.optString("poster");
                        fileResponse.hash = json.optString("hash");
                        fileResponse.size = json.optString("size");
                        // thumb is copied when original is false or the file came from the editor
                        // path. In every other case thumbnail stays unset.
                        if (!original) {
                            fileResponse.thumbnail = json.optString("thumb");
                        }
                        if (fromPath) {
                            fileResponse.thumbnail = json.optString("thumb");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    entity.setFileResponse(fileResponse);

                    // The entity is counted before the tracker hears of completion.
                    // notifyEntityReady only posts to the main thread, so the order does not hold
                    // up the tracker.
                    notifyEntityReady(entity);
                    uploadStatusCallback.onComplete("");
                } else {
                    showError(new Exception("文件上传失败"));
                    CloudStorageHelper.getInstance().logError("key\n" + key + "ResponseInfo\n" + info.toString());
                    uploadStatusCallback.onComplete(info.toString());
                }
            }
        }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    public void progress(String key, double percent) {
                        // The tracker gets 0 for image entities and 1 for any other type, a file
                        // count of 1, and Qiniu's percent cast to float.
                        if (entity.getType() == 0) {
                            uploadStatusCallback.onProgress(0, filePath, 1, (float) percent);
                        } else {
                            uploadStatusCallback.onProgress(1, filePath, 1, (float) percent);
                        }
                    }
                }, null));
    }

    /**
     * Fills in size, video cover and duration for each entity, then either finishes at once or
     * shows a progress dialog and hands token and upload work to a worker thread. callback must
     * already be set (launch does this), because finishWithResult calls it.
     */
    public void prepareEntities() {
        // A single cropped image with no upload target needs no measuring or token, so it is
        // returned straight away.
        if (cropMode && entities.size() == 1 && !positionSet) {
            finishWithResult();
            return;
        }
        for (FileEntity entity : entities) {
            // Type 0 is an image and is measured from its file. Type 2 is a video and also gets a
            // cover and a duration.
            if (entity.getType() == 0) {
                ImageInfo imageInfo = BitmapUtils2.getImageInfo(entity.getPath());
                entity.setWidth(imageInfo.getHeight());
                entity.setHeight(imageInfo.getWidth());
            }
            if (entity.getType() == 2) {
                float w = 0;
                float h = 0;
                try {
                    // If the file is missing, w and h stay 0 and the finally block stores 0 for
                    // both.
                    File file = new File(entity.getPath());
                    if (file.exists()) {
                        Pair<Integer, Integer> sizePair = VideoUtils.getVideoSize(entity.getPath());
                        w = sizePair.first;
                        h = sizePair.second;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    w = 0;
                } finally {
                    entity.setWidth((int) w);
                    entity.setHeight((int) h);
                }

                // A cover is generated only when none is set. It is saved at quality 100 as a jpg
                // named by the current millis in the video cover cache dir. If saving throws, the
                // cover stays empty and the loop continues.
                if (StringUtils2.isEmpty(entity.getCoverImage())) {
                    String path = AppConfig.videoCoverCacheDir + System.currentTimeMillis() + ".jpg";
                    Bitmap bitmap = VideoUtils.getVideoThumbnail(entity.getPath());
                    try {
                        BitmapUtils.saveBitmapToFile(bitmap, new File(path), 100, true);
                        entity.setCoverImage(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                entity.setDuration(VideoUtils.getVideoDuration(entity.getPath()));
            }
        }
        // Marks every entity for the non-original path. notifyEntityReady sets the same flag again
        // once the batch is complete.
        if (!original) {
            for (FileEntity entity : entities) {
                entity.setNeedOrignal(true);
            }
        }
        // No upload target and no token wanted: the measured entities are returned with no dialog
        // and no worker thread.
        if (!positionSet && !needToken) {
            finishWithResult();
            return;
        }
        // The dialog is shown before the worker starts and stays up until the last entity is ready
        // or an error is shown.
        Activity topActivity = ActivityStack.getTopActivity();
        progressDialog = new ProgressDialog(topActivity);
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        entities.size();
        // Cleared here so a reused shared instance counts this batch from zero.
        finishedCount = 0;
        // The token request, compression and upload starts run off the main thread. Results come
        // back through notifyEntityReady and showError, both of which post to the main thread.
        ThreadHelper.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                if (positionSet) {// 有具体使用场景的
                    QiNiuTokenProvider qiNiuTokenProvider = QiNiuTokenProvider.INSTANCE;
                    // One request asks for both image and video tokens in the public space for the
                    // set position. uploadWithToken then picks one per entity.
                    TokenMineType[] tokenMineTypes = new TokenMineType[]{TokenMineType.IMG, TokenMineType.VIDEO};
                    qiNiuTokenProvider.requestToken(SpaceType.PUBLIC,position, tokenMineTypes, new Function1<UploadParams, Unit>() {
                        @Override
                        public Unit invoke(UploadParams uploadParams) {
                            return onTokenSuccess(uploadParams);
                        }
                    }, new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String s) {
                            return onTokenError(s);
                        }
                    });
                } else {
                    // Without a position the params are blank. With positionSet false,
                    // uploadWithToken then starts no uploads and only compresses and reports the
                    // entities.
                    UploadParams uploadParams = new UploadParams("", "", "", 0, "");
                    uploadWithToken(uploadParams);
                }
            }

            private Unit onTokenSuccess(UploadParams params) {
                uploadWithToken(params);
                return Unit.INSTANCE;
            }

            // A failed token request counts no entity, so the batch never reaches the callback.
            private Unit onTokenError(String err) {
                showError(new Exception("uploadToken获取失败"));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs off the main thread, either from prepareEntities or from the token success callback. An
     * entity whose urlKey is already non-empty is treated as uploaded and reported ready without a
     * second upload.
     */
    public void uploadWithToken(UploadParams uploadParams) {
        for (FileEntity entity : entities) {
            // Type 2 takes the video token and every other type the image token, so a blank params
            // object gives blank tokens.
            if (entity.getType() == 2) {
                entity.setToken(uploadParams.getVideoToken());
            } else {
                entity.setToken(uploadParams.getImageToken());
            }
        }

        for (FileEntity entity : entities) {
            LogUtil.logDebug("DebugWJ", "当前线程" + Thread.currentThread().getName());
            if (entity.getType() == 0) {
                // There are three image branches. Original without crop compresses at quality,
                // once only. Crop mode sends the cropped file as it is. The remaining case,
                // original false, re-encodes at 100.
                if (original && !cropMode) {
                    if (StringUtils2.isEmpty(entity.getCompressPath())) { //  没有经过压缩
                        CloudStorageHelper.getInstance().logInfo("未选择原图，图片开始压缩==> " + entity.getPath());
                        // The size cap in bytes is the setting in megabytes times 1024*1024, so a
                        // setting of 2 gives 2097152. The result is stored as compressPath, so a
                        // later run over the same entity takes the branch below instead.
                        String compressPth = BitmapCompressor.compressImage(entity.getPath(), AppConfig.tempDir, quality, (int) ((SettingManager.getInstance().getImgCompressMaxFilesize() * 1024 * 1024)), false);
                        CloudStorageHelper.getInstance().logInfo("图片压缩完成==> " + compressPth);
                        entity.setCompressPath(compressPth);
                        ImageInfo imageInfo = BitmapUtils2.getImageInfo(compressPth);
                        entity.setWidth(imageInfo.getHeight());
                        entity.setHeight(imageInfo.getWidth());
                        if (positionSet) {
                            if (StringUtils2.isEmpty(entity.getUrlKey())) {
                                uploadFile(QiniuClientProvider.getInstance().getUploadManager(), entity.getToken(), entity.getCompressPath(), entity);
                            } else {
                                notifyEntityReady(entity);
                            }
                        } else {
                            notifyEntityReady(entity);
                        }
                    } else {// 经过压缩
                        //上传
                        if (positionSet) {// 有需要直接上传的
                            if (StringUtils2.isEmpty(entity.getUrlKey())) {
                                uploadFile(QiniuClientProvider.getInstance().getUploadManager(), entity.getToken(), entity.getCompressPath(), entity);
                            } else {
                                notifyEntityReady(entity);
                            }
                        } else {
                            notifyEntityReady(entity);
                        }
                    }
                } else if (cropMode) {
                    // Dimensions are read from the cropped file, since that file is the one
                    // uploaded.
                    ImageInfo imageInfo = BitmapUtils2.getImageInfo(entity.getCropPath());
                    entity.setWidth(imageInfo.getHeight());
                    entity.setHeight(imageInfo.getWidth());
                    if (positionSet) {// 有需要直接上传的
                        if (StringUtils2.isEmpty(entity.getUrlKey())) {
                            uploadFile(QiniuClientProvider.getInstance().getUploadManager(), entity.getToken(), entity.getCropPath(), entity);
                        } else {
                            notifyEntityReady(entity);
                        }
                    } else {
                        notifyEntityReady(entity);
                    }
                } else { //  选择原图，不压缩,图片默认质量为100
                    CloudStorageHelper.getInstance().logInfo("选择了原图，图片不压缩,质量100==> " + entity.getPath());
                    // Uses the same byte cap as the other branch, but quality is fixed at 100 and
                    // the last argument is true, where the branch above passes false.
                    String path = BitmapCompressor.compressImage(entity.getPath(), AppConfig.tempDir, 100, (int) ((SettingManager.getInstance().getImgCompressMaxFilesize() * 1024 * 1024)), true);
                    CloudStorageHelper.getInstance().logInfo("图片压缩完成==> " + path);
                    LogUtil.logInfo("地址" + path);
                    entity.setCompressPath(path);
                    ImageInfo imageInfo = BitmapUtils2.getImageInfo(path);
                    entity.setWidth(imageInfo.getHeight());
                    entity.setHeight(imageInfo.getWidth());
                    if (positionSet) {// 有需要直接上传的
                        if (StringUtils2.isEmpty(entity.getUrlKey())) {
                            uploadFile(QiniuClientProvider.getInstance().getUploadManager(), entity.getToken(), entity.getCompressPath(), entity);
                        } else {
                            notifyEntityReady(entity);
                        }
                    } else {
                        notifyEntityReady(entity);
                    }
                }
            }

            // Videos are not compressed: compressPath is set to the source path and the raw file
            // is uploaded.
            if (entity.getType() == 2) {
                // 上传视频
                entity.setCompressPath(entity.getPath());
                if (positionSet) {// 有需要直接上传的
                    if (StringUtils2.isEmpty(entity.getUrlKey())) {
                        uploadFile(QiniuClientProvider.getInstance().getUploadManager(), entity.getToken(), entity.getPath(), entity);
                    } else {
                        notifyEntityReady(entity);
                    }
                } else {
                    notifyEntityReady(entity);
                }
            }
        }

    }

    /**
     * Stores callback and starts one of three flows based on openCamera and fromPath: the camera
     * behind permission checks, the image editor for path, or the picker activity.
     */
    public void launch(ImagePickListener callback) {
        //加上了防抖动，
        this.callback = callback;
        // callback is assigned before the debounce check, so even a click rejected as too fast
        // replaces it.
        if (ClickUtils.isFastClick("photo")) {
            return;
        }
        if (openCamera) {
            openCamera(ActivityStack.getTopActivity());
        } else {
            if (fromPath) {

                // With fromPath set and an empty path, launch opens nothing.
                if (!StringUtils2.isEmpty(path)) {
                    RouteHelper.EditPicHelper.editPic(ActivityStack.getTopActivity(), path, new DataCallback<String>() {
                        @Override
                        public void getData(String data) {
                            // 向FileEntity设置图片地址
                            FileEntity entity = new FileEntity();
                            // The edited image becomes a type 0 entity appended to the current
                            // batch.
                            entity.setPath(data);
                            entity.setType(0);
                            entities.add(entity);

                            // prepareEntities runs on the main thread 500 ms later through the
                            // shared instance, not through this reference.
                            MainThreadExecutor.getInstance().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MediaUploader.getInstance().prepareEntities();
                                }
                            }, 500L);
                        }
                    });
                }
            } else {
                Intent intent = new Intent(ActivityStack.getTopActivity(), Router.getActivityClass(QfRouterClass.NewPhotoActivity));
                ActivityStack.getTopActivity().startActivity(intent);
            }


        }

    }

    public Long getDuration() {
        return duration;
    }

    public int getUploadNum() {
        return uploadNum;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Checks the camera permission, plus the microphone for video with audio. If everything is
     * granted it opens the camera screen; otherwise it shows the dialog for whatever is missing.
     */
    public void openCamera(Activity activity) {
        final CameraPermissionClickListener clickListener;
        List<String> permissionsList;
        boolean needAudio;
        // Audio is needed only when needAudio is set and photoOnly is off. For example, after
        // setUploadType(1) both conditions hold, and after setUploadType(0) neither does.
        if (this.needAudio && !photoOnly) {
            permissionsList = new ArrayList<>();
            permissionsList.add(CAMERA);
            permissionsList.add(RECORD_AUDIO);
            needAudio = true;
        } else {
            permissionsList = new ArrayList<>();
            permissionsList.add(CAMERA);
            needAudio = false;
        }
        if (PermissionSettingsHelper.hasPermissions(activity, permissionsList)) {
            // Any open camera screen is finished before a new one is started, the same way as in
            // the permission callbacks.
            ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
            Intent intent = new Intent(activity, Router.getActivityClass(QfRouterClass.NewCameraActivity));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
        } else {
            // If camera access is already granted, only audio is missing, so video flows go to
            // the record dialog. Otherwise the camera permission dialog is shown.
            if (PermissionSettingsHelper.hasPermissions(activity, CAMERA)) {
                if (needAudio) {
                    //如果有相机权限，发起录音权限申请，
                    showRecordPermissionDialog(activity);
                } else {
                    ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
                    Intent intent = new Intent(activity, Router.getActivityClass(QfRouterClass.NewCameraActivity));
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
                }
            } else {
                CameraPermissionDialog dialog = new CameraPermissionDialog(activity);
                // The local needAudio travels with the listener. CameraPermissionCallback can then
                // go on to the microphone request once the camera is granted.
                clickListener = new CameraPermissionClickListener(this, dialog, activity, needAudio);
                dialog.getConfirmButton().setOnClickListener(clickListener);
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.cancel();
                        }
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Gives back the same shared object after reset. Starting a new flow therefore wipes the
     * previous flow's settings, callback and entities.
     */
    public static MediaUploader newInstance() {
        MediaUploader uploader = getInstance();
        uploader.reset();
        return uploader;
    }

    /**
     * These defaults differ from the field initializers: uploadType -1, needAudio true, quality
     * 100, uploadNum 9. position and progressDialog are left as they are. With positionSet false,
     * the old position is not sent anywhere.
     */
    public final void reset() {
        uploadType = -1;        // 0-照片 1-视频 -1-所有
        openCamera = false;     // 是否启动相机
        fromPath = false;       // 是否是编辑状态下的相册，默认不是
        path = "";              // 编辑图片的地址
        outputFlag = false;
        uploadNum = 9;          // 本次最多上传的张数
        showGallery = true;
        pending = true;
        showCamera = true;      // 是否显示相机图标
        duration = 0L;
        optionsApplied = false; // 是否应用了配置
        callback = null;        // 回调
        entities = new ArrayList<>();
        history = new ArrayList<>();
        pendingEntities = new ArrayList<>();
        allowVideo = true;
        needAudio = true;     // 使用拍摄视频是否允许录音
        allowPhoto = true;
        photoOnly = true;     // 是否是照片模式，默认true
        cropMode = false;      // 是否进入裁剪
        original = true;
        positionSet = false;
        needToken = true;
        cancelListener = null;
        ratio = 0;
        channel = 0;
        quality = 100;          // 质量
        enabled = true;
        uploadOptions = null;
        finishedCount = 0;
    }

    public boolean isCropMode() {
        return cropMode;
    }

    public boolean getOriginal() {
        return original;
    }

    public boolean getAllowPhoto() {

        return allowPhoto;
    }

    // uploadType = -1;
    public boolean isAllType() {
        return uploadType == -1;
    }

    public boolean getPhotoOnly() {
        return photoOnly;
    }

    // uploadType = 0;
    public boolean isPhotoType() {
        return uploadType == 0;
    }

    // uploadType = 1;
    public boolean isVideoType() {
        return uploadType == 1;
    }

    /**
     * Counts one finished entity on the main thread, so increments from upload callbacks and the
     * worker run one after another. With three entities, the third post makes finishedCount 3 and
     * delivers the batch; the first two only count.
     */
    public void notifyEntityReady(final FileEntity entity) {
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                finishedCount++;
                CloudStorageHelper.getInstance().logInfo("图片/视频处理成功==> onNext");
                if (finishedCount == entities.size()) {
                    // all uploads complete
                    LogUtil.logInfo("处理视频图片成功" + entity.toString());
                    for (FileEntity fileEntity : entities) {
                        // needQiNiuKey follows positionSet, and needOrignal is the inverse of
                        // original, on every entity in the batch.
                        if (positionSet) {
                            fileEntity.setNeedQiNiuKey(true);
                        } else {
                            fileEntity.setNeedQiNiuKey(false);
                        }
                        if (original) {
                            fileEntity.setNeedOrignal(false);
                        } else {
                            fileEntity.setNeedOrignal(true);
                        }
                    }
                    // The dialog is closed before the screens are finished and the callback runs.
                    progressDialog.dismiss();
                    finishWithResult();
                }
            }
        });
    }

    /**
     * Closes the picker, camera, editing, preview and crop screens of the flow, then passes the
     * shared entities list to callback.
     */
    public final void finishWithResult() {
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewPhotoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewViewVideoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewPublishEditPhotoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewPublishEditVideoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewFilePhotoSeeSelectedActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewViewVideoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewEditVideoActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCropImageActivity));
        ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewEditPicListActivity));
        callback.onResult(entities);
    }

    /**
     * Posted to the main thread because it is reached from the worker and from Qiniu callbacks.
     */
    public final void showError(final Exception exception) {
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // A failure does not count toward finishedCount, so the batch is not delivered. The
                // dialog is dismissed on the first error, even while other uploads are still running.
                progressDialog.dismiss();

                // The toast shows the exception's message on whichever activity is on top.
                Activity topActivity = ActivityStack.getTopActivity();
                Toast.makeText(topActivity, exception.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the microphone request dialog. Its confirm button goes through
     * RecordPermissionClickListener.
     */
    public final void showRecordPermissionDialog(Activity activity) {
        RecordPermissionDialog dialog = new RecordPermissionDialog(activity);
        dialog.getConfirmButton().setOnClickListener(new RecordPermissionClickListener(this, dialog, activity));
        // Cancel notifies cancelListener before dismissing, and the camera is not opened.
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Called when the user declines one of the permission or settings dialogs.
     */
    public interface CancelListener {
        void cancel();
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    /**
     * The confirm button of the camera permission dialog: closes the dialog and asks for the camera
     * permission; CameraPermissionCallback takes the answer (audio next for a video flow).
     */
    public static class CameraPermissionClickListener implements View.OnClickListener {

        public final MediaUploader uploader;
        public final CameraPermissionDialog dialog;
        public final Activity activity;
        /**
         * Decided by openCamera. When true, a granted camera request leads on to the record
         * permission dialog.
         */
        public final boolean needAudio;

        public CameraPermissionClickListener(MediaUploader uploader, CameraPermissionDialog dialog, Activity activity, boolean needAudio) {
            this.uploader = uploader;
            this.dialog = dialog;
            this.activity = activity;
            this.needAudio = needAudio;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // CameraPermissionCallback reads uploader, activity and needAudio from this listener
            // to decide what follows the answer.
            PermissionSettingsHelper.with(activity).permission(CAMERA).request(new CameraPermissionCallback(this));
        }
    }

    /**
     * The confirm button of the record permission dialog: closes the dialog and asks for the
     * microphone; once granted the camera opens, else the user is pointed to settings.
     */
    public static class RecordPermissionClickListener implements View.OnClickListener {

        public final MediaUploader uploader;
        public final RecordPermissionDialog dialog;
        public final Activity activity;

        public RecordPermissionClickListener(MediaUploader uploader, RecordPermissionDialog dialog, Activity activity) {
            this.uploader = uploader;
            this.dialog = dialog;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // Only RECORD_AUDIO is requested, since this dialog is shown only after camera access
            // is already granted.
            PermissionSettingsHelper.with(activity).permission(RECORD_AUDIO).request(new permissions.OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Opens the camera screen the same way openCamera does once every permission
                    // is in place.
                    ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
                    Intent intent = new Intent(activity, Router.getActivityClass(QfRouterClass.NewCameraActivity));
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    showSettingsDialog(uploader, activity, "当前状态无法录音，请先开启录音权限");
                }
            });
        }
    }
}
