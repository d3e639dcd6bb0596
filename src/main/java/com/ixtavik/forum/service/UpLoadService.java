/*
 * Uploads local files to cloud storage with the Qiniu client in the background and reports each
 * result through the application event bus. Each start intent carries an integer type, and
 * onHandleIntent maps it to one job: user avatar, avatar sync, publish photos or videos, recorded
 * audio, group avatar, or group info. Every job first asks QiNiuTokenProvider for a token. Its
 * success lambda runs the matching private upload method and its error lambda reports a failure.
 * The upload's completion handler then posts an event or, for groups, calls the chat API with the
 * stored file name. Intent extras are copied into fields that those later callbacks read, and
 * onDestroy moves this user's publish records from state 1 or 2 to state 4.
 */
package com.ixtavik.forum.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.api.ChatApi;
import app.settings.AppConfig;
import app.dao.DaoProvider;
import app.event.AddressSelectEvent;
import files.DirectoryCleaner;
import app.image.BitmapUtils2;
import app.image.ImageCompressor;
import prefs.PreferenceHelper;
import app.setting.SettingManager;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.util.QiniuUploader;
import com.greendao.Pai_PublishEntityDao;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.event.chat.GroupAvatarEvent;
import com.qianfanyun.base.entity.event.chat.GroupInfoEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.pai.Pai_PublishSuccessEntity;
import com.qianfanyun.base.entity.pai.Pai_Publish_ImagesEntity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.QiniuClientProvider;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;

import avatar.AvatarUploadFailedEvent;
import upload.ImageUploadEvent;

import http.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import net.ApiClient;

import org.json.JSONObject;

import retrofit2.Call;

import session.UserManager;

/**
 * Intents are handled one at a time on IntentService's single worker thread. The token requests,
 * storage uploads and API calls finish in callbacks that may run after onHandleIntent has
 * returned, so fields filled from an intent are shared with those callbacks and are overwritten by
 * the next intent.
 */
public class UpLoadService extends IntentService {
    public final String TAG = UpLoadService.class.getSimpleName();//日志
    /**
     * -1 means no entity was given; it is also reset to -1 when reading the intent extras fails.
     */
    public long uploadEntityId = -1;//上传对象的主键
    public String uploadUrl = ResourceUtils.getString(R.string.upload_img_url);
    public Long postId;
    public String qiniuKey;
    public ArrayList<CommonAttachEntity> companyParams;
    public String formFieldName = "attachment_file";//图片提交字段名
    public List<ForumQiNiuKeyEntity> qiniuKeys = new ArrayList<>();//七牛返回的key
    public List<String> pendingPaths = new ArrayList<>();//待上传的本地path
    public boolean uploadAfterComplete = false;//语音 录制完成后上传或者立刻上传
    public UploadCallback callback;
    public LocalBinder binder = new LocalBinder();
    public List<CommonAttachEntity> attachments = new ArrayList();
    /**
     * audioRecordPath comes from preferences on every intent, not from the intent itself.
     */
    public String audioRecordPath, localAvatarFilePath;
    public boolean editPublishFailed;

    public int optionId;

    public String classifyImage;

    /**
     * Copied from the intent and read by AvatarUploadHandler when a result arrives, so a later
     * intent can change the value an earlier upload reports.
     */
    public String fromType;

    public String text;

    public String extraText;

    public Double latitude, longitude;

    public int[] intValues;

    /**
     * Defaults to 0 and is reset to 0 when reading the extras fails.
     */
    public int publishSendingIndex = 0;
    public HashMap<Integer, Pai_Publish_ImagesEntity> imagesByIndex = new HashMap<>();


    /**
     * The name passed to IntentService is used for its worker thread.
     */
    public UpLoadService() {
        super("UpLoadIntentService");
    }

    /**
     * Service绑定中的Binder
     */
    public class LocalBinder extends Binder {

        /**
         * Returns the outer service so a client in the same process can call its methods, such as
         * setUploadCallback.
         */
        public UpLoadService getService() {
            return UpLoadService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder instance held in the field.
        LogUtil.e(TAG, "onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        LogUtil.e(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Only logs; queuing the intent for onHandleIntent is left to IntentService.
        LogUtil.e(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Extras are read in two guarded blocks. A failure in the first leaves taskType at -1, and
        // a failure in the second forces it to 0. Neither value matches a case, so a null intent
        // or an unreadable extra ends the call without uploading anything.
        LogUtil.e(TAG, "onHandleIntent");
        int taskType = -1;
        int initAvatarFrom = -1;
        try {
            int type = intent.getIntExtra("type", -1);
            initAvatarFrom = intent.getIntExtra("INIT_AVATAR", -1);
            audioRecordPath = PreferenceHelper.getInstance().getString("audio_record_path", "");
            qiniuKey = intent.getStringExtra("QIUNIU_KEY");
            intent.getBooleanExtra("ISFROMJS", false);
            taskType = type;
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            uploadEntityId = intent.getLongExtra("upload_entity_id", -1);
            publishSendingIndex = intent.getIntExtra("publish_item_sending_index", 0);
            optionId = intent.getIntExtra("option_id", 0);
            classifyImage = intent.getStringExtra("classify_image");
            fromType = intent.getStringExtra("from_type");
            editPublishFailed = intent.getBooleanExtra("editPublishFailedForum", false);
            uploadAfterComplete = intent.getBooleanExtra("upload_after_comp", false);
            latitude = intent.getDoubleExtra("latitude", 0.0d);
            longitude = intent.getDoubleExtra("longitude", 0.0d);
            postId = intent.getLongExtra("postid", -1);
            // The serialized extra is cast without a check; a wrong type throws into the catch
            // below, which cancels the whole job by setting taskType to 0.
            companyParams = (ArrayList) intent.getSerializableExtra("company_params");
        } catch (Exception e) {
            e.printStackTrace();
            uploadEntityId = -1;
            publishSendingIndex = 0;
            taskType = 0;
        }


        // Cases are 4 user avatar, 5 publish media, 6 audio, 7 avatar sync, 15 group avatar and 16
        // group info; any other value does nothing.
        switch (taskType) {
            case 4: {//上传头像
                try {
                    // Only 8 selects the path kept in MyApplication; any other value, including
                    // the -1 default, uses AppConfig.faceImagePath.
                    if (initAvatarFrom == 8) {
                        localAvatarFilePath = MyApplication.getInit_avatar_path();
                    } else {
                        localAvatarFilePath = AppConfig.faceImagePath;
                    }
                    LogUtil.e("UploadService", "localAvatarFilePath===>" + localAvatarFilePath);
                    // An empty path fails at once with the same event as a token failure, and no
                    // token is requested.
                    if (StringUtils2.isEmpty(localAvatarFilePath)) {
                        AvatarUploadFailedEvent failedEvent = new AvatarUploadFailedEvent("上传头像失败");
                        MyApplication.getBus().post(failedEvent);
                    } else {
                        startUserAvatarUpload(localAvatarFilePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AvatarUploadFailedEvent failedEvent = new AvatarUploadFailedEvent("上传头像失败");
                    MyApplication.getBus().post(failedEvent);
                }
                break;
            }
            case 5: {//上传发布的图片
                try {
                    // Exceptions thrown while starting the token request post the same type 19
                    // failure event that postUploadError uses.
                    ArrayList<String> paths = intent.getStringArrayListExtra("PUBLISHPICORVIDEOLIST");
                    startPublishMediaUpload(paths);
                } catch (Exception e) {
                    AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                    addressSelectEvent.setType(19);
                    MyApplication.getBus().post(addressSelectEvent);
                }
                break;
            }
            case 6: {//上传音频
                try {
                    // The path was read from preferences at the top of onHandleIntent.
                    startAudioUpload(audioRecordPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 7: {//同步头像
                try {
                    // A null or empty path is filtered out by the emptiness check below.
                    String localAvatarFilePath = MyApplication.getSync_avatar_path();
                    // Unlike case 4, an empty sync path is skipped silently, with no failure
                    // event.
                    if (!StringUtils2.isEmpty(localAvatarFilePath)) {
                        startUserAvatarUpload(localAvatarFilePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 15: {//群头像
                try {
                    int gid = intent.getIntExtra("gid", 0);
                    String name = intent.getStringExtra("name");
                    String cover = intent.getStringExtra("cover");
                    String desc = intent.getStringExtra("desc");
                    // All three of name, cover and desc must be non-empty; otherwise the job is
                    // only logged and no event reaches listeners.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cover) && !TextUtils.isEmpty(desc)) {
                        if (cover.startsWith("http://") || cover.startsWith("https://")) {
                            updateGroupAvatar(gid, name, cover, desc);
                            return;
                        }
                        startGroupAvatarUpload(gid, name, cover, desc);
                    } else {
                        LogUtil.e("UploadService", "上传群头像失败，name=" + name + ",cover=" + cover + ",desc=" + desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 16: {//群信息
                try {
                    int gid = intent.getIntExtra("gid", 0);
                    String name = intent.getStringExtra("name");
                    String cover = intent.getStringExtra("cover");
                    String desc = intent.getStringExtra("desc");
                    // Same rule as case 15, but the direct call modifies group info and reports a
                    // GroupInfoEvent.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cover) && !TextUtils.isEmpty(desc)) {
                        if (cover.startsWith("http://") || cover.startsWith("https://")) {
                            updateGroupInfo(gid, name, cover, desc);
                            return;
                        }
                        startGroupInfoUpload(gid, name, cover, desc);
                    } else {
                        LogUtil.e("UploadService", "上传群头像失败，name=" + name + ",cover=" + cover + ",desc=" + desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    @Override
    public void onDestroy() {
        LogUtil.e(TAG, "upLoadService onDestroy");
        // IntentService stops itself once its queue is empty, and uploads started from callbacks
        // may still be running when this runs. The query takes only the current user's publish
        // records, newest id first.
        List<Pai_PublishEntity> entities =
                DaoProvider.getPaiPublishHelper().getQueryBuilder()
                        .where(Pai_PublishEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                        .orderDesc(Pai_PublishEntityDao.Properties.Id).list();

        if (entities != null) {

            for (Pai_PublishEntity entity : entities) {
                // Records in state 1 or 2 are moved to state 4 and saved one by one; records in
                // any other state are left as they are.
                if (entity.getState() == 1 ||
                        entity.getState() == 2) {
                    entity.setState(4);
                    DaoProvider.getPaiPublishHelper().update(entity);
                }
            }

        }
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e(TAG, "upLoadService onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setUploadCallback(UploadCallback callback) {
        LogUtil.log("成功设置了上传的监听");
        this.callback = callback;
    }

    /**
     * Listener a bound client registers through setUploadCallback on the instance returned by
     * LocalBinder.getService.
     */
    public interface UploadCallback {
        /**
         * 上传视频开始
         */
        void onVideoUploadStart(long entityId, double progress);

        /**
         * 上传视频的进度
         */
        void onVideoUploadProgress(long entityId, double progress);

        /**
         * 上传视频的结束
         */
        void onVideoUploadFinish(long entityId);

        /**
         * 视频开始压缩
         */
        void onVideoCompressStart(long entityId);

        /**
         * 视频压缩进度
         */
        void onVideoCompressProgress(long entityId, double progress);

        /**
         * 视频压缩结束
         */
        void onVideoCompressFinish(long entityId);

        void onDataReturn(ModuleDataEntity.DataEntity dataEntity);

        /**
         * 发布成功
         */
        void onPublishSuccess(Pai_PublishSuccessEntity.DataEntity dataEntity);

        /**
         * 发布失败
         */
        void onPublishFailure();


    }

    /**
     * 上传音频
     */
    public final void startAudioUpload(final String filePath) {
        // The token is requested for the VIDEO mime type, which is why uploadAudio reads the video
        // token. Token errors are dropped, so no event reports them.
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.MEET, new TokenMineType[]{TokenMineType.VIDEO}, params -> uploadAudio(filePath, params), err -> ignoreVideoTokenError(err));
    }

    /**
     * Returns Unit because the provider takes Kotlin function types; the message is discarded.
     */
    public static Unit ignoreVideoTokenError(String err) {
        return Unit.INSTANCE;
    }

    /**
     * 上传发布的图片或视频
     */
    public final void startPublishMediaUpload(ArrayList<String> paths) {
        // A single IMG token is requested for the whole list, including any .mp4 paths in it.
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.MEET, new TokenMineType[]{TokenMineType.IMG}, params -> uploadPublishMedia(paths, params), err -> postUploadError(err));
    }

    /**
     * 获取token失败时通知上传失败
     */
    public static Unit postUploadError(String err) {
        // Type 19 is the failure event used throughout the publish flow. The method is static
        // because it touches no instance state.
        AddressSelectEvent event = new AddressSelectEvent();
        event.setType(19);
        MyApplication.getBus().post(event);
        return Unit.INSTANCE;
    }


    public final void startUserAvatarUpload(String filePath) {
        // Requested under Position.USER; the group jobs below use Position.CHAT.
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.USER, new TokenMineType[]{TokenMineType.IMG}, params -> uploadUserAvatar(filePath, params), errMsg -> onUserAvatarFailed(filePath, errMsg));
    }

    public final void startGroupAvatarUpload(int gid, String name, String cover, String desc) {
        // Here cover is a local file path, because remote covers were handled directly in
        // onHandleIntent.
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.CHAT, new TokenMineType[]{TokenMineType.IMG}, params -> uploadGroupAvatarImage(cover, gid, name, desc, params), errMsg -> onGroupAvatarImageFailed(cover, gid, errMsg));
    }

    public final void startGroupInfoUpload(int gid, String name, String cover, String desc) {
        QiNiuTokenProvider.INSTANCE.requestToken(SpaceType.PUBLIC, Position.CHAT, new TokenMineType[]{TokenMineType.IMG}, params -> uploadGroupInfoImage(cover, gid, name, desc, params), errMsg -> onGroupInfoImageFailed(cover, gid, errMsg));
    }

    //删除本地文件
    public final void deleteLocalFile(String path) {
        // Errors are swallowed so cleanup never breaks the caller; a null or empty path does
        // nothing.
        try {
            if (!StringUtils2.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    // A file for which BitmapUtils2.getImageType returns 1 is kept and not
                    // deleted.
                    if (BitmapUtils2.getImageType(file.getPath()) == 1) {
                        return;
                    }
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * localPath is the file actually sent, which for images is the path returned by compression.
     * sourcePath is the path the caller gave; it is reported back as the local URL so listeners
     * can match a result to their item.
     */
    public class PhotoUploadHandler implements UpCompletionHandler {
        public String localPath;
        public String sourcePath;

        public PhotoUploadHandler(String localPath, String sourcePath) {
            this.localPath = localPath;
            this.sourcePath = sourcePath;
        }

        @Override
        public synchronized void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
                // The name field of the response is preferred, with the upload key as fallback.
                String fileKey = res.optString("name", key);
                try {
                    PhotoInfoEntity entity = new PhotoInfoEntity();
                    entity.setUrl(fileKey);
                    entity.setLoaclUrl(sourcePath);
                    entity.setKey(fileKey);
                    entity.setId(0);
                    // Videos skip the size fields. For images, a missing w or h throws
                    // JSONException and the catch posts the failure event instead.
                    if (!fileKey.endsWith(".mp4")) {
                        entity.setWidth(res.getInt("w"));
                        entity.setHeight(res.getInt("h"));
                    }
                    AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                    addressSelectEvent.setType(12);
                    addressSelectEvent.setPhotoInfo(entity);
                    MyApplication.getBus().post(addressSelectEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                    //上传失败
                    AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                    addressSelectEvent.setType(19);
                    MyApplication.getBus().post(addressSelectEvent);
                }
            } else {
                AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                addressSelectEvent.setType(19);
                MyApplication.getBus().post(addressSelectEvent);
                CloudStorageHelper.getInstance().handleUploadError(info);
            }
            // Removes the file that was sent unless it is a video. For images this is the
            // compressed output; a video's original file is kept.
            if (localPath != null && !localPath.endsWith(".mp4")) {
                deleteLocalFile(localPath);
            }

        }
    }

    public class AvatarUploadHandler implements UpCompletionHandler {
        public String localPath, remotePath;

        public AvatarUploadHandler(String localPath) {
            this.localPath = localPath;

        }

        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            if (info.isOK()) {
                try {
                    ImageUploadEvent imageUploadEvent = new ImageUploadEvent();
                    imageUploadEvent.setHeight(res.getInt("h"));
                    imageUploadEvent.setWidth(res.getInt("w"));
                    imageUploadEvent.setFromType(fromType);
                    imageUploadEvent.setUrl(res.optString("name", key));
                    imageUploadEvent.setSuccess(true);
                    MyApplication.getBus().post(imageUploadEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ImageUploadEvent imageUploadEvent = new ImageUploadEvent();
                    imageUploadEvent.setSuccess(false);
                    imageUploadEvent.setFromType(fromType);
                    MyApplication.getBus().post(imageUploadEvent);
                }
            } else {
                ImageUploadEvent imageUploadEvent = new ImageUploadEvent();
                imageUploadEvent.setSuccess(false);
                imageUploadEvent.setFromType(fromType);
                MyApplication.getBus().post(imageUploadEvent);
                CloudStorageHelper.getInstance().handleUploadError(info);
            }
            // Only files whose names end in _crop.jpg or _download.jpg are removed. For example,
            // a_crop.jpg is deleted but a.jpg is kept.
            if (!StringUtils2.isEmpty(localPath) && (localPath.endsWith("_crop.jpg") || localPath.endsWith("_download.jpg"))) {
                deleteLocalFile(localPath);
            }
        }
    }


    public final void submitAvatarUrl(String name, String avatarUrl, String desc) {
        // Creates a new group with the uploaded avatar. Events carry gid 0 because no group id is
        // known here; onOtherRet passes the server's text through as the message.
        ApiClient.getInstance().create(ChatApi.class).createGroup(name, avatarUrl, desc).enqueue(new HttpCallback<BaseEntity<java.lang.Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<java.lang.Void>> call, Throwable t, int errorType) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, "网络异常，请稍后再试", 0));
            }

            @Override
            public void onOtherRet(BaseEntity<java.lang.Void> data, int errorCode) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, data.getText(), 0));
            }

            @Override
            public void onSuc(BaseEntity<java.lang.Void> data) {
                MyApplication.getBus().post(new GroupAvatarEvent(true, "", 0));
            }
        });
    }

    public final void updateGroupAvatar(int gid, String name, String cover, String desc) {
        // Resubmits an existing group by gid, either with a cover that is already a URL or with
        // the name just stored by the upload.
        ApiClient.getInstance().create(ChatApi.class).recreateGroup(gid, name, cover, desc).enqueue(new HttpCallback<BaseEntity<java.lang.Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<java.lang.Void>> call, Throwable t, int errorType) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, "网络异常，请稍后再试", gid));
            }

            @Override
            public void onOtherRet(BaseEntity<java.lang.Void> data, int errorCode) {
                MyApplication.getBus().post(new GroupAvatarEvent(false, data.getText(), gid));
            }

            @Override
            public void onSuc(BaseEntity<java.lang.Void> data) {
                MyApplication.getBus().post(new GroupAvatarEvent(true, "", gid));
            }
        });
    }

    public final void updateGroupInfo(int gid, String name, String cover, String desc) {
        // Same flow as updateGroupAvatar, but calls modifyGroup and reports through
        // GroupInfoEvent.
        ApiClient.getInstance().create(ChatApi.class).modifyGroup(gid, name, cover, desc).enqueue(new HttpCallback<BaseEntity<java.lang.Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<java.lang.Void>> call, Throwable t, int errorType) {
                MyApplication.getBus().post(new GroupInfoEvent(false, "网络异常，请稍后再试", gid));
            }

            @Override
            public void onOtherRet(BaseEntity<java.lang.Void> data, int errorCode) {
                MyApplication.getBus().post(new GroupInfoEvent(false, data.getText(), gid));
            }

            @Override
            public void onSuc(BaseEntity<java.lang.Void> data) {
                MyApplication.getBus().post(new GroupInfoEvent(true, "", gid));
            }
        });
    }

    private Unit uploadPublishMedia(ArrayList paths, UploadParams params) {
        String token = "" + params.getToken();
        // Each path gets its own put and its own handler, so listeners get one success or failure
        // event per file.
        for (int i = 0; i < paths.size(); i++) {
            String path = (String) paths.get(i);

            String data = null;
            String localPath = null;
            File file = null;
            if (path.endsWith(".mp4")) {
                //上传视频
                if (params.getKeyType() == 1) {
                    data = QiniuUploader.buildFileKey() + ".mp4";
                }
                if (path.startsWith("file://")) {
                    localPath = path.replace("file://", "");
                } else {
                    localPath = path;
                }
                file = new File(localPath);
                // Existence is only logged; the upload goes ahead either way.
                if (!file.exists()) {
                    LogUtil.d("文件不存在");
                } else {
                    LogUtil.d("文件存在");
                }
            } else {
                //上传图片
                localPath = path;

                // The key's extension comes from the original path, before compression, with .gif
                // named explicitly.
                if (params.getKeyType() == 1) {
                    if (localPath.endsWith(".gif")) {
                        data = QiniuUploader.buildFileKey() + ".gif";
                    } else {
                        data = QiniuUploader.buildFileKey() + ImageCompressor.getImageExtension(localPath);
                    }
                }

                try {
                    // Output goes to AppConfig.tempDir at a quality parsed from the user's side
                    // compress rate setting.
                    localPath = ImageCompressor.compressImage(localPath, AppConfig.tempDir, ImageCompressor.parseQuality(SettingManager.getInstance().getSideCompressRate()), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    // With a null path, new File below throws NullPointerException, which its
                    // catch turns into a null file.
                    localPath = null;
                }
                try {
                    file = new File(localPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
            }
            // The handler gets the compressed path for deletion and the original path for
            // reporting.
            PhotoUploadHandler uploadHandler = new PhotoUploadHandler(localPath, path);
            // Each put takes this same token, requested once for the whole list.
            QiniuClientProvider.getInstance().getUploadManager().put(file, data, token, uploadHandler, null);
        }
        return Unit.INSTANCE;
    }

    private Unit uploadAudio(String filePath, UploadParams params) {
        // The video token is used because startAudioUpload asked for the VIDEO mime type.
        String token = "" + params.getVideoToken();

        String fileKey = null;
        File file;
        if (params.getKeyType() == 1) {
            // Audio keys always end in .amr, whatever the recorded file's own extension is.
            fileKey = QiniuUploader.buildFileKey() + ".amr";
        }

        try {
            file = new File(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        QiniuClientProvider.getInstance().getUploadManager().put(file, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // A failed upload or a missing response is only passed to handleUploadError; no
                // event is posted, so listeners hear nothing.
                if (!info.isOK() || res == null) {
                    CloudStorageHelper.getInstance().handleUploadError(info);
                    return;
                }
                AudioInfoEntity entity = new AudioInfoEntity();
                entity.setUrl(res.optString("name", key));
                // The duration comes from the audio_record_time preference, defaulting to 0, and
                // is not read from the file.
                entity.setAttach_time(PreferenceHelper.getInstance().getInt("audio_record_time", 0));
                AddressSelectEvent addressSelectEvent = new AddressSelectEvent();
                // Type 15 carries the uploaded audio, while the photo flow uses 12 for success and
                // 19 for failure.
                addressSelectEvent.setType(15);
                addressSelectEvent.setAudioInfo(entity);
                MyApplication.getBus().post(addressSelectEvent);
            }
        }, null);
        return Unit.INSTANCE;
    }

    private Unit uploadUserAvatar(String filePath, UploadParams params) {
        String token = "" + params.getToken();
        LogUtil.e("localAvatarPath", "localAvatarPath==>" + filePath);
        String remoteAvatar = null;
        // Keys are named the same way as publish images: .gif is kept explicitly, and any other
        // extension comes from ImageCompressor.
        if (params.getKeyType() == 1) {
            if (filePath.endsWith(".gif")) {
                remoteAvatar = QiniuUploader.buildFileKey() + ".gif";
            } else {
                remoteAvatar = QiniuUploader.buildFileKey() + ImageCompressor.getImageExtension(filePath);
            }
        }
        LogUtil.e("remoteAvatar", "remoteAvatar==>" + remoteAvatar);

        try {
            File file = new File(filePath);
            AvatarUploadHandler uploadHandler = new AvatarUploadHandler(filePath);
            QiniuClientProvider.getInstance().getUploadManager().put(file, remoteAvatar, token, uploadHandler, null);
        } catch (Exception e) {
            deleteLocalFile(filePath);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * The token error message is not shown to anyone; a failure event is posted and only a
     * cropped or downloaded copy is removed.
     */
    private Unit onUserAvatarFailed(String filePath, String msg) {
        MyApplication.getBus().post(new AvatarUploadFailedEvent("上传头像失败"));
        if (!StringUtils2.isEmpty(filePath) && (filePath.endsWith("_crop.jpg") || filePath.endsWith("_download.jpg"))) {
            deleteLocalFile(filePath);
        }
        return Unit.INSTANCE;
    }

    private Unit uploadGroupAvatarImage(String filePath, int gid, String name, String desc, UploadParams params) {
        LogUtil.e("localAvatarPath", "localAvatarPath==>" + filePath);

        String remoteAvatar = null;
        if (params.getKeyType() == 1) {
            if (filePath.endsWith(".gif")) {
                remoteAvatar = QiniuUploader.buildFileKey() + ".gif";
            } else {
                remoteAvatar = QiniuUploader.buildFileKey() + ImageCompressor.getImageExtension(filePath);
            }
        }
        LogUtil.e("remoteAvatar", "remoteAvatar==>" + remoteAvatar);

        try {
            File file = new File(filePath);
            QiniuClientProvider.getInstance().getUploadManager().put(file, remoteAvatar, params.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {
                        // A gid of 0 means the group does not exist yet, so it is created; any
                        // other gid resubmits that existing group with the new cover.
                        if (gid == 0) {
                            submitAvatarUrl(name, res.optString("name", key), desc);
                        } else {
                            updateGroupAvatar(gid, name, res.optString("name", key), desc);
                        }
                    } else {
                        MyApplication.getBus().post(new GroupAvatarEvent(false, "上传群头像失败", gid));
                        CloudStorageHelper.getInstance().handleUploadError(info);
                    }
                }
            }, null);
        } catch (Exception e) {
            MyApplication.getBus().post(new GroupAvatarEvent(false, "上传群头像失败", gid));
            deleteLocalFile(filePath);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * A token failure deletes the local cover and reports the failure for the given gid.
     */
    private Unit onGroupAvatarImageFailed(String filePath, int gid, String msg) {
        try {
            deleteLocalFile(filePath);
            MyApplication.getBus().post(new GroupAvatarEvent(false, "上传群头像失败", gid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the group avatar path, a successful upload always modifies an existing group, even
     * when gid is 0.
     */
    private Unit uploadGroupInfoImage(String filePath, int gid, String name, String desc, UploadParams params) {
        LogUtil.e("localAvatarPath", "localAvatarPath==>" + filePath);

        String remoteAvatar = null;
        if (params.getKeyType() == 1) {
            if (filePath.endsWith(".gif")) {
                remoteAvatar = QiniuUploader.buildFileKey() + ".gif";
            } else {
                remoteAvatar = QiniuUploader.buildFileKey() + ImageCompressor.getImageExtension(filePath);
            }
        }
        LogUtil.e("remoteAvatar", "remoteAvatar==>" + remoteAvatar);

        try {
            File file = new File(filePath);
            QiniuClientProvider.getInstance().getUploadManager().put(file, remoteAvatar, params.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    // The stored name, or the key when name is missing, replaces the local cover
                    // path in the modifyGroup call.
                    if (info.isOK()) {
                        updateGroupInfo(gid, name, res.optString("name", key), desc);
                    } else {
                        MyApplication.getBus().post(new GroupInfoEvent(false, "上传群头像失败", gid));
                        CloudStorageHelper.getInstance().handleUploadError(info);
                    }
                }
            }, null);
        } catch (Exception e) {
            MyApplication.getBus().post(new GroupInfoEvent(false, "上传群头像失败", gid));
            deleteLocalFile(filePath);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors onGroupAvatarImageFailed but reports through GroupInfoEvent.
     */
    private Unit onGroupInfoImageFailed(String filePath, int gid, String msg) {
        try {
            deleteLocalFile(filePath);
            MyApplication.getBus().post(new GroupInfoEvent(false, "上传群头像失败", gid));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }


}
